/*
 * Copies navigation arguments from the intent of a CarShareScheduleDetailActivity into that
 * activity's fields when inject is called with it. Each field is written only when its extra is
 * present; otherwise it keeps its current value.
 */
package cn.quadavan.module_travel.ui.activity.bus

import cn.quadavan.library_common.service.ServiceLocator
import cn.quadavan.library_res.bean.ChangeTicket
import cn.quadavan.module_api.bean.travel.AreaBean
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `CarShareScheduleDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getService(SerializationService::class.java) as SerializationService?
        val substitute = target as CarShareScheduleDetailActivity
        (substitute.intent.getSerializableExtra("startArea") as AreaBean?)?.let { substitute.startArea = it }
        (substitute.intent.getSerializableExtra("endArea") as AreaBean?)?.let { substitute.endArea = it }
        // The null-safe chain leaves arrangeSectionNo untouched when the intent has no extras
        // bundle or no such key, so a lateinit field then stays unset instead of failing here.
        substitute.intent.extras?.getString("arrangeSectionNo")?.let { substitute.arrangeSectionNo = it }
        // Passing the field's current value as the default means an absent extra leaves
        // transferType as it already was.
        substitute.transferType = substitute.intent.getIntExtra("transferType", substitute.transferType)
        (substitute.intent.getSerializableExtra("changeTicket") as ChangeTicket?)?.let { substitute.changeTicket = it }
    }
}

/*
 * Copies four serializable intent extras ("scheduleDetail", "startDefaultAddress",
 * "endDefaultAddress", "changeTicket") into the matching ExpressScheduleDetailActivity fields when
 * ARouter injects that target. Each field is assigned only when its extra is present and non-null,
 * so absent extras leave the field's current value untouched.
 */
package cn.quadavan.module_express.ui.activity.express

import cn.quadavan.module_api.bean.express.ExpressScheduleDetailBean
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_express.bean.ExpressChangeTicket
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ExpressScheduleDetailActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type fails here with a ClassCastException.
        val substitute = target as ExpressScheduleDetailActivity
        // Field
        (substitute.intent.getSerializableExtra("scheduleDetail") as ExpressScheduleDetailBean?)
            ?.let { substitute.scheduleDetail = it }
        (substitute.intent.getSerializableExtra("startDefaultAddress") as AddressBean?)
            ?.let { substitute.startDefaultAddress = it }
        (substitute.intent.getSerializableExtra("endDefaultAddress") as AddressBean?)
            ?.let { substitute.endDefaultAddress = it }
        (substitute.intent.getSerializableExtra("changeTicket") as ExpressChangeTicket?)
            ?.let { substitute.changeTicket = it }
    }
}

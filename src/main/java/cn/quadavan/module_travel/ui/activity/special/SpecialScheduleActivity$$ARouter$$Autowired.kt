/*
 * Fills a SpecialScheduleActivity from its launching intent: startArea and endArea are each set
 * only when the matching extra is present, so a missing extra leaves that lateinit property
 * unassigned and reading it later throws.
 */
package cn.quadavan.module_travel.ui.activity.special

import cn.quadavan.library_common.service.ServiceLocator

import cn.quadavan.module_api.bean.travel.AreaBean

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `SpecialScheduleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ServiceLocator.find(SerializationService::class.java)
        val substitute = target as SpecialScheduleActivity
        (substitute.intent.getSerializableExtra("startArea") as AreaBean?)?.let { substitute.startArea = it }
        (substitute.intent.getSerializableExtra("endArea") as AreaBean?)?.let { substitute.endArea = it }
    }
}

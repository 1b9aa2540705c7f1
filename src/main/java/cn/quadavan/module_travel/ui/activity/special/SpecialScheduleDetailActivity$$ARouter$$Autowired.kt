/*
 * Copies the startArea and endArea extras of a SpecialScheduleDetailActivity's launching intent
 * into its properties, after looking up a SerializationService through ServiceLocator.
 */
package cn.quadavan.module_travel.ui.activity.special

import cn.quadavan.library_common.service.ServiceLocator

import cn.quadavan.module_api.bean.travel.AreaBean

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `SpecialScheduleDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService =
            ServiceLocator.get(SerializationService::class.java) as SerializationService?
        val substitute = `object` as SpecialScheduleDetailActivity
        // A missing extra sets the property to null, while an extra of another type makes the
        // AreaBean cast throw ClassCastException.
        substitute.startArea =
            substitute.intent.getSerializableExtra("startArea") as AreaBean?
        substitute.endArea =
            substitute.intent.getSerializableExtra("endArea") as AreaBean?
    }
}

/*
 * Copies the string extra "alternateNo" from the target activity's launch intent into its
 * alternateNo field. If the extras bundle or that key is absent, the field is left untouched.
 */
package cn.quadavan.module_travel.ui.activity.carpool

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import cn.quadavan.library_common.service.ServiceLocator

class `CarpoolRecordDetailActivity$$ARouter$$Autowired`: ISyringe {
     private var serializationService: SerializationService? = null
     override fun inject(target: Any) {
        serializationService = ServiceLocator.get(SerializationService::class.java) as SerializationService?
        val substitute = target as CarpoolRecordDetailActivity
        substitute.intent.extras?.getString("alternateNo")?.let { substitute.alternateNo = it }
    }
}

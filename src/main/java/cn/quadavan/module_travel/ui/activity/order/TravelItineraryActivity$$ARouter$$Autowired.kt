/*
 * inject fills two fields of a TravelItineraryActivity from its launch intent. Any other target
 * throws ClassCastException.
 */
package cn.quadavan.module_travel.ui.activity.order

import cn.quadavan.library_common.service.ServiceLocator
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

/** Copies the order number and whose order it is (formType) from the launch extras. */
class `TravelItineraryActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getService(SerializationService::class.java)
        val substitute = target as TravelItineraryActivity
        // The current formType is the default, so a missing extra keeps the 0 from the field's
        // initializer.
        substitute.formType = substitute.intent.getIntExtra("formType", substitute.formType)
        // orderNo changes only when a string extra is present.
        substitute.intent.extras?.getString("orderNo")?.let { substitute.orderNo = it }
    }
}

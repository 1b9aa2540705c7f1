/*
 * Fills a CombineSeatActivity's routed fields from the Intent that launched it. inject casts the
 * target, reads three Serializable extras and one Int extra by key, and writes each one into the
 * matching field.
 */
package cn.quadavan.module_travel.ui.activity.combine

import cn.quadavan.library_common.service.ServiceLocator

import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.travel.ArrangeSection
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `CombineSeatActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getService(SerializationService::class.java) as SerializationService?
        val substitute = target as CombineSeatActivity

        (substitute.intent.getSerializableExtra("arrangeSection") as ArrangeSection?)?.let {
            // This runs only when the extra is present and non-null, so a missing key leaves the
            // lateinit field unassigned.
            substitute.arrangeSection = it
        }
        (substitute.intent.getSerializableExtra("passengerList") as ArrayList<PassengerBean>?)?.let {
            substitute.passengerList = it
        }
        (substitute.intent.getSerializableExtra("selectSeatList") as ArrayList<ArrangeSectionSeat>?)?.let {
            substitute.selectSeatList = it
        }
        // getIntExtra falls back to the field's current value, so a missing key keeps the default
        // of -1.
        substitute.userIntegral = substitute.intent.getIntExtra("userIntegral", substitute.userIntegral)
    }
}

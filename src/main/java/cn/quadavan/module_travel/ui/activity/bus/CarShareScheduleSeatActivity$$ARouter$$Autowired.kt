/*
 * Fills the seat picker's arguments (section number, passenger count and already chosen seats)
 * from the target activity's intent. The target is cast to CarShareScheduleSeatActivity, so any
 * other object throws ClassCastException.
 */
package cn.quadavan.module_travel.ui.activity.bus

import cn.quadavan.library_common.service.ServiceLocator
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `CarShareScheduleSeatActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getService(SerializationService::class.java) as SerializationService?
        val substitute = target as CarShareScheduleSeatActivity
        substitute.intent.extras?.getString("arrangeSectionNo")?.let { substitute.arrangeSectionNo = it }
        // The activity initializes passengerNum to 0, so a missing extra leaves 0, and confirming
        // then always fails the seat count check.
        substitute.passengerNum = substitute.intent.getIntExtra("passengerNum", substitute.passengerNum)
        (substitute.intent.getSerializableExtra("selectedSeats") as ArrayList<ArrangeSectionSeat>?)?.let {
            // initViewInfo reads this lateinit list, so the caller must always pass it, even if
            // empty.
            substitute.selectedSeats = it
        }
    }
}

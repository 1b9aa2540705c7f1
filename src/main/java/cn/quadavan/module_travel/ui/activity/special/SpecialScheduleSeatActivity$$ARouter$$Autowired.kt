/*
 * Fills a SpecialScheduleSeatActivity's injected properties from its launching intent, covering
 * three serializable ArrayList extras and the isSellChildrenSeat Boolean. A SerializationService
 * is looked up through ServiceLocator first. An extra whose value is not of the cast type makes
 * that cast throw.
 */
package cn.quadavan.module_travel.ui.activity.special

import cn.quadavan.library_common.service.ServiceLocator

import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `SpecialScheduleSeatActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService =
            ServiceLocator.get(SerializationService::class.java) as SerializationService?
        val substitute = `object` as SpecialScheduleSeatActivity
        // lateinit properties cannot take null, so a missing extra leaves them unset
        (substitute.intent.getSerializableExtra("selectedPassengerList") as ArrayList<PassengerBean>?)
            ?.let { substitute.selectedPassengerList = it }
        (substitute.intent.getSerializableExtra("selectedSeatList") as ArrayList<ArrangeSectionSeat>?)
            ?.let { substitute.selectedSeatList = it }
        (substitute.intent.getSerializableExtra("seatList") as ArrayList<ArrangeSectionSeat>?)
            ?.let { substitute.seatList = it }
        // The property's current value serves as the default, so a missing extra keeps the false
        // set by its initializer.
        substitute.isSellChildrenSeat = substitute.intent
                .getBooleanExtra("isSellChildrenSeat", substitute.isSellChildrenSeat)
    }
}

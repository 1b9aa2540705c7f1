/*
 * Fills TravelScheduleSeatActivity's form step, change-ticket flag, passenger and seat lists,
 * fence lists, addresses and passenger address list from its launch Intent when injection runs.
 * The two primitives keep their current values when absent. Each of the seven serializable extras
 * is assigned straight from the Intent.
 */
package cn.quadavan.module_travel.ui.activity.travel

import android.content.Intent
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TravelScheduleSeatActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute = target as TravelScheduleSeatActivity
        // The current field value is the default, so a missing extra changes nothing.
        substitute.formStep = substitute.intent.getIntExtra("formStep", substitute.formStep)
        substitute.isChangeTicket = substitute.intent.getBooleanExtra("isChangeTicket", substitute.isChangeTicket)
        // Each of these seven lines overwrites its field, writing null when the key is missing,
        // and does no type check at this point.
        substitute.selectedPassengerList = substitute.intent.serializableExtra("selectedPassengerList")
        substitute.selectedSeatList = substitute.intent.serializableExtra("selectedSeatList")
        substitute.startFenceList = substitute.intent.serializableExtra("startFenceList")
        substitute.endFenceList = substitute.intent.serializableExtra("endFenceList")
        substitute.startAddress = substitute.intent.serializableExtra("startAddress")
        substitute.endAddress = substitute.intent.serializableExtra("endAddress")
        substitute.passengerAddressList = substitute.intent.serializableExtra("passengerAddressList")
    }

    // Unchecked cast; the type is taken from the field being assigned
    @Suppress("UNCHECKED_CAST")
    private fun <T> Intent.serializableExtra(name: String): T = getSerializableExtra(name) as T
}

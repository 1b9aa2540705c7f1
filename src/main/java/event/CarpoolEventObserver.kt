package event

import androidx.lifecycle.Observer
import cn.quadavan.library_res.bean.BusAgreement
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_travel.ui.activity.carpool.PublishCarpoolActivity

/**
 * The publish screen's answers from the screens it opens: 0 the address picked (boarding or
 * alighting, as the screen asked), 1 the group leader picked, 2 the agreement signed (payment
 * follows), 3 the carpool paid (its record opens).
 */
class CarpoolEventObserver<T>(private val host: PublishCarpoolActivity, private val type: Int) : Observer<T> {
    override fun onChanged(value: T) {
        when (type) {
            0 -> {
                if (host.addressClickType == 0) host.startAddress = value as AddressBean else host.endAddress = value as AddressBean
                host.initAddressView()
            }
            1 -> {
                host.selectedPassenger = value as PassengerBean
                host.setPassengerInfo()
            }
            2 -> {
                host.originalAgreement = (value as BusAgreement).originalAgreement
                host.initPrepaymentDialog()
            }
            3 -> if (value == true) host.goToOrderPager()
        }
    }
}

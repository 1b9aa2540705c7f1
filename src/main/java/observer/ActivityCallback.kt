/*
 * Applies what the screens opened by the bus schedule detail hand back. The index given at
 * construction picks one branch, and each value is cast to the type that branch expects. Most
 * branches write into the activity's shared state first (passenger list, contact, address list,
 * agreements) and then refresh its views. Where the passengers or addresses change,
 * simpleShuttleCostDetailQuery is called last, after that state is rebuilt.
 */
package observer

import androidx.lifecycle.Observer
import cn.quadavan.library_res.bean.BusAgreement
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.map.AddressCost
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import cn.quadavan.module_api.bean.travel.OrderRemarkBean
import cn.quadavan.module_travel.bean.MultiplePassengerAddress
import cn.quadavan.module_travel.bean.TravelCombineDiscount
import cn.quadavan.module_travel.ui.activity.bus.BusScheduleDetailActivity

/**
 * What the bus schedule detail does with what the screens it opened hand back, one per index:
 * 1 the seats picked, 2 the passengers, 3 the contact, 4 an address picked on the map, 5 the
 * passengers' own addresses, 6 the discounts, 7 the remarks, 8 the signed contract, 9 the payment
 * result, 0 a company pay password just set.
 */
@Suppress("UNCHECKED_CAST")
class ActivityCallback<T>(private val activity: BusScheduleDetailActivity, private val index: Int) : Observer<T> {
    /**
     * Any index outside 0 to 9 does nothing. A value of the wrong type for its index fails at the
     * cast.
     */
    override fun onChanged(value: T) {
        activity.run {
            when (index) {
                1 -> setSelectedSeatView(value as List<ArrangeSectionSeat>)
                2 -> {
                    // The list is emptied before the new passengers are added, so it holds only
                    // the latest choice and no duplicates.
                    selectedPassengerList.clear()
                    selectedPassengerList.addAll(value as List<PassengerBean>)
                    // A contact is filled in from getContacts only when none is set and at least
                    // one passenger was picked. A contact chosen earlier is kept.
                    if (contact == null && selectedPassengerList.isNotEmpty()) contact = getContacts()
                    setContactViewData()
                    setPassengerViewData()
                    initPassengerAddressState()
                    simpleShuttleCostDetailQuery()
                }
                3 -> {
                    contact = value as PassengerBean
                    setContactViewData()
                }
                4 -> {
                    // the address picked for the side the passengers tapped (1 boarding, 2 alighting)
                    val cost = value as AddressCost
                    // Only the first entry of passengerAddressList is updated. A fenceClickType of
                    // 1 sets its boarding cost, and any other value sets its alighting cost.
                    if (fenceClickType == 1) passengerAddressList[0].startAddressCost = cost
                    else passengerAddressList[0].endAddressCost = cost
                    initPassengerAddressTempData()
                    simpleShuttleCostDetailQuery()
                }
                5 -> {
                    passengerAddressList.clear()
                    passengerAddressList.addAll(value as List<MultiplePassengerAddress>)
                    // An empty list turns multiple-address mode off, and any entry turns it on.
                    isMultipleAddress = passengerAddressList.isNotEmpty()
                    initPassengerAddressView()
                    initPassengerAddressTempData()
                    initPassengerAddressState()
                    simpleShuttleCostDetailQuery()
                }
                6 -> setTravelCombineDiscount(value as TravelCombineDiscount)
                7 -> setTravelRemark(value as List<OrderRemarkBean>)
                8 -> {
                    val agreement = value as BusAgreement
                    // When the agreement carries no original agreement, the one already held is
                    // kept. The change agreement is always overwritten, even with null.
                    originalAgreement = agreement.originalAgreement ?: originalAgreement
                    changeAgreement = agreement.changeAgreement
                    // A ticket change marks its change agreement as checked and goes to the change
                    // prepay. Otherwise the prepayment dialog opens.
                    if (isChangeTicket()) {
                        isCheckChangeAgreement = true
                        changeTicketPrepay()
                    } else {
                        intentPrepaymentDialog()
                    }
                }
                // Only a true value acts. A false value leaves the screen as it is.
                9 -> if (value as Boolean) finish()
                0 -> if (value as Boolean) initData()
            }
        }
    }
}

package cn.quadavan.module_travel.ui.activity.order

import cn.quadavan.module_map.ui.CandidateAddressActivity
import cn.quadavan.module_map.ui.ExpressAddressActivity
import cn.quadavan.module_map.ui.HomeAddressActivity
import cn.quadavan.module_map.ui.TourAddressActivity
import cn.quadavan.module_map.ui.TravelAddressActivity
import cn.quadavan.module_travel.ui.activity.bus.BusScheduleSeatActivity
import cn.quadavan.module_travel.ui.activity.bus.SupplierActivity
import cn.quadavan.module_travel.ui.activity.candidate.CandidateOrderDetailActivity
import cn.quadavan.module_travel.ui.fragment.CandidateOrderFragment

/**
 * What the screens do once a permission is granted or their status view asks to load again, one per
 * index; host is the screen.
 */
class IndexedLoadingListener(private val host: Any, private val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            // The safety centre may dial: it offers the call to the police.
            14 -> cn.quadavan.module_home.dialog.showCallPoliceDialog(host as cn.quadavan.module_home.ui.activity.home.SafeCenterActivity)
            // The candidate picker locates once it may.
            25 -> (host as CandidateAddressActivity).mLocationClient.start()
            // The travel picker locates once it may.
            26 -> (host as TravelAddressActivity).mLocationClient?.start()
            // The tour picker locates once it may.
            29 -> (host as TourAddressActivity).mLocationClient.start()
            // The parcel picker locates once it may.
            27 -> (host as ExpressAddressActivity).mLocationClient?.start()
            // The home picker locates once it may.
            28 -> (host as HomeAddressActivity).mLocationClient.start()
            // The alternate order list loads its current page again; the alternate order detail loads
            // the order again.
            7 -> if (host is CandidateOrderDetailActivity) host.initData() else (host as CandidateOrderFragment).initData()
            // The bus suppliers load again.
            6 -> (host as SupplierActivity).initData()
            // The bus seat map loads again.
            4 -> (host as BusScheduleSeatActivity).initData()
            // The combined line's schedules load again.
            12 -> (host as cn.quadavan.module_travel.ui.activity.combine.CombineScheduleActivity).initCombinationSchedule()
            // The carpool to join loads again.
            10 -> (host as cn.quadavan.module_travel.ui.activity.carpool.JoinCarpoolActivity).initData()
        }
    }
}

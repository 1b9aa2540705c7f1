package cn.quadavan.module_travel.ui.activity.order

import cn.quadavan.library_common.permission.PermissionCallback
import cn.quadavan.module_map.ui.CandidateAddressActivity
import cn.quadavan.module_map.ui.ExpressAddressActivity
import cn.quadavan.module_map.ui.HomeAddressActivity
import cn.quadavan.module_map.ui.TourAddressActivity
import cn.quadavan.module_map.ui.TravelAddressActivity

/** What the screens do once a permission is granted, one per index; host is the screen. */
class IndexedLoadingListener(private val host: Any, private val index: Int) : PermissionCallback {
    override fun onResult(isAllGranted: Boolean) {
        if (!isAllGranted) return
        when (index) {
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
        }
    }
}

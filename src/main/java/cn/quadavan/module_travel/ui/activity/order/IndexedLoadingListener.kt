package cn.quadavan.module_travel.ui.activity.order

import cn.quadavan.module_map.ui.HomeAddressActivity

/** What the screens do once a permission is granted, one per index; host is the screen. */
class IndexedLoadingListener(private val host: Any, private val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            // The home picker locates once it may.
            28 -> (host as HomeAddressActivity).mLocationClient.start()
        }
    }
}

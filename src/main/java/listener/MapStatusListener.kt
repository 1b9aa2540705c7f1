package listener

import cn.quadavan.module_map.ui.CandidateAddressActivity
import cn.quadavan.module_map.ui.ExpressAddressActivity
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus

/**
 * Map moves of the address pickers; host is the picker whose map moved. A move the user made
 * (a drag) picks the place at the map's new centre; moves the screen makes are ignored.
 */
class MapStatusListener(private val host: Any) : BaiduMap.OnMapStatusChangeListener {
    override fun onMapStatusChangeStart(status: MapStatus) {}

    override fun onMapStatusChangeStart(status: MapStatus, reason: Int) {
        when (host) {
            is CandidateAddressActivity -> host.mapChangeType = reason
            is ExpressAddressActivity -> host.mapChangeType = reason
        }
    }

    override fun onMapStatusChange(status: MapStatus) {}

    override fun onMapStatusChangeFinish(status: MapStatus) {
        when (host) {
            is CandidateAddressActivity -> {
                if (host.mapChangeType != BaiduMap.REASON_GESTURE) return
                host.mapChangeType = 0
                val item = host.addressItem
                item.business = ""
                item.address = ""
                item.province = ""
                item.lat = status.target.latitude
                item.lng = status.target.longitude
                host.initReverseGeoCode(0, status.target)
            }
            // The parcel picker: a dragged-to point is the user's own address, not the park.
            is ExpressAddressActivity -> {
                if (host.mapChangeType != BaiduMap.REASON_GESTURE) return
                host.mapChangeType = 0
                host.isGoByPark = false
                val item = host.addressItem
                item.business = ""
                item.address = ""
                item.province = ""
                item.lat = status.target.latitude
                item.lng = status.target.longitude
                host.initReverseGeoCode(status.target)
            }
        }
    }
}

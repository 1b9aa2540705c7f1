package listener

import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_map.ui.CandidateAddressActivity
import cn.quadavan.module_map.ui.ExpressAddressActivity
import cn.quadavan.module_map.ui.TourAddressActivity
import cn.quadavan.module_map.ui.TravelAddressActivity
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.model.LatLng

/**
 * Map moves of the address pickers; host is the picker whose map moved. A move the user made
 * (a drag) picks the place at the map's new centre, the user's own address rather than the park;
 * moves the screen makes are ignored.
 */
class MapStatusListener(private val host: Any) : BaiduMap.OnMapStatusChangeListener {
    override fun onMapStatusChangeStart(status: MapStatus) {}

    override fun onMapStatusChangeStart(status: MapStatus, reason: Int) {
        when (host) {
            is CandidateAddressActivity -> host.mapChangeType = reason
            is ExpressAddressActivity -> host.mapChangeType = reason
            is TravelAddressActivity -> host.mapChangeType = reason
            is TourAddressActivity -> host.mapChangeType = reason
        }
    }

    override fun onMapStatusChange(status: MapStatus) {}

    override fun onMapStatusChangeFinish(status: MapStatus) {
        when (host) {
            is CandidateAddressActivity -> {
                if (host.mapChangeType != BaiduMap.REASON_GESTURE) return
                host.mapChangeType = 0
                clear(host.addressItem, status.target)
                host.initReverseGeoCode(0, status.target)
            }
            is ExpressAddressActivity -> {
                if (host.mapChangeType != BaiduMap.REASON_GESTURE) return
                host.mapChangeType = 0
                host.isGoByPark = false
                clear(host.addressItem, status.target)
                host.initReverseGeoCode(status.target)
            }
            is TourAddressActivity -> {
                if (host.mapChangeType != BaiduMap.REASON_GESTURE) return
                host.mapChangeType = 0
                host.isGoByPark = false
                clear(host.addressItem, status.target)
                host.initReverseGeoCode(status.target)
            }
            is TravelAddressActivity -> {
                if (host.mapChangeType != BaiduMap.REASON_GESTURE) return
                host.mapChangeType = 0
                host.isGoByPark = false
                clear(host.addressItem, status.target)
                host.initReverseGeoCode(status.target)
            }
        }
    }

    /** The address becomes the bare point, to be named by the reverse geocode. */
    private fun clear(item: AddressBean, target: LatLng) {
        item.business = ""
        item.address = ""
        item.province = ""
        item.lat = target.latitude
        item.lng = target.longitude
    }
}

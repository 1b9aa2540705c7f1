package listener

import cn.quadavan.module_map.ui.CandidateAddressActivity
import cn.quadavan.module_map.ui.ExpressAddressActivity
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult

/** Reverse-geocode results of the address pickers; host is the picker that looked up a point. */
class GeoCodeListener(private val host: Any) : OnGetGeoCoderResultListener {
    override fun onGetGeoCodeResult(result: GeoCodeResult?) {}

    override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
        when (host) {
            // The candidate picker: the region of the point fills the address (and, for a point
            // without a name - the park point or a dragged map - the nearest place names it);
            // then the point is checked against the fences and priced.
            is CandidateAddressActivity -> {
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                    val item = host.addressItem
                    host.geoCoderLat = result.location.latitude
                    host.geoCoderLng = result.location.longitude
                    host.geoCoderBusiness = result.poiList?.firstOrNull()?.name ?: result.address
                    result.addressDetail?.let { detail ->
                        item.province = detail.province ?: ""
                        item.city = detail.city ?: ""
                        item.district = detail.district ?: ""
                        item.street = detail.street ?: ""
                    }
                    item.adCode = result.adcode.toString()
                    if (host.mGeoCodeType == 0 && item.business.isEmpty()) {
                        item.business = host.geoCoderBusiness
                        item.address = result.poiList?.firstOrNull()?.address ?: result.address
                    }
                }
                host.judgeAddressInFence()
            }
            // The parcel picker: the same for a saved address or the dragged map's centre.
            is ExpressAddressActivity -> {
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                    val item = host.addressItem
                    host.geoCoderLat = result.location.latitude
                    host.geoCoderLng = result.location.longitude
                    host.geoCoderBusiness = result.poiList?.firstOrNull()?.name ?: result.address
                    result.addressDetail?.let { detail ->
                        item.province = detail.province ?: ""
                        item.city = detail.city ?: ""
                        item.district = detail.district ?: ""
                        item.street = detail.street ?: ""
                    }
                    item.adCode = result.adcode.toString()
                    if (item.business.isEmpty()) {
                        item.business = host.geoCoderBusiness
                        item.address = result.poiList?.firstOrNull()?.address ?: result.address
                    }
                }
                host.judgeAddressInFence()
            }
        }
    }
}

package listener

import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_map.ui.CandidateAddressActivity
import cn.quadavan.module_map.ui.ExpressAddressActivity
import cn.quadavan.module_map.ui.TourAddressActivity
import cn.quadavan.module_map.ui.TravelAddressActivity
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult

/**
 * Reverse-geocode results of the address pickers; host is the picker that looked up a point (a
 * saved address, the park point or the dragged map's centre). The region of the point fills the
 * picker's address and, for a point without a name, the nearest place names it; then the point is
 * checked against the fences and priced.
 */
class GeoCodeListener(private val host: Any) : OnGetGeoCoderResultListener {
    override fun onGetGeoCodeResult(result: GeoCodeResult?) {}

    override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
        val ok = result != null && result.error == SearchResult.ERRORNO.NO_ERROR
        when (host) {
            is CandidateAddressActivity -> {
                if (ok) {
                    host.geoCoderLat = result!!.location.latitude
                    host.geoCoderLng = result.location.longitude
                    host.geoCoderBusiness = nearestName(result)
                    fill(host.addressItem, result, host.mGeoCodeType == 0)
                }
                host.judgeAddressInFence()
            }
            is ExpressAddressActivity -> {
                if (ok) {
                    host.geoCoderLat = result!!.location.latitude
                    host.geoCoderLng = result.location.longitude
                    host.geoCoderBusiness = nearestName(result)
                    fill(host.addressItem, result, true)
                }
                host.judgeAddressInFence()
            }
            is TourAddressActivity -> {
                if (ok) {
                    host.geoCoderLat = result!!.location.latitude
                    host.geoCoderLng = result.location.longitude
                    host.geoCoderBusiness = nearestName(result)
                    fill(host.addressItem, result, true)
                }
                host.judgeAddressInFence()
            }
            is TravelAddressActivity -> {
                if (ok) {
                    host.geoCoderLat = result!!.location.latitude
                    host.geoCoderLng = result.location.longitude
                    host.geoCoderBusiness = nearestName(result)
                    fill(host.addressItem, result, true)
                }
                host.judgeAddressInFence()
            }
        }
    }

    private fun nearestName(result: ReverseGeoCodeResult): String = result.poiList?.firstOrNull()?.name ?: result.address

    /** The region of the result into the address; its name and address too when it has none and may take them. */
    private fun fill(item: AddressBean, result: ReverseGeoCodeResult, nameIfEmpty: Boolean) {
        result.addressDetail?.let { detail ->
            item.province = detail.province ?: ""
            item.city = detail.city ?: ""
            item.district = detail.district ?: ""
            item.street = detail.street ?: ""
        }
        item.adCode = result.adcode.toString()
        if (nameIfEmpty && item.business.isEmpty()) {
            item.business = nearestName(result)
            item.address = result.poiList?.firstOrNull()?.address ?: result.address
        }
    }
}

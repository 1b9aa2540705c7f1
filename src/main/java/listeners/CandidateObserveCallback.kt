package listeners

import cn.quadavan.module_map.ui.CarpoolAddressActivity
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult

/**
 * Reverse-geocode results of the carpool picker: a saved address picked from the history is looked
 * up at its point; the place found there (the nearest POI, else the address's own name) is kept
 * and the address goes back to the caller.
 */
class CandidateObserveCallback(private val activity: CarpoolAddressActivity) : OnGetGeoCoderResultListener {
    override fun onGetGeoCodeResult(result: GeoCodeResult?) {}

    override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
        if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
            activity.geoCoderLat = result.location.latitude
            activity.geoCoderLng = result.location.longitude
            activity.geoCoderBusiness = result.poiList?.firstOrNull()?.name ?: activity.addressItem?.business.orEmpty()
        }
        activity.postCarpoolAddress()
    }
}

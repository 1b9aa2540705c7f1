/*
 * Receives Baidu nearby-search results and, chosen by index, fills the place list of one address
 * picker: 2 candidate, 3 carpool, 4 parcel, 5 home, 6 tour, 7 travel. Any other index does
 * nothing. Each kept result becomes a MapSearchPlace through place(), except that index 5 builds
 * its own with the open-section flag. The list is then handed to the screen's adapter with
 * setList. The screens' lists and adapters are state that this listener clears and refills.
 */
package cn.quadavan.module_home.ui.fragment

import cn.quadavan.library_common.utils.CityCodeUtil
import cn.quadavan.module_map.bean.MapSearchPlace
import cn.quadavan.module_map.ui.CandidateAddressActivity
import cn.quadavan.module_map.ui.CarpoolAddressActivity
import cn.quadavan.module_map.ui.ExpressAddressActivity
import fence.FenceUtils
import com.baidu.mapapi.model.LatLng
import cn.quadavan.module_map.ui.HomeAddressActivity
import cn.quadavan.module_map.ui.TourAddressActivity
import cn.quadavan.module_map.ui.TravelAddressActivity
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import comparator.DistanceComparator

/** Nearby-search results of the screens, one per index; host is the screen that searched. */
class PoiSearchListener(private val host: Any, private val index: Int) : OnGetPoiSearchResultListener {
    /**
     * Host must be the screen that matches index, since each branch casts host and a mismatch
     * throws ClassCastException.
     */
    override fun onGetPoiResult(result: PoiResult?) {
        when (index) {
            // The candidate picker: the places around the point fill the list of nearby places;
            // the search around the first address (type 1) then checks and prices that address.
            2 -> {
                val activity = host as CandidateAddressActivity
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                    // The list is cleared only on a good result, so a failed search leaves the
                    // previous places on screen.
                    activity.poiPlaceList.clear()
                    result.allPoi.forEach { info ->
                        if (info.location != null) activity.poiPlaceList.add(place(info))
                    }
                    activity.poiPlaceAdapter.setList(activity.poiPlaceList)
                }
                // This runs even when the search failed or found nothing, so the first address is
                // still checked after a failed search.
                if (activity.poiSearchType == 1) activity.judgeAddressInFence()
            }
            // The carpool picker: the places around the chosen area fill the list.
            3 -> {
                val activity = host as CarpoolAddressActivity
                // Unlike the candidate picker, a failed or null result returns before touching the
                // list, leaving the old places in place.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) return
                activity.searchPlaceList.clear()
                result.allPoi.forEach { info ->
                    if (info.location != null) activity.searchPlaceList.add(place(info))
                }
                activity.searchPlaceAdapter.setList(activity.searchPlaceList)
            }
            // The parcel picker: the places around the point inside the fences fill the result
            // list; the search around the first address (type 1) then checks and prices it.
            4 -> {
                val activity = host as ExpressAddressActivity
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                    activity.searchPlaceList.clear()
                    result.allPoi.forEach { info ->
                        if (info.location != null && FenceUtils.isInFences(activity.fences, LatLng(info.location.latitude, info.location.longitude))) {
                            activity.searchPlaceList.add(place(info))
                        }
                    }
                    activity.searchPlaceAdapter.setList(activity.searchPlaceList)
                    // This is called only after a good result, with the screen's isOpen state,
                    // once the list has been refilled.
                    activity.initSearchAddressParams(activity.isOpen)
                }
                // As with the candidate picker, this runs after a failed search too.
                if (activity.poiSearchType == 1) activity.judgeAddressInFence()
            }
            // The tour picker: as the candidate picker (the first search lists the places around the
            // meeting point).
            6 -> {
                val activity = host as TourAddressActivity
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                    activity.poiPlaceList.clear()
                    result.allPoi.forEach { info ->
                        if (info.location != null) activity.poiPlaceList.add(place(info))
                    }
                    activity.poiPlaceAdapter.setList(activity.poiPlaceList)
                }
                if (activity.poiSearchType == 1) activity.judgeAddressInFence()
            }
            // The travel picker: as the candidate picker.
            7 -> {
                val activity = host as TravelAddressActivity
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                    activity.poiPlaceList.clear()
                    result.allPoi.forEach { info ->
                        if (info.location != null) activity.poiPlaceList.add(place(info))
                    }
                    activity.poiPlaceAdapter.setList(activity.poiPlaceList)
                }
                if (activity.poiSearchType == 1) activity.judgeAddressInFence()
            }
            // The home picker: the places around the first fix fill the list, as suggestions do.
            5 -> {
                val activity = host as HomeAddressActivity
                // A failed or null result returns here, so neither the sort nor setOpenSectionView
                // runs.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) return
                activity.searchPlaceList.clear()
                result.allPoi.forEach { info ->
                    if (info.location != null) {
                        // The place is built here instead of through place() so that each one
                        // carries isOpenSection, from activity.isAddressInSection on its location.
                        activity.searchPlaceList.add(
                            MapSearchPlace(
                                province = CityCodeUtil.getProvinceByAdCode(info.adCode.toString()),
                                city = info.city,
                                district = info.area,
                                name = info.name,
                                address = info.address,
                                lat = info.location.latitude,
                                lng = info.location.longitude,
                                adCode = info.adCode.toString(),
                                childPlace = arrayListOf(),
                                isOpenSection = activity.isAddressInSection(info.location)
                            )
                        )
                    }
                }
                // The list is sorted only when it has two or more places, and it is reordered in
                // place before the adapter gets it.
                if (activity.searchPlaceList.size > 1) activity.searchPlaceList.sortWith(DistanceComparator(7))
                activity.searchPlaceAdapter.setList(activity.searchPlaceList)
                // This runs only after a good result, once the adapter holds the sorted list.
                activity.setOpenSectionView()
            }
        }
    }

    /**
     * Needs info.location to be non-null, which every caller checks first. adCode is turned to
     * text both for the province lookup and for the stored code, and childPlace starts empty.
     */
    private fun place(info: PoiInfo) = MapSearchPlace(
        province = CityCodeUtil.getProvinceByAdCode(info.adCode.toString()),
        city = info.city,
        district = info.area,
        name = info.name,
        address = info.address,
        lat = info.location.latitude,
        lng = info.location.longitude,
        adCode = info.adCode.toString(),
        childPlace = arrayListOf()
    )

    /**
     * The interface requires the detail and indoor callbacks, but these screens act only on nearby
     * results.
     */
    override fun onGetPoiDetailResult(result: PoiDetailResult?) {}

    override fun onGetPoiDetailResult(result: PoiDetailSearchResult?) {}

    override fun onGetPoiIndoorResult(result: PoiIndoorResult?) {}
}

package location

import android.content.Context
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import cn.quadavan.customer.R

/** Location and map helpers the screens share. */
object LocationHelper {

    /** The location setting of the app's clients: high-accuracy bd09ll fixes with address, every second. */
    val DEFAULT_LOCATION_OPTION: LocationClientOption by lazy {
        LocationClientOption().apply {
            setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
            setCoorType("bd09ll")
            setScanSpan(1000)
            setIsNeedAddress(true)
        }
    }

    /**
     * A location client set for high-accuracy bd09ll fixes with address, one fix every second
     * while started, each handed to onLocation. The caller starts it (once location permission is
     * granted) and stops it.
     */
    fun createLocationClient(context: Context, onLocation: (BDLocation?) -> Unit): LocationClient {
        val client = LocationClient(context)
        val option = LocationClientOption()
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
        option.setCoorType("bd09ll")
        option.setScanSpan(1000)
        option.setOpenGps(true)
        option.setLocationNotify(true)
        option.setIgnoreKillProcess(true)
        option.SetIgnoreCacheException(false)
        option.setWifiCacheTimeOut(180000)
        option.setEnableSimulateGps(false)
        option.setIsNeedAddress(true)
        option.setIsNeedLocationDescribe(true)
        option.setIsNeedLocationPoiList(true)
        client.setLocOption(option)
        client.registerLocationListener(object : BDAbstractLocationListener() {
            override fun onReceiveLocation(location: BDLocation) {
                onLocation(location)
            }
        })
        return client
    }

    fun startLocation(context: Context, onLocation: (BDLocation?) -> Unit): LocationClient =
        createLocationClient(context, onLocation)

    /**
     * The name of where a fix lies: the place of its location description ("在X附近" gives X),
     * else its address.
     */
    fun getAddressName(location: BDLocation?): String {
        if (location == null) return ""
        val describe = location.locationDescribe
        if (!describe.isNullOrEmpty()) return describe.removePrefix("在").removeSuffix("附近")
        return location.addrStr ?: ""
    }

    fun getAddressText(location: BDLocation?): String = getAddressName(location)

    fun getLocationAddress(location: BDLocation?): String = getAddressName(location)

    /** Marks the point (a park or pick-up point) on the map. */
    fun setMarker(map: BaiduMap, latLng: LatLng) {
        map.addOverlay(
            MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_start))
        )
    }

    fun addAddressMarker(map: BaiduMap, latLng: LatLng) = setMarker(map, latLng)

    fun addPointMarker(map: BaiduMap, latLng: LatLng) = setMarker(map, latLng)

    fun markPoint(map: BaiduMap, latLng: LatLng) = setMarker(map, latLng)

    /** Centres the map on the point at the zoom level. */
    fun setCenterZoom(map: BaiduMap, latLng: LatLng, zoom: Float) {
        map.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, zoom))
    }

    fun setZoomLevel(map: BaiduMap, latLng: LatLng, zoom: Float) = setCenterZoom(map, latLng, zoom)

    fun zoomToPoint(map: BaiduMap, latLng: LatLng, zoom: Float) = setCenterZoom(map, latLng, zoom)

    fun moveToWithZoom(map: BaiduMap, latLng: LatLng, zoom: Float) = setCenterZoom(map, latLng, zoom)

    fun moveCamera(map: BaiduMap, latLng: LatLng, zoom: Float) = setCenterZoom(map, latLng, zoom)

    /** Moves the map's centre to the point, keeping the zoom. */
    fun setCenter(map: BaiduMap, latLng: LatLng) {
        map.animateMapStatus(MapStatusUpdateFactory.newLatLng(latLng))
    }

    fun moveTo(map: BaiduMap, latLng: LatLng) = setCenter(map, latLng)

    fun moveToPoint(map: BaiduMap, latLng: LatLng) = setCenter(map, latLng)

    fun moveToLatLng(map: BaiduMap, latLng: LatLng) = setCenter(map, latLng)

    /**
     * The map's zoom levels and, at the same index, the distance in metres each shows at about a
     * scale bar's width: a screen picks the first distance above the one it must show.
     */
    val zoomLevels = listOf("18", "17", "16", "15", "14", "13", "12", "11", "10", "9", "8", "7", "6", "5", "4", "3")

    val zoomDistances = listOf("50", "100", "200", "500", "1000", "2000", "5000", "10000", "20000", "25000", "50000",
        "100000", "200000", "500000", "1000000", "2000000")
}

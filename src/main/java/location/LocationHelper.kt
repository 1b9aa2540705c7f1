package location

import android.content.Context
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption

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
}

package navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import cn.quadavan.library_common.bean.Origin
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_common.utils.UiUtils
import common.ChoiceDialog
import location.CoordinateConverter

/** The map apps found on the device, as offered in the last choice. */
object MapAppChoices {
    var selectedMapApps: List<String> = emptyList()
}

/**
 * Opens the chosen map app with a driving route from the origin to the destination (Baidu takes
 * the BD-09 points as they are, Amap and Tencent their GCJ-02 conversion).
 */
class NavigationAppCallback(
    private val context: Context,
    private val origin: Origin,
    private val destination: Origin,
    private val originName: String,
    private val destinationName: String
) : (Int, String) -> Unit {
    override fun invoke(index: Int, name: String) {
        val (fromLat, fromLng) = CoordinateConverter.convertCoordinate(origin.lat, origin.lng)
        val (toLat, toLng) = CoordinateConverter.convertCoordinate(destination.lat, destination.lng)
        val uri = when (name) {
            "百度地图" -> "baidumap://map/direction?origin=name:$originName|latlng:${origin.lat},${origin.lng}" +
                "&destination=name:$destinationName|latlng:${destination.lat},${destination.lng}&coord_type=bd09ll&mode=driving"
            "腾讯地图" -> "qqmap://map/routeplan?type=drive&from=$originName&fromcoord=$fromLat,$fromLng&to=$destinationName&tocoord=$toLat,$toLng"
            else -> "amapuri://route/plan/?slat=$fromLat&slon=$fromLng&sname=$originName&dlat=$toLat&dlon=$toLng&dname=$destinationName&dev=0&t=0"
        }
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

object MapNavigationLauncher {
    /** Offers the installed map apps for the route; with none, asks to install one. */
    fun launch(context: Context, origin: Origin, destination: Origin, originName: String, destinationName: String) {
        val names = arrayOf("高德地图", "百度地图", "腾讯地图")
        val installed = CoordinateConverter.mapAppPackages.indices
            .filter { CommonUtils.isAppInstalled(context, CoordinateConverter.mapAppPackages[it]) }.map { names[it] }
        MapAppChoices.selectedMapApps = installed
        if (installed.isEmpty()) {
            UiUtils.showToast(context, "请先安装高德地图或百度地图")
        } else {
            ChoiceDialog.show(context, "请选择", installed, NavigationAppCallback(context, origin, destination, originName, destinationName))
        }
    }
}

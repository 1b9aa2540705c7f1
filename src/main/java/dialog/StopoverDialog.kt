package dialog

import android.content.Context
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.module_api.bean.travel.ArrangeTripPark

/** A schedule's parks under [title]: each park's time of the day of departure and its name, the boarding and alighting parks marked. */
object StopoverDialog {
    fun show(context: Context, parks: List<ArrangeTripPark>, title: String, departureTime: String) {
        val lines = parks.joinToString("\n") { park ->
            val mark = when (park.startType) {
                "up" -> "（上车）"
                "down" -> "（下车）"
                else -> ""
            }
            CommonUtils.formatDate(park.departureTime, "HH:mm") + "  " + park.parkName + mark
        }
        UiUtils.showConfirmDialog(context, title, CommonUtils.formatDate(departureTime, "MM月dd日") + "出发\n" + lines,
            cancelText = "", confirmText = "我知道了")
    }
}

package cn.quadavan.module_api.bean.candidate

import java.io.Serializable

/**
 * A park (站点) a candidate order may board or alight at. state: 1 chosen, 0 choosable,
 * -1 not choosable with the chosen start parks. The display type tells the list how to show it.
 */
class CandidatePark(
    val parkId: String,
    val parkName: String,
    var state: Int = 0
) : Serializable {

    private var displayType = 0

    fun setDisplayType(displayType: Int) {
        this.displayType = displayType
    }

    fun getDisplayType(): Int = displayType
}

package dialog

import android.content.Context
import cn.quadavan.library_common.utils.UiUtils

/**
 * The passenger address screen's warnings: 0 a group's addresses are not set (the names given),
 * 1 a passenger has no address group (going on hands 1 to the callback), 2 a passenger is in two
 * groups.
 */
object PassengerAddressLauncher {
    fun showAddressTip(context: Context, type: Int, text: String, callback: ((Int) -> Unit)?) {
        when (type) {
            0 -> UiUtils.showTipDialog(context, content = "请设置乘车人${text}的上下车地址", cancelText = "")
            1 -> UiUtils.showTipDialog(context, content = "乘车人${text}未设置接送地址，将在班次上车点上车、下车点下车，是否继续？",
                cancelText = "返回", confirmText = "继续", callback = { callback?.invoke(it) })
            else -> UiUtils.showTipDialog(context, content = "同一乘车人只能设置一组接送地址，请重新选择", cancelText = "")
        }
    }

    /** Every passenger group of a booking with its boarding and alighting address. */
    fun show(context: Context, list: List<cn.quadavan.module_travel.bean.MultiplePassengerAddress>) {
        val text = list.joinToString("\n\n") { group ->
            group.getPassengerList().joinToString("、") { it.userName } +
                "\n上车：" + (group.startAddressCost.address?.business ?: "未设置") +
                "\n下车：" + (group.endAddressCost.address?.business ?: "未设置")
        }
        UiUtils.showTipDialog(context, title = "乘车人地址", content = text, cancelText = "", confirmText = "我知道了")
    }

    fun launch(context: Context, list: List<cn.quadavan.module_travel.bean.MultiplePassengerAddress>) = show(context, list)
}

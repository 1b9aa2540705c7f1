/*
 * Joins a passenger group's boarding reminders, then its alighting ones, into one dialog. Each
 * line is a reminder's title and content joined by "："; a null title or content is left out.
 */
package dialog

import android.content.Context
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.module_travel.bean.MultiplePassengerAddress

/** The ride reminders of a passenger group's boarding and alighting addresses. */
object AddressTipsDialog {
    fun show(context: Context, item: MultiplePassengerAddress) {
        val lines = (item.startAddressCost.reminderList + item.endAddressCost.reminderList)
            .joinToString("\n") { listOfNotNull(it.title, it.content).joinToString("：") }
        UiUtils.showConfirmDialog(context, "乘车提醒", lines, cancelText = "", confirmText = "我知道了")
    }

    fun showAddressTips(context: Context, item: MultiplePassengerAddress) = show(context, item)
}

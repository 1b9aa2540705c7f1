package dialog

import android.content.Context
import cn.quadavan.library_common.utils.UiUtils

/** The booking screens' riding notes by [type]: 0 pets and luggage, 1 choosing seats, 2 children (with the free child places left). */
object TravelTipsDialog {
    fun show(context: Context, type: Int, childCount: Int) {
        val (title, text) = when (type) {
            0 -> "宠物及行李说明" to "每位乘客可免费携带一件20寸以内行李，超大行李请提前联系客服。宠物须装笼并提前告知，导盲犬除外。"
            1 -> "选座说明" to "白色座位可选，橙色为已选，灰色已售。每位乘车人一个座位，儿童需由成人陪同乘车。"
            else -> "儿童乘车说明" to "1.2米以下儿童可由成人携带免费乘车（不占座），每位成人限带一名；本班次剩余可免费携带儿童${childCount}名。1.2米及以上儿童须购票占座。"
        }
        UiUtils.showConfirmDialog(context, title, text, cancelText = "", confirmText = "我知道了")
    }
}

package unicorn

import com.jeremyliao.liveeventbus.LiveEventBus
import cn.quadavan.library_common.service.UnicornManager
import com.qiyukf.unicorn.api.UnreadCountChangeListener

/** Keeps the unread count and hands it to the tabs through the "im_unread_count" event. */
class UnicornUnreadListener : UnreadCountChangeListener {
    override fun onUnreadCountChange(count: Int) {
        UnicornManager.unreadCount = count
        LiveEventBus.get("im_unread_count", Int::class.javaObjectType).post(count)
    }
}

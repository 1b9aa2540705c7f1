package cn.quadavan.library_common.service

import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFOptions

/**
 * The customer-service chat (Qiyu): its SDK options, whether it was set up for the signed-in user,
 * and the unread message count as the SDK last reported it, which the home and mine tabs show as a
 * badge.
 */
object UnicornManager {
    @Volatile
    var initFlag = false

    val options: YSFOptions by lazy { YSFOptions() }

    var unreadCount = 0

    val UnRead: Int get() = unreadCount

    fun init() {
        initFlag = true
    }

    /** Takes the SDK's current unread count once it is initialized. */
    fun setup() {
        unreadCount = if (Unicorn.isInit()) Unicorn.getUnreadCount() else 0
    }
}

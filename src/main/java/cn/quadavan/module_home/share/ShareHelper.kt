package cn.quadavan.module_home.share

import android.content.Context
import android.content.Intent

/** Shares the user's extension code (its picture's address and how long it holds) through the system share sheet. */
object ShareHelper {
    fun share(context: Context, url: String, endTime: String) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "扫码关注，一起出行：$url（有效期：$endTime）")
        context.startActivity(Intent.createChooser(send, "分享二维码"))
    }
}

package cn.quadavan.library_common.utils

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/** Images handed to WeChat shares. */
object AdRepository {
    /** The bitmap as PNG bytes (a share's thumbnail). */
    fun bitmapToBytes(bitmap: Bitmap): ByteArray = ByteArrayOutputStream().use {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        it.toByteArray()
    }
}

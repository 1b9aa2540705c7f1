package cn.quadavan.library_common.utils

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/** Pictures as bytes (a share card's thumbnail). */
object BitmapUtils {
    /** The picture as PNG bytes. */
    fun toByteArray(bitmap: Bitmap): ByteArray {
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        return out.toByteArray()
    }
}

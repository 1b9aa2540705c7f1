package cn.quadavan.library_common.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.MediaStore
import android.view.View
import android.view.Window
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/** Pictures of the screens: a view drawn into a bitmap, saved as PNG and added to the gallery. */
object AdRepository {
    /** The bitmap as PNG bytes (a share's thumbnail). */
    fun bitmapToBytes(bitmap: Bitmap): ByteArray =
        ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()

    /** Draws the view of the window into a bitmap and hands it on ([type] 0: the view as laid out). */
    fun captureWindow(window: Window, view: View, type: Int, callback: (Bitmap?, Boolean) -> Unit) {
        if (view.width <= 0 || view.height <= 0) {
            callback(null, false)
            return
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        callback(bitmap, true)
    }

    fun saveBitmap(bitmap: Bitmap, path: String): Boolean = try {
        FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    } catch (e: Exception) {
        false
    }

    /** Adds the picture file to the gallery. */
    fun addToAlbum(context: Context, file: File): Boolean = try {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        if (uri == null) false else {
            context.contentResolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } }
            true
        }
    } catch (e: Exception) {
        false
    }
}

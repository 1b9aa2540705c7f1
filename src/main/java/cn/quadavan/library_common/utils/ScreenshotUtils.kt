package cn.quadavan.library_common.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.Window

/** A picture of a screen's view as drawn now (the booking screens keep it for customer service). */
object ScreenshotUtils {
    /** Draws [view] into a bitmap and hands it on with [type]; null when the view has no size yet. */
    fun capture(window: Window, view: View, type: Int, callback: (Bitmap?, Int) -> Unit) {
        if (view.width <= 0 || view.height <= 0) return callback(null, type)
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        callback(bitmap, type)
    }
}

/*
 * Overlays the image with a rotated grid of text labels and, separately, a grid of
 * half-transparent rotated bitmaps, both drawn after the image itself. Style values come from
 * styled attributes read once in init, and the two setters only replace the lists and invalidate.
 * Each item is rotated about its own anchor inside a save/restore pair, so rotations never add up
 * between items.
 */
package cn.quadavan.library_common.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import cn.quadavan.customer.R

/** Image view that tiles rotated watermark texts and bitmaps over its content. */
class WatermarkImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    private var watermarkTexts: List<String> = emptyList()
    private val textPaint = Paint().apply {
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
    }
    private var watermarkTextSize = 40f
    private var watermarkColor = Color.parseColor("#FF751A")
    private var rotateDegrees = -25f
    private var spacing = 300f
    private var watermarkBitmaps: List<Bitmap> = emptyList()
    private val bitmapAlpha = 0.5f

    init {
        val array = getContext().obtainStyledAttributes(attrs, R.styleable.WatermarkImageView)
        try {
            // Attributes are read by position within the WatermarkImageView styleable array, with
            // the same defaults as the field initialisers.
            watermarkTextSize = array.getDimension(4, 40f)
            watermarkColor = array.getColor(1, Color.parseColor("#FF751A"))
            rotateDegrees = array.getFloat(2, -25f)
            spacing = array.getDimension(3, 300f)
        } finally {
            array.recycle()
        }
        textPaint.color = watermarkColor
        textPaint.textSize = watermarkTextSize
        textPaint.typeface = Typeface.DEFAULT
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (watermarkTexts.isNotEmpty()) {
            val bounds = Rect()
            canvas.save()
            val columns = (width / spacing).toInt()
            // Starting at -2 extends the grid two cells past the origin; with a width of 1080 and
            // a spacing of 300, columns is 3 and x runs -60, 240, 540, 840, 1140 before the bounds
            // check below.
            for (column in -2 until columns) {
                val rows = (height / spacing).toInt()
                for (row in -2 until rows) {
                    val x = column * spacing + width / 2
                    val y = row * spacing + height / 4
                    // The texts of one cell are spread to the right of the cell anchor, 100px
                    // apart.
                    watermarkTexts.forEachIndexed { index, text ->
                        val textX = index * 100 + x
                        // Only draw texts whose anchor lies inside the view
                        if (textX >= 0f && textX <= width && y >= 0f && y <= height) {
                            textPaint.getTextBounds(text, 0, text.length, bounds)
                            canvas.save()
                            canvas.rotate(rotateDegrees, textX, y)
                            canvas.drawText(text, textX, y, textPaint)
                            canvas.restore()
                        }
                    }
                }
            }
            canvas.restore()
        }
        if (watermarkBitmaps.isNotEmpty()) {
            val bitmapPaint = Paint()
            // 0.5 * 255 = 127.5, which truncates to 127.
            bitmapPaint.alpha = (bitmapAlpha * 255).toInt()
            for (bitmap in watermarkBitmaps) {
                // Integer division leaves a gap one bitmap wide between copies. A bitmap 100px
                // wide on a view 1080px wide gives 5 columns at left 50, 250, 450, 650 and 850,
                // while a bitmap wider than half the view draws nothing.
                val columns = width / (bitmap.width * 2)
                for (column in 0 until columns) {
                    val rows = height / (bitmap.height * 2)
                    for (row in 0 until rows) {
                        val left = bitmap.width / 2f + bitmap.width * column * 2
                        val top = bitmap.height / 2f + bitmap.height * row * 2
                        canvas.save()
                        // Bitmaps rotate about their top-left corner, not about their centre.
                        canvas.rotate(rotateDegrees, left, top)
                        canvas.drawBitmap(bitmap, left, top, bitmapPaint)
                        canvas.restore()
                    }
                }
            }
        }
    }

    fun setWatermarkBitmaps(bitmaps: List<Bitmap>) {
        watermarkBitmaps = bitmaps
        invalidate()
    }

    fun setWatermarkTexts(texts: List<String>) {
        watermarkTexts = texts
        invalidate()
    }
}

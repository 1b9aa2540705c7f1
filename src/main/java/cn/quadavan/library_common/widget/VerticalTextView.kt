/*
 * Draws a string vertically, one character per row, and wraps into further columns to the right.
 * updatePaint fixes a column width and row height, onMeasure walks the text to count columns and
 * find the tallest one, and onDraw repeats the same walk to place each character. onMeasure
 * replaces maxHeight with the content height, and onDraw uses that value as its column limit.
 */
package cn.quadavan.library_common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.ceil

/**
 * Draws its text character by character from top to bottom, starting a new column
 * at '\n' or when the current column would exceed the available height.
 */
class VerticalTextView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    private var fontMetrics: Paint.FontMetrics? = null
    private var columnWidth = 0
    private var charHeight = 0
    private var maxHeight = 0
    private var textContent = ""
    private var fontSize = 28f
    private val defaultColor = Color.parseColor("#999999")
    private var textColor = defaultColor
    private val paint = Paint()

    init {
        paint.textAlign = Paint.Align.CENTER
        paint.isAntiAlias = true
        updatePaint()
    }

    /** Applies colour and size to the paint and recomputes the column width and character height. */
    fun updatePaint() {
        paint.color = textColor
        paint.textSize = fontSize
        val widths = FloatArray(1)
        paint.getTextWidths("\u6b63", widths)
        // Widens the measured glyph by 10% plus 2px and rounds up; a glyph 28px wide gives
        // ceil(32.8) = 33.
        columnWidth = ceil(widths[0] * 1.1 + 2).toInt()
        fontMetrics = paint.fontMetrics
        val descent = fontMetrics!!.descent
        // top is negative, so descent - top is the full line height; for example, top -29.7 and
        // descent 7.4 give ceil(37.1) = 38.
        charHeight = (ceil((descent - fontMetrics!!.top).toDouble()) * 1.0).toInt()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var x = (columnWidth / 2).toFloat()
        var y = 0f
        var i = 0
        while (i < textContent.length) {
            val ch = textContent[i]
            if (ch == '\n') {
                x += columnWidth.toFloat()
            } else {
                y += charHeight.toFloat()
                // With charHeight 30 and maxHeight 105, characters land at y 30, 60 and 90; the
                // fourth reaches 120 and falls through to start a new column.
                if (!(y > maxHeight)) {
                    canvas.drawText(ch.toString(), x, y, paint)
                    i++
                    continue
                }
                // Column is full: move to the next one and draw this character again there
                x += columnWidth.toFloat()
                // Cancels the increment below, so the same character is tried again at the top of
                // the new column.
                i--
            }
            y = 0f
            i++
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        maxHeight = MeasureSpec.getSize(heightMeasureSpec)
        var columns = 1
        var tallestColumn = 0
        var columnHeight = 0
        var i = 0
        while (i < textContent.length) {
            if (textContent[i] == '\n') {
                columns++
            } else {
                columnHeight += charHeight
                // The first character of a column is always accepted even when it is taller than
                // the limit, so a single character does not keep wrapping.
                if (columnHeight <= maxHeight || columnHeight == charHeight) {
                    if (tallestColumn < columnHeight) {
                        tallestColumn = columnHeight
                    }
                    i++
                    continue
                }
                columns++
                i--
            }
            columnHeight = 0
            i++
        }
        val width = columnWidth * columns
        // For example, charHeight 30, a spec height of 100 and the text "abcd" give 2 columns, a
        // tallestColumn of 90 and a maxHeight of 15 + 90 = 105.
        maxHeight = charHeight / 2 + tallestColumn
        setMeasuredDimension(resolveMeasure(width, widthMeasureSpec), resolveMeasure(maxHeight, heightMeasureSpec))
    }

    fun setText(text: String?) {
        // Callers must pass a non-null string. Layout is requested because the column count, and
        // with it the width, can change.
        textContent = text!!
        invalidate()
        requestLayout()
    }

    fun setTextColor(color: Int) {
        if (color != paint.color) {
            textColor = color
            paint.color = color
            // Only redraws, because colour does not change column width or row height.
            invalidate()
        }
    }

    fun setTextSize(size: Float) {
        if (size != paint.textSize) {
            fontSize = size
            updatePaint()
            invalidate()
            requestLayout()
        }
    }

    companion object {
        /** Uses the exact size when required, and caps at the limit (flagged as too small) when at most. */
        @JvmStatic
        fun resolveMeasure(desiredSize: Int, measureSpec: Int): Int {
            val mode = MeasureSpec.getMode(measureSpec)
            val size = MeasureSpec.getSize(measureSpec)
            var result = desiredSize
            // UNSPECIFIED keeps the desired size; with AT_MOST 200 and a desired 250, the result
            // is 200 with the too-small state bit set.
            if (mode != MeasureSpec.AT_MOST) {
                if (mode == MeasureSpec.EXACTLY) {
                    result = size
                }
            } else if (size < result) {
                result = MEASURED_STATE_TOO_SMALL or size
            }
            return result
        }
    }
}

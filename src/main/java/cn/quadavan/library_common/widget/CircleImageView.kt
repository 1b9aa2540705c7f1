/*
 * Clips the image drawn by AppCompatImageView to a circle or a rounded rectangle, with an optional
 * border stroked around that shape. The init block reads shape, radius, border color and width
 * from styled attributes. onSizeChanged stores the size, center and both rects. onDraw paints the
 * image into an offscreen layer, masks it with a newly built shape bitmap through DST_IN, then
 * strokes the border on top. The lateinit rects mean onDraw depends on onSizeChanged having run
 * first.
 */
package cn.quadavan.library_common.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import cn.quadavan.customer.R.styleable as Styleables

/**
 * 不规则图像视图
 */
class CircleImageView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatImageView(context, attrs) {
    private val path = Path()
    private var viewWidth: Int = 0
    private var viewHeight: Int = 0
    private var centerX: Float = 0.toFloat()
    private var centerY: Float = 0.toFloat()
    /**
     * DST_IN keeps the already drawn image pixels only where the mask is opaque.
     */
    private val xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    private val shapePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * 0 selects a circle and 1 a rounded rectangle; any other value draws no mask shape and no
     * border.
     */
    var shape: Int? = 0
    var shapeRadius: Float
    /**
     * 形状Rect
     */
    private lateinit var shapeRectF: RectF
    private val borderColor: Int
    private val borderWidth: Float
    /**
     * 层Rect
     */
    private lateinit var layerRectF: RectF

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, Styleables.CircleImageView)
        shape = typedArray.getInt(3, 0)
        shapeRadius = typedArray.getDimension(2, 0f)
        borderColor = typedArray.getColor(0, Color.RED)
        borderWidth = typedArray
            .getDimensionPixelSize(1, 0).toFloat()
        typedArray.recycle()
        // 描边画笔
        borderPaint.color = borderColor
        borderPaint.strokeWidth = borderWidth
        borderPaint.style = Paint.Style.STROKE
    }

    /**
     * The stroke is centered on its path, so shapeRectF is inset by half the border width; a
     * 100x100 view with a 4px border gives 2,2 to 98,98.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
        centerX = w / 2f
        centerY = h / 2f
        // 层Rect
        layerRectF = RectF(
            0f, 0f,
            viewWidth.toFloat(), viewHeight.toFloat()
        )
        // shaper Rect
        shapeRectF = RectF(
            borderPaint.strokeWidth / 2f,
            borderPaint.strokeWidth / 2f,
            viewWidth.toFloat() - borderPaint.strokeWidth / 2f,
            viewHeight.toFloat() - borderPaint.strokeWidth / 2f
        )
    }

    /**
     * 获取Shape Bitmap
     *
     * @return Bitmap
     */
    private val bitmap: Bitmap
        get() {
            // A new mask the size of the view is allocated on every draw. shapePaint keeps Paint's
            // default opaque black, so the drawn shape is the area DST_IN keeps.
            val output = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(output)
            if (shape == 0) {
                // The radius is half the shorter side, so a 200x100 view gets radius 50 at 100,50
                // and the image's left and right ends are cut off.
                canvas.drawCircle(
                    centerX, centerY,
                    Math.min(viewWidth, viewHeight) / 2f,
                    shapePaint
                )
            } else if (shape == 1) {
                canvas.drawRoundRect(
                    shapeRectF, shapeRadius, shapeRadius,
                    shapePaint
                )
            }
            return output
        }

    override fun onDraw(canvas: Canvas) {
        // The offscreen layer makes DST_IN mask only the image drawn here, not what lies below
        // this view.
        val layerId = canvas.saveLayer(layerRectF, null, Canvas.ALL_SAVE_FLAG)
        // 准备绘制源图像（正方形）
        super.onDraw(canvas)
        bitmapPaint.xfermode = xfermode
        // 准备绘制目标图像（圆形/圆角）
        canvas.drawBitmap(bitmap, 0f, 0f, bitmapPaint)
        bitmapPaint.xfermode = null
        canvas.restoreToCount(layerId)
        if (borderWidth != 0f) {
            if (shape == 0) {
                // Subtracting half the stroke puts the stroke's outer edge on the shorter side; a
                // 100px side with a 4px border gives radius 48.
                canvas.drawCircle(
                    centerX, centerY,
                    Math.min(viewWidth, viewHeight) / 2f - borderPaint.strokeWidth / 2f,
                    borderPaint
                )
            } else if (shape == 1) {
                canvas.drawRoundRect(
                    shapeRectF, shapeRadius, shapeRadius,
                    borderPaint
                )
            }
        }
    }
}

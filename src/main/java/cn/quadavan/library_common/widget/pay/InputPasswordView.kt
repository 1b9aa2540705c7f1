/*
 * Draws a row of pswCount bordered cells and puts a dot in the first filledCount cells, showing
 * how many password characters have been entered. The constructor copies styled attributes into
 * the colour, size and count fields and prepares one shared Paint. onMeasure fixes the width, sets
 * the height to one cell width and saves both for onDraw. setData stores the typed string, clamps
 * its length into filledCount and asks for a redraw. onDraw reads the width and height saved by
 * onMeasure, so it depends on a measure pass having run first.
 */
package cn.quadavan.library_common.widget.pay

import cn.quadavan.library_common.widget.pay.PwdChangedListener
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import cn.quadavan.customer.R.styleable as InputPasswordStyleable

class InputPasswordView : View{
    // The listener is never stored, so reading it always throws.
    val onPwdChanged: PwdChangedListener
        get() = null!!

    fun setOnPwdChanged(onPwdChanged: PwdChangedListener?) {
    }
    var dotColor:Int = Color.BLACK
    //密码长度
    var pswCount = 6
        set(value) {
            field = value
            // This only redraws; the height that onMeasure derives from pswCount is not recomputed
            // until the next measure pass.
            invalidate()
        }
    //实线颜色
    var lineColor = Color.parseColor("#D9D9D9")
    // 线的宽度
    var lineWidth = 2
    var dotRadius = 20
    var currPwd = ""
        private set
    var filledCount // 已填充的密码个数
            = 0
    /**
     * Private copies of the measured size, written by onMeasure and read by onDraw.
     */
    private var width = 0
    private var height = 0
    val paint : Paint
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        var array: TypedArray = context.obtainStyledAttributes(attrs, InputPasswordStyleable.InputPasswordView)
        var count:Int = array.indexCount
        for (i in 0 until count){

            var index:Int = array.getIndex(i)
            // Each attribute index found in the styled set overwrites its matching field, and
            // attributes that are absent keep their initial values.
            if (index == 3) {

                dotRadius = array.getDimensionPixelSize(index, 20)

            } else if (index == 0) {

                dotColor = array.getColor(index, Color.BLACK)

            } else if (index == 1) {

                pswCount = array.getInt(index, 6)

            } else if (index == 2) {

                lineColor = array.getColor(index, Color.parseColor("#D9D9D9"))

            } else if (index == 4) {

                lineWidth = array.getDimensionPixelSize(index, 2)
            }
        }
        // The TypedArray is recycled once all values are read, so it must not be used after this
        // point.
        array.recycle()

        paint = Paint()

        paint.isAntiAlias = true//是否抗锯齿.抗锯齿会使绘制速度变慢

        paint.isDither = true//设置防抖动。当图片的像素配置和屏幕的像素配置不一致的时候，为了保持图像的品质，是否使用抗抖动功能。
    }
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val paint = paint

        paint.color = lineColor

        paint.strokeWidth = lineWidth.toFloat()

        paint.style = Paint.Style.FILL

//        画上下左右4条线
        canvas.drawLine(1f, 1f, (width - 1).toFloat(), 1f, paint)

        canvas.drawLine(1f, 1f, 1f, (height - 1).toFloat(), paint)

        canvas.drawLine(1f, (height - 1).toFloat(), (width - 1).toFloat(), (height - 1).toFloat(), paint)

        canvas.drawLine((width - 1).toFloat(), 1f, (width - 1).toFloat(), (height - 1).toFloat(), paint)

        // This is the cell width; for example, width 600 with pswCount 6 gives 100, so dividers
        // are drawn at x = 100, 200, 300, 400 and 500.
        val avg = width / pswCount

        /// 画中间的分割线
        for (i in 1 until pswCount) {

            canvas.drawLine(
                (avg * i).toFloat(),
                1f,
                (avg * i).toFloat(),
                (height - 1).toFloat(),
                paint
            )

        }

        // This is half a cell width, which also equals half the height because height is width /
        // pswCount; with width 600 and 6 cells r is 50, so dot i is centred at (100*i + 50, 50),
        // the middle of cell i.
        val r = width / (pswCount * 2)

        paint.color = dotColor

        for (i in 0 until filledCount) {
            canvas.drawCircle(
                (r * 2 * i + r).toFloat(),
                r.toFloat(),
                dotRadius.toFloat(),
                paint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = 0

        val widthMode :Int = MeasureSpec.getMode(widthMeasureSpec)

        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        when (widthMode) {
            MeasureSpec.EXACTLY -> {
                width = widthSize
            }

            MeasureSpec.AT_MOST -> {
                // When the parent only sets an upper bound, the width is 200 px or less if the
                // parent offers less.
                width = 200.coerceAtMost(widthSize)
            }

            else -> {
                width = 200
            }
        }


        // Setting the height to one cell width keeps every cell square.
        val height = width / pswCount

        this.width = width

        this.height = height

        setMeasuredDimension(width, height)
    }

    fun setData(pwd: String) {
        currPwd = pwd

        var count:Int = pwd.length

        if (count <= 0) {

            count = 0

        }

        // filledCount stays within 0..pswCount; for example, an 8-character string with pswCount 6
        // draws 6 dots, while currPwd keeps all 8 characters.
        filledCount = count.coerceAtMost(pswCount)

        invalidate()
    }


}

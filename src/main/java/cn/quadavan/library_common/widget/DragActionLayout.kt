/*
 * Lets the user drag the layout inside its parent. On release, it animates to the left or right
 * edge, or sends a click if the touch never counted as a drag. ACTION_DOWN records the start point
 * and parent size. Each ACTION_MOVE shifts x and y by the finger's change in raw coordinates,
 * clamped to the parent. ACTION_UP uses the dragging flag to choose between snapping and
 * performClick. Returning true for every event makes the layout consume the whole gesture.
 */
package cn.quadavan.library_common.widget

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import kotlin.math.sqrt

/**
 * @Description: 可拖拽LinearLayout, 左右自动吸边
 */
class DragActionLayout(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {
    private var lastRawX = 0
    private var lastRawY = 0
    private var parentHeight = 0
    private var parentWidth = 0
    private var dragging = false
    private val edgeMargin: Int

    init {
        val scale = resources.displayMetrics.density
        // 10dp in pixels, e.g. 30px at density 3; it is the horizontal gap from both parent edges
        // kept while dragging and after snapping.
        edgeMargin = (10 * scale).toInt()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Screen coordinates keep the deltas steady while the view itself moves under the finger.
        val rawX = event.rawX.toInt()
        val rawY = event.rawY.toInt()
        val action = event.action and MotionEvent.ACTION_MASK
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                isPressed = true
                dragging = false
                parent.requestDisallowInterceptTouchEvent(true)    //请求父布局不要拦截此事件
                lastRawX = rawX
                lastRawY = rawY
                val parent = parent
                if (parent != null) {
                    parentHeight = (parent as ViewGroup).height
                    parentWidth = parent.width
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // Dragging counts only once the parent has a size and the view has moved; a later
                // zero-distance move keeps the state it already has.
                val canDrag = (parentHeight > 0) && (parentWidth != 0)
                val dx = rawX - lastRawX
                val dy = rawY - lastRawY
                if (sqrt((dx * dx + dy * dy).toDouble()).toInt() == 0) {
                    dragging = dragging && canDrag //位移太小，也算没移动
                } else {
                    dragging = canDrag
                    // With parentWidth 1080, width 200 and margin 30, x is clamped to 30..850; y
                    // only stays between 0 and parentHeight minus height.
                    var currX = x + dx
                    var currY = y + dy
                    //限制移动范围，包括横向（x轴）和纵向（y轴）
                    if (currX < edgeMargin) {
                        currX = edgeMargin.toFloat()
                    } else if (currX > parentWidth - width - edgeMargin) {
                        currX = (parentWidth - width - edgeMargin).toFloat()
                    }
                    if (currY < 0) {
                        currY = 0f
                    } else if (currY + height > parentHeight) {
                        currY = (parentHeight - height).toFloat()
                    }
                    x = currX
                    y = currY
                    // The reference point advances only on a nonzero move, even when clamping held
                    // the view back.
                    lastRawX = rawX
                    lastRawY = rawY
                }
            }
            MotionEvent.ACTION_UP -> {
                isPressed = false
                // The side comes from where the finger lifts, compared with half the parent width.
                // A right snap moves by parentWidth - x - width - edgeMargin; x 400 moves by 450,
                // to 850.
                if (dragging) {
                    //如果正在拖动，移动到左、右
                    if (rawX >= parentWidth / 2) {
                        //靠右吸附
                        animate().setInterpolator(DecelerateInterpolator()).setDuration(500)
                            .xBy(parentWidth - x - width - edgeMargin).start()
                    } else {
                        //靠左吸附
                        val oa = ObjectAnimator.ofFloat(this, "x", x, edgeMargin.toFloat())
                        oa.interpolator = DecelerateInterpolator()
                        oa.duration = 500
                        oa.start()
                    }
                } else {
                    //否则，直接调用onClick点击事件
                    performClick()
                }
            }
            // Cancel clears both flags without snapping or clicking, so the view stays where it
            // was dragged.
            MotionEvent.ACTION_CANCEL -> {
                isPressed = false
                dragging = false
            }
            else -> {
            }
        }
        return true
    }
}

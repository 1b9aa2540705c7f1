/*
 * Draws the banner's page markers itself. The Banner places it through getView and getParams as a
 * full-width strip at the bottom, three marker sizes tall. onPageSelected stores the page and
 * redraws, and onDraw reads the page count from the parent Banner each time.
 */
package indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.to.aboomy.pager2banner.Banner
import com.to.aboomy.pager2banner.Indicator

/**
 * The banner's page dots, centred at its bottom: one per page, the selected one in selectedColor.
 * indicatorStyle 0 draws round dots, any other value short bars.
 */
class BannerIndicator(context: Context) : View(context), Indicator {
    var normalColor = 0
    var selectedColor = 0
    var indicatorStyle = 0
    private var selected = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val size = 6 * context.resources.displayMetrics.density

    override fun getView(): View = this

    override fun getParams(): FrameLayout.LayoutParams =
        FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (size * 3).toInt(), Gravity.BOTTOM)

    override fun onPageSelected(position: Int) {
        selected = position
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Draws nothing when the parent is not a Banner or its pager has no adapter.
        val count = (parent as? Banner)?.viewPager2?.adapter?.itemCount ?: 0
        val width = if (indicatorStyle == 0) size else size * 2
        // Centres count markers and count−1 gaps of one size each: with 3 dots of 18px in a 1080px
        // view, x starts at (1080−108+18)/2 = 495.
        var x = (this.width - count * (width + size) + size) / 2f
        val y = height / 2f
        for (i in 0 until count) {
            paint.color = if (i == selected) selectedColor else normalColor
            if (indicatorStyle == 0) {
                canvas.drawCircle(x + size / 2, y, size / 2, paint)
            } else {
                canvas.drawRect(x, y - size / 4, x + width, y + size / 4, paint)
            }
            x += width + size
        }
    }
}

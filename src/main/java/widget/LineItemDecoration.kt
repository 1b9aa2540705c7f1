/*
 * Reserves lineHeight pixels under each row and paints a rect into that gap, from each child's
 * bottom across the parent's width less padding and margins. Both methods skip the last adapter
 * position unless hasSpareRow is set.
 */
package widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A thin line under each row but the last, inset by [marginLeft] and [marginRight], drawn with [paint]. */
class LineItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    var lineHeight = 1
    var marginLeft = 0
    var marginRight = 0
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /** A line under the last row too. */
    var hasSpareRow = false

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With no adapter the count is 0, so last means position -1, which a view without an
        // adapter position also has.
        val last = parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1
        outRect.set(0, 0, 0, if (last && !hasSpareRow) 0 else lineHeight)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasSpareRow && parent.getChildAdapterPosition(child) == (parent.adapter?.itemCount ?: 0) - 1) continue
            // A row whose bottom is at 200 with lineHeight 1 gets a line from 200 to 201, inside
            // its offset.
            val top = child.bottom.toFloat()
            c.drawRect((parent.paddingLeft + marginLeft).toFloat(), top,
                (parent.width - parent.paddingRight - marginRight).toFloat(), top + lineHeight, paint)
        }
    }
}

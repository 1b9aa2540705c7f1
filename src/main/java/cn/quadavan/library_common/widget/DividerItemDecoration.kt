package cn.quadavan.library_common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A line of [size] (or [dividerSize]) pixels under each row of a vertical list, drawn with
 * [paint] between [startMargin] and [endMargin]; the last row gets one only when
 * [showLastDivider].
 */
class DividerItemDecoration(val context: Context) : RecyclerView.ItemDecoration() {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var size = 1
    var dividerSize: Int
        get() = size
        set(value) { size = value }
    var dividerHeight: Int
        get() = size
        set(value) { size = value }
    var startMargin = 0
    var endMargin = 0
    var showLastDivider = false
    var endWithTrailer: Boolean
        get() = showLastDivider
        set(value) { showLastDivider = value }

    private fun hasDivider(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        return position != RecyclerView.NO_POSITION && (showLastDivider || position < count - 1)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, if (hasDivider(view, parent)) size else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent)) continue
            val top = child.bottom.toFloat()
            c.drawRect((parent.paddingLeft + startMargin).toFloat(), top,
                (parent.width - parent.paddingRight - endMargin).toFloat(), top + size, paint)
        }
    }
}

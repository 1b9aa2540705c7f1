package cn.quadavan.library_common.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spaces a list's items: [horizontalRes] right of each item and [verticalRes] below it (dimension resources). */
class SpaceItemDecoration(context: Context, horizontalRes: Int, verticalRes: Int) : RecyclerView.ItemDecoration() {
    private val horizontal = if (horizontalRes == 0) 0 else context.resources.getDimensionPixelSize(horizontalRes)
    private val vertical = if (verticalRes == 0) 0 else context.resources.getDimensionPixelSize(verticalRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, horizontal, vertical)
    }
}

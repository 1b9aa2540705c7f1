/*
 * Gives every RecyclerView item the same four pixel margins, fixed at construction, as its item
 * offsets.
 */
package cn.quadavan.customer.custom;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Space around every RecyclerView item, in pixels. */
public class SpaceItem extends RecyclerView.ItemDecoration {
    private final int left, top, right, bottom;

    public SpaceItem(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every item gets all four values, so neighbours are separated by both gaps: top 8 and
        // bottom 8 leave 16 px between rows.
        outRect.set(left, top, right, bottom);
    }
}

/*
 * Gives every RecyclerView item half of each gap on all four sides, so two neighbouring items are
 * a full gap apart and the outer edges get half a gap. The constructor resolves both dimension
 * resources to pixels once. With a 15 px horizontal space, integer division gives 7 per side, so
 * neighbours end up 14 px apart.
 */
package cn.quadavan.customer.custom;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridDecoration extends RecyclerView.ItemDecoration {

    private int horizontalSpace = 0;
    private int verticalSpace = 0;

    /**
     *
     * @param horizontalSpace dimens id
     * @param verticalSpace dimens id
     */
    public GridDecoration(Context context, int horizontalSpace, int verticalSpace) {
        super();
        this.horizontalSpace = context.getResources().getDimensionPixelSize(horizontalSpace);
        this.verticalSpace = context.getResources().getDimensionPixelSize(verticalSpace);

    }

    /**
     * 每个ItemView 边框的大小的回调
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // 每个item四周各留出间距的一半
        outRect.set(horizontalSpace/2, verticalSpace /2, horizontalSpace/2, verticalSpace/2);
    }

}

/*
 * Limits the list's measured height by rewriting the height spec before RecyclerView measures
 * itself.
 */
package cn.quadavan.customer.intercity2.custom_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView that grows with its rows up to half the screen height, then scrolls. */
public class MaxHeightRecyclerView extends RecyclerView {

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Half of the display height in pixels: a 1920 px tall display gives 960, and integer
        // division drops the odd pixel of an odd height.
        int max = getResources().getDisplayMetrics().heightPixels / 2;
        // The parent's heightSpec is replaced, not combined; AT_MOST lets a shorter list keep its
        // own height and stops a longer one at max, where it scrolls.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST));
    }
}

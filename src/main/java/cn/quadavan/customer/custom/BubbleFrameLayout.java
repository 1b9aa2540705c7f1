/*
 * When the layout has exactly one child, it measures that child first and derives its own padding
 * from the child's height, so that the child sits inside the bubble body and clear of the point.
 * It also installs a new BubbleDrawableWithShadow as background, then lets FrameLayout measure
 * again with that padding. With zero or several children it measures as a plain FrameLayout and
 * sets neither padding nor background.
 */
package cn.quadavan.customer.custom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class BubbleFrameLayout extends FrameLayout {
    public BubbleFrameLayout(Context context) {
        super(context);
        init();
    }

    public BubbleFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BubbleFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public BubbleFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    private void init() {
    }

    /**
     * Repeats the geometry of buildPath with a shadow size of 10. For a child 120 high: h ≈ 106.7,
     * the point is 25 high, connerHeight ≈ 81.7 and connerWidth ≈ 65.3. That gives side padding
     * (int)(39.2) = 39 and bottom padding 26.
     */
    private void calcPaddingAndSet(int childMeasureHeight) {
        float shadowSize = 10;
        float h = (float) (childMeasureHeight) - (shadowSize * 4 / 3);
        float bubbleWidth = 50;
        int bubbleHeight;
        bubbleHeight = (int) (bubbleWidth * Math.cos(Math.toRadians(60)));
        float connerHeight = h - bubbleHeight;
        float connerWidth = connerHeight * 0.8f;
        int extraP = (int) (connerWidth * 0.6f);
        int pTopBottom = 0;
        int pLeftRight = extraP;
        int pBottom = bubbleHeight + 1;
        setPadding(pLeftRight, pTopBottom, pLeftRight, pBottom);

        ColorStateList background = ColorStateList.valueOf(Color.WHITE);
        // A fresh drawable and fresh padding are set on every measure pass that takes this branch.
        BubbleDrawableWithShadow drawableWithShadow = new BubbleDrawableWithShadow(getResources(), background, 10,10,20);
        setBackground(drawableWithShadow);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() == 1) {
            MeasureSpec.getMode(widthMeasureSpec);
            View child = getChildAt(0);
            // The child is measured against this layout's current padding, which after the first
            // pass is the padding set by the previous pass.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            child.getMeasuredWidth();
            int measuredHeight = child.getMeasuredHeight();
            calcPaddingAndSet(measuredHeight);
            // super measures the child again, now inside the padding just set.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

}

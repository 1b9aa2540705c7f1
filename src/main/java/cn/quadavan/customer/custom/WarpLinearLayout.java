/*
 * Arranges visible children in rows from left to right and wraps to a new row when the next child
 * would pass the inner width. onMeasure runs the wrap pass once to add up row heights and find the
 * widest row. onLayout repeats the same pass to place each child. Both passes must keep the same
 * wrap rule, or children are placed outside the measured height. GONE children take no space, and
 * child margins are not read.
 */
package cn.quadavan.customer.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and starts a new row when the next child does not fit the
 * width (tags, chips, option buttons).
 */
public class WarpLinearLayout extends ViewGroup {

    public WarpLinearLayout(Context context) {
        super(context);
    }

    public WarpLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WarpLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When the width spec is UNSPECIFIED its size says nothing, so wrapping is switched off
        // and all children stay on one row.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int avail = maxWidth - getPaddingLeft() - getPaddingRight();
        int rowWidth = 0, rowHeight = 0, usedWidth = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // A child wraps only when the row already holds something, so a child wider than avail
            // still gets a row to itself. Example with avail 100 and widths 40, 50, 30: 40+50=90
            // fits, then 90+30=120 wraps, giving rows 90 and 30 and usedWidth 90.
            if (!unbounded && rowWidth > 0 && rowWidth + w > avail) {
                height += rowHeight;
                usedWidth = Math.max(usedWidth, rowWidth);
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += w;
            rowHeight = Math.max(rowHeight, h);
        }
        // Adds the last row, which the loop never closes, plus vertical padding; with no visible
        // children this leaves only the padding.
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        usedWidth = Math.max(usedWidth, rowWidth) + getPaddingLeft() + getPaddingRight();
        // resolveSize keeps the wanted size within an AT_MOST limit and gives way to an EXACTLY
        // size.
        setMeasuredDimension(resolveSize(usedWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // This is the right edge in the view's own coordinates, so x + w > avail is the same test
        // as rowWidth + w exceeding the inner width in onMeasure.
        int avail = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // x > getPaddingLeft() plays the part of rowWidth > 0, so a lone oversized child is
            // not pushed to an empty row.
            if (x > getPaddingLeft() && x + w > avail) {
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}

/*
 * Extends ListView so that it keeps itself as the scroll listener the list calls, and forwards
 * each callback to the listener the app sets. On every scroll step a listener that is an
 * OnXScrollListener first gets onXScrolling with this view, then the usual onScroll.
 */
package cn.quadavan.customer.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * A ListView that also reports each scroll step to an {@link OnXScrollListener} set as its scroll
 * listener.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {
    private OnScrollListener mScrollListener;

    public XListView(Context context) {
        super(context);
        // Registers through super so the override below is bypassed. Going through it would store
        // the view as its own listener, and each callback would then recurse without end.
        super.setOnScrollListener(this);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(this);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setOnScrollListener(this);
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // Only stores the outer listener. The list keeps calling this view, and null turns
        // forwarding off.
        mScrollListener = l;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (mScrollListener != null) mScrollListener.onScrollStateChanged(view, scrollState);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Runs before onScroll is forwarded, so onXScrolling always comes first for a given step.
        if (mScrollListener instanceof OnXScrollListener) ((OnXScrollListener) mScrollListener).onXScrolling(this);
        if (mScrollListener != null) mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }

    /** A scroll listener that is also told of every scroll step. */
    public interface OnXScrollListener extends OnScrollListener {
        void onXScrolling(View view);
    }
}

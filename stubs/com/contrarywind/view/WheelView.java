// Stand-in for the WheelView library (com.contrarywind:wheelview), which is not served on Maven
// Central: a wheel keeping its adapter and current item; it draws nothing. Choosing an item
// (selectItem, as a user's scroll would) tells the listener; setCurrentItem does not.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private WheelAdapter adapter;
    private int currentItem;
    private boolean cyclic = true;
    private float textSize;
    private float lineSpacingMultiplier = 1.6f;
    private OnItemSelectedListener onItemSelectedListener;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setTextSize(float size) {
        this.textSize = size;
    }

    public void setLineSpacingMultiplier(float m) {
        this.lineSpacingMultiplier = m;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        this.currentItem = 0;
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return 0;
        }
        int count = adapter.getItemsCount();
        return cyclic ? ((currentItem % count) + count) % count : Math.max(0, Math.min(currentItem, count - 1));
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }

    /** What a user's scroll to the item does: the wheel stops there and tells its listener. */
    public void selectItem(int index) {
        setCurrentItem(index);
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(getCurrentItem());
        }
    }
}

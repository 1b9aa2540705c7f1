package cn.quadavan.customer.custom;

import android.view.View;

/**
 * Callback for a list item click; customData is whatever the caller supplies.
 */
public interface OnRvItemClickListener {
    /**
     * item 点击事件
     * @param view  点击的view
     * @param customData  自定义数据对象
     * @param position 索引值
     */
    void onItemClick(View view, Object customData, int position);
}

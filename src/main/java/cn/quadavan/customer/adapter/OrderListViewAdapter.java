/*
 * Shows OrderInfo items in ListView rows of listview_order_item. The list arrives by setList and
 * is held by reference, so the caller calls notifyDataSetChanged after setting or changing it.
 */
package cn.quadavan.customer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.quadavan.customer.R;
import cn.quadavan.customer.bean.OrderInfo;
import cn.quadavan.customer.util.DateUtil;

import java.util.ArrayList;

/**
 * The customer's trips of one status: start and end address, departure time and the money.
 */
public class OrderListViewAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private ArrayList<OrderInfo> list;

    public OrderListViewAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setList(ArrayList<OrderInfo> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // Before setList is called, or after it is given null, the list shows no rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Inflates only when there is no recycled row. Each row is filled by findViewById every
        // time, since there is no view holder.
        if (view == null) {
            view = inflater.inflate(R.layout.listview_order_item, viewGroup, false);
        }
        // Addresses are shown as stored. The start time is formatted by DateUtil.secondsS2S with
        // yyyy-MM-dd HH:mm, and the money is getShouldPayMoney prefixed with ¥.
        OrderInfo order = list.get(position);
        ((TextView) view.findViewById(R.id.tvStartAddress)).setText(order.getStartAddress());
        ((TextView) view.findViewById(R.id.tvEndAddress)).setText(order.getEndAddress());
        ((TextView) view.findViewById(R.id.tvStartTime)).setText(DateUtil.secondsS2S(order.getStartTime(), "yyyy-MM-dd HH:mm"));
        ((TextView) view.findViewById(R.id.tvMoney)).setText("¥" + order.getShouldPayMoney());
        return view;
    }
}

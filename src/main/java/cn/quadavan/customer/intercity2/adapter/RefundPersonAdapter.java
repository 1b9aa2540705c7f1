/*
 * Lists an order's passengers, one OrderDetailPassengersBean per row. Each row shows the name, the
 * certificate number after MyHelper.fuzzID, the seat, the passenger type and a glyph for the
 * selection state. The selection state is read from getSelect on each bind. A tap only hands the
 * bean to the listener, so the glyph changes only after the listener updates the bean and notifies
 * the adapter.
 */
package cn.quadavan.customer.intercity2.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.custom.FontIconView;
import cn.quadavan.customer.intercity2.bean.OrderDetailPassengersBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择退票人的适配器
 */
public class RefundPersonAdapter extends RecyclerView.Adapter<RefundPersonAdapter.ViewHolder> {

    /**
     * Never null: a null constructor argument becomes an empty list.
     */
    private List<OrderDetailPassengersBean> mList;
    /**
     * Used to look up the two glyph colours from resources.
     */
    private Context mContext;
    /**
     * Optional; taps are ignored while it is null.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(OrderDetailPassengersBean data);
    }

    public RefundPersonAdapter(Context context, List<OrderDetailPassengersBean> list) {
        mContext = context;
        mList = list == null ? new ArrayList<>() : list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_refund_person, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final OrderDetailPassengersBean bean = mList.get(position);

        holder.name.setText(bean.getPassengerName());
        // getCertNum is passed through MyHelper.fuzzID with 6 and 4, and the row shows that result
        // rather than the raw value.
        holder.idcode.setText(MyHelper.fuzzID(bean.getCertNum(), 6, 4));
        holder.seatName.setText(bean.getSeatName());
        holder.type.setText(bean.getPassengerType());

        // Both branches set the text and the colour, so a recycled holder never keeps the previous
        // passenger's selection look.
        if (bean.getSelect()) {
            // Html.fromHtml turns the numeric character reference into one character for the
            // FontIconView; the selected state pairs it with the orange colour, and the unselected
            // state uses the other reference with grey.
            holder.check.setText(Html.fromHtml("&#xe617;"));
            holder.check.setTextColor(mContext.getResources().getColor(R.color.nc_orange_dp));
        } else {
            holder.check.setText(Html.fromHtml("&#xe623;"));
            holder.check.setTextColor(mContext.getResources().getColor(R.color.nc_text_grey999));
        }

        // Replaced on every bind, so it captures this position's bean; the null check lets the
        // list work before a listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(bean);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.idcode)
        TextView idcode;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.seat_name)
        TextView seatName;
        @BindView(R.id.start_time)
        TextView startTime;
        @BindView(R.id.check)
        FontIconView check;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }



}

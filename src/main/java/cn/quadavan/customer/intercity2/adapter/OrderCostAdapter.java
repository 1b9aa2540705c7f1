/*
 * Shows an order's cost lines in a RecyclerView, with one item_cost_detail row per
 * OrderCostItemGroup. onCreateViewHolder inflates the row, and the ViewHolder binds its views
 * through ButterKnife. onBindViewHolder then picks which of those views to show from the item's
 * cost code. It forwards row taps to the listener given to setOnItemClickListener.
 */
package cn.quadavan.customer.intercity2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.intercity2.bean.OrderCostItemGroup;

import java.util.ArrayList;
import java.util.List;

public class OrderCostAdapter extends RecyclerView.Adapter<OrderCostAdapter.ViewHolder> {

    private Context mContext;
    private List<OrderCostItemGroup> mList;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public OrderCostAdapter(Context mContext, List<OrderCostItemGroup> list) {
        this.mContext = mContext;
        // A null list becomes an empty one. Otherwise the caller's list is kept by reference, not
        // copied, so the caller must call the notify methods after changing it.
        mList = list == null ? new ArrayList<OrderCostItemGroup>() : list;
    }

    @Override
    public OrderCostAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cost_detail, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(OrderCostAdapter.ViewHolder holder, int position) {
        OrderCostItemGroup bean = mList.get(position);
        // A new listener is set on every bind because rows are recycled. It captures this bean, so
        // a tap reports the item the row currently shows. With no listener set, taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null){
                    mOnItemClickListener.onItemClick(bean);
                }
            }
        });
        // Pickup and drop-off fees show the address and description lines instead. seatName is
        // made INVISIBLE rather than GONE, so it still keeps its space in the row. getCostCode
        // must be non-null here and on the separator check below.
        if (bean.getCostCode().equals("pick_fee") || bean.getCostCode().equals("send_fee")) {
            holder.name.setText(bean.getCostName());
            holder.seatName.setVisibility(View.INVISIBLE);
            holder.refund.setVisibility(View.GONE);
            holder.address.setVisibility(View.VISIBLE);
            holder.address.setText(bean.getCostDesc());
            holder.describe.setVisibility(View.VISIBLE);
            holder.describe.setText(bean.getCustomCostItemDesc());
        } else {
            holder.name.setText(bean.getCostName());
            holder.seatName.setVisibility(View.VISIBLE);
            holder.seatName.setText(bean.getCostDesc());
            holder.address.setVisibility(View.GONE);
            holder.describe.setVisibility(View.GONE);
            // isRefundSeat is a Boolean, and null counts as false, so the refund label shows only
            // for an explicit true.
            if (bean.getIsRefundSeat() != null && bean.getIsRefundSeat()) {
                holder.refund.setVisibility(View.VISIBLE);
            } else {
                holder.refund.setVisibility(View.GONE);
            }
        }

        // The price text is whatever MyHelper.conversionPrice2 returns for the cost amount, and it
        // is set in both branches above.
        holder.price.setText(MyHelper.conversionPrice2(Integer.valueOf(bean.getCostAmount())));
        // The separator shows under an activity_fee row unless that row is last. With three items
        // and activity_fee at position 1 it shows; at position 2, which is size − 1, it stays
        // hidden. Every visibility is set in both branches, so a recycled row never keeps an
        // earlier item's state.
        if (bean.getCostCode().equals("activity_fee") && position != mList.size() - 1) {
            holder.separated.setVisibility(View.VISIBLE);
        } else {
            holder.separated.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.seat_name)
        TextView seatName;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.describe)
        TextView describe;
        @BindView(R.id.refund)
        TextView refund;
        @BindView(R.id.separated)
        View separated;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {

        void onItemClick(OrderCostItemGroup entity);

        void onDeleteClick(OrderCostItemGroup entity);
    }
}

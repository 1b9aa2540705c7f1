/*
 * Lists the line items of a cost breakdown, one row per OrderCostItemGroup, inflated from
 * item_cost_detail. Pick-up and drop-off fee rows show the cost name with address and description
 * lines, while every other row shows the name with a seat-name line. The price is always shown in
 * the same color and formatted by MyHelper.conversionPrice2. Taps on a whole row go to onItemClick
 * on the optional listener.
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

public class ChangeCostDetailAdapter extends RecyclerView.Adapter<ChangeCostDetailAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Never null: the constructor replaces null with an empty list, kept by reference.
     */
    private List<OrderCostItemGroup> mList;
    /**
     * Optional; read when a row is tapped, so it can be set after binding.
     */
    private ChangeCostDetailAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(ChangeCostDetailAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public ChangeCostDetailAdapter(Context _mContext, List<OrderCostItemGroup> order_list) {
        this.mContext = _mContext;
        mList = (order_list == null ? new ArrayList<>() : order_list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cost_detail, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final OrderCostItemGroup bean = mList.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(bean);
                }
            }
        });
        // Cost codes "pick_fee" and "send_fee" get the address layout. Each branch sets every
        // visibility explicitly because holders are recycled: a holder first bound to pick_fee and
        // then to another code must hide address and describe again. equals is called on the code,
        // so it must not be null.
        if (bean.getCostCode().equals("pick_fee") || bean.getCostCode().equals("send_fee")) {
            holder.name.setText(bean.getCostName());
            // INVISIBLE, not GONE, keeps the seat-name line's space in the layout while hiding it.
            holder.seatName.setVisibility(View.INVISIBLE);
            holder.address.setVisibility(View.VISIBLE);
            holder.describe.setVisibility(View.VISIBLE);
            holder.address.setText(bean.getCostDesc());
            holder.describe.setText(bean.getCustomCostItemDesc());
        } else {
            holder.name.setText(bean.getCostName());
            holder.seatName.setVisibility(View.VISIBLE);
            holder.seatName.setText(bean.getCostDesc());
            // GONE collapses these lines so other rows take no space for them.
            holder.describe.setVisibility(View.GONE);
            holder.address.setVisibility(View.GONE);
        }
        // The price color is set on every bind, so every row shows nc_text_black_1f.
        holder.price.setTextColor(mContext.getResources().getColor(R.color.nc_text_black_1f));
        // The amount passes through Integer.valueOf before formatting.
        holder.price.setText(MyHelper.conversionPrice2(Integer.valueOf(bean.getCostAmount())));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Implementers supply both methods; a row tap calls onItemClick with that row's bean.
     */
    public interface OnItemClickListener {
        void onItemClick(OrderCostItemGroup bean);
        void onDeleteClick(OrderCostItemGroup bean);
    }

    /**
     * Five text views bound by id; fields stay package-private so the binding class can assign
     * them.
     */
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}

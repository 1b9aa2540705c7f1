/*
 * Lists the parts of a refund's cost, one RefundCostItem per row, and picks which views of
 * item_refund_cost_detail appear from the item's type string. A seat fee shows a seat line and a
 * price. A pick-up or drop-off fee shows an address and the bottom block with its calculation text
 * and price. Other refunds show a name and a price only. Each known branch sets the visibility of
 * seatName, seatPrice, address and bottom, so a holder reused across types shows only its own
 * parts.
 */
package cn.quadavan.customer.intercity2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.intercity2.bean.RefundCostItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 费用详情页面的适配器
 */
public class RefundCostDetailAdapter extends RecyclerView.Adapter<RefundCostDetailAdapter.ViewHolder> {

    /**
     * Never null: a null constructor argument becomes an empty list.
     */
    private List<RefundCostItem> mList;
    private Context mContext;

    public RefundCostDetailAdapter(Context context, List<RefundCostItem> list) {

        mContext = context;
        mList = list == null ? new ArrayList<>() : list;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_refund_cost_detail, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RefundCostDetailAdapter.ViewHolder holder, int position) {

        final RefundCostItem bean = mList.get(position);

        // The match is exact and case-sensitive against "seat_fee", "pickup_send_fee" and
        // "otherRefunds". An item with any other type changes nothing, so the holder keeps
        // whatever its previous bind set.
        if (bean.getItemType().equals("seat_fee")) {
            holder.name.setText(bean.getDesc());
            holder.seatName.setVisibility(View.VISIBLE);
            // Packs the seat name, six spaces, then the start and end addresses joined by " - ".
            // For example, seat "3A" from "X" to "Y" shows "3A      X - Y".
            holder.seatName.setText(bean.getSeatName() + "      " + bean.getStartAddress() + " - " + bean.getEndAddress());
            holder.seatPrice.setVisibility(View.VISIBLE);
            holder.seatPrice.setText(MyHelper.conversionPrice2(bean.getOriginalPrice()));
            holder.address.setVisibility(View.GONE);
            holder.bottom.setVisibility(View.GONE);
        } else if (bean.getItemType().equals("pickup_send_fee")) {
            holder.name.setText(bean.getDesc());
            holder.seatName.setVisibility(View.GONE);
            holder.seatPrice.setVisibility(View.GONE);
            holder.address.setVisibility(View.VISIBLE);
            // Only the value 1 picks the start address; every other value falls through to the end
            // address.
            if (bean.getDistributeType() == 1) { // 总站接人
                holder.address.setText(bean.getStartAddress());
            } else { // 终点市内送
                holder.address.setText(bean.getEndAddress());
            }
            holder.bottom.setVisibility(View.VISIBLE);
            holder.describe.setText(bean.getAmountCalculateDesc());
            // This branch shows its price in otherPrice, while the seat and other-refund branches
            // use seatPrice.
            holder.otherPrice.setText(MyHelper.conversionPrice2(bean.getOriginalPrice()));
        } else if (bean.getItemType().equals("otherRefunds")) {
            holder.name.setText(bean.getDesc());
            holder.seatName.setVisibility(View.GONE);
            holder.seatPrice.setVisibility(View.VISIBLE);
            holder.seatPrice.setText(MyHelper.conversionPrice2(bean.getOriginalPrice()));
            holder.address.setVisibility(View.GONE);
            holder.bottom.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * ButterKnife.bind in the constructor fills all seven fields from the inflated
     * item_refund_cost_detail row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.seat_name)
        TextView seatName;
        @BindView(R.id.seat_price)
        TextView seatPrice;
        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.describe)
        TextView describe;
        @BindView(R.id.other_price)
        TextView otherPrice;
        @BindView(R.id.bottom)
        LinearLayout bottom;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Lists cost groups for an address change, one row per OrderCostItemGroup, each showing a title, a
 * cost description, a custom description and a formatted price. Taps anywhere on a row go to an
 * optional listener. Rows are inflated from item_change_address_cost and bound through ViewHolder.
 * onBindViewHolder reads mList by position, so the list and getItemCount must stay in step.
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

public class ChangeAddressCostAdapter extends RecyclerView.Adapter<ChangeAddressCostAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Never null, since the constructor replaces null with an empty list; the caller's list is
     * kept, not copied.
     */
    private List<OrderCostItemGroup> mList;
    /**
     * Optional; read at click time, so it may be set after rows are bound.
     */
    private ChangeAddressCostAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(ChangeAddressCostAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public ChangeAddressCostAdapter(Context _mContext, List<OrderCostItemGroup> order_list) {
        this.mContext = _mContext;
        mList = (order_list == null ? new ArrayList<>() : order_list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_change_address_cost, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final OrderCostItemGroup bean = mList.get(position);
        // Here the whole row is clickable. The handler captures the bean at this position and is
        // replaced when a recycled holder is bound again.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(bean);
                }
            }
        });
        // Only the cost code "pick_fee" gets the pick-up title; every other code shows the
        // drop-off title. equals is called on the code, so it must not be null.
        if (bean.getCostCode().equals("pick_fee")){
            holder.title.setText("上车地址");
        }else {
            holder.title.setText("下车地址");
        }
        holder.name.setText(bean.getCostDesc());
        // Free text from the cost group, shown beneath the cost description.
        holder.describe.setText(bean.getCustomCostItemDesc());
        // The amount passes through Integer.valueOf before MyHelper.conversionPrice2 formats it
        // for display.
        holder.price.setText(MyHelper.conversionPrice2(Integer.valueOf(bean.getCostAmount())));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(OrderCostItemGroup bean);
    }

    /**
     * Four text views bound by id; fields stay package-private for the binding class.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.describe)
        TextView describe;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}

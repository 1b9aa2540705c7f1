/*
 * Renders an order's cost items as rows showing the title, the amount formatted by
 * MyHelper.conversionPrice2, and an optional calculation note. Rows are display only, with no
 * click handling. A null list is replaced by an empty one, so getItemCount never dereferences
 * null.
 */
package cn.quadavan.customer.intercity2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.intercity2.bean.OrderCostItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 费用明细的适配器: one row per cost item, its title, its amount and how the amount was worked out.
 */
public class CostDetailAdapter extends RecyclerView.Adapter<CostDetailAdapter.ViewHolder> {

    /**
     * The caller's list, held by reference; change its content and notify the adapter to refresh.
     */
    private List<OrderCostItem> mList;
    private Context mContext;

    public CostDetailAdapter(Context context, List<OrderCostItem> list) {
        mContext = context;
        mList = list == null ? new ArrayList<>() : list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cost_detail, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final OrderCostItem bean = mList.get(position);
        holder.name.setText(bean.getItemTitle());
        holder.price.setText(MyHelper.conversionPrice2(bean.getItemAmount()));
        // An empty or null note hides the describe line instead of leaving a blank gap, and the
        // VISIBLE branch undoes that for a recycled holder.
        if (TextUtils.isEmpty(bean.getAmountCalculateDesc())) {
            holder.describe.setVisibility(View.GONE);
        } else {
            holder.describe.setVisibility(View.VISIBLE);
            holder.describe.setText(bean.getAmountCalculateDesc());
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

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

/*
 * Shows a list of order addresses in a RecyclerView, one row per OrderDetailAddressesBean, and
 * reports taps on a row's select area to an optional listener. onCreateViewHolder inflates
 * item_change_address, and ViewHolder binds its child views. onBindViewHolder then fills the row
 * with a pick-up or drop-off label and icon, the address, the first cost group's description and
 * formatted price, and a tag row of linked passenger names. The constructor keeps the caller's
 * list itself, not a copy, so a caller that changes it must notify the adapter.
 */
package cn.quadavan.customer.intercity2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.intercity2.bean.OrderDetailAddressesBean;
import cn.quadavan.customer.intercity2.tag.TagContainerLayout;

import java.util.ArrayList;
import java.util.List;

public class ChangeAddressAdapter extends RecyclerView.Adapter<ChangeAddressAdapter.ViewHolder> {
    /**
     * Used only to resolve the tag colors in onBindViewHolder.
     */
    private Context mContext;
    /**
     * Row data, never null: the constructor substitutes an empty list for null.
     */
    private List<OrderDetailAddressesBean> mList;
    /**
     * Optional; while it is null, taps on a row do nothing.
     */
    private ChangeAddressAdapter.OnItemClickListener mOnItemClickListener;

    /**
     * Can be set or replaced at any time, because each row's click handler reads this field when
     * tapped, not when bound.
     */
    public void setOnItemClickListener(ChangeAddressAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public ChangeAddressAdapter(Context _mContext, List<OrderDetailAddressesBean> order_list) {
        this.mContext = _mContext;
        // Substituting an empty list lets getItemCount and onBindViewHolder skip null checks; a
        // null argument simply yields zero rows.
        mList = (order_list == null ? new ArrayList<>() : order_list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row gets the right layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_change_address, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final OrderDetailAddressesBean bean = mList.get(position);
        // Only the select area is clickable, not the whole row. The handler captures this
        // position's bean, and binding a recycled holder again replaces it with the new bean.
        holder.select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(bean);
                }
            }
        });
        // distributeType 1 gives the pick-up label ("上车地址") and start icon, and 2 gives the
        // drop-off label ("下车地址") and end icon. Any other value leaves the label and icon that a
        // recycled holder showed before.
        if (bean.getDistributeType() == 1) {
            holder.tvRemark.setText("上车地址");
            holder.ivRemark.setImageResource(R.drawable.icon_start_address_remaek);
        } else if (bean.getDistributeType() == 2) {
            holder.tvRemark.setText("下车地址");
            holder.ivRemark.setImageResource(R.drawable.icon_end_address_remaek);
        }
        holder.tvAddress.setText(bean.getAddress());
        // Only the first cost group is shown, so every bean must have at least one.
        holder.describle.setText(bean.getOrderCostItemGroups().get(0).getAmountCalculateDesc());
        holder.cost.setText(MyHelper.conversionPrice2(bean.getOrderCostItemGroups().get(0).getCostAmount()));
        ArrayList<String> tags = new ArrayList<>();
        // colors is kept parallel to tags, one three-color array per tag at the same index, so the
        // two lists must grow together. c1 styles the leading caption and c2 each passenger name.
        List<int[]> colors = new ArrayList<int[]>();
        int[] c1 = {
                mContext.getResources().getColor(R.color.clearColor),
                mContext.getResources().getColor(R.color.clearColor),
                mContext.getResources().getColor(R.color.nc_text_black_1f)};
        int[] c2 = {
                mContext.getResources().getColor(R.color.white),
                mContext.getResources().getColor(R.color.nc_separated),
                mContext.getResources().getColor(R.color.nc_text_black_1f)};
        colors.add(c1);
        // The caption ("关联乘车人：", linked passengers) is always the first tag. For example,
        // passengers A and B give tags [caption, A, B] and colors [c1, c2, c2]; with no passengers
        // only the caption shows.
        tags.add("关联乘车人：");
        for (String ss : bean.getPassengerNames()) {
            tags.add(ss);
            colors.add(c2);
        }
        holder.person.setTags(tags, colors);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(OrderDetailAddressesBean bean);
    }

    /**
     * The fields are package-private so the binding class in the same package can assign them
     * directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_remark)
        ImageView ivRemark;
        @BindView(R.id.select)
        LinearLayout select;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.person)
        TagContainerLayout person;
        @BindView(R.id.describle)
        TextView describle;
        @BindView(R.id.cost)
        TextView cost;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; each field matches the id in its
            // annotation.
            ButterKnife.bind(this, itemView);
        }
    }


}

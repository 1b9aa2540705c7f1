/*
 * Lists ChangeAddress entries, one row per address, each with a pick-up or drop-off label and
 * icon, the address, the first cost group's custom description and price, and a tag row of linked
 * passengers. A divider view is shown above every row except the first. The after flag given to
 * the constructor picks one of two icon sets for all rows. Rows come from
 * item_change_address_detail through ViewHolder, and taps on a whole row go to an optional
 * listener.
 */
package cn.quadavan.customer.intercity2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.intercity2.bean.ChangeAddress;
import cn.quadavan.customer.intercity2.bean.OrderCostItemGroup;
import cn.quadavan.customer.intercity2.tag.TagContainerLayout;

import java.util.ArrayList;
import java.util.List;

public class ChangeAddressDetailAdapter extends RecyclerView.Adapter<ChangeAddressDetailAdapter.ViewHolder> {
    private Context mContext;
    private List<ChangeAddress> mList;
    /**
     * True selects the icon_*_address_remaek icons and false the *_remark_02 variants. The
     * constructor always assigns it from a primitive, so it is never null.
     */
    private Boolean after = true;

    public ChangeAddressDetailAdapter(Context _mContext, List<ChangeAddress> order_list, boolean _after) {
        this.mContext = _mContext;
        // A null list becomes an empty one, so the adapter shows no rows instead of failing.
        mList = (order_list == null ? new ArrayList<>() : order_list);
        this.after = _after;
    }

    public void setOnItemClickListener(ChangeAddressDetailAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Optional, and read when a row is tapped, so the setter above may be called after binding.
     */
    private ChangeAddressDetailAdapter.OnItemClickListener mOnItemClickListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_change_address_detail, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ChangeAddress bean = mList.get(position);
        // Position 0 hides the divider so the list starts without a line. Both branches are needed
        // because holders are recycled: a holder first shown at position 3 and rebound at 0 must
        // hide its divider again.
        if (position == 0) {
            holder.separated.setVisibility(View.GONE);
        } else {
            holder.separated.setVisibility(View.VISIBLE);
        }
        // distributeType 1 is pick-up and 2 is drop-off, and after picks the icon variant. Any
        // other type leaves the label and icon from the holder's previous row.
        if (bean.getDistributeType() == 1) {
            holder.tvRemark.setText("上车地址");
            if (this.after) {
                holder.ivRemark.setImageResource(R.drawable.icon_start_address_remaek);
            } else {
                holder.ivRemark.setImageResource(R.drawable.icon_start_address_remark_02);
            }
        } else if (bean.getDistributeType() == 2) {
            holder.tvRemark.setText("下车地址");
            if (this.after) {
                holder.ivRemark.setImageResource(R.drawable.icon_end_address_remaek);
            } else {
                holder.ivRemark.setImageResource(R.drawable.icon_end_address_remark_02);
            }
        }
        holder.tvAddress.setText(bean.getAddress());
        // The first cost group is cast to OrderCostItemGroup, so the list must be non-empty and
        // its first element of that type.
        holder.describle.setText(((OrderCostItemGroup) bean.getOrderCostItemGroups().get(0)).getCustomCostItemDesc());
        // Same first group; its amount passes through Integer.valueOf before conversionPrice2
        // formats it.
        holder.cost.setText(MyHelper.conversionPrice2(Integer.valueOf(((OrderCostItemGroup) bean.getOrderCostItemGroups().get(0)).getCostAmount())));
        ArrayList<String> tags = new ArrayList<>();
        List<int[]> colors = new ArrayList<int[]>();
        // colors runs parallel to tags with one array per tag. For example, one passenger A gives
        // tags [caption, A] and colors [c1, c2].
        int[] c1 = {
                mContext.getResources().getColor(R.color.clearColor),
                mContext.getResources().getColor(R.color.clearColor),
                mContext.getResources().getColor(R.color.nc_text_black_1f)};
        int[] c2 = {
                mContext.getResources().getColor(R.color.white),
                mContext.getResources().getColor(R.color.nc_separated),
                mContext.getResources().getColor(R.color.nc_text_black_1f)};
        colors.add(c1);
        // The linked-passengers caption always leads, even when getPassengerNames is empty.
        tags.add("关联乘车人：");
        for (String ss : bean.getPassengerNames()) {
            tags.add(ss);
            colors.add(c2);
        }
        holder.person.setTags(tags, colors);
        // The handler captures this row's bean, so a recycled holder reports the bean it was last
        // bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    public interface OnItemClickListener {
        void onItemClick(ChangeAddress bean);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.separated)
        TextView separated;
        @BindView(R.id.iv_remark)
        ImageView ivRemark;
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
            ButterKnife.bind(this, itemView);
        }
    }


}

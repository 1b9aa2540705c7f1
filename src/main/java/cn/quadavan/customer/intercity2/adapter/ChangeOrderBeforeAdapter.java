/*
 * Shows seat-change records (ChangeSeateBean) in a RecyclerView, one item_change_order_before card
 * per record, in the same way as the after-change adapter. Each bind writes the record's arrange
 * number, stations, parks and departure time into the holder. It then attaches a fresh
 * ChangeOrderPersonAdapter for the record's passengers and picks the start (type 1) and end (type
 * 2) addresses, each with its first cost group. The list given to the constructor is held by
 * reference and is read on every bind and count.
 */
package cn.quadavan.customer.intercity2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.intercity2.bean.ChangeOrderDetail;
import cn.quadavan.customer.intercity2.bean.OrderDetailAddressesBean;
import cn.quadavan.customer.intercity2.bean.OrderDetailPassengersBean;

import java.util.ArrayList;
import java.util.List;

public class ChangeOrderBeforeAdapter extends RecyclerView.Adapter<ChangeOrderBeforeAdapter.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;


    /**
     * Context used to create the nested passenger adapter and its layout manager on each bind.
     */
    private Context mContext;

    private List<ChangeOrderDetail.ChangeSeateBean> mList;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Callback contract that receives one seat-change record.
     */
    public interface OnItemClickListener {
        void onItemClick(ChangeOrderDetail.ChangeSeateBean address);
    }

    public ChangeOrderBeforeAdapter(Context mContext, List<ChangeOrderDetail.ChangeSeateBean> mList) {
        this.mContext = mContext;
        // A null list becomes an empty one, so the adapter shows zero cards instead of failing in
        // getItemCount.
        this.mList = mList == null ? new ArrayList<>() : mList;
    }

    @Override
    public ChangeOrderBeforeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the card itself; the parent is
        // passed only so its layout params apply.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_change_order_before, parent, false);
        return new ChangeOrderBeforeAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ChangeOrderBeforeAdapter.ViewHolder holder, int position) {
        final ChangeOrderDetail.ChangeSeateBean item = mList.get(position);
        holder.arrangeNo.setText(item.getArrangeNo());
        holder.startCity.setText(item.getStartStationName());
        holder.startAddress.setText(item.getStartParkName());
        holder.endCity.setText(item.getEndStationName());
        holder.endAddress.setText(item.getEndParkName());
        holder.startTime.setText(item.getDepartureTime());
        List<OrderDetailPassengersBean> orderDetailPassengers = item.getOrderDetailPassengers();
        // Building a new passenger adapter and layout manager on each bind keeps a recycled card
        // from showing the previous record's passengers. ChangeOrderPersonAdapter turns a null
        // passenger list into zero rows.
        ChangeOrderPersonAdapter personAdapter = new ChangeOrderPersonAdapter(mContext, orderDetailPassengers);
        holder.rvPerson.setLayoutManager(new LinearLayoutManager(mContext));
        holder.rvPerson.setAdapter(personAdapter);

        List<OrderDetailAddressesBean> addresses = item.getOrderDetailAddresses();
        // Holders are reused across records, so the address texts are cleared and all cost views
        // hidden first. Otherwise a record lacking a type-1 or type-2 entry would show values left
        // from the card's earlier record.
        holder.tvStartAddress.setText("");
        holder.startDescrible.setVisibility(View.GONE);
        holder.startCost.setVisibility(View.GONE);
        holder.tvEndAddress.setText("");
        holder.endDescrible.setVisibility(View.GONE);
        holder.endCost.setVisibility(View.GONE);
        // Entries are applied in list order, so a later entry of the same type overwrites an
        // earlier one; types other than 1 and 2 are skipped. Example: [type 2 with groups [g0],
        // type 1 with no groups] shows the start address with no start cost, and the end address
        // with g0's description and amount.
        for (OrderDetailAddressesBean bean : addresses) {
            // distribute type 1 is the start address, 2 the end address
            if (bean.getDistributeType() == 1) {
                holder.tvStartAddress.setText(bean.getAddress());

                List<OrderDetailAddressesBean.orderCostItemGroupsBean> beans = bean.getOrderCostItemGroups();
                if (beans != null && beans.size() > 0) {
                    holder.startDescrible.setVisibility(View.VISIBLE);
                    holder.startCost.setVisibility(View.VISIBLE);
                    // Only the first cost group is displayed; later groups in the list are not
                    // shown.
                    holder.startDescrible.setText(bean.getOrderCostItemGroups().get(0).getAmountCalculateDesc());
                    holder.startCost.setText(MyHelper.conversionPrice2(bean.getOrderCostItemGroups().get(0).getCostAmount()));
                } else {
                    holder.startDescrible.setVisibility(View.GONE);
                    holder.startCost.setVisibility(View.GONE);
                }

            } else if (bean.getDistributeType() == 2) {
                holder.tvEndAddress.setText(bean.getAddress());

                List<OrderDetailAddressesBean.orderCostItemGroupsBean> beans = bean.getOrderCostItemGroups();
                if (beans != null && beans.size() > 0) {
                    holder.endDescrible.setVisibility(View.VISIBLE);
                    holder.endCost.setVisibility(View.VISIBLE);
                    holder.endDescrible.setText(bean.getOrderCostItemGroups().get(0).getAmountCalculateDesc());
                    holder.endCost.setText(MyHelper.conversionPrice2(bean.getOrderCostItemGroups().get(0).getCostAmount()));
                } else {
                    holder.endDescrible.setVisibility(View.GONE);
                    holder.endCost.setVisibility(View.GONE);
                }
            }
        }

    }

    @Override
    public int getItemCount() {
        // The number of cards equals the current size of the referenced list.
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.arrange_no)
        TextView arrangeNo;
        @BindView(R.id.fill)
        ImageView fill;
        @BindView(R.id.start_time)
        TextView startTime;
        @BindView(R.id.top_center)
        ConstraintLayout topCenter;
        @BindView(R.id.start_city)
        TextView startCity;
        @BindView(R.id.start_address)
        TextView startAddress;
        @BindView(R.id.cl_start_city)
        ConstraintLayout clStartCity;
        @BindView(R.id.end_city)
        TextView endCity;
        @BindView(R.id.end_address)
        TextView endAddress;
        @BindView(R.id.top)
        ConstraintLayout top;
        @BindView(R.id.separated)
        TextView separated;
        @BindView(R.id.rv_person)
        RecyclerView rvPerson;
        @BindView(R.id.tv_end_address)
        TextView tvEndAddress;
        @BindView(R.id.end_describle)
        TextView endDescrible;
        @BindView(R.id.end_cost)
        TextView endCost;
        @BindView(R.id.tv_start_address)
        TextView tvStartAddress;
        @BindView(R.id.start_describle)
        TextView startDescrible;
        @BindView(R.id.start_cost)
        TextView startCost;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

}

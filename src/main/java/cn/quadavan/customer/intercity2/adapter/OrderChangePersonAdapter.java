/*
 * Lists the passengers of an order, one row per OrderDetailPassengersBean. Each row shows the
 * name, the certificate number after MyHelper.fuzzID, the seat, the passenger type, and a pick-up
 * leg and a send-off leg, each with two addresses and a price. A tap on a row goes to the optional
 * listener with that passenger. The holder also binds two ImageViews and two LinearLayouts that
 * onBindViewHolder never touches.
 */
package cn.quadavan.customer.intercity2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.intercity2.bean.OrderDetailPassengersBean;

import java.util.ArrayList;
import java.util.List;

public class OrderChangePersonAdapter extends RecyclerView.Adapter<OrderChangePersonAdapter.ViewHolder> {

    /**
     * Never null after construction, and stored as passed, without a copy.
     */
    private List<OrderDetailPassengersBean> mList;
    private Context mContext;

    public interface OnItemClickListener {
        public void onItemClick(OrderDetailPassengersBean bean);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public OrderChangePersonAdapter(Context context, List<OrderDetailPassengersBean> list) {
        mContext = context;
        // A null list becomes an empty ArrayList, so the adapter simply shows no rows.
        mList = list == null ? new ArrayList<OrderDetailPassengersBean>() : list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_change_person, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final OrderDetailPassengersBean bean = mList.get(position);

        holder.name.setText(bean.getPassengerName());
        // The certificate number goes through MyHelper.fuzzID with 6 and 4 and is not shown as is.
        // Changing those numbers changes what the row displays.
        holder.idcode.setText(MyHelper.fuzzID(bean.getCertNum(),6,4));
        holder.seatName.setText(bean.getSeatName());
        holder.type.setText(bean.getPassengerType());

        // Precondition: getPickUp and getSendOff must return non-null for every passenger, because
        // each is read three times with no check. The pick-up leg's start address goes to
        // tvStartAddress and its end address to startDescrible.
        holder.tvStartAddress.setText(bean.getPickUp().getStartAddress());
        holder.startDescrible.setText(bean.getPickUp().getEndAddress());
        // Both leg prices are shown through MyHelper.conversionPrice2, the same helper
        // OrderAdapter uses for the order amount.
        holder.startCost.setText(MyHelper.conversionPrice2(bean.getPickUp().getOriginalPrice()));

        // The send-off leg fills the end-side views in the same way: start address to
        // tvEndAddress, end address to endDescrible.
        holder.tvEndAddress.setText(bean.getSendOff().getStartAddress());
        holder.endDescrible.setText(bean.getSendOff().getEndAddress());
        holder.endCost.setText(MyHelper.conversionPrice2(bean.getSendOff().getOriginalPrice()));

        // The listener is set after the texts on each bind and captures this passenger. It does
        // nothing until setOnItemClickListener has been called.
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
        // Equals the number of passengers, and 0 when the list was null at construction.
        return mList.size();
    }

    /**
     * The fields are package-private so the binding class in this package can assign them.
     * ButterKnife.bind in the constructor must complete before onBindViewHolder reads them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.idcode)
        TextView idcode;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.seat_name)
        TextView seatName;
        @BindView(R.id.start_remark)
        ImageView startRemark;
        @BindView(R.id.tv_start_address)
        TextView tvStartAddress;
        @BindView(R.id.ll_start)
        LinearLayout llStart;
        @BindView(R.id.start_describle)
        TextView startDescrible;
        @BindView(R.id.start_cost)
        TextView startCost;
        @BindView(R.id.end_remark)
        ImageView endRemark;
        @BindView(R.id.tv_end_address)
        TextView tvEndAddress;
        @BindView(R.id.ll_end)
        LinearLayout llEnd;
        @BindView(R.id.end_describle)
        TextView endDescrible;
        @BindView(R.id.end_cost)
        TextView endCost;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

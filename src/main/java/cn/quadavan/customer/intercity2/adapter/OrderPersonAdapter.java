/*
 * Lists the passengers of one order section, with one item_order_person row each. The noPay and
 * isCancel flags given at construction decide, for every row, whether refund status or a check
 * icon is shown and whether the row reacts to taps. A tap is passed with its passenger to the
 * OnItemClickListener. OrderSectionDetailAdapter builds one of these adapters per section row and
 * handles that tap.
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
import cn.quadavan.customer.custom.FontIconView;
import cn.quadavan.customer.intercity2.bean.OrderDetailPassengersBean;

import java.util.ArrayList;
import java.util.List;

public class OrderPersonAdapter extends RecyclerView.Adapter<OrderPersonAdapter.ViewHolder> {

    private Context mContext;
    private List<OrderDetailPassengersBean> mList;
    private OnItemClickListener mOnItemClickListener;
    private Boolean noPay;
    private Boolean isCancel;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Both flags are unboxed when rows bind, so they must be non-null. A null list becomes empty;
     * a non-null one is kept by reference.
     */
    public OrderPersonAdapter(Context mContext, List<OrderDetailPassengersBean> list, Boolean noPay, Boolean isCancel) {
        this.mContext = mContext;
        mList = list == null ? new ArrayList<OrderDetailPassengersBean>() : list;
        this.noPay = noPay;
        this.isCancel = isCancel;
    }

    @Override
    public OrderPersonAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_person, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(OrderPersonAdapter.ViewHolder holder, int position) {
        final OrderDetailPassengersBean bean = mList.get(position);
        // The selected flag is reset on every bind, so a passenger stays selected only between a
        // tap and the next time its row is bound.
        bean.setSelect(false);
        holder.name.setText(bean.getPassengerName());
        // The certificate number is shown as MyHelper.fuzzID returns it for the arguments 6 and 4.
        holder.idcode.setText(MyHelper.fuzzID(bean.getCertNum(), 6, 4));
        holder.seatName.setText(bean.getSeatName());
        holder.type.setText(bean.getPassengerType());
        // Only seat type 2 gets the fixed seat-type label; any other value hides it.
        if (bean.getSeatType() == 2) {
            holder.seatType.setText("(儿童座)");
            holder.seatType.setVisibility(View.VISIBLE);
        }else{
            holder.seatType.setVisibility(View.GONE);
        }
        holder.startTime.setText("开始接人时间："+bean.getPredictStartPickupTime());
        // The listener is cleared first because holders are recycled. Without this, a row that was
        // tappable for an earlier passenger would stay tappable for a refunded one.
        holder.itemView.setOnClickListener(null);
        // Rows react only when the order is neither unpaid nor cancelled. Among those, a
        // refund-flagged passenger or one with item status 10 shows its status name instead of the
        // check icon and takes no taps. Every other passenger shows the check and becomes
        // tappable. If either flag is true, both labels are hidden whatever the passenger's state.
        if(!noPay&&!isCancel){
            if(bean.isRefundDyict()){
                //退款状态
                holder.refund.setVisibility(View.VISIBLE);
                holder.refund.setText(bean.getOrderItemStatusName());
                holder.check.setVisibility(View.GONE);
            }else if(bean.getOrderItemStatus()==10){
                holder.refund.setVisibility(View.VISIBLE);
                holder.refund.setText(bean.getOrderItemStatusName());
                holder.check.setVisibility(View.GONE);
            }else{
                holder.refund.setVisibility(View.GONE);
                holder.check.setVisibility(View.VISIBLE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(bean);
                        }
                    }
                });
            }
        }else{
            holder.check.setVisibility(View.GONE);
            holder.refund.setVisibility(View.GONE);
        }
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
        @BindView(R.id.seat_type)
        TextView seatType;
        @BindView(R.id.start_time)
        TextView startTime;
        @BindView(R.id.check)
        FontIconView check;
        @BindView(R.id.refund)
        TextView refund;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(OrderDetailPassengersBean entity);
    }
}

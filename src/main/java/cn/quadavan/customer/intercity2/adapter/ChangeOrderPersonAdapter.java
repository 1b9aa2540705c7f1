/*
 * Lists the passengers of one seat-change record, one item_change_order_person row each. The two
 * seat-change adapters create it inside their own onBindViewHolder. Each bind shows the name, the
 * certificate number as returned by MyHelper.fuzzID, the seat name, the passenger type and the
 * original price in parentheses.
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
import cn.quadavan.customer.intercity2.bean.OrderDetailPassengersBean;

import java.util.ArrayList;
import java.util.List;

public class ChangeOrderPersonAdapter extends RecyclerView.Adapter<ChangeOrderPersonAdapter.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;


    private Context mContext;

    private List<OrderDetailPassengersBean> mList;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Callback contract that receives one passenger bean.
     */
    public interface OnItemClickListener {
        void onItemClick(OrderDetailPassengersBean address);
    }

    public ChangeOrderPersonAdapter(Context mContext, List<OrderDetailPassengersBean> mList) {
        this.mContext = mContext;
        // A null passenger list becomes empty, so a record without passengers renders zero rows
        // instead of failing in getItemCount.
        this.mList = mList == null ? new ArrayList<>() : mList;
    }

    @Override
    public ChangeOrderPersonAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_change_order_person, parent, false);
        return new ChangeOrderPersonAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ChangeOrderPersonAdapter.ViewHolder holder, int position) {
        final OrderDetailPassengersBean bean = mList.get(position);
        holder.name.setText(bean.getPassengerName());
        // The certificate number is not shown raw. MyHelper.fuzzID receives it with the arguments
        // 6 and 4, and its result is what appears.
        holder.idcode.setText(MyHelper.fuzzID(bean.getCertNum(),6,4));
        holder.seatName.setText(bean.getSeatName());
        holder.type.setText(bean.getPassengerType());
        // The formatted amount is wrapped in parentheses, so a value that conversionPrice2 returns
        // as X is shown as "(X)".
        holder.price.setText("("+ MyHelper.conversionPrice2(bean.getOriginalPrice())+")");
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds one passenger row's views, filled by ButterKnife.bind when the holder is created.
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
        @BindView(R.id.price)
        TextView price;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

}

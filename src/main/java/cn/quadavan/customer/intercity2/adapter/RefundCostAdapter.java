/*
 * Shows one row per ArrangeSectionRefundsBean with its arrange number, stations, parks, departure
 * time, joined seat names and two formatted prices, and reports taps on the seat-cost and
 * shuttle-cost areas to a listener. RecyclerView calls onCreateViewHolder to inflate
 * item_refund_cost into a ViewHolder that ButterKnife fills, then onBindViewHolder to copy the
 * bean at a position into that holder. The constructor stores the given list itself rather than a
 * copy, so a caller that changes it must notify the adapter.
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
import cn.quadavan.customer.intercity2.bean.ArrangeSectionRefundsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 车次费用类的适配器
 */
public class RefundCostAdapter extends RecyclerView.Adapter<RefundCostAdapter.ViewHolder> {

    /**
     * Never null: a null constructor argument is replaced by an empty list, so getItemCount
     * returns 0 instead of failing.
     */
    private List<ArrangeSectionRefundsBean> mList;
    private Context mContext;
    /**
     * Receives the two cost-area taps; it is set through setOnItemClickListener.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Each callback gets the whole bean of the tapped row, with one method for each tappable area.
     */
    public interface OnItemClickListener {
        void onSeatCostClick(ArrangeSectionRefundsBean data);

        void onShuttleCostClick(ArrangeSectionRefundsBean data);
    }

    public RefundCostAdapter(Context context, List<ArrangeSectionRefundsBean> list) {
        mContext = context;
        mList = list == null ? new ArrayList<>() : list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_refund_cost, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so that the click listeners created below capture the bean for this position.
        final ArrangeSectionRefundsBean bean = mList.get(position);

        holder.arrangeNo.setText(bean.getArrangeNo());
        holder.startCity.setText(bean.getStartStationName());
        holder.startAddress.setText(bean.getStartParkName());
        holder.endCity.setText(bean.getEndStationName());
        holder.endAddress.setText(bean.getEndParkName());
        holder.startTime.setText(bean.getDepartureTime());
        // The seat price comes from getSeatOriginalPrice and the shuttle price from
        // getMasterShuttleRefundFree, each passed through MyHelper.conversionPrice2 before
        // display.
        holder.seatCost.setText(MyHelper.conversionPrice2(bean.getSeatOriginalPrice()));

        // Seat names are joined in list order with no separator; for example ["3A", "3B"] gives
        // "3A3B", and an empty list gives an empty label.
        String seatName = "";
        for (String sname : bean.getRefundSeatNames()) {
            seatName += sname;
        }
        holder.seatName.setText(seatName);

        holder.shuttleCost.setText(MyHelper.conversionPrice2(bean.getMasterShuttleRefundFree()));

        // New listeners are attached on every bind, replacing any left from the bean a recycled
        // holder showed before.
        holder.llSeatCost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onSeatCostClick(bean);
            }
        });
        holder.llShuttleCost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onShuttleCostClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Each annotated id must exist in item_refund_cost; ButterKnife.bind in the constructor fills
     * every field from the inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.arrange_no)
        TextView arrangeNo;
        @BindView(R.id.start_time)
        TextView startTime;
        @BindView(R.id.start_city)
        TextView startCity;
        @BindView(R.id.start_address)
        TextView startAddress;
        @BindView(R.id.end_city)
        TextView endCity;
        @BindView(R.id.end_address)
        TextView endAddress;
        @BindView(R.id.seat_name)
        TextView seatName;
        @BindView(R.id.seat_cost)
        TextView seatCost;
        @BindView(R.id.ll_seat_cost)
        LinearLayout llSeatCost;
        @BindView(R.id.shuttle_cost)
        TextView shuttleCost;
        @BindView(R.id.ll_shuttle_cost)
        LinearLayout llShuttleCost;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

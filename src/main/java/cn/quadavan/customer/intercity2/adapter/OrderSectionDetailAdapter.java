/*
 * Shows each section of an order as an item_order_section_detail row. A row holds the section's
 * route and departure time, a nested list of addresses and a nested list of passengers. Each bind
 * builds fresh nested adapters from the section bean and passes the noPay and isCancel flags down
 * to OrderPersonAdapter. A passenger tap opens OrderItemDetailActivity with the whole section,
 * while trip and driver taps go to the OnItemClickListener. Driver taps and the driver icon depend
 * on isDriver, and rapid repeated taps are dropped through ButtonUtils.isFastDoubleClick.
 */
package cn.quadavan.customer.intercity2.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quadavan.customer.R;
import cn.quadavan.customer.adapter.RvBindAdapter;
import cn.quadavan.customer.custom.FontIconView;
import cn.quadavan.customer.intercity2.activity.OrderItemDetailActivity;
import cn.quadavan.customer.intercity2.bean.OrderDetailAddressesBean;
import cn.quadavan.customer.intercity2.bean.OrderDetailNew;
import cn.quadavan.customer.intercity2.bean.OrderDetailPassengersBean;
import cn.quadavan.customer.util.ButtonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderSectionDetailAdapter extends RecyclerView.Adapter<OrderSectionDetailAdapter.ViewHolder> {
    private Context mContext;
    private List<OrderDetailNew.OrderArgSectionDetailsBean> mList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * The three flags start false and are unboxed at bind or tap time, so they must not be set to
     * null.
     */
    private Boolean noPay = false;
    private Boolean isCancel = false;
    private Boolean isDriver = false;

    /**
     * Neither this setter nor setCancel refreshes the list, so a new value reaches only rows bound
     * afterwards. Set them before the list is shown, or notify after.
     */
    public void setNoPay(Boolean noPay) {
        this.noPay = noPay;
    }

    public void setCancel(Boolean cancel) {
        isCancel = cancel;
    }

    /**
     * Unlike the other two setters, this one rebinds every row, so the driver icon and driver taps
     * change at once.
     */
    public void setDriver(Boolean driver) {
        isDriver = driver;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public OrderSectionDetailAdapter(Context mContext, List<OrderDetailNew.OrderArgSectionDetailsBean> list) {
        this.mContext = mContext;
        mList = list == null ? new ArrayList<OrderDetailNew.OrderArgSectionDetailsBean>() : list;
    }

    @Override
    public OrderSectionDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_section_detail, parent, false);
        return new OrderSectionDetailAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(OrderSectionDetailAdapter.ViewHolder holder, int position) {
        final OrderDetailNew.OrderArgSectionDetailsBean bean = mList.get(position);
        // A new passenger adapter is made on each bind, using the flags as they are at that
        // moment. It works directly on the section's own passenger list.
        OrderPersonAdapter adapter = new OrderPersonAdapter(mContext, bean.getOrderDetailPassengers(), noPay,isCancel);
        adapter.setOnItemClickListener(new OrderPersonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(OrderDetailPassengersBean entity) {
                // All passengers of this section are unselected and the tapped one is marked
                // before the double-click check, so the mark changes even when the tap is dropped.
                // The intent then carries the whole section bean, in which the tapped passenger is
                // the one flagged as selected.
                for (OrderDetailPassengersBean passenger : bean.getOrderDetailPassengers()) {
                    passenger.setSelect(false);
                }
                entity.setSelect(true);
                if(ButtonUtils.isFastDoubleClick()){
                    return;
                }
                Intent intent = new Intent(mContext, OrderItemDetailActivity.class);
                intent.putExtra("OrderArgSectionDetailsBean", bean);
                mContext.startActivity(intent);
            }
        });
        holder.llTrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ButtonUtils.isFastDoubleClick()){
                    return;
                }
                if(mOnItemClickListener!=null){
                    mOnItemClickListener.onTripClick(bean);
                }
            }
        });
        holder.llDriver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ButtonUtils.isFastDoubleClick()){
                    return;
                }
                // Driver taps reach the listener only while isDriver is true, which matches the
                // icon visibility set at the end of the bind.
                if(mOnItemClickListener!=null&&isDriver){
                    mOnItemClickListener.onDriverClick(bean);
                }
            }
        });

        holder.rvPerson.setLayoutManager(new LinearLayoutManager(mContext));
        holder.rvPerson.setAdapter(adapter);
        holder.arrangeNo.setText(bean.getArrangeNo());
        holder.startCity.setText(bean.getStartStationName());
        holder.startAddress.setText(bean.getStartParkName());
        holder.endCity.setText(bean.getEndStationName());
        holder.endAddress.setText(bean.getEndParkName());
        holder.startTime.setText(bean.getDepartureTime());

        // The layout id and the numbers 8 and 2 go to RvBindAdapter as given. Each address becomes
        // a map with the keys distributeType and address. The maps are added to the adapter's item
        // list before the adapter is attached, and an empty address list gives an empty nested
        // list.
        RvBindAdapter<Map<String, Object>> adapterAddress = new RvBindAdapter<>(mContext, R.layout.item_order_detail_address, 8, 2);
        holder.rvAddress.setLayoutManager(new LinearLayoutManager(mContext));
        for (OrderDetailAddressesBean bean1 : bean.getOrderDetailAddresses()) {
            Map<String, Object> map = new HashMap<>();
            map.put("distributeType", bean1.getDistributeType());
            map.put("address", bean1.getAddress());
            adapterAddress.getItemList().add(map);
        }

        holder.rvAddress.setAdapter(adapterAddress);
        // ivDriver visibility is set in both branches, so recycled rows always follow the current
        // isDriver.
        if(isDriver){
            holder.ivDriver.setVisibility(View.VISIBLE);
        }else{
            holder.ivDriver.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.arrange_no)
        TextView arrangeNo;
        @BindView(R.id.start_time)
        TextView startTime;
        @BindView(R.id.rv_address)
        RecyclerView rvAddress;
        @BindView(R.id.start_city)
        TextView startCity;
        @BindView(R.id.start_address)
        TextView startAddress;
        @BindView(R.id.end_city)
        TextView endCity;
        @BindView(R.id.end_address)
        TextView endAddress;
        @BindView(R.id.rv_person)
        RecyclerView rvPerson;
        @BindView(R.id.pick_address)
        TextView pickAddress;
        @BindView(R.id.send_address)
        TextView sendAddress;
        @BindView(R.id.ll_trip)
        LinearLayout llTrip;
        @BindView(R.id.ll_driver)
        LinearLayout llDriver;
        @BindView(R.id.iv_driver)
        FontIconView ivDriver;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {

        void onItemClick(OrderDetailNew.OrderArgSectionDetailsBean entity);

        void onTripClick(OrderDetailNew.OrderArgSectionDetailsBean entity);

        void onDriverClick(OrderDetailNew.OrderArgSectionDetailsBean entity);
    }
}

/*
 * Lists the drivers of an order, one row each showing the driver type, the name and the vehicle
 * number. Each row has a connect view that dials the driver's phone through MyHelper.callMobile. A
 * null list becomes an empty one, and the rows have no other interaction.
 */
package cn.quadavan.customer.intercity2.adapter;

import android.app.Activity;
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
import cn.quadavan.customer.intercity2.bean.MainDriverInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 司机信息: one row per driver of the order (type, name, car number), with a tap on the phone
 * to call the driver.
 */
public class DriverInfoAdapter extends RecyclerView.Adapter<DriverInfoAdapter.ViewHolder> {

    private List<MainDriverInfo> mList;
    /**
     * Cast to Activity when dialling, so the adapter must be built with an Activity; any other
     * Context makes a tap on connect throw ClassCastException.
     */
    private Context mContext;

    public DriverInfoAdapter(Context context, List<MainDriverInfo> list) {
        mContext = context;
        mList = list == null ? new ArrayList<>() : list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_driver_info, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MainDriverInfo bean = mList.get(position);
        holder.driverTypeName.setText(bean.getDriverTypeName());
        holder.driverName.setText(bean.getDriverName());
        holder.car.setText(bean.getVehicleNo());
        // The listener is replaced on each bind and captures this row's bean, so a recycled holder
        // dials the driver it now shows.
        holder.connect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyHelper.callMobile((Activity) mContext, bean.getDriverPhone());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.driver_type_name)
        TextView driverTypeName;
        @BindView(R.id.driver_name)
        TextView driverName;
        @BindView(R.id.car)
        TextView car;
        @BindView(R.id.connect)
        TextView connect;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Lists NearestPark entries, one row per park showing its name and distance. A tap on a row is
 * reported, with the tapped park, to the optional OnItemClickListener. Rows are inflated from
 * item_nearest_park, and their views are bound by ButterKnife in the holder's constructor.
 */
package cn.quadavan.customer.intercity2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quadavan.customer.R;
import cn.quadavan.customer.intercity2.bean.NearestPark;

import java.util.List;

public class NearesrParkAdapter extends RecyclerView.Adapter<NearesrParkAdapter.ViewHolder> {

    private List<NearestPark> mList;
    private Context mContext;

    public interface OnItemClickListener {
        public void onItemClick(NearestPark bean);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public NearesrParkAdapter(Context context, List<NearestPark> list) {
        mContext = context;
        // Unlike OrderAdapter, there is no null check here. A null list makes getItemCount throw,
        // so callers must pass a list, even an empty one.
        mList = list;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nearest_park, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final NearestPark bean = mList.get(position);
        // Set again on each bind so a reused row reports the park it shows now. With no listener
        // set, a tap does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(bean);
                }
            }
        });


        // Both texts come straight from the bean and are shown without formatting.
        holder.name.setText(bean.getParkName());
        holder.distance.setText(bean.getDistance());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Written fully qualified, but this is the same imported R class used for the distance id.
         */
        @BindView(cn.quadavan.customer.R.id.name)
        TextView name;
        @BindView(R.id.distance)
        TextView distance;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

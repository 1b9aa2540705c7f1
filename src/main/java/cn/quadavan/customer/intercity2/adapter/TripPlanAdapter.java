/*
 * Shows trip plan entries as rows of date, time, title and description, and passes the tapped
 * row's plan to an optional listener. The whole item view of each row is clickable. The list is
 * held as given without a null check, so it must not be null, because getItemCount reads its size.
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
import cn.quadavan.customer.intercity2.bean.TripPlan;

import java.util.List;

public class TripPlanAdapter extends RecyclerView.Adapter<TripPlanAdapter.ViewHolder> {


    private Context mContext;
    private List<TripPlan> mList;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public TripPlanAdapter(Context mContext, List<TripPlan> list) {
        this.mContext = mContext;
        this.mList = list;
    }

    @Override
    public TripPlanAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trip_plan, parent, false);
        return new TripPlanAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(TripPlanAdapter.ViewHolder holder, int position) {
        final TripPlan bean = mList.get(position);
        // A new click listener is set on every bind and captures the bean for this position, so
        // recycled rows report the plan they now show.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When no listener is set, taps are ignored. The field is read at click time, so
                // the listener can be set after the rows are bound.
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(bean);

            }
        });

        holder.date.setText(bean.getDate());
        holder.time.setText(bean.getTime());
        holder.title.setText(bean.getTitle());
        holder.describe.setText(bean.getDescription());


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.describe)
        TextView describe;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(TripPlan bean);
    }
}

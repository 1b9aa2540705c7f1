/*
 * Shows a list of seats, one cell each, labelled with the seat's name. A cell has a blue outline
 * and blue text when the seat's children flag is set, and a light grey background with dark text
 * otherwise. A tap hands that seat's bean to the listener set through setOnItemClickListener. The
 * adapter changes no flag itself, so the caller must update the beans and refresh the list for the
 * style to follow.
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
import cn.quadavan.customer.intercity2.bean.SeatDetail;

import java.util.List;

/**
 * 儿童座位选择: one cell per seat that may be a child seat; the seat marked for a child is
 * highlighted, a tap reports the seat.
 */
public class ChildrenSeatSelectAdapter extends RecyclerView.Adapter<ChildrenSeatSelectAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(SeatDetail.ArrangeSectionSeatVOsBean entity);
    }

    /**
     * Optional; while it is unset, taps do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Held by reference, so changes the caller makes show up after a notify call; a null list
     * gives zero rows.
     */
    private List<SeatDetail.ArrangeSectionSeatVOsBean> mList;
    private Context mContext;

    public ChildrenSeatSelectAdapter(List<SeatDetail.ArrangeSectionSeatVOsBean> list, Context context) {
        mList = list;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_children_seat_select, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SeatDetail.ArrangeSectionSeatVOsBean bean = mList.get(position);
        // getExnInf must be non-null for every seat in the list, or binding that row throws.
        holder.name.setText(bean.getExnInf().getSeat_name());
        // Both branches set the background and the text color because holders are reused; setting
        // only one would leave the previous seat's style behind.
        if (bean.isChildren()) {
            holder.name.setBackgroundResource(R.drawable.blue_stroke_conner2);
            holder.name.setTextColor(mContext.getResources().getColor(R.color.nc_text_blue2));
        } else {
            holder.name.setBackgroundResource(R.drawable.conner2_light_grey);
            holder.name.setTextColor(mContext.getResources().getColor(R.color.nc_text_black_1f));
        }
        // A new listener on each bind captures this row's bean, so a recycled holder reports the
        // seat it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Lists seat entries as chips that show the seat name, with a child mark for children's seats, and
 * reports taps on a chip's close icon to a listener. One flag, set through setIsZh, switches every
 * chip between two looks: a blue outlined style with no close icon, or a grey style with the close
 * icon shown. The flag is read during binding, so after changing it the caller must notify the
 * adapter before rows already on screen change.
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
import cn.quadavan.customer.custom.FontIconView;
import cn.quadavan.customer.intercity2.bean.SeatDetail;

import java.util.ArrayList;
import java.util.List;

public class SelectSeatAdapter extends RecyclerView.Adapter<SelectSeatAdapter.ViewHolder> {

    private Context mContext;
    private List<SeatDetail.ArrangeSectionSeatVOsBean> mList;
    private OnItemClickListener mOnItemClickListener;

    public void setIsZh(boolean isZH) {
        this.isZH = isZH;
    }

    /**
     * Defaults to false, which gives the grey style with a visible close icon.
     */
    private boolean isZH = false;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public SelectSeatAdapter(Context mContext, List<SeatDetail.ArrangeSectionSeatVOsBean> list) {
        this.mContext = mContext;
        this.mList = list == null ? new ArrayList<SeatDetail.ArrangeSectionSeatVOsBean>() : list;
    }

    @Override
    public SelectSeatAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_seat, parent, false);
        return new SelectSeatAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SelectSeatAdapter.ViewHolder holder, int position) {

        final SeatDetail.ArrangeSectionSeatVOsBean bean = mList.get(position);

        // For children's seats the suffix "(儿童)" is appended to the seat name, which is read from
        // the bean's exnInf object.
        if (bean.isChildren()) {
            holder.name.setText(bean.getExnInf().getSeat_name() + "(儿童)");
        } else {
            holder.name.setText(bean.getExnInf().getSeat_name());
        }

        // Both branches set the visibility, background and text colour, so a recycled holder never
        // keeps the look of its previous row.
        if (isZH) {
            holder.close.setVisibility(View.GONE);
            holder.llRoot.setBackgroundResource(R.drawable.blue_stroke_conner2);
            holder.name.setTextColor(mContext.getResources().getColor(R.color.nc_text_blue2));
        } else {
            holder.close.setVisibility(View.VISIBLE);
            holder.llRoot.setBackgroundResource(R.drawable.conner2_light_grey);
            holder.name.setTextColor(mContext.getResources().getColor(R.color.nc_text_black_1f));
        }

        // The click returns the bean bound here. It can only happen while the close icon is
        // visible, which is when isZH is false.
        holder.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(bean);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_root)
        LinearLayout llRoot;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.close)
        FontIconView close;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(SeatDetail.ArrangeSectionSeatVOsBean bean);
    }
}

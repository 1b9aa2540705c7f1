/*
 * Lists the discount activities of a trip section as single-choice rows, each with a check icon
 * that follows the bean's select flag. Selection lives in the beans: a tap only reports the bean,
 * and the listener must set the flags and refresh. Rows of type code "11" also show a points
 * field. Edits to it are capped by maxIntegral and written into the bean, and they are reported
 * through onIntegralChange only while that row is selected. Call setSeatTotal before a refresh,
 * since the remark is built at bind time while the cap is read again on every edit.
 */
package cn.quadavan.customer.intercity2.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.Constants;
import cn.quadavan.customer.custom.FontIconView;
import cn.quadavan.customer.intercity2.bean.SeatDetail;
import cn.quadavan.customer.util.NumUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选座页面的优惠活动: one row per activity of the section, single choice. The points activity
 * (type "11") also lets the user say how many points to use, at most the member's balance and at
 * most activityItemValue points per adult seat.
 */
public class ChoiceSeatActivityAdapter extends RecyclerView.Adapter<ChoiceSeatActivityAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(SeatDetail.ArrangeSectionActivityVOsBean entity);

        void onIntegralChange();
    }

    /**
     * Optional; with none set, a points edit still updates its bean but nothing is reported.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    private List<SeatDetail.ArrangeSectionActivityVOsBean> mList;
    private Context mContext;
    /**
     * Starts at 0, which makes the cap 0 until setSeatTotal is called.
     */
    private int seatTotal;

    public ChoiceSeatActivityAdapter(Context context, List<SeatDetail.ArrangeSectionActivityVOsBean> list) {
        mContext = context;
        mList = list == null ? new ArrayList<>() : list;
    }

    /**
     * Number of adult seats picked; it bounds the points the points activity may use.
     */
    public void setSeatTotal(int seatTotal) {
        this.seatTotal = seatTotal;
    }

    /**
     * Most points the points activity may use now.
     */
    private int maxIntegral(SeatDetail.ArrangeSectionActivityVOsBean bean) {
        // Takes the smaller of the member's balance and the per-seat value times the seat count; a
        // balance of 500, a value of 100 and 3 seats gives min(500, 300) = 300.
        return Math.min(Constants.temporaryIntegral, NumUtil.getInt(bean.getActivityItemValue()) * seatTotal);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choice_seat_activity, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SeatDetail.ArrangeSectionActivityVOsBean bean = mList.get(position);

        holder.name.setText(bean.getActivityItemTitle());
        holder.rule.setText(bean.getActivityItemUseRule());
        // Glyph and color are set in both branches because the holder may last have shown a row in
        // the other state.
        if (bean.isSelect()) {
            holder.check.setText(Html.fromHtml("&#xe617;"));
            holder.check.setTextColor(mContext.getResources().getColor(R.color.nc_orange_dp));
        } else {
            holder.check.setText(Html.fromHtml("&#xe623;"));
            holder.check.setTextColor(mContext.getResources().getColor(R.color.nc_text_grey999));
        }

        // The watcher of the row's last bean is removed first, so filling the field here reports
        // nothing.
        if (holder.watcher != null) {
            holder.integral.removeTextChangedListener(holder.watcher);
            holder.watcher = null;
        }
        if ("11".equals(bean.getActivityTypeCode())) {
            holder.llIntegral.setVisibility(View.VISIBLE);
            // Runs after the old watcher is gone and before the new one is added, so showing the
            // stored value is not read back as a user edit.
            holder.integral.setText(String.valueOf(bean.getIntegral()));
            // Fixed at bind time: it shows the balance and the cap computed with the seat count
            // current at that moment.
            holder.integralRemark.setText("可用积分" + Constants.temporaryIntegral + "，本单最多使用" + maxIntegral(bean));
            // The watcher captures this row's bean and is kept on the holder, so the next bind can
            // detach it before the holder shows another bean.
            holder.watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The value is re-read from the whole text on every edit, not from the changed
                    // range.
                    int value = NumUtil.getInt(s.toString());
                    int max = maxIntegral(bean);
                    // With a cap of 300, typing 350 replaces the text with 300 and returns; the
                    // replace calls this method again with 300, which passes the check and updates
                    // the bean.
                    if (value > max) {
                        // More than may be used: the field falls back to the most allowed.
                        value = max;
                        s.replace(0, s.length(), String.valueOf(value));
                        return;
                    }
                    // Only a real change is stored and reported, so re-entry with an unchanged
                    // value fires nothing.
                    if (value != bean.getIntegral()) {
                        bean.setIntegral(value);
                        // An unselected row keeps the new value in its bean without notifying the
                        // listener.
                        if (mOnItemClickListener != null && bean.isSelect())
                            mOnItemClickListener.onIntegralChange();
                    }
                }
            };
            holder.integral.addTextChangedListener(holder.watcher);
        } else {
            // A hidden row keeps no watcher, because the one from the last bind was removed above.
            holder.llIntegral.setVisibility(View.GONE);
        }

        // Captures this row's bean, so a recycled holder reports the activity it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        @BindView(R.id.check)
        FontIconView check;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.rule)
        TextView rule;
        @BindView(R.id.ll_integral)
        LinearLayout llIntegral;
        @BindView(R.id.integral)
        EditText integral;
        @BindView(R.id.integral_remark)
        TextView integralRemark;

        /**
         * Watcher currently attached to integral; null for rows without a points field.
         */
        TextWatcher watcher;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

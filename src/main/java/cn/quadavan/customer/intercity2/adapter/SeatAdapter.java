/*
 * Shows the seats of one SeatDetail as RecyclerView cells in three kinds, chosen by each seat's
 * getExnInf().getIs_driver(). A value of 1 gives a driver cell, 2 a cell that only shows the seat
 * name, and any other value a bookable seat cell. Only bookable cells react to taps, and only
 * while the seat's status is 1; the tap hands the seat to the OnItemClickListener. Selection is
 * held in each seat bean's isSelect flag, which this adapter only reads, so whoever changes it
 * must rebind the row for the new look to appear.
 */
package cn.quadavan.customer.intercity2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.intercity2.bean.SeatDetail;
import cn.quadavan.customer.util.NumUtil;

import java.util.List;

public class SeatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(SeatDetail.ArrangeSectionSeatVOsBean seat);
    }

    /**
     * Read at tap time, so it may be set before or after rows are bound; while it is null, taps
     * are ignored.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private Context mContext;

    private final LayoutInflater mLayoutInflater;

    private List<SeatDetail.ArrangeSectionSeatVOsBean> list;

    /**
     * The list is kept as given, not copied. A null list is tolerated only by getItemCount, which
     * then reports no rows, so no other method reads it.
     */
    public SeatAdapter(List<SeatDetail.ArrangeSectionSeatVOsBean> list, Context context) {
        this.list = list;

        mContext = context;
        // The inflater is built once from the constructor's context and reused by
        // onCreateViewHolder for all three layouts.
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        // For example, is_driver 1 gives type 1, 2 gives type 2, and 0 or 5 give type 3.
        // getExnInf() must be non-null for every seat, since it is read here without a check.
        if (list.get(position).getExnInf().getIs_driver() == 1) {
            return 1;
        } else if (list.get(position).getExnInf().getIs_driver() == 2) {
            return 2;
        } else {
            return 3;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The types from getItemViewType map one to one onto layouts: 1 to item_seat_driver, 2 to
        // item_seat_center and everything else to item_seat.
        if (viewType == 1) {
            return new ViewHolder1(mLayoutInflater.inflate(R.layout.item_seat_driver, parent, false));
        } else if (viewType == 2) {
            return new ViewHolder2(mLayoutInflater.inflate(R.layout.item_seat_center, parent, false));
        } else {
            return new ViewHolder3(mLayoutInflater.inflate(R.layout.item_seat, parent, false));
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Status 1 cells show the discounted and original prices and hide the sold icon. They show
        // the child icon only when getSeatChildPrice is non-empty and parses above 0, so "0" hides
        // it and "15" shows it. isSelect then picks the background, the select icon, and either
        // white text or orange and grey text. Status 2 cells hide both prices, the select icon and
        // the child icon, and show the sold icon and background. The original price paint gets
        // STRIKE_THRU through setFlags, which replaces every paint flag, so anti-aliasing is
        // switched back on right after.
        final SeatDetail.ArrangeSectionSeatVOsBean bean = list.get(position);

        // ViewHolder1 cells get nothing bound and show their layout as inflated; ViewHolder2 cells
        // get only the seat name.
        if (holder instanceof ViewHolder2) {
            ((ViewHolder2) holder).name.setText(bean.getExnInf().getSeat_name());
        } else if (holder instanceof ViewHolder3) {

            ((ViewHolder3) holder).rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Status is read when the cell is tapped, not when it is bound, so a seat
                    // whose bean status has left 1 stops responding even before its row is
                    // rebound.
                    if (onItemClickListener != null && bean.getSeatStatus() == 1) {
                        onItemClickListener.onItemClick(bean);
                    }
                }
            });


            // 1:可选
            if (bean.getSeatStatus() == 1) {
                ((ViewHolder3) holder).clPrice.setVisibility(View.VISIBLE);
                ((ViewHolder3) holder).originalPrice.setVisibility(View.VISIBLE);
                ((ViewHolder3) holder).seatSold.setVisibility(View.GONE);
                ((ViewHolder3) holder).name.setBackgroundResource(mContext.getResources().getColor(android.R.color.transparent));
                ((ViewHolder3) holder).name.setText(bean.getExnInf().getSeat_name());


                ((ViewHolder3) holder).payPrice.setText(MyHelper.conversionPrice(bean.getSeatDiscountPrice()));

                ((ViewHolder3) holder).originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                ((ViewHolder3) holder).originalPrice.getPaint().setAntiAlias(true);
                ((ViewHolder3) holder).originalPrice.setText(MyHelper.conversionPrice2(bean.getSeatOriginalPrice()));

                // 处理儿童票
                if (!TextUtils.isEmpty(bean.getSeatChildPrice()) && NumUtil.getInt(bean.getSeatChildPrice()) > 0) {
                    ((ViewHolder3) holder).childrenReamark.setVisibility(View.VISIBLE);

                } else {
                    ((ViewHolder3) holder).childrenReamark.setVisibility(View.GONE);
                }


                // 选中状态
                if (bean.isSelect()) {
                    // 选中状态
                    ((ViewHolder3) holder).rootView.setBackgroundResource(R.drawable.seat_select_bg);
                    ((ViewHolder3) holder).name.setBackgroundResource(mContext.getResources().getColor(android.R.color.transparent));

                    ((ViewHolder3) holder).selectRenark.setVisibility(View.VISIBLE);

                    ((ViewHolder3) holder).unit.setTextColor(mContext.getResources().getColor(R.color.nc_white));
                    ((ViewHolder3) holder).payPrice.setTextColor(mContext.getResources().getColor(R.color.nc_white));
                    ((ViewHolder3) holder).originalPrice.setTextColor(mContext.getResources().getColor(R.color.nc_white));
                    ((ViewHolder3) holder).name.setTextColor(mContext.getResources().getColor(R.color.nc_white));

                } else {
                    // 未选中
                    ((ViewHolder3) holder).rootView.setBackgroundResource(R.drawable.seat_no_select_bg);
                    ((ViewHolder3) holder).name.setBackgroundResource(R.drawable.seat_select_top_left_bg);

                    ((ViewHolder3) holder).selectRenark.setVisibility(View.GONE);
                    ((ViewHolder3) holder).unit.setTextColor(mContext.getResources().getColor(R.color.nc_orange_dp));
                    ((ViewHolder3) holder).payPrice.setTextColor(mContext.getResources().getColor(R.color.nc_orange_dp));
                    ((ViewHolder3) holder).originalPrice.setTextColor(mContext.getResources().getColor(R.color.nc_text_grey999));
                    ((ViewHolder3) holder).name.setTextColor(mContext.getResources().getColor(R.color.nc_text_grey999));

                }


            } else if (bean.getSeatStatus() == 2) {
                // 2 已售
                ((ViewHolder3) holder).childrenReamark.setVisibility(View.GONE);
                ((ViewHolder3) holder).name.setTextColor(mContext.getResources().getColor(R.color.dy_text_black));
                ((ViewHolder3) holder).name.setText(bean.getExnInf().getSeat_name());

                ((ViewHolder3) holder).clPrice.setVisibility(View.GONE);
                ((ViewHolder3) holder).originalPrice.setVisibility(View.GONE);
                ((ViewHolder3) holder).seatSold.setVisibility(View.VISIBLE);
                ((ViewHolder3) holder).selectRenark.setVisibility(View.GONE);
                ((ViewHolder3) holder).rootView.setBackgroundResource(R.drawable.seat_sold_bg);
                ((ViewHolder3) holder).name.setBackgroundResource(mContext.getResources().getColor(android.R.color.transparent));
            }


        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Bookable seat cell; ButterKnife.bind fills its fields once and every later bind for a
     * recycled cell reuses them.
     */
    public static class ViewHolder3 extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView name; // 文本或者号码

        @BindView(R.id.unit)
        TextView unit; // 单位

        @BindView(R.id.children_reamark)
        ImageView childrenReamark; // 儿童标识

        @BindView(R.id.pay_price)
        TextView payPrice; // 价格

        @BindView(R.id.cl_price)
        ConstraintLayout clPrice; // 价格

        @BindView(R.id.original_price)
        TextView originalPrice; // 原价

        @BindView(R.id.select_renark)
        ImageView selectRenark; // 选中标识


        @BindView(R.id.seat_sold)
        ImageView seatSold; // 售罄



        /**
         * Whole-cell container that takes the tap listener and the status-dependent background.
         */
        @BindView(R.id.root_view)
        ConstraintLayout rootView;

        public ViewHolder3(View item) {
            super(item);
            ButterKnife.bind(this, item);
        }
    }


    /**
     * Cell for is_driver 2; only its name is bound.
     */
    public static class ViewHolder2 extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView name;

        public ViewHolder2(View item) {
            super(item);
            ButterKnife.bind(this, item);
        }
    }


    /**
     * Cell for is_driver 1; it declares no bound fields and onBindViewHolder never fills it.
     */
    public static class ViewHolder1 extends RecyclerView.ViewHolder {

        public ViewHolder1(View item) {
            super(item);
            ButterKnife.bind(this, item);
        }
    }


}

/*
 * Shows orders in a RecyclerView, one row per OrderBean, and fills each row from the first entry
 * of that bean's order list items. The host registers an OnItemClickListener to receive row taps
 * and clicks on pay, more and kefu. The adapter itself starts OrderDetailNewActivity for CJBD
 * orders and passes health-code uploads to an OrderPresenterNew. onBindViewHolder first hides
 * every optional button and then shows some again according to order type and status, so a
 * recycled row never keeps the buttons of the order it showed before.
 */
package cn.quadavan.customer.intercity2.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.intercity2.Presenter.OrderPresenterNew;
import cn.quadavan.customer.intercity2.activity.OrderDetailNewActivity;
import cn.quadavan.customer.intercity2.bean.OrderBean;
import cn.quadavan.customer.intercity2.enums.OrderListStatus;
import cn.quadavan.customer.intercity2.enums.OrderTypeNew;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {

    /**
     * Never null after construction. It is stored as passed and not copied, so the caller's later
     * changes to the list are what getItemCount and onBindViewHolder see.
     */
    private List<OrderBean> mList;
    /**
     * Used to start OrderDetailNewActivity and to build OrderPresenterNew, so it must be able to
     * start activities.
     */
    private Context mContext;

    /**
     * Callbacks to the host. onMore also receives the clicked view, and onKefu receives no order
     * at all.
     */
    public interface OnItemClickListener {
        public void onItemClick(OrderBean bean);

        public void onPay(OrderBean bean);

        public void onMore(View view, OrderBean bean);

        public void onKefu();


    }

    /**
     * Null until setOnItemClickListener is called. Every click handler checks for null, so clicks
     * before that do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public OrderAdapter(Context context, List<OrderBean> list) {
        mContext = context;
        // A null list is replaced by an empty ArrayList, so getItemCount returns 0 instead of
        // throwing.
        mList = list == null ? new ArrayList<OrderBean>() : list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // gives the row the right layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_new, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Precondition: every bean's order list items must hold at least one entry, because only
        // entry 0 is read here and below.
        final OrderBean bean = mList.get(position);
        OrderBean.OrderListItemsBean orderListItemsBean = bean.getOrderListItems().get(0);
        // A new listener is set on each bind and captures this bean, replacing the one left from
        // the row's earlier use.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(bean);
                }
            }
        });

        holder.typeCodeName.setText(orderListItemsBean.getTypeCodeName());
        holder.carTypeTitle.setText(orderListItemsBean.getCarTypeTitle());
        holder.showStatusName.setText(orderListItemsBean.getShowStatusName());
        holder.startTitle.setText(orderListItemsBean.getStartTitle());
        holder.endTitle.setText(orderListItemsBean.getEndTitle());
        // The amount is shown as returned by MyHelper.conversionPrice2, not as the raw value.
        holder.orderAmount.setText(MyHelper.conversionPrice2(orderListItemsBean.getOrderAmount()));
        holder.createTime.setText(orderListItemsBean.getCreateTime());
        holder.seatTitle.setText(orderListItemsBean.getSeatTitle());
        holder.seatNum.setText(orderListItemsBean.getSeatNum());
        holder.startRunTimeDyict.setText(orderListItemsBean.getStartRunTimeDyict());
        holder.kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onKefu();
                }
            }
        });
        holder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onMore(v, bean);
                }
            }
        });

        // All five optional views are reset to GONE because holders are reused. Without this, a
        // row that once showed pay for an unpaid CJ order would keep showing it for any order
        // bound later.
        holder.orderDetail.setVisibility(View.GONE);
        holder.healthCode.setVisibility(View.GONE);
        holder.pay.setVisibility(View.GONE);
        holder.evaluate.setVisibility(View.GONE);
        holder.autoCancelTime.setVisibility(View.GONE);

        // OrderTypeNew.getOrderType decides the branch, and only CJBD and CJ show anything. Any
        // other type keeps all five optional views hidden.
        if (OrderTypeNew.getOrderType(bean.getOrderType()) == OrderTypeNew.CJBD){
            holder.orderDetail.setVisibility(View.VISIBLE);
            holder.orderDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the detail screen and passes the bean's union order number under the
                    // extra key "orderNum".
                    Intent intent = new Intent(mContext, OrderDetailNewActivity.class);
                    intent.putExtra("orderNum", bean.getUnionOrderNum());
                    mContext.startActivity(intent);
                }
            });
        }else if (OrderTypeNew.getOrderType(bean.getOrderType()) == OrderTypeNew.CJ){

            // Within CJ, NO_PAY shows pay and the cancel deadline, and PAY shows healthCode and
            // evaluate. Any other status leaves all of them hidden.
            if (OrderListStatus.getChangeOrderStatus(bean.getOrderStatus()) == OrderListStatus.NO_PAY){
                holder.pay.setVisibility(View.VISIBLE);
                holder.autoCancelTime.setVisibility(View.VISIBLE);
                // Wraps the first item's auto-cancel time in the fixed prompt. For example, a
                // value T produces the text "请在T前完成支付".
                holder.autoCancelTime.setText("请在" + bean.getOrderListItems().get(0).getAutoCancelTime() + "前完成支付");

                // The pay listener is set only in this branch. In every other case pay stays GONE,
                // so a listener left from an earlier bind cannot be clicked.
                holder.pay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null){
                            mOnItemClickListener.onPay(bean);
                        }
                    }
                });
            }else if (OrderListStatus.getChangeOrderStatus(bean.getOrderStatus()) == OrderListStatus.PAY){
                // A new presenter is built on each bind of a PAY order and held only by the
                // health-code click listener below.
                final OrderPresenterNew presenter = new OrderPresenterNew(mContext);
                holder.healthCode.setVisibility(View.VISIBLE);
                holder.evaluate.setVisibility(View.VISIBLE);

                holder.healthCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the bean's biz number, not its order number.
                        presenter.goToUploadHealthCode(bean.getBizNum());
                    }
                });

                holder.evaluate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }

        }

    }

    @Override
    public int getItemCount() {
        // Equals the number of orders, and 0 when the list was null at construction.
        return mList.size();
    }

    /**
     * The fields are package-private so the binding class in this package can assign them. They
     * are non-null only between ButterKnife.bind and unbind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.typeCodeName)
        TextView typeCodeName;
        @BindView(R.id.showStatusName)
        TextView showStatusName;
        @BindView(R.id.startTitle)
        TextView startTitle;
        @BindView(R.id.endTitle)
        TextView endTitle;
        @BindView(R.id.orderAmount)
        TextView orderAmount;
        @BindView(R.id.carTypeTitle)
        TextView carTypeTitle;
        @BindView(R.id.seatNum)
        TextView seatNum;
        @BindView(R.id.seatTitle)
        TextView seatTitle;
        @BindView(R.id.startRunTimeDyict)
        TextView startRunTimeDyict;
        @BindView(R.id.createTime)
        TextView createTime;
        @BindView(R.id.autoCancelTime)
        TextView autoCancelTime;
        @BindView(R.id.more)
        TextView more;
        @BindView(R.id.pay)
        TextView pay;
        @BindView(R.id.order_detail)
        TextView orderDetail;
        @BindView(R.id.kefu)
        TextView kefu;
        @BindView(R.id.health_code)
        TextView healthCode;
        @BindView(R.id.evaluate)
        TextView evaluate;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind uses OrderAdapter$ViewHolder_ViewBinding to fill every field. This
            // must finish before onBindViewHolder reads any of them.
            ButterKnife.bind(this, itemView);
        }
    }

}

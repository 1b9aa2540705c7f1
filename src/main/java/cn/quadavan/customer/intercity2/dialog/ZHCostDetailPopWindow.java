/*
 * Shows grouped order cost items in a full-width popup with their total underneath. The items go
 * to an OrderCostAdapter in a vertical list. Each group's cost amount is summed into the pay price
 * text, and tapping close dismisses the popup.
 */
package cn.quadavan.customer.intercity2.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.intercity2.adapter.OrderCostAdapter;
import cn.quadavan.customer.intercity2.bean.OrderCostItemGroup;
import cn.quadavan.customer.util.NumUtil;

import java.util.List;

public class ZHCostDetailPopWindow extends BasePopupWindow {
    @BindView(R.ViewId.rv)
    RecyclerView rv;
    @BindView(R.ViewId.pay_price)
    TextView payPrice;

    private OrderCostAdapter adapter;

    public ZHCostDetailPopWindow(Context context, List<OrderCostItemGroup> items) {
        super(context);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_cost_detail, null);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Binding must come before rv and payPrice are touched below, since it assigns both from
        // contentView.
        ButterKnife.bind(this, contentView);
        setContentView(contentView);

        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new OrderCostAdapter(mContext, items);
        rv.setAdapter(adapter);

        // Each amount is converted by NumUtil.getInt and added as an int. For example, amounts of
        // 1200 and 300 give 1500, which MyHelper.conversionPrice2 formats for display. An empty
        // list leaves the total at 0.
        int totalPrice = 0;
        for(OrderCostItemGroup item : items) {
            totalPrice += NumUtil.getInt(item.getCostAmount());
        }
        payPrice.setText(MyHelper.conversionPrice2(totalPrice));
    }

    @OnClick(R.ViewId.close)
    public void onClick() {
        this.dismiss();
    }

}

/*
 * Lists order cost items through a CostDetailAdapter and shows their total. Each item's amount is
 * turned into an int with NumUtil.getInt and added up, and the sum is formatted with
 * MyHelper.conversionPrice2. The close button only dismisses.
 */
package cn.quadavan.customer.intercity2.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.intercity2.adapter.CostDetailAdapter;
import cn.quadavan.customer.intercity2.bean.OrderCostItem;
import cn.quadavan.customer.util.NumUtil;

import java.util.List;

/**
 * 费用明细
 */
public class CostDetailPopWindow extends BasePopupWindow {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.pay_price)
    TextView payPrice;
    private CostDetailAdapter adapter;

    /**
     * costItemList must be non-null: the adapter receives it and the total loop iterates it.
     */
    public CostDetailPopWindow(Context context, List<OrderCostItem> costItemList) {
        super(context);
        //加载布局
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.pop_cost_detail, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this, inflate);
        setContentView(inflate);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CostDetailAdapter(mContext, costItemList);
        rv.setAdapter(adapter);
        // Example: amounts that NumUtil.getInt turns into 1200 and 300 give total_price 1500; an
        // empty list shows zero.
        int total_price = 0;
        for (OrderCostItem item : costItemList) {
            total_price += NumUtil.getInt(item.getItemAmount());
        }
        payPrice.setText(MyHelper.conversionPrice2(total_price));
    }

    @OnClick(R.id.close)
    public void onClick() {
        dismiss();
    }
}

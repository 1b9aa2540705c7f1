/*
 * Shows the seat-change cost breakdown. Two ChangeCostDetailAdapter instances list the cost groups
 * before and after the change. Each list's costAmount values are summed into a subtotal under that
 * list. The amount to pay is taken from the entity's difference fee, not computed from the two
 * subtotals. All three figures are formatted by MyHelper.conversionPrice2, and the only wired
 * button, close, dismisses.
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
import cn.quadavan.customer.intercity2.adapter.ChangeCostDetailAdapter;
import cn.quadavan.customer.intercity2.bean.ChangeSeatCost;
import cn.quadavan.customer.intercity2.bean.OrderCostItemGroup;

/**
 * 改签费用明细
 */
public class ChangeCostDetailPopWindow extends BasePopupWindow {
    @BindView(R.id.rv_before)
    RecyclerView rvBefore;
    @BindView(R.id.before_price)
    TextView beforePrice;
    private ChangeCostDetailAdapter adapterBefore;
    private ChangeCostDetailAdapter adapterAfter;
    @BindView(R.id.rv_after)
    RecyclerView rvAfter;
    @BindView(R.id.after_price)
    TextView afterPrice;
    @BindView(R.id.pay_price)
    TextView payPrice;
    /**
     * Sums filled once by the constructor loops; they start at zero, so an empty group list shows
     * a zero subtotal.
     */
    private int beforeTotal = 0;
    private int afterTotal = 0;

    public ChangeCostDetailPopWindow(Context context, ChangeSeatCost entity) {
        super(context);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.pop_change_cost_detail, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this, inflate);
        setContentView(inflate);
        rvAfter.setLayoutManager(new LinearLayoutManager(mContext));
        adapterAfter = new ChangeCostDetailAdapter(mContext, entity.getChangeSeatAfter());
        rvAfter.setAdapter(adapterAfter);
        // Example: after-change groups with costAmount 3000 and 500 give afterTotal 3500, passed
        // to conversionPrice2 as one int.
        for (OrderCostItemGroup group : entity.getChangeSeatAfter()) {
            afterTotal += group.getCostAmount();
        }
        afterPrice.setText(MyHelper.conversionPrice2(afterTotal));

        rvBefore.setLayoutManager(new LinearLayoutManager(mContext));
        adapterBefore = new ChangeCostDetailAdapter(mContext, entity.getChangeSeatBefore());
        rvBefore.setAdapter(adapterBefore);
        // Both group lists must be non-null, since each goes to an adapter and is then iterated.
        for (OrderCostItemGroup group : entity.getChangeSeatBefore()) {
            beforeTotal += group.getCostAmount();
        }
        beforePrice.setText(MyHelper.conversionPrice2(beforeTotal));

        // The payable shown is the entity's difference fee; it is not checked against afterTotal
        // minus beforeTotal.
        payPrice.setText(MyHelper.conversionPrice2(entity.getDifferenceFee()));
    }


    @OnClick(R.id.close)
    public void onClick() {
        dismiss();
    }

}

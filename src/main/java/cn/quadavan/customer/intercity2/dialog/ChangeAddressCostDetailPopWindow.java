/*
 * Shows the cost breakdown for an address change. The constructor fills one list with the old cost
 * items and another with the new ones, each through its own ChangeAddressCostAdapter. It then
 * shows the entity's difference fee, formatted by MyHelper.conversionPrice2. No total is computed
 * locally; the difference comes straight from the entity. The close and sure buttons both only
 * dismiss.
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
import cn.quadavan.customer.intercity2.adapter.ChangeAddressCostAdapter;
import cn.quadavan.customer.intercity2.bean.ChangeAddressCost;

/**
 * 修改地址费用明细
 */
public class ChangeAddressCostDetailPopWindow extends BasePopupWindow {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.before_rv)
    RecyclerView beforeRv;
    @BindView(R.id.after_rv)
    RecyclerView afterRv;
    @BindView(R.id.difference_price)
    TextView differencePrice;

    /**
     * entity must be non-null; its two item lists go to the adapters as given.
     */
    public ChangeAddressCostDetailPopWindow(Context context, ChangeAddressCost entity) {
        super(context);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.pop_change_address_cost_detail, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this, inflate);
        setContentView(inflate);
        // Each RecyclerView gets its own LinearLayoutManager, since one layout manager instance
        // cannot be attached to two lists.
        beforeRv.setLayoutManager(new LinearLayoutManager(context));
        ChangeAddressCostAdapter adapter = new ChangeAddressCostAdapter(context, entity.getOldCostItems());
        beforeRv.setAdapter(adapter);
        afterRv.setLayoutManager(new LinearLayoutManager(context));
        ChangeAddressCostAdapter adapter2 = new ChangeAddressCostAdapter(context, entity.getNewCostItems());
        afterRv.setAdapter(adapter2);
        // The difference fee is shown as received and is not compared with the two item lists.
        differencePrice.setText(MyHelper.conversionPrice2(entity.getDifferenceFee()));
    }

    @OnClick({R.id.close, R.id.sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
            // No listener is called on sure; it behaves exactly like close.
            case R.id.sure:
                dismiss();
        }
    }

}

/*
 * Full-width popup showing a refund cost breakdown. The constructor puts the caller's total string
 * in the title view and lists the RefundCostItem rows through RefundCostDetailAdapter. Both close
 * and sure only dismiss the window, so nothing is reported back to the caller.
 */
package cn.quadavan.customer.intercity2.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.quadavan.customer.R;
import cn.quadavan.customer.intercity2.adapter.RefundCostDetailAdapter;
import cn.quadavan.customer.intercity2.bean.RefundCostItem;

import java.util.List;

public class RefundCostDetailPopWindow extends BasePopupWindow {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.close)
    LinearLayout close;
    @BindView(R.id.separated)
    View separated;
    @BindView(R.id.sure)
    TextView sure;
    private RefundCostDetailAdapter adapter;

    public RefundCostDetailPopWindow(Context context, List<RefundCostItem> list, String momeyTotal) {
        super(context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_refund_cost_detail, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this, view);
        setContentView(view);

        // The total is shown exactly as passed in; no formatting or unit conversion is done here.
        title.setText(momeyTotal);

        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new RefundCostDetailAdapter(mContext, list);
        rv.setAdapter(adapter);
    }

    /**
     * close and sure share one case, so either tap dismisses the window; any other id falls
     * through to default and does nothing.
     */
    @OnClick({R.id.close, R.id.sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
            case R.id.sure:
                dismiss();
                break;
            default:
                break;
        }
    }


}

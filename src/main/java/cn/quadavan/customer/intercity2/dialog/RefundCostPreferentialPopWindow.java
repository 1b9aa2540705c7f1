/*
 * Full-width popup explaining how a partial refund fee was worked out from a PartRefundCostVOBean:
 * a departure-time proportion, a VIP-level proportion, the resulting fee, and the rule text. The
 * constructor fills each bound TextView once, and nothing updates them later. Close dismisses the
 * popup; sure opens the refund rule screen and leaves the popup open.
 */
package cn.quadavan.customer.intercity2.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.intercity2.bean.PartRefundCostVOBean;
import cn.quadavan.customer.lbsapi.util.CommonUtil;
import cn.quadavan.customer.ui.base.TopBarActivity;

public class RefundCostPreferentialPopWindow extends BasePopupWindow {
    @BindView(R.id.rule)
    TextView rule;
    @BindView(R.id.describe)
    TextView describe;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.price1)
    TextView price1;
    @BindView(R.id.vip)
    TextView vip;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.price2)
    TextView price2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.price3)
    TextView price3;

    public RefundCostPreferentialPopWindow(Context context, PartRefundCostVOBean bean) {
        super(context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_refund_cost_preferential, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this, view);
        setContentView(view);

        tv1.setText(bean.getDistanceDepartureRefundRemark());
        // The proportion is shown with a percent sign appended to the bean's value, so a value of
        // 20 displays as "20%"; price2 does the same for the VIP proportion.
        price1.setText(bean.getDistanceDepartureRefundFeeProportion() + "%");
        vip.setText(bean.getVipLevelName());
        tv2.setText(bean.getVipRefundRemark());
        price2.setText(bean.getVipRefundFeeProportion() + "%");
        tv3.setText(bean.getRefundFeeDesc());
        // The fee string is parsed to an Integer and passed to MyHelper.conversionPrice2 to get
        // the displayed price.
        price3.setText(MyHelper.conversionPrice2(Integer.valueOf(bean.getRefundFee())));
        rule.setText(bean.getRefundFeeRule());
        describe.setText(bean.getRefundFeeRuleCalculate());
    }

    @OnClick({R.id.close, R.id.sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.sure:
                // mContext is cast to TopBarActivity, so the popup must be built with a
                // TopBarActivity context or this tap throws ClassCastException.
                CommonUtil.goToRefundRule((TopBarActivity) mContext);
                break;
            default:
                break;
        }
    }


}

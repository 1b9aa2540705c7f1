/*
 * Shows refund details for an order, explains how the service fee was worked out, links to the
 * refund rules and submits the refund. The "detail" intent extra is parsed once into refundAll and
 * copied into detailMap. The fee dialog, the rule page and the submit request all read their
 * values from detailMap. After submission, a message dialog leads back to the navigation screen's
 * refund-record tab and this activity finishes.
 */
package cn.quadavan.customer.ui.intercity.express;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.http.HttpTask;
import cn.quadavan.customer.ui.TopBarWebActivity;
import cn.quadavan.customer.ui.base.TopBarActivity;
import cn.quadavan.customer.ui.home.NavFunctionsActivity;
import cn.quadavan.customer.util.ButtonUtils;
import cn.quadavan.customer.util.DialogUtil;

import com.google.gson.JsonObject;

import java.util.Map;

public class ExpressRefundActivity extends TopBarActivity {
    /**
     * Refund JSON from the intent; it must contain "refund_info" and "order_info" objects.
     */
    private JsonObject refundAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindContentView(R.layout.activity_express_refund);
        setTopBarTitle("退款");
        showSpitGap();
        hideSpitLine();
        init();
    }

    private void init(){
        refundAll = GsonHelper.fromObject(getIntent().getStringExtra("detail"));
        // Clearing first keeps stale entries out of detailMap. "order_info" is merged last, so on
        // a shared key such as "id" its value replaces the one from "refund_info".
        detailMap.clear();
        detailMap.putAll(GsonHelper.toMap(refundAll.getAsJsonObject("refund_info")));
        detailMap.putAll(GsonHelper.toMap(refundAll.getAsJsonObject("order_info")));
        rebindDetail();
    }

    private void showServiceFeeDlg(){
        Dialog dlg = DialogUtil.createDlg(this,R.layout.dlg_refund_service_fee);
        dlg.findViewById(R.ViewId.btnCancel).setOnClickListener(v->
            dlg.dismiss()
        );
        // Confirm opens the refund-rule page and then closes the dialog; cancel only closes it.
        dlg.findViewById(R.ViewId.btnConfirm).setOnClickListener(v->{
            goToRefundRule();
            dlg.dismiss();
        });
        TextView tv = (TextView) dlg.findViewById(R.ViewId.tvContent);
        // Shows the stored values as a product, for example 100, 0.2, 0.5 and 10 render as "100 *
        // 0.2 * 0.5 = 10". Nothing is computed here, so the text is only as consistent as the
        // values the server sent.
        tv.setText(String.format("%1$s * %2$s * %3$s = %4$s",
                detailMap.get("order_pay_money"),
                detailMap.get("refund_percent"),
                GsonHelper.getMapValue(detailMap, "vip_refund_rate.vip_rate"),
                detailMap.get("refund_fee")
        ));
        dlg.show();
    }

    private void refund(){
        // The request runs only after the user confirms. It sends the order id and the chosen
        // refund scheme, and the server's "msg" is shown in a dialog whose button navigates away.
        DialogUtil.showCancelConfirmDlg(this, "确认退款吗？", v->{
            Map<String, String> map = getMyApp().getReqParams("api_intercity_v3", "submitRefund");
            map.put("order_id", "" + detailMap.get("id"));
            map.put("refund_scheme", "" + detailMap.get("refund_scheme"));
            HttpTask.launchGet(this, map, response->{
                String msg = GsonHelper.joAsString(response, "msg");
                DialogUtil.showConfirmDlg(ExpressRefundActivity.this, msg, v1->{
                    Intent it = new Intent(ExpressRefundActivity.this, NavFunctionsActivity.class);
                    it.putExtra("navName", "订单");
                    it.putExtra("tabName", "退款记录");
                    it.putExtra("tabType", "长途网约车");
                    it.putExtra("isNeedRefresh", true);
                    startActivity(it);
                    // Finishing after starting the navigation screen removes this refund page from
                    // the back stack.
                    finish();
                });
            });
        });
    }

    /**
     * Shared by the rule link and the fee dialog's confirm button; opens the server-supplied URL
     * in an in-app web page.
     */
    private void goToRefundRule(){
        String url = "" + detailMap.get("vip_refund_rule_url");
        Intent it = new Intent(this, TopBarWebActivity.class);
        it.putExtra("tapBarTitle", "退款规则");
        it.putExtra("url", url);
        startActivity(it);
    }

    @Override
    public void onClick(View view) {
        if (ButtonUtils.isFastDoubleClick())
            return;
        switch (view.getId()) {
            case R.ViewId.tvConfirmRefund:{
                refund();
                break;
            }
            case R.ViewId.tvDetail:{
                showServiceFeeDlg();
                break;
            }
            case R.ViewId.tvRefundRule:{
                goToRefundRule();
                break;
            }
            default:
                super.onClick(view);
                break;
        }
    }
}

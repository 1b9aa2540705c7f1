/*
 * Shows one express order's details and lets the user call drivers, pay through WeChat and open
 * the change, comment, complaint, address and refund flows. The order JSON arrives as the "detail"
 * intent extra. It is flattened into the inherited detailMap, which the click handlers read from.
 * After a successful payment the activity reloads the order from the server and feeds it back
 * through the same loadDetail path, so the displayed fields and detailMap stay in sync.
 */
package cn.quadavan.customer.ui.intercity.express;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.http.HttpTask;
import cn.quadavan.customer.ui.base.TopBarActivity;
import cn.quadavan.customer.ui.home.NavFunctionsActivity;
import cn.quadavan.customer.ui.order.presenter.OrderPresenter;
import cn.quadavan.customer.util.ButtonUtils;
import cn.quadavan.customer.util.DialogUtil;

import com.selsaza.p.dycom.third.wx.IPayProc;
import com.google.gson.JsonObject;

import java.util.Map;

/**=============================================================
 * 类名称: ExpressOrderDetailActivity
 * 描    述: 订单详情界面
 ============================================================= */
public class ExpressOrderDetailActivity extends TopBarActivity implements IPayProc {
    /**
     * Raw order JSON: set first from the intent and then replaced by each server re-query; the pay
     * button reads the order id from here rather than from detailMap.
     */
    private JsonObject data;
    private OrderPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindContentView(R.layout.activity_express_order_detail);
        showSpitLine();hideSpitGap();
        setTopBarTitle("订单详情");
        init();
    }

    private void init(){
        presenter = new OrderPresenter(this);
        // Parses the "detail" extra, so this activity must be started with that extra holding an
        // order JSON object that contains "arrange_info" and "order_info".
        data = GsonHelper.fromJson(getIntent().getStringExtra("detail"), JsonObject.class);
        loadDetail();
    }

    private void loadDetail(){
        // Top-level fields go in first, then "arrange_info", then "order_info". With putAll, a key
        // that occurs in more than one level ends up with the "order_info" value.
        detailMap.putAll(GsonHelper.toMap(data, true));
        detailMap.putAll(GsonHelper.toMap(data.getAsJsonObject("arrange_info")));
        detailMap.putAll(GsonHelper.toMap(data.getAsJsonObject("order_info")));
        rebindDetail();
    }

    /**
     * 打电话
     */
    private void callDriver(String mobile, String name){
        // Builds a cancel/confirm dialog asking whether to call the named driver; only the confirm
        // button dials, and tapping outside the dialog closes it.
        Dialog dlg = DialogUtil.createCancelConfirmDlg(this, "是否呼叫" + name + "司机？", v->
            MyHelper.callMobile(ExpressOrderDetailActivity.this, mobile)
        );
        dlg.setCanceledOnTouchOutside(true);
        ((TextView)dlg.findViewById(R.ViewId.btnConfirm)).setText("拨打");
        dlg.show();
    }

    /**
     * 根据订单id重新查询订单信息
     */
    private void reQueryDetail(String order_id){
        // Posts a getOrderDetail request for this order id; the response's "data" object replaces
        // the current order and is reloaded into detailMap.
        Map<String, String> map = getMyApp().getReqParams("api_intercity_v3", "getOrderDetail");
        map.put("order_id", order_id);
        HttpTask.launchPost(this, map, res->{
            data = res.getAsJsonObject("data");
            loadDetail();
        });
    }

    @Override
    public void paySuccess(String orderId) {
        toastMsg("支付成功");
        Intent it = new Intent(this, NavFunctionsActivity.class);
        it.putExtra("navName", "订单");
        it.putExtra("isNeedRefresh", true);
        startActivity(it);
        setResult(RESULT_OK);
        reQueryDetail(orderId);
    }

    @Override
    public void payFail(String msg) {
        toastMsg("支付失败，请重试");
    }

    @Override
    public void payCancel() {
        toastMsg("支付已取消");
    }

    @Override
    public void onClick(View view) {
        // Clicks that follow too closely after a previous one are dropped, so a double tap cannot,
        // for example, start two payments.
        if (ButtonUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.ViewId.llDriverMobile:{
                // Prefixing "" turns whatever object detailMap holds into its text form before it
                // is passed on as a phone number.
                String mobile = "" + detailMap.get("driver_mobile");
                callDriver(mobile, "城际");
                break;
            }
            case R.ViewId.llKMDriverMobile:{
                String mobile = "" + detailMap.get("km_driver_mobile");
                callDriver(mobile, "接送");
                break;
            }
            case R.ViewId.tvChange:{
                presenter.goToChange(detailMap);
                break;
            }
            case R.ViewId.tvComment:{
                presenter.goToComment("" + detailMap.get("order_no"));
                break;
            }
            case R.ViewId.tvComplain:{
                presenter.goToComplaint(detailMap);
                break;
            }
            case R.ViewId.tvModifyAddress:{
                presenter.goToModifyAddress(detailMap);
                break;
            }
            case R.ViewId.tvPay:{
                // Reads the id through the dotted path "order_info.id" of the raw JSON and hands
                // it to the presenter, which starts the WeChat payment; the result arrives in
                // paySuccess, payFail or payCancel.
                String order_id = GsonHelper.joAsString(data, "order_info.id");
                presenter.wxPay(this, order_id);
                break;
            }
            case R.ViewId.tvRefund:{
                presenter.goToRefund(detailMap);
                break;
            }
            default:
                super.onClick(view);
                break;
        }
    }
}

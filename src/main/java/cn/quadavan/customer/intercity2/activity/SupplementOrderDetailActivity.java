/*
 * Shows the details of a supplementary order and lets the user pay for it through WeChat Pay.
 * onCreate sets up the layout and title, then initData creates the API service, reads the order
 * number from the launching intent and queries the order details. An item click of type 1 requests
 * a prepay for the same order and hands the result to the app's WeChat payment call, with this
 * activity as the payment callback. The callbacks then show a toast on cancel or failure and close
 * the screen on success. Both network calls are disposed when the activity is destroyed.
 */
package cn.quadavan.customer.intercity2.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.intercity2.bean.BaseResponse;
import cn.quadavan.customer.intercity2.bean.OrderPrePay;
import cn.quadavan.customer.intercity2.bean.request.MiddleOrderPayRequest;
import cn.quadavan.customer.intercity2.dialog.CustomerServicePopWindow;
import cn.quadavan.customer.intercity2.http.retrofit.IntercityServices;
import cn.quadavan.customer.intercity2.http.retrofit.RetrofitUtils;
import cn.quadavan.customer.intercity2.http.rx.ProgressSubscriber;
import cn.quadavan.customer.ui.base.TopBarActivity;

import com.selsaza.p.dycom.third.wx.IPayProc;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SupplementOrderDetailActivity extends TopBarActivity implements IPayProc{

    /**
     * Created in initData; supplementQuery and orderPrepay both use it, so neither may run before
     * onCreate.
     */
    private IntercityServices services;
    /**
     * Taken from the intent extra "bizOrderNo"; it is null if the caller did not supply it, and is
     * sent as-is in both requests.
     */
    private String bizOrderNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindContentView(R.layout.activity_supplement_order_detail);
        // Attaches the kefu click listener declared by the @OnClick annotation below.
        ButterKnife.bind(this);
        hideSpitGap();
        hideSpitLine();
        setTopBarTitle("补单详情");
        initData();
    }

    private void initData() {
        services = RetrofitUtils.createApi(IntercityServices.class, "https://api.example/");
        bizOrderNo = getIntent().getStringExtra("bizOrderNo");
        supplementQuery();
    }


    public void supplementQuery() {
        // The request runs on an IO thread and its result is handled on the main thread. The
        // subscription is disposed on ON_DESTROY, so success never runs on a destroyed activity.
        services.supplementQuery(bizOrderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(SupplementOrderDetailActivity.this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(this) {
                    @Override
                    public void success(BaseResponse<JsonObject> value) {
                        // putAll merges into the existing map, so keys from the response overwrite
                        // old values but keys missing from it are kept.
                        detailMap.putAll(GsonHelper.toMap(value.getData()));
                        rebindDetail();
                    }
                });
    }

    @Override
    public void onItemClick(View view, Object item, int type) {
        super.onItemClick(view, item, type);
        // Only type 1 starts payment; every other type is left to the superclass call above.
        switch (type){
            case 1:
               orderPrepay();
                break;
        }
    }

    @Override
    @OnClick({R.id.kefu})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.kefu:
                // A new popup is created and shown at the bottom of the window on every click.
                CustomerServicePopWindow servicePopWindow = new CustomerServicePopWindow(this);
                servicePopWindow.showAtLocation(getWindow().getDecorView(),
                        Gravity.BOTTOM, 0, 0);
                break;
            default:
                super.onClick(view);
        }
    }

    public void orderPrepay() {
        MiddleOrderPayRequest middleOrderPayRequest = new MiddleOrderPayRequest();
        // Order type 2 with the order number identifies this order to the prepay endpoint.
        middleOrderPayRequest.setOrderType(2);
        middleOrderPayRequest.setBizNo(bizOrderNo);
        services.orderPrepay(middleOrderPayRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(SupplementOrderDetailActivity.this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<OrderPrePay>>(this) {
                    @Override
                    public void success(BaseResponse<OrderPrePay> value) {
                        // If the response has no data, nothing happens and the user gets no
                        // message.
                        if (value.getData() != null) {
                            // the prepay JSON carries the key as "packagex"; rename it back to "package"
                            String re = new Gson().toJson(value.getData().getPrePay()).replace("packagex", "package");
                            // This activity is passed as the IPayProc, so the pay result comes
                            // back to payCancel, payFail or paySuccess below.
                            getMyApp().toWxPay(SupplementOrderDetailActivity.this, SupplementOrderDetailActivity.this, re);
                        }
                    }
                });
    }

    @Override
    public void payCancel() {
        toastMsg("支付已取消");
    }

    @Override
    public void payFail(String s) {
        // The failure text from the payment call is ignored; the user always sees the same retry
        // message.
        toastMsg("支付失败，请重试");
    }

    @Override
    public void paySuccess(String s) {
        // On success the screen simply closes; the order details are not reloaded.
        finish();
    }
}

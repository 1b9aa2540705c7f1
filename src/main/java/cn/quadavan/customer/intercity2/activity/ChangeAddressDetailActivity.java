/*
 * Shows the address list before and after an address change for a supplementary order, loaded by
 * the number in the "bizOrderNo" intent extra, and lets the user pay the difference or cancel the
 * supplement. onCreate binds the views, builds the two RecyclerViews, then starts the detail
 * query. Its response is stored in changeAddressDetail and drawn by setData. Pay fetches a prepay
 * payload and passes it to getMyApp().toWxPay with this activity as the IPayProc, so payCancel,
 * payFail and paySuccess receive the outcome. Every request runs on the io scheduler, delivers on
 * the main thread, and is disposed on ON_DESTROY.
 */
package cn.quadavan.customer.intercity2.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.intercity2.adapter.ChangeAddressDetailAdapter;
import cn.quadavan.customer.intercity2.bean.BaseResponse;
import cn.quadavan.customer.intercity2.bean.ChangeAddress;
import cn.quadavan.customer.intercity2.bean.ChangeAddressDetail;
import cn.quadavan.customer.intercity2.bean.OrderPrePay;
import cn.quadavan.customer.intercity2.bean.request.MiddleOrderPayRequest;
import cn.quadavan.customer.intercity2.bean.request.SupplementDeleteRequest;
import cn.quadavan.customer.intercity2.dialog.CustomerServicePopWindow;
import cn.quadavan.customer.intercity2.http.retrofit.IntercityServices;
import cn.quadavan.customer.intercity2.http.retrofit.RetrofitUtils;
import cn.quadavan.customer.intercity2.http.rx.ProgressSubscriber;
import cn.quadavan.customer.ui.base.TopBarActivity;

import com.selsaza.p.dycom.third.wx.IPayProc;
import com.google.gson.Gson;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ChangeAddressDetailActivity extends TopBarActivity implements IPayProc {

    @BindView(R.id.before_rv)
    RecyclerView beforeRv;
    @BindView(R.id.after_rv)
    RecyclerView afterRv;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.pay)
    TextView pay;

    /**
     * Order number from the "bizOrderNo" extra. The detail query, the prepay request and the
     * cancel request are all keyed by it.
     */
    private String bizOrderNo;
    private IntercityServices services;
    /**
     * Last detail returned by changeAddressQuery. It is null until the first response, and setData
     * reads it without a check, so setData runs only from that response.
     */
    private ChangeAddressDetail changeAddressDetail;
    private ChangeAddressDetailAdapter afterAdapter;
    private ChangeAddressDetailAdapter beforeAdapter;
    /**
     * Backing lists for the two adapters. setData refills these same instances in place rather
     * than replacing them, so the objects handed to the adapters in initView stay the ones being
     * updated.
     */
    private List<ChangeAddress> afterAddresses = new ArrayList<>();
    private List<ChangeAddress> beforeAddresses = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_address_detail);
        // Binding has to come before initView, because the RecyclerView and TextView fields stay
        // null until ButterKnife fills them.
        ButterKnife.bind(this);
        hideSpitGap();
        hideSpitLine();
        setTopBarTitle("修改地址补单详情");
        // initView runs first so both adapters exist before initData starts the query whose
        // success calls setData.
        initView();
        initData();

    }

    private void initData() {
        services = RetrofitUtils.createApi(IntercityServices.class, "https://intercity.example/");
        bizOrderNo = getIntent().getStringExtra("bizOrderNo");
        changeAddressQuery();

    }

    private void initView() {
        afterRv.setLayoutManager(new LinearLayoutManager(this));
        afterAdapter = new ChangeAddressDetailAdapter(this, afterAddresses, true);
        afterRv.setAdapter(afterAdapter);
        beforeRv.setLayoutManager(new LinearLayoutManager(this));
        beforeAdapter = new ChangeAddressDetailAdapter(this, beforeAddresses, false);
        beforeRv.setAdapter(beforeAdapter);
    }

    private void setData() {
        // The cancel and pay buttons are shown only when fundStatus equals 1, and any other value
        // hides both. The pay label is the fixed prefix followed by actualPrice as formatted by
        // MyHelper.conversionPrice2.
        if (changeAddressDetail.getFundStatus() == 1) {
            cancel.setVisibility(View.VISIBLE);
            pay.setVisibility(View.VISIBLE);
            pay.setText("去支付" + MyHelper.conversionPrice2(changeAddressDetail.getActualPrice()));
        } else {
            cancel.setVisibility(View.GONE);
            pay.setVisibility(View.GONE);
        }
        // Clearing before addAll makes a second load replace the rows instead of appending them.
        // The notify calls then redraw both lists.
        afterAddresses.clear();
        beforeAddresses.clear();
        afterAddresses.addAll(changeAddressDetail.getAddressAfter());
        beforeAddresses.addAll(changeAddressDetail.getAddressBefore());
        afterAdapter.notifyDataSetChanged();
        beforeAdapter.notifyDataSetChanged();
    }


    public void changeAddressQuery() {
        // On success the payload is stored and then rendered. AutoDispose tied to ON_DESTROY drops
        // the subscription when the activity is destroyed, so success cannot run against released
        // views. Only success is overridden here; every other outcome is left to
        // ProgressSubscriber.
        services.changeAddressQuery(bizOrderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<ChangeAddressDetail>>(this) {
                    @Override
                    public void success(BaseResponse<ChangeAddressDetail> value) {
                        changeAddressDetail = value.getData();
                        setData();
                    }
                });
    }

    @Override
    @OnClick({R.id.kefu, R.id.cancel, R.id.pay})
    public void onClick(View v) {
        // kefu opens the customer service popup at the bottom of the window. Any id not listed
        // falls through to TopBarActivity's onClick.
        switch (v.getId()) {
            case R.id.pay:
                orderPrepay();
                break;
            case R.id.kefu:
                CustomerServicePopWindow servicePopWindow = new CustomerServicePopWindow(this);
                servicePopWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.cancel:
                // The same bizOrderNo value is sent as the supplement number.
                supplementCancel(bizOrderNo);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    public void orderPrepay() {
        MiddleOrderPayRequest request = new MiddleOrderPayRequest();
        // Order type 2 is sent with the order number as bizNo. The response's prePay object
        // carries the payment parameters.
        request.setOrderType(2);
        request.setBizNo(bizOrderNo);
        services.orderPrepay(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<OrderPrePay>>(this) {
                    @Override
                    public void success(BaseResponse<OrderPrePay> value) {
                        // When the response has no data nothing is launched, and the screen stays
                        // as it is.
                        if (value.getData() != null) {
                            // Gson writes the field as "packagex", because package is a Java
                            // keyword and cannot be a field name. replace turns it into the
                            // "package" key in the JSON passed on.
                            String payJson = new Gson().toJson(value.getData().getPrePay()).replace("packagex", "package");
                            // The activity is passed twice, as the context and as the IPayProc
                            // that receives the payment result.
                            getMyApp().toWxPay(ChangeAddressDetailActivity.this, ChangeAddressDetailActivity.this, payJson);
                        }
                    }
                });
    }

    public void supplementCancel(String supplementNo) {
        SupplementDeleteRequest request = new SupplementDeleteRequest();
        request.setSupplementNo(supplementNo);
        services.cancel(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(this) {
                    @Override
                    public void success(BaseResponse value) {
                        // After a successful cancel the screen closes.
                        finish();
                    }
                });
    }


    @Override
    public void payCancel() {
        super.toastMsg("支付已取消");
    }

    @Override
    public void payFail(String reason) {
        // The reason argument is not shown; the same fixed message appears for every failure.
        super.toastMsg("支付失败，请重试");
    }

    @Override
    public void paySuccess(String orderId) {
        // A successful payment closes the screen without reloading the detail.
        finish();
    }
}

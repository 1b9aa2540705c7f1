/*
 * Shows a seat-change supplementary order: the seats before and after, its number and status, the
 * price difference, and either the payment or the refund status and time. onCreate binds the
 * views, builds both lists, then loads the detail by the number in the "bizOrderNo" extra, and
 * setData renders the stored ChangeOrderDetail. The pay and cancel buttons send the same number in
 * the prepay and cancel requests. Payment results come back through the IPayProc methods, and on
 * success the app opens the orders screen. Every request runs on the io scheduler, delivers on the
 * main thread, and is disposed on ON_DESTROY.
 */
package cn.quadavan.customer.intercity2.activity;

import android.content.Intent;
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
import cn.quadavan.customer.intercity2.adapter.ChangeOrderAfterAdapter;
import cn.quadavan.customer.intercity2.adapter.ChangeOrderBeforeAdapter;
import cn.quadavan.customer.intercity2.bean.BaseResponse;
import cn.quadavan.customer.intercity2.bean.ChangeOrderDetail;
import cn.quadavan.customer.intercity2.bean.OrderPrePay;
import cn.quadavan.customer.intercity2.bean.request.MiddleOrderPayRequest;
import cn.quadavan.customer.intercity2.bean.request.SupplementDeleteRequest;
import cn.quadavan.customer.intercity2.dialog.CustomerServicePopWindow;
import cn.quadavan.customer.intercity2.enums.ChangeOrderStatus;
import cn.quadavan.customer.intercity2.http.retrofit.IntercityServices;
import cn.quadavan.customer.intercity2.http.retrofit.RetrofitUtils;
import cn.quadavan.customer.intercity2.http.rx.DefaultSubscriber;
import cn.quadavan.customer.intercity2.http.rx.ProgressSubscriber;
import cn.quadavan.customer.ui.base.TopBarActivity;
import cn.quadavan.customer.ui.home.NavFunctionsActivity;
import cn.quadavan.customer.util.NumUtil;

import com.selsaza.p.dycom.third.wx.IPayProc;
import com.google.gson.Gson;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ChangeOrderDetailActivity extends TopBarActivity implements IPayProc {

    @BindView(R.id.rv_after)
    RecyclerView rvAfter;
    @BindView(R.id.rv_before)
    RecyclerView rvBefore;
    @BindView(R.id.order_code)
    TextView orderCode;
    @BindView(R.id.order_status)
    TextView orderStatus;
    @BindView(R.id.different)
    TextView different;
    @BindView(R.id.pay_status)
    TextView payStatus;
    @BindView(R.id.pay_status_describe)
    TextView payStatusDescribe;
    @BindView(R.id.pay_time)
    TextView payTime;
    @BindView(R.id.pay_time_describe)
    TextView payTimeDescribe;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.pay)
    TextView pay;

    private IntercityServices services;
    /**
     * Set by changeSeat's success just before setData runs. It is null until then.
     */
    private ChangeOrderDetail changeOrderDetail;
    private ChangeOrderAfterAdapter afterAdapter;
    /**
     * Backing lists for the after and before adapters. setData refills these same instances in
     * place, so the objects passed in initView stay the ones being updated.
     */
    private List<ChangeOrderDetail.ChangeSeateBean> after = new ArrayList<>();
    private ChangeOrderBeforeAdapter beforeAdapter;
    private List<ChangeOrderDetail.ChangeSeateBean> before = new ArrayList<>();
    /**
     * Number read from the "bizOrderNo" extra. The detail query, the prepay request and the cancel
     * request are all keyed by it.
     */
    private String supplementNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_order_detail);
        // Views must be bound before initView touches rvAfter and rvBefore.
        ButterKnife.bind(this);
        hideSpitGap();
        hideSpitLine();
        setTopBarTitle("改签详情");
        // Both adapters are created before initData starts the request whose success calls
        // setData.
        initView();
        initData();

    }

    private void initData() {
        supplementNo = getIntent().getStringExtra("bizOrderNo");
        services = RetrofitUtils.createApi(IntercityServices.class, "https://intercity.example/");
        changeSeat();
    }

    private void initView() {
        rvAfter.setLayoutManager(new LinearLayoutManager(this));
        afterAdapter = new ChangeOrderAfterAdapter(this, after);
        rvAfter.setAdapter(afterAdapter);
        rvBefore.setLayoutManager(new LinearLayoutManager(this));
        beforeAdapter = new ChangeOrderBeforeAdapter(this, before);
        rvBefore.setAdapter(beforeAdapter);
    }

    private void setData() {
        // Pay and cancel are shown only when fundStatus equals 1. The pay label is the prefix plus
        // actualPrice formatted by conversionPrice2.
        if (changeOrderDetail.getFundStatus() == 1) {
            cancel.setVisibility(View.VISIBLE);
            pay.setVisibility(View.VISIBLE);
            pay.setText("去支付" + MyHelper.conversionPrice2(changeOrderDetail.getActualPrice()));
        } else {
            cancel.setVisibility(View.GONE);
            pay.setVisibility(View.GONE);
        }
        // Each list is cleared before it is refilled, so a reload replaces its rows instead of
        // appending them.
        after.clear();
        after.addAll(changeOrderDetail.getChangeSeatAfter());
        afterAdapter.notifyDataSetChanged();
        before.clear();
        before.addAll(changeOrderDetail.getChangeSeatBefore());
        beforeAdapter.notifyDataSetChanged();
        orderCode.setText(changeOrderDetail.getSupplementNo());
        // ChangeOrderStatus.getName turns supplementStatus into the text shown.
        orderStatus.setText(ChangeOrderStatus.getName(changeOrderDetail.getSupplementStatus()));
        // The difference uses the same formatted actualPrice as the pay button.
        different.setText(MyHelper.conversionPrice2(changeOrderDetail.getActualPrice()));
        // The sign of actualPrice as read by NumUtil.getInt picks the labels. A value of -300
        // gives the refund labels and the refund time, while 0 or 300 gives the payment labels and
        // the pay time. Both branches show fundStatusName; only the labels and the time source
        // differ.
        if (NumUtil.getInt(changeOrderDetail.getActualPrice()) < 0) {
            payStatusDescribe.setText("退款状态");
            payTimeDescribe.setText("退款时间");
            payStatus.setText(changeOrderDetail.getFundStatusName());
            payTime.setText(changeOrderDetail.getChannelTransactionRefundTime());
        } else {
            payStatusDescribe.setText("支付状态");
            payTimeDescribe.setText("支付时间");
            payStatus.setText(changeOrderDetail.getFundStatusName());
            payTime.setText(changeOrderDetail.getChannelTransactionPayTime());

        }
    }

    public void changeSeat() {
        // This load uses DefaultSubscriber, while the pay and cancel actions use
        // ProgressSubscriber. On success the detail is stored and rendered.
        services.changeSeat(supplementNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<ChangeOrderDetail>>(this) {
                    @Override
                    public void success(BaseResponse<ChangeOrderDetail> value) {
                        changeOrderDetail = value.getData();
                        setData();
                    }
                });
    }

    @Override
    @OnClick({R.id.kefu, R.id.cancel, R.id.pay})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pay:
                orderPrepay();
                break;
            case R.id.kefu:
                // Opens the customer service popup at the bottom of the window. Any other id goes
                // to TopBarActivity's onClick.
                CustomerServicePopWindow servicePopWindow = new CustomerServicePopWindow(this);
                servicePopWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.cancel:
                // The supplementNo field loaded from the intent is what gets passed here.
                supplementCancel(supplementNo);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    public void orderPrepay() {
        MiddleOrderPayRequest request = new MiddleOrderPayRequest();
        // Order type 2 is sent with the supplement number as bizNo.
        request.setOrderType(2);
        request.setBizNo(supplementNo);
        services.orderPrepay(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<OrderPrePay>>(this) {
                    @Override
                    public void success(BaseResponse<OrderPrePay> value) {
                        if (value.getData() != null) {
                            // Gson writes the field as "packagex", because package is a Java
                            // keyword. replace turns it into the "package" key.
                            String payJson = new Gson().toJson(value.getData().getPrePay()).replace("packagex", "package");
                            // The activity serves as both the context and the IPayProc that
                            // receives the result.
                            getMyApp().toWxPay(ChangeOrderDetailActivity.this, ChangeOrderDetailActivity.this, payJson);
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
                        // The screen closes once the cancel request succeeds.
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
        // The failure reason is not shown to the user.
        super.toastMsg("支付失败，请重试");
    }

    @Override
    public void paySuccess(String orderId) {
        // On payment success this opens NavFunctionsActivity with the navName, tabName and source
        // extras. It then finishes, so pressing back does not return to this detail screen.
        Intent it = new Intent(this, NavFunctionsActivity.class);
        it.putExtra("navName", "订单");
        it.putExtra("tabName", "全部");
        it.putExtra("source", "new");
        startActivity(it);
        finish();
    }
}

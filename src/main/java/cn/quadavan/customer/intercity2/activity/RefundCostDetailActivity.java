/*
 * Shows the details of one partial refund for an intercity order. onCreate inflates the layout,
 * binds the views and builds the list adapter, then asks the service for the refund record of the
 * order number passed in the intent. When the response arrives on the main thread, setData fills
 * the cost and status texts. It also flattens every section's seat and pickup fees into one list
 * for the total-cost popup and refills the adapter's section list. onClick handles taps on the
 * cost rows, the rule link and customer service. Per-section fee taps from the adapter open the
 * same detail popup with only that section's items.
 */
package cn.quadavan.customer.intercity2.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.intercity2.adapter.RefundCostAdapter;
import cn.quadavan.customer.intercity2.bean.ArrangeSectionRefundsBean;
import cn.quadavan.customer.intercity2.bean.BaseResponse;
import cn.quadavan.customer.intercity2.bean.OrderDetailPassengersBean;
import cn.quadavan.customer.intercity2.bean.PartRefundCostDetail;
import cn.quadavan.customer.intercity2.bean.RefundCostItem;
import cn.quadavan.customer.intercity2.dialog.CustomerServicePopWindow;
import cn.quadavan.customer.intercity2.dialog.RefundCostDetailPopWindow;
import cn.quadavan.customer.intercity2.dialog.RefundCostPreferentialPopWindow;
import cn.quadavan.customer.intercity2.http.retrofit.IntercityServices;
import cn.quadavan.customer.intercity2.http.retrofit.RetrofitUtils;
import cn.quadavan.customer.intercity2.http.rx.ProgressSubscriber;
import cn.quadavan.customer.lbsapi.util.CommonUtil;
import cn.quadavan.customer.ui.base.TopBarActivity;
import cn.quadavan.customer.util.ButtonUtils;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 退费补单详情
 */
public class RefundCostDetailActivity extends TopBarActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.total_cost)
    TextView totalCost;
    @BindView(R.id.ll_total_cost)
    LinearLayout llTotalCost;
    @BindView(R.id.formalities_cost)
    TextView formalitiesCost;
    @BindView(R.id.ll_formalities_cost)
    LinearLayout llFormalitiesCost;
    @BindView(R.id.xianjin_cost)
    TextView xianjinCost;
    @BindView(R.id.integral_cost)
    TextView integralCost;
    @BindView(R.id.zwyhf)
    TextView zwyhf;
    @BindView(R.id.zwfjf)
    TextView zwfjf;
    @BindView(R.id.pay_price)
    TextView payPrice;
    @BindView(R.id.refund_price)
    TextView refundPrice;//实际退款金额
    @BindView(R.id.refund_integral)
    TextView refundIntegral;
    @BindView(R.id.refundReason)
    TextView refundReason;
    @BindView(R.id.describe)
    TextView describe;
    @BindView(R.id.status)
    TextView status;

    @BindView(R.id.code)
    TextView code;

    @BindView(R.id.create_time)
    TextView createTime;

    @BindView(R.id.refund_status)
    TextView refundStatus;
    @BindView(R.id.refund_time)
    TextView refundTime;


    private RefundCostAdapter adapter;
    private IntercityServices services;
    private String bizOrderNo;
    /**
     * Read from the intent extra "personList" in initData.
     */
    private ArrayList<OrderDetailPassengersBean> personList;

    /**
     * Backing list handed to the adapter in initView. setData refills this same instance rather
     * than assigning a new list, then notifies the adapter.
     */
    private List<ArrangeSectionRefundsBean> refundsBeans = new ArrayList<>();
    /**
     * Fee items from all sections, listed for the total-cost popup. It stays empty until the query
     * response has been applied.
     */
    private List<RefundCostItem> refundCostItems = new ArrayList<>();

    /**
     * Null until the query succeeds; onClick checks it before opening the formalities popup.
     */
    private PartRefundCostDetail detail;//部分退款成员


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the ids up in the
        // decor view.
        setContentView(R.layout.activity_refund_cost_detail);
        ButterKnife.bind(this);
        hideSpitGap();
        hideSpitLine();
        setTopBarTitle("退费补单详情");
        // initView runs before initData because the query's success path calls setData, which
        // notifies the adapter created here.
        initView();
        initData();
    }

    private void initData() {

        services = RetrofitUtils.createApi(IntercityServices.class, "https://api.intercity.example/");

        // If the extra is absent this is null, and it is passed to the query unchanged.
        bizOrderNo = getIntent().getStringExtra("bizOrderNo");
        // Unchecked cast: a serializable extra of another type under this key throws
        // ClassCastException here.
        personList = (ArrayList<OrderDetailPassengersBean>) getIntent().getSerializableExtra("personList");

        partRefundQuery();

    }

    private void initView() {


        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RefundCostAdapter(this, refundsBeans);
        // The adapter reports which section's fee row was tapped. Each callback converts that
        // section's entries into RefundCostItem rows for the shared popup.
        adapter.setOnItemClickListener(new RefundCostAdapter.OnItemClickListener() {
            @Override
            public void onSeatCostClick(ArrangeSectionRefundsBean entity) {//座位费用点击
                // Built fresh on each tap from this one section only, unlike refundCostItems,
                // which spans all sections.
                List<RefundCostItem> list = new ArrayList<>();
                for (ArrangeSectionRefundsBean.RefundSeatsBean bean : entity.getRefundSeats()) {//座位费用

                    RefundCostItem item = new RefundCostItem();
                    item.setDesc(bean.getDesc());
                    // Seat items carry a seat name and station names. Pickup items further down
                    // carry a distribution type and an amount calculation description instead. The
                    // type string marks which set is filled.
                    item.setItemType("seat_fee");
                    item.setSeatName(bean.getSeatName());
                    item.setStartAddress(bean.getStartStationName());
                    item.setEndAddress(bean.getEndStationName());
                    item.setOriginalPrice(bean.getOriginalPrice());

                    list.add(item);
                }
                showRefundCostDetailPopWindow(list, "座位费用明细");
            }

            @Override
            public void onShuttleCostClick(ArrangeSectionRefundsBean entity) {//接送费用点击

                List<RefundCostItem> list = new ArrayList<>();
                for (ArrangeSectionRefundsBean.RefundOrderItemDistributesBean bean : entity.getRefundOrderItemDistributeGroup()) {//接送费用
                    RefundCostItem item = new RefundCostItem();
                    item.setDesc(bean.getDesc());
                    item.setItemType("pickup_send_fee");
                    item.setDistributeType(bean.getDistributeType());
                    item.setStartAddress(bean.getStartAddress());
                    item.setEndAddress(bean.getEndAddress());
                    item.setOriginalPrice(bean.getOriginalPrice());
                    item.setAmountCalculateDesc(bean.getAmountCalculateDesc());

                    list.add(item);

                }

                showRefundCostDetailPopWindow(list, "接送费用明细");


            }
        });
        rv.setAdapter(adapter);


    }


    private void setData() {

        // Each amount goes through Integer.valueOf and then MyHelper.conversionPrice2 before
        // display.
        totalCost.setText(MyHelper.conversionPrice2(Integer.valueOf(detail.getPartRefundCostVO().getTotalCost())));
        formalitiesCost.setText(MyHelper.conversionPrice2(Integer.valueOf(detail.getPartRefundCostVO().getRefundFee())));
        xianjinCost.setText(MyHelper.conversionPrice2(Integer.valueOf(detail.getPartRefundCostVO().getCashTotalCost())));
        integralCost.setText(MyHelper.conversionPrice2(Integer.valueOf(detail.getPartRefundCostVO().getDiscountTotalCost())));
        payPrice.setText(MyHelper.conversionPrice2(Integer.valueOf(detail.getPartRefundCostVO().getActualTotalCost())));
        refundPrice.setText(MyHelper.conversionPrice2(Integer.valueOf(detail.getPartRefundCostVO().getActualRefundAmount())));
        // Concatenating with an empty string turns the refunded discount into its plain string
        // form, without the price formatting applied to the amounts above.
        refundIntegral.setText(detail.getPartRefundCostVO().getRefundDiscount() + "");
        refundReason.setText(detail.getRefundReasonName());
        describe.setText(detail.getRefundReasonRemark());

        status.setText(detail.getFundStatusName());
        code.setText(detail.getOrderNo());
        createTime.setText(detail.getCreateTime());
        refundStatus.setText(detail.getFundFlowTypeName());
        refundTime.setText(detail.getChannelTransactionRefundTime());

        // Flattens the sections, seat fees first within each one. Example: two sections, each with
        // one seat and two pickup entries, give six items ordered seat, pickup, pickup, seat,
        // pickup, pickup.
        for (ArrangeSectionRefundsBean item : detail.getArrangeSectionRefunds()) {
            for (ArrangeSectionRefundsBean.RefundSeatsBean bean : item.getRefundSeats()) {//座位费用

                RefundCostItem cItem = new RefundCostItem();
                cItem.setDesc(bean.getDesc());
                cItem.setItemType("seat_fee");
                cItem.setSeatName(bean.getSeatName());
                cItem.setStartAddress(bean.getStartStationName());
                cItem.setEndAddress(bean.getEndStationName());
                cItem.setOriginalPrice(bean.getOriginalPrice());

                refundCostItems.add(cItem);
            }
            for (ArrangeSectionRefundsBean.RefundOrderItemDistributesBean bean : item.getRefundOrderItemDistributeGroup()) {//接送费用
                RefundCostItem cItem = new RefundCostItem();
                cItem.setDesc(bean.getDesc());
                cItem.setItemType("pickup_send_fee");
                cItem.setDistributeType(bean.getDistributeType());
                cItem.setStartAddress(bean.getStartAddress());
                cItem.setEndAddress(bean.getEndAddress());
                cItem.setOriginalPrice(bean.getOriginalPrice());
                cItem.setAmountCalculateDesc(bean.getAmountCalculateDesc());

                refundCostItems.add(cItem);

            }
        }

        // Clears and refills in place so the adapter, which was given this list, sees the new
        // sections, then redraws them all.
        refundsBeans.clear();
        refundsBeans.addAll(detail.getArrangeSectionRefunds());
        adapter.notifyDataSetChanged();

    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    public void partRefundQuery() {

        // The request runs on the io scheduler and the result is delivered on the main thread, so
        // setData can touch views directly.
        services.partRefundQuery(bizOrderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<PartRefundCostDetail>>(this) {

                    @Override
                    public void success(BaseResponse<PartRefundCostDetail> value) {
                        // The response's data becomes the screen's single source for the texts,
                        // the flattened items and the adapter list.
                        detail = value.getData();

                        setData();


                    }
                });

    }


    @Override
    @OnClick({R.id.ll_total_cost, R.id.ll_formalities_cost, R.id.rule, R.id.kefu})
    public void onClick(View view) {
        // A tap reported by ButtonUtils as a fast repeat is dropped before any popup is created.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_total_cost:
                // Before the query returns, refundCostItems is empty, so this popup opens with no
                // rows.
                showRefundCostDetailPopWindow(refundCostItems, "总费用明细");
                break;

            case R.id.ll_formalities_cost:
                // The preferential popup needs the cost object from the response, so the tap does
                // nothing until detail is set.
                if (detail == null) {
                    break;
                }
                RefundCostPreferentialPopWindow costPopWindow = new RefundCostPreferentialPopWindow(this, detail.getPartRefundCostVO());
                costPopWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;

            case R.id.rule:

                CommonUtil.goToRefundRule(this);
                break;

            case R.id.kefu:

                CustomerServicePopWindow servicePopWindow = new CustomerServicePopWindow(this);
                servicePopWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;

            default:
                // Ids not listed above go to TopBarActivity's own onClick.
                super.onClick(view);
                break;

        }

    }

    /**
     * Shared by the total-cost row and both adapter callbacks. The popup is anchored to the bottom
     * of the decor view with no offset.
     */
    public void showRefundCostDetailPopWindow(List<RefundCostItem> list, String title) {

        RefundCostDetailPopWindow refundCostDetailPopWindow = new RefundCostDetailPopWindow(this, list, title);

        refundCostDetailPopWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);


    }


}

/*
 * Shows the refund cost for the passengers picked on the previous screen and submits the refund.
 * On creation it reads the order number and passenger list from the intent and asks the server for
 * the cost breakdown. On success it fills the summary prices, builds a flat list of fee rows for
 * the total-cost popup, and hands the per-section data to the RecyclerView adapter. The user may
 * pick a reason and type a remark. The confirm button shows the fee and refund amount, and once
 * accepted it sends the refund request with the same passenger selection and closes on success.
 * The fee, reason and confirm actions do nothing until the cost response has arrived.
 */
package cn.quadavan.customer.intercity2.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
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
import cn.quadavan.customer.intercity2.bean.PartRefundCost;
import cn.quadavan.customer.intercity2.bean.RefundCostItem;
import cn.quadavan.customer.intercity2.bean.request.PartRefundCostRequest;
import cn.quadavan.customer.intercity2.dialog.BottomRemarkPopWindow;
import cn.quadavan.customer.intercity2.dialog.CustomerServicePopWindow;
import cn.quadavan.customer.intercity2.dialog.RefundCostDetailPopWindow;
import cn.quadavan.customer.intercity2.dialog.RefundCostPreferentialPopWindow;
import cn.quadavan.customer.intercity2.http.retrofit.IntercityServices;
import cn.quadavan.customer.intercity2.http.retrofit.RetrofitUtils;
import cn.quadavan.customer.intercity2.http.rx.ProgressSubscriber;
import cn.quadavan.customer.lbsapi.util.CommonUtil;
import cn.quadavan.customer.ui.base.TopBarActivity;
import cn.quadavan.customer.util.ButtonUtils;
import cn.quadavan.customer.util.DialogUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

//确认退票的界面
public class RefundCostActivity extends TopBarActivity {

    @BindView(R.id.total_cost)
    TextView totalCost;
    @BindView(R.id.formalities_cost)
    TextView formalitiesCost;
    @BindView(R.id.xianjin_cost)
    TextView xianjinCost;
    @BindView(R.id.integral_cost)
    TextView integralCost;
    @BindView(R.id.pay_price)
    TextView payPrice;
    @BindView(R.id.refund_price)
    TextView refundPrice;
    @BindView(R.id.refund_integral)
    TextView refundIntegral;
    @BindView(R.id.zwfjf)
    TextView zwfjf;
    @BindView(R.id.zwyhf)
    TextView zwyhf;
    @BindView(R.id.rule)
    TextView rule;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_other)
    LinearLayout llOther;
    @BindView(R.id.refund_reason)
    TextView refundReason;
    @BindView(R.id.describe)
    EditText describe;
    private OptionsPickerView typeOptions;
    /**
     * Labels shown in the reason picker. They are rebuilt in the same order as the response's
     * reason items, so a picker index also indexes that list.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    /**
     * Per-section refund data shown by the adapter. setData refills this same list object rather
     * than reassigning it, then notifies the adapter.
     */
    private List<ArrangeSectionRefundsBean> refundsBeans = new ArrayList<>();
    private RefundCostAdapter adapter;
    /**
     * Flat list of fee rows across all sections, shown by the total-cost popup and filled by
     * setData.
     */
    private List<RefundCostItem> refundCostItems = new ArrayList<>();

    //订单详情数据
    private ArrayList<OrderDetailPassengersBean> personList;

    private IntercityServices services;
    private String orderNo;
    /**
     * Server cost breakdown. It stays null until the cost request succeeds, and the click guards
     * check exactly that.
     */
    private PartRefundCost partRefundCost;
    /**
     * Reason the user last confirmed in the picker. If none was chosen it stays null, and then no
     * reason code is sent.
     */
    private PartRefundCost.RefundReasonItemBean refundReasonItemBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_cost_sure);
        // Binding must come after setContentView and before initView, since initView uses rv.
        ButterKnife.bind(this);
        hideSpitGap();
        hideSpitLine();
        setTopBarTitle("确认退费");
        // initView runs first so the adapter already exists when the cost request's success
        // callback calls setData.
        initView();
        initData();
    }

    private void initData() {
        services = RetrofitUtils.createApi(IntercityServices.class, "https://intercity.example/");
        orderNo = getIntent().getStringExtra("OrderNo");
        // Both requests use personList, and each sends only the entries whose select flag is set.
        personList = (ArrayList<OrderDetailPassengersBean>) getIntent().getSerializableExtra("personList");
        partRefundCost();
    }

    private void initView() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RefundCostAdapter(this, refundsBeans);
        // A section tap opens a detail popup for that section alone. The rows are built with the
        // same field mapping setData uses for the total list.
        adapter.setOnItemClickListener(new RefundCostAdapter.OnItemClickListener() {
            @Override
            public void onSeatCostClick(ArrangeSectionRefundsBean entity) {
                List<RefundCostItem> list = new ArrayList<>();

                for (ArrangeSectionRefundsBean.RefundSeatsBean bean : entity.getRefundSeats()) {
                    RefundCostItem refundCostItem = new RefundCostItem();
                    refundCostItem.setDesc(bean.getDesc());
                    refundCostItem.setItemType("seat_fee");
                    refundCostItem.setSeatName(bean.getSeatName());
                    refundCostItem.setStartAddress(bean.getStartStationName());
                    refundCostItem.setEndAddress(bean.getEndStationName());
                    refundCostItem.setOriginalPrice(bean.getOriginalPrice());
                    list.add(refundCostItem);
                }
                showRefundCostDetailPopWindow(list, "座位费用明细");
            }

            @Override
            public void onShuttleCostClick(ArrangeSectionRefundsBean entity) {
                List<RefundCostItem> items = new ArrayList<>();
                for (ArrangeSectionRefundsBean.RefundOrderItemDistributesBean bean : entity.getRefundOrderItemDistributeGroup()) {
                    RefundCostItem refundCostItem = new RefundCostItem();
                    refundCostItem.setDesc(bean.getDesc());
                    refundCostItem.setItemType("pickup_send_fee");
                    refundCostItem.setDistributeType(bean.getDistributeType());
                    refundCostItem.setStartAddress(bean.getStartAddress());
                    refundCostItem.setEndAddress(bean.getEndAddress());
                    refundCostItem.setOriginalPrice(bean.getOriginalPrice());
                    refundCostItem.setAmountCalculateDesc(bean.getAmountCalculateDesc());
                    items.add(refundCostItem);
                }
                showRefundCostDetailPopWindow(items, "接送费用明细");
            }
        });
        rv.setAdapter(adapter);
    }

    private void setData() {
        // Summary amounts are formatted by MyHelper.conversionPrice2, while the refunded discount
        // a few lines down is shown as its raw value.
        totalCost.setText(MyHelper.conversionPrice2(partRefundCost.getPartRefundCostVO().getTotalCost()));
        formalitiesCost.setText(MyHelper.conversionPrice2(partRefundCost.getPartRefundCostVO().getRefundFee()));
        xianjinCost.setText(MyHelper.conversionPrice2(partRefundCost.getPartRefundCostVO().getCashTotalCost()));
        integralCost.setText(MyHelper.conversionPrice2(partRefundCost.getPartRefundCostVO().getDiscountTotalCost()));
        payPrice.setText(MyHelper.conversionPrice2(partRefundCost.getPartRefundCostVO().getActualTotalCost()));
        refundPrice.setText(MyHelper.conversionPrice2(partRefundCost.getPartRefundCostVO().getActualRefundAmount()));
        refundIntegral.setText(partRefundCost.getPartRefundCostVO().getRefundDiscount() + "");
        // The total list is built in three passes, so rows come out grouped: every section's seat
        // fees first, then the order-level other refunds, then every section's pickup and send
        // fees. For example, with two sections, the seat rows of both sections come before any
        // other-refund row.
        for (ArrangeSectionRefundsBean bean : partRefundCost.getArrangeSectionRefunds()) {
            for (ArrangeSectionRefundsBean.RefundSeatsBean bean2 : bean.getRefundSeats()) {
                RefundCostItem refundCostItem = new RefundCostItem();
                refundCostItem.setDesc(bean2.getDesc());
                refundCostItem.setItemType("seat_fee");
                refundCostItem.setSeatName(bean2.getSeatName());
                refundCostItem.setStartAddress(bean2.getStartStationName());
                refundCostItem.setEndAddress(bean2.getEndStationName());
                refundCostItem.setOriginalPrice(bean2.getOriginalPrice());
                refundCostItems.add(refundCostItem);
            }
        }
        for (PartRefundCost.OtherRefundBean bean : partRefundCost.getOtherRefunds()) {
            RefundCostItem refundCostItem = new RefundCostItem();
            refundCostItem.setDesc(bean.getSupplementTypeName());
            refundCostItem.setItemType("otherRefunds");
            // The refund amount is turned into text to fit the string price field that the other
            // row types also fill.
            refundCostItem.setOriginalPrice(bean.getRefundFree() + "");
            refundCostItems.add(refundCostItem);
        }
        for (ArrangeSectionRefundsBean bean : partRefundCost.getArrangeSectionRefunds()) {
            for (ArrangeSectionRefundsBean.RefundOrderItemDistributesBean bean2 : bean.getRefundOrderItemDistributeGroup()) {
                RefundCostItem refundCostItem = new RefundCostItem();
                refundCostItem.setDesc(bean2.getDesc());
                refundCostItem.setItemType("pickup_send_fee");
                refundCostItem.setDistributeType(bean2.getDistributeType());
                refundCostItem.setStartAddress(bean2.getStartAddress());
                refundCostItem.setEndAddress(bean2.getEndAddress());
                refundCostItem.setOriginalPrice(bean2.getOriginalPrice());
                refundCostItem.setAmountCalculateDesc(bean2.getAmountCalculateDesc());
                refundCostItems.add(refundCostItem);
            }
        }
        // Refilled in place from the response so the adapter sees one row per section after the
        // notify call.
        refundsBeans.clear();
        refundsBeans.addAll(partRefundCost.getArrangeSectionRefunds());
        adapter.notifyDataSetChanged();
    }

    public void partRefundCost() {
        PartRefundCostRequest request = new PartRefundCostRequest();
        request.setOrderNo(orderNo);
        List<String> dyictItemNos = new ArrayList<>();
        // Collects the item numbers of selected passengers. If none is selected, the request
        // carries an empty list.
        for (OrderDetailPassengersBean bean : personList) {
            if (bean.getSelect()) {
                dyictItemNos.add(bean.getDyictItemNo());
            }
        }
        request.setDyictItemNos(dyictItemNos);
        // Network work runs on the IO scheduler and results come back on the main thread, so
        // setData can touch views. AutoDispose cancels the subscription at ON_DESTROY, so no
        // callback reaches a destroyed activity.
        services.partRefundCost(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<PartRefundCost>>(this) {
                    @Override
                    public void success(BaseResponse<PartRefundCost> value) {
                        partRefundCost = value.getData();
                        setData();
                    }

                    @Override
                    public void onErr(BaseResponse<PartRefundCost> value) {
                        super.onErr(value);
                        // After the default error handling, one specific response code also opens
                        // a bottom popup showing the server's message for this order.
                        if ("-200000".equals(value.getCode())) {
                            BottomRemarkPopWindow popWindow = new BottomRemarkPopWindow(RefundCostActivity.this, orderNo);
                            popWindow.setContent(value.getMsg());
                            popWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                        }
                    }
                });
    }

    public void partRefund() {
        PartRefundCostRequest request = new PartRefundCostRequest();
        request.setOrderNo(orderNo);
        List<String> dyictItemNos = new ArrayList<>();
        for (OrderDetailPassengersBean bean : personList) {
            if (bean.getSelect()) {
                dyictItemNos.add(bean.getDyictItemNo());
            }
        }
        request.setDyictItemNos(dyictItemNos);
        // The reason code is optional, but the remark is always sent, as an empty string when
        // nothing was typed.
        if (refundReasonItemBean != null) {
            request.setRefundReasonCode(refundReasonItemBean.getReasonCode());
        }
        request.setRefundReasonRemark(describe.getText().toString());
        services.partRefund(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(this) {
                    @Override
                    public void success(BaseResponse value) {
                        // The activity closes only in this success path.
                        finish();
                    }
                });
    }

    @Override
    @OnClick({R.id.kefu, R.id.ll_formalities_cost, R.id.ll_refund_reason, R.id.ll_total_cost, R.id.rule, R.id.sure})
    public void onClick(View view) {
        // When ButtonUtils.isFastDoubleClick reports a fast repeat, the tap is ignored entirely,
        // before any popup or request is started.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.kefu:
                CustomerServicePopWindow servicePopWindow = new CustomerServicePopWindow(RefundCostActivity.this);
                servicePopWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_formalities_cost:
                // Without the cost response there is no fee data to show, so the tap does nothing.
                if (partRefundCost == null) {
                    break;
                }
                RefundCostPreferentialPopWindow popWindow = new RefundCostPreferentialPopWindow(this, partRefundCost.getPartRefundCostVO());
                popWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_refund_reason:
                if (partRefundCost == null) {
                    break;
                }
                refundReason();
                break;
            // This case has no null guard. Before the cost response arrives, the popup simply
            // receives the still-empty list.
            case R.id.ll_total_cost:
                showRefundCostDetailPopWindow(refundCostItems, "总费用明细");
                break;
            case R.id.rule:
                CommonUtil.goToRefundRule(this);
                break;
            case R.id.sure:
                if (partRefundCost == null) {
                    break;
                }
                // The prompt is HTML so the fee and refund amount appear in orange. Both amounts
                // use MyHelper.conversionPrice rather than the conversionPrice2 used in the
                // summary.
                String content = "此操作将收取手续费<font color = '#FF7307'>" + MyHelper.conversionPrice(partRefundCost.getPartRefundCostVO().getRefundFee()) + "元</font>，实退<font color = '#FF7307'>" + MyHelper.conversionPrice(partRefundCost.getPartRefundCostVO().getActualRefundAmount()) + "元</font>，确认退款吗？";
                // Only the confirm button of this dialog starts the refund request.
                Dialog dlg = DialogUtil.createCancelConfirmDlgNew(this, Html.fromHtml(content), v -> {
                    partRefund();
                });
                dlg.show();
                break;
            default:
                // Ids not handled here are passed to TopBarActivity's own click handler.
                super.onClick(view);
                break;
        }
    }

    public void showRefundCostDetailPopWindow(List<RefundCostItem> items, String title) {
        RefundCostDetailPopWindow popWindow = new RefundCostDetailPopWindow(RefundCostActivity.this, items, title);
        popWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void refundReason() {
        // Labels are rebuilt each time the picker opens, so they match the current response and
        // are not appended twice.
        options1Items.clear();

        for (PartRefundCost.RefundReasonItemBean bean : partRefundCost.getRefundReasonItems()) {
            options1Items.add(bean.getReasonLabel());
        }
        //条件选择器
        typeOptions = new OptionsPickerBuilder(RefundCostActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                refundReason.setText(options1Items.get(options1));
                // One picker index selects both the label and the bean. This works because
                // options1Items was filled from this list in the same order, so choosing the third
                // label stores the third reason item.
                refundReasonItemBean = partRefundCost.getRefundReasonItems().get(options1);
            }
        }).setLayoutRes(R.layout.dialog_select_idcode_type, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView sure = (TextView) v.findViewById(R.id.sure);
                sure.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        // returnData delivers the current wheel position to onOptionsSelect, so a
                        // choice is recorded only through this button. Cancel dismisses without
                        // recording anything.
                        typeOptions.returnData();
                        typeOptions.dismiss();
                    }
                });
                v.findViewById(R.id.cancel).setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        typeOptions.dismiss();
                    }
                });

            }
        }).setOutSideCancelable(false)
                .build();

        // Only the first wheel is used, since the second and third levels are null.
        typeOptions.setNPicker(options1Items, null, null);
        typeOptions.show();
    }

}

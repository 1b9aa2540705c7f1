/*
 * Shows one intercity order and drives every follow-up action on it: payment, seat refund,
 * rebooking, address, contact and passenger changes, cancel, delete, invoice, itinerary and
 * complaint. Each time the screen resumes, detailQuery fetches the order; setData then refills the
 * lists shared with the two adapters and builds the "more" menu from the order's button flags.
 * Menu labels go through operation(); the four change actions first ask the server for permission
 * in checkModifyStatus. Mutating requests either reload the order or close the screen on success.
 * Payment runs through combinationCostQuery, then orderPrepay, then the WeChat pay call, whose
 * result comes back through the IPayProc callbacks.
 */
package cn.quadavan.customer.intercity2.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import cn.quadavan.customer.intercity2.Presenter.OrderPresenterNew;
import cn.quadavan.customer.intercity2.adapter.OrderCostAdapter;
import cn.quadavan.customer.intercity2.adapter.OrderSectionDetailAdapter;
import cn.quadavan.customer.intercity2.bean.BaseResponse;
import cn.quadavan.customer.intercity2.bean.ChoiceTripCarBean;
import cn.quadavan.customer.intercity2.bean.MainDriverInfo;
import cn.quadavan.customer.intercity2.bean.OrderCostItemGroup;
import cn.quadavan.customer.intercity2.bean.OrderDetailNew;
import cn.quadavan.customer.intercity2.bean.OrderDetailPassengersBean;
import cn.quadavan.customer.intercity2.bean.OrderPrePay;
import cn.quadavan.customer.intercity2.bean.Person;
import cn.quadavan.customer.intercity2.bean.TripPlan;
import cn.quadavan.customer.intercity2.bean.request.MiddleOrderPayRequest;
import cn.quadavan.customer.intercity2.bean.request.OrderDeleteRequest;
import cn.quadavan.customer.intercity2.bean.request.ReplacePersonRequest;
import cn.quadavan.customer.intercity2.bean.request.TripRequest;
import cn.quadavan.customer.intercity2.bean.request.UpdateConnectRequest;
import cn.quadavan.customer.intercity2.dialog.ChangePersonPopWindow;
import cn.quadavan.customer.intercity2.dialog.CustomerServicePopWindow;
import cn.quadavan.customer.intercity2.dialog.DriverInfoPopWindow;
import cn.quadavan.customer.intercity2.dialog.OrderOperationPopWindowDown;
import cn.quadavan.customer.intercity2.dialog.RefundPersonPopWindow;
import cn.quadavan.customer.intercity2.dialog.ReplaceNewPersonPopWindow;
import cn.quadavan.customer.intercity2.dialog.ReplacePersonPopWindow;
import cn.quadavan.customer.intercity2.dialog.SelectPersonPopWindow;
import cn.quadavan.customer.intercity2.dialog.TripPlanPopWindow;
import cn.quadavan.customer.intercity2.http.retrofit.IntercityCombinationServices;
import cn.quadavan.customer.intercity2.http.retrofit.IntercityServices;
import cn.quadavan.customer.intercity2.http.retrofit.RetrofitUtils;
import cn.quadavan.customer.intercity2.http.rx.DefaultSubscriber;
import cn.quadavan.customer.intercity2.http.rx.ProgressSubscriber;
import cn.quadavan.customer.ui.base.TopBarActivity;
import cn.quadavan.customer.ui.invoice.MyInvoiceActivity;
import cn.quadavan.customer.ui.task.TripGuideActivity;
import cn.quadavan.customer.util.ButtonUtils;
import cn.quadavan.customer.util.DialogUtil;
import cn.quadavan.customer.util.NumUtil;

import com.selsaza.p.dycom.third.wx.IPayProc;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements IPayProc so the WeChat pay flow started in orderPrepay can report cancel, failure or
 * success back to this screen.
 */
public class OrderDetailNewActivity extends TopBarActivity implements IPayProc {

    @BindView(R.id.describe)
    TextView describe;
    @BindView(R.id.order_code)
    TextView orderCode;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.pay_status)
    TextView payStatus;
    @BindView(R.id.pay_type)
    TextView payType;
    @BindView(R.id.pay_time)
    TextView payTime;
    @BindView(R.id.pay)
    TextView pay;
    @BindView(R.id.pay_price)
    TextView payPrice;
    @BindView(R.id.evaluate)
    TextView evaluate;
    @BindView(R.id.connect_name)
    TextView connectName;
    @BindView(R.id.rv_section_detail)
    RecyclerView rvSectionDetail;
    @BindView(R.id.rv_cost)
    RecyclerView rvCost;
    @BindView(R.id.health_code)
    TextView healthCode;
    @BindView(R.id.more)
    TextView more;
    /**
     * Both adapters are built once in initView and keep references to sectionDetailsList and
     * costItemGroupBeans. Later refreshes must clear and refill those same list objects and then
     * notify, never assign new lists.
     */
    private OrderSectionDetailAdapter orderSectionDetailAdapter;
    private OrderCostAdapter costAdapter;
    private List<OrderDetailNew.OrderArgSectionDetailsBean> sectionDetailsList = new ArrayList<>();
    /**
     * Passengers from every section whose isRefundDyict is false, rebuilt on each load. The
     * change, refund and replace pickers all draw from it.
     */
    private List<OrderDetailPassengersBean> personList = new ArrayList<>();
    private List<OrderCostItemGroup> costItemGroupBeans = new ArrayList<>();
    private IntercityServices services;
    /**
     * The order number and fragmentOrder come from the launching Intent and are both sent on every
     * detail query.
     */
    private String orderNum;
    /**
     * Latest order returned by detailQuery. Every action method reads it, so actions only work
     * after the first successful load.
     */
    private OrderDetailNew orderDetail;
    private OrderPresenterNew presenter;
    /**
     * Filled by getItineraryPlan and getDriverByOrderNo after each load. The section adapter's
     * trip and driver taps open their popups only when the matching list is non-empty.
     */
    private List<TripPlan> tripPlans = new ArrayList<>();
    private List<MainDriverInfo> mainDriverInfos = new ArrayList<>();
    /**
     * Labels for the "more" menu, rebuilt by initMore from the order's button flags. The same
     * strings are matched again in operation() and checkModifyStatus, so a label must be spelled
     * identically in all three places.
     */
    private List<String> operations = new ArrayList<>();
    private String fragmentOrder;
    /**
     * Optional action name passed in by the caller. It is run once after the first successful load
     * and then cleared.
     */
    private String operation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initView, because initView uses the bound
        // RecyclerViews. The order itself is loaded later, in onResume, which always follows
        // onCreate.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail_new);
        ButterKnife.bind(this);
        hideSpitGap();
        hideSpitLine();
        setTopBarTitle("订单详情");
        initView();
        initData();
    }

    private void initView() {
        rvSectionDetail.setLayoutManager(new LinearLayoutManager(this));
        orderSectionDetailAdapter = new OrderSectionDetailAdapter(this, sectionDetailsList);
        orderSectionDetailAdapter.setOnItemClickListener(new OrderSectionDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(OrderDetailNew.OrderArgSectionDetailsBean entity) {

            }

            // Opens the trip plan sheet only if getItineraryPlan has already returned plans;
            // otherwise the tap does nothing.
            @Override
            public void onTripClick(OrderDetailNew.OrderArgSectionDetailsBean entity) {
                if (tripPlans.size() > 0) {
                    TripPlanPopWindow popWindow = new TripPlanPopWindow(OrderDetailNewActivity.this, tripPlans);
                    popWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                }
            }

            @Override
            public void onDriverClick(OrderDetailNew.OrderArgSectionDetailsBean entity) {
                if (mainDriverInfos.size() > 0) {
                    DriverInfoPopWindow popWindow = new DriverInfoPopWindow(OrderDetailNewActivity.this, mainDriverInfos);
                    popWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                }
            }
        });
        rvSectionDetail.setAdapter(orderSectionDetailAdapter);

        rvCost.setLayoutManager(new LinearLayoutManager(this));
        costAdapter = new OrderCostAdapter(this, costItemGroupBeans);
        rvCost.setAdapter(costAdapter);
    }

    private void initData() {
        // One service instance serves every call in this screen except combinationCostQuery, which
        // builds its own.
        services = RetrofitUtils.createApi(IntercityServices.class, "https://service.example/");
        orderNum = getIntent().getStringExtra("orderNum");
        fragmentOrder = getIntent().getStringExtra("fragmentOrder");
        operation=getIntent().getStringExtra("operation");
    }

    private void setData() {
        // The presenter is rebuilt on every load, so the evaluate and health-code buttons use the
        // one tied to the latest order.
        presenter = new OrderPresenterNew(this);
        sectionDetailsList.clear();
        sectionDetailsList.addAll(orderDetail.getOrderArgSectionDetails());
        orderSectionDetailAdapter.setNoPay(orderDetail.isPayBtnIsShow());
        // The adapter is put into cancel mode only when the order status code equals 4.
        orderSectionDetailAdapter.setCancel(orderDetail.getOrderStatus() == 4);
        orderSectionDetailAdapter.notifyDataSetChanged();
        pay.setVisibility(orderDetail.isPayBtnIsShow() ? View.VISIBLE : View.GONE);
        healthCode.setVisibility(orderDetail.isHealthBtnIsShow() ? View.VISIBLE : View.GONE);
        evaluate.setVisibility(orderDetail.isCommentBtnIsShowx() ? View.VISIBLE : View.GONE);
        orderCode.setText(orderDetail.getOrderNo());
        // Shows the first contact's name and phone, so the response is expected to hold at least
        // one contact.
        connectName.setText(orderDetail.getContacts().get(0).getName() + " " + orderDetail.getContacts().get(0).getPhone());
        time.setText(orderDetail.getOrderCreateTime());
        payStatus.setText(orderDetail.getOrderPayStatusName());
        payType.setText(orderDetail.getOrderPayTypeName());
        payTime.setText(orderDetail.getChannelTransactionPayTime());
        describe.setText(orderDetail.getOrderRemark());
        // Sums each cost item's amount as an integer, then formats the total with
        // MyHelper.conversionPrice2. For example, items "1500" and "300" give 1800, which is
        // formatted for display. The sum comes from getOrderCostItems, while the list below shows
        // getOrderCostItemGroup.
        int totlePrice = 0;
        for (OrderDetailNew.OrderCostItemsBean orderCostItemsBean : orderDetail.getOrderCostItems()) {
            totlePrice = totlePrice + NumUtil.getInt(orderCostItemsBean.getItemAmount());
        }
        payPrice.setText("合计" + MyHelper.conversionPrice2(totlePrice));
        costItemGroupBeans.clear();
        costItemGroupBeans.addAll(orderDetail.getOrderCostItemGroup());
        costAdapter.notifyDataSetChanged();
        // Flattens the passengers of all sections into one list, skipping those whose
        // isRefundDyict flag is set. A passenger in two sections therefore appears twice.
        personList.clear();
        for (OrderDetailNew.OrderArgSectionDetailsBean orderArgSectionDetailsBean : orderDetail.getOrderArgSectionDetails()) {
            for (OrderDetailPassengersBean orderDetailPassengersBean : orderArgSectionDetailsBean.getOrderDetailPassengers()) {
                if (!orderDetailPassengersBean.isRefundDyict()) {
                    personList.add(orderDetailPassengersBean);
                }
            }
        }
        // Runs last so the menu reflects the order that was just loaded.
        initMore();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Normally every resume reloads the order, so changes made in other screens show up here.
        // If the contact picker or the replacement-passenger picker is open, only that picker's
        // contact list is reloaded. This keeps the picker and its selection in place instead of
        // redrawing the order behind it.
        if (personPopWindow != null && personPopWindow.isShowing()) {
            personPopWindow.getContactList();
        } else if (replaceNewPersonPopWindow != null && replaceNewPersonPopWindow.isShowing()) {
            replaceNewPersonPopWindow.getContactList();
        } else {
            detailQuery();
        }
    }

    @Override
    @OnClick({R.id.more, R.id.pay, R.id.evaluate, R.id.health_code, R.id.kefu, R.id.ll_trip})
    public void onClick(View view) {
        // Drops rapid repeat taps so a second pay or action request is not fired while the first
        // is still running.
        if (ButtonUtils.isFastDoubleClick()) return;
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.more://更多
                showOerationPop();
                break;
            case R.id.pay://支付
                combinationCostQuery();
                break;
            case R.id.evaluate://评价
                presenter.goToComment(orderDetail.getOrderNo());
                break;
            case R.id.health_code://上传
                presenter.goToUploadHealthCode(orderDetail.getOrderNo());
                break;
            case R.id.ll_trip://行程指南
                intent.setClass(this, TripGuideActivity.class);
                startActivity(intent);
                break;
            case R.id.kefu://客服
                CustomerServicePopWindow servicePopWindow = new CustomerServicePopWindow(this);
                servicePopWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            // Ids not handled here, such as the top bar's own buttons, go to TopBarActivity's
            // handler.
            default:
                super.onClick(view);
                break;
        }
    }

    private void showOerationPop() {
        OrderOperationPopWindowDown popWindowDown = new OrderOperationPopWindowDown(this, operations);
        popWindowDown.setOnSureListener(new OrderOperationPopWindowDown.OnSureListener() {
            @Override
            public void onItemClick(String operation) {
                operation(operation);
            }
        });
        // Anchored to the "more" button, offset 40 and 120 pixels from its bottom-right gravity.
        popWindowDown.showAtLocation(more, Gravity.BOTTOM | Gravity.RIGHT, 40, 120);
    }

    /**
     * Each flag that is set adds its label, and the order of these checks is the order shown in
     * the menu. When no flag is set, the "more" button is hidden entirely.
     */
    private void initMore() {
        operations.clear();
        if (orderDetail.isModifyArrangeBtnIsShow()) {
            operations.add("改签");
        }
        if (orderDetail.isModifyAddressBtnIsShow()) {
            operations.add("改地址");
        }
        if (orderDetail.isModifyContactBtnIsShow()) {
            operations.add("更改联系人");
        }
        if (orderDetail.isModifyPassengerBtnIsShow()) {
            operations.add("更改乘车人");
        }
        if (orderDetail.isRefundBtnIsShow()) {
            operations.add("退座");
        }
        if (orderDetail.isDeleteBtnIsShow()) {
            operations.add("删除");
        }
        if (orderDetail.isCancelBtnIsShow()) {
            operations.add("取消");
        }
        if (orderDetail.isInvoiceBtnIsShow()) {
            operations.add("发票");
        }
        if (orderDetail.isTripBtnIsShow()) {
            operations.add("行程单");
        }
        if (orderDetail.isComplaintBtnIsShow()) {
            operations.add("投诉");
        }
        if (operations.size() == 0) {
            more.setVisibility(View.GONE);
        } else {
            more.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Dispatches a menu label. Destructive actions (refund, delete, cancel) ask for confirmation
     * first. Invoice, itinerary and complaint open other screens directly. Any label not matched
     * here falls through to checkModifyStatus.
     */
    private void operation(String operation) {
        Intent intent = new Intent();
        if (operation.equals("退座")) {
            refundPerson();
        } else if (operation.equals("退款")) {
            Dialog dlg = DialogUtil.createCancelConfirmDlgNew(this, "确定退款？", v -> refund());
            dlg.show();
        } else if (operation.equals("删除")) {
            Dialog dlg = DialogUtil.createCancelConfirmDlgNew(this, "确定删除吗？", v -> delete());
            dlg.show();
        } else if (operation.equals("取消")) {
            Dialog dlg = DialogUtil.createCancelConfirmDlgNew(this, "确定取消？", v -> cancelled());
            dlg.show();
        } else if (operation.equals("发票")) {
            intent.setClass(this, MyInvoiceActivity.class);
            startActivity(intent);
        } else if (operation.equals("行程单")) {
            // The itinerary image URL is built from the service base address plus the order
            // number, and handed to ItineraryDetailActivity as "imageUrl".
            String url = "https://service.example/" + "memberOrder/" + "getItinerary?orderNo=" + orderDetail.getOrderNo();
            intent.setClass(this, ItineraryDetailActivity.class);
            intent.putExtra("imageUrl", url);
            startActivity(intent);
        } else if (operation.equals("投诉")) {
            // A complaint is described by the order number from the Intent plus the first
            // section's departure time and its "start - end" station names.
            OrderPresenterNew presenter = new OrderPresenterNew(this);
            Map<String, Object> itemMap = new HashMap<>();
            itemMap.put("order_no", orderNum);
            itemMap.put("format_start_time", orderDetail.getOrderArgSectionDetails().get(0).getDepartureTime());
            itemMap.put("order_name", orderDetail.getOrderArgSectionDetails().get(0).getStartStationName() + " - " + orderDetail.getOrderArgSectionDetails().get(0).getEndStationName());
            presenter.goToComplaint(itemMap);
        } else {
            checkModifyStatus(operation);
        }
    }

    /**
     * 订单详情
     */
    public void detailQuery() {
        // Each request runs on the IO scheduler and delivers its result on the main thread so the
        // callbacks can touch views. The AutoDispose binding to ON_DESTROY stops a late response
        // from reaching a destroyed activity.
        services.detailQuery(orderNum, fragmentOrder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<OrderDetailNew>>(this) {
                    @Override
                    public void success(BaseResponse<OrderDetailNew> value) {
                        // A response with null data leaves the previous order and views unchanged
                        // and skips the follow-up lookups.
                        if (value.getData() != null) {
                            orderDetail = value.getData();
                            setData();
                            // The caller's action runs only after setData, because it needs the
                            // fresh orderDetail and personList. Clearing it afterwards stops the
                            // next onResume reload from running it again.
                            if(!TextUtils.isEmpty(operation)){
                                operation(operation);
                            }
                            operation="";
                            // The itinerary plan is requested for the first section only. The
                            // driver and list lookups use the order number.
                            getItineraryPlan(orderDetail.getOrderArgSectionDetails().get(0).getArrangeSectionNo());
                            getDriverByOrderNo();
                            getListByOrderNo();
                        }
                    }
                });
    }

    /**
     * 改签、改地址、更改联系人、更改乘车人权限
     */
    public void checkModifyStatus(String operation) {
        // Maps the four change labels to modifyType 1 (rebook), 2 (address), 3 (contact) and 4
        // (passenger). Any other label is sent as 0.
        int modifyType = 0;
        if (operation.equals("改签")) {
            modifyType = 1;
        } else if (operation.equals("改地址")) {
            modifyType = 2;
        } else if (operation.equals("更改联系人")) {
            modifyType = 3;
        } else if (operation.equals("更改乘车人")) {
            modifyType = 4;
        }
        JsonObject request = new JsonObject();
        request.addProperty("orderNo", orderDetail.getOrderNo());
        request.addProperty("modifyType", modifyType);
        services.checkModifyStatus(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(this) {
                    @Override
                    public void success(BaseResponse<JsonObject> value) {

                        // The server's modifyStatus decides whether the change may go ahead. If it
                        // is true, the matching picker or screen opens. If it is false, the
                        // server's msgTips text is shown in a dialog instead.
                        if (value.getData().get("modifyStatus").getAsBoolean()) {
                            if (operation.equals("改签")) {
                                changePersonPopWindow();
                            } else if (operation.equals("改地址")) {
                                Intent intent = new Intent();
                                intent.setClass(OrderDetailNewActivity.this, ChangeAddressActivity.class);
                                // The whole order is passed as an Intent extra, so
                                // ChangeAddressActivity works from this snapshot.
                                intent.putExtra("OrderDetailNew", orderDetail);
                                startActivity(intent);
                            } else if (operation.equals("更改联系人")) {
                                updateConnectPerson(true);
                            } else if (operation.equals("更改乘车人")) {
                                replacePersonPopWindow();
                            }
                        } else {
                            DialogUtil.showTitleConfirmDlg(OrderDetailNewActivity.this, value.getData().get("msgTips").getAsString(), null);
                        }
                    }
                });
    }

    /**
     * 修改联系人
     */
    public void updateContact(Person person) {
        // Replaces the order contact with the chosen person's name and mobile number, then reloads
        // the order so the contact line updates.
        UpdateConnectRequest request = new UpdateConnectRequest();
        request.setOrderNo(orderDetail.getOrderNo());
        request.setName(person.getUserName());
        request.setPhone(person.getMobile());
        services.updateContact(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(this) {
                    @Override
                    public void success(BaseResponse value) {
                        detailQuery();
                    }
                });
    }

    /**
     * 更改乘车人
     */
    public void passenger(ReplacePersonRequest request) {
        // The request is built in replaceNewPersonPopWindow. On success the order is reloaded so
        // the passenger list reflects the swap.
        services.passenger(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(this) {
                    @Override
                    public void success(BaseResponse value) {
                        detailQuery();
                    }
                });
    }

    /**
     * 删除订单
     */
    public void delete() {
        OrderDeleteRequest request = new OrderDeleteRequest();
        request.setOrderNo(orderDetail.getOrderNo());
        services.delete(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(this) {
                    @Override
                    public void success(BaseResponse value) {
                        // After deletion this screen closes, since the order can no longer be
                        // shown.
                        finish();
                    }
                });
    }

    /**
     * 取消订单
     */
    public void cancelled() {
        OrderDeleteRequest request = new OrderDeleteRequest();
        request.setOrderNo(orderDetail.getOrderNo());
        services.cancelled(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(this) {
                    @Override
                    public void success(BaseResponse value) {
                        // Cancelling also closes the screen instead of reloading it.
                        finish();
                    }
                });
    }

    /**
     * 订单支付
     */
    public void orderPrepay(MiddleOrderPayRequest request) {
        services.orderPrepay(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<OrderPrePay>>(this) {
                    @Override
                    public void success(BaseResponse<OrderPrePay> value) {
                        if (value.getData() != null) {
                            // A Java field cannot be named "package", so the prepay bean carries
                            // it as "packagex". The JSON key is renamed before it is handed to the
                            // pay call. The replace acts on the whole JSON text, so the same
                            // substring inside any value would be renamed too.
                            String payJson = new Gson().toJson(value.getData().getPrePay()).replace("packagex", "package");
                            getMyApp().toWxPay(OrderDetailNewActivity.this, OrderDetailNewActivity.this, payJson);
                        }
                    }

                    @Override
                    public void onErr(BaseResponse<OrderPrePay> value) {
                        super.onErr(value);
                        // The base subscriber's error handling runs first. Error code 200001
                        // additionally shows the server message in a dialog.
                        if ("200001".equals(value.getCode())) {
                            DialogUtil.showTitleConfirmDlg(OrderDetailNewActivity.this, value.getMsg(), null);
                        }
                    }
                });
    }

    /**
     * 组合费用订单
     */
    public void combinationCostQuery() {
        // Asks whether this order belongs to a combined cost order before paying.
        IntercityCombinationServices services = RetrofitUtils.createApi(IntercityCombinationServices.class, "https://service.example/");
        services.combinationCostQuery(orderDetail.getOrderNo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(this) {
                    @Override
                    public void success(BaseResponse<JsonObject> value) {
                        // If data comes back, the server message is shown for confirmation, and
                        // confirming pays the combined order (type 3, keyed by
                        // orderCombinationNo). If no data comes back, the single order is paid
                        // directly (type 1, keyed by its order number).
                        if (value.getData() != null) {
                            Dialog dlg = DialogUtil.createCancelConfirmDlgNew(OrderDetailNewActivity.this, value.getData().get("message").getAsString(), v -> {
                                MiddleOrderPayRequest request = new MiddleOrderPayRequest();
                                request.setOrderType(3);
                                request.setBizNo(value.getData().get("orderCombinationNo").getAsString());
                                orderPrepay(request);
                            });
                            dlg.show();
                        } else {
                            MiddleOrderPayRequest request = new MiddleOrderPayRequest();
                            request.setOrderType(1);
                            request.setBizNo(orderDetail.getOrderNo());
                            orderPrepay(request);
                        }
                    }
                });
    }

    /**
     * 选择联系人
     */
    private SelectPersonPopWindow personPopWindow;

    /**
     * The picker is kept in a field so onResume can detect that it is open. In radio mode only the
     * first selected person is used to update the contact; in other modes the confirm does nothing
     * here.
     */
    private void updateConnectPerson(Boolean isRadio) {
        personPopWindow = new SelectPersonPopWindow(this, 1, false, isRadio, null);
        personPopWindow.setOnSureListener(new SelectPersonPopWindow.OnSureListener() {
            @Override
            public void onSureClick(List<Person> list) {
                if (isRadio) {
                    updateContact(list.get(0));
                    personPopWindow.dismiss();
                }
            }
        });
        personPopWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 选择要更改的人
     */
    private void replacePersonPopWindow() {
        // The passenger beans are shared and reused across openings, so their selection flags are
        // reset before the picker shows them.
        for (OrderDetailPassengersBean orderDetailPassengersBean : personList) {
            orderDetailPassengersBean.setSelect(false);
        }
        ReplacePersonPopWindow replacePersonPopWindow = new ReplacePersonPopWindow(this, personList);
        replacePersonPopWindow.setOnSureListener(new ReplacePersonPopWindow.OnSureListener() {
            @Override
            public void onSureClick(OrderDetailPassengersBean entity) {
                // Choosing the passenger to replace closes this picker and opens the second
                // picker, which chooses the new person.
                replacePersonPopWindow.dismiss();
                replaceNewPersonPopWindow(entity);
            }
        });
        replacePersonPopWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 选择为替代的人
     */
    private ReplaceNewPersonPopWindow replaceNewPersonPopWindow;

    private void replaceNewPersonPopWindow(OrderDetailPassengersBean personsBean) {
        replaceNewPersonPopWindow = new ReplaceNewPersonPopWindow(this);
        replaceNewPersonPopWindow.setOnSureListener(new ReplaceNewPersonPopWindow.OnSureListener() {
            @Override
            public void onSureClick(Person person, boolean flag) {
                replaceNewPersonPopWindow.dismiss();
                ReplacePersonRequest request = new ReplacePersonRequest();
                request.setOrderNo(orderDetail.getOrderNo());
                request.setOrderPassengerId(personsBean.getOrderPassengerId());
                request.setType(person.getUserType());
                request.setName(person.getUserName());
                request.setPhone(person.getMobile());
                request.setIdCard(person.getIdCard());
                request.setPassengerId(person.getId());
                request.setIdCardType(person.getIdCardType());
                request.setGuardian(person.getGuardian());
                if (flag) {//更新联系人
                    request.setContactName(person.getUserName());
                    request.setContactPhone(person.getMobile());
                    request.setUpdateContact("2");
                }
                passenger(request);
            }
        });
        replaceNewPersonPopWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 改签选择乘车人
     */
    private void changePersonPopWindow() {
        List<OrderDetailPassengersBean> changePerson = new ArrayList<>();
        for (OrderDetailPassengersBean orderDetailNew : personList) {
            // Beyond the refund filter already applied to personList, passengers whose item status
            // is 10 are excluded from rebooking.
            if (!orderDetailNew.isRefundDyict() && orderDetailNew.getOrderItemStatus() != 10) {
                changePerson.add(orderDetailNew);
            }
        }
        ChangePersonPopWindow changePersonPopWindow = new ChangePersonPopWindow(this, changePerson);
        changePersonPopWindow.setOnSureListener(new ChangePersonPopWindow.OnSureListener() {
            @Override
            public void onSureClick(ArrayList<OrderDetailPassengersBean> personList) {
                changePersonPopWindow.dismiss();
                ChoiceTripCarBean bean = new ChoiceTripCarBean();
                // Rebooking always starts from the first section: its areas, stations, section
                // number, addresses and single line id are copied into the bean. setChange(true)
                // is set so ChoiceTripCarNewActivity receives it as a change.
                OrderDetailNew.OrderArgSectionDetailsBean sectionDetailsBean = orderDetail.getOrderArgSectionDetails().get(0);
                bean.setChange(true);
                bean.setStartAreaId(sectionDetailsBean.getStartAreaId());
                bean.setEndAreaId(sectionDetailsBean.getEndAreaId());
                bean.setStartAddress(sectionDetailsBean.getStartStationName());
                bean.setEndAddress(sectionDetailsBean.getEndStationName());
                bean.setArrangeSectionNo(sectionDetailsBean.getArrangeSectionNo());
                bean.setPersonList(personList);
                bean.setOrderNo(orderDetail.getOrderNo());
                bean.setOrderDetailAddressesBeans(sectionDetailsBean.getOrderDetailAddresses());
                ArrayList<String> lineIds = new ArrayList<>();
                lineIds.add(sectionDetailsBean.getLineId());
                bean.setLineIds(lineIds);
                Intent it = new Intent(OrderDetailNewActivity.this, ChoiceTripCarNewActivity.class);
                it.putExtra("ChoiceTripCarBean", bean);
                startActivity(it);
            }
        });
        changePersonPopWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 退座
     */
    private void refundPerson() {
        List<OrderDetailPassengersBean> refundPerson = new ArrayList<>();
        for (OrderDetailPassengersBean orderDetailNew : personList) {
            // Uses the same filter as rebooking: refunded passengers and those with item status 10
            // are left out.
            if (!orderDetailNew.isRefundDyict() && orderDetailNew.getOrderItemStatus() != 10) {
                refundPerson.add(orderDetailNew);
            }
        }
        RefundPersonPopWindow refundPersonPopWindow = new RefundPersonPopWindow(this, refundPerson);
        refundPersonPopWindow.setOnSureListener(new RefundPersonPopWindow.OnSureListener() {
            @Override
            public void onSureClick(ArrayList<OrderDetailPassengersBean> list) {
                // The chosen passengers and order number go to RefundCostActivity. This screen
                // stays open and reloads when it resumes.
                Intent intent = new Intent(OrderDetailNewActivity.this, RefundCostActivity.class);
                intent.putExtra("OrderNo", orderDetail.getOrderNo());
                intent.putExtra("personList", list);
                startActivity(intent);
                refundPersonPopWindow.dismiss();

            }
        });
        refundPersonPopWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
    /**
     * 退款
     */
    public void refund() {
        // Sends only the order number. On success the screen closes.
        JsonObject request = new JsonObject();
        request.addProperty("orderNo", orderDetail.getOrderNo());
        services.refund(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(this) {
                    @Override
                    public void success(BaseResponse value) {
                        finish();
                    }
                });
    }

    /**
     * 获取行程安排
     */
    public void getItineraryPlan(String arrangeSectionNo) {
        TripRequest request = new TripRequest();
        request.setOrderNo(orderDetail.getOrderNo());
        request.setArrangeSectionNo(arrangeSectionNo);
        services.getItineraryPlan(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<List<TripPlan>>>(this) {
                    @Override
                    public void success(BaseResponse<List<TripPlan>> value) {
                        // An empty or null result keeps the previously loaded plans rather than
                        // clearing them.
                        if (value.getData() != null && value.getData().size() > 0) {
                            tripPlans.clear();
                            tripPlans.addAll(value.getData());
                        }
                    }
                });
    }

    /**
     * 获取司机
     */
    public void getDriverByOrderNo() {
        services.getDriverByOrderNo(orderDetail.getOrderNo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<List<MainDriverInfo>>>(this) {
                    @Override
                    public void success(BaseResponse<List<MainDriverInfo>> value) {
                        // Only a non-empty driver list replaces the stored one and marks the
                        // section adapter as having driver info.
                        if (value.getData() != null && value.getData().size() > 0) {
                            mainDriverInfos.clear();
                            mainDriverInfos.addAll(value.getData());
                            orderSectionDetailAdapter.setDriver(true);
                        }
                    }
                });
    }

    /**
     * 按订单号查询列表，结果不处理
     */
    public void getListByOrderNo() {
        services.getListByOrderNo(orderDetail.getOrderNo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse>(this) {
                    @Override
                    public void success(BaseResponse value) {
                    }
                });
    }

    @Override
    public void payCancel() {
        // A cancelled or failed payment only shows a message. The order stays as it was until the
        // next reload.
        toastMsg("支付已取消");
    }

    @Override
    public void payFail(String s) {
        toastMsg("支付失败，请重试");
    }

    @Override
    public void paySuccess(String s) {
        // On success the screen closes, so a stale unpaid state is never left on screen.
        finish();
    }
}

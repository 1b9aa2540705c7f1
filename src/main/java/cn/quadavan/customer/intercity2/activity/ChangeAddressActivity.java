/*
 * Lets a customer replace the pickup or drop-off address of an existing order and settle the fare
 * difference. On create it flattens each section's address entries into the list the adapter
 * shows, then fetches the section's fences, split into start and end sets, and its seat detail.
 * Tapping an entry opens SelectAddressActivity with the matching fences. The picked address
 * returns in onActivityResult, which rewrites that entry and requests a new cost quote. That quote
 * gates both the cost-detail popup and the update call, whose reply either starts a payment with
 * this activity as the IPayProc callback or returns to the orders tab.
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
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.intercity2.adapter.ChangeAddressAdapter;
import cn.quadavan.customer.intercity2.bean.BaseResponse;
import cn.quadavan.customer.intercity2.bean.ChangeAddressCost;
import cn.quadavan.customer.intercity2.bean.Fence;
import cn.quadavan.customer.intercity2.bean.OrderCostItem;
import cn.quadavan.customer.intercity2.bean.OrderDetailAddressesBean;
import cn.quadavan.customer.intercity2.bean.OrderDetailNew;
import cn.quadavan.customer.intercity2.bean.OrderPrePay;
import cn.quadavan.customer.intercity2.bean.SeatDetail;
import cn.quadavan.customer.intercity2.bean.SelectAddress;
import cn.quadavan.customer.intercity2.bean.request.SimpleChangeAddressRequest;
import cn.quadavan.customer.intercity2.dialog.BottomRemarkPopWindow;
import cn.quadavan.customer.intercity2.dialog.ChangeAddressCostDetailPopWindow;
import cn.quadavan.customer.intercity2.http.retrofit.IntercityServices;
import cn.quadavan.customer.intercity2.http.retrofit.RetrofitUtils;
import cn.quadavan.customer.intercity2.http.rx.DefaultSubscriber;
import cn.quadavan.customer.intercity2.http.rx.ProgressSubscriber;
import cn.quadavan.customer.ui.base.TopBarActivity;
import cn.quadavan.customer.ui.home.NavFunctionsActivity;

import com.selsaza.p.dycom.third.wx.IPayProc;
import com.google.gson.Gson;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ChangeAddressActivity extends TopBarActivity implements IPayProc {


    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.pay_price)
    TextView payPrice;
    @BindView(R.id.update)
    TextView update;
    private ChangeAddressAdapter adapter;
    /**
     * Request codes for start and end picks; onActivityResult treats both alike because the entry
     * being changed is already held in updateAddress.
     */
    private final int startCode = 101;
    private final int endCode = 102;
    /**
     * Shared by reference with the adapter, so it is cleared and refilled in place and then
     * notifyDataSetChanged is called.
     */
    private List<OrderDetailAddressesBean> orderDetailAddressesBeans = new ArrayList<>();
    private OrderDetailNew orderDetail;
    private IntercityServices services;
    /**
     * Filled by fence(); one of the two sets is sent to the picker, depending on which end the
     * tapped entry belongs to.
     */
    private ArrayList<Fence> startFences = new ArrayList<>();
    private ArrayList<Fence> endFences = new ArrayList<>();
    /**
     * Null until querySectionDetail succeeds; taps on entries are ignored until then.
     */
    private SeatDetail seatDetail;
    private String arrangeSectionNo;
    /**
     * Latest server quote; set to null whenever an address changes, so update and cost detail wait
     * for the new quote.
     */
    private ChangeAddressCost changeAddressCost;
    /**
     * Entry tapped most recently; onActivityResult writes the picked address into it.
     */
    private OrderDetailAddressesBean updateAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_address);
        ButterKnife.bind(this);
        hideSpitGap();
        showSpitLine();
        setTopBarTitle("更改地址");
        initView();
        initData();
    }

    private void initView() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChangeAddressAdapter(this, orderDetailAddressesBeans);
        adapter.setOnItemClickListener(new ChangeAddressAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(OrderDetailAddressesBean entity) {
                // The section detail supplies route and park names, so a tap before it loads does
                // nothing.
                if (seatDetail == null) {
                    return;
                }
                updateAddress = entity;
                Intent intent = new Intent(ChangeAddressActivity.this, SelectAddressActivity.class);
                intent.putExtra("ArrangeLineSectionVOBean", seatDetail.getArrangeLineSectionVO());
                ArrayList<Integer> list = new ArrayList<>();
                // Seat ids arrive as strings and are parsed to Integers; a non-numeric id throws
                // NumberFormatException.
                for (String id : entity.getArrangeSeatIds()) {
                    list.add(Integer.valueOf(id));
                }

                // Only the first child-seat id is passed on, and only when the list is non-empty.
                if (entity.getArrangeChildrenSeatIds()!=null && entity.getArrangeChildrenSeatIds().size()>0) {
                    intent.putExtra("childrenArrangeSeatId", entity.getArrangeChildrenSeatIds().get(0));
                }

                intent.putExtra("arrangeSectionNo", arrangeSectionNo);
                intent.putExtra("ArrangeSeatId", list);

                // Distribute type 1 is the start end and 2 the end end. For type 1 the picker gets
                // startFences, the first section's start station name, the start park, isStart
                // true and code 101. Any other type records updateAddress and opens nothing.
                if (entity.getDistributeType() == 1) {  //起点
                    intent.putExtra("fences", startFences);
                    intent.putExtra("stationName", orderDetail.getOrderArgSectionDetails().get(0).getStartStationName());
                    intent.putExtra("parkName", seatDetail.getArrangeLineSectionVO().getStartParkName());
                    intent.putExtra("isStart", true);
                    startActivityForResult(intent, startCode);
                } else if (entity.getDistributeType() == 2) {  //终点
                    intent.putExtra("fences", endFences);
                    intent.putExtra("stationName", seatDetail.getArrangeLineSectionVO().getEndStationName());
                    intent.putExtra("parkName", seatDetail.getArrangeLineSectionVO().getEndParkName());
                    intent.putExtra("isStart", false);
                    startActivityForResult(intent, endCode);

                }
            }
        });
        rv.setAdapter(adapter);
    }

    private void initData() {
        services = RetrofitUtils.createApi(IntercityServices.class, "https://intercity-api.example/");
        // Requires the order under the "OrderDetailNew" extra with at least one section; the first
        // section's number drives both the fence and the seat-detail queries.
        orderDetail = (OrderDetailNew) getIntent().getSerializableExtra("OrderDetailNew");
        arrangeSectionNo = orderDetail.getOrderArgSectionDetails().get(0).getArrangeSectionNo();
        orderDetailAddressesBeans.clear();
        for (OrderDetailNew.OrderArgSectionDetailsBean orderArgSectionDetailsBean : orderDetail.getOrderArgSectionDetails()) {
            orderDetailAddressesBeans.addAll(orderArgSectionDetailsBean.getOrderDetailAddresses());
        }
        // initView must run first so the adapter exists; it sees the new rows because it holds
        // this same list.
        adapter.notifyDataSetChanged();
        fence();
        querySectionDetail();

    }

    /**
     * Builds the body shared by the quote and update calls; only entries that already carry a
     * picked address (set in onActivityResult) become itinerary groups.
     */
    private SimpleChangeAddressRequest getChangeAddressCostRequest() {
        SimpleChangeAddressRequest request = new SimpleChangeAddressRequest();
        request.setOrderNo(orderDetail.getOrderNo());
        List<SimpleChangeAddressRequest.ItineraryGroupBean> itineraryGroupBeans = new ArrayList<>();
        for (OrderDetailAddressesBean bean : orderDetailAddressesBeans) {
            if (bean.getSelectAddress() != null) {
                SelectAddress selectAddress = bean.getSelectAddress();
                SimpleChangeAddressRequest.ItineraryGroupBean itineraryGroupBean = new SimpleChangeAddressRequest.ItineraryGroupBean();
                // Type 1 maps to "start" and every other type to "end".
                itineraryGroupBean.setAddressType(bean.getDistributeType()==1?"start":"end");
                itineraryGroupBean.setProvinceName(selectAddress.getProvince());
                itineraryGroupBean.setCityName(selectAddress.getCity());
                itineraryGroupBean.setDistrictName(selectAddress.getDistrict());
                itineraryGroupBean.setDetail(selectAddress.getBusiness());
                // The picked address must carry a fence, or this line throws.
                itineraryGroupBean.setArrangeSectionFenceId(selectAddress.getFence().getArrangeSectionFenceId());
                SimpleChangeAddressRequest.ItineraryGroupBean.PointXyBean pointXyBean = new SimpleChangeAddressRequest.ItineraryGroupBean.PointXyBean();
                pointXyBean.setBd09ll(selectAddress.getBd09llBean());
                itineraryGroupBean.setPointXy(pointXyBean);
                itineraryGroupBean.setOrderItemNos(bean.getOrderItemNos());
                itineraryGroupBeans.add(itineraryGroupBean);
            }
        }
        request.setItineraryGroup(itineraryGroupBeans);

        // With no quote the body has no fund flow or price, which is how the quote request itself
        // is sent. With a quote, "-500" gives flow type 2 and price 500, and "300" gives flow type
        // 1 and price 300. The fee must parse as an integer.
        if (changeAddressCost!=null){
            if(changeAddressCost.getDifferenceFee().contains("-")){
                request.setFundFlowType(2);
            }else {
                request.setFundFlowType(1);
            }
            request.setActualPrice(Math.abs(Integer.valueOf(changeAddressCost.getDifferenceFee())));
        }
        return request;
    }

    private void simpleChangeAddressCostQuery() {
        services.simpleChangeAddressCostQuery(getChangeAddressCostRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<ChangeAddressCost>>(this) {
                    @Override
                    public void success(BaseResponse<ChangeAddressCost> state) {
                        // A reply with no data leaves the old price text and a null quote.
                        if (state.getData()!=null){
                            changeAddressCost = state.getData();
                            payPrice.setText(MyHelper.conversionPrice(changeAddressCost.getDifferenceFee()));
                        }
                    }

                    @Override
                    public void onErr(BaseResponse<ChangeAddressCost> state) {
                        super.onErr(state);
                        // For code "-200000" the server message is shown in a bottom popup tied to
                        // this order; other codes get only the base handling.
                        if ("-200000".equals(state.getCode())){
                            BottomRemarkPopWindow bottomRemarkPopWindow = new BottomRemarkPopWindow(ChangeAddressActivity.this,orderDetail.getOrderNo());
                            bottomRemarkPopWindow.setContent(state.getMsg());
                            bottomRemarkPopWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                        }
                    }
                });
    }

    private void simpleAddressUpdate() {
        services.simpleAddressUpdate(getChangeAddressCostRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<OrderPrePay>>(this) {
                    @Override
                    public void success(BaseResponse<OrderPrePay> state) {
                        if (state.getData()!=null){
                            // The prepay object is serialised with Gson and every "packagex" is
                            // renamed to "package" before it goes to the payment call.
                            String json = new Gson().toJson(state.getData().getPrePay()).replace("packagex","package");
                            getMyApp().toWxPay(ChangeAddressActivity.this,ChangeAddressActivity.this,json);
                        }else {  //直接更新地址
                            Intent it = new Intent(ChangeAddressActivity.this, NavFunctionsActivity.class);
                            it.putExtra("navName","订单");
                            it.putExtra("tabName","全部");
                            it.putExtra("source","new");
                            startActivity(it);
                            finish();
                        }
                    }

                    @Override
                    public void onErr(BaseResponse<OrderPrePay> state) {
                        super.onErr(state);
                    }
                });
    }

    /**
     * Sorts the section's fences by use type: the three start_* types go to startFences, the three
     * end_* types go to endFences, and others are dropped. Both lists are cleared first so a
     * repeat call does not duplicate entries.
     */
    public void fence() {
        services.fence(arrangeSectionNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<List<Fence>>>(this) {

                    @Override
                    public void success(BaseResponse<List<Fence>> state) {

                        List<Fence> data = state.getData();
                        startFences.clear();
                        endFences.clear();
                        // Assumes the reply carries a non-null list and that each fence has a
                        // non-null use type.
                        for (Fence fence : data) {
                            if (fence.getFenceUseType().equals("start_park_fence") || fence.getFenceUseType().equals("start_station_fence") || fence.getFenceUseType().equals("start_path_way_fence")) {
                                startFences.add(fence);
                            } else if (fence.getFenceUseType().equals("end_park_fence") || fence.getFenceUseType().equals("end_station_fence") || fence.getFenceUseType().equals("end_path_way_fence")) {
                                endFences.add(fence);
                            }
                        }
                    }
                });
    }

    private void querySectionDetail() {
        services.querySectionDetail(arrangeSectionNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable((AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))))
                .subscribe(new ProgressSubscriber<BaseResponse<SeatDetail>>(this) {
                    @Override
                    public void success(BaseResponse<SeatDetail> state) {
                        // A reply with no data keeps the previous seatDetail, which stays null on
                        // first load.
                        if (state.getData()!=null){
                            seatDetail = state.getData();
                        }
                    }
                });
    }



    @Override
    @OnClick({R.id.cost_detail, R.id.update})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.cost_detail:
                // The cost breakdown needs a quote, so this tap does nothing until one exists.
                if (changeAddressCost!=null){
                    ChangeAddressCostDetailPopWindow changeAddressCostDetailPopWindow = new ChangeAddressCostDetailPopWindow(ChangeAddressActivity.this,changeAddressCost);
                    changeAddressCostDetailPopWindow.showAtLocation(getWindow().getDecorView(),Gravity.BOTTOM,0,0);
                }

                break;
            case R.id.update:
                // Update runs only once a quote exists; otherwise a toast asks the user to pick an
                // address.
                if (changeAddressCost!=null){
                    simpleAddressUpdate();
                }else {
                    MyHelper.showMsg(this,"请选择地址");
                }

                break;
            default:
                // Any other clicked id goes to TopBarActivity's handler.
                super.onClick(view);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result is applied to updateAddress whatever the request code; data must carry
        // both OrderCostItem and SelectAddress.
        if (resultCode==RESULT_OK){
            OrderCostItem orderCostItem = (OrderCostItem) data.getSerializableExtra("OrderCostItem");
            SelectAddress selectAddress = (SelectAddress) data.getSerializableExtra("SelectAddress");
            // The entry's cost items become the single returned item, and its first cost group
            // takes that item's description and amount, so the row shows the new price before the
            // server quote arrives.
            updateAddress.getOrderCostItems().clear();
            updateAddress.getOrderCostItems().add(orderCostItem);
            updateAddress.setSelectAddress(selectAddress);
            updateAddress.setAddress(orderCostItem.getItemTitle());
            updateAddress.getOrderCostItemGroups().get(0).setAmountCalculateDesc(orderCostItem.getAmountCalculateDesc());
            updateAddress.getOrderCostItemGroups().get(0).setCostAmount(orderCostItem.getItemAmount());
            adapter.notifyDataSetChanged();
            // The old quote is dropped before the new request, so update stays blocked until the
            // new quote arrives.
            changeAddressCost = null;
            simpleChangeAddressCostQuery();
        }

    }

    /**
     * Cancel and success both go to the orders screen's all tab and close this screen; a failure
     * only shows a toast, so the user can pay again.
     */
    @Override
    public void payCancel() {
        Intent it = new Intent(ChangeAddressActivity.this, NavFunctionsActivity.class);
        it.putExtra("navName","订单");
        it.putExtra("tabName","全部");
        it.putExtra("source","new");
        startActivity(it);
        finish();
    }

    @Override
    public void payFail(String s) {
        toastMsg("支付失败，请重试");
    }

    @Override
    public void paySuccess(String s) {
        Intent it = new Intent(ChangeAddressActivity.this, NavFunctionsActivity.class);
        it.putExtra("navName","订单");
        it.putExtra("tabName","全部");
        it.putExtra("source","new");
        startActivity(it);
        finish();
    }
}

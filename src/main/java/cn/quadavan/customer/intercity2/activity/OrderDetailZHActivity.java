/*
 * Shows the details of a combined intercity order: the sections with their passengers, the route
 * addresses, the costs and the contact line. onResume calls detailQuery, which keeps the raw JSON
 * in orderDetail and merges it into detailMap. It then calls setData and rebindDetail. setData
 * refills the three lists in place and then calls getDriverByOrderNo. That call needs the
 * "orderCombinationNo" key that detailQuery has just merged. Tapping a passenger sends that
 * passenger's section bean to OrderItemDetailActivity. The bean carries the passenger selection
 * flags, which that screen uses to pick whom to show.
 */
package cn.quadavan.customer.intercity2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.quadavan.customer.R;
import cn.quadavan.customer.adapter.RvBindAdapter;
import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.custom.SpaceItem;
import cn.quadavan.customer.intercity2.adapter.OrderCostAdapter;
import cn.quadavan.customer.intercity2.adapter.OrderPersonAdapter;
import cn.quadavan.customer.intercity2.bean.BaseResponse;
import cn.quadavan.customer.intercity2.bean.MainDriverInfo;
import cn.quadavan.customer.intercity2.bean.OrderCostItemGroup;
import cn.quadavan.customer.intercity2.bean.OrderDetailNew;
import cn.quadavan.customer.intercity2.bean.OrderDetailPassengersBean;
import cn.quadavan.customer.intercity2.bean.TripPlan;
import cn.quadavan.customer.intercity2.dialog.CustomerServicePopWindow;
import cn.quadavan.customer.intercity2.http.retrofit.IntercityCombinationServices;
import cn.quadavan.customer.intercity2.http.retrofit.IntercityServices;
import cn.quadavan.customer.intercity2.http.retrofit.RetrofitUtils;
import cn.quadavan.customer.intercity2.http.rx.DefaultSubscriber;
import cn.quadavan.customer.intercity2.http.rx.ProgressSubscriber;
import cn.quadavan.customer.ui.base.TopBarActivity;
import cn.quadavan.customer.ui.task.TripGuideActivity;
import cn.quadavan.customer.util.ButtonUtils;
import cn.quadavan.customer.util.ScreenUtil;

import com.selsaza.p.dycom.third.wx.IPayProc;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderDetailZHActivity extends TopBarActivity implements IPayProc{
    @BindView(R.id.rv_section_detail)
    RecyclerView rvSectionDetail;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    @BindView(R.id.rv_cost)
    RecyclerView rvCost;
    /**
     * Rows are flat maps, so the generic binding adapter can fill the item layout by key; the
     * address adapter uses the same row type.
     */
    private RvBindAdapter<Map<String, Object>> rvBindAdapter;
    private RvBindAdapter<Map<String, Object>> rvAddressAdapter;
    private IntercityCombinationServices services;
    private String orderNum;
    private List<OrderDetailPassengersBean> personList = new ArrayList<>();
    private OrderCostAdapter costAdapter;
    private List<OrderCostItemGroup> costItemGroupBeans = new ArrayList<>();
    /**
     * Raw JSON from the last successful detail query; setData does nothing while it is null.
     */
    private JsonObject orderDetail;
    private List<TripPlan> tripPlans = new ArrayList<>();
    /**
     * Refilled by getDriverByOrderNo only when the response is non-empty; otherwise the earlier
     * drivers stay.
     */
    private List<MainDriverInfo> mainDriverInfos = new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindContentView(R.layout.activity_order_detail_zh);
        ButterKnife.bind(this);
        hideSpitGap();
        hideSpitLine();
        setTopBarTitle("订单详情");
        initView();
        initData();
    }

    private void initView() {

        rvSectionDetail.setLayoutManager(new LinearLayoutManager(this));
        (rvBindAdapter = new RvBindAdapter<Map<String, Object>>(this, R.layout.item_order_section_detail_zh, 8, 2) {
            @Override
            public void initView(View view, int position) {
                super.initView(view, position);
                // Turns the raw section JSON that setData stored under this key back into a typed
                // bean, so each bind works on a fresh bean.
                OrderDetailNew.OrderArgSectionDetailsBean bean = GsonHelper.fromJson((String) getItem(position).get("orderArgSectionDetails"),new TypeToken<OrderDetailNew.OrderArgSectionDetailsBean>(){});
                RecyclerView recyclerView =  view.findViewById(R.id.rv_person);
                OrderPersonAdapter adapter = new OrderPersonAdapter(OrderDetailZHActivity.this,bean.getOrderDetailPassengers(),false,false);
                adapter.setOnItemClickListener(new OrderPersonAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(OrderDetailPassengersBean entity) {
                        // Clears every other passenger in the section before marking this one, so
                        // exactly one selected flag travels in the serialized bean.
                        for (OrderDetailPassengersBean passenger : bean.getOrderDetailPassengers()) {
                            passenger.setSelect(false);
                        }
                        entity.setSelect(true);
                        // The selection is set before the debounce check, so even a suppressed tap
                        // still changes which passenger is marked.
                        if (ButtonUtils.isFastDoubleClick()) {
                            return;
                        }
                        Intent intent = new Intent(OrderDetailZHActivity.this, OrderItemDetailActivity.class);
                        // The bean goes across as a Serializable extra, and
                        // OrderItemDetailActivity reads it back with getSerializableExtra.
                        intent.putExtra("OrderArgSectionDetailsBean",bean);
                        startActivity(intent);
                    }
                });
                recyclerView.setLayoutManager(new LinearLayoutManager(OrderDetailZHActivity.this));
                recyclerView.setAdapter(adapter);
            }
        }).setOnRvItemClickListener(this);
        rvSectionDetail.setLayoutManager(new LinearLayoutManager(this));
        rvSectionDetail.addItemDecoration(new SpaceItem(0,0,0, ScreenUtil.dip2px(this,8)));
        rvSectionDetail.setAdapter(rvBindAdapter);

        rvAddressAdapter = new RvBindAdapter<Map<String, Object>>(this, R.layout.item_order_detail_address_zh, 8, 2) {
            @Override
            public void initView(View view, int position) {
                super.initView(view, position);
                TextView remark = view.findViewById(R.id.remark);
                //通过角标判断是属于哪一类，并做相应的处理
                if (position == 0) {
                    remark.setText("起");
                    remark.setBackgroundResource(R.drawable.conner2_orange);
                } else if (position == rvAddressAdapter.getItemList().size() - 1) {
                    remark.setText("终");
                    remark.setBackgroundResource(R.drawable.conner2_blue);
                } else {
                    remark.setText("经");
                    remark.setBackgroundResource(R.drawable.conner2_green);
                }


            }
        };
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        rvAddress.setAdapter(rvAddressAdapter);


        rvCost.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares costItemGroupBeans, so setData clears and refills this list in place
        // and then notifies; it never replaces the list.
        costAdapter = new OrderCostAdapter(this, costItemGroupBeans);
        rvCost.setAdapter(costAdapter);


    }

    private void initData() {
        services = RetrofitUtils.createApi(IntercityCombinationServices.class, "https://api.intercity.example/");
        // onResume runs after onCreate, so the service and order number are set before the first
        // detailQuery.
        orderNum = getIntent().getStringExtra("orderNum");
    }

    private void setData(){
        if(orderDetail==null){
            return;
        }
        // Rows are cleared first because every resume refetches the order; without this the
        // sections would be duplicated.
        rvBindAdapter.getItemList().clear();
        JsonArray orderArgSectionDetails = orderDetail.getAsJsonArray("orderArgSectionDetails");

        for (JsonElement element:orderArgSectionDetails){
            // Each section element is itself an array, and only its first object is used. Its
            // fields are flattened into the row map for binding.
            Map<String, Object> map = GsonHelper.toMap(element.getAsJsonArray().get(0).getAsJsonObject(),true);
            // The unflattened JSON is kept as a string so initView can rebuild the full bean,
            // including its passenger list.
            map.put("orderArgSectionDetails",element.getAsJsonArray().get(0).getAsJsonObject().toString());
            rvBindAdapter.getItemList().add(map);
        }
            rvBindAdapter.notifyDataSetChanged();

        rvAddressAdapter.getItemList().clear();
        // orderDetailAddresses needs at least two entries: index 0 is the start here and index 1
        // is the end below. Gson's get throws if either is absent.
        rvAddressAdapter.getItemList().add(GsonHelper.toMap(orderDetail.getAsJsonArray("orderDetailAddresses").get(0).getAsJsonObject()));
        JsonArray stopovers = orderDetail.getAsJsonArray("stopovers");

        // Each stopover becomes a row with only an "address" key, taken from parkAddress, between
        // the start row and the end row.
        for (JsonElement element:stopovers){
            Map<String,Object> map = new HashMap<>();
            map.put("address",element.getAsJsonObject().get("parkAddress").getAsString());
            rvAddressAdapter.getItemList().add(map);
        }

        rvAddressAdapter.getItemList().add(GsonHelper.toMap(orderDetail.getAsJsonArray("orderDetailAddresses").get(1).getAsJsonObject()));

        rvAddressAdapter.notifyDataSetChanged();

        costItemGroupBeans.clear();
        // The cost array is serialized back to a string and parsed as a list of
        // OrderCostItemGroup.
        costItemGroupBeans.addAll(GsonHelper.fromJson(orderDetail.getAsJsonArray("orderCostItems").toString(),new TypeToken<ArrayList<OrderCostItemGroup>>(){}));
        costAdapter.notifyDataSetChanged();


        JsonObject jsonObject = orderDetail.getAsJsonArray("contacts").get(0).getAsJsonObject();
        // The first contact becomes one line of name and phone joined by two spaces. A missing
        // contacts array or an empty one makes this step throw.
        detailMap.put("contacts", jsonObject.get("name").getAsString()+"  "+jsonObject.get("phone").getAsString());

        // This runs last because it reads orderCombinationNo from detailMap, which detailQuery
        // filled just before calling setData.
        getDriverByOrderNo();


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume keeps the screen current after returning from other screens,
        // such as the item detail.
        detailQuery();

    }

    @OnClick({R.id.ll_trip, R.id.kefu, R.id.health_code, R.id.evaluate,R.id.more,R.id.pay})
    @Override
    public void onClick(View view) {
        // The debounce check comes first, so a fast second tap is dropped for every button,
        // including those handled by the superclass.
        if(ButtonUtils.isFastDoubleClick()){ return; }
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_trip:
                intent.setClass(this, TripGuideActivity.class);
                startActivity(intent);
                break;
            // These ids, like pay and evaluate below, are bound but do nothing yet when clicked.
            case R.id.more:
            case R.id.health_code:
                break;
            case R.id.kefu:
                CustomerServicePopWindow servicePopWindow = new CustomerServicePopWindow(this);
                // The customer service popup is anchored to the window's decor view at the bottom
                // with no offset.
                servicePopWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.pay:
                break;
            case R.id.evaluate:
                break;
            default:
                // Any id not matched here falls through to TopBarActivity's own handling.
                super.onClick(view);
                break;


        }
    }


    public void detailQuery(){
        // The request runs on the io scheduler and delivers on the main thread. AutoDispose drops
        // it at ON_DESTROY so the callback cannot touch a destroyed activity.
        services.detailQuery(orderNum).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(this){
                    @Override
                    public void success(BaseResponse<JsonObject> value) {
                        if(value.getData()!=null){
                            orderDetail = value.getData();
                            // putAll merges rather than replaces, so keys from an earlier response
                            // that are absent now keep their old values in detailMap.
                            detailMap.putAll(GsonHelper.toMap(value.getData(),true));
                            setData();
                            rebindDetail();
                        }

                    }
                });
    }

    public void getDriverByOrderNo(){
        // A separate IntercityServices instance is built on each call; it is used only for the
        // driver lookup.
        IntercityServices services = RetrofitUtils.createApi(IntercityServices.class, "https://api.intercity.example/");
        services.getDriverByOrderNo(detailMap.get("orderCombinationNo").toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<List<MainDriverInfo>>>(this){
                    @Override
                    public void success(BaseResponse<List<MainDriverInfo>> value) {
                        if(value.getData()!=null&&value.getData().size()>0){
                            mainDriverInfos.clear();
                            mainDriverInfos.addAll(value.getData());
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
        toastMsg("支付失败，请重试");
    }

    @Override
    public void paySuccess(String s) {
        // A successful payment closes the screen; cancel and failure only show a toast and keep it
        // open.
        finish();
    }

}

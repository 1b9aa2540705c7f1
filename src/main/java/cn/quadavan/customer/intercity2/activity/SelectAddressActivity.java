/*
 * Lets a rider choose a pickup or drop-off address inside the service fences passed in through the
 * intent, prices the shuttle for that address and returns the choice to the caller. initData
 * filters the fences by trip direction, draws them on the map and loads the saved address book.
 * Typing in the search box swaps the list from saved entries to keyword suggestions. Picking an
 * entry, or pressing the park button, runs choiceAddress, which finds the enclosing fence, places
 * a marker and requests the cost; the reply fills the cost panel through initCostInfo. Confirming
 * saves the address and finishes with RESULT_OK, while a cost error finishes with result code 100.
 */
package cn.quadavan.customer.intercity2.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.custom.SimpleTextWatcher;
import cn.quadavan.customer.http.HttpTask;
import cn.quadavan.customer.intercity2.adapter.SearchAddressAdapter;
import cn.quadavan.customer.intercity2.bean.AddressEntity;
import cn.quadavan.customer.intercity2.bean.BaseResponse;
import cn.quadavan.customer.intercity2.bean.CostEntity;
import cn.quadavan.customer.intercity2.bean.Fence;
import cn.quadavan.customer.intercity2.bean.FencePropertyConfig;
import cn.quadavan.customer.intercity2.bean.OrderCostItem;
import cn.quadavan.customer.intercity2.bean.SeatDetail;
import cn.quadavan.customer.intercity2.bean.SelectAddress;
import cn.quadavan.customer.intercity2.bean.request.AddressDeleteById;
import cn.quadavan.customer.intercity2.bean.request.AddressListByStation;
import cn.quadavan.customer.intercity2.bean.request.Bd09llBean;
import cn.quadavan.customer.intercity2.bean.request.SimpleShuttleCostDetailRequest;
import cn.quadavan.customer.intercity2.http.retrofit.IntercityServices;
import cn.quadavan.customer.intercity2.http.retrofit.RetrofitUtils;
import cn.quadavan.customer.intercity2.http.rx.ProgressSubscriber;
import cn.quadavan.customer.intercity2.util.LogUtils;
import cn.quadavan.customer.ui.base.TopBarActivity;
import cn.quadavan.customer.util.DialogUtil;

import com.annimon.stream.Stream;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.baidu.mapapi.utils.SpatialRelationUtil;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.selsaza.p.dycom.http.DyHpTask;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Screen state lives in the fields below and is filled step by step: the intent data in initData,
 * the accepted address in choiceAddress and the price in the cost reply.
 */
public class SelectAddressActivity extends TopBarActivity {
    @BindView(R.id.ll_search_content)
    LinearLayout llSearchContent;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    @BindView(R.id.cost)
    TextView cost;
    @BindView(R.id.go_to)
    TextView goTo;
    @BindView(R.id.mapview)
    TextureMapView mapview;
    @BindView(R.id.fence_name)
    TextView fenceName;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.city)
    TextView tvCity;
    @BindView(R.id.park_name)
    TextView parkNameTv;
    @BindView(R.id.billing_type)
    TextView billingType;
    @BindView(R.id.cost_type)
    TextView costType;
    @BindView(R.id.fee)
    LinearLayout fee;
    @BindView(R.id.cost_info)
    LinearLayout costInfo;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.update_address)
    TextView updateAddress;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.describe)
    TextView describe;
    @BindView(R.id.cl_park_name)
    ConstraintLayout clParkName;

    /**
     * Backing list of the adapter. The adapter receives this same instance at construction, so
     * every update clears and refills it in place and then calls notifyDataSetChanged; assigning a
     * new list to this field would detach it from the view.
     */
    private List<AddressEntity> searchAddress = new ArrayList<>();
    /**
     * Saved address book for the station, filled by getListByStation and trimmed by delete. The
     * visible list is reset to these entries whenever the search box is empty.
     */
    private List<AddressEntity> saveAddress = new ArrayList<>();
    private SearchAddressAdapter adapter;
    /**
     * Fill colours read from a resource array. The index below cycles through them, one step per
     * drawn fence, and addPolygonRanges resets it on each redraw so the first drawn fence always
     * gets the first colour.
     */
    private String[] mapRangeColors;
    private int mapRangeColorIndex = 0;
    private GeoCoder geoCoder;
    private BaiduMap bMap;
    private String stationName;
    private String parkName;
    /**
     * Fences in play for the current picker option, a subset of allfences rebuilt in initData and
     * in the picker callback. Drawing, map bounds, range labels and the in-range test in
     * choiceAddress all read only this list.
     */
    private ArrayList<Fence> fences = new ArrayList<>();
    /**
     * City sent as the region of the suggestion query. It starts as the station name and is
     * replaced by the other_config cityName of the matching park fence or path-way fence.
     */
    private String searchCity;
    /**
     * Every fence passed in through the intent, for both directions; never filtered, so the picker
     * can rebuild fences from it.
     */
    private ArrayList<Fence> allfences;
    /**
     * Labels for the city picker: the station name at most once, plus one "cityName(fenceName)"
     * entry per path-way fence of the current direction, in fence order. The picker callback
     * rebuilds the same string to map a chosen label back to its fence.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private OptionsPickerView typeOptions;
    private MyApplication myApp;

    /**
     * One request object is reused: initData sets the section number once and choiceAddress
     * replaces the query entries before each cost request.
     */
    private SimpleShuttleCostDetailRequest simpleShuttleCostDetailRequest;
    private SuggestionSearch mSuggestionSearch;
    /**
     * The single address marker currently on the map, kept so the next marker can remove it.
     */
    private Overlay markerOverlay;

    /**
     * Every bitmap made for map labels and markers, kept so onDestroy can recycle all of them.
     */
    private List<BitmapDescriptor> bitmaps = new ArrayList<>();

    /**
     * Trip direction: true selects the start_* fences and the pickup wording, false the end_*
     * fences and the drop-off wording. Read from the intent with a default of true.
     */
    private Boolean isStart = false;
    /**
     * Result object returned to the caller. choiceAddress fills in the place names, fence and
     * coordinates, and initCostInfo sets the actual price.
     */
    private SelectAddress selectAddress = new SelectAddress();
    /**
     * Address last accepted by choiceAddress. It supplies the marker label, the cost panel address
     * and the entry saved to the address book.
     */
    private AddressEntity selectAddressEntity;
    private OrderCostItem orderCostItem;
    private CostEntity costEntity;
    private IntercityServices services;
    /**
     * Fence chosen for the current address. choiceAddress clears it first, so it stays null when
     * an address falls outside every fence.
     */
    private Fence addressFence;
    private SeatDetail.ArrangeLineSectionVOBean arrangeLineSectionVOBean;

    /**
     * True when the latest choice came from the park row or button, false after a list pick. It
     * decides whether the sure button first asks for a self-travel confirmation.
     */
    private Boolean isGoto = false;
    /**
     * Seat ids from the intent, sent unchanged in each cost query entry.
     */
    private ArrayList<String> seatIds;
    private String childrenArrangeSeatId;

    /**
     * ButterKnife binding must come before initView and initData because both use the bound views;
     * initData also relies on the adapter that initView creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_address);
        ButterKnife.bind(this);
        showSpitLine();
        setTopBarTitle("选择地址");
        initView();
        initData();
    }

    private void initView() {
        // An empty box restores the saved addresses; any other text starts a suggestion query
        // whose reply replaces the list. Each text change sends its own query.
        search.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (TextUtils.isEmpty(s.toString())) {
                    searchAddress.clear();
                    searchAddress.addAll(saveAddress);
                    adapter.notifyDataSetChanged();
                } else {
                    suggestionPOIs(s.toString());
                }
            }
        });
        // Focus switches between list mode and map mode. While the box has focus, the list panel
        // shows and the map and cost panel hide; losing focus, which choiceAddress causes through
        // clearFocus, brings the map back and closes the keyboard.
        search.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean isFocus) {
                LogUtils.e("TAG", "hasFocus" + isFocus);
                llSearchContent.setVisibility(isFocus ? View.VISIBLE : View.GONE);
                mapview.setVisibility(isFocus ? View.GONE : View.VISIBLE);
                if (isFocus) {
                    if (TextUtils.isEmpty(search.getText().toString())) {
                        searchAddress.clear();
                        searchAddress.addAll(saveAddress);
                        adapter.notifyDataSetChanged();
                    }
                    costInfo.setVisibility(View.GONE);
                } else {
                    hideSoftInputFromWindow();
                }
            }
        });
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchAddressAdapter(this, searchAddress);
        adapter.setOnItemClickListener(new SearchAddressAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(AddressEntity item) {
                // A pick from the list is not a park choice, so the sure button will save without
                // the confirmation dialog. With an empty box the entry is a saved address and is
                // tested as it stands; a suggestion first goes through getPOI to fetch its
                // coordinates.
                isGoto = false;
                if (TextUtils.isEmpty(search.getText().toString())) {
                    choiceAddress(item);
                } else {
                    getPOI(item);
                }

            }

            @Override
            public void onDeleteClick(AddressEntity item) {
                delete(item);
            }
        });
        rvAddress.setAdapter(adapter);

        rvAddress.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            }
        });

    }

    private void initData() {
        myApp = (MyApplication) getApplicationContext();
        // Every cost, address-book and tip request in this screen goes through this service
        // instance.
        services = RetrofitUtils.createApi(IntercityServices.class, "https://api.example/");
        stationName = getIntent().getStringExtra("stationName");
        parkName = getIntent().getStringExtra("parkName");
        searchCity = stationName;
        // The fence list from the intent is iterated directly below, so the caller must supply it.
        allfences = (ArrayList<Fence>) getIntent().getSerializableExtra("fences");
        seatIds = (ArrayList<String>) getIntent().getSerializableExtra("ArrangeSeatId");
        childrenArrangeSeatId = getIntent().getStringExtra("childrenArrangeSeatId");
        arrangeLineSectionVOBean = (SeatDetail.ArrangeLineSectionVOBean) getIntent().getSerializableExtra("ArrangeLineSectionVOBean");
        isStart = getIntent().getBooleanExtra("isStart", true);
        options1Items.clear();
        fences.clear();
        // Example with isStart true and fences in this order: a start_park_fence whose
        // other_config cityName is "X", a start_station_fence, and a start_path_way_fence named
        // "P" with cityName "Y". fences keeps the first two, searchCity becomes "X", and
        // options1Items becomes [stationName, "Y(P)"].
        for (Fence fence : allfences) {
            if (isStart) {
                if (fence.getFenceUseType().equals("start_park_fence") || fence.getFenceUseType().equals("start_station_fence")) {
                    fences.add(fence);
                }
                // The contains check adds the station label only once. Because of it, when several
                // park fences exist, searchCity is taken from the first one only.
                if (fence.getFenceUseType().equals("start_park_fence") && !options1Items.contains(stationName)) {
                    searchCity = GsonHelper.fromObject(fence.getFencePropertyConfig()).get("other_config").getAsJsonObject().get("cityName").getAsString();
                    options1Items.add(stationName);
                }
                // Path-way fences are not drawn at first; they only become picker options, and
                // only when their config has an other_config object.
                if (fence.getFenceUseType().equals("start_path_way_fence")) {
                    if (GsonHelper.fromObject(fence.getFencePropertyConfig()).get("other_config") != null) {
                        options1Items.add(GsonHelper.fromObject(fence.getFencePropertyConfig()).get("other_config").getAsJsonObject().get("cityName").getAsString() + "(" + fence.getFenceName() + ")");
                    }
                }
            } else {
                if (fence.getFenceUseType().equals("end_park_fence") || fence.getFenceUseType().equals("end_station_fence")) {
                    fences.add(fence);
                }
                if (fence.getFenceUseType().equals("end_park_fence") && !options1Items.contains(stationName)) {
                    searchCity = GsonHelper.fromObject(fence.getFencePropertyConfig()).get("other_config").getAsJsonObject().get("cityName").getAsString();
                    options1Items.add(stationName);
                }
                if (fence.getFenceUseType().equals("end_path_way_fence")) {
                    if (GsonHelper.fromObject(fence.getFencePropertyConfig()).get("other_config") != null) {
                        options1Items.add(GsonHelper.fromObject(fence.getFencePropertyConfig()).get("other_config").getAsJsonObject().get("cityName").getAsString() + "(" + fence.getFenceName() + ")");
                    }
                }
            }
        }
        simpleShuttleCostDetailRequest = new SimpleShuttleCostDetailRequest();
        // choiceAddress later adds the per-address query entry to this same request.
        simpleShuttleCostDetailRequest.setArrangeSectionNo(getIntent().getStringExtra("arrangeSectionNo"));

        mapRangeColors = getResources().getStringArray(R.array.mapRangeColors);
        tvCity.setText(stationName);

        // The self-travel row is shown if any fence in allfences has howToRide 3, not only a fence
        // from the filtered list.
        clParkName.setVisibility(View.GONE);
        for (Fence fence : allfences) {
            FencePropertyConfig propertyConfig = GsonHelper.fromJson(fence.getFencePropertyConfig(), FencePropertyConfig.class);
            if (propertyConfig.getOther_config() != null) {
                if (propertyConfig.getOther_config().getHowToRide() == 3) {
                    clParkName.setVisibility(View.VISIBLE);
                }
            }
        }
        if (isStart) {
            parkNameTv.setText("选择自行前往" + parkName);
        } else {
            parkNameTv.setText("到" + parkName + "下车");
        }

        // Drawing waits for the map-loaded callback set in loadMap. The address book and the tips
        // are requested right away.
        loadMap();
        initGEO();
        getListByStation();
        getSysTips();
    }

    /**
     * Fills the cost panel from orderCostItem and addressFence, so it can run only after
     * choiceAddress and a successful cost reply. The price label depends on fence type and ride
     * mode. Path-way fences read as seat discount. howToRide 3 reads as order discount or seat
     * discount when otherFeePreferentialWay is 1 or 2. Other ride modes read as pickup fee. A
     * preferential way other than 1 or 2 leaves the label text unchanged.
     */
    private void initCostInfo() {
        costInfo.setVisibility(View.VISIBLE);
        // The cost item's amount becomes the actual price in the returned SelectAddress.
        selectAddress.setActualPrice(orderCostItem.getItemAmount());
        FencePropertyConfig config = GsonHelper.fromJson(addressFence.getFencePropertyConfig(), FencePropertyConfig.class);
        address.setText(selectAddressEntity.getBusiness());
        fenceName.setText(orderCostItem.getCustomCostItemDesc());
        billingType.setText("计费方式：" + orderCostItem.getItemTypeTxt());
        if (addressFence.getFenceUseType().equals("start_path_way_fence") || addressFence.getFenceUseType().equals("end_path_way_fence")) {
            costType.setText("座位优惠:");
            cost.setText(MyHelper.conversionPrice(config.getCost_config().getOtherFee()) + "元");
        } else {
            if (config.getOther_config().getHowToRide() == 3) {
                if (config.getOther_config().getOtherFeePreferentialWay() == 1) {
                    costType.setText("订单优惠:");
                } else if (config.getOther_config().getOtherFeePreferentialWay() == 2) {
                    costType.setText("座位优惠:");
                }

            } else {
                costType.setText("接送费:");
            }
        }

        cost.setText(MyHelper.conversionPrice(orderCostItem.getItemAmount()) + "元");

        if (isStart && (config.getOther_config().getHowToRide() == 1 || config.getOther_config().getHowToRide() == 0)) {
            llTime.setVisibility(View.GONE);
            time.setText(orderCostItem.getItemOtherInfo().getDuration() + "分钟");
        } else {
            llTime.setVisibility(View.GONE);
        }
        // The booking-lead remark shows only for pickups outside start path-way fences. Its text
        // always uses the item's duration; for example, a duration of 30 gives "可预定30分钟后行程".
        if (isStart && !addressFence.getFenceUseType().equals("start_path_way_fence")) {
            remark.setVisibility(View.VISIBLE);
        } else {
            remark.setVisibility(View.GONE);
        }
        remark.setText("可预定" + orderCostItem.getItemOtherInfo().getDuration() + "分钟后行程");
        if (addressFence.getFenceUseType().equals("start_path_way_fence") || addressFence.getFenceUseType().equals("end_path_way_fence")) {
            goTo.setVisibility(View.GONE);
        } else {
            goTo.setVisibility(View.GONE);
            // As with the park row in initData, the park button becomes visible only if some fence
            // in allfences has howToRide 3.
            for (Fence fence : allfences) {
                FencePropertyConfig propertyConfig = GsonHelper.fromJson(fence.getFencePropertyConfig(), FencePropertyConfig.class);
                if (propertyConfig.getOther_config() != null) {
                    if (propertyConfig.getOther_config().getHowToRide() == 3) {
                        goTo.setVisibility(View.VISIBLE);
                    }
                }
            }

        }

        // The button label names the park from the cost item, not the parkName read from the
        // intent.
        if (isStart) {
            goTo.setText("选择自行前往" + orderCostItem.getItemOtherInfo().getParkName());
        } else {
            goTo.setText("到" + orderCostItem.getItemOtherInfo().getParkName() + "下车");
        }

    }

    @OnClick({R.id.cancel, R.id.city, R.id.update_address, R.id.cl_park_name
            , R.id.go_to, R.id.sure
    })
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.update_address:
                search.requestFocus();
                break;
            // The park row and the go_to button both build an address from the section's park
            // data. That address then goes through the same fence test and pricing as a list pick.
            case R.id.cl_park_name:
            case R.id.go_to:
                // This is set before choiceAddress, so the sure button asks for the self-travel
                // confirmation even though the park address follows the normal range and pricing
                // path.
                isGoto = true;
                AddressEntity entity = new AddressEntity();
                if (isStart) {
                    entity.setProvince(arrangeLineSectionVOBean.getStartParkProvinceName());
                    entity.setStationName(arrangeLineSectionVOBean.getStartStationName());
                    entity.setCity(arrangeLineSectionVOBean.getStartParkCityName());
                    entity.setDistrict(arrangeLineSectionVOBean.getStartParkDistrictName());
                    // The park point is JSON holding a bd09ll object with lng and lat members; it
                    // is parsed once for each coordinate.
                    entity.setLng(GsonHelper.fromObject(arrangeLineSectionVOBean.getStartParkPointXy()).get("bd09ll").getAsJsonObject().get("lng").getAsDouble());
                    entity.setLat(GsonHelper.fromObject(arrangeLineSectionVOBean.getStartParkPointXy()).get("bd09ll").getAsJsonObject().get("lat").getAsDouble());
                    entity.setBusiness(arrangeLineSectionVOBean.getStartParkName());
                    entity.setAddress(arrangeLineSectionVOBean.getStartParkAddress());
                } else {
                    entity.setProvince(arrangeLineSectionVOBean.getEndParkProvinceName());
                    entity.setStationName(arrangeLineSectionVOBean.getEndStationName());
                    entity.setCity(arrangeLineSectionVOBean.getEndParkCityName());
                    entity.setDistrict(arrangeLineSectionVOBean.getEndParkDistrictName());
                    entity.setLng(GsonHelper.fromObject(arrangeLineSectionVOBean.getEndParkPointXy()).get("bd09ll").getAsJsonObject().get("lng").getAsDouble());
                    entity.setLat(GsonHelper.fromObject(arrangeLineSectionVOBean.getEndParkPointXy()).get("bd09ll").getAsJsonObject().get("lat").getAsDouble());
                    entity.setBusiness(arrangeLineSectionVOBean.getEndParkName());
                    entity.setAddress(arrangeLineSectionVOBean.getEndParkAddress());
                }

                choiceAddress(entity);
                break;
            case R.id.sure:
                // A self-travel choice needs confirmation in the dialog before the address is
                // saved. The message differs for pickup and drop-off, and addressBookAdd runs from
                // the dialog's confirm callback.
                if (isGoto) {
                    String remark;
                    if (isStart) {
                        remark = "您已选择自行前往，请在发车前自行到达指定位置乘车。";
                    } else {
                        remark = "您已选择自行前往，到达城市下车后将不提供接送服务。";
                    }
                    Dialog dlg = DialogUtil.createCancelConfirmDlgNew(this, remark, v -> addressBookAdd());
                    dlg.show();
                } else {
                    addressBookAdd();
                }
                break;
            case R.id.city:
                stationSelect();
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    /**
     * Sends the request that choiceAddress built. On success, only the first returned cost item is
     * kept and shown, and a null data field changes nothing. On a server error, the message is
     * shown, and its button finishes the screen with result code 100 so the caller can tell that
     * case apart from RESULT_OK and from a plain cancel.
     */
    private void simpleShuttleCostDetail() {
        services.simpleShuttleCostDetail(simpleShuttleCostDetailRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<List<OrderCostItem>>>(this) {
                    @Override
                    public void success(BaseResponse<List<OrderCostItem>> value) {
                        if (value.getData() != null) {
                            // Storing the item before initCostInfo matters because initCostInfo
                            // and addressBookAdd both read this field.
                            orderCostItem = value.getData().get(0);
                            initCostInfo();
                        }

                    }

                    @Override
                    public void onErr(BaseResponse<List<OrderCostItem>> value) {
                        DialogUtil.showConfirmDlg(SelectAddressActivity.this, value.getMsg(), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                SelectAddressActivity.this.setResult(100);
                                SelectAddressActivity.this.finish();
                            }
                        });
                    }
                });
    }

    /**
     * Saves selectAddressEntity, tagged with the station name, to the address book. Only after the
     * server accepts it does it return the cost item and SelectAddress with RESULT_OK. It expects
     * choiceAddress to have set selectAddressEntity and a cost reply to have set orderCostItem.
     */
    private void addressBookAdd() {
        selectAddressEntity.setStationName(stationName);
        services.addressBookAdd(selectAddressEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(this) {
                    @Override
                    public void success(BaseResponse value) {
                        Intent intent = new Intent();
                        intent.putExtra("OrderCostItem", orderCostItem);
                        intent.putExtra("SelectAddress", selectAddress);
                        SelectAddressActivity.this.setResult(Activity.RESULT_OK, intent);
                        SelectAddressActivity.this.finish();
                    }
                });
    }

    /**
     * Once the server deletes the entry, it is removed from saveAddress through List.remove, which
     * matches by equals. The shown list is then reset to the remaining saved addresses.
     */
    private void delete(AddressEntity entity) {
        AddressDeleteById request = new AddressDeleteById();
        request.setId(entity.getId());
        services.deleteById(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(this) {
                    @Override
                    public void success(BaseResponse value) {
                        saveAddress.remove(entity);
                        searchAddress.clear();
                        searchAddress.addAll(saveAddress);
                        adapter.notifyDataSetChanged();

                    }
                });
    }

    /**
     * Loads the station's saved addresses into saveAddress without refreshing the adapter; they
     * appear the next time the box gains focus or is emptied. Each saved entry gets
     * setDelete(true), which suggestion entries never get.
     */
    private void getListByStation() {
        AddressListByStation request = new AddressListByStation();
        request.setStationName(stationName);
        services.getListByStation(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<List<AddressEntity>>>(this) {
                    @Override
                    public void success(BaseResponse<List<AddressEntity>> value) {
                        saveAddress.clear();
                        saveAddress.addAll(value.getData());
                        for (AddressEntity entity : saveAddress) {
                            entity.setDelete(true);
                        }
                    }
                });
    }

    /**
     * The map object is fetched once and reused. Polygons, bounds and labels are drawn only after
     * the map reports it has loaded. The clear call here, and the one in addPolygonRanges, removes
     * every overlay, the address marker included.
     */
    private void loadMap() {
        if (null == bMap) {
            this.mapview.showZoomControls(false);
            bMap = mapview.getMap();
        }
        bMap.clear();
        bMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                // 绘制多边形范围
                addPolygonRanges();
                // 调整地图
                adjustMapByPolygon();
                // 添加文字描述
                addRangeDescriptions();
            }
        });
    }

    /**
     * Draws one filled polygon for each current fence that has a bd09ll point list and skips the
     * rest. The colour index advances only for drawn fences: with three colours and four drawn
     * fences, the indices are 0, 1, 2, 0.
     */
    private void addPolygonRanges() {
        if (fences.size() == 0) {
            return;
        }
        mapRangeColorIndex = 0;

        // Clearing first lets the picker callback redraw for a new option without leaving the
        // previous fences on the map.
        bMap.clear();
        for (Fence fence : fences) {
            if (null == fence.getFenceMapPointList() ||
                    null == fence.getFenceMapPointList().getBd09ll()) {
                continue;
            }

            List<LatLng> latLngs = new ArrayList<>();
            for (Fence.FenceMapPointListBean.Bd09llBean bd09llBean : fence.getFenceMapPointList().getBd09ll()) {
                latLngs.add(new LatLng(bd09llBean.getLat(), bd09llBean.getLng()));
            }
            int color = Color.parseColor(mapRangeColors[(mapRangeColorIndex++) % mapRangeColors.length]);
            PolygonOptions polygonOptions = new PolygonOptions();
            polygonOptions.points(latLngs);
            polygonOptions.fillColor(color);
            bMap.addOverlay(polygonOptions);
        }

    }

    /**
     * Fits the camera to a bounding box that includes every point of every current fence, so all
     * drawn polygons are in view at once.
     */
    private void adjustMapByPolygon() {
        List<LatLng> latLngs = new ArrayList<>();
        if (fences.size() == 0) {
            return;
        }
        for (Fence fence : fences) {
            if (null == fence.getFenceMapPointList() ||
                    null == fence.getFenceMapPointList().getBd09ll()) {
                continue;
            }

            for (Fence.FenceMapPointListBean.Bd09llBean bd09llBean : fence.getFenceMapPointList().getBd09ll()) {
                latLngs.add(new LatLng(bd09llBean.getLat(), bd09llBean.getLng()));
            }
        }

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        Stream.of(latLngs).forEach(latLng -> builder.include(latLng));
        bMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
    }

    /**
     * Adds a text marker with the fence name at each fence's stored centre point. A fence without
     * a centre gets no label even when its polygon is drawn. This must run after addPolygonRanges,
     * because that method clears the map.
     */
    private void addRangeDescriptions() {
        if (fences.size() == 0) {
            return;
        }
        for (Fence fence : fences) {
            if (null == fence.getFenceMapPointList() || null == fence.getFenceMapPointList().getBd09llCenter()) {
                continue;
            }

            View v = LayoutInflater.from(this).inflate(R.layout.range_desc_new, null);
            TextView tvMapName = v.findViewById(R.id.tvMapName);
            tvMapName.setText(fence.getFenceName());
            // Each bitmap is also stored in bitmaps, so onDestroy can recycle it.
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(v);
            bitmaps.add(bitmap);
            OverlayOptions option = new MarkerOptions()
                    .position(new LatLng(fence.getFenceMapPointList().getBd09llCenter().getLat(), fence.getFenceMapPointList().getBd09llCenter().getLng()))
                    .icon(bitmap);
            bMap.addOverlay(option);
        }
    }

    private void initGEO() {
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
            }
        });

    }

    /**
     * 地点补位
     *
     * @param keyword
     */
    private void suggestionPOIs(String keyword) {
        // Both a search city and a keyword are required. The query asks for suggestions limited to
        // searchCity (city_limit 1). Its callback replaces searchAddress with one entry per
        // element of the reply's data array, copying the address parts and lat/lng from each
        // element.
        if (TextUtils.isEmpty(searchCity) || TextUtils.isEmpty(keyword)) {
            return;
        }
        JsonObject ps = myApp.getTransParams("suggestionPOIs");
        JsonObject data = new JsonObject();
        data.addProperty("keyword", keyword);
        data.addProperty("region", searchCity);
        data.addProperty("city_limit", 1);

        ps.add("data", data);

        new DyHpTask().launchTrans(null, ps, null, res -> {
            searchAddress.clear();
            for (JsonElement jsonElement : res.getAsJsonArray("data")) {
                AddressEntity addres = new AddressEntity();
                addres.setAddress(GsonHelper.joAsString(jsonElement, "address"));
                addres.setBusiness(GsonHelper.joAsString(jsonElement, "business"));
                addres.setCity(GsonHelper.joAsString(jsonElement, "city"));
                addres.setDistrict(GsonHelper.joAsString(jsonElement, "district"));
                addres.setLat(GsonHelper.joAsDouble(jsonElement, "lat"));
                addres.setLng(GsonHelper.joAsDouble(jsonElement, "lng"));
                addres.setStreet(GsonHelper.joAsString(jsonElement, "street"));
                addres.setProvince(GsonHelper.joAsString(jsonElement, "province"));
                searchAddress.add(addres);
            }
            adapter.notifyDataSetChanged();
        });

    }

    /**
     * 根据地址获取经纬度
     */
    public void getPOI(AddressEntity item) {
        hideSoftInputFromWindow();
        // Asks the server for the coordinates of a suggestion's address, sent as province, city,
        // district and business name. The first callback writes province, lat and lng back into
        // the same item. The second callback passes the item to choiceAddress, which reads those
        // coordinates for the fence test.
        Map<String, String> ps = getMyApp().getReqParams("api_intercity_v3", "getAddressConstPoint");
        ps.put("province", item.getProvince());
        ps.put("city", item.getCity());
        ps.put("district", item.getDistrict());
        ps.put("address", item.getBusiness());
        HttpTask.launchPost(ps, res -> {
            item.setProvince(GsonHelper.joAsString(res, "data.province"));
            double lng = GsonHelper.joAsDouble(res, "data.lng");
            double lat = GsonHelper.joAsDouble(res, "data.lat");
            item.setLat(lat);
            item.setLng(lng);

        }, () -> {
            choiceAddress(item);
        });
    }

    /**
     * 地点补位
     *
     * @param city
     * @param keyword
     */
    private void suggestionPOIs2(String city, String keyword) {
        if (TextUtils.isEmpty(city) || TextUtils.isEmpty(keyword)) {
            return;
        }
        mSuggestionSearch.requestSuggestion(new SuggestionSearchOption().city(city).citylimit(false).keyword(keyword));
    }

    /**
     * Accepts an address only if it lies inside one of the current fences. When there are no
     * fences, or the point is outside all of them, it shows the out-of-range message; addressFence
     * is then null, while selectAddressEntity and the cost panel keep their earlier values.
     */
    private void choiceAddress(AddressEntity entity) {
        addressFence = null;
        if (fences.size() == 0) {
            MyHelper.showMsg(this, "你选择的地址不在接送范围内");
            return;
        }
        // Every current fence containing the point is checked. The one with the highest howToRide
        // wins, and ties keep the earlier fence. For example, a point inside a howToRide 1 fence
        // and a later howToRide 3 fence resolves to the howToRide 3 fence.
        for (Fence fence : fences) {
            if (null == fence.getFenceMapPointList() ||
                    null == fence.getFenceMapPointList().getBd09ll()) {
                continue;
            }
            // The fence's bd09ll points are converted to map coordinates for the point-in-polygon
            // test.
            List<LatLng> collect = Stream.of(fence.getFenceMapPointList().getBd09ll())
                    .map(point -> {
                        return new LatLng(point.getLat(), point.getLng());
                    }).toList();
            if (SpatialRelationUtil.isPolygonContainsPoint(collect, new LatLng(entity.getLat(), entity.getLng()))) {
                FencePropertyConfig config = GsonHelper.fromJson(fence.getFencePropertyConfig(), FencePropertyConfig.class);
                if (addressFence == null) {
                    addressFence = fence;
                } else {
                    FencePropertyConfig addressConfig = GsonHelper.fromJson(addressFence.getFencePropertyConfig(), FencePropertyConfig.class);
                    if (config.getOther_config().getHowToRide() > addressConfig.getOther_config().getHowToRide()) {
                        addressFence = fence;
                    }
                }

            }
        }
        // Clearing the text and the focus hides the list and shows the map again before the marker
        // is placed.
        if (addressFence != null) {
            search.setText("");
            search.clearFocus();
            // Stored only once the address is in range, so addMarkerOverlay and addressBookAdd
            // read this entity.
            this.selectAddressEntity = entity;
            addMarkerOverlay(new LatLng(entity.getLat(), entity.getLng()));
            // Builds the single query entry for this address: direction, bd09ll coordinates,
            // region names, business name, fence id and seats. It goes into the shared request
            // before simpleShuttleCostDetail sends it, and the fence id string is parsed with
            // Integer.valueOf.
            List<SimpleShuttleCostDetailRequest.MasterShuttleCostQueryDTOsBean> dtOsBeans = new ArrayList<>();
            SimpleShuttleCostDetailRequest.MasterShuttleCostQueryDTOsBean dtOsBean = new SimpleShuttleCostDetailRequest.MasterShuttleCostQueryDTOsBean();
            dtOsBean.setAddressType(isStart ? "start" : "end");
            dtOsBean.setBd09llLat(entity.getLat());
            dtOsBean.setBd09llIng(entity.getLng());
            dtOsBean.setProvinceName(entity.getProvince());
            dtOsBean.setCityName(entity.getCity());
            dtOsBean.setDistrictName(entity.getDistrict());
            dtOsBean.setDetail(entity.getBusiness());
            dtOsBean.setArrangeSectionFenceId(Integer.valueOf(addressFence.getArrangeSectionFenceId()));
            dtOsBean.setArrangeSeatIds(seatIds);
            // A null or empty child seat id is sent as an empty string.
            dtOsBean.setChildrenArrangeSeatId(!TextUtils.isEmpty(childrenArrangeSeatId) ? childrenArrangeSeatId : "");
            dtOsBeans.add(dtOsBean);

            simpleShuttleCostDetailRequest.setMasterShuttleCostQueryDTOs(dtOsBeans);

            // The returned SelectAddress copies the same place names and fence; coordinates go in
            // as a Bd09llBean built from lng first, then lat.
            selectAddress.setBusiness(entity.getBusiness());
            selectAddress.setProvince(entity.getProvince());
            selectAddress.setCity(entity.getCity());
            selectAddress.setDistrict(entity.getDistrict());
            selectAddress.setFence(addressFence);
            selectAddress.setBd09llBean(new Bd09llBean(entity.getLng(), entity.getLat()));
            simpleShuttleCostDetail();

        } else {
            MyHelper.showMsg(this, "你选择的地址不在接送范围内");
        }
    }

    /**
     * Keeps only one address marker at a time: the previous overlay is removed before the new one
     * is added. The camera then centres on the point at zoom level 16. The label comes from
     * selectAddressEntity.
     */
    private void addMarkerOverlay(LatLng point) {
        if (null != markerOverlay) {
            markerOverlay.remove();
        }

        View v = LayoutInflater.from(this).inflate(R.layout.select_address_desc, null);
        TextView tvMapName = v.findViewById(R.id.tvMapName);
        tvMapName.setText(selectAddressEntity.getBusiness());
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(v);
        bitmaps.add(bitmap);
        OverlayOptions option = new MarkerOptions()
                .position(point)
                .icon(bitmap);
        markerOverlay = bMap.addOverlay(option);

        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(point).zoom(16f);
        bMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    /**
     * Builds a new picker from options1Items on each call. On confirm, the chosen label decides
     * the fences. The station name restores the park and station fences of the current direction.
     * Any other label keeps only the path-way fence whose "cityName(fenceName)" equals it.
     * searchCity follows the chosen fence, and the map is redrawn from the new list.
     */
    public void stationSelect() {//选择所属
        typeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String cityName = options1Items.get(options1);
                tvCity.setText(cityName);
                fences.clear();
                for (Fence fence : allfences) {
                    if (isStart) {
                        if (cityName.equals(stationName)) {
                            if (fence.getFenceUseType().equals("start_park_fence") || fence.getFenceUseType().equals("start_station_fence")) {
                                fences.add(fence);
                            }
                            if (fence.getFenceUseType().equals("start_park_fence")) {
                                searchCity = GsonHelper.fromObject(fence.getFencePropertyConfig()).get("other_config").getAsJsonObject().get("cityName").getAsString();
                            }
                        } else {
                            if (fence.getFenceUseType().equals("start_path_way_fence") && GsonHelper.fromObject(fence.getFencePropertyConfig()).get("other_config") != null) {
                                if (cityName.equals(GsonHelper.fromObject(fence.getFencePropertyConfig()).get("other_config").getAsJsonObject().get("cityName").getAsString() + "(" + fence.getFenceName() + ")")) {
                                    fences.add(fence);
                                    searchCity = GsonHelper.fromObject(fence.getFencePropertyConfig()).get("other_config").getAsJsonObject().get("cityName").getAsString();
                                }
                            }
                        }
                    } else {
                        if (cityName.equals(stationName)) {
                            if (fence.getFenceUseType().equals("end_park_fence") || fence.getFenceUseType().equals("end_station_fence")) {
                                fences.add(fence);
                            }
                            if (fence.getFenceUseType().equals("end_park_fence")) {
                                searchCity = GsonHelper.fromObject(fence.getFencePropertyConfig()).get("other_config").getAsJsonObject().get("cityName").getAsString();
                            }
                        } else {
                            if (fence.getFenceUseType().equals("end_path_way_fence") && GsonHelper.fromObject(fence.getFencePropertyConfig()).get("other_config") != null) {
                                if (cityName.equals(GsonHelper.fromObject(fence.getFencePropertyConfig()).get("other_config").getAsJsonObject().get("cityName").getAsString() + "(" + fence.getFenceName() + ")")) {
                                    fences.add(fence);
                                    searchCity = GsonHelper.fromObject(fence.getFencePropertyConfig()).get("other_config").getAsJsonObject().get("cityName").getAsString();
                                }
                            }
                        }
                    }

                }
                // The redraw order matters: addPolygonRanges clears the map first, so the bounds
                // and range labels come after it, and any earlier address marker is gone.
                addPolygonRanges();
                adjustMapByPolygon();
                addRangeDescriptions();

            }
        })
                .setLayoutRes(R.layout.dialog_select_idcode_type, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        TextView sure = (TextView) v.findViewById(R.id.sure);
                        sure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the current selection to the
                                // OnOptionsSelectListener above; dismiss then closes the picker.
                                typeOptions.returnData();
                                typeOptions.dismiss();
                            }
                        });

                        v.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                typeOptions.dismiss();
                            }
                        });
                    }
                })
                .build();
        typeOptions.setNPicker(options1Items, null, null);
        typeOptions.show();
    }


    /**
     * Fetches the address tip text and shows it in the description view, indented with four
     * leading spaces.
     */
    private void getSysTips() {
        services.getSysTips()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(this) {
                    @Override
                    public void success(BaseResponse<JsonObject> value) {
                        describe.setText("    " + value.getData().get("addrDetailTips").getAsString());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Recycles every marker bitmap created by addRangeDescriptions and addMarkerOverlay, then
        // destroys the map view, the suggestion search and the geocoder, skipping any that are
        // null.
        super.onDestroy();
        for (BitmapDescriptor descriptor : bitmaps) {
            descriptor.recycle();
        }
        if (mapview != null) {
            mapview.onDestroy();
        }
        if (mSuggestionSearch != null) {
            mSuggestionSearch.destroy();
        }
        if (geoCoder != null) {
            geoCoder.destroy();
        }
    }
}

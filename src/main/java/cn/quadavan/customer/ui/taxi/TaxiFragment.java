/*
 * Runs the in-city ride screen from first location to payment and rating. The first accepted
 * location fix sets the pick-up point and the city, then checks for an order already in progress.
 * Picking a drop-off point starts a route plan and a fare request; callCar posts the order and
 * starts a 20-second call timer. Push callbacks and checkOrder feed showOrder, which follows the
 * driver's route and writes route times and distances into getOnTime and getOnDistance. Most
 * changes go into the bound taxiData and are then rebound. endOrder resets this shared state and
 * restarts location, which runs the cycle again.
 */
package cn.quadavan.customer.ui.taxi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import cn.quadavan.customer.MainActivity;
import cn.quadavan.customer.R;
import cn.quadavan.customer.adapter.POIListAdapter;
import cn.quadavan.customer.bean.POIItem;
import cn.quadavan.customer.bean.TaxiData;
import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.custom.LoadingDialog;
import cn.quadavan.customer.custom.SimpleTextWatcher;
import cn.quadavan.customer.databinding.FragmentTaxiBinding;
import cn.quadavan.customer.databinding.PopTaxiPayBinding;
import cn.quadavan.customer.databinding.WinRealtimeFareBinding;
import cn.quadavan.customer.http.HttpTask;
import cn.quadavan.customer.lbsapi.map.BDMap;
import cn.quadavan.customer.lbsapi.util.CommonUtil;
import cn.quadavan.customer.ui.home.FunctionsFragment;
import cn.quadavan.customer.ui.order.OrderFareDetailsActivity;
import cn.quadavan.customer.ui.taxi.presenter.TaxiPresenter;
import cn.quadavan.customer.util.PopUtil;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.JsonObject;
import com.selsaza.p.dycom.third.wx.IPayProc;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 市内快车（网约车）地图页：地图、上车点、附近车辆、接单司机的路线、计价与当前订单
 */
public class TaxiFragment extends Fragment implements IPayProc {
    /** 返回时是否需要重新检查当前订单 */
    public static boolean isNeedCheckOrderWhenResume = false;
    /** 取消行程页的请求码 */
    static final int REQUEST_CANCEL = 1;

    /**
     * True from onStop until the next onResume; nothing in this class reads it.
     */
    public boolean isStop = false;

    private FragmentTaxiBinding binding;
    /** 上车后：距离终点、预计还需与费用 */
    private WinRealtimeFareBinding realtimeFare;
    private BaiduMap bMap;
    private LocationClient locationClient;
    /**
     * Filled from the location fix, from a reverse geocode of a picked pick-up point, or through
     * setCurAdCode. It is sent as ad_code with the call and fare requests.
     */
    private String curAdCode = "";
    /**
     * The point the map centres on and searches near for cars. Location and picking set it
     * together with startPoint, and endOrder clears both.
     */
    private LatLng curPoint;
    /**
     * True while an order is in progress. It blocks address picking and the nearby-car search, and
     * it is the only state in which the cancel screen opens.
     */
    private boolean taking = false;
    /**
     * Empty when there is no order. It is also empty while calling, because callCar's response
     * does not set it.
     */
    private String curOrderId = "";
    private String timelyStatus = "";

    /** 0: 司机到上车点，1: 上车点（上车后司机）到终点 */
    private final int[] getOnTime = new int[2];
    /**
     * Route distance in metres, using the same two slots as getOnTime.
     */
    private final int[] getOnDistance = new int[2];
    /**
     * The sum_fare of the last fare reply, sent as cost when calling a car.
     */
    private double fare;
    /** 计价时服务器的时间（秒），上车前按它计费 */
    private long queryTime;

    /**
     * Shared state for the screen's bindings. endOrder replaces it with a new instance, so each
     * change is followed by setTaxiData to reach the views.
     */
    private TaxiData taxiData = new TaxiData();
    private TaxiPresenter presenter;
    /**
     * Draws the driver's route on this fragment's map and is reset when an order ends.
     */
    private DriverRouteHolder routeHolder;
    /** 当前订单：上车点与摇表时间（秒） */
    private LatLng startPoint;
    private LatLng endPoint;
    /**
     * The order's start_time, used as the fare time once the passenger is on board.
     */
    private long startTime;
    LoadingDialog dlgLoading;
    private POIListAdapter poiListAdapter;
    /**
     * Both searchers live as long as the fragment and are destroyed in onDestroy.
     */
    private final SuggestionSearch suggestionSearch = SuggestionSearch.newInstance();
    private final GeoCoder geoCoder = GeoCoder.newInstance();
    /** 行驶中费用的路线检索（最近一次） */
    private RoutePlanSearch drivenFareSearch;
    /** 叫车计时（秒）：20 秒无司机接单即取消呼叫 */
    private int callingSec;
    private final Handler callingHandler = new Handler(Looper.getMainLooper());
    /**
     * Runs once a second on the main thread. The check comes before the increment: the first run
     * shows "00 : 01", the run that reaches 20 shows "00 : 20", and the next run cancels the call
     * about 20 seconds after it started.
     */
    private final Runnable callingTick = new Runnable() {
        @Override
        public void run() {
            if (callingSec >= 20) {
                // Goes through the cancel button's listener, so a timeout cancels exactly as a tap
                // would. Returning without posting again stops the timer.
                binding.btnCancelCalling.callOnClick();
                MyHelper.showMsg(getActivity(), "暂无司机接应，请稍后再试");
                return;
            }
            callingSec++;
            // Minutes and seconds of the call. For example, 75 seconds would read "01 : 15".
            binding.tvCallingTime.setText(String.format("%02d : %02d", callingSec / 60, callingSec % 60));
            callingHandler.postDelayed(this, 1000);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTaxiBinding.inflate(inflater, container, false);
        bMap = binding.mvCustomer.getMap();
        binding.setTaxiData(taxiData);
        // The fare window is attached inside pickedLayout. Its binding gets taxiData only from the
        // driver-route callback in showOrder.
        realtimeFare = WinRealtimeFareBinding.inflate(inflater, binding.getRoot().findViewById(R.id.pickedLayout), true);
        presenter = new TaxiPresenter(this);
        routeHolder = new DriverRouteHolder(bMap);
        dlgLoading = new LoadingDialog(getActivity());
        binding.llDriver.setOnClickListener(v -> presenter.goToDriverInfo());
        binding.btnCancelOrder.setOnClickListener(v -> goToCancel());
        // Asks for the fare of the ride so far and opens its detail; queryDrivenFare returns early
        // while either point is missing.
        binding.llCallFareRule.setOnClickListener(v -> queryDrivenFare(true));
        poiListAdapter = new POIListAdapter(this);
        binding.lvPOI.setAdapter(poiListAdapter);
        suggestionSearch.setOnGetSuggestionResultListener(res -> {
            List<POIItem> list = new ArrayList<>();
            // A result with no suggestions still produces an empty list, which clears the previous
            // rows.
            if (res.getAllSuggestions() != null) for (com.baidu.mapapi.search.sug.SuggestionResult.SuggestionInfo sug : res.getAllSuggestions()) {
                POIItem item = new POIItem();
                item.setLocation(sug.pt);
                item.setAddressDetail(sug.key);
                // The second line shows the city and district, and the first shows the place name.
                item.setAddress(sug.city + " " + sug.district);
                list.add(item);
            }
            poiListAdapter.setList(list);
            poiListAdapter.notifyDataSetChanged();
        });
        binding.etAddress.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every edit sends a new request. The keyword is trimmed, and the city is empty
                // while it is unknown.
                suggestionSearch.requestSuggestion(new SuggestionSearchOption().keyword(s.toString().trim()).city(currentCity()));
            }
        });
        // 选定的上车点的区划码（同 MapFragment）
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // Only a successful reverse geocode replaces the code. The integer adcode is
                // turned into a string.
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) curAdCode = result.getAddressDetail().adcode + "";
            }
        });
        binding.llStartAddress.setOnClickListener(v -> showPOI(POIListAdapter.POI_TYPE_GET_ON, "您在哪儿上车"));
        binding.llEndAddress.setOnClickListener(v -> showPOI(POIListAdapter.POI_TYPE_GET_OFF, "您在哪儿下车"));
        binding.btnHide.setOnClickListener(v -> binding.rlPOI.setVisibility(View.GONE));
        binding.btnCall.setOnClickListener(v -> callCar());
        // Sends curOrderId, which is still empty while calling because callCar's response does not
        // set it.
        binding.btnCancelCalling.setOnClickListener(v -> cancelOrder(curOrderId));
        binding.fivCancel.setOnClickListener(v -> endOrder());
        // Limits the free-text comment to 100 characters and passes tvStarTip to the watcher.
        binding.etCommentOther.addTextChangedListener(new MaxLengthWatcher(this, binding.etCommentOther, 100, binding.tvStarTip));
        for (int i = 0; i < stars().length; i++) {
            // Each star captures its own score. For example, the third star, i = 2, always sets
            // "3".
            String score = (i + 1) + "";
            stars()[i].setOnClickListener(v -> setCommentScore(score));
        }
        // A tap flips the item's selected state, and submitComment later sends the tags of the
        // selected items only.
        for (Button item : commentItems()) item.setOnClickListener(v -> {
            v.setSelected(!v.isSelected());
            v.setBackgroundResource(v.isSelected() ? R.drawable.customer_comment_item_on : R.drawable.customer_comment_item_off);
        });
        binding.ibCommentClose.setOnClickListener(v -> binding.llComment.setVisibility(View.GONE));
        binding.btnComment.setOnClickListener(v -> submitComment());
        // Location starts last, after all views are wired, because the location listener writes to
        // the binding and calls checkOrder.
        initLocation();
        return binding.getRoot();
    }

    /** 首次定位（同 MapFragment）：定位点与其位置描述为上车点，城市与区划码交给功能页（或主界面），再检查当前单 */
    private void initLocation() {
        LocationClient.setAgreePrivacy(true);
        locationClient = new LocationClient(getActivity());
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Rejected fixes are ignored without stopping the client, so the two-second scan
                // keeps trying until a usable fix arrives.
                if (location == null || location.getLocType() == 167 || "4.9E-324".equals(Double.toString(location.getLatitude()))
                        || CommonUtil.isZeroPoint(location.getLatitude(), location.getLongitude())) return;
                // Stopped after the first accepted fix. endOrder starts it again, which resets the
                // pick-up point and checks for an order again.
                locationClient.stop();
                curPoint = startPoint = new LatLng(location.getLatitude(), location.getLongitude());
                curAdCode = location.getAdCode();
                binding.tvStart.setText(location.getLocationDescribe());
                taxiData.setProgress(TaxiData.PROGRESS_CHOSEN_START_ADDRESS);
                binding.setTaxiData(taxiData);
                // The host must be FunctionsFragment as parent or MainActivity as activity,
                // because the cast has no other branch.
                if (getParentFragment() instanceof FunctionsFragment) ((FunctionsFragment) getParentFragment()).setCurrentCity(location.getCity(), curAdCode, true);
                else ((MainActivity) getActivity()).setCurrentCity(location.getCity(), curAdCode, true);
                // Runs after each accepted fix, including the fix that follows endOrder's restart.
                checkOrder();
            }
        });
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");
        // Repeats every 2000 ms, which only matters until the first fix is accepted.
        option.setScanSpan(2000);
        // Both are needed for getAdCode, getCity and getLocationDescribe to carry values.
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        locationClient.setLocOption(option);
        locationClient.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        isStop = false;
        // The flag is static, so it is shared by every instance. It is cleared before the check,
        // so each request to re-check runs once.
        if (isNeedCheckOrderWhenResume) {
            isNeedCheckOrderWhenResume = false;
            checkOrder();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        isStop = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the call timer so it cannot touch the binding after the fragment is gone.
        callingHandler.removeCallbacks(callingTick);
        locationClient.stop();
        SearchNearCar.getInstance().destroy();
        SearchDriverCar.getInstance(getMyApp()).destroy();
        BDMap.getInstance().release(this, bMap);
        geoCoder.destroy();
        suggestionSearch.destroy();
        // Null until the first queryDrivenFare call.
        if (drivenFareSearch != null) drivenFareSearch.destroy();
    }

    private MyApplication getMyApp() {
        // The fragment must be attached, because requireActivity throws otherwise.
        return (MyApplication) requireActivity().getApplicationContext();
    }

    private String currentCity() {
        String city = getParentFragment() instanceof FunctionsFragment
                ? ((FunctionsFragment) getParentFragment()).getCurrentCity()
                : ((MainActivity) getActivity()).getCurrentCity();
        // A missing city becomes an empty string, so the suggestion request never gets null.
        return city == null ? "" : city;
    }

    public BaiduMap getBaiduMap() {
        return bMap;
    }

    public TaxiData getTaxiData() {
        return taxiData;
    }

    /** 路线缩放时留给地图上下控件的边距 */
    public Rect getRouteLineBound() {
        // Before layout, with no view, every margin is 0. For example, a 1080×1920 view gives left
        // 108, top 384, right 108 and bottom 640.
        View v = getView();
        int w = v == null ? 0 : v.getWidth();
        int h = v == null ? 0 : v.getHeight();
        return new Rect(w / 10, h / 5, w / 10, h / 3);
    }

    public void setCurAdCode(String adCode) {
        this.curAdCode = adCode;
    }

    public boolean isTaking() {
        return taking;
    }

    /**
     * Recentring and the car search need a known point. The city is sent to the host again with
     * the current area code either way.
     */
    public void locateCurrentLocation() {
        if (curPoint != null) {
            animateMapStatus(curPoint, 18.5f, true);
            searchNearCars();
        }
        // The taxi map sits in the functions page of the older home, or in the main screen.
        if (getParentFragment() instanceof FunctionsFragment) {
            FunctionsFragment fns = (FunctionsFragment) getParentFragment();
            fns.setCurrentCity(fns.getCurrentCity(), curAdCode, true);
        } else {
            MainActivity ma = (MainActivity) getActivity();
            ma.setCurrentCity(ma.getCurrentCity(), curAdCode, true);
        }
    }

    /**
     * A null map or point is ignored. The callers here all pass zoom 18.5.
     */
    public void animateMapStatus(LatLng point, float zoom, boolean statusFlag) {
        if (bMap == null || point == null) return;
        bMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(point).zoom(zoom).build()));
    }

    /** 司机位置更新 */
    public void animateEntity(LatLng point) {
        if (bMap == null || point == null) return;
        // Leaves the zoom unchanged and only moves the centre to the driver.
        bMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(point).build()));
    }

    private void showPOI(int poiType, String hint) {
        // Addresses are locked while an order is in progress.
        if (taking) return;
        // The type chosen here decides in getPOI whether the picked place is the pick-up or the
        // drop-off point.
        poiListAdapter.setPoiType(poiType);
        binding.etAddress.setHint(hint);
        // Clearing the text fires afterTextChanged, which sends a suggestion request with an empty
        // keyword.
        binding.etAddress.setText("");
        binding.rlPOI.setVisibility(View.VISIBLE);
    }

    /** 从地点列表选中的上车点或下车点；选定下车点后计算路线与费用 */
    public void getPOI(POIItem item) {
        binding.rlPOI.setVisibility(View.GONE);
        if (poiListAdapter.getPoiType() == POIListAdapter.POI_TYPE_GET_OFF) {
            endPoint = item.getLocation();
            binding.tvEnd.setText(item.getAddressDetail());
            taxiData.setProgress(TaxiData.PROGRESS_WART_CALL_CAR);
            binding.llCall.setVisibility(View.VISIBLE);
            // The route plan runs only when the pick-up point is known, and the map helper is
            // given this fragment.
            if (startPoint != null) BDMap.getInstance().searchRoutePlan(this, startPoint, endPoint, true);
        } else {
            curPoint = startPoint = item.getLocation();
            binding.tvStart.setText(item.getAddressDetail());
            // Refreshes curAdCode later, through the geocoder listener, for the newly picked
            // point.
            geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(startPoint));
            taxiData.setProgress(TaxiData.PROGRESS_CHOSEN_START_ADDRESS);
            animateMapStatus(curPoint, 18.5f, true);
            searchNearCars();
        }
        binding.setTaxiData(taxiData);
    }

    /** 呼叫：订单交给附近司机，等待接单（计时） */
    private void callCar() {
        // Coordinates are sent as longitude, a hyphen, then latitude; for example, (30.2, 120.1)
        // gives "120.1-30.2". A missing point is sent as an empty string.
        Map<String, String> params = getMyApp().getReqParams("api_customer_city", "call_car");
        params.put("customer_id", getMyApp().getUserId_2());
        params.put("start_address", binding.tvStart.getText().toString());
        params.put("start_point", startPoint == null ? "" : startPoint.longitude + "-" + startPoint.latitude);
        params.put("end_address", binding.tvEnd.getText().toString());
        params.put("end_point", endPoint == null ? "" : endPoint.longitude + "-" + endPoint.latitude);
        params.put("cost", fare + "");
        // Slot 1 is turned into kilometres and whole minutes: 12345 m gives "12.345", and 750 s
        // gives "12", since the division drops the remainder.
        params.put("dist", (getOnDistance[1] / 1000.0) + "");
        params.put("time", (getOnTime[1] / 60) + "");
        params.put("ad_code", curAdCode);
        HttpTask.launchPost(getActivity(), params, (response) -> {
            // The data's push_num is shown once the call is accepted by the server.
            binding.tvCarNum.setText(GsonHelper.joAsString(response.getAsJsonObject("data"), "push_num"));
            taxiData.setProgress(TaxiData.PROGRESS_CALLING_CAR);
            binding.setTaxiData(taxiData);
            binding.llCalling.setVisibility(View.VISIBLE);
            // Resetting the counter before posting restarts the display from zero, and the first
            // tick runs at once.
            callingSec = 0;
            callingHandler.post(callingTick);
        });
    }

    /** 取消呼叫（尚无订单号时取消用户正在呼叫的订单） */
    private void cancelOrder(String orderId) {
        Map<String, String> params = getMyApp().getReqParams("api_driver_order", "cancelTimelyOrder");
        params.put("order_id", orderId);
        // A successful cancel resets the screen through endOrder, the same as a timeout.
        HttpTask.launchPost(getActivity(), params, (response) -> endOrder());
    }

    /** 上车点附近最快到达的车辆：它到上车点的时长和距离 */
    private void searchNearCars() {
        if (taking) return;
        // Each result writes slot 0, the time and distance from the nearest car to the pick-up
        // point.
        SearchNearCar.getInstance().start(bMap, curPoint, (entity, line) -> {
            setGetOnTime(0, line.getDuration());
            setGetOnDistance(0, line.getDistance());
        });
    }

    /** @param seconds 路线时长（秒） */
    public void setGetOnTime(int slot, int seconds) {
        // Slot 0 also updates the "上车" line and the get-on fields, and slot 1 updates only the
        // get-off fields.
        getOnTime[slot] = seconds;
        if (slot == 0) {
            taxiData.setGetOnDuration(seconds);
            binding.tvGetOnTime.setText(TaxiData.second2Chinese(seconds) + "上车");
        } else taxiData.setGetOffDuration(seconds);
    }

    /** @param meters 路线距离（米） */
    public void setGetOnDistance(int slot, int meters) {
        getOnDistance[slot] = meters;
        // Slot 0 writes the get-on distance, and any other slot writes the get-off distance.
        if (slot == 0) taxiData.setGetOnDistance(meters);
        else taxiData.setGetOffDistance(meters);
    }

    /**
     * 计算路线花费
     */
    public void queryFare(final double mile, final double min) {
        // Without a start time the server prices the trip at the moment of the request.
        queryFare(mile, min, null);
    }

    /** @param startTime 计价时间（秒）；null 时按询价时刻 */
    private void queryFare(final double mile, final double min, String startTime) {
        Map<String, String> params = getMyApp().getReqParams("api_customer_city", "calc_fare");
        params.put("ad_code", curAdCode);
        params.put("mile", mile + "");
        params.put("min", min + "");
        // The low-speed minutes are always sent as 0.
        params.put("low_speed_min", "0");
        if (startTime != null) params.put("start_time", startTime);
        HttpTask.launchPost(getActivity(), params, (response) -> {
            JsonObject data = response.getAsJsonObject("data");
            // The number is kept for callCar's cost, and the same value as a string goes to the
            // view. query_time is kept for pricing before pick-up.
            fare = GsonHelper.joAsDouble(data, "sum_fare");
            queryTime = GsonHelper.joAsLong(data, "query_time");
            taxiData.setSumFare(GsonHelper.joAsString(data, "sum_fare"));
            binding.setTaxiData(taxiData);
            // The pay pop opens only when the trip is at the destination stage, so earlier fare
            // requests update just the amount.
            if (taxiData.getProgress() == TaxiData.PROGRESS_ARRIVE_DESTINATION) showPay(data);
        });
    }

    /** 行驶中的费用：上车点到终点（摇表后到司机当前位置）的路线里程与时长；上车前按计价时间，上车后按摇表时间 */
    private void queryDrivenFare(boolean isGoToDetail) {
        if (startPoint == null || endPoint == null) return;
        // Relies on later progress constants being larger: picked and every later stage count as
        // picked.
        boolean isPicked = taxiData.getProgress() >= TaxiData.PROGRESS_PASSENGER_PICKED;
        // Only the newest search keeps a listener, so a slow earlier reply cannot arrive after a
        // newer one.
        if (drivenFareSearch != null) drivenFareSearch.destroy();
        RoutePlanSearch search = drivenFareSearch = RoutePlanSearch.newInstance();
        // The listener is given the current time in seconds and the fare time: the order's
        // startTime after pick-up, or queryTime before it.
        search.setOnGetRoutePlanResultListener(new DrivenFareRouteListener(this, isPicked,
                System.currentTimeMillis() / 1000, isPicked ? startTime : queryTime, isGoToDetail));
        dlgLoading.show();
        search.drivingSearch(BDMap.getDrivingRoutePlanOption(startPoint, endPoint));
    }

    /** 费用明细（按里程、分钟与出发时间计价） */
    public void goToFareDetail(double mile, float min, String startTime, boolean isShouldPay) {
        // Every value goes in one bundle under the extra "data".
        Bundle b = new Bundle();
        b.putBoolean("is_should_pay", isShouldPay);
        b.putString("ad_code", curAdCode);
        b.putDouble("mile", mile);
        b.putDouble("min", min);
        b.putString("start_time", startTime);
        Intent i = new Intent(getActivity(), OrderFareDetailsActivity.class);
        i.putExtra("data", b);
        startActivity(i);
    }

    /** 刷新行驶中的费用 */
    public void refreshDrivenFare(double mile, float min, String startTime) {
        queryFare(mile, min, startTime);
    }

    private void goToCancel() {
        // Opens only while an order is in progress, and passes the order id so the result can be
        // matched.
        if (!taking) return;
        Intent it = new Intent(getActivity(), CancelTaxiActivity.class);
        it.putExtra("orderId", curOrderId);
        startActivityForResult(it, REQUEST_CANCEL);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is accepted only for the order still shown. If another order is current by
        // then, the result is ignored.
        if (requestCode == REQUEST_CANCEL && resultCode == Activity.RESULT_OK && data != null
                && curOrderId.equals(data.getStringExtra("orderId"))) {
            endOrder();
        }
    }

    /** 订单结束（取消呼叫、取消或已支付）：清空地址、费用与司机，不再跟随司机，再次定位上车点；选定上车点后再找附近车辆 */
    private void endOrder() {
        // taking and the order id are cleared, and the timer and driver tracking are stopped,
        // before the views are reset.
        taking = false;
        curOrderId = "";
        callingHandler.removeCallbacks(callingTick);
        SearchDriverCar.getInstance(getMyApp()).destroy();
        routeHolder.reset();
        // A new instance replaces every field at once, and rebinding makes the views show it.
        taxiData = new TaxiData();
        binding.setTaxiData(taxiData);
        curPoint = startPoint = endPoint = null;
        binding.tvStart.setText("");
        binding.tvEnd.setText("");
        binding.tvGetOnTime.setText("");
        binding.tvCallingTime.setText("00 : 00");
        binding.llCall.setVisibility(View.GONE);
        binding.llCalling.setVisibility(View.GONE);
        binding.llOrder.setVisibility(View.GONE);
        // Restarting location lets the next accepted fix set a new pick-up point and check for an
        // order again.
        locationClient.start();
    }

    /**
     * 账单推送回调
     */
    public void callbackOrder(String orderId, int pushStatus) {
        // The pushed id becomes current at once, even before the order request answers.
        curOrderId = orderId;
        // 17 已接单、18 已到达、19 已摇表：行程中；20 待支付
        taking = pushStatus >= 17 && pushStatus <= 20;
        // This request carries order_id, while checkOrder asks without one.
        Map<String, String> params = getMyApp().getReqParams("api_driver_order", "getTimelyOrder");
        params.put("order_id", orderId);
        HttpTask.launchPost(getActivity(), params, (response) -> {
            JsonObject data = response.getAsJsonObject("data");
            timelyStatus = GsonHelper.joAsString(data, "status");
            showOrder(data, pushStatus);
        });
    }

    /**
     * 检查当前单：进行中的订单按其阶段显示（12 已到达、13 已摇表、15 待支付，否则已接单），费用为订单的 cost；
     * 服务器答没有进行中的订单（如已在订单页支付；网络异常的答复没有 error_code）时结束页面上的行程
     */
    private void checkOrder() {
        // ALWAYS_CALLBACK makes failed replies reach this callback too, where a false code is
        // handled on its own.
        HttpTask task = new HttpTask(null, (response) -> {
            if (!GsonHelper.joAsBool(response, "code")) {
                // Only a reply carrying error_code ends a ride in progress. Other failures leave
                // the screen as it is.
                if (taking && response.has("error_code")) endOrder();
                return;
            }
            JsonObject data = response.getAsJsonObject("data");
            String stage = GsonHelper.joAsString(data, "km_driver_confirm_status");
            curOrderId = GsonHelper.joAsString(data, "id");
            taking = true;
            timelyStatus = GsonHelper.joAsString(data, "status");
            taxiData.setSumFare(GsonHelper.joAsString(data, "cost"));
            // The stage is mapped onto the push statuses. For example, stage "13" gives 19, and an
            // unknown stage gives 17.
            showOrder(data, "12".equals(stage) ? 18 : "13".equals(stage) ? 19 : "15".equals(stage) ? 20 : 17);
        });
        task.setDealErrorModel(HttpTask.ALWAYS_CALLBACK);
        task.launchPost(getMyApp().getReqParams("api_driver_order", "getTimelyOrder"));
    }

    /** 接单司机与行程进度；行程中跟随司机到上车点（上车后到终点）的路线 */
    private void showOrder(JsonObject order, int pushStatus) {
        taxiData.setDriverId(GsonHelper.joAsString(order, "driver_id"));
        taxiData.setDriverName(GsonHelper.joAsString(order, "driver_name"));
        taxiData.setDriverMobile(GsonHelper.joAsString(order, "driver_mobile"));
        taxiData.setCarLicenseNo(GsonHelper.joAsString(order, "car_license_plate_num"));
        taxiData.setServiceScore(GsonHelper.joAsString(order, "service_score"));
        // 阶段说明（同 MapFragment 的 timelyReceived、timelyArrived、timelyPicked；待支付时不改）
        if (pushStatus >= 17 && pushStatus <= 19) {
            // The index is pushStatus minus 17. For example, 18 picks "已到达" and "，请留意手机来电".
            taxiData.setProgressTitle(new String[]{"已接单", "已到达", "为您服务"}[pushStatus - 17]);
            taxiData.setProgressDesc(new String[]{"，请保持手机畅通", "，请留意手机来电", "，请系好安全带"}[pushStatus - 17]);
        }
        // Any status outside 17 to 20 keeps the current progress.
        taxiData.setProgress(pushStatus == 17 ? TaxiData.PROGRESS_ORDER_ACCEPT
                : pushStatus == 18 ? TaxiData.PROGRESS_DRIVER_ARRIVED
                : pushStatus == 19 ? TaxiData.PROGRESS_PASSENGER_PICKED
                : pushStatus == 20 ? TaxiData.PROGRESS_ARRIVE_DESTINATION : taxiData.getProgress());
        // Both points and the start time are replaced by the order's own values, whatever the user
        // picked before.
        startPoint = new LatLng(GsonHelper.joAsDouble(order, "start_lat"), GsonHelper.joAsDouble(order, "start_lng"));
        endPoint = new LatLng(GsonHelper.joAsDouble(order, "end_lat"), GsonHelper.joAsDouble(order, "end_lng"));
        startTime = GsonHelper.joAsLong(order, "start_time");
        binding.tvStart.setText(GsonHelper.joAsString(order, "start_address"));
        binding.tvEnd.setText(GsonHelper.joAsString(order, "end_address"));
        binding.setTaxiData(taxiData);
        // When no order is in progress, only the texts and data change, and the order panel stays
        // hidden.
        if (!taking) return;
        // An accepted order stops the call timer and swaps the call panels for the order panel.
        callingHandler.removeCallbacks(callingTick);
        binding.llCall.setVisibility(View.GONE);
        binding.llCalling.setVisibility(View.GONE);
        binding.llOrder.setVisibility(View.VISIBLE);
        // 20 待支付：行驶里程与时长计价后付款
        if (pushStatus == 20) queryDrivenFare(false);
        boolean isPicked = taxiData.getProgress() >= TaxiData.PROGRESS_PASSENGER_PICKED;
        // 上车后司机的路线到终点：写入距离终点与预计还需，不再是上车时间
        int slot = isPicked ? 1 : 0;
        if (isPicked) binding.tvGetOnTime.setText("");
        // Margins are measured from the current view size whenever an order is shown.
        routeHolder.setBound(getRouteLineBound());
        // The driver's route goes to the pick-up point before pick-up and to the destination after
        // it.
        SearchDriverCar.getInstance(getMyApp()).start(taxiData.getDriverId(), GsonHelper.joAsString(order, "driver_entity_name"),
                null, isPicked ? endPoint : startPoint, (entity, line) -> {
                    // Each update redraws the driver's route and marker, then writes the slot
                    // chosen above.
                    routeHolder.addRouteLine(line, true);
                    routeHolder.setDriverPosition(entity);
                    setGetOnTime(slot, line.getDuration());
                    setGetOnDistance(slot, line.getDistance());
                    binding.setTaxiData(taxiData);
                    // The fare window gets the updated data only here, so it refreshes with each
                    // driver update.
                    realtimeFare.setTaxiData(taxiData);
                });
    }

    /**
     * 支付后查询订单
     */
    public void paidOrder(String timelyStatus) {
        Map<String, String> params = getMyApp().getReqParams("api_driver_order", "getTimelyOrder");
        // The request carries timely_status; after payment it is sent as "0".
        params.put("timely_status", timelyStatus);
        HttpTask.launchPost(getActivity(), params, (response) -> {
            JsonObject data = response.getAsJsonObject("data");
            this.timelyStatus = GsonHelper.joAsString(data, "status");
            // 5: 已完成
            if ("5".equals(this.timelyStatus)) {
                endOrder();
                // The id comes from the reply because endOrder has just cleared curOrderId.
                getCommentLabel(GsonHelper.joAsString(data, "id"));
            }
        });
    }

    /** 费用明细与立即支付 */
    private void showPay(JsonObject fareDetail) {
        // A one-element array lets the button lambdas reach the pop, which is assigned only after
        // they are created.
        TimePickerView[] pop = new TimePickerView[1];
        pop[0] = PopUtil.buildBase2Pop(getActivity(), R.layout.pop_taxi_pay, b -> {
            PopTaxiPayBinding pay = (PopTaxiPayBinding) b;
            // Every field of the fare reply becomes a map for the pop's bindings.
            pay.setDetailMap(GsonHelper.toMap(fareDetail));
            pay.fivCancel.setOnClickListener(v -> pop[0].dismiss());
            pay.tvPay.setOnClickListener(v -> {
                pop[0].dismiss();
                Map<String, String> params = getMyApp().getReqParams("api_driver_order", "wx_pay");
                params.put("order_id", curOrderId);
                // The reply's data goes out as JSON text, and this fragment is passed as the
                // callback for the pay result.
                HttpTask.launchPost(getActivity(), params, res -> getMyApp().toWxPay(getActivity(), this, res.get("data").toString()));
            });
        });
        pop[0].show();
    }

    @Override
    public void paySuccess(String orderId) {
        // After a successful payment the order is fetched again; only a status of "5" ends it and
        // opens the rating.
        paidOrder("0");
    }

    @Override
    public void payFail(String msg) {
        MyHelper.showMsg(getActivity(), msg);
    }

    @Override
    public void payCancel() {
        MyHelper.showMsg(getActivity(), "支付已取消");
    }

    // ======================== 订单点评 ========================
    private JsonObject commentLabels;
    private String commentOrderId = "";
    /**
     * Stays "0" until a star is tapped; getCommentLabel taps the fourth star when it opens the
     * panel.
     */
    private String commentScore = "0";

    private ImageButton[] stars() {
        // A new array is built on each call, so callers only read views from it and never keep it.
        return new ImageButton[]{binding.ibStar1, binding.ibStar2, binding.ibStar3, binding.ibStar4, binding.ibStar5};
    }

    private Button[] commentItems() {
        return new Button[]{binding.btnCommentItem1, binding.btnCommentItem2, binding.btnCommentItem3, binding.btnCommentItem4};
    }

    /** 各星级的评价标签；载入后打开点评，默认 4 星 */
    private void getCommentLabel(String orderId) {
        HttpTask.launchPost(getActivity(), getMyApp().getReqParams("api_customer_city", "get_comment_label"), res -> {
            commentLabels = res.getAsJsonObject("data");
            commentOrderId = orderId;
            binding.etCommentOther.setText("");
            binding.llComment.setVisibility(View.VISIBLE);
            // Labels must be stored first, because the tap runs setCommentScore("4"), which reads
            // commentLabels.
            binding.ibStar4.callOnClick();
        });
    }

    /** 星级：点亮前几颗星，换上该星级的说明与四个标签（标签 id 记在 tag 上） */
    private void setCommentScore(String score) {
        commentScore = score;
        // The first score stars light up. For example, "3" lights stars 1 to 3 and turns off 4 and
        // 5.
        for (int i = 0; i < stars().length; i++) stars()[i].setBackgroundResource(i < Integer.parseInt(score) ? R.mipmap.icon_star_on : R.mipmap.icon_star_off);
        JsonObject label = commentLabels == null ? null : commentLabels.getAsJsonObject(score);
        // With no labels for this score, the stars still change, but the tip and items keep their
        // old text.
        if (label == null) return;
        binding.tvStarTip.setText(GsonHelper.joAsString(label.getAsJsonObject("config"), "description"));
        // At most four items are filled, and fewer if the list is shorter. Unfilled items keep
        // their previous text and tag.
        for (int i = 0; i < commentItems().length && i < label.getAsJsonArray("list").size(); i++) {
            JsonObject item = label.getAsJsonArray("list").get(i).getAsJsonObject();
            commentItems()[i].setText(GsonHelper.joAsString(item, "label_name"));
            commentItems()[i].setTag(GsonHelper.joAsString(item, "id"));
            // Changing the score clears every selection, so labels from another score are not
            // sent.
            commentItems()[i].setSelected(false);
            commentItems()[i].setBackgroundResource(R.drawable.customer_comment_item_off);
        }
    }

    private void submitComment() {
        StringBuilder ids = new StringBuilder();
        // Tags of the selected items are joined by commas. For example, tags 7 and 9 give "7,9",
        // and no selection gives an empty string.
        for (Button item : commentItems()) if (item.isSelected()) ids.append(ids.length() > 0 ? "," : "").append(item.getTag());
        Map<String, String> params = getMyApp().getReqParams("api_customer_city", "submit_comment");
        params.put("order_id", commentOrderId);
        params.put("score", commentScore);
        params.put("label_ids", ids.toString());
        params.put("other", binding.etCommentOther.getText().toString());
        HttpTask.launchPost(getActivity(), params, res -> {
            // The panel closes only in the success callback.
            binding.llComment.setVisibility(View.GONE);
            MyHelper.showMsg(getActivity(), "感谢您的评价");
        });
    }
}

/*
 * Lets the user pick a boarding park for an intercity trip passed in the intent, and returns the
 * chosen park's name as the activity result. After startup, a one-shot location fix fills the
 * shared latitude and longitude fields, and getXyList then asks the server for parks near that
 * point within the trip's area and lines. Typing a keyword and pressing search swaps the park list
 * for address suggestions limited to the trip's start city. Tapping a suggestion overwrites the
 * same coordinates with that place and queries parks again. Picking a park ends the activity with
 * its name.
 */
package cn.quadavan.customer.intercity2.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.quadavan.customer.R;
import cn.quadavan.customer.adapter.RvBindAdapter;
import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.intercity2.adapter.NearesrParkAdapter;
import cn.quadavan.customer.intercity2.bean.BaseResponse;
import cn.quadavan.customer.intercity2.bean.ChoiceTripCarBean;
import cn.quadavan.customer.intercity2.bean.NearestPark;
import cn.quadavan.customer.intercity2.bean.request.NearestParkRequest;
import cn.quadavan.customer.intercity2.http.retrofit.IntercityServices;
import cn.quadavan.customer.intercity2.http.retrofit.RetrofitUtils;
import cn.quadavan.customer.intercity2.http.rx.ProgressSubscriber;
import cn.quadavan.customer.lbsapi.util.CommonUtil;
import cn.quadavan.customer.ui.base.TopBarActivity;
import cn.quadavan.customer.util.DialogUtil;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Also acts as the item-click target for the suggestion adapter, through the onItemClick override
 * inherited from TopBarActivity.
 */
public class NearestParkNewActivity extends TopBarActivity {

    @BindView(R.id.city)
    TextView city;

    @BindView(R.id.search)
    EditText search;

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.address_rv)
    RecyclerView addressRv;

    private IntercityServices services;

    private NearesrParkAdapter adapter;

    /**
     * The park adapter is built around this same list instance, so results are cleared and
     * refilled in place rather than replaced.
     */
    private List<NearestPark> list = new ArrayList<>();

    /**
     * Read from the "choiceTripCarBean" intent extra. It supplies the start address (shown as the
     * city and used to scope suggestions), the area id and the line and section ids sent with each
     * park query.
     */
    private ChoiceTripCarBean choiceTripCarBean;

    /**
     * Each row is a map: the suggestion's own fields plus a "_dataType" tag and the raw suggestion
     * under "_data", which onItemClick reads back.
     */
    private RvBindAdapter<Map<String, Object>> poiAdapter;

    private PoiSearch poiSearch;

    private SuggestionSearch suggestionSearch;

    private LocationClient locationClient;

    // 当前经度
    private Double longitude;
    // 当前纬度
    private Double latitude;


    /**
     * Views must be bound before initView touches them. initView must run before initData, because
     * the location callback started there calls getXyList, which fills the park adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearest_park_new);
        ButterKnife.bind(this);
        hideSpitGap();
        hideSpitLine();
        setTopBarTitle("示例巴士");
        initView();
        initData();
    }

    /**
     * Runs on every return to the foreground, so coming back from the settings screen opened by
     * the dialog checks the service again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        checkLocationService();
    }

    private void initView() {

        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning false for other actions
                // leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Shows suggestions in place of parks; onItemClick switches the two lists
                    // back.
                    rv.setVisibility(View.GONE);
                    addressRv.setVisibility(View.VISIBLE);
                    // Suggestions are scoped to the trip's start address as the city, with the
                    // typed keyword trimmed.
                    suggestionPOI(choiceTripCarBean.getStartAddress(),v.getText().toString() == null ? "" : v.getText().toString().toString().trim());
                    return true;
                } else {
                    return false;
                }
            }
        });

        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NearesrParkAdapter(this, list);
        adapter.setOnItemClickListener(new NearesrParkAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(NearestPark entity) {
                // A park tap returns RESULT_OK with the park name under "car_park_name" and closes
                // the screen.
                Intent it = new Intent();
                it.putExtra("car_park_name", entity.getParkName());
                setResult(RESULT_OK, it);
                finish();
            }
        });
        rv.setAdapter(adapter);


        addressRv.setLayoutManager(new LinearLayoutManager(this));
        poiAdapter = new RvBindAdapter<>(this, R.layout.park_poi_item, 8, 2);
        // Suggestion row taps arrive in onItemClick below.
        poiAdapter.setOnRvItemClickListener(this);
        addressRv.setAdapter(poiAdapter);
    }

    private void initData() {
        services = RetrofitUtils.createApi(IntercityServices.class, "https://intercity.example/");
        choiceTripCarBean = (ChoiceTripCarBean) getIntent().getSerializableExtra("choiceTripCarBean");
        city.setText(choiceTripCarBean.getStartAddress());
        // Location starts here; its first valid fix is what triggers the first park query.
        initLocation();
        initPOISearcher();
    }

    /**
     * Builds the park query from the trip and the current coordinates and replaces the shown parks
     * with the response. For example, a start area id of "12" is sent as the integer 12, while a
     * non-numeric id makes Integer.valueOf throw NumberFormatException before any request is made.
     * The coordinates are sent as strings.
     */
    public void getXyList() {
        NearestParkRequest request = new NearestParkRequest();
        request.setAreaId(Integer.valueOf(choiceTripCarBean.getStartAreaId()));
        request.setLat(String.valueOf(latitude));
        request.setLng(String.valueOf(longitude));
        request.setLineIds(choiceTripCarBean.getLineIds());
        request.setCombinationLineSectionIds(choiceTripCarBean.getCombinationLineSectionIds());

        // The request runs on an IO thread and its result is delivered on the main thread. The
        // subscription is disposed at ON_DESTROY, so a late response does not reach the list after
        // the activity is destroyed.
        services.getXyList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<BaseResponse<List<NearestPark>>>autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<List<NearestPark>>>(this) {
                    @Override
                    public void success(BaseResponse<List<NearestPark>> value) {
                        // A null data field leaves the previous parks on screen; an empty list
                        // clears them.
                        if (value.getData() != null) {
                            list.clear();
                            list.addAll(value.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Ignores null results and server errors, so the query waits for a usable fix. The first good
     * fix stores the coordinates, detaches this listener so no later fix re-queries and overwrites
     * a suggestion the user picked, and then requests the parks.
     */
    private BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null || location.getLocType() == BDLocation.TypeServerError) {
                return;
            }
            // 经纬度
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            locationClient.unRegisterLocationListener(locationListener);
            getXyList();
        }
    };

    /**
     * 初始化定位服务
     */
    private void initLocation() {
        // Privacy consent is set before the client is constructed. An exception from either step
        // is only printed.
        try {
            LocationClient.setAgreePrivacy(true);
            this.locationClient = new LocationClient(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LocationClientOption option = new LocationClientOption();
        // 高精度模式，gps优先
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // 定位结果返回经纬度为百度经纬度
        option.setCoorType("bd09ll");
        // 扫描间隔，为0时只定位一次
        option.setScanSpan(0);
        // 强制开启GPS
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIgnoreKillProcess(true);
        option.SetIgnoreCacheException(false);
        // 3 * 60 * 1000 = 180000 ms, a three-minute Wi-Fi cache timeout.
        option.setWifiCacheTimeOut(3 * 60 * 1000);
        option.setEnableSimulateGps(false);
        option.setIsNeedAddress(true);// 定位结果包含地址信息
        option.setIsNeedLocationDescribe(true);//获取地址描述信息
        option.setIsNeedLocationPoiList(true);
        this.locationClient.setLocOption(option);
        // The listener is registered before start so the first fix is delivered to it.
        this.locationClient.registerLocationListener(this.locationListener);
        this.locationClient.start();

    }


    /**
     * Sets up the suggestion listener that fills the address list in response to suggestionPOI
     * requests.
     */
    private void initPOISearcher() {
        poiSearch = PoiSearch.newInstance();
        suggestionSearch = SuggestionSearch.newInstance();
        suggestionSearch.setOnGetSuggestionResultListener(new OnGetSuggestionResultListener() {
            @Override
            public void onGetSuggestionResult(SuggestionResult sugResult) {
                List<SuggestionResult.SuggestionInfo> _sugList = sugResult.getAllSuggestions();
                // A null or empty result leaves the previously shown suggestions untouched.
                if (_sugList != null && !_sugList.isEmpty()) {
                    poiAdapter.getItemList().clear();
                    for (SuggestionResult.SuggestionInfo _sug : _sugList) {
                        // 只保留有有效坐标的建议项
                        if (_sug.pt != null && !CommonUtil.isZeroPoint(_sug.pt.latitude, _sug.pt.longitude)) {
                            // The suggestion is turned into a map through a JSON round trip so the
                            // row layout can bind its fields. The original object is kept for the
                            // click handler.
                            Map<String, Object> map = GsonHelper.toMap(GsonHelper.fromObject(_sug));
                            map.put("_dataType", "POI");
                            map.put("_data", _sug);
                            poiAdapter.getItemList().add(map);
                        }
                    }
                    poiAdapter.notifyDataSetChanged();
                    return;
                }
            }
        });
    }

    /**
     * 根据POI关键字查询索引
     */
    private void suggestionPOI(String city, String key) {
        // No request is sent without a searcher, a non-empty keyword and a city, so the current
        // suggestions stay as they are.
        if (suggestionSearch == null || MyHelper.isEmpty(key) || TextUtils.isEmpty(city)) {
            return;
        }
        SuggestionSearchOption sso = new SuggestionSearchOption();
        sso.city(city);
        sso.keyword(key);
        sso.citylimit(true);//是否限制在当前城市
        suggestionSearch.requestSuggestion(sso);
    }

    /**
     * When the system location service is off, shows a cancel/confirm dialog whose confirm button,
     * relabelled here, opens the system location settings. Because onResume calls this, the dialog
     * reappears on each resume while the service stays off.
     */
    @Override
    public void checkLocationService() {
        boolean success = getMyApp().isLocationServiceOpened();
        if (!success) {
            Dialog dlg = DialogUtil.createCancelConfirmDlg(this, "为了提供精准的定位，请打开系统定位服务", v -> {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            });
            dlg.setCanceledOnTouchOutside(true);
            // The confirm button is looked up by id inside the dialog's own layout.
            TextView _tv = dlg.findViewById(R.id.btnConfirm);
            _tv.setText("去设置");
            dlg.show();
        }
    }

    /**
     * Only rows tagged "POI" are handled. A row without the tag yields "" + null = "null" and is
     * ignored.
     */
    @Override
    public void onItemClick(View view, Object data, int position) {
        Map<String, Object> itemMap = (Map<String, Object>) data;
        String _dataType = "" + itemMap.get("_dataType");
        if ("POI".equals(_dataType)) {
            final SuggestionResult.SuggestionInfo _sug = (SuggestionResult.SuggestionInfo) itemMap.get("_data");
            search.setText(_sug.key);
            // Puts the cursor after the inserted suggestion text.
            search.setSelection(_sug.getKey().length());
            // The chosen place replaces the device location for this and any later park query.
            latitude=_sug.pt.latitude;
            longitude=_sug.pt.longitude;
            rv.setVisibility(View.VISIBLE);
            addressRv.setVisibility(View.GONE);
            getXyList();
        }
    }


    /**
     * Cancel closes the screen without setting a result, so the caller receives RESULT_CANCELED.
     * Other ids fall through to the parent's handler.
     */
    @Override
    @OnClick({R.id.cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            default:
                super.onClick(view);
        }

    }
}

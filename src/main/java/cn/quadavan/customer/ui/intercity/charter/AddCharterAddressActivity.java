/*
 * Lets the user pick an address on a map and returns it to the caller as JSON. Typing in etAddress
 * requests keyword suggestions, and the usable ones fill poiAdapter. Tapping a suggestion builds a
 * POIItem and passes it to getPOI, which centres the map, keeps a single marker, binds the item
 * into detailMap and starts a reverse geocode. The geocode reply fills only the empty province,
 * city, district and street fields of the pending poiTemp, and tvConfirm later turns poiTemp into
 * an Address. At startup a location listener centres the map on the first usable fix and then
 * unregisters itself.
 */
package cn.quadavan.customer.ui.intercity.charter;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import cn.quadavan.customer.R;
import cn.quadavan.customer.adapter.LvBindAdapter;
import cn.quadavan.customer.bean.Address;
import cn.quadavan.customer.bean.POIItem;
import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.custom.LoadingDialog;
import cn.quadavan.customer.custom.SimpleTextWatcher;
import cn.quadavan.customer.lbsapi.util.CommonUtil;
import cn.quadavan.customer.ui.base.TopBarActivity;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;

import java.util.List;
import java.util.Map;

/**
 * 添加包车地址 . <br>
 */
public class AddCharterAddressActivity extends TopBarActivity {

    private EditText etAddress;
    private Overlay markerOverlay;
    private BaiduMap bMap;
    private LocationClient locationClient;
    private GeoCoder geoCoder;
    private SuggestionSearch suggestionSearch;
    private LvBindAdapter<Map<String, Object>> poiAdapter;

    private LoadingDialog loadingDlg;
    private POIItem poiTemp;
    private ListView lvPOI;

    private View cvModifyAddressHint;
    private View rlPOI ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindContentView(R.layout.activity_add_charter_address);

        // The caller supplies the title through the "topBarTitle" extra.
        String topBarTitle = getIntent().getStringExtra("topBarTitle");
        setTopBarTitle(topBarTitle);

        hideSpitGap();
        init();
    }

    private void init() {
        this.initView();
        // A fixed keyword is searched once so the suggestion list has content before the user
        // types.
        suggestionPOI("云南");
        rebindDetail();
    }

    private void initView(){
         // The dialog must exist before any geocode reply arrives, because the reply dismisses it.
         loadingDlg=new LoadingDialog(this);
         initGEO();
         // The adapter is set up before the searcher, because search results are written straight
         // into poiAdapter.
         initPoiLv();
         initLocationClient();
         initPOISearcher();
         initEtAddress();
         cvModifyAddressHint=this.findViewById(R.id.cvModifyAddressHint);
         // The modify hint stays hidden until a POI is picked, and the suggestion list starts
         // visible.
         cvModifyAddressHint.setVisibility(View.GONE);
         rlPOI=this.findViewById(R.id.rlPOI);
         rlPOI.setVisibility(View.VISIBLE);

    }

    @Override
    protected void onResume() {
        super.onResume();
        checkLocationService();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the search and geocode objects created in initView. locationClient is
        // null-checked because it is built inside a try block and can stay null if construction
        // throws.
        suggestionSearch.destroy();
        geoCoder.destroy();
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
        }
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        // Each list item is the map built in onGetSuggestionResult, whose "_data" entry holds the
        // raw suggestion.
        SuggestionResult.SuggestionInfo sug = (SuggestionResult.SuggestionInfo) ((Map) item).get("_data");

        POIItem poi = new POIItem();
        poi.setLocation(sug.pt);
        poi.setCity(sug.city);
        poi.setDistrict(sug.district);
        poi.setAddress(sug.key);
        // The detail text is city, district and key joined with no separator. Province and street
        // stay empty here so the reverse geocode in getPOI can fill them.
        poi.setAddressDetail(sug.city + sug.district + sug.key);
        poi.setUid(sug.getUid());

        // The list is hidden so the map and its new marker can be seen.
        rlPOI.setVisibility(View.GONE);

        getPOI(poi);
    }

    private void initEtAddress() {
        etAddress = this.findViewById(R.id.etAddress);
        etAddress.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Blank input, such as after fivClear empties the field, issues no search and
                // leaves the list and hint as they are.
                if (TextUtils.isEmpty(etAddress.getText().toString().trim())) {

                    return;
                }
                cvModifyAddressHint.setVisibility(View.GONE);
                rlPOI.setVisibility(View.VISIBLE);

                suggestionPOI(s.toString().trim());

            }
        });
    }

    private void initPoiLv() {
        // data-binding variable ids for the item layout
        poiAdapter= new LvBindAdapter<>(this, R.layout.park_poi_item, 8, 2);
        // Row clicks are routed to this activity's onItemClick.
        poiAdapter.setOnRvItemClickListener(this);
        lvPOI = (ListView) this.findViewById(R.id.lvPOI);
        lvPOI.setAdapter(poiAdapter);
    }

    private void initLocationClient(){
        // The map has to be loaded before a location fix arrives, because the listener animates
        // bMap.
        loadMap();
        try {
            // The privacy flag is set before the client is constructed. Any exception is only
            // logged, which leaves locationClient null.
            LocationClient.setAgreePrivacy(true);

            locationClient=new LocationClient(this);
            initLocation();//初始化定位功能

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private BDAbstractLocationListener locationListener =new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null fix, or one with location type 167, is ignored, and the listener stays
            // registered for the next fix.
            if (location == null || (location != null && location.getLocType() == 167))
                return;

            Double latitude = location.getLatitude();
            Double longitude = location.getLongitude();

            // A fix whose latitude text equals that literal, or which CommonUtil treats as the
            // zero point, is dropped so the map is not moved there.
            if ("4.9E-324".equals(latitude.toString()) || CommonUtil.isZeroPoint(latitude, longitude))
                return;

            detailMap.put("_searchCity", location.getProvince());

            animateMapStatus(new LatLng(latitude, longitude), true);

            // After the first usable fix the listener removes itself, so later fixes no longer
            // move the map.
            locationClient.unRegisterLocationListener(locationListener);

            rebindDetail();
        }
    };

    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式为高精度
        option.setCoorType("bd09ll");//设置返回的定位结果坐标系
        option.setScanSpan(0);
        option.setOpenGps(true);//使用gps
        option.setLocationNotify(true);
        option.setIgnoreKillProcess(true);
        option.SetIgnoreCacheException(false);
        option.setWifiCacheTimeOut(180000);
        option.setEnableSimulateGps(false);
        option.setIsNeedAddress(true);//需要地址信息
        option.setIsNeedLocationDescribe(true);//需要地址描述
        option.setIsNeedLocationPoiList(true);
        locationClient.setLocOption(option);
        // The listener is registered before start so the first fix is not missed.
        locationClient.registerLocationListener(locationListener);
        locationClient.start();//启用定位
    }

    private void initGEO() {
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // The dialog opened by getPOI is closed whenever a reply arrives, including error
                // replies.
                if (loadingDlg.isShowing())
                    loadingDlg.dismiss();

                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR)
                    return;

                // Without a pick the result is dropped.
                if (poiTemp == null || result.getAddressDetail() == null) return;

                // Only empty fields are filled, so values taken from the suggestion take priority
                // over geocoded ones.
                if (TextUtils.isEmpty(poiTemp.getProvince()))
                    poiTemp.setProvince(result.getAddressDetail().province);
                if (TextUtils.isEmpty(poiTemp.getCity()))
                    poiTemp.setCity(result.getAddressDetail().city);
                if (TextUtils.isEmpty(poiTemp.getDistrict()))
                    poiTemp.setDistrict(result.getAddressDetail().district);
                if (TextUtils.isEmpty(poiTemp.getStreet()))
                    poiTemp.setStreet(result.getAddressDetail().street);
            }
        });
    }

    private void loadMap() {
        // The map view is looked up once; later calls only clear its overlays.
        if (bMap == null) {
            TextureMapView mv = (TextureMapView) findViewById(R.id.mvCustomer);
            mv.showZoomControls(false);
            bMap = mv.getMap();
        }
        bMap.clear();
    }

    private void initPOISearcher() {
        suggestionSearch = SuggestionSearch.newInstance();
        suggestionSearch.setOnGetSuggestionResultListener(new OnGetSuggestionResultListener() {
            @Override
            public void onGetSuggestionResult(SuggestionResult res) {
                List<SuggestionResult.SuggestionInfo> _sugList = res.getAllSuggestions();
                // An empty result keeps the previous list, because the clear below runs only when
                // there are suggestions.
                if (_sugList == null || _sugList.isEmpty())
                    return;

                poiAdapter.getItemList().clear();
                for (SuggestionResult.SuggestionInfo sug : _sugList) {
                    // Suggestions without coordinates, or at the zero point, are skipped, so every
                    // listed item has a location for getPOI and the marker.
                    if (sug.pt == null || CommonUtil.isZeroPoint(sug.pt.latitude, sug.pt.longitude)) continue;

                    // The suggestion is turned into a map through JSON for the row binding, and
                    // the raw object is kept alongside it under "_data".
                    Map<String, Object> map = GsonHelper.toMap(GsonHelper.fromObject(sug));
                    map.put("_dataType", "POI");
                    map.put("_data", sug);
                    poiAdapter.getItemList().add(map);
                }
                poiAdapter.notifyDataSetChanged();
            }
        });
    }

    private void suggestionPOI(String keyword) {
        if (suggestionSearch == null || MyHelper.isEmpty(keyword))
            return;

        SuggestionSearchOption sso = new SuggestionSearchOption();
        // Results are biased toward a fixed city, but with citylimit false they can come from
        // outside it.
        sso.city("昆明");
        sso.keyword(keyword);
        sso.citylimit(false);
        suggestionSearch.requestSuggestion(sso);
    }

    public void getPOI(POIItem item){
        // poiTemp is read later by the reverse-geocode callback and by pickAddress.
        poiTemp = item;
        hideSoftInputFromWindow();
        animateMapStatus(item.getLocation(), true);
        // Removing the previous marker keeps at most one on the map.
        if (markerOverlay != null) {
            markerOverlay.remove();
        }
        markerOverlay = addMarkerOverlay(item.getLocation());
        if (!loadingDlg.isShowing()) {
            loadingDlg.show();
        }
        cvModifyAddressHint.setVisibility(View.VISIBLE);
        // The POI fields are merged into detailMap and shown through rebindDetail.
        detailMap.putAll(GsonHelper.toMap(GsonHelper.fromObject(item)));
        rebindDetail();

        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(item.getLocation()));
    }

    private Overlay addMarkerOverlay(LatLng point) {
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.marker_red_sprite);

        OverlayOptions option = new MarkerOptions().position(point).icon(
                bitmap);

        return bMap.addOverlay(option);
    }
    /**
     * With zoomFlag true the map also zooms to level 17; otherwise only the centre moves.
     */
    private void animateMapStatus(LatLng point, boolean zoomFlag) {
        if (zoomFlag) {
            bMap.animateMapStatus(MapStatusUpdateFactory
                    .newMapStatus(new MapStatus.Builder().target(point).zoom(17).build()));
        } else {
            bMap.animateMapStatus(MapStatusUpdateFactory
                    .newMapStatus(new MapStatus.Builder().target(point).build()));
        }
    }

    private void returnResult() {
        hideSoftInputFromWindow();
        Intent it = new Intent();
        // Returns the caller's BundleExtra unchanged alongside the chosen address.
        it.putExtra("BundleExtra", getIntent().getBundleExtra("BundleExtra"));
        it.putExtra("address", GsonHelper.GSON.toJson(this.pickAddress()));
        setResult(RESULT_OK,it);
        this.finish();
    }

    /**
     * Expects a POI to have been picked, because every field is read from poiTemp and its
     * location.
     */
    private Address pickAddress() {
        Address ar = new Address();
        ar.setProvince(poiTemp.getProvince());
        ar.setCity(poiTemp.getCity());
        ar.setDistrict(poiTemp.getDistrict());
        ar.setStreet(poiTemp.getStreet());
        ar.setAddressDesc(poiTemp.getAddressDetail());
        ar.setName(poiTemp.getAddress());
        ar.setLatitude(poiTemp.getLocation().latitude);
        ar.setLongitude(poiTemp.getLocation().longitude);
        return ar;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnHide:
                // When the suggestion list is already hidden, btnHide finishes the activity;
                // otherwise it hides the list.
                if (findViewById(R.id.rlPOI).getVisibility() == View.GONE) {
                    this.finish();
                }
                findViewById(R.id.rlPOI).setVisibility(View.GONE);
                break;
            case R.id.etAddress:
                findViewById(R.id.rlPOI).setVisibility(View.VISIBLE);
                break;
            case R.id.fivClear:
                etAddress.setText("");
                break;
            case R.id.fivTopLeft:
                hideSoftInputFromWindow();
                finish();
                break;
            case R.id.tvConfirm:
                returnResult();
                break;
            default:
                super.onClick(v);
                break;
        }
    }
}

/*
 * Lets the user pick a pickup or delivery address for an intercity express line on a Baidu map,
 * then returns it to the caller as JSON. Line data arrives as a JSON intent extra. Its
 * service-area polygons are drawn once the map loads, and the view is fitted to them. Typing runs
 * a suggestion search whose results fill the list. Choosing a result stores it in poiTemp; a
 * reverse geocode completes its fields, and a server request prices it into the fee panel.
 * Confirming, or the car-park shortcut once its reverse geocode succeeds, builds an Address from
 * poiTemp and finishes; the shared geocoder listener acts on whatever poiTemp holds when a result
 * arrives.
 */
package cn.quadavan.customer.ui.intercity.express;

import android.content.Intent;
import android.graphics.Color;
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
import cn.quadavan.customer.http.HttpTask;
import cn.quadavan.customer.lbsapi.util.CommonUtil;
import cn.quadavan.customer.ui.base.TopBarActivity;
import cn.quadavan.customer.util.NumUtil;

import com.annimon.stream.Stream;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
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
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AddExpressAddressActivity extends TopBarActivity {
    /**
     * Only OP_TYPE_MODIFY_ORDER changes behaviour in this class: it makes returnResult add an
     * address_id. A missing or empty opType extra falls back to OP_TYPE_ADD.
     */
    public static final String OP_TYPE_ADD = "新增";
    public static final String OP_TYPE_CONFIRM = "确认";
    public static final String OP_TYPE_MODIFY_ORDER = "修改订单地址";

    /**
     * Fill colours for the range polygons, read from a string-array resource; each entry must be a
     * string that Color.parseColor accepts, such as "#RRGGBB".
     */
    private String[] mapRangeColors;
    /**
     * Grows by one for each polygon drawn and is never reset, so colours keep cycling across
     * redraws: with three colours, polygons get entries 0, 1, 2, 0, 1 and so on.
     */
    private int mapRangeColorIndex = 0;

    private LvBindAdapter<Map<String, Object>> poiAdapter;
    private ListView lvPOI;
    private EditText etAddress;
    private LoadingDialog loadingDlg;

    //地图相关
    private BaiduMap bMap;
    private LocationClient locationClient;
    private GeoCoder geoCoder;//地址反查
    private SuggestionSearch suggestionSearch;//地址检索
    /**
     * The single marker for the chosen point; getPOI removes the previous marker before adding a
     * new one.
     */
    private Overlay markerOverlay;
    /**
     * The point being chosen, set by getPOI or selfToPark. The reverse-geocode listener fills its
     * blank fields and pickAddress reads it, so it must be set before a result is returned.
     */
    private POIItem poiTemp;

    /**
     * Set by selfToPark and cleared by both branches of the reverse-geocode listener. While it is
     * true, a successful geocode returns the result at once instead of waiting for confirm.
     */
    private boolean isSelfToPark = false;
    /**
     * The start city when the direction flag is on, otherwise the end city; it is also the first
     * search keyword and a fallback search city.
     */
    private String pickCity = "";
    /**
     * Line JSON parsed from the lineInfo extra; it supplies the city names, region keys, map
     * ranges, pick-up type and line id used throughout.
     */
    private JsonObject lineInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindContentView(R.layout.activity_add_express_address);
        setTopBarTitle(getIntent().getStringExtra("topBarTitle"));
        hideSpitGap();
        init();
    }

    private void init() {
        mapRangeColors = getResources().getStringArray(R.array.mapRangeColors);
        lineInfo = GsonHelper.fromJson(getIntent().getStringExtra("lineInfo"), JsonObject.class);
        detailMap.putAll(GsonHelper.toMap(lineInfo));
        detailMap.put("_opType", getOpType());
        detailMap.put("_isDirectionOn", isDirectionOn());
        detailMap.put("_onOff", isDirectionOn() ? "发货" : "收货");
        initPickCity();
        initView();
        // Order matters here: the first search uses pickCity as its keyword and does nothing until
        // initView has created suggestionSearch, so it runs only after both steps.
        suggestionPOI(pickCity);
        rebindDetail();
    }

    private void initView() {
        loadingDlg = new LoadingDialog(this);
        // initGEO runs before initLocationClient because the location listener sends its reverse
        // geocode through geoCoder. initPoiLv runs before initPOISearcher because the search
        // listener fills poiAdapter.
        initGEO();
        initPoiLv();
        initLocationClient();
        initPOISearcher();
        initEtAddress();
        // The hint, fee and suggestion panels start hidden. batchCalcDistance shows the first two
        // once a price comes back, and tapping the address field shows the list.
        findViewById(R.id.cvModifyAddressHint).setVisibility(View.GONE);
        findViewById(R.id.cvFeeInfo).setVisibility(View.GONE);
        findViewById(R.id.rlPOI).setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkLocationService();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the search, location and geocode clients that init created during onCreate.
        suggestionSearch.destroy();
        locationClient.stop();
        geoCoder.destroy();
    }

    private void initPickCity() {
        String startAddress = GsonHelper.joAsString(lineInfo, "start_address");
        String endAddress = GsonHelper.joAsString(lineInfo, "end_address");
        //更新选择城市
        pickCity = isDirectionOn() ? startAddress : endAddress;
        detailMap.put("_searchCity", pickCity);
    }

    @Override
    public void onItemClick(View view, Object rowItem, int position) {
        Map<String, Object> dataMap = (Map<String, Object>) rowItem;
        if ("POI".equals(dataMap.get("_dataType") + "")) {
            SuggestionResult.SuggestionInfo suggestionInfo = (SuggestionResult.SuggestionInfo) dataMap.get("_data");
            POIItem poiItem = new POIItem();
            poiItem.setLocation(suggestionInfo.pt);
            poiItem.setCity(suggestionInfo.city);
            poiItem.setDistrict(suggestionInfo.district);
            poiItem.setAddressDetail(suggestionInfo.key);
            // Address holds city and district joined by one space, so city "A" and district "B"
            // give "A B"; the suggestion key goes to addressDetail.
            poiItem.setAddress(suggestionInfo.city + " " + suggestionInfo.district);
            poiItem.setUid(suggestionInfo.getUid());
            getPOI(poiItem);
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("car_park_name", dataMap.get("car_park_name") + "");
        setResult(RESULT_OK, intent);
        finish();
    }

    private void initEtAddress() {
        etAddress = findViewById(R.id.etAddress);
        etAddress.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Runs a new search on every edit with the trimmed text; suggestionPOI sends no
                // request when MyHelper.isEmpty reports the text empty.
                suggestionPOI(s.toString().trim());
            }
        });
    }

    private void initPoiLv() {
        //数据绑定变量ID
        poiAdapter = new LvBindAdapter<>(this, R.layout.park_poi_item, 4, 1);
        poiAdapter.setOnRvItemClickListener(this);
        lvPOI = findViewById(R.id.lvPOI);
        lvPOI.setAdapter(poiAdapter);
    }

    private void initLocationClient() {
        loadMap();
        locationClient = new LocationClient(this);//声明LocationClient类
        locationClient.registerLocationListener(locationListener);
        initLocation();
    }

    private BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (null != bdLocation && bdLocation.getLocType() != BDLocation.TypeServerError) {
                Double latitude = bdLocation.getLatitude();//获取纬度坐标
                Double longitude = bdLocation.getLongitude();//获取经度坐标
                // Accepts a fix only when it is not a server error, its latitude is not
                // Double.MIN_VALUE (whose toString is "4.9E-324") and CommonUtil.isZeroPoint
                // returns false. One reverse geocode is then sent and the listener unregisters
                // itself, so later fixes are ignored. Unless poiTemp is already set, that geocode
                // only reaches the listener's else branch.
                if (!"4.9E-324".equals(latitude.toString()) && !CommonUtil.isZeroPoint(latitude, longitude)) {
                    geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(latitude, longitude)));
                    locationClient.unRegisterLocationListener(locationListener);
                }
            }
        }
    };

    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        //可选，设置定位模式，默认高精度
        //LocationMode.Hight_Accuracy：高精度；
        //LocationMode. Battery_Saving：低功耗；
        //LocationMode. Device_Sensors：仅使用设备；
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

        //可选，设置返回经纬度坐标类型，默认gcj02
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标；
        //海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        option.setCoorType("bd09ll");

        //可选，设置发起定位请求的间隔，int类型，单位ms
        //如果设置为0，则代表单次定位，即仅定位一次，默认为0
        //如果设置非0，需设置1000ms以上才有效
        option.setScanSpan(0);

        //可选，设置是否使用gps，默认false
        //使用高精度和仅用设备两种定位模式的，参数必须设置为true
        option.setOpenGps(true);

        //可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false
        option.setLocationNotify(true);

        //可选，定位SDK内部是一个service，并放到了独立进程。
        //设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
        option.setIgnoreKillProcess(true);

        option.SetIgnoreCacheException(false);

        //可选
        //如果设置了该接口，首次启动定位时，会先判断当前WiFi是否超出有效期，若超出有效期，会先重新扫描WiFi，然后定位
        option.setWifiCacheTimeOut(3*60*1000);

        //可选，设置是否允许模拟GPS定位，这里不允许
        option.setEnableSimulateGps(false);

        //可选，是否需要地址信息，默认为不需要，即参数为false
        //如果开发者需要获得当前点的地址信息，此处必须为true
        option.setIsNeedAddress(true);

        //可选，设置是否需要地址描述
        option.setIsNeedLocationDescribe(true);

        //可选，设置是否需要POI结果
        option.setIsNeedLocationPoiList(true);

        locationClient.setLocOption(option);
        // start comes after setLocOption so the first request uses these options; onDestroy stops
        // the client.
        locationClient.start();
    }

    private void initGEO() {
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // Proceeds only with an error-free result that has address detail, and only while
                // poiTemp is pending. Only empty province, city, district or street fields are
                // filled, so a suggestion's own city and district are kept over the geocoded ones.
                if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR && poiTemp != null && reverseGeoCodeResult.getAddressDetail() != null) {
                    if (loadingDlg.isShowing()) {
                        loadingDlg.dismiss();
                    }

                    if (TextUtils.isEmpty(poiTemp.getProvince())) {
                        poiTemp.setProvince(reverseGeoCodeResult.getAddressDetail().province);
                    }
                    if (TextUtils.isEmpty(poiTemp.getCity())) {
                        poiTemp.setCity(reverseGeoCodeResult.getAddressDetail().city);
                    }
                    if (TextUtils.isEmpty(poiTemp.getDistrict())) {
                        poiTemp.setDistrict(reverseGeoCodeResult.getAddressDetail().district);
                    }
                    if (TextUtils.isEmpty(poiTemp.getStreet())) {
                        poiTemp.setStreet(reverseGeoCodeResult.getAddressDetail().street);
                    }

                    // For the car-park shortcut the result is returned as soon as the fields are
                    // filled; for a picked suggestion the user still has to confirm.
                    if (isSelfToPark) {
                        isSelfToPark = false;
                        returnResult();
                    }
                } else {
                    if (loadingDlg.isShowing()) {
                        loadingDlg.dismiss();
                    }
                    isSelfToPark = false;
                }
            }
        });
    }

    private boolean isDirectionOn() {
        // Read from the intent on each call; an absent extra means false, which selects the
        // end-side keys and labels.
        return getIntent().getBooleanExtra("isDirectionOn", false);
    }

    private String getOpType() {
        String extraOp = getIntent().getStringExtra("opType");
        return TextUtils.isEmpty(extraOp) ? OP_TYPE_ADD : extraOp;
    }

    private void loadMap() {
        // The map view is looked up only once; later calls reuse bMap but still clear its
        // overlays.
        if (bMap == null){
            TextureMapView mvCustomer = findViewById(R.id.mvCustomer);
            mvCustomer.showZoomControls(false);
            bMap = mvCustomer.getMap();
        }
        bMap.clear();
        // Drawing the ranges and fitting the camera wait until the map has loaded. addMapRanges
        // clears the map again, which also drops any marker already placed.
        bMap.setOnMapLoadedCallback(() -> {
            addMapRanges();
            adjustMapByType();
        });
    }

    private void initPOISearcher() {
        suggestionSearch = SuggestionSearch.newInstance();
        suggestionSearch.setOnGetSuggestionResultListener(new OnGetSuggestionResultListener() {
            @Override
            public void onGetSuggestionResult(SuggestionResult suggestionResult) {
                List<SuggestionResult.SuggestionInfo> suggestionInfoList = suggestionResult.getAllSuggestions();
                // Only a result with at least one suggestion replaces the list, so an empty reply
                // leaves the previous rows on screen. Points that are missing or at the zero point
                // are dropped. Each kept row holds the suggestion's fields as a map plus the two
                // tags that onItemClick reads.
                if (suggestionInfoList != null && !suggestionInfoList.isEmpty()) {
                    poiAdapter.getItemList().clear();
                    for (SuggestionResult.SuggestionInfo suggestionInfo : suggestionInfoList) {
                        if (suggestionInfo.pt == null || CommonUtil.isZeroPoint(suggestionInfo.pt.latitude, suggestionInfo.pt.longitude)) {
                            continue;
                        }
                        Map<String, Object> dataMap = GsonHelper.toMap(GsonHelper.fromObject(suggestionInfo));
                        dataMap.put("_dataType", "POI");
                        dataMap.put("_data", suggestionInfo);
                        poiAdapter.getItemList().add(dataMap);
                    }
                    poiAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 关键字检索POI
     */
    private void suggestionPOI(String keyword) {
        if (suggestionSearch != null && !MyHelper.isEmpty(keyword)) {
            // The search city comes from the line's region field for the current direction. If
            // that is empty it is pickCity, and if both are empty it is "昆明". citylimit(false)
            // lets the service return matches outside that city.
            String rangeKey = isDirectionOn() ? "start_address_region" : "end_address_region";
            String searchCity = GsonHelper.joAsString(lineInfo, rangeKey);
            searchCity = TextUtils.isEmpty(searchCity) ? pickCity : searchCity;

            SuggestionSearchOption option = new SuggestionSearchOption();
            option.city(TextUtils.isEmpty(searchCity) ? "昆明" : searchCity);
            option.keyword(keyword);
            option.citylimit(false);
            suggestionSearch.requestSuggestion(option);
        }
    }

    private void adjustMapByType() {
        boolean isStart = isDirectionOn();
        int pickupType = GsonHelper.joAsInt(lineInfo, "pick_up_type");
        List<String> keyList = new ArrayList<>();
        keyList.add(isStart ? "start_map_range" : "end_map_range");
        // Pick-up type 2 adds the additional range on the start side, and type 3 adds it on the
        // end side. For example, direction on with type 2 fits the view to start_map_range plus
        // km_additional_const_map_range, while direction on with type 3 uses start_map_range
        // alone.
        if ((isStart && pickupType == 2) || (!isStart && pickupType == 3)) {
            keyList.add("km_additional_const_map_range");
        }

        // The range arrays of both keys are flattened into one list of points. Missing or
        // non-array keys, non-object ranges and ranges without a points array are skipped.
        List<LatLng> pointList = Stream.of(keyList)
                .filter(key -> lineInfo.has(key) && lineInfo.get(key).isJsonArray())
                .flatMap(key -> Stream.of(lineInfo.getAsJsonArray(key)))
                .filter(rangeEl -> rangeEl.isJsonObject())
                .map(rangeEl -> rangeEl.getAsJsonObject())
                .filter(rangeObj -> rangeObj.has("points") && rangeObj.get("points").isJsonArray())
                .flatMap(rangeObj -> Stream.of(rangeObj.getAsJsonArray("points")))
                .map(pointEl -> {
                    double lat = GsonHelper.joAsBigDecimal(pointEl, "lat").doubleValue();
                    double lng = GsonHelper.joAsBigDecimal(pointEl, "lng").doubleValue();
                    return new LatLng(lat, lng);
                })
                .toList();

        adjustMapByPolygon(pointList);
    }

    private void adjustMapByPolygon(List<LatLng> pointList) {
        // The bounds are the smallest box that holds every vertex, and newLatLngBounds moves the
        // camera to show that box.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        Stream.of(pointList).forEach(
                point -> builder.include(point)  //把所有点都include进去（LatLng类型）
        );
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(builder.build());
        bMap.setMapStatus(mapStatusUpdate);
    }


    private void addMapRanges() {
        if (lineInfo == null) return;

        // Removes every overlay, including the marker, before drawing. The key choice below
        // mirrors adjustMapByType, so the drawn polygons match the area the camera is fitted to.
        bMap.clear();

        //不同方向，添加覆盖区域
        String rangeKey = isDirectionOn() ? "start_map_range" : "end_map_range";
        addPolygonRanges(rangeKey);

        //特定接送类型下添加附加区域
        int pickupType = GsonHelper.joAsInt(lineInfo, "pick_up_type");
        if ((pickupType == 2 && isDirectionOn()) || (pickupType == 3 && !isDirectionOn())) {
            addPolygonRanges("km_additional_const_map_range");
        }
    }

    private void addPolygonRanges(String key) {
        // Unlike adjustMapByType, this path expects each range element to be a JSON object with a
        // points array; getAsJsonObject throws on any other element.
        if (lineInfo == null || bMap == null || TextUtils.isEmpty(key)) return;

        JsonElement rangesEl = lineInfo.get(key);
        if (rangesEl != null && rangesEl.isJsonArray()) {
            JsonArray rangeArray = rangesEl.getAsJsonArray();
            for (JsonElement rangeEl : rangeArray) {
                addPolygonRange(rangeEl.getAsJsonObject());
            }
        }
    }

    private void addPolygonRange(JsonObject rangeObj) {
        if (bMap == null || rangeObj == null) return;

        List<LatLng> pointList = Stream.of(rangeObj.getAsJsonArray("points"))
                .map(pointEl -> {
                    double lat = GsonHelper.joAsBigDecimal(pointEl, "lat").doubleValue();
                    double lng = GsonHelper.joAsBigDecimal(pointEl, "lng").doubleValue();
                    return new LatLng(lat, lng);
                })
                .toList();

        // Each polygon takes the next colour in turn. The index is read before it is incremented,
        // so the first polygon uses entry 0.
        int fillColor = Color.parseColor(mapRangeColors[
            (mapRangeColorIndex++) % mapRangeColors.length
        ]);

        PolygonOptions polygonOptions = new PolygonOptions()
                .points(pointList)
                .fillColor(fillColor);

        bMap.addOverlay(polygonOptions);
    }

    private void selfToPark() {
        POIItem poiItem = new POIItem();
        // The car-park name and coordinates come from the nested car_park_info entry of detailMap
        // through a dotted path, and NumUtil.getDouble converts the coordinate values.
        poiItem.setAddressDetail(GsonHelper.getMapValue(detailMap, "car_park_info.car_park_name"));

        double lat = NumUtil.getDouble(GsonHelper.getMapValue(detailMap, "car_park_info.lat"));
        double lng = NumUtil.getDouble(GsonHelper.getMapValue(detailMap, "car_park_info.lng"));
        poiItem.setLocation(new LatLng(lat, lng));
        // The flag and poiTemp are set before the geocode request, so the listener sees this car
        // park when it answers and returns it.
        isSelfToPark = true;
        poiTemp = poiItem;

        if (!loadingDlg.isShowing()) loadingDlg.show();

        //经纬度反地址编码，完成后返回结果
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(poiItem.getLocation()));
    }

    private void batchCalcDistance(double lat, double lng) {
        // Asks the server for distance, time and any extra fee for this point, tagged start or end
        // by direction. The response fills detailMap, rebinds it and replaces the suggestion list
        // with the hint and fee panels.
        String lineId = GsonHelper.joAsString(lineInfo, "id");
        Map<String, String> params = getMyApp().getReqParams("api_express", "car_park_distance");
        params.put("m", "dy_express");
        params.put("line_id", lineId);
        params.put("address_lat", lat + "");
        params.put("address_lng", lng + "");
        params.put("address_type", isDirectionOn() ? "start" : "end");

        HttpTask.launchGet(this, params, resObj -> {
            detailMap.put("km_pick_up_distance", GsonHelper.joAsString(resObj, "data.km_pick_up_distance"));
            detailMap.put("km_pick_up_time", GsonHelper.joAsString(resObj, "data.km_pick_up_time"));
            detailMap.put("additional_money_region", GsonHelper.joAsString(resObj, "data.additional_money_region"));
            detailMap.put("additional_money", GsonHelper.joAsString(resObj, "data.additional_money"));
            // Joins city, district and detail with no separator, so "X", "Y" and "Z" give "XYZ";
            // the value is empty when no point has been chosen.
            detailMap.put("address", poiTemp == null ? "" : poiTemp.getCity() + poiTemp.getDistrict() + poiTemp.getAddressDetail());
            rebindDetail();
            findViewById(R.id.rlPOI).setVisibility(View.GONE);
            findViewById(R.id.cvModifyAddressHint).setVisibility(View.VISIBLE);
            findViewById(R.id.cvFeeInfo).setVisibility(View.VISIBLE);
        });
    }

    public void getPOI(POIItem poiItem) {
        // Stored first so that the reverse-geocode listener fills this item. The geocode and the
        // distance request are sent together and may answer in either order.
        poiTemp = poiItem;

        hideSoftInputFromWindow();
        // Centres the map on the point at zoom 17.
        animateMapStatus(poiItem.getLocation(), true, false);

        if (markerOverlay != null) markerOverlay.remove();
        markerOverlay = addMarkerOverlay(poiItem.getLocation());

        if (!loadingDlg.isShowing()) loadingDlg.show();

        //经纬度反地址编码
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(poiItem.getLocation()));

        //批量计算与园区距离
        batchCalcDistance(poiItem.getLocation().latitude, poiItem.getLocation().longitude);
    }

    private void animateMapStatus(LatLng location, boolean toZoom, boolean toCenter) {
        if (toZoom) {
            bMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(location).zoom(17).build()));
        } else {
            bMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(location).build()));
        }
    }

    private Overlay addMarkerOverlay(LatLng location) {
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.marker_red_sprite);

        OverlayOptions option = new MarkerOptions()
                .position(location)
                .icon(bitmap);

        return bMap.addOverlay(option);
    }

    /**
     * 返回结果
     */
    private void returnResult() {
        hideSoftInputFromWindow();
        Intent intent = new Intent();
        // Hands the caller's BundleExtra back exactly as it was received.
        intent.putExtra("BundleExtra", getIntent().getBundleExtra("BundleExtra"));
        Address address = pickAddress();
        intent.putExtra("address", GsonHelper.GSON.toJson(address));

        //地址ID
        if (OP_TYPE_MODIFY_ORDER.equals(getOpType())){
            String addressId = "";
            if (detailMap.containsKey("id")) {
                addressId = detailMap.get("id") + "";
            }
            intent.putExtra("address_id", addressId);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    private Address pickAddress(){
        Address address = new Address();
        address.setProvince(poiTemp.getProvince());
        address.setCity(poiTemp.getCity());
        address.setDistrict(poiTemp.getDistrict());
        address.setStreet(poiTemp.getStreet());
        // Description and name both join city, district and detail. The coordinates come straight
        // from the chosen location, so poiTemp and its location must be set.
        address.setAddressDesc(poiTemp.getCity() + poiTemp.getDistrict() + poiTemp.getAddressDetail());
        address.setName(poiTemp.getCity() + poiTemp.getDistrict() + poiTemp.getAddressDetail());
        address.setLatitude(poiTemp.getLocation().latitude);
        address.setLongitude(poiTemp.getLocation().longitude);
        return address;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fivTopLeft:
                hideSoftInputFromWindow();
                finish();
                break;

            case R.id.llModify:
                etAddress.requestFocus();
                MyHelper.showSoftInput(etAddress);
                break;
            case R.id.etAddress:
                findViewById(R.id.rlPOI).setVisibility(View.VISIBLE);
                break;
            case R.id.fivClear:
                etAddress.setText("");
                break;
            case R.id.btnHide:
                // If the list panel is already hidden this press leaves the page; otherwise it
                // only hides the list.
                if (findViewById(R.id.rlPOI).getVisibility() == View.GONE) {
                    finish();
                }
                findViewById(R.id.rlPOI).setVisibility(View.GONE);
                break;
            case R.id.tvConfirm:
                returnResult();
                break;
            case R.id.tvSelfToPark:
                selfToPark();
                break;
            default:
                // Ids not handled here go to the base class.
                super.onClick(v);
                break;
        }
    }
}

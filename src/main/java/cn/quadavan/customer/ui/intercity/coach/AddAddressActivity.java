/*
 * Lets a rider pick the boarding ("上车", start_ keys) and alighting ("下车", end_ keys) addresses of
 * an intercity trip on a map. The "opType" intent extra picks the flow: confirm, add, modify, or
 * change an existing order's addresses. A choice flows from typed or prefetched suggestions, or
 * stored defaults, into getPOI. getPOI corrects the point on the server, marks it on the map and
 * asks for the extra fee. Confirming the point writes its fields into the shared detailMap, which
 * rebindDetail pushes to the layout. Finally the activity returns both addresses, or submits the
 * order change and, when the fee rises, starts a payment whose result comes back through the
 * IPayProc callbacks. The etAddress tag holds the side being edited and must be set before the
 * search, fee and map code runs.
 */
package cn.quadavan.customer.ui.intercity.coach;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;
import cn.quadavan.customer.adapter.POIListAdapter;
import cn.quadavan.customer.bean.Address;
import cn.quadavan.customer.bean.POIItem;
import cn.quadavan.customer.common.BitmapHelper;
import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.custom.SimpleTextWatcher;
import cn.quadavan.customer.custom.XListView;
import cn.quadavan.customer.http.HttpTask;
import cn.quadavan.customer.lbsapi.map.BDMap;
import cn.quadavan.customer.lbsapi.util.CommonUtil;
import cn.quadavan.customer.ui.base.TopBarActivity;
import cn.quadavan.customer.ui.home.NavFunctionsActivity;
import cn.quadavan.customer.util.DateUtil;
import cn.quadavan.customer.util.DialogUtil;
import cn.quadavan.customer.util.NumUtil;
import cn.quadavan.customer.util.ScreenUtil;

import com.annimon.stream.Optional;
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
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.selsaza.p.dycom.http.DyHpTask;
import com.selsaza.p.dycom.third.wx.IPayProc;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements IPayProc so that the payment started in submitUpdateAddress reports success, failure
 * or cancellation back to this screen.
 */
public class AddAddressActivity extends TopBarActivity implements IPayProc {
    /**
     * Accepted values of the "opType" intent extra; getOpType reads that extra on every call, and
     * the title is built as opType + "上下车地址".
     */
    public static final String OP_TYPE_CONFIRM = "确认";
    public static final String OP_TYPE_MODIFY = "修改";
    public static final String OP_TYPE_MODIFY_ORDER = "修改订单地址";

    public static final String OP_TYPE_ADD = "新增";

    private BaiduMap bMap;

    /**
     * Tag value that marks the boarding side; isDirectionOn compares the etAddress tag with it,
     * and a true result selects the "start_" key prefix everywhere.
     */
    private final String DIRECTION_ON = "上车";
    private EditText etAddress;

    /**
     * initData is the whole JSON passed in the "initData" extra; lineInfo is its "line_info"
     * object, which holds the map ranges, pick_up_type and default addresses.
     */
    private JsonObject lineInfo, initData;

    private GeoCoder geoCoder;
    private PoiSearch poiSearch;
    private TimePickerView pvAddressDifference;
    private ListView lvPOI;
    /**
     * Point being confirmed. getPOI and selfToPark set it; the reverse-geocode listener fills its
     * empty region fields; reAnimatePoi and tvConfirm read it.
     */
    private POIItem poiTemp;
    private POIListAdapter poiListAdapter;
    private SuggestionSearch suggestionSearch;
    private TranslateAnimation hideAnim, showAnim;
    private LocationClient locationClient;
    private Overlay markerOverlay;
    /**
     * Fill colours for range polygons, used in turn by mapRangeColorIndex, which changeFace resets
     * so each map opening starts from the first colour.
     */
    private String[] mapRangeColors;
    private ViewDataBinding addressDifferenceBinding;

    /**
     * Maps a line's city text from line_info to the city name that suggestion search returned for
     * it. The live search listener uses it to find the matching poiListMap key.
     */
    private final Map<String, String> cityNameMap = new HashMap<>();
    /**
     * Suggestion lists cached per line city text, first filled by initCityPoi. The live search
     * listener clears and refills the same list object in place.
     */
    private final Map<String, List<POIItem>> poiListMap = new HashMap<>();
    private int mapRangeColorIndex = 0;
    /**
     * Set only by selfToPark, so that the next reverse-geocode result confirms poiTemp at once;
     * every exit of that listener clears it.
     */
    private boolean isSelfToPark = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Title is opType + "上下车地址"; the change-order flow later swaps it for its own title in
        // init and changeFace.
        bindContentView(R.layout.activity_add_address);
        setTopBarTitle(getOpType() + "上下车地址");
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checked on each resume, so turning location on in settings and coming back is picked
        // up.
        checkLocationService();
        setAndroidNativeLightStatusBar(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back undoes one layer at a time: first the open suggestion list (not in the change-order
        // flow), then the map panel "rl", and only then the default behaviour that leaves the
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (lvPOI.getVisibility() == View.VISIBLE
                    && !OP_TYPE_MODIFY_ORDER.equals(getOpType())) {
                lvPOI.setVisibility(View.GONE);
                return true;
            }

            if (findViewById(R.id.rl).getVisibility() == View.VISIBLE) {
                changeFace(false);
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Parses the intent data, builds the views, seeds detailMap with default addresses or the
     * existing order, then binds. Views must exist before the defaults step, because the confirm
     * flow clicks llStart right away.
     */
    private void init() {
        mapRangeColors = getResources().getStringArray(R.array.mapRangeColors);
        Intent it = getIntent();
        // fromObject turns the "initData" JSON string into a JsonObject; lineInfo and every later
        // lookup depend on it.
        initData = GsonHelper.fromObject(it.getStringExtra("initData"));
        lineInfo = initData.getAsJsonObject("line_info");
        etAddress = findViewById(R.id.etAddress);
        initView();

        //根据业务逻辑隐藏/显示功能控件
        findViewById(R.id.tvDone).setVisibility(!OP_TYPE_MODIFY_ORDER.equals(getOpType())
                && !OP_TYPE_ADD.equals(getOpType()) ? View.GONE : View.VISIBLE);

        //初始化默认地址信息
        JsonObject arrangeInfo = initData.getAsJsonObject("arrange_info");
        // Key template for the default-address flags, e.g. "start" gives
        // is_use_start_default_address.
        String fmt = "is_use_%s_default_address";
        String[] ods = new String[]{"start", "end"};
        // Copies a side's default point into detailMap only when the line flags it with "1".
        // Coordinates and title come from line_info, and the region names from arrange_info. The
        // detail text is stored as address_title, the key confirmSEAddress and pickAddress read.
        Stream.of(ods).filter(p -> "1".equals(GsonHelper.joAsString(lineInfo, String.format(fmt, p))))
                .forEach(p -> {
                    detailMap.put(String.format(fmt, p), GsonHelper.joAsString(lineInfo, String.format(fmt, p)));
                    detailMap.put(p + "_address_lng", GsonHelper.joAsString(lineInfo, p + "_address_lng"));
                    detailMap.put(p + "_address_lat", GsonHelper.joAsString(lineInfo, p + "_address_lat"));
                    detailMap.put(p + "_address_title", GsonHelper.joAsString(lineInfo, p + "_address_detail"));
                    detailMap.put(p + "_province_name", GsonHelper.joAsString(arrangeInfo, p + "_province_name"));
                    detailMap.put(p + "_city_name", GsonHelper.joAsString(arrangeInfo, p + "_city_name"));
                    detailMap.put(p + "_district_name", GsonHelper.joAsString(arrangeInfo, p + "_district_name"));
                });

        if (OP_TYPE_CONFIRM.equals(getOpType())) {
            // The confirm flow opens the boarding side at once, as if the user had tapped it,
            // which leads to confirmSEAddress on the stored default.
            onClick(findViewById(R.id.llStart));
        } else if (OP_TYPE_MODIFY_ORDER.equals(getOpType())) {
            setTopBarTitle("修改上下车地址");
            // The change-order flow starts from the order's own fields. It then copies them into
            // the *_title and *_calcFee_additional_money keys, so unchanged sides compare equal
            // and add no fee difference.
            detailMap.putAll(GsonHelper.toMap(initData.getAsJsonObject("order_info")));
            detailMap.put("start_address_title", detailMap.get("start_address"));
            detailMap.put("end_address_title", detailMap.get("end_address"));
            detailMap.put("start_calcFee_additional_money", detailMap.get("start_additional_money"));
            detailMap.put("end_calcFee_additional_money", detailMap.get("end_additional_money"));
        }
        // Read by the bound layout; pick_up_type decides which extra ranges are drawn and which
        // warning text beforeConfirmPoiAddress builds.
        detailMap.put("_opType", getOpType());
        detailMap.put("pick_up_type", GsonHelper.joAsString(lineInfo, "pick_up_type"));
        rebindDetail();
    }

    /**
     * Order matters: the list and pop are built first because the listeners below use them, and
     * loadMap (through initLocationClient) needs etAddress. changeFace(false) last leaves the
     * address overview showing.
     */
    private void initView() {
        initAddressDifferencePop();
        initLvPOI();

        etAddress.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Ignores edits made before a side is chosen (tag null) and the clearing done by
                // popSearchAddress, which sets the text to "".
                if ((etAddress.getTag() == null || TextUtils.isEmpty(s))) {
                    return;
                }
                // The city for the search is taken from initData's region for the current side,
                // falling back to the limitStartCity or limitEndCity extra when that is empty.
                String pro = isDirectionOn() ? "start_address_region" : "end_address_region";
                String city = GsonHelper.joAsString(initData, pro);
                if (TextUtils.isEmpty(city)) {
                    city = getIntent().getStringExtra(isDirectionOn() ? "limitStartCity" : "limitEndCity");
                }
                suggestionPOI(city, s.toString().trim());
            }
        });
        // Focusing the field always reopens the suggestion list, even after back or btnHide hid
        // it.
        etAddress.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                lvPOI.setVisibility(View.VISIBLE);
            }
        });

        ImageView ivCurPoint = findViewById(R.id.ivCurPoint);
        // The fixed centre pin uses the shared current-location icon bitmap from BitmapHelper.
        ivCurPoint.setImageBitmap(BitmapHelper.getCurIcon().getBitmap());

        initPOIAnimate();
        initLocationClient();
        // The prefetch must be issued before any side is opened, so popSearchAddress can show
        // cached suggestions without a keyword.
        initPoiListMap();
        initPOI();
        initGEO();
        changeFace(false);
    }

    /**
     * Redraws the range overlays for the current side. The side comes from the hint text, which
     * popSearchAddress sets to "您在哪儿" plus the side. bMap.clear() first removes old polygons,
     * labels and the marker.
     */
    private void addMapRanges() {
        if (lineInfo == null) {
            return;
        }
        bMap.clear();
        boolean isStart = etAddress.getHint().toString().contains("上车");
        int pick_up_type = GsonHelper.joAsInt(lineInfo, "pick_up_type");
        // The extra "km_additional_const_map_range" ranges are shown only for boarding when
        // pick_up_type is 2, or alighting when it is 3; adjustMapByType uses the same rule.
        boolean isShowDescF = (isStart && pick_up_type == 2) || (!isStart && pick_up_type == 3);
        String pro = isStart ? "start_map_range" : "end_map_range";
        addPolygonRanges(pro);
        addRangeDescriptions(pro);
        if (isShowDescF) {
            addPolygonRanges("km_additional_const_map_range");
            addRangeDescriptions("km_additional_const_map_range");
        }
    }

    /**
     * Draws one filled polygon per element of the named line_info array; a missing or non-array
     * property draws nothing.
     */
    private void addPolygonRanges(String property) {
        if (lineInfo == null || bMap == null || TextUtils.isEmpty(property)) {
            return;
        }
        JsonElement ranges = lineInfo.get(property);
        if (ranges == null || !ranges.isJsonArray()) {
            return;
        }
        for (JsonElement ele : ranges.getAsJsonArray()) {
            addPolygonRange(ele.getAsJsonObject());
        }
    }

    /**
     * Adds one text label marker per range element, in a separate pass after the polygons for the
     * same property.
     */
    private void addRangeDescriptions(String property) {
        if (lineInfo == null || bMap == null || TextUtils.isEmpty(property)) {
            return;
        }
        JsonElement ranges = lineInfo.get(property);
        if (ranges == null || !ranges.isJsonArray()) {
            return;
        }
        for (JsonElement ele : ranges.getAsJsonArray()) {
            addRangeDesc(ele.getAsJsonObject());
        }
    }

    /**
     * Skips a range whose "points" is missing or not an array; each point supplies "lat" and "lng"
     * read as BigDecimal.
     */
    private void addPolygonRange(JsonObject range) {
        if (bMap == null || range == null || !range.has("points")
                || !range.get("points").isJsonArray()) {
            return;
        }

        List<LatLng> pointsL = Stream.of(range.getAsJsonArray("points"))
                .map(p -> {
                    double lat = GsonHelper.joAsBigDecimal(p, "lat").doubleValue();
                    double lng = GsonHelper.joAsBigDecimal(p, "lng").doubleValue();
                    return new LatLng(lat, lng);
                }).toList();

        // Colours cycle through the array by modulo: with 3 colours the 4th polygon (index 3) gets
        // 3 % 3 = 0, the first colour again.
        int color = Color.parseColor(mapRangeColors[mapRangeColorIndex++ % mapRangeColors.length]);
        PolygonOptions mPolygonOptions = new PolygonOptions()
                .points(pointsL)
                .fillColor(color);
        bMap.addOverlay(mPolygonOptions);
    }

    /**
     * Renders the range_desc layout to a bitmap and places it as a marker at the range's
     * center_lat/center_lng. The label shows the map name, the "invisible_time" minutes and the
     * pick_up_price fee.
     */
    private void addRangeDesc(JsonObject range) {
        if (bMap == null || range == null) {
            return;
        }
        //添加地址标签
        double center_lng = GsonHelper.joAsBigDecimal(range, "center_lng").doubleValue();
        double center_lat = GsonHelper.joAsBigDecimal(range, "center_lat").doubleValue();
        View v = getLayoutInflater().inflate(R.layout.range_desc, null);

        TextView tvMapName = v.findViewById(R.id.tvMapName);
        tvMapName.setText(GsonHelper.joAsString(range, "map_name"));

        TextView tvInvisibleTime = v.findViewById(R.id.tvInvisibleTime);
        tvInvisibleTime.setText("可预订" + GsonHelper.joAsString(range, "invisible_time") + "分钟后行程");

        TextView tvPickupPrice = v.findViewById(R.id.tvPickupPrice);
        tvPickupPrice.setText("附加费" + GsonHelper.joAsString(range, "pick_up_price") + "元");

        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(v);
        OverlayOptions option = new MarkerOptions().position(new LatLng(center_lat, center_lng)).icon(bitmap);
        bMap.addOverlay(option);
    }

    /**
     * Gathers every point of every range polygon for the side ("上车" means boarding) and fits the
     * map to their bounds. The extra km ranges are included under the same pick_up_type rule as
     * addMapRanges.
     */
    private void adjustMapByType(String type) {
        boolean isStart = "上车".equals(type);
        int pick_up_type = GsonHelper.joAsInt(lineInfo, "pick_up_type");
        List<String> pros = new ArrayList<>();
        pros.add(isStart ? "start_map_range" : "end_map_range");
        String limitCityName = getIntent().getStringExtra(isStart ? "limitStartCity" : "limitEndCity");
        if (isStart && pick_up_type == 2 || !isStart && pick_up_type == 3) {
            pros.add("km_additional_const_map_range");
        }
        //链式方法，将line_info中的json数组属性通过points转为LatLng的list方便计算范围
        List<LatLng> points = Stream.of(pros)
                .filter(p -> lineInfo.has(p) && lineInfo.get(p).isJsonArray())
                .flatMap(p -> Stream.of(lineInfo.getAsJsonArray(p)))
                .filter(p -> p.isJsonObject())
                .map(p -> p.getAsJsonObject())
                .filter(p -> p.has("points") && p.get("points").isJsonArray())
                .flatMap(p -> Stream.of(p.getAsJsonArray("points")))
                .map(p -> {
                    double lat = GsonHelper.joAsBigDecimal(p, "lat").doubleValue();
                    double lng = GsonHelper.joAsBigDecimal(p, "lng").doubleValue();
                    return new LatLng(lat, lng);
                }).toList();

        adjustMapByPolygon(points);
    }

    /**
     * Builds one LatLngBounds covering all points and sets the map status so the whole area is in
     * view.
     */
    private void adjustMapByPolygon(List<LatLng> points) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        Stream.of(points).forEach(p -> builder.include(p));
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(builder.build());
        bMap.setMapStatus(mapStatusUpdate);
    }

    private void initLvPOI() {
        lvPOI = findViewById(R.id.lvPOI);
        lvPOI.setOnScrollListener(new XListView.OnXScrollListener() {
            @Override
            public void onXScrolling(View view) {

            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Any scroll state change hides the keyboard so the list is not covered while
                // browsing.
                MyHelper.hideSoftInput(AddAddressActivity.this, etAddress);
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        // The adapter is kept in a field as well so the search listeners and popSearchAddress can
        // swap its list.
        POIListAdapter adapter = poiListAdapter = new POIListAdapter(this);
        lvPOI.setAdapter(adapter);
    }

    /**
     * Used outside the change-order flow. It sends one point with the side, arrange id and full
     * address text, plus detailMap and the trip, park and order JSON. Every field of the reply's
     * "data" is then copied into detailMap under a "calcFee_" prefix.
     */
    private void calcAdditionalFeeByAddAddress(POIItem poi) {
        if (poi == null) {
            return;
        }
        JsonObject ed = new JsonObject();
        ed.add("poi", GsonHelper.fromObject(poi));
        ed.add("detailMap", GsonHelper.fromObject(detailMap));
        ed.add("arrangeInfo", initData.get("arrange_info"));
        ed.add("carParkInfo", initData.get("car_park_info"));
        if (initData.has("order_info")) {
            ed.add("orderInfo", initData.get("order_info"));
        }

        // The side is taken from the tag here: "上车" maps to "start", anything else to "end".
        String type = DIRECTION_ON.equals(etAddress.getTag()) ? "start" : "end";
        // getTransParams wraps the extra JSON under the "calcAdditionalFeeByPoi" name; the request
        // fields go under "data" below.
        JsonObject ps = getMyApp().getTransParams("calcAdditionalFeeByPoi", ed);
        JsonObject data = new JsonObject();
        data.addProperty("arrange_id", getArrangeId());
        data.addProperty("address_lat", "" + poi.getLocation().latitude);
        data.addProperty("address_lng", "" + poi.getLocation().longitude);
        data.addProperty("address_type", type);
        // Full address is city + district + detail joined without separators, e.g. "C" + "D" + "X
        // Road" gives "CDX Road".
        data.addProperty("address_name", poi.getCity() + poi.getDistrict() + poi.getAddressDetail());

        if (OP_TYPE_MODIFY_ORDER.equals(getOpType())) {
            data.addProperty("is_update_order_address", "1");
        }


        ps.addProperty("inCase", getOpType());
        ps.addProperty("isDirectionOn", isDirectionOn());
        ps.add("data", data);
        new DyHpTask().launchTrans(this, ps, null, res -> {
            boolean isOn = isDirectionOn();
            setTopBarTitle("确认" + (isOn ? "上车" : "下车") + "地址");
            Map<String, Object> map = GsonHelper.toMap(res.getAsJsonObject("data"));
            boolean flag = OP_TYPE_MODIFY_ORDER.equals(getOpType());
            // Each reply key k becomes "calcFee_k", e.g. additional_money becomes
            // calcFee_additional_money. In the change-order flow a side-prefixed copy is written
            // too.
            Stream.of(map.keySet()).forEach(p -> {
                detailMap.put("calcFee_" + p, map.get(p));
                if (flag) {
                    detailMap.put((isOn ? "start_" : "end_") + "calcFee_" + p, map.get(p));
                }
            });
            // The confirmed title is rebuilt from poiTemp, the same point passed in by getPOI, or
            // empty when none is set.
            detailMap.put("calcFee_address_title", poiTemp == null ? "" :
                    poiTemp.getCity() + poiTemp.getDistrict() + poiTemp.getAddressDetail());

            // Shows the fee and hint cards and hides the search bar, then re-centres the pin after
            // 500 ms, giving the cards time to be laid out so getTop is valid.
            findViewById(R.id.cvFeeInfo).setVisibility(View.VISIBLE);
            findViewById(R.id.cvModifyAddressHint).setVisibility(View.VISIBLE);
            findViewById(R.id.rlPOI).setVisibility(View.GONE);
            rebindDetail();
            new Handler().postDelayed(() -> {
                reAnimatePoi();
            }, 500);
        });
    }

    /**
     * Fee request for the change-order flow, which needs both ends. The side being edited uses the
     * new point, and the other side uses the values already in detailMap. The new side's
     * coordinates are written back only when the reply arrives.
     */
    private void calcAdditionalFee(POIItem poi) {
        if (poi == null) {
            return;
        }
        JsonObject ed = new JsonObject();
        ed.add("poi", GsonHelper.fromObject(poi));
        ed.add("detailMap", GsonHelper.fromObject(detailMap));
        ed.add("arrangeInfo", initData.get("arrange_info"));
        ed.add("carParkInfo", initData.get("car_park_info"));
        if (initData.has("order_info")) {
            ed.add("orderInfo", initData.get("order_info"));
        }

        String address_name = poi.getCity() + poi.getDistrict() + poi.getAddressDetail();
        boolean isOn = isDirectionOn();
        JsonObject psTmp = new JsonObject();
        psTmp.addProperty("arrange_id", getArrangeId());
        // For the side not being edited, the stored value is concatenated as text, so a missing
        // key gives the string "null".
        psTmp.addProperty("start_address", isOn ? address_name : "" + detailMap.get("start_address"));
        psTmp.addProperty("end_address", !isOn ? address_name : "" + detailMap.get("end_address"));
        psTmp.addProperty("start_address_lat", (isOn ? poi.getLocation().latitude : detailMap.get("start_address_lat")) + "");
        psTmp.addProperty("start_address_lng", (isOn ? poi.getLocation().longitude : detailMap.get("start_address_lng")) + "");
        psTmp.addProperty("end_address_lat", (!isOn ? poi.getLocation().latitude : detailMap.get("end_address_lat")) + "");
        psTmp.addProperty("end_address_lng", (!isOn ? poi.getLocation().longitude : detailMap.get("end_address_lng")) + "");
        JsonObject ps = getMyApp().getTransParams("calcAdditionalFee", ed);
        ps.addProperty("inCase", getOpType());
        ps.addProperty("isDirectionOn", isOn);
        ps.add("data", psTmp);

        new DyHpTask().launchTrans(this, ps, null, res -> {
            setTopBarTitle("确认" + (isOn ? "上车" : "下车") + "地址");
            String pre = isOn ? "start_" : "end_";
            Map<String, Object> map = GsonHelper.toMap(res.getAsJsonObject("data"));
            // Copies the lat and lng that were sent for the edited side back into detailMap, e.g.
            // start_address_lat, so later requests use the chosen point.
            Stream.of("lat", "lng").forEach(p -> {
                String key = pre + "address_" + p;
                detailMap.put(key, psTmp.get(key).getAsString());
            });

            // Side-specific reply fields are read with the side prefix (e.g.
            // start_additional_money). Each is stored both as calcFee_x and as start_calcFee_x or
            // end_calcFee_x, so tvPay can compare each side on its own.
            Stream.of("additional_money", "additional_money_region", "invisible_time").forEach(p -> {
                detailMap.put("calcFee_" + p, map.get(pre + p));
                detailMap.put(pre + "calcFee_" + p, map.get(pre + p));
            });

            // Trip-wide reply fields have no side prefix in the reply, but are still stored both
            // plain-prefixed and side-prefixed.
            Stream.of("km_map_range_id", "km_pick_up_time", "km_pick_up_distance",
                    "begin_pick_up_time", "end_pick_up_time", "credit_grade").forEach(p -> {
                detailMap.put("calcFee_" + p, map.get(p));
                detailMap.put(pre + "calcFee_" + p, map.get(p));
            });
            detailMap.put("calcFee_address_title", address_name);
            detailMap.put("start_calcFee_map_range_id", map.get("start_map_range_id"));
            detailMap.put("end_calcFee_map_range_id", map.get("end_map_range_id"));
            // The pick-up time sent with the order change is end_pick_up_time from the reply,
            // converted from seconds to "yyyy-MM-dd HH:mm".
            detailMap.put("custom_pick_up_time", DateUtil.secondsS2S(map.get("end_pick_up_time") + "", "yyyy-MM-dd HH:mm"));

            findViewById(R.id.cvFeeInfo).setVisibility(View.VISIBLE);
            findViewById(R.id.cvModifyAddressHint).setVisibility(View.VISIBLE);
            findViewById(R.id.rlPOI).setVisibility(View.GONE);
            rebindDetail();
            new Handler().postDelayed(() -> {
                reAnimatePoi();
            }, 500);
        });
    }

    // 重新设置地图状态，使确定的点落在区域的正中
    void reAnimatePoi() {
        // Pans the map so the pin sits centred in the band above the hint card. Example: map 1000
        // px high, card top 800, so topPadding = (1000-800)/2 = 100 and target y = 500-100 = 400.
        // A pin drawn at y 500 needs the new centre at y 500-(400-500) = 600, which moves the pin
        // up 100 px.
        if (poiTemp == null) {
            return;
        }
        Point sPoint = bMap.getProjection().toScreenLocation(poiTemp.getLocation());
        //目标坐标
        int bottomPadding = findViewById(R.id.cvModifyAddressHint).getTop();
        int mvHeight = findViewById(R.id.rl).getHeight();
        int mvWidth = findViewById(R.id.rl).getWidth();
        int topPadding = (mvHeight - bottomPadding) / 2;
        int y = mvHeight / 2 - topPadding;
        int x = findViewById(R.id.mvCustomer).getWidth() / 2;
        Point tPoint = new Point(x, y);
        //屏幕中心坐标
        Point cPoint = new Point(mvWidth / 2, mvHeight / 2);
        //计算出屏幕中心到目标坐标偏移值,计算偏移后的屏幕中心坐标
        Point ncPoint = new Point(cPoint.x - (tPoint.x - sPoint.x), cPoint.y - (tPoint.y - sPoint.y));
        LatLng cll = bMap.getProjection().fromScreenLocation(ncPoint);
        // A 0 passed to BDMap.animateMapStatus, with the centre converted back to a LatLng.
        BDMap.animateMapStatus(bMap, cll, 0);
    }

    private String getArrangeId() {
        return GsonHelper.joAsString(initData, "arrange_info.arrange_id");
    }

    /**
     * In the confirm and change-order flows only, it rebuilds a POI from the stored fields for the
     * side, sets the tag, and sends it through getPOI. That places the marker and requests the fee
     * as if the user had picked it.
     */
    private void confirmSEAddress(String type) {
        if (!OP_TYPE_CONFIRM.equals(getOpType())
                && !OP_TYPE_MODIFY_ORDER.equals(getOpType())) {
            return;
        }
        boolean isOn = DIRECTION_ON.equals(type);
        String pre = isOn ? "start_" : "end_";
        POIItem item = new POIItem();
        item.setProvince(detailMap.get(pre + "province_name") + "");
        item.setCity(detailMap.get(pre + "city_name") + "");
        item.setDistrict(detailMap.get(pre + "district_name") + "");
        item.setAddressDetail(detailMap.get(pre + "address_title") + "");
        // Stored coordinates may be numbers or strings in detailMap, so NumUtil.getDouble reads
        // them.
        double lat = NumUtil.getDouble(detailMap.get(pre + "address_lat"));
        double lng = NumUtil.getDouble(detailMap.get(pre + "address_lng"));
        item.setLocation(new LatLng(lat, lng));
        etAddress.setTag(!isOn ? "下车" : DIRECTION_ON);
        getPOI(item);
    }


    /**
     * Alighting points, and boarding trips that leave late enough, are confirmed at once. A
     * boarding trip starting before now + invisible_time minutes shows a warning instead. Example:
     * now 1000 s, invisible_time 30, limit 1000 + 1800 = 2800, so run_time 2500 warns. The
     * dialog's button starts ChoiceTripCarActivity to choose another trip.
     */
    private void beforeConfirmPoiAddress() {
        boolean isOn = isDirectionOn();
        if (!isOn) {
            confirmPoiAddress(poiTemp);
            return;
        }
        int pick_up_type = GsonHelper.joAsInt(lineInfo, "pick_up_type");
        long run_time = GsonHelper.joAsLong(initData, "arrange_info.run_time");
        long invisible_time = NumUtil.getInt(detailMap.get("calcFee_invisible_time"));
        long now_time = NumUtil.getInt(detailMap.get("calcFee_now_time"));

        // All three values are treated as seconds, with invisible_time converted from minutes by
        // ×60; the same sum gives the earliest allowed time shown in the message.
        boolean isWarning = run_time < (now_time + invisible_time * 60);

        if (!isWarning) {
            confirmPoiAddress(poiTemp);
            return;
        }
        StringBuilder builder = new StringBuilder();
        // pick_up_type 2 explains the delay by distance and time to the car park. Any other type
        // names the priced region and its required lead time.
        if (pick_up_type == 2) {
            builder.append(String.format("你选择的上车地址<font color='#12161C'><b>距滇约车场</b></font>%1$s"
                            + "<font color='#12161C'><b>km</b></font>，到达车场预计耗时<font color='#12161C'>%2$s</font>分钟。",
                    detailMap.get("calcFee_km_pick_up_distance"),
                    detailMap.get("calcFee_km_pick_up_time")));

            builder.append(String.format("<br />你选择的行程<font color='#12161C'><b>%1$s</b></font>"
                            + "，离当前时间小于<font color='#12161C'>%2$s</font>分钟，为确保司机能接到你，请预定"
                            + "<font color='#12161C'><b>%3$s</b></font>后的行程。",
                    DateUtil.secondsS2S(run_time + "", "MM-dd HH:mm"), invisible_time,
                    DateUtil.secondsS2S(now_time + (invisible_time * 60) + "", "MM-dd HH:mm")));
        } else {
            // fmt is a coloured "%1$s" placeholder, filled in by each String.format call below.
            String fmt = fontHtml("#12161C", "%1$s");
            builder.append(String.format("你选择的上车地址在"
                            + "<b>" + fontHtml("#FE650C", "【") + fmt + fontHtml("#FE650C", "】") + "</b>"
                            + "范围内",
                    detailMap.get("calcFee_additional_money_region")));
            builder.append(String.format("<br />此区域需提前" + fmt + "分钟预定行程",
                    detailMap.get("calcFee_invisible_time")));
            builder.append(String.format("<br />你选择的行程" + fontHtml("#12161C", "<b>%1$s</b>") + "出发",
                    DateUtil.secondsS2S(run_time + "", "MM-dd HH:mm")));
            builder.append(String.format("<br />离当前时间小于" + fmt + "分钟",
                    detailMap.get("calcFee_invisible_time")));
            builder.append(String.format("<br />请预计<font color='#12161C'><b>%1$s</b></font>后的行程",
                    DateUtil.secondsS2S((now_time + (invisible_time * 60)) + "", "MM-dd HH:mm")));
        }
        // The message is HTML, so Html.fromHtml turns the font and bold tags into styled text.
        CharSequence msg = Html.fromHtml(builder.toString());
        Dialog dlg = DialogUtil.createCancelConfirmDlg(this, msg, v -> {
            startActivity(new Intent(this, ChoiceTripCarActivity.class));
        });

        // Cancelling leaves the screen in every flow except add, where the user may still pick
        // another address.
        dlg.findViewById(R.id.btnCancel).setOnClickListener(v -> {
            dlg.dismiss();
            if (!OP_TYPE_ADD.equals(getOpType())) {
                finish();
            }
        });
        dlg.findViewById(R.id.rlTop).setVisibility(View.VISIBLE);
        dlg.setCanceledOnTouchOutside(false);
        TextView tvTitle = dlg.findViewById(R.id.tvTitle);
        TextView btnConfirm = dlg.findViewById(R.id.btnConfirm);
        tvTitle.setText("提示");
        btnConfirm.setText("重新选择");
        TextView tvContent = dlg.findViewById(R.id.tvContent);
        tvContent.setGravity(Gravity.LEFT);
        tvContent.setTextColor(getResources().getColor(R.color.ml_text_grey));
        dlg.show();
    }

    /**
     * Wraps text in a font tag, e.g. fontHtml("#12161C", "%1$s") gives "<font
     * color='#12161C'>%1$s</font>".
     */
    private String fontHtml(String color, String txt) {
        StringBuilder builder = new StringBuilder();
        builder.append("<font color='").append(color).append("'>")
                .append(txt).append("</font>");
        return builder.toString();
    }

    /**
     * Closes the map panel and stores the point under the side's prefix. It then decides the next
     * step: alighting outside the change-order flow returns the result, and boarding in the
     * confirm flow moves straight on to the alighting side.
     */
    private void confirmPoiAddress(POIItem item) {
        setTopBarTitle(getOpType() + "上下车地址");
        findViewById(R.id.rl).setVisibility(View.GONE);
        findViewById(R.id.cvModifyAddressHint).setVisibility(View.GONE);
        findViewById(R.id.cvFeeInfo).setVisibility(View.GONE);
        boolean isOn = isDirectionOn();
        String pre = isOn ? "start_" : "end_";
        detailMap.put(pre + "province_name", item.getProvince());
        detailMap.put(pre + "city_name", item.getCity());
        detailMap.put(pre + "district_name", item.getDistrict());
        detailMap.put(pre + "street_name", item.getStreet());
        detailMap.put(pre + "address_title", item.getAddressDetail());
        detailMap.put(pre + "address_lng", item.getLocation().longitude);
        detailMap.put(pre + "address_lat", item.getLocation().latitude);

        if (OP_TYPE_MODIFY_ORDER.equals(getOpType())
                && !TextUtils.isEmpty(item.getAddress())) {
            // In the change-order flow the title becomes city + district + detail, not just the
            // detail, when the POI has an address line.
            detailMap.put(pre + "address_title", item.getCity() + item.getDistrict() + item.getAddressDetail());
        }

        rebindDetail();

        if (!isOn && !OP_TYPE_MODIFY_ORDER.equals(getOpType())) {
            returnResult();
        }

        if (isOn && OP_TYPE_CONFIRM.equals(getOpType())) {
            // Opening the alighting side and then confirming its stored default runs the whole
            // getPOI chain for the second address.
            onClick(findViewById(R.id.llEnd));
            confirmSEAddress("下车");
        }
        if (OP_TYPE_MODIFY_ORDER.equals(getOpType())) {
            // Sides whose title differs from the order's original address are coloured chocolate,
            // the rest black, to show what will change.
            boolean isS = detailMap.get("start_address").equals(detailMap.get("start_address_title"));
            boolean isE = detailMap.get("end_address").equals(detailMap.get("end_address_title"));
            TextView tvStart = findViewById(R.id.tvStart);
            TextView tvEnd = findViewById(R.id.tvEnd);
            tvStart.setTextColor(getResources().getColor(!isS ? R.color.chocolate : R.color.ml_text_black));
            tvEnd.setTextColor(getResources().getColor(isE ? R.color.ml_text_black : R.color.chocolate));
        }
    }

    /**
     * Returns both addresses as Gson JSON. The caller's "BundleExtra" is passed back as is, and
     * "id" is passed as address_id when detailMap has it.
     */
    private void returnResult() {
        hideSoftInputFromWindow();
        Intent it = new Intent();
        it.putExtra("BundleExtra", getIntent().getBundleExtra("BundleExtra"));
        it.putExtra("startAddress", GsonHelper.GSON.toJson(pickAddress(true)));
        it.putExtra("endAddress", GsonHelper.GSON.toJson(pickAddress(false)));
        it.putExtra("address_id", detailMap.containsKey("id") ? detailMap.get("id") + "" : "");

        setResult(RESULT_OK, it);
        finish();
    }

    /**
     * Builds an Address for the side from the prefixed detailMap fields; the title doubles as name
     * and description.
     */
    private Address pickAddress(boolean isOn) {
        String pre = isOn ? "start_" : "end_";
        Address ar = new Address();
        ar.setProvince(detailMap.get(pre + "province_name") + "");
        ar.setCity(detailMap.get(pre + "city_name") + "");
        ar.setDistrict(detailMap.get(pre + "district_name") + "");
        ar.setStreet(detailMap.get(pre + "street_name") + "");
        ar.setAddressDesc(detailMap.get(pre + "address_title") + "");
        ar.setName(detailMap.get(pre + "address_title") + "");
        // Coordinates go through NumUtil.getBigDecimal because detailMap may hold them as numbers
        // or as text.
        ar.setLatitude(NumUtil.getBigDecimal(detailMap.get(pre + "address_lat")).doubleValue());
        ar.setLongitude(NumUtil.getBigDecimal(detailMap.get(pre + "address_lng")).doubleValue());
        return ar;
    }

    /**
     * Switches between the address overview (false) and the map search panel (true). Both hide the
     * fee cards. Opening the map also starts location, redraws the side's ranges and, once a side
     * is set, fits the view to them.
     */
    private void changeFace(boolean isMap) {
        mapRangeColorIndex = 0;
        View rl = findViewById(R.id.rl);
        rl.setVisibility(!isMap ? View.GONE : View.VISIBLE);
        // The search bar follows the map panel's visibility.
        findViewById(R.id.rlPOI).setVisibility(rl.getVisibility());
        findViewById(R.id.cvFeeInfo).setVisibility(View.GONE);
        findViewById(R.id.cvModifyAddressHint).setVisibility(View.GONE);
        if (OP_TYPE_MODIFY_ORDER.equals(getOpType())) {
            setTopBarTitle("修改上下车地址");
        }
        if (!isMap) {
            return;
        }
        hideSoftInputFromWindow();

        if (poiListAdapter != null) {
            // The adapter gets type 1 for alighting and 0 for boarding.
            poiListAdapter.setPoiType(!isDirectionOn() ? 1 : 0);
        }
        locateCurrentLocation();
        addMapRanges();
        if (etAddress.getTag() != null) {
            adjustMapByType(isDirectionOn() ? "上车" : "下车");
        }
    }

    @Override
    public void onDestroy() {
        locationClient.stop();
        poiSearch.destroy();
        suggestionSearch.destroy();
        geoCoder.destroy();
        super.onDestroy();
    }

    /**
     * Gets the map once and reuses it. The load callback then fits the boarding ranges and
     * confirms the stored boarding point, but only when a side is already tagged and the flow is
     * not the change-order flow.
     */
    private void loadMap() {
        if (bMap == null) {
            TextureMapView mv = findViewById(R.id.mvCustomer);
            mv.showZoomControls(false);
            bMap = mv.getMap();
        }
        bMap.clear();

        bMap.setOnMapLoadedCallback(() -> {
            if (etAddress.getTag() == null) {
                return;
            }
            if (OP_TYPE_MODIFY_ORDER.equals(getOpType())) {
                return;
            }

            adjustMapByType("上车");
            confirmSEAddress("上车");
        });
    }


    /**
     * The reverse-geocode listener fills only the empty province, city, district and street of
     * poiTemp, so server-given names are kept. The self-to-park flow waits for this before
     * confirming.
     */
    private void initGEO() {
        // 创建地理编码对象
        geoCoder = GeoCoder.newInstance();
        // 设置查询结果监听者
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // A failed or empty lookup also drops a pending self-to-park confirmation.
                if (reverseGeoCodeResult == null
                        || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    isSelfToPark = false;
                    return;
                }

                if (poiTemp == null
                        || reverseGeoCodeResult.getAddressDetail() == null) {
                    isSelfToPark = false;
                    return;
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
                if (isSelfToPark) {
                    isSelfToPark = false;
                    confirmPoiAddress(poiTemp);
                }
            }
        });
    }

    /**
     * Adds the red marker and returns its overlay, so getPOI can remove the previous marker before
     * placing a new one.
     */
    private Overlay addMarkerOverlay(LatLng point) {
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.marker_red_sprite);
        OverlayOptions option = new MarkerOptions().position(point).icon(bitmap);
        return bMap.addOverlay(option);
    }

    /**
     * showAnim slides the list up from one height below into place; hideAnim slides it down by its
     * own height and sets it GONE when done.
     */
    private void initPOIAnimate() {
        showAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0);
        showAnim.setDuration(200);
        showAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                lvPOI.clearAnimation();
                lvPOI.setVisibility(View.VISIBLE);
                // The keyboard is shown only after the list has finished sliding in.
                MyHelper.showSoftInput(AddAddressActivity.this, etAddress);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        hideAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1f);
        hideAnim.setDuration(200);
        hideAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                MyHelper.hideSoftInput(AddAddressActivity.this, etAddress);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                lvPOI.clearAnimation();
                lvPOI.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Hides the list at start except in the change-order flow, where it stays open.
        if (!OP_TYPE_MODIFY_ORDER.equals(getOpType())) {
            lvPOI.startAnimation(hideAnim);
        }
    }

    private void initLocationClient() {
        // The map is set up before the location client, whose creation is wrapped in try so a
        // failure does not stop the screen from opening.
        loadMap();

        try {
            // The privacy agreement flag is set before the client is constructed.
            LocationClient.setAgreePrivacy(true);
            locationClient = new LocationClient(this);
            initLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        //可选，设置定位模式，高精度定位模式、低功耗定位模式和仅设备定位模式
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //可选，设置返回经纬度坐标类型
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标；
        option.setCoorType("bd09ll");
        //可选，设置发起定位请求的间隔，int类型，单位ms
        option.setScanSpan(2000);
        //可选，设置是否使用gps
        option.setOpenGps(true);
        //可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果
        option.setLocationNotify(true);
        //可选，设置是否在stop的时候杀死定位服务进程
        option.setIgnoreKillProcess(true);
        //可选，设置是否收集Crash信息
        option.SetIgnoreCacheException(false);
        //可选，首次启动定位时，会先判断当前WiFi是否超出有效期，
        // 若超出有效期，会先重新扫描WiFi，然后定位
        option.setWifiCacheTimeOut(3 * 60 * 1000);
        //可选，设置是否需要过滤gps仿真结果
        option.setEnableSimulateGps(false);
        //可选，是否需要地址信息
        option.setIsNeedAddress(true);
        //可选，是否需要位置描述信息
        option.setIsNeedLocationDescribe(true);
        //可选，是否需要周边POI信息
        option.setIsNeedLocationPoiList(true);
        // With a 2000 ms scan span the client keeps reporting; locationListener stops listening
        // after the first usable fix.
        locationClient.setLocOption(option);
        locationClient.start();

    }

    /**
     * Re-registers the listener and starts the client; the listener unregisters itself after one
     * usable fix, so each call yields one reverse-geocode.
     */
    private void locateCurrentLocation() {
        locationClient.registerLocationListener(locationListener);
        locationClient.start();

    }

    /**
     * Prefetches suggestions for the line's start and end city texts, using initData's regions as
     * the search city.
     */
    private void initPoiListMap() {
        String regionS = GsonHelper.joAsString(initData, "start_address_region");
        String cityS = GsonHelper.joAsString(lineInfo, "start_address");
        String regionE = GsonHelper.joAsString(initData, "end_address_region");
        String cityE = GsonHelper.joAsString(lineInfo, "end_address");
        initCityPoi(regionS, cityS);
        initCityPoi(regionE, cityE);
    }

    /**
     * Each call uses its own SuggestionSearch and destroys it on every path of the callback. An
     * empty city makes no request.
     */
    private void initCityPoi(String region, String city) {
        if (TextUtils.isEmpty(city)) {
            return;
        }
        SuggestionSearch search = SuggestionSearch.newInstance();
        search.setOnGetSuggestionResultListener(new OnGetSuggestionResultListener() {
            @Override
            public void onGetSuggestionResult(SuggestionResult suggestionResult) {
                List<SuggestionResult.SuggestionInfo> _sugList = suggestionResult.getAllSuggestions();
                if (_sugList == null || _sugList.isEmpty()) {
                    search.destroy();
                    return;
                }
                // The first suggestion with a city gives the normalised name; if none has one, the
                // shared adapter list is emptied instead.
                Optional<SuggestionResult.SuggestionInfo> optional
                        = Stream.of(_sugList).filter(p -> !TextUtils.isEmpty(p.city)).findFirst();
                if (!optional.isPresent()) {
                    poiListAdapter.setList(Collections.emptyList());
                    poiListAdapter.notifyDataSetChanged();
                    search.destroy();
                    return;
                }
                String nCity = optional.get().city.trim();
                cityNameMap.put(city, nCity);
                // Only suggestions with a point, not at 0,0, and with a city are kept. The address
                // line is "city district", and the key becomes the detail.
                List<POIItem> poiList = Stream.of(_sugList)
                        .filter(p -> p.pt != null
                                && !CommonUtil.isZeroPoint(p.pt.latitude, p.pt.longitude)
                                && !TextUtils.isEmpty(p.city))
                        .map(p -> {
                            POIItem _item = new POIItem();
                            _item.setLocation(p.pt);
                            _item.setCity(p.city);
                            _item.setDistrict(p.district);
                            _item.setAddressDetail(p.key);
                            _item.setAddress(p.city + " " + p.district);
                            return _item;
                        }).toList();
                // Cached under the line's own city text, the key popSearchAddress looks up.
                poiListMap.put(city, poiList);
                search.destroy();
            }
        });
        SuggestionSearchOption sso = new SuggestionSearchOption();
        sso.city(region);
        sso.keyword(city);
        sso.citylimit(false);
        search.requestSuggestion(sso);
    }

    private void initPOI() {
        poiSearch = PoiSearch.newInstance();
        suggestionSearch = SuggestionSearch.newInstance();
        // Handles live keyword results. It ignores them until a side is tagged, then maps the
        // first returned city back to a line city through cityNameMap. The list found there is
        // refilled in place and shown.
        suggestionSearch.setOnGetSuggestionResultListener(new OnGetSuggestionResultListener() {
            @Override
            public void onGetSuggestionResult(SuggestionResult suggestionResult) {
                List<SuggestionResult.SuggestionInfo> _sugList = suggestionResult.getAllSuggestions();
                if (_sugList == null || _sugList.isEmpty()) {
                    return;
                }
                if (etAddress.getTag() == null) {
                    return;
                }

                Optional<SuggestionResult.SuggestionInfo> optional
                        = Stream.of(_sugList).filter(p -> !TextUtils.isEmpty(p.city)).findFirst();
                if (!optional.isPresent()) {
                    poiListAdapter.setList(Collections.emptyList());
                    poiListAdapter.notifyDataSetChanged();
                    return;
                }

                String city = optional.get().city.trim();
                Optional<Map.Entry<String, String>> op
                        = Stream.of(cityNameMap.entrySet()).filter(p -> city.equals(p.getValue())).findFirst();
                // Example: if cityNameMap holds K → "K1" and the result city is "K1", the list
                // cached under K is reused; with no match the result city itself is the key.
                List<POIItem> poiList = poiListMap.get(op.isPresent() ? op.get().getKey() : city);

                if (poiList == null) {
                    poiList = new ArrayList<>();
                }
                // Clearing and refilling the cached list means the side's cache then holds the
                // latest search, not the prefetch.
                poiList.clear();

                for (SuggestionResult.SuggestionInfo sug : _sugList) {
                    // Points missing or at 0,0 are skipped; unlike the prefetch, entries with an
                    // empty city are kept.
                    if (sug.pt == null || CommonUtil.isZeroPoint(sug.pt.latitude, sug.pt.longitude)) {
                        continue;
                    }
                    POIItem _item = new POIItem();
                    _item.setLocation(sug.pt);
                    _item.setCity(sug.city);
                    _item.setDistrict(sug.district);
                    _item.setAddressDetail(sug.key);
                    _item.setAddress(sug.city + " " + sug.district);
                    poiList.add(_item);
                }

                if (poiListAdapter != null) {
                    poiListAdapter.setList(poiList);
                    poiListAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * The time-picker builder is used only as a bottom pop with a custom root.
     * pop_address_difference is inflated through data binding into flContent. The bottom spacer is
     * sized to the virtual navigation bar height.
     */
    private void initAddressDifferencePop() {
        pvAddressDifference = new TimePickerBuilder(this, null)
                .setLayoutRes(R.layout.base_pop_root, v -> {
                    TextView tvBar2 = v.findViewById(R.id.tvBar2);
                    ScreenUtil.immergeBar(this, tvBar2);
                    ViewGroup flContent = v.findViewById(R.id.flContent);
                    flContent.addView(
                            (addressDifferenceBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.pop_address_difference, null, false))
                                    .getRoot());
                    View vNav = v.findViewById(R.id.vNav);
                    ViewGroup.LayoutParams lp = vNav.getLayoutParams();
                    lp.height = ScreenUtil.getVirtualNavigationBarHeight(this);

                    // The close button dismisses the pop; tvPay goes to this activity's onClick,
                    // which computes the fee difference.
                    Stream.of(R.id.fivClose).forEach(p -> addressDifferenceBinding.getRoot().findViewById(p)
                            .setOnClickListener(l -> {
                                pvAddressDifference.dismiss();
                            }));

                    addressDifferenceBinding.getRoot().findViewById(R.id.tvPay).setOnClickListener(this);
                })
                .isDialog(false)
                .build();
    }

    /**
     * Skips empty keywords or cities; citylimit(false) lets results come from outside the given
     * city.
     */
    private void suggestionPOI(String city, String keyword) {
        if (MyHelper.isEmpty(keyword)
                || TextUtils.isEmpty(city)) {
            return;
        }
        SuggestionSearchOption sso = new SuggestionSearchOption();
        sso.city(city);
        sso.keyword(keyword);
        sso.citylimit(false);
        suggestionSearch.requestSuggestion(sso);
    }

    /**
     * poiTemp must be set first, because the callbacks, the reverse geocoder and reAnimatePoi read
     * it. On success the server's province and point replace the item's own. The second callback
     * then moves the marker, zooms to 15, requests the fee, and reverse-geocodes the final point.
     */
    public void getPOI(POIItem item) {
        poiTemp = item;

        hideSoftInputFromWindow();
        Map<String, String> ps = getMyApp().getReqParams("api_intercity_v3", "getAddressConstPoint");
        ps.put("province", item.getProvince());
        ps.put("city", item.getCity());
        ps.put("district", item.getDistrict());
        ps.put("address", item.getAddressDetail());
        HttpTask.launchPost(ps, res -> {
            item.setProvince(GsonHelper.joAsString(res, "data.province"));
            double lng = GsonHelper.joAsDouble(res, "data.lng");
            double lat = GsonHelper.joAsDouble(res, "data.lat");
            item.setLocation(new LatLng(lat, lng));
        }, () -> {
            if (markerOverlay != null) {
                markerOverlay.remove();
            }

            markerOverlay = addMarkerOverlay(poiTemp.getLocation());
            MapStatus.Builder builder = new MapStatus.Builder().zoom(15);
            bMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

            // The change-order flow needs the two-ended fee request; the other flows price the
            // single point.
            if (OP_TYPE_MODIFY_ORDER.equals(getOpType())) {
                calcAdditionalFee(item);
            } else {
                calcAdditionalFeeByAddAddress(item);
            }
            geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(item.getLocation()));
        });
    }

    /**
     * Opens the map panel for a side: sets title, hint and tag, records the side as "_onOff", and
     * clears the text. Cached suggestions are used for the side's city, or a request with the city
     * as keyword when none are cached. The list is replaced only when the side changed.
     */
    private void popSearchAddress(String type) {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        setTopBarTitle("选择" + type + "地址");
        // Compared before "_onOff" is overwritten, so re-opening the same side keeps the list from
        // the last search.
        boolean onOffChanged = !type.equals(detailMap.get("_onOff"));
        etAddress.setHint("您在哪儿" + type);
        etAddress.setTag(type);
        detailMap.put("_onOff", type);
        etAddress.setText("");
        String city = GsonHelper.joAsString(lineInfo, isDirectionOn() ? "start_address" : "end_address");
        detailMap.put("_searchCity", city);

        rebindDetail();

        List<POIItem> poiList = poiListMap.get(city);
        if (poiList == null) {
            poiList = Collections.emptyList();
        }
        if (poiList.isEmpty()) {
            String pro = isDirectionOn() ? "start_address_region" : "end_address_region";
            String region = GsonHelper.joAsString(initData, pro);
            // The region is the search city when set; otherwise the city is used both as city and
            // keyword.
            suggestionPOI(TextUtils.isEmpty(region) ? city : region, city);
        }

        if (onOffChanged) {
            poiListAdapter.setList(poiList);
            poiListAdapter.notifyDataSetChanged();
        }

        changeFace(true);
    }

    private boolean isDirectionOn() {
        return DIRECTION_ON.equals(etAddress.getTag());
    }

    /**
     * Read from the intent on every call, so the flow never changes during the activity's life.
     */
    private String getOpType() {
        return getIntent().getStringExtra("opType");
    }

    private void popAddressDifference() {
        // 绑定详情数据到弹窗布局
        addressDifferenceBinding.setVariable(5, detailMap);
        pvAddressDifference.show();
    }

    /**
     * Builds the order update from order_info overlaid with detailMap, so changed values win.
     * Addresses are replaced only where the title differs. Only the whitelisted keys go under
     * "data". A zero or negative difference finishes at once; a positive one starts payment.
     */
    private void submitUpdateAddress(BigDecimal diffAmount) {
        int pick_up_type = GsonHelper.joAsInt(initData, "order_info.pick_up_type");
        boolean isS = detailMap.get("start_address").equals(detailMap.get("start_address_title"));
        boolean isE = detailMap.get("end_address").equals(detailMap.get("end_address_title"));

        Map<String, String> ps = new HashMap<>();
        ps.put("order_id", GsonHelper.joAsString(initData, "order_info.id"));
        ps.putAll(GsonHelper.toMapS(initData.getAsJsonObject("order_info")));
        ps.putAll(GsonHelper.toMapS(GsonHelper.fromObject(detailMap)));
        if (!isS) {
            ps.put("start_address", detailMap.get("start_address_title") + "");
        }
        if (!isE) {
            ps.put("end_address", detailMap.get("end_address_title") + "");
        }
        ps.put("start_map_range_id", detailMap.get("start_calcFee_map_range_id") + "");
        ps.put("end_map_range_id", detailMap.get("end_calcFee_map_range_id") + "");
        // The km values prefer the fee reply's calcFee_ copy and fall back to the order's own
        // value when no new fee was calculated.
        Stream.of("km_pick_up_distance", "km_pick_up_time", "km_map_range_id").forEach(p -> {
            Object val = detailMap.get("calcFee_" + p);
            ps.put(p, ((val == null ? detailMap.get(p) : val) + ""));
        });
        List<String> proNames = Arrays.asList("order_id", "start_province_name", "start_city_name",
                "start_district_name", "start_address", "start_address_lng", "start_address_lat",
                "end_province_name", "end_city_name", "end_district_name", "end_address",
                "end_address_lng", "end_address_lat", "km_pick_up_distance", "km_pick_up_time",
                "start_map_range_id", "end_map_range_id", "km_map_range_id", "custom_pick_up_time"
        );
        JsonObject data = new JsonObject();
        for (String key : ps.keySet()) {
            if (proNames.contains(key)) {
                data.addProperty(key, ps.get(key));
            }
        }

        JsonObject ed = new JsonObject();
        ed.add("detailMap", GsonHelper.fromObject(detailMap));
        ed.add("arrangeInfo", initData.get("arrange_info"));
        ed.add("carParkInfo", initData.get("car_park_info"));
        if (initData.has("order_info")) {
            ed.add("orderInfo", initData.get("order_info"));
        }
        JsonObject nPs = getMyApp().getTransParams("submitUpdateAddress", ed);
        nPs.add("data", data);

        new DyHpTask().launchTrans(this, nPs, null, res -> {
            pvAddressDifference.dismiss();
            String msg = GsonHelper.joAsString(res, "msg");
            // Example: difference 0 or -5 needs no payment and goes straight to the orders page; 5
            // passes the reply's data to toWxPay, with this activity receiving the result.
            if (diffAmount.doubleValue() <= 0) {
                toastMsg("地址修改成功");
                Intent it = new Intent(this, NavFunctionsActivity.class);
                it.putExtra("navName", "订单");
                it.putExtra("isNeedRefresh", true);
                startActivity(it);
                setResult(RESULT_OK);
                finish();
                return;
            }

            getMyApp().toWxPay(this, this, res.get("data") + "");
        });
    }

    private void intercityPayTest(String order_no) {
        Map<String, String> ps = getMyApp().getReqParams("api_intercity_v3", "intercityPayTest");
        ps.put("order_no", order_no);
        HttpTask.launchPost(this, ps, res -> {
            toastMsg("地址修改成功");
            Intent it = new Intent(this, NavFunctionsActivity.class);
            it.putExtra("navName", "订单");
            it.putExtra("isNeedRefresh", true);
            startActivity(it);
            setResult(RESULT_OK);
            finish();
        });
    }

    /**
     * Confirms the car park as the point. Its name and coordinates are read from the
     * calcFee_car_park_info entry stored by the fee reply. The flag makes the geocoder listener
     * confirm once region names are filled.
     */
    private void selfToPark() {
        POIItem item = new POIItem();
        item.setAddressDetail(GsonHelper.getMapValue(detailMap, "calcFee_car_park_info.car_park_name"));
        double lat = NumUtil.getDouble(GsonHelper.getMapValue(detailMap, "calcFee_car_park_info.lat"));
        double lng = NumUtil.getDouble(GsonHelper.getMapValue(detailMap, "calcFee_car_park_info.lng"));
        item.setLocation(new LatLng(lat, lng));
        isSelfToPark = true;
        poiTemp = item;
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(item.getLocation()));
    }

    /**
     * Same exit as a no-cost update: toast, open the orders tab with a refresh flag, return
     * RESULT_OK and finish.
     */
    @Override
    public void paySuccess(String orderId) {
        toastMsg("地址修改成功");
        Intent it = new Intent(this, NavFunctionsActivity.class);
        it.putExtra("navName", "订单");
        it.putExtra("isNeedRefresh", true);
        startActivity(it);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void payFail(String msg) {
        toastMsg("支付失败，请重试" + msg);
    }

    @Override
    public void payCancel() {
        toastMsg("支付已取消");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnHide:
                // Like back: the first tap only hides the open list; a later tap returns to the
                // overview.
                if (lvPOI.getVisibility() == View.VISIBLE
                        && !OP_TYPE_MODIFY_ORDER.equals(getOpType())) {
                    lvPOI.setVisibility(View.GONE);
                    return;
                }
                changeFace(false);

                break;
            case R.id.etAddress:
                lvPOI.setVisibility(View.VISIBLE);
                break;
            case R.id.fivClear:
                etAddress.setText("");
                break;
            case R.id.fivTopLeft: {
                hideSoftInputFromWindow();
                View rl = findViewById(R.id.rl);
                // In the change-order flow the top-left button first closes the map panel;
                // otherwise it leaves the screen.
                if (OP_TYPE_MODIFY_ORDER.equals(getOpType())
                        && rl.getVisibility() == View.VISIBLE) {
                    changeFace(false);
                    return;
                }
                finish();
            }
            break;
            case R.id.ivCurLocation:
                locateCurrentLocation();
                break;
            case R.id.llStart:
            case R.id.llEnd:
                // Alighting can be chosen only after a boarding province is stored.
                if (v.getId() == R.id.llEnd && detailMap.get("start_province_name") == null) {
                    toastMsg("请先选择上车地址");
                    return;
                }

                popSearchAddress(v.getId() == R.id.llStart ? "上车" : "下车");
                lvPOI.setVisibility(View.GONE);
                // The confirm flow skips the search and confirms the stored default; the
                // change-order flow keeps the list open for typing.
                if (OP_TYPE_CONFIRM.equals(getOpType())) {
                    findViewById(R.id.rlPOI).setVisibility(View.GONE);
                    confirmSEAddress(v.getId() != R.id.llStart ? "下车" : "上车");
                } else if (OP_TYPE_MODIFY_ORDER.equals(getOpType())) {
                    lvPOI.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.llModify: {
                popSearchAddress("" + etAddress.getTag());
                etAddress.requestFocus();
                MyHelper.showSoftInput(etAddress);
            }
            break;
            case R.id.tvConfirm: {
                beforeConfirmPoiAddress();
                break;
            }
            case R.id.tvDone: {
                // The add flow requires both sides to have a longitude, then returns them. Other
                // flows need at least one side changed before the difference pop opens.
                if (OP_TYPE_ADD.equals(getOpType())) {
                    if (!detailMap.containsKey("start_address_lng")) {
                        toastMsg("请选择上车地址");
                        return;
                    }
                    if (!detailMap.containsKey("end_address_lng")) {
                        toastMsg("请选择下车地址");
                        return;
                    }
                    returnResult();
                    return;
                }

                boolean isS = detailMap.get("start_address").equals(detailMap.get("start_address_title"));
                boolean isE = detailMap.get("end_address").equals(detailMap.get("end_address_title"));
                if (isE && isS) {
                    toastMsg("未作任何修改，请先修改再做保存");
                    return;
                }
                popAddressDifference();
            }
            break;
            case R.id.tvPay: {
                // Fee difference per side is new minus old extra money. Example: start 15−10 = 5,
                // end 0−5 = −5, sum 0, so no payment is asked.
                BigDecimal s = NumUtil.getBigDecimal(detailMap.get("start_calcFee_additional_money"))
                        .subtract(NumUtil.getBigDecimal(detailMap.get("start_additional_money")));
                BigDecimal e = NumUtil.getBigDecimal(detailMap.get("end_calcFee_additional_money"))
                        .subtract(NumUtil.getBigDecimal(detailMap.get("end_additional_money")));
                BigDecimal sum = s.add(e);
                submitUpdateAddress(sum);
            }
            break;
            case R.id.tvSelfToPark:
                selfToPark();
                break;

            default:
                super.onClick(v);
        }
    }

    /**
     * Waits for one usable fix, reverse-geocodes it, then stops listening. Location type 167 is
     * ignored, as are fixes at 0,0 or whose latitude prints as "4.9E-324", the text of
     * Double.MIN_VALUE.
     */
    private BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null || location.getLocType() == 167) {
                return;
            }
            Double latitude = location.getLatitude();
            Double longitude = location.getLongitude();
            if (!"4.9E-324".equals(latitude.toString()) && !CommonUtil.isZeroPoint(latitude, longitude)) {
                geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(latitude, longitude)));
                locationClient.unRegisterLocationListener(this);
            }
        }
    };
}

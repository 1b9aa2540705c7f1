/*
 * Shows the car parks listed in a trip's "lineInfo" JSON on a Baidu map and lets the rider pick
 * one. Once the map has loaded, it is centered and zoomed to the parks' bounding box, and each
 * park gets a text marker. Typing an address runs a suggestion search limited to a city taken from
 * the first park entry. Tapping a suggestion sends its coordinates to the server, which returns
 * parks for a second list, and tapping a park row returns its name to the caller. lineInfo must be
 * parsed before anything reads the park list.
 */
package cn.quadavan.customer.ui.intercity.coach;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.quadavan.customer.R;
import cn.quadavan.customer.R.ViewId;
import cn.quadavan.customer.adapter.LvBindAdapter;
import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.custom.SimpleTextWatcher;
import cn.quadavan.customer.http.HttpTask;
import cn.quadavan.customer.lbsapi.util.CommonUtil;
import cn.quadavan.customer.ui.base.TopBarActivity;

import com.annimon.stream.Stream;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @Description:集合点附近停车场
 */
public class NearestParkActivity extends TopBarActivity {

	/**
	 * Key in lineInfo for the park entries; each entry is read for pick_up_type, start_address,
	 * end_address and car_park_info.lat, lng and car_park_name.
	 */
	private static final String PRO_PARK_LIST = "map_car_park_list";

	private GeoCoder geoCoder;
	private LvBindAdapter<Map<String, Object>> poiAdapter;
	private LvBindAdapter<Map<String, Object>> parkAdapter;

	private ListView lvPOI;
	private ListView lvPark;

	private JsonObject lineInfo;

	private BaiduMap bMap;
	private SuggestionSearch suggestionSearch;
	private PoiSearch poiSearch;
	private LocationClient locationClient;

	/* 联想搜索限定的城市 */
	private String pickCity = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_nearest_park);

		setTopBarTitle("离我最近");
		hideSpitLine();
		init();
	}

	private void init() {

		// Parsed first because initPickCity and the map-loaded callback both read the park list
		// from it.
		lineInfo = GsonHelper.fromJson(getIntent().getStringExtra("lineInfo"),
				JsonObject.class);
		initPickCity();

		initView();
		String pickCity = this.pickCity;
		// The first suggestion search uses the city name itself as the keyword; with no city it
		// does nothing.
		suggestionPOI(pickCity, pickCity);

	}

	private void initView() {
		// The lists are built before the search listener exists, because that listener writes into
		// poiAdapter when results arrive.
		initPoiLv();
		initParkLv();
		initLocationClient();
		initPOISearcher();
		initEtAddress();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// 检测定位是否可用
		checkLocationService();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// locationClient stays null if its constructor threw inside initLocationClient; the two
		// search objects are created unconditionally in initPOISearcher.
		if (locationClient != null) locationClient.stop();
		poiSearch.destroy();
		suggestionSearch.destroy();
	}

	/**
	 * 从第一个集合点取城市：pick_up_type为2取出发地，为3取目的地，其它不处理
	 */
	private void initPickCity() {
		JsonArray line_list = getParkList();
		// With no entries, or with a pick_up_type other than 2 or 3, pickCity stays empty and
		// suggestionPOI skips every request.
		if (line_list.size() == 0) {
			return;
		}
		int pick_up_type = GsonHelper.joAsInt(line_list.get(0), "pick_up_type");

		if (pick_up_type != 2 && pick_up_type != 3) {
			return;
		}

		String start_address = GsonHelper.joAsString(line_list.get(0),
				"start_address");
		String end_address = GsonHelper.joAsString(line_list.get(0),
				"end_address");
		pickCity = pick_up_type == 2 ? start_address : end_address;
	}

	/**
	 * 从行程信息中拿集合点列表 没有返回空列表
	 * 
	 * @return
	 */
	private JsonArray getParkList() {
		if (lineInfo == null || !lineInfo.has(PRO_PARK_LIST)
				|| !lineInfo.get(PRO_PARK_LIST).isJsonArray()) {
			// A fresh empty array lets callers iterate without a null check.
			return new JsonArray();
		}

		return lineInfo.getAsJsonArray(PRO_PARK_LIST);
	}

	@Override
	public void onItemClick(View view, Object item, int position) {
		@SuppressWarnings("unchecked")
		Map<String, Object> itemMap = (Map<String, Object>) item;
		// Both lists share this handler. Suggestion rows carry "_dataType" = "POI" and the raw
		// SuggestionInfo under "_data"; park rows from the server carry no such tag and fall
		// through to the result branch.
		String _dataType = "" + itemMap.get("_dataType");

		if ("POI".equals(_dataType)) {
			SuggestionResult.SuggestionInfo sug = (SuggestionResult.SuggestionInfo) itemMap.get("_data");
			batchCalcDistance(sug.pt.latitude, sug.pt.longitude);
			return;
		}

		Intent it = new Intent();
		// A missing name would be sent as the text "null", since the value is concatenated onto an
		// empty string.
		it.putExtra("car_park_name", "" + itemMap.get("car_park_name"));
		setResult(RESULT_OK, it);
		finish();
	}

	/**
	 * 地址修改
	 */
	private void initEtAddress() {
		EditText etAddress = (EditText) findViewById(ViewId.etAddress);
		// Every change to the field issues a new suggestion request with the trimmed text.
		etAddress.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				// 联想搜索
				suggestionPOI(pickCity, s == null ? "" : s.toString().trim());
			}
		});
	}

	private void initPoiLv() {
		// Both lists start hidden. Clicking the address field shows this suggestion list, and
		// batchCalcDistance switches to the park list.
		poiAdapter = new LvBindAdapter<>(NearestParkActivity.this,
				R.layout.park_poi_item, 8, 2);
		poiAdapter.setOnRvItemClickListener(this);

		lvPOI = (ListView) findViewById(ViewId.lvPOI);
		lvPOI.setVisibility(View.GONE);
		lvPOI.setAdapter(poiAdapter);
	}

	private void initParkLv() {
		parkAdapter = new LvBindAdapter<>(NearestParkActivity.this,
				R.layout.nearest_park_item, 8, 2);

		parkAdapter.setOnRvItemClickListener(this);

		lvPark = (ListView) findViewById(ViewId.lvPark);
		lvPark.setVisibility(View.GONE);
		lvPark.setAdapter(parkAdapter);
	}

	private void initLocationClient() {
		// The map is set up before the location client, so its loaded callback is registered even
		// if location setup throws.
		loadMap();
		try {
			// 设置同意合规
			LocationClient.setAgreePrivacy(true);

			// Consent is set before the client is constructed; if either step throws, the
			// exception is only printed and setup continues.
			locationClient = new LocationClient(this);
			initLocation();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void initLocation() {

		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

		// bd09ll coordinates match the Baidu map's coordinate system; a scan span of 0 requests a
		// single fix instead of periodic updates.
		option.setCoorType("bd09ll");
		option.setScanSpan(0);
		option.setOpenGps(true);
		option.setLocationNotify(true);
		option.setIgnoreKillProcess(true);
		option.SetIgnoreCacheException(false);
		// 3 * 60 * 1000 ms is three minutes.
		option.setWifiCacheTimeOut(3 * 60 * 1000);
		option.setEnableSimulateGps(false);
		option.setIsNeedAddress(true);
		option.setIsNeedLocationDescribe(true);
		option.setIsNeedLocationPoiList(true);

		locationClient.setLocOption(option);
		locationClient.start();
	}

	private void loadMap() {
		// The map view is looked up only once; clear removes earlier overlays before the loaded
		// callback adds them again.
		if (bMap == null) {
			TextureMapView mv = (TextureMapView) findViewById(ViewId.mvCustomer);
			// 不显示缩放控制器
			mv.showZoomControls(false);
			bMap = mv.getMap();
		}
		bMap.clear();
		// Framing and markers wait for the map-loaded callback, so they are applied to a ready
		// map.
		bMap.setOnMapLoadedCallback(() -> {
			adjustMapByParks();
			addParkNamesToMap();
		});
	}

	private void initPOISearcher() {
		poiSearch = PoiSearch.newInstance();

		suggestionSearch = SuggestionSearch.newInstance();
		suggestionSearch
				.setOnGetSuggestionResultListener(new OnGetSuggestionResultListener() {
					@Override
					public void onGetSuggestionResult(
							SuggestionResult suggestionResult) {
						// A missing or empty result leaves the previous suggestions in place;
						// otherwise the list is rebuilt from scratch.
						List<SuggestionResult.SuggestionInfo> _sugList = suggestionResult
								.getAllSuggestions();
						if (_sugList == null || _sugList.isEmpty()) {
							return;
						}

						poiAdapter.getItemList().clear();
						for (SuggestionResult.SuggestionInfo sug : _sugList) {
							// 没有经纬度或经纬度为空
							if (sug.pt == null
									|| CommonUtil.isZeroPoint(sug.pt.latitude,
											sug.pt.longitude)) {
								continue;
							}

							// Each row is the suggestion converted to a JSON map for binding, plus
							// the tag and the original object that onItemClick needs for its
							// coordinates.
							Map<String, Object> map = GsonHelper
									.toMap(GsonHelper.fromObject(sug));
							map.put("_dataType", "POI");
							map.put("_data", sug);
							poiAdapter.getItemList().add(map);
						}

						// Visibility is not changed here; the list appears only after the address
						// field is clicked.
						poiAdapter.notifyDataSetChanged();
					}
				});
	}

	private void suggestionPOI(String city, String keyword) {
		// Requests are skipped until the searcher exists, and whenever the keyword or the city is
		// empty.
		if (suggestionSearch == null || MyHelper.isEmpty(keyword)
				|| TextUtils.isEmpty(city)) {
			return;
		}

		SuggestionSearchOption sso = new SuggestionSearchOption();
		sso.city(city);
		sso.keyword(keyword);
		// citylimit(true) keeps the suggestions inside the given city.
		sso.citylimit(true);
		suggestionSearch.requestSuggestion(sso);
	}

	/**
	 * 加车场名到百度地图
	 */
	private void addParkNamesToMap() {
		if (bMap == null) {
			return;
		}

		JsonArray line_list = getParkList();
		LayoutInflater inflater = getLayoutInflater();

		List<OverlayOptions> options = new ArrayList<>();
		Stream.of(line_list).forEach(p -> {
			double lat = GsonHelper.joAsBigDecimal(p, "car_park_info.lat")
					.doubleValue();
			double lng = GsonHelper.joAsBigDecimal(p, "car_park_info.lng")
					.doubleValue();
			String car_park_name = GsonHelper.joAsString(p,
					"car_park_info.car_park_name");

			// Each park's label layout is inflated without a parent and rendered into a bitmap
			// that serves as the marker icon at the park's coordinates.
			View v = inflater.inflate(R.layout.overlay_park, null);
			TextView tv = (TextView) v.findViewById(ViewId.tvPark);
			tv.setText(car_park_name);

			BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(v);

			OverlayOptions option = new MarkerOptions()
					.position(new LatLng(lat, lng)).icon(bitmap);

			options.add(option);
		});

		// All markers are added in a single batch call.
		bMap.addOverlays(options);
	}

	/**
	 * 通过车场坐标 确定百度地图范围
	 */
	private void adjustMapByParks() {
		if (bMap == null) {
			return;
		}

		JsonArray line_list = getParkList();

		// The start values are the opposite extremes, so the first park sets every bound. With no
		// parks they stay unchanged and the center below works out to latitude 0, longitude 0.
		double minLongitude = 180f;
		double maxLongitude = -180f;
		double minlatitude = 90f;
		double maxlatitude = -90f;

		for (JsonElement p : line_list) {
			double lat = GsonHelper.joAsBigDecimal(p, "car_park_info.lat")
					.doubleValue();
			double lng = GsonHelper.joAsBigDecimal(p, "car_park_info.lng")
					.doubleValue();
			minlatitude = minlatitude > lat ? lat : minlatitude;
			maxlatitude = maxlatitude < lat ? lat : maxlatitude;
			minLongitude = minLongitude > lng ? lng : minLongitude;
			maxLongitude = maxLongitude < lng ? lng : maxLongitude;
		}

		// 通过工具类确定地图缩放级别
		double maxdis = DistanceUtil.getDistance(new LatLng(minlatitude,
				minLongitude), new LatLng(maxlatitude, maxLongitude));

		int[] zoomSize = new int[] { 10, 20, 50, 100, 200, 500, 1000, 2000,
				5000, 10000, 20000, 25000, 50000, 100000, 200000, 500000,
				1000000, 2000000 };
		int[] zoomlevel = new int[] { 20, 19, 18, 17, 16, 15, 14, 13, 12, 11,
				10, 9, 8, 7, 6, 5, 4, 3 };

		// The zoom is the level paired with the first threshold greater than a ninth of the box
		// diagonal in meters. For example, a 4500 m diagonal gives 500, which is not below 500 but
		// is below 1000 at index 6, so the zoom is 14. A single park gives 0 and zoom 20, as does
		// a width beyond every threshold, because dx keeps its initial 0.
		double mapWidth = maxdis / 9;
		int dx = 0;
		for (int i = 0; i < zoomSize.length; i++) {
			if (mapWidth < zoomSize[i]) {
				dx = i;
				break;
			}
		}

		MapStatus.Builder builder = new MapStatus.Builder();
		// 车场范围的中心点 设置在地图中间
		builder.target(new LatLng((minlatitude + maxlatitude) / 2,
				(minLongitude + maxLongitude) / 2));
		// 地图缩放级别
		builder.zoom(zoomlevel[dx]);

		bMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
	}

	/**
	 * 确定区域 暂时无用
	 * 
	 * @param points
	 */
	private void adjustMapByPolygon(List<LatLng> points) {
		// Builds bounds that include every point and moves the map to fit them.
		LatLngBounds.Builder builder = new LatLngBounds.Builder();
		Stream.of(points).forEach(p -> {
			builder.include(p);
		});

		MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory
				.newLatLngBounds(builder.build());
		bMap.setMapStatus(mapStatusUpdate);
	}

	/**
	 * 批量计算车场距离
	 * 
	 * @param lat
	 * @param lng
	 */
	private void batchCalcDistance(double lat, double lng) {
		// line_ids comes from the nested "arrangesParam.line_ids" path of lineInfo; the
		// coordinates are sent as decimal strings.
		String line_id = GsonHelper
				.joAsString(lineInfo, "arrangesParam.line_ids");

		Map<String, String> map = getMyApp().getReqParams(
				"api_intercity_v3", "batchCalcDistance");
		map.put("line_ids", line_id);
		map.put("lat", "" + lat);
		map.put("lng", "" + lng);

		HttpTask.launchGet(this, map, res -> {
			// The response switches the visible list from suggestions to parks and replaces all
			// park rows.
			lvPOI.setVisibility(View.GONE);
			lvPark.setVisibility(View.VISIBLE);

			parkAdapter.getItemList().clear();
			// A "data" value that is not an array yields an empty list.
			JsonArray arr = res.get("data").isJsonArray() ? res
					.getAsJsonArray("data") : new JsonArray();

			parkAdapter.getItemList().addAll(Stream.of(arr).map(p -> {
				Map<String, Object> mp = GsonHelper.toMap(p.getAsJsonObject());
				// Each row also carries the caller's "comeFrom" extra under "_comeFrom".
				mp.put("_comeFrom", getIntent().getStringExtra("comeFrom"));
				return mp;
			}).toList());

			parkAdapter.notifyDataSetChanged();
		});

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case ViewId.etAddress:
			// Tapping the address field brings back the suggestion list in place of the park list.
			lvPOI.setVisibility(View.VISIBLE);
			lvPark.setVisibility(View.GONE);
			break;
		default:
			super.onClick(view);
			break;
		}
	}
}

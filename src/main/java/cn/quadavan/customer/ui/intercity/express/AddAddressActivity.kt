/*
 * Lets the user pick a pickup or delivery address on a Baidu map for an intercity express line,
 * then returns it to the caller. The caller's "data" extra is split into line and arrange info:
 * the line's range polygons are drawn on the map, and the start or end city scopes keyword search.
 * Typing in the address field calls suggestionPOIs, whose server results fill the list. Tapping a
 * POI goes through getPOI and a reverse geocode, then addressCalcFee, which shows the fee card.
 * Confirming, or the self-to-park path, puts the chosen POI into the result intent and finishes.
 */
package cn.quadavan.customer.ui.intercity.express

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.AbsListView
import android.widget.EditText
import android.widget.ListView
import cn.quadavan.customer.R
import cn.quadavan.customer.bean.Address
import cn.quadavan.customer.bean.POIItem
import cn.quadavan.customer.common.MyHelper
import cn.quadavan.customer.custom.LoadingDialog
import cn.quadavan.customer.custom.SimpleTextWatcher
import cn.quadavan.customer.custom.XListView
import cn.quadavan.customer.kt.myApp
import cn.quadavan.customer.lbsapi.util.CommonUtil
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.PolygonOptions
import com.baidu.mapapi.map.TextureMapView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener
import com.baidu.mapapi.search.sug.SuggestionResult
import com.baidu.mapapi.search.sug.SuggestionSearch
import com.selsaza.p.core.adapter.LvBindAdapter
import com.selsaza.p.core.ui.TopBarActivity
import com.selsaza.p.core.util.ButtonUtils
import com.selsaza.p.core.util.GsonHelper
import com.selsaza.p.core.util.joAsString
import com.selsaza.p.core.util.toMap
import com.selsaza.p.dycom.http.DyHpTask
import com.google.gson.JsonObject

class AddAddressActivity : TopBarActivity() {

    /**
     * Created inside a try in initLocationClient, so it may stay uninitialized; onDestroy checks
     * that before using it.
     */
    private lateinit var locationClient: LocationClient

    private lateinit var suggestionSearch: SuggestionSearch

    private lateinit var geoCoder: GeoCoder
    /**
     * Set to 1 by getPOI so the next reverse-geocode result also starts fee calculation; the
     * result listener always resets it to 0.
     */
    private var geoType = 0

    //地图相关
    private var bMap: BaiduMap? = null
    /**
     * The single marker for the selected POI; getPOI removes the previous one before adding a new
     * one.
     */
    private var markerOverlay: Overlay? = null
    /**
     * Keeps growing across redraws and is taken modulo the palette size, so with 3 colors the
     * fourth polygon reuses the first color.
     */
    private var mapRangeColorIndex = 0
    private var pickCity = ""

    /**
     * The POI currently being resolved and later returned; the reverse-geocode listener ignores
     * results while it is null.
     */
    private var poiTemp: POIItem? = null


    private lateinit var poiAdapter: LvBindAdapter<MutableMap<String, Any?>>

    /**
     * Last fee response from the server; selfToPark reads its car_park_info and does nothing until
     * this is set.
     */
    private var addressCalcFee : JsonObject? = null

    /**
     * Incremented for each keyword request so that only the reply to the newest request updates
     * the list.
     */
    private var suggestionSeq = 0

    private lateinit var loadingDlg : LoadingDialog


    private lateinit var lvPOI: ListView
    private lateinit var rlPOI: View
    private lateinit var etAddress: EditText

    private lateinit var data : JsonObject
    private lateinit var lineInfo : JsonObject
    private lateinit var arrangeInfo : JsonObject

    private lateinit var mapRangeColors : Array<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_add_express_address)
        val topBarTitle = intent.getStringExtra("topBarTitle")
        setTopBarTitle(topBarTitle)
        hideSpitGap()

        init()
    }

    private fun init(){

        // Both nested objects are read from the caller's JSON, and most later steps depend on
        // them.
        data = GsonHelper.fromObject(intent.getStringExtra("data"))
        lineInfo = data.getAsJsonObject("line_info")
        arrangeInfo = data.getAsJsonObject("arrange_info")

        mapRangeColors = resources.getStringArray(R.array.mapRangeColors)

        //进来需要初始化一些信息
        detailMap.putAll(cn.quadavan.customer.common.GsonHelper.toMap(lineInfo))
        // opType falls back to OP_TYPE_ADD, so this key is set whenever the getter returns a
        // non-null value.
        opType?.let { detailMap["_opType"] = it }
        detailMap["_isDirectionOn"] = isDirectionOn
        detailMap["_onOff"] = if (isDirectionOn) "发货" else "收货"

        //初始化pickCity
        initPickCity()

        // Must run after initPickCity, because the first search uses pickCity. It must also run
        // before suggestionPOI, whose reply writes to poiAdapter.
        initView()
        suggestionPOI(pickCity)

        rebindDetail()
    }

    private fun initView(){

        rlPOI = findViewById(R.id.rlPOI)

        loadingDlg = LoadingDialog(this)

        initGEO()
        initPoiLv()
        initLocationClient()
        initPOISearcher()
        initEtAddress()

        findViewById<View>(R.id.cvModifyAddressHint).visibility = View.GONE
        findViewById<View>(R.id.cvFeeInfo).visibility = View.GONE
        rlPOI.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // suggestionSearch and geoCoder are created unconditionally in initView, so they are
        // released without a check.
        suggestionSearch.destroy()
        if (::locationClient.isInitialized) {
            locationClient.unRegisterLocationListener(locationListener)
            locationClient.stop()
        }
        geoCoder.destroy()
    }

    private fun initPickCity(){
        val startAddress = cn.quadavan.customer.common.GsonHelper.joAsString(arrangeInfo, "start_city_name")
        val endAddress = cn.quadavan.customer.common.GsonHelper.joAsString(arrangeInfo, "end_city_name")

        // Sending uses the line's start city and receiving uses the end city; the same choice is
        // made again in suggestionPOI.
        pickCity = if(isDirectionOn) startAddress else endAddress
        detailMap["_searchCity"] = pickCity
    }

    override fun onItemClick(view: View?, item: Any?, type: Int) {
        //快速点击的过滤
        if (ButtonUtils.isFastDoubleClick())
            return

        // Type 0 rows are POIs, which are resolved through clickPoi. Any other row type is treated
        // as a car park, and its name is returned at once without geocoding.
        if (type != 0) {
            val map = item as Map<String, Any>
            val intent = Intent()
            intent.putExtra("car_park_name", "" + map["car_park_name"])
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            item?.let { clickPoi(it) }
        }
    }

    private fun initEtAddress(){
        etAddress = findViewById(R.id.etAddress)
        etAddress.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // Each edit starts a new server request; suggestionSeq discards replies to earlier
                // keystrokes.
                suggestionPOI(s.toString().trim())
            }
        })
    }

    private fun initPoiLv() {
        poiAdapter = LvBindAdapter(this, R.layout.poi_item, 8, 2)
        poiAdapter.setOnRvItemClickListener(this)

        lvPOI = findViewById(R.id.lvPOI)
        lvPOI.setOnScrollListener(object : XListView.OnXScrollListener {
            override fun onXScrolling(view: View) {
                //XScrollView 滚动时触发
            }

            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                // Any change in scroll state hides the keyboard so the list can be seen.
                MyHelper.hideSoftInput(this@AddAddressActivity, etAddress )
            }

            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {

            }
        })

        lvPOI.adapter = poiAdapter
    }

    //初始化定位
    private fun initLocationClient() {
        // The map is prepared before location starts, so polygon drawing happens in the map-loaded
        // callback whatever the location outcome.
        loadMap()
        try {
            LocationClient.setAgreePrivacy(true);
            // Failures while creating or configuring the client are swallowed, so the screen still
            // works without a location fix.
            locationClient = LocationClient(this)
            initLocation()
        } catch (e: Exception) {
        }
    }

    // 定位的一些配置
    private fun initLocation() {
        val option = LocationClientOption()
        option.locationMode = LocationClientOption.LocationMode.Hight_Accuracy // 高精度定位模式
        option.setCoorType("bd09ll") //可选，设置返回经纬度坐标类型
        option.setScanSpan(0) //可选，设置发起定位请求的间隔，单位ms，设置为0代表单次定位
        option.setOpenGps(true) //可选，设置是否使用gps
        option.setLocationNotify(true) //可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果
        option.setIgnoreKillProcess(true) // 可选，stop时不杀死定位服务进程
        option.SetIgnoreCacheException(false) //可选，设置是否收集Crash信息
        option.setWifiCacheTimeOut(3 * 60 * 1000) //可选，设置wifi列表超时时间，单位ms
        option.setEnableSimulateGps(false) // 可选，设置是否需要过滤GPS仿真结果
        option.setIsNeedAddress(true) //可选，设置是否需要地址信息
        option.setIsNeedLocationDescribe(true) //可选，设置是否需要地址描述
        option.setIsNeedLocationPoiList(true) // 可选，定位完成后，是否需要当前位置周边的POI信息
        locationClient.locOption = option
        locationClient.registerLocationListener(locationListener)
        locationClient.start()
    }

    private fun initGEO(){
        geoCoder = GeoCoder.newInstance()
        geoCoder.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
            override fun onGetGeoCodeResult(result: GeoCodeResult) {
            }

            override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult) {

                // Reverse-geocode results arrive here both from a chosen POI and from the device
                // location fix. They are dropped unless poiTemp is set, so they only ever fill in
                // the POI being resolved.
                // Dismisses the dialog shown by getPOI or selfToPark.
                if (loadingDlg.isShowing)
                    loadingDlg.dismiss()

                // On failure isSelfToPark is cleared, so a later unrelated result cannot close the
                // screen.
                if (result.error != SearchResult.ERRORNO.NO_ERROR || poiTemp == null || result.addressDetail == null) {
                    isSelfToPark = false
                    return
                }

                // Only empty fields are filled, so address parts already carried by the POI win
                // over the geocoder's.
                poiTemp?.apply {
                    if (TextUtils.isEmpty(province))
                        province = result.addressDetail.province
                    if (TextUtils.isEmpty(city))
                        city = result.addressDetail.city
                    if (TextUtils.isEmpty(district))
                        district = result.addressDetail.district
                    if (TextUtils.isEmpty(street))
                        street = result.addressDetail.street
                }

                // This check comes before the fee step, so a self-to-park result is returned and
                // the screen finishes without a new price. selfToPark never sets geoType.
                if(isSelfToPark){
                    isSelfToPark = false
                    returnResult()
                }

                if(geoType == 1){
                    poiTemp?.let {
                        addressCalcFee(it)
                    }
                }

                geoType = 0
            }
        })
    }

    /**
     * 地址匹配计算费用
     */
    private fun addressCalcFee(item: POIItem){

        val ed = JsonObject()
        ed.addProperty("isDirectionOn", isDirectionOn)
        ed.add("arrangeInfo", arrangeInfo)
        ed.add("poi", cn.quadavan.customer.common.GsonHelper.fromObject(item))

        // The method name and the JSON body are handed to the app's transport parameter builder.
        // The body holds the direction, the arrangement, and the POI serialized to JSON.
        val ps = this.myApp.getTransParams("addressCalcFee", ed)

        DyHpTask().launchTrans(this, ps) {
            val fee = it.getAsJsonObject("data")

            addressCalcFee = fee

            // The fee fields are merged into detailMap so that rebindDetail can show them next to
            // the line info.
            detailMap.putAll(fee.toMap())

            rebindDetail()

            // The suggestion panel is hidden and the hint and fee cards are shown only after a
            // successful reply, so a failed call leaves the screen unchanged.
            findViewById<View>(R.id.rlPOI).visibility = View.GONE
            findViewById<View>(R.id.cvModifyAddressHint).visibility = View.VISIBLE
            findViewById<View>(R.id.cvFeeInfo).visibility = View.VISIBLE
        }
    }

    /**
     * Read from the intent on every access, and false when the extra is missing.
     */
    private val isDirectionOn: Boolean
        /**
         * 是否是发货地址
         */
        get() = intent.getBooleanExtra("isDirectionOn", false)

    private val opType: String?
        get() {
            val opType = intent.getStringExtra("opType")
            // A missing or empty extra counts as adding a new address, so this getter returns
            // OP_TYPE_ADD when the extra is absent.
            return if (TextUtils.isEmpty(opType)) OP_TYPE_ADD else opType
        }

    private var isSelfToPark = false    //是否是自送到园区

    private fun loadMap() {
        // The map view is looked up once; later calls reuse bMap and only clear it and set the
        // load callback again.
        if (bMap == null) {
            val mv = findViewById<View>(R.id.mvCustomer) as TextureMapView
            mv.showZoomControls(false)
            bMap = mv.map
        }

        bMap!!.clear()
        // Drawing waits for the map-loaded callback, so polygons and the bounds update are applied
        // to a ready map.
        bMap!!.setOnMapLoadedCallback {
            addMapRanges()
            adjustMapByType()
        }
    }

    private fun initPOISearcher() {
        suggestionSearch = SuggestionSearch.newInstance()
        suggestionSearch.setOnGetSuggestionResultListener(object : OnGetSuggestionResultListener {
            override fun onGetSuggestionResult(result: SuggestionResult) {

                val sugList = result.allSuggestions
                // An empty or null answer leaves the current list unchanged rather than clearing
                // it.
                if (sugList == null || sugList.isEmpty())
                    return


                poiAdapter.itemList.clear()
                for (it in sugList) {
                    //针对一下(纯文字)结果（或无效结果）进行过滤
                    if (it.pt == null || CommonUtil.isZeroPoint(it.pt.latitude, it.pt.longitude))
                        continue

                    val map = cn.quadavan.customer.common.GsonHelper.toMap(cn.quadavan.customer.common.GsonHelper.fromObject(it))
                    map["_dataType"] = "POI"
                    map["_data"] = it
                    poiAdapter.itemList.add(map)
                }


                poiAdapter.notifyDataSetChanged()
            }
        })
    }

    private fun suggestionPOI(keyword: String?) {
        if (MyHelper.isEmpty(keyword))
            return

        val pro = if (isDirectionOn) "start_city_name" else "end_city_name"

        // The city falls back in a chain: first the arrange field for the current direction, then
        // the stored pickCity, then a fixed city name. This means a search always carries a
        // region.
        var pickCity = cn.quadavan.customer.common.GsonHelper.joAsString(arrangeInfo, pro)
        if(TextUtils.isEmpty(pickCity))
            pickCity = this.pickCity

        pickCity = if(!TextUtils.isEmpty(pickCity)) pickCity else "昆明"

        suggestionPOIs(pickCity, keyword)
    }

    private fun suggestionPOIs(city: String?, keyword: String?) {
        if (MyHelper.isEmpty(keyword))
            return

        if(TextUtils.isEmpty(city))
            return

        val ps = this.myApp.getTransParams("suggestionPOIs")
        ps.addProperty("m", "dy_express")

        val data = JsonObject()
        data.addProperty("keyword", keyword)
        data.addProperty("region", city)
        ps.add("data", data)

        /**
         *地址匹配POI
         */
        val seq = ++suggestionSeq
        // The reply replaces the whole list. For example, if "ab" (seq 2) is sent after "a" (seq
        // 1), a late reply to seq 1 fails the check and is dropped.
        DyHpTask().launchTrans(null, ps) {
            if (seq != suggestionSeq) return@launchTrans
            val arr = it.getAsJsonArray("data")
            poiAdapter.itemList.clear()
            for (p in arr) poiAdapter.itemList.add(p.asJsonObject.toMap())
            poiAdapter.notifyDataSetChanged()
        }
    }

    private fun clickPoi(item: Any) {
        etAddress.clearFocus()

        // The list row is turned back into JSON. Its "business" field becomes the short address
        // and "address" becomes the detailed one.
        val jo = GsonHelper.fromObject(item)
        val poi = POIItem(jo.toString())
        poi.address = jo.joAsString("business")
        poi.addressDetail = jo.joAsString("address")
        getPOI(poi)
    }

    /**
     * 按线路范围的所有顶点调整地图视野
     */
    private fun adjustMapByType() {
        // Vertices from both range properties are pooled into one list, so the view fits every
        // polygon of the line together. Entries that are not arrays or objects are skipped.
        listOf("map_range", "additional_const_map_range")
            .filter { lineInfo.has(it) && lineInfo[it].isJsonArray }
            .flatMap { lineInfo.getAsJsonArray(it) }
            .filter { it.isJsonObject }
            .map { it.asJsonObject }
            .filter { it.has("points") && it["points"].isJsonArray }
            .flatMap { it.getAsJsonArray("points") }
            .map {
                LatLng(cn.quadavan.customer.common.GsonHelper.joAsBigDecimal(it, "lat").toDouble(),
                    cn.quadavan.customer.common.GsonHelper.joAsBigDecimal(it, "lng").toDouble())
            }
            .toList()
            .run { adjustMapByPolygon(this)}
    }

    private fun adjustMapByPolygon(points: List<LatLng>){
        val builder = LatLngBounds.Builder()
        for (it in points) builder.include(it)

        // The bounds are built from all the given points, and the map jumps to them without
        // animation.
        val mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(builder.build())
        bMap!!.setMapStatus(mapStatusUpdate)
    }

    private fun addMapRanges() {
        // Clearing here removes the marker and polygons before redrawing, so reloading never
        // doubles the overlays.
        bMap!!.clear()
        addPolygonRanges("map_range")
        addPolygonRanges("additional_const_map_range")
    }

    private fun addPolygonRanges(property: String){
        if (bMap == null || TextUtils.isEmpty(property))
            return

        val ranges = lineInfo[property]
        if (ranges == null || !ranges.isJsonArray)
            return

        for (ele in ranges.asJsonArray)
            addPolygonRange(ele.asJsonObject)

    }

    private fun addPolygonRange(range: JsonObject?) {
        if (bMap == null || range == null)
            return

        //范围多边形的顶点
        val pointsL = range.getAsJsonArray("points").map { p ->
            LatLng(cn.quadavan.customer.common.GsonHelper.joAsBigDecimal(p, "lat").toDouble(),
                cn.quadavan.customer.common.GsonHelper.joAsBigDecimal(p, "lng").toDouble())
        }

        // Colors are picked round-robin from the resource array using the shared index.
        val color = Color.parseColor(mapRangeColors[mapRangeColorIndex++ % mapRangeColors.size])
        val mPolygonOptions = PolygonOptions()
            .points(pointsL) //设置多边形的顶点数组
            .fillColor(color) //多边形的填充色
        bMap!!.addOverlay(mPolygonOptions)
    }

    /**
     * 自送到园区
     */
    private fun selfToPark(){
        // Only possible after a fee reply has been received, because the park location comes from
        // that reply.
        val addFee = addressCalcFee ?: return

        val park = addFee.getAsJsonObject("car_park_info")
        val item = POIItem(park.toString())

        // This flag makes the reverse-geocode listener call returnResult once the park's address
        // parts are filled.
        isSelfToPark = true

        poiTemp = item
        if (!loadingDlg.isShowing)
            loadingDlg.show()

        geoCoder.reverseGeoCode(ReverseGeoCodeOption().location(item.location))
    }

    /**
     * 获取POI信息
     *
     * @param item POIItem
     */
    fun getPOI(item: POIItem) {
        poiTemp = item

        hideSoftInputFromWindow()

        // Zooms to level 17 on the chosen point. The third argument does not change the camera
        // move.
        animateMapStatus(item.location, true, false)

        markerOverlay?.remove()
        markerOverlay = addMarkerOverlay(item.location)

        if (!loadingDlg.isShowing)
            loadingDlg.show()

        // Set just before the request, so the matching result in the listener triggers
        // addressCalcFee for this POI.
        geoType = 1
        geoCoder.reverseGeoCode(ReverseGeoCodeOption().location(item.location))
    }

    /**
     * 地图移动到指定位置
     *
     * @param point      地图移动目标
     * @param zoomFlag   是否缩放
     * @param statusFlag 是否正在获取poi信息
     */
    private fun animateMapStatus(point: LatLng, zoomFlag: Boolean, statusFlag: Boolean) {
        if (zoomFlag) {
            bMap!!.animateMapStatus(MapStatusUpdateFactory.newMapStatus(MapStatus.Builder().target(point).zoom(17f).build()))
        } else {
            bMap!!.animateMapStatus(MapStatusUpdateFactory.newMapStatus(MapStatus.Builder().target(point).build()))
        }
    }

    private fun addMarkerOverlay(point: LatLng): Overlay {
        // 构建Marker图标
        val bitmap = BitmapDescriptorFactory.fromResource(R.drawable.marker_red_sprite)
        // 构建MarkerOption，用于在地图上添加Marker
        val option: OverlayOptions = MarkerOptions().position(point).icon(bitmap)
        // 在地图上添加Marker，并显示
        return bMap!!.addOverlay(option)
    }

    // 定位监听
    private val locationListener: BDAbstractLocationListener = object : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {

            //获取定位类型、定位错误返回码
            val error = location.locType
            // Server errors and invalid fixes are dropped without unregistering, so the listener
            // stays attached for later callbacks.
            if (error == BDLocation.TypeServerError)
                return

            val latitude = location.latitude
            val longitude = location.longitude
            // A latitude whose text equals the smallest positive double, or a zero point, is
            // treated as having no position.
            if ("4.9E-324" == latitude.toString() || CommonUtil.isZeroPoint(latitude, longitude))
                return

            geoCoder.reverseGeoCode(
                ReverseGeoCodeOption().location(LatLng(latitude, longitude)))
            // The listener is removed after the first usable fix, so at most one location-based
            // reverse geocode is sent.
            locationClient.unRegisterLocationListener(this)
        }
    }

    private fun returnResult() {
        hideSoftInputFromWindow()
        val intent = Intent()
        // The caller's BundleExtra is passed back untouched so the caller can match the reply to
        // its request.
        intent.putExtra("BundleExtra", getIntent().getBundleExtra("BundleExtra"))
        intent.putExtra("address", cn.quadavan.customer.common.GsonHelper.GSON.toJson(pickAddress()))
        // Only the modify-order operation gets an address_id. It is an empty string when detailMap
        // has no "id".
        if (OP_TYPE_MODIFY_ORDER == opType) intent.putExtra("address_id", if (detailMap.containsKey("id")) "" + detailMap["id"] else "")
        setResult(Activity.RESULT_OK, intent)

        finish()
    }

    private fun pickAddress(): Address {
        // Needs poiTemp to be set, either by getPOI or by selfToPark, before the confirm button or
        // the self-to-park result calls returnResult.
        return poiTemp?.transToAddress()!!
    }

    /**
     * 展开地址选择列表
     */
    private fun showPoiLV() {
        rlPOI.visibility = View.VISIBLE
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnHide -> findViewById<View>(R.id.rlPOI).visibility = View.GONE
            R.id.tvConfirm -> returnResult()
            R.id.fivClear -> etAddress.setText("")
            R.id.fivTopLeft -> {
                hideSoftInputFromWindow()
                finish()
            }
            R.id.etAddress -> showPoiLV()
            R.id.llModify -> {
                // Focusing the field and showing the keyboard lets the user type a new keyword
                // right away into the reopened list.
                etAddress.requestFocus()
                MyHelper.showSoftInput(etAddress)
                showPoiLV()
            }
            R.id.tvSelfToPark -> selfToPark()
            else -> super.onClick(v)
        }
    }

    /**
     * These are the operation names compared with the "opType" intent extra.
     */
    companion object {
        const val OP_TYPE_CONFIRM = "确认"
        const val OP_TYPE_ADD = "新增"
        const val OP_TYPE_MODIFY_ORDER = "修改订单地址"
    }

}

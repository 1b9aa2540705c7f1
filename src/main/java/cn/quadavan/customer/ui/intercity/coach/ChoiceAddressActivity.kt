/*
 * Lets the user pick a boarding or alighting address for an intercity coach trip on a Baidu map
 * and hands it back to the calling activity as a JSON string. The intent supplies "initData" (line
 * ranges, arrangement, car park and address book) and "onOff", which sets the direction for the
 * whole screen. The list starts with the address book; typing asks the server for suggestions.
 * Picking an entry fetches its coordinates, drops a marker and asks the server for extra fees,
 * which either confirms at once or shows a fee panel. Confirmation goes through a server check
 * that may show a warning dialog. poiTemp holds the current choice, and detailMap gathers the
 * values sent with both server calls.
 */
package cn.quadavan.customer.ui.intercity.coach

import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.AbsListView
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import cn.quadavan.customer.R
import cn.quadavan.customer.bean.POIItem
import cn.quadavan.customer.common.BitmapHelper
import cn.quadavan.customer.common.MyHelper
import cn.quadavan.customer.custom.SimpleTextWatcher
import cn.quadavan.customer.custom.XListView
import cn.quadavan.customer.http.HttpTask
import cn.quadavan.customer.kt.createCustomerCancelConfirmDlg
import cn.quadavan.customer.kt.getMyApp
import cn.quadavan.customer.lbsapi.map.BDMap

import com.annimon.stream.Stream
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
import com.selsaza.p.core.adapter.LvBindAdapter
import com.selsaza.p.core.ui.TopBarActivity
import com.selsaza.p.core.util.ButtonUtils
import com.selsaza.p.core.util.GSON
import com.selsaza.p.core.util.GsonHelper
import com.selsaza.p.core.util.joAsBigDecimal
import com.selsaza.p.core.util.joAsBool
import com.selsaza.p.core.util.joAsDouble
import com.selsaza.p.core.util.joAsInt
import com.selsaza.p.core.util.joAsString
import com.selsaza.p.core.util.toMap
import com.selsaza.p.dycom.http.DyHpTask
import com.selsaza.p.dycom.util.DialogUtil
import com.google.gson.JsonObject

import io.reactivex.functions.Consumer

class ChoiceAddressActivity : TopBarActivity() {
    /**
     * Colors for range polygons, used in turn through mapRangeColorIndex; with 3 colors the
     * polygons get indices 0, 1, 2, 0 and so on.
     */
    private lateinit var mapRangeColors: Array<String>
    private lateinit var rlPOI: View
    private lateinit var lvPOI: ListView
    /**
     * Nullable because "line_info" may be absent from initData; every range-drawing method then
     * returns early.
     */
    private var lineInfo: JsonObject? = null
    private lateinit var etAddress: EditText
    private lateinit var initData: JsonObject
    private lateinit var geoCoder: GeoCoder
    private lateinit var poiListAdapter: LvBindAdapter<MutableMap<String, Any?>>

    /**
     * Compared with the "onOff" extra to tell boarding from alighting; any other value counts as
     * alighting.
     */
    private val ONOFF_ON = "上车"

    private var bMap: BaiduMap? = null
    /**
     * Kept so that each new selection can remove the previous marker before adding its own.
     */
    private var markerOverlay: Overlay? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_choice_address)
        intent.run {
            // 标题改变
            getStringExtra("topBarTitle")?.let { topBarTitle ->
                if (!TextUtils.isEmpty(topBarTitle)) {
                    setTopBarTitle(topBarTitle)
                }
            }
        }
        // Runs before init(), whose initView reads BitmapHelper.getCurIcon() for the
        // current-position icon.
        BitmapHelper.init()
        init()
    }

    override fun onResume() {
        super.onResume()
        setAndroidNativeLightStatusBar(true)
    }

    private fun init() {
        mapRangeColors = resources.getStringArray(R.array.mapRangeColors)
        // 取得初始数据
        initData = GsonHelper.fromObject(intent.getStringExtra("initData"))
        lineInfo = initData.getAsJsonObject("line_info")
        initView()
        // Seeds detailMap, which calcAdditionalFeeByPoi and onConfirmPoi later serialize and send
        // to the server.
        detailMap["pick_up_type"] =
            cn.quadavan.customer.common.GsonHelper.joAsString(lineInfo, "pick_up_type")
        detailMap["stationName"] = limitCity
        detailMap["carParkName"] = carParkName
        // 用于区分上下车
        detailMap["_onOff"] = intent.getStringExtra("onOff")!!
        rebindDetail()
    }

    private fun initView() {
        etAddress = findViewById(R.id.etAddress)
        rlPOI = findViewById(R.id.rlPOI)
        initLvPOI()
        etAddress.addTextChangedListener(object : SimpleTextWatcher() {
            /**
             * 输入为空时显示地址簿，否则按关键字搜索地点
             */
            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(s)) {
                    fillPoiByAddressBook()
                    return
                }
                // Picks the region key for the current direction; when initData has no value for
                // it, the search falls back to the arrangement's city name.
                var region =
                    if (isDirectionOn) "start_address_region" else "end_address_region"
                region = cn.quadavan.customer.common.GsonHelper.joAsString(initData, region)
                if (TextUtils.isEmpty(region)) region = limitCity
                // The trim predicate drops leading and trailing characters up to the space code,
                // which covers spaces and control characters.
                suggestionPOIs(region, s.toString().trim { it <= ' ' })
            }
        })
        // Focusing the input brings the list back and hides the fee cards that a previous
        // selection may have shown.
        etAddress.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) showPoiLV()
        }
        val ivCurPoint = findViewById<View>(R.id.ivCurPoint) as ImageView
        ivCurPoint.setImageBitmap(BitmapHelper.getCurIcon().bitmap)
        // 默认加载地图
        loadMap()
        // 默认加载逆地址解析
        initGEO()
        showPoiLV()
    }

    /**
     * Redraws every range overlay. It resets the color index so each redraw begins with the first
     * color. Extra-charge ranges are added only when pick_up_type is 2 while boarding or 3 while
     * alighting.
     */
    private fun addMapRanges() {
        lineInfo ?: return
        var isShowDescF = false // 是否显示额外收费的描述
        mapRangeColorIndex = 0
        // Clearing removes every overlay on the map, including any POI marker.
        bMap?.clear()
        val isStart = isDirectionOn
        val pickUpType = lineInfo.joAsInt("pick_up_type")
        if (isStart && pickUpType == 2 || !isStart && pickUpType == 3) isShowDescF = true
        var pro = if (isStart) "start_map_range" else "end_map_range"
        addPolygonRanges(pro)
        addRangeDescriptions(pro)
        if (isShowDescF) { // 显示额外收费区域及描述
            pro = "km_additional_const_map_range"
            addPolygonRanges(pro)
            addRangeDescriptions(pro)
        }
    }

    /**
     * 添加多边形
     */
    private fun addPolygonRanges(property: String?) {
        if (lineInfo == null || bMap == null || TextUtils.isEmpty(property)) return
        // Values that are not arrays are skipped; each array element is read with asJsonObject,
        // which throws in Gson when the element is not an object.
        lineInfo!!.get(property)?.run {
            if (isJsonArray)
                asJsonArray.forEach { it ->
                    addPolygonRange(it.asJsonObject)
                }
        }
    }

    private fun addRangeDescriptions(property: String?) {
        if (lineInfo == null || bMap == null || TextUtils.isEmpty(property)) return
        lineInfo!!.get(property)?.run {
            if (isJsonArray)
                asJsonArray.forEach { it ->
                    addRangeDesc(it.asJsonObject)
                }
        }
    }

    /**
     * 添加多边形
     */
    private fun addPolygonRange(range: JsonObject?) {
        if (bMap == null || range == null || !range.has("points")) return
        range.get("points").run {
            if (!isJsonArray) return
            // Each point object must carry "lat" and "lng"; they are read as BigDecimal and turned
            // into doubles.
            val pointsL: List<LatLng> = Stream.of(range.getAsJsonArray("points"))
                .map { p ->
                    val lat =
                        p.joAsBigDecimal("lat")
                            .toDouble()
                    val lng =
                        p.joAsBigDecimal("lng")
                            .toDouble()
                    LatLng(lat, lng)
                }.toList()
            // The post-increment modulo size cycles colors; with 4 colors, the fifth polygon uses
            // index 4 % 4 = 0.
            val color =
                Color.parseColor(mapRangeColors[mapRangeColorIndex++ % mapRangeColors.size])
            val mPolygonOptions = PolygonOptions()
                .points(pointsL)
                .fillColor(color)
            val option: OverlayOptions = mPolygonOptions
            bMap!!.addOverlay(option)
        }
    }

    /**
     * 在区域中心添加描述标记
     */
    private fun addRangeDesc(range: JsonObject?) {
        // Inflates the range_desc layout and turns it into a marker bitmap placed at center_lat
        // and center_lng. The marker shows the range name, the booking lead time in minutes and
        // the surcharge.
        if (bMap == null || range == null) return
        val center_lng =
            range.joAsBigDecimal("center_lng").toDouble()
        val center_lat =
            range.joAsBigDecimal("center_lat").toDouble()
        val v = layoutInflater.inflate(R.layout.range_desc, null)
        val tvMapName = v.findViewById<TextView>(R.id.tvMapName)
        tvMapName.text = cn.quadavan.customer.common.GsonHelper.joAsString(range, "map_name")
        val tvInvisibleTime = v.findViewById<TextView>(R.id.tvInvisibleTime)
        tvInvisibleTime.text =
                "可预订${cn.quadavan.customer.common.GsonHelper.joAsString(range, "invisible_time")}分钟后行程"
        val tvPickupPrice = v.findViewById<TextView>(R.id.tvPickupPrice)
        tvPickupPrice.text =
                "附加费${cn.quadavan.customer.common.GsonHelper.joAsString(range, "pick_up_price")}元"
        val bitmap = BitmapDescriptorFactory.fromView(v)
        val options = MarkerOptions()
            .position(LatLng(center_lat, center_lng))
            .icon(bitmap)
        val option: OverlayOptions = options
        bMap!!.addOverlay(option)
    }

    /**
     * Gathers every polygon point of the same ranges that addMapRanges draws, using the same
     * pick_up_type rule, and fits the camera to them. "上车" selects the start ranges.
     */
    private fun adjustMapByType(type: String?) {
        val isStart = "上车" == type
        val pickUpType = lineInfo.joAsInt("pick_up_type")
        val pros: MutableList<String> = mutableListOf()
        pros.add(if (isStart) "start_map_range" else "end_map_range")
        if (isStart && pickUpType == 2 || !isStart && pickUpType == 3) // 加入额外收费区域
            pros.add("km_additional_const_map_range")
        // Unlike addPolygonRanges, this chain filters out missing keys, non-array values,
        // non-object elements and ranges without a "points" array before reading coordinates.
        val points = Stream.of(pros)
            .filter { p -> lineInfo!!.has(p) && lineInfo!!.get(p).isJsonArray }
            .flatMap { p -> Stream.of(lineInfo!!.getAsJsonArray(p)) }
            .filter { p -> p.isJsonObject }
            .map { it.asJsonObject }
            .filter { p -> p.has("points") && p.get("points").isJsonArray }
            .flatMap { p -> Stream.of(p.getAsJsonArray("points")) }
            .map { p ->
                val lat =
                    p.joAsBigDecimal("lat")
                        .toDouble()
                val lng =
                    p.joAsBigDecimal("lng")
                        .toDouble()
                LatLng(lat, lng)
            }
            .toList()
        adjustMapByPolygon(points)
    }

    /**
     * 按照多边形来调整地图
     */
    private fun adjustMapByPolygon(points: List<LatLng>) {
        // The bounds include every collected point, so the fitted view shows all drawn ranges at
        // once.
        val builder = LatLngBounds.Builder()
        Stream.of(points).forEach { p -> builder.include(p) }
        val mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(builder.build())
        bMap!!.setMapStatus(mapStatusUpdate)
    }

    /**
     * 获取用户输入的地点
     */
    private fun initLvPOI() {
        lvPOI = findViewById(R.id.lvPOI)
        // Any change in scroll state hides the soft keyboard so it does not cover the list.
        lvPOI.setOnScrollListener(object : XListView.OnXScrollListener {
            override fun onXScrolling(view: View) {}
            override fun onScrollStateChanged(
                view: AbsListView, scrollState: Int
            ) {
                MyHelper.hideSoftInput(this@ChoiceAddressActivity, etAddress)
            }

            override fun onScroll(
                view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int
            ) {
            }
        })
        poiListAdapter = LvBindAdapter(this, R.layout.poi_item, 8, 2)
        // Item clicks come back to this activity's onItemClick together with a type code.
        poiListAdapter.setOnRvItemClickListener(this)
        lvPOI.adapter = poiListAdapter
        fillPoiByAddressBook()
    }

    /**
     * Replaces the list contents with the address-book entries, each turned into a map. A missing
     * addressBook or addresses key fails here.
     */
    private fun fillPoiByAddressBook() {
        val address =
            initData.getAsJsonObject("addressBook").getAsJsonArray("addresses")
        val list = poiListAdapter.itemList
        list.clear()
        address.map { p -> p.asJsonObject.toMap() }
            .forEach { list.add(it) }
        poiListAdapter.notifyDataSetChanged()
    }

    /**
     * Type 0 selects an entry and type 1 deletes it from the address book; fast repeated taps are
     * ignored.
     */
    override fun onItemClick(
        view: View?, item: Any?, type: Int
    ) {
        if (ButtonUtils.isFastDoubleClick()) return
        when (type) {
            0 -> item?.let { clickPoi(it) }
            1 -> item?.let { delAddressBook(it) }
            else -> {
            }
        }
    }

    /**
     * 删除地址
     */
    private fun delAddressBook(address: Any) {
        // The delete request is sent only after the user confirms. On success the same map object
        // is removed from the list and the list is refreshed.
        DialogUtil.showCancelConfirmDlg(this,
            "确定要删除地址吗？",
            View.OnClickListener {
                val ps = getMyApp(this).getTransParams("delAddressBook")
                ps.add("data", GsonHelper.fromObject(address))
                DyHpTask().launchTrans(this, ps, null, Consumer {
                    val list = poiListAdapter.itemList
                    list.remove(address)
                    poiListAdapter.notifyDataSetChanged()
                })
            })
    }

    /**
     * 根据地址计算额外费用
     * 返回数据中isAutoConfirm为真时，自动确认地址
     */
    private fun calcAdditionalFeeByPoi(poi: POIItem) {
        // Sends the POI, the current detailMap, arrange_info and car_park_info. The response data
        // is merged into detailMap, so a later onConfirmPoi carries the fee results.
        val ed = JsonObject()
        ed.add("poi", GsonHelper.fromObject(poi))
        ed.add("detailMap", GsonHelper.fromObject(detailMap))
        ed.add("arrangeInfo", initData["arrange_info"])
        ed.add("carParkInfo", initData["car_park_info"])
        val ps =
            getMyApp(this).getTransParams("calcAdditionalFeeByPoi", ed)
        ps.addProperty("inCase", "下单")
        DyHpTask().launchTrans(this, ps, null, Consumer { it ->
            val data = it.getAsJsonObject("data")
            detailMap.putAll(data.toMap(false))
            val isAutoConfirm = data.joAsBool("isAutoConfirm")
            if (isAutoConfirm) {
                // With isAutoConfirm set, the fee panel is skipped and the server confirmation
                // check starts at once.
                onConfirmPoi(poi);return@Consumer
            }
            setTopBarTitle("确认${if (isDirectionOn) ONOFF_ON else "下车"}地址")
            findViewById<View>(R.id.cvFeeInfo).visibility = View.VISIBLE
            findViewById<View>(R.id.cvModifyAddressHint).visibility = View.VISIBLE
            rlPOI.visibility = View.GONE
            // Clearing the text fires the watcher's empty branch, which refills the list from the
            // address book for the next visit.
            etAddress.setText("")
            rebindDetail()
            // 延迟后重新把标记点移到提示框上方
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    reAnimatePoi(poi)
                }
            }, 500)
        })
    }

    /**
     * Moves the camera so the POI sits centered in the map area above the hint card. With a 1000
     * px map and the hint top at 600, topPadding is 200 and the target y is 300, half of 600. A
     * POI at screen y 500 with the center at 500 gives a new center y of 500 − (300 − 500) = 700.
     * Shifting the center down by 200 moves the POI up to 300.
     */
    internal fun reAnimatePoi(poi: POIItem) {
        // Returns without moving the camera when the map has no projection.
        bMap!!.projection ?: return
        val sPoint = bMap!!.projection
            .toScreenLocation(poi.location)
        val bottomPadding = findViewById<View>(R.id.cvModifyAddressHint).top
        val mvHeight = findViewById<View>(R.id.rl).height
        val mvWidth = findViewById<View>(R.id.rl).width
        val topPadding = (mvHeight - bottomPadding) / 2
        val y = mvHeight / 2 - topPadding
        val x = findViewById<View>(R.id.mvCustomer).width / 2
        val tPoint = Point(x, y)
        val cPoint = Point(mvWidth / 2, mvHeight / 2)
        val ncPoint =
            Point(cPoint.x - (tPoint.x - sPoint.x), cPoint.y - (tPoint.y - sPoint.y))
        val cll = bMap!!.projection.fromScreenLocation(ncPoint)
        BDMap.animateMapStatus(bMap, cll, 0f)
    }

    /**
     * Asks the server to check the chosen address, sending the fee results now in detailMap.
     * Without "warningDlg" in the reply, the address is returned at once. Otherwise a dialog built
     * from the server's title, HTML content and button labels is shown. Its listener opens
     * ChoiceTripCarActivity and finishes this screen.
     */
    internal fun onConfirmPoi(poi: POIItem) {
        val ed = JsonObject()
        ed.add("poi", GsonHelper.fromObject(poi))
        ed.add("detailMap", GsonHelper.fromObject(detailMap))
        ed.add("arrangeInfo", initData["arrange_info"])
        val ps = getMyApp(this).getTransParams("onConfirmPoi", ed)
        ps.addProperty("inCase", "下单")
        DyHpTask().launchTrans(null, ps, null, Consumer { res ->
            val rd = res.getAsJsonObject("data")
            if (!rd.has("warningDlg")) {
                confirmPoiAddress(poi);return@Consumer
            }
            val warningDlg = rd.getAsJsonObject("warningDlg")
            val positiveBtn = warningDlg.joAsString("positiveBtn")
            val negativeBtn = warningDlg.joAsString("negativeBtn")
            val dlgTitle = warningDlg.joAsString("dlgTitle")
            val dlgContent = Html.fromHtml(warningDlg.joAsString("dlgContent"))
            val dlg = createCustomerCancelConfirmDlg(this, dlgContent, dlgTitle, View.OnClickListener {
                startActivity(Intent(this, ChoiceTripCarActivity::class.java))
                finish()
            })
            val btnCancel = dlg.findViewById<TextView>(R.id.btnCancel)
            val btnConfirm = dlg.findViewById<TextView>(R.id.btnConfirm)
            btnCancel.text = negativeBtn
            btnConfirm.text = positiveBtn
            dlg.show()
        })
    }

    /**
     * Converts the POI into its address object and serializes it with the shared GSON instance for
     * the result intent.
     */
    internal fun confirmPoiAddress(item: POIItem) {
        val ar = item.transToAddress()
        val s = GSON.toJson(ar)
        returnResult(s)
    }

    /**
     * The result carries the direction and the address JSON. Any "BundleExtra" the caller passed
     * in is handed back unchanged.
     */
    private fun returnResult(addressJson: String) {
        hideSoftInputFromWindow()
        val data = Intent()
        data.putExtra("onOff", onOff)
        data.putExtra("address", addressJson)
        // 返回动态新增参数
        if (intent.hasExtra("BundleExtra"))
            data.putExtra("BundleExtra", intent.getBundleExtra("BundleExtra"))
        setResult(RESULT_OK, data)
        finish()
    }

    /**
     * Switches to list mode; the non-auto-confirm fee branch does the reverse by hiding the list
     * and showing the two cards.
     */
    private fun showPoiLV() {
        rlPOI.visibility = View.VISIBLE
        findViewById<View>(R.id.cvFeeInfo).visibility = View.GONE
        findViewById<View>(R.id.cvModifyAddressHint).visibility = View.GONE
    }

    public override fun onDestroy() {
        // Releases the GeoCoder created in initGEO before the activity is torn down.
        geoCoder.destroy()
        super.onDestroy()
    }

    /**
     * ************************************************* 地图相关 *************************************************
     */
    /**
     * 加载地图，多用于刷新地图
     */
    private fun loadMap() {
        // The map is taken from the view only once and reused. Each call clears it and registers a
        // load callback, so ranges are drawn and the camera fitted only after the map has loaded.
        if (bMap == null) {
            val mv = findViewById<View>(R.id.mvCustomer) as TextureMapView
            mv.showZoomControls(false)
            bMap = mv.map
        }
        bMap!!.clear()
        bMap!!.setOnMapLoadedCallback(object : BaiduMap.OnMapLoadedCallback {
            override fun onMapLoaded() {
                addMapRanges()
                adjustMapByType(if (isDirectionOn) "上车" else "下车")
            }
        })
    }

    /**
     * 初始化逆地址解析
     */
    private fun initGEO() {
        // The reverse-geocode listener fills only the province, city, district and street that are
        // still empty on poiTemp. It ignores failed or detail-less results and writes to whichever
        // POI poiTemp holds when the result arrives.
        geoCoder = GeoCoder.newInstance()
        geoCoder.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
            //获取地理编码结果
            override fun onGetGeoCodeResult(result: GeoCodeResult) {}
            override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult) { //获取反向地理编码结果
                if (result.error !== SearchResult.ERRORNO.NO_ERROR
                    || result.addressDetail == null
                ) return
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
            }
        })
    }

    /**
     * 地图绘制当前标点
     */
    private fun addMarkerOverlay(point: LatLng): Overlay {
        //构建Marker图标
        val bitmap = BitmapDescriptorFactory
            .fromResource(R.drawable.marker_red_sprite)
        //构建MarkerOption，用于在地图上添加Marker
        val options = MarkerOptions()
            .position(point)
            .icon(bitmap)
        //在地图上添加Marker，并显示
        val option: OverlayOptions = options
        // The overlay is returned so getPOI can store it and remove it on the next selection.
        return bMap!!.addOverlay(option)
    }

    /**
     * 按关键字和区域获取地点建议
     */
    private fun suggestionPOIs(city: String?, keyword: String?) {
        // Nothing is sent when the keyword is empty or the region is empty, so the list keeps its
        // previous contents.
        if (MyHelper.isEmpty(keyword) || TextUtils.isEmpty(city)) return
        val ps = getMyApp(this).getTransParams("suggestionPOIs")
        val data = JsonObject()
        data.addProperty("keyword", keyword)
        data.addProperty("region", city)
        ps.add("data", data)
        // Each response replaces the whole list with the suggested places.
        DyHpTask().launchTrans(null, ps, null, Consumer { it ->
            val arr = it.getAsJsonArray("data")
            poiListAdapter.itemList.clear()
            for (p in arr.map { p -> p.asJsonObject.toMap() })
                poiListAdapter.itemList.add(p)
            poiListAdapter.notifyDataSetChanged()
        })
    }

    /**
     * Turns the clicked list map into a POIItem. "business" becomes the POI's address and
     * "address" becomes its detail line.
     */
    private fun clickPoi(item: Any) {
        etAddress.clearFocus()
        val jo = GsonHelper.fromObject(item)
        val poi = POIItem(jo.toString())
        poi.address = jo.joAsString("business")
        poi.addressDetail = jo.joAsString("address")
        getPOI(poi)
    }

    private var poiTemp: POIItem? = null
    /**
     * 获取地址对应的经纬度
     */
    private fun getPOI(item: POIItem) {
        // Stored before the request so the reverse-geocode listener and the confirm button work on
        // this POI.
        poiTemp = item
        hideSoftInputFromWindow()
        val ps = getMyApp(this)
            .getReqParams("api_intercity_v3", "getAddressConstPoint")
        ps["province"] = item.province
        ps["city"] = item.city
        ps["district"] = item.district
        ps["address"] = item.address
        // The first callback sets the province and location from the response. The second callback
        // reads poiTemp!!.location, which only the first callback sets here. It then places the
        // marker, zooms to level 15, starts the fee calculation and reverse-geocodes the point.
        HttpTask.launchPost(ps, Consumer { res ->
            item.province = res.joAsString("data.province")
            val lng =
                res.joAsDouble("data.lng")
            val lat =
                res.joAsDouble("data.lat")
            item.location = LatLng(lat, lng)
        }, Runnable {
            markerOverlay?.remove()
            markerOverlay = addMarkerOverlay(poiTemp!!.location)
            // 设置地图缩放级别
            val builder = MapStatus.Builder().zoom(15f) // 参数为float类型，地图的缩放级别
            bMap!!.setMapStatus(
                MapStatusUpdateFactory.newMapStatus(builder.build())
            )
            calcAdditionalFeeByPoi(item)
            geoCoder.reverseGeoCode(ReverseGeoCodeOption().location(item.location))
        })
    }

    /**
     * True only when the "onOff" extra equals "上车"; any other value, including a missing extra,
     * means alighting.
     */
    internal val isDirectionOn: Boolean
        get() = ONOFF_ON == intent.getStringExtra("onOff")
    /**
     * Returns the raw "onOff" extra for the result intent and throws when it is absent.
     */
    private val onOff: String
        get() = intent!!.getStringExtra("onOff")!!

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.fivClear -> etAddress.setText("")
            R.id.etAddress -> showPoiLV()
            R.id.tvSelfToPark, R.id.flSelfToPark -> {
                selfToPark()
            }
            R.id.tvConfirm -> {
                // The confirm button does nothing until a POI has been chosen.
                poiTemp?.run { onConfirmPoi(this) }
            }
            else -> super.onClick(v)
        }
    }

    /**
     * Builds the key from the direction; boarding reads "arrange_info.start_city_name", alighting
     * reads "arrange_info.end_city_name".
     */
    private val limitCity: String
        get() {
            val pro = "arrange_info." + (if (isDirectionOn) "start" else "end") + "_city_name"
            return cn.quadavan.customer.common.GsonHelper.joAsString(initData, pro)
        }
    private val carParkName: String
        get() = cn.quadavan.customer.common.GsonHelper.joAsString(initData, "arrange_info.car_park_name")

    /**
     * Uses the car park record from initData as the POI and tags it with the car park id. It skips
     * the coordinate lookup, marker and reverse geocoding that getPOI does and goes straight to
     * the fee calculation.
     */
    private fun selfToPark() {
        etAddress.clearFocus()
        val carParkInfo = initData.getAsJsonObject("car_park_info")
        val poi = POIItem(carParkInfo.toString())
        poiTemp = poi
        poi.setDyParkId(initData.joAsInt("car_park_info.id"))
        calcAdditionalFeeByPoi(poi)
    }

    /**
     * Shared by addPolygonRange across calls and reset to 0 by addMapRanges on each redraw.
     */
    private var mapRangeColorIndex = 0

}

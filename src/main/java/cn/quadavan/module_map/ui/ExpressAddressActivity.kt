/*
 * Lets the user choose the pickup or delivery point for one line section on a map, limited to the
 * polygons in fences, and returns it with a fee quote. initView builds the view models, lists, map
 * and search clients, draws the park marker and starts location. The first location fix chooses
 * the starting address. Search, suggestion, record and button picks each rewrite the shared
 * addressItem and run judgeAddressInFence, then calculateAddressFee, then costDetails. tvSure
 * posts addressItem on the event bus and closes. formType 0 reads the start-side fields of
 * sectionInfo and any other value reads the end side.
 */
package cn.quadavan.module_map.ui

import cn.quadavan.library_common.utils.UiUtils
import request.AddressIdRequest
import request.ExpressFeeRequest
import request.LatLng2
import request.StationIdRequest
import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.ext.TextWatcherHolder
import android.graphics.Color
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.TravelAddress
import cn.quadavan.library_common.utils.CityCodeUtil
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.module_api.bean.express.ExpressFeeDetailBean
import cn.quadavan.module_api.bean.express.ExpressFence
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.travel.ArrangeLineSection
import cn.quadavan.module_api.bean.travel.ParkPoint
import cn.quadavan.module_api.mvvm.express.ExpressViewModel
import cn.quadavan.module_api.mvvm.map.MapViewModel
import cn.quadavan.module_home.ui.fragment.PoiSearchListener
import cn.quadavan.module_map.bean.MapChildPlace
import cn.quadavan.module_map.bean.MapSearchPlace
import cn.quadavan.module_map.databinding.MapActivityExpressAddressBinding
import cn.quadavan.module_map.databinding.MapFenceMarkerViewBinding
import cn.quadavan.module_travel.ui.activity.order.IndexedLoadingListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.PolygonOptions
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.poi.PoiNearbySearchOption
import com.baidu.mapapi.search.poi.PoiSearch
import com.baidu.mapapi.search.sug.SuggestionResult
import com.baidu.mapapi.search.sug.SuggestionSearch
import com.baidu.mapapi.search.sug.SuggestionSearchOption
import com.baidu.mapapi.utils.SpatialRelationUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel
import adapter.PoiPlaceAdapter
import adapter.RecordAdapter
import listener.GeoCodeListener
import listener.MapStatusListener
import fence.FenceColors as ColorPalette
import fence.FenceUtils
import cn.quadavan.library_common.router.ArouterNavigator
import location.LocationHelper
import cn.quadavan.library_common.permission.PermissionConstants

@Route(path = "/module_map/express_address")
class ExpressAddressActivity : BaseVMActivity<MapActivityExpressAddressBinding>(), View.OnClickListener {

    /**
     * 反地理编码结果
     */
    var geoCoderLat: Double = 0.0
    var geoCoderLng: Double = 0.0
    var geoCoderBusiness: String = ""
    /**
     * Suggestion results that fall inside a fence. Its size alone decides how
     * initSearchAddressParams sizes and shows the result list.
     */
    var searchPlaceList = mutableListOf<MapSearchPlace>()

    /**
     * Row chosen for deletion, set in onRecordItemChildClick before the confirm dialog.
     * onDeleteError removes this row on success, so only the latest tap counts.
     */
    private var delPosition: Int = 0
    private var isHasPark: Boolean = false
    /**
     * Set in showNearDepartureDialog and cleared in onNearDepartureChoice, so repeated fee errors
     * cannot stack dialogs.
     */
    private var isNearDepartureShow: Boolean = false // 临近发车弹窗是否正在显示
    /**
     * Every manual, record or search pick resets this to false. selfGoToPark sets it to true, and
     * costDetails then overwrites it from the fee reply. postAddressCost copies it into the posted
     * bean.
     */
    var isGoByPark: Boolean = false // 是否自行前往车场发货，是否自提
    /**
     * Parsed in setViewInfo. Every later park-address method dereferences it with !!, so
     * setViewInfo must run first.
     */
    private var parkPoint: ParkPoint? = null // 车场信息

    /**
     * First element of the latest fee reply. Null means there is no valid quote, and tvSure then
     * does nothing.
     */
    private var feeDetail: ExpressFeeDetailBean? = null
    /**
     * Written only in calculateAddressFee. If fences overlap, the last fence in list order that
     * contains the point is kept.
     */
    private var addressFence: ExpressFence? = null

    /**
     * Both are assigned in initView, so any observer or request that uses them must come after it.
     */
    private lateinit var expressViewModel: ExpressViewModel
    private lateinit var mapViewModel: MapViewModel

    // 定位相关
    private var bdLocation: BDLocation? = null
    var mLocationClient: LocationClient? = null

    // 用于记录百度地图
    private var bdMap: BaiduMap? = null
    private var provinceName: String = ""
    /**
     * Holds the station name of the active side, not the park's city. It limits suggestion
     * searches, and initLocalLocation checks it as a substring of the located city.
     */
    private var cityName: String = ""
    /**
     * Message shown in the address row when feeDetail is null. Every null path sets it before
     * calling costDetails.
     */
    private var tempAddress: String = ""

    // 用于记录History
    private val recordList = mutableListOf<AddressBean>()
    private lateinit var recordAdapter: RecordAdapter
    lateinit var searchPlaceAdapter: PoiPlaceAdapter
    var mapChangeType: Int = 0
    /**
     * Only the first location fix picks the starting address. Later fixes just refresh bdLocation.
     */
    private var isFirst: Boolean = true
    /**
     * One bean reused for the whole screen. Each pick overwrites only the fields it sets, so
     * stationName from a record or fenceId from an earlier quote can remain until addAddress sets
     * them again.
     */
    lateinit var addressItem: AddressBean

    /**
     * 0 selects the start side: start station, start park, and the sender coordinates in the fee
     * request. Any other value selects the end side and the receiver coordinates.
     */
    @JvmField
    @Autowired
    var formType: Int = 0

    /**
     * When true, the labels switch to the pet wording, the fee request carries petType 30, and the
     * distance row is hidden.
     */
    @JvmField
    @Autowired
    var isPetExpress: Boolean = false

    /**
     * A non-empty business field means the first location fix jumps to this address instead of the
     * device position.
     */
    @Autowired
    lateinit var travelAddress: TravelAddress

    @Autowired
    lateinit var sectionInfo: ArrangeLineSection

    /**
     * Each fence supplies bd09ll polygon points and a centre. The list index also picks the fill
     * colour, so ColorPalette.colors needs at least fences.size entries.
     */
    @Autowired
    lateinit var fences: ArrayList<ExpressFence>

    /**
     * Loads the saved addresses for the active side's station. The reply arrives through
     * addressBean in onRecordsLoaded.
     */
    override fun initData() {
        val startStationId = if (formType == 0) sectionInfo.startStationId else sectionInfo.endStationId
        mapViewModel.getAddressListByStation(RequestEncoder.encode(Gson().toJson(StationIdRequest(startStationId))))
    }

    override fun initListener() {
        with(mVB) {
            etSearch.setOnFocusChangeListener { view, focus -> onSearchFocusChanged(this, view, focus) }
            // The holder passed to the builder gets its listener in onTextWatcherRegistered. Each
            // non-empty edit then runs a suggestion search.
            etSearch.addTextChangedListener(ArouterNavigator.registerTextWatcher { onTextWatcherRegistered(this) })
            etSearch.setOnEditorActionListener { textView, actionId, event -> onSearchEditorAction(textView, actionId, event) }
            llOpenExpend.setOnClickListener(this@ExpressAddressActivity)
            llLocation.setOnClickListener(this@ExpressAddressActivity)
            tvSure.setOnClickListener(this@ExpressAddressActivity)
            tvGoToPark.setOnClickListener(this@ExpressAddressActivity)
        }
    }

    /**
     * The delete-error stream also carries success: onDeleteError treats errorCode 0 as a
     * completed delete. Both fee streams end the loading shown by calculateAddressFee.
     */
    override fun initObserve() {
        mapViewModel.addressBean.observe(this) { onRecordsLoaded(it) }
        mapViewModel.addressError.observe(this) { }
        mapViewModel.delAddressError.observe(this) { onDeleteError(it) }
        mapViewModel.addAddressError.observe(this) { onAddResult(it) }
        with(expressViewModel) {
            expressFeeBean.observe(this@ExpressAddressActivity) { onFeeDetailLoaded(it) }
            expressFeeError.observe(this@ExpressAddressActivity) { onFeeError(it) }
        }
    }

    /**
     * Created in initMap, given listeners in initMapListener and destroyed in onDestroy. initMap
     * must run before initMapListener, or these lateinit reads throw.
     */
    private lateinit var mSuggestionSearch: SuggestionSearch
    private lateinit var mGeoCoder: GeoCoder
    private lateinit var mPoiSearch: PoiSearch

    /**
     * The order matters. initMap sets bdMap and the search clients, which initMapListener and
     * setViewInfo dereference. setAgreePrivacy runs before setViewInfo creates the location
     * client.
     */
    override fun initView() {
        LocationClient.setAgreePrivacy(true)
        ImmersionBar.with(this).apply {
            statusBarView(mVB.viewBar)
            statusBarColor(R.color.color_FF)
            statusBarDarkFont(true)
            init()
        }

        mapViewModel = getViewModel<MapViewModel>()
        expressViewModel = getViewModel<ExpressViewModel>()
        addressItem = AddressBean()

        // Fills the single format slot with one of four verbs. The choice depends on the side
        // (formType) and whether this is a pet shipment.
        mVB.tvCostTips.text = String.format(resources.getString(R.string.map_express_cost_tips), if (formType == 0) {
            if (isPetExpress) "接宠" else "发货"
        } else {
            if (isPetExpress) "送达" else "收货"
        })

        initAdapter()
        initMap()
        initMapListener()
        setViewInfo()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llOpenExpend -> {
                // Flips the expand state, updates the label and arrow, then re-sizes the result
                // list for the new state.
                isOpen = !isOpen
                mVB.tvOpenExpend.text = if (isOpen) "收起" else "展开"
                mVB.tvOpenExpend.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, if (isOpen) R.mipmap.icon_arrow_top_66 else R.mipmap.icon_arrow_down_66), null)
                initSearchAddressParams(isOpen)
            }

            R.id.llLocation -> {
                isGoByPark = false
                // Re-uses the last cached fix. Nothing happens if no fix has arrived yet or its
                // city is empty.
                if (bdLocation != null && !bdLocation?.city.isNullOrEmpty()) initLocalLocation(bdLocation!!)
            }

            R.id.tvSure -> {
                // Checks the fences again before submitting. A missing quote then blocks
                // submission without a message.
                if (!FenceUtils.isInFences(fences, com.baidu.mapapi.model.LatLng(addressItem.lat, addressItem.lng))) {
                    UiUtils.showToast(this@ExpressAddressActivity, "您选择的地址不在接送范围内")
                    return
                }
                feeDetail ?: return
                // A park address needs confirmation first. The dialog callback submits only for
                // option 1.
                if (isGoByPark) {
                    UiUtils.showDialog(mContext, content = if (formType == 0) {
                        "您已选择自行前往发货，请在发车前自行到达指定车场发货。"
                    } else "您已选择自行取货，到达城市下车后将不提供送货服务。") { onConfirmAddressCost(this, it) }
                } else addAddress()
            }

            R.id.tvGoToPark -> selfGoToPark()
        }
    }

    /**
     * Forwards the destroy to the map view, clears its overlays and releases the three search
     * clients created in initMap.
     */
    override fun onDestroy() {
        super.onDestroy()
        mVB.mapView.onDestroy()
        bdMap?.clear()
        mSuggestionSearch.destroy()
        mGeoCoder.destroy()
        mPoiSearch.destroy()
    }

    override fun onPause() {
        super.onPause()
        mVB.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mVB.mapView.onResume()
    }

    private fun initAdapter() {
        // Saved records are laid out horizontally and each row has a delete icon. The search
        // results use a vertical list whose nested places are reported through itemClick.
        recordAdapter = RecordAdapter(1).apply {
            setOnItemClickListener { adapter, view, position -> onRecordItemClick(adapter, view, position) }
            addChildClickViewIds(R.id.ivDelete)
            setOnItemChildClickListener { adapter, view, position -> onRecordItemChildClick(adapter, view, position) }
        }
        mVB.rvAddressRecord.apply {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            adapter = recordAdapter
        }

        searchPlaceAdapter = PoiPlaceAdapter().apply {
            setOnItemClickListener { adapter, view, position -> onSearchPlaceClick(adapter, view, position) }
            itemClick = { parent, child -> onSearchChildPlaceClick(parent, child) }
        }
        mVB.rvSearchAddress.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = searchPlaceAdapter
        }
    }

    /**
     * bdMap is fetched once, but overlays are cleared and new search clients are made on every
     * call. Fence drawing waits for the load callback.
     */
    private fun initMap() {
        if (bdMap == null) {
            mVB.mapView.showZoomControls(false)
            bdMap = mVB.mapView.map
        }
        bdMap?.clear()
        bdMap?.setOnMapLoadedCallback { onMapLoaded() } // 当地图加载完成后调用
        mSuggestionSearch = SuggestionSearch.newInstance()
        mGeoCoder = GeoCoder.newInstance()
        mPoiSearch = PoiSearch.newInstance()
    }

    private fun initMapListener() {
        mSuggestionSearch.setOnGetSuggestionResultListener { onSuggestionResult(this, it) }
        mGeoCoder.setOnGetGeoCodeResultListener(GeoCodeListener(this))
        mPoiSearch.setOnGetPoiSearchResultListener(PoiSearchListener(this, 4))
        bdMap?.setOnMapStatusChangeListener(MapStatusListener(this@ExpressAddressActivity))
    }

    /**
     * Draws one filled polygon per fence, colouring it by the fence's position in the list.
     */
    private fun addPolygonRanges() {
        if (fences.isEmpty()) return
        fences.withIndex().forEach { (index, fence) ->
            val polygonPoints = mutableListOf<com.baidu.mapapi.model.LatLng>()
            fence.mapPoint.bd09ll.forEach { polygonPoints.add(com.baidu.mapapi.model.LatLng(it.lat, it.lng)) }
            bdMap!!.addOverlay(PolygonOptions()
                .points(polygonPoints)
                .fillColor(Color.parseColor(ColorPalette.colors[index])))
        }
    }

    /**
     * Places a text label at each fence's centre.
     */
    private fun addRangeDescriptions() {
        if (fences.isEmpty()) return
        fences.forEach { fence ->
            addFenceMarkerView(com.baidu.mapapi.model.LatLng(fence.mapPoint.bd09llCenter.lat, fence.mapPoint.bd09llCenter.lng), fence.fenceName)
        }
    }

    private fun adjustMapByPolygon() {
        val latLngList = mutableListOf<com.baidu.mapapi.model.LatLng>()
        if (fences.isEmpty()) return
        fences.forEach { fence ->
            fence.mapPoint.bd09ll.forEach { latLngList.add(com.baidu.mapapi.model.LatLng(it.lat, it.lng)) }
        }
        val builder = com.baidu.mapapi.model.LatLngBounds.Builder()
        latLngList.forEach { builder.include(it) }
        bdMap!!.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()))
    }

    private fun addFenceMarkerView(position: com.baidu.mapapi.model.LatLng, title: String) {
        bdMap!!.addOverlay(MarkerOptions()
            .position(position)
            .icon(createFenceMarkerView(title)))
    }

    /**
     * Inflates a small label layout and renders it to a bitmap, so each marker shows its fence
     * name as an image.
     */
    private fun createFenceMarkerView(title: String): BitmapDescriptor {
        val markerBinding = MapFenceMarkerViewBinding.inflate(layoutInflater)
        markerBinding.tvFenceMarkerTitle.text = title
        return BitmapDescriptorFactory.fromView(markerBinding.root)
    }

    /**
     * Runs once the map has loaded, so the fences are drawn after the clear in initMap.
     */
    private fun onMapLoaded() {
        addPolygonRanges()
        addRangeDescriptions()
    }

    /**
     * 计算地址费用并显示
     */
    private fun calculateAddressFee() {
        // Hides the cost panel and finds the fence that holds addressItem. If none does, it shows
        // the out-of-range panel. Otherwise it sends an encoded fee request, and the reply reaches
        // onFeeDetailLoaded or onFeeError, which call costDetails.
        mVB.tvLocationAddress.text = addressItem.business
        UiUtils.gone(mVB.llAddressCost)

        // 找出地址所在的围栏
        addressFence = null
        // The loop does not stop at the first match, so each containing fence overwrites the
        // previous one.
        fences.forEach {
            val polygonPointArr = mutableListOf<com.baidu.mapapi.model.LatLng>()
            it.mapPoint.bd09ll.forEach { point -> polygonPointArr.add(com.baidu.mapapi.model.LatLng(point.lat, point.lng)) }
            if (SpatialRelationUtil.isPolygonContainsPoint(polygonPointArr, com.baidu.mapapi.model.LatLng(addressItem.lat, addressItem.lng))) {
                addressFence = it
            }
        }
        if (addressFence == null) {
            tempAddress = "您选择的地址不在接送范围内"
            feeDetail = null
            costDetails()
            return
        }

        val linePointNo = sectionInfo.arrangeSectionNo
        // Exactly one of these two is non-null: the coordinates go in as sender on the start side
        // and as receiver on the end side.
        val senderInfo = if (formType == 0) LatLng2(addressItem.lat, addressItem.lng) else null
        val receiverInfo = if (formType == 0) null else LatLng2(addressItem.lat, addressItem.lng)
        val expressRequest = ExpressFeeRequest(
                arrangeSectionNo = linePointNo,
                senderInfo = senderInfo,
                receiverInfo = receiverInfo,
                petType = if (isPetExpress) 30 else null
        )
        // Both fee observers call hideLoading, so every request is paired with one hide.
        showLoading()
        expressViewModel.calculateExpressFee(RequestEncoder.encode(Gson().toJson(expressRequest)))
    }

    /**
     * 显示地址信息及费用详情
     */
    private fun costDetails() {
        // Shows the panel in one of two states. With no quote it shows placeholders, tempAddress
        // and the dimmed button. With a quote it shows distance, fee, address, description and
        // fence name.
        UiUtils.visible(mVB.llAddressCost)
        mVB.etSearch.clearFocus() // 消除focus
        with(mVB) {
            if (feeDetail == null) {
                tvDistance.text = "--"
                tvPickUpFee.text = "--元"
                tvAddressDetail.apply {
                    text = tempAddress
                    setTextColor(getColor(R.color.color_FF761A))
                }
                UiUtils.gone(tvFenceDesc)
                tvCostType.text = "计费方式：--"
                tvSure.setBackgroundResource(R.drawable.map_bg_70ff751a_radius_12)
                // Without a quote there can be no self-pickup, so a stale true from an earlier
                // quote is cleared.
                isGoByPark = false
            } else {
                // Assumes that every quote carries otherInfo.
                addressItem.fenceId = feeDetail!!.otherInfo!!.fenceNo
                isGoByPark = feeDetail!!.otherInfo!!.howToRide == "3" // 如果是3，说明是自行前往车场发货
                if (isGoByPark) {
                    // For a park quote the address is replaced by the park, the distance is forced
                    // to 0 and the map recentres on the park. initBusGoBySelfAddress does not run
                    // the fence check, so no new fee request starts from here.
                    initBusGoBySelfAddress()
                    feeDetail!!.otherInfo!!.distance = 0L
                    addressItem.fenceId = feeDetail!!.otherInfo!!.fenceNo
                    LocationHelper.moveToPoint(bdMap!!, com.baidu.mapapi.model.LatLng(addressItem.lat, addressItem.lng))
                }
                tvDistance.text = CommonUtils.formatDistance(feeDetail!!.otherInfo!!.distance)
                tvPickUpFee.text = CommonUtils.formatAmount(feeDetail!!.itemAmount)
                tvAddressDetail.apply {
                    setTextColor(getColor(R.color.color_33))
                    val addressText = "${if (formType == 0) {
                        if (isPetExpress) "接宠地址：" else "发货地址："
                    } else {
                        if (isPetExpress) "送达地址：" else "收货地址："
                    }}${addressItem.business}"
                    val spannableString = SpannableString(addressText)
                    val color = getColor(R.color.color_FF761A)
                    // All four prefixes are five characters long, for example 发货地址：. Starting the
                    // span at index 5 therefore colours only the business name.
                    spannableString.setSpan(ForegroundColorSpan(color), 5, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    text = spannableString
                }
                tvFenceDesc.apply {
                    UiUtils.visible(this)
                    val duration = feeDetail?.otherInfo?.duration
                    // A zero duration shows only the item description, without an estimated time.
                    if (duration == 0L) {
                        text = feeDetail?.itemDesc.toString()
                    } else {
                        // Integer division with a one-minute floor: 150 gives "2分钟。", 119 gives
                        // "1", and 45 gives 0 minutes, which is shown as "1".
                        val durationStr = "${if (duration!! / 60 >= 1) (duration / 60).toString() else "1"}分钟。"
                        val timeStr = "预计${
                            if (formType == 0) {
                                if (isPetExpress) "接宠" else "取货"
                            } else {
                                if (isPetExpress) "送达" else "送货"
                            }
                        }时间$durationStr"
                        val spanStr = SpannableString("${feeDetail?.itemDesc}，${timeStr}")
                        // Colours only the trailing time text, which starts at length minus
                        // timeStr.length.
                        spanStr.setSpan(ForegroundColorSpan(getColor(R.color.color_FF761A)), spanStr.length - timeStr.length, spanStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        text = spanStr
                    }
                }
                tvCostType.text = "计费方式：${feeDetail!!.otherInfo!!.fenceName}"
                tvSure.setBackgroundResource(R.drawable.map_bg_ff751a_radius_12)
            }
            tvLocationAddress.text = addressItem.business
            if (isPetExpress) {
                UiUtils.gone(tvDistanceTitle)
                UiUtils.gone(tvDistance)
            }
        }
    }

    /**
     * 重选车辆弹窗
     */
    private fun showNearDepartureDialog(code: Int, msg: String?) {
        isNearDepartureShow = true
        // The confirm button gets text only for error 250002 when some fence allows the park
        // option; otherwise its text is empty. The choice is handled in onNearDepartureChoice.
        UiUtils.showDialog(mContext, content = msg, cancelText = "重选车辆", confirmText = if (code == 250002 && isHasGoToPark()) "车场发货" else "") { onNearDepartureChoice(this@ExpressAddressActivity, it) }
    }

    /**
     * 定位到外部传入的地址
     */
    private fun initSelectAddress() {
        // 外部传入的表示定位到该地址
        isGoByPark = false
        // Copies the passed-in address into addressItem, then runs a 200 m nearby search with
        // poiSearchType 1. It does not call the fence check directly.
        addressItem.apply {
            province = travelAddress.province
            city = travelAddress.city
            district = travelAddress.district
            business = travelAddress.business // 保存选择之后的没有备注的地址
            address = travelAddress.address // 保存选择之后的地址
            adCode = travelAddress.adCode // 保存adcode
            lat = travelAddress.lat
            lng = travelAddress.lng
        }
        initPoiSearchAddress(com.baidu.mapapi.model.LatLng(addressItem.lat, addressItem.lng))
    }

    /**
     * 初始化自行前往车场发货的地址及相关信息
     */
    private fun initBusGoBySelfAddress() {
        // Sets the same park fields as selfGoToPark but keeps isGoByPark and starts no fence
        // check. This lets costDetails call it without issuing a new fee request.
        addressItem.apply {
            province = if (formType == 0) sectionInfo.startParkProvinceName else sectionInfo.endParkProvinceName
            city = if (formType == 0) sectionInfo.startParkCityName else sectionInfo.endParkCityName
            district = if (formType == 0) sectionInfo.startParkDistrictName else sectionInfo.endParkDistrictName
            business = if (formType == 0) sectionInfo.startParkName else sectionInfo.endParkName
            address = if (formType == 0) sectionInfo.startParkAddress else sectionInfo.endParkAddress
            adCode = if (formType == 0) sectionInfo.startParkCityCode else sectionInfo.endParkCityCode
            lat = parkPoint!!.bd09ll.lat
            lng = parkPoint!!.bd09ll.lng
        }
    }

    /**
     * 自行前往车场发货，地址设为车场
     */
    private fun selfGoToPark() {
        // Points the address at the park and runs the full fence and fee path. The fee reply then
        // sets isGoByPark again in costDetails.
        isGoByPark = true
        addressItem.apply {
            province = if (formType == 0) sectionInfo.startParkProvinceName else sectionInfo.endParkProvinceName
            city = if (formType == 0) sectionInfo.startParkCityName else sectionInfo.endParkCityName
            district = if (formType == 0) sectionInfo.startParkDistrictName else sectionInfo.endParkDistrictName
            business = if (formType == 0) sectionInfo.startParkName else sectionInfo.endParkName
            address = if (formType == 0) sectionInfo.startParkAddress else sectionInfo.endParkAddress
            adCode = if (formType == 0) sectionInfo.startParkCityCode else sectionInfo.endParkCityCode
            lat = parkPoint!!.bd09ll.lat
            lng = parkPoint!!.bd09ll.lng
        }
        judgeAddressInFence()
    }

    private fun setViewInfo() {
        // cityName comes from the station name, while provinceName comes from the park province.
        provinceName = if (formType == 0) sectionInfo.startParkProvinceName else sectionInfo.endParkProvinceName
        cityName = if (formType == 0) sectionInfo.startStationName else sectionInfo.endStationName
        mVB.tvCity.text = cityName

        // 初始化是否有车场地址、定位相关参数
        parkPoint =  Gson().fromJson((if (formType == 0) sectionInfo.startParkPointXy else sectionInfo.endParkPointXy), ParkPoint::class.java)
        LocationHelper.addPointMarker(bdMap!!, com.baidu.mapapi.model.LatLng(parkPoint!!.bd09ll.lat, parkPoint!!.bd09ll.lng))
        LocationHelper.zoomToPoint(bdMap!!, com.baidu.mapapi.model.LatLng(parkPoint!!.bd09ll.lat, parkPoint!!.bd09ll.lng), 18f)
        initLocationClient()
        initLocationPermission()

        // The park button and its divider are shown only when at least one fence passes
        // isHasGoToPark.
        isHasPark = isHasGoToPark()
        if (isHasGoToPark()) {
            with(mVB.tvGoToPark) {
                UiUtils.visible(this)
                UiUtils.visible(mVB.viewGoToPark)
            }
        } else {
            with(mVB.tvGoToPark) {
                UiUtils.gone(this)
                UiUtils.gone(mVB.viewGoToPark)
            }
        }
        mVB.tvGoToPark.text = if (formType == 0) "自行前往车场发货" else "到车场取货"
    }

    /**
     * Hides the panel and starts a 500 m nearby search for suggestions. It then shows the name,
     * recentres the map and either shows the out-of-range panel or requests a fee.
     */
    fun judgeAddressInFence() {
        UiUtils.gone(mVB.llAddressCost)
        // 需要先判断该地址在不在配送范围
        initPoiSearch(com.baidu.mapapi.model.LatLng(addressItem.lat, addressItem.lng))
        mVB.tvLocationAddress.text = addressItem.business
        LocationHelper.moveToPoint(bdMap!!, com.baidu.mapapi.model.LatLng(addressItem.lat, addressItem.lng))
        if (!FenceUtils.isInFences(fences, com.baidu.mapapi.model.LatLng(addressItem.lat, addressItem.lng))) {
            tempAddress = "您选择的地址不在接送范围内"
            feeDetail = null
            costDetails()
        } else calculateAddressFee()
    }

    /**
     * Sets poiSearchType to 0 and asks for up to 20 results within 500 m. The keyword is a list of
     * categories joined by "$".
     */
    fun initPoiSearch(ll: com.baidu.mapapi.model.LatLng) {
        poiSearchType = 0
        mPoiSearch.searchNearby(PoiNearbySearchOption()
            .location(com.baidu.mapapi.model.LatLng(ll.latitude, ll.longitude))
            .radius(500)
            .keyword("出行" + "$" + "住宅" + "$" + "餐饮" + "$" + "企业" + "$" + "学校" + "$" + "银行" + "$" + "公交地铁" + "$" + "机构" + "$" + "生活" + "$" + "商铺")
            .pageNum(0)
            .pageCapacity(20))
    }

    /**
     * Both nearby searches report to the one listener set in initMapListener. This field records
     * which search was issued last: 0 from initPoiSearch, 1 from initPoiSearchAddress.
     */
    var poiSearchType = 0
    /**
     * A tighter 200 m and 10-result search, used when placing an initial or located address.
     */
    private fun initPoiSearchAddress(ll: com.baidu.mapapi.model.LatLng) {
        poiSearchType = 1
        mPoiSearch.searchNearby(PoiNearbySearchOption()
            .location(ll)
            .radius(200)
            .keyword("出行" + "$" + "住宅" + "$" + "餐饮" + "$" + "企业" + "$" + "学校" + "$" + "银行" + "$" + "公交地铁" + "$" + "机构" + "$" + "生活" + "$" + "商铺")
            .pageNum(0)
            .pageCapacity(10))
    }

    /**
     * 反地理编码
     */
    fun initReverseGeoCode(latLng: com.baidu.mapapi.model.LatLng) {
        // Hides the panel and asks for a reverse geocode within 1000 m, with all nearby POIs
        // sorted by distance. The result goes to the GeoCodeListener registered in
        // initMapListener.
        UiUtils.gone(mVB.llAddressCost)
        // 设置反地理编码位置坐标
        val option = ReverseGeoCodeOption()
            .entirePoi(1)
            .sortStrategy(ReverseGeoCodeOption.SortStrategyType.DISTANCE)
            .location(latLng)
            .radius(1000)
        mGeoCoder.reverseGeoCode(option)
    }

    /**
     * 根据搜索结果数量调整列表
     */
    fun initSearchAddressParams(isOpen: Boolean) {
        // Examples: 0 results hide both the list and the toggle. 2 results hide the toggle at 100
        // dp. 5 results give 100 dp when closed and 200 dp when open.
        val layoutParams: ViewGroup.LayoutParams = mVB.rvSearchAddress.layoutParams
        val linearLayoutParam = layoutParams as LinearLayout.LayoutParams
        val size = searchPlaceList.size
        with(mVB) {
            if (size <= 2) UiUtils.gone(llOpenExpend)
            else UiUtils.visible(llOpenExpend)
            // 没有结果时隐藏
            if (size == 0) UiUtils.gone(llSearchAddress)
            else UiUtils.visible(llSearchAddress)
            if (size < 3 && size >= 0) linearLayoutParam.height = ArouterNavigator.dp2px(100f)
            else linearLayoutParam.height = if (isOpen) ArouterNavigator.dp2px(200f) else ArouterNavigator.dp2px(100f)
            // 收起时列表不可滚动
            rvSearchAddress.layoutManager = object : LinearLayoutManager(mContext) {
                override fun canScrollVertically(): Boolean = isOpen
            }
            rvSearchAddress.layoutParams = linearLayoutParam
            rvSearchAddress.overScrollMode = if (isOpen) View.OVER_SCROLL_ALWAYS else View.OVER_SCROLL_NEVER
        }
    }

    /**
     * 用定位结果初始化地址
     */
    private fun initLocalLocation(it: BDLocation) {
        // The fix is used only if its city name contains cityName. Otherwise the address falls
        // back to the park.
        val business = LocationHelper.getAddressName(it)
        // 如果市存在而且属于当前城市
        if (it.city != null && it.city.contains(cityName)) {
            addressItem.apply {
                province = it.province
                city = it.city
                district = it.district
                this.business = business // 保存选择之后的没有备注的地址
                address =  business // 保存选择之后的地址
                adCode = it.cityCode
                lat = it.latitude
                lng = it.longitude
            }
            initPoiSearchAddress(com.baidu.mapapi.model.LatLng(addressItem.lat, addressItem.lng))
        } else initParkLocation() // 否则自动定位到车场
    }

    /**
     * 自动定位到车场
     */
    private fun initParkLocation() {
        addressItem.apply {
            province = if (formType == 0) sectionInfo.startParkProvinceName else sectionInfo.endParkProvinceName
            city = if (formType == 0) sectionInfo.startParkCityName else sectionInfo.endParkCityName
            district = if (formType == 0) sectionInfo.startParkDistrictName else sectionInfo.endParkDistrictName
            business = if (formType == 0) sectionInfo.startParkName else sectionInfo.endParkName
            address = if (formType == 0) sectionInfo.startParkAddress else sectionInfo.endParkAddress
            adCode = if (formType == 0) sectionInfo.startParkCityCode else sectionInfo.endParkCityCode
            lat = parkPoint!!.bd09ll.lat
            lng = parkPoint!!.bd09ll.lng
        }
        initPoiSearchAddress(com.baidu.mapapi.model.LatLng(addressItem.lat, addressItem.lng))
    }

    /**
     * 是否有可自行前往车场的围栏
     */
    private fun isHasGoToPark() : Boolean {
        // True if any fence has expressPickUp 3. The loop checks every fence without stopping
        // early.
        var isHasPark = false
        fences.forEach {
            if (it.expressPickUp == 3) {
                isHasPark = true
            }
        }
        return isHasPark
    }

    /**
     * 在当前城市内搜索关键字
     */
    private fun initSuggestionSearch(key: String) {
        // Limits suggestions to cityName and asks for extended area codes. The results arrive in
        // onSuggestionResult.
        mSuggestionSearch.requestSuggestion(SuggestionSearchOption()
            .city(cityName)
            .citylimit(true)
            .keyword(key)
            .extendAdcode(true))
    }

    /**
     * 初始化定位
     */
    private fun initLocationClient() {
        // Each fix goes to onLocationReceived.
        mLocationClient = LocationHelper.createLocationClient(mContext) { onLocationReceived(it) }
    }

    private fun initLocationPermission() {
        ArouterNavigator.requestPermission(this@ExpressAddressActivity, false, "定位权限", "用于基于您的位置确定服务城市、进行乘车点匹配和导航",
                "location", PermissionConstants.locationPermission, IndexedLoadingListener(this, 27))
    }

    /**
     * 搜索结果列表是否展开
     */
    var isOpen = false

    /**
     * 提交发货地址
     */
    private fun addAddress() {
        // Stamps the active side's station on the bean and sends the add request. It then posts
        // and closes without waiting for the add reply.
        addressItem.stationId = if (formType == 0) sectionInfo.startStationId else sectionInfo.endStationId
        addressItem.stationName = if (formType == 0) sectionInfo.startStationName else sectionInfo.endStationName
        mapViewModel.addAddress(RequestEncoder.encode(Gson().toJson(addressItem)))
        postAddressCost()
    }

    /**
     * 发送选中的地址并关闭页面
     */
    private fun postAddressCost() {
        // Copies the flag into the bean so the receiver of "express_address_info" knows whether
        // this is a park address, then closes the screen.
        addressItem.isGoByPark = isGoByPark
        LiveEventBus.get("express_address_info", AddressBean::class.java).post(addressItem)
        finish()
    }

    private fun onConfirmAddressCost(activity: ExpressAddressActivity, optionType: Int): Unit {
        // 确认后提交地址
        if (optionType == 1) activity.addAddress()
    }

    /**
     * 0 is the cancel button: it posts "select_other_express" and closes. Any other value switches
     * to the park address. The flag is cleared either way.
     */
    private fun onNearDepartureChoice(activity: ExpressAddressActivity, select: Int): Unit {
        if (select == 0) {
            // 重选车辆
            LiveEventBus.get("select_other_express", Boolean::class.java).post(true)//去重选车辆
            activity.finish()
        } else activity.selfGoToPark()
        activity.isNearDepartureShow = false
    }

    private fun onSelfGoToParkChoice(activity: ExpressAddressActivity, select: Int): Unit {
        // 自行前往车场发货
        if (select == 1) activity.selfGoToPark()
    }

    private fun onSuggestionResult(activity: ExpressAddressActivity, poiList: SuggestionResult?): Unit {
        // Only successful results replace the list; on error the previous results stay.
        // Suggestions without coordinates, or outside every fence, are dropped, and each kept
        // entry starts with no nested places.
        if (poiList != null && poiList.error === SearchResult.ERRORNO.NO_ERROR) {
            activity.searchPlaceList.apply {
                clear()
                val allSuggestions = poiList.allSuggestions
                for (info in allSuggestions) {
                    if (info.pt != null) {
                        if (FenceUtils.isInFences(fences, com.baidu.mapapi.model.LatLng(info.pt.latitude, info.pt.longitude))) {
                            add(MapSearchPlace(
                                    province = CityCodeUtil.getProvinceByAdCode(info.adCode.toString()),
                                    city = info.city,
                                    district = info.district,
                                    name = info.key,
                                    address = info.address,
                                    lat = info.pt.latitude,
                                    lng = info.pt.longitude,
                                    adCode = info.adCode.toString(),
                                    ArrayList()
                            ))
                        }
                    }
                }
                activity.searchPlaceAdapter.setList(activity.searchPlaceList)
                activity.initSearchAddressParams(activity.isOpen)
            }
        }
    }

    private fun onSearchTextChanged(editable: Editable?): Unit {
        // Clearing the text starts no search and leaves the old results on screen.
        if (editable.toString().isNotEmpty()) initSuggestionSearch(editable.toString())
    }

    private fun onSearchEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val searchText = textView?.text.toString()
        if (actionId == EditorInfo.IME_ACTION_SEARCH && searchText.isNotEmpty()) initSuggestionSearch(searchText)
        // Returns true for every editor action, so all actions are consumed even when no search
        // runs.
        return true
    }

    /**
     * The area fields come from the parent result, and the name and coordinates come from the
     * chosen nested place.
     */
    private fun onSearchChildPlaceClick(searchPlace: MapSearchPlace, mapChildPlace: MapChildPlace): Unit {
        isGoByPark = false // 手动搜索，不自提
        addressItem.apply {
            province = searchPlace.province
            city = searchPlace.city
            district = searchPlace.district
            adCode = searchPlace.adCode
            business = mapChildPlace.name
            address = mapChildPlace.address
            lat = mapChildPlace.lat
            lng = mapChildPlace.lng
        }
        judgeAddressInFence()
    }

    private fun onSearchFocusChanged(viewBinding: MapActivityExpressAddressBinding, view: View?, focus: Boolean): Unit {
        // 获得焦点时弹出键盘，失去焦点时收起
        with(viewBinding) {
            if (focus) UiUtils.showSoftInput(etSearch)
            else UiUtils.hideSoftInput(etSearch)
        }
    }

    private fun onRecordsLoaded(adds: List<AddressBean>?): Unit {
        // Appends rather than replaces, so a second load would add its rows after the first.
        recordList.addAll(adds!!)
        recordAdapter.setList(recordList)
    }

    private fun onSearchPlaceClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        isGoByPark = false
        // 手动搜索，不自提
        val searchPlace = adapter.getItem(position) as MapSearchPlace
        addressItem.apply {
            province = searchPlace.province
            city = searchPlace.city
            district = searchPlace.district
            adCode = searchPlace.adCode
            business = searchPlace.name
            address = searchPlace.address
            lat = searchPlace.lat
            lng = searchPlace.lng
        }
        judgeAddressInFence()
    }

    private fun onDeleteConfirm(currentClickData: AddressBean, selectedIndex: Int): Unit {
        if (selectedIndex == 1) {
            showLoading()
            mapViewModel.delAddressById(RequestEncoder.encode(Gson().toJson(AddressIdRequest(currentClickData.addressId))))
        }
    }

    /**
     * An empty reply is treated like an error: there is no quote and a data-error message is
     * shown.
     */
    private fun onFeeDetailLoaded(feeDetail: List<ExpressFeeDetailBean>?): Unit {
        hideLoading()
        if (feeDetail!!.isNotEmpty()) this.feeDetail = feeDetail[0]
        else {
            this.feeDetail = null
            tempAddress = "数据异常，请重新选择地址"
        }
        costDetails()
    }

    private fun onFeeError(data: ErrorBean): Unit {
        hideLoading()
        // 临近发车的错误码
        if (data.errorCode == 250002 || data.errorCode == 250001) {
            // Error 5010 leaves feeDetail unchanged and the panel hidden; the dialog is the only
            // response. Other codes fall back to the data-error panel.
            if (!isNearDepartureShow) showNearDepartureDialog(data.errorCode, data.errorMsg)
        } else if (data.errorCode == 5010) {
            // 只能自行前往车场
            showSelfGoToParkDialog(data.errorMsg)
        } else {
            feeDetail = null
            tempAddress = "数据异常，请重新选择地址"
            costDetails()
        }
    }

    private fun onAddResult(bean: ErrorBean): Unit{}

    private fun showSelfGoToParkDialog(msg: String?) {
        // Option 1 runs selfGoToPark.
        UiUtils.showDialog(mContext, content = msg, cancelText = "", confirmText = "自行前往车场发货") { onSelfGoToParkChoice(this, it) }
    }


    /**
     * Every fix is cached for the locate button. Only the first fix sets the start address: a
     * passed-in address wins, then the fix, then the park.
     */
    private fun onLocationReceived(it: BDLocation?): Unit {
        bdLocation = it
        if (isFirst) {
            isFirst = false
            if (travelAddress.business.isNotEmpty()) initSelectAddress()
            else if (it != null) initLocalLocation(it)
            else initParkLocation()
        }
    }

    private fun onDeleteError(it: ErrorBean) {
        hideLoading()
        // errorCode 0 means the delete succeeded, and the row at delPosition is removed from the
        // adapter.
        if (it.errorCode == 0) {
            UiUtils.showToast(this, "已删除")
            recordAdapter.removeAt(delPosition)
        } else UiUtils.showToast(this, it.errorMsg)
    }

    private fun onTextWatcherRegistered(info: TextWatcherHolder): Unit {
        info.listener = { editable: Editable? -> onSearchTextChanged(editable) }
    }

    /**
     * A saved record is reverse geocoded instead of being checked directly. It also copies
     * stationName, which no other pick sets.
     */
    private fun onRecordItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int): Unit {
        isGoByPark = false // 历史记录地址，不自提
        val item = adapter.getItem(position) as AddressBean
        addressItem.apply{
            province = item.province
            city = item.city
            district = item.district
            business = item.business
            address = item.address
            adCode = item.adCode
            stationName = item.stationName
            lat = item.lat
            lng = item.lng
        }
        initReverseGeoCode(com.baidu.mapapi.model.LatLng(addressItem.lat, addressItem.lng))
    }

    private fun onRecordItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int): Unit {
        delPosition = position
        val item = adapter.getItem(position) as AddressBean
        // The delete request runs only for option 1 in onDeleteConfirm.
        UiUtils.showDialog(mContext, content = "确定删除？") { onDeleteConfirm(item, it) }
    }

}

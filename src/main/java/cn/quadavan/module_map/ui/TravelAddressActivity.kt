/*
 * Lets a rider pick the pickup address (formType 1, start side of the section) or drop-off address
 * (any other formType, end side) on a Baidu map. It limits the choice to the section's fences and
 * fetches a shuttle cost for it. A location fix, the passed-in travelAddress or the park point
 * supplies the first address. Every later choice from saved records, nearby POIs, suggestions,
 * route points or the park option writes into the shared addressItem and runs judgeAddressInFence,
 * then costDetails, whose cost response redraws the card through initCostDetail. Confirming saves
 * the address, asks for ride reminders and posts an AddressCost event before finishing.
 */
package cn.quadavan.module_map.ui

import cn.quadavan.library_common.codec.RequestEncoder

import request.AddressIdRequest
import request.ShuttleCostRequest
import request.AddressCostPoint
import request.ReminderQueryRequest
import request.StationIdRequest

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.TravelAddress
import cn.quadavan.library_common.utils.CityCodeUtil
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.module_api.bean.PointXY
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.map.AddressCost
import cn.quadavan.module_api.bean.map.OrderCostItemBean
import cn.quadavan.module_api.bean.map.TransferIntro
import cn.quadavan.module_api.bean.travel.ArrangeLineSection
import cn.quadavan.module_api.bean.travel.FencePropertyConfig
import cn.quadavan.module_api.bean.travel.ParkPoint
import cn.quadavan.module_api.bean.travel.SectionFenceBean
import cn.quadavan.module_api.bean.travel.TravelReminder
import cn.quadavan.module_api.mvvm.map.MapViewModel
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_home.ui.fragment.PoiSearchListener
import cn.quadavan.module_map.bean.MapSearchPlace
import cn.quadavan.module_map.databinding.MapActivityTravelAddressBinding
import cn.quadavan.module_map.databinding.MapDialogBusSelfPointBinding
import cn.quadavan.module_map.databinding.MapFenceMarkerViewBinding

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
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.poi.PoiNearbySearchOption
import com.baidu.mapapi.search.poi.PoiSearch
import com.baidu.mapapi.search.sug.SuggestionSearch
import com.baidu.mapapi.search.sug.SuggestionSearchOption
import com.baidu.mapapi.utils.DistanceUtil
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus

import org.koin.androidx.viewmodel.ext.android.getViewModel

import adapter.RecordAdapter
import adapter.PoiPlaceAdapter

import listener.ScrollListener
import cn.quadavan.module_travel.ui.activity.order.IndexedLoadingListener
import listener.GeoCodeListener
import listener.MapStatusListener

import fence.FenceUtils
import fence.FenceColors

import dialog.BusPointDialog

import cn.quadavan.library_common.router.ArouterNavigator

import cn.quadavan.library_common.permission.PermissionConstants

import location.LocationHelper
import location.CoordinateConverter

import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.library_common.ext.show as expand
import cn.quadavan.library_common.ext.gone
import selfpoint.SelfPointAdapter

import java.util.ArrayList

@Route(path = "/module_map/travel_address")
class TravelAddressActivity : BaseVMActivity<MapActivityTravelAddressBinding>(),
    View.OnClickListener {
    /**
     * True while the chosen address is the park or a self-travel point; sureText then asks for
     * confirmation first, and the choice lists reset it to false.
     */
    var isGoByPark: Boolean = false
    /**
     * Row index captured when the delete icon is tapped; the delete observer later removes this
     * same index from both recordList and the adapter.
     */
    private var delPosition: Int = 0

    /**
     * Selects the park-option behaviour: 1 shows it only when isHavePark finds a fence with
     * howToRide 3, while 2 and 4 always show it and use the route-point list. Other values change
     * neither.
     */
    @Autowired
    @JvmField
    var bizType = 0

    /**
     * 1 reads every start* field of sectionVOBean and sends "start" as the cost point type; any
     * other value reads the end* fields and sends "end".
     */
    @Autowired
    @JvmField
    var formType = 1

    /**
     * Parsed with the "yyyy-MM-dd HH:mm:ss" pattern as the base time for every route point, and
     * used as the park entry's selfTime when formType is 1.
     */
    @Autowired
    lateinit var departureTime: String

    @Autowired
    lateinit var arrivalTime: String

    @Autowired
    lateinit var arrangeSectionNo: String

    /**
     * Source of station ids, park names, park address parts and the park point JSON for both
     * sides; most fields are picked by formType.
     */
    @Autowired
    lateinit var sectionVOBean: ArrangeLineSection

    /**
     * Fences used by every in-range check, by polygon and label drawing, and as the source of
     * route points.
     */
    @Autowired
    lateinit var fences: ArrayList<SectionFenceBean>

    /**
     * Built in initCostDetail only for a "transfer_fence" match whose config has an intro image,
     * and posted with the AddressCost.
     */
    private var transferIntro: TransferIntro? = null
    /**
     * Fence matched in costDetails; the fee detail tap needs it besides a cost.
     */
    private var addressFence: SectionFenceBean? = null

    /**
     * When its business is non-empty, it is the first address chosen and the screen opens on the
     * cost card instead of the search panel.
     */
    @Autowired
    lateinit var travelAddress: TravelAddress

    @Autowired
    lateinit var childSeatId: String

    @Autowired
    lateinit var seatIds: ArrayList<String>

    /**
     * The single working address; every picker overwrites its fields, and addAddress plus the
     * final AddressCost send it as is.
     */
    lateinit var addressItem: AddressBean
    /**
     * 1 when rbYes is checked, 0 for rbNot or if untouched; posted with the result.
     */
    private var baggageType: Int = 0
    private var provinceName = ""
    /**
     * Holds the station name, not a park city; it is the city for suggestion searches and the text
     * a location fix's city must contain to be used.
     */
    private var cityName = ""
    /**
     * Set from the park point JSON in setViewInfo; the parkPointBean response may replace it.
     * initParkLocation, initTravelGoBySelfAddress and the 20-metre drop-off check all read it.
     */
    private var parkPoint: PointXY? = null
    private lateinit var mapViewModel: MapViewModel
    private lateinit var travelViewModel: TravelViewModel
    private lateinit var mPoiSearch: PoiSearch
    private lateinit var mSuggestionSearch: SuggestionSearch
    var isOpen: Boolean = false
    private var tempAddress = ""
    private lateinit var mGeoCoder: GeoCoder
    /**
     * Current quote; null means no usable quote, which blanks the cost card and makes sureText do
     * nothing.
     */
    var orderCostItem: OrderCostItemBean? = null
    /**
     * Mirrors recordAdapter's rows so index-based deletes and the empty check stay in step.
     */
    private val recordList = mutableListOf<AddressBean>()
    var mLocationClient: LocationClient? = null
    /**
     * Latest fix from the location client, used by the location button after the first fix.
     */
    private var bdLocation: BDLocation? = null
    var geoCoderLat = 0.0
    var geoCoderLng = 0.0
    var geoCoderBusiness = ""
    private val searchPlaceList = mutableListOf<MapSearchPlace>()
    private var bdMap: BaiduMap? = null
    var poiSearchType = 0// 1.地址点查询 0.周边查询
    var mapChangeType = 0
    private lateinit var recordAdapter: RecordAdapter
    lateinit var poiPlaceAdapter: PoiPlaceAdapter
    var poiPlaceList = mutableListOf<MapSearchPlace>()
    private lateinit var searchPlaceAdapter: PoiPlaceAdapter
    /**
     * Park entry first, then path-way fence points, sorted by selfTime; shown by both route point
     * dialogs.
     */
    private val travelPointList = mutableListOf<AddressBean>()

    /**
     * Wires every clickable view to onClick, plus the baggage radio group, the search box's
     * keyboard and text handling, and the POI list scroll listener.
     */
    override fun initListener() {
        super.initListener()
        mVB.apply {
            backLayout.setOnClickListener(this@TravelAddressActivity)
            pickUpFeeText.setOnClickListener(this@TravelAddressActivity)
            locationIcon.setOnClickListener(this@TravelAddressActivity)
            travelPointIcon.setOnClickListener(this@TravelAddressActivity)
            searchTravelPointText.setOnClickListener(this@TravelAddressActivity)
            openAndFoldText.setOnClickListener(this@TravelAddressActivity)
            goToSearchLayout.setOnClickListener(this@TravelAddressActivity)
            goToParkText.setOnClickListener(this@TravelAddressActivity)
            searchGoToParkText.setOnClickListener(this@TravelAddressActivity)
            sureText.setOnClickListener(this@TravelAddressActivity)
            foldSearchText.setOnClickListener(this@TravelAddressActivity)
            // 行李托运选择
            radioGroup.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.rbYes -> baggageType = 1
                    R.id.rbNot -> baggageType = 0
                }
            }
            searchInput.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) UiUtils.showSoftInput(searchInput)
                else UiUtils.hideSoftInput(searchInput)

            }
            // Each text change that leaves non-empty text starts a new suggestion request;
            // clearing the box sends nothing, so the last results stay.
            searchInput.addTextChangedListener(ArouterNavigator.registerTextWatcher {
                afterTextChanged = {
                    if (it.toString().isNotEmpty()) initSuggestionSearch(it.toString())
                }
            })
            // Returning true consumes every editor action, not just search; only a search action
            // with text sends a request.
            searchInput.setOnEditorActionListener { textView, actionId, event ->
                val content = textView?.text.toString()
                if (actionId == EditorInfo.IME_ACTION_SEARCH && content.isNotEmpty()) {
                    initSuggestionSearch(content)
                }
                return@setOnEditorActionListener true
            }
            poiAddressList.addOnScrollListener(ScrollListener(this@TravelAddressActivity))
        }
    }

    /**
     * Connects the view model responses to the screen. Record load and delete update the
     * saved-address strip, the park point response falls back into initParkLocation, cost results
     * drive initCostDetail, and the reminder result completes the confirm flow.
     */
    override fun initObserve() {
        // 获取地址记录
        mapViewModel.addressBean.observe(this) {
            // Appends rather than replaces, then hands the whole list to the adapter.
            recordList.addAll(it)
            recordAdapter.setList(recordList)
            showRecordAddressView()
        }
        // A failed load empties the list so the record strip hides.
        mapViewModel.addressError.observe(this) {
            recordList.clear()
            showRecordAddressView()
        }
        // 删除地址记录
        mapViewModel.delAddressError.observe(this) {
            hideLoading()
            if (it.errorCode == 0) {
                UiUtils.toast(this, "已删除")
                // 删除adapter中的数据
                recordList.removeAt(delPosition)
                recordAdapter.removeAt(delPosition)
                showRecordAddressView()
            } else {
                UiUtils.toast(this@TravelAddressActivity, it.errorMsg)
            }
        }
        mapViewModel.addAddressError.observe(this) {}
        // 获取车场中心点坐标
        mapViewModel.parkPointBean.observe(this) {
            hideLoading()
            // Both formType branches read the same two response fields; the lat/lng are parsed
            // from strings into parkPoint before the park address is applied.
            if (formType == 1) parkPoint = PointXY(
                it.latBd09ll.toDouble(),
                it.lngBd09ll.toDouble()
            )
            if (formType == 2) parkPoint = PointXY(it.latBd09ll.toDouble(), it.lngBd09ll.toDouble())
            initParkLocation()
        }
        // On failure, initParkLocation still runs, using the parkPoint parsed in setViewInfo.
        mapViewModel.parkPointError.observe(this) {
            hideLoading()
            initParkLocation()
        }
        // 根据中心点查询距离（费用）
        travelViewModel.orderCostItemBean.observe(this) {
            hideLoading()
            // An empty list is treated like a failure: no quote, and an error message shown in
            // place of the address.
            if (it!!.isNotEmpty()) orderCostItem = it[0]
            else {
                orderCostItem = null
                tempAddress = "数据异常，请重新选择地址"
            }
            initCostDetail()
        }
        travelViewModel.orderCostItemError.observe(this) {
            hideLoading()
            // Error code 251010 opens the departure-time dialog instead of the generic error
            // message.
            if (it.errorCode == 251010) {
                showNearDepartureDialog()
                return@observe
            }
            orderCostItem = null
            tempAddress = "数据异常，请重新选择地址"
            initCostDetail()
        }
        // 乘车提醒
        travelViewModel.travelReminderPointBean.observe(this) {
            hideLoading()
            // The reminder response ends the confirm flow: sureText → addAddress →
            // getRideReminderList → here → postAddressCost, which closes the screen.
            postAddressCost(it!!)
        }
        // Without reminders the flow still finishes, posting an empty reminder list.
        travelViewModel.travelReminderPointError.observe(this) {
            hideLoading()
            postAddressCost(ArrayList())
        }
    }


    /**
     * Order matters: view models and addressItem must exist before the adapters, the map and
     * search objects must exist before their listeners are set, and setViewInfo then starts
     * location, which picks the first address.
     */
    override fun initView() {
        LocationClient.setAgreePrivacy(true)
        ImmersionBar.with(this)
            .statusBarView(mVB.viewBar)
            .statusBarColor(R.color.color_00)
            .statusBarDarkFont(true)
            .init()
        mapViewModel = getViewModel()
        travelViewModel = getViewModel()
        addressItem = AddressBean()
        // Station id is stamped early and reset again in addAddress.
        addressItem.stationId = if (formType == 1) sectionVOBean.startStationId
        else sectionVOBean.endStationId
        initAdapter()
        initMap()
        initMapListener()
        setViewInfo()
    }

    // 获取站点常用地址
    override fun initData() {
        val s = Gson().toJson(
            StationIdRequest(if (formType == 1) sectionVOBean.startStationId else sectionVOBean.endStationId)
        )
        mapViewModel.getAddressListByStation(RequestEncoder.encode(s))
    }

    // 初始化适配器
    private fun initAdapter() {

        // 常用地址adapter
        recordAdapter = RecordAdapter().apply {
            // A saved record copies its fields, including stationName, and then goes through
            // reverse geocoding rather than straight to a cost query.
            setOnItemClickListener { adapter, view, position ->
                isGoByPark = false
                val item = adapter.getItem(position) as AddressBean
                addressItem.province = item.province
                addressItem.city = item.city
                addressItem.district = item.district
                addressItem.business = item.business
                addressItem.address = item.address
                addressItem.adCode = item.adCode
                addressItem.stationName = item.stationName
                addressItem.lat = item.lat
                addressItem.lng = item.lng
                initReverseGeoCode(LatLng(addressItem.lat, addressItem.lng))
            }
            addChildClickViewIds(R.id.ivDelete)
            // Delete asks for confirmation; only a callback value of 1 shows loading and sends the
            // delete by addressId.
            setOnItemChildClickListener { adapter, view, position ->
                delPosition = position
                val item = adapter.getItem(position) as AddressBean
                UiUtils.showConfirmDialog(
                    mContext, msg = "确定删除？", callback = { isConfirm ->
                        if (isConfirm == 1) {
                            showLoading()
                            val s = Gson().toJson(AddressIdRequest(item.addressId))
                            mapViewModel.delAddressById(RequestEncoder.encode(s))
                        }
                    })
            }
        }
        mVB.addressRecordList.apply {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            adapter = recordAdapter
        }

        // 当前位置adapter
        poiPlaceAdapter = PoiPlaceAdapter().apply {
            // A POI row or one of its child places (itemClick gives parent and child) fills
            // addressItem and runs the fence check and cost query. A child keeps the parent's
            // region and address but uses its own name and coordinates.
            setOnItemClickListener { adapter, view, position ->
                isGoByPark = false
                val item = adapter.getItem(position) as MapSearchPlace
                addressItem.province = item.province
                addressItem.city = item.city
                addressItem.district = item.district
                addressItem.adCode = item.adCode
                addressItem.business = item.name
                addressItem.address = item.address
                addressItem.lat = item.lat
                addressItem.lng = item.lng
                judgeAddressInFence()
            }
            itemClick = {
                parent, child ->
                isGoByPark = false
                addressItem.province = parent.province
                addressItem.city = parent.city
                addressItem.district = parent.district
                addressItem.adCode = parent.adCode
                addressItem.business = child.name
                addressItem.address = parent.address
                addressItem.lat = child.lat
                addressItem.lng = child.lng
                judgeAddressInFence()

            }
        }
        mVB.poiAddressList.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = poiPlaceAdapter
        }

        // 搜索adapter
        searchPlaceAdapter = PoiPlaceAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                isGoByPark = false
                val item = adapter.getItem(position) as MapSearchPlace
                addressItem.province = item.province
                addressItem.city = item.city
                addressItem.district = item.district
                addressItem.adCode = item.adCode
                addressItem.business = item.name
                addressItem.address = item.address
                addressItem.lat = item.lat
                addressItem.lng = item.lng
                judgeAddressInFence()
            }
            itemClick = {
                parent, child ->
                isGoByPark = false
                addressItem.province = parent.province
                addressItem.city = parent.city
                addressItem.district = parent.district
                addressItem.adCode = parent.adCode
                addressItem.business = child.name
                addressItem.address = parent.address
                addressItem.lat = child.lat
                addressItem.lng = child.lng
                judgeAddressInFence()
            }
        }
        mVB.searchAddressList.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = searchPlaceAdapter
        }

    }

    // 初始化车场位置
    private fun initParkLocation() {
        addressItem.province = if (formType == 1) sectionVOBean.startParkProvinceName
        else sectionVOBean.endParkProvinceName
        addressItem.city = if (formType == 1) sectionVOBean.startParkCityName
        else sectionVOBean.endParkCityName
        addressItem.district = if (formType == 1) sectionVOBean.startParkDistrictName
        else sectionVOBean.endParkDistrictName
        addressItem.business = if (formType == 1) sectionVOBean.startParkName
        else sectionVOBean.endParkName
        addressItem.address = if (formType == 1) sectionVOBean.startParkAddress
        else sectionVOBean.endParkAddress
        addressItem.adCode = if (formType == 1) sectionVOBean.startParkCityCode
        else sectionVOBean.endParkCityCode
        addressItem.lat = parkPoint!!.lat
        addressItem.lng = parkPoint!!.lng
        isGoByPark = true
        initPoiSearchAddress(LatLng(addressItem.lat, addressItem.lng))

    }

    // 初始化默认位置（推荐地址）
    private fun initSelectAddress() {
        isGoByPark = false
        addressItem.province = travelAddress.province
        addressItem.city = travelAddress.city
        addressItem.district = travelAddress.district
        addressItem.business = travelAddress.business
        addressItem.address = travelAddress.address
        addressItem.adCode = travelAddress.adCode
        addressItem.lat = travelAddress.lat
        addressItem.lng = travelAddress.lng
        initPoiSearchAddress(LatLng(addressItem.lat, addressItem.lng))
    }

    // 本地当前位置
    private fun initLocalLocation(it: BDLocation) {
        if (it.city == null || !it.city.contains(cityName)) {
            // 默认为车场位置
            queryParkPoint()
        } else {
            val business = LocationHelper.getAddressText(it)
            addressItem.province = it.province
            addressItem.city = it.city
            addressItem.district = it.district
            addressItem.business = business
            addressItem.address = business
            addressItem.adCode = it.cityCode
            addressItem.lat = it.latitude
            addressItem.lng = it.longitude
            initPoiSearchAddress(LatLng(addressItem.lat, addressItem.lng))
        }

    }

    // 初始化地图监听
    private fun initMapListener() {
        // 搜索地址集合
        mSuggestionSearch.setOnGetSuggestionResultListener { result ->
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) return@setOnGetSuggestionResultListener
            searchPlaceList.clear()
            result.allSuggestions.forEach {
                if (it.pt != null && FenceUtils.isInFence(fences, LatLng(it.pt.latitude, it.pt.longitude)))
                    searchPlaceList.add(
                        MapSearchPlace(
                            CityCodeUtil.getProvinceByAdCode(it.adCode.toString()),
                            it.city, it.district, it.key, it.address, it.pt.latitude,
                            it.pt.longitude, it.adCode.toString(), mutableListOf()
                        )
                    )
            }
            searchPlaceAdapter.setList(searchPlaceList)
        }
        // 根据经纬度获取指定的地址
        mGeoCoder.setOnGetGeoCodeResultListener(GeoCodeListener(this))

        // 当前位置周边地址
        mPoiSearch.setOnGetPoiSearchResultListener(PoiSearchListener(this, 7))

        // 添加地图状态监听
        bdMap?.setOnMapStatusChangeListener(MapStatusListener(this))
    }

    /**
     * Asks for the park of the current side; the answer arrives on parkPointBean or
     * parkPointError, and both run initParkLocation.
     */
    private fun queryParkPoint() {
        showLoading()
        mapViewModel.getParkPointById(
            if (formType == 1) sectionVOBean.startParkId else sectionVOBean.endParkId
        )
    }

    /**
     * Asks for location permission with the prompt texts shown; the listener gets this activity
     * and index 26.
     */
    private fun initLocationPermission() {
        ArouterNavigator.requestPermission(
            this, false, "定位权限", "用于基于您的位置确定服务城市、进行乘车点匹配和导航", "location",
            PermissionConstants.locationPermissions, IndexedLoadingListener(this, 26)
        )
    }

    /**
     * Starts location updates at once. Only the first callback picks the starting address:
     * travelAddress if set, else the fix, else the park. Later fixes only refresh bdLocation.
     */
    private fun initLocationClient() {
        mLocationClient = LocationHelper.startLocation(mContext) {
            bdLocation = it
            if (isFirst) {
                isFirst = false
                if (travelAddress.business.isNotEmpty()) initSelectAddress()
                else if (it != null) initLocalLocation(it)
                else initParkLocation()
            }
        }
    }

    /**
     * City-limited suggestion search with extended adCode; results go to the suggestion listener
     * set in initMapListener.
     */
    private fun initSuggestionSearch(key: String) {
        val op = SuggestionSearchOption()
        op.city(cityName)
            .citylimit(true)
            .keyword(key)
            .extendAdcode(true)
        mSuggestionSearch.requestSuggestion(op)
    }


    /**
     * Cleared by the first location callback, so later fixes never override the address the rider
     * chose.
     */
    private var isFirst = true
    /**
     * Reads the section for the current side, marks and centres the park at zoom 18, and starts
     * location and permission. It sets park-option visibility and labels, builds the route points,
     * and decides whether the search panel or the cost card opens first.
     */
    private fun setViewInfo() {
        mVB.apply {
            provinceName =
                if (formType == 1) sectionVOBean.startParkProvinceName else sectionVOBean.endParkProvinceName
            cityName = if (formType == 1) sectionVOBean.startStationName else sectionVOBean.endStationName
            // The park point is stored as JSON, and its bd09ll pair becomes parkPoint; a missing
            // or malformed value throws here.
            val point = Gson().fromJson(
                if (formType == 1) sectionVOBean.startParkPointXy else sectionVOBean.endParkPointXy,
                ParkPoint::class.java
            )
            parkPoint = PointXY(point.bd09ll.lat, point.bd09ll.lng)
            LocationHelper.markPoint(bdMap!!, LatLng(parkPoint!!.lat, parkPoint!!.lng))
            LocationHelper.moveToWithZoom(bdMap!!, LatLng(parkPoint!!.lat, parkPoint!!.lng), 18F)

            initLocationClient()
            initLocationPermission()
            when (bizType) {
                1 -> {
                    if (isHavePark()) {
                        goToParkText.expand()
                        searchGoToParkText.expand()
                    } else {
                        goToParkText.gone()
                        searchGoToParkText.gone()
                    }
                }
                2, 4 -> {
                    goToParkText.expand()
                    searchGoToParkText.expand()
                }
            }
            goToParkText.text = if (formType == 1) "自行前往车场" else "到车场下车"
            searchGoToParkText.text = if (formType == 1) "自行前往车场" else "到车场下车"
            searchTravelPointText.text = if (formType == 1) "沿途上车点" else "沿途下车点"
            initTravelPoint()
            // The filter card hides only when there is no park option and no route points.
            if (!isHavePark() && travelPointList.isEmpty()) searchFilterCard.gone()
            else searchFilterCard.expand()
            // With no passed-in address the search panel opens; with one, the cost card opens and
            // the search panel hides.
            if (travelAddress.business.isEmpty()) {
                setAddressCostView(true)
                setSearchAddressView(false)
            } else {
                setAddressCostView(false)
                setSearchAddressView(true)
            }

        }
    }

    // 沿途上下车点
    private fun initTravelPoint() {
        travelPointList.clear()
        val fenceSect = Gson().fromJson(
            if (formType == 1) sectionVOBean.startParkPointXy else sectionVOBean.endParkPointXy,
            ParkPoint::class.java
        )
        travelPointList.add(
            AddressBean(
                province = if (formType == 1) sectionVOBean.startParkProvinceName else sectionVOBean.endParkProvinceName,
                city = if (formType == 1) sectionVOBean.startParkCityName else sectionVOBean.endParkCityName,
                district = if (formType == 1) sectionVOBean.startParkDistrictName else sectionVOBean.endParkDistrictName,
                business = if (formType == 1) sectionVOBean.startParkName else sectionVOBean.endParkName,
                address = if (formType == 1) sectionVOBean.startParkAddress else sectionVOBean.endParkAddress,
                stationName = if (formType == 1) sectionVOBean.startStationName else sectionVOBean.endStationName,
                lat = fenceSect.bd09ll.lat,
                lng = fenceSect.bd09ll.lng,
                selfTime = if (formType == 1) departureTime else arrivalTime
            )
        )
        fences.forEach { fence ->
            if (fence.fenceTypeCode.isNotEmpty() &&
                (fence.fenceUseType == "start_path_way_fence" ||
                        fence.fenceUseType == "end_path_way_fence")
            ) {
                val config = Gson().fromJson(fence.fencePropertyConfig, FencePropertyConfig::class.java)
                config?.let {
                    if (it.other_config != null) {
                        // Route point time is the departure time plus fromStartTime × 300 × 1000;
                        // for fromStartTime 2 that adds 600000 to the parsed value.
                        var time = CommonUtils.parseTime(departureTime, "yyyy-MM-dd HH:mm:ss")
                        time += (config.time_config.fromStartTime * 300 * 1000L)
                        travelPointList.add(
                            AddressBean(
                                stationName = "",
                                province = config.other_config.provinceName ?: "",
                                city = config.other_config.cityName ?: "",
                                district = config.other_config.districtName ?: "",
                                business = fence.fenceFullName,
                                address = config.other_config.selfPointAddress ?: "",
                                lat = fence.fenceMapPointList.bd09llCenter.lat,
                                lng = fence.fenceMapPointList.bd09llCenter.lng,
                                selfTime = CommonUtils.formatTime(time, "yyyy-MM-dd HH:mm:ss")
                            )
                        )
                    }
                }

            }
        }
        // Sorted ascending by parsed selfTime, so the dialogs list points in time order.
        travelPointList.sortWith { a, b ->
            val selfTimeA = CommonUtils.parseTime(a.selfTime, "yyyy-MM-dd HH:mm:ss")
            val selfTimeB = CommonUtils.parseTime(b.selfTime, "yyyy-MM-dd HH:mm:ss")
            return@sortWith (selfTimeA - selfTimeB).toInt()
        }
        if (travelPointList.isNotEmpty()) mVB.travelPointIcon.expand()
        else mVB.travelPointIcon.gone()
        if (travelPointList.isNotEmpty()) mVB.searchTravelPointText.expand()
        else mVB.searchTravelPointText.gone()
    }

    // 沿途上下车点选择弹窗
    private fun initTravelPointDialog() {
        val busPointDialog = BusPointDialog(mContext, travelPointList)
        busPointDialog.setOnSelectListener {
            isGoByPark = false
            addressItem.province = it.province
            addressItem.city = it.city
            addressItem.district = it.district
            addressItem.address = it.address
            addressItem.business = it.business
            addressItem.adCode = it.adCode
            addressItem.lat = it.lat
            addressItem.lng = it.lng
            judgeAddressInFence()

        }
        busPointDialog.show()
    }

    /**
     * Gets the map from the view once, hides zoom controls and clears overlays. Fences and their
     * labels are drawn only after the map reports it has loaded. The three search objects are
     * created here and must exist before initMapListener runs.
     */
    private fun initMap() {
        if (bdMap == null) {
            mVB.mapView.apply {
                showZoomControls(false) // 关闭地图放大缩小按钮
                bdMap = map
            }
        }
        bdMap?.clear()
        bdMap?.setOnMapLoadedCallback {
            addPolygonRanges()
            addRangeDescriptions()
        }
        mSuggestionSearch = SuggestionSearch.newInstance()
        mGeoCoder = GeoCoder.newInstance()
        mPoiSearch = PoiSearch.newInstance()
    }

    // 绘制区域
    private fun addPolygonRanges() {
        if (fences.isEmpty()) return
        // clear() drops every overlay already on the map, so a second load callback does not stack
        // copies of the polygons.
        bdMap!!.clear()
        // 颜色只按已绘制的区域依次取用
        var colorIndex = 0
        fences.forEach {
            if (it.fenceMapPointList != null && it.fenceMapPointList.bd09ll != null) {
                val list = mutableListOf<LatLng>()
                it.fenceMapPointList.bd09ll.forEach {
                    list.add(LatLng(it.lat, it.lng))
                }
                val color = Color.parseColor(FenceColors.colorList[colorIndex])
                val polygonOption = PolygonOptions().points(list).fillColor(color)
                bdMap!!.addOverlay(polygonOption)
                colorIndex++
            }
        }
    }

    // 绘制区域描述
    private fun addRangeDescriptions() {
        if (fences.isEmpty()) return
        fences.forEach {
            if (it.fenceMapPointList != null && it.fenceMapPointList.bd09ll != null) {
                addFenceMarkerView(
                    latLng = LatLng(
                        it.fenceMapPointList.bd09llCenter.lat,
                        it.fenceMapPointList.bd09llCenter.lng
                    ), title = it.fenceName
                )
            }
        }
    }

    private fun addFenceMarkerView(latLng: LatLng, title: String) {
        val markerOption =
            MarkerOptions().position(latLng).icon(
                createFenceMarkerView(
                    title = title
                )
            )
        bdMap!!.addOverlay(markerOption)
    }

    // 区域名称标记
    private fun createFenceMarkerView(title: String): BitmapDescriptor {
        val binding = MapFenceMarkerViewBinding.inflate(layoutInflater)
        binding.tvFenceMarkerTitle.text = title
        return BitmapDescriptorFactory.fromView(binding.root)
    }

    private fun adjustMapByPolygon() {
        val allPolygonPoints = mutableListOf<LatLng>()
        if (fences.isEmpty()) return
        fences.forEach {
            if (it.fenceMapPointList != null && it.fenceMapPointList.bd09ll != null) {
                it.fenceMapPointList.bd09ll.forEach {
                    allPolygonPoints.add(LatLng(it.lat, it.lng))
                }
            }
        }
        val builder = LatLngBounds.Builder()
        allPolygonPoints.forEach {
            builder.include(it)
        }
        bdMap!!.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()))
    }

    /**
     * Applies isOpen: open shows the fold glyph with a taller toggle and a taller list (h_154),
     * while closed shows no text, a short toggle and h_75. Layout params are rebuilt each time, so
     * the view's own margins from XML are replaced.
     */
    fun poiSearchHeight() {
        mVB.openAndFoldText.text = if (isOpen) "︾" else ""
        mVB.openAndFoldText.layoutParams = LinearLayout.LayoutParams(
            resources.getDimension(R.dimen.w_44).toInt(),
            (if (isOpen) resources.getDimension(R.dimen.h_16) else resources.getDimension(R.dimen.h_6)).toInt()
        ).apply {
            gravity = Gravity.CENTER
            setMargins(0, resources.getDimension(R.dimen.m_6).toInt(), 0, 0)
        }
        mVB.openAndFoldText.gravity = Gravity.CENTER
        mVB.poiAddressList.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            (if (isOpen) resources.getDimension(R.dimen.h_154) else resources.getDimension(R.dimen.h_75)).toInt()
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llBack -> finish()
            R.id.tvOpenAndFold -> {
                isOpen = !isOpen
                poiSearchHeight()
            }
            R.id.llLocation -> {
                isGoByPark = false
                // A fix with no city is ignored; with no fix at all, nothing happens.
                bdLocation?.let { if (it.city.isNullOrEmpty()) return }
                bdLocation?.let { initLocalLocation(it) }
            }
            R.id.tvPickUpFee -> {
                // The fee detail needs both a matched fence and a quote; either missing makes the
                // tap do nothing.
                if (addressFence == null) return
                if (orderCostItem == null) return
                UiUtils.showFeeDetailDialog(mContext, formType, addressFence!!.fenceUseType, orderCostItem!!)
            }

            R.id.ivTravelPoint,
            R.id.tvSearchTravelPoint -> initTravelPointDialog()
            R.id.llGoToSearch -> {
                setAddressCostView(true)
                setSearchAddressView(false)
            }
            R.id.tvGoToPark,
            R.id.tvSearchGoToPark -> selfGoToPark()
            // Confirm runs three gates in order: the fence check with a toast, a quote being
            // present, and for the park choice a confirm dialog whose value must be 1.
            R.id.tvSure -> {
                if (!FenceUtils.isInFence(
                        fences, LatLng(
                            addressItem.lat,
                            addressItem.lng
                        )
                    )
                ) {
                    UiUtils.toast(this, "您选择的地址不在接送范围内")
                    return
                }
                if (orderCostItem == null) return
                if (isGoByPark) {
                    val tips = if (formType == 1)
                        "您已选择自行前往，请在发车前自行到达指定位置乘车。"
                    else
                        "您已选择自行离开，到达城市下车后将不提供接送服务。"
                    UiUtils.showConfirmDialog(mContext, msg = tips, callback = {
                        if (it == 1) addAddress()
                    })
                } else {
                    addAddress()
                }
            }
            R.id.tvFoldSearch -> {
                setAddressCostView(false)
                setSearchAddressView(true)
            }
        }
    }

    /**
     * Stamps the side's station id and name and sends the address to be saved. The save result is
     * not awaited; the reminder request that ends the screen goes out right after.
     */
    private fun addAddress() {
        addressItem.stationId = if (formType == 1) sectionVOBean.startStationId
        else sectionVOBean.endStationId
        addressItem.stationName = if (formType == 1) sectionVOBean.startStationName
        else sectionVOBean.endStationName
        val s = Gson().toJson(addressItem)
        mapViewModel.addAddress(RequestEncoder.encode(s))
        showLoading()
        getRideReminderList()
    }

    /**
     * Nearby POIs within 500 around a chosen point, 20 per page, with poiSearchType 0 so the
     * result listener can tell this search from initPoiSearchAddress.
     */
    fun initPoiSearch(latLng: LatLng) {
        poiSearchType = 0
        mPoiSearch.searchNearby(
            PoiNearbySearchOption().location(latLng)
                .radius(500)
                .keyword("出行\$住宅\$餐饮\$企业\$学校\$银行\$公交地铁\$机构\$生活\$商铺")
                .pageNum(0)
                .pageCapacity(20)
        )
    }

    /**
     * Tighter search, 200 and 10 per page, tagged with poiSearchType 1 for the first address.
     */
    private fun initPoiSearchAddress(latLng: LatLng) {
        poiSearchType = 1
        mPoiSearch.searchNearby(
            PoiNearbySearchOption().location(latLng)
                .radius(200)
                .keyword("出行\$住宅\$餐饮\$企业\$学校\$银行\$公交地铁\$机构\$生活\$商铺")
                .pageNum(0)
                .pageCapacity(10)
        )
    }

    // 根据坐标获取地址信息
    fun initReverseGeoCode(latLng: LatLng) {
        setAddressCostView(true)
        setSearchAddressView(true)
        mGeoCoder.reverseGeoCode(
            ReverseGeoCodeOption().entirePoi(1)
                .sortStrategy(ReverseGeoCodeOption.SortStrategyType.DISTANCE)
                .location(latLng)
                .radius(500)
        )
    }

    /**
     * Common entry after any choice: it refreshes nearby POIs, the label and the map centre, then
     * either shows the out-of-range message with no quote or goes on to costDetails.
     */
    fun judgeAddressInFence() {
        setAddressCostView(true)
        setSearchAddressView(true)
        initPoiSearch(LatLng(addressItem.lat, addressItem.lng))
        mVB.locationAddressText.text = addressItem.business
        LocationHelper.moveTo(bdMap!!, LatLng(addressItem.lat, addressItem.lng))
        if (!FenceUtils.isInFence(
                fences, LatLng(
                    addressItem.lat,
                    addressItem.lng
                )
            )
        ) {
            tempAddress = "您选择的地址不在接送范围内"
            orderCostItem = null
            initCostDetail()
            return
        }
        costDetails()
    }

    // 获取费用
    fun costDetails() {
        addressFence = FenceUtils.findFence(fences, addressItem)
        if (addressFence == null) {
            tempAddress = "您选择的地址不在接送范围内"
            orderCostItem = null
            initCostDetail()
            return
        }
        //是否有自配接模式
        addressFence?.let {
            if (it.fencePropertyConfig != null) {
                val config = Gson().fromJson(it.fencePropertyConfig, FencePropertyConfig::class.java)
                // Recomputed whenever the fence carries a property config: true only for a
                // non-empty, non-path-way use type whose other_config has howToRide 3. Then the
                // address becomes the park, so a value set by the caller stays only for fences
                // without config.
                isGoByPark = !(it.fenceUseType.isNullOrEmpty() || it.fenceUseType == "start_path_way_fence" ||
                        it.fenceUseType == "end_path_way_fence") &&
                        config.other_config != null && config.other_config.howToRide == 3
                if (isGoByPark){
                    initTravelGoBySelfAddress()
                    addressItem.fenceId = it.arrangeSectionFenceId
                    LocationHelper.moveTo(
                        bdMap!!,
                        LatLng(addressItem.lat, addressItem.lng)
                    )
                }
            }
        }

        mVB.locationAddressText.text = addressItem.business
        // The fence id is stamped after the park swap, so the request carries the id of the
        // matched fence either way.
        addressItem.fenceId = addressFence!!.arrangeSectionFenceId
        mVB.searchInput.clearFocus()
        // One cost point for the current side, with child seat and seat ids; the response comes
        // back on orderCostItemBean or orderCostItemError.
        val s = Gson().toJson(
            ShuttleCostRequest(
                arrangeSectionNo,
                listOf(
                    AddressCostPoint(
                        if (formType == 1) "start" else "end",
                        addressItem.lat,
                        addressItem.lng,
                        addressItem.province,
                        addressItem.city,
                        addressItem.district,
                        addressItem.address,
                        addressItem.fenceId,
                        childSeatId,
                        seatIds
                    )
                )
            )
        )
        showLoading()
        travelViewModel.simpleShuttleCostDetail(RequestEncoder.encode(s))

    }

    /**
     * Copies the side's park name, region, address, city code and station name into addressItem at
     * parkPoint; it throws if parkPoint is null.
     */
    private fun initTravelGoBySelfAddress() {
        addressItem.business = if (formType == 1) sectionVOBean.startParkName else sectionVOBean.endParkName
        addressItem.province = if (formType == 1) sectionVOBean.startParkProvinceName
        else sectionVOBean.endParkProvinceName
        addressItem.city = if (formType == 1) sectionVOBean.startParkCityName
        else sectionVOBean.endParkCityName
        addressItem.district = if (formType == 1) sectionVOBean.startParkDistrictName
        else sectionVOBean.endParkDistrictName
        addressItem.address = if (formType == 1) sectionVOBean.startParkAddress
        else sectionVOBean.endParkAddress
        addressItem.adCode = if (formType == 1) sectionVOBean.startParkCityCode
        else sectionVOBean.endParkCityCode
        addressItem.stationName = if (formType == 1) sectionVOBean.startStationName else sectionVOBean.endStationName
        addressItem.lat = parkPoint!!.lat
        addressItem.lng = parkPoint!!.lng
    }

    /**
     * Converts addressItem's coordinate through CoordinateConverter and asks for reminders for
     * this station and line, with a flag that is true on the start side.
     */
    private fun getRideReminderList() {
        val (lng, lat) = CoordinateConverter.convertCoordinate(
            addressItem.lat,
            addressItem.lng
        )
        val s = Gson().toJson(
            ReminderQueryRequest(
                addressItem.stationId,
                sectionVOBean.lineId, PointXY(lng, lat),
                formType == 1
            )
        )
        travelViewModel.getRideReminderList(RequestEncoder.encode(s))
    }

    /**
     * The parameter means hide: true hides the panel and false shows it; setAddressCostView
     * follows the same rule.
     */
    fun setSearchAddressView(isGone: Boolean) {
        if (isGone) mVB.addressSearchLayout.gone() else mVB.addressSearchLayout.expand()
    }

    fun setAddressCostView(isGone: Boolean) {
        if (isGone) mVB.confirmAddressLayout.gone() else mVB.confirmAddressLayout.expand()
    }

    // 判断是否有自行上车点可选
    private fun isHavePark(): Boolean {
        var isGoByPark = false
        for (it in fences) {
            if (it.fenceUseType.isNullOrEmpty()) break
            if (it.fenceUseType == "start_path_way_fence" ||
                it.fenceUseType == "end_path_way_fence"
            ) break
            val config = Gson().fromJson(it.fencePropertyConfig, FencePropertyConfig::class.java)
            if (config.other_config != null && config.other_config.howToRide == 3) {
                isGoByPark = true
                break
            }
        }
        return isGoByPark
    }

    /**
     * Callback value 0 marks the place as too late with no quote, and 1 switches to the park
     * option; other values change nothing.
     */
    private fun showNearDepartureDialog() {
        ArouterNavigator.showDepartureTipDialog(mContext, isHavePark()){
            if (it == 0) {
                orderCostItem = null
                tempAddress = "当前位置来不及接您"
                initCostDetail()
            }
            if (it == 1) selfGoToPark()
        }
    }

    /**
     * bizType 1 swaps in the park address and re-quotes; 2 and 4 open the route point list, with a
     * toast if it is empty. Other bizType values do nothing.
     */
    private fun selfGoToPark() {
        when (bizType) {
            1 -> {
                isGoByPark = true
                initTravelGoBySelfAddress()
                judgeAddressInFence()
            }
            2, 4 -> {
                if (travelPointList.isEmpty()) {
                    UiUtils.toast(this, if (formType == 1) "暂无自行前往站点" else "暂无到站下车点")
                    return
                }
                showBusSelfPointDialog()
            }
        }
    }

    /**
     * Bottom dialog listing travelPointList; a tap sets the park choice flag, copies the point
     * into addressItem, re-quotes and closes. A null item is ignored.
     */
    private fun  showBusSelfPointDialog(){
        val onSelect: (AddressBean?) -> Unit = {
            it?.let {
                isGoByPark = true
                addressItem.province = it.province
                addressItem.city = it.city
                addressItem.district = it.district
                addressItem.address = it.address
                addressItem.business = it.business
                addressItem.adCode = it.adCode
                addressItem.lat = it.lat
                addressItem.lng = it.lng
                judgeAddressInFence()
            }
        }
        val dialog = UiUtils.createDialog(mContext, 1.0, 0.5, Gravity.BOTTOM, null)
        val binding = MapDialogBusSelfPointBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        binding.tvTitle.text = if (formType == 1) "自行前往站点" else "到站点自行离开"
        binding.tvCancel.setOnClickListener { dialog.dismiss() }
        val adapter = SelfPointAdapter(R.layout.map_adapter_self_point).apply {
            formType = this@TravelAddressActivity.formType
        }
        adapter.setList(travelPointList)
        adapter.setOnItemClickListener { _, _, position ->
            onSelect(adapter.getItem(position))
            dialog.dismiss()
        }
        binding.rvSelfPointList.apply {
            layoutManager = LinearLayoutManager(mContext)
            this.adapter = adapter
        }
        dialog.show()
    }

    /**
     * Shows the record title and list only when recordList has entries.
     */
    private fun showRecordAddressView() {
        mVB.apply {
            if (recordList.isEmpty()) {
                addressRecordTitleText.gone()
                addressRecordList.gone()
            } else {
                addressRecordTitleText.expand()
                addressRecordList.expand()
            }
        }
    }

    /**
     * Redraws the cost card from orderCostItem and addressFence, then shows it and hides the
     * search panel. With no quote it shows placeholders, the tempAddress message and a dimmed
     * button. With a quote it shows distance, fee and address, and may open the transfer intro.
     */
    private fun initCostDetail() {
        mVB.apply {
            addressLabelIcon.setImageResource(if (formType == 1) R.mipmap.icon_start_address_label
            else R.mipmap.icon_end_address_label)
            if (isHavePark()) goToParkText.expand()
            else goToParkText.gone()
            val it = orderCostItem
            if (it == null) {
                distanceText.text = "距车场--km"
                pickUpFeeText.text = "--元"
                addressDetailText.text = tempAddress
                baggageCheckLayout.gone()
                endAddressTipsText.gone()
                // With no cost the button is dimmed, and a tap on sureText returns before adding
                // anything.
                sureText.setBackgroundResource(R.drawable.map_bg_70ff751a_radius_12)
            } else {
                transferIntro = null
                if (addressFence?.fencePropertyConfig != null) {
                    val config = Gson().fromJson(
                        addressFence?.fencePropertyConfig,
                        FencePropertyConfig::class.java
                    )
                    if (addressFence?.fenceTypeCode == "transfer_fence" &&
                        config.transfer_config != null && config.transfer_config.introImageUrl != null
                    ) {
                        transferIntro = TransferIntro(
                            introImageUrl = config.transfer_config.introImageUrl!!,
                            address = addressItem.business,
                            parkName = config.transfer_config.transferParkName,
                            transferRunTime = if (config.transfer_config.transferRunTime.isNullOrEmpty()) "30" else config.transfer_config.transferRunTime.toString()
                        )
                        // formType - 1 gives 0 for pickup and 1 for drop-off as the dialog's mode.
                        UiUtils.showTransferIntroDialog(
                            mContext,
                            formType - 1,
                            config.transfer_config.introImageUrl!!,
                            addressItem.business,
                            config.transfer_config.transferParkName,
                            if (config.transfer_config.transferRunTime.isNullOrEmpty()) "30" else config.transfer_config.transferRunTime.toString()
                        ){

                        }
                    } else transferIntro = null
                }
                distanceText.text = "距车场" + CommonUtils.formatDistance(it.itemOtherInfo?.distance ?: 0)
                pickUpFeeText.text = CommonUtils.formatAmount(it.itemAmount.toInt()) + "元"
                addressDetailText.text = addressItem.business
                // On the drop-off side, a point within 20.0 of parkPoint by DistanceUtil gets a
                // tip naming the end park; farther points hide it.
                if (formType == 2) {
                    if (DistanceUtil.getDistance(
                            LatLng(addressItem.lat, addressItem.lng),
                            LatLng(parkPoint!!.lat, parkPoint!!.lng)
                        ) <= 20.0
                    ) {
                        endAddressTipsText.expand()
                        endAddressTipsText.text = "系统已为你默认下车位置为${sectionVOBean.endParkName}车场，请注意确认位置或选择实际下车位置"
                    } else {
                        endAddressTipsText.gone()
                    }
                }
                baggageCheckLayout.apply {
                  // The baggage choice appears only when the quote's addressNoticeType equals
                  // "CHANG_SHUI_AIRPORT".
                  if (it.itemOtherInfo?.addressNoticeType == "CHANG_SHUI_AIRPORT")  expand() else gone()
                }
                sureText.setBackgroundResource(R.drawable.map_bg_ff751a_radius_12)
            }
            setAddressCostView(false)
            setSearchAddressView(true)
        }
    }

    private fun postAddressCost(it: List<TravelReminder>) {
        // orderCostItem!! holds because sureText returns early when it is null. The result goes out
        // on the "travel_address_cost" event and the screen then finishes.
        LiveEventBus
            .get("travel_address_cost", AddressCost::class.java)
            .post(
                AddressCost(
                    addressItem,
                    orderCostItem!!,
                    baggageType,
                    transferIntro,
                    it.toMutableList()
                )
            )
        finish()
    }

    /**
     * The map view follows the activity's resume and pause.
     */
    override fun onResume() {
        super.onResume()
        mVB.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mVB.mapView.onPause()
    }

    /**
     * Stops location, tears down the map view and frees the three search objects; these are
     * created in initView, so the activity must have got that far.
     */
    override fun onDestroy() {
        super.onDestroy()
        mLocationClient?.stop()
        mVB.mapView.onDestroy()
        bdMap?.clear()
        mSuggestionSearch.destroy()
        mGeoCoder.destroy()
        mPoiSearch.destroy()
    }

}

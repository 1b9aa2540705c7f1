/*
 * Lets the user pick a pick-up address (formType 1) or drop-off address (formType 2) for one tour
 * section on a Baidu map, then returns the address with its shuttle cost to the caller. initView
 * sets things up in order: view models, an empty addressItem, list adapters, map and search
 * objects, search listeners, the station's park point and initial address, then the location
 * client. Every way of choosing an address (list taps, attractions, the travel-point dialog, the
 * park shortcut) writes into the shared addressItem and calls judgeAddressInFence, which checks
 * the fences and, inside them, asks travelViewModel for a cost. Location and park fixes only start
 * a nearby POI search. The cost observer sets orderCostItem and calls initCostDetail to refresh
 * the panel. The confirm button needs an in-fence address and a non-null orderCostItem; it then
 * queries ride reminders, and that observer posts an AddressCost on LiveEventBus and finishes.
 */
package cn.quadavan.module_map.ui

import request.ShuttleCostRequest
import request.AddressCostPoint
import request.ReminderQueryRequest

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
import cn.quadavan.module_api.bean.travel.RecommendedAttractionVO
import cn.quadavan.module_api.bean.travel.SectionFenceBean
import cn.quadavan.module_api.bean.travel.TravelReminder
import cn.quadavan.module_api.mvvm.map.MapViewModel
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_home.ui.fragment.PoiSearchListener
import cn.quadavan.module_map.bean.MapSearchPlace
import cn.quadavan.module_map.databinding.MapActivityTourAddressBinding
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

import kotlin.jvm.JvmField

import cn.quadavan.library_common.permission.PermissionConstants

import cn.quadavan.library_common.codec.encode

import org.koin.androidx.viewmodel.ext.android.getViewModel

import adapter.AttractionAdapter
import adapter.PoiPlaceAdapter

import listener.GeoCodeListener
import listener.MapStatusListener
import listener.ScrollListener as PoiListScrollListener

import fence.FenceUtils
import fence.FenceColors as MapColors

import dialog.BusPointDialog

import cn.quadavan.library_common.ext.registerTextWatcher
import cn.quadavan.module_map.dialog.showDepartureTipDialog as showDepartureChoice
import cn.quadavan.library_common.permission.requestPermission as showPermissionDialog

import cn.quadavan.library_common.ext.gone
import cn.quadavan.library_common.ext.hideKeyboard
import cn.quadavan.library_common.ext.show
import cn.quadavan.library_common.ext.showConfirmDialog
import cn.quadavan.module_map.dialog.showFeeDetailDialog as showCostDetail
import cn.quadavan.library_common.ext.showKeyboard
import cn.quadavan.library_common.ext.showToast
import cn.quadavan.module_map.dialog.showTransferIntroDialog as showTransferIntro

import location.LocationHelper
import location.CoordinateConverter.convertCoordinate

@Route(path = "/module_map/tour_address")
class TourAddressActivity : BaseVMActivity<MapActivityTourAddressBinding>(), View.OnClickListener {
    /**
     * Every start/end choice in this class tests formType == 1, so any value other than 1 takes
     * the end-side fields of sectionVOBean.
     */
    @Autowired
    @JvmField
    var formType: Int = 1//1:出发地，2：目的地
    /**
     * Compared with the section's start or end station id in setViewInfo to decide whether the
     * recommended-attraction list is shown.
     */
    @Autowired
    lateinit var tourStationId: String
    /**
     * An address chosen earlier. If its business is non-empty, setViewInfo loads it into
     * addressItem and runs the fence and cost check at once.
     */
    @Autowired
    lateinit var travelAddress: TravelAddress
    /**
     * Service areas for this section. They are drawn as polygons, used to filter suggestions, and
     * decide whether a chosen point can get a cost.
     */
    @Autowired
    lateinit var fences: ArrayList<SectionFenceBean>
    @Autowired
    lateinit var sectionVOBean: ArrangeLineSection
    /**
     * Passed as the section number in every ShuttleCostRequest built by costDetails.
     */
    @Autowired
    lateinit var arrangeSectionNo: String
    @Autowired
    lateinit var attractionList: ArrayList<RecommendedAttractionVO>
    /**
     * Forwarded unchanged inside the AddressCostPoint of each cost request.
     */
    @Autowired
    lateinit var seatIds: ArrayList<String>

    //地图相关
    private var bdMap: BaiduMap? = null
    /**
     * Created in initLocationClient. onDestroy stops it only if it was initialized.
     */
    lateinit var mLocationClient: LocationClient
    private var bdLocation: BDLocation? = null
    /**
     * Lets only the next location fix overwrite addressItem. The callback clears it, and tapping
     * the location icon sets it again.
     */
    private var isFirst = true
    private var provinceName = ""
    /**
     * Filled from the station name, not the park city name. It limits suggestion searches and is
     * matched against the located city in initLocalLocation.
     */
    private var cityName = ""
    /**
     * The side's park coordinate, parsed from the section's park JSON in setViewInfo. The
     * parkPointBean observer may replace it with server values.
     */
    private var parkPoint: PointXY? = null
    private lateinit var mapViewModel: MapViewModel
    private lateinit var travelViewModel: TravelViewModel
    private lateinit var mSuggestionSearch: SuggestionSearch
    private lateinit var mGeoCoder: GeoCoder
    private lateinit var mPoiSearch: PoiSearch

    /**
     * Set by costDetails to the fence that contains addressItem, or null. initCostDetail and the
     * fee-detail tap read it.
     */
    private var addressFence: SectionFenceBean? = null
    /**
     * Null means the current address has no valid cost. The confirm button then does nothing, and
     * the fee shows as "--".
     */
    var orderCostItem: OrderCostItemBean? = null
    /**
     * True when the address is the park itself: either a fence with howToRide 3 snapped it there,
     * or initParkLocation set it. The confirm button then asks the user to confirm before
     * continuing.
     */
    var isGoByPark = false
    /**
     * Set to 0 before a nearby search around the park and to 1 before one around a newly chosen
     * address.
     */
    var poiPlaceType = 0
    /**
     * Set to 0 by initPoiSearch (500 m, 20 results) and to 1 by initPoiSearchAddress (200 m, 10
     * results).
     */
    var poiSearchType = 0
    var geoCoderLat = 0.0
    var geoCoderLng = 0.0

    /**
     * The one mutable address that every selection path overwrites field by field. Fields a path
     * does not set keep their old values; for example, POI taps leave stationName as it was.
     */
    lateinit var addressItem: AddressBean
    var isOpen = false

    /**
     * Sent with the address when posting; the value comes from the radioGroup radio buttons.
     */
    private var baggageType = 0//0代表不需要，1代表需要
    /**
     * Filled in initCostDetail only for transfer fences that have an intro image, otherwise null.
     * It is sent inside AddressCost.
     */
    private var transferIntro: TransferIntro? = null

    private lateinit var attractionAdapter: AttractionAdapter
    /**
     * Backing list for the nearby-POI list. This class does not fill it; results arrive through
     * PoiSearchListener.
     */
    var poiPlaceList = mutableListOf<MapSearchPlace>()
    lateinit var poiPlaceAdapter: PoiPlaceAdapter
    /**
     * Rebuilt by the suggestion listener with only the suggestions that fall inside a fence.
     */
    private var searchPlaceList = mutableListOf<MapSearchPlace>()
    lateinit var searchPlaceAdapter: PoiPlaceAdapter//搜索结果地址列表
    var geoCoderBusiness = ""
    /**
     * Text shown in place of the address whenever orderCostItem is null, such as an out-of-range
     * or data-error message.
     */
    private var tempAddress = ""//异常地址报错文案

    /**
     * After initTravelPoint this holds exactly one entry, the side's park, which feeds
     * BusPointDialog.
     */
    private var travelPointList = mutableListOf<AddressBean>()
    var mapChangeType = 0

    /**
     * The order matters. addressItem must exist before setViewInfo writes into it. initMap creates
     * bdMap and the search objects that initMapListener and setViewInfo then use. setAgreePrivacy
     * is called before the location client is built.
     */
    override fun initView() {
        LocationClient.setAgreePrivacy(true)
        ImmersionBar.with(this).statusBarView(mVB.viewBar).statusBarColor(R.color.color_00).statusBarDarkFont(true).init()
        mapViewModel = getViewModel()
        travelViewModel = getViewModel()
        addressItem = AddressBean()
        // Preset from the chosen side; queryAddressRideReminder sets it again before the reminder
        // request.
        addressItem.stationId = if (formType == 1) sectionVOBean.startStationId else sectionVOBean.endStationId
        initAdapter()
        initMap()
        initMapListener()
        setViewInfo()
        initLocationClient()
    }

    override fun initData() {
    }

    /**
     * 初始化网点地址信息，并根据网点地址判断是否可以进行下一步操作
     */
    private fun setViewInfo() {
        // Uses the park province but the station name, so cityName holds a station name from here
        // on.
        provinceName = if (formType == 1) sectionVOBean.startParkProvinceName else sectionVOBean.endParkProvinceName
        cityName = if (formType == 1) sectionVOBean.startStationName else sectionVOBean.endStationName
        // Takes the bd09ll pair from the park JSON and keeps it as a PointXY. The marker and zoom
        // below are centred on it.
        parkPoint = Gson().fromJson(
            if (formType == 1) sectionVOBean.startParkPointXy else sectionVOBean.endParkPointXy,
            ParkPoint::class.java
        ).bd09ll.let { PointXY(it.lat, it.lng) }
        //添加自定义覆盖物
        LocationHelper.addAddressMarker(
            bdMap!!, LatLng(parkPoint!!.lat, parkPoint!!.lng)
        )
        LocationHelper.setZoomLevel(
            bdMap!!, LatLng(parkPoint!!.lat, parkPoint!!.lng), 18.0f
        )

        // With no earlier address the search panel opens first. Otherwise the cost panel is shown,
        // the earlier address is loaded, and its fence and cost are checked again.
        if (travelAddress.business.isEmpty()) {
            setAddressCostViewGone(true)
            setSearchAddressViewGone(false)
        } else {
            setAddressCostViewGone(false)
            setSearchAddressViewGone(true)
            initSelectAddress()
            judgeAddressInFence()
        }
        //网点信息
        if (formType == 1 && tourStationId == sectionVOBean.startStationId) {
            mVB.recommendedAttractionLayout.show()
        } else if (formType == 2 && tourStationId == sectionVOBean.endStationId) {
            mVB.recommendedAttractionLayout.show()
        } else {
            mVB.recommendedAttractionLayout.gone()
        }
        // Searches around the park so the POI list has entries even before any address is chosen.
        poiPlaceType = 0
        initPoiSearch(LatLng(parkPoint!!.lat, parkPoint!!.lng))
        // Both park shortcuts appear only if isHavePark finds a howToRide 3 fence.
        if (isHavePark()) {
            mVB.goToParkText.show()
            mVB.searchGoToParkText.show()
        } else {
            mVB.goToParkText.gone()
            mVB.searchGoToParkText.gone()
        }
        mVB.goToParkText.text = if (formType == 1) "自行前往集合点" else "到解散点下车"
        mVB.searchGoToParkText.text = if (formType == 1) "自行前往集合点" else "到解散点下车"
        // Must run before the check below, which reads travelPointList.
        initTravelPoint()
        if (!isHavePark() && travelPointList.isEmpty()) {
            mVB.searchFilterCard.gone()
        } else {
            mVB.searchFilterCard.show()
        }
    }

    /**
     * 判断是否存在集合点
     * @return Boolean
     */
    private fun isHavePark(): Boolean {
        // Goes through the fences in list order and returns at the first decisive one. It returns
        // false as soon as a fence has an empty use type or a path-way type, and true when a fence
        // reached earlier has howToRide 3. For example, [A with howToRide 3, B with empty type]
        // gives true, but [B, A] gives false; an empty list gives false.
        fences.forEachIndexed { index, sectionFenceBean ->
            if (sectionFenceBean.fenceUseType.isNullOrEmpty()) return false
            if (sectionFenceBean.fenceUseType == "start_path_way_fence" || sectionFenceBean.fenceUseType == "end_path_way_fence") {
                return false
            }
            // The config JSON is parsed again on every call; a null result or missing other_config
            // simply moves on to the next fence.
            val propertyConfig = Gson().fromJson(sectionFenceBean.fencePropertyConfig, FencePropertyConfig::class.java)
            if (propertyConfig != null && propertyConfig.other_config != null && propertyConfig.other_config.howToRide == 3) return true
        }
        return false
    }

    /**
     * Builds three lists: attractions, POIs near the map centre, and text-search results. Every
     * item tap clears isGoByPark, copies the item into addressItem and calls judgeAddressInFence,
     * so all taps go through the same fence and cost path.
     */
    private fun initAdapter() {
        attractionAdapter = AttractionAdapter(R.layout.map_adapter_tour_attraction).also {
            it.setList(attractionList)
            it.setOnItemClickListener { adapter, view, position ->
                val vo = adapter.getItem(position) as RecommendedAttractionVO
                isGoByPark = false
                addressItem.let { it1 ->
                    it1.province = vo.province
                    it1.city = vo.city
                    it1.district = vo.district
                    it1.business = vo.attractionName
                    it1.address = vo.attractionAddress
                    // Attractions carry no area code, so adCode is blanked and stationName is set
                    // to the chosen side's station.
                    it1.adCode = ""
                    it1.stationName = if (formType == 1) sectionVOBean.startStationName else sectionVOBean.endStationName
                    it1.lat = vo.attractionLat.toDouble()
                    it1.lng = vo.attractionLng.toDouble()
                }
                judgeAddressInFence()
            }
        }
        mVB.tourAttractionList.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = attractionAdapter
        }

        poiPlaceAdapter = PoiPlaceAdapter().also {
            it.setOnItemClickListener { adapter, view, position ->
                val data = adapter.getItem(position) as MapSearchPlace
                isGoByPark = false
                addressItem.let {
                    it.province = data.province
                    it.city = data.city
                    it.district = data.district
                    it.adCode = data.adCode
                    it.business = data.name
                    it.address = data.address
                    it.lat = data.lat
                    it.lng = data.lng
                }
                judgeAddressInFence()
            }
            // A sub-POI tap keeps the parent's province, city, district, adCode and address but
            // takes the child's name and coordinates.
            it.setChildItemClick { parent, child ->
                isGoByPark = false
                addressItem.let {
                    it.province = parent.province
                    it.city = parent.city
                    it.district = parent.district
                    it.adCode = parent.adCode
                    it.business = child.name
                    it.address = parent.address
                    it.lat = child.lat
                    it.lng = child.lng
                }
                judgeAddressInFence()
            }
        }
        mVB.poiAddressList.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = poiPlaceAdapter
        }

        // Handles search results the same way as the nearby list, including the parent/child split
        // for sub-POIs.
        searchPlaceAdapter = PoiPlaceAdapter().also {
            it.setOnItemClickListener { adapter, view, position ->
                val data = adapter.getItem(position) as MapSearchPlace
                isGoByPark = false
                addressItem.let {
                    it.province = data.province
                    it.city = data.city
                    it.district = data.district
                    it.adCode = data.adCode
                    it.business = data.name
                    it.address = data.address
                    it.lat = data.lat
                    it.lng = data.lng
                }
                judgeAddressInFence()
            }
            it.setChildItemClick { parent, child ->
                isGoByPark = false
                addressItem.let {
                    it.province = parent.province
                    it.city = parent.city
                    it.district = parent.district
                    it.adCode = parent.adCode
                    it.business = child.name
                    it.address = parent.address
                    it.lat = child.lat
                    it.lng = child.lng
                }
                judgeAddressInFence()
            }
        }
        mVB.searchAddressList.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = searchPlaceAdapter
        }
    }

    /**
     * All listed views share onClick. The radio group, the search box and the POI list scroll get
     * their own handlers.
     */
    override fun initListener() {
        super.initListener()
        mVB.apply {
            backLayout.setOnClickListener(this@TourAddressActivity)
            pickUpFeeText.setOnClickListener(this@TourAddressActivity)
            locationIcon.setOnClickListener(this@TourAddressActivity)
            travelPointIcon.setOnClickListener(this@TourAddressActivity)
            openAndFoldText.setOnClickListener(this@TourAddressActivity)
            goToSearchLayout.setOnClickListener(this@TourAddressActivity)
            goToParkText.setOnClickListener(this@TourAddressActivity)
            searchGoToParkText.setOnClickListener(this@TourAddressActivity)
            sureText.setOnClickListener(this@TourAddressActivity)
            foldSearchText.setOnClickListener(this@TourAddressActivity)

            // Only the two known radio ids change baggageType; any other checked id leaves it as
            // it was.
            radioGroup.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.rbYes -> {
                        baggageType = 1
                    }

                    R.id.rbNot -> {
                        baggageType = 0
                    }
                }
            }

            // Focus controls the keyboard, so costDetails hides it by calling clearFocus on the
            // search box.
            searchInput.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    searchInput.showKeyboard()
                } else {
                    searchInput.hideKeyboard()
                }
            }
            // Every non-empty edit sends a new suggestion request. Clearing the box sends none, so
            // the previous results stay listed.
            searchInput.addTextChangedListener(registerTextWatcher {
                afterTextChanged = { editable ->
                    if (editable.toString().isNotEmpty()) {
                        initSuggestionSearch(editable.toString())
                    }
                }
            })
            // Searches on the IME search action with non-empty text. Returning true consumes every
            // editor action, including ones that start no search.
            searchInput.setOnEditorActionListener { view, actionId, keyEvent ->
                val searchText = view?.text.toString()
                if (actionId == EditorInfo.IME_ACTION_SEARCH && searchText.isNotEmpty()) {
                    initSuggestionSearch(searchText)
                }
                true
            }
            poiAddressList.addOnScrollListener(PoiListScrollListener(this@TourAddressActivity))
        }
    }

    /**
     * 根据网点地址进行POI搜索
     */
    fun initPoiSearch(point: LatLng) {
        // Keywords are joined by "$". This searches 500 m around the point, first page only, up to
        // 20 results, and the results go to the PoiSearchListener set in initMapListener.
        poiSearchType = 0
        mPoiSearch.searchNearby(
            PoiNearbySearchOption().keyword("出行\$住宅\$餐饮\$企业\$学校\$银行\$公交地铁\$机构\$生活\$商铺").location(point).radius(500).pageNum(0).pageCapacity(20)
        )
    }

    /**
     * 搜索列表
     */
    private fun initSuggestionSearch(text: String) {
        // citylimit(true) keeps suggestions inside cityName, which holds the station name. Results
        // go to the listener set in initMapListener.
        val suggestionSearchOption = SuggestionSearchOption()
        suggestionSearchOption.city(cityName).citylimit(true).keyword(text).extendAdcode(true)
        mSuggestionSearch.requestSuggestion(suggestionSearchOption)
    }

    /**
     * 坐标逆地理编码
     */
    fun initReverseGeoCode(point: LatLng) {
        // Hides both panels while the geocode runs. The result is handled by the GeoCodeListener
        // set in initMapListener.
        setAddressCostViewGone(true)
        setSearchAddressViewGone(true)
        mGeoCoder.reverseGeoCode(
            ReverseGeoCodeOption().location(point).radius(500).sortStrategy(ReverseGeoCodeOption.SortStrategyType.DISTANCE).entirePoi(1)
        )
    }

    private fun initMapListener() {
        // Replaces searchPlaceList only on a successful result, keeping suggestions that have a
        // point inside some fence. A null or failed result leaves the old list shown.
        mSuggestionSearch.setOnGetSuggestionResultListener { result ->
            if (result != null) {
                if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                    searchPlaceList.clear()
                    result.allSuggestions.forEach {
                        if (it.pt != null && FenceUtils.isPointInFences(
                                fences, LatLng(
                                    it.pt.latitude, it.pt.longitude
                                )
                            )
                        ) {
                            searchPlaceList.add(
                                MapSearchPlace(
                                    CityCodeUtil.getProvinceByAdCode(it.adCode.toString()),
                                    it.city,
                                    it.district,
                                    it.key,
                                    it.address,
                                    it.pt.latitude,
                                    it.pt.longitude,
                                    it.adCode.toString(),
                                    mutableListOf()
                                )
                            )
                        }
                    }
                    searchPlaceAdapter.setList(searchPlaceList)
                }
            }
        }
        // These listeners receive this activity and call back into its public members and fields.
        mGeoCoder.setOnGetGeoCodeResultListener(GeoCodeListener(this))
        mPoiSearch.setOnGetPoiSearchResultListener(PoiSearchListener(this, 6))
        bdMap?.setOnMapStatusChangeListener(MapStatusListener(this))
    }

    /**
     * 判断地址是否在围栏内
     */
    fun judgeAddressInFence() {
        // Hides both panels, searches nearby POIs around the new point, shows its name and moves
        // the map there. Only then does it decide between the out-of-range state and a cost
        // request.
        setAddressCostViewGone(true)
        setSearchAddressViewGone(true)
        poiPlaceType = 1
        initPoiSearch(LatLng(addressItem.lat, addressItem.lng))
        mVB.locationAddressText.text = addressItem.business
        LocationHelper.moveToLatLng(
            bdMap!!, LatLng(addressItem.lat, addressItem.lng)
        )
        // Outside every fence, no cost request is sent. orderCostItem is cleared so sureText stays
        // inert and the fee shows "--".
        if (!FenceUtils.isPointInFences(fences, LatLng(addressItem.lat, addressItem.lng))) {
            // Outside every fence no request is sent: orderCostItem is cleared, so the confirm
            // button does nothing and the fee shows "--".
            orderCostItem = null
            tempAddress = "您选择的地址不在接送范围内"
            initCostDetail()
            return
        }

        // The point lies inside a fence, so ask the server for its cost.
        costDetails()
    }

    /**
     * 传递地址信息获取相关费用
     */
    fun costDetails() {
        //1:获取围栏规则
        addressFence = FenceUtils.findFence(fences, addressItem)
        if (addressFence == null) { //异常点
            tempAddress = "您选择的地址不在接送范围内"
            orderCostItem = null
            initCostDetail()
            return
        }
        // isGoByPark is worked out again for each address. Path-way fences and fences with an
        // empty type give false; other fences give true only when howToRide is 3.
        if (addressFence!!.fencePropertyConfig != null) {
            val config = Gson().fromJson(addressFence!!.fencePropertyConfig, FencePropertyConfig::class.java)
            //2.1：去集合点自行前往
            if (addressFence!!.fenceUseType.isNullOrEmpty() || addressFence!!.fenceUseType == "start_path_way_fence" || addressFence!!.fenceUseType == "end_path_way_fence") {
                isGoByPark = false
            } else {
                isGoByPark = if (config.other_config != null) {
                    config.other_config.howToRide == 3
                } else {
                    false
                }
            }
            // Inside a howToRide 3 fence the address is replaced by the park itself, so a point
            // chosen there is moved to the park before the cost request.
            if (isGoByPark) {
                initTravelGoBySelfAddress()
                addressItem.fenceId = addressFence!!.arrangeSectionFenceId
                LocationHelper.moveToLatLng(
                    bdMap!!, LatLng(addressItem.lat, addressItem.lng)
                )
            }
        }
        //地址是否在围栏内，则获取费用
        mVB.locationAddressText.text = addressItem.business
        // Set again after the branch, so fenceId is present whether or not a config exists.
        addressItem.fenceId = addressFence!!.arrangeSectionFenceId

        mVB.searchInput.clearFocus()

        // One cost point tagged "start" or "end" by formType, with the address fields, fence id
        // and seat ids. The request is sent as Gson JSON passed through encode.
        val simpleShuttleCostRequest = ShuttleCostRequest(arrangeSectionNo, listOf(
            AddressCostPoint(
                if (formType == 1) "start" else "end", addressItem.lat, addressItem.lng, addressItem.province, addressItem.city, addressItem.district, addressItem.address, addressItem.fenceId, "", seatIds
            )
        ))
        // hideLoading is called by both the orderCostItemBean and orderCostItemError observers.
        showLoading()
        travelViewModel.simpleShuttleCostDetail(Gson().toJson(simpleShuttleCostRequest).encode())
    }

    /**
     * 初始化相关费用显示
     */
    private fun initCostDetail() {
        // Draws the cost panel in one of two states. With a null orderCostItem it shows
        // placeholder distance and fee, shows tempAddress and uses the inactive confirm
        // background. Otherwise it shows the real values and the active background. Both states
        // end with the cost panel visible.
        mVB.apply {
            addressLabelIcon.setImageResource(if (formType == 1) R.mipmap.icon_start_address_label else R.mipmap.icon_end_address_label)
            if (isHavePark()) goToParkText.show() else goToParkText.gone()
            if (orderCostItem == null) {
                distanceText.text = "距车场--km"
                pickUpFeeText.text = "--元"
                addressDetailText.text = tempAddress
                baggageCheckLayout.gone()
                endAddressTipsText.gone()
                sureText.setBackgroundResource(R.drawable.map_bg_70ff751a_radius_12)
            } else {
                if (addressFence?.fencePropertyConfig != null) {
                    val config = Gson().fromJson(addressFence!!.fencePropertyConfig, FencePropertyConfig::class.java)
                    // Only transfer fences with an intro image get a transfer intro. Its run time
                    // falls back to "30" when empty, and the same values are stored and shown in
                    // the dialog.
                    if (addressFence!!.fenceTypeCode == "transfer_fence" && config.transfer_config != null && config.transfer_config.introImageUrl != null) {
                        transferIntro = TransferIntro(
                            config.transfer_config.introImageUrl,
                            addressItem.business,
                            config.transfer_config.transferParkName,
                            if (config.transfer_config.transferRunTime.isNullOrEmpty()) "30" else config.transfer_config.transferRunTime.toString()
                        )
                        showTransferIntro(
                            mContext,
                            formType - 1,
                            config.transfer_config.introImageUrl,
                            addressItem.business,
                            config.transfer_config.transferParkName,
                            if (config.transfer_config.transferRunTime.isNullOrEmpty()) "30" else config.transfer_config.transferRunTime.toString()
                        ) {}
                    } else {
                        transferIntro = null
                    }
                } else {
                    transferIntro = null
                }
                // A missing itemOtherInfo or distance is shown as 0.
                distanceText.text = "距车场${CommonUtils.formatDistance(orderCostItem!!.itemOtherInfo?.distance ?: 0)}"
                // itemAmount is converted to Int before it is passed to formatPrice.
                pickUpFeeText.text = "${CommonUtils.formatPrice(orderCostItem!!.itemAmount.toInt())}元"
                addressDetailText.text = addressItem.business
                // Drop-off only: DistanceUtil gives metres, so a point 15 m from the park shows
                // the default-drop-off tip and one 25 m away hides it. The pick-up side leaves the
                // tip's visibility unchanged.
                if (formType == 2) {
                    val distance = DistanceUtil.getDistance(LatLng(addressItem.lat, addressItem.lng), LatLng(parkPoint!!.lat, parkPoint!!.lng))
                    if (distance <= 20) {
                        endAddressTipsText.show()
                        endAddressTipsText.text = "系统已为你默认下车位置为${sectionVOBean.endParkName}解散点，请注意确认位置或选择实际下车位置"
                    } else endAddressTipsText.gone()
                }
                // The baggage choice appears only when the cost item's notice type equals
                // "CHANG_SHUI_AIRPORT".
                val haveBaggageCheck = orderCostItem!!.itemOtherInfo?.addressNoticeType == "CHANG_SHUI_AIRPORT"
                if (haveBaggageCheck) baggageCheckLayout.show()
                else baggageCheckLayout.gone()
                sureText.setBackgroundResource(R.drawable.map_bg_ff751a_radius_12)
            }
            setAddressCostViewGone(false)
            setSearchAddressViewGone(true)
        }
    }

    /**
     * 初始化旅游点列表
     */
    private fun initTravelPoint() {
        // Cleared and refilled with one park entry each time. The locals here shadow the fields,
        // and the local cityName is the park city, not the station name.
        travelPointList.clear()
        val parkPoint = Gson().fromJson(if (formType == 1) sectionVOBean.startParkPointXy else sectionVOBean.endParkPointXy, ParkPoint::class.java)
        val provinceName = if (formType == 1) sectionVOBean.startParkProvinceName else sectionVOBean.endParkProvinceName
        val cityName = if (formType == 1) sectionVOBean.startParkCityName else sectionVOBean.endParkCityName
        val areaName = if (formType == 1) sectionVOBean.startParkDistrictName else sectionVOBean.endParkDistrictName
        val businessName = if (formType == 1) sectionVOBean.startParkName else sectionVOBean.endParkName
        val parkAddress = if (formType == 1) sectionVOBean.startParkAddress else sectionVOBean.endParkAddress
        val stationName = if (formType == 1) sectionVOBean.startStationName else sectionVOBean.endStationName
        travelPointList.add(
            AddressBean(lat = parkPoint.bd09ll.lat, lng = parkPoint.bd09ll.lng, province = provinceName, city = cityName, district = areaName, business = businessName, address = parkAddress, stationName = stationName)
        )
        if (travelPointList.isNotEmpty()) mVB.travelPointIcon.show() else mVB.travelPointIcon.gone()
    }

    /**
     * The permission wording is fixed here. Tapping the location icon resets isFirst before
     * calling this, so the next fix becomes the address.
     */
    private fun initLocationPermission() {
        showPermissionDialog(this, false, "定位权限", "用于基于您的位置确定服务城市、进行乘车点匹配和导航", "location", PermissionConstants.LOCATION_PERMISSION, IndexedLoadingListener(this, 29))
    }

    /**
     * 当前定位与网点城市一致时以定位地址为初始地址，否则查询集合点
     */
    private fun initLocalLocation(bdLocation: BDLocation) {
        // Uses the fix only when its city contains cityName; a null city or any other city falls
        // back to the park. Either way only a nearby POI search follows, with no fence or cost
        // request.
        if (bdLocation.city != null && bdLocation.city.contains(cityName)) {
            val locationAddress = LocationHelper.getLocationAddress(bdLocation)
            addressItem.let { it1 ->
                it1.province = bdLocation.province
                it1.city = bdLocation.city
                it1.district = bdLocation.district
                it1.business = locationAddress
                it1.address = locationAddress
                it1.adCode = bdLocation.cityCode
                it1.lat = bdLocation.latitude
                it1.lng = bdLocation.longitude
            }
            initPoiSearchAddress(LatLng(addressItem.lat, addressItem.lng))
            return
        }
        queryParkPoint()
    }

    /**
     * Fills addressItem from the side's park fields and parkPoint and marks it as going by park.
     * Like the located address, it only starts a nearby search.
     */
    private fun initParkLocation() {
        addressItem.let { it1 ->
            it1.province = if (formType == 1) sectionVOBean.startParkProvinceName else sectionVOBean.endParkProvinceName
            it1.city = if (formType == 1) sectionVOBean.startParkCityName else sectionVOBean.endParkCityName
            it1.district = if (formType == 1) sectionVOBean.startParkDistrictName else sectionVOBean.endParkDistrictName
            it1.business = if (formType == 1) sectionVOBean.startParkName else sectionVOBean.endParkName
            it1.address = if (formType == 1) sectionVOBean.startParkAddress else sectionVOBean.endParkAddress
            it1.adCode = if (formType == 1) sectionVOBean.startParkCityCode else sectionVOBean.endParkCityCode
            it1.lat = parkPoint!!.lat
            it1.lng = parkPoint!!.lng
        }
        isGoByPark = true
        initPoiSearchAddress(LatLng(addressItem.lat, addressItem.lng))
    }

    /**
     * The result arrives in parkPointBean or parkPointError; both lead to initParkLocation.
     */
    private fun queryParkPoint() {
        val parkId = if (formType == 1) sectionVOBean.startParkId else sectionVOBean.endParkId
        showLoading()
        mapViewModel.getParkPointById(parkId)
    }

    /**
     * Polygons are drawn before labels when the map finishes loading, because addPolygonRanges
     * clears the map first and would remove labels added earlier.
     */
    private fun initMap() {
        if (bdMap == null) {
            mVB.mapView.apply {
                showZoomControls(false)
                bdMap = map
            }
        }
        bdMap?.clear()
        bdMap?.setOnMapLoadedCallback {
            addPolygonRanges()
            addRangeDescriptions()
        }
        // Created here and released in onDestroy. initMapListener must run after this, since these
        // are lateinit.
        mSuggestionSearch = SuggestionSearch.newInstance()
        mGeoCoder = GeoCoder.newInstance()
        mPoiSearch = PoiSearch.newInstance()
    }

    private fun addFenceMarkerView(latLng: LatLng, title: String) {
        bdMap!!.addOverlay(MarkerOptions().position(latLng).icon(createFenceMarkerView(title)))
    }

    /**
     * Inflates one small layout per fence label and renders it to a bitmap for the marker icon.
     */
    private fun createFenceMarkerView(title: String): BitmapDescriptor {
        val binding = MapFenceMarkerViewBinding.inflate(layoutInflater)

        binding.tvFenceMarkerTitle.text = title
        return BitmapDescriptorFactory.fromView(binding.root)
    }

    /**
     * Loads the earlier address and only searches around it; setViewInfo then calls
     * judgeAddressInFence for the fence and cost check.
     */
    private fun initSelectAddress() {
        isGoByPark = false
        addressItem.let { it1 ->
            it1.province = travelAddress.province
            it1.city = travelAddress.city
            it1.district = travelAddress.district
            it1.business = travelAddress.business
            it1.address = travelAddress.address
            it1.adCode = travelAddress.adCode
            it1.lat = travelAddress.lat
            it1.lng = travelAddress.lng
        }
        initPoiSearchAddress(LatLng(addressItem.lat, addressItem.lng))
    }

    /**
     * The colour index advances only for fences that are drawn, so [A with points, B without, C
     * with points] uses palette entries 0 and 1. The palette needs at least as many entries as
     * there are drawable fences.
     */
    private fun addPolygonRanges() {
        if (fences.isNotEmpty()) {
            bdMap!!.clear()
            var colorIndex = 0 // 颜色列表的索引

            fences.forEach { bean ->
                if (bean.fenceMapPointList != null && bean.fenceMapPointList.bd09ll != null) {
                    val points = mutableListOf<LatLng>()
                    bean.fenceMapPointList.bd09ll.forEach {
                        points.add(LatLng(it.lat, it.lng))
                    }
                    val color = Color.parseColor(MapColors.ColorPalette[colorIndex])
                    bdMap!!.addOverlay(PolygonOptions().points(points).fillColor(color))
                    // 递增索引，以使用下一个颜色
                    colorIndex++
                }
            }
        }
    }

    /**
     * Each fence with a point list gets its name as a marker at its stored centre, not at a
     * computed centroid.
     */
    private fun addRangeDescriptions() {
        if (fences.isNotEmpty()) {
            fences.forEach { bean ->
                if (bean.fenceMapPointList != null && bean.fenceMapPointList.bd09ll != null) {
                    addFenceMarkerView(
                        LatLng(
                            bean.fenceMapPointList.bd09llCenter.lat,
                            bean.fenceMapPointList.bd09llCenter.lng
                        ), bean.fenceName
                    )
                }
            }
        }
    }

    /**
     * Fits the map to the combined vertices of every fence that has points.
     */
    private fun adjustMapByPolygon() {
        val points = mutableListOf<LatLng>()
        if (fences.isNotEmpty()) {
            fences.forEach { bean ->
                if (bean.fenceMapPointList != null && bean.fenceMapPointList.bd09ll != null) {
                    bean.fenceMapPointList.bd09ll.forEach {
                        points.add(LatLng(it.lat, it.lng))
                    }
                }
            }
            val boundsBuilder = LatLngBounds.Builder()
            points.forEach {
                boundsBuilder.include(it)
            }
            bdMap!!.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(boundsBuilder.build()))
        }
    }

    private fun initLocationClient() {
        // Every fix updates bdLocation, but only the first one after start or after tapping the
        // location icon changes the address.
        mLocationClient = LocationHelper.createLocationClient(mContext) { location ->
            bdLocation = location
            // Only the first fix after start, or after tapping locationIcon, overwrites the address.
            // Later fixes just update bdLocation.
            if (isFirst) {
                isFirst = false
                initLocalLocation(location!!)
            }
        }
    }

    override fun onClick(v: View?) {
        mVB.apply {
            when (v?.id) {
                R.id.llBack -> {
                    finish()
                }

                R.id.tvPickUpFee -> {
                    // The fee dialog needs both the matched fence and a cost item; otherwise the
                    // tap is ignored.
                    if (addressFence == null) return
                    if (orderCostItem == null) return
                    showCostDetail(mContext, formType, addressFence!!.fenceUseType, orderCostItem!!)
                }

                R.id.llLocation -> {
                    // Set before asking for permission, so the next fix from the client is applied
                    // through initLocalLocation.
                    isFirst = true
                    initLocationPermission()
                }

                R.id.ivTravelPoint -> {
                    initTravelPointDialog()
                }

                R.id.tvOpenAndFold -> {
                    // Toggles the POI list between its short and tall heights.
                    isOpen = !isOpen
                    poiSearchHeight()
                }

                R.id.llGoToSearch -> {
                    setAddressCostViewGone(true)
                    setSearchAddressViewGone(false)
                }

                R.id.tvGoToPark, R.id.tvSearchGoToPark -> {
                    selfGoToPark()
                }

                R.id.tvSure -> {
                    // Checks the fences again because the address may have changed after the last
                    // cost. Out of range shows a toast; in range without a cost returns silently.
                    if (!FenceUtils.isPointInFences(fences, LatLng(addressItem.lat, addressItem.lng))) {
                        showToast(this@TourAddressActivity, "您选择的地址不在服务范围内")
                        return
                    }
                    if (orderCostItem == null) return
                    // Going by park needs an extra confirmation; only callback value 1 continues
                    // to the reminder query.
                    if (isGoByPark) {
                        val content = if (formType == 1) {
                            "您已选择自行前往，请在出发前自行到达集合点乘车。"
                        } else {
                            "您已选择自行离开，到达解散点后将不提供接送服务。"
                        }
                        showConfirmDialog(mContext, content = content, callback = { i ->
                            if (i == 1) {
                                queryAddressRideReminder()
                            }
                        })
                        return
                    }
                    queryAddressRideReminder()
                }

                R.id.tvFoldSearch -> {
                    setAddressCostViewGone(false)
                    setSearchAddressViewGone(true)
                }
            }
        }
    }

    /**
     * Moves the address to the park and sends it through the fence and cost check, where
     * costDetails decides isGoByPark from the park's fence.
     */
    private fun selfGoToPark() {
        initTravelGoBySelfAddress()
        judgeAddressInFence()
    }

    /**
     * Sets the park address only; it does not change isGoByPark itself.
     */
    private fun initTravelGoBySelfAddress() {
        addressItem.let {
            it.business = if (formType == 1) sectionVOBean.startParkName else sectionVOBean.endParkName
            it.province = if (formType == 1) sectionVOBean.startParkProvinceName else sectionVOBean.endParkProvinceName
            it.city = if (formType == 1) sectionVOBean.startParkCityName else sectionVOBean.endParkCityName
            it.district = if (formType == 1) sectionVOBean.startParkDistrictName else sectionVOBean.endParkDistrictName
            it.address = if (formType == 1) sectionVOBean.startParkAddress else sectionVOBean.endParkAddress
            it.adCode = if (formType == 1) sectionVOBean.startParkCityCode else sectionVOBean.endParkCityCode
            it.stationName = if (formType == 1) sectionVOBean.startStationName else sectionVOBean.endStationName
            it.lat = parkPoint!!.lat
            it.lng = parkPoint!!.lng
        }
    }

    /**
     * Station id and name are written again just before the reminder query so the posted address
     * carries the chosen side's station.
     */
    private fun queryAddressRideReminder() {
        addressItem.let {
            it.stationId = if (formType == 1) sectionVOBean.startStationId else sectionVOBean.endStationId
            it.stationName = if (formType == 1) sectionVOBean.startStationName else sectionVOBean.endStationName
        }
        showLoading()
        getRideReminderList()
    }

    /**
     * orderCostItem is non-null here because the confirm button checks it before the reminder
     * query starts.
     */
    private fun postAddressCost(remindList: List<TravelReminder>) {
        // Relies on orderCostItem being non-null, which sureText checks before starting the reminder
        // query.
        val addressCost = AddressCost(addressItem, orderCostItem!!, baggageType, transferIntro, remindList.toMutableList())
        // The caller receives the result on the "travel_address_cost" channel; the activity closes
        // right after posting.
        LiveEventBus.get("travel_address_cost", AddressCost::class.java).post(addressCost)
        finish()
    }

    /**
     * Choosing the park here counts as a normal address: isGoByPark is cleared and costDetails
     * recomputes it.
     */
    private fun initTravelPointDialog() {
        BusPointDialog(mContext, travelPointList).also {
            it.setOnSelectListener { item ->
                isGoByPark = false
                addressItem.let { it1 ->
                    it1.province = item.province
                    it1.city = item.city
                    it1.district = item.district
                    it1.address = item.address
                    it1.business = item.business
                    it1.adCode = item.adCode
                    it1.lat = item.lat
                    it1.lng = item.lng
                }
                judgeAddressInFence()
            }
        }.show()
    }

    /**
     * Open shows an arrow and makes the list h_154 tall; folded shows empty text and h_75. The
     * toggle itself is fixed at w_44 wide and centred.
     */
    fun poiSearchHeight() {
        mVB.apply {
            openAndFoldText.text = if (isOpen) "︾" else ""
            openAndFoldText.layoutParams = LinearLayout.LayoutParams(
                resources.getDimension(R.dimen.w_44).toInt(),
                if (isOpen) resources.getDimension(R.dimen.h_16).toInt() else resources.getDimension(R.dimen.h_6).toInt()
            ).also {
                it.gravity = Gravity.CENTER
                it.setMargins(0, resources.getDimension(R.dimen.m_6).toInt(), 0, 0)
            }
            openAndFoldText.gravity = Gravity.CENTER
            poiAddressList.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                if (isOpen) resources.getDimension(R.dimen.h_154).toInt() else resources.getDimension(R.dimen.h_75).toInt()
            )
        }
    }

    private fun getRideReminderList() {
        // The coordinate goes through convertCoordinate before the reminder query; component1 is
        // taken as latitude and component2 as longitude.
        val point = convertCoordinate(addressItem.lat, addressItem.lng)
        val lat = point.component1()
        val lng = point.component2()
        // The query carries the station, the line, the converted point and whether this is the
        // start side, sent as encoded JSON.
        travelViewModel.getRideReminderList(Gson().toJson(
            ReminderQueryRequest(
                addressItem.stationId, sectionVOBean.lineId, PointXY(lat, lng), formType == 1
            )
        ).encode())
    }

    override fun initObserve() {
        // For formType 1 or 2 the server coordinates replace the parsed park point; any other
        // value keeps the parsed one.
        mapViewModel.parkPointBean.observe(this) {
            hideLoading()
            if (formType == 1) {
                parkPoint = PointXY(it.latBd09ll.toDouble(), it.lngBd09ll.toDouble())
            }
            if (formType == 2) {
                parkPoint = PointXY(it.latBd09ll.toDouble(), it.lngBd09ll.toDouble())
            }
            initParkLocation()
        }
        // On failure the parsed park point from setViewInfo is used.
        mapViewModel.parkPointError.observe(this) {
            hideLoading()
            initParkLocation()
        }
        travelViewModel.orderCostItemBean.observe(this) {
            hideLoading()
            // Only the first cost item is used; an empty list is treated as a data error.
            if (it!!.isNotEmpty()) {
                orderCostItem = it[0]
            } else {
                orderCostItem = null
                tempAddress = "数据异常，请重新选择地址"
            }
            initCostDetail()
        }
        travelViewModel.orderCostItemError.observe(this) {
            hideLoading()
            // Error code 251010 opens the departure-choice dialog; any other error becomes a
            // data-error message.
            if (it.errorCode == 251010) {
                showNearDepartureDialog()
            } else {
                orderCostItem = null
                tempAddress = "数据异常，请重新选择地址"
                initCostDetail()
            }
        }
        travelViewModel.travelReminderPointBean.observe(this) {
            hideLoading()
            postAddressCost(it!!)
        }
        // A failed reminder query still completes the selection, posting an empty reminder list.
        travelViewModel.travelReminderPointError.observe(this) {
            hideLoading()
            postAddressCost(arrayListOf())
        }
    }

    private fun showNearDepartureDialog() {
        // Choice 0 keeps the address without a cost and shows a "too late to pick you up" message;
        // choice 1 switches to going by park.
        showDepartureChoice(
            mContext, isHavePark()
        ) { i ->
            if (i == 0) {
                orderCostItem = null
                tempAddress = "当前位置来不及接您"
                initCostDetail()
            }
            if (i == 1) {
                selfGoToPark()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        mVB.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mVB.mapView.onResume()
    }

    /**
     * Releases the map view and the search objects created in initMap; the location client is
     * stopped only if it was created.
     */
    override fun onDestroy() {
        super.onDestroy()
        mVB.mapView.onDestroy()
        bdMap?.clear()
        if (::mLocationClient.isInitialized) mLocationClient.stop()
        mSuggestionSearch.destroy()
        mGeoCoder.destroy()
        mPoiSearch.destroy()
    }

    fun setAddressCostViewGone(isGone: Boolean) {
        if (isGone) mVB.confirmAddressLayout.gone() else mVB.confirmAddressLayout.show()
    }

    fun setSearchAddressViewGone(isGone: Boolean) {
        if (isGone) mVB.addressSearchLayout.gone() else mVB.addressSearchLayout.show()
    }

    private fun initPoiSearchAddress(point: LatLng) {
        poiSearchType = 1
        // A smaller search than initPoiSearch: 200 m around the point, first page only, up to 10
        // results.
        mPoiSearch.searchNearby(
            PoiNearbySearchOption().keyword("出行\$住宅\$餐饮\$企业\$学校\$银行\$公交地铁\$机构\$生活\$商铺").location(point).radius(200).pageNum(0).pageCapacity(10)
        )
    }
}

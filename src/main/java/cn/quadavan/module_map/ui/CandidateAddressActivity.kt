/*
 * Lets the user pick one pickup or drop-off address inside a set of service fences, shows its fee,
 * and posts the choice back to the caller. formType 1 selects the start side (startArea, start
 * park fence, "start" cost item), and any other value selects the end side. Every selection source
 * writes into the one shared addressItem: saved addresses, nearby POIs, search suggestions, travel
 * points and device location. Most picks then go through judgeAddressInFence, which checks the
 * fences and asks candidateViewModel for the fee. The fee comes back through the initObserve
 * observers into orderCostItem, and tvSure saves and returns the address only once that field is
 * set.
 */
package cn.quadavan.module_map.ui

import adapter.PoiPlaceAdapter
import adapter.RecordAdapter
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.TravelAddress
import cn.quadavan.library_common.utils.CityCodeUtil
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.map.AddressCost
import cn.quadavan.module_api.bean.map.OrderCostItemBean
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.bean.travel.FencePropertyConfig
import cn.quadavan.module_api.bean.travel.SectionFenceBean
import cn.quadavan.module_api.mvvm.candidate.CandidateViewModel
import cn.quadavan.module_api.mvvm.map.MapViewModel
import cn.quadavan.module_map.bean.MapSearchPlace
import cn.quadavan.module_map.databinding.MapActivityCandidateAddressBinding
import cn.quadavan.module_map.databinding.MapFenceMarkerViewBinding
import cn.quadavan.module_home.ui.fragment.PoiSearchListener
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
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import dialog.BusPointDialog
import cn.quadavan.library_common.ext.gone
import cn.quadavan.library_common.ext.hideKeyboard
import cn.quadavan.library_common.ext.show
import cn.quadavan.library_common.ext.showKeyboard
import cn.quadavan.library_common.ext.showConfirmDialog as showTipDialog
import cn.quadavan.library_common.ext.toast
import fence.FenceColors
import fence.FenceUtils
import cn.quadavan.library_common.codec.RequestEncoder
import java.util.ArrayList
import kotlin.jvm.JvmField
import listener.GeoCodeListener
import listener.MapStatusListener
import listener.ScrollListener
import location.LocationHelper
import org.koin.androidx.viewmodel.ext.android.getViewModel
import cn.quadavan.library_common.permission.PermissionConstants
import request.AddressIdRequest
import request.CandidateCostRequest
import request.CostRequestItem
import request.StationIdRequest
import cn.quadavan.library_common.ext.registerTextWatcher
import cn.quadavan.library_common.permission.requestPermission

/**
 * 选择地址
 */
@Route(path = "/module_map/candidate_address")
class CandidateAddressActivity : BaseVMActivity<MapActivityCandidateAddressBinding>(),
    View.OnClickListener {

    /**
     * The default of 1 (start side) stays in place when the Intent has no formType extra. Every
     * branch in this class compares against 1 only.
     */
    @JvmField
    @Autowired
    var formType: Int = 1
    /**
     * None of these lateinit fields has a default. If the Intent lacks one, the first read throws
     * UninitializedPropertyAccessException.
     */
    @Autowired
    lateinit var startArea: AreaBean
    @Autowired
    lateinit var endArea: AreaBean
    /**
     * Read by most of the screen: the default centre, travel points, suggestion filtering, the
     * fence checks and the map overlays.
     */
    @Autowired
    lateinit var fences: ArrayList<SectionFenceBean>
    @Autowired
    lateinit var startParkIds: ArrayList<String>
    @Autowired
    lateinit var endParkIds: ArrayList<String>
    /**
     * Only passed through into CandidateCostRequest.
     */
    @Autowired
    lateinit var startDatetime: String
    @Autowired
    lateinit var endDatetime: String
    /**
     * A non-empty business marks an earlier choice, which the first location callback restores in
     * preference to the GPS position.
     */
    @Autowired
    lateinit var travelAddress: TravelAddress

    // 数据
    private var isFirst: Boolean = true
    /**
     * The area name of the chosen side. It limits suggestion search and is matched against the
     * located city.
     */
    private var cityName: String = ""
    /**
     * The reason shown in tvAddressDetail and toasted on confirm when no fee is available.
     */
    private var tempAddress: String = ""
    /**
     * The centre of the side's park fence, or of fences[0] when there is none. It is set in
     * setViewInfo and used as the fallback address.
     */
    private var defaultLat: Double = 0.0
    private var defaultLng: Double = 0.0
    /**
     * Built from path-way fences by initTravelPoint. It feeds BusPointDialog and controls whether
     * ivTravelPoint is visible.
     */
    private val travelPointList: MutableList<AddressBean> = mutableListOf()
    private val recordList: MutableList<AddressBean> = mutableListOf()
    /**
     * The adapter position of the saved address whose delete is pending. The delete observer
     * removes this index.
     */
    private var delPosition: Int = 0
    /**
     * Null means there is no valid fee for addressItem, and confirming is blocked.
     */
    private var orderCostItem: OrderCostItemBean? = null
    /**
     * Set by costDetails. Its arrangeSectionFenceId becomes addressItem.fenceId in the cost
     * request.
     */
    private var addressFence: SectionFenceBean? = null
    /**
     * The single current selection, overwritten field by field. Fields that a path does not copy,
     * such as street or fenceId, keep earlier values.
     */
    lateinit var addressItem: AddressBean

    // 地图
    private var bdLocation: BDLocation? = null
    /**
     * Taken from mapView once in initMap. Later code dereferences it with !!, so it must not be
     * read before initMap.
     */
    private var bdMap: BaiduMap? = null
    /**
     * Toggled by tvOpenAndFold; poiSearchHeight sizes the POI list from it.
     */
    var isOpen = false
    /**
     * Created in initLocationClient, called from setViewInfo.
     */
    lateinit var mLocationClient: LocationClient
    private lateinit var mSuggestionSearch: SuggestionSearch
    private lateinit var mGeoCoder: GeoCoder
    private lateinit var mPoiSearch: PoiSearch
    var geoCoderLat: Double = 0.0 // 反地理编码纬度
    var geoCoderLng: Double = 0.0 // 反地理编码经度
    var geoCoderBusiness: String = ""

    // poi
    var mapChangeType: Int = 0
    /**
     * Holds the last type passed to initReverseGeoCode. It is 0 for saved addresses and the
     * default park point, and 1 for search picks without a province.
     */
    var mGeoCodeType: Int = 0
    /**
     * Set to 0 by initPoiSearch (500 m around a picked address) and to 1 by initPoiSearchAddress
     * (200 m around a located or restored address).
     */
    var poiSearchType: Int = 0
    /**
     * Rebuilt from scratch on each successful suggestion result.
     */
    private val searchPlaceList = mutableListOf<MapSearchPlace>()
    var poiPlaceList = mutableListOf<MapSearchPlace>()

    // adapter
    private lateinit var recordAdapter: RecordAdapter
    lateinit var poiPlaceAdapter: PoiPlaceAdapter
    private lateinit var searchPlaceAdapter: PoiPlaceAdapter
    private lateinit var candidateViewModel: CandidateViewModel
    private lateinit var mapViewModel: MapViewModel

    /**
     * Order matters here. View models and addressItem must exist before the adapters write to
     * them. initMap creates bdMap and the search services that initMapListener and setViewInfo
     * then use. setAgreePrivacy runs before setViewInfo creates the LocationClient.
     */
    override fun initView() {
        LocationClient.setAgreePrivacy(true)
        ImmersionBar.with(this)
            .statusBarView(mVB.viewBar)
            .statusBarColor(R.color.color_00)
            .statusBarDarkFont(true)
            .init()
        mapViewModel = getViewModel()
        candidateViewModel = getViewModel()
        addressItem = AddressBean()
        // 初始化适配器
        initAdapter()
        // 初始化地图和服务
        initMap()
        initMapListener()
        // 设置界面
        setViewInfo()
    }

    /**
     * Sets up three lists. Each click copies the item into addressItem and then either
     * reverse-geocodes it or runs the fence and fee check.
     */
    private fun initAdapter() {
        // 常用地址
        recordAdapter = RecordAdapter()
        // A saved address also carries stationName. It goes through reverse geocoding with type 0
        // instead of straight to the fence check.
        recordAdapter.setOnItemClickListener { adapter, _, position ->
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
            initReverseGeoCode(0, LatLng(addressItem.lat, addressItem.lng))
        }
        recordAdapter.addChildClickViewIds(R.id.ivDelete)
        // Only the ivDelete child triggers this. which == 1 confirms, and the outcome arrives in
        // the delAddressError observer, which uses delPosition.
        recordAdapter.setOnItemChildClickListener { adapter, _, position ->
            delPosition = position
            val item = adapter.getItem(position) as AddressBean
            showTipDialog(mContext, content = "确定删除？") { which ->
                if (which == 1) {
                    showLoading()
                    mapViewModel.delAddressById(RequestEncoder.create(Gson().toJson(AddressIdRequest(item.addressId))))
                }
            }
        }
        mVB.rvAddressRecord.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        mVB.rvAddressRecord.adapter = recordAdapter
        // 定位地址
        poiPlaceAdapter = PoiPlaceAdapter()
        // For POIs the POI name becomes business, and the POI's own address is kept as address.
        poiPlaceAdapter.setOnItemClickListener { adapter, _, position ->
            val place = adapter.getItem(position) as MapSearchPlace
            addressItem.province = place.province
            addressItem.city = place.city
            addressItem.district = place.district
            addressItem.adCode = place.adCode
            addressItem.business = place.name
            addressItem.address = place.address
            addressItem.lat = place.lat
            addressItem.lng = place.lng
            judgeAddressInFence()
        }
        // For a sub-POI, the coordinates and name come from the child, while region, adCode and
        // address come from the parent.
        poiPlaceAdapter.setChildItemClick { parent, child ->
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
        mVB.rvPoiAddress.layoutManager = LinearLayoutManager(mContext)
        mVB.rvPoiAddress.adapter = poiPlaceAdapter
        // 搜索地址
        searchPlaceAdapter = PoiPlaceAdapter()
        // Suggestion results may lack a province, so those are reverse-geocoded with type 1 before
        // any fence check.
        searchPlaceAdapter.setOnItemClickListener { adapter, _, position ->
            val place = adapter.getItem(position) as MapSearchPlace
            addressItem.province = place.province
            addressItem.city = place.city
            addressItem.district = place.district
            addressItem.adCode = place.adCode
            addressItem.business = place.name
            addressItem.address = place.address
            addressItem.lat = place.lat
            addressItem.lng = place.lng
            // 没有省份信息时先反地理编码
            if (!addressItem.province.isNullOrEmpty()) {
                judgeAddressInFence()
            } else {
                initReverseGeoCode(1, LatLng(addressItem.lat, addressItem.lng))
            }
        }
        searchPlaceAdapter.setChildItemClick { parent, child ->
            addressItem.province = parent.province
            addressItem.city = parent.city
            addressItem.district = parent.district
            addressItem.adCode = parent.adCode
            addressItem.business = child.name
            addressItem.address = parent.address
            addressItem.lat = child.lat
            addressItem.lng = child.lng
            if (!addressItem.province.isNullOrEmpty()) {
                judgeAddressInFence()
            } else {
                initReverseGeoCode(1, LatLng(addressItem.lat, addressItem.lng))
            }
        }
        mVB.rvSearchAddress.layoutManager = LinearLayoutManager(mContext)
        mVB.rvSearchAddress.adapter = searchPlaceAdapter
    }

    // 初始化时 默认定位到停车场围栏中心
    private fun setViewInfo() = with(mVB) {
        // 城市
        cityName = if (formType == 1) startArea.areaName else endArea.areaName
        // 获取停车场围栏
        val park = getParkFence(if (formType == 1) "start_park_fence" else "end_park_fence")
        if (park == null) {
            defaultLat = fences[0].fenceMapPointList.bd09llCenter.lat
            defaultLng = fences[0].fenceMapPointList.bd09llCenter.lng
        } else {
            defaultLat = park.fenceMapPointList.bd09llCenter.lat
            defaultLng = park.fenceMapPointList.bd09llCenter.lng
        }
        LocationHelper.setMarker(bdMap!!, LatLng(defaultLat, defaultLng))
        LocationHelper.setCenterZoom(bdMap!!, LatLng(defaultLat, defaultLng), 18f)
        // 初始化定位服务
        initLocationClient()
        // 检查权限
        initLocationPermission()
        // 初始化乘车点
        initTravelPoint()
    }

    // 按停车场用途查找围栏
    private fun getParkFence(fenceUseType: String): SectionFenceBean? {
        for (fenceItem in fences) {
            if (fenceItem.fenceUseType == fenceUseType) {
                return fenceItem
            }
        }
        return null
    }

    // 初始化定位 定位失败时使用默认停车场点
    private fun initLocationClient() {
        // The callback can fire many times. bdLocation is refreshed on every fix for the
        // llLocation button, but only the first fix chooses the initial address. A restored
        // travelAddress wins, then a non-null fix, then the park default.
        mLocationClient = LocationHelper.createLocationClient(mContext) { bdLocation ->
            this@CandidateAddressActivity.bdLocation = bdLocation
            if (isFirst) {
                isFirst = false
                when {
                    // 选中地址
                    travelAddress.business.isNotEmpty() -> initSelectAddress()
                    // 默认地址定位
                    bdLocation != null -> initLocalLocation(bdLocation)
                    // 停车场定位
                    else -> setDefaultParkPoint()
                }
            }
        }
    }

    // 定位城市与服务城市一致时使用定位地址 否则使用停车场默认点
    private fun initLocalLocation(location: BDLocation) {
        // This is a substring match. A cityName of "Hangzhou" matches a located city of "Hangzhou
        // City", and an empty cityName matches any non-null city. A null or other city falls back
        // to the park point.
        if (location.city != null && location.city.contains(cityName)) {
            val name = LocationHelper.getAddressName(location)
            addressItem.province = location.province
            addressItem.city = location.city
            addressItem.district = location.district
            addressItem.business = name
            addressItem.address = name
            addressItem.adCode = location.adCode
            addressItem.lat = location.latitude
            addressItem.lng = location.longitude
            // No fence check or fee query runs here; only nearby POIs within 200 m are loaded.
            initPoiSearchAddress(LatLng(addressItem.lat, addressItem.lng))
            return
        }
        setDefaultParkPoint()
    }

    // 使用停车场默认点
    private fun setDefaultParkPoint() {
        addressItem.business = ""
        addressItem.address = ""
        addressItem.province = ""
        addressItem.city = ""
        addressItem.district = ""
        addressItem.street = ""
        addressItem.adCode = ""
        addressItem.lat = defaultLat
        addressItem.lng = defaultLng
        // 反地址编码
        initReverseGeoCode(0, LatLng(defaultLat, defaultLng))
    }

    // 使用已选地址
    private fun initSelectAddress() {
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

    // 检查定位权限
    private fun initLocationPermission() {
        // Also called from the llLocation button when no cached fix has a city.
        requestPermission(
            this,
            false,
            "定位权限",
            "用于基于您的位置确定服务城市、进行乘车点匹配和导航",
            "location",
            PermissionConstants.LOCATION,
            IndexedLoadingListener(this, 25)
        )
    }

    // 收集途经点围栏作为乘车点
    private fun initTravelPoint() {
        // Clearing first keeps repeated calls from duplicating points. Only fences with a
        // non-empty type code and a start or end path-way use type are considered. A fence whose
        // config JSON has no other_config is skipped. stationId and fenceId are left blank.
        travelPointList.clear()
        fences.forEach { fenceItem ->
            if (fenceItem.fenceTypeCode.isNotEmpty() && (fenceItem.fenceUseType == "start_path_way_fence" || fenceItem.fenceUseType == "end_path_way_fence")) {
                val property = Gson().fromJson(
                    fenceItem.fencePropertyConfig, FencePropertyConfig::class.java
                )
                if (property?.other_config != null) {
                    travelPointList.add(
                        AddressBean(
                            stationId = "",
                            business = fenceItem.fenceFullName,
                            province = property.other_config.provinceName ?: "",
                            city = property.other_config.cityName ?: "",
                            district = property.other_config.districtName ?: "",
                            address = property.other_config.selfPointAddress ?: "",
                            lat = fenceItem.fenceMapPointList.bd09llCenter.lat,
                            lng = fenceItem.fenceMapPointList.bd09llCenter.lng,
                            fenceId = ""
                        )
                    )
                }
            }
        }
        // With no travel points the entry icon is hidden, so the dialog cannot open with an empty
        // list.
        with(mVB) {
            if (travelPointList.isNotEmpty()) {
                viewTravelPointLine.show()
                ivTravelPoint.show()
            } else {
                viewTravelPointLine.gone()
                ivTravelPoint.gone()
            }
        }
    }

    // 乘车点选择弹窗
    private fun initTravelPointDialog() {
        // A chosen travel point goes through judgeAddressInFence like any other pick, so its fee
        // is queried the same way.
        val dialog = BusPointDialog(mContext, travelPointList)
        dialog.setOnSelectListener { item ->
            addressItem.province = item.province
            addressItem.city = item.city
            addressItem.district = item.district
            addressItem.address = item.address
            addressItem.business = item.business
            addressItem.adCode = item.adCode
            addressItem.lat = item.lat
            addressItem.lng = item.lng
            judgeAddressInFence()
        }
        dialog.show()
    }

    /**
     * The map reference is fetched only on the first call. Fence polygons and name labels are
     * drawn once the map reports loaded. The three search services are created here, and
     * initMapListener needs them to exist.
     */
    private fun initMap() {
        if (bdMap == null) {
            mVB.mapView.showZoomControls(false)
            bdMap = mVB.mapView.map
        }
        bdMap?.clear()
        bdMap?.setOnMapLoadedCallback {
            // 添加围栏范围
            addPolygonRanges()
            // 添加围栏名称
            addRangeDescriptions()
        }
        // 地址服务
        mSuggestionSearch = SuggestionSearch.newInstance()
        mGeoCoder = GeoCoder.newInstance()
        mPoiSearch = PoiSearch.newInstance()
    }

    private fun initMapListener() {
        // 搜索建议 只保留围栏内的地址
        mSuggestionSearch.setOnGetSuggestionResultListener { result ->
            if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                searchPlaceList.clear()
                result.allSuggestions.forEach { info ->
                    if (info.pt != null) {
                        if (FenceUtils.isInFence(fences, LatLng(info.pt.latitude, info.pt.longitude))) {
                            searchPlaceList.add(
                                MapSearchPlace(
                                    CityCodeUtil.getProvinceByAdCode(info.adCode.toString()),
                                    info.city,
                                    info.district,
                                    info.key,
                                    info.address,
                                    info.pt.latitude,
                                    info.pt.longitude,
                                    info.adCode.toString(),
                                    ArrayList()
                                )
                            )
                        }
                    }
                }
                searchPlaceAdapter.setList(searchPlaceList)
            }
        }
        // Both listeners are built with this activity, so the results they handle can reach its
        // public members such as judgeAddressInFence and poiPlaceAdapter.
        mGeoCoder.setOnGetGeoCodeResultListener(GeoCodeListener(this))
        mPoiSearch.setOnGetPoiSearchResultListener(PoiSearchListener(this, 2))
        bdMap?.setOnMapStatusChangeListener(MapStatusListener(this))
    }

    /**
     * clear() removes every overlay, including the marker from setViewInfo, before the polygons
     * are redrawn. The colour index i counts only fences that have bd09ll points.
     * FenceColors.colors therefore needs at least one entry per such fence.
     */
    private fun addPolygonRanges() {
        if (fences.isEmpty()) return
        // 清除之前的覆盖物
        bdMap!!.clear()
        var i = 0
        fences.forEach { fenceItem ->
            if (fenceItem.fenceMapPointList != null && fenceItem.fenceMapPointList.bd09ll != null) {
                val latLngList = mutableListOf<LatLng>()
                fenceItem.fenceMapPointList.bd09ll.forEach { item ->
                    latLngList.add(
                        LatLng(item.lat, item.lng)
                    )
                }
                val color = Color.parseColor(FenceColors.colors[i])
                bdMap!!.addOverlay(
                    PolygonOptions().points(latLngList).fillColor(color)
                )
                i++
            }
        }
    }

    // 在围栏中心点添加名称标注
    private fun addRangeDescriptions() {
        // Runs after addPolygonRanges in the same callback, so its labels are not removed by that
        // clear().
        if (fences.isEmpty()) return
        fences.forEach { fenceItem ->
            if (fenceItem.fenceMapPointList != null && fenceItem.fenceMapPointList.bd09ll != null) {
                addFenceMarkerView(
                    LatLng(fenceItem.fenceMapPointList.bd09llCenter.lat, fenceItem.fenceMapPointList.bd09llCenter.lng), fenceItem.fenceName
                )
            }
        }
    }

    // 添加标注
    private fun addFenceMarkerView(latLng: LatLng, title: String) {
        bdMap!!.addOverlay(
            MarkerOptions()
                .position(latLng)
                .icon(createFenceMarkerView(title))
        )
    }

    // 地址点组件
    private fun createFenceMarkerView(title: String): BitmapDescriptor {
        // Inflates a fresh view for each label and turns it into a bitmap icon, so later changes
        // to the view do not affect the marker.
        val markerView = MapFenceMarkerViewBinding.inflate(layoutInflater)
        // 设置围栏数据
        markerView.tvFenceMarkerTitle.text = title
        // 转换为bitmap
        return BitmapDescriptorFactory.fromView(markerView.root)
    }

    // 地址围栏的范围
    private fun adjustMapByPolygon() {
        // Fits the map view to the bounding box of every vertex of every fence that has bd09ll
        // points.
        val latLngList = ArrayList<LatLng>()
        // 根据区域边界坐标范围
        if (fences.isEmpty()) return
        fences.forEach { fenceItem ->
            if (fenceItem.fenceMapPointList != null && fenceItem.fenceMapPointList.bd09ll != null) {
                fenceItem.fenceMapPointList.bd09ll.forEach { item ->
                    latLngList.add(
                        LatLng(item.lat, item.lng)
                    )
                }
            }
        }
        // 调整地图视野以适配区域
        val builder = LatLngBounds.Builder()
        latLngList.forEach {
            builder.include(it)
        }
        bdMap!!.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()))
    }

    // 周边检索
    fun initPoiSearch(latLng: LatLng) {
        // Searches the first page of up to 20 POIs within 500 m, for the keyword categories joined
        // by $.
        poiSearchType = 0
        mPoiSearch.searchNearby(
            PoiNearbySearchOption().location(latLng).radius(500)
                .keyword("出行\$住宅\$餐饮\$企业\$学校\$银行\$公交地铁\$机构\$生活\$商铺")
                .pageNum(0).pageCapacity(20)
        )
    }

    // 定位地址的周边检索
    private fun initPoiSearchAddress(latLng: LatLng) {
        // Same categories as initPoiSearch, but with a tighter 200 m radius and poiSearchType 1.
        poiSearchType = 1
        mPoiSearch.searchNearby(
            PoiNearbySearchOption().location(latLng).radius(200)
                .keyword("出行\$住宅\$餐饮\$企业\$学校\$银行\$公交地铁\$机构\$生活\$商铺")
                .pageNum(0).pageCapacity(20)
        )
    }

    // 反地理编码
    fun initReverseGeoCode(type: Int, latLng: LatLng) {
        // The cost and search panels stay hidden until the result is handled. The request asks for
        // all POIs within 1000 m, sorted by distance.
        mGeoCodeType = type
        setAddressCostView(true)
        setSearchAddressView(true)
        mGeoCoder.reverseGeoCode(
            ReverseGeoCodeOption().entirePoi(1)
                .sortStrategy(ReverseGeoCodeOption.SortStrategyType.DISTANCE).location(latLng).radius(1000)
        )
    }

    // 城市内搜索建议
    private fun initSuggestionSearch(key: String) {
        // citylimit(true) keeps suggestions inside cityName. The listener in initMapListener then
        // filters them again by fence.
        mSuggestionSearch.requestSuggestion(
            SuggestionSearchOption().city(cityName).citylimit(true)
                .keyword(key).extendAdcode(true)
        )
    }

    // 判断地址是否在接送范围内 在范围内则查询费用
    fun judgeAddressInFence() {
        setAddressCostView(true)
        setSearchAddressView(true)
        initPoiSearch(LatLng(addressItem.lat, addressItem.lng))
        mVB.tvLocationAddress.text = addressItem.business
        LocationHelper.setCenter(bdMap!!, LatLng(addressItem.lat, addressItem.lng))
        if (!FenceUtils.isInFence(fences, LatLng(addressItem.lat, addressItem.lng))) {
            tempAddress = "您选择的地址不在接送范围内"
            orderCostItem = null
            initCostDetail()
        } else {
            costDetails()
        }
    }

    // 查询地址费用
    private fun costDetails() {
        // findFence can return null even after isInFence passed. That case is reported with the
        // same out-of-range message.
        addressFence = FenceUtils.findFence(fences, addressItem)
        if (addressFence == null) {
            tempAddress = "您选择的地址不在接送范围内"
            orderCostItem = null
            initCostDetail()
            return
        }
        mVB.tvLocationAddress.text = addressItem.business
        addressItem.fenceId = addressFence!!.arrangeSectionFenceId
        mVB.etSearch.clearFocus()
        showLoading()
        // One cost item for the chosen side. The reply arrives in the orderCostItemBean or
        // orderCostItemError observer.
        val costItem = CostRequestItem(
            if (formType == 1) "start" else "end",
            addressItem.lat,
            addressItem.lng,
            addressItem.province,
            addressItem.city,
            addressItem.district,
            addressItem.business,
            addressItem.fenceId
        )
        val request = CandidateCostRequest(
            startArea.areaId,
            endArea.areaId,
            startParkIds,
            endParkIds,
            startDatetime,
            endDatetime,
            listOf(costItem)
        )
        candidateViewModel.queryCandidateAddressCost(RequestEncoder.create(Gson().toJson(request)))
    }

    // 费用详情
    private fun initCostDetail() {
        // Without a fee it shows "--" and tempAddress, with the lighter button background. With a
        // fee it shows the formatted amount and the address name. Either way it ends with the cost
        // panel shown and the search panel hidden.
        with(mVB) {
            ivAddressLabel.setImageResource(if (formType == 1) R.mipmap.icon_start_address_label else R.mipmap.icon_end_address_label)
            if (orderCostItem == null) {
                tvPickUpFee.text = "--元"
                tvAddressDetail.text = tempAddress
                tvSure.setBackgroundResource(R.drawable.map_bg_70ff751a_radius_12)
            } else {
                tvPickUpFee.text = CommonUtils.formatAmount(orderCostItem!!.itemAmount.toInt()) + "元"
                tvAddressDetail.text = addressItem.business
                tvSure.setBackgroundResource(R.drawable.map_bg_ff751a_radius_12)
            }
        }
        setAddressCostView(false)
        setSearchAddressView(true)
    }

    // 展开/收起定位地址列表
    fun poiSearchHeight() {
        // When open, the handle uses h_16 and the list h_154; when closed, the handle is h_6 high
        // with empty text and the list h_75.
        mVB.tvOpenAndFold.text = if (isOpen) "\ufe3e" else ""
        val params = LinearLayout.LayoutParams(
            resources.getDimension(R.dimen.w_44).toInt(),
            (if (isOpen) resources.getDimension(R.dimen.h_16) else resources.getDimension(R.dimen.h_6)).toInt()
        )
        params.gravity = Gravity.CENTER
        params.setMargins(0, resources.getDimension(R.dimen.m_6).toInt(), 0, 0)
        mVB.tvOpenAndFold.layoutParams = params
        mVB.tvOpenAndFold.gravity = Gravity.CENTER
        val listParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            (if (isOpen) resources.getDimension(R.dimen.h_154) else resources.getDimension(R.dimen.h_75)).toInt()
        )
        mVB.rvPoiAddress.layoutParams = listParams
    }

    /**
     * true hides the confirm panel and false shows it; setSearchAddressView below follows the same
     * rule.
     */
    fun setAddressCostView(isGone: Boolean) {
        if (isGone) {
            mVB.llConfirmAddress.gone()
        } else {
            mVB.llConfirmAddress.show()
        }
    }

    fun setSearchAddressView(isGone: Boolean) {
        if (isGone) {
            mVB.llAddressSearch.gone()
        } else {
            mVB.llAddressSearch.show()
        }
    }

    override fun initListener() {
        super.initListener()
        mVB.llBack.setOnClickListener(this)
        mVB.llLocation.setOnClickListener(this)
        mVB.ivTravelPoint.setOnClickListener(this)
        mVB.tvOpenAndFold.setOnClickListener(this)
        mVB.llGoToSearch.setOnClickListener(this)
        mVB.tvSure.setOnClickListener(this)
        mVB.tvFoldSearch.setOnClickListener(this)
        // 搜索功能
        mVB.etSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                mVB.etSearch.showKeyboard()
            } else {
                mVB.etSearch.hideKeyboard()
            }
        }
        // Empty text triggers no search, so clearing the field leaves the last suggestions on
        // screen.
        mVB.etSearch.addTextChangedListener(registerTextWatcher {
            afterTextChanged = { editable ->
                if (editable.toString().isNotEmpty()) {
                    initSuggestionSearch(editable.toString())
                }
            }
        })
        // Always returns true, which consumes every editor action, not just search.
        mVB.etSearch.setOnEditorActionListener { v, actionId, _ ->
            val key = v?.text.toString()
            if (actionId == EditorInfo.IME_ACTION_SEARCH && key.isNotEmpty()) {
                initSuggestionSearch(key)
            }
            true
        }
        mVB.rvPoiAddress.addOnScrollListener(ScrollListener(this))
    }

    override fun initObserve() {
        // 常用地址
        mapViewModel.addressBean.observe(this) { list ->
            recordList.addAll(list!!)
            recordAdapter.setList(recordList)
        }
        mapViewModel.addressError.observe(this) { }
        mapViewModel.delAddressError.observe(this) { error ->
            hideLoading()
            // On this error channel, errorCode 0 means the delete succeeded; only then is the row
            // at delPosition removed.
            if (error.errorCode == 0) {
                toast("已删除")
                recordAdapter.removeAt(delPosition)
            } else {
                toast(error.errorMsg)
            }
        }
        mapViewModel.addAddressError.observe(this) { }
        // 估价
        candidateViewModel.orderCostItemBean.observe(this) { list ->
            hideLoading()
            // Only the first entry is used, since costDetails sends a single cost item. An empty
            // reply is treated like an error.
            if (list!!.isNotEmpty()) {
                orderCostItem = list[0]
            } else {
                orderCostItem = null
                tempAddress = "数据异常，请重新选择地址"
            }
            initCostDetail()
        }
        candidateViewModel.orderCostItemError.observe(this) {
            hideLoading()
            orderCostItem = null
            tempAddress = "数据异常，请重新选择地址"
            initCostDetail()
        }
    }

    /**
     * Loads saved addresses for the area id of the chosen side.
     */
    override fun initData() {
        // 常用地址
        mapViewModel.getAddressListByStation(
            RequestEncoder.create(Gson().toJson(StationIdRequest(if (formType == 1) startArea.areaId else endArea.areaId)))
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llBack -> finish()

            // Reuses the cached fix only when its city is non-empty; otherwise it asks for
            // location permission again.
            R.id.llLocation -> if (bdLocation != null && bdLocation!!.city != null && bdLocation!!.city!!.isNotEmpty()) {
                initLocalLocation(bdLocation!!)
            } else {
                initLocationPermission()
            }

            R.id.ivTravelPoint -> initTravelPointDialog()

            R.id.tvOpenAndFold -> {
                isOpen = !isOpen
                poiSearchHeight()
            }

            R.id.llGoToSearch -> {
                setAddressCostView(true)
                setSearchAddressView(false)
            }

            R.id.tvSure -> {
                // The address must be inside a fence and have a fee before it is saved.
                if (!FenceUtils.isInFence(fences, LatLng(addressItem.lat, addressItem.lng))) {
                    toast("您选择的地址不在接送范围内")
                    return
                }
                // 费用未查询成功时不能确认
                if (orderCostItem == null) {
                    toast(tempAddress)
                    return
                }
                addAddress()
            }

            R.id.tvFoldSearch -> {
                setAddressCostView(false)
                setSearchAddressView(true)
            }

        }
    }

    // 保存地址
    private fun addAddress() {
        // Station id and name come from the chosen side's area. The save request's result is not
        // waited for, and its error observer does nothing. orderCostItem is non-null here because
        // onClick returns early when it is null. The AddressCost is posted on
        // "candidate_address_cost" before the screen finishes.
        addressItem.stationId = if (formType == 1) startArea.areaId else endArea.areaId
        addressItem.stationName = if (formType == 1) startArea.areaName else endArea.areaName
        mapViewModel.addAddress(RequestEncoder.create(Gson().toJson(addressItem)))
        // 发送数据 返回
        val addressCost = AddressCost(addressItem, orderCostItem!!)
        LiveEventBus.get("candidate_address_cost", AddressCost::class.java).post(addressCost)
        finish()
    }

    override fun onPause() {
        super.onPause()
        // Forwards the activity lifecycle to the MapView, as the Baidu map view expects.
        mVB.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mVB.mapView.onResume()
    }

    /**
     * The map view is destroyed and the three search services released. These lateinit services
     * assume initView has run.
     */
    override fun onDestroy() {
        super.onDestroy()
        mVB.mapView.onDestroy()
        bdMap?.clear()
        mSuggestionSearch.destroy()
        mGeoCoder.destroy()
        mPoiSearch.destroy()
    }

}

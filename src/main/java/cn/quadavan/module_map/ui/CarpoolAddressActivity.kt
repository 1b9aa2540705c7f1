/*
 * Lets the user pick a carpool pickup or drop-off address within one area, either from saved
 * history or from keyword search results. On start the screen loads saved addresses for the area's
 * id and starts a nearby search around the area's coordinates. It also runs a suggestion search on
 * every non-empty text change or IME search action. Picking a search result fills addressItem,
 * sends it to be saved, posts it on the "carpool_address" event bus channel and closes the screen.
 * The three map search objects are created in initView, get their callbacks in initMapListener and
 * are destroyed in onDestroy.
 */
package cn.quadavan.module_map.ui

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.CityCodeUtil
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.mvvm.map.MapViewModel
import cn.quadavan.module_home.ui.fragment.PoiSearchListener
import cn.quadavan.module_map.bean.MapSearchPlace
import cn.quadavan.module_map.databinding.MapActivityCarpoolAddressBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.mapapi.model.LatLng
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
import org.koin.androidx.viewmodel.ext.android.getViewModel
import adapter.PoiPlaceAdapter
import adapter.RecordAdapter
import listeners.CandidateObserveCallback
import cn.quadavan.library_common.router.ArouterNavigator
import constants.AppConstants
import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.utils.UiUtils
import request.AddressIdRequest
import request.StationIdRequest

/**
 * 搜索地址
 */
@Route(path = "/module_map/carpool_address")
class CarpoolAddressActivity : BaseVMActivity<MapActivityCarpoolAddressBinding>() {

    /**
     * Holds the same history rows, in the same order, as recordAdapter. A successful delete
     * removes index delPosition from both, so the two must stay aligned.
     */
    private val recordList = mutableListOf<AddressBean>()

    /** 地址历史记录 */
    private lateinit var recordAdapter: RecordAdapter

    /** 搜索地址列表 */
    lateinit var searchPlaceAdapter: PoiPlaceAdapter

    private lateinit var mapViewModel: MapViewModel

    /**
     * Set when the user taps a row's delete icon, and read later by the delete-result observer to
     * remove that row.
     */
    private var delPosition = 0

    /**
     * A value of 0 selects the departure hint, and any other value selects the arrival hint.
     */
    @JvmField
    @Autowired
    var formType = 0

    /**
     * Must be injected before initView and initData run, because reading it unset throws. Its
     * areaId, areaName and coordinates feed every request on this screen.
     */
    @Autowired
    lateinit var area: AreaBean

    /**
     * The address being built for submission. It is created in initView and then overwritten field
     * by field on each item click.
     */
    var addressItem: AddressBean? = null

    /** 地图SDK Suggestion检索功能：关键字搜索 */
    private lateinit var mSuggestionSearch: SuggestionSearch

    /** 地图SDK Geocoder检索功能：地理编码搜索 */
    private lateinit var mGeoCoder: GeoCoder

    /** 地图SDK PoiSearch检索功能：周边搜索 */
    private lateinit var mPoiSearch: PoiSearch

    var geoCoderLat = 0.0

    var geoCoderLng = 0.0

    var geoCoderBusiness = ""

    /**
     * A reused buffer that is cleared and refilled on every successful suggestion response.
     */
    var searchPlaceList = mutableListOf<MapSearchPlace>()

    /**
     * Adapter初始化
     */
    private fun initAdapter() {
        recordAdapter = RecordAdapter(0).apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as AddressBean
                // A history click copies the saved address, including stationName, into
                // addressItem. It then reverse-geocodes that point instead of submitting directly.
                addressItem?.apply {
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
                // The !! holds because initView assigns addressItem before any click can happen.
                initReverseGeoCode(LatLng(addressItem!!.lat, addressItem!!.lng))
            }
            addChildClickViewIds(R.id.ivDelete)
            setOnItemChildClickListener { adapter, _, position ->
                delPosition = position
                val item = adapter.getItem(position) as AddressBean
                // Only which == 1 counts as confirmation. Any other choice leaves the list
                // untouched.
                UiUtils.showConfirmDialog(mContext, content = "确定删除？") { which ->
                    if (which == 1) {
                        showLoading()
                        // The id is wrapped, serialized to JSON and encoded before it reaches the
                        // view model. The outcome arrives through delAddressError.
                        val paramsMap = AddressIdRequest(item.addressId)
                        val params = Gson().toJson(paramsMap)
                        mapViewModel.delAddressById(RequestEncoder.encode(params))
                    }
                }
            }
        }
        mVB.rvAddressRecord.apply {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            adapter = recordAdapter
        }

        // 搜索地址列表
        searchPlaceAdapter = PoiPlaceAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as MapSearchPlace
                // A search click stores the place name as business and leaves stationName alone,
                // because postCarpoolAddress fills the station fields from area.
                addressItem?.apply {
                    province = item.province
                    city = item.city
                    district = item.district
                    adCode = item.adCode
                    business = item.name
                    address = item.address
                    lat = item.lat
                    lng = item.lng
                }
                postCarpoolAddress()
            }
        }
        mVB.rvSearchAddress.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = searchPlaceAdapter
        }
        // Adds 100 px of blank space below the last search result.
        val footView = View(mContext)
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 100)
        footView.layoutParams = lp
        searchPlaceAdapter.addFooterView(footView)
    }

    /**
     * 地图SDK回调监听
     * mSuggestionSearch：关键字搜索
     * mGeoCoder：地理编码搜索
     * mPoiSearch：周边搜索
     */
    private fun initMapListener() {
        mSuggestionSearch.setOnGetSuggestionResultListener { searchResult ->
            if (searchResult == null || searchResult.error != SearchResult.ERRORNO.NO_ERROR) {
                return@setOnGetSuggestionResultListener
            }
            searchPlaceList.clear()
            for (res in searchResult.allSuggestions) {
                // Suggestions without a point are dropped. For example, 5 suggestions with 2
                // lacking pt yield 3 rows.
                if (res.pt != null) {
                    searchPlaceList.add(
                        MapSearchPlace(
                            CityCodeUtil.getProvinceByAdCode(res.adCode.toString()),
                            res.city,
                            res.district,
                            res.key,
                            res.address,
                            res.pt.latitude,
                            res.pt.longitude,
                            res.adCode.toString(),
                            ArrayList()
                        )
                    )
                }
            }
            searchPlaceAdapter.setList(searchPlaceList)
        }
        mGeoCoder.setOnGetGeoCodeResultListener(CandidateObserveCallback(this))
        mPoiSearch.setOnGetPoiSearchResultListener(PoiSearchListener(this, 3))
    }

    /**
     * 周边搜索
     */
    private fun initPoiSearch(latLng: LatLng) {
        // Searches within 200 m of latLng for any of ten categories joined by "$". Only the first
        // page of up to 20 results is requested.
        mPoiSearch.searchNearby(
            PoiNearbySearchOption()
                .location(latLng)
                .radius(200)
                .keyword("出行" + "$" + "住宅" + "$" + "餐饮" + "$" + "企业" + "$" + "学校" + "$" + "银行" + "$" + "公交地铁" + "$" + "机构" + "$" + "生活" + "$" + "商铺")
                .pageNum(0)
                .pageCapacity(20)
        )
    }

    /**
     * 反地理编码搜索
     */
    private fun initReverseGeoCode(latLng: LatLng) {
        // Requests all POIs within 500 m, sorted by distance. The result goes to the geocode
        // callback registered in initMapListener.
        mGeoCoder.reverseGeoCode(
            ReverseGeoCodeOption().entirePoi(1)
                .sortStrategy(ReverseGeoCodeOption.SortStrategyType.DISTANCE)
                .location(latLng)
                .radius(500)
        )
    }

    /**
     * 发起关键字搜索
     */
    private fun initSuggestionSearch(key: String) {
        // With citylimit set, suggestions are restricted to the city named by area.areaName.
        this.mSuggestionSearch.requestSuggestion(
            SuggestionSearchOption().city(area.areaName)
                .citylimit(true)
                .keyword(key)
                .extendAdcode(true)
        )
    }

    override fun initData() {
        // Loads saved addresses for this station. The result arrives through addressBean or
        // addressError.
        val param = StationIdRequest(area.areaId)
        val params = Gson().toJson(param)
        mapViewModel.getAddressListByStation(RequestEncoder.encode(params))
    }

    override fun initListener() {
        mVB.llFinish.setOnClickListener{
            finish()
        }
        val editTextWatcher = ArouterNavigator.registerTextWatcher {
            afterTextChanged = {
                if (it.toString().isNotEmpty()) {
                    // 关键字搜索
                    initSuggestionSearch(it.toString())
                }
            }
        }
        mVB.etAddress.addTextChangedListener(editTextWatcher)
        // 软键盘点击搜索地址
        mVB.etAddress.setOnEditorActionListener { v, actionId, _ ->
            val keyword = v?.text.toString()
            if (actionId == EditorInfo.IME_ACTION_SEARCH && keyword.isNotEmpty()) {
                // 关键字搜索
                initSuggestionSearch(keyword)
            }
            true
        }
    }

    override fun initObserve() {
        // 地址列表 - 成功
        mapViewModel.addressBean.observe(this) {
            // New rows are appended rather than replacing existing ones, so each emission adds to
            // recordList.
            recordList.addAll(it)
            recordAdapter.setList(recordList)
            showRecordAddressView()
        }
        // 地址列表 - 失败，不弹出错误提示
        mapViewModel.addressError.observe(this) {
            // An empty list hides the history section.
            recordList.clear()
            showRecordAddressView()
        }

        // 地址删除 - 结果
        mapViewModel.delAddressError.observe(this) {
            hideLoading()
            // An errorCode of 0 means success. The row at delPosition is then removed from both
            // the adapter and recordList.
            if (it.errorCode == 0) {
                UiUtils.showToast(this, "已删除")
                recordAdapter.removeAt(delPosition)
                recordList.removeAt(delPosition)
                showRecordAddressView()
            } else {
                UiUtils.showToast(this, it.errorMsg)
            }
        }

        // 添加地址 - 失败
        mapViewModel.addAddressError.observe(this) {
        }
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(mVB.viewBar)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.color_00)
            .init()
        // Must be assigned before any click handler or observer uses mapViewModel.
        mapViewModel = getViewModel()
        mVB.etAddress.hint =
            (if (formType == 0) "从哪里出发" else "到哪里下车")
        initAdapter()
        addressItem = AddressBean()

        // 地图SDK功能初始化
        mSuggestionSearch = SuggestionSearch.newInstance()
        mPoiSearch = PoiSearch.newInstance()
        mGeoCoder = GeoCoder.newInstance()
        initMapListener()

        // 根据区域的经纬度获取位置周边信息
        initPoiSearch(
            LatLng(
                area.coordinates!!.latBd09ll.toDouble(),
                area.coordinates!!.lngBd09ll.toDouble()
            )
        )
    }

    /**
     * 切换地址数据展示
     */
    private fun showRecordAddressView() {
        mVB.apply {
            // The title and list are shown or hidden together based on whether recordList is
            // empty.
            if (recordList.isEmpty()) {
                UiUtils.hide(mVB.tvAddressRecordTitle)
                UiUtils.hide(mVB.rvAddressRecord)
            } else {
                UiUtils.show(mVB.tvAddressRecordTitle)
                UiUtils.show(mVB.rvAddressRecord)
            }
        }
    }

    fun postCarpoolAddress() {
        // The station fields always come from area, overriding whatever the clicked item held.
        addressItem?.stationId = area.areaId
        addressItem?.stationName = area.areaName

        // The save is started and the address is posted to "carpool_address" without waiting for
        // the save result, and then the screen finishes.
        val params = Gson().toJson(addressItem)
        mapViewModel.addAddress(RequestEncoder.encode(params))
        AppConstants.addressCode

        LiveEventBus.get(
            "carpool_address", AddressBean::class.java
        ).post(addressItem)
        finish()
    }

    override fun onDestroy() {
        // The searchers are released before super.onDestroy. They are lateinit, so this throws if
        // initView never ran.
        mSuggestionSearch.destroy()
        mGeoCoder.destroy()
        mPoiSearch.destroy()
        super.onDestroy()
    }
}

/*
 * Lets the user find an address by keyword and hands the chosen place back to the home screen, but
 * only when it lies within 30 km of an opened service area. initView loads the service-area data
 * from memory or the JSON cache and closes the screen if neither exists. It then creates the
 * location client, the suggestion and nearby searches, and their listeners. Typed text drives a
 * suggestion search scoped to localCity; its results become MapSearchPlace rows that are flagged
 * by the 30 km test, sorted and shown. Tapping an open row fills addressItem, posts it with the
 * matching areas on the home_section_address event, and finishes.
 */
package cn.quadavan.module_map.ui

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadavan.library_common.cache.CityCache
import cn.quadavan.library_common.cache.SectionAreaCache
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseActivity
import cn.quadavan.library_common.utils.CityCodeUtil
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.bean.travel.SectionAreaAddress
import cn.quadavan.module_api.bean.travel.SectionAreaBean
import cn.quadavan.module_home.ui.fragment.PoiSearchListener
import cn.quadavan.module_map.bean.MapChildPlace
import cn.quadavan.module_map.bean.MapSearchPlace
import cn.quadavan.module_map.databinding.MapActivityHomeAddressBinding
import cn.quadavan.module_travel.ui.activity.order.IndexedLoadingListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.location.LocationClient
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.poi.PoiNearbySearchOption
import com.baidu.mapapi.search.poi.PoiSearch
import com.baidu.mapapi.search.sug.SuggestionSearch
import com.baidu.mapapi.search.sug.SuggestionSearchOption
import com.baidu.mapapi.utils.DistanceUtil
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import comparator.DistanceComparator
import cn.quadavan.library_common.utils.UiUtils
import kotlin.jvm.JvmField
import location.LocationHelper
import observer.EventObserver
import cn.quadavan.library_common.permission.PermissionConstants
import cn.quadavan.library_common.router.ArouterNavigator
import searchadapter.AdRepository

@Route(path = "/module_map/home_address")
class HomeAddressActivity: BaseActivity<MapActivityHomeAddressBinding>() {

    /**
     * Filled by the ARouter injector from the formType extra. In initView, 0 selects the first
     * input hint and any other value selects the second.
     */
    @JvmField
    @Autowired
    var formType = 0

    /**
     * City used to scope suggestion searches: the cached city_name, or the fixed fallback city
     * when that is empty. The first location fix replaces it.
     */
    private var localCity = CityCache.mmkv.decodeString("city_name", "").toString().ifEmpty { "昆明市" }
    lateinit var searchPlaceAdapter: AdRepository
    /**
     * Service-area data set in initView. Every 30 km check and the section picker read it, so it
     * must be assigned before any search result arrives.
     */
    private lateinit var sectionArea: SectionAreaBean
    /**
     * Ensures that only the first location callback sets localCity and starts a nearby search.
     */
    private var isFirst = true
    lateinit var mLocationClient: LocationClient

    //搜索
    private lateinit var mSuggestionSearch: SuggestionSearch
    private lateinit var mPoiSearch: PoiSearch
    //地址Bean
    private var addressItem: AddressBean?=null

    /**
     * Latest suggestion rows. The same list is handed to the adapter and read by
     * isSearchPlaceAllNotOpen, so both see what is on screen.
     */
    var searchPlaceList = mutableListOf<MapSearchPlace>()


    override fun initView() {
        ImmersionBar.with(this).statusBarView(mVB.viewBar).statusBarDarkFont(true).statusBarColor(R.color.color_00).init()
        // Prefers the in-memory service-area data, then falls back to the JSON cache, and writes a
        // parsed result back to UiUtils so later screens reuse it.
        var sectionAreaBean = UiUtils.sectionArea
        if (sectionAreaBean == null) {
            val sectionAreaJson = SectionAreaCache.getSectionAreaJson()
            if (sectionAreaJson.isEmpty()) {
                // Returning here leaves the search objects uninitialized, which is why onDestroy
                // checks isInitialized before destroying them.
                finish()
                return
            }
            sectionAreaBean = Gson().fromJson(sectionAreaJson, SectionAreaBean::class.java)
            if (sectionAreaBean == null) {
                finish()
                return
            }
            UiUtils.sectionArea = sectionAreaBean
        }
        sectionArea = sectionAreaBean
        mVB.addressInput.hint = if (formType == 0) "去哪儿接您" else "到哪里下车"

        initLocationClient()
        initLocationPermission()
        initAdapter()
        // Assigned before any row can be tapped, so the item click handler and
        // postHomeSectionAddress always find an object to fill.
        addressItem = AddressBean()
        //搜索关键词与位置
        mSuggestionSearch = SuggestionSearch.newInstance()
        mPoiSearch = PoiSearch.newInstance()
        // Must run after the newInstance calls above, because it attaches listeners to those
        // lateinit objects.
        initMapListener()
    }

    override fun initObserve() {
        // Observation is bound to this activity's lifecycle, so travel_area_station events reach
        // EventObserver only while the screen is alive.
        LiveEventBus.get("travel_area_station", AreaBean::class.java).observe(this, EventObserver(this, 24))
    }

    override fun initListener(): Unit = with(mVB) {
        finishLayout.setOnClickListener { finish() }

        selectedSectionText.setOnClickListener {
            // Publishes the current service areas through UiUtils before opening the section
            // picker. The picker is always launched with formType 0, whatever this screen's
            // formType is.
            UiUtils.sectionArea = sectionArea
            ArouterNavigator.navigate(this@HomeAddressActivity, "/module_travel/city_section",
                mapOf<String, Any?>("formType" to 0)
            )
        }
        // Empty text starts no search, so clearing the field leaves the previous results listed.
        val addressTextWatcher = ArouterNavigator.registerTextWatcher{
            afterTextChanged = { editable ->
                if (editable.toString().isNotEmpty()) initSuggestionSearch(editable.toString())
            }
        }

        addressInput.apply {
            addTextChangedListener(addressTextWatcher)
            //禁止换行
           setOnEditorActionListener { v, actionId, event ->
                val keyword: String = v?.text.toString()
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (keyword.isNotEmpty()) initSuggestionSearch(keyword)
                }
               // Returning true consumes every editor action, not only search, so the action key
               // never falls through to its default handling.
               true
            }
        }
    }

    private fun initLocationClient(){
        // 创建定位客户端
        mLocationClient = LocationHelper.createLocationClient(mContext) { location ->
            location?.let {
                if (isFirst){
                    isFirst = false
                    // A fix without a city name switches to the fixed fallback city rather than
                    // keeping the cached one.
                    localCity = if (it.city.isNullOrEmpty()) "昆明市" else it.city
                    //开始地址检索
                    initPoiSearch(LatLng( it.latitude,it.longitude))
                }
            }
        }

    }


    private fun initLocationPermission() {
        ArouterNavigator.requestPermission(
            this@HomeAddressActivity,
            false,
            title = "定位权限",
            message = "用于基于您的位置确定服务城市、进行乘车点匹配和导航",
            positionName = "location",
            PermissionConstants.LOCATION_PERMISSION,
            IndexedLoadingListener(this@HomeAddressActivity, 28)
        )
    }

    private fun initPoiSearch(latLng: LatLng?) {
        // Nearby search around the first fix: a 200 m radius, several categories joined by $, and
        // the first page of 20 results. Results go to the PoiSearchListener set in
        // initMapListener.
        val option: PoiNearbySearchOption = PoiNearbySearchOption()
            .location(latLng)
            .radius(200) //以中心点为圆心的圆形区域，单位为米。
            .keyword("出行\$住宅\$餐饮\$企业\$学校\$银行\$公交地铁\$机构\$生活\$商铺")
            .pageNum(0)
            .pageCapacity(20)

        mPoiSearch.searchNearby(option);
    }

    private fun initAdapter() {
                // 初始化适配器
        searchPlaceAdapter = AdRepository(R.layout.map_adapter_home_search_place).apply {
            // A row outside every open area only shows a toast and returns. An open row copies the
            // place into addressItem with addressId cleared, then posts it.
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as MapSearchPlace
                item.let { place ->
                    if(!place.isOpenSection){
                        UiUtils.showToast(this@HomeAddressActivity,"当前区域未开通")
                        return@setOnItemClickListener
                    }else{
                        addressItem?.apply {
                            addressId = ""
                            province = place.province
                            city = place.city
                            district = place.district
                            business = place.name
                            address = place.address
                            lat = place.lat
                            lng = place.lng
                        }
                    }
                }
                //首页传回上座地址信息
                postHomeSectionAddress()
            }
        }
        //绑定recyclerView
        mVB.searchAddressList.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = searchPlaceAdapter
            // Adds a full-width blank footer 100 pixels tall after the last row.
            val footerView = View(mContext)
            val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            footerView.layoutParams = LinearLayout.LayoutParams(layoutParams.width, 100)
            searchPlaceAdapter.addFooterView(footerView)
        }

    }

    private fun initMapListener() {
        //搜索回调
        mSuggestionSearch.setOnGetSuggestionResultListener { res ->
            if (res == null || res.error !== SearchResult.ERRORNO.NO_ERROR) {
                //搜索失败！
            }else {
                // Only a successful result reaches here; on failure the previous rows and section
                // view stay as they were.
                searchPlaceList.clear()
                //解析搜索结果
                res.allSuggestions.forEach { info ->
                    if(info.pt != null){
                        // Suggestions without a coordinate are skipped, so the list can be shorter
                        // than allSuggestions, or empty.
                        val searchPlace = MapSearchPlace(
                            province = CityCodeUtil.getProvinceByAdCode(info.adCode.toString()),
                            city = info.city,
                            district = info.district,
                            name = info.key,
                            address = info.address,
                            lat = info.pt.latitude,
                            lng = info.pt.longitude,
                            adCode = info.adCode.toString(),
                            childPlace = arrayListOf<MapChildPlace>(),
                            isOpenSection = isAddressInSection(info.pt)
                        )
                        searchPlaceList.add(searchPlace)
                    }
                }
                //排序
                if (searchPlaceList.size > 1) {
                    // Sorting is skipped when there are zero or one rows.
                    searchPlaceList.sortWith(DistanceComparator(7))
                }
                //刷新
                searchPlaceAdapter.setList(searchPlaceList)
                // With an empty list none() is true, so the section text is hidden, just as when
                // every row is closed.
                setOpenSectionView()
            }
        }
        //搜索位置回调
        mPoiSearch.setOnGetPoiSearchResultListener(PoiSearchListener(this@HomeAddressActivity,5))
    }

    /**
     * Collects every area whose centre lies within 30 km of the point. It writes the parent city's
     * id and name onto each matched area object, so the shared sectionArea data is changed in
     * place.
     */
    private fun getAddressInSectionAreaList(latLng: LatLng): List<AreaBean>{
        val areaBeanList = mutableListOf<AreaBean>()
        sectionArea.cities.forEach { city ->
            city.areas.forEach { area ->
                if(area.coordinates != null){
                    val openAreaPoint = LatLng(area.coordinates!!.latBd09ll.toDouble(),area.coordinates!!.lngBd09ll.toDouble()) // 将覆盖的点
                    val distance =  DistanceUtil.getDistance(openAreaPoint, LatLng(latLng.latitude,latLng.longitude))  // 返回米
                    // The boundary counts as inside: exactly 30000 m passes and 30000.5 m does
                    // not. For example, a point 25 km from one area centre matches that area.
                    if (distance <= 30000) {
                        area.cityId = city.cityId
                        area.cityName = city.cityName
                        areaBeanList.add(area)
                    }
                }
            }
        }
       return areaBeanList
    }

    private fun initSuggestionSearch(keyword: String) {
        // Scopes suggestions to localCity and asks for an adCode in each result; the result
        // listener converts it to a province through CityCodeUtil.
        val option: SuggestionSearchOption = SuggestionSearchOption()
            .city(localCity)
            .keyword(keyword)
            .extendAdcode(true);
        mSuggestionSearch.requestSuggestion(option);
    }

    /**
     * Uses the same 30 km test as getAddressInSectionAreaList, but stops at the first match and
     * changes nothing. True means at least one open area is in range.
     */
    fun isAddressInSection(latLng: LatLng): Boolean {
        sectionArea.cities.forEach { city ->
            city.areas.forEach { area ->
                if(area.coordinates != null){
                    val openAreaPoint = LatLng(area.coordinates!!.latBd09ll.toDouble(),area.coordinates!!.lngBd09ll.toDouble()) // 将覆盖的点
                    val distance =  DistanceUtil.getDistance(openAreaPoint, LatLng(latLng.latitude,latLng.longitude))  // 返回米
                    if (distance <= 30000) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * 判断搜索的地址是否全未开通
     */
    private fun isSearchPlaceAllNotOpen(): Boolean = searchPlaceList.none { it.isOpenSection }
    private fun postHomeSectionAddress(){
        // addressItem is non-null here because initView assigns it before any row can be tapped.
        val addressInSectionAreaList = getAddressInSectionAreaList(LatLng(addressItem!!.lat,addressItem!!.lng))
        // The areas are recomputed from the stored coordinates rather than reusing isOpenSection.
        // An empty result keeps the screen open and shows a toast.
        if(addressInSectionAreaList.isEmpty()){
            UiUtils.showToast(this,"当前区域未开通")
        }else{
            //已开通
            val sectionAreaAddress = SectionAreaAddress(areaList = addressInSectionAreaList, address = addressItem)
            // Receivers of home_section_address get every area within range, not only the nearest,
            // together with the chosen address.
            LiveEventBus.get("home_section_address", SectionAreaAddress::class.java).post(sectionAreaAddress)
            finish()
        }
    }

    fun setOpenSectionView() {
        mVB.selectedSectionText.let { if (isSearchPlaceAllNotOpen()) UiUtils.hideView(it) else UiUtils.showView(it) }
    }

    override fun onDestroy() {
        if (::mSuggestionSearch.isInitialized) mSuggestionSearch.destroy()
        if (::mPoiSearch.isInitialized) mPoiSearch.destroy()
        super.onDestroy()
    }

}

/*
 * Shows the parks near a point and lets the user pick one. Granting location permission starts the
 * location client, and its first fix sets the coordinates and city and then requests the parks.
 * Typing in the search box instead runs a suggestion search in that city, and choosing a
 * suggestion moves the coordinates and requests the parks again. The view model's park list and
 * error streams decide which list is visible. Picking a park posts its id on the event bus and
 * closes the screen.
 */
package cn.quadavan.module_travel.ui.activity.other

import adapters.NearbyParkAdapter

import android.text.Editable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.CityCodeUtil
import cn.quadavan.module_api.bean.travel.NearbyParkBean
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_map.bean.MapChildPlace
import cn.quadavan.module_map.bean.MapSearchPlace
import cn.quadavan.module_travel.databinding.TravelActivityNearbyParkBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.location.LocationClient
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener
import com.baidu.mapapi.search.sug.SuggestionSearch
import com.baidu.mapapi.search.sug.SuggestionSearchOption
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus

import cn.quadavan.library_common.codec.encrypt

import cn.quadavan.library_common.ext.dp
import cn.quadavan.library_common.ext.registerTextWatcher
import cn.quadavan.library_common.permission.requestPermission

import java.util.ArrayList

import kotlin.jvm.JvmField

import location.LocationHelper

import org.koin.androidx.viewmodel.ext.android.getViewModel

import cn.quadavan.library_common.permission.PermissionConstants

import request.QuerySingleScheduleCall

import adapter.PoiPlaceAdapter

import cn.quadavan.library_common.utils.UiUtils

import cn.quadavan.library_common.widget.DividerItemDecoration

@Route(path = "/module_travel/nearby_park")
class NearbyParkActivity : BaseVMActivity<TravelActivityNearbyParkBinding>() {
    /**
     * Holds the suggestions from the latest search; it is rebuilt on each result and handed to
     * searchPlaceAdapter.
     */
    private val searchPlaceList: MutableList<MapSearchPlace> = ArrayList()
    /**
     * The point used for the park query; the first location fix sets it, and picking a search
     * place or child place replaces it.
     */
    private var localLat = 0.0
    private var localLng = 0.0
    private var localProvince = "云南省"
    /**
     * Fallback city, also used when a fix carries no city; it limits the suggestion search.
     */
    private var localCity = "昆明市"
    /**
     * Lets only the first non-null fix set the location and query the parks; later fixes are
     * ignored.
     */
    private var isFirst = true
    @JvmField
    var isLocationPermission = false
    @JvmField
    var mLocationClient: LocationClient? = null
    private lateinit var travelViewModel: TravelViewModel
    private lateinit var nearbyParkAdapter: NearbyParkAdapter
    private lateinit var searchPlaceAdapter: PoiPlaceAdapter
    private lateinit var mSuggestionSearch: SuggestionSearch
    @Autowired
    @JvmField
    var formType = 0
    @Autowired
    lateinit var areaId: String
    @Autowired
    lateinit var lineIds: ArrayList<String>
    override fun initListener() {
        mVB.etSearch.onFocusChangeListener =
            View.OnFocusChangeListener { _: View?, onFocus: Boolean ->
                if (onFocus) {
                    //获取焦点
                    val searchStr = mVB.etSearch.text.toString()
                    // Refocusing an empty box brings back the park list in place of stale
                    // suggestions.
                    if (searchStr.isEmpty()) {
                        UiUtils.show(mVB.rvNearbyPark)
                        UiUtils.hide(mVB.rvSearchAddress)
                    }
                } else {
                    //失去焦点
                    UiUtils.hideSoftInput(mVB.etSearch)
                }
            }
        //编辑监听
        val textWatcher = registerTextWatcher {
            // Runs on every edit, so each keystroke that leaves text sends a new suggestion
            // request.
            afterTextChanged = { editable: Editable? ->
                if (editable.toString().isEmpty()) {
                    UiUtils.show(mVB.rvNearbyPark)
                    UiUtils.hide(mVB.rvSearchAddress)
                } else {
                    //执行查询
                    initPoiSearch(editable.toString())
                }
            }
        }
        mVB.etSearch.addTextChangedListener(textWatcher)
    }

    override fun initObserve() {
        travelViewModel.nearbyParkBean.observe(this) { list ->
            //显示附近车场
            hideLoading()
            UiUtils.hide(mVB.rvSearchAddress)
            UiUtils.show(mVB.rvNearbyPark)
            // A null list becomes an empty one, so the adapter is still cleared.
            nearbyParkAdapter.setList(list ?: ArrayList<NearbyParkBean>())
            // Clearing first keeps repeated empty results from stacking several footers.
            nearbyParkAdapter.removeAllFooterView()
            //无数据
            if (list.isNullOrEmpty()) {
                nearbyParkAdapter.addFooterView(footerView())
            }
        }
        travelViewModel.nearbyParkError.observe(this) {
            //处理错误信息
            hideLoading()
            // The current list stays as it was; only the loading state ends.
            UiUtils.toast(this, it.errorMsg)
        }
    }

    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarView(mVB.viewBar)
            statusBarDarkFont(true)
            statusBarColor(R.color.color_FF)
        }.init()
        travelViewModel = getViewModel()
        // Created here, before initMapListener attaches its result listener.
        mSuggestionSearch = SuggestionSearch.newInstance()
        initAdapter()
        // The client must exist before the permission callback runs, because that callback starts
        // it through a safe call and would skip starting it otherwise.
        initLocationClient()
        initLocationPermission()
        initMapListener()
    }

    private fun initLocationClient() {
        mLocationClient = LocationHelper.createLocationClient(mContext) {
            if (it != null && isFirst) {
                isFirst = false
                localLat = it.latitude
                localLng = it.longitude
                localProvince = it.province ?: ""
                // Example: a fix with an empty city keeps the fallback city, and the title shows
                // it.
                localCity = if (it.city.isNullOrEmpty()) {
                    "昆明市"
                } else {
                    it.city
                }
                mVB.tvCity.text = localCity
                //请求数据
                getNearbyPark()
            }
        }
    }

    private fun initLocationPermission() {
        requestPermission(
            this, false, "定位权限",
            "用于基于您的位置确定服务城市、进行乘车点匹配和导航", "location",
            PermissionConstants.LOCATION
        ) {
            // This sets the flag and starts locating; the first fix asks for the parks.
            isLocationPermission = true
            mLocationClient?.start()
        }
    }

    //请求指定城市的结果监听
    private fun initMapListener() {
        mSuggestionSearch.setOnGetSuggestionResultListener(OnGetSuggestionResultListener { result ->
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                UiUtils.toast(this, "没有检索到结果")
                return@OnGetSuggestionResultListener
            }
            // Cleared so that results from an earlier keyword do not pile up.
            searchPlaceList.clear()
            result.allSuggestions.forEach { info ->
                if (info.pt != null) {
                    searchPlaceList.add(
                        MapSearchPlace(
                            province = CityCodeUtil.getProvinceByAdCode(info.adCode.toString()),
                            city = info.city,
                            district = info.district,
                            name = info.key,
                            address = info.address,
                            lat = info.pt.latitude,
                            lng = info.pt.longitude,
                            adCode = info.adCode.toString(),
                            childPlace = ArrayList()
                        )
                    )
                }
            }
            searchPlaceAdapter.setList(searchPlaceList)
            UiUtils.hide(mVB.rvNearbyPark)
            UiUtils.show(mVB.rvSearchAddress)
        })
    }

    //执行查询
    private fun initPoiSearch(key: String) {
        // Without permission the search is skipped, and whichever list is showing stays unchanged.
        if (!isLocationPermission) return
        // The search is limited to localCity, which only the first location fix changes;
        // extendAdcode asks for the adCode used for the province lookup.
        mSuggestionSearch.requestSuggestion(
            SuggestionSearchOption().city(localCity).keyword(key).extendAdcode(true)
        )
    }

    //请求网络
    private fun getNearbyPark() {
        // Example: formType 1 with lineIds [a, b] sends lines [] and stops [a, b]; formType 0 does
        // the reverse.
        val lines = if (formType == 0) lineIds else arrayListOf()
        val stops = if (formType == 1) lineIds else arrayListOf()
        val request = QuerySingleScheduleCall(areaId, localLat, localLng, lines, stops)
        //车场查询参数
        showLoading()
        // The request goes out as an encrypted JSON string, not as the object itself.
        val param = Gson().toJson(request)
        travelViewModel.getNearbyPark(param.encrypt())
    }

    //初始化列表
    private fun initAdapter() {
        nearbyParkAdapter = NearbyParkAdapter(R.layout.travel_adapter_nearby_park)
        nearbyParkAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as NearbyParkBean
            // Sends a one-element list holding the park id to listeners of this key, then closes
            // the screen.
            LiveEventBus.get("travel_park_id", ArrayList::class.java).post(arrayListOf(item.parkId))
            finish()
        }
        mVB.rvNearbyPark.run {
            layoutManager = LinearLayoutManager(mContext)
            addItemDecoration(
                DividerItemDecoration(mContext).apply {
                    startMargin = dp(14F)
                    endMargin = dp(14F)
                    paint.color = ContextCompat.getColor(mContext, R.color.color_EE)
                    size = dp(0.5F)
                }
            )
            adapter = nearbyParkAdapter
        }


        searchPlaceAdapter = PoiPlaceAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as MapSearchPlace
                // Only the coordinates move; localCity stays the same, so later searches remain in
                // the same city.
                localLat = item.lat
                localLng = item.lng
                getNearbyPark()
            }
            itemClick = { _: MapSearchPlace, child: MapChildPlace ->
                localLat = child.lat
                localLng = child.lng
                getNearbyPark()
            }
        }
        mVB.rvSearchAddress.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = searchPlaceAdapter
        }
    }

    override fun onDestroy() {
        mLocationClient?.stop()
        // The check avoids an exception if the activity is destroyed before initView created the
        // search.
        if (::mSuggestionSearch.isInitialized) {
            mSuggestionSearch.destroy()
        }
        super.onDestroy()
    }

    private fun footerView(): View {
        // Full-width, 44dp-high centered text shown when the park list is empty.
        return TextView(mContext).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dp(44F)
            )
            gravity = Gravity.CENTER
            text = "暂无附近车场"
        }
    }
}

/*
 * Lets the user pick a charter start or end address, either from saved address records or from
 * Baidu keyword suggestions, and passes the choice back through LiveEventBus. Saved records come
 * from MapViewModel through initData, and initObserve routes the resulting LiveData to handlers
 * that fill or trim the record list. Typing in the address field runs a suggestion search limited
 * to the current city, which is set by the location callback or the city picker. Each selection is
 * copied into the single addressItem, and postCharterAddress then saves it, posts it under a key
 * chosen by formType, and closes the screen.
 */
package cn.quadavan.module_map.ui

import adapter.PoiPlaceAdapter
import adapter.StationAreaSyncTask
import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.CityCodeUtil
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.module_api.bean.map.CharterAddressBean
import cn.quadavan.module_api.bean.map.CharterAddressItem
import cn.quadavan.module_api.mvvm.map.MapViewModel
import cn.quadavan.module_map.bean.MapChildPlace
import cn.quadavan.module_map.bean.MapSearchPlace
import cn.quadavan.module_map.databinding.MapActivityCharterAddressBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.sug.SuggestionResult
import com.baidu.mapapi.search.sug.SuggestionSearch
import com.baidu.mapapi.search.sug.SuggestionSearchOption
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.jvm.JvmField
import cn.quadavan.library_common.ext.registerTextWatcher
import cn.quadavan.library_common.router.rxPermissionRequest
import location.LocationHelper
import model.DeleteCharterAddressRequest
import org.koin.androidx.viewmodel.ext.android.getViewModel
import cn.quadavan.library_common.permission.PermissionConstants
import cn.quadavan.library_common.codec.encodeJsonToRequestBody
import cn.quadavan.library_common.utils.isGone
import cn.quadavan.library_common.utils.isVisible
import cn.quadavan.library_common.ext.showToast
import cn.quadavan.library_common.widget.CityPickerDialog
import cn.quadavan.library_common.ext.TextWatcherHolder
import java.util.ArrayList

@Route(path = "/module_map/charter_address")
class CharterAddressActivity : BaseVMActivity<MapActivityCharterAddressBinding>(), View.OnClickListener {

    /**
     * Both fields start empty and are filled by onLocation or the city picker. localCity bounds
     * every suggestion search.
     */
    private var localProvince: String = ""
    private var localCity: String = ""

    private lateinit var mapViewModel: MapViewModel
    /**
     * This is created in initView and reused by every selection handler. postCharterAddress
     * dereferences it with !!, so selections must not happen before initView.
     */
    private var addressItem: CharterAddressItem? = null

    /**
     * The autowired class sets this from the "formType" intent extra. A value of 0 selects the
     * start title and event key, and any other value selects the end ones.
     */
    @JvmField
    @Autowired
    var formType = 0  //起点0 或 终点

    lateinit var mLocationClient: LocationClient

    private lateinit var mSuggestionSearch: SuggestionSearch
    private var searchPlaceList: ArrayList<MapSearchPlace> = arrayListOf()

    private lateinit var recordAdapter: StationAreaSyncTask
    private lateinit var searchPlaceAdapter: PoiPlaceAdapter


    override fun initData() {
        mapViewModel.getCharterAddressList()
    }

    override fun initListener() {
        mVB.tvCity.setOnClickListener(this)
        mVB.ivClean.setOnClickListener(this)
        // Clearing the text shows the records again, and any non-empty text starts a new
        // suggestion search on every change.
        val textChange: TextWatcherHolder = registerTextWatcher {
            afterTextChanged = ::onSearchTextChanged
        }
        mVB.etAddress.addTextChangedListener(textChange)
        //监听软键盘的回车键
        mVB.etAddress.setOnEditorActionListener(::onSearchEditorAction)
    }

    override fun initObserve() {
        // Each LiveData is mapped to one handler. The delete and clear handlers also hide the
        // loading indicator that onClick and deleteRecordAddress show.
        mapViewModel.charterAddressBean.observe(this, ::onRecordList)
        mapViewModel.charterAddressError.observe(this, ::onSearchError)
        mapViewModel.delCharterAddressError.observe(this, ::onDelResult)
        mapViewModel.addCharterAddressError.observe(this, ::ignoreError)
        mapViewModel.clearCharterAddressError.observe(this, ::onClearResult)
    }

    override fun initView() {
        // The privacy agreement is set before initLocationClient constructs the LocationClient.
        LocationClient.setAgreePrivacy(true)
        ImmersionBar.with(this)
            .statusBarView(mVB.viewBar)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.color_FF)
            .init()
        mapViewModel = getViewModel<MapViewModel>()
        mVB.toolbar.title = if (formType == 0) "选择起点" else "选择终点"

        // The client must exist before the permission request, because the granted callback calls
        // mLocationClient.start().
        initLocationClient()
        initLocationPermission()

        initAdapter()
        addressItem = CharterAddressItem()
        //创建POI检索对象
        mSuggestionSearch = SuggestionSearch.newInstance()
        //设置POI检索监听器
        initMapListener()
    }

    override fun onDestroy() {
        // The location client is stopped and the suggestion search is destroyed before the base
        // class tears down.
        mLocationClient.stop()
        mSuggestionSearch.destroy()
        super.onDestroy()
    }

    private fun initAdapter() {
        recordAdapter = StationAreaSyncTask(R.layout.map_adapter_address).apply {
            //添加子view的点击事件
            setOnItemClickListener(::selectRecordAddress)
            // Only the ivDelete child view reports child clicks, and those clicks go to
            // deleteRecordAddress. A tap anywhere else on the row selects the record.
            addChildClickViewIds(R.id.ivDelete)
            setOnItemChildClickListener(::deleteRecordAddress)
        }
        mVB.rvSearchRecord.layoutManager = LinearLayoutManager(mContext)
        mVB.rvSearchRecord.adapter = recordAdapter

        searchPlaceAdapter = PoiPlaceAdapter().apply {
            setOnItemClickListener(::selectSearchPlace)
            setChildItemClick(::selectChildPlace)
        }
        mVB.rvSearchResult.layoutManager = LinearLayoutManager(mContext)
        mVB.rvSearchResult.adapter = searchPlaceAdapter

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvCity -> {
                var pickerDialog = CityPickerDialog(mContext, 1)
                // The picked province and city replace the located ones, so later searches use the
                // chosen city.
                pickerDialog.setOnCitySelectedListener { province, city, _ ->
                    localProvince = province
                    localCity = city
                    mVB.tvCity.text = localCity
                }
                pickerDialog.show()
            }
            R.id.ivClean -> {
                // The loading indicator stays up until onClearResult receives the clear result.
                showLoading()
                mapViewModel.clearCharterAddress()
            }
        }
    }

    private fun selectRecordAddress(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        val bean = adapter.getItem(position) as CharterAddressBean
        addressItem?.apply {
            // The saved addressId is kept, so postCharterAddress sends an update rather than an
            // add. Coordinates are taken from the record's bd09ll point.
            addressId = bean.addressId
            provinceName = bean.provinceName
            cityName = bean.cityName
            districtName = bean.districtName
            detail = bean.detail
            address = bean.address
            lat = bean.point.bd09ll.lat
            lng = bean.point.bd09ll.lng
        }
        postCharterAddress()
    }


    /**
     * This holds the row of the latest delete request so onDelResult can remove it. A second
     * delete before the first result arrives overwrites it.
     */
    private var delPosition: Int = 0

    private fun deleteRecordAddress(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        delPosition = position
        val bean = adapter.getItem(position) as CharterAddressBean
        showLoading()
        // The request JSON carries the record's memberId and a one-element list of its addressId.
        mapViewModel.delCharterAddressById(
            Gson().toJson(DeleteCharterAddressRequest(bean.memberId, arrayListOf(bean.addressId))).encodeJsonToRequestBody()
        )
    }

    private fun selectSearchPlace(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        val mapSearchPlace = adapter.getItem(position) as MapSearchPlace
        addressItem?.apply {
            // An empty addressId makes postCharterAddress add this place as a new record.
            addressId = ""
            provinceName = mapSearchPlace.province
            cityName = mapSearchPlace.city
            districtName = mapSearchPlace.district
            detail = mapSearchPlace.address
            address = mapSearchPlace.name
            lat = mapSearchPlace.lat.toString()
            lng = mapSearchPlace.lng.toString()
        }
        postCharterAddress()
    }

    private fun selectChildPlace(place: MapSearchPlace, childPlace: MapChildPlace) {
        addressItem?.apply {
            addressId = ""
            provinceName = place.province
            cityName = place.city
            districtName = place.district
            detail = place.address
            // The parent place supplies the region and detail, while the child supplies the name
            // and coordinates.
            address = childPlace.name
            lat = childPlace.lat.toString()
            lng = childPlace.lng.toString()
        }
        postCharterAddress()
    }

    private fun onSearchTextChanged(editable: Editable?) {
        if (editable.toString().isEmpty()) {
            mVB.llSearchRecord.isVisible()
            mVB.llSearchResult.isGone()
        } else {
            initPoiSearch(editable.toString())
        }
    }

    private fun onSearchEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // The method returns true whatever the action, so the editor action is always consumed. A
        // search runs only for IME_ACTION_SEARCH with non-empty text.
        val keyword = v?.text.toString()
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (keyword.isNotEmpty()) {
                initPoiSearch(keyword)
            }
        }
        return true
    }

    private fun initLocationClient() {
        mLocationClient = LocationHelper.createLocationClient(
            mContext
        ) { bdLocation -> onLocation(bdLocation) }
    }

    private fun onLocation(location: BDLocation?) {
        if (location != null) {
            // If the location arrives with a null province and an empty city, both fall back to
            // the defaults. The tvCity label then shows the default city.
            localProvince = location.province ?: "云南省"
            localCity = if (location.city.isNullOrEmpty()) "昆明市" else location.city
            mVB.tvCity.text = localCity
        }
    }

    private fun initLocationPermission() {
        rxPermissionRequest(
            false,
            "定位权限",
            "用于基于您的位置确定服务城市、进行乘车点匹配和导航",
            "location",
            PermissionConstants.LOCATION_PERMISSION,
        ) { granted ->
            if (granted) {
                // 开始定位
                mLocationClient.start()
            } else {
                mContext.showToast("权限申请失败")
            }
        }
    }

    private fun initMapListener() {
        mSuggestionSearch.setOnGetSuggestionResultListener(::onSuggestionResult)
    }

    private fun onSuggestionResult(result: SuggestionResult?) {
        // A null result or any error code other than NO_ERROR shows a toast and leaves the
        // previous list untouched.
        if (result == null || SearchResult.ERRORNO.NO_ERROR != result.error) {
            showToast("没有检索到结果")
            return
        }

        // 只保留带坐标的检索结果
        searchPlaceList.clear()
        // Suggestions without a point are skipped. For example, five suggestions with two lacking
        // coordinates yield three rows. The province is looked up from the adCode, and child
        // places start empty.
        for (info in result.allSuggestions) {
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
                        childPlace = arrayListOf()
                    )
                )
            }
        }
        // The result list replaces the record list on screen, which is the reverse of clearing the
        // search text.
        searchPlaceAdapter.setList(searchPlaceList)
        mVB.llSearchRecord.isGone()
        mVB.llSearchResult.isVisible()
    }

    private fun onRecordList(recordList: List<CharterAddressBean>) {
        // An empty list hides the record section entirely, but the adapter is still updated.
        if (recordList.isEmpty()) {
            mVB.llSearchRecord.isGone()
        } else {
            mVB.llSearchRecord.isVisible()
        }
        recordAdapter.setList(recordList)
    }

    private fun onSearchError(bean: ErrorBean) {
        // A load failure only hides the record section, with no message shown.
        mVB.llSearchRecord.isGone()
    }

    private fun onDelResult(bean: ErrorBean) {
        hideLoading()
        // An errorCode of 0 is treated as success. Only then is the stored row removed locally;
        // otherwise the server message is shown.
        if (bean.errorCode == 0) {
            showToast("已删除")
            recordAdapter.removeAt(delPosition)
        } else {
            showToast(bean.errorMsg)
        }
    }

    /**
     * Results of addCharterAddress are observed, but no handler action is taken.
     */
    private fun ignoreError(bean: ErrorBean) {

    }

    private fun onClearResult(bean: ErrorBean) {
        hideLoading()
        if (bean.errorCode == 0) {
            showToast("已清除")
            // On success, the adapter is emptied locally rather than reloaded from the view model.
            recordAdapter.setList(arrayListOf())
        } else {
            showToast(bean.errorMsg)
        }
    }

    private fun initPoiSearch(key: String) {
        //请求参数
        mSuggestionSearch.requestSuggestion(
            SuggestionSearchOption()
                .city(localCity)
                .keyword(key)
                .extendAdcode(true)
        )
    }

    private fun postCharterAddress() {
        // An empty addressId means the place came from a search and is added; otherwise the
        // existing record is updated.
        if (addressItem!!.addressId.isEmpty()) {
            mapViewModel.addCharterAddress(Gson().toJson(addressItem).encodeJsonToRequestBody())
        } else {
            mapViewModel.updateCharterAddress(Gson().toJson(addressItem).encodeJsonToRequestBody())
        }
        // For example, formType 1 posts under "charter_end_address".
        val event = if (formType == 0) {
            "charter_start_address"
        } else {
            "charter_end_address"
        }
        LiveEventBus.get(event, CharterAddressItem::class.java).post(addressItem)
        // The screen closes right after the save request is sent, without waiting for its result.
        finish()
    }
}

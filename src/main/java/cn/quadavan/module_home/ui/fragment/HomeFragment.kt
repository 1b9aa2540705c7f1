/*
 * Runs the customer home screen: it loads ads, route-area data, a home coupon and the user's past
 * lines through four Koin view models, and turns a chosen pickup and drop-off into navigation to a
 * schedule page. The start point comes either from the device location, which starts a nearby POI
 * search whose first hit is matched against areas within 30 km, or from the address picker, whose
 * result arrives on the "home_section_address" bus; the end point comes only from the picker. When
 * both are set, the query button matches the sections against the two area lists, sorts the
 * candidate lines by total distance and, once one is picked, maps the section's lineTag to a
 * route. Fields such as sectionArea, startAreaAddress, endAreaAddress and addressType are shared
 * by these paths, and most steps return early until the data they need has arrived.
 */
package cn.quadavan.module_home.ui.fragment

import adapter.HomeMenuAdapter
import adapter.UserLineAdapter
import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.quadavan.library_common.cache.CityCache
import cn.quadavan.library_common.cache.SectionAreaCache
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMFragment
import cn.quadavan.library_common.utils.ScheduleNavigator
import cn.quadavan.library_common.utils.formatAmount
import cn.quadavan.library_res.bean.TabMenu
import cn.quadavan.module_api.bean.coupon.HomeCouponBean
import cn.quadavan.module_api.bean.coupon.ScheduleCoupon
import cn.quadavan.module_api.bean.home.AdvertisementBean
import cn.quadavan.module_api.bean.home.AdvertisementItem
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.bean.travel.Section
import cn.quadavan.module_api.bean.travel.SectionAreaAddress
import cn.quadavan.module_api.bean.travel.SectionAreaBean
import cn.quadavan.module_api.bean.travel.SectionAreaLine
import cn.quadavan.module_api.bean.travel.UserLineBean
import cn.quadavan.module_api.mvvm.ad.AdViewModel
import cn.quadavan.module_api.mvvm.coupon.CouponViewModel
import cn.quadavan.module_api.mvvm.home.HomeViewModel
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_home.bean.HomeMenuItem
import cn.quadavan.module_home.databinding.HomeDialogHomeCouponBinding
import cn.quadavan.module_home.databinding.HomeDialogSectionCityAreaLineBinding
import cn.quadavan.module_home.databinding.HomeFragmentHomeBinding
import com.baidu.location.LocationClient
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiNearbySearchOption
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.baidu.mapapi.utils.DistanceUtil
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import common.ChoiceDialog
import common.HomeBannerAdapter
import common.SectionAreaLineAdapter
import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.service.UnicornManager
import indicator.BannerIndicator
import location.LocationHelper
import org.koin.androidx.viewmodel.ext.android.getViewModel
import cn.quadavan.library_common.permission.PermissionConstants
import cn.quadavan.module_api.bean.travel.UserLineRequest
import cn.quadavan.library_common.router.navigate
import cn.quadavan.library_common.permission.requestPermission
import section.SectionAreaHelper
import adapter.TabMenuAdapter
import uikit.cachedSectionArea
import cn.quadavan.library_common.ext.callPhone
import cn.quadavan.library_common.ext.createDialog
import cn.quadavan.library_common.ext.hide
import cn.quadavan.library_common.ext.lastClickTime
import uikit.onBannerItemClick
import cn.quadavan.library_common.ext.show
import cn.quadavan.library_common.ext.showConfirmDialog
import cn.quadavan.library_common.ext.showToast

/**
 * Implements View.OnClickListener itself, so every button registered in initListener is handled by
 * the single when block in onClick, keyed on the view id.
 */
class HomeFragment : BaseVMFragment<HomeFragmentHomeBinding>(), View.OnClickListener {

    /**
     * Stays 0 until the user first taps the start or end row. The sectionAreaBean observer reads
     * this: 0 means the data arrived on the initial load, while 1 means a start tap is waiting for
     * the data.
     */
    private var addressType = 0 // 1 开始地址，2 结束地址
    /**
     * Set to false on the first location callback, so only the first fix saves the city and starts
     * the nearby POI search.
     */
    var isFirst = true
    private var tabMenuList = mutableListOf<TabMenu>() // 服务切换列表
    /**
     * Rebuilt from sectionArea by SectionAreaHelper.toSectionList each time area data arrives.
     * querySectionAreaLine and initIntent search it.
     */
    private var sectionList: List<Section> = mutableListOf() // 城市线路列表
    /**
     * Candidate lines built by querySectionAreaLine. It is cleared at the start of each query, and
     * isAreaAdded reads it to skip duplicate start/end pairs.
     */
    private var sectionAreaLineList = mutableListOf<SectionAreaLine>() // 城市标签线路列表
    private var userLineList = mutableListOf<UserLineBean>() // 历史线路列表
    private var homeMenuList = mutableListOf<HomeMenuItem>() // 主页菜单列表
    private var bannerAdList = mutableListOf<AdvertisementItem>() // 滚动条广告列表

    private lateinit var mPoiSearch: PoiSearch
    lateinit var mLocationClient: LocationClient // 定位
    private lateinit var tabMenuAdapter: TabMenuAdapter // 服务切换列表
    private lateinit var userLineAdapter: UserLineAdapter // 历史线路列表
    private lateinit var homeMenuAdapter: HomeMenuAdapter // 主页菜单列表
    /**
     * Holds null until the first getAllSectionArea response arrives. Start-address matching, the
     * history-line click and the query path all need it, and each one returns or reloads while it
     * is null.
     */
    private var sectionArea: SectionAreaBean? = null //  线路城市区域
    private var startArea: AreaBean? = null // 开始区域
    private var endArea: AreaBean? = null // 结束区域
    /**
     * Holds the candidate areas plus an optional address for the pickup. It is set by the location
     * match or by the picker bus event, and querySectionAreaLine and initSectionAreaLineItemClick
     * dereference it with !!.
     */
    private var startAreaAddress: SectionAreaAddress? = null // 开始区域地址
    private var endAreaAddress: SectionAreaAddress? = null // 结束区域地址
    private var locationAddress: AddressBean? = null  // 当前位置（ 百度经纬度 ）
    /**
     * 0 or 1, copied from the selected TabMenu. initIntent passes it on as formType and uses it to
     * pick the route for lineTag 2.
     */
    private var tabPosition = 0  // 服务选择
    /**
     * The display text built by setSectionAddressView. The multi-line dialog reuses it as the
     * pickup label, so it only holds a value once a start address has been rendered.
     */
    private var startAddress = ""
    private var endAddress = ""
    private lateinit var adViewModel: AdViewModel
    private lateinit var travelViewModel: TravelViewModel // 线路模块
    private lateinit var couponViewModel: CouponViewModel // 优惠券模块
    private lateinit var homeViewModel: HomeViewModel
    private var homeCoupon: HomeCouponBean? = null // 优惠券

    /**
     * The order of these calls matters. The view models must exist before initObserve and initData
     * use them. initLocationClient must come before initLocationPermission, because the grant
     * callback calls mLocationClient.start() on the lateinit field.
     */
    override fun initView() {
        adViewModel = getViewModel()
        homeViewModel = getViewModel()
        travelViewModel = getViewModel()
        couponViewModel = getViewModel()
        initAdapter()
        setTabMenuView(0) // 设置默认滑块
        initLocationClient()
        initLocationPermission()
        // 搜索
        mPoiSearch = PoiSearch.newInstance()
        initPoiSearchListener()
        // 获取会话列表未读数
        setUnicornUnreadCount(UnicornManager.UnRead)
    }

    /**
     * Starts three independent requests. Their results come back through the observers set up in
     * initObserve, so nothing here depends on the order in which they complete.
     */
    override fun initData() {
        // 获取广告信息、线路上车点
        adViewModel.getAdvertisement()
        queryStation()
        // 获取优惠券信息
        queryHomeCoupon()
    }

    override fun onResume() {
        super.onResume()
        // Writes the latest area data back to SectionAreaCache on every resume. initAdapter's
        // history click and querySectionAreaLine call SectionAreaHelper.addArea on this object, so
        // each resume persists the object in its current state.
        if (sectionArea != null) {
            SectionAreaCache.save(Gson().toJson(sectionArea))
        }

        //获取历史线路
        val requestLine = Gson().toJson(UserLineRequest())
        val encodedData = RequestEncoder.encode(requestLine)
        travelViewModel.getUserLine(encodedData)
    }

    /**
     * Both fields are lateinit, so the isInitialized checks keep teardown from throwing if
     * initView stopped before assigning them. The location updates are stopped and the search is
     * released before the view goes away.
     */
    override fun onDestroyView() {
        if (::mLocationClient.isInitialized) {
            mLocationClient.stop()
        }
        if (::mPoiSearch.isInitialized) {
            mPoiSearch.destroy()
        }
        super.onDestroyView()
    }

    override fun initListener() {
        mVB.llStartStation.setOnClickListener(this)
        mVB.llEndStation.setOnClickListener(this)
        mVB.tvQueryStation.setOnClickListener(this)
        mVB.tvElderlyModel.setOnClickListener(this)
        mVB.ivPopularize.setOnClickListener(this) // 推广
        mVB.ivAddCompany.setOnClickListener(this) // 企业会员
        mVB.ivPlatformJoining.setOnClickListener(this) // 平台加盟
        mVB.ivIntegral.setOnClickListener(this) // 我的积分
        mVB.ivCouponCenter.setOnClickListener(this) // 优惠券中心
        mVB.llCustomerService.setOnClickListener(this)  // 客服
        mVB.llSafeCenter.setOnClickListener(this)  // 安全中心
        mVB.tvPlatformAgreement.setOnClickListener(this)  // 平台协议
        mVB.tvCertificateInfo.setOnClickListener(this)  // 证书信息
    }


    override fun initObserve() {
        // The !! means a null advertisement payload throws here and is not treated as an empty
        // banner.
        adViewModel.advertisementBean.observe(this) {
            setAdBannerInfo(it!!)
        }
        adViewModel.advertisementError.observe(this) {

        }
        //查询历史线路信息
        travelViewModel.userLineBean.observe(this) {
            // Replaces the whole list on each emission. A null value becomes an empty list, which
            // clears the history row.
            userLineList.clear()
            userLineList.addAll(it ?: emptyList())
            userLineAdapter.setList(userLineList)
        }
        travelViewModel.userLineError.observe(this) {

        }

        // 城市信息
        travelViewModel.sectionAreaBean.observe(this) {
            hideLoading()
            sectionArea = it
            cachedSectionArea = it
            sectionList = SectionAreaHelper.toSectionList(it!!)
            SectionAreaCache.save(Gson().toJson(it))

            // With addressType 0 (no tap yet), tries to derive the start from the current
            // location. Otherwise the user tapped the start row while the data was missing, so the
            // picker opens now.
            if (addressType == 0) {
                startAddressMathSectionCityList() // 起点地址 匹配城市线路上车点
            } else {
                intentSelectedAddress()
            }
        }

        travelViewModel.sectionAreaError.observe(this) {
            hideLoading()
            showToast(it.errorMsg)
        }
        // 优惠券信息
        couponViewModel.homeCouponBean.observe(this) {
            homeCoupon = it
            if (it != null) {
                couponViewModel.receiveHomeCoupon(it.id)
            }
        }
        couponViewModel.homeCouponError.observe(this) {

        }

        // The dialog appears only when the receive call reports errorCode 0 on this channel; any
        // other code shows nothing.
        couponViewModel.receiveHomeCouponError.observe(this) {
            if (it.errorCode == 0) {
                showHomeCouponDialog()
            }
        }

        homeViewModel.chargingTokenBean.observe(this) {
            hideLoading()
        }
        homeViewModel.chargingTokenError.observe(this){
            hideLoading()
            showToast(it.errorMsg)
        }

        // 更新选择的地址信息
        LiveEventBus.get("home_section_address", SectionAreaAddress::class.java)
            .observe(this) {
                it?.let {
                    if (addressType == 1) {
                        startAreaAddress = it
                    } else {
                        endAreaAddress = it
                    }
                    setSectionAddressView()
                }
            }

        // 更新未读消息
        LiveEventBus.get("im_unread_count", Int::class.javaObjectType)
            .observe(this) {
                setUnicornUnreadCount(it)
            }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The start row is the one entry point that can reload area data. If sectionArea is
            // still null, it shows loading and queries again, and the observer then opens the
            // picker because addressType is now 1.
            R.id.llStartStation -> { // 开始地址
                addressType = 1
                if (sectionArea == null) {
                    showLoading()
                    queryStation() //  线路信息
                } else {
                    intentSelectedAddress()
                }
            }

            // The end can only be chosen after a start exists. Without a start this shows a toast
            // and leaves addressType unchanged.
            R.id.llEndStation -> {
                if (startAreaAddress == null) {
                    showToast("请选择去哪里接您")
                    return
                }
                addressType = 2
                intentSelectedAddress()
            }

            // The query runs only after both addresses pass their null checks.
            // querySectionAreaLine relies on those checks for its !! dereferences.
            R.id.tvQueryStation -> { // 查询接送站
                // 设置一个防重点击的阈值，单位为毫秒
                val currentTimeMillis = System.currentTimeMillis()
                // lastClickTime is the same property the history-line click uses, so a tap on
                // either control within 1000 ms of a tap on the other is ignored. For example,
                // taps at t=5000 and t=5800 run only the first; a tap at t=6000 runs again.
                if (lastClickTime != 0L && currentTimeMillis - lastClickTime < 1000L) {
                    return
                }
                // 更新最后一次点击的时间
                lastClickTime = currentTimeMillis

                // 接送站查询
                if (startAreaAddress == null) {
                    showToast("请选择去哪里接您")
                    return
                }

                if (endAreaAddress == null) {
                    showToast("请选择到哪里下车")
                    return
                }
                // 接送站线路
                querySectionAreaLine()
            }

            R.id.tvElderlyModel -> {
                // 长者模式
                navigate("/module_travel/elderly_model")
            }

            R.id.ivPopularize -> {
                // 推广
                navigate("/module_home/popularize_home")
            }

            R.id.ivAddCompany -> {
                // 企业会员
                navigate("/module_home/apply_company_member")
            }

            R.id.ivPlatformJoining -> {
                // 平台加盟
                navigate("/module_web/agreement", mapOf("formType" to 12))
            }

            R.id.ivIntegral -> {
                // 我的积分
                navigate("/module_home/home_integral")
            }

            R.id.ivCouponCenter -> {
                // 优惠券中心
                navigate("/module_home/coupon_center")
            }

            R.id.llCustomerService -> {
                //  客服
                callPhone(mContext, "0000-00000000")
            }

            R.id.llSafeCenter -> {
                // 安全中心
                navigate("/module_home/safe_center")
            }

            R.id.tvPlatformAgreement -> {
                // 平台协议
                navigate("/module_home/agreement_Licenses", mapOf("formType" to 0))
            }

            R.id.tvCertificateInfo -> {
                // 证书信息
                navigate("/module_home/agreement_Licenses", mapOf("formType" to 1))
            }
        }
    }

    /**
     * Sets up three lists: the two-item service tab switch, the horizontal history-line row, and
     * the four-column service grid.
     */
    private fun initAdapter() {
        // 初始化服务切换列表
        tabMenuList.clear()
        tabMenuList.addAll(
            mutableListOf(
                TabMenu(0, R.mipmap.icon_travel_tab_img, "预约出行", true),
                TabMenu(1, R.mipmap.icon_express_tab_img, "货物托运", false)
            )
        )
        // 创建适配器
        tabMenuAdapter = TabMenuAdapter(R.layout.res_adapter_tab_menu)
        tabMenuAdapter.setList(tabMenuList)
        // Keeps exactly one tab selected: every flag is cleared, the tapped one is set, and then
        // the whole adapter is redrawn before tabPosition is updated.
        tabMenuAdapter.setOnItemClickListener { _, _, position ->
            for (tabMenu in tabMenuList) {
                tabMenu.isSelected = false
            }
            tabMenuList[position].isSelected = true
            tabMenuAdapter.notifyDataSetChanged()
            setTabMenuView(tabMenuList[position].tabPosition) //设置切换滑块
        }
        mVB.rvTabMenu.layoutManager = GridLayoutManager(mContext, 2)
        mVB.rvTabMenu.adapter = tabMenuAdapter

        // 初始话历史线路列表
        userLineAdapter = UserLineAdapter(R.layout.home_adapter_user_travel_line)
        // The click is ignored until area data has loaded, because initUserLineItemClick calls
        // SectionAreaHelper.addArea on sectionArea with !!.
        userLineAdapter.setOnItemClickListener { adapter, _, position ->
            // 判断城市信息是否获取成功
            if (sectionArea == null) {
                return@setOnItemClickListener
            }
            // 设置一个防重点击的阈值，单位为毫秒
            val currentTimeMillis = System.currentTimeMillis()
            if (lastClickTime != 0L && currentTimeMillis - lastClickTime < 1000L) {
                return@setOnItemClickListener
            }
            // 更新最后一次点击的时间
            lastClickTime = currentTimeMillis
            val bean = adapter.getItem(position) as UserLineBean
            initUserLineItemClick(bean)
        }
        mVB.rvHomeTravelLine.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        mVB.rvHomeTravelLine.adapter = userLineAdapter

        // 初始话服务列表
        homeMenuList.clear()
        // The first argument is the tabType that initMenuIntent switches on. The items 4, 1, 3, 5,
        // 2, 8, 9 and 10 have no case of their own and go to the else branch. The extra icon on
        // item 14 is passed as a fourth argument.
        homeMenuList.addAll(
            listOf(
                HomeMenuItem(4, "充电", R.mipmap.icon_home_charging),
                HomeMenuItem(0, "包车", R.mipmap.icon_home_charter),
                HomeMenuItem(1, "特惠拼车", R.mipmap.icon_home_carpool),
                HomeMenuItem(13, "宠伴行", R.mipmap.icon_home_pet_express),
                HomeMenuItem(3, "打车", R.mipmap.icon_home_taxi),
                HomeMenuItem(5, "学车", R.mipmap.icon_home_driving),
                HomeMenuItem(14, "接送服务", R.mipmap.icon_home_transfer_service, R.mipmap.icon_home_transfer_service_label),
                HomeMenuItem(2, "租车", R.mipmap.icon_home_rent_car),
                HomeMenuItem(8, "二手车辆", R.mipmap.icon_home_used_vehicle),
                HomeMenuItem(9, "司机招募", R.mipmap.icon_home_driver_invite),
                HomeMenuItem(10, "景点门票", R.mipmap.icon_home_landmark_ticket),
                HomeMenuItem(15, "示例物流", R.mipmap.icon_home_express_logistics),
            )
        )

        homeMenuAdapter = HomeMenuAdapter(R.layout.home_adapter_home_menu_item)
        homeMenuAdapter.setList(homeMenuList)
        homeMenuAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as HomeMenuItem
            initMenuIntent(item)
        }
        mVB.rvHomeTab.layoutManager = GridLayoutManager(mContext, 4)
        mVB.rvHomeTab.adapter = homeMenuAdapter
    }

    /**
     * Records the service tab and swaps the slider background. Position 0 gets the travel image,
     * and any other value gets the express image.
     */
    private fun setTabMenuView(position: Int) {
        tabPosition = position
        mVB.ivTabMenuBg.setBackgroundResource(
            if (tabPosition == 0) R.mipmap.icon_tab_menu_travel_selected_bg else R.mipmap.icon_tab_menu_express_selected_bg
        )
    }

    /**
     * Chooses a route by tabType. Any type without its own case goes to the confirm dialog with
     * that same tabType.
     */
    private fun initMenuIntent(item: HomeMenuItem) {
        when (item.tabType) {
            0 -> { // 包车
                navigate("/module_charter/charter_home", mapOf("formType" to 0))
            }

            11 -> {
                navigate("/module_travel/campus_home")
            }

            12 -> {
                navigate("/travel/tour_schedule")
            }

            13 -> { // 宠伴行
                navigate("/module_express/pet_home")
            }

            14 -> { // 接送服务
                showPickSendServiceDialog()
            }

            15 -> { // 物流
                navigate("/module_express/express_home")
            }

            else -> {
                initWechatMiniProgram(item.tabType)
            }
        }
    }

    // 跳转微信小程序
    private fun initWechatMiniProgram(tabType: Int) {
        // The tabType reaches ScheduleNavigator.navigate only when the dialog callback reports
        // index 1. Any other index does nothing.
        showConfirmDialog(
            mContext,
            content = "当前服务需要前往微信小程序体验，是否前往体验？",
            cancelText = "我再想想",
            confirmText = "立即前往"
        ) { index ->
            if (index == 1) { //  微信小程序
                ScheduleNavigator.navigate(tabType, mContext)
            }
        }
    }

    /**
     * Maps the two choices to fixed tabTypes: position 0 sends 6 and position 1 sends 7, both
     * through the same confirm dialog. Any other position does nothing.
     */
    private fun showPickSendServiceDialog() {
        val menuList = arrayListOf("接送高铁", "接送机")
        ChoiceDialog.show(
            mContext,
            "接送服务",
            menuList
        ) { position, _ ->
            if (position == 0) {
                initWechatMiniProgram(6)
            }
            if (position == 1) {
                initWechatMiniProgram(7)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setAdBannerInfo(ads: List<AdvertisementBean>) {
        // Collects the items of every ad whose type is "BANNER" and whose position is
        // "INDEX_BUSINESS". Several matching ads are merged into one list, in order.
        bannerAdList.clear()
        for (ad in ads) {
            if (ad.type == "BANNER" && ad.position == "INDEX_BUSINESS") {
                bannerAdList.addAll(ad.items)
            }
        }

        // The banner and the plain top background are shown in turn, never both. An empty result
        // hides the banner and shows the background.
        if (bannerAdList.isNotEmpty()) {
            mVB.homeBanner.show()
            mVB.viewHomeTopBg.hide()
            // 构建banner
            val context = mContext
            val banner = mVB.homeBanner
            val adList = bannerAdList
            val adapter = HomeBannerAdapter()
            adapter.setList(adList)
            // The handler captures this call's adList and banner, so a click always refers to the
            // list that was bound when it was set up.
            adapter.setOnItemClickListener { _, _, position ->
                onBannerItemClick(context, adList, banner, position)
            }
            val indicatorView = BannerIndicator(context)
            indicatorView.normalColor = Color.LTGRAY
            indicatorView.selectedColor = Color.WHITE
            indicatorView.indicatorStyle = 1
            // Pages turn every 4000 ms. The indicator draws unselected dots light grey and the
            // selected dot white.
            banner.setAutoTurningTime(4000)
            banner.setIndicator(indicatorView)
            banner.setAdapter(adapter)
        } else {
            mVB.homeBanner.hide()
            mVB.viewHomeTopBg.show()
        }
    }

    // 设置形成地址
    @SuppressLint("SetTextI18n")
    private fun setSectionAddressView() {
        // Builds the same label for both ends. With an address and exactly one area the label is
        // "<area>区域•<business>"; with an address and several areas it is the business alone; with
        // no address it is "<first area>区域", which assumes areaList is not empty.
        mVB.apply {
            startAreaAddress?.let {
                startAddress = if (it.address != null) {
                    if (it.areaList.size == 1) {
                        "${it.areaList[0].areaName}区域•${it.address!!.business}"
                    } else {
                        it.address!!.business
                    }
                } else {
                    "${it.areaList[0].areaName}区域"
                }
                // The colour span begins at index 2, right after "去 ", and ends before the last
                // character. For address "AB", the text "去 AB 接您" has length 7, so the span covers
                // indices 2 to 6.
                val text = "去 $startAddress 接您"
                tvStartStation.text = SpannableString(text).apply {
                    setSpan(
                        ForegroundColorSpan(mContext.getColor(R.color.color_28C087)),
                        2,
                        text.length - 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            } ?: run {
                tvStartStation.text = "去哪里接您？"
            }

            endAreaAddress?.let {
                endAddress = if (it.address != null) {
                    if (it.areaList.size == 1) {
                        "${it.areaList[0].areaName}区域•${it.address!!.business}"
                    } else {
                        it.address!!.business
                    }
                } else {
                    "${it.areaList[0].areaName}区域"
                }

                // "送至" takes indices 0–1, so the span from 2 to the end colours the space and the
                // whole address.
                val text = "送至 $endAddress"
                tvEndStation.text = SpannableString(text).apply {
                    setSpan(
                        ForegroundColorSpan(mContext.getColor(R.color.color_4883F8)),
                        2,
                        text.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            } ?: run {
                tvEndStation.text = "到哪里下车？"
            }
        }
    }

    // 查询接送站地址
    private fun queryStation() {
        travelViewModel.getAllSectionArea()
    }

    // 查询首页优惠券
    private fun queryHomeCoupon() {
        couponViewModel.homeCoupon()
    }

    // 查询接送站线路
    @SuppressLint("CheckResult")
    private fun querySectionAreaLine() {
        // Keeps a section only if its start id matches one of the start candidates and its end id
        // matches one of the end candidates. A start/end pair that was already added is skipped,
        // so each pair appears at most once.
        sectionAreaLineList.clear()
        sectionList.forEach { it ->
            if (isSectionAreaContainAreaId(startAreaAddress!!.areaList, it.startAreaId)) {
                if (isSectionAreaContainAreaId(endAreaAddress!!.areaList, it.endAreaId)) {
                    val isAdded = isAreaAdded(it)
                    if (!isAdded) {
                        val startArea = AreaBean(
                            it.startAreaId,
                            it.startAreaName
                        )
                        // addArea runs on each new area before getAreaToAddressDistance, which
                        // dereferences area.coordinates with !! whenever the matching address is
                        // present.
                        SectionAreaHelper.addArea(sectionArea!!, startArea) // 数据完善

                        val endArea = AreaBean(it.endAreaId, it.endAreaName)
                        SectionAreaHelper.addArea(sectionArea!!, endArea) // 数据完善

                        val startDistance = getAreaToAddressDistance(startArea, startAreaAddress!!.address)
                        val endDistance = getAreaToAddressDistance(endArea, endAreaAddress!!.address)

                        sectionAreaLineList.add(SectionAreaLine(startArea, startDistance, endArea, endDistance))
                    }
                }
            }
        }

        // Sorts by the sum of the two distances, smallest first. A leg with no address counts as
        // 0.0, so for example 1200 + 0 ranks ahead of 800 + 900.
        sectionAreaLineList.sortWith(compareBy { it.startDistance + it.endDistance })
        if (sectionAreaLineList.isEmpty()) {
            showToast("暂未开通此区域")
        } else {
            // A single match skips the dialog and goes straight to the schedule. With two or more
            // matches, a bottom sheet opens.
            if (sectionAreaLineList.size == 1) {
                initSectionAreaLineItemClick(sectionAreaLineList[0])
            } else {
                // 多条线路 选择线路
                val lineList = sectionAreaLineList
                val lineChoiceClick: (SectionAreaLine) -> Unit = { item ->
                    initSectionAreaLineItemClick(item)
                }
                val dialog = createDialog(mContext, 1.0, gravity = Gravity.BOTTOM, style = null)
                val binding = HomeDialogSectionCityAreaLineBinding.inflate(dialog.layoutInflater)
                dialog.setContentView(binding.root)
                binding.closeIcon.setOnClickListener {
                    dialog.dismiss()
                }
                // 第一条线路为推荐线路
                val firstLine = lineList[0]
                binding.recommendLineText.text = "${firstLine.startArea.areaName}区域 - ${firstLine.endArea.areaName}区域"
                binding.startAddressText.text = "上车点：$startAddress"
                binding.endAddressText.text = "下车点：$endAddress"
                binding.recommendLineLayout.setOnClickListener {
                    lineChoiceClick(lineList[0])
                    dialog.dismiss()
                }
                // 其余线路
                val otherLines = ArrayList<SectionAreaLine>()
                for (i in 1 until lineList.size) {
                    otherLines.add(lineList[i])
                }
                val adapter = SectionAreaLineAdapter()
                adapter.setList(otherLines)
                // Every choice, whether the recommended row or a list item, goes through
                // lineChoiceClick and then closes the sheet.
                adapter.setOnItemClickListener { itemAdapter, _, position ->
                    lineChoiceClick(itemAdapter.getItem(position) as SectionAreaLine)
                    dialog.dismiss()
                }
                binding.sectionLineList.layoutManager = LinearLayoutManager(mContext)
                binding.sectionLineList.adapter = adapter
                dialog.show()
            }
        }
    }

    /**
     * Returns true on the first candidate whose id matches areaId. Any other id needs an exact
     * string match, and an empty list returns false.
     */
    private fun isSectionAreaContainAreaId(areaList: List<AreaBean>, areaId: String): Boolean {
        for (areaBean in areaList) {
            // 区域 54 和 232160003 同时匹配区域 7
            if (areaBean.areaId == "54" || areaBean.areaId == "232160003") {
                if (areaBean.areaId == areaId || areaId == "7") {
                    return true
                }
            } else {
                if (areaBean.areaId == areaId) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Copies the chosen addresses onto the line's areas before navigating. It assumes that both
     * startAreaAddress and endAreaAddress are non-null, which the query button checks.
     */
    private fun initSectionAreaLineItemClick(it: SectionAreaLine) {
        startArea = it.startArea
        startArea!!.address = startAreaAddress!!.address

        endArea = it.endArea
        endArea!!.address = endAreaAddress!!.address

        // 设置 开始城市、结束城市、详细地址
        setSectionAddressView()
        // 开始接送站查询
        initIntent(1)
    }

    /**
     * 获取车站 点之间的距离
     * @param area 车站点
     * @param address 地址点
     * */
    private fun getAreaToAddressDistance(area: AreaBean, address: AddressBean?): Double {
        // Returns the straight-line distance in metres from the area's BD-09 coordinates to the
        // address. A null address gives 0.0, and a present address with null area coordinates
        // throws.
        return address?.let {
            val latLng1 = LatLng(area.coordinates!!.latBd09ll.toDouble(), area.coordinates!!.lngBd09ll.toDouble())
            val latLng2 = LatLng(address.lat, address.lng)
            DistanceUtil.getDistance(latLng1, latLng2)
        } ?: 0.0
    }

    /**
     * Looks up the section for the chosen start and end areas. If there is none, it returns, and
     * it shows the "not open yet" toast only when type is 1.
     */
    private fun initIntent(type: Int) {
        val section = SectionAreaHelper.findSection(startArea!!.areaId, endArea!!.areaId, sectionList) ?: run {
            if (type == 1) {
                showToast("${startArea!!.areaName} -> ${endArea!!.areaName}，暂未开通！")
            }
            return
        }

        // Replaces the area ids with the section's own ids before the line ids are looked up and
        // the areas are passed on. The ids can differ when isSectionAreaContainAreaId matched
        // through the area "7" rule.
        startArea!!.areaId = section.startAreaId
        endArea!!.areaId = section.endAreaId
        val lineIds = SectionAreaHelper.findLineIds(startArea!!.areaId, endArea!!.areaId, sectionList)

        // lineTag 0 goes to combine_schedule, 1 goes to travel_schedule_new, 2 depends on the
        // service tab, and any other value only shows a toast.
        when (section.lineTag) {
            0, 1 -> {
                val url = if (section.lineTag == 0) "/module_travel/combine_schedule" else "/module_travel/travel_schedule_new"
                navigate(url, mapOf("formType" to tabPosition, "lineIds" to lineIds, "startArea" to startArea, "endArea" to endArea, "isPetExpress" to section.isPetExpress, "startParkId" to "", "endParkId" to "", "campusExpressType" to -1))
            }

            2 -> { // 专车
                // With lineTag 2, service tab 0 opens the detail page with the two areas only. Any
                // other tab opens the express schedule, which also receives lineIds.
                if (tabPosition == 0) {
                    navigate("/module_travel/special_schedule_detail", mapOf("startArea" to startArea, "endArea" to endArea))
                } else {
                    navigate("/module_express/express_schedule", mapOf("lineIds" to lineIds, "startArea" to startArea, "endArea" to endArea))
                }
            }

            else -> {
                showToast("${startArea!!.areaName} -> ${endArea!!.areaName}，暂未开通！")
            }
        }
    }

    // 初始化 历史线路
    private fun initUserLineItemClick(it: UserLineBean) {
        // Rebuilds the areas from a history entry without any address attached, then follows the
        // same initIntent path as a chosen line.
        startArea = AreaBean(it.startAreaId, it.startAreaName)
        SectionAreaHelper.addArea(sectionArea!!, startArea!!) // 数据完善
        endArea = AreaBean(it.endAreaId, it.endAreaName)
        SectionAreaHelper.addArea(sectionArea!!, endArea!!) // 数据完善
        setSectionAddressView()
        initIntent(type = 1)
    }

    /**
     * Detects a duplicate by comparing start and end area ids with a section's. The list is filled
     * as querySectionAreaLine runs, so only earlier sections in the same pass count.
     */
    private fun isAreaAdded(section: Section): Boolean {
        if (sectionAreaLineList.isEmpty()) {
            return false
        }

        sectionAreaLineList.forEach {
            if (it.startArea.areaId == section.startAreaId && it.endArea.areaId == section.endAreaId) {
                return true
            }
        }
        return false
    }

    // 设置主页未读消息
    private fun setUnicornUnreadCount(count: Int) {
        mVB.apply {
            // Only exactly 0 hides the dot; any other value, including a negative one, shows it.
            if (count == 0) {
                viewUnreadMsg.hide()
            } else {
                viewUnreadMsg.show()
            }
        }
    }

    // 意图选择地址
    private fun intentSelectedAddress() {
        // Tells the picker which end is being set: addressType 1 sends formType 0 (start), and 2
        // sends 1 (end). The result comes back on the "home_section_address" bus.
        navigate(
            "/module_map/home_address",
            mapOf("formType" to addressType - 1)
        )
    }

    @SuppressLint("SetTextI18n")
    private fun initLocationClient() {
        // Only the first callback acts. It stores the city name (a null location or city is stored
        // through toString()) and, if there is a location, searches nearby POIs at that point.
        mLocationClient = LocationHelper.createLocationClient(mContext) { location ->
            if (isFirst) {
                // 设置默认定位城市
                CityCache.mmkv.encode("city_name", location?.city.toString())
                isFirst = false
                if (location != null) {
                    initPoiSearch(LatLng(location.latitude, location.longitude))
                }
            }
        }
    }

    // 定位权限
    @SuppressLint("StringFormatInvalid")
    private fun initLocationPermission() {
        // The location client starts only inside the grant callback, so no location updates or POI
        // search happen without the permission.
        requestPermission(
            mContext,
            true,
            "定位权限",
            "用于基于您的位置确定服务城市、进行乘车点匹配和导航",
            "location",
            PermissionConstants.locationPermission
        ) {
            mLocationClient.start()
        }
    }

    //  初始化搜索
    private fun initPoiSearch(latLng: LatLng) {
        // Searches within 200 m of the fix, across several categories joined by '$', and asks for
        // the first page of up to 10 results.
        mPoiSearch.searchNearby(
            PoiNearbySearchOption()
                .location(latLng)
                .radius(200)
                .keyword("出行\$住宅\$餐饮\$企业\$学校\$银行\$公交地铁\$机构\$生活\$商铺")
                .pageNum(0)
                .pageCapacity(10)
        )
    }

    //  设置搜索回调类
    private fun initPoiSearchListener() {
        mPoiSearch.setOnGetPoiSearchResultListener(object : OnGetPoiSearchResultListener {
            override fun onGetPoiResult(result: PoiResult?) {
                // A null result or an empty POI list leaves locationAddress unchanged, so no start
                // address is derived.
                if (result == null || result.allPoi.isNullOrEmpty()) {
                    return
                }

                // Only the first POI is used. If it has no location, both coordinates fall back to
                // 0.0, and that point is then matched against the areas.
                result.allPoi[0].let {
                    val lng = if (it.location != null) it.location.longitude else 0.0
                    val lat = if (it.location != null) it.location.latitude else 0.0

                    locationAddress = AddressBean(it.name, it.area, it.address, lat, lng)
                    startAddressMathSectionCityList()
                }
            }

            override fun onGetPoiDetailResult(result: PoiDetailSearchResult?) {
            }

            override fun onGetPoiDetailResult(result: PoiDetailResult?) {
            }

            override fun onGetPoiIndoorResult(result: PoiIndoorResult?) {

            }
        })
    }

    // 显示优惠券
    private fun showHomeCouponDialog() {
        // Reads the coupon saved by the observer. A null coupon shows nothing, and a coupon with
        // an empty coupons list would fail at index 0.
        if (homeCoupon == null) return
        val bean = homeCoupon!!
        val onUsedClick = {
            LiveEventBus.get("mine_travel_home", Boolean::class.javaObjectType).post(true)
        }

        val dialog = createDialog(mContext, 1.0, style = null)
        val binding = HomeDialogHomeCouponBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)

        // 创建新的 SpannableString 对象
        val spannableText: SpannableString
        val coupon: ScheduleCoupon = bean.coupons[0]
        // A "DISCOUNT" coupon shows fullAmount with a "最高抵扣" line, "FULL_REDUCTION" and "CASH"
        // show deduction, and any other type shows "免".
        when (coupon.couponType) {
            "DISCOUNT" -> {
                val formattedAmount = formatAmount(coupon.fullAmount)
                val text = "￥${formattedAmount}\n最高抵扣"
                spannableText = SpannableString(text).apply {
                    // Enlarges only the amount, which starts after "￥" at index 0. For the amount
                    // "20", the span covers indices 1 to 3.
                    setSpan(
                        AbsoluteSizeSpan(30, true), 1, 1 + formattedAmount.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            "FULL_REDUCTION", "CASH" -> {
                val formattedAmount = formatAmount(coupon.deduction)
                spannableText = SpannableString("￥$formattedAmount").apply {
                    setSpan(
                        AbsoluteSizeSpan(30, true), 1, formattedAmount.length + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            else -> {
                spannableText = SpannableString("免").apply {
                    setSpan(AbsoluteSizeSpan(30, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }

        // 设置显示内容
        binding.tvCouponPrice.text = spannableText
        binding.tvCouponName.text = coupon.name
        binding.tvExpiredDate.text = "${coupon.expireTime}日前可用"

        // 绑定监听事件
        binding.couponUsed.setOnClickListener {
            dialog.dismiss()
            onUsedClick()
        }
        binding.ivClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Needs both area data and a located address. These arrive on separate asynchronous paths, so
     * both the area observer and the POI callback call this, and it completes only once both are
     * present.
     */
    private fun startAddressMathSectionCityList() {
        if (sectionArea == null) {
            return
        }

        // 找到更多线路进行数据补充
        if (locationAddress == null) {
            return
        }

        val areaList = mutableListOf<AreaBean>()
        // Collects every area with coordinates within 30000 m of the located point. It stamps the
        // city id and name onto those same area objects inside sectionArea.
        sectionArea!!.cities.forEach { city ->
            city.areas.forEach { area ->
                if (area.coordinates != null) {
                    val startDistance = DistanceUtil.getDistance(
                        LatLng(area.coordinates!!.latBd09ll.toDouble(), area.coordinates!!.lngBd09ll.toDouble()),
                        LatLng(locationAddress!!.lat, locationAddress!!.lng)
                    )

                    if (startDistance <= 30000) {
                        area.cityId = city.cityId
                        area.cityName = city.cityName
                        areaList.add(area)
                    }
                }
            }
        }

        // With no area in range, startAreaAddress is left as it was, and the start label stays
        // unchanged.
        if (areaList.isNotEmpty()) {
            startAreaAddress = SectionAreaAddress(areaList, locationAddress)
            setSectionAddressView()
        }
    }

    companion object
}

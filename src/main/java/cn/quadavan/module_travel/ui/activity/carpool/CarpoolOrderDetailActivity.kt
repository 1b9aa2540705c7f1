/*
 * Shows one carpool order's details and lets the rider act on it: pay, leave the group, change a
 * passenger or contact, complain, open the itinerary or navigate to the pickup point. Each load of
 * the detail LiveData runs setViewData. That method fills every view, decides the trip state,
 * draws the map and rebuilds the bottom tabs and the "more" menu. Actions go out as encoded JSON
 * requests through the order and pay ViewModels, and their observers reload the detail or open the
 * next screen. Results from other screens come back through LiveEventBus keys and through
 * onActivityResult with request code 10001.
 */
package cn.quadavan.module_travel.ui.activity.carpool

import tab.OrderOptionTabAdapter
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import request.OrderModifyStatusRequest
import cn.quadavan.module_api.bean.pay.PrepayRequestBody
import request.ContactUpdateRequest
import request.PassengerUpdateRequest
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.Origin
import cn.quadavan.library_common.utils.AdRepository
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_common.utils.ImageLoader
import cn.quadavan.library_common.utils.ScheduleNavigator
import cn.quadavan.library_res.bean.OrderOptionMenu
import cn.quadavan.library_res.bean.OrderPaymentType
import cn.quadavan.library_res.pop.MoreOptionPop
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.order.OrderAddress
import cn.quadavan.module_api.bean.order.OrderPassenger
import cn.quadavan.module_api.bean.order.PickInfo
import cn.quadavan.module_api.bean.order.SendInfo
import cn.quadavan.module_api.bean.order.SingleOrderDetailBean
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import cn.quadavan.module_api.mvvm.order.OrderViewModel
import cn.quadavan.module_api.mvvm.pay.PayViewModel
import cn.quadavan.module_travel.databinding.TravelActivityCarpoolOrderDetailBinding
import cn.quadavan.module_travel.databinding.TravelLayoutCarpoolAddressMarkerBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.location.LocationClient
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.baidu.mapapi.search.route.DrivingRoutePlanOption
import com.baidu.mapapi.search.route.PlanNode
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.baidu.mapapi.utils.DistanceUtil
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import cn.quadavan.library_common.config.PayConfig
import dialog.SeatDialogHelper
import dialog.showPassengerSelectDialog
import cn.quadavan.library_common.router.ArouterNavigator
import cn.quadavan.library_common.codec.RequestEncoder
import location.LocationHelper
import map.RoutePlanListener
import navigation.MapNavigationLauncher
import org.koin.androidx.viewmodel.ext.android.getViewModel
import overlay.DrivingRouteOverlay
import cn.quadavan.library_common.service.ServiceLocator
import cn.quadavan.library_common.permission.PermissionConstants
import cn.quadavan.library_common.utils.UiUtils

/**
 * Reached through the router path below. The router injects optionTab, orderNum and fragmentOrder
 * before the base class hooks run.
 */
@Route(path = "/module_travel/carpool_order_detail")
class CarpoolOrderDetailActivity :
    BaseVMActivity<TravelActivityCarpoolOrderDetailBinding>(), View.OnClickListener {


    // 路由自动注入的参数
    @Autowired
    lateinit var optionTab: OrderOptionMenu

    /**
     * orderNum and fragmentOrder are passed unchanged to queryTravelSingleOrderDetail on every
     * reload.
     */
    @Autowired
    lateinit var orderNum: String

    @Autowired
    lateinit var fragmentOrder: String

    // 自定义属性
    private var isRefreshDetail = false
    private var arrangeType: Int = 1 // 业务类型为 CAR_SHARE 时为 20，否则为 1
    /**
     * All three ViewModels come from Koin in initView, so they must not be touched before that
     * runs.
     */
    private lateinit var mineViewModel: MineViewModel
    private lateinit var orderViewModel: OrderViewModel
    private lateinit var payViewModel: PayViewModel
    /**
     * lateinit, and only assigned by the detail observer. Click handlers that read it before the
     * first successful load would throw.
     */
    private lateinit var orderDetail: SingleOrderDetailBean // 订单详情
    private var waitTripStatus = -1 // 出行状态：0 待出行，1 行程中，2 已完成
    private var payTotalPrice = 0 // 订单合计价格

    /**
     * startPoint and endPoint hold the first schedule's pickup and drop-off coordinates. They are
     * set only for states 2 and 3, and the map and navigation code force-unwraps them.
     */
    private var startPoint: LatLng? = null
    private var endPoint: LatLng? = null
    private var startAddress: PickInfo? = null
    private var endAddress: SendInfo? = null
    /**
     * Zero in both locLat and locLng, or an empty locAddress, means no fix has been taken yet. The
     * address-tips click then asks for permission instead of opening navigation.
     */
    private var locLat = 0.00 // 定位纬度
    private var locLng = 0.00 // 定位经度
    @JvmField
    var isFirst = false // 是否定位第一次
    private var locAddress = "" // 自己定位地址
    @JvmField
    var mLocationClient: LocationClient? = null
    /**
     * mSearch, stNode and enNode are assigned in initMapConfig and initRouterMap. onDestroy checks
     * isInitialized before destroying mSearch.
     */
    private lateinit var mSearch: RoutePlanSearch
    private lateinit var stNode: PlanNode
    private lateinit var enNode: PlanNode
    /**
     * Every point passed to initRouterMap is included here. The route callback later animates the
     * map to the built bounds.
     */
    private var bounds: LatLngBounds.Builder = LatLngBounds.Builder()
    private val points = ArrayList<LatLng>() // 两点经纬度
    private var bdMap: BaiduMap? = null

    // 菜单列表
    private var optionList: MutableList<OrderOptionMenu> = ArrayList()

    // tab列表
    private var optionTabList: MutableList<OrderOptionMenu> = ArrayList()

    // 底部操作按钮 Adapter
    private lateinit var optionTabAdapter: OrderOptionTabAdapter

    // 行程乘客
    private var orderPassengerList: MutableList<OrderPassenger> = ArrayList()

    // 选中的乘客
    private var selectPassengerList: MutableList<OrderPassenger> = ArrayList()

    // 未选中乘客
    private var unSelectPassengerList: MutableList<OrderPassenger> = ArrayList()
    /**
     * Chosen in the passenger-select dialog. updateOrderPassenger later reads its orderPassengerId
     * when the new passenger arrives over LiveEventBus.
     */
    private var changePassenger: OrderPassenger? = null // 需要更换的的乘客
    @JvmField
    var selectPassenger: PassengerBean? = null // 选中的乘客
    @JvmField
    var isUpdateContact = false // 是否需要更换
    /**
     * Holds 3 for a contact change or 4 for a passenger change. setOrderModifyStatus reads it when
     * the modify-check result arrives.
     */
    private var modifyType = 0 // 需要更换的行程

    // 支付方式
    private var prepaymentTypeId = 1
    /**
     * Sent in the prepay request only when prepaymentTypeId is 8. Otherwise null is sent.
     */
    private var walletSign = ""

    /**
     * Fixes the setup order: status bar, then ViewModels, then the tab adapter, then the map and
     * route listener, then the location client whose callback needs the map state.
     */
    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarView(mvb.bar)
            statusBarColor(R.color.color_00)
            statusBarDarkFont(true)
        }.init()

        // 获取ViewModel对象
        orderViewModel = getViewModel<OrderViewModel>()
        payViewModel = getViewModel<PayViewModel>()
        mineViewModel = getViewModel<MineViewModel>()

        // 初始化适配器
        initAdapter()
        //初始化地图配置
        initMapConfig()

        initLocationClient()
    }

    /**
     * bdMap is taken from the MapView only once. A new RoutePlanSearch is still created on each
     * call, and the driving-route listener is attached to it.
     */
    private fun initMapConfig() {
        if (bdMap == null) {
            mvb.mapView.showZoomControls(false)
            bdMap = mvb.mapView.map
        }
        // 初始化路径规划
        mSearch = RoutePlanSearch.newInstance()
        initRouterListener()
    }


    /**
     * 初始化定位信息
     */
    private fun initLocationClient() {
        // The callback acts only when isFirst is true, so later fixes are ignored until
        // initLocationPermission sets it again. A null address string falls back to a fixed label.
        mLocationClient = LocationHelper.createLocationClient(mContext) { location ->
            if (location != null && isFirst) {
                isFirst = false
                locLat = location.latitude
                locLng = location.longitude
                locAddress = location.addrStr ?: "我的位置"
                // Opening the chooser here relies on startPoint and startAddress, which only exist
                // in trip states 2 and 3. The address-tips click only reaches this path in state
                // 2.
                showMapNavDialog()
            }
        }
    }

    /**
     * 初始化监听
     */
    override fun initListener() {
        // All five views share the onClick dispatcher below, which switches on the view id.
        mvb.run {
            tripAddressTipsText.setOnClickListener(this@CarpoolOrderDetailActivity)
            callText.setOnClickListener(this@CarpoolOrderDetailActivity)
            orderPriceText.setOnClickListener(this@CarpoolOrderDetailActivity)
            inviteText.setOnClickListener(this@CarpoolOrderDetailActivity)
            moreText.setOnClickListener(this@CarpoolOrderDetailActivity)
        }
    }

    /**
     * 注册监听订单详情变化
     */
    override fun initObserve() {
        // 订单详情监听状态
        orderViewModel.singleOrderDetailBean.observe(this) {
            // Each emission replaces orderDetail and rebuilds the whole screen. isRefreshDetail is
            // then set, so a later resume fetches again.
            hideLoading()
            orderDetail = it
            setViewData()
            mvb.statusLayout.showContent()
            isRefreshDetail = true
        }

        // 订单详情错误监听状态
        orderViewModel.singleOrderDetailError.observe(this) {
            mvb.statusLayout.showError(it.errorMsg)
        }

        // 校验修改状态
        orderViewModel.orderModifyBean.observe(this) {
            hideLoading()
            if (it.modifyStatus) {
                setOrderModifyStatus()
            } else {
                UiUtils.toast(this, it.msgTips)
            }
        }

        orderViewModel.orderModifyError.observe(this) {
            hideLoading()
            UiUtils.toast(this, it.errorMsg)
        }

        // 更换乘客/联系人结果
        orderViewModel.orderUpdatePassengerError.observe(this) {
            hideLoading()
            if (it.errorCode == 0) {
                UiUtils.toast(this, "已更新")
                // setViewData runs the routed option whenever its tabId is not -1. A fresh
                // OrderOptionMenu replaces the routed one before each reload for that reason.
                optionTab = OrderOptionMenu()
                initData()
            } else {
                UiUtils.toast(this, it.errorMsg)
            }
        }

        // 预支付
        payViewModel.orderPrePayBean.observe(this) { bean ->
            hideLoading()
            // prepaymentTypeId was stored by executeOrderPay just before the request. The branch
            // therefore matches the method the rider picked.
            when (prepaymentTypeId) {
                1 -> {
                    // A missing prePay is treated as nothing left to pay, so the order reloads.
                    // Otherwise the pay scene is set to 0 before the payment service starts.
                    if (bean?.prePay == null) {
                        optionTab = OrderOptionMenu()
                        initData()
                    } else {
                        PayConfig.payScene = 0
                        ServiceLocator.startPay(bean!!, mContext)
                    }
                }

                2 -> {
                    if (bean?.codeUrl == null) {
                        optionTab = OrderOptionMenu()
                        initData()
                    } else {
                        val codeUrl = bean!!.codeUrl
                        // 打开支付链接
                        if (!codeUrl.isNullOrEmpty()) {
                            // The code URL opens in an external viewer. isRefreshDetail is set so
                            // that returning to this screen reloads the order and shows the new
                            // pay state.
                            mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(codeUrl)))
                        }
                        isRefreshDetail = true
                    }
                }

                else -> {
                    // For other payment types, only a "TRADE_SUCCESS" status reloads the order.
                    // Any other result shows errMsg as a toast, and a null message shows as the
                    // text "null".
                    if (bean?.prePay?.payStatus == "TRADE_SUCCESS") {
                        optionTab = OrderOptionMenu()
                        initData()
                    } else {
                        UiUtils.toast(this, bean?.prePay?.errMsg.toString())
                    }
                }
            }
        }

        // 预支付错误
        payViewModel.orderPrePayError.observe(this) {
            hideLoading()
            UiUtils.toast(this, it.errorMsg)
        }

        // 监听从修改乘车人/联系人页面回调
        LiveEventBus.get("is_update_contact", Boolean::class.javaObjectType)
            .observe(this) { isUpdateContact = it }
        // Only the first element of the posted list is used, cast to PassengerBean.
        LiveEventBus.get("passenger_info", List::class.java).observe(this) {
            selectPassenger = it[0] as PassengerBean
            updateOrderPassenger()
        }
        LiveEventBus.get("contact_info", PassengerBean::class.java).observe(this) {
            selectPassenger = it
            updateOrderContact()
        }
        // A payment result from elsewhere reloads the order. isRefreshDetail is cleared so the
        // next onResume does not fetch a second time; it is set again once the detail arrives.
        LiveEventBus.get("travel_pay_result", Boolean::class.javaObjectType).observe(this) {
            optionTab = OrderOptionMenu()
            initData()
            isRefreshDetail = false
        }
    }


    /**
     * The single entry point for (re)loading. Every reload path resets optionTab first, except the
     * first call from the base class.
     */
    override fun initData() {
        orderViewModel.queryTravelSingleOrderDetail(
            orderNum, fragmentOrder
        )
    }

    override fun onResume() {
        super.onResume()
        // Reloads only after a successful earlier load. The flag is cleared at once, so repeated
        // resumes without a new load do not refetch.
        if (isRefreshDetail) {
            optionTab = OrderOptionMenu()
            initData()
            isRefreshDetail = false
        }
    }

    /**
     * Stops location updates and frees the route search before the base class tears the views
     * down.
     */
    override fun onDestroy() {
        mLocationClient?.stop()
        if (this::mSearch.isInitialized) {
            mSearch.destroy()
        }
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 10001 is the request code used by initPrepaymentDialog. The returned "orderPayType"
        // extra carries the chosen payment method, which is then sent as a prepay request.
        if (resultCode == Activity.RESULT_OK && requestCode == 10001) {
            val serializableExtra = data?.getSerializableExtra("orderPayType")
            executeOrderPay(serializableExtra as OrderPaymentType)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            // 进入到地图导航界面
            R.id.tvCarpoolTripAddressTips -> {
                // Navigation is offered only while the trip is waiting to start (waitTripStatus
                // 0). In other states a tap on the tips text does nothing.
                if (waitTripStatus == 0) {
                    if (locLat != 0.00 && locLng != 0.00 && locAddress != "") {
                        showMapNavDialog()
                    } else {
                        initLocationPermission()
                    }
                }
            }

            // 点击联系司机
            R.id.tvCarpoolCall -> {
                // Dials the main driver from the first schedule. mainInfo and its phone are
                // force-unwrapped.
                UiUtils.callPhone(
                    mContext,
                    orderDetail.scheduling[0].mainInfo!!.mainDriverPhone!!
                )
            }

            // 点击查看费用明细
            R.id.tvOrderPrice -> {
                ArouterNavigator.navigate(
                    this@CarpoolOrderDetailActivity,
                    "/module_travel/travel_order_cost_detail",
                    mapOf("orderDetail" to orderDetail)
                )
            }

            // 点击拼团邀请
            R.id.tvCarpoolInvite -> {
                carpoolOrderShare()
            }

            // 点击更多
            R.id.tvMore -> {
                initMoreOptionPop()
            }
        }
    }


    /**
     * 申请定位权限
     */
    private fun initLocationPermission() {
        // On grant, isFirst is set before the client starts, so the first fix from the callback in
        // initLocationClient opens the navigation chooser.
        ArouterNavigator.requestPermission(
            this@CarpoolOrderDetailActivity,
            false,
            "定位权限",
            "用于基于您的位置确定服务城市、进行乘车点匹配和导航",
            "location",
            PermissionConstants.locationPermission
        ) {
            isFirst = true
            mLocationClient?.start()
        }
    }

    /**
     * 显示Map导航选择弹窗
     */
    private fun showMapNavDialog() {
        // Routes from the rider's location to the pickup point of the first schedule. startPoint
        // and startAddress must already be set by setViewData.
        MapNavigationLauncher.launch(
            mContext,
            Origin(locLat, locLng),
            Origin(startPoint!!.latitude, startPoint!!.longitude),
            locAddress,
            startAddress!!.pickAddress
        )
    }

    private fun initAdapter() {
        optionTabAdapter = OrderOptionTabAdapter().apply {
            // Each tab item carries a tabId, and initOptionItemClick dispatches on it. The flexbox
            // manager lets the tabs wrap onto new rows.
            setOnItemClickListener { adapter, _, position ->
                initOptionItemClick((adapter.data[position] as OrderOptionMenu).tabId)
            }
        }
        mvb.optionList.layoutManager = FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
        mvb.optionList.adapter = optionTabAdapter
    }

    private fun setViewData() {
        orderDetail.run {
            mvb.run {
                // Every visibility that depends on state is hidden first. Each branch below then
                // shows only what applies, so a reload never leaves views from an earlier state on
                // screen.
                arrangeType = if (orderBusinessType == "CAR_SHARE") 20 else 1

                UiUtils.hide(statusDesText)
                UiUtils.hide(tripInfoLayout)
                UiUtils.hide(inviteLayout)
                // The current time is compared with the first section's departure time to split
                // state 2. For example, a departure at 09:00 viewed at 09:05 gives "in progress"
                // (waitTripStatus 1), and viewed at 08:00 gives "waiting" (0).
                val startTime = System.currentTimeMillis()
                val departureTime = CommonUtils.parseTime(
                    orderArgSectionDetails[0].departureTime, "yyyy-MM-dd HH:mm:ss"
                )
                // Reset to -1 so that states without a trip phase (1, -1, -4..-2 and unknown
                // values) leave navigation disabled.
                waitTripStatus = -1

                when (finalOrderStates) {

                    1 -> {
                        carpoolBgImage.setImageResource(R.mipmap.icon_carpool_wait_pay_bg)
                        statusImage.setImageResource(R.mipmap.icon_carpool_wait_pay_img)
                        statusText.text = "行程待支付"
                        UiUtils.show(statusDesText)
                        // The server description holds the placeholder "xx". The automatic cancel
                        // time replaces it, formatted as HH:mm, for example "14:30".
                        val cancelTime = CommonUtils.formatTime(autoCancelTime, "HH:mm")
                        val desc = finalOrderStatesDes.replace("xx", cancelTime)
                        statusDesText.text = desc
                    }

                    2 -> {
                        if (startTime > departureTime) {
                            carpoolBgImage.setImageResource(R.mipmap.icon_carpool_during_trip_bg)
                            statusImage.setImageResource(R.mipmap.icon_travel_accomplish)
                            statusText.text = "行程中"
                            waitTripStatus = 1
                        } else {
                            carpoolBgImage.setImageResource(R.mipmap.icon_carpool_wait_pay_bg)
                            statusImage.setImageResource(R.mipmap.icon_travel_wait)
                            statusText.text = "待出行"
                            waitTripStatus = 0
                        }

                        UiUtils.show(inviteLayout)
                    }

                    -1 -> {
                        carpoolBgImage.setImageResource(R.mipmap.icon_travel_ticket_failure_bg)
                        statusImage.setImageResource(R.mipmap.icon_travel_ticket_failure)
                        statusText.text = "加入拼团失败"
                    }

                    -4, -3, -2 -> {
                        carpoolBgImage.setImageResource(R.mipmap.icon_carpool_cancle_bg)
                        statusImage.setImageResource(R.mipmap.icon_carpool_cancle_img)
                        statusText.text = "行程已取消"
                    }

                    3 -> {
                        carpoolBgImage.setImageResource(R.mipmap.icon_carpool_accomplish_bg)
                        statusImage.setImageResource(R.mipmap.icon_carpool_accomplish_img)
                        statusText.text = "行程已完成"
                        waitTripStatus = 2
                    }

                    else -> {
                        carpoolBgImage.setImageResource(R.mipmap.icon_carpool_wait_pay_bg)
                        statusImage.setImageResource(R.mipmap.icon_carpool_wait_pay_img)
                        statusText.text = "待出行"
                    }
                }

                // The map, addresses and driver block appear only for in-progress or waiting trips
                // (2) and completed ones (3), and only when at least one schedule exists.
                if (finalOrderStates == 2 || finalOrderStates == 3) {
                    if (scheduling.isNotEmpty()) {
                        UiUtils.show(tripInfoLayout)
                        startAddress = scheduling[0].pickInfo!!
                        startPoint =
                            LatLng(
                                startAddress!!.pointXy.bd09ll.lat,
                                startAddress!!.pointXy.bd09ll.lng
                            )
                        endAddress = scheduling[0].sendInfo!!
                        endPoint = LatLng(
                            endAddress!!.pointXy.bd09ll.lat,
                            endAddress!!.pointXy.bd09ll.lng
                        )

                        // In state 2, the HTML tips text names the drop-off (in progress) or the
                        // pickup (waiting), and a single marker is drawn for it. State 3 hides the
                        // text and requests a full driving route instead.
                        if (finalOrderStates == 2) {
                            UiUtils.show(tripAddressTipsText)
                            var content = ""
                            if (startTime > departureTime) {
                                // 行程中
                                content =
                                    "正在送您前往 <font color=\"#FF761A\">${endAddress!!.sendAddress}</font>，感谢您对畅行的信任，祝您旅途愉快"
                                initMapRouterView(type = 1)
                            } else {
                                // 待出行
                                content =
                                    "将在<font color=\"#4883F8\">${startAddress!!.pickAddress}</font>乘车，请提前安排好您的行程时间!车辆及司机信息将于出发时间前一小时告知您"
                                initMapRouterView(type = 0)
                            }
                            tripAddressTipsText.text = Html.fromHtml(content)
                        } else {
                            UiUtils.hide(tripAddressTipsText)
                            initMapRouterView(type = 2)
                        }

                        // The driver block shows only when mainInfo is present and has a
                        // driver name.
                        if (scheduling.isNotEmpty() && !scheduling[0].mainInfo?.mainDriver.isNullOrEmpty()) {
                            UiUtils.show(driverInfoLayout)
                            val info = scheduling[0].mainInfo!!
                            driverImage.run {
                                ImageLoader.loadImage(this, info.headImg, R.mipmap.icon_default_driver_img_small)
                            }
                            driverNameText.text = info.mainDriver
                            driverStarText.text = "5.0"
                            val vehicleText = info.mainVehicle + "  • (商务大巴)"
                            // The span colors only the suffix after the vehicle text. For example,
                            // with a vehicle text of 5 characters the color_99 span runs from
                            // index 5 to the end, and the vehicle text keeps its default color.
                            val spannableString = SpannableString(vehicleText)
                            val colorSpan = ForegroundColorSpan(getColor(R.color.color_99))
                            spannableString.setSpan(
                                colorSpan,
                                info.mainVehicle!!.length,
                                spannableString.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            this.vehicleText.text = spannableString
                            // The call button shows only while the trip is active (state 2). A
                            // completed trip keeps the driver card without it.
                            if (finalOrderStates == 2) {
                                UiUtils.show(callText)
                            } else {
                                UiUtils.hide(callText)
                            }
                        } else {
                            UiUtils.hide(driverInfoLayout)
                        }
                    } else {
                        UiUtils.hide(tripInfoLayout)
                    }
                } else {
                    UiUtils.hide(tripInfoLayout)
                }

                groupDepartureTimeText.text =
                    UiUtils.formatTime(orderArgSectionDetails[0].departureTime) + "出发"

                // The total is recomputed from zero on every load, as the sum of all cost items.
                // For example, items of 1500 and 200 give 1700, which is shown formatted and later
                // passed to the payment screen.
                payTotalPrice = 0
                orderCostItems.forEach {
                    payTotalPrice += it.itemAmount
                }

                orderPriceText.text = CommonUtils.formatPriceText(payTotalPrice)
                val startAddresses = ArrayList<OrderAddress>()
                val endAddresses = ArrayList<OrderAddress>()
                // Addresses with distributeType 1 count as start addresses; all others count as
                // end addresses. Only the first of each group is displayed.
                orderArgSectionDetails[0].orderDetailAddresses.forEach {
                    if (it.distributeType == 1) {
                        startAddresses.add(it)
                    } else {
                        endAddresses.add(it)
                    }
                }

                if (startAddresses.isEmpty()) {
                    UiUtils.hide(startAddressLayout)
                } else {
                    UiUtils.show(startAddressLayout)
                    // 去掉地址开头的省份名
                    var address = startAddresses[0].address
                    // Strips a leading province prefix: four characters when it ends in "|",
                    // otherwise three. Addresses shorter than those lengths are not guarded here.
                    if (address.substring(0, 4) == "云南省|") {
                        address = address.substring(4)
                    } else if (address.substring(0, 3) == "云南省") {
                        address = address.substring(3)
                    }
                    startAddressText.text = address
                }

                if (endAddresses.isEmpty()) {
                    UiUtils.hide(endAddressLayout)
                } else {
                    UiUtils.show(endAddressLayout)
                    // 去掉地址开头的省份名
                    var address = endAddresses[0].address
                    if (address.substring(0, 4) == "云南省|") {
                        address = address.substring(4)
                    } else if (address.substring(0, 3) == "云南省") {
                        address = address.substring(3)
                    }
                    endAddressText.text = address
                }

                if (startAddresses.isEmpty() && endAddresses.isEmpty()) {
                    UiUtils.hide(startAddressLayout)
                    UiUtils.hide(endAddressLayout)
                    UiUtils.hide(addressTipsText)
                } else {
                    UiUtils.show(addressTipsText)
                }

                // The divider between the two address rows is hidden when either row is missing.
                if (startAddresses.isEmpty() || endAddresses.isEmpty()) {
                    UiUtils.hide(addressLine)
                }

                var passengers = ""
                orderArgSectionDetails[0].orderDetailPassengers.forEach {
                    // Active passengers appear by name only. Refunded ones, or those with item
                    // status 4, 5, 9 or 10, get their status name in brackets. Each name ends with
                    // "、", and the last one is trimmed below; for example "A、B(已退团)、" becomes
                    // "A、B(已退团)".
                    passengers += if (isOrderStatusGone(
                            it.isRefundDyict, it.orderItemStatus
                        )
                    ) {
                        "${it.passengerName}、"
                    } else {
                        "${it.passengerName}(${getOrderItemStatusName(it.orderItemStatus)})、"
                    }
                }

                if (passengers.isNotEmpty()) {
                    passengers = passengers.substring(0, passengers.length - 1)
                }
                passengerText.text = passengers
                var contactMobile = ""
                if (contacts.isNotEmpty()) {
                    contactMobile = CommonUtils.maskPhone(contacts[0].phone)
                }
                contactMobileText.text = contactMobile
                passengerTipsText.text = Html.fromHtml(
                    "刘**、张**等${groupBuyInfo!!.groupPassengerNum}位友友已加入拼团，" +
                        "<font color=\"#FF761A\">还可拼${groupBuyInfo!!.surplusGroupPassengerNum}人" +
                        "</font>"
                )

                // The bar fills by joined group passengers out of the order's total seats.
                progressBar.run {
                    max = orderDetail.seatTotalNum
                    progress = groupBuyInfo!!.groupPassengerNum
                }

                orderStatusNameText.text = orderStatusName
                orderCodeText.text = orderNo
                createTimeText.text = orderCreateTime
                payStatusText.text = orderPayStatusName
                payTypeText.text = orderPayTypeName
                payTimeText.text = channelTransactionPayTime
                orderRemarkText.text =
                    if (orderRemark == null) "暂无备注" else orderRemark.toString()

                // Rebuilt from every section, not just the first, using the same exclusion rule
                // that isOrderStatusGone treats as active.
                orderPassengerList.clear()
                orderArgSectionDetails.forEach { section ->
                    section.orderDetailPassengers.forEach {
                        if (!it.isRefundDyict && it.orderItemStatus != 4 && it.orderItemStatus != 5
                            && it.orderItemStatus != 9 && it.orderItemStatus != 10
                        ) {
                            orderPassengerList.add(it)
                        }

                    }
                }

                initMoreOptionData()
                initCommonOptionTabData()

                // 指定了操作项时直接执行
                if (this@CarpoolOrderDetailActivity::optionTab.isInitialized && optionTab.tabId != -1) {
                    initOptionItemClick(optionTab.tabId)
                }
            }
        }
    }

    /**
     * Builds the share link from the first section: start and end stations as AreaBean JSON, the
     * departure date as yyyy-MM-dd, and a group flag. The link is shared as a mini program with a
     * web fallback and a thumbnail made from a bundled image.
     */
    private fun carpoolOrderShare() {
        var departureAddress = AreaBean(
            orderDetail.orderArgSectionDetails[0].startAreaId,
            orderDetail.orderArgSectionDetails[0].startStationName,
            parkCityName = orderDetail.orderArgSectionDetails[0].startParkCityName
        )
        val departurePoint = Gson().toJson(departureAddress)
        departureAddress = AreaBean(
            orderDetail.orderArgSectionDetails[0].endAreaId,
            orderDetail.orderArgSectionDetails[0].endStationName,
            parkCityName = orderDetail.orderArgSectionDetails[0].endParkCityName
        )
        val destinationPoint = Gson().toJson(departureAddress)
        val time = CommonUtils.formatTime(orderDetail.orderArgSectionDetails[0].departureTime, "yyyy-MM-dd")
        val orderShareUrl =
            "intercity/pages/arrange_list/arrange_list?start=$departurePoint&end=$destinationPoint&tabIndex=0&date=$time&isGroup=1"

        ScheduleNavigator.shareMiniProgram(
            mContext,
            "https://h5.carpool.example/#/" + orderShareUrl,
            orderShareUrl,
            "别错过！畅行拼团车开通啦，车费更低超划算",
            "别错过！畅行拼团车开通啦，车费更低超划算",
            AdRepository.bitmapToBytes(
                BitmapFactory.decodeResource(
                    resources,
                    R.mipmap.icon_carpool_order_share_thumb
                )
            ),
            PayConfig.SHARE_TYPE
        )
    }

    /**
     * Dispatches an option by tabId. It is reached from the bottom tabs, the "more" popup and a
     * routed optionTab. Ids 3 and 4 first check with the server whether the change is allowed; the
     * other ids act at once.
     */
    private fun initOptionItemClick(optionTab: Int) {
        when (optionTab) {

            // 去支付
            0 -> {
                initPrepaymentDialog()
            }
            // 联系客服
            13 -> {
                UiUtils.callPhone(mContext, "400-000-0000")
            }

            // 更换乘客
            4 -> {
                // modifyType must be saved before the request, because the orderModifyBean
                // observer reads it to choose between the contact and passenger flows.
                modifyType = optionTab
                showLoading()
                orderViewModel.travelOrderCheckModifyStatus(
                    RequestEncoder.encode(
                        Gson().toJson(
                            OrderModifyStatusRequest(
                                orderDetail.orderNo, modifyType
                            )
                        )
                    )
                )
            }

            // 更换联系人
            3 -> {
                modifyType = optionTab
                showLoading()
                orderViewModel.travelOrderCheckModifyStatus(
                    RequestEncoder.encode(
                        Gson().toJson(
                            OrderModifyStatusRequest(
                                orderDetail.orderNo, modifyType
                            )
                        )
                    )
                )
            }

            // 投诉
            10 -> {
                ArouterNavigator.navigate(
                    this@CarpoolOrderDetailActivity,
                    "/module_travel/travel_order_complain",
                    mapOf(
                        "orderNo" to orderDetail.orderNo,
                        "orderBusinessType" to orderDetail.orderBusinessType,
                        "orderTime" to orderDetail.orderArgSectionDetails[0].departureTime,
                        "orderTitle" to "${orderDetail.orderArgSectionDetails[0].startStationName}—${orderDetail.orderArgSectionDetails[0].endStationName}"
                    )
                )
            }

            // 退出拼团
            5 -> {
                initRefundSeatDialog()
            }

            // 行程单
            9 -> {
                ArouterNavigator.navigate(
                    this@CarpoolOrderDetailActivity,
                    "/module_travel/travel_itinerary",
                    mapOf("formType" to 0, "orderNo" to orderDetail.orderNo)
                )
            }
        }
    }

    /**
     * 去支付初始化弹窗
     */
    private fun initPrepaymentDialog() {
        // Opens the payment screen for result 10001 with the computed total and no discount.
        // Insurance is flagged only when riskMark equals 1. Company payment is always off and the
        // digital wallet is always offered.
        ArouterNavigator.navigateForResult(
            this@CarpoolOrderDetailActivity,
            "/module_travel/order_payment",
            mapOf(
                "totalPrice" to CommonUtils.formatPrice(payTotalPrice),
                "discountPrice" to "0",
                "isBuyInsurance" to (orderDetail.riskMark != null && orderDetail.riskMark == 1),
                "isCompanyPaymentUsable" to false,
                "isDigitalWalletUsable" to true
            ),
            10001
        )
    }

    /**
     * Each "more" entry appears only when its server flag is set. The "more" button is hidden when
     * none apply.
     */
    private fun initMoreOptionData() {
        optionList.clear()
        if (orderDetail.modifyContactBtnIsShow) {
            optionList.add(OrderOptionMenu(tabId = 3, tabName = "更换联系人"))
        }
        if (orderDetail.modifyPassengerBtnIsShow) {
            optionList.add(
                OrderOptionMenu(
                    tabId = 4, tabName = "更换乘车人"
                )
            )
        }
        if (orderDetail.tripBtnIsShow) {
            optionList.add(OrderOptionMenu(tabId = 9, tabName = "行程单"))
        }
        if (orderDetail.complaintBtnIsShow) {
            optionList.add(OrderOptionMenu(tabId = 10, tabName = "投诉"))
        }
        // When optionList is empty, the button that opens the popup is hidden, so the popup cannot
        // open with no entries.
        if (optionList.size == 0) UiUtils.hide(mvb.moreText) else UiUtils.show(mvb.moreText)
    }

    private fun initMoreOptionPop() {
        val morePop = MoreOptionPop(mContext, optionList) { initOptionItemClick((it as OrderOptionMenu).tabId) }
        val xPopup = XPopup.Builder(mContext).atView(mvb.moreText).offsetY(20).asCustom(
            morePop.setArrowRadius(XPopupUtils.dp2px(mContext, 3f)).setBubbleBgColor(
                getColor(R.color.color_FF)
            )
        )
        xPopup.show()
    }

    private fun isOrderStatusGone(isRefundDyict: Boolean, orderItemStatus: Int): Boolean {
        // Returns true for an active passenger (not refunded and item status not 4, 5, 9 or 10).
        // The passenger text uses this to decide whether to leave out the status label.
        return !(isRefundDyict || orderItemStatus == 4 || orderItemStatus == 5 || orderItemStatus == 9 || orderItemStatus == 10)
    }

    private fun initMapRouterView(type: Int) {
        // Types 0 and 1 place one address bubble at the pickup or drop-off and center on it at
        // zoom 17. Type 2 starts a driving search whose callback draws the full route.
        bdMap?.clear()
        if (type == 0 || type == 1) {
            bdMap!!.addOverlay(
                MarkerOptions().position(if (type == 0) startPoint else endPoint)
                    .icon(
                        createMarkerView(
                            type,
                            0,
                            if (type == 0) startAddress!!.pickAddress else endAddress!!.sendAddress,
                            if (type == 0) "您在这里上车" else "您在这里下车"
                        )
                    )
            )
            LocationHelper.setCenterZoom(
                bdMap!!,
                (if (type == 0) startPoint else endPoint)!!,
                17f
            )
        } else {
            initRouterMap()
        }
    }

    private fun createMarkerView(
        type: Int, imgId: Int, address: String, desc: String
    ): BitmapDescriptor {
        // Inflates a fresh marker layout on each call and turns it into a bitmap descriptor. imgId
        // is used only for type 2; callers pass 0 otherwise.
        val bindingLayout = TravelLayoutCarpoolAddressMarkerBinding.inflate(layoutInflater)
        // 去掉地址开头的省份名
        var routerAddress = address
        if (routerAddress.substring(0, 4) == "云南省|") {
            routerAddress = routerAddress.substring(4)
        } else if (routerAddress.substring(0, 3) == "云南省") {
            routerAddress = routerAddress.substring(3)
        }

        bindingLayout.addressText.text = routerAddress
        bindingLayout.descText.text = desc
        val addressPointLayout = bindingLayout.llAddressPoint
        val routerPointImage = bindingLayout.ivRouterPoint
        // type 为 2 时显示路线起终点图标，否则显示地址气泡
        if (type == 2) {
            UiUtils.show(routerPointImage)
            routerPointImage.setImageResource(imgId)
            UiUtils.hide(addressPointLayout)
        } else {
            UiUtils.hide(routerPointImage)
            UiUtils.show(addressPointLayout)
        }

        return BitmapDescriptorFactory.fromView(bindingLayout.root)
    }

    /**
     * 注册驾车路线规划结果回调
     */
    private fun initRouterListener() {
        // Runs when the driving search started in initRouterMap completes. It rebuilds the overlay
        // with start and end icons, takes the first route line, fits the map to the stored bounds
        // and then overrides the zoom by distance.
        val listener = RoutePlanListener()
        listener.drivingRouteCallback = { result ->
            bdMap?.clear()
            val overlay = DrivingRouteOverlay(
                bdMap!!,
                createMarkerView(
                    2, R.mipmap.icon_start_point_address_img,
                    startAddress!!.pickAddress, "您在这里上车"
                ),
                createMarkerView(
                    2, R.mipmap.icon_end_point_address_img,
                    endAddress!!.sendAddress, "您在这里下车"
                )
            )
            if (result != null && result.routeLines != null) {
                if (result.routeLines!!.size > 0) {
                    overlay.routeLine = result.routeLines!![0]
                    // 清除旧的覆盖物后重新添加路线
                    val baiduMap = overlay.baiduMap
                    if (baiduMap != null) {
                        // Overlays drawn earlier by this overlay object are removed and both lists
                        // emptied before the current options are added, so each overlay ends up on
                        // the map once.
                        for (item in overlay.overlayList) {
                            item.remove()
                        }
                        overlay.overlayOptionList.clear()
                        overlay.overlayList.clear()
                        if (overlay.getOverlayOptions() != null) {
                            overlay.overlayOptionList.addAll(overlay.getOverlayOptions())
                        }
                        for (options in overlay.overlayOptionList) {
                            overlay.overlayList.add(baiduMap.addOverlay(options))
                        }
                    }
                    bdMap?.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds.build()))

                    // 按起终点距离选取缩放级别
                    val map = bdMap!!
                    // The straight-line distance in meters picks the zoom. The loop finds the
                    // smallest table distance that is at least 1 meter larger. For example, with
                    // entries 5000 and 10000 and a distance of 7200, the differences are -2200 and
                    // 2800, so the entry for 10000 is chosen and its zoom level applied.
                    val distance = DistanceUtil.getDistance(startPoint!!, endPoint!!).toInt()
                    val builder = MapStatus.Builder()
                    val distances = LocationHelper.zoomDistances
                    var index = -1
                    var minDiff = 20000000
                    for (i in 0 until distances.size) {
                        val diff = distances[i].toInt() - distance
                        if (1 <= diff && diff < minDiff) {
                            minDiff = distances[i].toInt() - distance
                            index = i
                        }
                    }
                    map.setMapStatus(
                        MapStatusUpdateFactory.newMapStatus(
                            builder.zoom(LocationHelper.zoomLevels[index].toInt().toFloat()).build()
                        )
                    )
                }
            }
        }
        mSearch.setOnGetRoutePlanResultListener(listener)
    }

    private fun initRouterMap() {
        // Both points are force-unwrapped, so this runs only after setViewData has filled them for
        // state 3.
        stNode = PlanNode.withLocation(startPoint!!)
        enNode = PlanNode.withLocation(endPoint!!)

        points.add(LatLng(stNode.location.latitude, stNode.location.longitude))
        points.add(LatLng(enNode.location.latitude, enNode.location.longitude))

        for (latLng in points) {
            bounds = bounds.include(latLng)
        }
        // The search result arrives asynchronously in the listener registered by
        // initRouterListener.
        mSearch.drivingSearch(DrivingRoutePlanOption().from(stNode).to(enNode))
    }

    /**
     * Called once the server allows the change. A contact change opens the passenger page in form
     * type 6. A passenger change first asks which traveler to replace, then opens the same page in
     * form type 5 for one seat.
     */
    private fun setOrderModifyStatus() {
        when (modifyType) {
            // 更换联系人
            3 -> {
                ArouterNavigator.navigate(
                    this@CarpoolOrderDetailActivity,
                    "/module_home/passenger",
                    mapOf("arrangeType" to arrangeType, "formType" to 6)
                )
            }

            // 更换乘车人
            4 -> {
                showPassengerSelectDialog(0, mContext, orderPassengerList) { orderPassenger ->
                    if (orderDetail.orderAgreements != null &&
                        orderDetail.orderAgreements!![0].agreementUserName == orderPassenger.passengerName
                    ) {
                        UiUtils.showTipDialog(mContext, content = "协议签字人不可更换", cancelText = "")
                    } else {
                        changePassenger = orderPassenger
                        ArouterNavigator.navigate(
                            this@CarpoolOrderDetailActivity,
                            "/module_home/passenger",
                            mapOf(
                                "arrangeType" to arrangeType,
                                "formType" to 5,
                                "seatNum" to 1,
                                "isSetChildSeat" to (orderPassenger.seatType == 2)
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Stores the chosen type and wallet sign before the request, because the prepay observer
     * branches on prepaymentTypeId.
     */
    private fun executeOrderPay(orderPaymentType: OrderPaymentType) {
        prepaymentTypeId = orderPaymentType.paymentTypeId
        walletSign = orderPaymentType.walletSign
        singleOrderPay()
    }

    private fun singleOrderPay() {
        showLoading()
        payViewModel.travelOrderPrepay(
            RequestEncoder.encode(
                Gson().toJson(
                    PrepayRequestBody(
                        1,
                        orderDetail.orderNo,
                        prepaymentTypeId,
                        "",
                        if (prepaymentTypeId == 8) walletSign else null,
                        null,
                        null
                    )
                )
            )
        )
    }


    /**
     * Public and called from the "contact_info" event after selectPassenger has been set. It sends
     * only the order number and the new contact's name and mobile.
     */
    fun updateOrderContact() {
        showLoading()
        orderViewModel.travelOrderUpdateContact(
            RequestEncoder.encode(
                Gson().toJson(
                    ContactUpdateRequest(
                        orderNo = orderDetail.orderNo,
                        passengerName = selectPassenger!!.userName,
                        passengerMobile = selectPassenger!!.mobile
                    )
                )
            )
        )
    }

    /**
     * Needs both selectPassenger, from the "passenger_info" event, and changePassenger, from the
     * select dialog. When isUpdateContact is set, saveContact becomes "2" and the new passenger
     * also becomes the contact; otherwise "1" is sent with empty contact fields.
     */
    fun updateOrderPassenger() {
        showLoading()
        orderViewModel.travelOrderUpdatePassenger(
            RequestEncoder.encode(
                Gson().toJson(
                    PassengerUpdateRequest(
                        classesId = selectPassenger!!.contactId,
                        orderNo = orderDetail.orderNo,
                        passengerTypes = selectPassenger!!.userType,
                        orderPassengerId = changePassenger!!.orderPassengerId,
                        passengerName = selectPassenger!!.userName,
                        passengerMobile = selectPassenger!!.mobile,
                        passengerIdNo = selectPassenger!!.idCard,
                        guardian = selectPassenger!!.guardian,
                        passengerIdType = selectPassenger!!.idCardType,
                        saveContact = if (isUpdateContact) "2" else "1",
                        newContactName = if (isUpdateContact) selectPassenger!!.userName else "",
                        newContactMobile = if (isUpdateContact) selectPassenger!!.mobile else ""
                    )
                )
            )
        )
    }

    /**
     * Pay and leave-group tabs depend on server flags. Customer service (13) is always added last,
     * so the tab row is never empty.
     */
    private fun initCommonOptionTabData() {
        optionTabList.clear()
        // 去支付
        if (orderDetail.payBtnIsShow) {
            optionTabList.add(OrderOptionMenu(tabId = 0, tabName = "去支付"))
        }

        // 退出拼团
        if (orderDetail.refundBtnIsShow) {
            optionTabList.add(
                OrderOptionMenu(
                    tabId = 5, tabName = "退出拼团"
                )
            )
        }
        optionTabList.add(
            OrderOptionMenu(
                tabId = 13, tabName = "联系客服"
            )
        )
        optionTabAdapter.setList(optionTabList)
    }

    private fun initRefundSeatDialog() {
        // A new list holding the same passenger objects is passed to the dialog, so the dialog
        // works on its own list rather than on orderPassengerList.
        val deepCopyList: MutableList<OrderPassenger> = ArrayList()
        for (passenger in orderPassengerList) {
            deepCopyList.add(passenger)
        }
        // With exactly one active passenger there is nothing to choose: that passenger is refunded
        // and the unselected list is empty. With any other count, the seat dialog collects both
        // lists.
        if (deepCopyList.size == 1) {
            selectPassengerList.clear()
            selectPassengerList.addAll(deepCopyList)
            unSelectPassengerList.clear()
            goToRefundSeat()
        } else {
            SeatDialogHelper.showSeatSelectDialog(
                mContext,
                0,
                "CARPOOL",
                deepCopyList
            ) { passengerList, unPassengerList ->
                selectPassengerList.clear()
                selectPassengerList.addAll(passengerList)
                unSelectPassengerList.clear()
                unSelectPassengerList.addAll(unPassengerList)
                goToRefundSeat()
            }
        }
    }

    private fun goToRefundSeat() {
        // Passes the selected and unselected passengers together with the order, arrange number
        // and pay type. The business type is fixed as "CARPOOL".
        ArouterNavigator.navigate(
            this@CarpoolOrderDetailActivity,
            "/module_travel/travel_refund_seat_new",
            mapOf(
                "orderNo" to orderDetail.orderNo,
                "arrangeNo" to orderDetail.arrangeNo,
                "passengerList" to selectPassengerList,
                "unPassengerList" to unSelectPassengerList,
                "orderBusinessType" to "CARPOOL",
                "payType" to orderDetail.orderPayType
            )
        )
    }

    /**
     * Labels only item statuses 4, 5, 9 and 10, the same codes excluded from orderPassengerList.
     * Any other code gives an empty label.
     */
    private fun getOrderItemStatusName(orderItemStatus: Int): String {
        return when (orderItemStatus) {
            4 -> "退团中"
            5 -> "已退团"
            9 -> "改签中"
            10 -> "已改签"
            else -> ""
        }
    }


}

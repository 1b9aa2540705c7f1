/*
 * Runs the screen where a passenger joins an existing carpool group: it loads one schedule by
 * arrangeSectionNo, shows its route and seat fill, lets the user pick passengers and seats, prices
 * the order and sends a prepay request. Data moves as a chain of view-model round trips: the
 * schedule detail fills the seat list and seat activities, and each seat selection requests seat
 * costs, whose result recomputes totals, may request a coupon calculation and then requests pickup
 * and drop-off costs. Coupon results pick a coupon and the platform-or-coupon mix, then request
 * seat costs again with isRestCalculateCoupon cleared so the chain does not loop. Passengers,
 * seats and combined-discount choices come back from other screens over LiveEventBus keys, and the
 * payment type comes back through onActivityResult.
 */
package cn.quadavan.module_travel.ui.activity.carpool

import adapter.SelectedSeatAdapter as SelectedSeatAdapter2
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_res.bean.OrderOptionMenu
import cn.quadavan.library_res.bean.OrderPaymentType
import cn.quadavan.module_api.bean.PointXY
import cn.quadavan.module_api.bean.coupon.TravelCoupon
import cn.quadavan.module_api.bean.coupon.TravelCouponBean
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.map.OrderCostItemBean
import cn.quadavan.module_api.bean.travel.ArrangeSectionActivity
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import cn.quadavan.module_api.bean.travel.GroupBuyInfo
import cn.quadavan.module_api.bean.travel.ScheduleDetailBean
import cn.quadavan.module_api.bean.travel.ScheduleExnInf
import cn.quadavan.module_api.mvvm.coupon.CouponViewModel
import cn.quadavan.module_api.mvvm.pay.PayViewModel
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.bean.TravelCombineDiscount
import cn.quadavan.module_travel.databinding.TravelActivityJoinCarpoolBinding
import cn.quadavan.module_travel.databinding.TravelDialogSeatMatchingLoadingBinding
import cn.quadavan.module_travel.ui.activity.travel.TravelScheduleNewActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import comparator.DistanceComparator
import cn.quadavan.library_common.config.PayConfig
import cn.quadavan.library_common.lifecycle.ActivityStack
import cn.quadavan.library_common.cache.UserCache
import cost.CostDetailLauncher
import dialog.CarryChildDialog
import protocol.ProtocolTextHelper
import seat.SeatMatcher
import java.util.Collections
import kotlin.math.abs
import cn.quadavan.module_travel.ui.activity.order.IndexedLoadingListener
import org.koin.androidx.viewmodel.ext.android.getViewModel
import request.AddressCostPoint
import params.AddressOrderParams
import params.ContactInfo
import params.LocationParams
import params.PrepayPassengerItem
import params.SeatCostDetailParams
import params.SeatCostItem
import request.ShuttleCostRequest
import params.SimplePrepayParams
import params.TravelCouponRequest
import cn.quadavan.library_common.service.ServiceLocator as PayLauncher
import cost.DescOptionFactory
import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.router.ArouterNavigator
import cn.quadavan.library_common.utils.UiUtils

/**
 * Screen reached through the ARouter path above; arrangeSectionNo is injected by ARouter and must
 * be set before initData runs, because it is the only key used to load the schedule. All pricing,
 * coupon and seat state lives in the fields below and is mutated only on the main thread by
 * observers and click handlers.
 */
@Route(path = "/module_travel/join_carpool")
class JoinCarpoolActivity: BaseVMActivity<TravelActivityJoinCarpoolBinding>(), View.OnClickListener {

    // 拼车日程安排编号
    @Autowired
    lateinit var arrangeSectionNo: String

    /**
     * Loads the schedule detail and runs the seat cost and pickup/drop-off cost requests, each
     * answered through its LiveData observed in initObserve.
     */
    private lateinit var travelViewModel: TravelViewModel
    /**
     * Sends the prepay request; its success and error streams drive payment launch or navigation
     * to the order detail.
     */
    private lateinit var payViewModel: PayViewModel
    /**
     * Computes the usable coupons for the current seat amount; the result feeds
     * setCouponUsedStatus.
     */
    private lateinit var couponViewModel: CouponViewModel

    /**
     * Assigned only in the schedule detail observer; methods that read it (seat cost, coupon,
     * notice, prepay) throw if they run before the detail has loaded.
     */
    private lateinit var scheduleDetail : ScheduleDetailBean

    /**
     * Parsed from the schedule's exnInf JSON in setViewInfo; while null, the route header stays
     * unset and both the shuttle cost request and the prepay request carry an empty address list.
     */
    private var groupBuyInfo: GroupBuyInfo? = null

    // 已选座位适配器
    private lateinit var selectSeatAdapter: SelectedSeatAdapter2

    // 选中的乘车人
    private var selectedPassengerList = mutableListOf<PassengerBean>()
    // 选中的乘车人姓名
    private var selectedPassengerName = ""
    // 是否开启偏好匹配
    var isPreferenceMatchSelected = false
    // 是否有儿童乘车人
    private var isHasChildrenPassenger = false
    // 剩余座位数
    private var surplusSeatNum = 0
    // 座位匹配加载弹窗
    private lateinit var seatMatchingLoading: Dialog
    // 是否已经携带儿童
    private var isSelectedCarryChildren = false

    // 联系人
    private var contact: PassengerBean? = null

    // 日程座位列表
    private var scheduleSeatList = mutableListOf<ArrangeSectionSeat>()
    // 已选座位列表
    private var selectedSeatList = mutableListOf<ArrangeSectionSeat>()
    /**
     * Ids of the currently selected seats with a non-empty arrangeSeatId, rebuilt on every
     * setSelectedSeatView; the shuttle cost query is skipped while this is empty.
     */
    private var seatIdList = mutableListOf<String>()

    // 座位金额
    private var seatAmount = "0"
    // 行程下单地址费用列表
    private val addressOrderCostList = mutableListOf<OrderCostItemBean>()
    // 座位可用活动集合
    private var seatActivityList = mutableListOf<ArrangeSectionActivity>()
    // 已选座位活动
    private var seatActivity: ArrangeSectionActivity? = null
    // 平台优惠价格
    private var platformDiscountPrice = "0"

    // 是否选择了平台优惠(默认选择)
    private var isPlatformDiscountSelected = true

    // 订单总金额
    private var totalPrice = 0
    // 接口返回的价格项
    private val orderCostItemList = mutableListOf<OrderCostItemBean>()

    // 座位规则计价项
    private var seatCostList = mutableListOf<OrderCostItemBean>()

    // 选中的优惠券对象
    private var selectedCoupon: TravelCoupon? = null
    // 选中的优惠券ID
    private var selectedCouponId = ""
    // 优惠券优惠价格
    private var couponDiscountPrice = "0"
    // 优惠券数据源
    private var couponData: TravelCouponBean? = null
    // 原始优惠券ID
    private var originalCouponId = ""
    // 是否选择了优惠券优惠(默认不选择)
    private var isCouponDiscountSelected = false

    // 是否重新计算优惠券默认选择项
    private var isRestCalculateCoupon = true

    // 是否点击了支付
    private var isPayClick = false
    // 预支付支付方式ID
    private var prepaymentTypeId = 1
    // 钱包签名
    private var walletSign = ""
    // 支付总优惠价格
    private var payTotalDiscountPrice = "0"
    // 待支付价格
    private var payTotalPrice = 0
    // 订单ID
    private var orderId = ""

    /**
     * The matching dialog and the seat adapter are created here because later steps (automatic
     * matching, setSelectedSeatView) use them without checking they exist.
     */
    override fun initView() {
        ImmersionBar.with(this).statusBarView(mVB.bar).statusBarDarkFont(true).statusBarColor(
            R.color.color_00).init()
        // 初始化ViewModel
        travelViewModel = getViewModel()
        // Koin supplies each view model scoped to this activity, so the observers registered in
        // initObserve watch the same instances that the request methods call.
        payViewModel = getViewModel()
        couponViewModel = getViewModel()

        // 初始化座位匹配加载弹窗
        initSeatMatchingDialog()

        // 设置座位服务选择
        setSeatServiceSelected()

        // 初始化适配器
        initAdapter()
    }

    /**
     * Handles the payment-type picker opened by intentPrepaymentDialog with request code 10001;
     * any other request code or a non-OK result is ignored.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 支付方式选择返回
        if (resultCode == Activity.RESULT_OK && requestCode == 10001) {
            // The cast is to a non-null type, so an OK result for this request code must carry the
            // orderPayType extra or the cast throws.
            val payType = data?.getSerializableExtra("orderPayType") as OrderPaymentType
            // 执行支付
            executeOrderPay(payType)
        }
    }

    /**
     * One request only; everything else on the screen waits for its answer in the
     * singleScheduleDetailBean observer.
     */
    override fun initData() {
        // 查询拼车日程详情
        travelViewModel.querySingleScheduleDetail(arrangeSectionNo)
    }

    /**
     * Every listed view routes to onClick; onClick dispatches on layout ids, so a view whose id is
     * not matched there does nothing when tapped.
     */
    override fun initListener() {
        mVB.run {
            // 拼车公告
            carpoolNotice.setOnClickListener(this@JoinCarpoolActivity)
            // 客服
            customerService.setOnClickListener(this@JoinCarpoolActivity)
            // 乘车人
            passengerName.setOnClickListener(this@JoinCarpoolActivity)
            // 智能匹配座位
            intelligentMatchSeat.setOnClickListener(this@JoinCarpoolActivity)
            // 偏好匹配座位
            seatPreferenceMatch.setOnClickListener(this@JoinCarpoolActivity)
            // 合并优惠
            combineDiscountLayout.setOnClickListener(this@JoinCarpoolActivity)
            // 费用明细
            payPriceLayout.setOnClickListener(this@JoinCarpoolActivity)
            // 确认拼车
            joinCarpool.setOnClickListener(this@JoinCarpoolActivity)

            // 服务协议
            ProtocolTextHelper.setProtocolText(mContext, checkbox.isChecked, serviceProtocol) {
                // The protocol helper reports the agreement state back through this callback,
                // keeping the checkbox in step with what createBusOrder checks before ordering.
                checkbox.isChecked = it
            }

            // 设置刷新监听
            statusLayout.setMLoadingListener(IndexedLoadingListener(this@JoinCarpoolActivity, 10))
        }
    }

    /**
     * Registers all response handlers; the order of work inside each handler matters because later
     * steps read fields the earlier steps set.
     */
    override fun initObserve() {
        travelViewModel.run {
            // 单个日程详情
            singleScheduleDetailBean.observe(this@JoinCarpoolActivity) {
                // scheduleDetail must be set before setViewInfo, which reads it to build the seat
                // list, surplus count and activities.
                scheduleDetail = it!!
                setViewInfo()
                mVB.statusLayout.showContent()
            }
            // 单个日程详情失败
            singleScheduleDetailError.observe(this@JoinCarpoolActivity) {
                mVB.statusLayout.showError(it.errorMsg)
            }
            // 座位费用计算成功
            seatCostDetailBean.observe(this@JoinCarpoolActivity) {
                hideLoading()
                // Replaces the seat cost items before the totals are recomputed, so
                // calculatePayPrice always works from the newest server answer.
                seatCostList = it!!.toMutableList()
                calculatePayPrice()
                // When the request came from a seat change this is true and the coupon chain
                // restarts through setSeatAmount; when it came from a coupon or combined-discount
                // choice it is false, which stops coupon results from retriggering seat costs
                // without end.
                if (isRestCalculateCoupon) {
                    setSeatAmount()
                }
                // Pickup and drop-off costs are asked for after every seat cost answer; their
                // result arrives separately and triggers a second calculatePayPrice.
                simpleShuttleCostDetailQuery()
            }
            // 座位费用计算失败
            seatCostDetailError.observe(this@JoinCarpoolActivity) {
                hideLoading()
                UiUtils.showToast(this@JoinCarpoolActivity, it.errorMsg)
            }
            // 订单费用查询成功
            orderCostItemBean.observe(this@JoinCarpoolActivity) {
                // The address cost list is replaced, not appended, so repeated answers do not add
                // the same fees twice to totalPrice.
                addressOrderCostList.clear()
                addressOrderCostList.addAll(it!!)
                calculatePayPrice()
            }
            // 订单费用查询失败
            orderCostItemError.observe(this@JoinCarpoolActivity) {
                UiUtils.showToast(this@JoinCarpoolActivity, it.errorMsg)
            }
        }
        couponViewModel.run {
            // 优惠券计算成功
            travelCouponBean.observe(this@JoinCarpoolActivity) {
                // A coupon answer, even with no usable coupons, re-runs coupon selection, which in
                // turn requests seat costs again.
                couponData = it
                setCouponUsedStatus()
            }
            // 优惠券计算失败
            travelCouponError.observe(this@JoinCarpoolActivity) {
                // On failure the data source is cleared, so setCouponUsedStatus finds no coupon
                // and setCouponDiscountStatus returns without a new request.
                couponData = null
                setCouponUsedStatus()
            }
        }
        payViewModel.run {
            // 订单预支付数据成功
            orderPrePayBean.observe(this@JoinCarpoolActivity) { bean ->
                hideLoading()
                // Kept even when empty; goToOrderPager only opens the order detail when this is
                // non-empty.
                orderId = bean?.middleOrderNum ?: ""
                // prepaymentTypeId comes from the payment type chosen in the picker: type 1 uses
                // the in-app payment launcher, type 2 opens a payment link, and every other type
                // expects the server to have settled the payment already.
                when (prepaymentTypeId) {
                    1 -> {
                        // No prePay block means there is nothing left to pay, so the join is
                        // reported as done and the order page opens at once.
                        if (bean?.prePay == null) {
                            UiUtils.showToast(this@JoinCarpoolActivity, "成功加入拼团")
                            goToOrderPager()
                        } else {
                            // The payment scene is set before the launcher starts so the shared
                            // pay result handling knows which flow it belongs to.
                            PayConfig.payScene = 0
                            PayLauncher.startPay(bean, mContext)
                            // Marks payment as started; when the user comes back, onResume takes
                            // this as the signal to leave for the order page.
                            isPayClick = true
                        }
                    }
                    2 -> {
                        // Without a link the order is treated as complete; with one, an external
                        // viewer opens it and onResume finishes the flow on return.
                        if (bean?.codeUrl == null) {
                            goToOrderPager()
                        } else {
                            // 打开支付链接
                            val codeUrl = bean.codeUrl
                            if (!codeUrl.isNullOrEmpty()) {
                                mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(codeUrl)))
                            }
                            isPayClick = true
                        }
                    }
                    else -> {
                        // For the remaining types only a TRADE_SUCCESS status counts as paid;
                        // anything else shows the server message and the screen stays open for
                        // another try.
                        if (bean?.prePay?.payStatus == "TRADE_SUCCESS") {
                            goToOrderPager()
                        } else {
                            UiUtils.showToast(this@JoinCarpoolActivity, bean?.prePay?.errMsg.toString())
                        }
                    }
                }
            }
            // 订单预支付数据失败
            orderPrePayError.observe(this@JoinCarpoolActivity) {
                hideLoading()
                // This one error code is shown in the repeat-order dialog instead of a toast, so
                // the user can jump to the existing order.
                if (it.errorCode == 4000022) {
                    initRepeatOrderTipsDialog(it.errorMsg)
                } else {
                    UiUtils.showToast(this@JoinCarpoolActivity, it.errorMsg)
                }
            }
        }
        // 设置乘车人返回结果
        LiveEventBus.get("passenger_info", List::class.java).observe(this) {
            // The bus delivers a raw List; the cast assumes the passenger screen posts
            // PassengerBean items under this key.
            setPassengerData(it as List<PassengerBean>)
        }

        // 设置用车座位信息返回结果
        LiveEventBus.get("car_share_selected_seat", List::class.java).observe(this) {
            // 设置已选座位
            setSelectedSeatView(it as List<ArrangeSectionSeat>)
        }

        // 设置合并优惠返回结果
        LiveEventBus.get("travel_combine_discount_data", TravelCombineDiscount::class.java).observe(this) {
            // 设置合并优惠返回结果
            setTravelCombineDiscount(it)
        }

        // 设置订单支付返回结果, 支付成功回调
        LiveEventBus.get("travel_pay_result", Boolean::class.javaObjectType).observe(this) {
            // Any value posted on this key, true or false, leads to the order page.
            goToOrderPager()
        }
    }

    /**
     * Handles all taps wired in initListener; the guards in each branch come before any navigation
     * so nothing opens for an incomplete selection.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // 费用明细
            R.id.llPayPrice -> {
                // The cost list is filled only by calculatePayPrice, so before the first seat cost
                // answer this tap does nothing.
                if (orderCostItemList.isNotEmpty()) {
                    // 显示费用明细
                    CostDetailLauncher.launch(mContext, orderCostItemList, 0)
                }
            }
            // 合并优惠
            R.id.llCombineDiscount -> {
                // 判断是否选择了座位
                if (selectedSeatList.isEmpty()) {
                    // The combined-discount screen needs the chosen seats and their activities,
                    // which exist only after seats are chosen.
                    UiUtils.showToast(this, "请先选择座位")
                    return
                }
                // 跳转至合并优惠页面
                ArouterNavigator.navigate(this, "/module_travel/travel_combine_discount", mapOf(
                    "formType" to 2,
                    "arrangeSectionNo" to scheduleDetail.arrangeSectionNo,              // 日程编号
                    "selectedSeatList" to selectedSeatList,                             // 已选座位列表
                    "bizType" to "5",                                                   // 业务类型
                    "isPlatformDiscountSelected" to isPlatformDiscountSelected,         // 是否选择了平台优惠
                    "selectActivity" to seatActivity,                                   // 已选中的座位活动实体类
                    "activityList" to seatActivityList,                                 // 可用座位活动集合
                    "isCompanyDiscountSelected" to false,                               // 是否选择了企业优惠
                    "companyDiscountPrice" to "0",                                      // 企业优惠优惠价格
                    "isChangeTicket" to false,                                          // 是否选择了改签票
                    "isAllChange" to false,                                             // 是否全部改签
                    "isCouponDiscountSelected" to isCouponDiscountSelected,             // 是否选择了优惠券
                    "travelCouponBean" to (couponData ?: TravelCouponBean()),           // 优惠券数据源
                    "travelCoupon" to (selectedCoupon ?: TravelCoupon()),               // 已选中的优惠券实体类
                    "orderCouponId" to originalCouponId,                                // 原始优惠券ID
                    "seatAmount" to seatAmount
                ))
            }
            // 智能匹配座位
            R.id.llIntelligentMatchSeat -> {
                // Automatic matching sizes the seat set from the passenger count, so it cannot run
                // with no passengers.
                if (selectedPassengerList.isEmpty()) {
                    UiUtils.showToast(this, "请先选择乘车人")
                    return
                }
                // 切换为智能匹配
                isPreferenceMatchSelected = false
                // The highlight is switched before matching starts so the UI shows automatic mode
                // while the loading dialog is up.
                setSeatServiceSelected()
                initIntelligentMatchingSeat()
            }
            R.id.tvCarpoolNotice -> {
                // 显示拼车公告
                ArouterNavigator.showCarpoolNotice(mContext, scheduleDetail)
            }
            // 客服
            R.id.llCustomerService -> {
                UiUtils.callPhone(mContext, "0000-12345678")
            }
            // 乘车人
            R.id.tvPassengerName -> {
                // The current selection is passed so the passenger screen can show it checked; the
                // new list comes back through the passenger_info bus key.
                ArouterNavigator.navigate(this, "/module_home/passenger", mapOf(
                    "arrangeType" to 3,
                    "formType" to 3,
                    "selectedPassengerList" to selectedPassengerList
                ))
            }
            // 偏好匹配座位
            R.id.llSeatPreferenceMatch -> {
                // 选择已选座位
                selectedCarSelectedSeat()
            }
            // 确认拼车
            R.id.tvJoinCarpool -> {
                // 下单
                createBusOrder()
            }
        }
    }

    /**
     * Returning to this screen after a payment was started (in-app payment or external link) is
     * treated as the end of the flow; the flag is cleared so a later resume does not navigate
     * again.
     */
    override fun onResume() {
        super.onResume()
        // 判断是否已经点击了支付
        if (isPayClick) {
            // 跳转至订单详情页面
            goToOrderPager()
            // 重置支付点击状态
            isPayClick = false
        }
    }

    // region init
    // 初始化适配器
    private fun initAdapter() {
        // 初始化已选座位适配器
        selectSeatAdapter = SelectedSeatAdapter2(0, R.layout.travel_adapter_carpool_selected_seat)
        // 列表item点击事件监听
        selectSeatAdapter.setOnItemClickListener { _, _, _ ->
            selectedCarSelectedSeat()
        }
        // 设置RecyclerView的布局管理器
        mVB.run {
            // FlexboxLayoutManager with row direction and wrapping lays the chosen seats out as
            // tags that flow onto new lines.
            selectedSeat.run {
                // 设置LayoutManager
                layoutManager = FlexboxLayoutManager(this@JoinCarpoolActivity.mContext, FlexDirection.ROW, FlexWrap.WRAP)
                // 设置适配器
                adapter = selectSeatAdapter
            }
        }
    }

    // 初始化座位匹配加载弹窗
    private fun initSeatMatchingDialog() {
        // 初始化对话框
        seatMatchingLoading = UiUtils.createDialog(mContext)
        // The binding is inflated with the dialog's own inflater so its views take the dialog's
        // theme before becoming its content.
        val dialogMatchingBinding = TravelDialogSeatMatchingLoadingBinding.inflate(seatMatchingLoading.layoutInflater)
        seatMatchingLoading.setContentView(dialogMatchingBinding.root)
    }

    // 设置座位服务选择状态
    fun setSeatServiceSelected() {
        // Exactly one of the two match modes is highlighted at a time, chosen only by
        // isPreferenceMatchSelected; callers set that flag first and then call this.
        mVB.run {
            if (isPreferenceMatchSelected) {
                seatPreferenceMatch.setBackgroundResource(R.drawable.travel_bg_f8faff_stroke_4883f8_radius_6)
                UiUtils.visible(preferenceMatchSelected)
                intelligentMatchSeat.setBackgroundResource(R.drawable.travel_bg_fb_stroke_e5_radius_6)
                UiUtils.gone(intelligentMatchSelected)
            } else {
                seatPreferenceMatch.setBackgroundResource(R.drawable.travel_bg_fb_stroke_e5_radius_6)
                UiUtils.gone(preferenceMatchSelected)
                intelligentMatchSeat.setBackgroundResource(R.drawable.travel_bg_f8faff_stroke_28c087_radius_6)
                UiUtils.visible(intelligentMatchSelected)
            }
        }
    }

    // 重复下单提示弹窗
    private fun initRepeatOrderTipsDialog(msg: String) {
        // The dialog is shown with an empty cancel text; choosing result 1 opens the order page
        // only when the server message contains the repeat-order text, otherwise it just closes.
        UiUtils.showTipsDialog(mContext, content = msg, cancelText = "") { result ->
            if (result == 1 && msg.contains("重复下单")) {
                goToOrderPager()
            }
        }
    }
    // endregion

    // region 车费金额计算
    // 执行订单支付
    private fun executeOrderPay(payType: OrderPaymentType) {
        // 支付方式类型ID
        prepaymentTypeId = payType.paymentTypeId
        // 钱包签名
        walletSign = payType.walletSign
        // 订单支付
        simpleOrderPrepay()
    }

    // 车费金额计算
    private fun simpleSeatCostDetail() {
        // With no seats there is nothing to price, so no request goes out and the previous seat
        // cost items remain in place.
        if (selectedSeatList.isEmpty()) {
            return
        }
        // 座位参数列表
        val seatAmountList = mutableListOf<SeatCostItem>()
        // Each seat is sent with a quantity of 1; seats without an arrangeSeatId are left out of
        // the request.
        selectedSeatList.forEach {
            if (it.arrangeSeatId.isNotEmpty()) {
                seatAmountList.add(SeatCostItem(it.arrangeSeatId, 1))
            }
        }
        // The activity code and points are sent only while the platform discount is on, and the
        // coupon id only while a coupon is both selected and present, so turning either off makes
        // the server price without it; the insurance list is always empty here.
        val params = SeatCostDetailParams(
            scheduleDetail.arrangeSectionNo,                                                       // 拼车日程安排编号
            if (isPlatformDiscountSelected) seatActivity?.activityTypeCode else null,            // 活动类型代码
            if (isPlatformDiscountSelected) seatActivity?.integral else null,                    // 鱼线数量
            seatAmountList,                                                                        // 座位列表
            mutableListOf(),                                                                       // 保险列表
            null,
            if (isCouponDiscountSelected && selectedCoupon != null) selectedCoupon!!.couponId else null // 优惠券ID
        )
        // 车费金额计算
        travelViewModel.simpleSeatCostDetail(RequestEncoder.encode(Gson().toJson(params)))
    }

    // 计算座位金额
    private fun setSeatAmount() {
        // 重置价格
        seatAmount = "0"
        // Sums the seat cost items into seatAmount, the base sent to the coupon calculation. For
        // items seat_fee 50, a child seat_fee 30 (seatType 2), seat_cash_activity -5 and
        // seat_coupon_activity -10, only the 50 and -5 reach addAmount; the child fee and the
        // coupon line are skipped so a coupon never lowers its own base.
        seatCostList.forEach {
            // 儿童座位费不计入座位金额
            if (it.itemType == "seat_fee" && it.itemOtherInfo != null && it.itemOtherInfo?.seatType == 2) {
                return@forEach
            }
            // 优惠券抵扣项不计入座位金额
            if (it.itemType != "seat_coupon_activity") {
                seatAmount = CommonUtils.addAmount(seatAmount, it.itemAmount)
            }
        }
        // 计算旅游优惠券
        calculateTravelCoupon()
    }
    // endregion

    // region 座位选择
    // 选择座位
    private fun selectedCarSelectedSeat() {
        // Seat choice needs a passenger count to tell the seat screen how many seats to pick.
        if (selectedPassengerList.size == 0) {
            UiUtils.showToast(this, "请先选择乘车人")
            return
        }
        // When the passengers fill every remaining seat there is no alternative set of seats, so
        // the seat screen is not opened.
        if (selectedPassengerList.size == surplusSeatNum) {
            UiUtils.showToast(this, "当前车辆剩余座位数与您的乘车人数相同，无其他座位可供匹配")
            return
        }
        // 跳转至座位选择页面
        ArouterNavigator.navigate(this, "/module_travel/car_share_schedule_seat", mapOf(
            "arrangeSectionNo" to arrangeSectionNo,
            "passengerNum" to selectedPassengerList.size,
            "selectedSeats" to selectedSeatList
        ))
    }

    // 执行下单
    private fun createBusOrder() {
        // Checks run in order: passengers, seats, equal counts, then agreement; the count check
        // matters because simpleOrderPrepayParams pairs passengers and seats by index.
        if (selectedPassengerList.isEmpty()) {
            UiUtils.showToast(this, "请选择乘车人")
            return
        }
        if (selectedSeatList.isEmpty()) {
            UiUtils.showToast(this, "请选择座位")
            return
        }
        if (selectedSeatList.size != selectedPassengerList.size) {
            UiUtils.showToast(this, "乘车人数与座位数不符，请重新选择")
            return
        }
        if (!mVB.checkbox.isChecked) {
            // 显示旅游协议弹窗
            showTravelProtocolTipsDialog()
            return
        }
        intentPrepaymentDialog()
    }

    // 显示旅游协议弹窗
    private fun showTravelProtocolTipsDialog() {
        // Agreeing in the dialog ticks the box and re-runs createBusOrder, which now passes the
        // agreement check and opens the payment picker.
        ArouterNavigator.showProtocolTipsDialog(mContext, 2) {
            mVB.checkbox.isChecked = true
            createBusOrder()
        }
    }

    // 智能匹配座位
    private fun initIntelligentMatchingSeat() {
        // 显示加载对话框
        seatMatchingLoading.show()
        // Matching is local, yet the loading dialog is kept up for 1000 ms before the result is
        // applied, so the user sees the matching step.
        val mHandler = Handler(Looper.getMainLooper())
        // 延迟执行
        mHandler.postDelayed({
            // 隐藏加载对话框
            initIntelligentMatchingSeatDone()
        }, 1000)
    }

    /**
     * Runs on the main looper after the delay; dismissing first keeps the dialog from covering the
     * new seat list.
     */
    private fun initIntelligentMatchingSeatDone() {
        // 隐藏加载对话框
        seatMatchingLoading.dismiss()
        // 设置已选座位
        setIntelligentMatchingSeatData()
    }

    // endregion

    // region 行程座位数据显示
    // 座位不足弹窗按钮处理
    private fun setPassengerDataAction(result: Int) {
        // 跳转至选择乘车人
        if (result == 0) {
            // Result 0 reopens passenger selection with a different arrangeType; result 1 closes
            // this screen; any other result does nothing.
            ArouterNavigator.navigate(this, "/module_home/passenger", mapOf(
                "arrangeType" to 20,
                "formType" to 3,
                "selectedPassengerList" to selectedPassengerList
            ))
        }
        // 最终确定退出行程
        if (result == 1) {
            // 关闭当前页面
            finish()
        }
    }

    // 设置乘车人数据
    fun setPassengerData(data: List<PassengerBean>) {
        // A list longer than the remaining seats is refused as a whole: the current passengers
        // stay unchanged and only the dialog is shown.
        if (data.size > surplusSeatNum) {
            UiUtils.showTipsDialog(mContext,
                content = "当前团剩余座位数不足，请选择其他团！",
                cancelText = "重新选择",
                confirmText = "确定") {
                setPassengerDataAction(it)
            }
            return
        }
        // 清空旧数据
        selectedPassengerList.clear()
        // 添加新数据
        selectedPassengerList.addAll(data)
        // 对乘车人排序
        if (selectedPassengerList.size > 1) {
            // Passengers are put in a fixed order so that index i lines up with seat i once seats
            // are sorted the same way in setSelectedSeatView.
            selectedPassengerList.sortWith(DistanceComparator(9))
        }
        // 获取乘车人姓名
        selectedPassengerName = ""
        // Builds the label by appending each name followed by the separator and then dropping the
        // final character; for passengers A and B the text goes "A、B、" to "A、B".
        selectedPassengerList.forEach { passenger ->
            // 遍历乘车人
            selectedPassengerName = "$selectedPassengerName${passenger.userName}、"
        }
        // 去掉末尾的分隔符
        selectedPassengerName = if (selectedPassengerName.isNotEmpty()) selectedPassengerName.substring(0, selectedPassengerName.length - 1) else selectedPassengerName
        mVB.passengerName.text = selectedPassengerName.ifEmpty { "请选择" }
        // An empty list clears contact and seats; otherwise a contact is picked and automatic seat
        // matching runs again, replacing any seats chosen before.
        if (selectedPassengerList.isEmpty()) {
            // 清空联系人
            contact = null
            selectedSeatList.clear()
            setSelectedSeatView(mutableListOf<ArrangeSectionSeat>())
        } else {
            // 获取联系人
            contact = getContacts()
            // 切换为智能匹配
            isPreferenceMatchSelected = false
            setSeatServiceSelected()
            initIntelligentMatchingSeat()
        }
    }

    // 获取联系人
    private fun getContacts(): PassengerBean? {
        // 判断是否存在成人乘车人
        var isExist = false
        // Returns the first passenger with userType 1, or the first passenger when there is none;
        // callers only reach this with a non-empty list, since index 0 is read directly.
        selectedPassengerList.forEach {
            if (it.userType == 1) {
                isExist = true
            }
        }
        if (isExist) {
            selectedPassengerList.forEach {
                if (it.userType == 1) {
                    return it
                }
            }
            return null
        } else {
            return selectedPassengerList[0]
        }
    }

    // 设置已选座位
    fun setSelectedSeatView(data: List<ArrangeSectionSeat>) {
        // 清空已选座位
        selectedSeatList.clear()
        // 添加已选座位
        selectedSeatList.addAll(data)
        // 对已选座位排序
        if (selectedSeatList.size > 1) {
            // Seats are sorted into a fixed order so their indices line up with the sorted
            // passengers.
            selectedSeatList.sortWith(DistanceComparator(10))
        }
        // 设置已选座位
        selectSeatAdapter.setList(selectedSeatList)
        // The seat title is shown only while at least one seat is chosen.
        if (selectedSeatList.isNotEmpty()) {
            UiUtils.visible(mVB.selectedSeatTitle)
        } else {
            UiUtils.gone(mVB.selectedSeatTitle)
        }
        // 座位ID
        seatIdList.clear()
        // Seat ids are rebuilt from scratch so removed seats are not sent in the shuttle cost
        // request.
        selectedSeatList.forEach {
            if (it.arrangeSeatId.isNotEmpty()) {
                seatIdList.add(it.arrangeSeatId)
            }
        }
        // 设置乘车人数据
        setPassengerViewData()
        // 初始化行程活动
        initActivityData()
        // 重置优惠券数据源
        couponData = null
        // 重置优惠券选择
        selectedCoupon = null
        // 重置优惠券选择状态
        isCouponDiscountSelected = false
        // 设置优惠券使用状态
        setCouponUsedStatus()
        // 重新计算优惠券
        isRestCalculateCoupon = true
        // 座位计费
        simpleSeatCostDetail()
    }

    // 设置乘车人数据
    private fun setPassengerViewData() {
        // Seat data is copied onto passengers by index only when the counts match; with unequal
        // counts the passengers keep their earlier seat fields.
        if (selectedSeatList.size == selectedPassengerList.size) {
            // 设置乘车人数据座位数据
            for (i in selectedPassengerList.indices) {
                selectedPassengerList[i].run {
                    // 设置已选座位
                    seatName = selectedSeatList[i].arrangeSeatVO.seatName
                    seatId = selectedSeatList[i].arrangeSeatVO.arrangeSeatId
                    isChildSeat = selectedSeatList[i].isCarryChild
                }
            }
        }
    }
    // endregion

    // region 行程城市费用
    // 设置座位数据
    private fun setViewInfo() {
        // Fills the header, the seat list, the surplus count and the activity list from
        // scheduleDetail, then computes the default activity.
        mVB.run {
            // 日程安排
            val item = scheduleDetail
            // 拼车公告
            ArouterNavigator.showCarpoolNotice(mContext, scheduleDetail)
            // serializeNulls affects only writing, not this parse; a null groupBuyInfo in exnInf
            // leaves the route header untouched.
            groupBuyInfo = GsonBuilder()
                .serializeNulls()
                .create().fromJson(item.exnInf, ScheduleExnInf::class.java).groupBuyInfo

            if (groupBuyInfo != null) {
                // 出发时间
                groupDepartureTime.text = "${UiUtils.formatTime(item.departureTime)}出发"
                // 剩余座位数
                groupRestNum.text = "还可拼${item.seatRestNum}人"
                // 座位进度
                val maxNum = item.seatTotalNum
                // The bar shows seats already taken; with seatTotalNum 7 and seatRestNum 3 the bar
                // reads 4 of 7.
                val progressBar = mVB.progressBar
                progressBar.max = maxNum
                progressBar.progress = item.seatTotalNum - item.seatRestNum
                // 起点
                startAddress.text = groupBuyInfo!!.startAddress
                // 终点
                endAddress.text = groupBuyInfo!!.endAddress
            }

            // 设置行程座位数据
            scheduleSeatList.clear()
            // Schedules with at most 9 seats keep every seat; larger ones drop seats whose
            // isDriver is 1.
            if (item.seatTotalNum <= 9) {
                item.arrangeSectionSeatVOs.forEach {
                    scheduleSeatList.add(it)
                }
            } else {
                item.arrangeSectionSeatVOs.forEach {
                    if (it.arrangeSeatVO.isDriver != 1) {
                        scheduleSeatList.add(it)
                    }
                }
            }
            scheduleSeatList.forEach {
                // 设置座位新编号
                it.seatNewNo = it.arrangeSeatVO.seatName
            }
            // Seats are sorted for display and for the matcher, which receives this list.
            Collections.sort(scheduleSeatList, DistanceComparator(11))
            // 设置剩余座位数
            surplusSeatNum = 0
            // Only seats with seatStatus 1 count as remaining; this count bounds the passenger
            // list in setPassengerData and the seat screen guard.
            scheduleSeatList.forEach {
                if (it.seatStatus == 1) {
                    surplusSeatNum++
                }
            }

            // 设置座位活动信息
            seatActivityList.clear()
            // Activities are replaced on every schedule load, and seatActivity starts as the last
            // activity with code "21" if any.
            seatActivityList.addAll(item.arrangeSectionActivityVOs)
            // 默认选中现金活动
            seatActivityList.forEach {
                when (it.activityTypeCode) {
                    "21" -> {
                        seatActivity = it
                    }
                }
            }
            // 初始化行程活动
            initActivityData()
        }
    }
    // endregion

    // region 座位活动
    // 计算座位活动优惠
    private fun initActivityData() {
        // 乘车人总数
        var userNum = 0
        // Only seats not flagged as child seats count toward the per-person activity amounts.
        selectedSeatList.forEach {
            if (!it.isChildSeat) {
                userNum++
            }
        }
        // 遍历活动
        seatActivityList.forEach {
            // Code "11" is priced in points (integral), capped by the user's balance: a value of
            // "2" with 3 people needs 6, so a balance of 4 gives 4 while a balance of 10 gives 6;
            // activityItemValue must parse as an integer here.
            if (it.activityTypeCode == "11") {
                // 判断鱼线数量
                if (UserCache.getUserIntegral() <= it.activityItemValue.toInt() * userNum) {
                    it.integral = UserCache.getUserIntegral()
                } else {
                    it.integral = it.activityItemValue.toInt() * userNum
                }
            } else {
                // Every other code is priced as cash per person: a value of "5" with 2 people
                // gives a cashPrice of 10.0.
                it.integral = 0
                it.cashPrice = it.activityItemValue.toDouble() * userNum
            }
        }
        // 设置默认优惠
        setBestActivityData()
    }

    // 设置默认优惠
    private fun setBestActivityData() {
        // Points and cash are compared as plain numbers. With no points balance only the cash
        // value of code "21" counts; otherwise the maximum over all activities wins.
        var maxPrice = 0.0
        // 用户无鱼线时只看现金优惠
        if (UserCache.getUserIntegral() == 0) {
            // 设置现金优惠
            seatActivityList.forEach {
                if (it.activityTypeCode == "21") {
                    maxPrice = it.cashPrice
                }
            }
        } else {
            // 设置活动优惠
            seatActivityList.forEach {
                // 是否是鱼线优惠
                if (it.activityTypeCode == "11") {
                    // 判断是否是鱼线优惠
                    maxPrice = maxPrice.coerceAtLeast(it.integral.toDouble())
                } else {
                    // 判断是否是现金优惠
                    maxPrice = maxPrice.coerceAtLeast(it.cashPrice)
                }
            }
        }
        // 重置选择状态
        seatActivityList.forEach {
            // All flags are cleared first so only activities matching the new maximum end up
            // marked.
            it.isSelected = false
            it.isBest = false
        }
        // 设置默认优惠
        seatActivityList.forEach {
            // 是否是鱼线优惠
            if (it.activityTypeCode == "11") {
                // 判断是否是鱼线优惠
                if (maxPrice == it.integral.toDouble()) {
                    // Every activity equal to the maximum is marked, so a tie marks several and
                    // seatActivity ends as the last one matched; if none matches, seatActivity
                    // keeps its previous value.
                    it.isSelected = true
                    it.isBest = true
                    seatActivity = it
                }
            }
            // 判断是否是现金优惠
            if (it.activityTypeCode == "21") {
                // 判断是否是现金优惠
                if (maxPrice == it.cashPrice) {
                    it.isSelected = true
                    it.isBest = true
                    seatActivity = it
                }
            }
        }
        // 全部选中时默认选择现金优惠
        if (isActivityAllSelect()) {
            // 遍历活动
            seatActivityList.forEach {
                // When every activity ended up marked (a tie, or a list holding one marked
                // activity), the choice falls back to code "21" and all others are cleared, so a
                // lone code "11" activity ends unmarked.
                when (it.activityTypeCode) {
                    "21" -> {
                        it.isSelected = true
                        it.isBest = true
                        seatActivity = it
                    }
                    else -> {
                        it.isSelected = false
                        it.isBest = false
                    }
                }
            }
        }
    }

    // 判断是否选择了所选择的优惠活动项
    private fun isActivityAllSelect(): Boolean {
        // Returns true for an empty list, so an empty activity list also takes the fallback
        // branch, which then marks nothing.
        seatActivityList.forEach {
            if (!it.isSelected) {
                return false
            }
        }
        return true
    }
    // endregion

    // region 携带儿童
    // 是否有儿童乘车人
    private fun isHasChildrenPassenger(): Boolean {
        // Any passenger whose userType is not 1 counts as a child; the matcher receives this flag.
        selectedPassengerList.forEach {
            // 判断是否为儿童
            if (it.userType != 1) {
                return true
            }
        }
        return false
    }

    // 展示携带儿童对话框
    private fun setCarryChildrenSeatDialog() {
        if (selectedSeatList.isEmpty()) {
            UiUtils.showToast(this, "请选择座位")
            return
        }
        if (scheduleDetail.restChildCount == 0) {
            UiUtils.showToast(this, "当前行程暂无可免费携带儿童座数")
            return
        }
        CarryChildDialog.show(scheduleDetail.totalChildCount, mContext, selectedSeatList) {
            // 设置携带儿童座位
            setCarryChildrenSeat(it)
        }
    }

    // 设置携带儿童座位
    private fun setCarryChildrenSeat(item: ArrangeSectionSeat?) {
        // 复制座位
        val seatList = mutableListOf<ArrangeSectionSeat>().apply {
            selectedSeatList.forEach {
                add(it.copy())
            }
        }
        seatList.run {
            if (item == null) {
                isSelectedCarryChildren = false;
                forEach {
                    it.isCarryChild = false;
                    it.isChildSeat = false;
                }
            } else {
                isSelectedCarryChildren = true;
                forEach {
                    it.isCarryChild = item.arrangeSeatId == it.arrangeSeatId;
                    it.isChildSeat = false;
                }
            }
        }
        // 设置已选座位数据
        setSelectedSeatView(seatList)
    }

    // 是否携带儿童
    private fun isCarryChildren(): Boolean {
        selectedSeatList.forEach {
            if (it.isCarryChild) {
                return true
            }
        }
        return false
    }
    // endregion

    // region 智能座位匹配
    // 设置已选座位
    private fun setIntelligentMatchingSeatData() {
        // 已选座位
        setSelectedSeatView(SeatMatcher.matchSeats(isHasChildrenPassenger(), scheduleDetail.seatTotalNum, selectedPassengerList.size, scheduleSeatList))
    }
    // endregion

    // region 合并优惠
    // 合并优惠成功
    fun setTravelCombineDiscount(data: TravelCombineDiscount) {
        // 设置平台优惠选择状态
        isPlatformDiscountSelected = data.isPlatformDiscountSelected
        // 设置座位活动信息
        seatActivity = data.selectActivity
        // 是否选择了优惠券
        isCouponDiscountSelected = data.isCouponDiscountSelected
        // 设置优惠券数据
        couponData = data.couponData
        // 设置选中的优惠券
        selectedCoupon = data.selectedCoupon
        // 设置选中的优惠券ID
        selectedCouponId = selectedCoupon?.couponId ?: ""
        // A coupon that is not active cannot share with the platform discount, so picking one in
        // the combined screen turns the platform discount off.
        if (isCouponDiscountSelected) {
            // 非激活券不与平台优惠同享
            if (selectedCoupon != null && !selectedCoupon!!.isActive) {
                // 取消平台优惠
                isPlatformDiscountSelected = false
            }
        }
        // 设置合并优惠
        payTotalDiscountPrice = data.payTotalDiscountPrice
        // The discount total from the combined screen is shown at once; the seat cost request that
        // follows leads calculatePayPrice to rewrite it from the new cost items.
        mVB.totalDiscountPrice.text = "-￥${payTotalDiscountPrice}"
        //重新计算优惠券
        isRestCalculateCoupon = false
        //查询座位费用
        simpleSeatCostDetail()
    }

    // 设置合并优惠总额
    private fun setCombineTotalDiscount() {
        // 未选座位时隐藏优惠
        if (selectedSeatList.isEmpty()) {
            // Without seats the tips text prompts the user and the discount price layout is
            // hidden.
            mVB.totalDiscountTips.text = "先完善行程信息"
            UiUtils.gone(mVB.totalDiscountPriceLayout)
        } else {
            mVB.totalDiscountTips.text = ""
            UiUtils.visible(mVB.totalDiscountPriceLayout)
        }
        if (selectedSeatList.isEmpty()) {
            UiUtils.gone(mVB.totalDiscountPrice)
        } else {
            UiUtils.visible(mVB.totalDiscountPrice)
        }
        // 累加已选优惠
        payTotalDiscountPrice = "0"
        // The total discount is the platform part when that is on, plus the coupon part when that
        // is on; both parts come from the latest cost items.
        if (isPlatformDiscountSelected) {
            payTotalDiscountPrice = CommonUtils.addAmount("0", platformDiscountPrice)
        }
        if (isCouponDiscountSelected) {
            payTotalDiscountPrice = CommonUtils.addAmount(payTotalDiscountPrice, couponDiscountPrice)
        }
        mVB.totalDiscountPrice.text = "-￥${payTotalDiscountPrice}"
    }
    // endregion

    // region 费用明细
    // 计算支付价格
    private fun calculatePayPrice() {
        // 清空数据
        orderCostItemList.clear()
        // totalPrice is an integer sum of seat items and then address items; each itemAmount must
        // be an integer string, as String.toInt throws on values like "12.5".
        totalPrice = 0
        if (seatCostList.isNotEmpty()) {
            orderCostItemList.addAll(seatCostList)
        }
        seatCostList.forEach {
            totalPrice += it.itemAmount.toInt()
        }
        if (isCouponDiscountSelected) {
            if (selectedCoupon != null) {
                // With a coupon applied, a negative seat subtotal is raised to 0 before address
                // fees are added.
                totalPrice = if (totalPrice > 0) totalPrice else 0
            }
        }
        // 地址费用计算
        orderCostItemList.addAll(addressOrderCostList)
        addressOrderCostList.forEach {
            totalPrice += it.itemAmount.toInt()
        }
        //  判断是否选择了优惠券
        if (isCouponDiscountSelected) {
            // 判断是否选择了优惠券
            if (selectedCoupon != null) {
                // 使用优惠券时最低支付金额
                totalPrice = if (totalPrice > 0) totalPrice else 1
            }
        }
        // 重置平台优惠和优惠券优惠
        platformDiscountPrice = "0"
        couponDiscountPrice = "0"
        // 遍历费用项
        orderCostItemList.forEach {
            // Platform discount collects items of type 11001 and seat_cash_activity, coupon
            // discount collects seat_coupon_activity; both restart at "0" so each answer replaces
            // the earlier amounts.
            if (it.itemType == "11001") {
                // 获得平台优惠
                platformDiscountPrice = DescOptionFactory.addItemAmount(it, "valueOf(...)", platformDiscountPrice)
            }
            if (it.itemType == "seat_cash_activity") {
                // 获得平台优惠
                platformDiscountPrice = DescOptionFactory.addItemAmount(it, "valueOf(...)", platformDiscountPrice)
            }
            if (it.itemType == "seat_coupon_activity") {
                // 获得优惠券优惠
                couponDiscountPrice = DescOptionFactory.addItemAmount(it, "valueOf(...)", couponDiscountPrice)
            }
        }
        // 设置支付总价
        payTotalPrice = totalPrice
        // 设置支付总价
        mVB.totalPayPrice.text = CommonUtils.formatPrice(totalPrice)
        // 设置合并优惠
        setCombineTotalDiscount()
    }
    // endregion

    // region 优惠券相关
    // 可用优惠券是否都是激活券
    private fun couponIsAllActive(): Boolean {
        // 遍历是否都是激活券
        couponData?.usableCoupons?.forEach {
            // Returns true when the data or its list is null or empty; with the check below, a
            // mixed list makes both return false.
            if (!it.isActive) {
                return false
            }
        }
        return true
    }

    // 可用优惠券是否都是未激活券
    private fun couponIsAllNotActive(): Boolean {
        // 遍历是否都是未激活券
        couponData?.usableCoupons?.forEach {
            // Returns true for a null or empty list as well, so for those lists both checks report
            // true.
            if (it.isActive) {
                return false
            }
        }
        return true
    }

    // 设置优惠券选择状态
    private fun setCouponDiscountStatus() {
        // Nothing is requested when no coupon was chosen, which also ends the coupon round trip
        // after a failed calculation.
        if (selectedCoupon == null) {
            return
        }
        // 获得抵扣券
        val coupon = selectedCoupon!!
        // 获得平台优惠
        val platformDiscount = abs(platformDiscountPrice.toDouble())
        // An active coupon is always applied alongside the platform discount. For an inactive
        // coupon the larger of the two wins: a platform discount of "-8" becomes 8, so a coupon
        // worth 5 loses and 12 wins.
        if (coupon.isActive) {// 激活券
            // 选择优惠券
            isCouponDiscountSelected = true
        } else {// 非激活券
            if (platformDiscount > selectedCoupon!!.deductionPrice) {
                // 选择平台优惠
                isPlatformDiscountSelected = true
                // 取消优惠券选择
                isCouponDiscountSelected = false
            } else {
                // 取消平台优惠
                isPlatformDiscountSelected = false
                // 选择优惠券
                isCouponDiscountSelected = true
            }
        }
        //重新计算优惠券
        isRestCalculateCoupon = false
        //查询座位费用
        simpleSeatCostDetail()
    }

    // 设置优惠券使用状态
    private fun setCouponUsedStatus() {
        // 获得选中的优惠券
        selectedCoupon = getSelectedCoupon() ?: getMaxDiscountCoupon()
        // 设置优惠券选择状态
        setCouponDiscountStatus()
    }

    // 获得改签默认的优惠券
    private fun getChangeTicketSelectedCoupon(): TravelCoupon? {
        // 遍历可用优惠券
        couponData?.usableCoupons?.forEach {
            if (it.couponId == originalCouponId) {
                return it
            }
        }
        return null
    }

    // 获取当前已选优惠券
    private fun getSelectedCoupon(): TravelCoupon? {
        // Keeps the coupon chosen in the combined-discount screen when it is still among the
        // usable coupons after a recalculation; otherwise the caller falls back to the best
        // coupon.
        if (selectedCouponId.isNotEmpty()) {
            // 遍历可用优惠券
            couponData?.usableCoupons?.forEach {
                if (it.couponId == selectedCouponId) {
                    return it
                }
            }
        }
        return null
    }

    // 获取优惠最大的优惠券
    private fun getMaxDiscountCoupon(): TravelCoupon? {
        // 未获取到数据
        if (couponData == null) {
            // Returns null without data or usable coupons, and the only coupon when there is one.
            return null
        }
        // 没有可用优惠券
        if (couponData!!.usableCoupons.isEmpty()) {
            return null
        }
        // 只有一张时直接返回
        if (couponData!!.usableCoupons.size == 1) {
            return couponData!!.usableCoupons[0]
        }
        // 符合多张优惠券比较情况
        if (couponData!!.usableCoupons.size > 1) {
            // 激活券与非激活券都有
            if (!couponIsAllActive() && !couponIsAllNotActive()) {
                // 平台活动价格
                val platform = platformDiscountPrice.toDouble()
                // 最大激活券
                var coupon: TravelCoupon? = null
                // 最大优惠券
                var notActive: TravelCoupon? = null
                // 遍历 优惠券数据源
                couponData?.usableCoupons?.forEach {
                    // coupon tracks the best active coupon, while notActive tracks the best coupon
                    // of all, since its update runs for every coupon whatever its state.
                    if (it.isActive) {
                        if (coupon == null) {
                            coupon = it
                        }
                        if (coupon!!.deductionPrice < it.deductionPrice) {
                            coupon = it
                        }
                    }
                    if (notActive == null) {
                        notActive = it
                    }
                    if (notActive!!.deductionPrice < it.deductionPrice) {
                        notActive = it
                    }
                }
                // 比较激活券加平台优惠与最大优惠券
                if (coupon!!.deductionPrice + platform < notActive!!.deductionPrice) {
                    return notActive!!
                } else {
                    return coupon!!
                }
            } else {
                // 全部为同一类优惠券
                var coupon: TravelCoupon? = null
                // 遍历 优惠券数据源
                couponData?.usableCoupons?.forEach {
                    // When all coupons share one state the largest deductionPrice wins, and on
                    // equal values the first one stays.
                    if (coupon == null) {
                        coupon = it
                    }
                    if (coupon!!.deductionPrice < it.deductionPrice) {
                        coupon = it
                    }
                }
                return coupon!!
            }
        }
        return null
    }
    // endregion

    // region 数据计算
    private fun calculateTravelCoupon() {
        // 计算可用优惠券
        val params = TravelCouponRequest(scheduleDetail.arrangeSectionNo, seatAmount, originalCouponId)
        // The request carries the schedule, the seatAmount just computed and originalCouponId; its
        // answer arrives in the travelCouponBean or travelCouponError observer.
        couponViewModel.calculateTravelCoupon(RequestEncoder.encode(Gson().toJson(params)))
    }

    /**
     * Runs after each seat cost answer; it needs both seat ids and passengers, and sends one start
     * point and one end point, each tagged with all selected seat ids.
     */
    private fun simpleShuttleCostDetailQuery() {
        // 判断是否有座位
        if (seatIdList.isEmpty()) {
            return
        }
        // 判断是否有乘车人
        if (selectedPassengerList.isEmpty()) {
            return
        }
        // 下单点列表
        val orderAddressList = mutableListOf<AddressCostPoint>().apply {
            groupBuyInfo?.let {
                // 下单起点
                add(AddressCostPoint(
                    "start",                        // 类型
                    it.bd09llStartLat.toDouble(),                    // 纬度
                    it.bd09llStartLng.toDouble(),                    // 经度
                    it.departureProvinceName,                     // 省份名称
                    it.departureCityName,                         // 城市名称
                    it.departureDistrictName,                     // 区域名称
                    it.startAddress,                              // 地址
                    it.departureArrangeSectionFenceId,            // 围栏ID
                    "",
                    seatIdList
                ))
                // 下单终点
                add(AddressCostPoint(
                    "end",                          // 类型
                    it.bd09llEndLat.toDouble(),                      // 纬度
                    it.bd09llEndLng.toDouble(),                      // 经度
                    it.destinationProvinceName,                   // 省份名称
                    it.destinationCityName,                       // 城市名称
                    it.destinationDistrictName,                   // 区域名称
                    it.endAddress,                                // 地址
                    it.destinationArrangeSectionFenceId,          // 围栏ID
                    "",
                    seatIdList
                ))
            }
        }
        // 计算上下车点费用
        travelViewModel.simpleShuttleCostDetail(
            RequestEncoder.encode(
                Gson().toJson(
                    ShuttleCostRequest(
                        scheduleDetail.arrangeSectionNo,
                        orderAddressList
                    )
                )
            )
        )
    }

    // endregion

    // region order pay
    private fun intentPrepaymentDialog() {
        // 跳转至支付弹窗
        ArouterNavigator.navigateForResult(this, "/module_travel/order_payment", mapOf(
            "totalPrice" to CommonUtils.formatPrice(payTotalPrice),
            "discountPrice" to payTotalDiscountPrice,
            "isBuyInsurance" to false,
            "isCompanyPaymentUsable" to false,
            "isDigitalWalletUsable" to true // 是否展示数字钱包
        ), 10001)
    }

    /**
     * The loading dialog stays up until either prepay observer hides it.
     */
    private fun simpleOrderPrepay() {
        // 显示加载对话框
        showLoading()
        // 请求预支付
        payViewModel.simpleTravelOrderPrepay(
            RequestEncoder.encode(Gson().toJson(simpleOrderPrepayParams()))
        )
    }

    // 预支付参数
    private fun simpleOrderPrepayParams() : SimplePrepayParams {
        // 乘车人
        val passengerItems = mutableListOf<PrepayPassengerItem>()
        // 遍历乘车人
        for (i in 0 until selectedPassengerList.size) {
            // Passengers and seats are paired by index, which relies on createBusOrder having
            // checked equal counts and on both lists sharing the same sort.
            passengerItems.add(
                PrepayPassengerItem(
                    // 联系人userId
                    contactId = selectedPassengerList[i].contactId.toString(),
                    // 票类型 1-成人座
                    ticketType = 1,
                    // 座位ID
                    arrangeSeatId = selectedSeatList[i].arrangeSeatId,
                    // 是否携带儿童
                    isCarryChild = if (selectedSeatList[i].isCarryChild) 1 else 0
                )
            )
        }
        // 下单地址
        val orderAddresses = mutableListOf<AddressOrderParams>()
        // 乘车人列表
        val passengers = mutableListOf<String>().apply {
            selectedPassengerList.forEach {
                add(it.contactId.toString())
            }
        }
        // Both addresses list every passenger's contactId. Below, the contacts entry reads contact
        // with a non-null assertion, which holds because setPassengerData sets it whenever
        // passengers exist; walletSign is sent only for payment type 8.
        groupBuyInfo?.let {
            // 下单起点
            orderAddresses.add(
                AddressOrderParams(
                    "start", // 类型
                    it.departureProvinceName, // 省份名称
                    it.departureCityName, // 城市名称
                    it.departureDistrictName, // 区域名称
                    it.startAddress, // 地址
                    it.departureArrangeSectionFenceId, // 围栏ID
                    LocationParams(
                        PointXY(
                            it.bd09llStartLat.toDouble(),
                            it.bd09llStartLng.toDouble()
                        ) // 经纬度
                    ),
                    passengers,
                    lat = it.bd09llStartLat.toDouble(),
                    lng = it.bd09llStartLng.toDouble()
                )
            )
            // 下单终点
            orderAddresses.add(
                AddressOrderParams(
                    "end", // 类型
                    it.destinationProvinceName, // 省份名称
                    it.destinationCityName, // 城市名称
                    it.destinationDistrictName, // 区域名称
                    it.endAddress, // 地址
                    it.destinationArrangeSectionFenceId, // 围栏ID
                    LocationParams(
                        PointXY(
                            it.bd09llEndLat.toDouble(),
                            it.bd09llEndLng.toDouble()
                        ) // 经纬度
                    ),
                    passengers,
                    lat = it.bd09llEndLat.toDouble(),
                    lng = it.bd09llEndLng.toDouble()
                )
            )
        }
        // 返回支付参数
        return SimplePrepayParams(
            // 优惠券编号
            couponId = "",
            // 应付金额
            orderAmount = totalPrice,
            // 活动类型
            activityTypeCode = if (isPlatformDiscountSelected) seatActivity?.activityTypeCode else null,
            // 日程安排编号
            scheduleNo = scheduleDetail.arrangeSectionNo,
            // 编号
            arrangeNo = scheduleDetail.arrangeNo,
            // 鱼线数量
            integrals = if (isPlatformDiscountSelected) seatActivity?.integral else null,
            // 支付类型
            payType = "",
            // 支付通道代码
            payChannelCode = mutableListOf(),
            // 乘车人信息
            passengers = passengerItems,
            // 下单地址
            orderAddresses = orderAddresses,
            // 联系人信息
            contacts = arrayListOf(ContactInfo(contact!!.userName, contact!!.mobile)),
            // 订单保险信息
            orderInsurances = mutableListOf(),
            // 订单扩展信息
            exnInf = null,
            // 优惠券编号
            orderCouponId = if (isCouponDiscountSelected && selectedCoupon != null) selectedCoupon!!.couponId else null,
            // 预支付支付方式ID
            prepaymentTypeId = prepaymentTypeId,
            // 钱包签名
            walletSign = if (prepaymentTypeId == 8) walletSign else null,
            invoiceInfo = null,
            remark = null
        )
    }

    /**
     * May be reached from several paths (onResume, the pay result bus key, the prepay observer,
     * the repeat-order dialog). It opens the order detail only when an order id exists, but it
     * always closes the schedule list screen, posts a refresh to the order list and finishes this
     * screen.
     */
    fun goToOrderPager() {
        // 跳转到订单详情
        if (orderId.isNotEmpty()) {
            ArouterNavigator.navigate(this, "/module_travel/carpool_order_detail", mapOf(
                // 订单编号
                "orderNum" to orderId,
                // 从哪个列表进入的
                "fragmentOrder" to "0",
                // 查询的基础信息
                "optionTab" to OrderOptionMenu())
            )
        }
        // 关闭行程班次页面
        ActivityStack.finishActivity(TravelScheduleNewActivity::class.java)
        // 通知刷新订单列表
        LiveEventBus.get("intent_order_record", Int::class.javaObjectType).post(1)
        finish()
    }
    // endregion
}

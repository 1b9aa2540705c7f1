/*
 * Shows the detail screen for one order (one-day tour, car share, intercity or bus) and drives
 * every follow-up action on it. initData asks OrderViewModel for the order; the observers set up
 * in initObserve pass each result to an on* handler. onOrderDetailLoaded stores the result in the
 * lateinit orderDetail, renders it in setViewData, rebuilds the bottom tabs and the "more" list
 * from the order's button flags, and may load tour info or driver feedback. Taps are routed by
 * tabId through initOptionItemClick to other screens, modification checks, refunds or payment.
 * Payment runs through the combination check, then the payment screen's result, then a prepay
 * request. Other screens report back through LiveEventBus keys. The optionTab passed in at launch
 * acts as a pending action that is replayed once the data it needs has loaded.
 */
@file:OptIn(KoinInternalApi::class)

package cn.quadavan.module_travel.ui.activity.order

import adapter.ActionClickListener
import adapter.AdapterItemClickListener
import adapter.FeedbackQuestionAdapter
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.CompanyVo
import cn.quadavan.library_common.bean.Origin
import cn.quadavan.library_common.cache.CompanyCache
import cn.quadavan.library_common.cache.SectionAreaCache
import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.codec.encryptToBase64
import cn.quadavan.library_common.codec.toJsonRequestBody
import cn.quadavan.library_common.codec.toRequest
import cn.quadavan.library_common.config.PayConfig
import cn.quadavan.library_common.ext.createDialog
import cn.quadavan.library_common.ext.gone
import cn.quadavan.library_common.ext.visible
import cn.quadavan.library_common.permission.PermissionConstants
import cn.quadavan.library_common.router.ArouterNavigator
import cn.quadavan.library_common.router.navigate
import cn.quadavan.library_common.service.ServiceLocator
import cn.quadavan.library_common.utils.BitmapUtils
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_common.utils.PasswordDialogUtils
import cn.quadavan.library_common.utils.ScheduleNavigator
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.library_common.utils.changeToPrice
import cn.quadavan.library_common.utils.loadImage
import cn.quadavan.library_common.utils.loadingTransformation
import cn.quadavan.library_common.utils.parseTimeMillis
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.library_res.adapter.OrderOptionAdapter
import cn.quadavan.library_res.bean.AgreementSignInfo
import cn.quadavan.library_res.bean.BusAgreement
import cn.quadavan.library_res.bean.ChangeTicket
import cn.quadavan.library_res.bean.OrderOptionMenu
import cn.quadavan.library_res.bean.OrderPaymentType
import cn.quadavan.library_res.pop.MoreOptionPop
import cn.quadavan.module_api.bean.home.CheckCompanyUseBean
import cn.quadavan.module_api.bean.home.CompanyPaymentCheckRequest
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.order.CombineCostCheckBean
import cn.quadavan.module_api.bean.order.DriverFeedbackBean
import cn.quadavan.module_api.bean.order.DriverFeedbackQuestion
import cn.quadavan.module_api.bean.order.OrderCostItem
import cn.quadavan.module_api.bean.order.OrderModifyBean
import cn.quadavan.module_api.bean.order.OrderNoRequest
import cn.quadavan.module_api.bean.order.OrderPassenger
import cn.quadavan.module_api.bean.order.SingleOrderDetailBean
import cn.quadavan.module_api.bean.pay.OrderPrePayBean
import cn.quadavan.module_api.bean.pay.PrepayRequestBody
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.bean.travel.OneDayTourInfoBean
import cn.quadavan.module_api.bean.travel.SectionAreaBean
import cn.quadavan.module_api.mvvm.bus.BusViewModel
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import cn.quadavan.module_api.mvvm.order.OrderViewModel
import cn.quadavan.module_api.mvvm.pay.PayViewModel
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.bean.VehicleGpsInfo
import cn.quadavan.module_travel.databinding.TravelActivityOrderDetailNewBinding
import cn.quadavan.module_travel.databinding.TravelDialogConfirmOrderBinding
import cn.quadavan.module_travel.databinding.TravelDialogDriverServiceFeedbackBinding
import cn.quadavan.module_travel.databinding.TravelDialogItineraryNoticeBinding
import cn.quadavan.module_travel.databinding.TravelDialogPassengerBinding
import cn.quadavan.module_travel.databinding.TravelLayoutCarShareMatchProgressBinding
import cn.quadavan.module_travel.databinding.TravelLayoutItineraryPlanBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.location.LocationClient
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import comparator.DistanceComparator
import dialog.BasseDialog
import dialog.SeatDialogHelper
import dialog.showPassengerSelectDialog
import extension.formatDepartureTime
import extension.formatTourDepartureTime
import feedback.DriverFeedbackDialog
import feedback.DriverFeedbackDialogClickListener
import helper.CarShareMatchProgressHelper
import helper.ItineraryPlanViewHelper
import helper.OrderCountdownTimer
import listener.ConfirmClickListener
import location.LocationHelper
import navigation.MapNavigationLauncher
import orderadapter.OrderSectionDetailAdapter
import orderadapter.PassengerSelectAdapter
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import request.ChangeTicketCallback
import request.ContactUpdateRequest
import request.DriverFeedbackItem
import request.FeedbackSubmitRequest
import request.OrderModifyStatusRequest
import request.PassengerUpdateRequest
import request.RebindCarryChildRequest
import section.SectionAreaHelper
import share.ShareType
import timer.CodeCountDownTimer
import widget.DialogClickListener
import widget.LineItemDecoration

/**
 * 一日游订单详情页
 */
@Route(path = "/module_travel/travel_order_detail_NEW")
class TravelOrderDetailNewActivity : BaseVMActivity<TravelActivityOrderDetailNewBinding>(), View.OnClickListener {

    @Autowired
    lateinit var orderNum: String

    //入口来源
    @Autowired
    lateinit var fragmentOrder: String

    //跳转时携带的服务tab，10为一日游
    @Autowired
    lateinit var optionTab: OrderOptionMenu

    /**
     * The view models are assigned in initView. Every request and observer goes through them, so
     * the lateinit fields must be set before initObserve or initData runs.
     */
    private lateinit var orderViewModel: OrderViewModel
    /**
     * Used only for the one-day tour info query, which is made when the order has more than 9
     * seats.
     */
    private lateinit var travelViewModel: TravelViewModel
    lateinit var mineViewModel: MineViewModel
    /**
     * Handles the combination cost check and both prepay requests. Its results arrive in
     * onCombineCostChecked, onPrepayResult and the matching error handlers.
     */
    private lateinit var payViewModel: PayViewModel
    /**
     * Used for rebinding and clearing carry-child seats. Both results come back as ErrorBean,
     * where errorCode 0 means success.
     */
    private lateinit var busViewModel: BusViewModel

    //订单区间明细
    private lateinit var orderSectionDetailAdapter: OrderSectionDetailAdapter

    /**
     * Set by onDriverFeedbackLoaded and cleared by onDriverFeedbackError. A null value hides the
     * feedback entry. After a successful submit only its hasSubmitted flag is flipped locally, and
     * nothing is fetched again.
     */
    private var driverFeedback: DriverFeedbackBean? = null

    /**
     * Loaded only for orders with more than 9 seats, keyed by the first section's end area. While
     * it is null the tour title and agency rows are hidden, the cost detail gets only the order,
     * and the complaint title falls back to the station names.
     */
    private var oneDayTourInfo: OneDayTourInfoBean? = null

    /**
     * The wait-for-payment countdown. initWaitPayCountDownTimer cancels and replaces it on each
     * load in state 1, and onDestroy cancels it.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * 当前定位位置
     */
    var mLocationClient: LocationClient? = null
    /**
     * Set in setViewData to 20 for CAR_SHARE and 1 otherwise, then passed to the passenger picker
     * screens. getArrangeType is a separate mapping that gives 4 for BUS.
     */
    private var arrangeType: Int = 1
    /**
     * Latest device location fix. The 0.0 defaults, together with an empty locAddress, tell
     * initNavAddress that no fix exists yet and a location request is needed.
     */
    private var locLat: Double = 0.0
    private var locLng: Double = 0.0
    /**
     * Destination of the navigation request in progress. initNavAddress stores it before a fix
     * arrives, so the location callback can open the map with both ends.
     */
    private var navLat: Double = 0.0
    private var navLng: Double = 0.0
    private var navAddress = ""
    private var locAddress = ""

    /**
     * Items of the "more" popup, rebuilt by initMoreOptionData on each render. initMoreOptionPop
     * reads the list as it is when the popup opens.
     */
    private var optionList: MutableList<OrderOptionMenu> = mutableListOf()
    /**
     * Bottom tab items, rebuilt by initCommonOptionTabData and handed to optionTabAdapter.
     */
    private var optionTabList: MutableList<OrderOptionMenu> = mutableListOf()
    /**
     * Passengers still active on the order, rebuilt in setViewData from every section. The change,
     * refund, sign and carry-child flows all start from this list, and the dialogs copy its
     * element references rather than the objects themselves.
     */
    private var orderPassengerList: MutableList<OrderPassenger> = mutableListOf()
    private lateinit var optionTabAdapter: OrderOptionAdapter

    /**
     * Set after each successful load and after a payment URL is opened. onResume then reloads once
     * and clears the flag, so returning to this screen after any loaded state fetches the order
     * again.
     */
    private var isRefreshDetail = false
    //是否可以切换联系人信息
    var isUpdateContact = false
    /**
     * Decides what the bus_contract_sign_info event does. When true (sign-only tab 15), it
     * reloads. When false (pay tab for CAR_SHARE), it continues into initPrepaymentDialog.
     */
    var isOnlySign = false
    /**
     * Seeded from the cached company in setCompanyInfo, then overwritten when the server check
     * answers in onCompanyUseChecked or onCompanyUseError.
     */
    private var isCompanyPaymentUsed = false        // 是否使用企业预付款支付
    /**
     * Agreement from the last signing event. singleOrderPay sends its path and name only for
     * CAR_SHARE orders.
     */
    var originalAgreement: AgreementSignInfo? = null
    // Set when a navigation is requested; only the first location fix after that is used
    var isFirst = false
    /**
     * The itinerary notice in setViewData is shown only while this is true, and is cleared after
     * the first showing. initView sets it from whether the screen was opened without a pending tab
     * (tabId -1).
     */
    private var isNoticeOnlyShow = true
    /**
     * Passengers chosen for a change or refund. Each selection dialog clears and refills it.
     * goToChangeTicket, goToRefundSeat, isCarryChildren and rebindCarryChild read it.
     */
    private var selectPassengerList: MutableList<OrderPassenger> = mutableListOf()
    /**
     * Passengers left out of the current change or refund. It is sent to the refund screen, and
     * rebindCarryChild searches it for the item to clear.
     */
    private var unSelectPassengerList: MutableList<OrderPassenger> = mutableListOf()

    /**
     * 0 means the carry-child question came from a ticket change and 1 from a seat refund.
     * onCarryChildChecked reads it after a rebind to choose the next screen.
     */
    private var optionType: Int = -1

    /**
     * Built from the first section in setViewData and passed to the schedule and vehicle location
     * screens. setViewData also registers both areas with SectionAreaHelper when cached area JSON
     * exists.
     */
    private var startArea: AreaBean? = null
    private var endArea: AreaBean? = null

    /**
     * 订单总价
     */
    private var payTotalPrice: Int = 0

    /**
     * 选择清除的儿童座椅乘客订单号
     */
    private var clearCarryChildOrderItemNo = ""

    /**
     * 行程合并预下单检查
     */
    private var combineCostCheck: CombineCostCheckBean? = null

    /**
     * 选择的支付类型
     * Defaults to 1 (in-app pay) until another prepayment type is chosen.
     */
    private var prepaymentTypeId: Int = 1

    /**
     * 选择的支付方式的钱包签名
     */
    private var walletSign: String = ""

    /**
     * Read only by singleOrderPay, and only when prepaymentTypeId is 6. It is then encrypted and
     * uppercased before being sent.
     */
    var payPwd: String = ""

    /**
     * 选择的乘客
     */
    var selectPassenger: PassengerBean? = null

    /**
     * 更换的乘客
     */
    private var changePassenger: OrderPassenger? = null

    /**
     * 修改类型
     */
    private var modifyType: Int = 0

    /**
     * 当前订单存在儿童乘客
     */
    private var isCarryChild: Boolean = false

    /**
     * The first cached company, but only when it serves this business type and cooperationType is
     * 1; otherwise null. checkCompanyUsePayment returns early on null, and the company password
     * flows dereference it with !!.
     */
    var companyVo: CompanyVo? = null

    /**
     * Replaced on every successful load. Most readers index orderArgSectionDetails[0] and, in some
     * flows, contacts[0], so they expect at least one section (and one contact where used).
     */
    private lateinit var orderDetail: SingleOrderDetailBean

    /**
     * Used only to build VehicleGpsInfo. For example, an order with type "BUS" gets 4, while any
     * unknown type falls back to 1, like ICT.
     */
    private fun getArrangeType(): Int {
        return when (orderDetail.orderBusinessType) {
            "BUS" -> 4
            "CAR_SHARE" -> 20
            "ICT" -> 1
            else -> 1
        }
    }

    /**
     * Splits the order by seat count for the bus schedule screen. For example, seatTotalNum 7
     * gives 2 and 12 gives 1.
     */
    private fun getBusType(): Int {
        return when {
            orderDetail.seatTotalNum <= 9 -> 2
            orderDetail.seatTotalNum > 9 -> 1
            else -> {
                0
            }
        }
    }

    /**
     * Returns 1 as soon as one passenger carries children, not a count. As a side effect it
     * records that passenger's orderItemNo in clearCarryChildOrderItemNo, which tab 16 later
     * sends. Because of this, the field reflects the passenger list as of the last render.
     */
    private fun getCarryChildCount(): Int {
        orderPassengerList.forEach {
            if (it.carryChildCount > 0) {
                clearCarryChildOrderItemNo = it.orderItemNo
                return 1
            }
        }
        return 0
    }

    /**
     * 通过费用类型获取费用
     */
    private fun getOrderCostItemByCode(type: String): OrderCostItem? {
        // Linear search that returns the first cost item with a matching itemType, or null when
        // none matches. setTourAddedServiceView uses it for the dining and room fees.
        for (item in orderDetail.orderCostItems) {
            if (item.itemType == type) {
                return item
            }
        }
        return null
    }

    /**
     * 检查公司是否有使用专属公司账户
     */
    private fun checkCompanyUsePayment() {
        // Asks the server whether the company can pay. Business type 5 is used for CAR_SHARE and 1
        // otherwise, the same codes setCompanyInfo matches in bizType. The answer lands in
        // onCompanyUseChecked or onCompanyUseError.
        val vo = companyVo ?: return
        mineViewModel.checkCompanyUsePayment(
            Gson().toJson(
                CompanyPaymentCheckRequest(
                    if (orderDetail.orderBusinessType == "CAR_SHARE") 5 else 1,
                    vo.id
                )
            ).toRequest()
        )
    }

    /**
     * Prepays a combined order with order type 3 and the combination number. Unlike
     * singleOrderPay, no password, wallet sign or agreement is sent.
     */
    private fun combineOrderPay(bean: CombineCostCheckBean) {
        val combineOrderPrepayRequest = PrepayRequestBody(
            3,
            bean.orderCombinationNo, prepaymentTypeId
        )
        showLoading()
        payViewModel.travelOrderPrepay(Gson().toJson(combineOrderPrepayRequest).toRequest())
    }

    /**
     * Entered from onActivityResult with the method chosen on the payment screen. The type and
     * wallet sign are stored first because both prepay builders and onPrepayResult read
     * prepaymentTypeId. A combination kept by initPrepaymentDialog takes the combined path;
     * otherwise the single order is paid.
     */
    private fun executeOrderPay(orderPaymentType: OrderPaymentType) {
        prepaymentTypeId = orderPaymentType.paymentTypeId
        walletSign = orderPaymentType.walletSign
        combineCostCheck?.also {
            combineOrderPay(it)
        } ?: singleOrderPay()
    }

    /**
     * For tour orders (more than 9 seats), states 2 and 3 get fixed labels. Every other case uses
     * the server's text. For example, state 2 with 12 seats shows "待游玩".
     */
    private fun getOrderStatusName(): String {
        return when (orderDetail.finalOrderStates) {
            2 -> {
                if (orderDetail.seatTotalNum > 9) {
                    "待游玩"
                } else {
                    orderDetail.finalOrderStatesTxt
                }
            }
            3 -> {
                if (orderDetail.seatTotalNum > 9) {
                    "行程结束"
                } else {
                    orderDetail.finalOrderStatesTxt
                }
            }
            else -> orderDetail.finalOrderStatesTxt
        }
    }

    /**
     * 一日游的执行状态
     */
    private fun getTourFinalOrderStatesTxt(): String {
        // Builds the header text for CAR_SHARE tour orders by prefixing "一日游" to a state phrase.
        // For example, state -3 gives "一日游已取消". Unknown states append the server text after the
        // prefix.
        val sb = StringBuilder()
        sb.append("一日游")
        when (orderDetail.finalOrderStates) {
            2 -> sb.append("预定成功")
            3 -> {
                sb.append("行程结束，期待再见")
            }
            5 -> sb.append("行程已变更")
            -1 -> sb.append("预约失败")
            -2, -3, -4 -> {
                sb.append("已取消")
            }
            else -> sb.append(orderDetail.finalOrderStatesTxt)
        }

        return sb.toString()
    }

    /**
     * The contact person comes from contacts[0]. When children are not kept, carryChildCount is
     * zeroed on the selected passengers. These are the same objects held by orderPassengerList, so
     * the change lasts until the next reload.
     */
    private fun goToChangeTicket(isCarryChild: Boolean) {
        val passengerBean = PassengerBean(
            userName = orderDetail.contacts[0].name,
            mobile = orderDetail.contacts[0].phone
        )
        if (!isCarryChild) {
            selectPassengerList.forEach { it.carryChildCount = 0 }
        }
        // isAllChange is true only when every active passenger was selected. A null agreement list
        // is sent as an empty list.
        val changeTicket = ChangeTicket(
            orderNo = orderDetail.orderNo,
            arrangeSectionNo = orderDetail.orderArgSectionDetails[0].arrangeSectionNo,
            passengerList = selectPassengerList,
            contactPerson = passengerBean,
            addressesList = orderDetail.orderArgSectionDetails[0].orderDetailAddresses,
            orderTime = orderDetail.orderArgSectionDetails[0].departureTime,
            isChange = true,
            orderCouponId = orderDetail.couponId,
            payType = orderDetail.orderPayType,
            isCarryChild = isCarryChild,
            isAllChange = (selectPassengerList.size == orderPassengerList.size),
            busAgreement = orderDetail.orderAgreements ?: arrayListOf()
        )
        // CAR_SHARE orders go to the bus schedule with the seat-based busType. Others go to the
        // single schedule limited to the first section's line.
        if (orderDetail.orderBusinessType == "CAR_SHARE") {
            ArouterNavigator.navigate(
                this,
                "/module_travel/bus_schedule", mapOf(
                    "busType" to getBusType(),
                    "startArea" to startArea,
                    "endArea" to endArea,
                    "changeTicket" to changeTicket
                )
            )
        } else {
            ArouterNavigator.navigate(
                this,
                "/module_travel/single_schedule", mapOf(
                    "lineIds" to arrayListOf(orderDetail.orderArgSectionDetails[0].lineId),
                    "startArea" to startArea,
                    "endArea" to endArea,
                    "changeTicket" to changeTicket
                )
            )
        }
    }

    /**
     * Zeroes carryChildCount on the shared passenger objects when children are not kept, then
     * opens the refund screen. travelOrderType is 1 for orders with more than 9 seats and 0
     * otherwise.
     */
    private fun goToRefundSeat(isHasChild: Boolean) {
        if (!isHasChild) {
            selectPassengerList.forEach { it.carryChildCount = 0 }
        }
        ArouterNavigator.navigate(
            this, "/module_travel/travel_refund_seat_new", mapOf(
                "orderNo" to orderDetail.orderNo,
                "travelOrderType" to if (orderDetail.seatTotalNum > 9) 1 else 0,
                "arrangeNo" to orderDetail.arrangeNo,
                "passengerList" to selectPassengerList,
                "unPassengerList" to unSelectPassengerList,
                "orderBusinessType" to orderDetail.orderBusinessType,
                "payType" to orderDetail.orderPayType
            )
        )
    }

    /**
     * Must run before the first render, because setViewData and initCommonOptionTabData write into
     * both lateinit adapters. A tapped tab's menu object is passed straight to
     * initOptionItemClick.
     */
    private fun initAdapter() {
        orderSectionDetailAdapter =
            OrderSectionDetailAdapter(R.layout.travel_adapter_order_section_detail_new)
        mVB.rvSectionDetail.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = orderSectionDetailAdapter
        }

        optionTabAdapter = OrderOptionAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                initOptionItemClick(adapter.data[position] as OrderOptionMenu)
            }
        }

        mVB.rvOptionTab.apply {
            // Wrapping row layout, so any number of tabs flows onto further lines.
            layoutManager = FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
            adapter = optionTabAdapter
        }
    }

    /**
     * Works on a copy of the active passengers, so the dialog's list is separate from
     * orderPassengerList, although the elements are shared.
     */
    private fun initChangeTicketDialog() {
        val passengerList: MutableList<OrderPassenger> = arrayListOf()
        orderPassengerList.forEach {
            passengerList.add(it)
        }

        // With one passenger there is nothing to choose. The child flag is read from that
        // passenger and the change flow starts at once.
        if (passengerList.size == 1) {
            isCarryChild = isCarryChildren()
            //单人使用默认全部改签
            selectPassengerList.clear()
            selectPassengerList.addAll(passengerList)

            unSelectPassengerList.clear()
            goToChangeTicket(isCarryChild)
            return
        }

        val context = mContext
        // Tour orders (more than 9 seats) use "change booking" wording. The adapter receives the
        // inverse flag, and ConfirmClickListener receives the flag itself.
        val isChange = if (orderDetail.seatTotalNum > 9) true else false
        val orderBusinessType = orderDetail.orderBusinessType

        // Called by ConfirmClickListener with the chosen and remaining passengers. A partial
        // change that includes a passenger carrying children first asks whether to keep the child
        // seat (type 0). Otherwise it goes straight to the change screen.
        val onConfirmClick: (MutableList<OrderPassenger>, MutableList<OrderPassenger>) -> Unit =
            { selectList, unSelectList ->
                selectPassengerList.clear()
                selectPassengerList.addAll(selectList)

                unSelectPassengerList.clear()
                unSelectPassengerList.addAll(unSelectList)

                //有携童的情况下需要判断是否全改
                if (isCarryChildren() && selectList.size != passengerList.size) {
                    // The answer continues in showSeatHasCarryChildrenDialog, either straight to
                    // the change screen or through rebindCarryChild.
                    showSeatHasCarryChildrenDialog(0)
                } else {
                    isCarryChild = isCarryChildren()
                    goToChangeTicket(isCarryChild)
                }
            }
        UiUtils.createDialog(context, 1.0, gravity = Gravity.BOTTOM).apply {
            val dialogBinding = TravelDialogPassengerBinding.inflate(layoutInflater)
            setContentView(dialogBinding.root)

            val title = if (isChange) "选择变更预订游客" else "选择改签座位"
            dialogBinding.tvTitle.text = title
            val confirmTxt = if (isChange) "确认变更预订" else "确认改签"
            dialogBinding.tvConfirm.text = confirmTxt

            // Resets selection flags on the shared passenger objects, so choices from an earlier
            // dialog do not reappear.
            passengerList.forEach {
                it.isSelected = false
            }
            val dialogPassengerAdapter = PassengerSelectAdapter(!isChange).apply {
                setList(passengerList)
                // Each tap toggles that passenger's flag, then the whole list is redrawn.
                setOnItemClickListener { _, _, position ->
                    data[position].isSelected = !data[position].isSelected
                    notifyDataSetChanged()
                }
            }

            dialogBinding.rvPassenger.run {
                layoutManager = LinearLayoutManager(this.context)
                val itemDecoration =
                    LineItemDecoration(this.context).apply {
                        paint.setColor(this@run.context.getColor(R.color.color_EE))
                        lineHeight = ArouterNavigator.dpToPx(1f)
                    }
                addItemDecoration(itemDecoration)
                adapter = dialogPassengerAdapter
            }

            dialogBinding.btnClose.setOnClickListener(DialogClickListener(this, 10))
            dialogBinding.btnCancel.setOnClickListener(DialogClickListener(this, 11))
            dialogBinding.tvConfirm.setOnClickListener(
                ConfirmClickListener(
                    passengerList, context, isChange,
                    orderBusinessType, onConfirmClick, this
                )
            )

            show()
        }
    }

    /**
     * The pay tab takes precedence over the sign tab, so at most one of them appears, and "有疑问"
     * (13) is always last. For example, a 7-seat order with the pay, refund and modify flags set
     * gives 去支付, 退座, 改签, 有疑问.
     */
    private fun initCommonOptionTabData() {
        optionTabList.clear()
        if (orderDetail.payBtnIsShow)
            optionTabList.add(OrderOptionMenu("去支付", 0))
        else if (orderDetail.agreementBtnIsShow)
            optionTabList.add(OrderOptionMenu("签署协议", 15))
        if (orderDetail.refundBtnIsShow)
            optionTabList.add(
                OrderOptionMenu(
                    if (orderDetail.seatTotalNum > 9) "取消预订" else "退座",
                    5
                )
            )
        // Ticket change is offered only for orders with 9 seats or fewer.
        if (orderDetail.modifyArrangeBtnIsShow && orderDetail.seatTotalNum <= 9)
            optionTabList.add(OrderOptionMenu("改签", 1))
        optionTabList.add(OrderOptionMenu("有疑问", 13))
        optionTabAdapter.setList(optionTabList)
    }

    /**
     * A wrong-password message offers retry or recovery. Button 1 opens the forgot-password
     * screen, and any other button reopens the password input. Other messages get only an
     * acknowledge button.
     */
    private fun initCompanyPayPwsDialog(msg: String) {
        if (msg.contains("密码输入错误"))
            UiUtils.showDialog(
                mContext,
                message = msg,
                cancelText = "重新输入",
                confirmText = "忘记密码",
                buttonClick = {
                    if (it == 1)
                        ArouterNavigator.navigate(
                            this,
                            "/module_home/company_forgot_pay_password"
                        )
                    else
                        showPwdInputDialog()
                })
        else
            UiUtils.showDialog(mContext, message = msg, cancelText = "", confirmText = "知道了")
    }

    /**
     * Each item is added only when the matching flag from the server is set. Address change and
     * the trip sheet also require 9 seats or fewer. The "more" button is hidden when no item
     * qualifies.
     */
    private fun initMoreOptionData() {
        optionList.clear()
        if (!orderDetail.agreementUrl.isNullOrEmpty())
            optionList.add(OrderOptionMenu("查看协议", 14))

        if ((orderDetail.modifyAddressBtnIsShow) && (orderDetail.seatTotalNum <= 9)) {
            optionList.add(OrderOptionMenu("改地址", 2))
        }

        if (orderDetail.modifyContactBtnIsShow)
            optionList.add(OrderOptionMenu("更换联系人", 3))
        if (orderDetail.modifyPassengerBtnIsShow)
            optionList.add(
                OrderOptionMenu(
                    if (orderDetail.seatTotalNum > 9) "更换游客" else "更换乘车人",
                    4
                )
            )
        if (orderDetail.deleteBtnIsShow)
            optionList.add(OrderOptionMenu("删除", 6))
        if (orderDetail.cancelBtnIsShow)
            optionList.add(OrderOptionMenu("取消", 7))
        if (orderDetail.invoiceBtnIsShow)
            optionList.add(OrderOptionMenu("开发票", 8))
        if (orderDetail.invoiceStatus == 1)
            optionList.add(OrderOptionMenu("查看发票", 17))
        if ((orderDetail.tripBtnIsShow) && (orderDetail.seatTotalNum <= 9)) {
            optionList.add(OrderOptionMenu("行程单", 9))
        }
        if (orderDetail.complaintBtnIsShow)
            optionList.add(OrderOptionMenu("投诉", 10))
        if (orderDetail.commentBtnIsShowx)
            optionList.add(OrderOptionMenu("去评价", 11))
        // Calling getCarryChildCount here also fills clearCarryChildOrderItemNo, which tab 16
        // sends.
        if (getCarryChildCount() > 0)
            optionList.add(OrderOptionMenu("清除携带儿童", 16))
        if (optionList.size == 0)
            UiUtils.hide(mVB.tvMore)
        else
            UiUtils.show(mVB.tvMore)
    }

    /**
     * The popup is anchored below the "more" button. A chosen item is cast back to OrderOptionMenu
     * and handled the same way as a bottom tab.
     */
    private fun initMoreOptionPop() {
        XPopup.Builder(this)
            .atView(mVB.tvMore)
            .offsetY(20)
            .asCustom(MoreOptionPop(mContext, optionList,
                { type ->
                    initOptionItemClick(type as OrderOptionMenu)
                }).setArrowRadius(XPopupUtils.dp2px(mContext, 3f))
                .setBubbleBgColor(getColor(R.color.color_FF))
            )
            .show()
    }

    /**
     * Stops any earlier client before creating a new one, so only one stays active. Fixes are
     * ignored unless isFirst is set; the first fix after a navigation request stores the location
     * and opens the map choice. When the address is missing, "我的位置" is used as the label.
     */
    private fun initLocationClient() {
        mLocationClient?.stop()
        mLocationClient = LocationHelper.createLocationClient(
            mContext
        ) { location ->
            if (location != null && isFirst) {
                isFirst = false
                locLat = location.latitude
                locLng = location.longitude
                locAddress = location.addrStr ?: "我的位置"
                showMapNavDialog()
            }
        }
        mLocationClient?.start()
    }

    /**
     * After permission is granted, a fresh location client is started. Its first fix, with isFirst
     * set, then completes the navigation started in initNavAddress.
     */
    private fun initLocationPermission() {
        ArouterNavigator.requestPermission(this, false, "定位权限",
            "用于基于您的位置确定服务城市、进行乘车点匹配和导航",
            "location",
            PermissionConstants.locationPermission) {
                initLocationClient()
            }
    }

    /**
     * Navigation is offered only for orders in state 2. With no stored fix, the permission and
     * location path opens the map later. With a fix, the map opens at once, using a location
     * possibly taken earlier.
     */
    private fun initNavAddress(lat: Double, lng: Double, address: String) {
        if (orderDetail.finalOrderStates == 2) {
            navLat = lat
            navLng = lng
            navAddress = address
            isFirst = true
            if (locLat == 0.0 || locLng == 0.0 || locAddress == "")
                initLocationPermission()
            else
                showMapNavDialog()
        }
    }

    /**
     * After rendering and the company check, state 3 orders also load driver feedback questions.
     * Orders with more than 9 seats keep the loading state until tour info arrives, and
     * onOneDayTourInfoLoaded shows the content.
     */
    private fun onOrderDetailLoaded(activity: TravelOrderDetailNewActivity, orderDetail: SingleOrderDetailBean) {
        with(activity) {
            hideLoading()
            this.orderDetail = orderDetail
            setViewData()
            setCompanyInfo()
            isRefreshDetail = true
            if (this.orderDetail.finalOrderStates == 3)
                queryFeedbackQuestions()
            if (orderDetail.seatTotalNum > 9)
                queryOneDayTourInfo()
            else
                mVB.stateLayout.showContent()
        }
    }

    /**
     * On success the pending optionTab is replaced before reloading. setViewData replays optionTab
     * on each render unless its tabId is -1 or 10.
     */
    private fun onOrderUpdateResult(activity: TravelOrderDetailNewActivity, bean: ErrorBean) {
        with(activity) {
            hideLoading()
            if (bean.errorCode == 0) {
                UiUtils.showToast(this, "已更新")
                optionTab = OrderOptionMenu()
                initData()
            } else
                UiUtils.showToast(this, bean.errorMsg)
        }
    }

    /**
     * Shows the server message in the state layout. Its retry listener, set in initListener,
     * queries the order again.
     */
    private fun onOrderDetailError(activity: TravelOrderDetailNewActivity, bean: ErrorBean) {
        with(activity) {
            mVB.stateLayout.showError(bean.errorMsg)
        }
    }

    /**
     * Stores the feedback and updates the entry. setDriverFeedbackView may also open the dialog
     * for a pending tab 20.
     */
    private fun onDriverFeedbackLoaded(activity: TravelOrderDetailNewActivity, feedback: DriverFeedbackBean) {
        with(activity) {
            driverFeedback = feedback
            setDriverFeedbackView()
        }
    }

    /**
     * Any load failure hides the feedback entry.
     */
    private fun onDriverFeedbackError(activity: TravelOrderDetailNewActivity, bean: ErrorBean) {
        with(activity) {
            driverFeedback = null
            setDriverFeedbackView()
        }
    }

    /**
     * Success marks the stored feedback as submitted, so the entry reads "已完成" and
     * showDriverFeedbackDialog stops opening.
     */
    private fun onDriverFeedbackSubmitted(activity: TravelOrderDetailNewActivity, bean: ErrorBean) {
        with(activity) {
            hideLoading()
            if (bean.errorCode == 0) {
                UiUtils.showToast(this, "已提交")
                driverFeedback!!.hasSubmitted = true
                setDriverFeedbackView()
            } else
                UiUtils.showToast(this, bean.errorMsg)
        }
    }

    /**
     * On success the order lists are told to refresh and this screen closes. On failure only the
     * message is shown.
     */
    private fun onRefundResult(activity: TravelOrderDetailNewActivity, bean: ErrorBean) {
        with(activity) {
            hideLoading()
            if (bean.errorCode == 0) {
                UiUtils.showToast(this, "已退款")
                LiveEventBus.get("travel_order_refresh", Boolean::class.java).post(true)
                finish()
            } else UiUtils.showToast(this, bean.errorMsg)
        }
    }

    /**
     * Same pattern as a refund, but it posts travel_order_delete.
     */
    private fun onDeleteResult(activity: TravelOrderDetailNewActivity, bean: ErrorBean) {
        with(activity) {
            hideLoading()
            if (bean.errorCode == 0) {
                UiUtils.showToast(this, "已删除")
                LiveEventBus.get("travel_order_delete", Boolean::class.java).post(true)
                finish()
            } else UiUtils.showToast(this, bean.errorMsg)
        }
    }

    /**
     * The server decides whether the modification chosen in tabs 1–4 is still allowed. Only if it
     * is does setOrderModifyStatus continue with the stored modifyType.
     */
    private fun onOrderModifyResult(activity: TravelOrderDetailNewActivity, bean: OrderModifyBean) {
        with(activity) {
            hideLoading()
            if (bean.modifyStatus) {
                setOrderModifyStatus()
            } else UiUtils.showToast(this, bean.msgTips)
        }
    }

    private fun onOrderActionError(activity: TravelOrderDetailNewActivity, bean: ErrorBean) {
        with(activity) {
            hideLoading()
            UiUtils.showToast(this, bean.errorMsg)
        }
    }

    /**
     * A non-empty combination number means the order can be paid together with others. The server
     * message is shown, and only button 1 pays with the combination, while other buttons drop the
     * payment. Without a combination the normal payment dialog opens.
     */
    private fun onCombineCostChecked(activity: TravelOrderDetailNewActivity, bean: CombineCostCheckBean?) {
        with(activity) {
            hideLoading()
            if (bean != null && bean.orderCombinationNo.isNotEmpty())
                UiUtils.showDialog(mContext, message = bean.message,
                    buttonClick = {
                        if (it == 1)
                            initPrepaymentDialog(bean)
                    })
            else
                initPrepaymentDialog(null)
        }
    }

    private fun onPrepayError(activity: TravelOrderDetailNewActivity, bean: ErrorBean) {
        with(activity) {
            hideLoading()
            UiUtils.showToast(this, bean.errorMsg)
        }
    }

    /**
     * The reaction depends on the payment type chosen before the request. For type 1, a missing
     * prePay reloads, and otherwise the payment SDK starts with payChannel 0. For type 2, a URL is
     * opened in a browser and isRefreshDetail makes onResume reload. Type 6 always reloads. Any
     * other type reloads only on TRADE_SUCCESS and otherwise shows the returned message.
     */
    private fun onPrepayResult(activity: TravelOrderDetailNewActivity, bean: OrderPrePayBean?) {
        with(activity) {
            hideLoading()
            when (prepaymentTypeId) {
                1 -> {
                    if (bean?.prePay == null)
                        activity.apply {
                            optionTab = OrderOptionMenu()
                            initData()
                        }
                    else {
                        PayConfig.payChannel = 0
                        ServiceLocator.startPay(bean, mContext)
                    }
                }
                2 -> {
                    if (bean?.codeUrl == null)
                        activity.apply {
                            optionTab = OrderOptionMenu()
                            initData()
                        }
                    else {
                        mContext.apply {
                            if (!bean.codeUrl.isNullOrEmpty())
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW, Uri.parse(bean.codeUrl)
                                    )
                                )
                        }
                        isRefreshDetail = true
                    }
                }
                6 -> {
                    optionTab = OrderOptionMenu()
                    initData()
                }
                else -> {
                    when (bean?.prePay?.payStatus) {
                        "TRADE_SUCCESS" -> {
                            optionTab = OrderOptionMenu()
                            initData()
                        }
                        else -> UiUtils.showToast(
                            this,
                            bean?.prePay?.errMsg.toString()
                        )
                    }
                }
            }
        }
    }

    private fun onPrepayQueryError(activity: TravelOrderDetailNewActivity, bean: ErrorBean) {
        with(activity) {
            hideLoading()
            UiUtils.showToast(this, bean.errorMsg)
        }
    }

    /**
     * Result of rebindCarryChild. On success the child seat has moved, so isCarryChild becomes
     * false. On failure the child stays with the selection and the error is shown. Either way the
     * flow continues to the change (optionType 0) or refund screen, and only success also reloads
     * the order.
     */
    private fun onCarryChildChecked(activity: TravelOrderDetailNewActivity, bean: ErrorBean) {
        with(activity) {
            hideLoading()
            isCarryChild = bean.errorCode != 0
            if (bean.errorCode != 0)
                UiUtils.showToast(this, bean.errorMsg)
            if (optionType == 0)
                goToChangeTicket(isCarryChild)
            else
                goToRefundSeat(isCarryChild)

            if (bean.errorCode == 0)
                initData()
        }
    }

    /**
     * On success the order is reloaded, so the "清除携带儿童" item disappears once no passenger carries
     * children.
     */
    private fun onCarryChildCleared(activity: TravelOrderDetailNewActivity, bean: ErrorBean) {
        with(activity) {
            hideLoading()
            if (bean.errorCode == 0) {
                UiUtils.showToast(this, "已清除携带儿童")
                activity.initData()
            } else
                UiUtils.showToast(this, bean.errorMsg)
        }
    }

    /**
     * Company payment counts as usable when either the corporate account or the credit account is
     * available.
     */
    private fun onCompanyUseChecked(activity: TravelOrderDetailNewActivity, bean: CheckCompanyUseBean) {
        activity.isCompanyPaymentUsed = bean.corporateAccountDto.availability || bean.corporateCreditAccountDto.availability
    }

    private fun onCompanyUseError(activity: TravelOrderDetailNewActivity, bean: ErrorBean) {
        activity.isCompanyPaymentUsed = false
    }

    /**
     * Central dispatcher for bottom tabs, popup items and replayed pending tabs. Each branch reads
     * orderDetail, so it must only be reached after a load.
     */
    private fun initOptionItemClick(optionTab: OrderOptionMenu) {
        when (optionTab.tabId) {
            0 -> {
                when (orderDetail.orderBusinessType) {
                    "ICT" -> {                          //去支付
                        showLoading()
                        payViewModel.combinationCostQuery(orderDetail.orderNo)
                    }

                    "BUS" -> {
                        initPrepaymentDialog(null)
                    }

                    "CAR_SHARE" -> {             //包车签字
                        // 企业预付款方式下企业支付不可用时不能继续
                        if (prepaymentTypeId == 6 && !isCompanyPaymentUsed) {
                            UiUtils.showToast(this, "企业支付不可用")
                            return
                        }
                        isOnlySign = false
                        // Converts active passengers for the signing screen. passengerTypeCode 1
                        // maps to userType 1 and everything else to 2, and ID and mobile are
                        // passed both masked and in full.
                        val changePassenger: ArrayList<PassengerBean> = arrayListOf()
                        for (passengerBean in orderPassengerList) {
                            changePassenger.add(
                                PassengerBean(
                                    userType = if (passengerBean.passengerTypeCode == 1) 1 else 2,
                                    userName = passengerBean.passengerName,
                                    hideIdCard = CommonUtils.hideCertNum(passengerBean.certNum),
                                    idCard = passengerBean.certNum,
                                    hideMobile = CommonUtils.hideMobile(passengerBean.passengerMobile),
                                    mobile = passengerBean.passengerMobile,
                                    isSelected = false,
                                )
                            )
                        }

                        ArouterNavigator.navigate(
                            this, "/module_travel/bus_contract_sign",
                            mapOf(
                                "formType" to 3,
                                "travelOrderType" to if (orderDetail.seatTotalNum <= 9) 0 else 1,
                                "arrangeNo" to orderDetail.arrangeNo,
                                "originalPassengerList" to changePassenger,
                                "changePassengerList" to ArrayList<PassengerBean>(),
                                "orderNo" to orderDetail.orderNo,
                                "isChange" to false
                            )
                        )
                    }
                }
            }

            // These four share one server check. modifyType is kept so setOrderModifyStatus knows
            // what to open once onOrderModifyResult gets permission.
            1, 2, 3, 4 -> {
                modifyType = optionTab.tabId
                showLoading()
                orderViewModel.travelOrderCheckModifyStatus(RequestEncoder.encode(Gson().toJson(OrderModifyStatusRequest(orderDetail.orderNo, modifyType))))
            }

            5 -> {                                           //5退座
                initRefundSeatDialog()
            }

            6 -> {                                           //6删除订单
                UiUtils.showConfirmDialog(
                    mContext,
                    message = "确定删除？",
                    callback = {
                        deleteOrderOptionClick(it)
                    }
                )
            }
            // The cancel screen is opened with zero service fee and zero refund amount.
            7 -> {                                           //7申请退款
                ArouterNavigator.navigate(
                    this, "/module_travel/travel_order_cancel",
                    mapOf(
                        "formType" to 1,
                        "orderNo" to orderDetail.orderNo,
                        "orderBusinessType" to orderDetail.orderBusinessType,
                        "serviceChargeFee" to 0.0,
                        "actualRefundAmount" to 0.0
                    )
                )
            }
            // bizType 1 for ICT and 2 for every other type, the same rule as tab 17.
            8 -> {                                           //8申请发票
                ArouterNavigator.navigate(
                    this, "/module_home/invoice_order",
                    ServiceLocator.mapOfSingle(if (orderDetail.orderBusinessType == "ICT") 1 else 2, "bizType")
                )
            }
            9 -> {                                           //9查看行程单
                ArouterNavigator.navigate(
                    this, "/module_travel/travel_itinerary",
                    mapOf(
                        "formType" to 0,
                        "orderNo" to orderDetail.orderNo
                    )
                )
            }
            10 -> {                                          //10投诉
                // A non-empty park name is appended in brackets. For example, station "A" with
                // park "P" gives "A(P)", and the title becomes "A(P)—B". Tour orders use the tour
                // title once it has loaded.
                val startPark = if (orderDetail.orderArgSectionDetails[0].startParkName.length != 0) "(${orderDetail.orderArgSectionDetails[0].startParkName})" else ""
                val startName = orderDetail.orderArgSectionDetails[0].startStationName + startPark
                val endPark = if (orderDetail.orderArgSectionDetails[0].endParkName.length != 0) "(${orderDetail.orderArgSectionDetails[0].endParkName})" else ""
                val endName = orderDetail.orderArgSectionDetails[0].endStationName + endPark
                ArouterNavigator.navigate(
                    this, "/module_travel/travel_order_complain",
                    mapOf(
                        "formType" to if (orderDetail.seatTotalNum <= 9) 0 else 1,
                        "orderNo" to orderDetail.orderNo,
                        "orderBusinessType" to orderDetail.orderBusinessType,
                        "orderTime" to orderDetail.orderArgSectionDetails[0].departureTime,
                        "orderTitle" to if (orderDetail.seatTotalNum > 9) {
                            if (oneDayTourInfo == null) "${startName}—${endName}" else oneDayTourInfo!!.title
                        } else {
                            "${startName}—${endName}"
                        }
                    )
                )
            }
            11 -> {                                          //11评价
                ArouterNavigator.navigate(
                    this, "/module_travel/travel_order_comment",
                    mapOf("orderNo" to orderDetail.orderNo)
                )
            }

            13 -> {                                          //联系客服
                UiUtils.callPhone(mContext, "0000-00000000")
            }

            14 -> {                                          //查看协议
                UiUtils.openUrl(mContext, orderDetail.agreementUrl.toString())
            }

            // Same passenger conversion and signing screen as the CAR_SHARE pay tab. With
            // isOnlySign true, the signing event only reloads the order.
            15 -> {                                          //仅签字
                isOnlySign = true
                val changePassenger: ArrayList<PassengerBean> = arrayListOf()
                for (passengerBean in orderPassengerList) {
                    changePassenger.add(
                        PassengerBean(
                            userType = if (passengerBean.passengerTypeCode == 1) 1 else 2,
                            userName = passengerBean.passengerName,
                            hideIdCard = CommonUtils.hideCertNum(passengerBean.certNum),
                            idCard = passengerBean.certNum,
                            hideMobile = CommonUtils.hideMobile(passengerBean.passengerMobile),
                            mobile = passengerBean.passengerMobile,
                            isSelected = false,
                        )
                    )
                }

                ArouterNavigator.navigate(
                    this, "/module_travel/bus_contract_sign",
                    mapOf(
                        "formType" to 3,
                        "travelOrderType" to if (orderDetail.seatTotalNum <= 9) 0 else 1,
                        "arrangeNo" to orderDetail.arrangeNo,
                        "originalPassengerList" to changePassenger,
                        "changePassengerList" to ArrayList<PassengerBean>(),
                        "orderNo" to orderDetail.orderNo,
                        "isChange" to false
                    )
                )
            }

            // Clears the child seat recorded by getCarryChildCount during the last render of the
            // more list.
            16 -> {                                          //清除行程携带儿童座
                UiUtils.showConfirmDialog(
                    mContext,
                    message = "清除行程携带儿童座？",
                    negativeText = "不清除",
                    positiveText = "清除",
                    callback = {
                        clearCarryChildOptionClick(it)
                    }
                )
            }

            17 -> {                                          //17查看发票
                ArouterNavigator.navigate(
                    this, "/module_home/invoice_detail",
                    mapOf(
                        "bizType" to if (orderDetail.orderBusinessType != "ICT") 2 else 1,
                        "mainOrderNo" to orderDetail.orderNo
                    )
                )
            }
        }
    }

    // Confirmation result of the delete order dialog; 1 means confirmed
    private fun deleteOrderOptionClick(which: Int) {
        if (which == 1) {
            showLoading()
            // The order number is JSON-encoded and passed through RequestEncoder. The result
            // arrives in onDeleteResult.
            orderViewModel.travelOrderDelete(RequestEncoder.encode(Gson().toJson(OrderNoRequest(orderDetail.orderNo))))
        }
    }

    // Confirmation result of the clear carry child dialog; 1 means confirmed
    private fun clearCarryChildOptionClick(which: Int) {
        if (which == 1) {
            showLoading()
            // Sends the order number with the recorded orderItemNo. The result arrives in
            // onCarryChildCleared.
            busViewModel.clearCarryChild(
                RequestEncoder.encode(
                    Gson().toJson(
                        ChangeTicketCallback(orderDetail.orderNo, clearCarryChildOrderItemNo)
                    )
                )
            )
        }
    }

    /**
     * Remembers the combination for executeOrderPay. For type 6 with the company usable, isReset 0
     * leads to setting a password and anything else to entering one. Other types open the payment
     * screen for result 10001. The digital wallet is allowed there only without a combination.
     */
    private fun initPrepaymentDialog(combineCostCheckBean: CombineCostCheckBean?) {
        this.combineCostCheck = combineCostCheckBean
        if (prepaymentTypeId == 6) {
            if (isCompanyPaymentUsed) {
                if (companyVo!!.isReset == 0) {
                    showPaymentNotPwdDialog()
                } else {
                    showPwdInputDialog()
                }
            } else {
                UiUtils.showToast(this, "企业支付不可用")
            }
        } else {
            ArouterNavigator.navigateForResult(
                this, "/module_travel/order_payment", mapOf(
                    "totalPrice" to CommonUtils.formatPrice(payTotalPrice),
                    "discountPrice" to "0",
                    "isBuyInsurance" to ((orderDetail.riskMark != null) && orderDetail.riskMark == 1),
                    "isCompanyPaymentUsable" to false,
                    "isDigitalWalletUsable" to ((combineCostCheckBean == null))
                ), 10001
            )
        }
    }

    private fun initWaitPayCountDownTimer(orderEndTime: String?) {
        // Remaining time is the end time minus the device clock. For example, an end at 10:30 read
        // at 10:20 gives 600000 ms. Any earlier timer is cancelled first so only one runs.
        val endTime = CommonUtils.parseTime(orderEndTime!!, "yyyy-MM-dd HH:mm:ss")
        countDownTimer?.cancel()
        countDownTimer = CodeCountDownTimer(endTime - System.currentTimeMillis(), this)
        countDownTimer!!.start()
    }

    /**
     * Builds its own copy of the active passengers for the selection dialog.
     */
    private fun initRefundSeatDialog() {
        val passengers: MutableList<OrderPassenger> = ArrayList()
        for (orderPassenger in orderPassengerList) {
            passengers.add(orderPassenger)
        }
        // A single passenger refunds everything, keeping the child flag that passenger has.
        if (passengers.size == 1) {
            selectPassengerList.clear()
            selectPassengerList.addAll(passengers)
            unSelectPassengerList.clear()
            isCarryChild = isCarryChildren()
            goToRefundSeat(isCarryChild)
        } else {
            // Tour orders refund all passengers with children not kept, without asking.
            if (orderDetail.seatTotalNum > 9) { // 大于9座的车型不展示座位选择信息
                selectPassengerList.clear()
                selectPassengerList.addAll(passengers)
                unSelectPassengerList.clear()
                goToRefundSeat(false)
            } else {
                SeatDialogHelper.showSeatSelectDialog(
                    mContext,
                    if (orderDetail.seatTotalNum > 9) 1 else 0, orderDetail.orderBusinessType, passengers
                ) { passengerList: List<OrderPassenger>, unPassengerList: List<OrderPassenger> ->
                    selectPassengerList.clear()
                    selectPassengerList.addAll(passengerList)
                    unSelectPassengerList.clear()
                    unSelectPassengerList.addAll(unPassengerList)
                    // A partial refund that includes a passenger carrying children first asks
                    // whether to keep the child seat (type 1).
                    if (isCarryChildren() && passengerList.size != passengers.size) {
                        showSeatHasCarryChildrenDialog(1)
                    } else {
                        isCarryChild = isCarryChildren()
                        goToRefundSeat(isCarryChild)
                    }
                }
            }
        }
    }

    /**
     * Looks only at the current selection, not at every passenger on the order.
     */
    private fun isCarryChildren(): Boolean {
        for (orderPassenger in selectPassengerList) {
            if (orderPassenger.carryChildCount > 0) {
                return true
            }
        }
        return false
    }

    private fun queryOneDayTourInfo() {
        // Tour info is keyed by the first section's end area. The answer arrives through
        // onOneDayTourInfoLoaded or onOneDayTourInfoFailed.
        travelViewModel.queryOneDayTourInfo(orderDetail.orderArgSectionDetails!![0].endAreaId)
    }

    private fun intentVehicleLocation(carSeatTotalNum: Int, carLicenseNum: String) {
        // HTML text with the start station coloured, followed by the end station, for the vehicle
        // location screen.
        val groupName = "<font color=\"#FF751A\">" +
                orderDetail.orderArgSectionDetails!![0].startStationName +
                "</font>集散点-" +
                orderDetail.orderArgSectionDetails!![0].endStationName +
                "集散点"
        val vehicleGpsInfo = VehicleGpsInfo(
            orderDetail.orderArgSectionDetails!![0].startAreaId,
            orderDetail.orderArgSectionDetails!![0].startStationName,
            orderDetail.orderArgSectionDetails!![0].endAreaId,
            orderDetail.orderArgSectionDetails!![0].endStationName,
            getArrangeType(),
            orderDetail.orderArgSectionDetails!![0].arrangeSectionNo,
            orderDetail.orderArgSectionDetails!![0].departureTime,
            0,
            groupName,
            carLicenseNum,
            carSeatTotalNum,
            0
        )
        val vehicleLocation = mapOf(
            "startArea" to startArea,
            "endArea" to endArea,
            "formType" to 1,
            "startArea" to startArea,
            "endArea" to endArea,
            "vehicleGpsInfo" to vehicleGpsInfo
        )
        // The map built above passes the order's areas, formType 1 and the GPS info.
        ArouterNavigator.navigate(this, "/module_travel/travel_vehicle_location", vehicleLocation)
    }

    private fun queryFeedbackQuestions() {
        orderViewModel.queryFeedbackQuestions(orderDetail.orderNo)
    }

    private fun setCompanyInfo() {
        // "5" for CAR_SHARE and "1" otherwise, matched against the company's bizType.
        var isCar: String = if (orderDetail.orderBusinessType == "CAR_SHARE") {
            "5"
        } else {
            "1"
        }
        // Only the first cached company is considered.
        val companies: MutableList<CompanyVo> = ArrayList(CompanyCache.getCompanies())
        if (!companies.isEmpty() && companies[0].bizType.contains(isCar) && companies[0].cooperationType == 1) {
            companyVo = companies[0]
            // Initial guess from the cache. checkCompanyUsePayment, run next, replaces it with the
            // server's answer.
            isCompanyPaymentUsed = companies[0].isUsedCorporatePay != "0"
        } else {
            companyVo = null
            this.isCompanyPaymentUsed = false
        }

        checkCompanyUsePayment()
    }

    /**
     * Also serves as the replay point for tab 20, which needs the feedback data. The dialog opens
     * once, and optionTab is then replaced so later renders do not reopen it.
     */
    private fun setDriverFeedbackView() {
        if (driverFeedback == null) {
            UiUtils.hide(mVB.llDriverFeedback)
        } else {
            UiUtils.show(mVB.llDriverFeedback)
            if (driverFeedback!!.hasSubmitted) {
                mVB.tvFeedBackStatus.text = "已完成"
            } else {
                mVB.tvFeedBackStatus.text = "立即参与"
            }
        }
        if (this::optionTab.isInitialized && optionTab.tabId == 20) {
            showDriverFeedbackDialog()
            optionTab = OrderOptionMenu()
        }
    }

    /**
     * The child seat moves from the last selected passenger who carries children. The item cleared
     * is the last unselected passenger with passengerTypeCode 1. Either id stays empty when no
     * passenger matches. The result arrives in onCarryChildChecked.
     */
    private fun rebindCarryChild() {
        var carryChildOrderItemNo = ""
        for (orderPassenger in selectPassengerList) {
            if (orderPassenger.carryChildCount > 0) {
                carryChildOrderItemNo = orderPassenger.orderItemNo
            }
        }
        var clearCarryChildOrderItemNo = ""
        for (orderPassenger in unSelectPassengerList) {
            if (orderPassenger.passengerTypeCode == 1) {
                clearCarryChildOrderItemNo = orderPassenger.orderItemNo
            }
        }
        val request = RebindCarryChildRequest(
            orderDetail.orderNo, carryChildOrderItemNo, clearCarryChildOrderItemNo
        )
        showLoading()
        busViewModel.rebindCarryChild(
            RequestEncoder.encode(
                Gson().toJson(
                    request
                )
            )
        )
    }

    /**
     * Runs once tour info succeeds or fails. It calls setTravelPlan again so the plan is rebuilt
     * with the agency name now known.
     */
    private fun setOneDayTourInfo() {
        if (oneDayTourInfo == null) {
            mVB.tvTourTitle.gone()
            mVB.llTravelAgencyInfo.gone()
        } else {
            mVB.tvTourTitle.visible()
            mVB.llTravelAgencyInfo.visible()
            mVB.tvTourTitle.text = oneDayTourInfo!!.title
            mVB.tvTravelAgencyName.text = oneDayTourInfo!!.travelAgencyName
            // The score is fixed text, not data from tour info.
            mVB.tvTravelAgencyScore.text = "5.0"
            mVB.tvServiceProvider.text = "该产品由" + oneDayTourInfo!!.travelAgencyName + "提供服务"
        }
        setTravelPlan()

        // Tab 10 (complaint) is replayed here rather than in setViewData, because its title uses
        // the tour title loaded by this step.
        if (::optionTab.isInitialized && optionTab.tabId == 10) {
            initOptionItemClick(optionTab)
        }
    }

    //设置修改订单类型的状态
    private fun setOrderModifyStatus() {
        // Runs only after the server allowed the modification stored in modifyType. Contact and
        // passenger picks come back through the contact_info and passenger_info events.
        when (modifyType) {
            1 -> {
                initChangeTicketDialog()
            }

            2 -> {
                navigate(
                    "/module_travel/travel_change_address",
                    mapOf(
                        Pair(
                            "orderDetail",
                            orderDetail
                        )
                    )
                )
            }

            3 -> {
                val paramMap = mutableMapOf<String, Int>()
                // The contact picker is opened with formType 6.
                paramMap["arrangeType"] = arrangeType;
                paramMap["formType"] =
                    6
                navigate(
                    "/module_home/passenger", paramMap
                )
            }

            // The first agreement's signer is matched by name. A matching passenger is refused
            // before any screen opens.
            4 -> {
                //选择要更换的乘客，协议签字人不可更换
                showPassengerSelectDialog(
                    if (orderDetail.seatTotalNum > 9) 1 else 0,
                    mContext,
                    orderPassengerList
                ) { orderPassenger ->
                    if (orderDetail.orderAgreements != null
                        && orderDetail.orderAgreements!![0].agreementUserName == orderPassenger.passengerName
                    ) {
                        UiUtils.showMessageDialog(mContext, message = "协议签字人不可更换", cancelText = "")
                        return@showPassengerSelectDialog
                    }
                    // Stored so the passenger_info event knows which order passenger to replace.
                    // Without it that event is ignored.
                    changePassenger = orderPassenger
                    navigate(
                        "/module_home/passenger", mapOf(
                            Pair("arrangeType", arrangeType),
                            Pair("formType", 5),
                            Pair("seatNum", 1),
                            Pair("isSetChildSeat", orderPassenger.seatType == 2)
                        )
                    )
                }
            }
        }
    }

    //设置行程布局的显示
    private fun setTravelPlan() {
        // With no scheduling the plan is hidden. Non-CAR_SHARE orders and CAR_SHARE tours (more
        // than 9 seats) always show it when scheduling exists.
        val orderDetail = this.orderDetail
        if (orderDetail.scheduling.isEmpty()) {
            mVB.llTravelPlan.gone()
        } else if (orderDetail.orderBusinessType == "CAR_SHARE" && orderDetail.seatTotalNum <= 9) {
            //拼车小车：出发前3小时内且已有主驾司机时才显示行程
            val mainDriver = orderDetail.scheduling[0].mainInfo?.mainDriver ?: ""
            // The deadline is departure minus 3 hours, compared with the server timestamp rather
            // than the device clock. For example, with a 14:00 departure and a timestamp of 11:30,
            // the 11:00 threshold has passed, so the plan shows if a main driver is set.
            val showTime = parseTimeMillis(
                orderDetail.orderArgSectionDetails[0].departureTime,
                "yyyy-MM-dd HH:mm:ss"
            ) - 10800000L
            if (parseTimeMillis(orderDetail.timestamp, "yyyy-MM-dd HH:mm:ss") >= showTime
                && mainDriver.isNotEmpty()
            ) {
                mVB.llTravelPlan.visible()
                showTravelPlanView()
            } else {
                mVB.llTravelPlan.gone()
            }
        } else {
            mVB.llTravelPlan.visible()
            showTravelPlanView()
        }
    }

    //设置附加服务（餐食、住宿）布局
    private fun setTourAddedServiceView() {
        val orderDetail = this.orderDetail

        // The dining row shows only when a dining fee exists with a non-zero count.
        val diningCostItem = getOrderCostItemByCode("dining_order_fee")
        if (diningCostItem != null && diningCostItem.itemOtherInfo.diningOrderNum != 0) {
            mVB.tvMealInfo.visible()
            val addedDiningService =
                "含餐食(仅昆明 ${
                    diningCostItem.itemOtherInfo
                        .diningPrice.changeToPrice()
                }/份x${diningCostItem.itemOtherInfo.diningOrderNum})"
            val spannable = SpannableString(addedDiningService)
            // Colours indices 1 to 6, the fixed text right after the leading "含".
            spannable.setSpan(
                ForegroundColorSpan(getColor(R.color.color_F12F2F)),
                1, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mVB.tvMealInfo.text = spannable
        } else {
            mVB.tvMealInfo.gone()
        }

        val roomCostItem = getOrderCostItemByCode("room_order_fee")
        if (roomCostItem != null && roomCostItem.itemOtherInfo.roomOrderNum != 0) {
            mVB.tvHotelInfo.visible()
            val addedRoomService =
                "含住宿(${orderDetail.orderArgSectionDetails[0].endStationName}一晚 ${
                    roomCostItem
                        .itemOtherInfo.roomPrice.changeToPrice()
                }/间x${roomCostItem.itemOtherInfo.roomOrderNum})"
            val spannable = SpannableString(addedRoomService)
            // The end index grows with the station name. For example, a two-character station
            // gives 8, which colours from "住宿" through "一晚".
            spannable.setSpan(
                ForegroundColorSpan(getColor(R.color.color_F12F2F)),
                1,
                orderDetail.orderArgSectionDetails[0].endStationName.length + 6,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mVB.tvHotelInfo.text = spannable
        } else {
            mVB.tvHotelInfo.gone()
        }

        // The block shows when at least one of the two rows is shown.
        if (diningCostItem != null && diningCostItem.itemOtherInfo.diningOrderNum != 0
            || roomCostItem != null && roomCostItem.itemOtherInfo.roomOrderNum != 0
        ) {
            mVB.llAddedService.visible()
        } else {
            mVB.llAddedService.gone()
        }
    }

    // ========== 数据加载 ==========

    private fun setViewData() {
        // Renders the whole screen from orderDetail in order: areas, countdown, notice or
        // confirmation dialog, header, departure time, price, passengers, contact, plan, order
        // info, the passenger list, and finally the option menus and the pending tab replay. The
        // order matters, because the menus need orderPassengerList rebuilt first.
        val binding = mVB
        val orderDetail = orderDetail

        //判断是否为包车的订单
        arrangeType = if (orderDetail.orderBusinessType == "CAR_SHARE") 20 else 1

        //处理区间信息
        startArea = AreaBean(
            orderDetail.orderArgSectionDetails[0].startAreaId,
            orderDetail.orderArgSectionDetails[0].startStationName
        )
        endArea = AreaBean(
            orderDetail.orderArgSectionDetails[0].endAreaId,
            orderDetail.orderArgSectionDetails[0].endStationName
        )

        val resourceJson = SectionAreaCache.cachedJson()

        // Areas are registered only when the cache holds JSON. Otherwise startArea and endArea are
        // still set but not added.
        if (resourceJson.isNotEmpty()) {
            val resource = Gson().fromJson(resourceJson, SectionAreaBean::class.java)
            SectionAreaHelper.addArea(resource, startArea!!)
            SectionAreaHelper.addArea(resource, endArea!!)
        }

        // ---------- 初始化倒计时 ----------
        if (orderDetail.finalOrderStates == 1) {
            // Only unpaid orders (state 1) get the countdown.
            initWaitPayCountDownTimer(orderDetail.autoCancelTime)
        }

        //待服务订单,显示通知
        if (orderDetail.finalOrderStates == 2) {
            //是否已经确认的订单
            if (orderDetail.orderConfirmTime * 1000 > CommonUtils.parseTime(
                    orderDetail.timestamp,
                    "yyyy-MM-dd HH:mm:ss"
                )
            ) {
                //显示确认单dialog
                showTravelConfirmOrderDialog()
            } else {
                //首次进入后只弹出一次
                val isShow = isNoticeOnlyShow
                // The notice is shown only on the first load of an activity opened without a
                // pending tab, and never for CAR_SHARE tour orders. In state 2 it applies when the
                // confirmation deadline has already passed; otherwise showTravelConfirmOrderDialog
                // is shown instead.
                if (isShow && (orderDetail.orderBusinessType != "CAR_SHARE" || orderDetail.seatTotalNum <= 9)) {
                    val mContext = mContext

                    //导航
                    val navigateAddressClickCallback = { _: Int -> }

                    //查看车位置
                    val vehicleGpsCallback = { _: Int -> }

                    //温馨提示dialog
                    val dialog = UiUtils.createDialog(mContext, 0.9)
                    // A dialog at 0.9 width that stacks match progress, order info, a fixed notice
                    // and the plan.
                    val noticeBinding = TravelDialogItineraryNoticeBinding.inflate(dialog.layoutInflater)
                    dialog.setContentView(noticeBinding.root)

                    //row 1--- 匹配进度
                    if (orderDetail.orderBusinessType == "CAR_SHARE" && (orderDetail.finalOrderStates == 2 || orderDetail.finalOrderStates == 3)) {
                        // Car-share match progress appears in the dialog without a header view.
                        UiUtils.setVisible(noticeBinding.llCarShareMatchProgress)
                        val carShareProgressBinding =
                            TravelLayoutCarShareMatchProgressBinding.inflate(dialog.layoutInflater)
                        CarShareMatchProgressHelper.bind(
                            mContext,
                            null,
                            carShareProgressBinding,
                            noticeBinding.llCarShareMatchProgress,
                            orderDetail,
                        )
                    } else {
                        UiUtils.setGone(noticeBinding.llCarShareMatchProgress)
                    }

                    //row 2---- 订单信息(车型、起点终点、出发日期、预估费用 乘客)
                    if (orderDetail.orderBusinessType == "CAR_SHARE") {
                        UiUtils.setGone(noticeBinding.llTravelOrderInfo)
                        UiUtils.setVisible(noticeBinding.llCarShareOrderInfo)

                        val carBusinessType = when (orderDetail.orderBusinessType) {
                            "CAR_SHARE" -> "委托拼坐包车"
                            "ICT" -> "城际网约车"
                            "BUS" -> "定制客运"
                            else -> "星程网约车"
                        }
                        // Car-share rows show the type, stations, departure and actual price.
                        noticeBinding.tvCarShareType.text = carBusinessType
                        noticeBinding.tvCarShareStartStation.text =
                            orderDetail.orderArgSectionDetails[0].startStationName
                        noticeBinding.tvCarShareEndStation.text =
                            orderDetail.orderArgSectionDetails[0].endStationName
                        val carShareDepartureText = (if (orderDetail.orderBusinessType == "CAR_SHARE") "预计" else "") + UiUtils.formatDepartureDate(
                            orderDetail.orderArgSectionDetails[0].departureTime
                        ) + "出发"
                        noticeBinding.tvCarShareDeparture.text =
                            carShareDepartureText
                        noticeBinding.tvCarSharePrice.text =
                            "${CommonUtils.formatPrice(orderDetail.actualPrice)}元"

                    } else {
                        UiUtils.setVisible(noticeBinding.llTravelOrderInfo)
                        UiUtils.setGone(noticeBinding.llCarShareOrderInfo)

                        val displayTime = UiUtils.formatDepartureDate(orderDetail.orderArgSectionDetails[0].departureTime) + "出发"
                        noticeBinding.tvTravelDeparture.text = displayTime
                        noticeBinding.tvTravelPrice.text =
                            "${CommonUtils.formatPrice(orderDetail.actualPrice)}元"

                        //设置网约车的乘客列表
                        val ordinaryPassengerLayoutManager = FlexboxLayoutManager(
                            mContext,
                            FlexDirection.ROW,
                            FlexWrap.WRAP
                        )
                        noticeBinding.rvPassenger.layoutManager =
                            ordinaryPassengerLayoutManager

                        // The same adapter type is used for the passenger names, built with 25.
                        val ordinaryPassengerAdapter = FeedbackQuestionAdapter(25)
                        ordinaryPassengerAdapter.setList(orderDetail.orderArgSectionDetails[0].orderDetailPassengers)
                        noticeBinding.rvPassenger.adapter = ordinaryPassengerAdapter

                        //设置座位信息
                        val seatInfo = when (orderDetail.seatTotalNum) {
                            5 -> "五座轿车"
                            7 -> "七座商务车"
                            9 -> "九座商务车"
                            else -> "${orderDetail.seatTotalNum}座大巴"
                        }
                        noticeBinding.tvSeatInfo.text = seatInfo
                    }

                    //row 3---温馨提示
                    val noticeContent = Html.fromHtml(
                        "<font color = '#4883F8'>尊敬的乘客您好，为避免造成延误，请合理安排自己的时间进行乘车，注意自己的行程安排；" + "</font>" +
                                "<font color = '#FF2D55'>未安排主线、分流的出发前2小时安排驾驶员。</font>"
                    )
                    noticeBinding.tvNoticeContent.text = noticeContent

                    //row 4--行程安排
                    if (orderDetail.scheduling.isEmpty()) {
                        UiUtils.setGone(noticeBinding.llTravelPlan)
                    } else if (orderDetail.orderBusinessType == "CAR_SHARE") {

                        val mainDriver = orderDetail.scheduling[0].mainInfo?.mainDriver ?: ""
                        // Same 3-hour rule as setTravelPlan, using CommonUtils.parseTime.
                        val departureTime = CommonUtils.parseTime(
                            orderDetail.orderArgSectionDetails[0].departureTime,
                            "yyyy-MM-dd HH:mm:ss"
                        ) - (3 * 60 * 60 * 1000)
                        //安排主线--三小时内才显示行程单
                        if (CommonUtils.parseTime(
                                orderDetail.timestamp,
                                "yyyy-MM-dd HH:mm:ss"
                            ) >= departureTime && mainDriver.isNotEmpty()
                        ) {
                            UiUtils.setVisible(noticeBinding.llTravelPlan)
                            val itineraryPlanBinding =
                                TravelLayoutItineraryPlanBinding.inflate(dialog.layoutInflater)
                            // Both callbacks point to no-op lambdas, so the navigation and vehicle
                            // links in this dialog do nothing.
                            ItineraryPlanViewHelper.bindItineraryPlan(
                                mContext, 1,
                                itineraryPlanBinding, noticeBinding.llTravelPlan, orderDetail,
                                "",
                                { _, _, _ -> navigateAddressClickCallback(1) },
                                { _, _ -> vehicleGpsCallback(1) }
                            )
                        } else {
                            UiUtils.setGone(noticeBinding.llTravelPlan)
                        }

                    } else {
                        UiUtils.setVisible(noticeBinding.llTravelPlan)
                        val itineraryPlanBinding =
                            TravelLayoutItineraryPlanBinding.inflate(dialog.layoutInflater)
                        ItineraryPlanViewHelper.bindItineraryPlan(
                            mContext, 1,
                            itineraryPlanBinding, noticeBinding.llTravelPlan,
                            orderDetail, "",
                            { _, _, _ -> navigateAddressClickCallback(1) },
                            { _, _ -> vehicleGpsCallback(1) }
                        )
                    }
                    //row 5--- 确定
                    CodeCountDownTimer(noticeBinding.tvSure).start()
                    //确定 处理事件
                    noticeBinding.tvSure.setOnClickListener {
                        // The sure button only closes the dialog.
                        dialog.dismiss()
                    }
                    dialog.show()
                    // Cleared right after showing, so reloads in the same activity do not show it
                    // again.
                    isNoticeOnlyShow = false
                }
            }
        }

        // Hidden by default. Only state 2 shows it, and not for CAR_SHARE tour orders.
        UiUtils.setGone(binding.tvOrderShare)

        //**************头部状态**************
        val statusDrawableBg: Int
        val statusDrawableIcon: Int

        // Chooses header images by state. Unknown states reuse the waiting images of state 2.
        when (orderDetail.finalOrderStates) {
            1 -> {
                statusDrawableBg = R.mipmap.icon_travel_wait_pay_bg
                statusDrawableIcon = R.mipmap.icon_travel_wait_pay
            }

            2 -> {
                statusDrawableBg = R.mipmap.icon_travel_wait_bg
                statusDrawableIcon = R.mipmap.icon_travel_wait

                //待服务订单
                if (orderDetail.orderBusinessType == "CAR_SHARE" && orderDetail.seatTotalNum > 9) {
                    UiUtils.setGone(binding.tvOrderShare)
                } else {
                    UiUtils.setVisible(binding.tvOrderShare)
                }
            }

            3 -> {
                statusDrawableBg = R.mipmap.icon_travel_accomplish_bg
                statusDrawableIcon = R.mipmap.icon_travel_accomplish
            }

            -1 -> {
                statusDrawableBg = R.mipmap.icon_travel_ticket_failure_bg
                statusDrawableIcon = R.mipmap.icon_travel_ticket_failure
            }

            -2, -3, -4 -> {
                statusDrawableBg = R.mipmap.icon_travel_cancle_bg
                statusDrawableIcon = R.mipmap.icon_travel_cancle
            }

            -5 -> {
                statusDrawableBg = R.mipmap.icon_travel_change_ticket_bg
                statusDrawableIcon = R.mipmap.icon_travel_change_ticket
            }

            else -> {
                statusDrawableBg = R.mipmap.icon_travel_wait_bg
                statusDrawableIcon = R.mipmap.icon_travel_wait
            }
        }

        //设置状态背景和图标--drawable
        //更换背景资源
        binding.ivStatusBg.setImageResource(statusDrawableBg)
        //更换图标状态资源
        binding.ivStatusIcon.setImageResource(statusDrawableIcon)

        //头部文案
        binding.tvOrderStatus.text = if (orderDetail.orderBusinessType == "CAR_SHARE") {
            if (orderDetail.seatTotalNum > 9) {
                // CAR_SHARE tours use the composed one-day tour phrase. Smaller car-share orders
                // wrap the server text.
                getTourFinalOrderStatesTxt()
            } else {
                "委托拼座包车(" + orderDetail.finalOrderStatesTxt + ")"
            }
        } else {
            orderDetail.finalOrderStatesTxt
        }


        //具体的头部文案描述
        //1-待付款提交时间
        if (orderDetail.finalOrderStates == 1) {
            // The server description holds an "xx" placeholder for the auto-cancel time. For
            // example, a cancel time of 10:30 turns "xx前未支付" into "10:30前未支付".
            val autoCancelTime = CommonUtils.formatTime(orderDetail.autoCancelTime, "HH:mm")
            binding.tvOrderStatusDes.text =
                orderDetail.finalOrderStatesDes.replace("xx", autoCancelTime)
        } else {
            binding.tvOrderStatusDes.text = orderDetail.finalOrderStatesDes
        }

        //不超过九座的包车订单，待服务或已完成时显示匹配进度
        if (orderDetail.orderBusinessType == "CAR_SHARE" && orderDetail.seatTotalNum <= 9 && (orderDetail.finalOrderStates == 2 || orderDetail.finalOrderStates == 3)) {
            // Small car-share orders in state 2 or 3 show match progress under the header.
            UiUtils.setVisible(binding.llCarShareMatchProgress)
            val carShareProgressBinding =
                TravelLayoutCarShareMatchProgressBinding.inflate(layoutInflater)
            CarShareMatchProgressHelper.bind(
                mContext,
                binding.tvOrderStatus,
                carShareProgressBinding,
                binding.llCarShareMatchProgress,
                orderDetail,
            )
        } else {
            UiUtils.setGone(binding.llCarShareMatchProgress)
        }


        //**************出发时间信息**************
        //出发时间改变
        binding.tvDepartureTime.text =
            if (orderDetail.orderBusinessType == "CAR_SHARE") {
                // Tours show full time with "启程". Small car-share orders prefix "预计" only in state
                // 2.
                if (orderDetail.seatTotalNum > 9) {
                    UiUtils.formatDepartureTime(orderDetail.orderArgSectionDetails[0].departureTime) + " 启程"
                } else {
                    (if (orderDetail.finalOrderStates == 2) "预计" else "") + UiUtils.formatDepartureDate(
                        orderDetail.orderArgSectionDetails[0].departureTime
                    ) + "出发"
                }
            } else {
                UiUtils.formatDepartureDate(orderDetail.orderArgSectionDetails[0].departureTime) + "出发"
            }


        //**************订单金额信息**************
        payTotalPrice = 0
        // The total is the sum of every cost item. For example, items of 5000 and 1200 give 6200,
        // which formatPrice turns into the displayed value, and the payment screen receives the
        // same total. prepaymentTypeId is then overwritten from the order's pay type on every
        // load.
        for (orderItem in orderDetail.orderCostItems) {
            payTotalPrice += orderItem.itemAmount
        }
        binding.tvPayTotalPrice.text = "${CommonUtils.formatPrice(payTotalPrice)}"

        //预付定金改变
        prepaymentTypeId = orderDetail.orderPayType


        //**************乘车人和调度信息**************
        //处理乘客详情列表--根据订单区间详情
        if (orderDetail.orderBusinessType == "CAR_SHARE" && orderDetail.seatTotalNum > 9) {
            // Tour orders show one line of names and the added services instead of the section
            // list.
            UiUtils.setGone(binding.rvSectionDetail)
            UiUtils.setVisible(binding.llTourPassenger)

            //乘车人姓名显示
            var passengerNames = ""
            // Names are joined with "、" and the trailing separator is removed. For example, A and
            // B give "A、B". The loop variable hides the outer orderDetail.
            for (orderDetail in orderDetail.orderArgSectionDetails) {
                for (passengerDetail in orderDetail.orderDetailPassengers) {
                    passengerNames = "$passengerNames${passengerDetail.passengerName}、"
                }
            }
            passengerNames =
                if (passengerNames.isNotEmpty()) passengerNames.substring(
                    0,
                    passengerNames.length - 1
                ) else passengerNames
            binding.tvTourPassengerNames.text = "$passengerNames"

            //包车-加车增值
            UiUtils.setVisible(binding.llAddedService)
            //设置增值信息
            setTourAddedServiceView()
        } else {
            UiUtils.setVisible(binding.rvSectionDetail)
            UiUtils.setGone(binding.llTourPassenger)
            // Copies the order's business type and seat count into each section, so the section
            // adapter can format rows without the parent order.
            for (orderDetail in orderDetail.orderArgSectionDetails) {
                orderDetail.orderBusinessType = this@TravelOrderDetailNewActivity.orderDetail.orderBusinessType
                orderDetail.seatTotalNum = this@TravelOrderDetailNewActivity.orderDetail.seatTotalNum
            }
            //明细小区间
            orderSectionDetailAdapter.setList(orderDetail.orderArgSectionDetails)

            //隐藏增值服务
            UiUtils.setGone(binding.llAddedService)
        }


        //处理联系人信息
        val contacts = if (orderDetail.contacts.isNotEmpty()) {
            // Shows the first contact's masked phone, or nothing when there is no contact.
            CommonUtils.maskPhone(orderDetail.contacts[0].phone)
        } else {
            ""
        }
        binding.tvContactPhone.text = contacts


        // On first render no tour info is loaded yet, so the plan gets an empty agency name.
        // setOneDayTourInfo rebinds it later.
        setTravelPlan()


        //**************订单信息***************
        //订单状态
        binding.tvOrderStatusName.text = getOrderStatusName()
        //订单编号
        binding.tvOrderNo.text = orderDetail.orderNo
        //订单创建时间
        binding.tvOrderCreateTime.text = orderDetail.orderCreateTime
        //支付状态
        binding.tvPayStatus.text = orderDetail.orderPayStatusName
        //支付方式
        binding.tvPayType.text = orderDetail.orderPayTypeName
        //支付时间
        binding.tvChannelPayTime.text = orderDetail.channelTransactionPayTime
        //订单备注
        binding.tvOrderRemark.text = orderDetail.orderRemark ?: "暂无备注"


        //**************处理接口请求数据***************
        //处理乘车人列表：排除已退款及状态为4、5、9、10的乘客
        orderPassengerList.clear()
        // Rebuilt on every load, dropping refunded passengers and item states 4, 5, 9 and 10.
        // Later flows therefore act only on the remaining passengers.
        for (orderSectionDetail in orderDetail.orderArgSectionDetails) {
            for (passenger in orderSectionDetail.orderDetailPassengers) {
                if (!passenger.isRefundDyict && passenger.orderItemStatus != 4 && passenger.orderItemStatus != 5 && passenger.orderItemStatus != 9 && passenger.orderItemStatus != 10)
                    orderPassengerList.add(passenger)
            }
        }


        //**************请求更多功能的数据***************
        // ================= 设置底部按钮 =================
        initMoreOptionData()
        initCommonOptionTabData()
        // Replays the tab the screen was opened with. Tab 10 waits for tour info in
        // setOneDayTourInfo, and -1 means none.
        if (::optionTab.isInitialized && optionTab.tabId != -1 && optionTab.tabId != 10) {
            initOptionItemClick(optionTab)
        }
    }

    /**
     * Opens only when scheduling exists, the main driver has an id, feedback has loaded, and it
     * was not yet submitted. These checks are why both the entry tap and the tab 20 replay can
     * call it at any time.
     */
    private fun showDriverFeedbackDialog() {
        val scheduling = orderDetail.scheduling
        if (scheduling.isEmpty()) return
        val mainInfo = scheduling[0].mainInfo
        if (mainInfo?.driverId.isNullOrBlank()) return
        val feedback = driverFeedback ?: return
        if (feedback.hasSubmitted) return
        val dialog = DriverFeedbackDialog(
            mContext,
            orderDetail.orderArgSectionDetails[0],
            orderDetail.scheduling[0],
            feedback
        )
        val callback: (List<DriverFeedbackQuestion>) -> Unit = { questions ->
            submitDriverFeedback(questions)
        }
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setWindowAnimations(R.style.dialogOutStyle)
        val bindingTemp = TravelDialogDriverServiceFeedbackBinding.inflate(dialog.layoutInflater)
        dialog.feedbackView = bindingTemp
        dialog.setContentView(bindingTemp.root)
        val feedbackView = dialog.feedbackView
        // Close and skip both use DriverFeedbackDialogClickListener with this dialog.
        feedbackView.ivClose.setOnClickListener(DriverFeedbackDialogClickListener(dialog, 0))
        feedbackView.tvSkip.setOnClickListener(DriverFeedbackDialogClickListener(dialog, 1))
        val questionAdapter = FeedbackQuestionAdapter(19)
        questionAdapter.setOnItemClickListener(AdapterItemClickListener(12, dialog, questionAdapter))
        dialog.feedbackQuestionAdapter = questionAdapter
        val rvOption = feedbackView.rvOption
        rvOption.layoutManager = GridLayoutManager(rvOption.context, 3)
        rvOption.adapter = dialog.feedbackQuestionAdapter
        // Submit hands the answered questions to submitDriverFeedback through the callback.
        feedbackView.tvSubmit.setOnClickListener(ActionClickListener(6, callback, dialog))

        // Driver of the city leg: pick-up driver at the start, send-off driver at the end
        val sectionDetail = dialog.sectionDetail
        val dialogScheduling = dialog.scheduling
        var cityDriverId = ""
        var cityDriverName = ""
        var cityHeadImg = ""
        var cityVehicle = ""
        // The city driver comes from pick info when the start area id is "7" and from send info
        // when the end area id is "7". If both match, send info wins. If neither matches, the city
        // id stays empty and city questions are skipped.
        if (sectionDetail.startAreaId == "7") {
            dialog.pickInfo = dialogScheduling.pickInfo
            cityDriverId = dialog.pickInfo!!.driverId ?: ""
            cityDriverName = dialog.pickInfo!!.pickDriver ?: ""
            cityHeadImg = dialog.pickInfo!!.headImg ?: ""
            cityVehicle = dialog.pickInfo!!.pickVehicle ?: ""
        }
        if (sectionDetail.endAreaId == "7") {
            dialog.sendInfo = dialogScheduling.sendInfo
            cityDriverId = dialog.sendInfo!!.driverId ?: ""
            cityDriverName = dialog.sendInfo!!.sendDriver ?: ""
            cityHeadImg = dialog.sendInfo!!.headImg ?: ""
            cityVehicle = dialog.sendInfo!!.sendVehicle ?: ""
        }
        dialog.mainInfo = dialogScheduling.mainInfo
        val questionList = dialog.questionList
        questionList.clear()
        // Numbering only advances for questions that were actually added
        var index = 1
        // Drivers are sorted by DistanceComparator(3). Intercity questions use the main driver and
        // city questions use the city driver chosen above.
        for (driver in dialog.driverFeedback.data.sortedWith(DistanceComparator(3))) {
            for (questions in driver.questions) {
                val driverMainInfo = dialog.mainInfo
                if (driver.driverType == "intercity" && driverMainInfo != null &&
                    !driverMainInfo.driverId.isNullOrEmpty()
                ) {
                    questionList.add(
                        DriverFeedbackQuestion(
                            index,
                            driver.driverType,
                            driverMainInfo.driverId ?: "",
                            driverMainInfo.mainDriver ?: "",
                            driverMainInfo.headImg ?: "",
                            driverMainInfo.mainVehicle ?: "",
                            questions.questionVersionId,
                            questions.questionText,
                            DriverFeedbackDialog.convertOptions(questions.options)
                        )
                    )
                } else if (driver.driverType == "city" && cityDriverId.isNotEmpty()) {
                    questionList.add(
                        DriverFeedbackQuestion(
                            index,
                            driver.driverType,
                            cityDriverId,
                            cityDriverName,
                            cityHeadImg,
                            cityVehicle,
                            questions.questionVersionId,
                            questions.questionText,
                            DriverFeedbackDialog.convertOptions(questions.options)
                        )
                    )
                } else {
                    continue
                }
                index++
            }
        }
        // With no applicable question the dialog is dismissed unseen.
        if (questionList.isEmpty()) {
            dialog.dismiss()
            return
        } else {
            dialog.updateQuestionView()
        }

        // Stretches the dialog to full screen width before showing it.
        val lp: WindowManager.LayoutParams? = dialog.window?.attributes
        lp?.width = ArouterNavigator.getScreenWidth()
        dialog.window?.attributes = lp
        dialog.show()
    }

    private fun showMapNavDialog() {
        // Origin is the stored device fix and destination is the point from initNavAddress. Both
        // labels go to the launcher.
        val origin = Origin(locLat, locLng)
        val destination = Origin(navLat, navLng)
        MapNavigationLauncher.launch(mContext, origin, destination, locAddress, navAddress)
    }

    private fun showPaymentNotPwdDialog() {
        // Only button 1 leads to setting the company password, with an empty old password.
        BasseDialog.paymentPasswordNotSetDialog(mContext) { which ->
            if (which == 1) {
                val chMap = mapOf("formType" to 0, "companyId" to companyVo!!.id, "oldPwd" to "")
                navigate(
                    "/module_home/new_pay_password_set",
                    chMap
                )
            }
        }
    }

    private fun showPwdInputDialog() {
        // PwdInputCompleteListener receives this activity. The password check result arrives in
        // onCombineCheckResult.
        PasswordDialogUtils.show(mContext, PwdInputCompleteListener(this))
    }

    /**
     * Type 0 is a ticket change and 1 a refund; the type is kept in optionType for
     * onCarryChildChecked. Button 0 keeps the child seat and continues at once. Button 1 moves the
     * child seat through rebindCarryChild first.
     */
    private fun showSeatHasCarryChildrenDialog(type: Int) {
        optionType = type
        val title = if (type == 0) {
            "改签乘车人携带儿童，是否保留此订单儿童座"
        } else {
            "退款时，所携带儿童也将一起退座，是否保留此订单儿童座？"
        }
        val buttonText = if (type == 0) {
            "改签"
        } else {
            "退座"
        }
        BasseDialog.carryChildrenDialog(
            mContext,
            content = title,
            cancelText = buttonText,
            sureText = "保留"
        ) { which ->
            if (which == 0) {
                isCarryChild = true
                if (optionType == 0) {
                    goToChangeTicket(true)
                } else {
                    goToRefundSeat(true)
                }
            }
            if (which == 1) {
                isCarryChild = false
                rebindCarryChild()
            }
        }
    }

    /**
     * Shown in state 2 while the server's confirmation deadline is still ahead. When the countdown
     * ends, the dialog closes and the order reloads. Closing it by hand leaves the screen after
     * 500 ms.
     */
    private fun showTravelConfirmOrderDialog() {
        val mContext = mContext
        val callback: (Boolean) -> Unit = { success ->
            if (success) {
                mVB.refreshLayout.finishRefresh()
                initData()
            } else {
                Handler(Looper.getMainLooper()).postDelayed({ finish() }, 500L)
            }
        }
        var confirmDialog: Dialog? = null
        val dialog = createDialog(
            context = mContext,
            widthRatio = 1.0,
            style = null,
        )
        val binding = TravelDialogConfirmOrderBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        binding.btnClose.setOnClickListener {
            dialog.dismiss()
            callback(false)
        }
        val createTime = orderDetail.orderConfirmTime
        val currentTime = CommonUtils.parseTime(
            orderDetail.timestamp,
            "yyyy-MM-dd HH:mm:ss"
        )
        // Seconds left until the order confirmation deadline
        val countdown = (createTime - currentTime / 1000)
        val ivLockedSeat = binding.ivLockedSeat
        val ivCheckPassengerSeat = binding.ivCheckPassengerSeat
        val ivCheckPayment = binding.ivCheckPayment
        // The timer runs only for a positive remaining time, given in milliseconds.
        if (countdown > 0) {
            OrderCountdownTimer(
                ivCheckPayment, ivCheckPassengerSeat, ivLockedSeat, binding.tvOrderConfirmTime,
                {
                    confirmDialog?.dismiss()
                    callback(true)
                }, countdown * 1000
            ).start()
        }
        // Each confirmation step shows a loading icon until its share of the countdown has passed
        if (countdown > 7) {
            // For example, 5 seconds left falls in 4..7, so payment shows as done and passenger
            // check as loading.
            ivCheckPayment.loadImage(R.drawable.common_icon_loading, loadingTransformation)
        } else if (countdown in 4L..7L) {
            ivCheckPayment.loadImage(R.mipmap.icon_confirm_order_complete)
            ivCheckPassengerSeat.loadImage(R.drawable.common_icon_loading, loadingTransformation)
        } else if (countdown in 0L..3L) {
            ivCheckPayment.loadImage(R.mipmap.icon_confirm_order_complete)
            ivCheckPassengerSeat.loadImage(R.mipmap.icon_confirm_order_complete)
            ivLockedSeat.loadImage(R.drawable.common_icon_loading, loadingTransformation)
        } else {
            ivCheckPayment.loadImage(R.mipmap.icon_confirm_order_complete)
            ivCheckPassengerSeat.loadImage(R.mipmap.icon_confirm_order_complete)
            ivLockedSeat.loadImage(R.mipmap.icon_confirm_order_complete)
        }
        // CAR_SHARE orders use the car-share layout with tour or car-share wording. Other types
        // use the travel layout with seat type and passenger names.
        if (orderDetail.orderBusinessType == "CAR_SHARE") {
            val carShareOrderInfo = binding.llCarShareOrderInfo
            val travelOrderInfo = binding.llTravelOrderInfo
            binding.tvLockedSeat.text =
                if (orderDetail.seatTotalNum > 9) "一日游行程下单中" else "委托拼座包车下单中"
            binding.tvCheckPassengerSeat.text = "核对乘客信息中"
            travelOrderInfo.gone()
            carShareOrderInfo.visible()
            val serviceType = when (orderDetail.orderBusinessType) {
                "CAR_SHARE" -> {
                    if (orderDetail.seatTotalNum > 9) {
                        "一日游行程"
                    } else {
                        "委托拼座包车"
                    }
                }

                "ICT" -> {
                    "城际网约车"
                }

                "BUS" -> {
                    "定制客运"
                }

                else -> {
                    "星程网约车"
                }
            }
            binding.tvServiceType.text = serviceType
            val sourceName = orderDetail.orderArgSectionDetails[0].startStationName
            binding.tvStartStation.text = sourceName
            val destinationName = orderDetail.orderArgSectionDetails[0].endStationName
            binding.tvEndStation.text = destinationName
            val departureTime =
                if (orderDetail.seatTotalNum > 9) "预计${
                    formatTourDepartureTime(
                        orderDetail.orderArgSectionDetails[0].departureTime
                    )
                }启程"
                else "预计${
                    formatDepartureTime(
                        orderDetail.orderArgSectionDetails[0].departureTime
                    )
                }出发"
            val departureTimeTextView = binding.tvDepartureTime
            departureTimeTextView.text = departureTime
            val price = "${CommonUtils.formatPrice(orderDetail.actualPrice)}元"
            binding.tvPrice.text = price
            val totalSeatNumber = orderDetail.seatTotalNum
            val personalName = binding.llTourPassenger
            val recyclerView = binding.rvOrderPassenger
            if (totalSeatNumber > 9) {
                recyclerView.gone()
                personalName.visible()
                var name = ""
                for (sectionDetail in orderDetail.orderArgSectionDetails) {
                    for (orderPassenger in sectionDetail.orderDetailPassengers) {
                        name += "${orderPassenger.passengerName}、"
                    }
                }
                // Removes the trailing "、" left by the join above.
                if (name.length > 0) name = name.substring(0, name.length - 1)
                binding.tvTourPassenger.text = name
            } else {
                recyclerView.visible()
                personalName.gone()
                recyclerView.layoutManager = LinearLayoutManager(mContext)
                val adapter = FeedbackQuestionAdapter(24)
                val passengers = orderDetail.orderArgSectionDetails[0].orderDetailPassengers
                adapter.setList(passengers)
                recyclerView.adapter = adapter
            }
        } else {
            binding.tvCheckPassengerSeat.text = "核对乘客、座位信息"
            binding.tvLockedSeat.text = "锁座中"
            binding.llTravelOrderInfo.visible()
            binding.llCarShareOrderInfo.gone()
            val departureTime = "${
                formatDepartureTime(orderDetail.orderArgSectionDetails[0].departureTime)
            }出发"
            binding.tvTravelDepartureTime.text = departureTime
            val price = "${CommonUtils.formatPrice(orderDetail.actualPrice)}元"
            binding.tvTravelPrice.text = price
            val flexboxLayoutManager = FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
            val recyclerView = binding.rvTravelPassenger
            recyclerView.layoutManager = flexboxLayoutManager
            val nameAdapter = FeedbackQuestionAdapter(25)
            nameAdapter.setList(orderDetail.orderArgSectionDetails[0].orderDetailPassengers)
            recyclerView.adapter = nameAdapter
            val seatTotalNum = orderDetail.seatTotalNum
            binding.tvCarType.text = when (seatTotalNum) {
                5 -> "五座轿车"
                7 -> "七座商务车"
                9 -> "九座商务车"
                else -> "${orderDetail.seatTotalNum}座大巴"
            }
        }
        confirmDialog = dialog
        dialog.show()
    }

    /**
     * Binds the plan into the screen layout with working callbacks for map navigation and the
     * vehicle location screen, unlike the no-op callbacks in the notice dialog.
     */
    private fun showTravelPlanView() {
        val mContext = mContext
        val binding = TravelLayoutItineraryPlanBinding.inflate(layoutInflater)
        val mVB = mVB
        ItineraryPlanViewHelper.bindItineraryPlan(
            mContext,
            0,
            binding,
            mVB.llTravelPlan,
            orderDetail,
            oneDayTourInfo?.travelAgencyName.orEmpty(),
            { latitude, longitude, address ->
                initNavAddress(latitude, longitude, address)
            },
            { carSeatTotalNum, carLicenseNum ->
                intentVehicleLocation(carSeatTotalNum, carLicenseNum)
            }
        )
    }

    private fun singleOrderPay() {
        val orderNo = orderDetail.orderNo
        val paymentTypeId = prepaymentTypeId
        // The password is sent only for type 6, encrypted and uppercased. The wallet sign is sent
        // only for type 8.
        val payPwd = if (paymentTypeId == 6) ArouterNavigator.encryptPassword(this.payPwd)!!.uppercase() else ""
        val walletSign = if (prepaymentTypeId == 8) this.walletSign else null
        // Agreement path and name are sent only for CAR_SHARE orders, taken from the last signing
        // event.
        val originalAgreementPath =
            if (orderDetail.orderBusinessType == "CAR_SHARE") originalAgreement?.agreementPath else null
        val agreementName =
            if (orderDetail.orderBusinessType == "CAR_SHARE") originalAgreement?.agreementName else null
        val requestBody = PrepayRequestBody(
            orderType = 1,
            orderNo = orderNo,
            paymentTypeId = paymentTypeId,
            payPwd = payPwd,
            walletSign = walletSign,
            contractPath1 = originalAgreementPath,
            contractName1 = agreementName,
        )

        showLoading()
        val gson = Gson()
        val json = gson.toJson(requestBody)
        // Single-order prepay uses order type 1. The result arrives in onPrepayResult, which
        // branches on the same prepaymentTypeId.
        payViewModel.travelOrderPrepay(json.toJsonRequestBody())
    }

    override fun initListener() {
        with(mVB) {
            //分享行程
            tvOrderShare.setOnClickListener(this@TravelOrderDetailNewActivity)
            //费用详情
            tvOrderPrice.setOnClickListener(this@TravelOrderDetailNewActivity)
            //查看联系电话
            tvLookContactMobile.setOnClickListener(this@TravelOrderDetailNewActivity)
            //更多操作
            tvMore.setOnClickListener(this@TravelOrderDetailNewActivity)
            //旅行社证件
            tvTourTravelAgencyLicense.setOnClickListener(this@TravelOrderDetailNewActivity)
            //旅行社客服
            tvTourCustomerService.setOnClickListener(this@TravelOrderDetailNewActivity)
            //司机服务反馈
            llDriverFeedback.setOnClickListener(this@TravelOrderDetailNewActivity)
            //当出现异常的时候
            stateLayout.setMLoadingListener {
                    // Retry from the error state repeats the initial detail query.
                    orderViewModel.queryTravelSingleOrderDetail(orderNum,fragmentOrder)
            }
        }

    }


    override fun initData() {
        // Every reload goes through this query. Rendering happens only when singleOrderDetailBean
        // emits.
        orderViewModel.queryTravelSingleOrderDetail(orderNum,fragmentOrder)
    }

    /**
     * Turns the answered questions into one item per answer, then submits them with the route and
     * departure time of the first section. The result arrives in onDriverFeedbackSubmitted.
     */
    private fun submitDriverFeedback(data: List<DriverFeedbackQuestion>){
        val mData: MutableList<DriverFeedbackItem> = ArrayList()
        data.forEach {
            mData.add(
                DriverFeedbackItem(
                    driverId = it.driverId,
                    driverName = it.driverName,
                    driverType = it.driverType,
                    options = it.option,
                    plateNo = it.plateNo,
                    questionVersionId = it.questionVersionId
                )
            )
        }
        val request = FeedbackSubmitRequest(
            orderNum = orderDetail.orderNo,
            startPointName = orderDetail.orderArgSectionDetails[0].startStationName + orderDetail.orderArgSectionDetails[0].startParkName + " → " +
                    orderDetail.orderArgSectionDetails[0].endStationName + orderDetail.orderArgSectionDetails[0].endParkName,
            tourDate = orderDetail.orderArgSectionDetails[0].departureTime,
            driversScore = mData
        )
        this.showLoading()
        orderViewModel.submitFeedback(Gson().toJson(request).encryptToBase64())
    }

    /**
     * 切换联系人
     */
    private fun updateOrderContact() {
        // Uses the contact picked on the contact_info event. The result comes back on
        // orderUpdatePassengerError and is handled by onOrderUpdateResult.
        val orderContactEditRequest = ContactUpdateRequest(
            orderNo = orderDetail.orderNo,
            passengerName = selectPassenger!!.userName,
            passengerMobile = selectPassenger!!.mobile,
        )
        this.showLoading()
        orderViewModel.travelOrderUpdateContact(Gson().toJson(orderContactEditRequest).encryptToBase64())
    }

    /**
     * 乘车人
     */
    private fun updateOrderPassenger() {
        // Replaces changePassenger with selectPassenger. When isUpdateContact is set, saveContact
        // becomes "2" and the new passenger's name and mobile are also sent as the new contact.
        val request = PassengerUpdateRequest(
            classesId = selectPassenger!!.contactId,
            orderNo = orderDetail.orderNo,
            passengerTypes = selectPassenger!!.userType,
            saveContact = if (isUpdateContact) "2" else "1", // 如果isUpdateContact=true，传2，否则传1
            orderPassengerId = changePassenger!!.orderPassengerId,
            passengerName = selectPassenger!!.userName,
            passengerMobile = selectPassenger!!.mobile,
            passengerIdNo = selectPassenger!!.idCard,
            guardian = selectPassenger!!.guardian,
            passengerIdType = selectPassenger!!.idCardType,
            newContactName = if (isUpdateContact) selectPassenger!!.userName else "",
            newContactMobile = if (isUpdateContact) selectPassenger!!.mobile else "",
        )
        this.showLoading()
        orderViewModel.travelOrderUpdatePassenger(Gson().toJson(request).encryptToBase64())
    }

    override fun initObserve() {
        // orderDetail is a lateinit set only by onOrderDetailLoaded, so any handler that reads it
        // before the first successful query throws UninitializedPropertyAccessException.
        orderViewModel.singleOrderDetailBean.observe(this@TravelOrderDetailNewActivity){
            onOrderDetailLoaded(this, it)
        }
        orderViewModel.singleOrderDetailError.observe(this@TravelOrderDetailNewActivity){error->
            onOrderDetailError(this, error)
        }

        //返回行程评价结果
        orderViewModel.driverFeedbackBean.observe(this){
            onDriverFeedbackLoaded(this, it)
        }
        orderViewModel.driverFeedbackError.observe(this@TravelOrderDetailNewActivity){
            onDriverFeedbackError(this, it)
        }
        orderViewModel.submitFeedbackError.observe(this@TravelOrderDetailNewActivity){
            onDriverFeedbackSubmitted(this, it)
        }
        orderViewModel.travelRefundError.observe(this@TravelOrderDetailNewActivity){
            onRefundResult(this, it)
        }
        orderViewModel.orderDeleteError.observe(this@TravelOrderDetailNewActivity){
            onDeleteResult(this, it)
        }
        orderViewModel.orderModifyBean.observe(this@TravelOrderDetailNewActivity){
            onOrderModifyResult(this, it)
        }
        orderViewModel.orderModifyError.observe(this@TravelOrderDetailNewActivity){
            onOrderActionError(this, it)
        }
        // Contact and passenger changes both report here.
        orderViewModel.orderUpdatePassengerError.observe(this@TravelOrderDetailNewActivity){
            onOrderUpdateResult(this, it)
            // After a successful change the order list screens are asked to refresh as well.
            if (it.errorCode == 0) LiveEventBus.get<Boolean>("travel_refresh_order_list").post(true)
        }

        payViewModel.combineCostCheckBean.observe(this@TravelOrderDetailNewActivity){
            onCombineCostChecked(this, it)
        }
        payViewModel.combineCostCheckError.observe(this@TravelOrderDetailNewActivity){
            onPrepayError(this, it)
        }
        payViewModel.orderPrePayBean.observe(this@TravelOrderDetailNewActivity){
            onPrepayResult(this, it)
        }
        payViewModel.orderPrePayError.observe(this@TravelOrderDetailNewActivity){
            onPrepayQueryError(this, it)
        }

        //发起退票的时候 先解绑小孩
        busViewModel.rebindCarryChildError.observe(this@TravelOrderDetailNewActivity){
            onCarryChildChecked(this, it)
        }
        busViewModel.clearCarryChildError.observe(this@TravelOrderDetailNewActivity){
            onCarryChildCleared(this, it)
        }

        mineViewModel.checkCompanyUseBean.observe(this@TravelOrderDetailNewActivity){
            onCompanyUseChecked(this, it)
        }
        mineViewModel.checkCompanyUseError.observe(this){
            onCompanyUseError(this, it)
        }
        // The company pay password's check: right, the order is paid; wrong, the dialog says so.
        mineViewModel.companyPayPwdError.observe(this, onCombineCheckResult)

        travelViewModel.oneDayTourInfoBean.observe(this@TravelOrderDetailNewActivity){bean->
            if (bean!=null){
                onOneDayTourInfoLoaded(bean)
            }
        }
        // A failure still calls setOneDayTourInfo, so a pending complaint tab runs with the
        // station-based title.
        travelViewModel.oneDayTourInfoError.observe(this@TravelOrderDetailNewActivity, onOneDayTourInfoFailed)

        // Posted before the passengers picked for a change: whether the new one becomes the contact.
        LiveEventBus.get("is_update_contact", Boolean::class.javaObjectType).observe(this@TravelOrderDetailNewActivity){
            isUpdateContact = it
        }

        // The passenger picked to replace the one chosen for a change.
        LiveEventBus.get("passenger_info", List::class.java).observe(this@TravelOrderDetailNewActivity){
            // Ignored unless a passenger to replace was chosen in the tab 4 flow. Only the first
            // picked passenger is used.
            if (changePassenger != null && it.isNotEmpty()) {
                selectPassenger = it[0] as PassengerBean
                updateOrderPassenger()
            }
        }

        // The contact picked from the tab 3 flow is sent to the server at once.
        LiveEventBus.get("contact_info", PassengerBean::class.java).observe(this@TravelOrderDetailNewActivity){
            selectPassenger = it
            updateOrderContact()
        }

        // The agreement signed before paying or signing only.
        LiveEventBus.get("bus_contract_sign_info", BusAgreement::class.java).observe(this@TravelOrderDetailNewActivity){
            originalAgreement = it.originalAgreement
            if (isOnlySign) initData() else initPrepaymentDialog(null)
        }
        //支付后返回的结果
        LiveEventBus.get("travel_pay_result", Boolean::class.javaObjectType).observe(this@TravelOrderDetailNewActivity){
            // A successful payment reloads this order without replaying the pending tab and
            // refreshes the order lists.
            if (it){
                optionTab = OrderOptionMenu()
                initData()
                LiveEventBus.get<Boolean>("travel_refresh_order_list").post(true)
            }
        }

        LiveEventBus.get("travel_order_cancel", Boolean::class.javaObjectType).observe(this@TravelOrderDetailNewActivity){
            if (it){
                // Cancellation and partial refund both reload through the query directly and
                // refresh the lists.
                orderViewModel.queryTravelSingleOrderDetail(orderNum,fragmentOrder)
                LiveEventBus.get<Boolean>("travel_refresh_order_list").post(true)
            }
        }

        LiveEventBus.get("travel_part_refund", Boolean::class.javaObjectType).observe(this@TravelOrderDetailNewActivity){
            if (it){
                orderViewModel.queryTravelSingleOrderDetail(orderNum,fragmentOrder)
                LiveEventBus.get<Boolean>("travel_refresh_order_list").post(true)
            }
        }

        LiveEventBus.get("finish_company_change_pay_password", Boolean::class.javaObjectType).observe(this@TravelOrderDetailNewActivity){
            if (it){
                // Checks company payment again after the pay password was changed elsewhere.
                checkCompanyUsePayment()
            }
        }
    }

    /**
     * Sets the status bar, resolves all view models through Koin with this activity's store and
     * scope, decides whether the first-load notice may show, and prepares adapters and location.
     */
    override fun initView() {

        val mImmersionBar = ImmersionBar.with(this)
        mImmersionBar.statusBarView(mVB.statusBarView)
        mImmersionBar.statusBarColor(R.color.color_00)
        mImmersionBar.statusBarDarkFont(false)
        mImmersionBar.init()

        orderViewModel = resolveViewModel(
            OrderViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            scope = getKoinScope()
        )
        payViewModel = resolveViewModel(
            PayViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            scope = getKoinScope()
        )
        busViewModel = resolveViewModel(
            BusViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            scope = getKoinScope()
        )
        mineViewModel = resolveViewModel(
            MineViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            scope = getKoinScope()
        )
        travelViewModel = resolveViewModel(
            TravelViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            scope = getKoinScope()
        )

        // Only a screen opened with tabId -1 shows the itinerary notice on first load.
        if (::optionTab.isInitialized) isNoticeOnlyShow = optionTab.tabId == -1

        initAdapter()
        // The client starts here, but its fixes are ignored until initNavAddress sets isFirst.
        initLocationClient()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 10001 comes from the payment screen opened in initPrepaymentDialog. The
        // chosen method then drives executeOrderPay.
        if (resultCode == Activity.RESULT_OK && requestCode == 10001) {
            val orderPayType =
                data?.getSerializableExtra("orderPayType") as OrderPaymentType
            executeOrderPay(orderPayType)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // 分享
            R.id.tvOrderShare -> {
                // The share thumbnail is decoded from resources and sent as bytes with a mini
                // program share of this order number.
                val bmp: Bitmap = BitmapFactory.decodeResource(
                    resources,
                    R.mipmap.icon_travel_order_share_thumb
                )
                val bitmapArray = BitmapUtils.toByteArray(bmp)
                ScheduleNavigator.share(
                    mContext,
                    "https://h5.travel.example/#/order/pages/order_share/order_share?orderNum=${orderNum}",
                    "order/pages/order_share/order_share?orderNum=${orderNum}",
                    "好友分享行程给你，快来查看吧!",
                    "好友分享行程给你，快来查看吧!",
                    bitmapArray,
                    ShareType.MINI_PROGRAM
                )
            }
            // 费用详情
            R.id.tvOrderPrice -> {
                // Tour orders pass tour info to the cost detail only after it has loaded.
                if (orderDetail.seatTotalNum > 9 && oneDayTourInfo != null) {
                    ArouterNavigator.navigate(
                        this,
                        "/module_travel/travel_order_cost_detail",
                        params = mapOf(
                            "orderDetail" to orderDetail,
                            "oneDayTourInfo" to oneDayTourInfo,
                        )
                    )
                } else {
                    ArouterNavigator.navigate(
                        this,
                        "/module_travel/travel_order_cost_detail",
                        params = mapOf(
                            "orderDetail" to orderDetail
                        )
                    )
                }
            }
            // 联系电话
            R.id.tvLookContactMobile -> {
                // Without a contact nothing opens.
                if (orderDetail.contacts.isEmpty()) return
                UiUtils.showPhoneDialog(
                    mContext,
                    "查看号码",
                    orderDetail.contacts[0].phone,
                    "",
                )
            }
            // 更多
            R.id.tvMore -> {
                initMoreOptionPop()
            }
            // 旅行社证件
            R.id.tvTourTravelAgencyLicense -> {
                // Opens the agency licence screen with name, licence number and images from tour
                // info.
                ArouterNavigator.navigate(
                    this,
                    "/travel/travel_agency_licenses",
                    mapOf(
                        "travelAgencyName" to oneDayTourInfo!!.travelAgencyName,
                        "travelAgencyLicense" to oneDayTourInfo!!.travelAgencyLicenseNo,
                        "travelAgencyLicenseImages" to oneDayTourInfo!!.travelAgencyLicenseImages
                    )
                )
            }
            // 客服电话
            R.id.tvTourCustomerService -> {
                UiUtils.callPhone(mContext, "000-00000000")
            }
            // 司机反馈
            R.id.llDriverFeedback -> {
                showDriverFeedbackDialog()
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Returning after any load, or after an external payment page, reloads once without the
        // pending tab.
        if (isRefreshDetail) {
            optionTab = OrderOptionMenu()
            initData()
            isRefreshDetail = false
        }
    }

    override fun onDestroy() {
        // Stops the countdown and the location client before the activity is torn down.
        countDownTimer?.cancel()
        mLocationClient?.stop()
        super.onDestroy()
    }

    /**
     * Result of checking the company pay password. errorCode 0 continues to singleOrderPay, and
     * any other code shows the message dialog with retry options.
     */
    private var onCombineCheckResult: (ErrorBean) -> Unit = {
        hideLoading()
        if (it.errorCode == 0) {
            singleOrderPay()
        } else {
            initCompanyPayPwsDialog(it.errorMsg)
        }
    }

    /**
     * Stores tour info, refreshes the tour views and the plan, and only then leaves the loading
     * state that onOrderDetailLoaded kept for tour orders.
     */
    private val onOneDayTourInfoLoaded: (OneDayTourInfoBean) -> Unit = {
        oneDayTourInfo = it
        setOneDayTourInfo()
        mVB.stateLayout.showContent()
    }

    /**
     * On failure the tour views are hidden and the error replaces the content, while any pending
     * complaint tab still runs.
     */
    private val onOneDayTourInfoFailed: (ErrorBean) -> Unit = {
        oneDayTourInfo = null
        setOneDayTourInfo()
        mVB.stateLayout.showError(it.errorMsg)
    }

}

/*
 * Runs the booking screen for a bus or chartered-bus schedule section. It loads the schedule, lets
 * the user pick seats, passengers, a contact and pick-up and drop-off addresses inside the
 * section's fences, prices the order, and submits either a new order or a ticket change. Requests
 * go out through Koin view models as Gson JSON, and replies come back through LiveData observers
 * and LiveEventBus events registered in initObserve. Pricing is a chain: seat costs feed
 * calculatePayPrice, the seat amount drives a coupon calculation that can pick a coupon and
 * request seat costs again, and address costs add shuttle fees. Whether changeTicket is
 * initialized switches the whole screen into change-ticket mode, which reuses the same prepay
 * parameters with difference fees and agreement checks. Submission validates the form, goes
 * through the payment screen (request 10001) or a password dialog, and ends on the order pages.
 */
package cn.quadavan.module_travel.ui.activity.bus

import adapter.SelectedPassengerAdapter2 as PassengerAdapter
import adapter.PassengerAddressAdapter2
import adapter.SelectedSeatAdapter
import adapter.StopoverAdapter
import listener.CompanyPayScreen
import protocol.ProtocolTextHelper
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import callback.ExplainErrorCallback
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.CompanyVo
import cn.quadavan.library_common.bean.TravelAddress
import cn.quadavan.library_common.cache.CompanyCache
import cn.quadavan.library_common.cache.UserCache
import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.ext.gone
import cn.quadavan.library_common.ext.showConfirmDialog
import cn.quadavan.library_common.ext.showToast
import cn.quadavan.library_common.ext.visible
import cn.quadavan.library_common.lifecycle.ActivityStack
import cn.quadavan.library_common.router.ArouterNavigator
import cn.quadavan.library_common.router.navigateTo
import cn.quadavan.library_common.service.ServiceLocator
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.library_common.utils.CommonUtils.addPrices
import cn.quadavan.library_common.utils.CommonUtils.formatAmount as formatFee
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.library_res.bean.AgreementSignInfo
import cn.quadavan.library_res.bean.BusAgreement
import cn.quadavan.library_res.bean.ChangeTicket
import cn.quadavan.library_res.bean.OrderOptionMenu
import cn.quadavan.library_res.bean.OrderPaymentType
import cn.quadavan.library_res.bean.SupplementType
import cn.quadavan.module_api.bean.PointXY
import cn.quadavan.module_api.bean.coupon.TravelCoupon
import cn.quadavan.module_api.bean.coupon.TravelCouponBean
import cn.quadavan.module_api.bean.home.CheckCompanyUseBean
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.map.AddressCost
import cn.quadavan.module_api.bean.map.OrderCostItemBean
import cn.quadavan.module_api.bean.order.ChangeSeatCostBean
import cn.quadavan.module_api.bean.order.SupplementOrderBean
import cn.quadavan.module_api.bean.pay.OrderPrePayBean
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.bean.travel.ArrangeSectionActivity
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import cn.quadavan.module_api.bean.travel.ExplainBean
import cn.quadavan.module_api.bean.travel.CheckChangeAgreementBean
import cn.quadavan.module_api.bean.travel.OrderRemarkBean
import cn.quadavan.module_api.bean.travel.ParkPoint
import cn.quadavan.module_api.bean.travel.ScheduleDetailBean
import cn.quadavan.module_api.bean.travel.ScheduleExnInf
import cn.quadavan.module_api.bean.travel.SectionFenceBean
import cn.quadavan.module_api.bean.travel.TravelReminder
import cn.quadavan.module_api.mvvm.bus.BusViewModel
import cn.quadavan.module_api.mvvm.coupon.CouponViewModel
import cn.quadavan.module_api.mvvm.map.MapViewModel
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import cn.quadavan.module_api.mvvm.pay.PayViewModel
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.bean.MultiplePassengerAddress
import cn.quadavan.module_travel.bean.TravelCombineDiscount
import cn.quadavan.module_travel.databinding.TravelBusActivityScheduleDetailBinding
import cn.quadavan.module_travel.databinding.TravelBusDialogSelectedSeatBinding
import cn.quadavan.module_travel.ui.activity.order.TravelOrderDetailNewActivity
import cn.quadavan.module_travel.ui.activity.travel.TravelScheduleNewActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.mapapi.model.LatLng
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import cost.CostDetailLauncher
import cost.DescOptionFactory
import cn.quadavan.library_common.decoration.SpaceItemDecoration
import dialog.AddressTipsDialog
import dialog.PassengerAddressLauncher
import dialog.StopoverDialog
import dialog.TravelTipsDialog
import fence.FenceUtils
import kotlin.jvm.JvmField
import kotlin.math.abs
import location.CoordinateConverter
import observer.ActivityCallback
import observer.ChangeFeeConfirmListener
import observer.LiveDataObserver
import observer.LiveDataObserverWrapper
import org.koin.androidx.viewmodel.ext.android.getViewModel
import params.AddressOrderParams
import params.CompanyDiscountInfo
import params.ContactInfo
import params.LocationParams
import cn.quadavan.module_api.bean.order.OrderNoRequest
import params.PrepayPassengerItem
import params.SeatCostDetailParams
import params.SeatCostItem
import params.SimplePrepayParams
import params.TravelCouponRequest
import cn.quadavan.library_common.config.PayConfig
import request.AddressCostPoint
import request.ChangeAgreementRequest
import cn.quadavan.module_api.bean.home.CompanyPaymentCheckRequest
import request.ReminderQueryRequest
import request.ShuttleCostRequest
import cn.quadavan.library_common.cache.MmkvStoreHolder as KeyValueStore
import cn.quadavan.library_common.cache.MmkvStoreHolder
import cn.quadavan.library_common.utils.PasswordDialogUtils
import cn.quadavan.library_common.ext.hide
import cn.quadavan.library_common.ext.show

/**
 * 线路车次下单
 * 包车行程详情
 */
@Route(path = "/module_travel/bus_schedule_detail")
class BusScheduleDetailActivity : BaseVMActivity<TravelBusActivityScheduleDetailBinding>(),
    View.OnClickListener, CompanyPayScreen {
    // 请求数据
    private lateinit var travelViewModel: TravelViewModel

    /**
     * The view models are obtained with Koin's getViewModel in initView, so no request or observer
     * may use them before initView has run.
     */
    private lateinit var couponViewModel: CouponViewModel

    private var mapViewModel: MapViewModel? = null

    /**
     * Overrides a member of CompanyPayScreen; checkCompanyUsePayment sends the company payment
     * check through it, so setCompanyInfo must run after initView assigns it.
     */
    override lateinit var mineViewModel: MineViewModel

    /**
     * Sends the change-agreement check from checkChangeAgreement; its success and error LiveData
     * are observed in initObserve.
     */
    private lateinit var busViewModel: BusViewModel

    /**
     * Carries both prepay requests: simpleTravelOrderPrepay for a new order and
     * simpleChangeTicketPrepay for a ticket change, both built by simpleOrderPrepayParams.
     */
    private lateinit var payViewModel: PayViewModel

    //巴士路线详情
    private lateinit var scheduleDetail: ScheduleDetailBean

    /**
     * Section number marked for ARouter injection; initData requests the schedule with it (an
     * empty string when null), and the seat picker in onClick receives it too.
     */
    @JvmField
    @Autowired
    var arrangeSectionNo: String? = null

    /**
     * Whether this lateinit is initialized decides change-ticket mode: each isInitialized check in
     * the class takes the change path when it is set. Reading it while uninitialized throws
     * UninitializedPropertyAccessException, so code that reads it without a check, such as
     * onSupplementDialogClick, assumes change mode.
     */
    @Autowired
    lateinit var changeTicket : ChangeTicket // 改签出票相关信息

    // 始发地
    @JvmField
    @Autowired
    var startArea: AreaBean? = null

    // 终点地
    @JvmField
    @Autowired
    var endArea: AreaBean? = null

    /**
     * Switches between the two booking variants: busType 1 adds contract signing, the longer
     * consent message and company check type 5, while busType 0 uses explain type 4, explain
     * dialog 1 and bizType 2 for addresses and remarks.
     */
    @JvmField
    @Autowired
    var busType = 0

    /**
     * Activity sent as the platform deduction while isPlatformDiscountSelected is true;
     * setViewInfo first sets it to the last "21" activity, setBestActivityData re-chooses it, and
     * the combined-discount screen can replace it.
     */
    private var seatActivity: ArrangeSectionActivity? = null // 选中的运营活动(平台优惠)

    /** 已选检查车票列表 */
    private var selectedSeatList = mutableListOf<ArrangeSectionSeat>()

    /** 已选座位编号列表 */
    private var seatIdList = mutableListOf<String>()

    /**
     * Seat total used for the coupon calculation, kept as a decimal string; setSeatAmount rebuilds
     * it from seatCostList, and it is also passed to the combined-discount screen.
     */
    private var seatAmount: String = "0"

    /**
     * 已选乘客
     */
    var selectedPassengerList: MutableList<PassengerBean> = mutableListOf()

    /**
     * Lists selectedPassengerList; its delete button does nothing in change-ticket mode (see
     * initAdapter).
     */
    private lateinit var passengerAdapter: PassengerAdapter  // 选中的乘车人

    /**
     * Order contact; createBusOrder refuses to submit while it is null or has an empty name or
     * mobile, and both prepay branches dereference it with !!.
     */
    var contact: PassengerBean? = null

    /**用户选择的企业信息*/
    override var companyVo: CompanyVo? = null

    //出发地址默认的
    private var startDefaultAddress: AddressBean? = null

    //目的地址默认的
    private var endDefaultAddress: AddressBean? = null

    /** 出发城市围栏列表 */
    private val startFenceList = arrayListOf<SectionFenceBean>()

    /** 目的城市围栏列表 */
    private val endFenceList = arrayListOf<SectionFenceBean>()

    /**
     * 是否可以进入修改起始点位
     */
    private var isStartAddressClickable = true

    /**目的地址是否可编辑*/
    private var isEndAddressClickable: Boolean = true

    /**
     * Address (shuttle) cost items from the latest address cost result; calculatePayPrice appends
     * them after the seat items and adds their amounts to the total.
     */
    private val addressOrderCostList = mutableListOf<OrderCostItemBean>()  // 查询下单的费用规则

    /** 点击围栏类型 1 出发城市 2目的城市*/
    var fenceClickType: Int = 0

    /**
     * Shows selectedSeatList in the seat row in mode 0; the seat dialog opened from onClick builds
     * its own adapter in mode 1.
     */
    private lateinit var selectSeatAdapter: SelectedSeatAdapter  // 已选座位

    /**
     * 乘车人地址列表
     */
    lateinit var passengerAddressAdapter: PassengerAddressAdapter2

    /**
     * setRideReminder reads it to decide which side of group 0 receives the reminders, and for
     * fixed type 4 flips it from 0 to 1 before requesting the drop-off reminders.
     */
    private var addressReminderType: Int = 0  // 获取乘车提醒的类型 0:查询上车地址 1:查询下车地址

    /**乘车人列表及上下车地址列表*/
    var passengerAddressList: MutableList<MultiplePassengerAddress> = ArrayList()

    /**
     * Backing list of passengerAddressAdapter; each refresh clears it and refills it from
     * passengerAddressList, and only initPassengerAddressTempData caps it at the first two groups.
     */
    @JvmField
    var passengerAddressTempList = mutableListOf<MultiplePassengerAddress>()  // 多站点乘车-乘客配置

    /**
     * Read from the schedule's exnInf JSON in setViewInfo; initFixedAddress turns types 2, 3 and 4
     * into fixed default addresses and non-clickable address rows.
     */
    private var fixedAddressType: Int = 1  // 班次固定上下车点类型  1:不固定 2:上车地址固定 3:下车地址固定 4:上下车地址固定

    /**
     * Remarks returned by the remark screen; onClick sends them back to that screen as
     * selectRemarkList, and setTravelRemark joins them into remark.
     */
    private var remarkList = mutableListOf<OrderRemarkBean>() // 备注信息

    //备注
    private var remark = ""

    //经停站adapter
    private lateinit var stopoverAdapter: StopoverAdapter

    /**座位对应活动列表*/
    private var seatActivityList = mutableListOf<ArrangeSectionActivity>()

    /**
     * Platform discount amount as a string; calculatePayPrice resets it to "0" and re-derives it
     * from items of type "11001" or "seat_cash_activity".
     */
    private var platformDiscountPrice = "0"

    /**
     * When false, simpleSeatCostDetail and the prepay params omit the activity type and points,
     * and setCombineTotalDiscount leaves the platform amount out of the displayed total.
     */
    private var isPlatformDiscountSelected = true

    /**
     * Seat items followed by address items, rebuilt on each calculatePayPrice; the llPayPrice tap
     * shows it with CostDetailLauncher outside change mode.
     */
    private val orderCostItemList = mutableListOf<OrderCostItemBean>() // 费用明细

    /**
     * Latest seat cost items stored by initObserveSeatCostResult; setSeatAmount sums them for the
     * coupon request and calculatePayPrice adds them to the total.
     */
    private var seatCostList: MutableList<OrderCostItemBean> = mutableListOf()

    /**
     * setCompanyInfo sets it from the company's cooperation type; while true, companyVo.discount4
     * goes into the seat cost and prepay requests, which dereference companyVo with !!.
     */
    private var isCompanyDiscountSelected = true // 是否选择了车企优惠

    /**
     * Re-derived in calculatePayPrice from "company_seat_discount" items and passed to the
     * combined-discount screen.
     */
    private var companyDiscountPrice = "0" // 车企优惠价格

    /**
     * Coupon id picked on the combined-discount screen; getSelectedCoupon looks it up among the
     * usable coupons, and when it is empty or no longer found setCouponUsedStatus falls back to
     * the largest discount.
     */
    private var selectedCouponId = ""

    /** 优惠券优惠价格 */
    private var couponDiscountPrice: String = "0"

    //已选车次的优惠券
    private var selectedCoupon: TravelCoupon? = null

    /**
     * Cleared on each seat change and refilled by applyCoupon; while null, getMaxDiscountCoupon
     * and getSelectedCoupon both return null, so no coupon gets picked.
     */
    private var couponData: TravelCouponBean? = null // 可用优惠券数据

    /**原优惠券id  用于改签*/
    private var originalCouponId: String = ""

    /**
     * Breaks the seat-cost/coupon loop: while true, a seat cost result calls setSeatAmount, which
     * asks for coupons; the coupon reply runs setCouponDiscountStatus, which sets it to false
     * before requesting seat costs again, so the second result does not start another coupon
     * query.
     */
    private var isRestCalculateCoupon = true // 是否重新计算优惠券

    /**
     * Payment type chosen on the payment screen; handlePrepayResult branches on it (1, 2, 6 and
     * the rest), setCompanyInfo resets it to 1, and change mode starts from the order's payType.
     */
    private var prepaymentTypeId = 1

    /**
     * Sent as walletSign only when prepaymentTypeId is 8.
     */
    private var walletSign = ""//零钱密码

    //   订单支付密码
    override var payPwd = ""

    /** 支付总优惠价格*/
    private var payTotalDiscountPrice: String = "0"

    //是否使用对公支付
    private var isCompanyPaymentUsed: Boolean = false

    /**
     * Sent as the signed agreement file of a change prepay when busType is 1 and it is set.
     */
    var changeAgreement: AgreementSignInfo? = null

    /**
     * For a new busType 1 order, while it is null createBusOrder opens contract signing instead of
     * payment; when set it supplies the signed file of a new order and the modify agreement of a
     * change, and setChangeTicketInfo fills it from the order's first bus agreement.
     */
    var originalAgreement: AgreementSignInfo? = null

    /**
     * 变更车票时是否已通过协议校验
     */
    @JvmField
    var isCheckChangeAgreement = false

    //    是否开启 多人不同地址
    @JvmField
    var isMultipleAddress = false

    /**
     * Difference fee copied from the latest change quote; changeTicketPrepay asks for payment only
     * when it is above zero, and handleChangeSeatError resets it to 0.
     */
    private var differenceFee = 0 // 改签差额

    /**
     * Null until a change quote arrives and again after a quote error; while null,
     * calculatePayPrice leaves payTotalPrice as it was in change mode and createBusOrder shows no
     * service fee confirmation.
     */
    private var changeSeatCost: ChangeSeatCostBean? = null// 改签费用

    /**
     * 保险不可用类型：0-可用，1-乘车人有儿童，其他-有身份证以外的证件
     */
    private var insuranceUnavailableType = 0

    /**
     * Middle order number from the latest prepay result; intentOrderPager opens the order detail
     * only when it is non-empty and the screen is not in change mode.
     */
    private var orderId = ""   // 当前订单id

    /**是否选择保险*/
    private var isInsuranceSelected: Boolean = false

    /**
     * Set after handing the payment to an external flow (payment SDK or a URL opened in another
     * app) so that onResume moves to the order page once the user comes back.
     */
    private var isPayClick = false

    /**
     * Sum of seat and address item amounts as an Int, built in calculatePayPrice and sent as the
     * order's total amount.
     */
    private var totalPrice = 0

    /*支付*/
    private var payTotalPrice: Int = 0//支付总金额

    /** 优惠券优惠状态 */
    private var isCouponDiscountSelected: Boolean = false

    /**
     * Sent as couponId 1 or 0 in the change prepay; setCompanyBenefitsView forces it to false
     * whenever the benefits row is hidden.
     */
    private var isCompanyBenefitsSelected = false // 车企权益选中状态

    /**
     * 计算优惠券优惠
     */
    private fun calculateTravelCoupon() {

        // Asks for usable coupons for the current seat amount; originalCouponId is empty for a new
        // order and holds the order's coupon in change mode (set in setChangeTicketInfo), and
        // applyCoupon receives the reply.
        val travelCouponRequest = TravelCouponRequest(
            scheduleDetail.arrangeSectionNo,
            seatAmount,
            originalCouponId,
        )
        // Most requests in this class take this shape: Gson JSON of a params object, passed
        // through RequestEncoder.encode to a view model.
        val json: String = Gson().toJson(travelCouponRequest)
        couponViewModel.calculateTravelCoupon(RequestEncoder.encode(json))

    }

    /**
     * 查询改签服务费
     */
    private fun changeTicketCost() {
        // The quote request reuses the change prepay params, so it reflects the current seats,
        // addresses, discounts and isCompanyBenefitsSelected; initObserveChangeSeatCost applies
        // the ChangeSeatCostBean it returns.
        val json = Gson().toJson(simpleOrderPrepayParams())
        travelViewModel.simpleChangeSeatCost(RequestEncoder.encode(json))
    }

    /**
     * 汇总座位与地址费用，计算应付金额并刷新费用视图
     */
    private fun calculatePayPrice() {
        // Totals are rebuilt from scratch on every call, so the method can run after any cost
        // result without counting an item twice.
        orderCostItemList.clear()
        totalPrice = 0
        if (seatCostList.size > 0) {
            orderCostItemList.addAll(seatCostList)
        }
        // Amounts are parsed with Integer.valueOf, so each itemAmount must be an integer string; a
        // value such as "12.5" throws NumberFormatException. Example: seat items "200" and "50"
        // give a subtotal of 250.
        seatCostList.forEach {
            totalPrice += Integer.valueOf(it.itemAmount)
        }


        // With a coupon in use, a negative seat subtotal is floored at 0 before the address fees
        // are added.
        if (isCouponDiscountSelected && selectedCoupon != null) {
            totalPrice = if (totalPrice > 0) totalPrice else 0
        }

        // Address items go after the seat items, which is the order CostDetailLauncher receives
        // them in.
        orderCostItemList.addAll(addressOrderCostList)

        addressOrderCostList.forEach {
            totalPrice += Integer.valueOf(it.itemAmount)
        }

        // With a coupon in use, a total of 0 or less becomes 1: seat items "200" and "-220" floor
        // to 0 above, no address fee leaves 0, and the total becomes 1.
        if (isCouponDiscountSelected && selectedCoupon != null) {
            totalPrice = if (totalPrice > 0) totalPrice else 1
        }

        // The three discount amounts are re-derived from the current items; a kind without a
        // matching item stays "0".
        platformDiscountPrice = "0"
        companyDiscountPrice = "0"
        couponDiscountPrice = "0"

        orderCostItemList.forEach {
            // Matching items chain: each DescOptionFactory.findDesc call receives the item and the
            // value so far, and its result replaces that value.
            if (it.itemType == "11001" || it.itemType == "seat_cash_activity") {
                platformDiscountPrice = DescOptionFactory.findDesc(it, "valueOf(...)", platformDiscountPrice)
            }
            if (it.itemType == "company_seat_discount") {
                companyDiscountPrice = DescOptionFactory.findDesc(it, "valueOf(...)", companyDiscountPrice)
            }
            if (it.itemType == "seat_coupon_activity") {
                couponDiscountPrice = DescOptionFactory.findDesc(it, "valueOf(...)", couponDiscountPrice)
            }
        }

        // In change mode the payable amount is the quoted difference fee, not totalPrice; with no
        // quote yet, the previous payTotalPrice and labels stay as they were.
        if (this::changeTicket.isInitialized) {
            if (changeSeatCost != null) {
                payTotalPrice = changeSeatCost!!.differenceFee
                mVB.tvTotalPayPrice.text = CommonUtils.formatAmount(changeSeatCost!!.differenceFee)
                // A zero service fee hides its label; the reduced-fee label below follows
                // originalChangeServiceFee the same way.
                if (changeSeatCost!!.changeServiceFee == 0) {
                    UiUtils.hide(mVB.tvServiceChargePrice)
                } else {
                    UiUtils.show(mVB.tvServiceChargePrice)
                    mVB.tvServiceChargePrice.text =
                        "服务费 ${CommonUtils.formatAmountText(changeSeatCost!!.changeServiceFee)}"
                }

                if (changeSeatCost!!.originalChangeServiceFee == 0) {
                    UiUtils.hide(mVB.tvChangeServicePrice)
                } else {
                    UiUtils.show(mVB.tvChangeServicePrice)
                    mVB.tvChangeServicePrice.text =
                        "本次改签使用权益可减免手续费 ${CommonUtils.formatAmountText(changeSeatCost!!.originalChangeServiceFee)}"
                }
            }
        } else {
            payTotalPrice = totalPrice
            mVB.tvTotalPayPrice.text = CommonUtils.formatAmount(totalPrice)
        }

        // Both calls run after the totals and discount amounts above, since they read them;
        // setCombineTotalDiscount also rewrites payTotalDiscountPrice, which
        // intentPrepaymentDialog sends for new orders.
        setCompanyBenefitsView()

        setCombineTotalDiscount()
    }

    /**
     * 改签预支付：有差价时按支付方式处理，否则直接预支付
     */
    fun changeTicketPrepay() {
        // A positive difference needs payment: orders paid by company (payType 6) go to the
        // password dialog, others to the payment screen. A zero or negative difference submits the
        // change directly.
        if (differenceFee > 0) {

            if (changeTicket.payType == 6) {
                showPwdInputDialog()
            } else {
                // Clearing the flag first makes the payment screen receive isCompanyPaymentUsable
                // = false for this change.
                isCompanyPaymentUsed = false
                intentPrepaymentDialog()
            }
        } else {
            simpleChangeTicketPrepay()

        }
    }

    /**
     * Called only from the change-ticket branch of createBusOrder. Until a check has passed it
     * sends the order number, arrange number and every order item number, and
     * handleChangeAgreement then either prepays or opens signing; once isCheckChangeAgreement is
     * true it goes straight to changeTicketPrepay.
     */
    private fun checkChangeAgreement() {
        if (this::changeTicket.isInitialized && !isCheckChangeAgreement) {
            //有车票校验 获取车票编号
            val orderItemNos = ArrayList<String>()
            changeTicket.passengerList.forEach { passenger ->
                orderItemNos.add(passenger.orderItemNo)
            }
            val checkChangeAgreementRequest =
                ChangeAgreementRequest(changeTicket.orderNo, scheduleDetail.arrangeNo, orderItemNos)
            // The loading shown here is hidden by handleChangeAgreement or handleAgreementError.
            showLoading()
            busViewModel.checkChangeAgreement(
                    RequestEncoder.encode(Gson().toJson(checkChangeAgreementRequest))
            )
        } else {
            changeTicketPrepay()
        }
    }

    /**
     * Nothing is sent while no company is kept; updateCompanyPaymentUsed and
     * resetCompanyPaymentUsed set isCompanyPaymentUsed from the reply.
     */
    private fun checkCompanyUsePayment() {
        companyVo?.let {
            val request =
                CompanyPaymentCheckRequest(
                        if (busType == 1) 5
                        else 4,
                        it.id
                )
            mineViewModel.checkCompanyUsePayment(
                    RequestEncoder.encode(Gson().toJson(request))
            )
        }
    }

    /**
     * 优惠券是否全部激活
     *
     * @return Boolean
     */
    private fun couponIsAllActive(): Boolean {
        // A null coupon bean or an empty list yields true.
        couponData?.usableCoupons?.forEach { coupon ->
            if (!coupon.isActive) return false
        }
        return true
    }

    /**
     * 优惠券是否全部未激活
     *
     * @return Boolean
     */
    private fun couponIsAllNotActive(): Boolean {
        // Mirror of couponIsAllActive, so with an empty list both return true;
        // getMaxDiscountCoupon only asks either one when there are at least two coupons.
        couponData?.usableCoupons?.forEach { coupon ->
            if (coupon.isActive) return false
        }
        return true
    }

    /**
     * 校验下单信息并提交订单
     */
    private fun createBusOrder() {
        // Checks run in a fixed order and the first failure toasts and stops, so with no seats the
        // user hears only about seats. Seat and passenger counts must match because
        // simpleOrderPrepayParams pairs passenger i with seat i.
        if (selectedSeatList.size <= 0) {
            showToast("请选择座位")
            return
        } else if (selectedPassengerList.size <= 0) {
            showToast("请选择乘车人")
            return
        } else if (selectedSeatList.size != selectedPassengerList.size) {
            showToast("乘车人数与座位数不符，请重新选择")
            return
        } else if (scheduleDetail.arrangeType == 20 && isAllChildren()) {
            showToast("已选乘车人需有一位成人，请重新选择")
            return
        } else if (contact == null) {
            showToast("请选择联系人")
            return
        } else if (contact?.userName.toString().isEmpty()) {
            showToast("联系人名字不能为空！")
            return
        }else if (contact?.mobile.toString().isEmpty()) {
            showToast("联系人手机号不能为空！")
            return
        } else if (!isMultipleAddress &&
                passengerAddressList[0].startAddressCost.address == null
        ) {
            // Single-address mode checks only group 0, the group setDefaultAddressData creates,
            // and needs both of its sides set.
            showToast("请输入您的上车地址")
            return
        } else if (!isMultipleAddress &&
                passengerAddressList[0].endAddressCost.address == null
        ) {
            showToast("请输入您的下车地址")
            return
        } else if (isMultipleAddress && selectedPassengerList.size != initAddressPassengerNum()) {
            // In multi-address mode the groups must hold exactly as many passengers as are
            // selected, and isHasNotAddress returns false when any group lacks passengers or
            // either address.
            showToast("已选地址与乘车人信息不符，请完善设置")
            return
        } else if (isMultipleAddress && !isHasNotAddress()) {
            showToast("请完善乘车人地址信息")
            return
        }

        //验证乘车人的上下车地址
        passengerAddressList.forEach { multipleAddress ->
            if (multipleAddress.startAddressCost.address != null &&
                    !FenceUtils.isInFence(
                            startFenceList, 
                            LatLng(multipleAddress.startAddressCost.address!!.lat, multipleAddress.startAddressCost.address!!.lng)
                    )
            ) {
                // Each set address must lie inside the start or end fences; the first group
                // outside stops submission and names its passengers, e.g. "A B " as built by
                // initPassengerName.
                showToast("你选择的乘车人${initPassengerName(multipleAddress.getPassengerList())}的上车地址不在接送范围内")
                return
            }

            if (multipleAddress.endAddressCost.address != null &&
                    !FenceUtils.isInFence(
                            endFenceList, 
                            LatLng(multipleAddress.endAddressCost.address!!.lat, multipleAddress.endAddressCost.address!!.lng)
                    )
            ) {
                showToast("你选择的乘车人${initPassengerName(multipleAddress.getPassengerList())}的下车地址不在接送范围内")
                return
            }
        }

        // The consent box is checked only after all data checks have passed.
        if (!mVB.checkbox.isChecked) {
            if (busType == 1) {
                showToast("请先阅读并同意《委托拼座包车服务协议》《乘车服务协议》")
            } else {
                showToast("请先阅读并同意《乘车服务协议》")
            }
            return
        }
        /** 支付校验 */
        if (this::changeTicket.isInitialized) {
            /**是否选择了企业支付*/
            if (changeTicket.payType == 6) {
                /**如果是使用企业支付，并且企业支付不可用 提醒*/
                if (!isCompanyPaymentUsed) {
                    // In change mode a company-paid order needs company payment to be usable, as
                    // last reported by the company check or by setCompanyInfo.
                    showToast("企业支付不可用")
                    return
                }
            }
            /**是否产生服务费*/
            if ((changeSeatCost?.changeServiceFee ?: 0) != 0) {
                //产生服务费
                 val changeFeeDetail =
                 "<p>乘客您好，本次改签为额外有偿改签，将按优惠后总座位费的${changeSeatCost!!.changeServiceCalRate}%收取<font color= \"#FF7307\">${formatFee( changeSeatCost!!.changeServiceFee)}</font>元的服务费，请确定是否改签？</p>"
                // The confirmation text is HTML with the service rate and the fee formatted by
                // formatFee; only button 1 continues to the agreement check.
                showConfirmDialog(
                        mContext,
                        message = changeFeeDetail,
                        type = 1
                ) { wayPosition ->
                    if (wayPosition == 1) {
                        checkChangeAgreement()
                    }
                }
            } else {
                /**
                 * 校验改签协议，已校验过则直接改签预支付
                 */
                checkChangeAgreement()
            }
        } else {
            // A new busType 1 order without a signed agreement opens contract signing with the
            // selected passengers and returns, so submission has to be started again afterwards.
            if (busType == 1 && originalAgreement == null) {
                navigateTo(
                        "/module_travel/bus_contract_sign",
                                mapOf(
                                        "formType" to 1,
                                        "travelOrderType" to 0,
                                        "arrangeNo" to scheduleDetail.arrangeNo,
                                        "originalPassengerList" to selectedPassengerList,
                                        "changePassengerList" to ArrayList<PassengerBean>(),
                                        "isChange" to false
                                )
                )
                return
            }
            // Other new orders go to the payment screen; the chosen type comes back through
            // onActivityResult to executeOrderPay.
            intentPrepaymentDialog()
        }
    }

    /**
     * Stores the chosen type and wallet sign first because simpleOrderPrepayParams reads both.
     * Company payment (6) needs a password: with isReset 0 the set-password dialog opens and
     * nothing is submitted, otherwise the password dialog opens; every other type prepays at once
     * on the change or new-order path.
     */
    private fun executeOrderPay(orderPaymentType: OrderPaymentType) {
        prepaymentTypeId = orderPaymentType.paymentTypeId
        walletSign = orderPaymentType.walletSign
        if (prepaymentTypeId == 6) {
            if (companyVo!!.isReset == 0) {
                showPaymentNotPwdDialog()
                return
            } else {
                this.showPwdInputDialog()
            }
        } else {
            if (this::changeTicket.isInitialized) {
                simpleChangeTicketPrepay()
            } else {
                simpleOrderPrepay()
            }
        }
    }

    /**
     * 获取改签车票的保险状态
     * @return Boolean
     */
    private fun getChangeTicketInsuranceStatus(): Boolean {
        // True when any passenger with userType 1 has riskIsEffective; setChangeTicketInfo uses it
        // as the starting insurance selection of a change.
        for (item in selectedPassengerList) {
            if (item.riskIsEffective) {
                if (item.userType == 1) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 根据原优惠券id找优惠券
     *
     * @return TravelCoupon?
     */
    private fun getChangeTicketSelectedCoupon(): TravelCoupon? {
        // Null when couponData is null or the order's coupon is not among the usable ones, which
        // lets setCouponUsedStatus fall back to the largest discount.
        couponData?.usableCoupons?.forEach { coupon ->
            if (coupon.couponId == originalCouponId) {
                return coupon
            }
        }
        return null
    }

    /** Whether this booking changes the tickets of an order (a change ticket was handed over). */
    fun isChangeTicket(): Boolean = ::changeTicket.isInitialized

    /**
     * 获取联系人：有成人时取第一位成人，否则取第一位乘车人
     *
     * @return PassengerBean?
     */
    fun getContacts(): PassengerBean? {
        // Example: [child X, adult A, adult B] gives A and [child X, child Y] gives X. The list
        // must not be empty, or the index 0 access throws.
        var isHasAdult = false
        selectedPassengerList.forEach { item ->
            if (item.userType == 1) {
                isHasAdult = true
            }
        }
        return if (isHasAdult) {
            var contacts: PassengerBean? = null
            selectedPassengerList.forEach { item ->
                if (contacts == null && item.userType == 1) {
                    contacts = item
                }
            }
            contacts
        } else selectedPassengerList[0]
    }

    /**
     * 寻找可选的优惠券中优惠金额最大的一张
     */
    private fun getMaxDiscountCoupon(): TravelCoupon? {
        // Null without coupon data or usable coupons, the only coupon when there is one, and
        // otherwise one of the rules below.
        return couponData?.run {
            if (usableCoupons.isNotEmpty()) {
                if (usableCoupons.size == 1) {
                    usableCoupons[0]
                } else if (usableCoupons.size > 1) {
                    // All in the same activation state: the largest deductionPrice wins, the
                    // earliest on ties, since only a strictly larger value replaces the current
                    // one.
                    if (couponIsAllActive() || couponIsAllNotActive()) {
                        //全部激活或全部未激活
                        var maxActive: TravelCoupon? = null
                        couponData?.usableCoupons?.forEach { coupon ->
                            if (maxActive == null) maxActive = coupon
                            maxActive!!.run {
                                if (deductionPrice < coupon.deductionPrice) {
                                    maxActive = coupon
                                }
                            }
                        }
                        maxActive
                    } else {
                        //激活券中最大的一张加平台及企业优惠，与全部优惠券中最大的一张比较
                        var maxActive: TravelCoupon? = null
                        var maxNotActive: TravelCoupon? = null
                        // maxActive tracks active coupons only, while maxNotActive tracks the
                        // largest of all coupons; because this branch has at least one active
                        // coupon, maxActive is non-null at the comparison.
                        usableCoupons.forEach { coupon ->
                            if (coupon.isActive) {
                                if (maxActive == null) {
                                    maxActive = coupon
                                }
                                if (maxActive!!.deductionPrice < coupon.deductionPrice) {
                                    maxActive = coupon
                                }
                            }
                            if (maxNotActive == null) {
                                maxNotActive = coupon
                            }
                            if (maxNotActive!!.deductionPrice < coupon.deductionPrice) {
                                maxNotActive = coupon
                            }
                        }
                        // Example: an active maximum of 10 plus platform "3" and company "2" gives
                        // 15, which beats an inactive 12, so the active coupon wins; against an
                        // inactive 20 the inactive one wins. Ties go to the active coupon.
                        val maxTotal = maxActive!!.deductionPrice + addPrices(
                                platformDiscountPrice,
                                companyDiscountPrice
                        ).toDouble()
                        if (maxTotal >= maxNotActive!!.deductionPrice) {
                            maxActive
                        } else {
                            maxNotActive
                        }
                    }
                } else {
                    null
                }
            } else {
                null
            }
        }
    }

    /**
     * 获取乘车提醒列表
     */
    private fun getRideReminderList(isStart: Boolean, address: AddressBean) {
        // Converts the coordinates with CoordinateConverter before sending and uses the start or
        // end station by side; setRideReminder stores the reply on the side named by
        // addressReminderType, so callers set that field first.
        val (bdLat, bdLng) =
                CoordinateConverter.convertCoordinate(
                        address.lat,
                        address.lng
                )
        travelViewModel.getRideReminderList(
                RequestEncoder.encode(
                        Gson().toJson(
                                ReminderQueryRequest(
                                        if (isStart) scheduleDetail.startStationId
                                        else scheduleDetail.endStationId,
                                        scheduleDetail.lineId,
                                        PointXY(bdLat.toDouble(), bdLng.toDouble()),
                                        isStart
                                )
                        )
                )
        )
    }

    private fun getScheduleExplain() {
        // Explain type 4 for busType 0 and 20 otherwise; showBusList shows the reply.
        travelViewModel.getScheduleExplain(
                if (busType == 0)
                    4 else 20
        )
    }

    /**
     * 获取所选的优惠券
     *
     * @return TravelCoupon?
     */
    private fun getSelectedCoupon(): TravelCoupon? {
        // An empty id skips the search and returns null.
        if (selectedCouponId.isNotEmpty()) {
            couponData?.usableCoupons?.forEach { coupon ->
                if (coupon.couponId == selectedCouponId) {
                    return coupon
                }
            }
        }
        return null
    }

    fun goToOrderPager() {
        // In change mode the jump waits one second behind the loading indicator, posted on the
        // main looper; a new order jumps at once.
        if (this::changeTicket.isInitialized) {
            showLoading()
            // 变更车票时延迟跳转
            Handler(Looper.getMainLooper()).postDelayed({
                hideLoading()
                intentOrderPager()
            }, 1000L)
        } else {
            intentOrderPager()
        }
    }

    /**
     * 初始化适配器
     */
    private fun initAdapter() {
        // Must run before setDefaultAddressData and any passenger or address refresh, since those
        // call setList on these lateinit adapters.
        stopoverAdapter = StopoverAdapter()
        mVB.ilSectionView.rvStopover.apply {
            layoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            adapter = stopoverAdapter
        }

        selectSeatAdapter = SelectedSeatAdapter(0)
        mVB.rvSelectedSeat.apply {
            // Flexbox with wrapping lets the seat chips flow onto new rows.
            layoutManager =
                FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
            addItemDecoration(SpaceItemDecoration(mContext, R.dimen.m_10, R.dimen.m_0))
            adapter = selectSeatAdapter
        }

        passengerAdapter =
            PassengerAdapter().apply {
                addChildClickViewIds(R.id.ivDelete)
                setOnItemChildClickListener { adapter, _, position ->
                    // 变更车票时不能删除乘客
                    if (this@BusScheduleDetailActivity::changeTicket.isInitialized) {
                        return@setOnItemChildClickListener
                    }
                    val item = adapter.getItem(position) as PassengerBean
                    // The passenger is removed from selectedPassengerList and from the adapter at
                    // the same position, then initPassengerAddressData drops the passenger's
                    // address group.
                    selectedPassengerList.removeAt(position)
                    adapter.removeAt(position)
                    initPassengerAddressData(item)
                }
            }
        mVB.rvPassenger.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = passengerAdapter
        }

        passengerAddressAdapter =
            PassengerAddressAdapter2(0, passengerAddressTempList).apply {
                addChildClickViewIds(R.id.llStartAddress, R.id.llEndAddress, R.id.ivAddressTips)
                // Start and end taps in any row open the single-address pickers, which read group
                // 0; the tips icon opens AddressTipsDialog with that row's item.
                setOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        R.id.llStartAddress -> {
                            selectStartAddress()
                        }
                        R.id.llEndAddress -> {
                            selectEndAddress()
                        }
                        R.id.ivAddressTips -> {
                            val item = adapter.getItem(position) as MultiplePassengerAddress
                            AddressTipsDialog.showAddressTips(mContext, item)
                        }
                    }
                }
            }
        mVB.rvPassengerAddress.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = passengerAddressAdapter
        }
    }

    /**
     * Example: groups holding 2 and 1 passengers give 3, which createBusOrder compares with the
     * passenger count and simpleShuttleCostDetailQuery with the seat count.
     */
    private fun initAddressPassengerNum(): Int {
        // 统计多站点乘车的乘客总数
        var passengerCount = 0
        passengerAddressList.forEach {
            passengerCount += it.getPassengerList().size
        }
        return passengerCount
    }

    /**
     * Decides the outcome of a change-agreement check: with no agreement passengers the change
     * goes straight on, otherwise the user must sign.
     */
    private fun initCheckChangeAgreement(it: CheckChangeAgreementBean) {
        // With no agreement passengers on either side, the check is marked passed so later
        // submissions skip it, then the prepay continues.
        if (it.originalAgreementPassengers.isNullOrEmpty() && it.changeAgreementPassengers.isNullOrEmpty()) {  //无协议
            isCheckChangeAgreement = true
            changeTicketPrepay()
        } else {
            // Otherwise both passenger lists become PassengerBeans with idCardType 1 and masked ID
            // and mobile, and the signing page opens in change mode; no payment starts here.
            val haveAgreementPeoples = mutableListOf<PassengerBean>()
            for (haveAgreementPeopleBean in it.originalAgreementPassengers) {
                haveAgreementPeoples.add(
                    PassengerBean(
                        idCardType = 1,
                        userName = haveAgreementPeopleBean.passengerName,
                        hideIdCard = CommonUtils.maskIdCard(haveAgreementPeopleBean.cardNum),
                        idCard = haveAgreementPeopleBean.cardNum,
                        hideMobile = CommonUtils.maskMobile(haveAgreementPeopleBean.mobile),
                        mobile = haveAgreementPeopleBean.mobile,
                        isSelected = false
                    )
                )
            }

            val newAgreementPeoples   = mutableListOf<PassengerBean>()
            for (newAgreementPersonBean in it.changeAgreementPassengers) {
                newAgreementPeoples.add(
                    PassengerBean(
                        idCardType = 1,
                        userName = newAgreementPersonBean.passengerName,
                        hideIdCard = CommonUtils.maskIdCard(newAgreementPersonBean.cardNum),
                        idCard = newAgreementPersonBean.cardNum,
                        hideMobile =  CommonUtils.maskMobile(newAgreementPersonBean.mobile),
                        mobile = newAgreementPersonBean.mobile,
                        isSelected = false
                    )
                )
            }
            navigateTo(
                "/module_travel/bus_contract_sign",
                mapOf(
                    "formType" to 1,
                    "travelOrderType" to 0,
                    "arrangeNo" to scheduleDetail.arrangeNo,
                    "originalPassengerList" to haveAgreementPeoples,
                    "changePassengerList" to newAgreementPeoples,
                    "orderNo" to changeTicket.orderNo,
                    "isChange" to true
                )
            )
        }
    }

    /**
     * 公司支付密码弹窗
     */
    private fun initCompanyPayPwsDialog(msg: String) {
        // A wrong-password message offers a retry (the password dialog again) or the
        // forgotten-password page on button 1; any other message is shown with a single
        // acknowledgement button.
        if (msg.contains("密码输入错误")) {
            UiUtils.showTipsDialog(
                mContext, content = msg,
                cancelText = "重新输入", confirmText = "忘记密码", onDialogClick = {
                    if (it == 1) {
                        navigateTo("/module_home/company_forgot_pay_password")
                    } else {
                        showPwdInputDialog()
                    }
                })
        } else {
            UiUtils.showTipsDialog(mContext, content = msg, cancelText = "", confirmText = "知道了")
        }
    }

    /**
     * 班次固定上下车地址
     */
    private fun initFixedAddress() {
        // Types 2 and 4 fix the pick-up point and types 3 and 4 the drop-off point; any other
        // value leaves both sides editable.
        when (fixedAddressType) {
            2 -> initFixedStartAddress()
            3 -> initFixedEndAddress()
            4 -> {
                initFixedStartAddress()
                initFixedEndAddress()
            }
        }
        // 更新地址
        passengerAddressTempList.clear()
        passengerAddressTempList.addAll(passengerAddressList)
        passengerAddressAdapter.setList(passengerAddressTempList)
        // 查询固定上下车点的乘车提醒
        when (fixedAddressType) {
            2 -> {
                addressReminderType = 0
                getRideReminderList(true, startDefaultAddress!!)
            }
            3 -> {
                addressReminderType = 1
                getRideReminderList(false, endDefaultAddress!!)
            }
            // Type 4 asks for the pick-up reminders first; setRideReminder requests the drop-off
            // side once they arrive, so only one request runs at a time.
            4 -> {
                addressReminderType = 0
                getRideReminderList(true, startDefaultAddress!!)
            }
        }
    }

    /**
     * 班次固定下车地址
     */
    private fun initFixedEndAddress() {
        // The park point is JSON parsed into ParkPoint, and its bd09ll coordinates become the
        // fixed drop-off address together with the park's names.
        if (this::scheduleDetail.isInitialized) {
            scheduleDetail.apply {
                val endPointXy = Gson().fromJson(
                    arrangeLineSectionVO.endParkPointXy,
                    ParkPoint::class.java
                )
                val endAddressName = arrangeLineSectionVO.endParkName
                val endProvince = arrangeLineSectionVO.endParkProvinceName
                val endCity = arrangeLineSectionVO.endParkCityName
                val endDistrict = arrangeLineSectionVO.endParkDistrictName
                val endDetailAddress = arrangeLineSectionVO.endParkAddress
                val endAddress = CommonUtils.joinAddress(endDetailAddress, arrangeLineSectionVO.endParkProvinceName)

                val endLat = endPointXy.bd09ll.lat
                val endLng = endPointXy.bd09ll.lng
                endDefaultAddress = AddressBean(
                    province = endProvince,
                    city = endCity,
                    district = endDistrict,
                    business = endAddressName,
                    address = endAddress,
                    lat = endLat,
                    lng = endLng
                )
                // The drop-off row stops opening the picker; in multi-address mode only the
                // default is replaced, existing groups keep their addresses.
                isEndAddressClickable = false
                if (!isMultipleAddress) {
                    passengerAddressList[0].endAddressCost.address = endDefaultAddress  // 设置为固定下车点
                }
            }
        }
    }

    /**
     * 班次固定上车地址
     */
    private fun initFixedStartAddress() {
        // Same steps as initFixedEndAddress, using the start park fields and the pick-up side of
        // group 0.
        if (this::scheduleDetail.isInitialized) {
            scheduleDetail.apply {
                val startPointXy = Gson().fromJson(
                    arrangeLineSectionVO.startParkPointXy,
                    ParkPoint::class.java
                )
                val startAddressName = arrangeLineSectionVO.startParkName
                val startProvince = arrangeLineSectionVO.startParkProvinceName
                val startCity = arrangeLineSectionVO.startParkCityName
                val startDistrict = arrangeLineSectionVO.startParkDistrictName
                val startDetailAddress = arrangeLineSectionVO.startParkAddress
                val startAddress =
                    CommonUtils.joinAddress(startDetailAddress, arrangeLineSectionVO.startParkProvinceName)

                val startLat = startPointXy.bd09ll.lat
                val startLng = startPointXy.bd09ll.lng
                startDefaultAddress = AddressBean(
                    province = startProvince,
                    city = startCity,
                    district = startDistrict,
                    business = startAddressName,
                    address = startAddress,
                    lat = startLat,
                    lng = startLng
                )
                isStartAddressClickable = false
                if (!isMultipleAddress) {
                    passengerAddressList[0].startAddressCost.address = startDefaultAddress  // 设置为固定上车点
                }
            }
        }
    }

    private fun initListenerCheckChanged(
        binding: TravelBusActivityScheduleDetailBinding,
        isChecked: Boolean
    ) {
        binding.checkbox.isChecked = isChecked
    }

    /**
     * Stores a seat cost result and recomputes the payable amount; the coupon query runs only
     * while isRestCalculateCoupon is true, and the shuttle cost query follows in every case.
     */
    fun BusScheduleDetailActivity.initObserveSeatCostResult(
        it: List<OrderCostItemBean>
    ) {
        hideLoading()
        this.seatCostList = it.toMutableList()
        calculatePayPrice()
        // After a coupon-triggered seat cost request the flag is false, so this result does not
        // ask for coupons again.
        if (this.isRestCalculateCoupon) {
            setSeatAmount()
        }
        this.simpleShuttleCostDetailQuery()  // 计算成本
    }

    /**
     * Only hides loading and toasts; seatCostList and the totals keep their previous values.
     */
    fun BusScheduleDetailActivity.initObserveSeatCostError(
        it: ErrorBean
    ) {
        hideLoading()
        UiUtils.showToast(this, it.errorMsg)
    }

    /**
     * Stores the address cost items; a real change then asks for a new change quote, since the
     * payable amount comes from that quote, while other cases recompute the price at once.
     */
    fun BusScheduleDetailActivity.initObserveAddressCostResult(
        it: List<OrderCostItemBean>
    ) {
        this.addressOrderCostList.clear()
        this.addressOrderCostList.addAll(it)

        if (this::changeTicket.isInitialized && this.changeTicket.isChange) {  //变更计算
            this.changeTicketCost()
        } else {  // 其他计算
            this.calculatePayPrice()
        }
    }

    fun BusScheduleDetailActivity.initObserveAddressCostError(
        it: ErrorBean
    ) {
        // The address cost list is left as it was before the failed request.
        UiUtils.showToast(this, it.errorMsg)
    }

    /**
     * The quote becomes the source of the change-mode payable amount and of differenceFee, which
     * changeTicketPrepay tests.
     */
    fun BusScheduleDetailActivity.initObserveChangeSeatCost(
        it: ChangeSeatCostBean
    ) {
        changeSeatCost = it
        differenceFee = it.differenceFee
        calculatePayPrice()
    }

    private fun initActivityData() {
        // Prices each activity for the current seat count before setBestActivityData chooses among
        // them.
        val seatNum = selectedSeatList.size
        for (arrangeSectionActivity in seatActivityList) {
            if (arrangeSectionActivity.activityTypeCode == "11") {
                //判断积分是否足够支付
                if (UserCache.getIntegral() <= arrangeSectionActivity.activityItemValue.toInt() * seatNum) {
                    arrangeSectionActivity.integral = UserCache.getIntegral()
                } else { //积分足够支付
                    arrangeSectionActivity.integral =
                        arrangeSectionActivity.activityItemValue.toInt() * seatNum
                }
            } else {
                arrangeSectionActivity.integral = 0
                arrangeSectionActivity.cashPrice =
                    arrangeSectionActivity.activityItemValue.toDouble() * seatNum
            }
        }
        setBestActivityData()
    }

    private fun initPassengerAddressData(passenger: PassengerBean) {
        // Multi-address only: the group holding the removed passenger (the last match if several)
        // is dropped whole, even when it still holds other passengers, and once no group is left
        // the screen goes back to the single default address.
        if (isMultipleAddress && passengerAddressList.isNotEmpty()) {
            var position = -1
            for (i in passengerAddressList.indices) {
                for (j in passengerAddressList[i].getPassengerList().indices) {
                    if (passenger.contactId == passengerAddressList[i].getPassengerList()[j].contactId) {
                        position = i
                    }
                }
            }
            if (position != -1) {
                passengerAddressList.removeAt(position)
            }
            initPassengerAddressTempData()
            if (passengerAddressList.isEmpty()) {
                isMultipleAddress = false
                // 添加上默认乘车人信息
                setDefaultAddressData()
                // 更多地址隐藏
                UiUtils.gone(mVB.tvAddPassengerAddress)
                // 地址修改隐藏
                UiUtils.gone(mVB.tvEditPassengerAddress)
            }
        }
        // The add and edit buttons are re-evaluated in both modes.
        initPassengerAddressState()
    }

    /**
     * 初始化乘车人地址状态
     */
    fun initPassengerAddressState() {
        // Single mode offers adding addresses only with two or more passengers. Multi mode with
        // two or more shows edit when groups exist and add otherwise, plus the tips row unless
        // show_state was stored false.
        if (!isMultipleAddress) {
            // 单一乘车地址
            if (selectedPassengerList.size > 1) {
                // 多个乘车人
                UiUtils.visible(mVB.tvAddPassengerAddress)
                UiUtils.gone(mVB.tvEditPassengerAddress)
            } else {
                // 一个乘车人，隐藏添加地址
                UiUtils.gone(mVB.tvAddPassengerAddress)
                UiUtils.gone(mVB.tvEditPassengerAddress)
            }
        } else {
            if (selectedPassengerList.size > 1) {
                // 多个乘车人
                if (passengerAddressList.isNotEmpty()) {
                    // 添加地址隐藏
                    UiUtils.gone(mVB.tvAddPassengerAddress)
                    // 编辑地址显示
                    UiUtils.visible(mVB.tvEditPassengerAddress)
                } else {
                    // 添加地址显示
                    UiUtils.visible(mVB.tvAddPassengerAddress)
                    // 编辑地址隐藏
                    UiUtils.gone(mVB.tvEditPassengerAddress)
                }
                if (KeyValueStore.kv.decodeBool("show_state", true)) {
                    // 提示显示
                    UiUtils.visible(mVB.llMultipleAddressTips)
                }
            } else {
                // 添加地址隐藏
                UiUtils.gone(mVB.tvAddPassengerAddress)
                // 编辑地址隐藏
                UiUtils.gone(mVB.tvEditPassengerAddress)
                // 编辑地址隐藏
                UiUtils.gone(mVB.tvEditPassengerAddress)
                // 提示隐藏
                UiUtils.gone(mVB.llMultipleAddressTips)
            }
        }
    }

    /**
     * 初始化临时乘车人地址数据
     */
    fun initPassengerAddressTempData() {
        // 先清空
        passengerAddressTempList.clear()
        // Only the first two groups are listed inline; with three or more, llMorePassengerAddress
        // is shown and opens the full list in PassengerAddressLauncher.
        if (passengerAddressList.size <= 2) {
            passengerAddressTempList.addAll(passengerAddressList)
            // 隐藏全部地址view
            UiUtils.gone(mVB.llMorePassengerAddress)
        } else {
            passengerAddressTempList.add(passengerAddressList[0])
            passengerAddressTempList.add(passengerAddressList[1])
            // 显示全部地址view
            UiUtils.visible(mVB.llMorePassengerAddress)
        }
        passengerAddressAdapter.setList(passengerAddressTempList)
    }

    /**
     * 初始化乘车人地址的view
     */
    fun initPassengerAddressView() {
        // With no groups the screen falls back to single mode and default addresses; otherwise
        // only editing is offered.
        if (passengerAddressList.isEmpty()) {
            isMultipleAddress = false
            // 添加上默认乘车人信息
            setDefaultAddressData()
            // 隐藏添加与编辑地址
            UiUtils.gone(mVB.tvAddPassengerAddress)
            UiUtils.gone(mVB.tvEditPassengerAddress)
        } else {
            // 添加地址隐藏
            UiUtils.gone(mVB.tvAddPassengerAddress)
            UiUtils.visible(mVB.tvEditPassengerAddress)
        }
    }

    /**
     * 设置入参的乘车人姓名
     */
    private fun initPassengerName(passenger: List<PassengerBean>): String {
        // Each name is followed by a space, so A and B give "A B ".
        var passengerName = ""
        for (i in passenger.indices) {
            passengerName += passenger[i].userName + " "
        }
        return passengerName
    }

    /**
     * 重复下单提示
     */
    private fun initRepeatOrderTipsDialog(msg: String) {
        // Company payment (type 6) only shows the message; other types attach
        // onRepeatOrderDialogResult, which opens the order pages on button 1 when the message
        // contains "重复下单".
        if (prepaymentTypeId == 6) {
            UiUtils.showTipsDialog(mContext, message = msg, leftBtnText = "")
        } else {
            UiUtils.showTipsDialog(
                mContext,
                message = msg,
                leftBtnText = "",
                action = { onRepeatOrderDialogResult(msg, this, it) }
            )
        }
    }

    /**
     * 获取电子围栏
     */
    private fun initSectionFence() {
        // The reply is handled by applySectionFence and setSectionFence, which use fenceClickType
        // to decide what opens next; during the first load from setViewInfo the type is 0, so
        // nothing opens and handleFenceError stays silent.
        travelViewModel.getSectionFence(scheduleDetail.arrangeSectionNo)
    }

    /**
     * 提示需要补商务订单
     */
    private fun initSupplementOrderDialog(msg: String) {
        // The dialog action passes the pressed button to onSupplementDialogClick, where button 1
        // looks up the supplement order of the changed order.
        UiUtils.showTipsDialog(
            mContext,
            message = msg,
            leftBtnText = "知道了",
            rightBtnText = "去处理",
            action = { onSupplementDialogClick(this, it) },
        )
    }

    /**
     * 跳转到订单界面
     */
    private fun intentOrderPager() {
        // New orders with an order number open the order detail; in every case the order detail,
        // schedule and schedule list screens are finished, intent_order_record is posted with 1
        // and this screen closes.
        if (orderId.isNotEmpty() && !this::changeTicket.isInitialized) {
            ArouterNavigator.navigate(
                this,
                "/module_travel/travel_order_detail_NEW",
                mapOf(
                    "orderNum" to orderId,
                    "fragmentOrder" to "0",
                    "optionTab" to OrderOptionMenu()
                )
            )
        }
        ActivityStack.finishActivity(TravelOrderDetailNewActivity::class.java)
        ActivityStack.finishActivity(BusScheduleActivity::class.java)
        ActivityStack.finishActivity(TravelScheduleNewActivity::class.java)
        LiveEventBus.get("intent_order_record", Int::class.java).post(1)
        finish()
    }

    companion object {

        /**
         * 补差价提示
         */
        fun handleChangeSeatError(activity: BusScheduleDetailActivity, error: ErrorBean) {
            // Clearing both values means a later changeTicketPrepay submits without payment until
            // a new quote sets differenceFee again.
            activity.changeSeatCost = null
            activity.differenceFee = 0
            // Code -200000 offers the supplement order flow, 600001 shows the message and closes
            // the screen on button 1, and other codes are toasted.
            when (error.errorCode) {
                -200000 -> {
                    activity.initSupplementOrderDialog(error.errorMsg)
                }

                6_00001 -> {
                    UiUtils.showTipsDialog(
                        activity.mContext,
                        message = error.errorMsg,
                        leftBtnText = "",
                        action = { onSupplementDialogResult(activity, it) }
                    )
                }

                else -> {
                    UiUtils.toast(activity, error.errorMsg)
                }
            }
        }

        /**
         * 提示弹窗按钮点击，确认后关闭页面
         */
        fun onSupplementDialogResult(activity: BusScheduleDetailActivity, button: Int) {
            if (button == 1) {
                activity.finish()
            }
        }

        /**
         * 打开补单
         */
        fun showSupplementOrder(
            activity: BusScheduleDetailActivity,
            data: SupplementOrderBean
        ) {
            // An unknown supplement type returns after hiding loading, without navigating.
            activity.hideLoading()
            val supplementType = SupplementType.getSupplementType(data.supplementType)
                ?: return
            ArouterNavigator.navigateToSupplementDetail(activity.mContext, supplementType, data.supplementNo)
        }

        /**
         * 商务订单异常提醒
         */
        fun handleSupplementFailure(activity: BusScheduleDetailActivity, error: ErrorBean) {
            activity.hideLoading()
            UiUtils.toast(activity, error.errorMsg)
        }

        /**
         * 设置乘车提醒
         */
        fun setRideReminderData(
            activity: BusScheduleDetailActivity,
            data: MutableList<TravelReminder>?
        ) {
            // Expects a non-null list; setRideReminder writes it into group 0 on the side named by
            // addressReminderType.
            activity.setRideReminder(data!!)
        }

        /**
         * 乘车提醒获取失败，清空
         */
        fun clearRideReminder(activity: BusScheduleDetailActivity, error: ErrorBean) {
            // A failed lookup empties that side's reminders rather than keeping old ones.
            activity.setRideReminder(mutableListOf())
        }

        /**
         * 应用班次详情
         */
        fun applyScheduleDetail(
            activity: BusScheduleDetailActivity,
            data: ScheduleDetailBean
        ) {
            // scheduleDetail must be set before the explain request and setViewInfo, since both
            // read it.
            activity.scheduleDetail = data
            activity.getScheduleExplain()
            activity.setViewInfo()
            activity.mVB.statusLayout.showContent()
        }

        /**
         * 显示班次详情加载失败
         */
        fun showScheduleError(activity: BusScheduleDetailActivity, error: ErrorBean) {
            activity.mVB.statusLayout.showError(error.errorMsg)
        }

        /**
         * 显示班车列表
         */
        fun showBusList(
            activity: BusScheduleDetailActivity,
            data: MutableList<ExplainBean>?
        ) {
            // Explain dialog type 1 for busType 0 and 2 otherwise; the data must be non-null.
            UiUtils.showExplainDialog(
                if (activity.busType == 0) 1 else 2,
                activity.mContext,
                data!!,
                null,
            )
        }

        /**
         * 忽略错误
         */
        fun ignoreError(error: ErrorBean) {}

        /**
         * 载入电子围栏
         */
        fun applySectionFence(
            activity: BusScheduleDetailActivity,
            data: MutableList<SectionFenceBean>?
        ) {
            activity.hideLoading()
            // Expects a non-null list; setSectionFence splits it into start and end fences.
            activity.setSectionFence(data!!)
        }

        /**
         * 电子围栏获取失败
         */
        fun handleFenceError(activity: BusScheduleDetailActivity, error: ErrorBean) {
            activity.hideLoading()
            // Only a fence load started by a user tap (fenceClickType 1 to 3) reports the error.
            if (activity.fenceClickType != 0) {
                UiUtils.toast(activity = activity, message = error.errorMsg)
            }
        }

        /**
         * 企业是否支持支付
         */
        fun updateCompanyPaymentUsed(
            activity: BusScheduleDetailActivity,
            data: CheckCompanyUseBean
        ) {
            // Company payment counts as usable when either the corporate account or the corporate
            // credit account reports availability.
            activity.isCompanyPaymentUsed =
                data.corporateAccountDto.availability || data.corporateCreditAccountDto.availability
        }

        /**
         * 企业是否支持支付
         */
        fun resetCompanyPaymentUsed(activity: BusScheduleDetailActivity, it: ErrorBean) {
            // Any failure of the company check disables company payment.
            activity.isCompanyPaymentUsed = false
        }

        /**
         * 企业支付校验结果
         */
        fun handleCompanyPayCheck(activity: BusScheduleDetailActivity, it: ErrorBean) {
            activity.hideLoading()
            // Error code 0 counts as a passed password check and continues the prepay on the
            // change or new-order path; any other code goes to the password error dialog.
            if (it.errorCode == 0) {
                if (activity.isChangeTicket()) {
                    activity.simpleChangeTicketPrepay()
                } else {
                    activity.simpleOrderPrepay()
                }
            } else {
                activity.initCompanyPayPwsDialog(it.errorMsg)
            }
        }

        /**
         * 接收优惠券
         */
        fun applyCoupon(
            activity: BusScheduleDetailActivity,
            data: TravelCouponBean?
        ) {
            // setCouponUsedStatus re-picks the coupon; with null data it finds none and returns
            // early.
            activity.couponData = data
            activity.setCouponUsedStatus()
        }

        /**
         * 接收优惠券异常
         */
        fun clearCoupon(activity: BusScheduleDetailActivity, error: ErrorBean) {
            // With couponData null no coupon is picked, and the discount flags keep their current
            // values.
            activity.couponData = null
            activity.setCouponUsedStatus()
        }

        /**
         * 处理下单与预支付的返回结果
         */
        fun handlePrepayResult(
            activity: BusScheduleDetailActivity,
            bean: OrderPrePayBean?
        ) {
            // Storing middleOrderNum first lets goToOrderPager open the order detail.
            activity.hideLoading()
            activity.orderId = bean?.middleOrderNum ?: ""
            when (activity.prepaymentTypeId) {
                // Type 1 without prePay needs no further payment; otherwise payment starts through
                // ServiceLocator with PayConfig.payType 0, and onResume finishes the flow.
                1 -> {
                    if (bean?.prePay == null) {
                        if (activity.isChangeTicket()) {
                            UiUtils.toast(activity, "改签成功")
                        } else {
                            UiUtils.toast(activity, "预约成功")
                        }
                        activity.goToOrderPager()
                    } else {
                        PayConfig.payType = 0
                        ServiceLocator.startPay(bean, activity.mContext)
                        activity.isPayClick = true
                    }
                }

                // Type 2 opens codeUrl with ACTION_VIEW; an empty URL opens nothing but still sets
                // isPayClick.
                2 -> {
                    if (bean?.codeUrl == null) {
                        activity.goToOrderPager()
                    } else {
                        activity.mContext.run {
                            bean.codeUrl?.let { codeUrl ->
                                if (codeUrl.isNotEmpty()) {
                                    this.startActivity(
                                        Intent(
                                            "android.intent.action.VIEW",
                                            Uri.parse(codeUrl)
                                        )
                                    )
                                }
                            }
                        }
                        activity.isPayClick = true
                    }
                }

                // Type 6 reports success without any further payment step.
                6 -> {
                    if (activity.isChangeTicket()) {
                        UiUtils.toast(activity, "改签成功")
                    } else {
                        UiUtils.toast(activity, "预约成功")
                    }
                    activity.goToOrderPager()
                }

                else -> {
                    // Other types succeed only on payStatus "TRADE_SUCCESS"; otherwise errMsg is
                    // toasted and the user stays on this screen.
                    val payStatus = bean?.prePay?.payStatus
                    if (payStatus == "TRADE_SUCCESS") {
                        activity.goToOrderPager()
                    } else {
                        UiUtils.toast(activity, bean?.prePay?.errMsg.toString())
                    }
                }
            }
        }

        /**
         * 下单失败处理
         */
        fun handleOrderError(activity: BusScheduleDetailActivity, error: ErrorBean) {
            activity.hideLoading()
            // Code 4000022 shows the repeat-order dialog; other errors are toasted.
            if (error.errorCode == 4000022) {
                activity.initRepeatOrderTipsDialog(error.errorMsg)
            } else {
                UiUtils.toast(activity, error.errorMsg)
            }
        }

        /**
         * 校验改签政策
         */
        fun handleChangeAgreement(
            activity: BusScheduleDetailActivity,
            bean: CheckChangeAgreementBean?
        ) {
            activity.hideLoading()
            // Expects a non-null bean; initCheckChangeAgreement chooses between prepay and
            // signing.
            activity.initCheckChangeAgreement(bean!!)
        }

        /**
         * 校验改签政策失败
         */
        fun handleAgreementError(activity: BusScheduleDetailActivity, error: ErrorBean) {
            activity.hideLoading()
            UiUtils.toast(activity, error.errorMsg)
        }

        /**
         * 重复下单警告-按钮点击
         */
        fun onRepeatOrderDialogResult(
            content: String,
            activity: BusScheduleDetailActivity,
            button: Int
        ) {
            if (button == 1) {
                if (content.contains("重复下单")) {
                    activity.goToOrderPager()
                }
            }
        }

        /**
         * 商务订单提示-按钮点击
         */
        fun onSupplementDialogClick(activity: BusScheduleDetailActivity, button: Int) {
            // Reads changeTicket.orderNo, so it is valid only in change mode; the loading shown
            // here is hidden by showSupplementOrder or handleSupplementFailure.
            if (button == 1) {
                // 跳转
                activity.showLoading()
                val ttt = Gson().toJson(OrderNoRequest(activity.changeTicket.orderNo))
                activity.travelViewModel.travelQuerySupplementOrder(
                    RequestEncoder.toRequestBody(ttt)
                )
            }
        }
    }

    /* 跳转支付页面
    *
    * */
    fun intentPrepaymentDialog() {
        // The result is matched by request code 10001 in onActivityResult. Change mode sends no
        // discount and does not allow the digital wallet; the total is payTotalPrice formatted
        // with formatPrice.
        ArouterNavigator.navigateForResult(
            this,
            "/module_travel/order_payment",
            mapOf(
                "totalPrice" to CommonUtils.formatPrice(payTotalPrice),
                "discountPrice" to if (this::changeTicket.isInitialized) "0" else payTotalDiscountPrice,
                "isBuyInsurance" to isInsuranceSelected,
                "isCompanyPaymentUsable" to isCompanyPaymentUsed,
                "isDigitalWalletUsable" to !this::changeTicket.isInitialized
            ),
            10001
        )
    }

    /**
     * 校验活动是否全部选择
     */
    private fun isActivityAllSelect(): Boolean {
        // An empty list counts as all selected.
        seatActivityList.forEach {
            if (!it.isSelected) {
                return false
            }
        }
        return true
    }

    /**
     * 校验乘车人是否都是儿童
     */
    private fun isAllChildren(): Boolean {
        // Also true for an empty list; createBusOrder reaches it only with passengers selected.
        selectedPassengerList.forEach {
            if (it.userType == 1) {
                return false
            }
        }
        return true
    }

    /**
     * 校验车票是否携带儿童
     */
    private fun isCarryChildren(): Boolean {
        // True when any selected seat carries a child.
        selectedSeatList.forEach {
            if (it.isCarryChild) {
                return true
            }
        }
        return false
    }

    /**
     * 校验上下车地址是否完整
     */
    private fun isHasNotAddress(): Boolean {
        // True only when every group has passengers and both addresses; an empty list also returns
        // true.
        passengerAddressList.forEach {
            if (it.getPassengerList().size == 0 || it.startAddressCost.address == null || it.endAddressCost.address == null) {
                return false
            }
        }
        return true
    }

    /**
     * 判断保险状态相关数据
     */
    private fun judgmentInsuranceData() {
        // In a real change (isChange) the insurance state from the original order is kept.
        if (this::changeTicket.isInitialized && changeTicket.isChange) {
            return
        }
        // A child seat makes insurance unavailable as type 1. Otherwise the first failing
        // passenger decides: a non-adult gives 1, an adult with another card type gives 2, e.g.
        // [adult with ID, adult with passport, child] gives 2.
        if (isCarryChildren()) {
            insuranceUnavailableType = 1
        } else {
            insuranceUnavailableType = 0
            // 第一个不满足条件的乘车人决定不可用类型
            for (passenger in selectedPassengerList) {
                if (passenger.userType != 1) {
                    insuranceUnavailableType = 1
                    break
                }
                if (passenger.idCardType != 1) {
                    insuranceUnavailableType = 2
                    break
                }
            }
        }
        // setInsuranceSelectedStatus also clears isInsuranceSelected when insurance is
        // unavailable.
        setInsuranceSelectedStatus()
    }

    /** 渲染选择出发地址视图 */
    private fun selectStartAddress() {
        // A fixed pick-up point disables the picker. Seats and passengers are needed first; if the
        // fences are not loaded yet, the fence request runs and setSectionFence opens the picker
        // afterwards because fenceClickType is 1.
        if (!isStartAddressClickable) {
            return
        }
        if (selectedSeatList.size <= 0) {
            UiUtils.showToast(this, "请先选择座位")
            return
        }
        if (selectedPassengerList.size <= 0) {
            UiUtils.showToast(this, "请先选择乘车人")
            return
        }
        fenceClickType = 1
        if (startFenceList.size <= 0) {
            showLoading()
            initSectionFence()
        } else {
            selectTravelAddress()
        }
    }

    /** 渲染选择目的地址视图 */
    private fun selectEndAddress() {
        // Mirror of selectStartAddress for the drop-off side, using fenceClickType 2 and the end
        // fences.
        if (!isEndAddressClickable) {
            return
        }
        if (selectedSeatList.size <= 0) {
            UiUtils.showToast(this, "请先选择座位")
            return
        }
        if (selectedPassengerList.size <= 0) {
            UiUtils.showToast(this, "请先选择乘车人")
            return
        }
        fenceClickType = 2
        if (endFenceList.size <= 0) {
            showLoading()
            initSectionFence()
        } else {
            selectTravelAddress()
        }
    }

    /** 选择地址 */
    private fun selectTravelAddress() {
        // Prefills the picker with group 0's current address on the chosen side, or an empty
        // TravelAddress when that side is unset.
        val travelAddress: TravelAddress

        if (fenceClickType == 1) {
            val startAddress = passengerAddressList[0].startAddressCost.address
            if (startAddress == null) {
                travelAddress = TravelAddress()
            } else {
                travelAddress = TravelAddress()
                travelAddress.province = startAddress.province
                travelAddress.city = startAddress.city
                travelAddress.district = startAddress.district
                travelAddress.business = startAddress.business
                travelAddress.address = startAddress.address
                travelAddress.adCode = startAddress.adCode
                travelAddress.lat = startAddress.lat
                travelAddress.lng = startAddress.lng
            }
        } else {
            val endAddress = passengerAddressList[0].endAddressCost.address
            if (endAddress == null) {
                travelAddress = TravelAddress()
            } else {
                travelAddress = TravelAddress()
                travelAddress.province = endAddress.province
                travelAddress.city = endAddress.city
                travelAddress.district = endAddress.district
                travelAddress.business = endAddress.business
                travelAddress.address = endAddress.address
                travelAddress.adCode = endAddress.adCode
                travelAddress.lat = endAddress.lat
                travelAddress.lng = endAddress.lng
            }
        }
        /* 跳转旅游地址编辑页面
        *       bizType  业务类型
        *       formType  1 出发地址  2 目的地址
         *      arrangeSectionNo  班次
         *      sectionVOBean  线路区间
         *      fences  围栏
         *      travelAddress 旅游地址
        * */
        ArouterNavigator.navigate(
            this,
            "/module_map/travel_address",
            mapOf(
                "bizType" to if (busType == 0) 2 else 4,
                "formType" to fenceClickType,
                "arrangeSectionNo" to scheduleDetail.arrangeSectionNo,
                "fences" to if (fenceClickType == 1) startFenceList else endFenceList,
                "sectionVOBean" to scheduleDetail.arrangeLineSectionVO,
                "travelAddress" to travelAddress,
                "childSeatId" to "",
                "seatIds" to seatIdList,
                "departureTime" to scheduleDetail.departureTime,
                "arrivalTime" to scheduleDetail.arrivalTime
            )
        )

    }

    /** 设置合计优惠 */
    private fun setCombineTotalDiscount() {
        // Example: platform "5", company "3" and coupon "10", all selected, add up to 18;
        // deselecting the company discount leaves 15.
        if (selectedSeatList.size == 0) {
            UiUtils.setGone(mVB.tvTotalDiscountPrice)
        } else {
            UiUtils.setVisible(mVB.tvTotalDiscountPrice)
        }
        payTotalDiscountPrice = "0"
        if (isPlatformDiscountSelected) {
            payTotalDiscountPrice = CommonUtils.addPrice("0", platformDiscountPrice)
        }

        if (isCompanyDiscountSelected) {
            payTotalDiscountPrice = CommonUtils.addPrice(payTotalDiscountPrice, companyDiscountPrice)
        }

        if (isCouponDiscountSelected) {
            payTotalDiscountPrice = CommonUtils.addPrice(payTotalDiscountPrice, couponDiscountPrice)
        }
        mVB.tvTotalDiscountPrice.text = "合计优惠￥$payTotalDiscountPrice"
    }

    /**
     * 设置最优活动数据
     */
    private fun setBestActivityData() {


        // Activity mode 0 takes the cash price of the last "21" activity; any other mode takes the
        // largest of the points ("11") and cash prices, compared as plain numbers.
        var bestPerPrice = 0.0
        if (UserCache.getActivityMode() == 0) {
            seatActivityList.forEach {
                if (it.activityTypeCode == "21") {
                    bestPerPrice = it.cashPrice
                }
            }
        } else {
            seatActivityList.forEach {
                if (it.activityTypeCode == "11") {
                    if (bestPerPrice < it.integral) {
                        bestPerPrice = it.integral.toDouble()
                    }
                } else {
                    if (bestPerPrice < it.cashPrice) {
                        bestPerPrice = it.cashPrice
                    }
                }
            }
        }
        // All flags are reset, then every activity whose value equals the best is selected and
        // marked best; with ties several are selected and seatActivity ends on the last one.
        seatActivityList.forEach {
            it.isSelected = false
            it.isBest = false
        }
        seatActivityList.forEach {
            if (it.activityTypeCode == "11") {
                if (bestPerPrice == it.integral.toDouble()) {
                    it.isSelected = true
                    it.isBest = true
                    seatActivity = it
                }
            }
            if (it.activityTypeCode == "21") {
                if (bestPerPrice == it.cashPrice) {
                    it.isSelected = true
                    it.isBest = true
                    seatActivity = it
                }
            }
        }
        // If every activity ended up selected (an empty list counts too), the cash activity ("21")
        // is preferred and the others are unselected.
        if (isActivityAllSelect()) {
            seatActivityList.forEach {
                if (it.activityTypeCode == "21") {
                    it.isSelected = true
                    it.isBest = true
                    seatActivity = it
                } else {
                    it.isSelected = false
                    it.isBest = false
                }
            }
        }

    }

    /** 设置改签票信息 */
    private fun setChangeTicketInfo() {
        /** 是改签 */
        if (this::changeTicket.isInitialized && changeTicket.isChange) {
            // Change mode also starts from the order's coupon and payment type below.
            mVB.tvPayTitle.text = "费用差额 ￥"
            mVB.tvPay.text = "确定改签"
            //原优惠券id
            originalCouponId = changeTicket.orderCouponId
            //原支付方式
            prepaymentTypeId = changeTicket.payType

            //获取乘车人信息
            selectedPassengerList.clear()
            // Adults are appended and other passengers inserted at the front, so [adult A, child
            // B, child C] becomes [C, B, A].
            changeTicket.passengerList.forEach {
                var passengerBean = PassengerBean(
                    contactId = it.passengerId.toInt(),
                    userType = it.passengerTypeCode,
                    userName = it.passengerName,
                    idCardType = it.certType,
                    idCard = it.certNum,
                    mobile = it.passengerMobile,
                    guardian = it.guardianName.toString(),
                    hideIdCard = CommonUtils.maskCertNum(it.certNum),
                    hideMobile = CommonUtils.maskMobile(it.passengerMobile),
                    isSelected = true,
                    riskIsEffective = it.riskIsEffective,
                )
                if (passengerBean.userType == 1) {
                    selectedPassengerList.add(passengerBean)
                } else {
                    selectedPassengerList.add(0, passengerBean)
                }

            }
            // Passengers get seat data only when their count matches the selected seats.
            setPassengerViewData()

            //设置是否选择了保险
            isInsuranceSelected = getChangeTicketInsuranceStatus()
            mVB.ivInsuranceSelected.setImageResource(if (isInsuranceSelected) R.mipmap.icon_travel_insurance_selected else R.mipmap.icon_unselected)
            // viewInsuranceEnable is the same view judgmentInsuranceData shows when insurance is
            // unavailable.
            UiUtils.setVisible(mVB.viewInsuranceEnable)

            //获取联系人信息
            contact = changeTicket.contactPerson
            setContactViewData()

            //获取上下车地址
            isMultipleAddress = changeTicket.addressesList.size > 2
            passengerAddressList.clear()
            if (!isMultipleAddress) {
                var startAddressCost = AddressCost()
                // An editable side is filled from the first passenger's pick-up string and
                // coordinates, a fixed side uses the schedule default, and an empty string leaves
                // the side unset.
                if (isStartAddressClickable) {
                    var pickUp =
                        changeTicket.passengerList[0].pickUp

                    if (pickUp?.startAddress == null || pickUp?.startAddress!!.isEmpty()) {
                        //无值
                    } else {
                        // 地址格式: 省编码|市编码|区编码|门牌号
                        val addressParts = pickUp?.startAddress!!.split("|").toTypedArray()
                        // Missing parts become empty strings, so "a|b" gives province a, city b
                        // and an empty district and business.
                        startAddressCost.address = AddressBean(
                            province = if (addressParts.isEmpty()) "" else addressParts[0],
                            city = if (addressParts.size > 1) addressParts[1] else "",
                            district = if (addressParts.size > 2) addressParts[2] else "",
                            business = if (addressParts.size > 3) addressParts[3] else "",
                            lat = pickUp.startAddressPointXy.bd09ll.lat,
                            lng = pickUp.startAddressPointXy.bd09ll.lng
                        )

                    }
                } else {
                    startAddressCost.address = startDefaultAddress
                }

                var endAddressCost = AddressCost()
                if (isEndAddressClickable) {
                    var sendOff =
                        changeTicket.passengerList[0].sendOff
                    if (sendOff?.endAddress == null || sendOff?.endAddress!!.isEmpty()) {
                        //无值
                    } else {
                        val addressParts = sendOff?.endAddress!!.split("|").toTypedArray()
                        endAddressCost.address = AddressBean(
                            province = if (addressParts.isEmpty()) "" else addressParts[0],
                            city = if (addressParts.size > 1) addressParts[1] else "",
                            district = if (addressParts.size > 2) addressParts[2] else "",
                            business = if (addressParts.size > 3) addressParts[3] else "",
                            lat = sendOff.endAddressPointXy.bd09ll.lat,
                            lng = sendOff.endAddressPointXy.bd09ll.lng
                        )
                    }
                } else {
                    endAddressCost.address = endDefaultAddress
                }

                var multiplePassengerAddress =
                    MultiplePassengerAddress(
                        passengerList = arrayListOf(),
                        startAddressCost = startAddressCost,
                        endAddressCost = endAddressCost
                    )
                passengerAddressList.add(multiplePassengerAddress)

                passengerAddressList[0].itemType = 0
                passengerAddressTempList.clear()
                passengerAddressTempList.addAll(passengerAddressList)
                passengerAddressAdapter.setList(passengerAddressTempList)

            } else {
                isMultipleAddress = false
                setDefaultAddressData()
            }
            initPassengerAddressState()
            //设置协议
            if (busType == 1 && changeTicket.busAgreement.isNotEmpty()) {
                originalAgreement = AgreementSignInfo(
                    agreementPath = changeTicket.busAgreement[0].agreementUrl,
                    agreementName = changeTicket.busAgreement[0].agreementUserName
                )
            }


        } else {
            mVB.tvPayTitle.text = "合计 ￥"
            mVB.tvPay.text = "提交订单"
        }
    }

    /**
     * 设置企业权益选择状态
     */
    private fun setCompanyBenefitsSelectedStatus() {
        mVB.ivCompanyBenefitsSelected.setImageResource(if (isCompanyBenefitsSelected) R.mipmap.icon_travel_insurance_selected else R.mipmap.icon_unselected)

    }

    /**
     * 企业福利是否显示
     */
    private fun setCompanyBenefitsView() {
        mVB.apply {
            // The benefits row shows only for a company-paid change whose company has benefits
            // enabled ("1"), free changes left, and a quote whose original service fee is above
            // zero; otherwise it hides and the selection is cleared.
            if (this@BusScheduleDetailActivity::changeTicket.isInitialized && ((changeTicket.payType == 6 && companyVo!=null && companyVo!!.isUsedBenefits == "1")
                        && companyVo!!.freeChangeNum>0 && changeSeatCost!=null && changeSeatCost!!.originalChangeServiceFee>0)){
                clCompanyBenefitsView.visible()
                // Example: freeChangeNum 3 gives the remaining-count text with 3 and the
                // one-change deduction in red.
                val tips =
                    "当前剩余" + companyVo!!.freeChangeNum + "次，本次确认使用后扣减<font color='#FE0606'>1次</font>"
                tvCompanyBenefitsNum.text = Html.fromHtml(tips)
                setCompanyBenefitsSelectedStatus()
                return
            }else{
                clCompanyBenefitsView.gone()
                isCompanyBenefitsSelected = false
            }
        }
        setCompanyBenefitsSelectedStatus()
    }

    private fun setCompanyInfo() {
        // Only the first cached company is considered, and it is kept only for bizType "4" with
        // cooperationType 1; then company payment is usable unless isUsedCorporatePay is "0".
        // Otherwise the company discount and payment are off and companyVo is null.
        val companyVoList = CompanyCache.getCompanyList().toMutableList()
        if (companyVoList.isNotEmpty()) {
            companyVo = companyVoList[0]
            if (companyVo!!.bizType == "4") {
                if (companyVo!!.cooperationType == 1) {
                    isCompanyDiscountSelected = true
                    isCompanyPaymentUsed = companyVo!!.isUsedCorporatePay != "0"
                } else {
                    isCompanyDiscountSelected = false
                    companyVo = null
                    isCompanyPaymentUsed = false
                }
            } else {
                isCompanyDiscountSelected = false
                companyVo = null
                isCompanyPaymentUsed = false
            }
        } else {
            isCompanyDiscountSelected = false
            companyVo = null
            isCompanyPaymentUsed = false
        }

        // Payment resets to type 1, the top background follows company membership, and the server
        // check may still change isCompanyPaymentUsed.
        prepaymentTypeId = 1
        setViewTopBg(companyVo!=null)
        checkCompanyUsePayment()
    }

    fun setContactViewData() {
        mVB.apply {
            if (contact == null) {
                tvContactMobile.text = ""
                ivEditMobile.gone()
            } else {
                tvContactMobile.text = CommonUtils.formatMobile(contact!!.mobile)
                ivEditMobile.visible()
            }
        }
    }

    /**
     * Decides which discounts go with the chosen coupon, then reprices the seats without a new
     * coupon query.
     */
    private fun setCouponDiscountStatus() {
        if (selectedCoupon == null) return
        val discountAllPrice = CommonUtils.addAmount(platformDiscountPrice, companyDiscountPrice).toDouble()
        if (selectedCoupon!!.isActive) {
            isCouponDiscountSelected = true
        } else {
            // Example: platform 3 plus company 4 gives 7; against an inactive coupon worth 10 the
            // coupon is used and both other discounts are dropped, while against a coupon worth 5
            // they are kept and the coupon is not used.
            if (abs(discountAllPrice) > selectedCoupon!!.deductionPrice) {//平台和企业优惠都使用
                isPlatformDiscountSelected = true
                isCompanyDiscountSelected = true
                isCouponDiscountSelected = false
            } else {//平台和企业优惠都不用
                isPlatformDiscountSelected = false
                isCompanyDiscountSelected = false
                isCouponDiscountSelected = true
            }
        }
        // Clearing the flag before the seat cost request keeps the next seat cost result from
        // asking for coupons again.
        isRestCalculateCoupon = false
        simpleSeatCostDetail()
    }

    private fun setCouponUsedStatus() {
        // In change mode the coupon is re-picked only when the whole order changes; a partial
        // change keeps selectedCoupon as it is.
        if (this::changeTicket.isInitialized) {
            if (changeTicket.isAllChange) {
                selectedCoupon = if (getChangeTicketSelectedCoupon() == null) getMaxDiscountCoupon()
                else getChangeTicketSelectedCoupon()
            }
        } else {
            selectedCoupon = if (getSelectedCoupon() == null) getMaxDiscountCoupon() else getSelectedCoupon()
        }
        setCouponDiscountStatus()
    }

    /**
     * 使用默认上下车地址生成一组乘车人地址
     */
    private fun setDefaultAddressData() {
        // Resets to one group with an empty passenger list and the default addresses; the selected
        // passengers are put into it when pricing and prepaying.
        isMultipleAddress = false
        passengerAddressList.clear()
        val selectPassengerList :MutableList<PassengerBean> = mutableListOf()
        val startAddressCost = AddressCost()
        startAddressCost.address = startDefaultAddress
        val endAddressCost = AddressCost()
        endAddressCost.address = endDefaultAddress
        passengerAddressList.add(MultiplePassengerAddress(selectPassengerList,startAddressCost,endAddressCost))
        passengerAddressList[0].itemType = 0

        passengerAddressTempList.clear()
        passengerAddressTempList.addAll(passengerAddressList)
        passengerAddressAdapter.setList(passengerAddressTempList)
    }

    /**
     * 是否选中保险
     */
    private fun setInsuranceSelectedStatus() {
        mVB.apply {
            // Available insurance shows the current choice; unavailable insurance clears it and
            // explains why by type.
            if (insuranceUnavailableType == 0) {
                ivInsuranceSelected.setImageResource(if (isInsuranceSelected) R.mipmap.icon_travel_insurance_selected else R.mipmap.icon_unselected)
                tvInsuranceTips.text = "将使用乘车人证件信息投保，请填写正确的乘车人信息"
                viewInsuranceEnable.gone()
            } else {
                isInsuranceSelected = false
                ivInsuranceSelected.setImageResource(R.mipmap.icon_travel_insurance_disabled)
                tvInsuranceTips.text = if (insuranceUnavailableType == 1) "乘车人有儿童不支持购买" else "身份证以外的证件不支持购买"
                viewInsuranceEnable.visible()
            }
        }
    }

    /**
     * 跳转到乘车人地址选择页面
     */
    private fun setPassengerAddress() {
        // Hands the current lists to the passenger-address screen, with empty AddressBeans when
        // there is no default; the fences must be loaded first, which onClick ensures.
        val targetParams = mapOf(
            "selectedPassengerList" to selectedPassengerList,
            "selectPassengerAddressList" to passengerAddressList,
            "scheduleDetail" to scheduleDetail,
            "startFenceList" to startFenceList,
            "endFenceList" to endFenceList,
            "isStartAddressClickable" to isStartAddressClickable,
            "startAddress" to (startDefaultAddress ?: AddressBean()),
            "isEndAddressClickable" to isEndAddressClickable,
            "endAddress" to (endDefaultAddress ?: AddressBean())
        )
        navigateTo("/module_travel/passenger_address", targetParams)
    }

    /**
     * 设置乘车人相关显示
     */
    fun setPassengerViewData() {
        // Seats are assigned by index only when the counts match: passenger i gets seat i's name,
        // id and child-seat flag; otherwise seat fields keep their old values.
        if (selectedSeatList.size == selectedPassengerList.size) {
            for (index in selectedPassengerList.indices) {
                selectedPassengerList[index].seatName = selectedSeatList[index].arrangeSeatVO.seatName
                selectedPassengerList[index].seatId = selectedSeatList[index].arrangeSeatVO.arrangeSeatId
                selectedPassengerList[index].isChildSeat = selectedSeatList[index].isCarryChild
            }
            // In change mode the same seat data is copied into the group passengers matched by
            // contactId.
            if (this::changeTicket.isInitialized) {//改签同步乘车人的乘车信息到每组乘车人列表中
                passengerAddressList.forEach { item ->
                    item.getPassengerList().forEach { passengerBean ->
                        selectedPassengerList.forEach { selectedPassenger ->
                            if (passengerBean.contactId == selectedPassenger.contactId) {
                                passengerBean.seatId = selectedPassenger.seatId
                                passengerBean.isChildSeat = selectedPassenger.isChildSeat
                            }
                        }
                    }
                }
            }
        }
        passengerAdapter.setList(selectedPassengerList)
        // Insurance availability is judged again after each passenger change.
        judgmentInsuranceData()
    }

    /**
     * 设置上下车地址的提醒
     */
    private fun setRideReminder(data: List<TravelReminder>) {
        // Reminders always go into group 0, the single-address group.
        if (addressReminderType == 0) {
            passengerAddressList[0].startAddressCost.reminderList.clear()
            passengerAddressList[0].startAddressCost.reminderList.addAll(data)
        } else {
            passengerAddressList[0].endAddressCost.reminderList.clear()
            passengerAddressList[0].endAddressCost.reminderList.addAll(data)
        }
        passengerAddressTempList.clear()
        passengerAddressTempList.addAll(passengerAddressList)
        passengerAddressAdapter.setList(passengerAddressTempList)

        if (addressReminderType == 0 && fixedAddressType == 4) {//当前是上车地址，则需要再获取下车地址的提醒内容
            addressReminderType = 1
            getRideReminderList(false, endDefaultAddress!!)
        }
    }

    /**
     * 设置座位费总金额
     */
    private fun setSeatAmount() {
        // Example: seat_fee 100 with another seat type, seat_fee 50 with seatType 2 and
        // seat_coupon_activity 10 give "100".
        seatAmount = "0"
        seatCostList.forEach{
            if(it.itemType == "seat_fee" && it.itemOtherInfo!= null && it.itemOtherInfo!!.seatType == 2){
                return@forEach
            }
            if(it.itemType != "seat_coupon_activity"){//座位费优惠券优惠不计入
                seatAmount = CommonUtils.addAmount(seatAmount, it.itemAmount)
            }
        }
        // The coupon query always follows, using the new seat amount.
        calculateTravelCoupon()
    }

    /**
     * 设置电子栅栏点位并校验已选地址
     */
    private fun setSectionFence(list: List<SectionFenceBean>) {
        // An item whose fenceUseType contains both "start" and "end" goes into both lists.
        startFenceList.clear()
        endFenceList.clear()
        list.forEach{item->
            if (item.fenceUseType.contains("start")) startFenceList.add(item)
            if (item.fenceUseType.contains("end")) endFenceList.add(item)
        }
        // The pending tap runs first: types 1 and 2 open the address picker, 3 the
        // passenger-address screen, and 0 nothing.
        when (fenceClickType) {
            1 -> selectTravelAddress()
            2 -> selectTravelAddress()
            3 -> setPassengerAddress()
        }
        // Every set address is then checked against the new fences: one outside is cleared, one
        // inside takes that fence's id, which pricing and ordering send.
        passengerAddressList.forEachIndexed { _, item ->
            if (item.startAddressCost.address != null) {
                val startFence =
                    FenceUtils.findFence(startFenceList, item.startAddressCost.address!!)
                if (startFence == null) {
                    item.startAddressCost.address = null
                } else {
                    item.startAddressCost.address!!.fenceId = startFence.arrangeSectionFenceId
                }
            }
            if (item.endAddressCost.address != null) {
                val endFence = FenceUtils.findFence(endFenceList, item.endAddressCost.address!!)
                if (endFence == null) {
                    item.endAddressCost.address = null
                } else {
                    item.endAddressCost.address!!.fenceId = endFence.arrangeSectionFenceId
                }
            }
        }
        passengerAddressTempList.clear()
        passengerAddressTempList.addAll(passengerAddressList)
        passengerAddressAdapter.setList(passengerAddressTempList)
        // Shuttle costs are requested again after addresses may have changed.
        if (passengerAddressList.size > 0) {
            simpleShuttleCostDetailQuery()
        }
    }

    /**
     * 选择预订座位
     */
    fun setSelectedSeatView(list: List<ArrangeSectionSeat>) {
        // A seat change invalidates everything priced on seats: passengers get seats again,
        // insurance and activities are re-judged, the coupon state is cleared, and seat costs are
        // requested again.
        selectedSeatList.clear()
        selectedSeatList.addAll(list)
        selectSeatAdapter.setList(selectedSeatList)
        if (selectedSeatList.isNotEmpty()) {
            mVB.tvRestSelectSeat.show()
            mVB.llSeatSelected.show()
            mVB.llSelectSeat.hide()
        }else {
            mVB.tvRestSelectSeat.hide()
            mVB.llSeatSelected.hide()
            mVB.llSelectSeat.show()
        }

        mVB.tvSelectedSeatNum.text = "${selectedSeatList.size}座"
        // Seats without an id are left out of seatIdList.
        seatIdList.clear()
        selectedSeatList.forEach {
            if (it.arrangeSeatId.isNotEmpty()) {
                seatIdList.add(it.arrangeSeatId)
            }
        }
        setPassengerViewData()
        judgmentInsuranceData()
        initActivityData()
        // With couponData cleared, setCouponUsedStatus finds no coupon and returns early.
        couponData = null
        selectedCoupon = null
        isCouponDiscountSelected = false
        setCouponUsedStatus()
        // Set after the coupon reset so that the coming seat cost result runs setSeatAmount and a
        // new coupon query.
        isRestCalculateCoupon = true
        simpleSeatCostDetail()
    }

    /**
     * 选择优惠相关信息
     */
    fun setTravelCombineDiscount(data: TravelCombineDiscount) {
        // Applies the combined-discount screen's choices wholesale; an inactive coupon excludes
        // the platform and company discounts, and the label keeps the screen's total until the
        // next calculatePayPrice.
        isPlatformDiscountSelected = data.isPlatformDiscountSelected
        seatActivity = data.selectActivity
        isCompanyDiscountSelected = data.isCompanyDiscountSelected
        isCouponDiscountSelected = data.isCouponDiscountSelected
        couponData = data.couponData
        selectedCoupon = data.selectedCoupon
        selectedCouponId = selectedCoupon?.couponId ?: ""

        if (isCouponDiscountSelected
            && selectedCoupon?.isActive == false) {
            isPlatformDiscountSelected = false
            isCompanyDiscountSelected = false
        }

        payTotalDiscountPrice = data.payTotalDiscountPrice
        mVB.tvTotalDiscountPrice.text = "-￥${payTotalDiscountPrice}"
        // Seats are repriced with the chosen coupon without starting a new coupon query.
        isRestCalculateCoupon = false
        simpleSeatCostDetail()
    }

    /**
     * 选择乘客对本次出行的要求
     */
    fun setTravelRemark(data: List<OrderRemarkBean>) {
        // Custom remarks use remarkLabel and others labelDesc, joined with ";" and with the
        // trailing one removed, e.g. "A;B".
        remarkList.clear()
        remarkList.addAll(data)
        remark = ""
        remarkList.forEach {
            remark += if (it.isCustom == 1) {
                "${it.remarkLabel};"
            }else {
                "${it.labelDesc};"
            }
        }
        if (remark.isNotEmpty()) {
            remark = remark.substring(0, remark.length - 1)
        }
        if (remark.isNotEmpty()) {
            mVB.tvRemark.text = remark
            mVB.tvRemark.setTextColor(getColor(R.color.color_FF761A))
        }else {
            mVB.tvRemark.text = "请选择"
            mVB.tvRemark.setTextColor(getColor(R.color.color_99))
        }
    }

    private fun setViewInfo() {
        mVB.ilSectionView.apply {
            tvDepartureTime.text = "${CommonUtils.formatDate(scheduleDetail.departureTime)} ${CommonUtils.formatTime(scheduleDetail.departureTime, "HH:mm")}"
            val arrangeTripParks = scheduleDetail.arrangeTripParks
            // Two or fewer trip parks show the simple start and end layout; more show the stopover
            // list.
            if (arrangeTripParks.isNullOrEmpty() || arrangeTripParks.size <= 2) {
                tvTravelInfoTitle.show()
                tvArrangeLineTimeTwo.hide()
                llScheduleStation.show()
                llScheduleStopover.hide()
                tvStartStation.text = "${scheduleDetail.arrangeLineSectionVO.startStationName}" + "区域"
                tvStartPark.text = "${scheduleDetail.arrangeLineSectionVO.startParkName}" + "集散点"
                tvArrangeLineTime.text = "全程约${CommonUtils.formatDuration(scheduleDetail.runTime)}"
                // Example: 7 seats give "七座商务车" and 45 give "45座大巴".
                tvSeatType.text = when (scheduleDetail.seatTotalNum) {
                    5 -> "五座轿车"
                    7 -> "七座商务车"
                    9 -> "九座商务车"
                    else -> "${scheduleDetail.seatTotalNum}座大巴"
                    }
                tvEndStation.text = "${scheduleDetail.arrangeLineSectionVO.endStationName}" + "区域"
                tvEndPark.text = "${scheduleDetail.arrangeLineSectionVO.endParkName}" + "集散点"
            }else {
                tvTravelInfoTitle.hide()
                tvArrangeLineTimeTwo.show()
                llScheduleStation.hide()
                llScheduleStopover.show()
                tvArrangeLineTimeTwo.text = "全程约${CommonUtils.formatDuration(scheduleDetail.runTime)}"
                val startArrangeParkSize = scheduleDetail.arrangeTripParks?.size ?: 0
                if (startArrangeParkSize > 0) {
                    // Parks from the first "up" through the next "down" get the line background:
                    // [P0, up, mid, down, P4] marks indices 1 to 3. Flags are only set true here,
                    // never reset.
                    var isHaveUp = -1
                    repeat(startArrangeParkSize) { rIndex ->
                        if (scheduleDetail.arrangeTripParks!![rIndex].startType == "up") { //上车站
                            isHaveUp = 0
                            scheduleDetail.arrangeTripParks!![rIndex].isShowLineBg = true
                        }
                        if (isHaveUp != -1) {
                            scheduleDetail.arrangeTripParks!![rIndex].isShowLineBg = true
                        }
                        if (scheduleDetail.arrangeTripParks!![rIndex].startType == "down") {
                            isHaveUp = -1 //下车站之后不再显示线路背景
                        }
                    }
                }

                stopoverAdapter.setList(scheduleDetail.arrangeTripParks ?: arrayListOf())
            }
        }

        mVB.tvSeatRestNum.text = scheduleDetail.seatRestNum.toString()
        mVB.tvInsurancePrice.text = CommonUtils.formatPrice(scheduleDetail.insurancePrice)
        // Each schedule load replaces the activities, then initActivityData prices them for the
        // current seat count.
        seatActivityList.clear()
        seatActivityList.addAll(scheduleDetail.arrangeSectionActivityVOs)

        seatActivityList.forEach {
            if (it.activityTypeCode == "21") {
                seatActivity = it
            }
        }

        initActivityData()
        // exnInf is a JSON string; only its fixedAddressType is used here.
        val scheduleInfo = Gson().fromJson(scheduleDetail.exnInf, ScheduleExnInf::class.java)
        fixedAddressType = scheduleInfo.fixedAddressType
        // Fixed addresses must exist before setChangeTicketInfo reads the clickable flags and
        // defaults, and the fences load last to validate those addresses.
        initFixedAddress()
        setChangeTicketInfo()
        initSectionFence()
    }

    /**
     * 设置顶部背景
     */
    private fun setViewTopBg(isCompany: Boolean) {
        if (isCompany) {
            mVB.ivScheduleTopBgOne.setImageResource(R.mipmap.icon_schedule_company_member_bg_one)
            mVB.ivScheduleTopBgTwo.setImageResource(R.mipmap.icon_schedule_company_member_bg_two)
            mVB.toolbar.leftDrawable = R.mipmap.icon_back_black
        } else {
            mVB.ivScheduleTopBgOne.setImageResource(R.mipmap.icon_schedule_normal_member_bg_one)
            mVB.ivScheduleTopBgTwo.setImageResource(R.mipmap.icon_schedule_normal_member_bg_two)
            mVB.toolbar.leftDrawable = R.mipmap.icon_back_white
        }
    }

    /**
     * 未设置支付密码
     */
    private fun showPaymentNotPwdDialog() {
        // Button 1 opens setting a new company payment password for companyVo, with formType 0 and
        // an empty oldPwd.
        UiUtils.showSetPayPasswordDialog(mContext) {
            if (it == 1) {
                ArouterNavigator.navigate(this, "/module_home/new_pay_password_set", mapOf(
                    "formType" to 0,
                    "companyId" to companyVo!!.id,
                    "oldPwd" to ""
                ))
            }
        }
    }

    /**
     * 输入支付密码弹框
     */
    private fun showPwdInputDialog() {
        // payPwd, overridden from CompanyPayScreen, is what simpleOrderPrepayParams encrypts for
        // company payment.
        PasswordDialogUtils.showInput(mContext, LiveDataObserver(this))
    }

    /**
     * 改签支付
     */
    private fun simpleChangeTicketPrepay() {
        // The loading shown here is hidden by handlePrepayResult or handleOrderError.
        showLoading()
        val json = Gson().toJson(simpleOrderPrepayParams())
        payViewModel.simpleChangeTicketPrepay(RequestEncoder.encode(json))
    }

    /**
     * 出行下单
     */
    private fun simpleOrderPrepay() {
        // Same as simpleChangeTicketPrepay, but posts a new travel order.
        showLoading()
        val json = Gson().toJson(simpleOrderPrepayParams())
        payViewModel.simpleTravelOrderPrepay(RequestEncoder.encode(json))
    }

    /**
     * 订单预支付--简化版
     **/
    private fun simpleOrderPrepayParams(): SimplePrepayParams {
        // Passenger i is paired with seat i, so selectedSeatList must be at least as long as
        // selectedPassengerList; createBusOrder ensures this by requiring equal counts.
        val passengers = mutableListOf<PrepayPassengerItem>()
        for (i in selectedPassengerList.indices) {
            passengers.add(
                PrepayPassengerItem(
                    selectedPassengerList[i].contactId.toString(),
                    1,
                    selectedSeatList[i].arrangeSeatId,
                    if (selectedSeatList[i].isCarryChild) 1 else 0
                )
            )
        }
        //多地址checkbox未打开，只有一个地址需要设置：全部乘客信息
        if (!isMultipleAddress) {
            (passengerAddressList[0].getPassengerList() as MutableList<PassengerBean>).clear()
            (passengerAddressList[0].getPassengerList() as MutableList<PassengerBean>).addAll(selectedPassengerList)
        }
        // Each group gives one start and one end record carrying its contact ids; an unset side is
        // left out.
        val addressOrders = mutableListOf<AddressOrderParams>()
        for (address in passengerAddressList) {
            val contactIds = mutableListOf<String>()
            for (beans in address.getPassengerList()) {
                contactIds.add(beans.contactId.toString())
            }
            if (address.startAddressCost.address != null)
                addressOrders.add(
                    AddressOrderParams(
                        "start",
                        address.startAddressCost.address!!.province,
                        address.startAddressCost.address!!.city,
                        address.startAddressCost.address!!.district,
                        address.startAddressCost.address!!.business,
                        address.startAddressCost.address!!.fenceId,
                        LocationParams(
                            PointXY(
                                address.startAddressCost.address!!.lat,
                                address.startAddressCost.address!!.lng
                            )
                        ),
                        contactIds,
                        address.startAddressCost.address!!.lat,
                        address.startAddressCost.address!!.lng,
                    )
                )
            if (address.endAddressCost.address != null)
                addressOrders.add(
                    AddressOrderParams(
                        "end",
                        address.endAddressCost.address!!.province,
                        address.endAddressCost.address!!.city,
                        address.endAddressCost.address!!.district,
                        address.endAddressCost.address!!.business,
                        address.endAddressCost.address!!.fenceId,
                        LocationParams(
                            PointXY(
                                address.endAddressCost.address!!.lat,
                                address.endAddressCost.address!!.lng
                            )
                        ),
                        contactIds,
                        address.endAddressCost.address!!.lat,
                        address.endAddressCost.address!!.lng,
                    )
                )
        }
        //保险
        val insuredSeatIds = mutableListOf<String>()
        // Change mode insures only adult passengers with effective insurance, by their seat; new
        // orders list every passenger's seatId. The insurance flag below can still send an empty
        // list.
        if (::changeTicket.isInitialized) {
            for (index in selectedPassengerList.indices) {
                if (selectedPassengerList[index].riskIsEffective && selectedPassengerList[index].userType == 1) insuredSeatIds.add(selectedSeatList[index].arrangeSeatId)//设置保险
            }
        } else {
            selectedPassengerList.forEach { insuredSeatIds.add(it.seatId) }//设置保险
        }
        //改签差价
        var changeType = 0
        // This local shadows the field: the request gets the absolute quoted difference, with type
        // 2 when negative and 1 otherwise, e.g. -30 gives 30 and 2. The password below reads the
        // field as this.differenceFee.
        var differenceFee = 0
        return if (::changeTicket.isInitialized) {
            run {
                val orderItemIds = mutableListOf<String>()
                changeTicket.passengerList.forEach { orderItemIds.add(it.orderItemNo) }
                changeSeatCost?.let {
                    changeType = if (it.differenceFee < 0) 2 else 1
                    differenceFee = abs(it.differenceFee)
                }
                SimplePrepayParams(
                    changeTicket.orderNo,
                    differenceFee,
                    changeType,
                    totalPrice,
                    if (isPlatformDiscountSelected) seatActivity?.activityTypeCode else null,
                    scheduleDetail.arrangeSectionNo,
                    scheduleDetail.arrangeNo,
                    if (isPlatformDiscountSelected) seatActivity?.integral else null,
                    remark,
                    orderItemIds,
                    passengers,
                    addressOrders,
                    arrayListOf(ContactInfo(contact!!.userName, contact!!.mobile)),
                    insuredSeatIds = if (!isInsuranceSelected) mutableListOf() else insuredSeatIds,
                    companyDiscountInfo = if (changeTicket.payType == 6) {
                        // A company-paid change sends the encrypted, upper-cased password only
                        // when a difference is due, and discount 1.0 when the company discount is
                        // off.
                        CompanyDiscountInfo(
                            if (this.differenceFee > 0) ArouterNavigator.encrypt(payPwd)!!
                                .uppercase() else "",
                            if (isCompanyDiscountSelected) companyVo!!.discount4 else 1.0,
                            24,
                            companyVo!!.id
                        )
                    } else if (!isCompanyDiscountSelected) null else CompanyDiscountInfo(
                        discount = companyVo!!.discount4,
                        tripType = 24,
                        companyId = companyVo!!.id
                    ),
                    couponId = if (isCompanyBenefitsSelected) 1 else 0,
                    userCouponId = if (isCouponDiscountSelected) selectedCoupon?.couponId else null,
                    prepaymentTypeId = prepaymentTypeId,
                    walletSign = if (prepaymentTypeId == 8) walletSign else null,
                    agreementSignFileUrl = if (busType == 1 && changeAgreement != null) changeAgreement!!.agreementPath else null,
                    agreementSignFileName = if (busType == 1 && changeAgreement != null) changeAgreement!!.agreementName else null,
                    modifyAgreementUrl = if (busType == 1 && originalAgreement != null) originalAgreement!!.agreementPath else null,
                    modifyAgreementName = if (busType == 1 && originalAgreement != null) originalAgreement!!.agreementName else null,
                )

            }
        } else {
            SimplePrepayParams(
                "",
                totalAmount = totalPrice,
                platformDeductionActivityType = if (isPlatformDiscountSelected) seatActivity?.activityTypeCode else null,
                arrangeSectionNo = scheduleDetail.arrangeSectionNo,
                arrangeNo = scheduleDetail.arrangeNo,
                usePointNum = if (isPlatformDiscountSelected) seatActivity?.integral else null,
                remark = remark,
                orderItemNoList = mutableListOf(),
                orderPassengerList = passengers,
                addressOrderList = addressOrders,
                contactList = arrayListOf(ContactInfo(contact!!.userName, contact!!.mobile)),
                insuredSeatIds = if (!isInsuranceSelected) mutableListOf() else insuredSeatIds,
                companyDiscountInfo = run {
                    // A new company-paid order always sends the password; otherwise the discount
                    // info is null unless the company discount is selected.
                    if (prepaymentTypeId == 6) CompanyDiscountInfo(
                        ArouterNavigator.encrypt(payPwd)!!.uppercase(),//支付密码，转大写
                        if (isCompanyDiscountSelected) companyVo!!.discount4 else 1.0,
                        24,
                        companyVo!!.id
                    )
                    else if (!isCompanyDiscountSelected) null
                    else CompanyDiscountInfo(
                        discount = companyVo!!.discount4,
                        tripType = 24,
                        companyId = companyVo!!.id
                    )
                },
                userCouponId = if (isCouponDiscountSelected) selectedCoupon?.couponId else null,
                prepaymentTypeId = prepaymentTypeId,
                walletSign = if (prepaymentTypeId == 8) walletSign else null,
                agreementSignFileUrl = if (busType == 1 && originalAgreement != null) originalAgreement!!.agreementPath else null,
                agreementSignFileName = if (busType == 1 && originalAgreement != null) originalAgreement!!.agreementName else null,
            )
        }
    }

    private fun simpleSeatCostDetail() {
        // Seats without an id are skipped; insured seats follow the same rule as in
        // simpleOrderPrepayParams, and the discount and coupon are sent only when their flags are
        // on.
        val seatCost = mutableListOf<SeatCostItem>()
        selectedSeatList.forEach {
            if (it.arrangeSeatId.isNotEmpty()) {
                seatCost.add(SeatCostItem(it.arrangeSeatId, 1))
            }
        }
        val insuredSeatCost = mutableListOf<SeatCostItem>()
        if (::changeTicket.isInitialized) {
            for (index in selectedPassengerList.indices) {
                if (selectedPassengerList[index].riskIsEffective && selectedPassengerList[index].userType == 1) insuredSeatCost.add(SeatCostItem(selectedSeatList[index].arrangeSeatId, 1))//设置保险
            }
        } else {
            insuredSeatCost.addAll(seatCost)//设置保险
        }
        val seatCostDetailParams = SeatCostDetailParams(
            scheduleDetail.arrangeSectionNo,
            if (isPlatformDiscountSelected) seatActivity?.activityTypeCode else null,
            if (isPlatformDiscountSelected) seatActivity?.integral else null,
            seatCost,
            insuredSeatCost = if (!isInsuranceSelected) mutableListOf() else insuredSeatCost,
            discount = if (isCompanyDiscountSelected) companyVo!!.discount4 else null,
            userCouponId = if (isCouponDiscountSelected) selectedCoupon?.couponId else null,
        )
        travelViewModel.simpleSeatCostDetail(RequestEncoder.encode(Gson().toJson(seatCostDetailParams)))
    }

    // 行车计费查询
    fun simpleShuttleCostDetailQuery() {
        // 查询用户选择的座位费用
        if (seatIdList.size == 0) return
        if (isMultipleAddress) {
            // 多地址模式
        } else {
            // Single mode needs at least one side of group 0 set before any fee can be asked for.
            if (passengerAddressList[0].startAddressCost.address == null && passengerAddressList[0].endAddressCost.address == null) return
            // 单地址模式：所有已选乘客共用第一个地址
            (passengerAddressList[0].getPassengerList() as MutableList<PassengerBean>).clear()
            (passengerAddressList[0].getPassengerList() as MutableList<PassengerBean>).addAll(selectedPassengerList)
        }
        // The groups must hold exactly one passenger per selected seat, otherwise no request is
        // sent.
        if (initAddressPassengerNum() != selectedSeatList.size) return
        val addressCostPointList = ArrayList<AddressCostPoint>()
        // Each group sends its set sides with its passengers' seat ids; the local seatIdList
        // shadows the field.
        passengerAddressList.forEach { item ->
            val seatIdList = ArrayList<String>()
            item.getPassengerList().forEach { bean ->
                seatIdList.add(bean.seatId)
            }
            item.startAddressCost.address?.let {
                addressCostPointList.add(
                    AddressCostPoint(
                        "start",
                        it.lat,
                        it.lng,
                        it.province,
                        it.city,
                        it.district,
                        it.business,
                        it.fenceId,
                        "",
                        seatIdList
                    )
                )
            }
            item.endAddressCost.address?.let {
                addressCostPointList.add(
                    AddressCostPoint(
                        "end",
                        it.lat,
                        it.lng,
                        it.province,
                        it.city,
                        it.district,
                        it.business,
                        it.fenceId,
                        "",
                        seatIdList
                    )
                )
            }
        }
        val fee = ShuttleCostRequest(scheduleDetail.arrangeSectionNo, addressCostPointList)
        val gson=Gson().toJson(fee)
        travelViewModel.simpleShuttleCostDetail(RequestEncoder.encode(gson))
    }

    override fun initData() {
        // The schedule reply is handled by applyScheduleDetail or showScheduleError, which drive
        // the rest of the screen setup.
        travelViewModel.querySingleScheduleDetail(arrangeSectionNo ?: "")
    }

    override fun initListener() {
        mVB.ilSectionView.tvMoreStopover.setOnClickListener(this)
        mVB.ilSectionView.tvPetAndLuggageExplain.setOnClickListener(this)
        mVB.ilSectionView.tvRefundExplain.setOnClickListener(this)
        mVB.llCustomerService.setOnClickListener(this)
        mVB.tvChildSeatTips.setOnClickListener(this)
        mVB.tvRestSelectSeat.setOnClickListener(this)
        mVB.llGoSelectSeat.setOnClickListener(this)
        mVB.llSelectSeat.setOnClickListener(this)
        mVB.llSelectPassenger.setOnClickListener(this)
        mVB.llSelectedContact.setOnClickListener(this)
        mVB.tvAddPassengerAddress.setOnClickListener(this)
        mVB.tvEditPassengerAddress.setOnClickListener(this)
        mVB.ivCloseAddressTips.setOnClickListener(this)
        mVB.llMorePassengerAddress.setOnClickListener(this)
        mVB.llCombineDiscount.setOnClickListener(this)
        mVB.clCompanyBenefitsInfo.setOnClickListener(this)
        mVB.llInsuranceSelected.setOnClickListener(this)
        mVB.llRemark.setOnClickListener(this)
        mVB.llPayPrice.setOnClickListener(this)
        mVB.tvPay.setOnClickListener(this)
        ProtocolTextHelper.setInsuranceProtocol(mContext, mVB.tvInsuranceProtocol)
        // mVB.checkbox.isChecked is read once here as a Boolean value, so later ticks of the box
        // are not seen by this call.
        ProtocolTextHelper.setServiceProtocol(
            mContext,
            4,
            mVB.checkbox.isChecked,
            mVB.tvServiceProtocol
        ) { mVB.checkbox.isChecked = it }
        mVB.statusLayout.setMLoadingListener(LiveDataObserver(this))
    }

    override fun initObserve() {
        // Every server LiveData is wrapped in LiveDataObserverWrapper and dispatched by an integer
        // code through ChangeFeeConfirmListener; changing a code changes which handler receives
        // the data.
        travelViewModel.singleScheduleDetailBean.observe(
            this,
            LiveDataObserverWrapper(2, ChangeFeeConfirmListener(this, 28))
        )
        travelViewModel.singleScheduleDetailError.observe(
            this,
            LiveDataObserverWrapper(2, ChangeFeeConfirmListener(this, 10))
        )
        travelViewModel.explainBean.observe(
            this,
            LiveDataObserverWrapper(2, ChangeFeeConfirmListener(this, 16))
        )
        // Explain errors go to ExplainErrorCallback instead of the shared listener.
        travelViewModel.explainError.observe(this, LiveDataObserverWrapper(2, ExplainErrorCallback(9)))
        travelViewModel.sectionFenceBean.observe(
            this,
            LiveDataObserverWrapper(2, ChangeFeeConfirmListener(this, 17))
        )
        travelViewModel.sectionFenceError.observe(
            this,
            LiveDataObserverWrapper(2, ChangeFeeConfirmListener(this, 18))
        )
        travelViewModel.seatCostDetailBean.observe(
            this,
            LiveDataObserverWrapper(2, ChangeFeeConfirmListener(this, 19))
        )
        travelViewModel.seatCostDetailError.observe(
            this,
            LiveDataObserverWrapper(2, ChangeFeeConfirmListener(this, 20))
        )
        travelViewModel.orderCostItemBean.observe(
            this,
            LiveDataObserverWrapper(2, ChangeFeeConfirmListener(this, 21))
        )
        travelViewModel.orderCostItemError.observe(
            this,
            LiveDataObserverWrapper(2, ChangeFeeConfirmListener(this, 22))
        )
        travelViewModel.changeSeatCostBean.observe(
            this,
            LiveDataObserverWrapper(2, ChangeFeeConfirmListener(this, 0))
        )
        travelViewModel.changeSeatCostError.observe(
            this,
            LiveDataObserverWrapper(2, ChangeFeeConfirmListener(this, 1))
        )
        travelViewModel.supplementOrderBean.observe(
            this,
            LiveDataObserverWrapper(2, ChangeFeeConfirmListener(this, 2))
        )
        travelViewModel.supplementOrderError.observe(
            this,
            LiveDataObserverWrapper(2, ChangeFeeConfirmListener(this, 3))
        )
        travelViewModel.travelReminderPointBean.observe(
            this,
            LiveDataObserverWrapper(2, ChangeFeeConfirmListener(this, 4))
        )
        travelViewModel.travelReminderPointError.observe(
            this,
            LiveDataObserverWrapper(2, ChangeFeeConfirmListener(this, 5))
        )
        mineViewModel.checkCompanyUseBean.observe(
            this,
            LiveDataObserverWrapper(2, ChangeFeeConfirmListener(this, 6))
        )
        mineViewModel.checkCompanyUseError.observe(
            this,
            LiveDataObserverWrapper(2, ChangeFeeConfirmListener(this, 7))
        )
        mineViewModel.companyPayPwdError.observe(
            this,
            LiveDataObserverWrapper(2, ChangeFeeConfirmListener(this, 8))
        )
        couponViewModel.travelCouponBean.observe(
            this,
            LiveDataObserverWrapper(2, ChangeFeeConfirmListener(this, 9))
        )
        couponViewModel.travelCouponError.observe(
            this,
            LiveDataObserverWrapper(2, ChangeFeeConfirmListener(this, 11))
        )
        payViewModel.orderPrePayBean.observe(
            this,
            LiveDataObserverWrapper(2, ChangeFeeConfirmListener(this, 12))
        )
        payViewModel.orderPrePayError.observe(
            this,
            LiveDataObserverWrapper(2, ChangeFeeConfirmListener(this, 13))
        )
        busViewModel.checkChangeAgreementBean.observe(
            this,
            LiveDataObserverWrapper(2, ChangeFeeConfirmListener(this, 14))
        )
        busViewModel.checkChangeAgreementError.observe(
            this,
            LiveDataObserverWrapper(2, ChangeFeeConfirmListener(this, 15))
        )

        // 信息修改回调
        LiveEventBus.get("bus_selected_seat", List::class.java)
            .observe(this, ActivityCallback(this, 1))
        // Results from the seat, passenger, contact, address, discount, remark, contract and
        // payment screens arrive as LiveEventBus events under these keys and dispatch through
        // ActivityCallback codes.
        LiveEventBus.get("passenger_info", List::class.java)
            .observe(this, ActivityCallback(this, 2))
        LiveEventBus.get("contact_info", PassengerBean::class.java)
            .observe(this, ActivityCallback(this, 3))
        LiveEventBus.get("travel_address_cost", AddressCost::class.java)
            .observe(this, ActivityCallback(this, 4))
        LiveEventBus.get("multiple_passenger_address_list", List::class.java)
            .observe(this, ActivityCallback(this, 5))
        LiveEventBus.get("travel_combine_discount_data", TravelCombineDiscount::class.java)
            .observe(this, ActivityCallback(this, 6))
        LiveEventBus.get("travel_remark_info", List::class.java)
            .observe(this, ActivityCallback(this, 7))
        LiveEventBus.get("bus_contract_sign_info", BusAgreement::class.java)
            .observe(this, ActivityCallback(this, 8))
        LiveEventBus.get("travel_pay_result", Boolean::class.javaObjectType)
            .observe(this, ActivityCallback(this, 9))
        LiveEventBus.get("finish_company_change_pay_password", Boolean::class.javaObjectType)
            .observe(this, ActivityCallback(this, 0))
    }

    override fun initView() {
        // statusBarView uses mVB.viewBar to fill the status bar area, and dark font keeps the icons
        // readable on the light bar colour.
        ImmersionBar.with(this).apply {
            statusBarView(mVB.viewBar)
            statusBarDarkFont(true)
            statusBarColor(R.color.color_00)
            init()
        }
        // The view models must exist before setCompanyInfo, which sends the company payment check.
        travelViewModel = getViewModel<TravelViewModel>()
        payViewModel = getViewModel<PayViewModel>()
        busViewModel = getViewModel<BusViewModel>()
        mineViewModel = getViewModel<MineViewModel>()
        mapViewModel = getViewModel<MapViewModel>()
        couponViewModel = getViewModel<CouponViewModel>()

        // Insurance is offered only when the stored "insurance" flag is true; otherwise it stays
        // unselected.
        if (MmkvStoreHolder.store.decodeBool("insurance", false)) {
            // 展示保险模块
            UiUtils.show(mVB.clInsuranceView)
        } else {
            // 隐藏保险模块
            UiUtils.hide(mVB.clInsuranceView)
            isInsuranceSelected = false
        }
        setCompanyInfo()
        // The adapters are created before setDefaultAddressData, which fills
        // passengerAddressAdapter.
        initAdapter()
        startDefaultAddress = startArea?.address // 初始化起点默认地址
        endDefaultAddress = endArea?.address
        setDefaultAddressData()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the payment screen's result (10001) is handled; its orderPayType extra decides the
        // payment path.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10001){
                executeOrderPay(data?.getSerializableExtra("orderPayType") as OrderPaymentType)
            }
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.tvPetAndLuggageExplain -> {
                TravelTipsDialog.show(mContext, 0, 0)
            }
            R.id.tvChildSeatTips -> {
                TravelTipsDialog.show(mContext, 2, scheduleDetail.totalChildCount)
            }
            R.id.llCustomerService -> {
                UiUtils.callPhone(mContext, "0000-00000000")
            }
            R.id.tvMoreStopover -> {
                StopoverDialog.show(mContext,
                    scheduleDetail.arrangeTripParks ?: arrayListOf(),
                    "${scheduleDetail.arrangeLineSectionVO.startStationName}区域-" +
                            "${scheduleDetail.arrangeLineSectionVO.endStationName}区域，全程约${CommonUtils.formatDuration(scheduleDetail.runTime)}",
                    scheduleDetail.departureTime
                )
            }
            R.id.tvRefundExplain -> {
                ArouterNavigator.navigate(this, "/module_travel/change_refund_rule")
            }
            // 选择乘车人信息
            R.id.llSelectedContact -> {
                ArouterNavigator.navigate(this,"/module_home/passenger" , mapOf("arrangeType" to scheduleDetail.arrangeType, "formType" to 4))
            }
            R.id.llGoSelectSeat, R.id.tvRestSelectSeat -> {
                // The seat picker receives the current selection and, in change mode, the order's
                // child-carry flag.
                ArouterNavigator.navigate(this, "/module_travel/bus_schedule_seat", mapOf("arrangeSectionNo" to arrangeSectionNo,"isCarryChild" to (if (::changeTicket.isInitialized) changeTicket.isCarryChild else false),"selectedSeatList" to selectedSeatList))
            }
            // 选择乘车人
            R.id.llSelectPassenger -> {
                // Passengers cannot be changed in change mode.
                if (::changeTicket.isInitialized) return
                if (selectedSeatList.isEmpty()) {
                    UiUtils.showToast(this, "请先选择座位")
                    return
                }
                ArouterNavigator.navigate(this,"/module_home/passenger", mapOf("arrangeType" to scheduleDetail.arrangeType, "formType" to 1,"seatNum" to selectedSeatList.size,"isSetChildSeat" to false,"selectedPassengerList" to selectedPassengerList))
            }
                    // 选择备注
            R.id.llRemark -> {
                ArouterNavigator.navigate(this,
                    "/module_travel/travel_remark",
                    mapOf("bizType" to if (busType == 0)2 else 4,"selectRemarkList" to remarkList)
                )
            }

            // 选择活动
            R.id.llCombineDiscount -> {
                // The combined-discount screen needs seats, since every discount is priced on
                // them.
                if (selectedSeatList.size<=0){
                    UiUtils.showToast(this, "请先选择座位")
                    return
                }
                ArouterNavigator.navigate(this,"/module_travel/travel_combine_discount", mapOf(
                    "formType" to 1,
                    "arrangeSectionNo" to scheduleDetail.arrangeSectionNo,
                    "selectedSeatList" to selectedSeatList,
                    "bizType" to "4",
                    "isPlatformDiscountSelected" to isPlatformDiscountSelected,// 平台优惠
                    "selectActivity" to seatActivity,
                    "activityList" to seatActivityList,
                    "isCompanyDiscountSelected" to isCompanyDiscountSelected,// 车企优惠
                    "companyDiscountPrice" to companyDiscountPrice,
                    "isChangeTicket" to (::changeTicket.isInitialized),
                    "isAllChange" to (if (::changeTicket.isInitialized) changeTicket.isAllChange else false),
                    "isCouponDiscountSelected" to isCouponDiscountSelected,
                    "travelCouponBean" to (couponData ?: TravelCouponBean()),
                    "travelCoupon" to (selectedCoupon ?: TravelCoupon()),
                    "orderCouponId" to originalCouponId,
                    "seatAmount" to seatAmount
                ))
            }

            // 查看指定上下车地点
            R.id.tvAddPassengerAddress, R.id.tvEditPassengerAddress -> {
                // Runs only when at least one side is editable; the passenger-address screen needs
                // both fence lists, so a missing one triggers the fence load and setSectionFence
                // continues with fenceClickType 3.
                if (!(isStartAddressClickable || isEndAddressClickable)) {
                    return
                }
                if (selectedSeatList.isEmpty()) {
                    UiUtils.showToast(this, "请先选择座位")
                    return
                }
                if (selectedPassengerList.isEmpty()) {
                    UiUtils.showToast(this, "请先选择乘车人")
                    return
                }
                fenceClickType = 3
                if (startFenceList.isEmpty() || endFenceList.isEmpty()) {
                    showLoading()
                    initSectionFence()
                } else {
                    setPassengerAddress()
                }
            }

            R.id.ivCloseAddressTips -> {
                // Writes show_state false, the key initPassengerAddressState reads before showing
                // the tips row.
                KeyValueStore.mmkv.encode("show_state",false)
                UiUtils.gone(mVB.llMultipleAddressTips)
            }

            R.id.llInsuranceSelected -> {
                // Insurance cannot be toggled in a real change; toggling it reprices the seats
                // without a new coupon query.
                if (::changeTicket.isInitialized && changeTicket.isChange) return
                if (selectedPassengerList.isNullOrEmpty()) {
                    UiUtils.showToast(this, "请先选择乘车人")
                    return
                }
                isInsuranceSelected = !isInsuranceSelected
                setInsuranceSelectedStatus()
                isRestCalculateCoupon = false
                simpleSeatCostDetail()
            }

            // 选择公司优惠
            R.id.clCompanyBenefitsInfo -> {
                // Toggling benefits asks for a new change quote, since isCompanyBenefitsSelected
                // is part of the quoted params.
                isCompanyBenefitsSelected = !this.isCompanyBenefitsSelected
                setCompanyBenefitsSelectedStatus()
                changeTicketCost()
            }

            // 查看更多多上乘客信息
            R.id.llMorePassengerAddress -> {
                PassengerAddressLauncher.show(mContext,passengerAddressList)
            }

            // 查看费用详情
            R.id.llPayPrice -> {
                // Change mode shows the quote's cost detail and new orders the item list; with no
                // data nothing opens.
                if (::changeTicket.isInitialized) {
                    // 改签费用
                    if (changeSeatCost != null) {
                        CostDetailLauncher.showChangeCost(mContext, changeSeatCost!!, 0)
                    }
                } else if (orderCostItemList.size > 0) {
                    //  正常费用
                    CostDetailLauncher.showOrderCost(mContext,orderCostItemList, 0)
                }
            }

            R.id.tvSelectedSeatNum -> {
                // Opens a full-width dialog at the bottom listing the selected seats with a mode 1
                // adapter.
                UiUtils.createDialog(
                    mContext,1.0, gravity = Gravity.BOTTOM
                ).apply {
                    val dialogBinding = TravelBusDialogSelectedSeatBinding.inflate(this.layoutInflater)
                    setContentView(dialogBinding.root)

                    dialogBinding.ivCloseDialog.setOnClickListener { dismiss() }

                    val seatAdapter = SelectedSeatAdapter(1)
                    val flexboxLayoutManager = FlexboxLayoutManager(mContext)
                    flexboxLayoutManager.flexDirection = FlexDirection.ROW
                    dialogBinding.rvSeatList.layoutManager = flexboxLayoutManager
                    dialogBinding.rvSeatList.addItemDecoration(
                        SpaceItemDecoration(
                            mContext,
                            R.dimen.m_10,
                            R.dimen.m_10
                        )
                    )
                    seatAdapter.setList(selectedSeatList)
                    dialogBinding.rvSeatList.adapter = seatAdapter
                }.show()
            }
            // 支付
            R.id.tvPay -> {
                // Submission starts with the checks in createBusOrder.
                createBusOrder()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Clearing the flag right after the jump means a return from external payment is handled
        // once.
        if (isPayClick) {
            goToOrderPager()
            isPayClick = false
        }
    }
}

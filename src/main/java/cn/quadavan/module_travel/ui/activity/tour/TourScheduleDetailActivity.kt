package cn.quadavan.module_travel.ui.activity.tour

import android.app.Dialog
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.CompanyVo
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_res.bean.AgreementSignInfo
import cn.quadavan.library_res.bean.ChangeTicket
import cn.quadavan.module_api.bean.coupon.TravelCoupon
import cn.quadavan.module_api.bean.coupon.TravelCouponBean
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.map.OrderCostItemBean
import cn.quadavan.module_api.bean.order.ChangeSeatCostBean
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.bean.travel.ArrangeSectionActivity
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import cn.quadavan.module_api.bean.travel.OneDayTourInfoBean
import cn.quadavan.module_api.bean.travel.OrderRemarkBean
import cn.quadavan.module_api.bean.travel.ScheduleDetailBean
import cn.quadavan.module_api.bean.travel.SectionFenceBean
import cn.quadavan.module_api.mvvm.bus.BusViewModel
import cn.quadavan.module_api.mvvm.coupon.CouponViewModel
import cn.quadavan.module_api.mvvm.map.MapViewModel
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import cn.quadavan.module_api.mvvm.pay.PayViewModel
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.bean.MultiplePassengerAddress
import cn.quadavan.module_travel.databinding.TravelActivityTourScheduleDetailBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.utils.UiUtils
import listener.CompanyPayScreen
import params.TravelCouponRequest
import adapter.PassengerAddressAdapter2
import cost.DescOptionFactory
import request.ChangeAgreementRequest
import cn.quadavan.module_api.bean.home.CompanyPaymentCheckRequest
import request.ReminderQueryRequest
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadavan.library_res.bean.OrderPaymentType
import cn.quadavan.module_api.bean.PointXY
import cn.quadavan.library_common.cache.UserCache
import adapter.SelectedPassengerAdapter2 as PassengerAdapter
import cn.quadavan.library_common.router.ArouterNavigator
import location.CoordinateConverter
import dialog.AddressTipsDialog as AddressTipsHelper
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.library_res.bean.SupplementType
import cn.quadavan.module_api.bean.home.CheckCompanyUseBean
import cn.quadavan.module_api.bean.order.SupplementOrderBean
import cn.quadavan.module_api.bean.travel.CheckChangeAgreementBean
import cn.quadavan.module_api.bean.travel.ParkPoint
import cn.quadavan.module_api.bean.travel.TravelReminder
import com.chad.library.adapter.base.BaseQuickAdapter
import android.content.Intent
import android.net.Uri
import cn.quadavan.library_common.bean.TravelAddress
import cn.quadavan.library_common.utils.formatPrice
import cn.quadavan.library_res.bean.OrderOptionMenu
import cn.quadavan.module_api.bean.pay.OrderPrePayBean
import cn.quadavan.module_travel.databinding.TravelDialogSeatMatchingLoadingBinding
import cn.quadavan.module_travel.ui.activity.bus.BusScheduleActivity
import cn.quadavan.module_travel.ui.activity.order.TravelOrderDetailNewActivity
import cn.quadavan.module_travel.ui.activity.travel.TravelScheduleNewActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.quadavan.library_common.config.PayConfig
import cn.quadavan.library_common.lifecycle.ActivityStack
import cn.quadavan.library_common.service.ServiceLocator.startPay as invokePay
import cn.quadavan.module_api.bean.order.OrderNoRequest
import cn.quadavan.library_common.router.navigation
import cn.quadavan.library_common.ext.createDialog as getBaseDialog
import cn.quadavan.library_common.ext.gone
import cn.quadavan.library_common.ext.showConfirmDialog as showTheme2Dialog
import cn.quadavan.library_common.ext.toast
import cn.quadavan.library_common.ext.visible
import adapter.SelectedPassengerAdapter2 as PassengerAdapterHorizontal
import cn.quadavan.library_common.cache.CompanyCache
import cn.quadavan.module_api.bean.map.AddressCost
import seat.SeatMatcher as SeatMatchUtils
import kotlin.math.abs
import cn.quadavan.module_api.bean.travel.ScheduleExnInf
import cn.quadavan.module_travel.bean.TravelCombineDiscount
import comparator.DistanceComparator
import cn.quadavan.library_common.utils.PasswordDialogUtils
import fence.FenceUtils
import listener.LoadingRefreshListener
import java.util.ArrayList
import params.AddressOrderParams
import params.CompanyDiscountInfo
import params.ContactInfo
import params.LocationParams
import params.PrepayPassengerItem
import params.SimplePrepayParams
import span.AgreementSpan
import android.graphics.Typeface
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import cn.quadavan.library_common.databinding.CommonAlertDialogBinding
import request.AddressCostPoint
import params.SeatCostDetailParams
import params.SeatCostItem
import request.ShuttleCostRequest
import span.CheckboxSpan as AgreementCheckSpan
import span.AgreementSpan as AgreementLinkSpan
import androidx.lifecycle.Observer
import cn.quadavan.library_res.bean.BusAgreement
import kotlin.jvm.internal.Ref
import dialog.PassengerAddressLauncher
import cost.CostDetailLauncher
import cn.quadavan.library_common.router.navigateTo
import com.gyf.immersionbar.ImmersionBar
import org.koin.androidx.viewmodel.ext.android.getViewModel

//出行方案详情页
@Route(path = "/travel/tour_schedule_detail")
class TourScheduleDetailActivity : BaseVMActivity<TravelActivityTourScheduleDetailBinding>(),
    View.OnClickListener, CompanyPayScreen {

    /**
     * 座位匹配 loading
     */
    private var seatMatchingLoading: Dialog? = null

    /**
     * Shows selectedPassengerList in the same order, so the delete handler in initAdapter can
     * remove the same position from both the adapter and the list.
     */
    private lateinit var passengerAdapter: PassengerAdapterHorizontal
    /**
     * Holds passengerAddressTempList, which carries at most two groups; the full set of groups
     * stays in passengerAddressList.
     */
    lateinit var passengerAddressAdapter: PassengerAddressAdapter2  // 乘车人列表适配器
    private lateinit var couponViewModel: CouponViewModel

    /**
     * Set only in onScheduleDetailLoaded. Most methods read it without checking, so they must not
     * run before the schedule detail has loaded; the fixed-address builders are the only readers
     * that check isInitialized first.
     */
    private lateinit var scheduleDetail:ScheduleDetailBean

    /**
     * Bookable seats of the section after setViewInfo has filtered and sorted them; this is the
     * pool that SeatMatchUtils picks passengers' seats from.
     */
    private var scheduleSeatList: MutableList<ArrangeSectionSeat> = ArrayList()
    private lateinit var travelViewModel: TravelViewModel
    /**
     * Pairs with selectedPassengerList by index in setPassengerViewData and
     * simpleOrderPrepayParams, so the two lists must line up position by position.
     */
    private var selectedSeatList: MutableList<ArrangeSectionSeat> = arrayListOf()   //已选择的座位
    /**
     * Rebuilt in setSelectedSeatView from the non-empty arrangeSeatId values only. An empty list
     * makes simpleShuttleCostDetailQuery return early, and the list is also handed to the map
     * address page.
     */
    private var seatIdList: MutableList<String> = ArrayList()  // 选择座位的ID集合

    /**
     * Set by setSeatAmount and sent with the coupon query and to the combine-discount page; it
     * stays "0" until a seat cost result has arrived with isRestCalculateCoupon on.
     */
    private var seatAmount = "0"

    /**
     * Required: initData dereferences it with !! to load the schedule detail, so a route without
     * it fails on start.
     */
    @Autowired // 路由传参参数
    @JvmField
    var arrangeSectionNo: String? = null

    /**
     * Route parameter; its address becomes startDefaultAddress in initView, before any schedule
     * data is loaded.
     */
    @Autowired
    lateinit var startArea:AreaBean

    /**
     * Route parameter; its address, or null when the area is missing, becomes endDefaultAddress in
     * initView.
     */
    @Autowired  // 路由传参参数 下车站点数据
    @JvmField
    var endArea: AreaBean? = null

    /**
     * 出发地围栏点位
     */
    private val startFenceList = arrayListOf<SectionFenceBean>()

    /**
     * 目的地围栏点位
     */
    private val endFenceList = arrayListOf<SectionFenceBean>()

    /**
     * 是否可选起点站围栏
     */
    private var isStartAddressClickable = true

    /**
     * 是否可选目的地围栏
     */
    private var isEndAddressClickable = true

    /**
     * Pickup and drop-off service cost items. Replaced on every address cost result, appended
     * after the seat items in orderCostItemList and added to totalPrice in calculatePayPrice.
     */
    private val addressOrderCostList: MutableList<OrderCostItemBean> = ArrayList()

    /**
     * 乘车人的乘降地址列表
     */
    @JvmField
    var passengerAddressList = mutableListOf<MultiplePassengerAddress>()

    /**
     * 多个乘客地址临时列表（最多展示2条）
     */
    @JvmField
    var passengerAddressTempList = mutableListOf<MultiplePassengerAddress>()

    /**
     * Read from scheduleDetail.exnInf in setViewInfo. Values 2 to 4 pin the matching address of
     * group 0 to the park address and make that side non-clickable.
     */
    private var fixedAddressType = 1 //1：不固定 2：固定上车 3：固定下车 4：固定上下车
    private var startDefaultAddress: AddressBean? = null
    private var endDefaultAddress: AddressBean? = null

    /**
     * 是否选择订餐
     */
    private var isMealSelected = false

    /**
     * 是否选择订房
     */
    private var isHotelSelected = false

    private var otherServiceTotalPrice = 0.0         // 加购服务总价

    /**
     * The add and reduce handlers keep it between 1 and the passenger count; resetOtherServiceInfo
     * lowers it to the passenger count when passengers are removed. It is sent only while
     * isMealSelected is true.
     */
    private var mealNumber = 1

    /**
     * 用房人数（默认1）
     */
    private var hotelRoomNumber = 1

    private var remarkList: MutableList<OrderRemarkBean> = ArrayList() // 订单备注列表
    private var remark = ""                          // 订单备注内容，默认空
    private var seatActivityList: MutableList<ArrangeSectionActivity> = ArrayList() // 座位活动数组

    //订单价格关联
    private var platformDiscountPrice = "0"             // 平台折扣金额

    /**
     * When true, seatActivity's type code and integral go out with the seat cost and prepay
     * requests, and platformDiscountPrice counts in the shown discount.
     */
    private var isPlatformDiscountSelected = true

    private val orderCostItemList: MutableList<OrderCostItemBean> = ArrayList() // 订单费用项
    /**
     * Replaced by each seat cost result. Its items come first in orderCostItemList, and they are
     * the only items setSeatAmount sums.
     */
    private var seatCostList: MutableList<OrderCostItemBean> = mutableListOf()
    /**
     * Counted in setViewInfo as the seats of the pool whose seatStatus is 1.
     */
    private var surplusSeatNum = 0 // 剩余座位数

    /**
     * 总金额
     */
    private var totalPrice = 0

    /**
     * setCompanyInfo turns it off unless a qualifying company is cached. While it is on, companyVo
     * must be set, because the seat cost and prepay parameters read companyVo with !!.
     */
    private var isCompanyDiscountSelected = true        // 企业折扣是否选中，默认选中

    // 企业优惠金额
    private var companyDiscountPrice: String = "0"

    // 选中的优惠券ID
    private var selectedCouponId: String = ""

    private var couponDiscountPrice = "0"               // 优惠券抵扣金额

    /**
     * 是否启用优惠券优惠
     */
    private var isCouponDiscountSelected = false

    /**
     * Coupon of the order being changed, taken from changeTicket.orderCouponId; empty for a new
     * order. It goes out with the coupon query and is preferred when the whole order is rebooked.
     */
    private var originalCouponId: String = ""

    /**
     * When true, the next seat cost result recomputes seatAmount and queries coupons again. Coupon
     * decisions set it false before requesting seat cost, so the coupon answer does not start yet
     * another coupon query; the chain seat cost, coupon, seat cost thus stops after one round.
     */
    private var isRestCalculateCoupon: Boolean = true

    /**
     * 政企单位支付
     */
    private var isCompanyPaymentUsed = false

    /**
     * Payment method id; the code branches on 1, 2, 6 and 8. Reset to 1 in setCompanyInfo, taken
     * from changeTicket.payType when rebooking, and from the payment page's choice in
     * executeOrderPay.
     */
    private var prepaymentTypeId: Int = 1

    /**
     * 支付
     */
    private lateinit var payViewModel: PayViewModel

    /**
     * 钱包支付签名
     */
    private var walletSign = ""

    /**
     * 支付密码
     */
    override var payPwd = ""

    /**
     * 待支付总价格
     */
    private var payTotalPrice = 0

    /**
     * 待支付优惠总价格
     */
    private var payTotalDiscountPrice = "0"

    /**
     * Set when payment is started outside this screen; onResume then opens the order page once and
     * clears the flag.
     */
    private var isPayClick = false

    private var selectedPassengerList: MutableList<PassengerBean> = arrayListOf()   //已选择的游客

    override lateinit var mineViewModel: MineViewModel
    private lateinit var busViewModel: BusViewModel

    /**
     * 企业信息
     */
    override var companyVo: CompanyVo? = null

    /**
     * 订单id
     */
    private var orderId = ""

    private var mapViewModel: MapViewModel? = null
    private var addressReminderType = 0 //0:上车 1：下车

    /**
     * Route parameter read for the title, meal price and hotel data. hotelInfo is dereferenced
     * with !! wherever the hotel is priced or described, so those paths rely on the hotel row
     * being shown only when it exists.
     */
    @Autowired
    lateinit var oneDayTourInfo: OneDayTourInfoBean

    /**
     * 联系人
     */
    @JvmField
    var contact: PassengerBean? = null

    /**
     * Becomes true once the change agreement check has passed or the change contract has been
     * signed; checkChangeAgreement then skips the server check and goes straight to
     * changeTicketPrepay.
     */
    @JvmField
    var isCheckChangeAgreement: Boolean = false

    /**
     * 改签协议
     */
    @JvmField
    var changeAgreement: AgreementSignInfo? = null

    // 出行合同签署信息
    @JvmField
    var originalAgreement: AgreementSignInfo? = null

    /**
     * Says what the next fence result is for: 0 for the background load in setViewInfo, whose
     * errors stay silent; 1 the start address; 2 the end address; 3 the multi-passenger address
     * page. The travel_address_cost event also uses it to decide whether the start or the end of
     * group 0 is replaced.
     */
    @JvmField
    var fenceClickType = 0

    /**
     * 最优活动
     */
    private var seatActivity: ArrangeSectionActivity? = null

    /** 是否包含儿童乘客 */
    private var isHasChildrenPassenger = false

    /**
     * 改签座位费用
     */
    private var changeSeatCost: ChangeSeatCostBean? = null

    /**
     * Copied from the change seat cost and set to 0 on its error. A positive value asks for a
     * payment step in changeTicketPrepay and adds the password to the company prepay; otherwise
     * the change prepay goes out directly.
     */
    private var differenceFee: Int = 0

    /**
     * Route parameter. Non-null means the screen rebooks an existing order instead of creating
     * one, which changes the validation, price, agreement and prepay paths throughout.
     */
    @JvmField
    @Autowired
    var changeTicket: ChangeTicket? = null

    /**
     * 是否启用多个乘客地址
     */
    @JvmField
    var isMultipleAddress = false

    private var couponData: TravelCouponBean? = null      // 优惠券 Bean（请求返回）

    /**
     * 已选中的优惠券
     */
    private var selectedCoupon: TravelCoupon? = null

    /**
     * 计算加购餐食与酒店的费用，并显示提示
     */
    private fun calculateOtherServiceTotalPrice() {
        // With neither service selected the tip is cleared and hidden; the seat cost is still
        // requested again at the end so that a deselection reaches the server.
        if (!isMealSelected && !isHotelSelected) {
            mVB.tvOtherServiceTotalPriceTips.text = ""
            UiUtils.gone(mVB.tvOtherServiceTotalPriceTips)
        } else {
            // Example: meal price 30 with 2 meals and hotel price 200 with 1 room gives 30 * 2 +
            // 200 * 1 = 260, and the tip names both services joined by the connector added below.
            otherServiceTotalPrice = 0.0
            var tips = "已加购"
            if (isMealSelected) {
                otherServiceTotalPrice += oneDayTourInfo.diningPriceKm * mealNumber
                tips = "已加购${mealNumber}份餐食"
            }
            if (isMealSelected && isHotelSelected) {
                tips += "及"
            }
            if (isHotelSelected) {
                // The hotel row is shown only when setViewInfo found hotelInfo, which is what
                // makes the !! here hold.
                otherServiceTotalPrice += oneDayTourInfo.hotelInfo!!.hotelPrice * hotelRoomNumber
                tips = "$tips${hotelRoomNumber}间酒店"
            }
            val text = tips + "，共计:￥" + CommonUtils.formatAmount(otherServiceTotalPrice)
            val view = mVB.tvOtherServiceTotalPriceTips
            val spannable = SpannableString(text)
            // 金额部分高亮
            spannable.setSpan(
                ForegroundColorSpan(getColor(R.color.color_FF761A)),
                spannable.length - otherServiceTotalPrice.toString().length - 1, spannable.length, 33
            )
            view.text = spannable
            UiUtils.show(mVB.tvOtherServiceTotalPriceTips)
        }
        // Meal and room counts are part of the seat cost request, so any change needs a fresh seat
        // cost and a fresh coupon round.
        isRestCalculateCoupon = true
        simpleSeatCostDetail()
    }

    /**
     * 计算订单价格
     */
    private fun calculatePayPrice() {
        // Rebuilds orderCostItemList and totalPrice from scratch each time, so it can run after
        // any cost result without counting an item twice.
        orderCostItemList.clear()  //清空订单列表
        totalPrice = 0
        //添加座位费项目
        if (seatCostList.isNotEmpty()) {
            orderCostItemList.addAll(seatCostList)
        }
        //累加座位费用
        seatCostList.forEach {
            // itemAmount must be an integer string, since Integer.valueOf throws on decimals or
            // blanks. Items of every type, discount items included, are summed into totalPrice.
            totalPrice += Integer.valueOf(it.itemAmount)
        }
        if (isCouponDiscountSelected && selectedCoupon != null) {
            // Applies only with a coupon in use: a negative seat subtotal is raised to 0 before
            // the address costs are added.
            totalPrice = if (totalPrice > 0) totalPrice else 0
        }
        orderCostItemList.addAll(addressOrderCostList)
        //累加服务费
        addressOrderCostList.forEach {
            totalPrice += Integer.valueOf(it.itemAmount)
        }
        if (isCouponDiscountSelected && selectedCoupon != null) {
            // With a coupon in use the final total never falls below 1; for example a seat
            // subtotal of 0 with no address cost ends as 1.
            totalPrice = if (totalPrice <= 0) 1 else totalPrice
        }
        // 解析扣减项信息
        platformDiscountPrice = "0"
        companyDiscountPrice = "0"
        couponDiscountPrice = "0"
        // 遍历订单项，按类型累计扣减
        orderCostItemList.forEach {
            if (it.itemType == "11001") {
                platformDiscountPrice = DescOptionFactory.addItemAmount(it, "valueOf(...)", platformDiscountPrice)
            }
            if (it.itemType == "seat_cash_activity") { //现金活动
                platformDiscountPrice = DescOptionFactory.addItemAmount(it, "valueOf(...)", platformDiscountPrice)
            }
            if (it.itemType == "company_seat_discount") { //企业折扣
                companyDiscountPrice = DescOptionFactory.addItemAmount(it, "valueOf(...)", companyDiscountPrice)
            }
            if (it.itemType == "seat_coupon_activity") { //优惠券
                couponDiscountPrice = DescOptionFactory.addItemAmount(it, "valueOf(...)", couponDiscountPrice)
            }
        }

        // 改签时按差价支付
        if (changeTicket != null) {
            if (changeSeatCost != null) {
                payTotalPrice = changeSeatCost!!.differenceFee
                mVB.tvTotalPayPrice.text = CommonUtils.formatPrice(changeSeatCost!!.differenceFee)
                // A zero change service fee hides the fee label; any other value is shown next to
                // the total.
                if (changeSeatCost!!.changeServiceFee == 0) {
                    UiUtils.gone(mVB.tvServiceChargePrice)
                } else {
                    UiUtils.show(mVB.tvServiceChargePrice)
                    mVB.tvServiceChargePrice.text =
                        "服务费 " + CommonUtils.formatPrice(changeSeatCost!!.changeServiceFee)
                }
            }
        } else {
            payTotalPrice = totalPrice
            mVB.tvTotalPayPrice.text = CommonUtils.formatPrice(totalPrice)
        }

        setCombineTotalDiscount()
    }

    /**
     * 计算可用优惠券
     */
    private fun calculateTravelCoupon() {
        // Asks for the coupons usable on this section for the current seatAmount, passing the old
        // order's coupon id; the answer arrives in onCouponLoaded, a failure in
        // initObserveCouponError.
        val couponRequest = TravelCouponRequest(scheduleDetail.arrangeSectionNo, seatAmount, originalCouponId)
        couponViewModel.calculateTravelCoupon(RequestEncoder.encode(Gson().toJson(couponRequest)))
    }

    /**
     * 计算改签费用
     */
    private fun changeTicketCost() {
        // Sends the same parameters as the change prepay to price the rebooking; the result lands
        // in onChangeSeatCostLoaded or onChangeSeatCostError.
        travelViewModel.simpleChangeSeatCost(RequestEncoder.encode(Gson().toJson(simpleOrderPrepayParams())))
    }

    /**
     * Runs when the pay button is tapped. The checks below run in order and the first one that
     * fails shows a toast and stops. After all pass, a rebooking goes through the payment-type,
     * service-fee and agreement steps to changeTicketPrepay; a new order without a signed contract
     * opens the contract page, whose bus_contract_sign_info event later opens the payment page,
     * and one with a contract opens the payment page directly.
     */
    private fun createBusOrder() {
        if (selectedPassengerList.isEmpty()) {
            UiUtils.showToast(this, "请选择游客")
            return
        }
        if (contact == null) {
            UiUtils.showToast(this, "请选择联系人")
            return
        }
        if (contact?.userName.toString().isEmpty()) {
            UiUtils.showToast(this, "联系人名字不能为空！")
            return
        }
        if (contact?.mobile.toString().isEmpty()) {
            UiUtils.showToast(this, "联系人手机号不能为空！")
            return
        }
        // Single-address mode needs both addresses on group 0; multi-address mode instead needs
        // the groups to cover every selected passenger and each group to be complete.
        if (!isMultipleAddress && passengerAddressList[0].startAddressCost.address == null) {
            UiUtils.showToast(this, "请选择去哪里接您启程")
            return
        }
        if (!isMultipleAddress && passengerAddressList[0].endAddressCost.address == null) {
            UiUtils.showToast(this, "请选择到哪里下车开始游玩")
            return
        }

        // Example: three selected passengers while the groups hold two passengers in total fails
        // this check.
        if (isMultipleAddress && selectedPassengerList.size != initAddressPassengerNum()) {
            UiUtils.showToast(this, "已选地址与游客信息不符，请完善设置")
            return
        }

        if (isMultipleAddress && !isHasNotAddress()) {
            UiUtils.showToast(this, "请完善游客增值接送服务地址信息")
            return
        }

        // An unticked agreement opens a consent dialog; agreeing ticks the box and calls this
        // method again from the start.
        if (!mVB.checkbox.isChecked) {
            showTravelProtocolTipsDialog()
            return
        }

        if (changeTicket != null) {
            // A rebooking paid by company payment (type 6) needs company payment to be usable, as
            // last reported by onCompanyUseLoaded.
            if (changeTicket!!.payType==6 && !isCompanyPaymentUsed) {
                UiUtils.showToast(this, "企业支付不可用")
                return
            }
            // A non-zero service fee must be confirmed first: the dialog shows the fee rate and
            // amount from the change cost, and only result 1 continues to the agreement check.
            if (changeSeatCost?.changeServiceFee != null && changeSeatCost!!.changeServiceFee != 0) {
                val message =
                    "<p>游客您好，本次改签为额外有偿改签，将按优惠后总座位费的" + changeSeatCost!!.changeServiceCalRate + "%收取<font color= \"#FF7307\">" + CommonUtils.formatPrice(
                        changeSeatCost!!.changeServiceFee
                    ) + "</font>元的服务费，请确定是否改签？</p>"

                UiUtils.showDialog(
                    mContext, message = message, type = 1, positiveCallback = { result ->
                        if (result == 1) {
                            checkChangeAgreement()
                        }
                    }
                )
            } else {
                checkChangeAgreement()
            }
        } else {
            // Without a signed contract the contract page opens in non-change mode with no change
            // passengers; its bus_contract_sign_info event stores the agreement and opens the
            // payment page.
            if (originalAgreement == null) {
                ArouterNavigator.navigate(
                    this,
                    "/module_travel/bus_contract_sign",
                    mapOf(
                        "formType" to 1,
                        "travelOrderType" to 1,
                        "arrangeNo" to scheduleDetail.arrangeNo,
                        "originalPassengerList" to selectedPassengerList,
                        "changePassengerList" to arrayListOf<PassengerBean>(),
                        "isChange" to false
                    ),
                    isFinish = false
                )
            } else {
                intentPrepaymentDialog()
            }
        }
    }

    /**
     * Handles the payment page's choice. Company payment (6) needs a password: if the company has
     * never set one (isReset 0) the set-password prompt opens; otherwise the password dialog opens
     * and onPrepayResult sends the prepay once it passes. Any other method prepays at once, as a
     * change or a new order.
     */
    private fun executeOrderPay(orderPaymentType: OrderPaymentType) {
        prepaymentTypeId = orderPaymentType.paymentTypeId
        walletSign = orderPaymentType.walletSign
        if (prepaymentTypeId == 6) {
            if (companyVo!!.isReset == 0) {
                showPaymentNotPwdDialog()
            } else {
                showPwdInputDialog()
            }
        } else if (changeTicket != null) {
            simpleChangeTicketPrepay()
        } else {
            simpleOrderPrepay()
        }
    }

    /**
     * Goes straight to changeTicketPrepay once the change agreement is settled. Otherwise asks the
     * server which passengers of the rebooked items need agreements; the answer reaches
     * initCheckChangeAgreement through the companion handlers.
     */
    private fun checkChangeAgreement() {
        if (changeTicket == null || isCheckChangeAgreement) {
            changeTicketPrepay()
        } else {
            // 查询合同
            val orderItemNos = ArrayList<String>()
            // Collects the order item number of every rebooked passenger for the agreement check.
            for (passenger in changeTicket!!.passengerList) {
                orderItemNos.add(passenger.orderItemNo)
            }
            val orderNo = changeTicket!!.orderNo
            val requestMap = ChangeAgreementRequest(
                orderNo = orderNo,
                arrangeNo = scheduleDetail.arrangeNo,
                orderItemNoList = orderItemNos
            )
            showLoading()
            busViewModel.checkChangeAgreement(RequestEncoder.encode(Gson().toJson(requestMap)))
        }
    }

    /**
     * Only a positive difference needs a payment step: company payment asks for the password,
     * other methods open the payment page with company payment turned off. A zero or negative
     * difference sends the change prepay directly.
     */
    fun changeTicketPrepay() {
        if (differenceFee > 0) {
            if (changeTicket!!.payType==6) {
                showPwdInputDialog()
            } else {
                isCompanyPaymentUsed = false
                intentPrepaymentDialog()
            }
        } else {
            simpleChangeTicketPrepay()
        }
    }

    /**
     * Asks whether company payment can be used for business type 5. Does nothing without a
     * company, so isCompanyPaymentUsed keeps what setCompanyInfo set; otherwise onCompanyUseLoaded
     * or onCompanyUseError sets it.
     */
    private fun checkCompanyUsePayment() {
        companyVo?.let { comanyVo ->
            val paymentType = 5
            val request = CompanyPaymentCheckRequest(bizType = paymentType, companyId = comanyVo.id)

            val requestAdapter = Gson()
            val jsonData = requestAdapter.toJson(request)
            val encodedRequest = RequestEncoder.encode(jsonData)
            mineViewModel.checkCompanyUsePayment(encodedRequest)
        }
    }

    /**
     * True when every usable coupon is active; also true when no coupon data is loaded or the list
     * is empty.
     */
    private fun couponIsAllActive(): Boolean {
        couponData?.usableCoupons?.forEach { sg8Coupon ->
            if (!sg8Coupon.isActive) {
                return false
            }
        }
        return true
    }

    /**
     * True when no usable coupon is active; also true with no data or an empty list, so for a list
     * of one kind either this or couponIsAllActive holds.
     */
    private fun couponIsAllNotActive(): Boolean {
        couponData?.usableCoupons?.forEach { sg8Coupon ->
            if (sg8Coupon.isActive) {
                return false
            }
        }
        return true
    }

    /**
     * When rebooking, shows the loading view for one second before leaving; a new order leaves at
     * once.
     */
    fun goToOrderPager() {
        if (changeTicket != null) {
            showLoading()
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    hideLoading()
                    intentOrderPager()
                }, 1000L
            )
        } else {
            intentOrderPager()
        }
    }

    /**
     * Finds the old order's coupon among the usable coupons; null when it is no longer usable or
     * no coupon data is loaded.
     */
    private fun getChangeTicketSelectedCoupon(): TravelCoupon? {
        couponData?.usableCoupons?.forEach { sg8Coupon ->
            if (sg8Coupon.couponId == originalCouponId) {
                return sg8Coupon
            }
        }
        return null
    }

    /**
     * Picks the first adult (userType 1) as contact, otherwise the first passenger. Example:
     * [child, adult A, adult B] gives A. Callers run it after passengers have been set.
     */
    private fun getContacts(): PassengerBean? {
        var result: PassengerBean? = null
        var hasContact = false
        for (item in selectedPassengerList) {
            if (item.userType == 1) {
                hasContact = true
            }
        }
        if (hasContact) {
            for (item in selectedPassengerList) {
                if (item.userType == 1) {
                    result = item
                    break
                }
            }
        } else {
            result = selectedPassengerList[0]
        }
        return result
    }

    /**
     * 获取最大金额的优惠券
     */
    private fun getMaxDiscountCoupon(): TravelCoupon? {
        // A single usable coupon is taken as it is. With several, if they all share the same
        // isActive value the one with the highest deductionPrice wins, the first of equal ones on
        // ties. A mixed list is weighed below. With no coupon data or an empty list the result is
        // null.
        return if (couponData != null && couponData!!.usableCoupons.isNotEmpty() && couponData!!.usableCoupons.size == 1) {
            couponData!!.usableCoupons[0]
        } else if (couponData != null && couponData!!.usableCoupons.size > 1) {
            if (couponIsAllActive() || couponIsAllNotActive()) {
                var activeMaxCoupon: TravelCoupon? = null
                couponData?.usableCoupons?.forEach { sg8Coupon ->
                    if (activeMaxCoupon == null) {
                        activeMaxCoupon = sg8Coupon
                    }
                    if (activeMaxCoupon!!.deductionPrice < sg8Coupon.deductionPrice) {
                        activeMaxCoupon = sg8Coupon
                    }
                }
                activeMaxCoupon
            } else {
                var activeMaxCoupon: TravelCoupon? = null
                var cashAndActiveMaxCoupon: TravelCoupon? = null
                // Active coupons are the ones setCouponDiscountStatus keeps alongside the platform
                // and company discounts, so their value is counted together with those discounts
                // here.
                val companyPrice =
                    CommonUtils.addPrice(platformDiscountPrice, companyDiscountPrice)
                        .toDouble()
                couponData?.usableCoupons?.forEach { sg8Coupon ->
                    if (sg8Coupon.isActive) {
                        if (activeMaxCoupon == null) {
                            activeMaxCoupon = sg8Coupon
                        }
                        if (activeMaxCoupon!!.deductionPrice < sg8Coupon.deductionPrice) {
                            activeMaxCoupon = sg8Coupon
                        }
                    }
                    if (cashAndActiveMaxCoupon == null) {
                        cashAndActiveMaxCoupon = sg8Coupon
                    }
                    if (cashAndActiveMaxCoupon!!.deductionPrice < sg8Coupon.deductionPrice) {
                        cashAndActiveMaxCoupon = sg8Coupon
                    }

                }
                // Example: best active coupon 10, platform plus company 5, best coupon overall 20
                // and inactive: 15 < 20, so the 20 coupon is chosen; with a best overall of 12 the
                // active coupon stays. A mixed list has at least one active coupon, so
                // activeMaxCoupon is set.
                if ((activeMaxCoupon!!.deductionPrice + companyPrice) < cashAndActiveMaxCoupon!!.deductionPrice) {
                    activeMaxCoupon = cashAndActiveMaxCoupon
                }

                activeMaxCoupon
            }
        } else {
            null
        }
    }

    /**
     * Requests pickup (isStart) or drop-off reminders near an address for the section's start or
     * end station, after converting the coordinates with CoordinateConverter. The answer goes to
     * setRideReminder, which stores it by addressReminderType, so that field must be set before
     * calling.
     */
    private fun getRideReminderList(isStart: Boolean, addressBean: AddressBean) {
        var lat = addressBean.lat
        var lng = addressBean.lng
        val newData = CoordinateConverter.convertCoordinate(lat, lng)
        lat = newData.first.toDouble()
        lng = newData.second.toDouble()
        val request = ReminderQueryRequest(
            stationId = if (isStart) scheduleDetail.startStationId else scheduleDetail.endStationId,
            lineId = scheduleDetail.lineId,
            point = PointXY(lat, lng),
            isStart = isStart
        )

        val requestAdapter = Gson()
        val jsonData = requestAdapter.toJson(request)
        val encodedRequest = RequestEncoder.encode(jsonData)
        travelViewModel.getRideReminderList(encodedRequest)
    }

    /**
     * 获取选择的优惠券
     */
    private fun getSelectedCoupon(): TravelCoupon? {
        // Looks up the coupon the user last chose by its id; null when none was chosen or it is no
        // longer usable, so setCouponUsedStatus falls back to the best coupon.
        if (selectedCouponId.isNotEmpty()) {
            couponData?.usableCoupons?.forEach { sg8Coupon ->
                if (sg8Coupon.couponId == selectedCouponId) {
                    return sg8Coupon
                }
            }
        }
        return null
    }

    /**
     * Fills each activity's integral or cashPrice for the adult seats chosen, then picks the best.
     * Type 11 uses points: value 100 with 2 adults needs 200, so a user with 500 points gets 200
     * and one with 150 gets 150. Other types get cash: value 5.0 with 2 adults gives 10.0 and 0
     * points. With no seats every value is 0.
     */
    private fun initActivityData() {
        var adultSeatNum = 0
        selectedSeatList.forEach { priceSeatBean ->
            if (!priceSeatBean.isChildSeat) {
                adultSeatNum++
            }
        }
        seatActivityList.forEach { priceSeatActivityBean ->
            if (priceSeatActivityBean.activityTypeCode == "11") {
                if (UserCache.getIntegral() > (priceSeatActivityBean.activityItemValue.toInt() * adultSeatNum)) {
                    priceSeatActivityBean.integral = priceSeatActivityBean.activityItemValue.toInt() * adultSeatNum
                } else {
                    priceSeatActivityBean.integral = UserCache.getIntegral()
                }
            } else {
                priceSeatActivityBean.integral = 0
                priceSeatActivityBean.cashPrice = priceSeatActivityBean.activityItemValue.toDouble() * adultSeatNum
            }
        }
        setBestActivityData()
    }

    private fun initAdapter() {
        passengerAdapter = PassengerAdapter().apply {
            addChildClickViewIds(R.id.ivDelete)
            setOnItemChildClickListener { adapter, _, position ->
                // 改签时不允许删除游客
                if (changeTicket != null) {
                    return@setOnItemChildClickListener
                }
                val passenger = adapter.getItem(position) as PassengerBean
                selectedPassengerList.removeAt(position)
                adapter.removeAt(position)
                initPassengerAddressData(passenger)
                setDeletePassengerNextData()
                resetOtherServiceInfo()
            }
        }
        mVB.rvPassenger.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = passengerAdapter
        }
        // Type 1 adapter over the temp list; address taps open the start or end picker and the
        // tips icon opens that group's reminder dialog.
        passengerAddressAdapter = PassengerAddressAdapter2(1, passengerAddressTempList).apply {
            addChildClickViewIds(
                R.id.llStartAddress, R.id.llEndAddress, R.id.ivAddressTips)
            setOnItemChildClickListener { adapter, view, position ->
                onAddressChildClick(this@TourScheduleDetailActivity, adapter, view, position)
            }
        }
        mVB.rvPassengerAddress.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = passengerAddressAdapter
        }
    }

    /**
     * Counts the passengers assigned across all address groups; compared with the selected
     * passengers before ordering and with the seat count before the shuttle cost query.
     */
    private fun initAddressPassengerNum(): Int {
        var totalPersonNum = 0
        passengerAddressList.forEach {
            totalPersonNum += it.getPassengerList().size
        }
        return totalPersonNum
    }

    /**
     * 变更协议返回
     */
    private fun initCheckChangeAgreement(checkChangeAgreementBean: CheckChangeAgreementBean) {
        // When no passenger needs an agreement, the check is marked done and payment continues.
        // Otherwise both passenger lists are converted with id card type 1 and masked id and
        // phone, and the contract page opens in change mode; its bus_contract_sign_info event then
        // calls changeTicketPrepay.
        if (checkChangeAgreementBean.originalAgreementPassengers.isEmpty() && checkChangeAgreementBean.changeAgreementPassengers.isEmpty()) {
            isCheckChangeAgreement = true
            //如果协议中没有乘车人  调用
            changeTicketPrepay()
        } else {
            val originalPassengerList: MutableList<PassengerBean> = ArrayList()
            for (result in checkChangeAgreementBean.originalAgreementPassengers) {
                originalPassengerList.add(
                    PassengerBean(
                        userName = result.passengerName,
                        idCardType = 1,
                        hideIdCard = CommonUtils.hideCertNum(result.cardNum),
                        idCard = result.cardNum,
                        hideMobile = CommonUtils.hideMobile(result.mobile),
                        mobile = result.mobile
                    )
                )
            }
            val changePassengerList: MutableList<PassengerBean> = ArrayList()
            for (result in checkChangeAgreementBean.changeAgreementPassengers) {
                changePassengerList.add(
                    PassengerBean(
                        userName = result.passengerName,
                        idCardType = 1,
                        hideIdCard = CommonUtils.hideCertNum(result.cardNum),
                        idCard = result.cardNum,
                        hideMobile = CommonUtils.hideMobile(result.mobile),
                        mobile = result.mobile
                    )
                )
            }
            ArouterNavigator.navigate(
                this, "/module_travel/bus_contract_sign",
                mapOf(
                    "formType" to 1,
                    "travelOrderType" to 1,
                    "arrangeNo" to scheduleDetail.arrangeNo,
                    "originalPassengerList" to originalPassengerList,
                    "changePassengerList" to changePassengerList,
                    "orderNo" to changeTicket!!.orderNo,
                    "isChange" to true
                )
            )
        }
    }

    /**
     * Start and end taps ignore the position and act on group 0 through selectStartAddress and
     * selectEndAddress; the tips tap uses the tapped group.
     */
    private fun onAddressChildClick(activity: TourScheduleDetailActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.llStartAddress -> {
                //选择上车点
                activity.selectStartAddress()
            }

            R.id.llEndAddress -> {
                //选择下车点
                activity.selectEndAddress()
            }

            R.id.ivAddressTips -> {
                val item = adapter.getItem(position) as MultiplePassengerAddress
                AddressTipsHelper.show(activity.mContext, item)
            }
        }
    }

    /**
     * 企业支付密码校验失败弹窗
     */
    private fun initCompanyPayPwsDialog(errorMsg: String) {
        // A wrong-password message offers retry or forgotten password; any other error only shows
        // the message with a single button.
        if (errorMsg.contains("密码输入错误")) {
            UiUtils.showTipDialog(
                mContext, content = errorMsg, cancel = "重新输入", confirm = "忘记密码",
                callback = { onCompanyPayPwsDialogResult(this, it) }
            )
        } else {
            UiUtils.showTipDialog(
                mContext, content = errorMsg,
                cancel = "",
                confirm = "知道了"
            )

        }

    }

    /**
     * Result 1 opens the forgotten-password page; any other result opens the password input again.
     */
    private fun onCompanyPayPwsDialogResult(activity: TourScheduleDetailActivity, resultCode: Int) {
        when (resultCode) {
            1 -> {
                //忘记密码
                ArouterNavigator.navigate(activity, "/module_home/company_forgot_pay_password")
            }

            else -> {
                //重新输入
                activity.showPwdInputDialog()
            }
        }
    }

    /**
     * For types 2 to 4, fills group 0 with the fixed park address, copies it into the shown list
     * and loads the ride reminders for the fixed side. Type 4 starts with the start side and
     * setRideReminder then requests the end side. Type 1 only refreshes the list.
     */
    private fun initFixedAddress() {
        //显示地址栏
        when (fixedAddressType) {
            //上车点固定
            2 -> {
                initFixedStartAddress()
            }

            //下车点固定
            3 -> {
                initFixedEndAddress()
            }

            4 -> {
                initFixedStartAddress()
                initFixedEndAddress()
            }
        }
        passengerAddressTempList.clear()
        passengerAddressTempList.addAll(passengerAddressList)
        passengerAddressAdapter.setList(passengerAddressTempList)
        when (fixedAddressType) {
            2 -> {
                addressReminderType = 0
                // startDefaultAddress was set by initFixedStartAddress above; that needs
                // scheduleDetail, which setViewInfo guarantees is loaded.
                getRideReminderList(true, startDefaultAddress!!)
            }

            3 -> {
                addressReminderType = 1
                getRideReminderList(false, endDefaultAddress!!)
            }

            4 -> {
                addressReminderType = 0
                getRideReminderList(true, startDefaultAddress!!)
            }
        }
    }

    /**
     * Builds the fixed drop-off address from the section's end park data: the point JSON is parsed
     * into ParkPoint and its bd09ll coordinates are used, and the text joins the park address with
     * the province name. It replaces endDefaultAddress, so later resets to the default keep the
     * fixed point, and it locks the end side against editing.
     */
    private fun initFixedEndAddress() {
        if (::scheduleDetail.isInitialized) {
            val endParkPointXy: ParkPoint =
                Gson().fromJson(scheduleDetail.arrangeLineSectionVO.endParkPointXy, ParkPoint::class.java)
            val endParkAddress = scheduleDetail.arrangeLineSectionVO.endParkAddress
            val endParkProvinceName = scheduleDetail.arrangeLineSectionVO.endParkProvinceName
            val endDetailAddress = CommonUtils.joinAddress(endParkAddress, endParkProvinceName)
            val endParkName = scheduleDetail.arrangeLineSectionVO.endParkName
            val endCityName = scheduleDetail.arrangeLineSectionVO.endParkCityName
            val endDistrictName = scheduleDetail.arrangeLineSectionVO.endParkDistrictName
            val endLatitude = endParkPointXy.bd09ll.lat
            val endLongitude = endParkPointXy.bd09ll.lng
            endDefaultAddress = AddressBean(
                province = endParkProvinceName, city = endCityName,
                district = endDistrictName, business = endParkName, address = endDetailAddress, lat = endLatitude, lng = endLongitude,
                isFixed = true,
            )
            isEndAddressClickable = false
            passengerAddressList[0].endAddressCost.address = endDefaultAddress
            passengerAddressList[0].itemType = 0
        }
    }

    /**
     * Same as initFixedEndAddress for the start park: replaces startDefaultAddress, locks the
     * start side and writes the address into group 0.
     */
    private fun initFixedStartAddress() {
        if (::scheduleDetail.isInitialized) {
            val startParkPointXy: ParkPoint =
                Gson().fromJson(scheduleDetail.arrangeLineSectionVO.startParkPointXy, ParkPoint::class.java)
            val startParkAddress = scheduleDetail.arrangeLineSectionVO.startParkAddress
            val startParkProvinceName = scheduleDetail.arrangeLineSectionVO.startParkProvinceName
            val startDetailAddress = CommonUtils.joinAddress(startParkAddress, startParkProvinceName)

            val startParkName = scheduleDetail.arrangeLineSectionVO.startParkName
            val startCityName = scheduleDetail.arrangeLineSectionVO.startParkCityName
            val startDistrictName = scheduleDetail.arrangeLineSectionVO.startParkDistrictName
            val startLatitude = startParkPointXy.bd09ll.lat
            val startLongitude = startParkPointXy.bd09ll.lng
            startDefaultAddress = AddressBean(
                province = startParkProvinceName, city = startCityName,
                district = startDistrictName, business = startParkName, address = startDetailAddress, lat = startLatitude, lng = startLongitude,
                isFixed = true,
            )
            isStartAddressClickable = false
            passengerAddressList[0].startAddressCost.address = startDefaultAddress
            passengerAddressList[0].itemType = 0
        }
    }

    /**
     * Shows the matching dialog and, one second later on the main looper, dismisses it and matches
     * seats. Every passenger change goes through this delay before seat costs are requested.
     */
    private fun initIntelligentMatchingSeat() {
        seatMatchingLoading?.show()
        Handler(Looper.getMainLooper()).postDelayed(
            { dismissSeatMatchingLoading(this) },
            1000
        )
    }

    /**
     * Runs after the delay; the match itself and the cost request that follows happen in
     * setIntelligentMatchingSeatData.
     */
    private fun dismissSeatMatchingLoading(activity: TourScheduleDetailActivity) {
        activity.seatMatchingLoading?.dismiss()
        activity.setIntelligentMatchingSeatData()
    }

    private fun setCheckBoxChecked(binding: TravelActivityTourScheduleDetailBinding, checked: Boolean) {
        binding.checkbox.isChecked = checked

    }

    /**
     * Replaces the address cost items. A new order, or a change ticket not flagged isChange,
     * recomputes totals directly; a rebooking asks the server for the change cost, whose answer
     * recomputes the totals.
     */
    private fun onAddressOrderCostLoaded(activity: TourScheduleDetailActivity, result: List<OrderCostItemBean>?) {
        activity.addressOrderCostList.clear()
        activity.addressOrderCostList.addAll(result!!)
        if (activity.changeTicket == null || !activity.changeTicket!!.isChange) {
            activity.calculatePayPrice()
        } else {
            activity.changeTicketCost()
        }
    }

    private fun onAddressOrderCostError(activity: TourScheduleDetailActivity, result: ErrorBean) {
        UiUtils.showToast(activity, result.errorMsg)
    }

    /**
     * Stores the change cost and its difference fee and recomputes the totals, which then show the
     * difference as the amount to pay.
     */
    private fun onChangeSeatCostLoaded(activity: TourScheduleDetailActivity, result: ChangeSeatCostBean?) {
        activity.changeSeatCost = result
        activity.differenceFee = result!!.differenceFee
        activity.calculatePayPrice()
    }

    /**
     * Clears the change cost so that no stale difference is paid. Code -200000 opens the
     * supplement-order prompt; code 600001 shows the message and closes the screen on result 1;
     * other codes only toast.
     */
    private fun onChangeSeatCostError(activity: TourScheduleDetailActivity, result: ErrorBean) {
        activity.changeSeatCost = null
        activity.differenceFee = 0
        if (result.errorCode == -200000) {
            activity.initSupplementOrderDialog(result.errorMsg)
        } else if (result.errorCode == 600001) {
            UiUtils.showTipDialog(
                activity.mContext, content = result.errorMsg,
                cancel = "",
                callback = { onSupplementDialogResult(activity, it) }
            )
        } else {
            UiUtils.showToast(activity, result.errorMsg)
        }
    }

    private fun onSupplementDialogResult(activity: TourScheduleDetailActivity, resultCode: Int) {
        if (resultCode == 1) {
            activity.finish()
        }
    }

    /**
     * Opens the supplement detail for a known supplement type; an unknown type only hides the
     * loading view.
     */
    private fun onSupplementOrderLoaded(activity: TourScheduleDetailActivity, result: SupplementOrderBean) {
        activity.hideLoading()
        SupplementType.getSupplementType(result.supplementType)
            ?.let { ArouterNavigator.navigateToSupplementDetail(activity.mContext, it, result.supplementNo) }
    }

    private fun onSupplementOrderError(activity: TourScheduleDetailActivity, result: ErrorBean) {
        activity.hideLoading()
        UiUtils.showToast(activity, result.errorMsg)
    }

    private fun onRideReminderLoaded(activity: TourScheduleDetailActivity, result: List<TravelReminder>?) {
        activity.setRideReminder(result!!)
    }

    /**
     * A failed reminder query stores an empty list, so the type 4 chain in setRideReminder still
     * moves on to the end side.
     */
    private fun onRideReminderError(activity: TourScheduleDetailActivity, result: ErrorBean) {
        activity.setRideReminder(ArrayList())
    }

    /**
     * Starts the screen build: stores the detail, fills every view in setViewInfo, then switches
     * the status layout to its content.
     */
    private fun onScheduleDetailLoaded(activity: TourScheduleDetailActivity, result: ScheduleDetailBean) {
        activity.scheduleDetail = result
        activity.setViewInfo()
        activity.mVB.statusLayout.showContent()
    }

    private fun onScheduleDetailError(activity: TourScheduleDetailActivity, resultError: ErrorBean) {
        activity.mVB.statusLayout.showError(resultError.errorMsg)
    }

    private fun onSectionFenceLoaded(activity: TourScheduleDetailActivity, result: List<SectionFenceBean>?) {
        activity.hideLoading()
        activity.setSectionFence(result!!)
    }

    /**
     * fenceClickType 0 marks the background load from setViewInfo, so its failure stays silent;
     * loads started by a tap show the error.
     */
    private fun onSectionFenceError(activity: TourScheduleDetailActivity, result: ErrorBean) {
        activity.hideLoading()
        if (activity.fenceClickType == 0) {
            return
        }
        UiUtils.showToast(activity, result.errorMsg)
    }

    /**
     * Replaces the seat costs and recomputes the totals. In a fresh round (isRestCalculateCoupon)
     * seatAmount is recomputed and coupons are queried; the shuttle cost query runs every time and
     * returns early unless seats and addresses are complete.
     */
    private fun onSeatCostLoaded(activity: TourScheduleDetailActivity, result: List<OrderCostItemBean>?) {
        activity.hideLoading()
        activity.seatCostList = result!!.toMutableList()
        activity.calculatePayPrice()
        if (activity.isRestCalculateCoupon) {
            activity.setSeatAmount()
        }
        activity.simpleShuttleCostDetailQuery()

    }

    private fun onSeatCostError(activity: TourScheduleDetailActivity, result: ErrorBean) {
        activity.hideLoading()
        UiUtils.showToast(activity, result.errorMsg)
    }

    /**
     * Company payment counts as usable when either the company account or the credit account is
     * available.
     */
    private fun onCompanyUseLoaded(activity: TourScheduleDetailActivity, result: CheckCompanyUseBean) {
        activity.isCompanyPaymentUsed = result.corporateAccountDto.availability || result.corporateCreditAccountDto.availability
    }

    private fun onCompanyUseError(activity: TourScheduleDetailActivity, result: ErrorBean) {
        activity.isCompanyPaymentUsed = false
    }

    /**
     * Result of the company password check: code 0 sends the change or order prepay, anything else
     * shows the error dialog.
     */
    private fun onPrepayResult(activity: TourScheduleDetailActivity, result: ErrorBean) {
        activity.hideLoading()
        if (result.errorCode == 0) {
            //密码校验通过
            if (activity.changeTicket != null) {
                activity.simpleChangeTicketPrepay()
            } else {
                activity.simpleOrderPrepay()
            }

        } else {
            activity.initCompanyPayPwsDialog(result.errorMsg)
            //密码校验失败，弹窗提示
        }
    }

    /**
     * New coupon data arrived, so the coupon choice is made again from it.
     */
    private fun onCouponLoaded(activity: TourScheduleDetailActivity, result: TravelCouponBean) {
        activity.couponData = result
        activity.setCouponUsedStatus()
    }

    /**
     * 移除该乘客所在的地址分组
     */
    private fun initPassengerAddressData(item: PassengerBean) {
        // In multi-address mode the whole group that holds the removed passenger is dropped, other
        // passengers in it included; the last matching group is taken if several match. When no
        // group is left the screen returns to one default group.
        if (isMultipleAddress) {
            if (passengerAddressList.isNotEmpty()) {
                var passengerAddressSelectedIndex = -1
                for (i in 0 until passengerAddressList.size) {
                    for (j in 0 until passengerAddressList[i].getPassengerList().size) {
                        if (item.contactId == passengerAddressList[i].getPassengerList()[j].contactId) {
                            passengerAddressSelectedIndex = i
                        }
                    }
                }
                if (passengerAddressSelectedIndex != -1) {
                    passengerAddressList.removeAt(passengerAddressSelectedIndex)
                }
                initPassengerAddressTempData()
                if (passengerAddressList.isEmpty()) {
                    isMultipleAddress = false
                    setDefaultAddressData()
                    mVB.tvAddPassengerAddress.gone()
                    mVB.tvEditPassengerAddress.gone()
                }
            }
        }
        initPassengerAddressState()
    }

    /**
     * init passenger address state
     */
    fun initPassengerAddressState() {
        // Hides both the add and the edit address entries.
        mVB.tvAddPassengerAddress.gone()
        mVB.tvEditPassengerAddress.gone()
    }

    /**
     * init passenger temp list
     */
    fun initPassengerAddressTempData() {
        // Shows at most two groups; with more, the first two are listed and the more row opens the
        // full list. Example: 3 groups show groups 0 and 1 plus the more row.
        passengerAddressTempList.clear()
        if (passengerAddressList.size <= 2) {
            passengerAddressTempList.addAll(passengerAddressList)
            mVB.llMorePassengerAddress.gone()
        } else {
            passengerAddressTempList.add(passengerAddressList[0])
            passengerAddressTempList.add(passengerAddressList[1])
            mVB.llMorePassengerAddress.visible()
        }
        passengerAddressAdapter.setList(passengerAddressTempList)
    }

    /**
     * init passenger address view
     */
    fun initPassengerAddressView() {
        // An empty group list returns to single-address mode with the default addresses; otherwise
        // only the edit entry is shown.
        if (passengerAddressList.isEmpty()) {
            isMultipleAddress = false
            setDefaultAddressData()
            mVB.tvAddPassengerAddress.gone()
            mVB.tvEditPassengerAddress.gone()
        } else {
            mVB.tvAddPassengerAddress.gone()
            mVB.tvEditPassengerAddress.visible()
        }
    }

    /**
     * 重复下单提示框
     */
    private fun initRepeatOrderTipsDialog(msg: String?) {
        // Reached for error 4000022. With company payment the dialog only informs; otherwise
        // confirming a message that mentions repeat ordering opens the order page.
        if (prepaymentTypeId == 6) {
            showTheme2Dialog(mContext, content = msg, cancelText = "")
        } else {
            showTheme2Dialog(mContext, content = msg, cancelText = "") {
                if (it == 1 && msg?.contains("重复下单") == true) {
                    goToOrderPager()
                }
            }
        }
    }

    /**
     * 初始化加载座位匹配 Loading
     */
    private fun initSeatMatchingDialog() {
        // Built once in initView and reused for every seat match.
        val dialog = getBaseDialog(mContext, 0.0)
        val binding = TravelDialogSeatMatchingLoadingBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        binding.loadingText.text = "行程规划中"
        seatMatchingLoading = dialog
    }

    /**
     * 围栏点接口
     */
    private fun initSectionFence() {
        // The result arrives in onSectionFenceLoaded or onSectionFenceError; what follows depends
        // on fenceClickType.
        travelViewModel.getSectionFence(scheduleDetail.arrangeSectionNo)
    }

    /**
     * 补交订单提示框
     */
    private fun initSupplementOrderDialog(msg: String?) {
        // Confirming asks for the supplement order of the order being changed; only the change
        // cost error calls this, so changeTicket is set.
        showTheme2Dialog(mContext, content = msg, cancelText = "知道了", confirmText = "去处理") {
            if (it == 1) {
                showLoading()
                val json = Gson().toJson(OrderNoRequest(changeTicket!!.orderNo))
                travelViewModel.travelQuerySupplementOrder(RequestEncoder.encode(json))
            }
        }
    }

    /**
     * 前往订单页
     */
    private fun intentOrderPager() {
        // Closes the booking screens of this flow left on the stack. The order detail opens only
        // for a new order with an order number; a rebooking only posts the intent_order_record
        // event before closing.
        ActivityStack.finish(TravelOrderDetailNewActivity::class.java)
        ActivityStack.finish(TourScheduleDescActivity::class.java)
        ActivityStack.finish(TourScheduleActivity::class.java)
        ActivityStack.finish(BusScheduleActivity::class.java)
        ActivityStack.finish(TravelScheduleNewActivity::class.java)
        if (orderId.isNotEmpty() && changeTicket == null) {
            navigation(
                "/module_travel/travel_order_detail_NEW",
                mapOf("orderNum" to orderId, "fragmentOrder" to "0", "optionTab" to OrderOptionMenu())
            )
        }
        LiveEventBus.get("intent_order_record", Int::class.javaObjectType).post(1)
        finish()
    }

    /**
     * 预支付页
     */
    fun intentPrepaymentDialog() {
        // Opens the payment-method page with request code 10001, answered in onActivityResult. A
        // rebooking shows no discount and hides the digital wallet; company payment is offered as
        // isCompanyPaymentUsed says.
        navigation(
            "/module_travel/order_payment", mapOf(
                "totalPrice" to CommonUtils.formatPrice(payTotalPrice),
                "discountPrice" to if (changeTicket != null) "0" else payTotalDiscountPrice,
                "isBuyInsurance" to false,
                "isCompanyPaymentUsable" to isCompanyPaymentUsed,
                "isDigitalWalletUsable" to (changeTicket == null)
            ), 10001, this
        )
    }

    /**
     * 判断 seatActivityList 中，是否已全部被选中
     */
    private fun isActivityAllSelect(): Boolean {
        // Also true for an empty list.
        for (i in 0 until seatActivityList.size) {
            val activity = seatActivityList[i]
            if (!activity.isSelected) {
                return false
            }
        }
        return true
    }

    /**
     * True when any passenger is not userType 1; setPassengerData and setChangeTicketInfo store
     * the result in the field of the same name for seat matching.
     */
    private fun isHasChildrenPassenger(): Boolean {
        selectedPassengerList.forEach {
            if (it.userType != 1) {
                return true
            }
        }
        return false
    }

    /**
     * 是否所有乘客地址均已设置
     */
    private fun isHasNotAddress(): Boolean {
        // Returns true only when every group has passengers and both addresses; false as soon as
        // one group lacks any of them.
        passengerAddressList.forEach {
            if (it.getPassengerList().isEmpty() || it.startAddressCost.address == null || it.endAddressCost.address == null) {
                return false
            }
        }
        return true
    }

    /**
     * reset other service info
     */
    private fun resetOtherServiceInfo() {
        // Clamps meal and room counts to the passenger count after passengers change, then
        // refreshes the service price, which also requests seat cost again. With no passengers
        // left both counts become 0.
        mVB.apply {
            if (mealNumber > selectedPassengerList.size) {
                mealNumber = selectedPassengerList.size
                tvMealNumber.text = mealNumber.toString()
            }
            if (hotelRoomNumber > selectedPassengerList.size) {
                hotelRoomNumber = selectedPassengerList.size
                tvHotelRoomNumber.text = hotelRoomNumber.toString()
            }
        }
        calculateOtherServiceTotalPrice()
    }

    /**
     * 选择目的地围栏点位
     */
    private fun selectEndAddress() {
        // A fixed end address cannot be edited, and passengers and seats must be chosen because
        // the map page needs the seat ids. Fences are loaded on first use; setSectionFence then
        // opens the picker because fenceClickType is 2.
        if (!isEndAddressClickable) {
            return
        }
        if (selectedPassengerList.isEmpty()) {
            toast(this, "请先选择游客")
            return
        }
        if (selectedSeatList.isEmpty()) {
            toast(this, "请先选择座位")
            return
        }
        fenceClickType = 2
        if (endFenceList.isEmpty()) {
            showLoading()
            initSectionFence()
        } else {
            selectTravelAddress()
        }
    }

    /**
     * 选择出发起围栏点位
     */
    private fun selectStartAddress() {
        // Same guards as selectEndAddress for the start side; after a first fence load
        // setSectionFence opens the picker because fenceClickType is 1.
        if (!isStartAddressClickable) {
            return
        }
        if (selectedPassengerList.isEmpty()) {
            toast(this, "请先选择游客")
            return
        }
        if (selectedSeatList.isEmpty()) {
            toast(this, "请先选择座位")
            return
        }
        fenceClickType = 1
        if (startFenceList.isEmpty()) {
            showLoading()
            initSectionFence()
        } else {
            selectTravelAddress()
        }
    }

    /**
     * 选择围栏点
     */
    private fun selectTravelAddress() {
        // Prefills the map page with group 0's current address for the side in fenceClickType; the
        // chosen address returns as the travel_address_cost event.
        val address = if (fenceClickType == 1) {
            passengerAddressList[0].startAddressCost.address
        } else {
            passengerAddressList[0].endAddressCost.address
        }
        val tempAddress = TravelAddress()
        if (address != null) {
            tempAddress.apply {
                this.province = address.province
                this.city = address.city
                this.district = address.district
                this.business = address.business
                this.address = address.address
                this.adCode = address.adCode
                this.lat = address.lat
                this.lng = address.lng
            }
        }
        navigation(
            "/module_map/tour_address", mapOf(
                "formType" to fenceClickType,
                "arrangeSectionNo" to scheduleDetail.arrangeSectionNo,
                "fences" to if (fenceClickType == 1) startFenceList else endFenceList,
                "sectionVOBean" to scheduleDetail.arrangeLineSectionVO,
                "travelAddress" to tempAddress,
                "tourStationId" to oneDayTourInfo.stationId,
                "attractionList" to oneDayTourInfo.recommendedAttractionVOS,
                "childSeatId" to "",
                "seatIds" to seatIdList
            )
        )
    }

    /**
     * set best activity data
     */
    private fun setBestActivityData() {
        // Chooses the activity to apply. For userType 0 the target is the cashPrice of the last
        // type 21 activity; for others it is the highest of the type 11 integral values and the
        // other types' cashPrice, compared as numbers. Every activity equal to the target is
        // selected and marked best, seatActivity pointing at the last. Example: type 11 at 300
        // points and type 21 at cash 20 selects the type 11 one.
        val userType = UserCache.getUserType()
        var bestIntegral = 0.0
        if (userType == 0) {
            for (activity in seatActivityList) {
                if (activity.activityTypeCode == "21") {
                    bestIntegral = activity.cashPrice
                }
            }
        } else {
            for (activity in seatActivityList) {
                if (activity.activityTypeCode == "11") {
                    if (bestIntegral < activity.integral) {
                        bestIntegral = activity.integral.toDouble()
                    }
                } else {
                    if (bestIntegral < activity.cashPrice) {
                        bestIntegral = activity.cashPrice
                    }
                }
            }
        }

        // 先初始化状态
        for (element in seatActivityList) {
            element.isSelected = false
            element.isBest = false
        }

        // 重新选中
        for (element in seatActivityList) {
            if (element.activityTypeCode == "11" && bestIntegral == element.integral.toDouble()) {
                element.isSelected = true
                element.isBest = true
                seatActivity = element
            }
            if (element.activityTypeCode == "21" && bestIntegral == element.cashPrice) {
                element.isSelected = true
                element.isBest = true
                seatActivity = element
            }
        }

        // 如果全选，则只选中类型为 21 的活动
        if (isActivityAllSelect()) {
            for (element in seatActivityList) {
                if (element.activityTypeCode == "21") {
                    element.isSelected = true
                    element.isBest = true
                    seatActivity = element
                } else {
                    element.isSelected = false
                    element.isBest = false
                }
            }
        }
    }

    /**
     * Static handlers for the pay and agreement results; they take the activity as a parameter and
     * change its state directly.
     */
    companion object {
        /**
         * 订阅支付通知
         */
        private fun initObservePrePaySuccess(
            activity: TourScheduleDetailActivity,
            bean: OrderPrePayBean?
        ) {
            activity.hideLoading()

            // The middle order number is kept for the order page; an empty one skips the order
            // detail there.
            activity.orderId = bean?.middleOrderNum ?: ""
            when (activity.prepaymentTypeId) {

                // Method 1: no prePay data means nothing is left to pay, so success is shown;
                // otherwise payment starts through invokePay and onResume finishes the flow.
                1 -> {
                    if (bean == null || bean.prePay == null) {
                        if (activity.changeTicket != null) {
                            toast(activity, "改签成功")
                        } else {
                            toast(activity, "预约成功")
                        }
                        activity.goToOrderPager()
                    } else {
                        PayConfig.payState = 0
                        invokePay(bean, activity.mContext)
                        activity.isPayClick = true
                    }
                }

                // Method 2: a non-empty code URL is opened with ACTION_VIEW and onResume finishes
                // the flow; without one the order page opens.
                2 -> {
                    if (bean == null || bean.codeUrl == null) {
                        activity.goToOrderPager()
                    } else {
                        val context = activity.mContext
                        val codeUrl = bean.codeUrl
                        if (!codeUrl.isNullOrEmpty()) {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(codeUrl)))
                        }
                        activity.isPayClick = true
                    }
                }

                // Company payment is settled by the prepay call itself, so success is shown at
                // once.
                6 -> {
                    if (activity.changeTicket != null) {
                        toast(activity, "改签成功")
                    } else {
                        toast(activity, "预约成功")
                    }
                    activity.goToOrderPager()
                }

                else -> {
                    // Other methods succeed only with payStatus TRADE_SUCCESS; otherwise the error
                    // message is toasted, shown as "null" when absent.
                    val status = bean?.prePay?.payStatus
                    if (status == "TRADE_SUCCESS") {
                        activity.goToOrderPager()
                    } else {
                        toast(activity, bean?.prePay?.errMsg.toString())
                    }
                }

            }
        }

        /**
         * init observe pre pay error
         */
        private fun initObservePrePayError(
            activity: TourScheduleDetailActivity,
            bean: ErrorBean
        ) {
            activity.hideLoading()
            // Error 4000022 goes to the repeat-order dialog; other errors are toasted.
            if (bean.errorCode == 4000022) {
                activity.initRepeatOrderTipsDialog(bean.errorMsg)
            } else {
                toast(activity, bean.errorMsg)
            }
        }

        /**
         * 变更协议检查
         */
        private fun initObserveAgreementSuccess(
            activity: TourScheduleDetailActivity,
            bean: CheckChangeAgreementBean?
        ) {
            activity.hideLoading()
            activity.initCheckChangeAgreement(bean!!)
        }

        /**
         * 变更协议检查
         */
        private fun initObserveAgreementError(
            activity: TourScheduleDetailActivity,
            bean: ErrorBean
        ) {
            activity.hideLoading()
            toast(activity, bean.errorMsg)
        }

        /**
         * init observe coupon error
         */
        private fun initObserveCouponError(
            activity: TourScheduleDetailActivity,
            bean: ErrorBean
        ) {
            // A failed coupon query clears the coupon data, so no coupon is chosen and no new seat
            // cost request follows.
            activity.couponData = null
            activity.setCouponUsedStatus()
        }
    }

    /**
     * Only a change ticket flagged isChange starts automatic seat matching here.
     */
    private fun setChangeTicketInIntelligentMatchingData() {
        if (changeTicket != null && changeTicket!!.isChange) {
            initIntelligentMatchingSeat()
        }
    }

    /**
     * Sums only the discounts that are switched on. Example: platform 5, company 3, coupon off
     * gives 8, shown as a negative amount. The label is hidden while no seat is chosen.
     */
    private fun setCombineTotalDiscount() {
        if (selectedSeatList.isEmpty()) {
            mVB.tvTotalDiscountPrice.gone()
        } else {
            mVB.tvTotalDiscountPrice.visible()
        }
        payTotalDiscountPrice = "0"
        if (isPlatformDiscountSelected) {
            payTotalDiscountPrice =
                CommonUtils.addPrice(payTotalDiscountPrice, platformDiscountPrice)
        }
        if (isCompanyDiscountSelected) {
            payTotalDiscountPrice =
                CommonUtils.addPrice(payTotalDiscountPrice, companyDiscountPrice)
        }
        if (isCouponDiscountSelected) {
            payTotalDiscountPrice =
                CommonUtils.addPrice(payTotalDiscountPrice, couponDiscountPrice)
        }
        mVB.tvTotalDiscountPrice.text = "-￥$payTotalDiscountPrice"
    }

    /**
     * With no passengers left the seats and seat costs are cleared and totals recomputed;
     * otherwise seats are matched again for the remaining passengers.
     */
    private fun setDeletePassengerNextData() {
        if (selectedPassengerList.isEmpty()) {
            setSelectedSeatView(mutableListOf())
            seatCostList.clear()
            calculatePayPrice()
        } else {
            initIntelligentMatchingSeat()
        }
    }

    /**
     * SeatMatchUtils gets the child flag, the vehicle seat count, the passenger count and the seat
     * pool, and its answer becomes the selected seats.
     */
    private fun setIntelligentMatchingSeatData() {
        setSelectedSeatView(
            SeatMatchUtils.matchSeats(
                isHasChildrenPassenger,
                scheduleDetail.seatTotalNum,
                selectedPassengerList.size,
                scheduleSeatList
            )
        )
    }

    /**
     * Uses only the first cached company and keeps it only for business type 5 with cooperation
     * type 1; otherwise companyVo is cleared and company discount and payment are off. The payment
     * method resets to 1, and availability is then asked from the server.
     */
    private fun setCompanyInfo() {
        val companyList = CompanyCache.getCompanyList().toMutableList()
        if (companyList.isNotEmpty()) {
            companyVo = companyList[0]
            if (companyVo!!.bizType == "5"
                && companyVo!!.cooperationType == 1
            ) {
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
        prepaymentTypeId = 1
        checkCompanyUsePayment()
    }

    /**
     * Decides which discounts go with the chosen coupon. An active coupon is just switched on next
     * to the others. An inactive one is weighed against platform plus company: 8 + 4 = 12 against
     * a 10 coupon keeps those two and drops the coupon; against a 15 coupon only the coupon stays.
     * Seat cost is then requested with isRestCalculateCoupon false, so the answer starts no new
     * coupon query.
     */
    private fun setCouponDiscountStatus() {
        if (selectedCoupon == null) {
            return
        }
        val totalDeductionPrice =
            CommonUtils.addPrice(platformDiscountPrice, companyDiscountPrice).toDouble()
        if (selectedCoupon!!.isActive) {
            isCouponDiscountSelected = true
        } else {
            if (abs(totalDeductionPrice) > selectedCoupon!!.deductionPrice) {
                isPlatformDiscountSelected = true
                isCompanyDiscountSelected = true
                isCouponDiscountSelected = false
            } else {
                isPlatformDiscountSelected = false
                isCompanyDiscountSelected = false
                isCouponDiscountSelected = true
            }
        }
        isRestCalculateCoupon = false
        simpleSeatCostDetail()
    }

    /**
     * A rebooking of the whole order prefers the old order's coupon, else the best one; a partial
     * rebooking leaves selectedCoupon as it is. A new order prefers the user's pick, else the best
     * one.
     */
    private fun setCouponUsedStatus() {
        if (changeTicket != null) {
            if (changeTicket!!.isAllChange) {
                selectedCoupon = if (getChangeTicketSelectedCoupon() == null) {
                    getMaxDiscountCoupon()
                } else {
                    getChangeTicketSelectedCoupon()
                }
            }
        } else {
            selectedCoupon =
                if (getSelectedCoupon() == null) getMaxDiscountCoupon() else getSelectedCoupon()
        }
        setCouponDiscountStatus()
    }

    /**
     * Resets to exactly one group with no passengers and the default or fixed addresses;
     * single-address mode relies on group 0 existing.
     */
    private fun setDefaultAddressData() {
        passengerAddressList.clear()
        passengerAddressList.add(
            MultiplePassengerAddress(
                mutableListOf(),
                AddressCost().apply {
                    address = startDefaultAddress
                },
                AddressCost().apply {
                    address = endDefaultAddress
                }
            )
        )
        passengerAddressList[0].itemType = 0

        passengerAddressTempList.clear()
        passengerAddressTempList.addAll(passengerAddressList)
        passengerAddressAdapter.setList(passengerAddressTempList)
    }

    /**
     * Opens the multi-passenger address page with the fences and fixed defaults; an empty
     * AddressBean is passed when a side has no default.
     */
    private fun setPassengerAddress() {
        ArouterNavigator.navigate(
            this, "/module_travel/passenger_address", mapOf(
                Pair("selectedPassengerList", selectedPassengerList),
                Pair("selectPassengerAddressList", passengerAddressList),
                Pair("scheduleDetail", scheduleDetail),
                Pair("startFenceList", startFenceList),
                Pair("endFenceList", endFenceList),
                Pair("isStartAddressClickable", isStartAddressClickable),
                Pair("startAddress", startDefaultAddress ?: AddressBean()),
                Pair("isEndAddressClickable", isEndAddressClickable),
                Pair("endAddress", endDefaultAddress ?: AddressBean())
            )
        )
    }

    /**
     * For a rebooking (isChange) switches the labels, takes the coupon and payment type from the
     * old order, rebuilds passengers and contact, starts seat matching and restores group 0's
     * addresses from the first passenger's pick-up and send-off data. It runs after
     * initFixedAddress, so fixed sides keep their park addresses.
     */
    private fun setChangeTicketInfo() {
        mVB.apply {
            if (changeTicket != null && changeTicket!!.isChange) {
                tvPayTitle.text = "费用差额 ￥"
                tvPay.text = "确定改签"

                originalCouponId = changeTicket!!.orderCouponId
                prepaymentTypeId = changeTicket!!.payType

                selectedPassengerList.clear()
                changeTicket!!.passengerList.forEach {
                    val passenger = PassengerBean(
                        contactId = it.passengerId.toInt(),
                        guardian = it.guardianName.toString(),
                        userName = it.passengerName,
                        idCard = it.certNum,
                        hideIdCard = CommonUtils.maskCertNum(it.certNum),
                        idCardType = it.certType,
                        userType = it.passengerTypeCode,
                        mobile = it.passengerMobile,
                        hideMobile = CommonUtils.maskMobile(it.passengerMobile),
                        isSelected = true,
                        riskIsEffective = it.riskIsEffective
                    )
                    // Adults are appended and others inserted at the front, so non-adults come
                    // first in reverse arrival order: [A adult, C1, C2] becomes [C2, C1, A].
                    if (passenger.userType == 1) {
                        selectedPassengerList.add(passenger)
                    } else {
                        selectedPassengerList.add(0, passenger)
                    }
                }

                isHasChildrenPassenger = isHasChildrenPassenger()
                setPassengerViewData()

                contact = changeTicket!!.contactPerson
                setContactViewData()

                setChangeTicketInIntelligentMatchingData()

                // More than two address entries fall back to one default group with
                // isMultipleAddress false.
                isMultipleAddress = changeTicket!!.addressesList.size > 2
                passengerAddressList.clear()
                if (!isMultipleAddress) {
                    val addressBean = AddressCost()
                    if (isStartAddressClickable) {
                        changeTicket!!.passengerList[0].pickUp
                            ?.let {
                                if (!it.startAddress.isNullOrEmpty()) {
                                    // The stored address is split on | into province, city,
                                    // district and business; missing parts become empty, so
                                    // "P|C|D" gives an empty business.
                                    val addressInfo =
                                        it.startAddress!!.split("|").toTypedArray()
                                    addressBean.address = AddressBean(
                                        province = if (addressInfo.isEmpty()) "" else addressInfo[0],
                                        city = if (addressInfo.size > 1) addressInfo[1] else "",
                                        district = if (addressInfo.size > 2) addressInfo[2] else "",
                                        business = if (addressInfo.size > 3) addressInfo[3] else "",
                                        lat = it.startAddressPointXy.bd09ll.lat,
                                        lng = it.startAddressPointXy.bd09ll.lng
                                    )
                                }
                            }
                    } else {
                        addressBean.address = startDefaultAddress
                    }

                    val addressEndBean = AddressCost()
                    if (isEndAddressClickable) {
                        changeTicket!!.passengerList[0].sendOff
                            ?.let {
                                if (!it.endAddress.isNullOrEmpty()) {
                                    val addressInfo =
                                        it.endAddress!!.split("|").toTypedArray()
                                    addressEndBean.address = AddressBean(
                                        province = if (addressInfo.isEmpty()) "" else addressInfo[0],
                                        city = if (addressInfo.size > 1) addressInfo[1] else "",
                                        district = if (addressInfo.size > 2) addressInfo[2] else "",
                                        business = if (addressInfo.size > 3) addressInfo[3] else "",
                                        lat = it.endAddressPointXy.bd09ll.lat,
                                        lng = it.endAddressPointXy.bd09ll.lng
                                    )
                                }
                            }
                    } else {
                        addressEndBean.address = endDefaultAddress
                    }

                    passengerAddressList.add(
                        MultiplePassengerAddress(
                            mutableListOf(),
                            addressBean,
                            addressEndBean
                        )
                    )
                    passengerAddressList[0].itemType = 0

                    passengerAddressTempList.clear()
                    passengerAddressTempList.addAll(passengerAddressList)

                    passengerAddressAdapter.setList(passengerAddressTempList)
                } else {
                    isMultipleAddress = false
                    setDefaultAddressData()
                }
                initPassengerAddressState()
                // The first contract of the old order is kept as originalAgreement and goes out as
                // the old agreement in the change prepay.
                if (changeTicket!!.busAgreement.isNotEmpty()) {
                    originalAgreement = AgreementSignInfo(
                        changeTicket!!.busAgreement[0].agreementUrl,
                        changeTicket!!.busAgreement[0].agreementUserName
                    )
                }
            } else {
                tvPayTitle.text = "合计 ￥"
                tvPay.text = "提交订单"
            }
        }
    }

    private fun setPassengerViewData() {
        // Seats are given to passengers by list position only when both counts match; in a
        // rebooking the seat ids are also copied to the passengers in the address groups by
        // contactId.
        if (selectedSeatList.size == selectedPassengerList.size) {
            for (index in selectedPassengerList.indices) {
                selectedPassengerList[index].seatName = selectedSeatList[index].arrangeSeatVO.seatName
                selectedPassengerList[index].seatId = selectedSeatList[index].arrangeSeatVO.arrangeSeatId
                selectedPassengerList[index].isChildSeat = selectedSeatList[index].isCarryChild
            }
            if (changeTicket != null) {
                passengerAddressList.forEach {
                    it.getPassengerList().forEach { passenger ->
                        selectedPassengerList.forEach { bean ->
                            if (passenger.contactId == bean.contactId) {
                                passenger.seatId = bean.seatId
                                passenger.isChildSeat = bean.isChildSeat
                            }
                        }
                    }
                }
            }
        }
        passengerAdapter.setList(selectedPassengerList)
    }

    /**
     * Shows the masked mobile of the contact with the edit icon; without a contact both are
     * cleared.
     */
    fun setContactViewData() {
        if (contact == null) {
            mVB.tvContactMobile.text = ""
            mVB.ivEditMobile.gone()
        } else {
            mVB.tvContactMobile.text =
                CommonUtils.maskMobile(contact!!.mobile)
            mVB.ivEditMobile.visible()
        }
    }

    /**
     * Takes the passenger picker's result. Orders passengers like a rebooking (non-adults first),
     * picks the contact, drops any signed agreements because the passengers changed, clamps
     * services and starts seat matching.
     */
    fun setPassengerData(data: MutableList<PassengerBean>) {
        selectedPassengerList.clear()
        data.forEach { passenger ->
            if (passenger.userType == 1) {
                selectedPassengerList.add(passenger)
            } else {
                selectedPassengerList.add(0, passenger)
            }
        }
        passengerAdapter.setList(selectedPassengerList)
        isHasChildrenPassenger = isHasChildrenPassenger()

        contact = getContacts()
        setContactViewData()

        originalAgreement = null
        changeAgreement = null

        // Multi-address groups no longer match the new passengers, so they and their cost items
        // are cleared and the screen returns to a single default group.
        if (isMultipleAddress) {
            passengerAddressList.clear()
            initPassengerAddressView()
            addressOrderCostList.clear()
            calculatePayPrice()
        }
        initPassengerAddressState()
        resetOtherServiceInfo()
        initIntelligentMatchingSeat()
    }

    /**
     * Writes the reminders into group 0's start or end by addressReminderType, then refreshes the
     * shown list.
     */
    private fun setRideReminder(data: List<TravelReminder>) {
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
        // With fixed address type 4, the end address reminders are loaded after the start ones
        if (addressReminderType == 0 && fixedAddressType == 4) {
            addressReminderType = 1
            getRideReminderList(false, endDefaultAddress!!)
        }
    }

    /**
     * 计算座位费用
     */
    private fun setSeatAmount() {
        // Sums the seat items except child seat fees (seatType 2) and coupon items; example:
        // seat_fee 100, child seat_fee 60 and a coupon item 10 give 100. The coupon query then
        // runs with the new amount.
        seatAmount = "0"
        seatCostList.forEach {
            if (it.itemType == "seat_fee" && it.itemOtherInfo?.seatType == 2) {
            } else if (it.itemType != "seat_coupon_activity") {
                seatAmount = CommonUtils.addAmount(seatAmount, it.itemAmount)
            }
        }
        calculateTravelCoupon()
    }

    /**
     * 设置区间围栏信息
     */
    private fun setSectionFence(list: List<SectionFenceBean>) {
        startFenceList.clear()
        endFenceList.clear()
        // A fence whose use type holds both words goes into both lists.
        list.forEach {
            if (it.fenceUseType.contains("start")) {
                startFenceList.add(it)
            }
            if (it.fenceUseType.contains("end")) {
                endFenceList.add(it)
            }
        }
        when (fenceClickType) {
            // The page the user asked for opens before the fence check below runs on the stored
            // addresses.
            1, 2 -> {
                selectTravelAddress()
            }
            3 -> {
                setPassengerAddress()
            }
        }

        // 清除不在围栏内的乘客地址，其余地址记录所在围栏
        passengerAddressList.forEach {
            it.startAddressCost.address?.let { startAddress ->
                val startAddressOperate = FenceUtils.findFence(startFenceList, startAddress)
                if (startAddressOperate == null) {
                    it.startAddressCost.address = null
                } else {
                    startAddress.fenceId = startAddressOperate.arrangeSectionFenceId
                }
            }
            if (it.endAddressCost.address != null) {
                val endAddress = it.endAddressCost.address!!
                val endAddressOperate = FenceUtils.findFence(endFenceList, endAddress)
                if (endAddressOperate == null) {
                    it.endAddressCost.address = null
                } else {
                    endAddress.fenceId = endAddressOperate.arrangeSectionFenceId
                }
            }
        }
        passengerAddressTempList.clear()
        passengerAddressTempList.addAll(passengerAddressList)
        passengerAddressAdapter.setList(passengerAddressTempList)

        // Shuttle cost is requested again because addresses may have been cleared; the query
        // returns early when group 0 lacks an address in single-address mode.
        if (passengerAddressList.isNotEmpty()) {
            simpleShuttleCostDetailQuery()
        }

    }

    /**
     * 设置选择座位列表
     */
    private fun setSelectedSeatView(list: List<ArrangeSectionSeat>) {
        // Replaces the selected seats and their ids, gives them to passengers, recomputes activity
        // values and drops all coupon state because coupons depend on the seat amount; the seat
        // cost request that follows starts a fresh coupon round.
        selectedSeatList.clear()
        selectedSeatList.addAll(list)
        this.seatIdList.clear()

        selectedSeatList.forEach {
            if (it.arrangeSeatId.isNotEmpty()) {
                this.seatIdList.add(it.arrangeSeatId)
            }
        }
        setPassengerViewData()
        initActivityData()
        // 座位费用有变化，重置优惠券
        couponData = null
        selectedCoupon = null
        isCouponDiscountSelected = false
        setCouponUsedStatus()

        isRestCalculateCoupon = true
        simpleSeatCostDetail()
    }

    /**
     * 设置选择的组合优惠刷新
     */
    fun setTravelCombineDiscount(data: TravelCombineDiscount) {
        // Applies the combine-discount page's choices as they are, shows that page's discount
        // total and requests seat cost without a new coupon query.
        isPlatformDiscountSelected = data.isPlatformDiscountSelected
        seatActivity = data.selectActivity
        isCompanyDiscountSelected = data.isCompanyDiscountSelected
        isCouponDiscountSelected = data.isCouponDiscountSelected
        couponData = data.couponData
        selectedCoupon = data.selectedCoupon
        this.selectedCouponId = selectedCoupon?.couponId ?: ""
        if (this.isCouponDiscountSelected && selectedCoupon?.isActive == false) {
            // 当券标记为不能用时，取消其他优惠
            this.isPlatformDiscountSelected = false
            this.isCompanyDiscountSelected = false
        }
        this.payTotalDiscountPrice = data.payTotalDiscountPrice
        mVB.tvTotalDiscountPrice.text = "-￥${this.payTotalDiscountPrice}"

        isRestCalculateCoupon = false

        simpleSeatCostDetail()
    }

    /**
     * 设置选择的备注
     */
    fun setTravelRemark(data: List<OrderRemarkBean>) {
        // Custom remarks use remarkLabel, others labelDesc, joined by ';' without a trailing one:
        // [A, B] gives "A;B". An empty list shows the placeholder in grey.
        remarkList.clear()
        remarkList.addAll(data)
        remark = ""
        remarkList.forEach {
            remark += if (it.isCustom == 1) {
                "${it.remarkLabel};"
            } else {
                "${it.labelDesc};"
            }
        }
        if (remark.isNotEmpty()) {
            remark = remark.slice(0 until remark.length - 1)
        }
        if (remark.isNotEmpty()) {
            mVB.tvRemark.text = remark
            mVB.tvRemark.setTextColor(getColor(R.color.color_FF761A))
        } else {
            mVB.tvRemark.text = "请选择"
            mVB.tvRemark.setTextColor(getColor(R.color.color_99))
        }
    }

    private fun setViewInfo() {
        mVB.tvTourTitle.text = oneDayTourInfo.title
        mVB.tvTourDepartureTime.text = "${UiUtils.formatTime(scheduleDetail.departureTime)}集合启程"
        mVB.tvCarTypeName.text = scheduleDetail.carTypeName
        // Meal service is offered only when the start or end station id is "7"; hotel service only
        // when the tour has hotelInfo. The meal label names the meal by the side that matches, the
        // end side winning when both do.
        val otherService = if (scheduleDetail.startStationId == "7" || scheduleDetail.endStationId == "7") {
            if (oneDayTourInfo.hotelInfo == null) {
                "可加购餐食"
            } else {
                "可加购餐食及住宿"
            }
        } else {
            if (oneDayTourInfo.hotelInfo != null) {
                "可加购住宿"
            } else {
                ""
            }
        }
        mVB.tvOtherServiceTips.text = otherService
        if (scheduleDetail.startStationId == "7" || scheduleDetail.endStationId == "7") {
            UiUtils.visible(mVB.llMealService)
            if (scheduleDetail.startStationId == "7") {
                mVB.tvMealInfo.text = "含餐食(出发餐 | ￥${CommonUtils.formatAmount(oneDayTourInfo.diningPriceKm)}/份)"
            }
            if (scheduleDetail.endStationId == "7") {
                mVB.tvMealInfo.text = "含餐食(到达餐 | ￥${CommonUtils.formatAmount(oneDayTourInfo.diningPriceKm)}/份)"
            }
        } else {
            UiUtils.gone(mVB.llMealService)
        }
        if (oneDayTourInfo.hotelInfo == null) {
            UiUtils.gone(mVB.llHotelService)
        } else {
            UiUtils.visible(mVB.llHotelService)
            mVB.tvHotelInfo.text = "含住宿(${oneDayTourInfo.stationName}一晚 | ￥${CommonUtils.formatAmount(oneDayTourInfo.hotelInfo!!.hotelPrice)}/间)"
            mVB.tvHotelDesc.text = "${oneDayTourInfo.hotelInfo!!.hotelType}•${oneDayTourInfo.hotelInfo!!.hotelRoomTypeName} >"
        }
        // 处理车次座位信息
        scheduleSeatList.clear()
        // Vehicles of up to 9 seats keep every seat; larger ones drop the seats flagged isDriver
        // 1.
        if (scheduleDetail.seatTotalNum <= 9) {
            scheduleDetail.arrangeSectionSeatVOs.forEach {
                scheduleSeatList.add(it)
            }
        } else {
            scheduleDetail.arrangeSectionSeatVOs.forEach {
                // 排除司机座位
                if (it.arrangeSeatVO.isDriver != 1) {
                    scheduleSeatList.add(it)
                }
            }
        }
        scheduleSeatList.forEach { seat ->
            seat.seatNewNo = seat.arrangeSeatVO.seatName
        }
        scheduleSeatList.sortWith(DistanceComparator(2))

        surplusSeatNum = 0
        scheduleSeatList.forEach { seat ->
            if (seat.seatStatus == 1) {
                surplusSeatNum += 1
            }
        }

        // The default activity is the last type 21 one; initActivityData then recomputes values
        // and may choose another.
        seatActivityList.clear()
        seatActivityList.addAll(scheduleDetail.arrangeSectionActivityVOs)
        seatActivityList.forEach {
            if (it.activityTypeCode == "21") {
                seatActivity = it
            }
        }
        initActivityData()
        // fixedAddressType must be read before initFixedAddress; setChangeTicketInfo runs next so
        // it sees the fixed addresses, and the background fence load comes last while
        // fenceClickType is still 0 on first load.
        fixedAddressType = Gson().fromJson(scheduleDetail.exnInf, ScheduleExnInf::class.java).fixedAddressType
        initFixedAddress()
        setChangeTicketInfo()
        initSectionFence()
    }

    /**显示密码未设置弹框*/
    private fun showPaymentNotPwdDialog() {
        // Result 1 opens the company password setup page for this company with no old password.
        UiUtils.showNoPayPwdDialog(mContext) {
            if (it == 1) {
                ArouterNavigator.navigate(this, "/module_home/new_pay_password_set", mapOf("formType" to 0, "companyId" to companyVo!!.id, "oldPwd" to ""))
            }
        }
    }

    /**显示密码输入框*/
    private fun showPwdInputDialog() {
        // The dialog reports to a LoadingRefreshListener for this screen; the check result is
        // observed on companyPayPwdError and handled in onPrepayResult.
        PasswordDialogUtils.showInput(mContext, LoadingRefreshListener(this))

    }

    /**
     * 弹窗提示签署《个人信息授权声明》以及《预订须知》
     */
    private fun showTravelProtocolTipsDialog() {
        // Agreeing ticks the checkbox and runs createBusOrder again; the span offsets below are
        // character positions in the fixed text and must change with it.
        val callback = {
            mVB.checkbox.isChecked = true
            createBusOrder()
        }
        val dialog = UiUtils.createDialog(mContext)
        val binding = CommonAlertDialogBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        binding.titleText.text = "温馨提示"
        binding.contentText.movementMethod = LinkMovementMethod.getInstance()
        val content = SpannableString("尊敬的游客您好，请您阅读并同意《个人信息授权声明》及《预订须知》")
        content.setSpan(AgreementSpan(mContext, 14), 15, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        content.setSpan(AgreementSpan(mContext, 15), 26, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        content.setSpan(
            ForegroundColorSpan(mContext.getColor(R.color.color_FF761A)), 15, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        content.setSpan(
            ForegroundColorSpan(mContext.getColor(R.color.color_FF761A)), 26, content.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        content.setSpan(StyleSpan(Typeface.BOLD), 15, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        content.setSpan(StyleSpan(Typeface.BOLD), 26, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        content.setSpan(AbsoluteSizeSpan(16, true), 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.contentText.text = content
        binding.cancelText.text = "不同意"
        binding.cancelText.setOnClickListener { dialog.dismiss() }
        binding.confirmText.text = "同意"
        binding.confirmText.setOnClickListener {
            dialog.dismiss()
            callback()
        }
        dialog.show()
    }

    /**
     * 改签简易预支付
     */
    private fun simpleChangeTicketPrepay() {
        // The result is handled in initObservePrePaySuccess or initObservePrePayError.
        showLoading()
        val json = Gson().toJson(simpleOrderPrepayParams())
        payViewModel.simpleChangeTicketPrepay(RequestEncoder.encode(json))
    }

    /**
     * 下单简易预支付
     */
    private fun simpleOrderPrepay() {
        showLoading()
        val json = Gson().toJson(simpleOrderPrepayParams())
        payViewModel.simpleTravelOrderPrepay(RequestEncoder.encode(json))
    }

    /**
     * 组装简易预支付请求参数
     */
    private fun simpleOrderPrepayParams(): SimplePrepayParams {
        // 乘车人
        val pl = selectedPassengerList.indices.map {
            // Passengers and seats are paired by index, so selectedSeatList needs at least as many
            // entries as there are passengers. Child seats go out as seat type 2, others 1, and
            // isCarryChild as 1 or 0.
            PrepayPassengerItem(
                arrangeSeatId = selectedSeatList[it].arrangeSeatId,
                orderRelationUserNo = selectedPassengerList[it].contactId.toString(),
                seatTypeCode = if (selectedSeatList[it].isChildSeat) 2 else 1,
                isCarryChild = if (selectedSeatList[it].isCarryChild) 1 else 0,
            )
        }

        // 乘降地址
        if (!isMultipleAddress) {
            (passengerAddressList[0].getPassengerList() as MutableList<PassengerBean>).clear()
            (passengerAddressList[0].getPassengerList() as MutableList<PassengerBean>).addAll(selectedPassengerList)
        }
        // In single-address mode group 0 was just filled with every selected passenger, so its
        // addresses apply to all of them.
        val addresses = mutableListOf<AddressOrderParams>()
        passengerAddressList.forEach {
            val contactIds = it.getPassengerList().map { passenger ->
                passenger.contactId.toString()
            } as MutableList<String>
            // A null address adds nothing, so each address entry yields zero, one or two items in
            // addresses.
            it.startAddressCost.address?.let { add ->
                addresses.add(
                    AddressOrderParams(
                        "start",
                        add.province,
                        add.city,
                        add.district,
                        add.business,
                        add.fenceId,
                        LocationParams(PointXY(add.lat, add.lng)),
                        contactIds,
                        add.lat,
                        add.lng,
                    )
                )
            }
            it.endAddressCost.address?.let { add ->
                addresses.add(
                    AddressOrderParams(
                        "end",
                        add.province,
                        add.city,
                        add.district,
                        add.business,
                        add.fenceId,
                        LocationParams(PointXY(add.lat, add.lng)),
                        contactIds,
                        add.lat,
                        add.lng
                    )
                )
            }
        }

        // 如果是改签
        return if (changeTicket != null) {
            // Order item numbers of every passenger of the old order.
            val orderItem = changeTicket!!.passengerList.map {
                it.orderItemNo
            } as MutableList<String>
            // payType 2 for a negative difference, 1 otherwise, 0 with no change cost; the amount
            // goes out unsigned, so -30 gives payType 2 and 30.
            val payType = changeSeatCost?.let {
                if (it.differenceFee < 0) 2 else 1
            } ?: 0
            val diffAmt = changeSeatCost?.let { abs(it.differenceFee) } ?: 0
            // contact must always be set, and companyVo whenever company payment or company
            // discount applies, otherwise the !! operators throw.
            SimplePrepayParams(
                changeTicket!!.orderNo,
                diffAmt,
                payType,
                totalPrice,
                if (isPlatformDiscountSelected) seatActivity?.activityTypeCode else null,
                scheduleDetail.arrangeSectionNo,
                scheduleDetail.arrangeNo,
                if (isPlatformDiscountSelected) seatActivity?.integral else null,
                remark,
                orderItem,
                pl,
                addresses,
                arrayListOf(ContactInfo(contact!!.userName, contact!!.mobile)),
                arrayListOf(),
                if (changeTicket!!.payType == 6) {
                    // 企业支付
                    CompanyDiscountInfo(
                        payPassword = if (differenceFee > 0) {
                            // The password goes out only when something is payable, hashed with
                            // ArouterNavigator.hash and upper-cased.
                            ArouterNavigator.hash(payPwd)!!.uppercase()
                        } else {
                            ""
                        },
                        companyId = companyVo!!.id,
                        discountAmt = if (isCompanyDiscountSelected) {
                            companyVo!!.discount5
                        } else {
                            // 1.00 is sent as discountAmt while the company discount is off.
                            1.00
                        },
                        // 费用项目类型
                        feeTypeCode = 24,
                    )
                } else {
                    // Without company payment, company info still goes out while the company
                    // discount is on.
                    if (isCompanyDiscountSelected) {
                        CompanyDiscountInfo(
                            payPassword = null,
                            companyId = companyVo!!.id,
                            discountAmt = companyVo!!.discount5,
                            // 费用项目类型
                            feeTypeCode = 24,
                        )
                    } else {
                        null
                    }
                },
                couponId = if (isCouponDiscountSelected) selectedCoupon?.couponId else null,
                prepaymentTypeId = prepaymentTypeId,
                mealNumber = if (isMealSelected) mealNumber else null,
                hotelRoomNumber = if (isHotelSelected) hotelRoomNumber else null,
                walletSign = if (prepaymentTypeId == 8) walletSign else null,
                serviceAgreementNo = changeAgreement?.agreementPath,
                agreementServiceAgreementName = changeAgreement?.agreementName,
                oldServiceAgreementNo = originalAgreement?.agreementPath,
                oldAgreementServiceAgreementName = originalAgreement?.agreementName,
            )
        } else {
            // 订单
            val seatPrice = mutableListOf<String>()
            // A new order sends an empty order number, no difference amount and an empty seat
            // price list; its contract goes out as the service agreement.
            SimplePrepayParams(
                "",
                null,
                null,
                totalPrice,
                if (isPlatformDiscountSelected) seatActivity?.activityTypeCode else null,
                scheduleDetail.arrangeSectionNo,
                scheduleDetail.arrangeNo,
                if (isPlatformDiscountSelected) seatActivity?.integral else null,
                remark,
                seatPrice, pl,
                addresses,
                arrayListOf(ContactInfo(contact!!.userName, contact!!.mobile)),
                arrayListOf(),
                if (prepaymentTypeId == 6) {
                    // 企业支付
                    CompanyDiscountInfo(
                        payPassword = ArouterNavigator.hash(payPwd)!!.uppercase(),
                        companyId = companyVo!!.id,
                        discountAmt = if (isCompanyDiscountSelected) {
                            companyVo!!.discount5
                        } else {
                            1.00
                        },
                        // 费用项目类型
                        feeTypeCode = 24,
                    )
                } else {
                    if (isCompanyDiscountSelected) {
                        CompanyDiscountInfo(
                            payPassword = null,
                            companyId = companyVo!!.id,
                            discountAmt = companyVo!!.discount5,
                            // 费用项目类型
                            feeTypeCode = 24,
                        )
                    } else {
                        null
                    }
                },
                couponId = if (isCouponDiscountSelected) selectedCoupon?.couponId else null,
                prepaymentTypeId = prepaymentTypeId,
                mealNumber = if (isMealSelected) mealNumber else null,
                hotelRoomNumber = if (isHotelSelected) hotelRoomNumber else null,
                walletSign = if (prepaymentTypeId == 8) walletSign else null,
                serviceAgreementNo = originalAgreement?.agreementPath,
                agreementServiceAgreementName = originalAgreement?.agreementName,
            )
        }
    }

    /**
     * Loads the schedule detail; also runs again after the company payment password changes.
     */
    override fun initData() {
        travelViewModel.querySingleScheduleDetail(arrangeSectionNo!!)
    }

    override fun initListener() {
        mVB.apply {
            llCustomerService.setOnClickListener(this@TourScheduleDetailActivity)
            tvSelectedPassenger.setOnClickListener(this@TourScheduleDetailActivity)
            llSelectedContact.setOnClickListener(this@TourScheduleDetailActivity)
            tvAddPassengerAddress.setOnClickListener(this@TourScheduleDetailActivity)
            tvEditPassengerAddress.setOnClickListener(this@TourScheduleDetailActivity)
            llMorePassengerAddress.setOnClickListener(this@TourScheduleDetailActivity)
            ivMealSelected.setOnClickListener(this@TourScheduleDetailActivity)
            llMealInfo.setOnClickListener(this@TourScheduleDetailActivity)
            tvMealDesc.setOnClickListener(this@TourScheduleDetailActivity)
            tvMealReduce.setOnClickListener(this@TourScheduleDetailActivity)
            tvMealAdd.setOnClickListener(this@TourScheduleDetailActivity)
            ivHotelSelected.setOnClickListener(this@TourScheduleDetailActivity)
            llHotelInfo.setOnClickListener(this@TourScheduleDetailActivity)
            tvHotelDesc.setOnClickListener(this@TourScheduleDetailActivity)
            tvHotelReduce.setOnClickListener(this@TourScheduleDetailActivity)
            tvHotelAdd.setOnClickListener(this@TourScheduleDetailActivity)
            llCombineDiscount.setOnClickListener(this@TourScheduleDetailActivity)
            llRemark.setOnClickListener(this@TourScheduleDetailActivity)
            llPayPrice.setOnClickListener(this@TourScheduleDetailActivity)
            tvPay.setOnClickListener(this@TourScheduleDetailActivity)
            // The checkbox span reads the current state through a BooleanRef and writes taps back
            // through callback.
            val checked = checkbox.isChecked
            val callback: (Boolean) -> Unit = { isChecked ->
                checkbox.isChecked = isChecked
            }
            // 协议说明：开头一段切换勾选，书名号及合同部分为可点击的协议链接
            tvServiceProtocol.movementMethod = LinkMovementMethod.getInstance()
            val checkedRef = Ref.BooleanRef()
            checkedRef.element = checked
            // Span offsets are character positions in this fixed text: 0 to 7 toggles the checkbox
            // and three ranges open agreements 5, 6 and 7. 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            // and StyleSpan(1) is bold. Changing the text needs new offsets.
            val agreementText = SpannableString("\u6211\u5df2\u9605\u8bfb\u5e76\u540c\u610f\u300a\u4e2a\u4eba\u4fe1\u606f\u6388\u6743\u58f0\u660e\u300b\u548c\u300a\u4ea7\u54c1\u9884\u8ba2\u987b\u77e5\u300b\uff0c\u5e76\u540c\u610f\u7b7e\u7f72\u5883\u5185\u65c5\u6e38\u201c\u4e00\u65e5\u6e38\u201d\u5408\u540c\uff0c\u5f53\u5408\u540c\u5185\u5bb9\u4e0e\u4ea7\u54c1\u9884\u8ba2\u9875\u9762\u6743\u5229\u4e49\u52a1\u4e0d\u4e00\u81f4\u65f6\uff0c\u4ee5\u4ea7\u54c1\u9884\u8ba2\u9875\u9762\u5c55\u793a\u5185\u5bb9\u4e3a\u51c6\u3002")
            agreementText.setSpan(AgreementCheckSpan(checkedRef, callback), 0, 7, 33)
            agreementText.setSpan(AgreementLinkSpan(mContext, 5), 7, 17, 33)
            agreementText.setSpan(StyleSpan(1), 7, 17, 33)
            agreementText.setSpan(ForegroundColorSpan(mContext.getColor(R.color.color_FF761A)), 7, 17, 33)
            agreementText.setSpan(AgreementLinkSpan(mContext, 6), 18, 26, 33)
            agreementText.setSpan(StyleSpan(1), 18, 26, 33)
            agreementText.setSpan(ForegroundColorSpan(mContext.getColor(R.color.color_FF761A)), 18, 26, 33)
            agreementText.setSpan(AgreementLinkSpan(mContext, 7), 32, 43, 33)
            agreementText.setSpan(StyleSpan(1), 32, 43, 33)
            agreementText.setSpan(ForegroundColorSpan(mContext.getColor(R.color.color_FF761A)), 32, 43, 33)
            tvServiceProtocol.text = agreementText
            statusLayout.setMLoadingListener(LoadingRefreshListener(this@TourScheduleDetailActivity))
        }
    }

    /**
     * Each ViewModel result and error goes to one handler; results from other screens arrive as
     * LiveEventBus events below.
     */
    override fun initObserve() {
        travelViewModel.singleScheduleDetailBean.observe(this) {
            onScheduleDetailLoaded(this, it!!)
        }
        travelViewModel.singleScheduleDetailError.observe(this) {
            onScheduleDetailError(this, it)
        }
        travelViewModel.sectionFenceBean.observe(this) {
            onSectionFenceLoaded(this, it)
        }
        travelViewModel.sectionFenceError.observe(this) {
            onSectionFenceError(this, it)
        }
        travelViewModel.seatCostDetailBean.observe(this) {
            onSeatCostLoaded(this, it)
        }
        travelViewModel.seatCostDetailError.observe(this) {
            onSeatCostError(this, it)
        }
        travelViewModel.orderCostItemBean.observe(this) {
            onAddressOrderCostLoaded(this, it)
        }
        travelViewModel.orderCostItemError.observe(this) {
            onAddressOrderCostError(this, it)
        }
        travelViewModel.changeSeatCostBean.observe(this) {
            onChangeSeatCostLoaded(this, it)
        }
        travelViewModel.changeSeatCostError.observe(this) {
            onChangeSeatCostError(this, it)
        }
        travelViewModel.supplementOrderBean.observe(this) {
            onSupplementOrderLoaded(this, it!!)
        }
        travelViewModel.supplementOrderError.observe(this) {
            onSupplementOrderError(this, it)
        }
        travelViewModel.travelReminderPointBean.observe(this) {
            onRideReminderLoaded(this, it)
        }
        travelViewModel.travelReminderPointError.observe(this) {
            onRideReminderError(this, it)
        }
        mineViewModel.checkCompanyUseBean.observe(this) {
            onCompanyUseLoaded(this, it)
        }
        mineViewModel.checkCompanyUseError.observe(this) {
            onCompanyUseError(this, it)
        }
        mineViewModel.companyPayPwdError.observe(this) {
            onPrepayResult(this, it)
        }
        couponViewModel.travelCouponBean.observe(this) {
            onCouponLoaded(this, it!!)
        }
        couponViewModel.travelCouponError.observe(this) {
            initObserveCouponError(this, it)
        }
        payViewModel.orderPrePayBean.observe(this) {
            initObservePrePaySuccess(this, it)
        }
        payViewModel.orderPrePayError.observe(this) {
            initObservePrePayError(this, it)
        }
        busViewModel.checkChangeAgreementBean.observe(this) {
            initObserveAgreementSuccess(this, it)
        }
        busViewModel.checkChangeAgreementError.observe(this) {
            initObserveAgreementError(this, it)
        }

        // 接收乘车人信息
        LiveEventBus.get("passenger_info", MutableList::class.java).observe(this, Observer {
            setPassengerData(it as MutableList<PassengerBean>)
        })
        // 接收联系人信息
        LiveEventBus.get("contact_info", PassengerBean::class.java).observe(this, Observer {
            contact = it
            setContactViewData()
        })
        // 地址费用信息
        LiveEventBus.get("travel_address_cost", AddressCost::class.java).observe(this, Observer {
            // fenceClickType tells whether the map page returned the start or the end of group 0.
            if (fenceClickType == 1) passengerAddressList[0].startAddressCost = it else passengerAddressList[0].endAddressCost = it
            initPassengerAddressTempData()
            simpleShuttleCostDetailQuery()
        })
        // 多乘车人服务地址信息
        LiveEventBus.get("multiple_passenger_address_list", MutableList::class.java).observe(this, Observer {
            // An empty list from the address page means single-address mode again.
            passengerAddressList.clear()
            passengerAddressList.addAll(it as List<MultiplePassengerAddress>)
            isMultipleAddress = passengerAddressList.isNotEmpty()
            initPassengerAddressView()
            initPassengerAddressTempData()
            simpleShuttleCostDetailQuery()
        })
        // 优惠组合数据
        LiveEventBus.get("travel_combine_discount_data", TravelCombineDiscount::class.java).observe(this, Observer {
            setTravelCombineDiscount(it)
        })
        // 出行留言备注
        LiveEventBus.get("travel_remark_info", MutableList::class.java).observe(this, Observer {
            setTravelRemark(it as List<OrderRemarkBean>)
        })
        // 合同签约信息
        LiveEventBus.get("bus_contract_sign_info", BusAgreement::class.java).observe(this, Observer {
            // A null originalAgreement in the event keeps the one already held. A rebooking
            // continues to the change prepay, a new order to the payment page.
            originalAgreement = it.originalAgreement ?: originalAgreement
            changeAgreement = it.changeAgreement
            if (changeTicket != null) {
                isCheckChangeAgreement = true
                changeTicketPrepay()
            } else {
                intentPrepaymentDialog()
            }
        })
        // 出行支付结果
        LiveEventBus.get("travel_pay_result", Boolean::class.javaObjectType).observe(this, Observer {
            // A successful pay result closes this screen.
            if (it) finish()
        })
        // 修改公司支付密码后返回
        LiveEventBus.get("finish_company_change_pay_password", Boolean::class.javaObjectType).observe(this, Observer {
            // Reloads the whole screen after the company payment password has changed.
            if (it) initData()
        })
    }

    private fun simpleSeatCostDetail() {
        if (selectedSeatList.isEmpty()) {
            return
        }
        // Disabled options are sent as null, not as zero or an empty value. Without a seat
        // activity the platform fields are sent as null. While the company flag is on, companyVo
        // must be non-null, or !! throws.
        val simpleSeatCostDetailParams = SeatCostDetailParams(
            scheduleCode = scheduleDetail.arrangeSectionNo,
            activityTypeCode = if (isPlatformDiscountSelected) seatActivity?.activityTypeCode else null,
            integralValue = if (isPlatformDiscountSelected) seatActivity?.integral else null,
            seatList = selectedSeatList.filter { it.arrangeSeatId.isNotEmpty() }
                .map { SeatCostItem(it.arrangeSeatId, if (it.isChildSeat) 2 else 1) }.toMutableList(),
            abandonPreferentialIdList = mutableListOf(),
            divideRatio = if (isCompanyDiscountSelected) companyVo!!.discount5 else null,
            couponId = if (isCouponDiscountSelected) selectedCoupon?.couponId else null,
            endStationId = scheduleDetail.endStationId,
            mealNum = if (isMealSelected) mealNumber else null,
            hotelRoomNum = if (isHotelSelected) hotelRoomNumber else null
        )
        // The result arrives in onSeatCostLoaded, which may start a coupon round depending on
        // isRestCalculateCoupon.
        travelViewModel.simpleSeatCostDetail(RequestEncoder.encode(Gson().toJson(simpleSeatCostDetailParams)))
    }

    /**
     * Queries pickup and drop-off cost only when seats are chosen, single-address mode has both
     * addresses and the passengers assigned across groups equal the seat count: 3 seats with
     * groups of 2 and 1 pass, 2 assigned return early.
     */
    fun simpleShuttleCostDetailQuery() {
        if (seatIdList.isEmpty()) {
            return
        }
        if (!isMultipleAddress && passengerAddressList[0].startAddressCost.address == null) {
            return
        }
        if (!isMultipleAddress && passengerAddressList[0].endAddressCost.address == null) {
            return
        }
        if (!isMultipleAddress) {
            (passengerAddressList[0].getPassengerList() as MutableList<PassengerBean>).apply {
                clear()
                addAll(selectedPassengerList)
            }
        }
        // 地址分配的乘车人数与所选座位数一致时才查询
        if (
            initAddressPassengerNum() != selectedSeatList.size)
        return
        val addressCostPointList = mutableListOf<AddressCostPoint>()
        // Each group's points carry the seat ids of its own passengers; a side without an address
        // adds no point.
        passengerAddressList.forEach { passengerAddress ->
            val seatIdList = passengerAddress.getPassengerList().map { it.seatId }.toMutableList()
            val startAddress = passengerAddress.startAddressCost.address
            if (startAddress != null) {
                addressCostPointList.add(AddressCostPoint(addressType = "start", lat = startAddress.lat,
                    lng = startAddress.lng, provinceName = startAddress.province, cityName = startAddress.city,
                    districtName = startAddress.district, address = startAddress.business, arrangeSectionFenceId = startAddress.fenceId,
                    childSeatId = "", seatIds = seatIdList))
            }
            val endAddress = passengerAddress.endAddressCost.address
            if (endAddress != null) {
                addressCostPointList.add(AddressCostPoint(addressType = "end", lat = endAddress.lat,
                    lng = endAddress.lng, provinceName = endAddress.province, cityName = endAddress.city,
                    districtName = endAddress.district, address = endAddress.business, arrangeSectionFenceId = endAddress.fenceId,
                    childSeatId = "", seatIds = seatIdList))
            }
        }
        travelViewModel.simpleShuttleCostDetail(RequestEncoder.encode(Gson().toJson(ShuttleCostRequest(scheduleDetail.arrangeSectionNo, addressCostPointList))))
    }

    /**
     * Sets up ViewModels, the match dialog, company state and adapters, then the default group
     * from the route areas; scheduleDetail is not loaded yet at this point.
     */
    override fun initView() {
        ImmersionBar.with(this).statusBarView(mVB.viewBar).statusBarDarkFont(true)
            .statusBarColor(R.color.color_FF).init()

        travelViewModel = getViewModel<TravelViewModel>()
        payViewModel = getViewModel<PayViewModel>()

        busViewModel = getViewModel<BusViewModel>()
        mineViewModel = getViewModel<MineViewModel>()
        mapViewModel = getViewModel<MapViewModel>()
        couponViewModel = getViewModel<CouponViewModel>()

        initSeatMatchingDialog()
        setCompanyInfo()
        initAdapter()

        //设置默认的上下车地点
        startDefaultAddress = startArea.address
        endDefaultAddress = endArea?.address
        setDefaultAddressData()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            //客服
            R.id.llCustomerService -> {
                UiUtils.callPhone(mContext, "0000-00000000")
            }
            //添加乘客
            R.id.tvSelectedPassenger -> {
                // Passengers are fixed during a rebooking.
                if (changeTicket != null) {
                    return
                }
                navigateTo(
                    "/module_home/passenger",
                    mapOf(
                        "arrangeType" to 20,
                        "formType" to 8,
                        "seatNum" to 1,
                        "selectedPassengerList" to selectedPassengerList
                    )
                )
            }
            //选择联系人
            R.id.llSelectedContact -> {
                navigateTo(
                    "/module_home/passenger",
                    mapOf(
                        "arrangeType" to 20,
                        "formType" to 4
                    )
                )
            }

            //编辑地址
            R.id.tvAddPassengerAddress,
            R.id.tvEditPassengerAddress -> {
                // Both sides fixed leaves nothing to edit. The address page needs both fence
                // lists, loaded first when either is missing.
                if (!isStartAddressClickable && !isEndAddressClickable) return
                if (selectedPassengerList.isEmpty()) {
                    UiUtils.showToast(this, "请先选择游客")
                    return
                }
                if (selectedSeatList.isEmpty()) {
                    UiUtils.showToast(this, "请先选择座位")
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

            //查看其余地址
            R.id.llMorePassengerAddress -> {
                // Shows every group, not only the two listed.
                PassengerAddressLauncher.show(mContext, passengerAddressList)
            }
            //选择就餐
            R.id.ivMealSelected,
            R.id.llMealInfo -> {
                if (selectedPassengerList.isEmpty()) {
                    UiUtils.showToast(this, "请添加游客再进行加购")
                    return
                }
                // Toggling needs at least one passenger; the count stays as it was.
                isMealSelected = !isMealSelected
                mVB.ivMealSelected.setImageResource(if (isMealSelected) R.mipmap.icon_selected else R.mipmap.icon_unselected)
                calculateOtherServiceTotalPrice()
            }
            //就餐介绍
            R.id.tvMealDesc -> {
                UiUtils.showServiceDesc(mContext, 0, oneDayTourInfo.diningPriceKm)
            }
            //就餐--
            R.id.tvMealReduce -> {
                if (isMealSelected.not()) {
                    UiUtils.showToast(this, "请选择加购服务")
                    return
                }
                // The count never goes below 1 here.
                if (mealNumber <= 1) return
                mealNumber--
                mVB.tvMealNumber.text = mealNumber.toString()
                calculateOtherServiceTotalPrice()
            }
            //就餐++
            R.id.tvMealAdd -> {
                if (selectedPassengerList.isEmpty()) {
                    UiUtils.showToast(this, "请添加游客再进行加购")
                    return
                }
                if (isMealSelected.not()) {
                    UiUtils.showToast(this, "请选择加购服务")
                    return
                }
                // At most one meal per passenger: with 3 passengers the count stops at 3.
                if (mealNumber == selectedPassengerList.size) {
                    UiUtils.showToast(this, "每位游客限购一份")
                    return
                }
                mealNumber++
                mVB.tvMealNumber.text = mealNumber.toString()
                calculateOtherServiceTotalPrice()
            }
            //选择订房
            R.id.ivHotelSelected,
            R.id.llHotelInfo -> {
                if (selectedPassengerList.isEmpty()) {
                    UiUtils.showToast(this, "请添加游客再进行加购")
                    return
                }
                isHotelSelected = !isHotelSelected
                mVB.ivHotelSelected.setImageResource(if (isHotelSelected) R.mipmap.icon_selected else R.mipmap.icon_unselected)
                calculateOtherServiceTotalPrice()
            }
            //订房介绍
            R.id.tvHotelDesc -> {
                UiUtils.showServiceDesc(mContext, 1, oneDayTourInfo.hotelInfo!!.hotelPrice)
            }
            //订房--
            R.id.tvHotelReduce -> {
                if (isHotelSelected.not()) {
                    UiUtils.showToast(this, "请选择加购服务")
                    return
                }
                if (hotelRoomNumber <= 1) return
                hotelRoomNumber--
                mVB.tvHotelRoomNumber.text = hotelRoomNumber.toString()
                calculateOtherServiceTotalPrice()
            }
            //订房++
            R.id.tvHotelAdd -> {
                if (selectedPassengerList.isEmpty()) {
                    UiUtils.showToast(this, "请添加游客再进行加购")
                    return
                }
                if (isHotelSelected.not()) {
                    UiUtils.showToast(this, "请选择加购服务")
                    return
                }
                // At most one room per passenger, the same limit as for meals.
                if (hotelRoomNumber == selectedPassengerList.size) {
                    UiUtils.showToast(this, "每位游客限购一间")
                    return
                }
                hotelRoomNumber++
                mVB.tvHotelRoomNumber.text = hotelRoomNumber.toString()
                calculateOtherServiceTotalPrice()
            }
            //组合优惠
            R.id.llCombineDiscount -> {
                if (selectedPassengerList.isEmpty()) {
                    UiUtils.showToast(this, "请先选择游客")
                    return
                }
                // Hands the current discount state to the combine-discount page; its choice
                // returns as travel_combine_discount_data. Empty coupon objects are passed when
                // none is loaded.
                navigateTo(
                    "/module_travel/travel_combine_discount",
                    mapOf(
                        "formType" to 1,
                        "arrangeSectionNo" to scheduleDetail.arrangeSectionNo,
                        "selectedSeatList" to selectedSeatList,
                        "bizType" to "5",
                        "isPlatformDiscountSelected" to isPlatformDiscountSelected,//平台优惠
                        "selectActivity" to seatActivity,//座位参与活动
                        "activityList" to seatActivityList,//座位可参与的活动列表
                        "isCompanyDiscountSelected" to isCompanyDiscountSelected,
                        "companyDiscountPrice" to companyDiscountPrice,
                        "isChangeTicket" to (changeTicket != null),
                        "isAllChange" to (if (changeTicket != null) changeTicket!!.isAllChange else false),
                        "isCouponDiscountSelected" to isCouponDiscountSelected,
                        "travelCouponBean" to (couponData ?: TravelCouponBean()),
                        "travelCoupon" to (selectedCoupon ?: TravelCoupon()),
                        "orderCouponId" to originalCouponId,
                        "seatAmount" to seatAmount
                    )
                )
            }
            //订单备注
            R.id.llRemark -> {
                navigateTo(
                    "/module_travel/travel_remark",
                    mapOf(
                        "bizType" to 4,
                        "selectRemarkList" to remarkList
                    )
                )
            }
            //费用明细
            R.id.llPayPrice -> {
                // A rebooking shows the change cost breakdown once it is known; a new order shows
                // the cost items when there are any.
                if(changeTicket != null){
                    changeSeatCost?.let {
                        CostDetailLauncher.showChangeCost(mContext, it, 1)
                    }
                } else {
                    if (orderCostItemList.isNotEmpty()) CostDetailLauncher.showOrderCost(mContext, orderCostItemList, 1)
                }
            }
            //立即支付
            R.id.tvPay -> {
                createBusOrder()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the payment page (request 10001) returns a choice here, which goes to
        // executeOrderPay.
        if (resultCode == RESULT_OK) {
            //支付渠道
            if (requestCode == 10001) {
                val orderPaymentType = data?.getSerializableExtra("orderPayType") as OrderPaymentType
                executeOrderPay(orderPaymentType)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Back from an external payment: open the order page once.
        if (isPayClick){
            goToOrderPager()
            isPayClick = false
        }
    }
}

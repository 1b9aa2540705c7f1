/*
 * Runs the booking screen for one car-share schedule, and a ticket-change flow when changeTicket
 * is injected. The screen loads the schedule, then gathers passengers, seats, boarding and
 * alighting addresses, discounts and a payment method, and submits a prepay request. Each server
 * call goes out through a view model and comes back through a LiveData observer into an on…Loaded
 * or on…Error handler. Those handlers chain further calls: a seat change requests seat cost, which
 * triggers a coupon query and an address-cost query, and each answer feeds calculatePayPrice.
 * Other screens send their results back through LiveEventBus keys. selectedPassengerList and
 * selectedSeatList are paired by index, and in single-address mode passengerAddressList[0] holds
 * every passenger.
 */
package cn.quadavan.module_travel.ui.activity.bus

import adapter.ChildSeatAdapter
import adapter.SelectedPassengerAdapter2
import adapter.PassengerAddressAdapter2
import adapter.SelectedSeatAdapter
import adapter.StopoverAdapter
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.PwdInputCallback
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.CompanyVo
import cn.quadavan.library_common.bean.TravelAddress
import cn.quadavan.library_common.cache.CompanyCache
import cn.quadavan.library_common.cache.UserCache
import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.codec.encode
import cn.quadavan.library_common.config.PayConfig
import cn.quadavan.library_common.ext.createDialog
import cn.quadavan.library_common.ext.gone
import cn.quadavan.library_common.ext.hide
import cn.quadavan.library_common.ext.show
import cn.quadavan.library_common.ext.showToast
import cn.quadavan.library_common.ext.visible
import cn.quadavan.library_common.lifecycle.ActivityStack
import cn.quadavan.library_common.router.ArouterNavigator
import cn.quadavan.library_common.router.navigate
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_common.utils.UiUtils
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
import cn.quadavan.module_api.bean.travel.ArrangeSeat
import cn.quadavan.module_api.bean.travel.ArrangeSectionActivity
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import cn.quadavan.module_api.bean.travel.CheckChangeAgreementBean
import cn.quadavan.module_api.bean.travel.ExplainBean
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
import cn.quadavan.module_travel.databinding.TravelActivityCarShareScheduleDetailBinding
import cn.quadavan.module_travel.databinding.TravelDialogChildSeatBinding
import cn.quadavan.module_travel.databinding.TravelDialogSeatMatchingLoadingBinding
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
import cn.quadavan.library_common.decoration.SpaceItemDecoration
import dialog.AddressTipsDialog
import cn.quadavan.library_common.utils.PasswordDialogUtils
import dialog.PassengerAddressLauncher
import dialog.showCarryChildrenSeatDialog
import dialog.StopoverDialog
import dialog.TravelTipsDialog
import fence.FenceUtils
import cost.DescOptionFactory
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Collections
import kotlin.jvm.JvmField
import kotlin.math.abs
import listener.CompanyPayScreen
import location.CoordinateConverter
import org.koin.androidx.viewmodel.ext.android.getViewModel
import request.AddressCostPoint
import params.AddressOrderParams
import params.CompanyDiscountInfo
import params.ContactInfo
import params.LocationParams
import params.PrepayPassengerItem
import params.SeatCostDetailParams
import params.SeatCostItem
import request.ShuttleCostRequest
import params.SimplePrepayParams
import cn.quadavan.library_common.service.ServiceLocator as PayUtils
import protocol.ProtocolTextHelper
import request.ChangeAgreementRequest
import cn.quadavan.module_api.bean.home.CompanyPaymentCheckRequest
import cn.quadavan.module_api.bean.order.OrderNoRequest
import request.ReminderQueryRequest
import params.TravelCouponRequest
import seat.SeatMatcher as SeatArranger
import cn.quadavan.library_common.cache.MmkvStoreHolder as KeyValueStore
import cn.quadavan.library_common.cache.MmkvStoreHolder
import cn.quadavan.library_common.ext.showConfirmDialog as showDialog

/**
 * Schedule detail and booking screen for a car-share trip. When changeTicket is injected it works
 * as a ticket-change flow, which locks the passenger and insurance choices and uses a separate
 * cost path.
 *
 * The route path is what other screens navigate to, so renaming it breaks those callers.
 */
@Route(path = "/module_travel/car_share_schedule_detail")
class CarShareScheduleDetailActivity :
    BaseVMActivity<TravelActivityCarShareScheduleDetailBinding>(),
    View.OnClickListener, CompanyPayScreen {
    /**
     * initView copies its address into startDefaultAddress, so a passed area fills the boarding
     * side of the single address group before the schedule loads. A null area leaves that side
     * empty until the user picks one or a fixed start replaces it.
     */
    @Autowired(name = "startArea")
    @JvmField
    var startArea: AreaBean? = null

    /**
     * initView copies its address into endDefaultAddress and setDefaultAddressData uses it for the
     * alighting side. A null value leaves that side empty unless the schedule fixes the end
     * address.
     */
    @Autowired(name = "endArea")
    @JvmField
    var endArea: AreaBean? = null

    /**
     * Read only by showAirportTransferDialog, where a non-zero value and a start park name
     * containing a fixed name together bring up an extra tips dialog before seat matching.
     */
    @Autowired(name = "transferType")
    @JvmField
    var transferType: Int = 0

    /**
     * Lateinit and injected only for a change, so every use first tests
     * ::changeTicket.isInitialized rather than comparing with null. Reading it on a new-order
     * screen throws UninitializedPropertyAccessException.
     */
    @Autowired
    lateinit var changeTicket: ChangeTicket // 改签订单

    /**
     * Required: initData passes it with !!, so opening the screen without it throws before any
     * request. The seat selection page also receives it as given.
     */
    @Autowired(name = "arrangeSectionNo")
    @JvmField
    var arrangeSectionNo: String? = null

    private lateinit var travelViewModel: TravelViewModel

    private lateinit var busViewModel: BusViewModel

    private lateinit var payViewModel: PayViewModel

    private lateinit var mapViewModel: MapViewModel

    private lateinit var couponViewModel: CouponViewModel

    /**
     * Part of CompanyPayScreen and assigned in initView. Its observers report whether company
     * payment is available and the result of the company payment password check.
     */
    override lateinit var mineViewModel: MineViewModel

    /**
     * setCompanyInfo sets this to the first cached company only when its bizType is "5" and
     * cooperationType is 1; every other path nulls it and clears isCompanyDiscountSelected. The
     * cost and prepay params read companyVo!! whenever company discount is on or the pay id is 6,
     * so these two fields must change together.
     */
    override var companyVo: CompanyVo? = null // 企业权益

    /**
     * Assigned in onScheduleDetailLoaded. Most seat, address and cost methods read it without an
     * isInitialized check, so they must not run before the schedule has loaded.
     */
    private lateinit var scheduleDetail: ScheduleDetailBean

    /**
     * Filled by getContacts from the passengers, by the contact_info event, or from the change
     * ticket. createBusOrder refuses to continue while it is null, and the prepay params read it
     * with !!.
     */
    @JvmField
    var contact: PassengerBean? = null // 联系人

    
    // 选中的乘车人
    private var selectedPassengerList: MutableList<PassengerBean> = mutableListOf()

    // 乘车人适配器
    private lateinit var passengerAdapter: SelectedPassengerAdapter2

    // 该行程座位列表
    private var scheduleSeatList: MutableList<ArrangeSectionSeat> = arrayListOf()

    
    // 选中的座位集合
    private var selectedSeatList = mutableListOf<ArrangeSectionSeat>()

    // 已选座位适配器
    private lateinit var selectSeatAdapter: SelectedSeatAdapter

    /**
     * Rebuilt by setSelectedSeatView from every selected seat with a non-empty arrangeSeatId.
     * simpleShuttleCostDetailQuery does nothing while it is empty, and the address picker receives
     * it.
     */
    private var seatIdList: MutableList<String> = mutableListOf()  //座位id

    // 儿童座位IDs
    private var childSeatIds: String = ""

    // 儿童座位NAME
    private var childSeatName: String = ""

    // 儿童座位列表
    private var childSeatList: MutableList<ArrangeSectionSeat> = arrayListOf()

    /**
     * A decimal string made by setSeatAmount. It sums the seat cost items but leaves out seat_fee
     * items whose seatType is 2 and every seat_coupon_activity item. It is the amount the coupon
     * query is priced against and is also handed to the combined discount screen.
     */
    private var seatAmount: String = "0"

    // 起点围栏列表
    private val startFenceList = arrayListOf<SectionFenceBean>()

    // 终点围栏列表
    private val endFenceList = arrayListOf<SectionFenceBean>()

    // 起点默认地址
    private var startDefaultAddress: AddressBean? = null

    // 终点默认地址
    private var endDefaultAddress: AddressBean? = null

    /**
     * Decides which side of group 0 setRideReminder writes the incoming reminders into. Callers
     * set it before getRideReminderList, because the answer arrives later and carries no side of
     * its own.
     */
    private var addressReminderType = 0  // 获取顺风车提醒类型  0-出发位置提醒  1-到达位置提醒

    /**
     * Records why fences were requested, so setSectionFence can resume that action once they
     * arrive. It also tells the travel_address_cost observer which side the picked address belongs
     * to. It stays 0 only for the automatic load from setViewInfo, and in that case
     * onSectionFenceError shows no toast.
     */
    var fenceClickType = 0      //场站围栏加载后的操作类型 1、2-选择地址   3-乘车人地址页

    // 是否可点击起点
    private var isStartAddressClickable: Boolean = true

    // 是否可点击终点
    private var isEndAddressClickable: Boolean = true

    /**
     * False means a single group at index 0 that simpleOrderPrepayParams and
     * simpleShuttleCostDetailQuery fill with every selected passenger. True means the groups come
     * from the passenger address page. The multiple_passenger_address_list event turns it on; an
     * emptied group list or setChangeTicketInfo turns it off again.
     */
    var isMultipleAddress = false

    // 多地址费用详情 Fee
    private val addressOrderCostList: List<OrderCostItemBean> = arrayListOf()

    
    // 多个乘车人上车地址本地已选择的数据集合
    var passengerAddressList: MutableList<MultiplePassengerAddress> = mutableListOf()

    /**
     * The list given to passengerAddressAdapter at construction. Every refresh clears it, refills
     * it from passengerAddressList and hands it to the adapter again, so edits must be made to
     * passengerAddressList first.
     */
    @JvmField
    var passengerAddressTempList: MutableList<MultiplePassengerAddress> = mutableListOf()      //上下车地址副本（新增、编辑）

    /**
     * Parsed from scheduleDetail.exnInf in setViewInfo. It decides which sides initFixedAddress
     * fills from the park data and makes not clickable, and whether setRideReminder chains a
     * second reminder request.
     */
    private var fixedAddressType = 1 //固定地址类型，默认1（非固定地址），2（固定起点地址），3（固定终点地址），4（固定起终点地址）

    /**
     * Set from the bus_contract_sign_info event and cleared whenever setPassengerData replaces the
     * passengers. In the change params it is sent as the signed file, while originalAgreement goes
     * as the modify agreement.
     */
    @JvmField
    var changeAgreement: AgreementSignInfo? = null // 改签线路的协议

    /**
     * For a new order, a non-null value lets createBusOrder go straight to the payment choice
     * instead of opening the contract signing page. setPassengerData clears it, so any change of
     * passengers requires signing again. In the change flow it starts from the ticket's first bus
     * agreement.
     */
    @JvmField
    var originalAgreement: AgreementSignInfo? = null // 原线路协议

    
    // 用车备注
    private var remarkList: MutableList<OrderRemarkBean> = mutableListOf()

    // 订单备注
    private var remark: String = ""

    /**
     * Filled by setViewInfo only when the schedule has more than two trip parks; otherwise the
     * station layout is shown and this list stays empty.
     */
    private lateinit var stopoverAdapter: StopoverAdapter

    
    // 选中的座位服务
    private var seatActivity: ArrangeSectionActivity? = null

    /**
     * Copied from the schedule's activities in setViewInfo. initActivityData rewrites each entry's
     * integral and cashPrice for the current adult seat count, and setBestActivityData then flags
     * the chosen entry. The combined discount screen receives the list.
     */
    private var seatActivityList: MutableList<ArrangeSectionActivity> = arrayListOf<ArrangeSectionActivity>()

    /**
     * Once true, checkChangeAgreement skips the server check and calls changeTicketPrepay
     * directly. It is set when the check finds no passenger left to sign, or when a signed
     * contract comes back.
     */
    var isCheckChangeAgreement = false //是否签过改签，补票协议了

    /**
     * The amount the payment choice screen is told to charge. calculatePayPrice sets it to the
     * change difference in the change flow and to totalPrice otherwise.
     */
    private var payTotalPrice: Int = 0

    /**
     * Recomputed on every calculatePayPrice pass as the sum of the "11001" and seat_cash_activity
     * cost items. getMaxDiscountCoupon, setCouponDiscountStatus and setCombineTotalDiscount weigh
     * it against the coupon.
     */
    private var platformDiscountPrice: String = "0"

    /**
     * Platform and company discounts start out selected, so companyVo must be set before any
     * params are built, or the !! below throws.
     */
    private var isPlatformDiscountSelected: Boolean = true // 是否选中平台优惠

    // 融合之后的费用明细数据
    private val orderCostItemList: MutableList<OrderCostItemBean> = mutableListOf()

    // 座位金额列表
    private var seatCostList: MutableList<OrderCostItemBean> = arrayListOf()

    // 总价
    private var totalPrice: Int = 0

    
    // 改签座位费用
    private var changeSeatCost: ChangeSeatCostBean? = null

    // 差额
    private var differenceFee: Int = 0

    // 是否携带儿童
    private var isHasChildrenPassenger = false

    // 是否携带儿童
    private var isSelectedCarryChildren = false

    private var insuranceUnavailableType = 0                //0,无限制 1,非普通乘车人 2,证件类型 非身份证 3,携带儿童

    // 是否勾选优选拼车
    var isPreferenceMatchSelected: Boolean = false

    private var isInsuranceSelected = false                 //是否选中保险

    // 企业福利选择标识
    private var isCompanyBenefitsSelected: Boolean = false

    // 企业优惠
    private var isCompanyDiscountSelected: Boolean = true

    // 企业优惠金额
    private var companyDiscountPrice: String = "0"

    // 是否使用企业付
    private var isCompanyPaymentUsed: Boolean = false

    
    // 优惠券列表数据
    private var couponData: TravelCouponBean? = null

    
    // 选择的优惠券
    private var selectedCoupon: TravelCoupon? = null

    // 选择优惠券Id
    private var selectedCouponId: String = ""

    // 优惠券标识
    private var isCouponDiscountSelected: Boolean = true

    // 优惠券价格
    private var couponDiscountPrice: String = "0"

    // 原支付优惠券Id
    private var originalCouponId: String = ""

    // 是否重置费用计算优惠券
    private var isRestCalculateCoupon = true

    // 支付方式Id
    private var prepaymentTypeId: Int = 1

    // 电子签
    private var walletSign: String = ""

    /**
     * Part of CompanyPayScreen. It is read only while building company payment params, where
     * ArouterNavigator.encrypt turns it into a string that is then upper-cased. In the change flow
     * it is sent only when the difference fee is positive, and an empty string is sent otherwise.
     */
    override var payPwd: String = "" // 支付密码

    /**
     * Set by setCombineTotalDiscount from the selected discount strings, or copied as given from
     * the combined discount screen. It is sent as discountPrice to the payment choice screen for
     * new orders only; a change always sends "0".
     */
    private var payTotalDiscountPrice = "0"

    // 剩余座位数
    private var surplusSeatNum: Int = 0

    // 是否点击支付
    private var isPayClick: Boolean = false

    /**
     * Taken from middleOrderNum in the prepay answer, with an empty string when the answer is
     * null. intentOrderPager opens the order detail page only when it is non-empty and the screen
     * is not a change.
     */
    private var orderId: String = ""       //订单id

    // 座位匹配Dialog
    private lateinit var seatMatchingLoading: Dialog

    // 乘车人地址Adapter
    lateinit var passengerAddressAdapter: PassengerAddressAdapter2

    // 计算订单总价及各项优惠金额
    private fun calculatePayPrice() {
        // Rebuilds the merged cost list, seat items first and then address items, and sums every
        // itemAmount as an Int through Integer.valueOf. Example: seat items "3000" and "-500" plus
        // an address item "800" give totalPrice 3300.
        orderCostItemList.clear()
        totalPrice = 0
        if (seatCostList.isNotEmpty()) {
            orderCostItemList.addAll(seatCostList)
        }
        seatCostList.forEach {
            totalPrice += Integer.valueOf(it.itemAmount)
        }
        // With a coupon in use, the seat subtotal is raised to 0 when negative, before the address
        // fees are added.
        if (isCouponDiscountSelected && selectedCoupon != null) {
            totalPrice = if (totalPrice > 0) totalPrice else 0
        }
        orderCostItemList.addAll(addressOrderCostList)
        addressOrderCostList.forEach {
            totalPrice += Integer.valueOf(it.itemAmount)
        }
        // With a coupon in use, the final total is raised to 1 when it is zero or below. Example:
        // seat items summing to -200 become 0, no address fees, so the total becomes 1.
        if (isCouponDiscountSelected && selectedCoupon != null) {
            totalPrice = if (totalPrice <= 0) 1 else totalPrice
        }

        // The three discount strings are reset here and rebuilt from the merged list, so removed
        // items stop counting. Two item types add up into the platform figure; company seat
        // discount and coupon activity each have their own figure.
        platformDiscountPrice = "0"
        companyDiscountPrice = "0"
        couponDiscountPrice = "0"
        orderCostItemList.forEach {
            if (it.itemType == "11001") {
                platformDiscountPrice = DescOptionFactory.addItemAmount(it, "valueOf(...)", platformDiscountPrice)
            }
            if (it.itemType == "seat_cash_activity") {
                platformDiscountPrice = DescOptionFactory.addItemAmount(it, "valueOf(...)", platformDiscountPrice)
            }
            if (it.itemType == "company_seat_discount") {
                companyDiscountPrice = DescOptionFactory.addItemAmount(it, "valueOf(...)", companyDiscountPrice)
            }
            if (it.itemType == "seat_coupon_activity") {
                couponDiscountPrice = DescOptionFactory.addItemAmount(it, "valueOf(...)", couponDiscountPrice)
            }
        }

        // Change flow: the amount due is the server's difference fee rather than the local total.
        // While changeSeatCost is null, payTotalPrice and the price label keep their last values.
        if (this::changeTicket.isInitialized) {
            // 改签时按差额支付
            if (changeSeatCost != null) {
                payTotalPrice = changeSeatCost!!.differenceFee
                mvb.tvTotalPayPrice.text = CommonUtils.formatPrice(changeSeatCost!!.differenceFee)
                // The service charge line is hidden when the fee is 0 and shows the formatted fee
                // otherwise.
                if (changeSeatCost!!.changeServiceFee == 0) {
                    UiUtils.gone(mvb.tvServiceChargePrice)
                } else {
                    UiUtils.visible(mvb.tvServiceChargePrice)
                    mvb.tvServiceChargePrice.text =
                        "服务费 ${CommonUtils.formatAmount(changeSeatCost!!.changeServiceFee)}"
                }
                // The waivable fee line appears only for a non-zero originalChangeServiceFee. The
                // same value gates the company benefits panel in setCompanyBenefitsView.
                if (changeSeatCost!!.originalChangeServiceFee == 0) {
                    UiUtils.gone(mvb.tvChangeServicePrice)
                } else {
                    UiUtils.visible(mvb.tvChangeServicePrice)
                    mvb.tvChangeServicePrice.text =
                        "本次改签使用权益可减免手续费 ${CommonUtils.formatAmount(changeSeatCost!!.originalChangeServiceFee)}"
                }
            }
        } else {
            // New order: the amount due is the merged total worked out above.
            payTotalPrice = totalPrice
            mvb.tvTotalPayPrice.text = CommonUtils.formatPrice(totalPrice)
        }
        // These run after the prices so that the benefits panel and the discount label read the
        // discount strings just rebuilt.
        setCompanyBenefitsView()
        setCombineTotalDiscount()
    }

    private fun calculateTravelCoupon() {
        // Prices the coupons against seatAmount, so setSeatAmount must run first. originalCouponId
        // is empty for new orders and holds the ticket's coupon in the change flow. The answer
        // reaches onCouponLoaded or onCouponError.
        val request = TravelCouponRequest(scheduleDetail.arrangeSectionNo, seatAmount, originalCouponId)
        couponViewModel.calculateTravelCoupon(encode(Gson().toJson(request)))
    }

    private fun changeTicketCost() {
        // Sends the full prepay params to price the change, so contact must be set and every
        // passenger must have a seat at the same index. The answer goes to onChangeSeatCostLoaded
        // or onChangeSeatCostError.
        travelViewModel.simpleChangeSeatCost(encode(Gson().toJson(simpleOrderPrepayParams())))
    }

    fun changeTicketPrepay() {
        // A positive difference has to be paid. A ticket whose payType is 6 asks for the company
        // password; any other ticket opens the payment choice screen with company payment marked
        // unusable. A zero or negative difference is submitted at once with no payment step.
        if (differenceFee > 0) {
            if (changeTicket.payType == 6) {
                showPwdInputDialog()
            } else {
                isCompanyPaymentUsed = false
                intentPrepaymentDialog()
            }
        } else {
            simpleChangeTicketPrepay()
        }
    }

    private fun checkChangeAgreement() {
        // New orders, and changes whose agreements are already settled, go straight on. Otherwise
        // the server is asked which passengers still have to sign.
        if (!this::changeTicket.isInitialized || isCheckChangeAgreement) {
            changeTicketPrepay()
            return
        }
        // The check is keyed by the order item number of each passenger on the ticket.
        val passengerList = mutableListOf<String>()
        for (passenger in changeTicket.passengerList) {
            passengerList.add(passenger.orderItemNo)
        }
        val request = ChangeAgreementRequest(
            changeTicket.orderNo,
            scheduleDetail.arrangeNo,
            passengerList
        )
        // The loading overlay is hidden by onCheckChangeAgreementLoaded or
        // onCheckChangeAgreementError, which then decide between signing and paying.
        showLoading()
        busViewModel.checkChangeAgreement(encode(Gson().toJson(request)))
    }

    private fun checkCompanyUsePayment() {
        // Without a company there is nothing to check and isCompanyPaymentUsed keeps the false set
        // by setCompanyInfo. Otherwise the answer reaches onCompanyUseLoaded or onCompanyUseError.
        if (companyVo == null) return
        mineViewModel.checkCompanyUsePayment(
            encode(
                Gson().toJson(
                    CompanyPaymentCheckRequest(
                        5,
                        companyVo!!.id
                    )
                )
            )
        )
    }

    /**
     * True when every usable coupon is active, and also when the coupon data or its list is null
     * or empty.
     */
    private fun couponIsAllActive(): Boolean {
        couponData?.usableCoupons?.let {
            for (i in it) {
                if (!i.isActive) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * True when no usable coupon is active, and also when there are none. Together with
     * couponIsAllActive it tells getMaxDiscountCoupon whether the list mixes active and inactive
     * coupons.
     */
    private fun couponIsAllNotActive(): Boolean {
        couponData?.usableCoupons?.let {
            for (i in it) {
                if (i.isActive) {
                    return false
                }
            }
        }
        return true
    }

    //验证预约接口参数
    private fun createBusOrder() {
        // The checks run in a fixed order and the first one that fails shows its toast and ends
        // the attempt. Passenger count must equal seat count because the prepay params pair
        // passenger i with seat i.
        if (selectedPassengerList.isEmpty()) {
            showToast(this, "请选择乘车人")
            return
        } else if (contact == null) {
            showToast(this, "请选择联系人")
            return
        } else if (contact?.userName.toString().isEmpty()) {
            showToast(this, "联系人名字不能为空！")
            return
        } else if (contact?.mobile.toString().isEmpty()) {
            showToast(this, "联系人手机号不能为空！")
            return
        } else if (selectedSeatList.isEmpty()) {
            showToast(this, "请选择座位")
            return
        } else if (selectedSeatList.size != selectedPassengerList.size) {
            showToast(this, "乘车人数与座位数不符，请重新选择")
            return
        } else if (scheduleDetail.arrangeType == 20 && isAllChildren()) {
            showToast(this, "已选乘车人需有一位成人，请重新选择")
            return
        } else if (childSeatIds.isNotEmpty() && !isSelectPassengerHasChild()) {
            showToast(this, "已设置儿童座需选择儿童乘车")
            return
        } else if (this::changeTicket.isInitialized && changeTicket.isCarryChild && !isSelectedCarryChildren) {
            showDialog(
                mContext, "是否携带儿童？",
                "您改签的座位包含儿童座，请设置儿童座！",
                "不携带", "去设置",
            ) {
                if (it == 0) {
                    isSelectedCarryChildren = false
                    selectedSeatList.forEach { seatNo ->
                        seatNo.isCarryChild = false
                    }
                }
                if (it == 1) {
                    setCarryChildrenSeatDialog()
                }
            }
            return
        } else if (!isMultipleAddress && passengerAddressList[0].startAddressCost.address == null) {
            showToast(this, "请输入您的上车地址")
            return
        } else if (!isMultipleAddress && passengerAddressList[0].endAddressCost.address == null) {
            showToast(this, "请输入您的下车地址")
            return
        } else if (isMultipleAddress && selectedPassengerList.size != initAddressPassengerNum()) {
            //多地址的地址不完善
            showToast(this, "已选地址与乘车人信息不符，请完善设置")
            return
        } else if (isMultipleAddress && !isHasNotAddress()) {
            //多地址时的地址不完善
            showToast(this, "请完善乘车人地址信息")
            return
        } else {
            // Every group's chosen addresses must fall inside the start or end fences. The first
            // one outside stops the order and names the passengers of that group.
            for (passengerAddress in passengerAddressList) {
                if (passengerAddress.startAddressCost.address != null) {
                    if (!FenceUtils.isInFence(
                            startFenceList,
                            LatLng(
                                passengerAddress.startAddressCost.address!!.lat,
                                passengerAddress.startAddressCost.address!!.lng
                            )
                        )
                    ) {
                        showToast(
                            this,
                            "你选择的乘车人${initPassengerName(passengerAddress.getPassengerList())}的上车地址不在接送范围内"
                        )
                        return
                    }
                }
                if (passengerAddress.endAddressCost.address != null) {
                    if (!FenceUtils.isInFence(
                            endFenceList,
                            LatLng(
                                passengerAddress.endAddressCost.address!!.lat,
                                passengerAddress.endAddressCost.address!!.lng
                            )
                        )
                    ) {
                        showToast(
                            this,
                            "你选择的乘车人${initPassengerName(passengerAddress.getPassengerList())}的下车地址不在接送范围内"
                        )
                        return
                    }
                }
            }
        }
        // The checkbox records agreement to the service protocol. When it is unchecked, the
        // protocol dialog ticks it on acceptance and calls this method again.
        if (mVB.checkbox.isChecked) {
            if (!this::changeTicket.isInitialized) {
                // A new order without a signed contract opens the signing page. Its result comes
                // back through bus_contract_sign_info, which opens the payment choice screen.
                if (originalAgreement == null) {
                    navigate(
                        "/module_travel/bus_contract_sign",
                        mapOf(
                            Pair("formType", 1),
                            Pair("travelOrderType", 0),
                            Pair("arrangeNo", scheduleDetail.arrangeNo),
                            Pair("originalPassengerList", selectedPassengerList),
                            Pair("changePassengerList", mutableListOf<PassengerBean>()),
                            Pair("isChange", false),
                        )
                    )
                } else {
                    intentPrepaymentDialog()
                }
            } else {
                // A change paid with payType 6 can only go ahead when the company payment check
                // reported an available account.
                if (changeTicket.payType == 6 && !isCompanyPaymentUsed) {
                    showToast(this, "企业支付不可用")
                } else {
                    var changeFee = 0
                    changeSeatCost?.let {
                        changeFee = it.changeServiceFee
                    }
                    // A non-zero change service fee needs explicit confirmation, showing the rate
                    // and the fee. Only a result of 1 continues to checkChangeAgreement; any other
                    // result abandons the attempt.
                    if (changeFee != 0) {
                        val changeRate = changeSeatCost!!.changeServiceCalRate
                        showDialog(
                            mContext,
                            null,
                            "<p>乘客您好，本次改签为额外有偿改签，将按优惠后总座位费的${changeRate}%收取<font color= \"#FF7307\">" +
                                    "${CommonUtils.formatPrice(changeSeatCost!!.changeServiceFee)}" +
                                    "</font>元的服务费，请确定是否改签？</p>",
                            null, null,
                            1,
                        ) {
                            if (it == 1) {
                                checkChangeAgreement()
                            }
                        }
                    } else {
                        checkChangeAgreement()
                    }
                }
            }
        } else {
            showTravelProtocolTipsDialog()
        }
    }

    private fun executeOrderPay(orderPaymentType: OrderPaymentType) {
        // Called with the method picked on the payment choice screen. Its id and wallet signature
        // are stored so that the prepay params and onPrepayLoaded use the same choice.
        prepaymentTypeId = orderPaymentType.paymentTypeId
        walletSign = orderPaymentType.walletSign
        // Id 6 reads companyVo with !!. When the company's isReset is 0 the user is asked to set a
        // password first; otherwise the password dialog opens, and its check result arrives at
        // onCompanyPayPwdChecked.
        if (prepaymentTypeId == 6) {
            if (companyVo!!.isReset == 0) {
                showPaymentNotPwdDialog()
            } else {
                showPwdInputDialog()
            }
        } else {
            // Every other id is submitted at once, to the change or the new-order endpoint
            // depending on the mode.
            if (this::changeTicket.isInitialized) {
                simpleChangeTicketPrepay()
            } else {
                simpleOrderPrepay()
            }
        }
    }

    private fun getChangeTicketInsuranceStatus(): Boolean {
        // True when at least one passenger with userType 1 had effective insurance on the original
        // ticket, which drives the insurance tick shown in the change flow.
        for (passenger in selectedPassengerList) {
            if (passenger.riskIsEffective && passenger.userType == 1) {
                return true
            }
        }
        return false
    }

    private fun getChangeTicketSelectedCoupon(): TravelCoupon? {
        // Returns the usable coupon whose id equals the ticket's original coupon id, or null when
        // that coupon is no longer usable or the list is missing.
        couponData?.usableCoupons?.let {
            for (item in it) {
                if (item.couponId == originalCouponId) {
                    return item
                }
            }
        }
        return null
    }

    private fun getContacts(): PassengerBean? {
        // Picks the first passenger with userType 1 as contact, or the first passenger when none
        // has that type. Example: [child A, adult B, adult C] gives B. Its only caller passes a
        // non-empty list, since an empty one would fail on index 0.
        var isHasChild = false
        for (passenger in selectedPassengerList) {
            if (passenger.userType == 1) {
                isHasChild = true
            }
        }
        return if (isHasChild) {
            var contactsName: PassengerBean? = null
            for (passenger in selectedPassengerList) {
                if (passenger.userType == 1) {
                    contactsName = passenger
                    break
                }
            }
            contactsName
        } else {
            selectedPassengerList[0]
        }
    }

    /**
     * Chooses the default coupon. No data or an empty list gives null, and a single coupon is
     * taken as it is. When the coupons are all active or all inactive, the largest deductionPrice
     * wins, and the first one wins a tie.
     */
    private fun getMaxDiscountCoupon(): TravelCoupon? {
        var maxDiscountPriceCoupon: TravelCoupon? = null
        var maxSimpleCoupon: TravelCoupon? = null
        if (couponData == null || couponData!!.usableCoupons.isEmpty()) {
            return null
        }
        if (couponData!!.usableCoupons.size == 1) {
            return couponData!!.usableCoupons[0]
        } else if (couponData!!.usableCoupons.size > 1) {
            // In a mixed list two candidates are tracked: the best active coupon, and the best
            // coupon of either kind.
            if (!couponIsAllActive() && !couponIsAllNotActive()) {
                val combinationDiscountPrice = CommonUtils.addPrice(
                    platformDiscountPrice,
                    companyDiscountPrice
                ).toDouble()
                couponData?.usableCoupons?.let {
                    for (coupon in it) {
                        if (coupon.isActive) {
                            if (maxDiscountPriceCoupon == null) {
                                maxDiscountPriceCoupon = coupon
                            }
                            if (maxDiscountPriceCoupon!!.deductionPrice < coupon.deductionPrice) {
                                maxDiscountPriceCoupon = coupon
                            }
                        }
                        if (maxSimpleCoupon == null) {
                            maxSimpleCoupon = coupon
                        }
                        if (maxSimpleCoupon!!.deductionPrice < coupon.deductionPrice) {
                            maxSimpleCoupon = coupon
                        }
                    }
                }
                // An active coupon adds to the platform and company discounts, while the other
                // kind replaces them. Example: best active 10 plus discounts 5 gives 15; the best
                // overall is 20, so 15 < 20 and the overall coupon is returned. In a mixed list
                // maxDiscountPriceCoupon is always set, since at least one coupon is active.
                if (maxDiscountPriceCoupon!!.deductionPrice + combinationDiscountPrice < maxSimpleCoupon!!.deductionPrice) {
                    return maxSimpleCoupon
                }
                return maxDiscountPriceCoupon
            } else {
                couponData?.usableCoupons?.let {
                    for (coupon in it) {
                        if (maxDiscountPriceCoupon == null) {
                            maxDiscountPriceCoupon = coupon
                        }
                        if (maxDiscountPriceCoupon!!.deductionPrice < coupon.deductionPrice) {
                            maxDiscountPriceCoupon = coupon
                        }
                    }
                }
            }
            return maxDiscountPriceCoupon
        }
        return maxDiscountPriceCoupon
    }

    /**
     * 获取上下车点提醒列表
     */
    private fun getRideReminderList(isStart: Boolean, address: AddressBean) {
        // The picked coordinates are converted by CoordinateConverter before being sent. isStart
        // chooses between the start and end station ids. The answer goes to setRideReminder, which
        // relies on addressReminderType being set beforehand.
        val convertedCoordinate = CoordinateConverter.convertCoordinate(address.lat, address.lng)
        val lat = convertedCoordinate.first
        val lng = convertedCoordinate.second

        val startStationId = if (isStart) scheduleDetail.startStationId else scheduleDetail.endStationId

        val reminderQueryRequest =
            ReminderQueryRequest(
                startStationId,
                scheduleDetail.lineId,
                PointXY(lat, lng),
                isStart //上下车类型 true上车 false下车
            )
        val json = Gson().toJson(reminderQueryRequest)
        travelViewModel.getRideReminderList(RequestEncoder.encode(json))
    }

    /**
     * 获取班次说明
     */
    private fun getScheduleExplain(){
        // Asked for after every schedule load. The answer opens the explain dialog, then the
        // transfer tips dialog, and in the change flow finally the automatic seat matching.
        travelViewModel.getScheduleExplain(20)
    }

    /**
     * 获取已选择优惠券信息
     */
    private fun getSelectedCoupon(): TravelCoupon? {
        // Only setTravelCombineDiscount sets selectedCouponId. While it is empty, or names a
        // coupon that is no longer usable, this returns null and the caller falls back to
        // getMaxDiscountCoupon.
        if (selectedCouponId.isNotEmpty()) {
            couponData?.usableCoupons?.forEach {
                if (it.couponId == selectedCouponId) {
                    return it
                }
            }
        }
        return null
    }

    /**
     * 跳转订单页
     */
    fun goToOrderPager() {
        // After a change the loading overlay stays for 1000 ms before the screen leaves; a new
        // order leaves at once.
        if (this::changeTicket.isInitialized) { //二次购票支付
            showLoading()
            Handler(Looper.getMainLooper()).postDelayed({
                hideLoading()
                intentOrderPager()
            }, 1000)
        } else {
            intentOrderPager()
        }
    }

    /**
     * 初始化活动数据
     */
    private fun initActivityData() {
        // Only seats not flagged isChildSeat count as adults. For activity type "11" the points
        // used are the points needed for all adults, capped by the user's points; for other types
        // cashPrice is the activity value times adults and no points are used. Example: value 5.0
        // and 3 adults give cashPrice 15.0.
        val adultCount = selectedSeatList.count { !it.isChildSeat } //成人数量

        seatActivityList.forEach {
            if (it.activityTypeCode == "11") { //积分活动
                // Example: activity value 100 and 2 adults need 200; a user holding 500 uses 200,
                // and a user holding 150 uses all 150. toInt throws if the value string is not a
                // whole number.
                if (UserCache.integral() > ((it.activityItemValue.toInt() * adultCount))) { //积分大于活动所需积分
                    it.integral = (it.activityItemValue.toInt() * adultCount)
                } else {
                    it.integral = UserCache.integral()
                }
            } else { //其他活动
                it.integral = 0
                it.cashPrice = it.activityItemValue.toDouble() * adultCount
            }
        }
        // The best activity is picked again after every recount, because the amounts depend on the
        // adult count.
        setBestActivityData()
    }

    private fun initAdapter() {
        //经停站
        stopoverAdapter = StopoverAdapter()
        // The stopover list scrolls horizontally; setViewInfo fills it.
        mVB.ilSectionView.rvStopover.layoutManager = LinearLayoutManager(
            mContext,
            RecyclerView.HORIZONTAL,
            false
        )
        mVB.ilSectionView.rvStopover.adapter = stopoverAdapter

        //已选座位
        selectSeatAdapter = SelectedSeatAdapter(0, R.layout.travel_adapter_car_share_selected_seat)
        // Tapping any selected seat runs the same seat selection flow as the preference button.
        selectSeatAdapter.setOnItemClickListener { _, _, _ ->
            selectedCarSelectedSeat()
        }
        mVB.rvSelectedSeat.layoutManager = FlexboxLayoutManager(
            mContext,
            FlexDirection.ROW,
            FlexWrap.WRAP
        )
        mVB.rvSelectedSeat.adapter = selectSeatAdapter

        //乘车人
        passengerAdapter = SelectedPassengerAdapter2()
        passengerAdapter.addChildClickViewIds(R.id.ivDelete) //监听删除乘车人
        // Deleting a passenger is ignored in the change flow. Otherwise the passenger leaves both
        // the list and the adapter at the same position; then insurance is re-judged, the
        // passenger's address group is dropped, and the seats are redone.
        passengerAdapter.setOnItemChildClickListener { adapter, _, position ->
            if (this::changeTicket.isInitialized) return@setOnItemChildClickListener //二次购票不能调整行程信息
            val item = adapter.getItem(position) as PassengerBean //获取当前乘车人信息
            selectedPassengerList.removeAt(position) //将乘车人从已选择列表移除
            adapter.removeAt(position) //将乘车人从适配器中移除

            judgmentInsuranceData() //判断保险数据
            initPassengerAddressData(item)
            setDeletePassengerNextData() //设置删除乘车人后的数据
        }
        mVB.rvPassenger.layoutManager = LinearLayoutManager(mContext)
        mVB.rvPassenger.adapter = passengerAdapter

        //乘车人地址
        passengerAddressAdapter = PassengerAddressAdapter2(0, passengerAddressTempList)
        // Both address rows open the picker for group 0, whatever row was tapped, because
        // selectTravelAddress reads index 0. The tips icon shows the tapped group's reminders.
        passengerAddressAdapter.addChildClickViewIds(R.id.llStartAddress, R.id.llEndAddress, R.id.ivAddressTips)
        passengerAddressAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.llStartAddress -> selectStartAddress()

                R.id.llEndAddress -> selectEndAddress()

                R.id.ivAddressTips ->{
                    val item = adapter.getItem(position) as MultiplePassengerAddress
                    AddressTipsDialog.show(mContext,item)
                }
            }
        }
        mVB.rvPassengerAddress.layoutManager = LinearLayoutManager(mContext)
        mVB.rvPassengerAddress.adapter = passengerAddressAdapter
    }

    /**
     * 统计各地址下的乘车人数量
     */
    private fun initAddressPassengerNum(): Int {
        // Counts passengers across all groups. It is compared with the number of selected
        // passengers in createBusOrder and with the number of seats before the address cost query.
        var passengerNum = 0
        passengerAddressList.forEach {
            passengerNum += it.getPassengerList().size
        }
        return passengerNum
    }

    /**
     * 跳转签订改签协议
     */
    private fun initCheckChangeAgreement(it: CheckChangeAgreementBean) {
        // When neither list has passengers, nothing needs signing, so the change is marked checked
        // and goes to prepay. Otherwise the listed passengers go to the signing page with masked
        // id and phone values, and the signed result returns through bus_contract_sign_info.
        if(it.originalAgreementPassengers.isEmpty() && it.changeAgreementPassengers.isEmpty()){
            //不需要再签订合同,直接去往支付页面
            isCheckChangeAgreement = true
            changeTicketPrepay()
        }else{
            //原协议乘车人
            val originalPassengerList = mutableListOf<PassengerBean>()
            it.originalAgreementPassengers.forEach { passenger ->
                originalPassengerList.add(
                    PassengerBean(
                        userName = passenger.passengerName,
                        idCardType = 1,
                        hideIdCard = CommonUtils.maskIdCard(passenger.cardNum),
                        hideMobile = CommonUtils.maskPhone(passenger.mobile),
                        idCard = passenger.cardNum,
                        mobile = passenger.mobile,
                    )
                )
            }

            //改签协议乘车人
            val changePassengerList = mutableListOf<PassengerBean>()
            it.changeAgreementPassengers.forEach { passenger ->
                changePassengerList.add(
                    PassengerBean(
                        userName = passenger.passengerName,
                        idCardType = 1,
                        hideIdCard = CommonUtils.maskIdCard(passenger.cardNum),
                        hideMobile = CommonUtils.maskPhone(passenger.mobile),
                        idCard = passenger.cardNum,
                        mobile = passenger.mobile,
                    )
                )
            }

            ArouterNavigator.navigate(this,
                "/module_travel/bus_contract_sign", mapOf(
                    "formType" to 1,
                    "travelOrderType" to 0,
                    "arrangeNo" to scheduleDetail.arrangeNo,
                    "originalPassengerList" to originalPassengerList,
                    "changePassengerList" to changePassengerList,
                    "orderNo" to changeTicket.orderNo,
                    "isChange" to true
                )
            )
        }
    }

    /**
     * 初始化单位支付密码错误提示框
     */
    private fun initCompanyPayPwsDialog(msg: String) {
        // A message containing the wrong-password phrase offers two buttons: 1 opens the company
        // forgot-password page, and anything else reopens the password input. Any other message
        // gets a single acknowledge button.
        if(msg.contains("密码输入错误")){
            UiUtils.showDialog(mContext, null, msg, "重新输入", "忘记密码", 0
            ) {
                if(it == 1){
                    ArouterNavigator.navigate(
                        this,
                        "/module_home/company_forgot_pay_password",
                    )
                }else{
                    showPwdInputDialog()
                }
            }
        }else{
            UiUtils.showDialog(mContext, null, msg, "", "知道了", 0)
        }
    }

    /**
     * 初始化固定地址
     */
    private fun initFixedAddress() {
        // Fills the fixed sides of group 0 from the schedule's park data, then refreshes the
        // adapter so the fixed address shows at once.
        when (fixedAddressType) {
            2 -> initFixedStartAddress() //初始化固定起点地址
            3 -> initFixedEndAddress()  //初始化固定终点地址
            4 -> {
                initFixedStartAddress() //初始化固定起点地址
                initFixedEndAddress()  //初始化固定终点地址
            }
        }

        passengerAddressTempList.clear()
        passengerAddressTempList.addAll(passengerAddressList)
        passengerAddressAdapter.setList(passengerAddressTempList)

        // Reminders are requested only for fixed sides. For type 4 only the start request is sent
        // here; setRideReminder sends the end request once the start answer arrives, since both
        // requests share addressReminderType.
        when (fixedAddressType) {
            2 -> { //固定起点地址
                addressReminderType = 0
                getRideReminderList(true, startDefaultAddress!!) //获取上车点提醒
            }

            3 -> { //固定终点地址
                addressReminderType = 1
                getRideReminderList(false, endDefaultAddress!!) //获取下车点提醒
            }

            4 -> { //固定起点地址和终点地址
                addressReminderType = 0
                getRideReminderList(true, startDefaultAddress!!) //获取上车点提醒
            }
        }
    }

    /**
     * 初始化固定终点地址
     */
    private fun initFixedEndAddress() {
        // The end park position is stored as JSON, which is parsed into a ParkPoint whose bd09ll
        // pair supplies the coordinates.
        if (!this::scheduleDetail.isInitialized) return

        val parkPoint = Gson().fromJson<ParkPoint>(
            scheduleDetail.arrangeLineSectionVO.endParkPointXy,
            ParkPoint::class.java
        )
        val name = scheduleDetail.arrangeLineSectionVO.endParkName
        val provinceName = scheduleDetail.arrangeLineSectionVO.endParkProvinceName
        val cityName = scheduleDetail.arrangeLineSectionVO.endParkCityName
        val countyName = scheduleDetail.arrangeLineSectionVO.endParkDistrictName
        // The displayed address is built by CommonUtils.joinAddress from the park address and the
        // province name.
        val address = CommonUtils.joinAddress(scheduleDetail.arrangeLineSectionVO.endParkAddress, scheduleDetail.arrangeLineSectionVO.endParkProvinceName)
        val lat = parkPoint.bd09ll.lat
        val lng = parkPoint.bd09ll.lng

        endDefaultAddress = AddressBean(
            province = provinceName,
            city = cityName,
            district = countyName,
            business = name,
            address = address,
            lat = lat,
            lng = lng
        )
        // A fixed end locks that side: selectEndAddress returns at once, and the address edit
        // buttons stay disabled when the start is locked too.
        isEndAddressClickable = false
        passengerAddressList[0].endAddressCost.address = endDefaultAddress
        passengerAddressList[0].itemType = 0
    }

    /**
     * 设置固定起点地址
     */
    private fun initFixedStartAddress() {
        // Same steps as the fixed end, for the boarding park.
        if (this::scheduleDetail.isInitialized) {
            val json = Gson()
            // The positional AddressBean call below puts startCityCode, which holds the district
            // name, in the third location slot.
            val pt = json.fromJson(
                scheduleDetail.arrangeLineSectionVO.startParkPointXy,
                ParkPoint::class.java
            )
            val startName = scheduleDetail.arrangeLineSectionVO.startParkName
            val startProvinceName =
                scheduleDetail.arrangeLineSectionVO.startParkProvinceName
            val startCityName = scheduleDetail.arrangeLineSectionVO.startParkCityName
            val startCityCode =
                scheduleDetail.arrangeLineSectionVO.startParkDistrictName
            val startAddress = scheduleDetail.arrangeLineSectionVO.startParkAddress
            val allStartAddress = CommonUtils.joinAddress (startAddress,
                    scheduleDetail.arrangeLineSectionVO.startParkProvinceName )
            startDefaultAddress = AddressBean(
                "",
                "",
                "",
                "",
                "",
                startProvinceName,
                startCityName,
                startCityCode,
                "",
                startName,
                allStartAddress,
                pt.bd09ll.lat,
                pt.bd09ll.lng,
                0,0,
                "",
                "",
                "",
                "",
                true,
                false
            )
            // Locking the start makes selectStartAddress return at once, and setChangeTicketInfo
            // then uses this default instead of the ticket's pickup address.
            isStartAddressClickable = false
            passengerAddressList[0].startAddressCost.address = startDefaultAddress
            passengerAddressList[0].itemType = 0
        }
    }

    /**
     * 设置智能匹配的地址与坐席
     */
    private fun initIntelligentMatchingSeat() {
        // The loading dialog stays up for 1000 ms before the matcher runs. seatMatchingLoading is
        // lateinit and is created in initView, so this must not run earlier.
        seatMatchingLoading.show()
        Handler(Looper.getMainLooper()).postDelayed({
            seatMatchingLoading.dismiss()
            setIntelligentMatchingSeatData()
        }, 1000)
    }

    /**
     * 同步勾选框状态
     */
    private fun syncCheckBoxState(binding: TravelActivityCarShareScheduleDetailBinding, checked: Boolean) {
        binding.checkbox.isChecked = checked
    }

    /**
     * 班次详情加载成功
     */
    private fun onScheduleDetailLoaded(scheduleDetail: ScheduleDetailBean){
        // The schedule is stored before anything else because setViewInfo and the explain chain
        // read it. A retry from the status layout calls initData again, and everything here runs
        // again.
        this.scheduleDetail = scheduleDetail
        // 获取数据
        getScheduleExplain()
        // 设置数据
        setViewInfo()
        mVB.statusLayout.showContent()
    }

    private fun onScheduleDetailError(bean: ErrorBean) {
        // The error message replaces the content, and the status layout's retry calls initData.
        mVB.statusLayout.showError(bean.errorMsg)
    }

    private fun onTravelExplainLoaded(list: List<ExplainBean>?) {
        // Both explain handlers end in showTravelExplainDialog; the error passes an empty list, so
        // the flow still goes on to the transfer dialog.
        showTravelExplainDialog(list!!)
    }

    private fun onTravelExplainError(bean: ErrorBean) {
        showTravelExplainDialog(ArrayList())
    }

    /**
     * 获取分路段围栏
     */
    private fun onSectionFenceLoaded(itemDetail: List<SectionFenceBean>?){
        // Hides the loading overlay that the start, end or edit click showed before requesting
        // fences.
        hideLoading()
        setSectionFence(itemDetail!!.toMutableList())
    }

    private fun onSectionFenceError(bean: ErrorBean) {
        // The automatic load from setViewInfo shows no overlay and keeps fenceClickType 0, so its
        // failure stays silent.
        hideLoading()
        // 仅在非自动查询时提示错误
        if (fenceClickType != 0) {
            UiUtils.showToast(this, bean.errorMsg)
        }
    }

    /**
     * 座位费用加载成功
     */
    private fun onSeatCostLoaded(list: List<OrderCostItemBean>?) {
        // The new seat items replace the old ones before the total is recomputed. Only when
        // isRestCalculateCoupon is set are the coupons recalculated; setCouponDiscountStatus
        // clears that flag and asks for seat cost again, so the loop stops after one round. The
        // address cost query follows every time.
        hideLoading()
        seatCostList = list!!.toMutableList()
        calculatePayPrice()
        if (isRestCalculateCoupon) {
            setSeatAmount()
        }
        simpleShuttleCostDetailQuery()
    }

    private fun onSeatCostError(bean: ErrorBean) {
        hideLoading()
        UiUtils.showToast(this, bean.errorMsg)
    }

    /**
     * 地址差价加载成功
     */
    private fun onAddressCostLoaded(list: List<OrderCostItemBean>?) {
        (addressOrderCostList as MutableList).clear()
        (addressOrderCostList as MutableList).addAll(list!!)
        // The list is declared read-only, so it is cast to replace its contents. A change prices
        // the whole change through changeTicketCost, whose answer runs calculatePayPrice;
        // otherwise the total is recomputed directly.
        if (this::changeTicket.isInitialized && changeTicket.isChange) {
            changeTicketCost()
        } else {
            calculatePayPrice()
        }
    }

    private fun onAddressCostError(bean: ErrorBean) {
        UiUtils.showToast(this, bean.errorMsg)
    }

    /**
     * 改签差价加载成功
     */
    private fun onChangeSeatCostLoaded(changeSeatCost: ChangeSeatCostBean?) {
        // Stores the change cost and its difference fee, which decide both the amount due and the
        // payment path in changeTicketPrepay.
        this.changeSeatCost = changeSeatCost
        differenceFee = changeSeatCost!!.differenceFee
        calculatePayPrice()
    }

    private fun onChangeSeatCostError(bean: ErrorBean) {
        // The cost is dropped, so the params send changeType 0 and a difference fee of 0. Code
        // -200000 leads to the supplement order dialog; 600001 shows a confirm that closes the
        // screen on 1; anything else is a toast.
        changeSeatCost = null
        differenceFee = 0
        when (bean.errorCode) {
            -200000 -> initSupplementOrderDialog(bean.errorMsg)
            600001 -> UiUtils.showConfirmDialog(mContext, null, bean.errorMsg, "") { result ->
                if (result == 1) {
                    finish()
                }
            }
            else -> UiUtils.showToast(this, bean.errorMsg)
        }
    }

    /**
     * 补单信息加载成功，跳转补单页面
     */
    private fun onSupplementOrderLoaded(bean: SupplementOrderBean) {
        // An unknown supplementType ends quietly after hiding the overlay; a known one opens the
        // matching supplement detail page.
        hideLoading()
        val supplementType = SupplementType.getSupplementType(bean.supplementType) ?: return
        ArouterNavigator.navigateToSupplementDetail(mContext, supplementType, bean.supplementNo)
    }

    private fun onSupplementOrderError(bean: ErrorBean) {
        hideLoading()
        UiUtils.showToast(this, bean.errorMsg)
    }

    private fun onRideReminderLoaded(list: List<TravelReminder>?) {
        // Reminders are written into group 0 on the side given by addressReminderType; an error
        // writes an empty list, so stale reminders disappear.
        setRideReminder(list!!.toMutableList())
    }

    private fun onRideReminderError(bean: ErrorBean) {
        setRideReminder(ArrayList())
    }

    /**
     * 是否可用公司支付
     */
    private fun onCompanyUseLoaded(bean: CheckCompanyUseBean) {
        // Company payment counts as usable when either the corporate account or the credit account
        // is available.
        isCompanyPaymentUsed = bean.corporateAccountDto.availability
                || bean.corporateCreditAccountDto.availability
    }

    private fun onCompanyUseError(bean: ErrorBean) {
        isCompanyPaymentUsed = false
    }

    /**
     * 公司支付密码校验结果
     */
    private fun onCompanyPayPwdChecked(bean: ErrorBean) {
        // errorCode 0 means the password was accepted, so the matching prepay is submitted; any
        // other code shows the retry or acknowledge dialog.
        hideLoading()
        if (bean.errorCode == 0) {
            if (this::changeTicket.isInitialized) {
                simpleChangeTicketPrepay()
            } else {
                simpleOrderPrepay()
            }
        } else {
            initCompanyPayPwsDialog(bean.errorMsg)
        }
    }

    private fun onCouponLoaded(couponData: TravelCouponBean?) {
        // The coupon data may be null, and onCouponError sets it to null; in both cases
        // getMaxDiscountCoupon returns null, so no coupon is applied.
        this.couponData = couponData
        setCouponUsedStatus()
    }

    private fun onCouponError(bean: ErrorBean) {
        couponData = null
        setCouponUsedStatus()
    }

    /**
     * 预约下单成功，按支付方式处理
     */
    private fun onPrepayLoaded(bean: OrderPrePayBean?) {
        // The branch follows the prepaymentTypeId stored by executeOrderPay, setChangeTicketInfo
        // or setCompanyInfo, not anything in the answer.
        hideLoading()
        orderId = bean?.middleOrderNum ?: ""
        when (prepaymentTypeId) {
            1 -> {
                // For id 1 an answer without prePay needs no further payment, so the screen
                // reports success. Otherwise payment is started and isPayClick lets onResume move
                // to the order page when the user comes back.
                if (bean?.prePay == null) {
                    if (this::changeTicket.isInitialized) {
                        UiUtils.showToast(this, "改签成功")
                    } else {
                        UiUtils.showToast(this, "预约成功")
                    }
                    goToOrderPager()
                } else {
                    PayConfig.payScene = 0
                    PayUtils.startPay(bean, mContext)
                    isPayClick = true
                }
            }
            2 -> {
                // For id 2 a codeUrl is opened in a viewing app and isPayClick set; an answer
                // without a codeUrl goes straight to the order page.
                if (bean?.codeUrl == null) {
                    goToOrderPager()
                } else {
                    val codeUrl = bean.codeUrl
                    if (!codeUrl.isNullOrEmpty()) {
                        mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(codeUrl)))
                    }
                    isPayClick = true
                }
            }
            // For id 6 the payment already happened during the prepay, so success is reported
            // directly.
            6 -> {
                if (this::changeTicket.isInitialized) {
                    UiUtils.showToast(this, "改签成功")
                } else {
                    UiUtils.showToast(this, "预约成功")
                }
                goToOrderPager()
            }
            else -> {
                // For any other id only payStatus TRADE_SUCCESS counts as success; otherwise the
                // errMsg is shown as a toast.
                if (bean?.prePay?.payStatus == "TRADE_SUCCESS") {
                    goToOrderPager()
                } else {
                    UiUtils.showToast(this, bean?.prePay?.errMsg.toString())
                }
            }
        }
    }

    private fun onPrepayError(bean: ErrorBean) {
        hideLoading()
        // Code 4000022 opens the repeat-order dialog instead of a toast.
        if (bean.errorCode == 4000022) {
            initRepeatOrderTipsDialog(bean.errorMsg)
        } else {
            UiUtils.showToast(this, bean.errorMsg)
        }
    }

    private fun onCheckChangeAgreementLoaded(bean: CheckChangeAgreementBean?) {
        hideLoading()
        // The result decides between signing again and going on to pay.
        initCheckChangeAgreement(bean!!)
    }

    private fun onCheckChangeAgreementError(bean: ErrorBean) {
        hideLoading()
        UiUtils.showToast(this, bean.errorMsg)
    }

    /**
     * 移除乘车人对应的多地址数据
     */
    private fun initPassengerAddressData(item: PassengerBean) {
        // In multi-address mode the group holding the deleted passenger is removed whole, so the
        // other passengers of that group lose their addresses. If several groups match, the last
        // one is removed. Example: groups [A, B] and [C]; deleting A removes the first group and
        // leaves B without an address.
        if (isMultipleAddress && passengerAddressList.isNotEmpty()) {
            var spliceIndex = -1
            passengerAddressList.forEachIndexed { index, it ->
                it.getPassengerList().forEach {
                    if (item.contactId == it.contactId) {
                        spliceIndex = index
                    }
                }
            }
            if (spliceIndex != -1) {
                passengerAddressList.removeAt(spliceIndex)
            }
            initPassengerAddressTempData()
            // 无数据关闭多址模式
            if (passengerAddressList.isEmpty()) {
                isMultipleAddress = false
                setDefaultAddressData()
                UiUtils.hide(mVB.tvAddPassengerAddress)
                UiUtils.hide(mVB.tvEditPassengerAddress)
            }
        }
        initPassengerAddressState()
    }

    /**
     * 乘坐人地址隐藏控制
     */
    fun initPassengerAddressState() {
        // Single mode offers "add" only with more than one passenger. Multi mode with more than
        // one passenger shows "edit" when groups exist and "add" when none do.
        if (!isMultipleAddress) {
            if (selectedPassengerList.size > 1) {
                UiUtils.show(mVB.tvAddPassengerAddress)
                UiUtils.hide(mVB.tvEditPassengerAddress)
            } else {
                UiUtils.hide(mVB.tvAddPassengerAddress)
                UiUtils.hide(mVB.tvEditPassengerAddress)
            }
        } else {
            if (selectedPassengerList.size > 1) {
                if (passengerAddressList.isNotEmpty()) {
                    UiUtils.hide(mVB.tvAddPassengerAddress)
                    UiUtils.show(mVB.tvEditPassengerAddress)

                } else {
                    UiUtils.show(mVB.tvAddPassengerAddress)
                    UiUtils.hide(mVB.tvEditPassengerAddress)
                }
                // The multi-address tip stays visible until its close button stores show_state as
                // false.
                if (KeyValueStore.kv.decodeBool("show_state",true)){
                    UiUtils.show(mVB.llMultipleAddressTips)
                }
            } else {
                UiUtils.hide(mVB.tvAddPassengerAddress)
                UiUtils.hide(mVB.tvEditPassengerAddress)
                UiUtils.hide(mVB.tvEditPassengerAddress)
                UiUtils.hide(mVB.llMultipleAddressTips)
            }
        }
    }

    //拼接乘车人姓名
    private fun initPassengerName(passengerNames: List<PassengerBean>): String {
        // Each name is followed by a space. Example: A and B give "A B ".
        var passengerName = ""
        for (p in passengerNames) {
            passengerName = StringBuilder().append(passengerName).append(p.userName).append(" ")
                .toString()
        }
        return passengerName
    }

    //重复下单提示弹框
    private fun initRepeatOrderTipsDialog(msg: String) {
        // Pay id 6 only informs the user. For other ids, confirming a message that contains the
        // repeat-order phrase goes to the order page.
        if (prepaymentTypeId == 6) {
            showDialog(
                context = mContext,
                msg = msg,
                confirmText = ""
            )
        } else {
            showDialog(
                context = mContext,
                msg = msg,
                confirmText = "",
                callback = { type ->
                    if (type == 1 && msg.contains("重复下单")) {
                        goToOrderPager()
                    }
                })
        }

    }

    //弹框-加载中
    private fun initSeatMatchingDialog() {
        // Built once in initView and reused by every automatic seat match.
        seatMatchingLoading = UiUtils.createDialog(mContext)
        val dialogView = TravelDialogSeatMatchingLoadingBinding.inflate(
            seatMatchingLoading.layoutInflater
        )
        seatMatchingLoading.setContentView(dialogView.root)
    }

    //请求可用地址围栏
    private fun initSectionFence() {
        // The answer reaches onSectionFenceLoaded, and setSectionFence then resumes whatever
        // fenceClickType records.
        travelViewModel.run {
            getSectionFence(scheduleDetail.arrangeSectionNo)
        }
    }

    //补单提示弹窗
    private fun initSupplementOrderDialog(msg: String) {
        // Only result 1 queries the supplement order, whose answer opens the supplement page
        // through onSupplementOrderLoaded.
        showDialog(
            context = mContext,
            msg = msg,
            confirmText = "知道了",
            cancelText = "去处理",
            callback = { type ->
                if (type == 1) {
                    // changeTicket is only reached through this dialog, so changeTicket must
                    // already be set when it is shown.
                    showLoading()
                    travelViewModel.travelQuerySupplementOrder(
                        RequestEncoder.encode(Gson().toJson(OrderNoRequest(changeTicket.orderNo)))
                    )
                }
            }
        )
    }

    fun intentPrepaymentDialog() {
        // The chosen method comes back to onActivityResult under request code 10001 as the extra
        // "orderPayType". A change sends a discount of "0" and marks the digital wallet unusable.
        ArouterNavigator.navigateForResult(this,
            path = "/module_travel/order_payment",
            params = mapOf(
                //需支付费用
                "totalPrice" to CommonUtils.formatPrice(payTotalPrice),
                "discountPrice" to if (this::changeTicket.isInitialized) "0" else payTotalDiscountPrice,
                "isBuyInsurance" to isInsuranceSelected,
                "isCompanyPaymentUsable" to isCompanyPaymentUsed,
                "isDigitalWalletUsable" to (!this::changeTicket.isInitialized)
            ),
            requestCode = 10001
        )
    }

    //已选全部活动 最优
    private fun isActivityAllSelect(): Boolean {
        // True also for an empty activity list, in which case setBestActivityData's last pass has
        // nothing to change.
        var isAllSelect = true
        for (seat in seatActivityList) {
            if (!seat.isSelected) {
                isAllSelect = false
            }
        }
        return isAllSelect
    }

    //乘车人是否全部为儿童
    private fun isAllChildren(): Boolean {
        // True when no passenger has userType 1, which includes an empty list.
        for (passenger in selectedPassengerList) {
            if (passenger.userType == 1) {
                return false
            }
        }
        return true
    }

    //是否携带儿童
    private fun isCarryChildren(): Boolean {
        // True when any selected seat is flagged isCarryChild.
        var isCarryChildren = false
        for (seat in selectedSeatList) {
            if (seat.isCarryChild) {
                isCarryChildren = true
            }
        }
        return isCarryChildren
    }

    //乘车人中是否有儿童
    private fun isHasChildrenPassenger(): Boolean {
        // True when any passenger's userType is not 1; the result is cached in
        // isHasChildrenPassenger for the seat matcher.
        for (passenger in selectedPassengerList) {
            if (passenger.userType != 1) {
                return true
            }
        }
        return false
    }

    //获取保险限制
    fun judgmentInsuranceData() {
        // A change ticket that already has a change keeps its insurance state. Otherwise the
        // checks go in this order: carried child (3), any passenger whose userType is not 1 (1), a
        // userType 1 passenger whose idCardType is not 1 (2), else 0.
        if (this::changeTicket.isInitialized && changeTicket.isChange) { //变更订单无需选择保险
            return
        }
        //携带儿童保险失效
        if (isCarryChildren()) {
            insuranceUnavailableType = 3
            setInsuranceSelectedStatus()
            return
        }

        //非普通乘车人保险失效
        for (passenger in selectedPassengerList) {
            if (passenger.userType != 1) {
                insuranceUnavailableType = 1
                setInsuranceSelectedStatus()
                return
            } else {
                //非身份证
                if (passenger.idCardType != 1) {
                    insuranceUnavailableType = 2
                    setInsuranceSelectedStatus()
                    return
                }
            }
        }
        insuranceUnavailableType = 0
        setInsuranceSelectedStatus()
    }

    private fun selectStartAddress() {
        // Passengers and seats are needed first because the picker receives the seat ids. Fences
        // are loaded on first use, and setSectionFence then calls selectTravelAddress because
        // fenceClickType is 1.
        if (!isStartAddressClickable) {
            return
        }
        //请先选择乘车人
        if (selectedPassengerList.isEmpty()) {
            showToast(this@CarShareScheduleDetailActivity, "请先选择乘车人")
            return
        }
        //请先选择座位
        if (selectedSeatList.isEmpty()) {
            showToast(this@CarShareScheduleDetailActivity, "请先选择座位")
            return
        }
        fenceClickType = 1
        if (startFenceList.size < 1) {
            showLoading()
            initSectionFence()
            return
        }
        selectTravelAddress()
    }

    /**
     * The picker is prefilled from the current address on the chosen side of group 0, or opened
     * blank when that side is empty. The picked result returns through travel_address_cost and is
     * assigned by fenceClickType.
     */
    private fun selectTravelAddress() {
        //预设地址
        var address: TravelAddress
        if (fenceClickType == 1) {
            if (passengerAddressList[0].startAddressCost.address == null) {
                address = TravelAddress()
            } else {
                address = TravelAddress()
                address.apply {
                    province = passengerAddressList[0].startAddressCost.address!!.province
                    city = passengerAddressList[0].startAddressCost.address!!.city
                    district = passengerAddressList[0].startAddressCost.address!!.district
                    business = passengerAddressList[0].startAddressCost.address!!.business
                    this.address = passengerAddressList[0].startAddressCost.address!!.address
                    adCode = passengerAddressList[0].startAddressCost.address!!.adCode
                    lat = passengerAddressList[0].startAddressCost.address!!.lat
                    lng = passengerAddressList[0].startAddressCost.address!!.lng
                }
            }
        } else {
            if (passengerAddressList[0].endAddressCost.address == null) {
                address = TravelAddress()
            } else {
                address = TravelAddress()
                address.apply {
                    province = passengerAddressList[0].endAddressCost.address!!.province
                    city = passengerAddressList[0].endAddressCost.address!!.city
                    district = passengerAddressList[0].endAddressCost.address!!.district
                    business = passengerAddressList[0].endAddressCost.address!!.business
                    this.address = passengerAddressList[0].endAddressCost.address!!.address
                    adCode = passengerAddressList[0].endAddressCost.address!!.adCode
                    lat = passengerAddressList[0].endAddressCost.address!!.lat
                    lng = passengerAddressList[0].endAddressCost.address!!.lng
                }
            }
        }
        // Only the fence list for the chosen side is passed, so the picker can keep the choice
        // inside it.
        navigate(
            path = "/module_map/travel_address",
            params = mapOf(
                "bizType" to 4,
                "formType" to fenceClickType,
                "arrangeSectionNo" to scheduleDetail.arrangeSectionNo,
                "fences" to if (fenceClickType == 1) startFenceList else endFenceList,
                "sectionVOBean" to scheduleDetail.arrangeLineSectionVO,
                "travelAddress" to address,
                "childSeatId" to "",
                "seatIds" to seatIdList,
                "departureTime" to scheduleDetail.departureTime,
                "arrivalTime" to scheduleDetail.arrivalTime
            )
        )

    }

    private fun selectEndAddress() {
        // Mirrors selectStartAddress for the alighting side, with fenceClickType 2.
        if (!isEndAddressClickable) {
            return
        }
        //请先选择乘车人
        if (selectedPassengerList.isEmpty()) {
            showToast(this@CarShareScheduleDetailActivity, "请先选择乘车人")
            return
        }
        //请先选择座位
        if (selectedSeatList.isEmpty()) {
            showToast(this@CarShareScheduleDetailActivity, "请先选择座位")
            return
        }
        fenceClickType = 2
        if (endFenceList.size < 1) {
            //请求可用地址围栏
            showLoading()
            initSectionFence()
            return
        }
        selectTravelAddress()
    }

    //选座：乘车人过多时智能匹配，否则进入选座页
    private fun selectedCarSelectedSeat() {
        // Seat choice needs passengers first. The answer from the seat page comes back through
        // car_share_selected_seat.
        if (selectedPassengerList.isEmpty()) {
            showToast(this@CarShareScheduleDetailActivity, "请先选择乘车人")
            return
        }
        // When the remaining seats equal the passenger count there is nothing else to choose.
        // Example: 3 free seats and 3 passengers show a toast and stop.
        if (selectedPassengerList.size == surplusSeatNum) {
            showToast(
                this@CarShareScheduleDetailActivity,
                "当前车辆剩余座位数与您的乘车人数相同，无其他座位可供匹配"
            )
            return
        }
        // Six or more passengers skip the seat page and get automatic matching instead.
        if (selectedPassengerList.size >= 6) {
            showToast(this@CarShareScheduleDetailActivity, "当前已择优安排最佳座位")
            initIntelligentMatchingSeat()
            return
        }
        navigate(
            path = "/module_travel/car_share_schedule_seat",
            params = mapOf(
                "arrangeSectionNo" to arrangeSectionNo,
                "passengerNum" to selectedPassengerList.size,
                "selectedSeats" to selectedSeatList
            )
        )
    }

    private fun intentOrderPager() {
        // Only a new order with an order number opens the order detail page. Both modes then close
        // the listed screens, post 1 on intent_order_record and close this screen.
        if (orderId.isNotEmpty() && !this::changeTicket.isInitialized) {
            navigate(
                path = "/module_travel/travel_order_detail_NEW",
                params = mapOf(
                    "orderNum" to orderId,
                    "fragmentOrder" to "0",
                    "optionTab" to OrderOptionMenu()
                ),
            )
        }

        ActivityStack.finishActivity(TravelOrderDetailNewActivity::class.java)
        ActivityStack.finishActivity(BusScheduleActivity::class.java)
        ActivityStack.finishActivity(TravelScheduleNewActivity::class.java)
        LiveEventBus.get("intent_order_record", Int::class.javaObjectType).post(1)

        finish()
    }

    //是否选择乘车人是儿童
    private fun isSelectPassengerHasChild(): Boolean {
        // Same test as isHasChildrenPassenger: true when any passenger's userType is not 1.
        var isHasChild = false
        for (passenger in selectedPassengerList) {
            if (passenger.userType != 1) {
                isHasChild = true
            }
        }
        return isHasChild
    }

    //是否已填写全部上下车地址
    private fun isHasNotAddress(): Boolean {
        // True only when every group has passengers and both addresses; an empty list also gives
        // true.
        var isNotAddress = true
        for (pAdress in passengerAddressList) {
            if (pAdress.getPassengerList().isNotEmpty() && pAdress.startAddressCost.address != null && pAdress.endAddressCost.address != null) {
                continue
            } else {
                isNotAddress = false
                break
            }
        }
        return isNotAddress
    }

    //初始化乘车人地址View
    fun initPassengerAddressView() {
        // An empty group list returns to single mode with the default group. Otherwise only the
        // edit button is offered.
        if (passengerAddressList.isEmpty()) {
            isMultipleAddress = false
            setDefaultAddressData()
            //显示默认地址View
            mVB.tvAddPassengerAddress.hide()
            mVB.tvEditPassengerAddress.hide()
        } else {
            //显示多乘车人地址View
            mVB.tvAddPassengerAddress.hide()
            mVB.tvEditPassengerAddress.show()
        }
    }

    //添加/编辑多个上下车地址
    fun initPassengerAddressTempData() {
        //示例取前两条数据，其他提说编辑查看
        passengerAddressTempList.clear()
        // The "more" row is shown when there are more than two groups. The temp list is then
        // refilled with every group, so the adapter shows all of them.
        if (passengerAddressList.size <= 2) {
            passengerAddressTempList.addAll(passengerAddressList)
            mVB.llMorePassengerAddress.hide()
        } else {
            passengerAddressTempList.add(passengerAddressList[0])
            passengerAddressTempList.add(passengerAddressList[1])
            mVB.llMorePassengerAddress.show()
        }

        passengerAddressTempList.clear()
        passengerAddressTempList.addAll(passengerAddressList)
        passengerAddressAdapter.setList(passengerAddressTempList)
    }

    //选择最优活动
    private fun setBestActivityData() {
        // With activity mode 0 the target is the cashPrice of the last "21" activity. In any other
        // mode it is the largest of the "11" points and the other activities' cash prices.
        val loginType = UserCache.getActivityMode()
        var minPrice = 0.0
        if (loginType == 0) {
            for (seat in seatActivityList) {
                if (seat.activityTypeCode == "21") {
                    minPrice = seat.cashPrice
                }
            }
        } else {
            for (seat in seatActivityList) {
                if (seat.activityTypeCode == "11") {
                    // In this branch the highest value wins: integral for type "11", seat.cashPrice
                    // for other types.
                    if (minPrice < seat.integral)
                        minPrice = seat.integral.toDouble()
                }else{
                    if (minPrice < seat.cashPrice)
                        minPrice = seat.cashPrice
                }
            }
        }

        //默认均不选择
        seatActivityList.forEach {
            it.run {
                isSelected = false
                isBest = false
            }
        }

        //最优信息
        for (ns in seatActivityList) {
            // Every activity whose value equals the target is flagged best. Example: mode 1 with
            // "11" points 200 and "21" cash 15.0 gives a target of 200, so the points activity
            // wins.
            if (ns.activityTypeCode == "11" && minPrice == ns.integral.toDouble()) {
                ns.isSelected = true
                ns.isBest = true
                seatActivity = ns
            }
            if (ns.activityTypeCode == "21" && minPrice == ns.cashPrice) {
                ns.isSelected = true
                ns.isBest = true
                seatActivity = ns
            }
        }

        // When every activity ended up flagged, for example because the values tie, only the "21"
        // activity stays selected.
        if (isActivityAllSelect()) {
            for (ns in seatActivityList) {
                if (ns.activityTypeCode == "21") {
                    ns.isSelected = true
                    ns.isBest = true
                    seatActivity = ns
                } else {
                    ns.isSelected = false
                    ns.isBest = false
                }
            }
        }
    }

    //携带儿童座位弹框
    private fun setCarryChildrenSeatDialog() {
        // Needs seats and a free child count above 0. The dialog's callback re-judges insurance,
        // because a carried child disables it.
        if (selectedSeatList.isEmpty()) {
            showToast(this@CarShareScheduleDetailActivity, "请选择座位")
            return
        }

        if (scheduleDetail.restChildCount == 0) {
            showToast(this@CarShareScheduleDetailActivity, "当前行程暂无可免费携带儿童座数")
            return
        }

        showCarryChildrenSeatDialog(
            scheduleDetail.totalChildCount,
            mContext,
            selectedSeatList
        ) {
            judgmentInsuranceData()
        }
    }

    /**
     * 携带儿童座位选择回调
     */
    private fun carryChildrenSeatSelected(seatBean: ArrangeSectionSeat?) {
        val selectedSeatList = selectedSeatList.map { it.copy() }.toMutableList()
        if (seatBean == null) {
            isSelectedCarryChildren = false
            selectedSeatList.forEach {
                it.isCarryChild = false
                it.isChildSeat = false
            }
        } else {
            isSelectedCarryChildren = true
            selectedSeatList.forEach {
                it.isCarryChild = it.arrangeSeatId == seatBean.arrangeSeatId
                it.isChildSeat = false
            }
        }
        setSelectedSeatView(selectedSeatList)
    }

    /**
     * 直接从改签信息进来，初始化智能匹配的座位信息
     */
    private fun setChangeTicketInIntelligentMatchingData() {
        // Called at the end of the explain and transfer dialogs. Only a change ticket that has a
        // change is matched automatically, since its passengers are already known.
        if (::changeTicket.isInitialized && changeTicket.isChange) {
            // 直接从改签信息进来，初始化智能匹配的座位信息
            initIntelligentMatchingSeat()
        }
    }

    /**
     * 设置改签信息
     */
    private fun setChangeTicketInfo() {
        // The change branch fills passengers, insurance, contact, addresses and agreement from the
        // ticket; the new-order branch only sets the labels.
        mVB.apply {
            if (::changeTicket.isInitialized && changeTicket.isChange) {
                // 设置标题文字
                tvPayTitle.text = "费用差额 ￥"
                // 设置支付按钮文字
                tvPay.text = "确定改签"

                // 设置优惠信息
                originalCouponId = changeTicket.orderCouponId
                prepaymentTypeId = changeTicket.payType

                // 设置乘车人信息
                selectedPassengerList.clear()
                // The ticket's passenger id is converted with toInt, which throws on a non-numeric
                // id.
                changeTicket.passengerList.forEach {
                    val passenger = PassengerBean(
                        it.passengerId.toInt(),
                        userType = it.passengerTypeCode,
                        userName = it.passengerName,
                        guardian = it.guardianName.toString(),
                        mobile = it.passengerMobile,
                        hideMobile = CommonUtils.formatMobile(it.passengerMobile),
                        idCard = it.certNum,
                        hideIdCard = CommonUtils.maskCertNum(it.certNum),
                        idCardType = it.certType,
                        isSelected = true,
                        riskIsEffective = it.riskIsEffective
                    )

                    // The ordering matches setPassengerData, so the seat matcher and getContacts
                    // see the same order in both flows.
                    if (passenger.userType == 1) {
                        // userType 为 1 时追加到末尾
                        selectedPassengerList.add(passenger)
                    } else {
                        // 其他放在最前面
                        selectedPassengerList.add(0, passenger)
                    }
                }
                isHasChildrenPassenger = isHasChildrenPassenger()
                setPassengerViewData()

                // 设置意外险信息
                isInsuranceSelected = getChangeTicketInsuranceStatus()
                // The insurance tick mirrors the original order, and the overlay blocks further
                // changes.
                ivInsuranceSelected.setImageResource(if (isInsuranceSelected) R.mipmap.icon_travel_insurance_selected else R.mipmap.icon_unselected)
                viewInsuranceEnable.visible()

                // 联系人
                contact = changeTicket.contactPerson
                setContactViewData()

                // 设置上车地址
                isMultipleAddress = changeTicket.addressesList.size > 2

                // Tickets with more than two addresses fall back to the default addresses in
                // single mode. Otherwise group 0 is rebuilt from the first passenger's pickup and
                // drop-off, with fixed sides keeping their defaults.
                passengerAddressList.clear()
                // 设置地址信息
                if (!isMultipleAddress) {
                    val startAddressCost = AddressCost()

                    if (isStartAddressClickable) {
                        val pickUp = changeTicket.passengerList[0].pickUp
                        if (pickUp != null && !pickUp.startAddress.isNullOrEmpty()) {
                            // The stored address is split on "|" into province, city, district and
                            // street, and missing parts become "". Example: "P|C|D|S" fills all
                            // four fields, while "P|C" leaves district and street empty.
                            val address = pickUp.startAddress!!.split("|")
                            startAddressCost.apply {
                                this.address = (
                                    AddressBean(
                                        province = address.getOrElse(0) { "" },
                                        city = address.getOrElse(1) { "" },
                                        district = address.getOrElse(2) { "" },
                                        address = address.getOrElse(3) { "" },
                                        lat = pickUp.startAddressPointXy.bd09ll.lat,
                                        lng = pickUp.startAddressPointXy.bd09ll.lng
                                    )
                                )
                            }
                        }
                    } else {
                        startAddressCost.apply {
                            this.address = (startDefaultAddress)
                        }
                    }

                    val endAddressCost = AddressCost()
                    if (isEndAddressClickable) {
                        val sendOff = changeTicket.passengerList[0].sendOff
                        if (sendOff != null && !sendOff.endAddress.isNullOrEmpty()) {
                            val address = sendOff.endAddress!!.split("|")
                            endAddressCost.apply {
                                this.address = (
                                    AddressBean(
                                        province = address.getOrElse(0) { "" },
                                        city = address.getOrElse(1) { "" },
                                        district = address.getOrElse(2) { "" },
                                        address = address.getOrElse(3) { "" },
                                        lat = sendOff.endAddressPointXy.bd09ll.lat,
                                        lng = sendOff.endAddressPointXy.bd09ll.lng
                                    )
                                )
                            }
                        }
                    } else {
                        endAddressCost.apply {
                            this.address = (endDefaultAddress)
                        }
                    }

                    passengerAddressList.add(
                        MultiplePassengerAddress(
                            mutableListOf(),
                            startAddressCost,
                            endAddressCost
                        )
                    )

                    passengerAddressList[0].itemType = 0
                    passengerAddressTempList.clear()
                    passengerAddressTempList.addAll(passengerAddressList)
                    passengerAddressAdapter.setList(passengerAddressTempList)

                } else {
                    // 多条地址信息，使用默认地址的信息
                    isMultipleAddress = false
                    setDefaultAddressData()
                }

                // 设置地址是否可修改
                initPassengerAddressState()

                // The first agreement on the ticket becomes originalAgreement, which the change
                // params send as the modify agreement.
                if (changeTicket.busAgreement.isNotEmpty()) {
                    originalAgreement = AgreementSignInfo(
                        changeTicket.busAgreement[0].agreementUrl,
                        changeTicket.busAgreement[0].agreementUserName
                    )
                }
            } else {
                // A new order only gets the total and submit labels here.
                tvPayTitle.text = "合计 ￥"
                tvPay.text = "提交订单"
            }
        }
    }

    /**
     * 儿童座位选择对话框
     */
    private fun setChildrenSeatDialog() {
        // Refused when the child seat is sold out, when no passenger's userType is other than 1,
        // or when fewer than two seats are selected.
        if (scheduleDetail.isSellChildrenSeat) {
            showToast("儿童座已售出")
            return
        }
        if (!isSelectPassengerHasChild()) {
            showToast("乘车人中须有儿童乘车人")
            return
        }
        childSeatList.clear()
        if (selectedSeatList.size < 2) {
            showToast("少于两个座位不能设置儿童座")
            return
        }

        selectedSeatList.forEach {
            // Only selected seats with a non-null, non-zero seatChildPrice can become the child
            // seat.
            if (it.seatChildPrice != null && it.seatChildPrice != 0.0) {
                childSeatList.add(it)
            }
        }

        if (childSeatList.isEmpty()) {
            showToast("未选择可设儿童座")
            return
        }
        // A placeholder labelled 无 is put first so the user can choose to have no child seat.
        childSeatList.add(0, ArrangeSectionSeat(arrangeSeatVO = ArrangeSeat(), seatStatus = 2, seatNewNo = "无"))

        // The seats are copied because setSelectedSeatView clears this.selectedSeatList before
        // reading its argument, and the same list would arrive empty. In multi-address mode the
        // groups and address costs are reset, because they carry seat ids.
        val callBack = { seat: ArrangeSectionSeat? ->
            if (seat == null) {
                childSeatIds = ""
                childSeatName = ""
            } else {
                childSeatIds = seat.arrangeSeatId
                childSeatName = seat.seatNewNo
            }

            val selectedSeatList = selectedSeatList.map { it.copy() }.toMutableList()
            selectedSeatList.forEach {
                it.isChildSeat = childSeatIds == it.arrangeSeatId
                it.isCarryChild = false
            }
            if (isMultipleAddress) {
                passengerAddressList.clear()
                initPassengerAddressView()
                (addressOrderCostList as MutableList).clear()
                calculatePayPrice()
            }
            setSelectedSeatView(selectedSeatList)
        }

        // The current child seat is shown as preselected.
        childSeatList.forEach {
            it.isChildSeat = it.arrangeSeatId == childSeatIds
        }
        val dialog = UiUtils.createDialog(mContext, 1.0, gravity = Gravity.BOTTOM)
        val binding = TravelDialogChildSeatBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)

        val childSeatAdapter = ChildSeatAdapter(1)
        childSeatAdapter.setList(childSeatList)
        // Tapping a selected entry clears it; tapping another clears all entries and selects that
        // one, so at most one is selected.
        childSeatAdapter.setOnItemClickListener { _, _, position ->
            childSeatList[position].apply {
                if (isChildSeat) {
                    isChildSeat = false
                } else {
                    childSeatList.forEach { it.isChildSeat = false }
                    isChildSeat = true
                }
            }
            childSeatAdapter.notifyDataSetChanged()
        }

        binding.childSeatList.apply {
            layoutManager = GridLayoutManager(mContext, 3)
            addItemDecoration(
                SpaceItemDecoration(
                    mContext,
                    R.dimen.m_9,
                    R.dimen.m_9
                )
            )
            adapter = childSeatAdapter
        }
        // 儿童座位需知
        binding.childSeatRuleText.text =
            Html.fromHtml(
                "<p>1、每辆车只可以购买<font color=\"#FF7307\">一张</font>儿童座；<br>" +
                        "2、有<font color=\"#FF7307\">儿童座标识</font>的座位可以设置儿童座；<br>" +
                        "3、少于<font color=\"#FF7307\">两个座位</font>不能选择儿童座；<br>" +
                        "4、儿童座为<font color=\"#FF7307\">半价</font>，不能参与活动优惠、积分抵扣；<br>" +
                        "5、身高<font color=\"#FF7307\">未超过1.1米</font>的小孩视为儿童，可以购买儿童座；<br>" +
                        "6、如不符合儿童标准购买儿童座的乘客，我们有权拒载。<br> <p>"
            )
        binding.closeImage.setOnClickListener {
            dialog.dismiss()
        }
        // The first selected entry, or null when none is, goes to the callback before the dialog
        // closes.
        binding.sureText.setOnClickListener {
            // 确认选择
            callBack.invoke(childSeatList.firstOrNull { it.isChildSeat })
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * 设置优惠金额显示逻辑
     */
    private fun setCombineTotalDiscount() {
        // The label is hidden without seats. The discount is the sum of the selected discounts.
        // Example: platform "5", company "3.5" and coupon "10", all selected, give "-￥" followed
        // by their sum from CommonUtils.addPrice.
        if (selectedSeatList.isEmpty()) {
            mVB.tvTotalDiscountPrice.gone()
        } else {
            mVB.tvTotalDiscountPrice.visible()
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

        mVB.tvTotalDiscountPrice.text = "-￥" + payTotalDiscountPrice
    }

    /**
     * 设置公司福利选中状态
     */
    private fun setCompanyBenefitsSelectedStatus() {
        // The same pair of icons serves this toggle and the insurance toggle.
        mVB.ivCompanyBenefitsSelected.setImageResource(if (isCompanyBenefitsSelected) R.mipmap.icon_travel_insurance_selected else R.mipmap.icon_unselected)
    }

    /**
     * 公司福利信息设置
     */
    private fun setCompanyBenefitsView() {
        // The panel appears only in the change flow, with payType 6, a company that has benefits
        // "1", freeChangeNum above 0, and a waivable fee above 0. In every other case it is hidden
        // and deselected, so the change params send couponId 0.
        mVB.apply {
            if (::changeTicket.isInitialized) {
                if (changeTicket.payType == 6 && (companyVo != null) && companyVo!!.isUsedBenefits == "1" && companyVo!!.freeChangeNum > 0 && changeSeatCost != null && changeSeatCost!!.originalChangeServiceFee > 0) {
                    // 改签才显示
                    clCompanyBenefitsView.visible()
                    tvCompanyBenefitsNum.text =
                        Html.fromHtml("当前剩余" + companyVo!!.freeChangeNum + "次，本次确认使用后扣减<font color='#FE0606'>1次</font>")

                    // 设置公司福利选中状态
                    setCompanyBenefitsSelectedStatus()
                } else {
                    clCompanyBenefitsView.gone()
                    isCompanyBenefitsSelected = false
                    setCompanyBenefitsSelectedStatus()
                }
            } else {
                clCompanyBenefitsView.gone()
                isCompanyBenefitsSelected = false
                setCompanyBenefitsSelectedStatus()
            }
        }
    }

    /**
     * Only the first cached company is considered; cooperation settles whether company discount is
     * on and whether company payment is allowed.
     */
    private fun setCompanyInfo() {
        val companies = CompanyCache.companyList.toMutableList()
        if (companies.isNotEmpty()) {
            companyVo = companies[0]
            if (companyVo!!.bizType == "5") {  // 业务类型为5的企业
                if (companyVo!!.cooperationType == 1) {  // 已经合作
                    this.isCompanyDiscountSelected = true
                    this.isCompanyPaymentUsed = companyVo!!.isUsedCorporatePay != "0"
                } else {   // 尚未合作
                    this.isCompanyDiscountSelected = false
                    this.companyVo = null
                    this.isCompanyPaymentUsed = false
                }
            } else {
                this.isCompanyDiscountSelected = false
                this.companyVo = null
                this.isCompanyPaymentUsed = false
            }

        } else {    // 未加入任何公司
            this.isCompanyDiscountSelected = false
            this.companyVo = null
            this.isCompanyPaymentUsed = false
        }
        // The pay id falls back to 1, and the asynchronous check may later overwrite
        // isCompanyPaymentUsed.
        this.prepaymentTypeId = 1
        checkCompanyUsePayment()
    }

    /**
     * 设置联系人相关数据
     */
    fun setContactViewData() {
        // The edit icon appears only when a contact exists.
        if (contact == null) {
            mVB.tvContactMobile.text = ""
            UiUtils.hide(mVB.ivEditMobile)
        } else {
            mVB.tvContactMobile.text = CommonUtils.formatMobile(contact!!.mobile)
            UiUtils.show(mVB.ivEditMobile)
        }
    }

    /**
     * An active coupon stacks with the other discounts. For an inactive one the larger side wins.
     * Example: platform 5 and company 3 make 8, against a coupon worth 10, so the coupon is used
     * and the other two are switched off.
     */
    private fun setCouponDiscountStatus() {
        if (selectedCoupon == null) return
        val totalDiscountValue = CommonUtils.add(this.platformDiscountPrice, this.companyDiscountPrice).toDouble()  // 总的抵扣价格
        if (selectedCoupon!!.isActive) {  // 已启用
            this.isCouponDiscountSelected = true  // 代金券默认选中是打开
        } else {
            if (abs(totalDiscountValue) > selectedCoupon!!.deductionPrice) { // 设置不启用,总抵扣超过代金券价值，代金券不抵扣
                this.isPlatformDiscountSelected = true
                this.isCompanyDiscountSelected = true
                this.isCouponDiscountSelected = false
            } else {   // 设置不启用,总抵扣未超过代金券价值，代金券抵扣
                this.isPlatformDiscountSelected = false
                this.isCompanyDiscountSelected = false
                this.isCouponDiscountSelected = true
            }
        }
        // The flag is cleared so that the seat cost answer does not start the coupon query again.
        this.isRestCalculateCoupon = false
        simpleSeatCostDetail()
    }

    /**
     * 设置使用代金券状态
     */
    private fun setCouponUsedStatus() {
        // In the change flow a coupon is picked only for a whole-ticket change: the original
        // coupon first, else the largest. Otherwise selectedCoupon keeps its value. New orders
        // prefer the coupon chosen on the discount screen.
        if (this::changeTicket.isInitialized) {    //是改签
            if (changeTicket.isAllChange) {   //全部改签
                selectedCoupon = if (getChangeTicketSelectedCoupon() == null) getMaxDiscountCoupon() else getChangeTicketSelectedCoupon()
            }
        } else {
            selectedCoupon = if (getSelectedCoupon() == null) getMaxDiscountCoupon() else getSelectedCoupon()  //获取当前选中代金券，默认选中抵扣金额最大的代金券
        }
        setCouponDiscountStatus()
    }

    /**
     * 初始化默认地址数据
     */
    private fun setDefaultAddressData() {
        // The single group starts with no passengers; they are added from selectedPassengerList
        // when the params or the address cost request are built.
        passengerAddressList.clear()
        val startAddress = AddressCost().apply {
            this.address = startDefaultAddress
        }
        val endAddress = AddressCost().apply {
            this.address = endDefaultAddress
        }
        passengerAddressList.add(
            MultiplePassengerAddress(
                mutableListOf(),
                startAddress,
                endAddress
            )
        )
        passengerAddressList[0].itemType = 0
        passengerAddressTempList.clear()
        passengerAddressTempList.addAll(passengerAddressList)
        passengerAddressAdapter.setList(passengerAddressTempList)
    }

    /**
     * 进行删除乘车人后的下一步操作
     */
    private fun setDeletePassengerNextData() {
        // With no passengers left, the seats and seat costs are cleared and the totals recomputed.
        if (selectedPassengerList.isEmpty()) {   //已无乘车人

            setSelectedSeatView(ArrayList())
            seatCostList.clear()
            calculatePayPrice()
        } else {   //仍有乘车人
            // Seats picked by preference are dropped, because the user has to pick them again.
            // Automatically matched seats are matched again for the smaller group.
            if (isPreferenceMatchSelected) { // 偏好匹配

                setSelectedSeatView(ArrayList())
                seatCostList.clear()
                calculatePayPrice()

            } else {   // 智能匹配
                initIntelligentMatchingSeat()
            }
        }
    }

    /**
     * 设置保险勾选状态
     */
    private fun setInsuranceSelectedStatus() {
        // Type 0 keeps the user's choice. Any other type turns insurance off and shows the
        // blocking overlay; types 2 and 3 share one message.
        when (insuranceUnavailableType) {
            0 -> {
                mVB.ivInsuranceSelected.setImageResource(if (isInsuranceSelected) R.mipmap.icon_travel_insurance_selected else R.mipmap.icon_unselected)
                mVB.tvInsuranceTips.text = "将使用乘车人证件信息投保，请填写正确的乘车人信息"
                UiUtils.hide(mVB.viewInsuranceEnable)
            }

            1 -> {
                isInsuranceSelected = false
                mVB.ivInsuranceSelected.setImageResource(R.mipmap.icon_travel_insurance_disabled)
                mVB.tvInsuranceTips.text = "乘车人有儿童不支持购买"
                UiUtils.show(mVB.viewInsuranceEnable)
            }

            else -> {
                isInsuranceSelected = false
                mVB.ivInsuranceSelected.setImageResource(R.mipmap.icon_travel_insurance_disabled)
                mVB.tvInsuranceTips.text = "身份证以外的证件不支持购买"
                UiUtils.show(mVB.viewInsuranceEnable)
            }
        }
    }

    /**
     * 设置智能匹配后的座位数据
     */
    private fun setIntelligentMatchingSeatData() {
        // The matcher receives the child flag, the vehicle's seat count, the passenger count and
        // the sorted seat list from setViewInfo, and its picks go through setSelectedSeatView.
        val seatTotalNum = scheduleDetail.seatTotalNum
        val selectedPassengerListSize = selectedPassengerList.size
        val arrangedSeats = SeatArranger.arrange(
            isHasChildrenPassenger,
            seatTotalNum,
            selectedPassengerListSize,
            scheduleSeatList
        )
        setSelectedSeatView(arrangedSeats)
    }

    /**
     * 跳转乘车人地址页面
     */
    private fun setPassengerAddress() {
        // A missing default address is passed as an empty AddressBean. The page returns its groups
        // through multiple_passenger_address_list.
        ArouterNavigator.navigate(
            this,
            "/module_travel/passenger_address",
            mapOf(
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
        )
    }

    /**
     * 设置乘车人数据
     */
    fun setPassengerData(data: MutableList<PassengerBean>) {
        // More passengers than free seats blocks the selection. Example: 2 free seats and 3
        // passengers open the dialog, where 0 reopens passenger selection and 1 closes this
        // screen.
        if (data.size > surplusSeatNum) {  //乘车人数大于剩余座位数，弹框提醒
            UiUtils.showConfirmDialog(
                mContext,
                content = "当前预约时间剩余座位数不足，请选择其他预约时间！",
                leftText = "重新选择",
                rightText = "确定"
            ) {
                if (it == 0) {  //重新选择乘车人
                    ArouterNavigator.navigate(
                        this,
                        "/module_home/passenger",
                        mapOf(
                            "arrangeType" to 20,
                            "formType" to 3,
                            "selectedPassengerList" to selectedPassengerList
                        )
                    )
                }
                if (it == 1) {
                    finish()
                }
            }
        } else {
            selectedPassengerList.clear()
            // Passengers whose userType is not 1 go to the front. Example: [adult A, child B,
            // adult C] becomes [B, A, C].
            data.forEach { passenger ->
                if (passenger.userType == 1) selectedPassengerList.add(passenger) else selectedPassengerList.add(
                    0,
                    passenger
                )
            }
            passengerAdapter.setList(selectedPassengerList)
            isHasChildrenPassenger = isHasChildrenPassenger()
            judgmentInsuranceData()
            contact = getContacts()
            setContactViewData()
            // New passengers need new agreements, and their multi-address groups are discarded,
            // before seats are matched again.
            originalAgreement = null
            changeAgreement = null
            if (isMultipleAddress) {
                passengerAddressList.clear()
                initPassengerAddressView()
                (addressOrderCostList as MutableList).clear()
                calculatePayPrice()
            }
            initPassengerAddressState()
            isPreferenceMatchSelected = false  // 偏好匹配默认不选中
            setSeatServiceSelected()
            initIntelligentMatchingSeat()
        }
    }

    private fun setPassengerViewData() {
        // Seat data is copied to passengers by index only when the counts match, so passenger i is
        // shown in seat i, the same pairing the prepay params use.
        if (selectedSeatList.size == selectedPassengerList.size) {
            for (i in selectedPassengerList.indices) {
                selectedPassengerList[i].seatName = selectedSeatList[i].arrangeSeatVO.seatName
                selectedPassengerList[i].seatId = selectedSeatList[i].arrangeSeatVO.arrangeSeatId
                selectedPassengerList[i].isChildSeat = selectedSeatList[i].isCarryChild
            }
            //为改签时需要修改选择的多点地址乘车人
            if (this::changeTicket.isInitialized) {
                // In the change flow the passengers inside the address groups receive the same
                // seat data, matched by contactId.
                passengerAddressList.forEach { passengerAddress ->
                    passengerAddress.getPassengerList().forEach { passenger ->
                        selectedPassengerList.forEach { selectedPassenger ->
                            if (passenger.contactId == selectedPassenger.contactId) {
                                passenger.seatId = selectedPassenger.seatId
                                passenger.isChildSeat = selectedPassenger.isChildSeat
                            }
                        }
                    }
                }
            }
        }
        passengerAdapter.setList(selectedPassengerList)
    }

    /**
     * 设置顺风车须知
     */
    private fun setRideReminder(data: MutableList<TravelReminder>) {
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
        // For fixed type 4 the start answer sets the type to 1 and sends the end request, so both
        // sides get their reminders one after the other.
        if (addressReminderType == 0 && fixedAddressType == 4) {     //已获取顺风车出发地点提醒，需要获取到达地点提醒
            addressReminderType = 1
            getRideReminderList(false, endDefaultAddress!!)
        }
    }

    /**
     * 计算座位金额
     */
    private fun setSeatAmount() {
        // Example: seat_fee "3000", child seat_fee of seatType 2 "1500" and seat_coupon_activity
        // "-500" give "3000". The coupon query follows immediately.
        seatAmount = "0"
        seatCostList.forEach {
            if (!(it.itemType == "seat_fee" && it.itemOtherInfo != null && it.itemOtherInfo?.seatType == 2)) {
                if (it.itemType != "seat_coupon_activity") seatAmount =
                    CommonUtils.add(seatAmount, it.itemAmount)
            }
        }
        calculateTravelCoupon()
    }

    /**
     * 设置偏好匹配、智能匹配勾选状态
     */
    fun setSeatServiceSelected() {
        // The two buttons are exclusive: preference match highlighted, or automatic match
        // highlighted.
        with(mVB) {
            if (isPreferenceMatchSelected) {
                llSeatPreferenceMatch.setBackgroundResource(R.drawable.travel_bg_fffbf9_stroke_ff751a_radius_6)
                UiUtils.show(ivPreferenceMatchSelected)
                llIntelligentMatchSeat.setBackgroundResource(R.drawable.travel_bg_ff_stroke_e5_radius_6)
                UiUtils.hide(ivIntelligentMatchSelected)
            } else {
                llSeatPreferenceMatch.setBackgroundResource(R.drawable.travel_bg_ff_stroke_e5_radius_6)
                UiUtils.hide(ivPreferenceMatchSelected)
                llIntelligentMatchSeat.setBackgroundResource(R.drawable.travel_bg_fafdfc_stroke_28c087_radius_6)
                UiUtils.show(ivIntelligentMatchSelected)
            }
        }
    }

    /**
     * 设置地址围栏数据
     */
    private fun setSectionFence(list: MutableList<SectionFenceBean>) {
        // A fence whose use type contains both words goes into both lists. The pending action
        // resumes before the addresses are checked.
        startFenceList.clear()
        endFenceList.clear()
        list.forEach {
            if (it.fenceUseType.contains("start")) {
                startFenceList.add(it)
            }
            if (it.fenceUseType.contains("end")) {
                endFenceList.add(it)
            }
        }
        when (fenceClickType) {
            1 -> {   //地址页
                selectTravelAddress()
            }

            2 -> {
                selectTravelAddress()
            }

            3 -> {   //乘车人页
                setPassengerAddress()
            }
        }
        // Existing addresses are checked against the new fences: an address outside is cleared,
        // and one inside takes the fence's id for the cost query and the order.
        passengerAddressList.forEach {
            if (it.startAddressCost.address != null) {
                val resultFence =
                    FenceUtils.findFence(startFenceList, it.startAddressCost.address!!)
                if (resultFence == null) {
                    it.startAddressCost.address = null
                } else {
                    it.startAddressCost.address!!.fenceId = resultFence.arrangeSectionFenceId
                }
            }
            if (it.endAddressCost.address != null) {
                val resultFence = FenceUtils.findFence(endFenceList, it.endAddressCost.address!!)
                if (resultFence == null) {
                    it.endAddressCost.address = null
                } else {
                    it.endAddressCost.address!!.fenceId = resultFence.arrangeSectionFenceId
                }
            }
        }
        passengerAddressTempList.clear()
        passengerAddressTempList.addAll(passengerAddressList)
        passengerAddressAdapter.setList(passengerAddressTempList)
        if (passengerAddressList.isNotEmpty()) {
            simpleShuttleCostDetailQuery()
        }
    }

    //选择座位
    fun setSelectedSeatView(selectedSeatList: List<ArrangeSectionSeat>) {
        // The parameter has the same name as the field, and the field is cleared first, so callers
        // pass a separate list. In vehicles of nine seats or fewer the child seat moves to the
        // front. Example: [S1, S2 child, S3] becomes [S2, S1, S3].
        this.selectedSeatList.clear()
        if (scheduleDetail.seatTotalNum <= 9) {
            selectedSeatList.forEach {
                if (it.isChildSeat) { //9座以下车型，若有儿童座，需将儿童座排到最前面
                    this.selectedSeatList.add(0, it)
                } else {
                    this.selectedSeatList.add(it)
                }
            }
        } else {
            this.selectedSeatList.addAll(selectedSeatList)
        }
        selectSeatAdapter.setList(this.selectedSeatList)
        if (this.selectedSeatList.isNotEmpty()) {
            UiUtils.visible(mVB.llSelectedSeatTitle)
            if (scheduleDetail.seatTotalNum > 9) {
                UiUtils.visible(mVB.tvSelectedSeatTips)
            }
        } else {
            UiUtils.gone(mVB.llSelectedSeatTitle)
            if (scheduleDetail.seatTotalNum > 9) {
                UiUtils.gone(mVB.tvSelectedSeatTips)
            }
        }
        //儿童座设置处理
        if (scheduleDetail.seatTotalNum <= 9) {
            if (this.selectedSeatList.size >= 2) {
                mVB.tvSetChildSeat.text = "设置儿童座"
                UiUtils.visible(mVB.tvSetChildSeat)
            } else {
                UiUtils.gone(mVB.tvSetChildSeat)
            }
        } else {
            if (this.selectedSeatList.isNotEmpty()) {
                mVB.tvSetChildSeat.text = "设置携带儿童"
                if (scheduleDetail.restChildCount == 0) {
                    UiUtils.gone(mVB.tvSetChildSeat)
                } else {
                    UiUtils.visible(mVB.tvSetChildSeat)
                }
            } else {
                UiUtils.gone(mVB.tvSetChildSeat)
            }
        }
        // The ids are rebuilt from the seats; if more than one seat were flagged, the last one
        // flagged would become the child seat.
        seatIdList.clear()
        childSeatIds = ""
        childSeatName = ""
        this.selectedSeatList.forEach {
            if (it.arrangeSeatId.isNotEmpty()) {
                seatIdList.add(it.arrangeSeatId)
            }
            if (it.isChildSeat) {
                childSeatIds = it.arrangeSeatId
                childSeatName = it.arrangeSeatVO.seatName
            }
        }
        // Every seat change resets the coupon state. With couponData null, setCouponUsedStatus
        // leaves the coupon null, so the seat cost request below asks for a fresh coupon round.
        setPassengerViewData()
        judgmentInsuranceData()
        initActivityData()
        couponData = null
        selectedCoupon = null
        isCouponDiscountSelected = false
        setCouponUsedStatus()
        isRestCalculateCoupon = true
        simpleSeatCostDetail()
    }

    fun setTravelCombineDiscount(discountBean: TravelCombineDiscount) {
        // Applies the choices from the combined discount screen. Choosing an inactive coupon
        // switches platform and company discounts off, matching setCouponDiscountStatus. Seat cost
        // is then asked for again without a coupon reset.
        this.isPlatformDiscountSelected = discountBean.isPlatformDiscountSelected
        this.seatActivity = discountBean.selectActivity
        this.isCompanyDiscountSelected = discountBean.isCompanyDiscountSelected
        this.isCouponDiscountSelected = discountBean.isCouponDiscountSelected
        this.couponData = discountBean.couponData
        this.selectedCoupon = discountBean.selectedCoupon
        this.selectedCouponId = selectedCoupon?.couponId ?: ""
        if (isCouponDiscountSelected) {
            if (selectedCoupon?.isActive == false) {
                this.isPlatformDiscountSelected = false
                this.isCompanyDiscountSelected = false
            }
        }
        this.payTotalDiscountPrice = discountBean.payTotalDiscountPrice
        mVB.tvTotalDiscountPrice.text = "-￥${payTotalDiscountPrice}"
        isRestCalculateCoupon = false
        simpleSeatCostDetail()
    }

    //设置选择的备注
    fun setTravelRemark(remarkList: List<OrderRemarkBean>) {
        // Custom remarks use their label and others their description, joined with ";". Example:
        // "A" and "B" give "A;B".
        this.remarkList.clear()
        this.remarkList.addAll(remarkList)
        remark = ""
        this.remarkList.forEach {
            remark =
                remark + (if (it.isCustom == 1) it.remarkLabel else it.labelDesc) + ";"
        }
        if (remark.isNotEmpty()) {
            //去掉末尾的分号
            remark = remark.substring(0, remark.length - 1)
        }
        if (remark.isNotEmpty()) {
            mVB.tvRemark.text = remark
            mVB.tvRemark.setTextColor(getColor(R.color.color_FF761A))
        } else {
            mVB.tvRemark.text = "请选择"
            mVB.tvRemark.setTextColor(getColor(R.color.color_99))
        }
    }

    //设置班次信息
    private fun setViewInfo() {
        // The departure window starts 900000 ms, 15 minutes, before departure. Example: departure
        // 08:30 shows 08:15~08:30 after the date.
        val mvb = mVB
        val section = mvb.ilSectionView
        UiUtils.gone(section.tvTravelInfoTitle)
        //发车前15分钟至发车时间
        val startTime =
            CommonUtils.parseDate(scheduleDetail.departureTime, "yyyy-MM-dd HH:mm:ss") - 900000L
        section.tvDepartureTime.text = CommonUtils.formatDateStr(scheduleDetail.departureTime) + "\t" +
                CommonUtils.formatDate(startTime, "HH:mm") + "~" +
                CommonUtils.formatDate(scheduleDetail.departureTime, "HH:mm")
        // More than two trip parks shows the stopover list. The line background runs from the "up"
        // park through the "down" park, both included. Example: [p0, up, mid, down, p4] marks
        // indices 1 to 3.
        if (!scheduleDetail.arrangeTripParks.isNullOrEmpty() && (scheduleDetail.arrangeTripParks?.size ?: 0) > 2) {
            UiUtils.gone(section.tvTravelInfoTitle)
            UiUtils.visible(section.tvArrangeLineTimeTwo)
            UiUtils.gone(section.llScheduleStation)
            UiUtils.visible(section.llScheduleStopover)
            section.tvArrangeLineTimeTwo.text = "全程约" + CommonUtils.formatDuration(scheduleDetail.runTime)
            val size = scheduleDetail.arrangeTripParks?.size ?: 0
            //上车点到下车点之间的站点显示连线背景
            var lineFlag = -1
            for (i in 0 until size) {
                if (scheduleDetail.arrangeTripParks!![i].startType == "up") {
                    scheduleDetail.arrangeTripParks!![i].isShowLineBg = true
                    lineFlag = 0
                }
                if (lineFlag != -1) {
                    scheduleDetail.arrangeTripParks!![i].isShowLineBg = true
                }
                if (scheduleDetail.arrangeTripParks!![i].startType == "down") {
                    lineFlag = -1
                }
            }
            stopoverAdapter.setList(scheduleDetail.arrangeTripParks ?: ArrayList())
        } else {
            UiUtils.visible(section.tvTravelInfoTitle)
            UiUtils.gone(section.tvArrangeLineTimeTwo)
            UiUtils.visible(section.llScheduleStation)
            UiUtils.gone(section.llScheduleStopover)
            section.tvStartStation.text = scheduleDetail.arrangeLineSectionVO.startStationName + "区域"
            section.tvStartPark.text = scheduleDetail.arrangeLineSectionVO.startParkName + "集散点"
            section.tvArrangeLineTime.text = "全程约" + CommonUtils.formatDuration(scheduleDetail.runTime)
            // Seat counts 5, 7 and 9 have their own labels; any other count is shown as that
            // number of seats.
            section.tvSeatType.text = when (scheduleDetail.seatTotalNum) {
                5 -> "五座轿车"
                7 -> "七座商务车"
                9 -> "九座商务车"
                else -> "${scheduleDetail.seatTotalNum}座大巴"
            }
            section.tvEndStation.text = scheduleDetail.arrangeLineSectionVO.endStationName + "区域"
            section.tvEndPark.text = scheduleDetail.arrangeLineSectionVO.endParkName + "集散点"
        }
        mvb.tvInsurancePrice.text = CommonUtils.formatPrice(scheduleDetail.insurancePrice)
        scheduleSeatList.clear()
        // Larger vehicles leave out the driver seat. Seats are sorted by name as strings, so "10"
        // comes before "2".
        if (scheduleDetail.seatTotalNum <= 9) {
            for (seat in scheduleDetail.arrangeSectionSeatVOs) {
                scheduleSeatList.add(seat)
            }
        } else {
            //9座以上车型不显示司机座位
            for (seat in scheduleDetail.arrangeSectionSeatVOs) {
                if (seat.arrangeSeatVO.isDriver != 1) {
                    scheduleSeatList.add(seat)
                }
            }
        }
        for (seat in scheduleSeatList) {
            seat.seatNewNo = seat.arrangeSeatVO.seatName
        }
        Collections.sort(scheduleSeatList) { seat1, seat2 ->
            compareValues(seat1.seatNewNo, seat2.seatNewNo)
        }
        // Only seats with seatStatus 1 count as free; the count limits passenger selection and
        // seat matching.
        surplusSeatNum = 0
        for (seat in scheduleSeatList) {
            if (seat.seatStatus == 1) {
                surplusSeatNum++
            }
        }
        seatActivityList.clear()
        seatActivityList.addAll(scheduleDetail.arrangeSectionActivityVOs)
        // The last "21" activity becomes the default before the best one is picked.
        for (activity in seatActivityList) {
            if (activity.activityTypeCode == "21") {
                seatActivity = activity
            }
        }
        initActivityData()
        // The fixed addresses must be set before setChangeTicketInfo reads the default addresses.
        // The fence request comes last, and with fenceClickType 0 it only checks the addresses.
        fixedAddressType =
            Gson().fromJson(scheduleDetail.exnInf, ScheduleExnInf::class.java).fixedAddressType
        initFixedAddress()
        setChangeTicketInfo()
        initSectionFence()
    }

    private fun showAirportTransferDialog() {
        // The extra tips dialog appears only with a loaded schedule, a start park name containing
        // the fixed name, and a non-zero transferType. Result 1 continues; otherwise the chain
        // stops there.
        if (this::scheduleDetail.isInitialized && scheduleDetail.startParkName.contains(
                "长水机场"
            ) && transferType != 0
        ) {
            UiUtils.showTipsDialog(
                mContext,
                    null,
                getString(R.string.travel_airport_transfer_tips), "",
                null,
                0,
                { type: Int ->
                    if (type == 1) {
                        setChangeTicketInIntelligentMatchingData()
                    }
                },
                50
            )
        } else {
            setChangeTicketInIntelligentMatchingData()
        }
    }

    /**
     * An empty list skips straight to the next dialog; otherwise only result 1 continues.
     */
    private fun showTravelExplainDialog(explainList: List<ExplainBean>) {
        if (explainList.isEmpty()) {
            showAirportTransferDialog()
        } else {
            UiUtils.showExplainDialog(
                2, mContext, explainList
            ) { type: Int ->
                if (type == 1) {
                    showAirportTransferDialog()
                }
            }
        }

    }

    //帮助协议
    private fun showTravelProtocolTipsDialog() {
        // Accepting the protocol ticks the checkbox and runs createBusOrder again.
        ArouterNavigator.showProtocolTipsDialog(
            mContext, 1
        ) {
            mVB.checkbox.isChecked = true
            createBusOrder()
        }
    }

    //未设置支付密码
    private fun showPaymentNotPwdDialog() {
        // Result 1 opens the page that sets the company password.
        // finish_company_change_pay_password later reloads the schedule through initData.
        UiUtils.showSetPayPasswordDialog(mContext) { paymentType: Int ->
            if (paymentType == 1) {
                ArouterNavigator.navigation(
                    this,
                    "/module_home/new_pay_password_set",
                    mapOf("formType" to 0, "companyId" to companyVo!!.id, "oldPwd" to "")
                )
            }
        }
    }

    private fun showPwdInputDialog() {
        PasswordDialogUtils.showInput(mContext, PwdInputCallback(this))
    }

    /**
     * The answer arrives at onPrepayLoaded or onPrepayError.
     */
    private fun simpleOrderPrepay() {
        showLoading()
        val json = Gson().toJson(simpleOrderPrepayParams())
        payViewModel.simpleTravelOrderPrepay(RequestEncoder.encode(json))
    }

    //改签重新支付
    private fun simpleChangeTicketPrepay() {
        // Uses the same params as a new order, with the change fields filled by
        // simpleOrderPrepayParams.
        showLoading()
        val json = Gson().toJson(simpleOrderPrepayParams())
        payViewModel.simpleChangeTicketPrepay(RequestEncoder.encode(json))
    }

    /**
     * 组装简单订单预订参数
     */
    private fun simpleOrderPrepayParams(): SimplePrepayParams {
        // Passenger i is paired with seat i, so the seat list must be at least as long as the
        // passenger list; createBusOrder requires the lengths to be equal. A child seat gives
        // ticket type 2.
        val prepayPassengerList = mutableListOf<PrepayPassengerItem>()
        for (i in 0 until selectedPassengerList.size) {
            // 座位类型：1 有座 ；2 儿童占座
            val prepayPassengerItem = PrepayPassengerItem(
                contactId = "${selectedPassengerList[i].contactId}",
                ticketType = if (selectedSeatList[i].isChildSeat) 2 else 1,
                arrangeSeatId = selectedSeatList[i].arrangeSeatId,
                isCarryChild = if (selectedSeatList[i].isCarryChild) 1 else 0
            )
            prepayPassengerList.add(prepayPassengerItem)
        }
        // In single mode group 0 receives every selected passenger here, just before its addresses
        // are read.
        if (!isMultipleAddress) {
            (passengerAddressList[0].getPassengerList() as MutableList<PassengerBean>).clear()
            (passengerAddressList[0].getPassengerList() as MutableList<PassengerBean>).addAll(selectedPassengerList)
        }
        val addressInfoList = mutableListOf<AddressOrderParams>()
        // Each group adds a start and/or an end entry, and both entries list the group's contact
        // ids.
        passengerAddressList.forEach {
            val addressPassengerList = mutableListOf<String>()
            it.getPassengerList().forEach { temp ->
                addressPassengerList.add("${temp.contactId}")
            }

            if (it.startAddressCost.address != null) {
                addressInfoList.add(
                    AddressOrderParams(
                        "start",
                        it.startAddressCost.address!!.province,
                        it.startAddressCost.address!!.city,
                        it.startAddressCost.address!!.district,
                        it.startAddressCost.address!!.business,
                        it.startAddressCost.address!!.fenceId,
                        LocationParams(
                            PointXY(
                                it.startAddressCost.address!!.lat,
                                it.startAddressCost.address!!.lng
                            )
                        ),
                        addressPassengerList,
                        it.startAddressCost.address!!.lat,
                        it.startAddressCost.address!!.lng
                    )
                )
            }
            if (it.endAddressCost.address != null) {
                addressInfoList.add(
                    AddressOrderParams(
                        "end",
                        it.endAddressCost.address!!.province,
                        it.endAddressCost.address!!.city,
                        it.endAddressCost.address!!.district,
                        it.endAddressCost.address!!.business,
                        it.endAddressCost.address!!.fenceId,
                        LocationParams(
                            PointXY(
                                it.endAddressCost.address!!.lat,
                                it.endAddressCost.address!!.lng
                            )
                        ),
                        addressPassengerList,
                        it.endAddressCost.address!!.lat,
                        it.endAddressCost.address!!.lng
                    )
                )
            }
        }

        // A change insures only seats of userType 1 passengers whose insurance was effective; a
        // new order lists every seat, and the list is sent only when insurance is selected.
        val serviceIdsList = mutableListOf<String>()
        if (this::changeTicket.isInitialized) {
            for (i in 0 until selectedPassengerList.size) {
                if (selectedPassengerList[i].riskIsEffective && selectedPassengerList[i].userType == 1) {
                    serviceIdsList.add(selectedSeatList[i].arrangeSeatId)
                }
            }
        } else {
            for (i in 0 until selectedPassengerList.size) {
                serviceIdsList.add(selectedSeatList[i].arrangeSeatId)
            }
        }

        val simplePrepayParams = if (this::changeTicket.isInitialized) {
            val orderNoList = changeTicket.passengerList.map { it.orderItemNo }
            SimplePrepayParams(
                changeType = if (changeSeatCost != null) {
                    // A negative difference gives changeType 2, any other value 1, and no cost 0;
                    // the fee is sent as an absolute value. Example: -1500 gives type 2 and fee
                    // 1500.
                    if (changeSeatCost!!.differenceFee < 0) 2 else 1
                } else {
                    0
                },
                differenceFee = abs(changeSeatCost?.differenceFee ?: 0),
                orderNo = changeTicket.orderNo,
                orderItemNoList = orderNoList,
                prepaymentTypeId = changeTicket.payType,
                walletSign = if (changeTicket.payType == 8) walletSign else null,
                platformDeductionActivityType = if (isPlatformDiscountSelected) seatActivity?.activityTypeCode else null,
                totalAmount = totalPrice,
                arrangeSectionNo = scheduleDetail.arrangeSectionNo,
                arrangeNo = scheduleDetail.arrangeNo,
                remark = remark,
                orderPassengerList = prepayPassengerList,
                contactList = arrayListOf(
                    ContactInfo(
                        contact!!.userName,
                        contact!!.mobile
                    )
                ),
                addressOrderList = addressInfoList,
                usePointNum = if (isPlatformDiscountSelected) seatActivity?.integral else null,
                userCouponId = if (isCouponDiscountSelected) selectedCoupon?.couponId else null,
                agreementSignFileUrl = changeAgreement?.agreementPath,
                agreementSignFileName = changeAgreement?.agreementName,
                modifyAgreementUrl = originalAgreement?.agreementPath,
                modifyAgreementName = originalAgreement?.agreementName,
                companyDiscountInfo = if (changeTicket.payType == 6) {
                    // 企业支付
                    CompanyDiscountInfo(
                        password = if (differenceFee > 0) ArouterNavigator.encrypt(payPwd)!!
                            .uppercase() else "",
                        discountRate = if (isCompanyDiscountSelected) companyVo!!.discount5 else 1.0,
                        bindId = companyVo!!.id,
                        scene = 24
                    )
                } else if (isCompanyDiscountSelected) {
                    // 企业优惠
                    CompanyDiscountInfo(
                        password = null,
                        discountRate = companyVo!!.discount5,
                        bindId = companyVo!!.id,
                        scene = 24
                    )
                } else {
                    null
                },
                insuredSeatIds = if (isInsuranceSelected) {
                    serviceIdsList
                } else {
                    mutableListOf()
                },
                couponId = if (isCompanyBenefitsSelected) 1 else 0
            )
        } else {
            // A new order sends an empty order number, the chosen pay id and originalAgreement as
            // the signed file. For id 6 the password is always sent, and company discount falls
            // back to a rate of 1.0 when it is off.
            SimplePrepayParams(
                orderNo = "",
                orderItemNoList = mutableListOf(),
                prepaymentTypeId = prepaymentTypeId,
                walletSign = if (prepaymentTypeId == 8) walletSign else null,
                platformDeductionActivityType = if (isPlatformDiscountSelected) seatActivity?.activityTypeCode else null,
                totalAmount = totalPrice,
                arrangeSectionNo = scheduleDetail.arrangeSectionNo,
                arrangeNo = scheduleDetail.arrangeNo,
                remark = remark,
                orderPassengerList = prepayPassengerList,
                contactList = arrayListOf(
                    ContactInfo(
                        contact!!.userName,
                        contact!!.mobile
                    )
                ),
                addressOrderList = addressInfoList,
                usePointNum = if (isPlatformDiscountSelected) seatActivity?.integral else null,
                userCouponId = if (isCouponDiscountSelected) selectedCoupon?.couponId else null,
                agreementSignFileUrl = originalAgreement?.agreementPath,
                agreementSignFileName = originalAgreement?.agreementName,
                companyDiscountInfo = if (prepaymentTypeId == 6) {
                    // 企业支付
                    CompanyDiscountInfo(
                        password = ArouterNavigator.encrypt(
                            payPwd
                        )!!.uppercase(),
                        discountRate = if (isCompanyDiscountSelected) companyVo!!.discount5 else 1.0,
                        bindId = companyVo!!.id,
                        scene = 24
                    )
                } else if (isCompanyDiscountSelected) {
                    // 企业优惠
                    CompanyDiscountInfo(
                        password = null,
                        discountRate = companyVo!!.discount5,
                        bindId = companyVo!!.id,
                        scene = 24
                    )
                } else {
                    null
                },
                insuredSeatIds = if (isInsuranceSelected) {
                    serviceIdsList
                } else {
                    mutableListOf()
                }
            )
        }

        return simplePrepayParams
    }

    /**
     * 获取座位费用
     */
    private fun simpleSeatCostDetail() {
        // No seats means no request. A child seat is sent as type 2 and any other seat as type 1.
        if (selectedSeatList.isEmpty()) {
            return
        }
        val seatCostList = mutableListOf<SeatCostItem>()
        selectedSeatList.forEach {
            // 座位编号
            // 普通座位为1，儿童占座为2
            if (it.arrangeSeatId.isNotEmpty()) {
                seatCostList.add(
                    SeatCostItem(
                        arrangeSeatId = it.arrangeSeatId,
                        seatType = if (it.isChildSeat) 2 else 1
                    )
                )
            }
        }

        val serviceIdsList = mutableListOf<SeatCostItem>()
        // The insured seats follow the same rule as the prepay params: in a change, only userType
        // 1 passengers whose insurance was effective.
        if (this::changeTicket.isInitialized) {
            for (i in selectedPassengerList.indices) {
                if (selectedPassengerList[i].riskIsEffective && selectedPassengerList[i].userType == 1) {
                    serviceIdsList.add(
                        SeatCostItem(
                            arrangeSeatId = selectedSeatList[i].arrangeSeatId,
                            seatType = 1
                        )
                    )
                }
            }
        } else {
            serviceIdsList.addAll(seatCostList)
        }

        // Discount, coupon and activity values are sent only when selected; the answer arrives at
        // onSeatCostLoaded.
        val params = SeatCostDetailParams(
            arrangeSectionNo = scheduleDetail.arrangeSectionNo,
            platformDeductionActivityType = if (isPlatformDiscountSelected) { // 临时活动id
                seatActivity?.activityTypeCode
            } else {
                null
            },
            usePointNum = if (isPlatformDiscountSelected) {
                seatActivity?.integral
            } else {
                null
            },
            seatCostList = seatCostList,
            insuredSeatCost = if (isInsuranceSelected) {
                serviceIdsList // 保险服务id
            } else {
                mutableListOf()
            },
            discount = if (isCompanyDiscountSelected) { // 企业优惠
                companyVo!!.discount5
            } else {
                null
            },
            userCouponId = if (isCouponDiscountSelected) { // 代金券id
                selectedCoupon?.couponId
            } else {
                null
            }
        )
        travelViewModel.simpleSeatCostDetail(RequestEncoder.encode(Gson().toJson(params))) // 获取座位费用
    }

    fun simpleShuttleCostDetailQuery() {
        // Runs only with seats, at least one address in single mode, and as many passengers in the
        // groups as seats. Example: 3 seats with groups holding 2 passengers sends nothing.
        if (seatIdList.isEmpty()) {
            return
        }
        if (!isMultipleAddress && passengerAddressList[0].startAddressCost.address == null && passengerAddressList[0].endAddressCost.address == null) {
            return
        }
        if (!isMultipleAddress) {
            (passengerAddressList[0].getPassengerList() as MutableList<PassengerBean>).clear()
            (passengerAddressList[0].getPassengerList() as MutableList<PassengerBean>).addAll(selectedPassengerList)
        }
        if (initAddressPassengerNum() != selectedSeatList.size) {
            return
        }
        val list = ArrayList<AddressCostPoint>()
        passengerAddressList.forEach {
            val ids = ArrayList<String>()
            // Each point lists the seat ids of its group's passengers, which setPassengerViewData
            // has filled in.
            it.getPassengerList().forEach { ids.add(it.seatId) }
            it.startAddressCost.address?.run {
                list.add(
                    AddressCostPoint(
                        "start", this.lat, this.lng, this.province, this.city, this.district, this.business,
                        this.fenceId, this@CarShareScheduleDetailActivity.childSeatIds, ids
                    )
                )
            }
            it.endAddressCost.address?.run {
                list.add(
                    AddressCostPoint(
                        "end", this.lat, this.lng, this.province, this.city, this.district, this.business,
                        this.fenceId, this@CarShareScheduleDetailActivity.childSeatIds, ids
                    )
                )
            }
        }
        val encryptStr = RequestEncoder.encode(
            Gson().toJson(ShuttleCostRequest(scheduleDetail.arrangeSectionNo, list))
        )
        travelViewModel.simpleShuttleCostDetail(encryptStr)
    }

    override fun initData() {
        // The answer arrives through singleScheduleDetailBean and starts the whole setup chain.
        travelViewModel.querySingleScheduleDetail(arrangeSectionNo!!)
    }

    override fun initListener() {
        mVB.ilSectionView.tvPetAndLuggageExplain.setOnClickListener(this)
        mVB.ilSectionView.tvMoreStopover.setOnClickListener(this)
        mVB.ilSectionView.tvRefundExplain.setOnClickListener(this)
        mVB.llCustomerService.setOnClickListener(this)
        mVB.llSelectPassenger.setOnClickListener(this)
        mVB.llSelectedContact.setOnClickListener(this)
        mVB.tvAddPassengerAddress.setOnClickListener(this)
        mVB.tvEditPassengerAddress.setOnClickListener(this)
        mVB.ivCloseAddressTips.setOnClickListener(this)
        mVB.llMorePassengerAddress.setOnClickListener(this)
        mVB.llIntelligentMatchSeat.setOnClickListener(this)
        mVB.llSeatPreferenceMatch.setOnClickListener(this)
        mVB.tvSetChildSeat.setOnClickListener(this)
        mVB.clCompanyBenefitsInfo.setOnClickListener(this)
        mVB.llInsuranceSelected.setOnClickListener(this)
        mVB.llCombineDiscount.setOnClickListener(this)
        mVB.llRemark.setOnClickListener(this)
        mVB.llPayPrice.setOnClickListener(this)
        mVB.tvPay.setOnClickListener(this)

        ProtocolTextHelper.setInsuranceProtocol(mContext, mVB.tvInsuranceProtocol)
        // The pay button background follows the protocol checkbox.
        ProtocolTextHelper.setServiceProtocol(
            mContext, 20, mVB.checkbox.isChecked,
            mVB.tvServiceProtocol
        ) {
            if (it) {
                mVB.tvPay.setBackgroundResource(R.drawable.travel_bg_blue_dark_frame_4dp)
            } else {
                mVB.tvPay.setBackgroundResource(R.drawable.travel_bg_gray_deeper_frame_4dp)
            }
        }

        // Retry reloads the schedule, which runs setViewInfo again.
        mVB.statusLayout.setMLoadingListener { initData() }
    }

    override fun initObserve() {
        travelViewModel.apply {
            // Every request's success and error stream is observed here; the handlers above decide
            // what follows.
            singleScheduleDetailBean.observe(this@CarShareScheduleDetailActivity, Observer {
                onScheduleDetailLoaded(it!!)
            })
            singleScheduleDetailError.observe(this@CarShareScheduleDetailActivity, Observer {
                onScheduleDetailError(it)
            })
            explainBean.observe(this@CarShareScheduleDetailActivity, Observer {
                onTravelExplainLoaded(it)
            })
            explainError.observe(this@CarShareScheduleDetailActivity, Observer {
                onTravelExplainError(it)
            })
            sectionFenceBean.observe(this@CarShareScheduleDetailActivity, Observer {
                onSectionFenceLoaded(it)
            })
            sectionFenceError.observe(this@CarShareScheduleDetailActivity, Observer {
                onSectionFenceError(it)
            })
            seatCostDetailBean.observe(this@CarShareScheduleDetailActivity, Observer {
                onSeatCostLoaded(it)
            })
            seatCostDetailError.observe(this@CarShareScheduleDetailActivity, Observer {
                onSeatCostError(it)
            })
            orderCostItemBean.observe(this@CarShareScheduleDetailActivity, Observer {
                onAddressCostLoaded(it)
            })
            orderCostItemError.observe(this@CarShareScheduleDetailActivity, Observer {
                onAddressCostError(it)
            })
            changeSeatCostBean.observe(this@CarShareScheduleDetailActivity, Observer {
                onChangeSeatCostLoaded(it)
            })
            changeSeatCostError.observe(this@CarShareScheduleDetailActivity, Observer {
                onChangeSeatCostError(it)
            })
            supplementOrderBean.observe(this@CarShareScheduleDetailActivity, Observer {
                onSupplementOrderLoaded(it!!)
            })
            supplementOrderError.observe(this@CarShareScheduleDetailActivity, Observer {
                onSupplementOrderError(it)
            })
            travelReminderPointBean.observe(this@CarShareScheduleDetailActivity, Observer {
                onRideReminderLoaded(it)
            })
            travelReminderPointError.observe(this@CarShareScheduleDetailActivity, Observer {
                onRideReminderError(it)
            })
        }

        mineViewModel.apply {
            checkCompanyUseBean.observe(this@CarShareScheduleDetailActivity, Observer {
                onCompanyUseLoaded(it)
            })
            checkCompanyUseError.observe(this@CarShareScheduleDetailActivity, Observer {
                onCompanyUseError(it)
            })
            companyPayPwdError.observe(this@CarShareScheduleDetailActivity, Observer {
                onCompanyPayPwdChecked(it)
            })
        }

        couponViewModel.apply {
            travelCouponBean.observe(this@CarShareScheduleDetailActivity, Observer {
                onCouponLoaded(it)
            })
            travelCouponError.observe(this@CarShareScheduleDetailActivity, Observer {
                onCouponError(it)
            })
        }

        payViewModel.apply {
            orderPrePayBean.observe(this@CarShareScheduleDetailActivity, Observer {
                onPrepayLoaded(it)
            })
            orderPrePayError.observe(this@CarShareScheduleDetailActivity, Observer {
                onPrepayError(it)
            })
        }

        busViewModel.apply {
            checkChangeAgreementBean.observe(this@CarShareScheduleDetailActivity, Observer {
                onCheckChangeAgreementLoaded(it)
            })
            checkChangeAgreementError.observe(this@CarShareScheduleDetailActivity, Observer {
                onCheckChangeAgreementError(it)
            })
        }

        // An empty list is ignored. Otherwise an empty seat list is posted first, which this
        // screen also observes, so the old seats are cleared before the new passengers are
        // applied.
        LiveEventBus.get("passenger_info", List::class.java)
            .observe(this) {
                if (it.isNotEmpty()) {
                    //乘车人有修改 重新选座
                    LiveEventBus.get("car_share_selected_seat", List::class.java)
                        .post(ArrayList<ArrangeSectionSeat>())
                    setPassengerData(ArrayList(it as List<PassengerBean>))
                }
            }
        // The chosen contact replaces the current one.
        LiveEventBus.get("contact_info", PassengerBean::class.java)
            .observe(this) {
                contact = it
                setContactViewData()
            }
        // Seats chosen on the seat page replace the selection and start a new cost round.
        LiveEventBus.get("car_share_selected_seat", List::class.java)
            .observe(this) { data ->
                setSelectedSeatView(data as List<ArrangeSectionSeat>)
            }
        LiveEventBus.get("travel_address_cost", AddressCost::class.java).observe(this) { addressCost ->
            // the address picked for the side the passengers tapped (1 boarding, 2 alighting)
            if (fenceClickType == 1) passengerAddressList[0].startAddressCost = addressCost
            else passengerAddressList[0].endAddressCost = addressCost
            // The groups are refreshed and the address costs asked for again.
            initPassengerAddressTempData()
            simpleShuttleCostDetailQuery()
        }
        // A non-empty list switches to multi-address mode and replaces the groups.
        // selectedPassengerList is rebuilt in group order.
        LiveEventBus.get("multiple_passenger_address_list", List::class.java)
            .observe(this) {
                if (it.isNotEmpty()) {
                    isMultipleAddress = true
                    // The incoming groups are copied into a new list.
                    passengerAddressList = ArrayList(it as List<MultiplePassengerAddress>)
                    selectedPassengerList.clear()
                    passengerAddressList.forEach { addressItem ->
                        selectedPassengerList.addAll(addressItem.getPassengerList())
                    }
                    initPassengerAddressTempData()
                    initPassengerAddressState()
                    simpleShuttleCostDetailQuery()
                }
            }
        // A null event value is ignored.
        LiveEventBus.get("travel_combine_discount_data", TravelCombineDiscount::class.java)
            .observe(this) { data ->
                data?.let { setTravelCombineDiscount(it) }
            }
        LiveEventBus.get("travel_remark_info", List::class.java)
            .observe(this) {
                setTravelRemark(it as List<OrderRemarkBean>)
            }
        // The signed contract: a change goes on to its prepay, a new order to the payment choice.
        LiveEventBus.get("bus_contract_sign_info", BusAgreement::class.java)
            .observe(this) {
                // When the event has no originalAgreement, the current one is kept.
                originalAgreement = it.originalAgreement ?: originalAgreement
                changeAgreement = it.changeAgreement
                if (this::changeTicket.isInitialized) {
                    isCheckChangeAgreement = true
                    changeTicketPrepay()
                } else {
                    intentPrepaymentDialog()
                }
            }
        LiveEventBus.get("travel_pay_result", Boolean::class.javaObjectType)
            .observe(this) {
                // Only a true result closes the screen.
                if (it) {
                    finish()
                }
            }
        LiveEventBus.get(
            "finish_company_change_pay_password",
            Boolean::class.javaObjectType
        ).observe(this) {
            // After a company password change the schedule is reloaded from the start.
            initData()
        }
    }

    override fun initView() {
        // Order matters: the view models exist before setCompanyInfo sends its check, and
        // initAdapter runs before setDefaultAddressData uses the address adapter.
        val bar: ImmersionBar = ImmersionBar.with(this)
        bar.statusBarView(mVB.viewBar)
        bar.statusBarDarkFont(true)
        bar.statusBarColor(R.color.color_00)
        bar.init()

        travelViewModel = getViewModel()
        payViewModel = getViewModel()
        busViewModel = getViewModel()
        mineViewModel = getViewModel()
        mapViewModel = getViewModel()
        couponViewModel = getViewModel()

        initSeatMatchingDialog()

        //初始化座位服务选中状态
        setSeatServiceSelected()

        //保险信息
        if (MmkvStoreHolder.kv.decodeBool("insurance", false)) {
            UiUtils.visible(mVB.clInsuranceView)
        } else {
            UiUtils.gone(mVB.clInsuranceView)
            isInsuranceSelected = false
        }

        setCompanyInfo()

        initAdapter()

        startDefaultAddress = startArea?.address
        endDefaultAddress = endArea?.address
        setDefaultAddressData()
    }

    /**
     * Returns the vehicle seat ids of the selected seats, in selection order.
     */
    fun getSelectedSeatIntId() = ArrayList<Int>().apply {
        selectedSeatList.forEach { add(it.arrangeSeatVO.seatId) }
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request 10001 is handled; it expects the "orderPayType" extra and passes it to
        // executeOrderPay.
        if (resultCode == Activity.RESULT_OK) {
            when(requestCode) {
                10001 -> {
                    val orderPaymentType = data?.getSerializableExtra("orderPayType") as OrderPaymentType
                    executeOrderPay(orderPaymentType)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.tvMoreStopover -> {
                // The dialog shows every trip park, with the route and duration as its heading
                // text.
                val chargePrice = scheduleDetail.arrangeLineSectionVO.startStationName + "区域-" + scheduleDetail.arrangeLineSectionVO.endStationName + "区域，全程约" + CommonUtils.formatDuration(scheduleDetail.runTime)
                StopoverDialog.show(mContext, scheduleDetail.arrangeTripParks ?: arrayListOf(), chargePrice, scheduleDetail.departureTime)
            }

            R.id.tvPetAndLuggageExplain -> {
                TravelTipsDialog.show(mContext, 0, 0)
            }

            R.id.tvRefundExplain -> {
                ArouterNavigator.navigate(this, "/module_travel/change_refund_rule")
            }

            R.id.llCustomerService -> {
                UiUtils.callPhone(mContext, "400-000-0000")
            }

            // Passengers cannot change in the change flow.
            R.id.llSelectPassenger -> {
                if (::changeTicket.isInitialized) {
                    return
                }

                val bundle = mapOf("arrangeType" to 20, "formType" to 3, "selectedPassengerList" to selectedPassengerList)
                ArouterNavigator.navigate(this, "/module_home/passenger", bundle)
            }

            R.id.llSelectedContact -> {
                val bundle = mapOf("arrangeType" to 20, "formType" to 4)
                ArouterNavigator.navigate(this, "/module_home/passenger", bundle)
            }

            // Automatic matching needs passengers, and it also resets the preference selection.
            R.id.llIntelligentMatchSeat -> {
                // 选择乘车人后才能操作下列切换按钮
                if (selectedPassengerList.isEmpty()) {
                    UiUtils.showToast(this@CarShareScheduleDetailActivity, "请先选择乘车人")
                    return
                } else {
                    isPreferenceMatchSelected = false
                    setSeatServiceSelected()
                    initIntelligentMatchingSeat()
                }

            }

            R.id.llSeatPreferenceMatch -> {
                selectedCarSelectedSeat()
            }

            R.id.tvSetChildSeat -> {
                if (selectedPassengerList.isEmpty()) {
                    UiUtils.showToast(this@CarShareScheduleDetailActivity, "请先选择乘车人")
                    return
                }
                // Vehicles of nine seats or fewer use a child seat; larger ones use a carried
                // child.
                if (scheduleDetail.seatTotalNum <= 9) {
                    setChildrenSeatDialog()
                } else {
                    setCarryChildrenSeatDialog()
                }
            }

            R.id.tvAddPassengerAddress, R.id.tvEditPassengerAddress -> {
                // When both sides are fixed there is nothing to edit. Fences are loaded on first
                // use, and setSectionFence then opens the page because fenceClickType is 3.
                if (!isStartAddressClickable && !isEndAddressClickable) {
                    return
                }
                if (selectedPassengerList.isEmpty()) {
                    UiUtils.showToast(this@CarShareScheduleDetailActivity, "请先选择乘车人")
                    return
                }
                if (selectedSeatList.isEmpty()) {
                    UiUtils.showToast(this@CarShareScheduleDetailActivity, "请先选择座位")
                    return
                }

                fenceClickType = 3
                if (startFenceList.isEmpty() || endFenceList.isEmpty()) {
                    showLoading()
                    // 查询开始围栏与结束围栏的地址
                    initSectionFence()
                } else {
                    setPassengerAddress()
                }
            }

            // Closing the tip stores show_state false, so initPassengerAddressState does not show
            // it again.
            R.id.ivCloseAddressTips -> {
                KeyValueStore.kv.encode("show_state", false)
                UiUtils.hide(mVB.llMultipleAddressTips)
            }

            R.id.llMorePassengerAddress -> PassengerAddressLauncher.launch(mContext, passengerAddressList)

            // Toggling the benefits asks for the change cost again, and the params send couponId 1
            // while selected.
            R.id.clCompanyBenefitsInfo -> {
                isCompanyBenefitsSelected = !isCompanyBenefitsSelected
                setCompanyBenefitsSelectedStatus()
                changeTicketCost()
            }

            // A change keeps the ticket's insurance. Toggling elsewhere asks for seat cost again
            // without a new coupon round.
            R.id.llInsuranceSelected -> {
                // 改签时不能切换保险
                if (::changeTicket.isInitialized && changeTicket.isChange) {
                    return
                }
                
                // 选择乘车人后才能操作下列切换按钮
                if (selectedPassengerList.isEmpty()) {
                    UiUtils.showToast(this@CarShareScheduleDetailActivity, "请先选择乘车人")
                    return
                } else {
                    isInsuranceSelected = !isInsuranceSelected
                    setInsuranceSelectedStatus()
                    // 不重置优惠券，重新计算费用
                    isRestCalculateCoupon = false
                    simpleSeatCostDetail()
                }
            }

            // The discount screen returns its choices through travel_combine_discount_data.
            R.id.llCombineDiscount -> {
                if (selectedSeatList.isEmpty()) {
                    UiUtils.showToast(this@CarShareScheduleDetailActivity, "请先选择座位")
                    return
                }
                val discountBundle = mapOf(
                    "formType" to 1,
                    "arrangeSectionNo" to scheduleDetail.arrangeSectionNo,
                    "selectedSeatList" to selectedSeatList,
                    "bizType" to "5",
                    "isPlatformDiscountSelected" to isPlatformDiscountSelected,
                    "selectActivity" to seatActivity,
                    "activityList" to seatActivityList,
                    "isCompanyDiscountSelected" to isCompanyDiscountSelected,
                    "companyDiscountPrice" to companyDiscountPrice,
                    "isChangeTicket" to ::changeTicket.isInitialized,      // 是否是改签单
                    "isAllChange" to if (::changeTicket.isInitialized) changeTicket.isAllChange else false,            // 是否是整体退改签单
                    "isCouponDiscountSelected" to isCouponDiscountSelected,
                    "travelCouponBean" to (couponData ?: TravelCouponBean()),
                    "travelCoupon" to (selectedCoupon ?: TravelCoupon()),
                    "orderCouponId" to originalCouponId,
                    "seatAmount" to seatAmount
                )
                ArouterNavigator.navigate(this, "/module_travel/travel_combine_discount", discountBundle)
            }

            R.id.llRemark -> {
                val confirmWithRemarkBundle = mapOf("bizType" to 4, "selectRemarkList" to remarkList)
                ArouterNavigator.navigate(this, "/module_travel/travel_remark", confirmWithRemarkBundle)
            }

            // A change shows its change cost breakdown; a new order shows the merged list when it
            // has items.
            R.id.llPayPrice -> {
                if (::changeTicket.isInitialized) {
                    // 基础费用详情
                    changeSeatCost?.let { CostDetailLauncher.showChangeCost(mContext, it, 0) }
                } else {
                    if (orderCostItemList.isNotEmpty()) {
                        // 融合之后的费用
                        CostDetailLauncher.showOrderCost(mContext, orderCostItemList, 0)
                    }
                }
            }

            R.id.tvPay -> {
                createBusOrder()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // After an external payment, coming back moves to the order page once, and the flag is
        // then cleared.
        if (isPayClick) {
            goToOrderPager()
            isPayClick = false
        }
    }
}

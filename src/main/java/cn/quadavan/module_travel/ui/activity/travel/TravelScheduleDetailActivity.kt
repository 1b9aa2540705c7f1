/*
 * Runs the booking screen for one scheduled trip segment, and the ticket-change flow when
 * changeTicket is injected by the router. Loading starts with the schedule detail request.
 * onScheduleDetail then fills the trip view, seats, activities and fixed addresses, and requests
 * the pickup and drop-off fences. Passengers, seats and address rows come back from the seat page
 * over the event bus. Each change reruns the seat cost request; its reply triggers the coupon
 * calculation and the shuttle cost request, and calculatePayPrice merges both cost lists into the
 * total and the discount sums. Submitting checks the form, opens the payment picker, and sends a
 * prepay request whose result decides where the screen goes next.
 */
package cn.quadavan.module_travel.ui.activity.travel

import adapter.PassengerAddressAdapter2
import adapter.SelectedPassengerAdapter2
import adapter.SelectedSeatAdapter
import adapter.StopoverAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.Base64
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.CompanyVo
import cn.quadavan.library_common.cache.CompanyCache
import cn.quadavan.library_common.cache.UserCache
import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.config.PayConfig
import cn.quadavan.library_common.ext.callPhone
import cn.quadavan.library_common.ext.gone
import cn.quadavan.library_common.ext.hide
import cn.quadavan.library_common.ext.show
import cn.quadavan.library_common.ext.showConfirmDialog
import cn.quadavan.library_common.ext.showToast
import cn.quadavan.library_common.ext.visible
import cn.quadavan.library_common.lifecycle.ActivityStack
import cn.quadavan.library_common.permission.PermissionCallback
import cn.quadavan.library_common.permission.PermissionConstants
import cn.quadavan.library_common.router.ArouterNavigator
import cn.quadavan.library_common.router.navigateTo
import cn.quadavan.library_common.service.ServiceLocator
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_common.utils.ScreenshotUtils
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.library_http.bean.ErrorBean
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
import cn.quadavan.module_api.bean.travel.OrderRemarkBean
import cn.quadavan.module_api.bean.travel.ParkPoint
import cn.quadavan.module_api.bean.travel.ScheduleDetailBean
import cn.quadavan.module_api.bean.travel.ScheduleExnInf
import cn.quadavan.module_api.bean.travel.SectionFenceBean
import cn.quadavan.module_api.bean.travel.SectionSuitBean
import cn.quadavan.module_api.bean.travel.TravelReminder
import cn.quadavan.module_api.mvvm.coupon.CouponViewModel
import cn.quadavan.module_api.mvvm.map.MapViewModel
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import cn.quadavan.module_api.mvvm.pay.PayViewModel
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_home.ui.fragment.PoiSearchListener
import cn.quadavan.module_travel.bean.IntercityCreateOrderData
import cn.quadavan.module_travel.bean.MultiplePassengerAddress
import cn.quadavan.module_travel.bean.TravelCombineDiscount
import cn.quadavan.module_travel.databinding.TravelActivitySingleScheduleDetailBinding
import cn.quadavan.module_travel.databinding.TravelDialogOptimumSectionBinding
import cn.quadavan.module_travel.ui.activity.order.TravelOrderDetailNewActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.poi.PoiNearbySearchOption
import com.baidu.mapapi.search.poi.PoiSearch
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import listener.CompanyPayScreen
import location.CoordinateConverter
import cost.CostDetailLauncher
import cost.DescOptionFactory
import cn.quadavan.library_common.decoration.SpaceItemDecoration
import dialog.PassengerAddressLauncher
import cn.quadavan.library_common.utils.PasswordDialogUtils
import dialog.StopoverDialog
import dialog.TravelTipsDialog
import fence.FenceUtils
import java.io.ByteArrayOutputStream
import kotlin.jvm.JvmField
import kotlin.math.abs
import location.LocationHelper
import org.koin.androidx.viewmodel.ext.android.getViewModel
import params.AddressOrderParams
import params.CompanyDiscountInfo
import cn.quadavan.module_api.bean.home.CompanyPaymentCheckRequest
import params.ContactInfo
import params.LocationParams
import params.PrepayPassengerItem
import params.SeatCostDetailParams
import params.SeatCostItem
import params.SimplePrepayParams
import params.TravelCouponRequest
import protocol.ProtocolTextHelper
import cn.quadavan.module_api.bean.order.OrderNoRequest
import request.ReminderQueryRequest
import request.SectionSuitParam
import request.SectionSuitRequest
import seat.SeatLayoutHelper
import request.AddressCostPoint
import request.ShuttleCostRequest
import cn.quadavan.library_common.cache.MmkvStoreHolder
import dialog.AddressTipsDialog

@Route(path = "/module_travel/single_schedule_detail")
class TravelScheduleDetailActivity :
    BaseVMActivity<TravelActivitySingleScheduleDetailBinding>(),
    View.OnClickListener, CompanyPayScreen {

    /**
     * Read only by showAirportTransferDialog. A non-zero value, combined with a matching start
     * park name, shows a tip dialog before the location permission request; zero goes straight to
     * the permission request.
     */
    @Autowired
    @JvmField
    var transferType: Int = 0

    /**
     * Segment number sent with the schedule, fence, seat cost, shuttle cost and prepay requests.
     * showOptimumSectionDialog can replace it with a suggested segment and reload the screen.
     * Several methods read it with a non-null assertion.
     */
    @Autowired
    @JvmField
    var arrangeSectionNo: String? = null

    /**
     * Whether this field is initialized, tested everywhere with ::changeTicket.isInitialized,
     * switches the screen into change mode. In that mode passengers come from the original order,
     * the total shows a fare difference, and submission goes through simpleChangeTicketPrepay. Its
     * isChange and isAllChange flags further narrow which steps run, for example coupon selection
     * only for isAllChange.
     */
    @Autowired
    lateinit var changeTicket: ChangeTicket
    // 出发地和目的地
    @Autowired
    @JvmField
    var startArea: AreaBean? = null
    /**
     * initView copies the address of startArea and endArea into startDefaultAddress and
     * endDefaultAddress. Those seed the default single address row and are passed to the seat
     * page.
     */
    @Autowired
    @JvmField
    var endArea: AreaBean? = null

    // 行程详情对象
    private lateinit var scheduleDetail: ScheduleDetailBean

    //changeSeatCost
    private var changeSeatCost: ChangeSeatCostBean? = null

    /**
     * Decides which side the next ride-reminder reply is written to: 0 means row 0's start
     * address, any other value means its end address. setRideReminder reads this field, not the
     * request, so it must be set before each getRideReminderList call.
     */
    private var addressReminderType = 0

    //公司
    override var companyVo: CompanyVo? = null

    //联系人
    var contact: PassengerBean? = null

    /**
     * Null before the first coupon reply, after a failed request, and right after any seat change,
     * because setSeatSelectedInfo clears it. getMaxDiscountCoupon and both active checks read its
     * usableCoupons list.
     */
    private var couponData: TravelCouponBean? = null   //卡券数据

    /*** ------优惠券部分------***/
    private lateinit var couponViewModel: CouponViewModel

    /**
     * Copied from each change-cost reply and reset to 0 on error. changeTicketPrepay asks for
     * payment only when the value is above zero; otherwise the change is submitted without a
     * payment step.
     */
    private var differenceFee = 0 // 差额费用

    /**
     * Set to 0 when fences load as part of showing the schedule, and to 1 when a tap triggered the
     * load. On reply, setSectionFence opens the seat page only for a non-zero value.
     * onSectionFenceError shows its toast only in that case too, so load-time failures stay
     * silent.
     */
    private var fenceClickType = 0// 围栏点击类型

    /**
     * 保险不可选类型
     */
    private var insuranceUnavailableType: Int = 0

    /**
     * True between onResume and onStop.
     */
    private var isActivityResumed = false

    /**
     * Set after the user accepts a suggested segment. It stops the reload from showing the
     * explanation dialog again and keeps setChangeTicketInfo from rebuilding the address rows from
     * the original order.
     */
    private var isChangeSchedule = false // 是否更换了班次
    /**
     * Toggled by tapping the benefits row and sent as couponId 1 or 0 in the change prepay.
     * setCompanyBenefitsView forces it to false whenever the row is hidden.
     */
    private var isCompanyBenefitsSelected: Boolean = false

    /**
     * Starts from the cached company's isUsedCorporatePay in setCompanyInfo and is then
     * overwritten by the company-use check. createTravelOrder blocks type 6 changes while it is
     * false, and the payment picker receives it as isCompanyPaymentUsable.
     */
    private var isCompanyPaymentUsed = false // 公司支付是否可用

    /**
     * When true, the selected coupon's id goes into the seat cost and prepay requests, and
     * couponDiscountPrice counts toward payTotalDiscountPrice.
     */
    private var isCouponDiscountSelected: Boolean = false

    /**
     * 保险状态
     */
    private var isInsuranceSelected: Boolean = false

    //乘车类型
    var isMultipleAddress: Boolean = false
    /**
     * Set after handing payment to the payment service or to a browser link. The next onResume
     * then opens the order page once and clears the flag.
     */
    private var isPayClick = false // 是否点击了支付按钮
    /**
     * Created by initLocationClient. Its callback only acts on the first fix while isFirst is
     * true.
     */
    var mLocationClient: LocationClient? = null

    /**
     * Created in initView before initMapListener and destroyed in onDestroy. initPoiSearch must
     * therefore run only after initView.
     */
    private lateinit var mPoiSearch: PoiSearch

    private lateinit var mapViewModel: MapViewModel

    /**
     * Receives the company-use check and the company password check results that initObserve
     * subscribes to.
     */
    override lateinit var mineViewModel: MineViewModel

    /**
     * Displays passengerAddressTempList, not passengerAddressList. After any change to the rows,
     * the temp list must be refilled and passed to setList for the screen to update.
     */
    private lateinit var passengerAddressAdapter: PassengerAddressAdapter2

    /**
     * Sends both new-order and change prepay requests. Both report to the same orderPrePayBean and
     * orderPrePayError streams, so onPrepayResult tells them apart through changeTicket.
     */
    private lateinit var payViewModel: PayViewModel

    /**
     * 已选的接送活动
     */
    private var seatActivity: ArrangeSectionActivity? = null

    //平台优惠券
    private var selectedCoupon: TravelCoupon? = null

    /**
     * Its delete button removes the passenger from selectedPassengerList and from the adapter at
     * the same position. The list and the adapter data must therefore stay in the same order.
     */
    private lateinit var selectedPassengerAdapter: SelectedPassengerAdapter2

    /**
     * Shows at most two seats through selectedSeatTempList. Tapping any seat sends the user back
     * to the seat page at step 1, by way of the fence check.
     */
    private lateinit var selectedSeatAdapter: SelectedSeatAdapter

    /**
     * The step the seat page opens on: 0 from the passenger row, 1 from the seat row or a seat
     * tap, 2 from the address row. startScheduleSeat lowers it when an earlier step is still
     * empty.
     */
    private var stepType = 0

    /**
     * Horizontal stopover list, filled only when the schedule has more than two trip parks.
     */
    private lateinit var stopoverAdapter: StopoverAdapter

    // ViewModel
    private lateinit var travelViewModel: TravelViewModel
    /**
     * Cleared by the first non-null location fix, so the nearby POI search runs only once.
     */
    var isFirst = true
    /**
     * Allows only one switch to a suggested segment. After the first accepted suggestion, later
     * confirmations only reset isChangeSchedule and do not reload.
     */
    private var isFirstChangeSchedule = true // 避免第一次进入时 ，改变班次 重新加载规则

    /**
     * Holds the segment number at launch, while arrangeSectionNo may later be replaced by a
     * suggestion.
     */
    private var arrangeSectionNoOld: String = ""
    /**
     * Full seat layout rebuilt by initViewInfo from each schedule reply. After a reload it is used
     * to restore the user's selected seats by name.
     */
    private var seatList: MutableList<ArrangeSectionSeat> = ArrayList()

    /**
     * 已选的座位
     */
    var selectedSeatList = mutableListOf<ArrangeSectionSeat>()
    /**
     * Holds the first two selected seats, the only ones the seat row displays. tvTotalSeatNum
     * shows the full count when there are more than two.
     */
    private var selectedSeatTempList: MutableList<ArrangeSectionSeat> = mutableListOf()

    /**
     * 儿童票座位ids
     */
    var childSeatIds: String = ""

    /**
     * 儿童票座位名称
     */
    var childSeatName: String = ""

    /**
     * Seat ids from the last setSeatSelectedInfo. While it is empty, simpleShuttleCostDetailQuery
     * returns without sending a request.
     */
    private var seatIdList: ArrayList<String> = arrayListOf()
    /**
     * Decimal string built by setSeatAmount. It is sent to the coupon calculation and to the
     * discount page.
     */
    private var seatAmount = "0"//座位费用

    /**
     * Cleared when the schedule fixes the start park. initLocationPermission then skips the
     * location request, and setChangeTicketInfo uses the fixed park instead of the original
     * order's pickup.
     */
    private var isStartAddressClickable = true // 起始地址是否可点击

    /**
     * Cleared when the schedule fixes the end park. setChangeTicketInfo then uses
     * endDefaultAddress instead of the original drop-off.
     */
    private var isEndAddressClickable = true //目的地是否可点击

    /**
     * Filled by setSectionFence with fences whose fenceUseType starts with "start".
     * judgmentFenceData opens the seat page directly only when both fence lists are non-empty, and
     * createTravelOrder checks every set address against them.
     */
    private val startFenceList = arrayListOf<SectionFenceBean>()
    /**
     * Same as startFenceList, for fences whose use type starts with "end".
     */
    private val endFenceList = arrayListOf<SectionFenceBean>()

    /**
     * Replaced by each shuttle cost reply. calculatePayPrice adds these items after the seat
     * items.
     */
    private val addressOrderCostList = mutableListOf<OrderCostItemBean>() // 地址价格结果集合

    //选中的的座位乘客地址集合
    var passengerAddressList: MutableList<MultiplePassengerAddress> = mutableListOf()
    /**
     * The rows actually displayed. It is a copy of passengerAddressList, or only its first two
     * rows in multi-address mode when there are more than two.
     */
    private var passengerAddressTempList =
        mutableListOf<MultiplePassengerAddress>() //页面乘客地址数据集合

    /**
     * 出行人默认地址所用的类型
     */
    private var fixedAddressType: Int = 1

    //选中的的座位乘客集合
    var selectedPassengerList: MutableList<PassengerBean> = mutableListOf()

    /**
     * 接口返回的接送活动
     */
    private var seatActivityList = mutableListOf<ArrangeSectionActivity>()

    //优惠信息
    private var isPlatformDiscountSelected: Boolean = true
    /**
     * Seat items followed by address items, rebuilt on every calculatePayPrice. Tapping the total
     * shows this list in the cost detail for a new order.
     */
    private val orderCostItemList: MutableList<OrderCostItemBean> = mutableListOf()
    /**
     * Replaced by each seat cost reply, and cleared when no seats are selected.
     */
    private var seatCostList: MutableList<OrderCostItemBean> = mutableListOf()
    /**
     * Starts true only for a qualifying cached company. When true, companyVo is read with a
     * non-null assertion by the cost and prepay requests, so it must stay false while companyVo is
     * null.
     */
    private var isCompanyDiscountSelected: Boolean = true
    /**
     * Coupon chosen on the discount page. getSelectedCoupon prefers it over the largest-discount
     * pick while it is still usable.
     */
    private var selectedCouponId = ""
    /**
     * Sum of seat_coupon_activity items, rebuilt on every calculatePayPrice.
     */
    private var couponDiscountPrice = "0"
    /**
     * The original order's coupon in change mode. It is sent with the coupon calculation and used
     * to reselect that coupon.
     */
    private var originalCouponId: String = ""
    /**
     * When true, the next seat cost reply recalculates the seat amount and requests coupons again.
     * It is set false before reruns caused by a coupon or discount choice. Otherwise the coupon
     * reply would call setCouponDiscountStatus, which requests seat costs again, and the two
     * requests would keep triggering each other.
     */
    private var isRestCalculateCoupon = true // 是否需要重新计算优惠券
    /**
     * Taken from the chosen payment type. It is sent only when the payment type is 8.
     */
    private var walletSign: String = ""
    /**
     * Filled from the password dialog. It is encrypted, upper-cased and sent in the company
     * discount info of a type 6 prepay.
     */
    override var payPwd: String = ""

    /**
     * 实际支付的优惠价格
     */
    private var payTotalDiscountPrice: String = "0"

    /**
     * 订单id
     */
    private var orderId: String = ""

    // 网约车默认地址
    var startDefaultAddress: AddressBean? = null
    /**
     * Default end address from endArea or from the schedule's fixed end park; it may be null.
     */
    private var endDefaultAddress: AddressBean? = null

    /**
     * Remarks picked on the remark page. It is passed back to that page so the previous picks stay
     * selected.
     */
    private var remarkList: MutableList<OrderRemarkBean> = mutableListOf()

    //备注
    private var remark = ""

    /**
     * Sum of company_seat_discount items, rebuilt on every calculatePayPrice.
     */
    private var companyDiscountPrice = "0" // 企业优惠金额
    /**
     * Sum of items of type "11001" and seat_cash_activity, rebuilt on every calculatePayPrice.
     */
    private var platformDiscountPrice = "0" // 平台直减优惠金额
    /**
     * Amount shown next to the pay button and handed to the payment picker. It is the change
     * difference in change mode and totalPrice otherwise.
     */
    private var payTotalPrice: Int = 0
    /**
     * Integer sum of all seat and address item amounts, sent as totalAmount in the prepay request.
     */
    private var totalPrice = 0 // 费用明细合计
    /**
     * setCompanyInfo resets it to 1. It is then set from the picked payment type, or from the
     * original order in change mode, and onPrepayResult branches on it.
     */
    private var prepaymentTypeId = 1 // 选择的支付方式id

    /**
     * 计算价格
     */
    private fun calculatePayPrice() {
        // Cleared first so that repeated replies never duplicate items. Seat items always come
        // before address items.
        orderCostItemList.clear()

        totalPrice = 0
        if (seatCostList.isNotEmpty()) {
            orderCostItemList.addAll(seatCostList)
        }

        // Each itemAmount must be an integer string. For example, seat items 3000 and -500 give a
        // running total of 2500 before the address items are added.
        seatCostList.forEach {
            totalPrice += Integer.valueOf(it.itemAmount)
        }
        // With a coupon selected and applied, a non-positive seat subtotal is raised to 0 here.
        // After the address items, a non-positive total is raised to 1. For example, seats -200
        // and no address items give 0 after this step and 1 after the second one.
        if (isCouponDiscountSelected && selectedCoupon != null) {
            totalPrice = if (totalPrice > 0) totalPrice else 0
        }

        orderCostItemList.addAll(addressOrderCostList)

        addressOrderCostList.forEach {
            totalPrice += Integer.valueOf(it.itemAmount)
        }

        // Applies the second coupon limit, after the address items have been added.
        if (isCouponDiscountSelected && selectedCoupon != null) {
            totalPrice = if (totalPrice > 0) totalPrice else 1
        }

        // 计算优惠金额折扣
        platformDiscountPrice = "0"
        companyDiscountPrice = "0"
        couponDiscountPrice = "0"

        // Discount sums are rebuilt from the combined seat and address list on every call. Each
        // matching item adds its amount (yuan, without the sign) to the string total for its group,
        // and both "11001" and seat_cash_activity count as platform discount.
        orderCostItemList.forEach {
            if (it.itemType == "11001") platformDiscountPrice =
                DescOptionFactory.addItemAmount(it, "valueOf(...)", platformDiscountPrice)
            if (it.itemType == "seat_cash_activity") platformDiscountPrice =
                DescOptionFactory.addItemAmount(it, "valueOf(...)", platformDiscountPrice)
            if (it.itemType == "company_seat_discount") companyDiscountPrice =
                DescOptionFactory.addItemAmount(it, "valueOf(...)", companyDiscountPrice)
            if (it.itemType == "seat_coupon_activity") couponDiscountPrice =
                DescOptionFactory.addItemAmount(it, "valueOf(...)", couponDiscountPrice)
        }

        // In change mode the pay total comes only from changeSeatCost. Until a change cost
        // arrives, payTotalPrice and the total text keep their earlier values.
        if (::changeTicket.isInitialized) {
            if (changeSeatCost != null) {

                payTotalPrice = changeSeatCost!!.differenceFee
                mVB.tvTotalPayPrice.text = CommonUtils.formatPrice(changeSeatCost!!.differenceFee)

                // A zero fee hides the service fee line instead of showing 0.
                if (changeSeatCost!!.changeServiceFee == 0) {
                    mVB.tvServiceChargePrice.gone()
                } else {
                    mVB.tvServiceChargePrice.visible()
                    mVB.tvServiceChargePrice.text =
                        "服务费 ${CommonUtils.formatAmountText(changeSeatCost!!.changeServiceFee)}"
                }

                // The waived-fee line appears only when the original change fee is non-zero.
                if (changeSeatCost!!.originalChangeServiceFee == 0) {
                    mVB.tvChangeServicePrice.gone()
                } else {
                    mVB.tvChangeServicePrice.visible()
                    mVB.tvChangeServicePrice.text =
                        "本次改签使用权益可减免手续费 ${CommonUtils.formatAmountText(changeSeatCost!!.originalChangeServiceFee)}"
                }
            }
        } else {
            payTotalPrice = totalPrice
            mVB.tvTotalPayPrice.text = CommonUtils.formatPrice(totalPrice)
        }
        // Both calls run on every recalculation. The benefits row depends on changeSeatCost, and
        // the discount total depends on the sums rebuilt above.
        setCompanyBenefitsView()
        setCombineTotalDiscount()
    }

    /**
     * Asks which coupons apply to the current seat amount. seatAmount must be set first, which is
     * why setSeatAmount calls this method last. The reply reaches onCouponData, or onCouponError
     * on failure.
     */
    private fun calculateTravelCoupon() {
        val travelCouponRequest = TravelCouponRequest(
            arrangeSectionNo = scheduleDetail.arrangeSectionNo,
            seatAmount = seatAmount,
            orderCouponId = originalCouponId
        )
        couponViewModel.calculateTravelCoupon(
            RequestEncoder.encode(
                Gson().toJson(
                    travelCouponRequest
                )
            )
        )
    }

    /**
     * Prices the change using the full prepay parameters. contact and arrangeSectionNo are read
     * with non-null assertions inside simpleOrderPrepayParams, so both must be set. The reply
     * reaches onChangeSeatCost or onChangeSeatError.
     */
    private fun changeTicketCost() {
        travelViewModel.simpleChangeSeatCost(
            RequestEncoder.encode(
                Gson().toJson(
                    simpleOrderPrepayParams()
                )
            )
        )
    }

    /**
     * With a positive difference, payment type 6 goes straight to the password dialog, and other
     * types open the payment picker with company payment marked unusable. A zero or negative
     * difference submits the change without a payment step.
     */
    private fun changeTicketPrepay() {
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

    /**
     * Does nothing when no company qualified. The reply sets isCompanyPaymentUsed in onCompanyUse,
     * and an error clears it.
     */
    private fun checkCompanyUsePayment() {
        if (companyVo != null) {
            val checkRequest = CompanyPaymentCheckRequest(1, companyVo!!.id)
            mineViewModel.checkCompanyUsePayment(
                RequestEncoder.encode(
                    Gson().toJson(
                        checkRequest
                    )
                )
            )
        }
    }

    /**
     * 检查终点是否在可选区间内
     */
    fun checkEndSectionSuit(address: AddressBean?) {
        // Queries segment suitability only for end station ids "7" and "22". A null address does
        // nothing.
        address?.let {
            if (scheduleDetail.endStationId == "7" || scheduleDetail.endStationId == "22") {
                querySectionSuit("end", address)
            }
        }
    }

    /**
     * 检查开始是否在可选区间内
     */
    fun checkStartSectionSuit(address: AddressBean?) {
        // Same rule as for the end station, applied to the start station id.
        address?.let {
            if (scheduleDetail.startStationId == "7" || scheduleDetail.startStationId == "22") {
                querySectionSuit("start", address)
            }
        }
    }

    /**
     * Also returns true when couponData or its usable list is missing or empty. return@forEach
     * only moves on to the next coupon, so every coupon is visited and any inactive one makes the
     * result false.
     */
    private fun couponIsAllActive(): Boolean {
        var isAllActive = true
        couponData?.let { bean ->
            bean.usableCoupons?.forEach {
                if (!it.isActive) {
                    isAllActive = false
                    return@forEach
                }
            }
        }
        return isAllActive
    }

    /**
     * Mirror of couponIsAllActive: any active coupon makes the result false. Both return true only
     * for an empty or missing list. For a non-empty list, exactly one is true unless the active
     * flags are mixed.
     */
    private fun couponIsAllNotActive(): Boolean {
        var isAllNotActive = true
        couponData?.let { bean ->
            bean.usableCoupons?.forEach {
                if (it.isActive) {
                    isAllNotActive = false
                    return@forEach
                }
            }
        }
        return isAllNotActive
    }

    /**
     * 创建订单
     */
    private fun createTravelOrder() {
        // Checks run in screen order and stop at the first failure with a toast. The user
        // therefore always sees the earliest missing input.
        if (selectedPassengerList.isEmpty()) {
            UiUtils.showToast(this, "请选择乘车人")
            return
        }
        if (selectedSeatList.isEmpty()) {
            UiUtils.showToast(this, "请选择座位")
            return
        }

        // A child seat needs at least one passenger whose userType is not 1.
        if (childSeatIds.isNotEmpty() && !isSelectPassengerHasChild()) {
            UiUtils.showToast(this, "已设置儿童座需选择儿童乘车")
            return
        }

        // simpleOrderPrepayParams pairs seat i with passenger i, so the two counts must match.
        if (selectedSeatList.size != selectedPassengerList.size) {
            UiUtils.showToast(this, "乘车人数与座位数不符，请重新选择")
            return
        }
        if (contact == null) {
            UiUtils.showToast(this, "请选择联系人")
            return
        }
        if (contact!!.userName.toString().isEmpty()) {
            UiUtils.showToast(this, "联系人名字不能为空！")
            return
        }
        if (contact?.mobile.toString().isEmpty()) {
            UiUtils.showToast(this, "联系人手机号不能为空！")
            return
        }

        // Single-address mode reads only row 0, so that row must exist; setDefaultAddressData
        // creates it.
        if (!isMultipleAddress && passengerAddressList[0].startAddressCost.address == null) {
            UiUtils.showToast(this, "请输入您的上车地址")
            return
        }
        if (!isMultipleAddress && passengerAddressList[0].endAddressCost.address == null) {
            UiUtils.showToast(this, "请输入您的下车地址")
            return
        }
        // In multi-address mode, the passengers spread over the rows must add up to the selected
        // passenger count. isHasNotAddress then requires every row to have passengers and both
        // addresses.
        if (isMultipleAddress && selectedPassengerList.size != initAddressPassengerNum()) {
            UiUtils.showToast(this, "已选地址与乘车人信息不符，请完善设置")
            return
        }
        if (isMultipleAddress && !isHasNotAddress()) {
            UiUtils.showToast(this, "请完善乘车人地址信息")
            return
        }

        //验证地址
        passengerAddressList.forEach {
            // Every address that is set must fall inside one of the matching fences. Returning the
            // toast from inside the inline forEach ends createTravelOrder at the first row that
            // fails, naming that row's passengers.
            if (it.startAddressCost.address != null && !FenceUtils.isInFence(
                    startFenceList,
                    LatLng(it.startAddressCost.address!!.lat, it.startAddressCost.address!!.lng)
                )
            )
                return UiUtils.showToast(
                    this,
                    "你选择的乘车人${initPassengerName(it.getPassengerList())}的上车地址不在接送范围内"
                )
            if (it.endAddressCost.address != null && !FenceUtils.isInFence(
                    endFenceList,
                    LatLng(it.endAddressCost.address!!.lat, it.endAddressCost.address!!.lng)
                )
            )
                return UiUtils.showToast(
                    this,
                    "你选择的乘车人${initPassengerName(it.getPassengerList())}的下车地址不在接送范围内"
                )
        }

        // Without the agreement box checked, the protocol dialog opens. Its confirm checks the box
        // and calls this method again from the start.
        if (!mVB.checkbox.isChecked) {
            showTravelProtocolTipsDialog()
            return
        }
        // In change mode, payment type 6 needs company payment to be usable. A non-zero service
        // fee first shows an HTML confirmation with the rate and the fee, and only the confirm
        // result 1 continues.
        if (::changeTicket.isInitialized) {
            if (changeTicket.payType == 6 && !isCompanyPaymentUsed) {
                UiUtils.showToast(this, "企业支付不可用")
                return
            }
            if ((changeSeatCost?.changeServiceFee ?: 0) != 0) {
                val changeTips =
                    "<p>乘客您好，本次改签为额外有偿改签，将按优惠后总座位费的${changeSeatCost!!.changeServiceCalRate}%收取<font color= \"#FF7307\">" + CommonUtils.formatPrice(
                        changeSeatCost!!.changeServiceFee
                    ) + "</font>元的服务费，请确定是否改签？</p>"
                UiUtils.showTipsDialog(
                    mContext, content = changeTips, type = 1
                ) {
                    if (it == 1)
                        changeTicketPrepay()
                }
            } else {
                changeTicketPrepay()
            }
        } else {
            // A new order always goes through the payment picker. Its result returns to
            // onActivityResult under request code 10001.
            intentPrepaymentDialog()
        }
    }

    /**
     * 设置默认上车地址
     */
    fun defaultAddressInFence() {
        //起点可选区间为空，不查询默认地址
        if (startFenceList.isEmpty()) {
            // The default start address can only be matched against start fences, so nothing
            // happens until they are loaded.
            return
        }

        //起点默认地址为空，不查询默认地址
        if (startDefaultAddress == null) {
            return
        }

        // findFence matches the default start address to a start fence. With no match the address
        // is set to null; with a match it takes that fence's id, which the cost and order requests
        // send.
        val fence = startDefaultAddress?.let { FenceUtils.findFence(startFenceList, it) }
        if (fence == null) {
            startDefaultAddress = null
        } else {
            startDefaultAddress!!.fenceId = fence.arrangeSectionFenceId
        }

        // Only row 0 is filled. This matches single-address mode, which is the only mode in which
        // setSectionFence calls this method.
        if (startDefaultAddress != null) {
            passengerAddressList[0].startAddressCost.address = startDefaultAddress
            passengerAddressList[0].itemType = 0

            passengerAddressTempList.clear()
            passengerAddressTempList.addAll(passengerAddressList)
            passengerAddressAdapter.setList(passengerAddressTempList)

        }
    }

    /**
     * The seat is found by the passenger's seatName, so removing a passenger also frees the seat
     * shown next to them. setSeatSelectedInfo then recomputes seat ids, activities and costs. A
     * passenger without a matching seat leaves the seats unchanged.
     */
    private fun deletePassengerSeat(item: PassengerBean) {
        val seatPosition = getSelectedSeatPosition(item)
        if (seatPosition != -1) {
            selectedSeatList.removeAt(seatPosition)
            setSeatSelectedInfo()
        }
    }

    /**
     * The payment type and wallet sign are stored first because the prepay parameters read them.
     * Type 6 asks for the company password, or offers to set one when companyVo.isReset is 0. Any
     * other type submits at once, as a change or as a new order.
     */
    private fun executeOrderPay(orderPaymentType: OrderPaymentType) {
        prepaymentTypeId = orderPaymentType.paymentTypeId
        walletSign = orderPaymentType.walletSign

        when (prepaymentTypeId) {
            6 -> {
                if (companyVo!!.isReset == 0) {
                    showPaymentNotPwdDialog()
                } else {
                    showPwdInputDialog()
                }
            }
            else -> {
                if (::changeTicket.isInitialized) {
                    simpleChangeTicketPrepay()
                } else {
                    simpleOrderPrepay()
                }
            }
        }
    }

    /**
     * True when any passenger with userType 1 has effective insurance from the original order. It
     * decides whether insurance shows as selected in change mode.
     */
    private fun getChangeTicketInsuranceStatus(): Boolean {
        selectedPassengerList.forEach {
            if (it.riskIsEffective && it.userType == 1) {
                return true
            }
        }
        return false
    }

    /**
     * Finds the original order's coupon among the usable ones. It returns null when couponData is
     * missing or that coupon is not in the list.
     */
    private fun getChangeTicketSelectedCoupon(): TravelCoupon? {
        couponData?.usableCoupons?.forEach {
            if (it.couponId == originalCouponId) {
                return it
            }
        }
        return null
    }

    /**
     * Prefers the first passenger with userType 1 and otherwise takes the first passenger. When no
     * userType 1 passenger exists, index 0 is read, so the list must not be empty.
     */
    fun getContacts(): PassengerBean? {
        var hasContacts = false
        selectedPassengerList.forEach {
            if (it.userType == 1) {
                hasContacts = true
            }
        }
        if (hasContacts) {
            selectedPassengerList.forEach {
                if (it.userType == 1)
                    return it
            }
        } else {
            return selectedPassengerList[0]
        }
        return null
    }

    /**
     * A single coupon is chosen whatever its amount. When every coupon has the same isActive
     * value, the highest deductionPrice wins, and on ties the first one. With mixed flags, the
     * best active coupon's deduction plus the current platform and company sums is compared with
     * the best coupon overall. For example, active 5 plus sums 8 gives 13 against 10, so the
     * active coupon wins. Only active coupons are applied together with the other discounts, as
     * setCouponDiscountStatus shows.
     */
    private fun getMaxDiscountCoupon(): TravelCoupon? {
        var maxDiscountPrice = 0.0
        var maxDiscountCoupon: TravelCoupon? = null
        if (couponData == null||couponData!!.usableCoupons.isEmpty()) {
            return null
        }
        if (couponData!!.usableCoupons.size == 1) {
            return couponData!!.usableCoupons[0]
        }
        if (couponData!!.usableCoupons.size > 1) {
            if (couponIsAllActive() || couponIsAllNotActive()) {
                couponData?.usableCoupons?.forEach {
                    if (maxDiscountCoupon == null) {
                        maxDiscountCoupon = it
                    }
                    if (maxDiscountCoupon!!.deductionPrice < it.deductionPrice) {
                        maxDiscountCoupon = it
                    }
                }
            } else {
                // The sum is taken from the discount strings as they stand after the last
                // calculatePayPrice.
                val companyDiscount = CommonUtils.addPrice(platformDiscountPrice, companyDiscountPrice).toDouble()
                var activeCoupon: TravelCoupon? = null
                var unActiveCoupon: TravelCoupon? = null
                couponData?.usableCoupons?.forEach {
                    if (it.isActive) {
                        if (activeCoupon == null) {
                            activeCoupon = it
                        }
                        if (activeCoupon!!.deductionPrice < it.deductionPrice) {
                            activeCoupon = it
                        }
                    }
                    if (unActiveCoupon == null) {
                        unActiveCoupon = it
                    }
                    if (unActiveCoupon!!.deductionPrice < it.deductionPrice) {
                        unActiveCoupon = it
                    }
                }
                maxDiscountPrice = activeCoupon!!.deductionPrice + companyDiscount
                maxDiscountCoupon = if (maxDiscountPrice < unActiveCoupon!!.deductionPrice) {
                    unActiveCoupon
                } else
                    activeCoupon
            }
        }
        return maxDiscountCoupon
    }

    /**
     * The coordinates are converted by CoordinateConverter before the query. sta chooses the start
     * or end station id and is sent as isStart. The reply is written to the side named by
     * addressReminderType, so callers set both to agree.
     */
    private fun getRideReminderList(sta: Boolean, address: AddressBean) {
        val pickPoint = CoordinateConverter.convertCoordinate(address.lat, address.lng)
        val pickLat = pickPoint.first
        val pickLng = pickPoint.second
        val body = Gson().toJson(
            ReminderQueryRequest(
                stationId = if (sta) scheduleDetail.startStationId else scheduleDetail.endStationId,
                lineId = scheduleDetail.lineId,
                point = PointXY(pickLat, pickLng),
                isStart = sta
            )
        )
        travelViewModel.getRideReminderList(RequestEncoder.encode(body))
    }

    /**
     * Fetches the explanation list shown after the first schedule load. Both its reply and its
     * error lead on to the tip check and the location permission request.
     */
    private fun getScheduleExplain() {
        travelViewModel.getScheduleExplain(1)
    }

    //拿到选中的卡券
    private fun getSelectedCoupon(): TravelCoupon? {
        // Returns null when no coupon was chosen or the chosen one is not in the current usable
        // list. setCouponUsedStatus then falls back to the largest discount.
        if (selectedCouponId.isNotEmpty() && couponData?.usableCoupons != null) {
            couponData?.usableCoupons!!.forEach {
                if (it.couponId == selectedCouponId) {
                    return it
                }
            }
        }
        return null
    }

    /**
     * 获取当前选中的座位 位置
     * @param passenger: 乘车人信息
     */
    private fun getSelectedSeatPosition(passenger: PassengerBean): Int {
        // Returns the first index whose seat name equals the passenger's seatName, or -1. A
        // duplicated name would match its first occurrence.
        for (i in 0 until selectedSeatList.size) {
            if (selectedSeatList[i].arrangeSeatVO.seatName == passenger.seatName) {
                return i
            }
        }
        return -1
    }

    /**
     * The reply reaches onScheduleDetail, and an error puts the status layout into its error
     * state.
     */
    fun getSingleScheduleDetail() {
        travelViewModel.querySingleScheduleDetail(arrangeSectionNo!!)
    }

    /**
     * In change mode a loading indicator shows for one second on the main looper before leaving. A
     * new order leaves at once.
     */
    fun goToOrderPager() {
        if (::changeTicket.isInitialized) {
            showLoading()
            Handler(Looper.getMainLooper()).postDelayed({
                hideLoading()
                intentOrderPager()
            }, 1000L)
        } else {
            intentOrderPager()
        }
    }

    private fun initActivityData() {
        // Child seats are not counted, so activity values scale with adult seats only.
        val realCount = selectedSeatList.count {
            //去掉儿童座位
            !it.isChildSeat
        }
        // Code "11" activities are capped by the user's points. For a value of 10 per seat and 3
        // adult seats, a user with 50 points gets 30 and a user with 20 points gets 20. Every
        // other activity gets zero points and a cash price of value times adult seats.
        seatActivityList.forEach {
            if (it.activityTypeCode == "11") {
                if (UserCache.getIntegral() > (it.activityItemValue.toInt() * realCount)) {
                    it.integral = it.activityItemValue.toInt() * realCount
                } else {
                    it.integral = UserCache.getIntegral()
                }
            } else {
                it.integral = 0
                it.cashPrice = it.activityItemValue.toDouble() * realCount
            }
        }
        setBestActivityData()
    }

    /**
     * Builds the four lists once, in initView. Later data changes call setList on these adapters,
     * so they must exist before any data arrives.
     */
    private fun initAdapter() {
        mVB.apply {
            stopoverAdapter = StopoverAdapter()
            ilSectionView.rvStopover.apply {
                layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                adapter = stopoverAdapter
            }

            selectedPassengerAdapter = SelectedPassengerAdapter2()
            selectedPassengerAdapter.apply {
                addChildClickViewIds(R.id.ivDelete)
                // Deleting a passenger is blocked in change mode. Otherwise the passenger leaves
                // the list and the adapter at the same position, and then insurance eligibility,
                // the address rows and the passenger's seat are updated in that order.
                setOnItemChildClickListener { adapter, _, position ->
                    //改签时不能删除乘客
                    if (::changeTicket.isInitialized) {
                        return@setOnItemChildClickListener
                    }
                    val passenger = adapter.getItem(position) as PassengerBean
                    selectedPassengerList.removeAt(position)
                    adapter.removeAt(position)
                    judgmentInsuranceData()
                    initPassengerAddressData(passenger)
                    deletePassengerSeat(passenger)
                }
            }
            rvPassenger.apply {
                layoutManager = LinearLayoutManager(mContext)
                adapter = selectedPassengerAdapter
            }

            selectedSeatAdapter = SelectedSeatAdapter()
            // Any seat tap reopens the seat page at the seat step, by way of the fence check.
            selectedSeatAdapter.setOnItemClickListener { _, _, _ ->
                stepType = 1
                judgmentFenceData()
            }
            rvSelectedSeat.apply {
                // Selected seats flow in a wrapping row with spacing taken from R.dimen.m_10.
                layoutManager = FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
                addItemDecoration(
                    SpaceItemDecoration(
                        mContext, R.dimen.m_10, R.dimen.m_10
                    )
                )
                adapter = selectedSeatAdapter
            }

            passengerAddressAdapter =
                PassengerAddressAdapter2(0, passengerAddressTempList).apply {
                    addChildClickViewIds(R.id.ivAddressTips)
                    // Only the tips icon reacts; it opens the tips dialog for that address row.
                    setOnItemChildClickListener { adapter, view, position ->
                        if (view.id == R.id.ivAddressTips) {
                            val address = adapter.getItem(position) as MultiplePassengerAddress
                            AddressTipsDialog.show(mContext, address)
                        }
                    }
                }
            rvPassengerAddress.apply {
                layoutManager = LinearLayoutManager(mContext)
                adapter = passengerAddressAdapter
            }
        }
    }

    /**
     * Counts the passengers across all address rows. It is compared with the passenger count
     * before ordering and with the seat count before the shuttle cost query.
     */
    private fun initAddressPassengerNum() =
        passengerAddressList.fold(0) { count: Int, address: MultiplePassengerAddress -> count + address.getPassengerList().size }

    /**
     * Builds a notice from the address cost item and shows it in a one-button dialog. A missing
     * cost item, missing notice info or any other notice type shows nothing. For the first type,
     * the content is split on "|", and the part chosen by baggageType (0 takes the first, anything
     * else the second) is split on "&". A single piece is shown as is. Several pieces are numbered
     * and separated by blank lines, so "a&b" becomes "1、a", a blank line, then "2、b".
     */
    fun initAddressReserveTips(address: AddressCost) {
        var content = ""
        var ret=false   //规定这一次不做处理
        if (null != address.orderCostItem) {
            if (null == address.orderCostItem?.itemOtherInfo) {
                ret=true
            } else {
                when (address.orderCostItem?.itemOtherInfo?.addressNoticeType) {
                    "CHANG_SHUI_AIRPORT" -> {
                        address.orderCostItem?.itemOtherInfo?.let {
                            val ret =
                                it.addressNoticeContent!!.split("|").toTypedArray()[if (address.baggageType == 0) 0 else 1].split(
                                    "&"
                                ).toTypedArray()
                            if (ret.size == 1) content = ret[0] else ret.forEachIndexed { i, v ->
                                content += "${i + 1}、$v${if (i == ret.size - 1) "" else "\n\n"}"
                            }
                        }
                    }

                    "QU_JING_NORTH" -> {
                        address.orderCostItem?.itemOtherInfo?.let {
                            if (!it.addressNoticeContent.isNullOrEmpty()) content =
                                it.addressNoticeContent!!
                        }
                    }

                    else -> {
                        ret=true
                    }
                }
            }
        } else {
            ret=true
        }

        if(ret){
            //其他类型不弹出温馨提示弹框
            return
        }
        if (content.isNotEmpty()) {
            UiUtils.showDialog(
                mContext,
                message = content,
                btLeftText = ""
            )
        }
    }

    /**
     * A message containing the wrong-password text offers re-entry on the left and the
     * forgot-password page on button 1. Any other message only gets an acknowledgement button.
     */
    private fun initCompanyPayPwsDialog(message: String) {
        if (message.contains("密码输入错误")) {
            UiUtils.showDialog(
                mContext,
                message = message,
                btLeftText = "重新输入",
                btRightText = "忘记密码",
                funClickListener = { which: Int ->
                    if (which == 1) {
                        navigateTo("/module_home/company_forgot_pay_password")
                    } else {
                        showPwdInputDialog()
                    }
                }
            )
        } else {
            UiUtils.showDialog(
                mContext,
                message = message,
                btLeftText = "",
                btRightText = "知道了"
            )
        }
    }

    private fun initFixedAddress() {
        // fixedAddressType comes from the schedule's exnInf. 2 fixes the start park, 3 fixes the
        // end park, and 4 fixes both. Any other value, including the default 1, changes no address
        // but still refreshes the list.
        when (fixedAddressType) {
            2 -> {
                initFixedStartAddress()  //起点固定
            }
            3 -> {
                initFixedEndAddress()//目的地固定
            }
            4 -> {
                initFixedStartAddress()  //起点固定
                initFixedEndAddress()//目的地固定
            }
        }
        //重新走乘车提醒
        passengerAddressTempList.clear()
        passengerAddressTempList.addAll(passengerAddressList)
        passengerAddressAdapter.setList(passengerAddressTempList)    //刷新地址列表
        // Ride reminders are fetched for the fixed side. With type 4 only the start is requested
        // here; setRideReminder requests the end once the start reply arrives, so the two requests
        // run one after the other. startDefaultAddress was set just above, which makes its
        // assertion hold.
        when (fixedAddressType) {
            2 -> {
                addressReminderType = 0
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
     * Parses the end park's point JSON and builds a fixed address from its bd09ll coordinates. It
     * then locks the end address and writes it into row 0, which setDefaultAddressData has already
     * created.
     */
    private fun initFixedEndAddress() {
        val pointXy: ParkPoint
        pointXy =
            Gson().fromJson(scheduleDetail.arrangeLineSectionVO.endParkPointXy, ParkPoint::class.java)
        val provinceName = scheduleDetail.arrangeLineSectionVO.endParkProvinceName
        val cityName = scheduleDetail.arrangeLineSectionVO.endParkCityName
        val regionName = scheduleDetail.arrangeLineSectionVO.endParkDistrictName
        val stationName: String = scheduleDetail.arrangeLineSectionVO.endParkName
        val stationAddress: String = CommonUtils.formatAddress(
            scheduleDetail.arrangeLineSectionVO.endParkAddress, scheduleDetail.arrangeLineSectionVO.endParkProvinceName
        )
        val riderLat = pointXy.bd09ll.lat
        val riderLng = pointXy.bd09ll.lng
        endDefaultAddress =
            AddressBean(
                "",
                "",
                "",
                "",
                "",
                provinceName,
                cityName,
                regionName,
                "",
                stationName,
                stationAddress,
                riderLat,
                riderLng,
                0,
                0,
                "",
                "",
                "",
                "",
                true
            );
        isEndAddressClickable = false
        passengerAddressList[0].endAddressCost.address = endDefaultAddress
        passengerAddressList[0].itemType = 0

    }

    //********初始化起点固定地址********
    private fun initFixedStartAddress() {
        // Same steps as the end side, with named arguments. The park name goes into business,
        // which the shuttle cost request later sends as the address text.
        val startParkXY = Gson().fromJson(
            scheduleDetail.arrangeLineSectionVO.startParkPointXy,
            ParkPoint::class.java
        )
        startDefaultAddress = AddressBean(
            province = scheduleDetail.arrangeLineSectionVO.startParkProvinceName,
            city = scheduleDetail.arrangeLineSectionVO.startParkCityName,
            district = scheduleDetail.arrangeLineSectionVO.startParkDistrictName,
            business = scheduleDetail.arrangeLineSectionVO.startParkName,
            address = CommonUtils.formatAddress(scheduleDetail.arrangeLineSectionVO.startParkAddress, scheduleDetail.arrangeLineSectionVO.startParkProvinceName)
            ,
            lat = startParkXY.bd09ll.lat,
            lng = startParkXY.bd09ll.lng,
            isFixed = true
        )
        isStartAddressClickable = false
        //设置起点固定地址
        passengerAddressList[0].apply {
            startAddressCost.address = startDefaultAddress
            itemType = 0
        }
    }

    // 设置复选框选中状态
    private fun setCompanyBenefitsChecked(mVB: TravelActivitySingleScheduleDetailBinding, isChecked: Boolean) {
        // Sets the agreement checkbox, the same box createTravelOrder checks before paying.
        mVB.checkbox.isChecked = isChecked
    }

    private fun initLocationClient() {
        // The callback passes this activity along, so onLocation can clear isFirst on it.
        mLocationClient = LocationHelper.createLocationClient(mContext) { onLocation(this, it) }
    }

    //********定位回调********
    private fun onLocation(it: TravelScheduleDetailActivity, location: BDLocation?) {
        // Only the first non-null fix starts the nearby search; later fixes are ignored.
        if (it.isFirst && location != null) {
            it.apply {
                isFirst = false
                initPoiSearch(LatLng(location.latitude, location.longitude))
            }
        }
    }

    /**
     * A screenshot of the schedule view is taken in every case. Location is requested only for a
     * new order whose start address is neither fixed nor already defaulted. The permission outcome
     * goes to ScheduleLoadingListener.
     */
    private fun initLocationPermission() {
        initScreenshotView()
        if (::changeTicket.isInitialized) return
        if (!isStartAddressClickable) return
        if (startDefaultAddress != null) return
        ArouterNavigator.requestPermission(this,
            false,
            "定位权限",
            "用于基于您的位置确定服务城市、进行乘车点匹配和导航",
            "location",
            PermissionConstants.LOCATION,
            ScheduleLoadingListener(this) as PermissionCallback)
    }

    /**
     * The listener receives this activity together with the value 1.
     */
    private fun initMapListener() {
        //设置POI检索结果监听器
        mPoiSearch.setOnGetPoiSearchResultListener(PoiSearchListener(this, 1))
    }

    /**
     * Handles seat cost errors. It also hides the loader shown by the fence check and by the seat
     * flow.
     */
    private fun onMapErrorHideLoading(bean: ErrorBean) {
        hideLoading()
        UiUtils.showToast(this, bean.errorMsg)
    }

    //********获取订单价格计算结果********
    private fun onOrderCostList(data: MutableList<OrderCostItemBean>) {
        // Shuttle cost replies replace the earlier ones. During an active change, the change cost
        // request recomputes the difference and then calls calculatePayPrice; otherwise the totals
        // are computed here.
        addressOrderCostList.clear()
        addressOrderCostList.addAll(data)
        if (::changeTicket.isInitialized && changeTicket.isChange) {
            changeTicketCost()
        } else {
            calculatePayPrice()
        }
    }

    private fun onMapErrorToast(bean: ErrorBean) = UiUtils.showToast(this, bean.errorMsg)

    //***********请求升降舱价格结果********
    private fun onChangeSeatCost(bean: ChangeSeatCostBean) {
        // Stores the change quote and recomputes the totals with it.
        changeSeatCost = bean
        differenceFee = bean.differenceFee
        calculatePayPrice()
    }

    private fun onChangeSeatError(bean: ErrorBean) {
        // Clearing the quote makes changeTicketPrepay treat the difference as zero. Error -200000
        // offers to handle a pending supplement order, 600001 shows a dialog whose confirm closes
        // the screen, and any other error shows a toast.
        changeSeatCost = null
        differenceFee = 0
        when (bean.errorCode) {
            -200000 -> initSupplementOrderDialog(bean.errorMsg)
            600001 -> UiUtils.showDialog(mContext,
                message = bean.errorMsg,
                cancelText = "",
                confirmListener = { onChangeSeatDialogResult(it) })
            else -> UiUtils.showToast(this, bean.errorMsg)
        }
    }

    private fun onChangeSeatDialogResult(it: Int) {
        if (it == 1) {
            finish()
        }
    }

    /**
     * An unknown supplement type stops after hiding the loader, without navigating.
     */
    private fun onSupplementOrder(it: SupplementOrderBean) {
        hideLoading()
        val type = SupplementType.getSupplementType(it.supplementType) ?: return
        ArouterNavigator.navigateToSupplementDetail(mContext, type, it.supplementNo)
    }

    private fun onSupplementError(bean: ErrorBean) {
        hideLoading()
        UiUtils.showToast(this, bean.errorMsg)
    }

    /**
     * A null reply shows nothing.
     */
    private fun onSectionSuit(bean: SectionSuitBean?) = bean?.let { showOptimumSectionDialog(it) }

    private fun onRideReminder(it: MutableList<TravelReminder>) = setRideReminder(it)

    private fun onRideReminderError(bean: ErrorBean) = setRideReminder(mutableListOf())

    /**
     * The content view is shown and the screen is filled before anything else runs.
     */
    private fun onScheduleDetail(data: ScheduleDetailBean) {
        mVB.statusLayout.showContent()
        scheduleDetail = data
        initViewInfo()
        // The explanation dialog follows only the first load. A reload after accepting a suggested
        // segment, or any later reload, stops here.
        if (isChangeSchedule || !isFirstChangeSchedule) {
            return
        }
        getScheduleExplain()
    }

    private fun onScheduleDetailError(bean: ErrorBean) {
        mVB.statusLayout.showError(bean.errorMsg)
    }

    private fun onTravelExplain(data: MutableList<ExplainBean>) = showTravelExplainDialog(data)

    private fun onTravelExplainError(bean: ErrorBean) = showTravelExplainDialog(mutableListOf())

    /**
     * Fences arriving also hides the loader that judgmentFenceData shows for tap-triggered loads.
     */
    private fun onSectionFence(it: MutableList<SectionFenceBean>) {
        hideLoading()
        setSectionFence(it)
    }

    private fun onSectionFenceError(bean: ErrorBean) {
        hideLoading()
        if (fenceClickType != 0) {
            UiUtils.showToast(this, bean.errorMsg)
        }
    }

    /**
     * The order matters. Totals are first computed from the new seat items. When
     * isRestCalculateCoupon is set, coupons are recalculated from the seat amount. Finally the
     * shuttle cost is requested, and its reply recomputes the totals with the address items.
     */
    private fun onSeatCostList(orderSeatCostList: MutableList<OrderCostItemBean>) {
        hideLoading()
        seatCostList = orderSeatCostList.toMutableList()
        calculatePayPrice()
        if (isRestCalculateCoupon) {
            setSeatAmount()
        }
        simpleShuttleCostDetailQuery()
    }

    /**
     * Company payment is usable when either the account or the credit account reports
     * availability.
     */
    private fun onCompanyUse(bean: CheckCompanyUseBean) {
        isCompanyPaymentUsed =
            bean.corporateAccountDto.availability || bean.corporateCreditAccountDto.availability
    }

    private fun onCompanyUseError(bean: ErrorBean) {
        isCompanyPaymentUsed = false
    }

    /**
     * Handles the company password check. errorCode 0 continues to submission, as a change or as a
     * new order; any other code shows the password error dialog.
     */
    private fun onCompanyPrepay(bean: ErrorBean) {
        hideLoading()
        if (bean.errorCode == 0) {
            if (::changeTicket.isInitialized) {
                simpleChangeTicketPrepay()
            } else {
                simpleOrderPrepay()
            }
        } else {
            initCompanyPayPwsDialog(bean.errorMsg)
        }
    }

    /**
     * Any coupon reply, including null, reruns coupon selection, which then reruns the seat cost.
     */
    private fun onCouponData(data: TravelCouponBean?) {
        couponData = data
        setCouponUsedStatus()
    }

    private fun onCouponError(bean: ErrorBean) {
        couponData = null
        setCouponUsedStatus()
    }

    /**
     * middleOrderNum is stored first so that intentOrderPager can open that order. With type 1 and
     * no prePay data, the success toast shows and the order page opens; with prePay data the
     * payment service takes over and onResume continues later. Type 2 opens codeUrl in a browser.
     * Type 6 finishes at once. Any other type opens the order page only when the prePay status is
     * TRADE_SUCCESS, and otherwise shows its errMsg.
     */
    private fun onPrepayResult(bean: OrderPrePayBean?) {
        hideLoading()
        orderId = bean?.middleOrderNum ?: "" // 获取预订单ID Dialog使用
        when (prepaymentTypeId) {
            1 -> {
                if (null == bean?.prePay) {
                    if (::changeTicket.isInitialized) {
                        UiUtils.showToast(this, "改签成功")
                    } else {
                        UiUtils.showToast(this, "预约成功")
                    }
                    goToOrderPager()
                } else {
                    PayConfig.payType = 0
                    ServiceLocator.startPay(bean, mContext)
                    isPayClick = true
                }
            }
            2 -> {
                if (null == bean?.codeUrl) {
                    goToOrderPager()
                } else {
                    // 打开支付链接
                    val codeUrl = bean.codeUrl
                    if (!codeUrl.isNullOrEmpty()) {
                        mContext.startActivity(Intent("android.intent.action.VIEW",
                            Uri.parse(codeUrl)))
                    }
                    isPayClick = true
                }

            }
            6 -> {
                if (::changeTicket.isInitialized) {
                    UiUtils.showToast(this, "改签成功")
                } else {
                    UiUtils.showToast(this, "预约成功")
                }
                goToOrderPager()
            }
            else -> {
                if ("TRADE_SUCCESS" == bean?.prePay?.payStatus) {
                    goToOrderPager()
                } else {
                    UiUtils.showToast(this, "${bean?.prePay?.errMsg}")
                }
            }
        }
    }

    /**
     * Code 4000022 shows a dialog. For payment types other than 6, confirming it opens the order
     * page when the message contains the repeat-order text.
     */
    private fun onPrepayError(bean: ErrorBean) {
        hideLoading()
        if (bean.errorCode == 4000022) {
            initRepeatOrderTipsDialog(bean.errorMsg)
        } else {
            UiUtils.showToast(this, bean.errorMsg)
        }
    }

    /**
     * 删除乘车人地址 调用乘车人列表更新数据时调用
     */
    private fun initPassengerAddressData(item: PassengerBean) {
        // Single-address mode keeps its single row. In multi-address mode, the whole row
        // containing the removed passenger is deleted, together with any other passengers in that
        // row, and an emptied list falls back to the default single row.
        if (!isMultipleAddress || passengerAddressList.isEmpty()) {
            return
        }
        // 获取索要删除的乘车人下标 在多人乘车地址集合中删除
        var index = -1
        passengerAddressList.forEachIndexed { addressIndex, passengerAddress ->
            passengerAddress.getPassengerList().forEach { passenger ->
                if (item.contactId == passenger.contactId) {
                    index = addressIndex
                }
            }
        }
        if (index != -1) {
            passengerAddressList.removeAt(index)
        }
        // 重新显示集合
        initPassengerAddressTempData()
        // 若乘车人为空 则显示默认地址选择列表
        if (passengerAddressList.isEmpty()) {
            setDefaultAddressData()
        }
    }

    /**
     * 初始化乘车人地址页面布局
     * 最多显示两个地址 超过两个时显示更多按钮
     * */
    private fun initPassengerAddressTempData() {
        // At most two rows are displayed. The more-addresses row appears only when there are three
        // or more rows.
        passengerAddressTempList.clear()
        if (passengerAddressList.size <= 2) {
            passengerAddressTempList.addAll(passengerAddressList)
            UiUtils.gone(mVB.llMorePassengerAddress)
        } else {
            passengerAddressTempList.add(passengerAddressList[0])
            passengerAddressTempList.add(passengerAddressList[1])
            UiUtils.visible(mVB.llMorePassengerAddress)
        }
        passengerAddressAdapter.setList(passengerAddressTempList)
    }

    /**
     * Each name is followed by a space, so passengers A and B give "A B ".
     */
    private fun initPassengerName(passengerNames: List<PassengerBean>): String {
        var name = ""
        passengerNames.forEach {
            name = "$name${it.userName} "
        }
        return name
    }

    /**
     * Searches within a 200 metre radius of the first fix, returning page 0 with up to ten
     * results. The keywords are joined with "$", and the results reach the PoiSearchListener set
     * in initMapListener.
     */
    private fun initPoiSearch(it: LatLng) {
        mPoiSearch.searchNearby(
            PoiNearbySearchOption().location(it)
                .radius(200)
                .keyword("出行\$住宅\$餐饮\$企业\$学校\$银行\$公交地铁\$机构\$生活\$商铺")
                .pageNum(0).pageCapacity(10)
        )
    }

    /***
     * 重复下单提示弹窗
     */
    private fun initRepeatOrderTipsDialog(msg: String) {
        // For payment type 6 the dialog only informs the user. Other types attach a confirm
        // handler that may open the order page.
        if (prepaymentTypeId == 6) {
            UiUtils.showDialog(mContext, message = msg, cancelText = "")
        } else {
            UiUtils.showDialog(mContext,
                message = msg,
                cancelText = "",
                confirmListener = { onRepeatOrderDialogResult(msg, it) })
        }
    }

    /**
     * Only confirm (1), together with the repeat-order text, opens the order page.
     */
    private fun onRepeatOrderDialogResult(msg: String, it: Int) {
        if (it == 1 && msg.contains("重复下单")) {
            goToOrderPager()
        }
    }

    /**
     * 截屏图片
     */
    private fun initScreenshotView() {
        // Captures the schedule root view, compresses it to PNG at quality 100, and stores it
        // Base64-encoded under screenshot_data. A null bitmap stores nothing, so any earlier value
        // stays.
        ScreenshotUtils.capture(window, mVB.clScheduleRoot, 1) { bitmap, _ ->
            if (bitmap != null) {
                val bs = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bs)
                val data = Base64.encodeToString(bs.toByteArray(), Base64.DEFAULT)
                MmkvStoreHolder.mmkv.encode("screenshot_data", data)
            }
        }
    }

    /**
     * 获取围栏
     */
    private fun initSectionFence() {
        // arrangeSectionNo must be set. The reply reaches onSectionFence or onSectionFenceError.
        travelViewModel.getSectionFence(arrangeSectionNo!!)
    }

    /**
     * 设置已选座位
     */
    internal fun initSelectedSeatData() {
        // Seats are assigned to passengers before the seat row refreshes, because the cost
        // requests started by setSeatSelectedInfo later read the passengers' seat ids.
        setPassengerViewData()
        setSeatSelectedInfo()
    }

    /**
     * 推单类型的弹窗
     */
    private fun initSupplementOrderDialog(payMoney: String) {
        // The right button (1) looks up the supplement order for the original order number.
        // changeTicket must be initialized, which holds because only the change-cost error path
        // opens this dialog.
        showConfirmDialog(
            mContext,
            message = payMoney,
            leftText = "知道了",
            rightText = "去处理"
        ) { optionIndex ->
            if (optionIndex == 1) {
                showLoading()
                travelViewModel.travelQuerySupplementOrder(
                    RequestEncoder.encode(
                        Gson().toJson(
                            OrderNoRequest(changeTicket.orderNo)
                        )
                    )
                )
            }
        }
    }

    /**
     * 设置车次信息
     */
    @SuppressLint("SetTextI18n")
    private fun initViewInfo() {
        // The schedule JSON is stored under schedule_detail before the view is filled.
        mVB.run {
            //缓存班车信息
            MmkvStoreHolder.mmkv.encode("schedule_detail", Gson().toJson(scheduleDetail))

            ilSectionView.apply {
                root.setBackgroundResource(R.drawable.travel_bg_00_to_ff_radius_10)
                tvTravelInfoTitle.gone()

                //时间
                val timePoint: String = (UiUtils.formatTime(scheduleDetail.departureTime) + "出发")
                tvDepartureTime.text = timePoint

                // Two or fewer trip parks give the start/end station layout; more parks give the
                // stopover list.
                if (scheduleDetail.arrangeTripParks.isNullOrEmpty() || scheduleDetail.arrangeTripParks!!.size <= 2) {
                    tvArrangeLineTimeTwo.gone()
                    llScheduleStation.visible()
                    llScheduleStopover.gone()
                    //起始站区和集散点
                    val timeArea = "${scheduleDetail.arrangeLineSectionVO.startStationName}区域"
                    tvStartStation.text = timeArea

                    //出发站点
                    val parkName = scheduleDetail.arrangeLineSectionVO.startParkName + "集散点"
                    tvStartPark.text = parkName

                    //全程时长
                    val runTime = StringBuilder()
                        .append("全程约")
                        .append(CommonUtils.formatDuration(scheduleDetail.runTime)).toString()
                    tvArrangeLineTime.text = runTime

                    //车型
                    val seatTypeName = when (scheduleDetail.seatTotalNum) {
                        5 -> "五座轿车"
                        7 -> "七座商务车"
                        9 -> "九座商务车"
                        else -> scheduleDetail.seatTotalNum.toString() + "座大巴"
                    }
                    tvSeatType.text = seatTypeName
                    //抵达站点
                    val startStation =
                        scheduleDetail.arrangeLineSectionVO.endStationName + "区域"
                    tvEndStation.text = startStation

                    //目的地站点
                    val startPark = scheduleDetail.arrangeLineSectionVO.endParkName + "集散点"
                    tvEndPark.text = startPark
                } else {
                    tvArrangeLineTimeTwo.visible()
                    llScheduleStation.gone()
                    llScheduleStopover.visible()
                    tvArrangeLineTimeTwo.text =
                        "(全程约" + CommonUtils.formatDuration(scheduleDetail.runTime) + ")"

                    //标记上车点到下车点之间的线路
                    var isCheck = -1
                    // Marks the line background from each "up" park through the next "down" park,
                    // both included; parks before the first "up" stay unmarked. For the parks up,
                    // x, down, y, only y is left unmarked. Flags set by an earlier load are not
                    // cleared here.
                    for (i in 0 until (scheduleDetail.arrangeTripParks?.size ?: 0)) {
                        if (scheduleDetail.arrangeTripParks!![i].startType == "up") {
                            scheduleDetail.arrangeTripParks!![i].isShowLineBg = true
                            isCheck = 0
                        }
                        if (isCheck != -1) {
                            scheduleDetail.arrangeTripParks!![i].isShowLineBg = true
                        }
                        if (scheduleDetail.arrangeTripParks!![i].startType == "down") {
                            isCheck = -1
                        }
                    }
                    stopoverAdapter.setList(
                        scheduleDetail.arrangeTripParks ?: mutableListOf()
                    )
                }

                //保险价格
                this@run.tvInsurancePrice.text =
                    CommonUtils.formatPrice(scheduleDetail.insurancePrice)

                // The seats are rebuilt from the reply and arranged by SeatLayoutHelper. Earlier
                // selections are then restored by seat name, so a reload keeps the user's seats
                // that still exist and drops the rest.
                seatList.clear()
                seatList.addAll(scheduleDetail.arrangeSectionSeatVOs)

                seatList = SeatLayoutHelper.arrangeSeats(scheduleDetail.seatTotalNum, seatList)

                //重置选中状态
                for (item in seatList) {
                    for (info in selectedSeatList) {
                        if (item.arrangeSeatVO.seatName == info.arrangeSeatVO.seatName) {
                            item.isSelected = true
                            item.isChildSeat = info.isChildSeat
                        }
                    }
                }
                selectedSeatList.clear()

                seatList.forEach {
                    if (it.isSelected) {
                        selectedSeatList.add(it)
                    }
                }

                //判断乘车人是否有儿童
                if (scheduleDetail.isSellChildrenSeat) {
                    // When the schedule sells child seats, the stored child seat id and name are
                    // cleared here.
                    childSeatIds = ""
                    childSeatName = ""
                } else {
                    val selectSeats = selectedSeatList

                    // Otherwise the seat whose name equals the stored child seat name is flagged
                    // as the child seat again.
                    selectSeats.forEach {
                        if (childSeatName == it.arrangeSeatVO.seatName) {
                            it.isChildSeat = true
                            childSeatIds = it.arrangeSeatId
                        }
                    }
                }

                initSelectedSeatData()
                setPassengerViewData()

                // The last activity with code "21" becomes the default before initActivityData
                // recomputes the values and picks the best one.
                seatActivityList.clear()
                seatActivityList.addAll(scheduleDetail.arrangeSectionActivityVOs)

                for (activityItem in seatActivityList) {
                    if (activityItem.activityTypeCode == "21") {
                        seatActivity = activityItem
                    }
                }
                initActivityData()

                // exnInf must be valid JSON. Its fixedAddressType drives the fixed-address setup
                // that follows.
                fixedAddressType = Gson().fromJson(
                    scheduleDetail.exnInf,
                    ScheduleExnInf::class.java
                ).fixedAddressType
                initFixedAddress()
                setChangeTicketInfo()
                showPassengerAddress()

                // Resetting fenceClickType to 0 makes the fence reply set default addresses
                // instead of opening the seat page.
                fenceClickType = 0
                initSectionFence()
            }
        }
    }

    /**
     * 跳转到订单详情页
     */
    private fun intentOrderPager() {
        // Only a new order with a known order id opens the order detail page. In every case, the
        // related detail and schedule screens are closed, the order-record event is posted, and
        // this screen finishes.
        if (orderId.isNotEmpty() && !::changeTicket.isInitialized) {
            navigateTo(
                "/module_travel/travel_order_detail_NEW",
                buildMap {
                    put("orderNum", orderId)
                    put("fragmentOrder", "0")
                    put("optionTab", OrderOptionMenu())
                }
            )
        }
        //关闭相关页面
        ActivityStack.finishActivity(TravelOrderDetailNewActivity::class.java)
        ActivityStack.finishActivity(SingleScheduleActivity::class.java)
        ActivityStack.finishActivity(TravelScheduleNewActivity::class.java)
        //跳转到订单记录
        val params = 1

        LiveEventBus.get("intent_order_record", Int::class.javaObjectType).post(params)
        finish()
    }

    /**
     * 支付之前的弹窗
     */
    private fun intentPrepaymentDialog() {
        // Change mode sends no discount and marks the digital wallet unusable. A new order passes
        // payTotalDiscountPrice and allows it. Both use request code 10001.
        if (::changeTicket.isInitialized) {
            ArouterNavigator.navigateForResult(
                this,
                "/module_travel/order_payment",
                buildMap {
                    put("totalPrice", CommonUtils.formatPrice(payTotalPrice))
                    put("discountPrice", "0")
                    put("isBuyInsurance", isInsuranceSelected)
                    put("isCompanyPaymentUsable", isCompanyPaymentUsed)
                    put("isDigitalWalletUsable", false)
                },
                10001
            )
        } else {
            ArouterNavigator.navigateForResult(
                this,
                "/module_travel/order_payment",
                buildMap {
                    put("totalPrice", CommonUtils.formatPrice(payTotalPrice))
                    put("discountPrice", payTotalDiscountPrice)
                    put("isBuyInsurance", isInsuranceSelected)
                    put("isCompanyPaymentUsable", isCompanyPaymentUsed)
                    put("isDigitalWalletUsable", true)
                },
                10001
            )
        }
    }

    /**
     * 判断座位的接送活动是否都选中
     */
    private fun isActivityAllSelect(): Boolean {
        // Also returns true for an empty list.
        for (item in seatActivityList) {
            if (!item.isSelected) {
                return false
            }
        }
        return true
    }

    /**
     * 判断地址是否选择完成
     * @return true 都选择完成，false 还没有选择完成
     */
    private fun isHasNotAddress(): Boolean {
        // True only when every row has passengers and both addresses; an empty list also gives
        // true.
        return passengerAddressList.all {
            !(it.getPassengerList().isEmpty() || it.startAddressCost.address == null || it.endAddressCost.address == null)
        }
    }

    /**
     * 乘车人是否包含儿童
     */
    private fun isSelectPassengerHasChild(): Boolean {
        // Any passenger whose userType is not 1 counts.
        selectedPassengerList.forEach {
            if (it.userType != 1) {
                return true
            }
        }
        return false
    }

    /**
     * 判断围栏
     */
    private fun judgmentFenceData() {
        // With both fence lists loaded, the seat page opens at once. Otherwise the fences are
        // fetched with fenceClickType 1, so that setSectionFence opens the page once they arrive.
        if (startFenceList.isNotEmpty() && endFenceList.isNotEmpty()) {
            startScheduleSeat()
        } else {
            fenceClickType = 1
            showLoading()
            initSectionFence()
        }
    }

    /**
     * 判断保险数据
     */
    private fun judgmentInsuranceData() {
        // Skipped during an active change. The first passenger that fails decides the reason: a
        // userType other than 1 gives 1, and an idCardType other than 1 gives 2. For an adult with
        // another kind of ID followed by a child, the result is 2.
        if (!::changeTicket.isInitialized || !changeTicket.isChange) {
            val passengers = selectedPassengerList
            var insuranceState = 0
            for (passenger in passengers) {
                if (passenger.userType != 1) {
                    insuranceState = 1
                    break
                }
                if (passenger.idCardType != 1) {
                    insuranceState = 2
                    break
                }
            }
            insuranceUnavailableType = insuranceState
            setInsuranceSelectedStatus()
        }
    }

    private fun querySectionSuit(
        type: String,
        address: AddressBean
    ) {
        // seatNames receives each selected seat's seatNo, in the same order as seatIds.
        val seatIds = ArrayList<String>()
        val seatNames = ArrayList<String>()
        selectedSeatList.forEach {
            seatIds.add(it.arrangeSeatId)
            seatNames.add(it.arrangeSeatVO.seatNo)
        }

        val param = SectionSuitParam(
            type = type,
            lat = address.lat,
            lng = address.lng,
            province = address.province,
            city = address.city,
            district = address.district,
            business = address.business,
            fenceId = address.fenceId,
            childSeatIds = childSeatIds,
            seatIds = seatIds
        )
        // The time window covers the whole departure day, from 00:00 to 23:59. A reply with a
        // suggested segment lets the user switch through showOptimumSectionDialog.
        val request = SectionSuitRequest(
            lineId = scheduleDetail.arrangeLineSectionVO.lineId ?: "",
            startStationId = scheduleDetail.startStationId,
            endStationId = scheduleDetail.endStationId,
            startTime = "${CommonUtils.formatDate(
                scheduleDetail.departureTime,
                "yyyy-MM-dd"
            )} 00:00",
            endTime = "${CommonUtils.formatDate(
                scheduleDetail.departureTime,
                "yyyy-MM-dd"
            )} 23:59",
            seatNames = seatNames,
            seatNumber = scheduleDetail.seatRestNum.toString(),
            startParkId = scheduleDetail.startParkId,
            endParkId = scheduleDetail.endParkId,
            suitParam = param
        )
        travelViewModel.querySectionSuit(
            RequestEncoder.encode(Gson().toJson(request))
        )
    }

    private fun setBestActivityData() {
        // 选出优惠最大的活动并标记为最佳
        var maxFee = 0.0
        // In activity mode 0, the target is the cash price of the last code "21" activity. In any
        // other mode, it is the largest value among the point counts of code "11" activities and
        // the cash prices of all others.
        if (UserCache.getActivityMode() == 0) {
            for (activity in seatActivityList) {
                if (activity.activityTypeCode == "21") {
                    maxFee = activity.cashPrice
                }
            }
        } else {
            for (activity in seatActivityList) {
                if (activity.activityTypeCode == "11") {
                    if (maxFee < activity.integral) {
                        maxFee = activity.integral.toDouble()
                    }
                } else {
                    if (maxFee < activity.cashPrice) {
                        maxFee = activity.cashPrice
                    }
                }
            }
        }
        // Every activity is cleared first, so that only those matching the target end up selected.
        for (activity in seatActivityList) {
            activity.isSelected = false
            activity.isBest = false
        }
        // Every code "11" or "21" activity equal to the target is marked selected and best, and
        // seatActivity becomes the last match. With points 30 and cash 20, the points activity is
        // picked.
        for (activity in seatActivityList) {
            if (activity.activityTypeCode == "11" && maxFee == activity.integral.toDouble()) {
                activity.isSelected = true
                activity.isBest = true
                seatActivity = activity
            }
            if (activity.activityTypeCode == "21" && maxFee == activity.cashPrice) {
                activity.isSelected = true
                activity.isBest = true
                seatActivity = activity
            }
        }

        // If the matching step selected every activity, for example points 30 and cash 30, only
        // code "21" activities stay selected. An empty list also ends up here.
        if (isActivityAllSelect()) {
            for (activity in seatActivityList) {
                if (activity.activityTypeCode == "21") {
                    activity.isSelected = true
                    activity.isBest = true
                    seatActivity = activity
                } else {
                    activity.isSelected = false
                    activity.isBest = false
                }
            }
        }
    }

    private fun setChangeTicketInfo() {
        mVB.run {
            // Outside an active change, the pay button shows the normal order labels.
            if (!::changeTicket.isInitialized || !changeTicket.isChange) {
                tvPayTitle.text = "合计 ￥"
                tvPay.text = "提交订单"
            } else {
                tvPayTitle.text = "费用差额 ￥"
                tvPay.text = "确定改签"
                //改签时获取原订单金额详情相关参数
                originalCouponId = changeTicket.orderCouponId
                // The original order's coupon and payment type are adopted. Passengers are rebuilt
                // from the original order: those with userType 1 are appended and all others are
                // put at the front.
                prepaymentTypeId = changeTicket.payType
                selectedPassengerList.clear()
                for (orderPassenger in changeTicket.passengerList) {
                    val passengerBean = PassengerBean(
                        orderPassenger.passengerId.toInt(),
                        userType = orderPassenger.passengerTypeCode,
                        userName = orderPassenger.passengerName,
                        guardian = orderPassenger.guardianName.toString(),
                        mobile = orderPassenger.passengerMobile,
                        idCardType = orderPassenger.certType,
                        idCard = orderPassenger.certNum,
                        hideIdCard = CommonUtils.maskCertNum(orderPassenger.certNum),
                        hideMobile = CommonUtils.maskMobile(orderPassenger.passengerMobile),
                        isSelected = true,
                        riskIsEffective = orderPassenger.riskIsEffective
                    )
                    if (passengerBean.userType == 1) {
                        selectedPassengerList.add(passengerBean)
                    } else {
                        selectedPassengerList.add(0, passengerBean)
                    }
                }
                //set passenger
                setPassengerViewData()
                //set contact
                contact = changeTicket.contactPerson
                setContactViewData()
                //set insurance
                setPassengerInfoView()
                isInsuranceSelected = getChangeTicketInsuranceStatus()
                ivInsuranceSelected.setImageResource(if (isInsuranceSelected) R.mipmap.icon_travel_insurance_selected else R.mipmap.icon_unselected)
                viewInsuranceEnable.visible()
                // Address rows are rebuilt from the original order only on the first load, not
                // after switching to a suggested segment. With more than two original addresses,
                // the default single row is used instead.
                if (!isChangeSchedule) {
                    isMultipleAddress = changeTicket.addressesList.size > 2
                    passengerAddressList.clear()
                    if (!isMultipleAddress) {
                        val startAddressError = AddressCost()
                        if (isStartAddressClickable) {
                            val pickUp = changeTicket.passengerList[0].pickUp
                            val newStartErrorAddress = pickUp?.startAddress
                            if (!newStartErrorAddress.isNullOrEmpty()) {
                                // The original address text is split on "|" into province, city,
                                // district and address, and missing parts become empty strings.
                                // For example, "A|B" gives province A and city B. Only the first
                                // original passenger's pickup is used, and a fixed start uses the
                                // schedule's park instead.
                                val startArray = newStartErrorAddress.split("|").toTypedArray()
                                startAddressError.address = AddressBean(
                                    province = if (startArray.isEmpty()) "" else startArray[0],
                                    city = if (startArray.size > 1) startArray[1] else "",
                                    district = if (startArray.size > 2) startArray[2] else "",
                                    address = if (startArray.size > 3) startArray[3] else "",
                                    lat = pickUp!!.startAddressPointXy.bd09ll.lat,
                                    lng = pickUp.startAddressPointXy.bd09ll.lng
                                )
                            }
                        } else {
                            startAddressError.address = startDefaultAddress
                        }
                        val endAddressError = AddressCost()
                        if (isEndAddressClickable) {
                            val sendOff = changeTicket.passengerList[0].sendOff
                            val newEndErrorAddress = sendOff?.endAddress
                            if (!newEndErrorAddress.isNullOrEmpty()) {
                                val endArray = newEndErrorAddress.split("|").toTypedArray()
                                endAddressError.address = AddressBean(
                                    province = if (endArray.isEmpty()) "" else endArray[0],
                                    city = if (endArray.size > 1) endArray[1] else "",
                                    district = if (endArray.size > 2) endArray[2] else "",
                                    address = if (endArray.size > 3) endArray[3] else "",
                                    lat = sendOff!!.endAddressPointXy.bd09ll.lat,
                                    lng = sendOff.endAddressPointXy.bd09ll.lng
                                )
                            }
                        } else {
                            endAddressError.address = endDefaultAddress
                        }
                        passengerAddressList.add(
                            MultiplePassengerAddress(
                                passengerList = ArrayList(),
                                startAddressCost = startAddressError,
                                endAddressCost = endAddressError
                            )
                        )
                        passengerAddressList[0].itemType = 0
                        passengerAddressTempList.clear()
                        passengerAddressTempList.addAll(passengerAddressList)
                        passengerAddressAdapter.setList(passengerAddressTempList)
                    } else {
                        setDefaultAddressData()
                    }
                }
            }
        }
    }

    private fun setCombineTotalDiscount() {
        when {
            selectedSeatList.isEmpty() -> {
                mVB.tvTotalDiscountPrice.text = ""
            }

            else -> {
                mVB.tvTotalDiscountPrice.text = ""
            }
        }
        // Adds up the platform, company and coupon sums for the groups that are switched on. With
        // 5, 3 and 10 and the company group off, the shown discount adds 5 and 10.
        payTotalDiscountPrice = "0"
        if (isPlatformDiscountSelected) {
            payTotalDiscountPrice = CommonUtils.add("0", platformDiscountPrice)
        }

        if (isCompanyDiscountSelected) {
            payTotalDiscountPrice = CommonUtils.add(payTotalDiscountPrice, companyDiscountPrice)
        }

        if (isCouponDiscountSelected) {
            payTotalDiscountPrice = CommonUtils.add(payTotalDiscountPrice, couponDiscountPrice)
        }
        mVB.tvTotalDiscountPrice.text = "-￥$payTotalDiscountPrice"
    }

    /**
     * The same check icons as insurance show the benefits state.
     */
    private fun setCompanyBenefitsSelectedStatus() {
        mVB.ivCompanyBenefitsSelected.setImageResource(if (isCompanyBenefitsSelected) R.mipmap.icon_travel_insurance_selected else R.mipmap.icon_unselected)
    }

    private fun setCompanyBenefitsView() {
        mVB.run {
            // The benefits row appears only in a change paid with type 6, for a company whose
            // isUsedBenefits is "1", that has free changes left, and whose quote waives a fee
            // above zero. Hiding the row also deselects benefits.
            if (::changeTicket.isInitialized && changeTicket.payType == 6 && companyVo != null && companyVo!!.isUsedBenefits == "1" && companyVo != null && companyVo!!.freeChangeNum > 0 && changeSeatCost != null && changeSeatCost!!.originalChangeServiceFee > 0) {
                clCompanyBenefitsView.visible()
                val htmlText =
                    "当前剩余" + companyVo!!.freeChangeNum + "次，本次确认使用后扣减<font color='#FE0606'>1次</font>"
                tvCompanyBenefitsNum.text = Html.fromHtml(htmlText)
                setCompanyBenefitsSelectedStatus()
                return
            } else {
                clCompanyBenefitsView.gone()
                isCompanyBenefitsSelected = false
            }
        }
        setCompanyBenefitsSelectedStatus()
    }

    /**
     * Only the first cached company is considered. It stays only when its bizType is "1" and its
     * cooperationType is 1; any other case clears companyVo and both company flags.
     */
    private fun setCompanyInfo() {
        val companyList =
            CompanyCache.getCompanyList()
        if (companyList.isNotEmpty()) {
            val list: List<CompanyVo> = companyList.toMutableList()
            companyVo = list[0]
            if (companyVo!!.bizType.equals("1")) {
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
        // The payment type resets to 1, and the live company-use check then corrects
        // isCompanyPaymentUsed.
        prepaymentTypeId = 1
        checkCompanyUsePayment()
    }

    /**
     * Shows the masked mobile number and the edit icon only when a contact is set.
     */
    internal fun setContactViewData() {
        mVB.run {
            if (contact == null) {
                tvContactMobile.text = ""
                ivEditMobile.gone()
            } else {
                tvContactMobile.text = CommonUtils.maskMobile(contact!!.mobile)
                ivEditMobile.visible()
            }
        }
    }

    /**
     * Does nothing until a coupon is selected.
     */
    private fun setCouponDiscountStatus() {
        if (selectedCoupon == null) {
            return
        }
        // An active coupon is simply applied. An inactive coupon competes with the platform and
        // company discounts: if their combined absolute value exceeds its deduction, those two
        // stay on and the coupon is off; otherwise the coupon is used alone. For example, 12
        // against 10 keeps the discounts, and 8 against 10 keeps the coupon.
        val price = CommonUtils.add(platformDiscountPrice, companyDiscountPrice)
        val totalDiscountPrice = abs(price.toDouble())
        if (selectedCoupon!!.isActive){
            isCouponDiscountSelected = true
        }else{
            if (totalDiscountPrice > selectedCoupon!!.deductionPrice) {
                isPlatformDiscountSelected = true
                isCompanyDiscountSelected = true
                isCouponDiscountSelected = false
            } else {
                isPlatformDiscountSelected = false
                isCompanyDiscountSelected = false
                isCouponDiscountSelected = true
            }
        }
        // The seat cost then reruns with the new choice, without recalculating coupons.
        isRestCalculateCoupon = false
        simpleSeatCostDetail()
    }

    private fun setCouponUsedStatus() {
        // In change mode, coupons are picked only for an all-change, preferring the original
        // order's coupon. Otherwise selectedCoupon keeps its value.
        if (::changeTicket.isInitialized) {
            if (changeTicket.isAllChange) {
                selectedCoupon =
                    if (getChangeTicketSelectedCoupon() == null) {
                        getMaxDiscountCoupon()
                    } else {
                        getChangeTicketSelectedCoupon()
                    }
            }
        } else {
            // A new order prefers the coupon chosen on the discount page. In both modes the
            // largest discount is the fallback.
            selectedCoupon =
                if (getSelectedCoupon() == null) {
                    getMaxDiscountCoupon()
                } else {
                    getSelectedCoupon()
                }
        }
        setCouponDiscountStatus()
    }

    /**
     * Returns to single-address mode with one row holding the default addresses, which may be
     * null.
     */
    private fun setDefaultAddressData() {
        isMultipleAddress = false
        passengerAddressList.clear()
        passengerAddressList.add(
            MultiplePassengerAddress(
                passengerList = arrayListOf(),
                startAddressCost = AddressCost().apply { address = startDefaultAddress },
                endAddressCost = AddressCost().apply { address = endDefaultAddress })
        )
        passengerAddressList[0].itemType = 0
        passengerAddressTempList.clear()
        passengerAddressTempList.addAll(passengerAddressList)
        passengerAddressAdapter.setList(passengerAddressTempList)
        showPassengerAddress()
    }

    /**
     * Insurance can be chosen only while insuranceUnavailableType is 0. Any other value forces it
     * off and shows the reason, where 1 means a child passenger.
     */
    private fun setInsuranceSelectedStatus() {
        when (insuranceUnavailableType) {
            0 -> { //可以购买保险
                mVB.ivInsuranceSelected.setImageResource(if (isInsuranceSelected) R.mipmap.icon_travel_insurance_selected else R.mipmap.icon_unselected)
                mVB.tvInsuranceTips.text = "将使用乘车人证件信息投保，请填写正确的乘车人信息"
                mVB.viewInsuranceEnable.gone()
            }

            else -> { //某个乘车人信息不支持购买保险
                isInsuranceSelected = false
                mVB.ivInsuranceSelected.setImageResource(R.mipmap.icon_travel_insurance_disabled)
                mVB.tvInsuranceTips.text =
                    if (insuranceUnavailableType == 1) "乘车人有儿童不支持购买" else "身份证以外的证件不支持购买"
                mVB.viewInsuranceEnable.visible()
            }
        }
    }

    internal fun setMultipleAddressData() {
        // One row means single-address mode with item type 0. Any other count, including zero,
        // switches to multi-address mode, with item type 1 on each row and at most two rows
        // displayed.
        if (passengerAddressList.size == 1) {
            isMultipleAddress = false
            passengerAddressList[0].itemType = 0
            passengerAddressTempList.clear()
            passengerAddressTempList.addAll(passengerAddressList)
            passengerAddressAdapter.setList(passengerAddressTempList)
        } else {
            isMultipleAddress = true
            passengerAddressList.forEach { passengerAddress ->
                passengerAddress.itemType = 1
            }
            initPassengerAddressTempData()
        }
    }

    private fun setPassengerViewData() {
        // Seat details are copied to passengers by index only when the counts match; otherwise
        // passengers keep their earlier seat data.
        if (selectedSeatList.size == selectedPassengerList.size) {
            for (i in selectedPassengerList.indices) {
                selectedPassengerList[i].apply {
                    seatName = selectedSeatList[i].arrangeSeatVO.seatName
                    seatId = selectedSeatList[i].arrangeSeatVO.arrangeSeatId
                    isChildSeat = selectedSeatList[i].isChildSeat
                }
            }
            // During an active change, the same seat details are also copied to the passengers
            // held in the address rows, matched by contactId.
            if (::changeTicket.isInitialized && changeTicket.isChange) {
                passengerAddressList.forEach {
                    it.getPassengerList().forEach { ckPassengerBean ->
                        selectedPassengerList.forEach { passengerBean ->
                            if (ckPassengerBean.contactId == passengerBean.contactId) {
                                ckPassengerBean.apply {
                                    seatName = passengerBean.seatName
                                    seatId = passengerBean.seatId
                                    isChildSeat = passengerBean.isChildSeat
                                }
                            }
                        }
                    }
                }
            }
        }
        selectedPassengerAdapter.setList(selectedPassengerList)
    }

    /**
     * Hides the passenger and contact sections when no passenger is chosen, then re-evaluates
     * insurance eligibility.
     */
    fun setPassengerInfoView() {
        mVB.apply {
            if (selectedPassengerList.isEmpty()) {
                UiUtils.gone(viewPassengerDivider)
                UiUtils.gone(rvPassenger)
                UiUtils.gone(viewContactDivider)
                UiUtils.gone(llSelectedContact)
            } else {
                UiUtils.visible(viewPassengerDivider)
                UiUtils.visible(rvPassenger)
                UiUtils.visible(viewContactDivider)
                UiUtils.visible(llSelectedContact)
            }
        }
        judgmentInsuranceData()
    }

    /**
     * 设置上下车点乘车提醒
     */
    private fun setRideReminder(data: List<TravelReminder>) {
        // Writes into row 0 only, on the side named by addressReminderType.
        if (addressReminderType == 0) {
            passengerAddressList[0].startAddressCost.reminderList.clear()
            passengerAddressList[0].startAddressCost.reminderList.addAll(data)
        } else {
            passengerAddressList[0].endAddressCost.reminderList.clear()
            passengerAddressList[0].endAddressCost.reminderList.addAll(data)
        }
        // 更新乘车提醒列表数据
        passengerAddressTempList.clear()
        passengerAddressTempList.addAll(passengerAddressList)
        passengerAddressAdapter.setList(passengerAddressTempList)

        // With fixedAddressType 4, the start reply triggers the end request. Because
        // addressReminderType is now 1, the end reply does not trigger another one.
        if (addressReminderType == 0) {
            if (fixedAddressType == 4) {
                addressReminderType = 1
                getRideReminderList(false, endDefaultAddress!!)
            }
        }
    }

    private fun setSeatAmount() {
        seatAmount = "0"
        // Seat fees with seatType 2 and coupon activity items are left out. For example, seat_fee
        // 100 of type 1, seat_fee 80 of type 2 and seat_coupon_activity -10 give 100.
        seatCostList.forEach {
            // 座位类型为 2 的座位费不计入座位金额
            if (!(it.itemType == "seat_fee" && it.itemOtherInfo?.seatType == 2)) {
                if (it.itemType != "seat_coupon_activity") {
                    seatAmount = CommonUtils.add(seatAmount, it.itemAmount)
                }
            }
        }
        calculateTravelCoupon()
    }

    /**
     * Runs after every change to the selected seats and restarts the whole pricing chain.
     */
    private fun setSeatSelectedInfo() {
        mVB.apply {
            if (selectedSeatList.isNotEmpty()) {
                UiUtils.gone(tvSelectedSeat)
                UiUtils.visible(rvSelectedSeat)

                if (selectedSeatList.size > 2) {
                    UiUtils.visible(tvTotalSeatNum)
                    tvTotalSeatNum.text = "共" + selectedSeatList.size + "座"
                } else {
                    UiUtils.gone(tvTotalSeatNum)
                }
            } else {
                UiUtils.visible(tvSelectedSeat)
                UiUtils.gone(rvSelectedSeat)
                UiUtils.gone(tvTotalSeatNum)
            }
        }
        // The row shows at most the first two seats.
        selectedSeatTempList.clear()
        if (selectedSeatList.size <= 2) {
            selectedSeatTempList.addAll(selectedSeatList)
        } else {
            selectedSeatTempList.add(selectedSeatList[0])
            selectedSeatTempList.add(selectedSeatList[1])
        }
        selectedSeatAdapter.setList(selectedSeatTempList)

        // The child seat id and name are rebuilt from the flags; with several flagged seats, the
        // last one wins.
        childSeatIds = ""
        childSeatName = ""
        seatIdList.clear()
        for (seat in selectedSeatList) {
            seatIdList.add(seat.arrangeSeatId)
            if (seat.isChildSeat) {
                childSeatIds = seat.arrangeSeatId
                childSeatName = seat.arrangeSeatVO.seatName
            }
        }
        initActivityData()
        // A seat change invalidates coupons. They are cleared before setCouponUsedStatus, which
        // therefore finds nothing to select, and isRestCalculateCoupon makes the seat cost reply
        // fetch coupons again.
        couponData = null
        selectedCoupon = null
        isCouponDiscountSelected = false
        setCouponUsedStatus()
        isRestCalculateCoupon = true
        simpleSeatCostDetail()
    }

    /**
     * 设置上下车围栏
     */
    private fun setSectionFence(list: List<SectionFenceBean>) {
        startFenceList.clear()
        endFenceList.clear()
        // Fences are split by the prefix of fenceUseType; any fence with neither prefix is
        // ignored.
        list.forEach {
            if (it.fenceUseType.startsWith("start")) {
                startFenceList.add(it)
            }
            if (it.fenceUseType.startsWith("end")) {
                endFenceList.add(it)
            }
        }
        // A load-time reply sets the default start address in single-address mode when none is
        // set. A tap-triggered reply continues to the seat page.
        if (fenceClickType == 0) {
            // 设置默认的上下车点
            if (!isMultipleAddress) {
                if (passengerAddressList[0].startAddressCost.address == null) {
                    defaultAddressInFence()
                }
            }
        } else {
            // 继续选座
            startScheduleSeat()
        }

        // Addresses outside every fence are cleared, and addresses inside one take its fence id.
        // In single-address mode, each remaining address is also checked for a better segment.
        for (passengerAddress in passengerAddressList) {
            if (passengerAddress.startAddressCost.address != null) {
                val bean = FenceUtils.findFence(startFenceList, passengerAddress.startAddressCost.address!!)
                if (bean != null) {
                    passengerAddress.startAddressCost.address!!.fenceId = bean.arrangeSectionFenceId
                } else {
                    passengerAddress.startAddressCost.address = null
                }
                if (!isMultipleAddress) {
                    checkStartSectionSuit(passengerAddress.startAddressCost.address)
                }
            }
            if (passengerAddress.endAddressCost.address != null) {
                val bean = FenceUtils.findFence(endFenceList, passengerAddress.endAddressCost.address!!)
                if (bean != null) {
                    passengerAddress.endAddressCost.address!!.fenceId = bean.arrangeSectionFenceId
                } else {
                    passengerAddress.endAddressCost.address = null
                }
                if (!isMultipleAddress) {
                    checkEndSectionSuit(passengerAddress.endAddressCost.address)
                }
            }
        }
        // 更新上下车点列表数据
        passengerAddressTempList.clear()
        passengerAddressTempList.addAll(passengerAddressList)
        passengerAddressAdapter.setList(passengerAddressTempList)

        // With seats selected, the whole seat pricing chain reruns. Without seats, only the
        // shuttle cost is requested, and it needs seat ids to send anything.
        if (selectedSeatList.isNotEmpty()) {
            setSeatSelectedInfo()
        } else {
            if (passengerAddressList.isNotEmpty()) {
                simpleShuttleCostDetailQuery()
            }
        }
    }

    /**
     * Applies the choices returned by the discount page.
     */
    fun setTravelCombineDiscount(data: TravelCombineDiscount) {
        isPlatformDiscountSelected = data.isPlatformDiscountSelected
        seatActivity = data.selectActivity
        isCompanyDiscountSelected = data.isCompanyDiscountSelected
        isCouponDiscountSelected = data.isCouponDiscountSelected
        couponData = data.couponData
        selectedCoupon = data.selectedCoupon
        selectedCouponId = selectedCoupon?.couponId ?: ""
        // An applied inactive coupon switches the platform and company discounts off.
        if (isCouponDiscountSelected) {
            selectedCoupon?.apply {
                if (!isActive) {
                    isPlatformDiscountSelected = false
                    isCompanyDiscountSelected = false
                }
            }
        }
        // The shown discount comes from the page until the next calculatePayPrice rewrites it. The
        // seat cost then reruns without recalculating coupons.
        payTotalDiscountPrice = data.payTotalDiscountPrice
        mVB.tvTotalDiscountPrice.text = "-￥$payTotalDiscountPrice"
        isRestCalculateCoupon = false
        simpleSeatCostDetail()
    }

    fun setTravelRemark(data: MutableList<OrderRemarkBean>) {
        remarkList.clear()
        remarkList.addAll(data)
        remark = ""
        // Custom remarks contribute remarkLabel and all others labelDesc, joined with ";". For
        // example, "a" and "b" give "a;b". An empty result shows the placeholder text.
        for (item in remarkList) {
            remark += (if (item.isCustom == 1) item.remarkLabel else item.labelDesc) + ";"
        }
        if (remark.isNotEmpty()) {
            // 去掉末尾的分号
            remark = remark.substring(0, remark.length - 1)
        }
        if (remark.isNotEmpty()) {
            mVB.tvRemark.text = remark
        } else {
            mVB.tvRemark.text = "订单备注"
        }
    }

    fun setViewScrollBottom() {
        mVB.apply {
            // Posting delays the scroll until the pending layout has run.
            nestedScrollView.post {
                nestedScrollView.fullScroll(View.FOCUS_DOWN)
            }
        }
    }

    /**
     * Every path ends in initLocationPermission. A tip dialog comes first only when the start park
     * name contains the checked text and transferType is non-zero, and then only its button 1
     * continues.
     */
    private fun showAirportTransferDialog() {
        if (scheduleDetail != null) {
            if (scheduleDetail!!.startParkName.contains("长水机场")) {
                if (transferType != 0) {
                    UiUtils.showTipDialog(mContext, content = getString(R.string.travel_airport_transfer_tips), cancelText = "", onClick = {
                        if (it == 1) {
                            initLocationPermission()
                        }
                    })
                } else {
                    initLocationPermission()
                }
            } else {
                initLocationPermission()
            }
        } else {
            initLocationPermission()
        }
    }

    private fun showOptimumSectionDialog(sectionSuit: SectionSuitBean) {
        // Confirming a suggested segment switches to it only once: arrangeSectionNo is replaced
        // and the schedule reloads behind the loading view. Without a suggestion, the park id is
        // posted on travel_park_id and the screen closes.
        val callback: (Int) -> Unit = {
            if (it == 1) {
                if (!sectionSuit.arrangeSectionNoSuit.isNullOrEmpty()) {
                    // 有推荐班次编码
                    if (isFirstChangeSchedule) {
                        isFirstChangeSchedule = false
                        isChangeSchedule = true
                        fenceClickType = 0
                        arrangeSectionNo = sectionSuit.arrangeSectionNoSuit!!
                        mVB.statusLayout.showLoading()
                        initData()
                    } else {
                        isChangeSchedule = false
                    }
                } else {
                    // 无推荐班次编码时发送站点 id 并关闭页面
                    LiveEventBus.get("travel_park_id", ArrayList::class.java).post(arrayListOf(sectionSuit.parkId))
                    finish()
                }
            }
        }
        val dialog = UiUtils.createDialog(mContext, 0.8)
        val dialogBinding = TravelDialogOptimumSectionBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.messageText.text = sectionSuit.msg
        val confirmText = dialogBinding.confirmText
        // The confirm button's text differs depending on whether a segment is suggested.
        if (!sectionSuit.arrangeSectionNoSuit.isNullOrEmpty()) {
            confirmText.text = "好的"
        } else {
            confirmText.text = "确定"
        }
        // The close button only dismisses the dialog; only the confirm button runs the callback.
        dialogBinding.closeView.setOnClickListener { dialog.dismiss() }
        confirmText.setOnClickListener {
            dialog.dismiss()
            callback(1)
        }
        dialog.show()
    }

    /**
     * Reads row 0 only, so at least one row must exist.
     */
    fun showPassengerAddress() {
        if (passengerAddressList[0].startAddressCost.address == null || passengerAddressList[0].endAddressCost.address == null) {
            UiUtils.gone(mVB.rvPassengerAddress)
        } else {
            UiUtils.visible(mVB.rvPassengerAddress)
        }
    }

    /**
     * Either choice, 1 or 2, closes this screen.
     */
    private fun showPaymentNotPwdDialog() {
        UiUtils.showSetPayPasswordDialog(mContext) {
            when (it) {
                1 -> {
                    finish()
                }
                2 -> {
                    finish()
                }
            }
        }
    }
    /**
     * An empty list goes straight on to the tip check. Otherwise only the dialog's position 1
     * continues.
     */
    private fun showTravelExplainDialog(explainBean: MutableList<ExplainBean>) {
        if (explainBean.isEmpty()) {
            showAirportTransferDialog()
            return
        }
        UiUtils.showExplainDialog(
            type = 0,
            context = mContext,
            list = explainBean,
            callback = { position ->
                if (position == 1) {
                    showAirportTransferDialog()
                }
            })
    };

    /**
     * ScheduleLoadingListener receives the dialog input. The password check reply is observed as
     * companyPayPwdError and handled by onCompanyPrepay.
     */
    private fun showPwdInputDialog() {
        PasswordDialogUtils.showInput(
            mContext,
            ScheduleLoadingListener(this@TravelScheduleDetailActivity)
        )
    }

    /**
     * Confirming checks the agreement box and restarts order creation.
     */
    private fun showTravelProtocolTipsDialog() {
        ArouterNavigator.showProtocolTipsDialog(mContext, 0) {
            mVB.checkbox.isChecked = true
            createTravelOrder()
        }
    }

    /**
     * 简捷订单下单
     */
    private fun simpleOrderPrepay() {
        // The reply reaches onPrepayResult or onPrepayError.
        showLoading()
        val json = Gson().toJson(simpleOrderPrepayParams())
        payViewModel.simpleTravelOrderPrepay(RequestEncoder.encode(json))
    }

    /**
     *简捷改签订单下单
     */
    private fun simpleChangeTicketPrepay() {
        // Same parameters as simpleOrderPrepay, sent to the change endpoint; replies arrive at the
        // same handlers.
        showLoading()
        val json = Gson().toJson(simpleOrderPrepayParams())
        payViewModel.simpleChangeTicketPrepay(RequestEncoder.encode(json))
    }

    /**
     * 简捷订单下单参数
     */
    private fun simpleOrderPrepayParams(): SimplePrepayParams {
        //订单乘客信息
        val orderItemList: MutableList<PrepayPassengerItem> = mutableListOf()
        // Seat i is paired with passenger i, so both lists must have the same length and order. A
        // child seat gives ticket type 2.
        for (i in selectedSeatList.indices) {
            val userId: String = selectedPassengerList[i].contactId.toString()
            //乘车人类型，儿童座位为2
            val userType = if (selectedSeatList[i].isChildSeat) 2 else 1
            //排班座位号
            val arrangeSeatId = selectedSeatList[i].arrangeSeatId
            orderItemList.add(
                PrepayPassengerItem(
                    contactId = userId,
                    ticketType = userType,
                    arrangeSeatId = arrangeSeatId,
                    //车票类型
                    isCarryChild = 0
                )
            )
        }
        //订单乘客地址信息
        val passengerAddress = mutableListOf<AddressOrderParams>()
        // In single-address mode all selected passengers are attached to row 0 here, which
        // modifies that row's own list. The cast requires getPassengerList to return a mutable
        // list.
        if (!isMultipleAddress) {
            //需要把所有乘客和第一个地址关联起来
            (passengerAddressList[0].getPassengerList() as MutableList<PassengerBean>).clear()
            (passengerAddressList[0].getPassengerList() as MutableList<PassengerBean>).addAll(selectedPassengerList)
        }
        // Each row produces a start entry and an end entry for the sides it has; both share the
        // same passenger id list.
        passengerAddressList.forEach { itemAddress ->
            val passengers: MutableList<String> = mutableListOf()
            itemAddress.getPassengerList().forEach { passenger: PassengerBean ->
                passengers.add(passenger.contactId.toString())
            }
            if (itemAddress.startAddressCost.address != null) {
                passengerAddress.add(
                    AddressOrderParams(
                        //地址类型
                        "start",
                        //省
                        itemAddress.startAddressCost.address!!.province,
                        //市
                        itemAddress.startAddressCost.address!!.city,
                        //区
                        itemAddress.startAddressCost.address!!.district,
                        //商圈ID
                        itemAddress.startAddressCost.address!!.business,
                        //电子围栏ID
                        itemAddress.startAddressCost.address!!.fenceId,
                        //位置
                        LocationParams(
                            PointXY(
                                itemAddress.startAddressCost.address!!.lat,
                                itemAddress.startAddressCost.address!!.lng
                            )
                        ),
                        //关联乘车人id
                        contactIds = passengers,
                        //纬度
                        lat = itemAddress.startAddressCost.address!!.lat,
                        //经度
                        lng = itemAddress.startAddressCost.address!!.lng
                    )
                )
            }
            if (itemAddress.endAddressCost.address != null) {
                passengerAddress.add(
                    AddressOrderParams(
                        //地址类型
                        "end",
                        //省
                        itemAddress.endAddressCost.address!!.province,
                        //市
                        itemAddress.endAddressCost.address!!.city,
                        //区
                        itemAddress.endAddressCost.address!!.district,
                        //商圈ID
                        itemAddress.endAddressCost.address!!.business,
                        //电子围栏ID
                        itemAddress.endAddressCost.address!!.fenceId,
                        //位置
                        LocationParams(
                            PointXY(
                                itemAddress.endAddressCost.address!!.lat,
                                itemAddress.endAddressCost.address!!.lng
                            )
                        ),
                        //关联乘车人id
                        contactIds = passengers,
                        //纬度
                        lat = itemAddress.endAddressCost.address!!.lat,
                        //经度
                        lng = itemAddress.endAddressCost.address!!.lng
                    )
                )
            }
        }
        //座位保险座位ID集合

        val passengerIds: MutableList<String> = mutableListOf()
        // Insured seats: in change mode, only userType 1 passengers with effective insurance;
        // otherwise every passenger's seat. The list is sent only when insurance is selected.
        if (::changeTicket.isInitialized) {
            selectedPassengerList.forEach { item ->
                if (item.riskIsEffective && item.userType == 1) {
                    passengerIds.add(item.seatId)
                }
            }
        } else {
            selectedPassengerList.forEach { item ->
                passengerIds.add(item.seatId)
            }
        }
        val params: SimplePrepayParams
        if (::changeTicket.isInitialized) {
            val changeTicketOrderItemNoList: MutableList<String> = mutableListOf()
            changeTicket.passengerList.forEach { item ->
                changeTicketOrderItemNoList.add(item.orderItemNo)
            }
            // A negative difference gives change type 2, and a non-negative one gives type 1; the
            // amount is sent as an absolute value. For -300 the request carries 300 with type 2.
            // Without a quote, both stay 0.
            var updatePriceState = 0 //差价状态
            var differenceAmount = 0//差价
            if (changeSeatCost != null) {
                updatePriceState = if (changeSeatCost!!.differenceFee < 0) 2 else 1
                differenceAmount = abs(changeSeatCost!!.differenceFee)
            }
            params = SimplePrepayParams(
                //原订单号
                orderNo = changeTicket.orderNo,
                //差价金额
                differenceFee = differenceAmount,
                //差价状态
                changeType = updatePriceState,
                //总价
                totalAmount = totalPrice,
                //活动类型
                platformDeductionActivityType = if (isPlatformDiscountSelected) seatActivity?.activityTypeCode else null,
                //班次段号集合
                arrangeSectionNo = arrangeSectionNo!!,
                //排版id
                arrangeNo = scheduleDetail.arrangeNo,
                //活动积分
                usePointNum = if (isPlatformDiscountSelected) seatActivity?.integral else null,
                //备注
                remark = remark,
                //原订单子项编号
                orderItemNoList = changeTicketOrderItemNoList,
                //订单乘客信息
                orderPassengerList = orderItemList,
                addressOrderList = passengerAddress,//乘车人地址
                //联系人
                contactList = arrayListOf(ContactInfo(userName = contact!!.userName, mobile = contact!!.mobile)),
                insuredSeatIds = if (isInsuranceSelected) passengerIds else mutableListOf(),
                //企业折扣
                companyDiscountInfo =
                if (changeTicket.payType == 6) {
                    // With payment type 6, company info always goes along, with a password only
                    // when a positive difference is owed and a rate of 1.0 when the company
                    // discount is off. Otherwise it is sent only while the company discount is on.
                    CompanyDiscountInfo(
                        password = if (differenceFee > 0) {
                            ArouterNavigator.encryptPassword(payPwd)!!.uppercase()
                        } else {
                            ""
                        },
                        bindId = companyVo!!.id,
                        scene = 24,
                        discountRate = if (isCompanyDiscountSelected) {
                            companyVo!!.discount1
                        } else {
                            1.0
                        }
                    )
                } else {
                    if (!isCompanyDiscountSelected) {
                        null
                    } else {
                        CompanyDiscountInfo(
                            password = null,
                            bindId = companyVo!!.id,
                            scene = 24,
                            discountRate = companyVo!!.discount1

                        )
                    }
                },
                couponId = if (isCompanyBenefitsSelected) 1 else 0,
                userCouponId = if (isCouponDiscountSelected) selectedCoupon?.couponId else null,
                prepaymentTypeId = changeTicket.payType,
                walletSign = if (changeTicket.payType == 8) walletSign else null,
                agreementSignFileUrl = null,
                agreementSignFileName = null,
            )
        } else {
            // A new order sends an empty order number, no change fields and an empty item list.
            val changeTicketOrderItemNoList: MutableList<String> = mutableListOf()
            params = SimplePrepayParams(
                //原订单号
                orderNo = "",
                //差价状态
                changeType = null,
                //差价金额
                differenceFee = null,
                //总价
                totalAmount = totalPrice,
                //活动类型
                platformDeductionActivityType = if (isPlatformDiscountSelected) seatActivity?.activityTypeCode else null,
                //班次段号集合
                arrangeSectionNo = arrangeSectionNo!!,
                //排版id
                arrangeNo = scheduleDetail.arrangeNo,
                //活动积分
                usePointNum = if (isPlatformDiscountSelected) seatActivity?.integral else null,
                //备注
                remark = remark,
                //原订单子项编号
                orderItemNoList = changeTicketOrderItemNoList,
                //订单乘客信息
                orderPassengerList = orderItemList,
                addressOrderList = passengerAddress,//乘车人地址
                //联系人
                contactList = arrayListOf(ContactInfo(userName = contact!!.userName, mobile = contact!!.mobile)),
                insuredSeatIds = if (isInsuranceSelected) passengerIds else mutableListOf(),
                //企业折扣
                companyDiscountInfo = if (prepaymentTypeId == 6) {
                    // A new order paid with type 6 always sends the encrypted password.
                    CompanyDiscountInfo(
                        password = ArouterNavigator.encryptPassword(payPwd)!!.uppercase(),
                        bindId = companyVo!!.id,
                        scene = 24,
                        discountRate = if (isCompanyDiscountSelected) {
                            companyVo!!.discount1
                        } else {
                            1.0
                        }
                    )
                } else {
                    if (!isCompanyDiscountSelected) {
                        null
                    } else {
                        CompanyDiscountInfo(
                            password = null,
                            bindId = companyVo!!.id,
                            scene = 24,
                            discountRate = companyVo!!.discount1
                        )
                    }
                },
                userCouponId = if (isCouponDiscountSelected) selectedCoupon?.couponId else null,
                prepaymentTypeId = prepaymentTypeId,
                walletSign = if (prepaymentTypeId == 8) walletSign else null,
                agreementSignFileUrl = null,
                agreementSignFileName = null,
            )
        }
        // The result is also used by changeTicketCost to price a change.
        return params
    }

    /**
     * 计算班次费用详情
     */
    private fun simpleSeatCostDetail() {
        // With no seats, the seat costs are cleared and the totals recomputed locally, without a
        // request.
        if (selectedSeatList.isEmpty()) {
            seatCostList.clear()
            calculatePayPrice()
            return
        }
        //选中的班次段的排班座位ID
        val arrangeSeatIdList: MutableList<SeatCostItem> = mutableListOf()
        selectedSeatList.forEach { item ->
            //乘车人类型，儿童座位为2
            val userType = if (item.isChildSeat) 2 else 1
            val arrangeSeatId = item.arrangeSeatId
            arrangeSeatIdList.add(
                SeatCostItem(
                    arrangeSeatId, userType
                )
            )
        }
        //改签投保单独处理
        val seatCost2: MutableList<SeatCostItem> = mutableListOf()
        // In change mode, only the seats of userType 1 passengers with effective insurance are
        // sent as insurance seats, always as type 1. A new order uses every selected seat with its
        // ticket type.
        if (::changeTicket.isInitialized) {
            selectedPassengerList.forEach { item ->
                if (item.riskIsEffective && item.userType == 1) {
                    val arrangeSeatId = item.seatId
                    //乘车人类型
                    val userType = 1
                    seatCost2.add(SeatCostItem(arrangeSeatId, userType))
                }

            }
        } else {
            seatCost2.addAll(arrangeSeatIdList)
        }
        // companyVo is read with a non-null assertion while the company discount is on. The reply
        // reaches onSeatCostList.
        val seatCostDetailParams =
            SeatCostDetailParams(
                arrangeSectionNo!!,//班次段号集合
                if (isPlatformDiscountSelected) seatActivity?.activityTypeCode else null,//活动类型
                if (isPlatformDiscountSelected) seatActivity?.integral else null,//活动积分
                arrangeSeatIdList,//乘车人类型
                if (isInsuranceSelected) seatCost2 else mutableListOf(),//座位保险ID集合
                if (isCompanyDiscountSelected) companyVo!!.discount1 else null,//企业折扣率
                if (isCouponDiscountSelected) selectedCoupon?.couponId else null//平台优惠券
            )
        val json = Gson().toJson(seatCostDetailParams)
        travelViewModel.simpleSeatCostDetail(RequestEncoder.encode(json))
    }

    private fun simpleShuttleCostDetailQuery() {
        // Returns without a request when there are no seat ids, or when the single row has neither
        // address.
        if (seatIdList.isEmpty()) return
        if (!isMultipleAddress && passengerAddressList[0].startAddressCost.address == null && passengerAddressList[0].endAddressCost.address == null) return
        // In single-address mode, row 0 takes all selected passengers, so its count matches the
        // seats.
        if (!isMultipleAddress) {
            passengerAddressList[0].also {
                (it.getPassengerList() as MutableList<PassengerBean>).clear()
                (it.getPassengerList() as MutableList<PassengerBean>).addAll(selectedPassengerList)
            }
        }
        // The passengers spread over the rows must add up to the seat count, otherwise nothing is
        // sent.
        if (initAddressPassengerNum() != selectedSeatList.size) return

        val addressList = arrayListOf<AddressCostPoint>()

        passengerAddressList.forEach {
            val passengerSeatArray = arrayListOf<String>()
            // A row's child seat id is that of the last child-seat passenger in it. Its start and
            // end entries share the row's seat id list.
            var childSeatId = ""
            it.getPassengerList().forEach { passenger ->
                passengerSeatArray.add(passenger.seatId)
                if (passenger.isChildSeat) {
                    childSeatId = passenger.seatId
                }
            }

            val startAddress = it.startAddressCost.address
            if (startAddress != null) {
                addressList.add(
                    AddressCostPoint(
                        addressType = "start",
                        lat = startAddress.lat,
                        lng = startAddress.lng,
                        provinceName = startAddress.province,
                        cityName = startAddress.city,
                        districtName = startAddress.district,
                        address = startAddress.business,
                        arrangeSectionFenceId = startAddress.fenceId,
                        childSeatId = childSeatId,
                        seatIds = passengerSeatArray,
                    )
                )
            }

            val endAddress = it.endAddressCost.address
            if (endAddress != null) {
                addressList.add(
                    AddressCostPoint(
                        addressType = "end",
                        lat = endAddress.lat,
                        lng = endAddress.lng,
                        provinceName = endAddress.province,
                        cityName = endAddress.city,
                        districtName = endAddress.district,
                        address = endAddress.business,
                        arrangeSectionFenceId = endAddress.fenceId,
                        childSeatId = childSeatId,
                        seatIds = passengerSeatArray,
                    )
                )
            }
        }

        val param = Gson().toJson(
            ShuttleCostRequest(
                arrangeSectionNo = arrangeSectionNo!!,
                addressList = addressList,
            )
        ).run { RequestEncoder.encode(this) }
        travelViewModel.simpleShuttleCostDetail(param)
    }

    private fun startScheduleSeat() {
        // The address step falls back to passengers when none are chosen, and to seats when none
        // are chosen. The seat step falls back to passengers. For example, step 2 with passengers
        // but no seats opens at 1.
        val step = if (stepType == 1 && selectedPassengerList.isEmpty()) {
            0
        } else if (stepType == 2) {
            when {
                selectedPassengerList.isEmpty() -> 0
                selectedSeatList.isEmpty() -> 1
                else -> stepType
            }
        } else {
            stepType
        }
        // The page gets the current lists themselves and empty addresses in place of missing
        // defaults. Its result comes back on intercity_create_order_data.
        navigateTo(
            "/module_travel/travel_schedule_seat",
            mapOf(
                "formStep" to step,
                "isChangeTicket" to (::changeTicket.isInitialized && changeTicket.isChange),
                "selectedPassengerList" to selectedPassengerList,
                "selectedSeatList" to selectedSeatList,
                "startFenceList" to startFenceList,
                "endFenceList" to endFenceList,
                "startAddress" to (startDefaultAddress ?: AddressBean()),
                "endAddress" to (endDefaultAddress ?: AddressBean()),
                "passengerAddressList" to passengerAddressList,
            )
        )
    }

    /**
     * Also used to reload after switching to a suggested segment.
     */
    override fun initData() {
        getSingleScheduleDetail()
    }

    /**
     * Every row routes through onClick.
     */
    override fun initListener() {
        mVB.also { mVB ->
            mVB.ilSectionView.apply {
                // 路线详情
                tvMoreStopover.setOnClickListener(this@TravelScheduleDetailActivity)
                // 查看点位
                tvPetAndLuggageExplain.setOnClickListener(this@TravelScheduleDetailActivity)
                // 转车规则
                tvRefundExplain.setOnClickListener(this@TravelScheduleDetailActivity)
            }
            // 客服
            mVB.llCustomerService.setOnClickListener(this@TravelScheduleDetailActivity)
            // 切换常用乘车人
            mVB.llSelectedPassenger.setOnClickListener(this@TravelScheduleDetailActivity)
            // 切换联系人
            mVB.llSelectedContact.setOnClickListener(this@TravelScheduleDetailActivity)
            // 选择座位
            mVB.clSelectSeat.setOnClickListener(this@TravelScheduleDetailActivity)
            // 切换乘车地址
            mVB.llSelectedAddress.setOnClickListener(this@TravelScheduleDetailActivity)
            // 多人多地址
            mVB.llMorePassengerAddress.setOnClickListener(this@TravelScheduleDetailActivity)
            // 企业保障信息
            mVB.clCompanyBenefitsInfo.setOnClickListener(this@TravelScheduleDetailActivity)
            // 推荐保险
            mVB.llInsuranceSelected.setOnClickListener(this@TravelScheduleDetailActivity)
            // 优惠信息
            mVB.llCombineDiscount.setOnClickListener(this@TravelScheduleDetailActivity)
            // 备注
            mVB.llRemark.setOnClickListener(this@TravelScheduleDetailActivity)
            // 种类信息
            mVB.tvTotalPayPrice.setOnClickListener(this@TravelScheduleDetailActivity)
            //确认支付
            mVB.tvPay.setOnClickListener(this@TravelScheduleDetailActivity)

            ProtocolTextHelper.setInsuranceProtocol(mContext, mVB.tvInsuranceProtocol)
            // Tapping the service protocol text toggles the agreement checkbox.
            ProtocolTextHelper.setServiceProtocol(
                mContext,
                1,
                mVB.checkbox.isChecked,
                mVB.tvServiceProtocol
            ) {
                mVB.checkbox.isChecked = !mVB.checkbox.isChecked
            }

            // The status layout's loading actions go to ScheduleLoadingListener.
            mVB.statusLayout.setMLoadingListener(ScheduleLoadingListener(this))
        }
    }

    override fun initObserve() {
        // Each request reports to a success stream and an error stream, both tied to this
        // activity's lifecycle.
        travelViewModel.singleScheduleDetailBean.observe(
            this@TravelScheduleDetailActivity,
            Observer { onScheduleDetail(it!!) }
        )
        travelViewModel.singleScheduleDetailError.observe(
            this@TravelScheduleDetailActivity,
            Observer { onScheduleDetailError(it) }
        )

        travelViewModel.explainBean.observe(
            this@TravelScheduleDetailActivity,
            Observer { onTravelExplain(it!!.toMutableList()) }
        )

        travelViewModel.explainError.observe(
            this@TravelScheduleDetailActivity,
            Observer { onTravelExplainError(it) }
        )

        travelViewModel.sectionFenceBean.observe(
            this@TravelScheduleDetailActivity,
            Observer { onSectionFence(it!!.toMutableList()) }
        )

        travelViewModel.sectionFenceError.observe(
            this@TravelScheduleDetailActivity,
            Observer { onSectionFenceError(it) }
        )

        travelViewModel.seatCostDetailBean.observe(
            this@TravelScheduleDetailActivity,
            Observer { onSeatCostList(it!!.toMutableList()) }
        )

        travelViewModel.seatCostDetailError.observe(
            this@TravelScheduleDetailActivity,
            Observer { onMapErrorHideLoading(it) }
        )

        travelViewModel.orderCostItemBean.observe(
            this@TravelScheduleDetailActivity,
            Observer { onOrderCostList(it!!.toMutableList()) }
        )

        travelViewModel.orderCostItemError.observe(
            this@TravelScheduleDetailActivity,
            Observer { onMapErrorToast(it) }
        )

        travelViewModel.changeSeatCostBean.observe(
            this@TravelScheduleDetailActivity,
            Observer { onChangeSeatCost(it!!) }
        )

        travelViewModel.changeSeatCostError.observe(
            this@TravelScheduleDetailActivity,
            Observer { onChangeSeatError(it) }
        )

        travelViewModel.supplementOrderBean.observe(
            this@TravelScheduleDetailActivity,
            Observer { onSupplementOrder(it!!) }
        )

        travelViewModel.supplementOrderError.observe(
            this@TravelScheduleDetailActivity,
            Observer { onSupplementError(it) }
        )

        travelViewModel.sectionSuitBean.observe(
            this@TravelScheduleDetailActivity,
            Observer { onSectionSuit(it) }
        )

        travelViewModel.travelReminderPointBean.observe(
            this@TravelScheduleDetailActivity,
            Observer { onRideReminder(it!!.toMutableList()) }
        )

        travelViewModel.travelReminderPointError.observe(
            this@TravelScheduleDetailActivity,
            Observer { onRideReminderError(it) }
        )

        mineViewModel.checkCompanyUseBean.observe(
            this@TravelScheduleDetailActivity,
            Observer { onCompanyUse(it) }
        )

        mineViewModel.checkCompanyUseError.observe(
            this@TravelScheduleDetailActivity,
            Observer { onCompanyUseError(it) }
        )

        mineViewModel.companyPayPwdError.observe(
            this@TravelScheduleDetailActivity,
            Observer { onCompanyPrepay(it) }
        )

        couponViewModel.travelCouponBean.observe(
            this@TravelScheduleDetailActivity,
            Observer { onCouponData(it) }
        )

        couponViewModel.travelCouponError.observe(
            this@TravelScheduleDetailActivity,
            Observer { onCouponError(it) }
        )

        payViewModel.orderPrePayBean.observe(
            this@TravelScheduleDetailActivity,
            Observer { onPrepayResult(it) }
        )

        payViewModel.orderPrePayError.observe(
            this@TravelScheduleDetailActivity,
            Observer { onPrepayError(it) }
        )

        // The seat page returns passengers, seats and address rows together, and they replace the
        // local lists. The contact falls back to getContacts only when none is set. Seats are
        // assigned before the shuttle cost query so that passengers carry seat ids.
        LiveEventBus.get("intercity_create_order_data", IntercityCreateOrderData::class.java)
            .observe(this@TravelScheduleDetailActivity) { data ->
                selectedPassengerList.clear()
                selectedPassengerList.addAll(data.getSelectedPassengerList())
                selectedSeatList.clear()
                selectedSeatList.addAll(data.getSelectedSeatList())
                passengerAddressList.clear()
                passengerAddressList.addAll(data.getPassengerAddressList())
                if (contact == null) contact = getContacts()
                setContactViewData()
                setPassengerInfoView()
                setMultipleAddressData()
                showPassengerAddress()
                initSelectedSeatData()
                simpleShuttleCostDetailQuery()
            }
        // 选择联系人
        LiveEventBus.get("contact_info", PassengerBean::class.java).observe(
            this@TravelScheduleDetailActivity
        ) { bean ->
            contact = bean
            setContactViewData()
        }
        //  优惠信息
        LiveEventBus.get("travel_combine_discount_data", TravelCombineDiscount::class.java).observe(
            this@TravelScheduleDetailActivity,
            Observer { data ->
                setTravelCombineDiscount(data)
            })

        // 乘车须知
        LiveEventBus.get("travel_remark_info", List::class.java)
            .observe(
                this@TravelScheduleDetailActivity
            ) {
                // The event is typed as a raw List, so the element type is not checked.
                @Suppress("UNCHECKED_CAST")
                setTravelRemark(it as MutableList<OrderRemarkBean>)
            }
        // A true payment result, or a finished company password reset, closes this screen.
        LiveEventBus.get("travel_pay_result", Boolean::class.javaObjectType).observe(
            this@TravelScheduleDetailActivity
        ) {
            if (it) {
                finish()
            }
        }
        LiveEventBus.get("finish_company_change_pay_password", Boolean::class.javaObjectType).observe(
            this@TravelScheduleDetailActivity
        ) {
            if (it) {
                finish()
            }
        }
    }

    override fun initView() {
        ImmersionBar.with(this).run {
            statusBarView(mVB.viewBar)
            statusBarDarkFont(true)
            statusBarColor(R.color.color_00)
            init()
        }
        // The view models must exist before setCompanyInfo sends the company-use check.
        travelViewModel = getViewModel()
        payViewModel = getViewModel()
        mineViewModel = getViewModel()
        mapViewModel = getViewModel()
        couponViewModel = getViewModel()

        // arrangeSectionNo is asserted non-null here, so a launch without it stops at this line.
        arrangeSectionNoOld = arrangeSectionNo!!
        // The insurance section shows only when the stored insurance flag is true; otherwise
        // insurance stays off.
        if (MmkvStoreHolder.store.decodeBool("insurance", false)) {
            mVB.clInsuranceView.show()
        } else {
            mVB.clInsuranceView.hide()
            isInsuranceSelected = false
        }
        // Company state comes first. The adapters come before setDefaultAddressData, because it
        // fills the address adapter, and the defaults come from startArea and endArea.
        setCompanyInfo()
        initAdapter()
        startDefaultAddress = startArea?.address // 取地址中的address
        endDefaultAddress = endArea?.address
        setDefaultAddressData()

        // 初始化 PoiSearch
        mPoiSearch = PoiSearch.newInstance()
        // The listener and the location client are set up after the POI search instance they
        // depend on.
        initMapListener()
        initLocationClient()
    }

    @Deprecated("Deprecated in Java")
    override
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 10001 is handled; its orderPayType extra must be an
        // OrderPaymentType.
        if (resultCode == RESULT_OK && requestCode == 10001) {
            val orderPaymentType: OrderPaymentType = data?.getSerializableExtra("orderPayType") as OrderPaymentType
            executeOrderPay(orderPaymentType)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The stopover dialog gets the trip parks plus a summary of the areas and the
            // duration.
            R.id.tvMoreStopover -> {
                val split: String = StringBuilder().append(scheduleDetail.arrangeLineSectionVO.startStationName)
                    .append("区域-")
                    .append(scheduleDetail.arrangeLineSectionVO.endStationName).append("区域，全程约")
                    .append(CommonUtils.formatDuration(scheduleDetail.runTime)).toString()
                StopoverDialog.show(mContext, scheduleDetail.arrangeTripParks ?: mutableListOf(), split,
                    scheduleDetail.departureTime)
            }

            R.id.tvPetAndLuggageExplain -> {
                TravelTipsDialog.show(mContext, 0, 0)
            }

            R.id.tvRefundExplain -> {
                navigateTo("/module_travel/change_refund_rule")
            }

            R.id.llCustomerService -> {
                callPhone(mContext, "0000-00000000")
            }

            R.id.llSelectedPassenger -> {
                // Passengers cannot be changed in change mode.
                if (::changeTicket.isInitialized) return
                stepType = 0
                judgmentFenceData()
            }

            R.id.llSelectedContact -> {
                navigateTo(
                    path = "/module_home/passenger",
                    params =
                        mapOf("arrangeType" to 1, "formType" to 2),
                )

            }

            R.id.clSelectSeat -> {
                stepType = 1
                judgmentFenceData()
            }

            R.id.llSelectedAddress -> {
                stepType = 2
                judgmentFenceData()
            }

            R.id.llMorePassengerAddress -> {
                PassengerAddressLauncher.launch(mContext, passengerAddressList)
            }

            // Toggling benefits reprices the change.
            R.id.clCompanyBenefitsInfo -> {
                isCompanyBenefitsSelected = !isCompanyBenefitsSelected
                setCompanyBenefitsSelectedStatus()
                changeTicketCost()
            }

            R.id.llInsuranceSelected -> {
                // Insurance cannot be toggled during an active change or before any passenger is
                // chosen. Toggling reruns the seat cost without recalculating coupons.
                if (::changeTicket.isInitialized && changeTicket.isChange) return
                if (selectedPassengerList.isEmpty()) {
                    showToast(this, "请先选择乘车人")
                    return
                }
                isInsuranceSelected = !isInsuranceSelected
                setInsuranceSelectedStatus()
                isRestCalculateCoupon = false
                simpleSeatCostDetail()
            }

            R.id.llCombineDiscount -> {
                if (selectedSeatList.isEmpty()) {
                    showToast(this, "请先选择座位")
                    return
                }
                // The discount page receives every current discount choice. Its result returns on
                // travel_combine_discount_data to setTravelCombineDiscount.
                navigateTo(
                    path = "/module_travel/travel_combine_discount",
                    params = mapOf(
                        "formType" to 0,
                        "arrangeSectionNo" to scheduleDetail.arrangeSectionNo,
                        "selectedSeatList" to selectedSeatList,
                        "bizType" to "1",
                        "isPlatformDiscountSelected" to isPlatformDiscountSelected,
                        "selectActivity" to seatActivity,
                        "activityList" to seatActivityList,
                        "isCompanyDiscountSelected" to isCompanyDiscountSelected,
                        "companyDiscountPrice" to companyDiscountPrice,
                        "isChangeTicket" to ::changeTicket.isInitialized,
                        "isAllChange" to (if (::changeTicket.isInitialized) changeTicket.isAllChange else false),
                        "isCouponDiscountSelected" to isCouponDiscountSelected,
                        "travelCouponBean" to (couponData ?: TravelCouponBean()),
                        "travelCoupon" to (selectedCoupon ?: TravelCoupon()),
                        "orderCouponId" to originalCouponId,
                        "seatAmount" to seatAmount
                    ),
                )
            }

            R.id.llRemark -> {
                navigateTo(
                    path = "/module_travel/travel_remark",
                    params = mapOf("bizType" to 1, "selectRemarkList" to remarkList),
                )
            }

            R.id.tvTotalPayPrice -> {
                if (selectedSeatList.isEmpty()) {
                    showToast(this, "请先选择座位")
                    return
                }
                // Change mode shows the change quote, and a new order shows the merged cost items,
                // each only once loaded.
                if (::changeTicket.isInitialized) {
                    if (changeSeatCost != null)
                        CostDetailLauncher.showChangeCost(mContext, changeSeatCost!!, 0)
                } else {
                    if (orderCostItemList.isNotEmpty())
                        CostDetailLauncher.showOrderCost(mContext, orderCostItemList, 0)
                }
            }

            R.id.tvPay -> {
                createTravelOrder()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mPoiSearch.destroy()
    }

    override fun onResume() {
        super.onResume()
        isActivityResumed = true
        // Returning from an external payment opens the order page, only once.
        if (isPayClick) {
            goToOrderPager()
            isPayClick = false
        }
    }

    override fun onStop() {
        super.onStop()
        isActivityResumed = false
    }

}

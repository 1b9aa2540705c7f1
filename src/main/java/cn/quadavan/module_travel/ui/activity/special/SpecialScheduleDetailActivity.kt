/*
 * Drives the booking screen for one schedule of a route. The user picks a schedule, pickup and
 * drop-off addresses inside the route's fences, passengers and seats, discounts and a remark, and
 * then pays through a prepay request. A section number arrives on the event bus and is loaded
 * through querySingleScheduleDetail; the result fills the seats and activities and requests the
 * fences. Each seat change starts a seat-cost query, whose response triggers the shuttle (address)
 * cost query, and both cost lists feed calculatePayPrice. Coupons are recomputed from the seat
 * amount only while isRestCalculateCoupon is set. initObserve reads the lateinit view models, so
 * initView must run before it.
 */
package cn.quadavan.module_travel.ui.activity.special

import cn.quadavan.library_common.utils.PasswordDialogUtils
import cn.quadavan.library_common.service.ServiceLocator

import callback.DistanceComparator

import listener.LoadingListener

import span.AgreementSpan
import span.CheckboxSpan

import cn.quadavan.library_common.codec.RequestEncoder

import cn.quadavan.library_common.utils.UiUtils

import seat.SeatLayoutHelper

import cost.CostDetailLauncher
import cost.DescOptionFactory
import cn.quadavan.library_res.dialog.PaymentDialogs

import request.AddressCostPoint
import params.AddressOrderParams
import params.CompanyDiscountInfo
import cn.quadavan.module_api.bean.home.CompanyPaymentCheckRequest
import params.ContactInfo
import params.LocationParams
import params.PrepayPassengerItem
import params.SeatCostDetailParams
import params.SeatCostItem
import request.ShuttleCostRequest
import params.SimplePrepayParams
import params.TravelCouponRequest

import android.app.Dialog
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View

import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.CompanyVo
import cn.quadavan.library_common.bean.TravelAddress
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.library_res.bean.OrderOptionMenu
import cn.quadavan.library_res.bean.OrderPaymentType
import cn.quadavan.module_api.bean.PointXY
import cn.quadavan.module_api.bean.coupon.TravelCoupon
import cn.quadavan.module_api.bean.coupon.TravelCouponBean
import cn.quadavan.module_api.bean.home.CheckCompanyUseBean
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.map.AddressCost
import cn.quadavan.module_api.bean.map.OrderCostItemBean
import cn.quadavan.module_api.bean.pay.OrderPrePayBean
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.bean.travel.ArrangeSectionActivity
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import cn.quadavan.module_api.bean.travel.OrderRemarkBean
import cn.quadavan.module_api.bean.travel.ParkPoint
import cn.quadavan.module_api.bean.travel.ScheduleDetailBean
import cn.quadavan.module_api.bean.travel.ScheduleExnInf
import cn.quadavan.module_api.bean.travel.SectionFenceBean
import cn.quadavan.module_api.mvvm.coupon.CouponViewModel
import cn.quadavan.module_api.mvvm.map.MapViewModel
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import cn.quadavan.module_api.mvvm.pay.PayViewModel
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.bean.TravelCombineDiscount
import cn.quadavan.module_travel.databinding.TravelActivitySpecialScheduleDetailBinding
import cn.quadavan.customer.R

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus

import cn.quadavan.library_common.cache.CompanyCache
import cn.quadavan.library_common.cache.UserCache

import fence.FenceUtils

import cn.quadavan.library_common.router.ArouterNavigator

import cn.quadavan.library_common.config.PayConfig

import kotlin.jvm.internal.Ref
import kotlin.math.abs

import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_travel/special_schedule_detail")
class SpecialScheduleDetailActivity : BaseVMActivity<TravelActivitySpecialScheduleDetailBinding>(), View.OnClickListener {
    /**
     * These are created in initView; reading any of them earlier throws because they are lateinit.
     */
    private lateinit var travelViewModel: TravelViewModel
    private lateinit var payViewModel: PayViewModel
    lateinit var mineViewModel: MineViewModel
    private lateinit var mapViewModel: MapViewModel
    private lateinit var couponViewModel: CouponViewModel

    @Autowired
    @JvmField
    var startArea: AreaBean? = null

    @Autowired
    @JvmField
    var endArea: AreaBean? = null

    /**
     * This is null until a detail loads, and again after a load error. Click handlers check it and
     * show a toast, while later helpers use !! and rely on those checks having passed.
     */
    private var scheduleDetail: ScheduleDetailBean? = null

    /**
     * These start from the route areas and are later replaced by fixed park points or by the
     * address picker's result. They are set to null when setSectionFence finds no matching fence.
     */
    var startAddress: AddressBean? = null
    var endAddress: AddressBean? = null

    /**
     * 0-不弹出选择，1-上车地址选择，2-下车地址选择
     */
    var fenceClickType = 0

    /**
     * setCompanyInfo sets this from the first cached company and keeps it only for a qualifying
     * company. Paths that read companyVo!! rely on the company discount being selected only while
     * this is non-null.
     */
    var companyVo: CompanyVo? = null

    /**
     * The list is index-aligned with selectedSeatList when the order is built: passenger i gets
     * seat i. Both lists are sorted with DistanceComparator before they are used.
     */
    var selectedPassengerList: MutableList<PassengerBean> = mutableListOf()
    private var selectedPassengerName = ""
    /**
     * This is the order contact chosen by getContacts. It is null while no passenger is selected,
     * and createTravelOrder blocks on null.
     */
    private var contact: PassengerBean? = null

    /** 座位信息*/
    private var seatList: MutableList<ArrangeSectionSeat> = mutableListOf()
    var selectedSeatList: MutableList<ArrangeSectionSeat> = mutableListOf()
    private var selectedSeatName = ""
    /**
     * This holds at most one id, the last child seat in the sorted list. When it is non-empty,
     * checkout requires a child passenger.
     */
    private var childSeatIds = ""
    private var childSeatName = ""
    /**
     * These are the selected seat ids in sorted order. While the list is empty,
     * simpleShuttleCostDetailQuery sends nothing.
     */
    private var seatIdList: ArrayList<String> = ArrayList()
    /**
     * This is a decimal string rebuilt by setSeatAmount and sent to the coupon calculation.
     */
    private var seatAmount = "0"
    /**
     * It chooses which half of the airport notice initAddressReserveTips shows; 0 picks the part
     * after "|".
     */
    var baggageType = 0

    /**
     * Only initFixedStartAddress and initFixedEndAddress set these to false. While a flag is
     * false, the matching address row ignores taps.
     */
    private var isStartAddressClickable = true
    private var isEndAddressClickable = true

    /**
     * setSectionFence fills these from the fence query. A fence whose use type contains both
     * "start" and "end" lands in both lists. An empty list makes an address tap fetch the fences
     * again.
     */
    private val startFenceList: ArrayList<SectionFenceBean> = ArrayList()
    private val endFenceList: ArrayList<SectionFenceBean> = ArrayList()

    /**
     * initAddressReserveTips reads the pickup item's notice info from startOrderCostItem.
     */
    var startOrderCostItem: OrderCostItemBean? = null
    var endOrderCostItem: OrderCostItemBean? = null
    /**
     * These are the cost items from the latest shuttle quote. calculatePayPrice appends them after
     * the seat items.
     */
    private val addressOrderCostList: MutableList<OrderCostItemBean> = mutableListOf()

    /**
     * setBestActivityData picks seatActivity from this list. Its code and integral go into the
     * seat-cost and prepay requests only while the platform discount is selected.
     */
    private var seatActivityList: MutableList<ArrangeSectionActivity> = mutableListOf()
    private var seatActivity: ArrangeSectionActivity? = null

    /**
     * The three selected flags decide which discounts are requested and summed. Each price string
     * is rebuilt on every calculatePayPrice pass.
     */
    private var isPlatformDiscountSelected = true
    private var platformDiscountPrice = "0"
    private var remarkList: MutableList<OrderRemarkBean> = mutableListOf()
    private var remark = ""
    /**
     * totalPrice is the integer sum of all cost item amounts and is sent in the prepay request.
     * payTotalPrice is its copy, formatted for the payment dialog.
     */
    private var totalPrice = 0
    private var payTotalPrice = 0
    /**
     * This holds the seat items followed by the address items; the cost detail view shows this
     * list.
     */
    private val orderCostItemList: MutableList<OrderCostItemBean> = mutableListOf()
    private var seatCostList: MutableList<OrderCostItemBean> = mutableListOf()

    private var isCompanyDiscountSelected = true
    private var companyDiscountPrice = "0"

    private var isCouponDiscountSelected = false
    private var couponDiscountPrice = "0"

    private var couponData: TravelCouponBean? = null
    private var selectedCoupon: TravelCoupon? = null
    /**
     * When non-empty, this id (the user's pick from the combine-discount screen) takes priority
     * over the automatic best coupon in setCouponUsedStatus.
     */
    private var selectedCouponId = ""
    private var originalCouponId = ""
    /**
     * While true, the next seat-cost response recomputes seatAmount and requests coupons again.
     * Coupon handling sets it to false before its own seat-cost request. Without that, the chain
     * setSeatAmount, coupon response, setCouponDiscountStatus, seat cost would repeat forever.
     */
    private var isRestCalculateCoupon = true

    /**
     * setCompanyInfo sets this first, and the company payment check overwrites it. It is passed to
     * the payment dialog.
     */
    private var isCompanyPaymentUsed = false
    /**
     * This is the payment type picked in the dialog. It is reset to 1 on each schedule load, and
     * the value 6 takes the password path.
     */
    private var prepaymentTypeId = 1
    /**
     * It is read only when prepaymentTypeId is 6, and is passed through generatePwd before it
     * enters the request.
     */
    var payPwd = ""

    private var payTotalDiscountPrice = "0"
    /**
     * This is the order number from the prepay response. When it is empty, goToOrderPager skips
     * the detail page but still finishes.
     */
    private var orderId = ""

    private var paymentDialog: Dialog? = null

    /**
     * 是否点击支付, 用户处理点击支付跳转页面支付方式取消，会走onresume, 会自动跳转出行单页面
     */
    private var isPayClick: Boolean = false

    override fun initData() {
    }

    override fun initObserve() {
        // The success payloads of these four streams are forced non-null with !!, so a null
        // emission throws here.
        travelViewModel.singleScheduleDetailBean.observe(this) { onScheduleDetailLoaded(it!!) }
        travelViewModel.singleScheduleDetailError.observe(this) { onScheduleDetailError(it) }
        travelViewModel.sectionFenceBean.observe(this) { onSectionFenceLoaded(it!!) }
        travelViewModel.sectionFenceError.observe(this) { onSectionFenceError(it) }
        travelViewModel.seatCostDetailBean.observe(this) { onSeatCostLoaded(it!!) }
        travelViewModel.seatCostDetailError.observe(this) { onSeatCostError(it) }
        travelViewModel.orderCostItemBean.observe(this) { onAddressCostLoaded(it!!) }
        travelViewModel.orderCostItemError.observe(this) { onAddressCostError(it) }
        mineViewModel.checkCompanyUseBean.observe(this) { onCheckCompanyUse(it) }
        mineViewModel.checkCompanyUseError.observe(this) { onCheckCompanyUseError(it) }
        couponViewModel.travelCouponBean.observe(this) { onTravelCouponLoaded(it) }
        couponViewModel.travelCouponError.observe(this) { onTravelCouponError(it) }
        payViewModel.orderPrePayBean.observe(this) { onOrderPrePaySuccess(it) }
        payViewModel.orderPrePayError.observe(this) { onOrderPrePayError(it) }
        LiveEventBus.get("travel_address_cost", AddressCost::class.java)
            .observe(this) { data ->
            // The picked address replaces the side being picked; the address cost items of both
            // sides are then quoted again, replacing the old ones, and the total recomputed.
            if (fenceClickType == 1) startAddress = data.address else endAddress = data.address
            initAddressView()
            // This returns without a request until seats are chosen, so an address picked first is
            // quoted once the seat-cost response arrives.
            simpleShuttleCostDetailQuery()
        }
        // The schedule list screen sends the new section number here; an empty value is ignored.
        // Passengers, seats and costs are cleared first so the old seats are not priced against
        // the new schedule.
        LiveEventBus.get("special_arrange_section_no", String::class.java)
            .observe(this) { data ->
            if (!data.isNullOrEmpty()) {
                cleanPassengerAndSeatInfo()
                querySingleScheduleDetail(data)
            }
        }

        // The cast is unchecked; the event must carry PassengerBean items. setPassengerViewData
        // also clears the seats, because seats are paired with passengers by index.
        LiveEventBus.get("passenger_info", List::class.java).observe(this) { data ->
            selectedPassengerList.clear()
            selectedPassengerList.addAll(data as List<PassengerBean>)
            isRestCalculateCoupon = true
            setPassengerViewData()
        }
        LiveEventBus.get("special_selected_seat_info", List::class.java)
            .observe(this) { data ->
            selectedSeatList.clear()
            // The cast is unchecked. initSelectedSeatData rebuilds the seat ids, resets coupon
            // state and starts the seat-cost query.
            selectedSeatList.addAll(data as List<ArrangeSectionSeat>)
            isRestCalculateCoupon = true
            initSelectedSeatData()
        }

        // Choices returned from the combine-discount screen arrive here.
        LiveEventBus.get("travel_combine_discount_data", TravelCombineDiscount::class.java).observe(this) {
            setTravelCombineDiscount(it)
        }
        LiveEventBus.get("travel_remark_info", List::class.java)
            .observe(this) { data ->
            setTravelRemark(data as List<OrderRemarkBean>)
        }

        // This only logs. Returning from external payment is handled in onResume through
        // isPayClick.
        LiveEventBus.get("travel_pay_result", Boolean::class.javaObjectType)
            .observe(
                this
            ) {
                if (it) {
                    Log.e("SpecialScheduleDetail", "支付回调")
                }
            }
    }

    override fun initListener() {
        mvb.apply {
            tvRefundExplain.setOnClickListener(this@SpecialScheduleDetailActivity)
            llCustomerService.setOnClickListener(this@SpecialScheduleDetailActivity)
            llStartAddress.setOnClickListener(this@SpecialScheduleDetailActivity)
            llEndAddress.setOnClickListener(this@SpecialScheduleDetailActivity)
            tvDepartureTime.setOnClickListener(this@SpecialScheduleDetailActivity)
            tvPassengerName.setOnClickListener(this@SpecialScheduleDetailActivity)
            tvSeatName.setOnClickListener(this@SpecialScheduleDetailActivity)
            llCombineDiscount.setOnClickListener(this@SpecialScheduleDetailActivity)
            llRemark.setOnClickListener(this@SpecialScheduleDetailActivity)
            tvTotalPayPrice.setOnClickListener(this@SpecialScheduleDetailActivity)
            tvPay.setOnClickListener(this@SpecialScheduleDetailActivity)

            /*乘车服务合同协议*/
            val context = mContext
            // The holder shares the checked state with CheckboxSpan, and the span's callback
            // writes its value back to the checkbox. The holder starts from the checkbox state at
            // setup time.
            val checkedRef = Ref.BooleanRef()
            checkedRef.element = checkbox.isChecked
            // Without LinkMovementMethod the clickable spans would not receive taps.
            tvServiceProtocol.movementMethod = LinkMovementMethod.getInstance()
            // The prefix "我已阅读并同意" is 7 characters, so range 0..7 is the tappable consent text.
            // Range 7..15 covers the 8-character title "《乘车服务合同》", which gets the agreement link,
            // colour and bold.
            val protocolSpanStr = SpannableString("我已阅读并同意《乘车服务合同》")
            protocolSpanStr.setSpan(
                CheckboxSpan(checkedRef) { checked -> checkbox.isChecked = checked },
                0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            protocolSpanStr.setSpan(AgreementSpan(context, 4), 7, protocolSpanStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            protocolSpanStr.setSpan(
                ForegroundColorSpan(context.getColor(R.color.color_FF761A)),
                7, protocolSpanStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            protocolSpanStr.setSpan(StyleSpan(Typeface.BOLD), 7, protocolSpanStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvServiceProtocol.text = protocolSpanStr
        }
    }

    override fun initView() {
        // The status bar is made transparent with dark icons over viewBar.
        ImmersionBar.with(this).statusBarView(mvb.viewBar)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.color_00).init()

        travelViewModel = getViewModel<TravelViewModel>()
        payViewModel = getViewModel<PayViewModel>()
        mineViewModel = getViewModel<MineViewModel>()
        mapViewModel = getViewModel<MapViewModel>()
        couponViewModel = getViewModel<CouponViewModel>()
        /*跳转参数*/
        startAddress = startArea?.address
        endAddress = endArea?.address
        initAddressView()
    }


    /**
     * This runs after each schedule load and requires scheduleDetail to be non-null.
     */
    private fun initViewInfo() {
        /*公司信息*/
        setCompanyInfo()

        mvb.apply {

            val scheduleData = scheduleDetail!!
            /*出发时间View*/
            tvDepartureTime.text = CommonUtils.formatDate(scheduleData.departureTime, "MM月dd日 HH:mm")

            /*座位View*/
            seatList.clear()
            seatList.addAll(scheduleData.arrangeSectionSeatVOs)
            // seatList now holds the helper's result built for seatTotalNum seats; this list is
            // what the seat screen receives.
            seatList = SeatLayoutHelper.buildSeatLayout(scheduleData.seatTotalNum, seatList)
            seatActivityList.clear()
            seatActivityList.addAll(scheduleData.arrangeSectionActivityVOs)
            /*默认选中付费选座活动*/
            seatActivityList.forEach { act ->
                if (act.activityTypeCode == "21") seatActivity = act
            }
            initActivityData()
            // exnInf is JSON; fixedAddressType 2 fixes the pickup, 3 the drop-off, and 4 both.
            val extras = Gson().fromJson(
                scheduleData.exnInf, ScheduleExnInf::class.java
            )
            // This runs before the fence request, so a fixed park point is validated too: it gets
            // its fenceId, or is set to null when no fence matches.
            initFixedAddress(extras.fixedAddressType)

            /*地址进行地理围栏匹配*/
            fenceClickType = 0
            initSectionFence(scheduleData.arrangeSectionNo)
        }
    }

    /**
     * setPassengerViewData already clears the seats, which sends an empty seat-cost update. The
     * lists are then emptied explicitly and the total recomputed, so the screen shows a zero
     * price.
     */
    fun cleanPassengerAndSeatInfo() {
        selectedPassengerList.clear()
        setPassengerViewData()
        selectedSeatList.clear()
        initSelectedSeatData()
        seatCostList.clear()
        addressOrderCostList.clear()
        orderCostItemList.clear()
        calculatePayPrice()
    }

    /**
     * 上车地址的预约提示
     */
    fun initAddressReserveTips() {
        // The airport notice splits on "|" and picks part [1] when baggageType is 0 and part [0]
        // otherwise; that part then splits on "&". For "A&B|C", baggageType 0 gives "C", and 1
        // gives "1、A", a blank line, then "2、B". The content must contain "|", otherwise index 1
        // throws.
        var tips = ""
        startOrderCostItem?.let { item ->
            val noticeType = item.itemOtherInfo?.addressNoticeType
            if (noticeType == "CHANG_SHUI_AIRPORT") {
                val noticeContent = item.itemOtherInfo?.addressNoticeContent!!
                val notices = noticeContent.split("|").toTypedArray()
                val tipItems = (if (baggageType == 0) notices[1] else notices[0]).split("&").toTypedArray()
                if (tipItems.size == 1) {
                    tips = tipItems[0]
                } else {
                    tips = ""
                    for (i in tipItems.indices) {
                        tips += "${i + 1}、${tipItems[i]}${if (i != tipItems.size - 1) "\n\n" else ""}"
                    }
                }
            } else if (noticeType == "QU_JING_NORTH") {
                item.itemOtherInfo?.addressNoticeContent?.let { tips = it }
            }
        }
        // An empty result shows no dialog.
        if (tips.isNotEmpty()) {
            UiUtils.showDialog(mContext, null, tips, "", null, 0, null)
        }
    }

    /**
     * Each side shows the city, district and business of its address, or a prompt when the address
     * is null. It must be called after any address change, since nothing else repaints these rows.
     */
    fun initAddressView() {
        mvb.apply {
            if (null != startAddress) {
                val startStr = "去 ${startAddress!!.city}${startAddress!!.district}${startAddress!!.business} 接您"
                var startSpanStr = SpannableString(startStr)
                ServiceLocator.applySpan(
                    startSpanStr, 2, ForegroundColorSpan(
                        getColor(R.color.color_28C087)
                    ), 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvStartAddress.text = startSpanStr
            } else {
                tvStartAddress.text = "去哪儿接您？"
            }

            if (null != endAddress) {
                val endStr = "到 ${endAddress!!.city}${endAddress!!.district}${endAddress!!.business} 下车"
                var endSpanStr = SpannableString(endStr)
                ServiceLocator.applySpan(
                    endSpanStr, 2, ForegroundColorSpan(
                        getColor(R.color.color_4883F8)
                    ), 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvEndAddress.text = endSpanStr
            } else {
                tvEndAddress.text = "您从哪儿下车？"
            }

        }
    }

    /*固定地址，不可选择*/
    private fun initFixedAddress(fixedAddressType: Int) {
        // Any type other than 2, 3 or 4 leaves both addresses selectable and unchanged.
        when (fixedAddressType) {
            2 -> {
                initFixedStartAddress()
            }

            3 -> {
                initFixedEndAddress()
            }

            4 -> {
                initFixedStartAddress()
                initFixedEndAddress()
            }
            else -> {
            }
        }
        initAddressView()
    }


    /**
     * The pickup is built from the route section's start park. Its coordinates come from the
     * bd09ll pair in the startParkPointXy JSON. fenceId is not set here; the fence pass that
     * initViewInfo starts afterwards assigns it.
     */
    private fun initFixedStartAddress() {
        val scheduleData = scheduleDetail!!
        val startPoint = Gson().fromJson(
            scheduleData.arrangeLineSectionVO.startParkPointXy, ParkPoint::class.java
        )
        startAddress = AddressBean(
            "",
            "",
            "",
            "",
            "",
            scheduleData.arrangeLineSectionVO.startParkProvinceName,
            scheduleData.arrangeLineSectionVO.startParkCityName,
            scheduleData.arrangeLineSectionVO.startParkDistrictName,
            "",
            scheduleData.arrangeLineSectionVO.startParkName,
            CommonUtils.formatAddress(
                scheduleData.arrangeLineSectionVO.startParkAddress, scheduleData.arrangeLineSectionVO.startParkProvinceName
            ),
            startPoint.bd09ll.lat,
            startPoint.bd09ll.lng,
            0,
            0,
            "",
            "",
            "",
            "",
            true
        )
        isStartAddressClickable = false
    }

    /**
     * This mirrors initFixedStartAddress for the drop-off, using the section's end park fields.
     */
    private fun initFixedEndAddress() {

        val scheduleData = scheduleDetail!!
        val endPoint = Gson().fromJson(scheduleData.arrangeLineSectionVO.endParkPointXy, ParkPoint::class.java)
        endAddress = AddressBean(
            "",
            "",
            "",
            "",
            "",
            scheduleData.arrangeLineSectionVO.endParkProvinceName,
            scheduleData.arrangeLineSectionVO.endParkCityName,
            scheduleData.arrangeLineSectionVO.endParkDistrictName,
            "",
            scheduleData.arrangeLineSectionVO.endParkName,
            CommonUtils.formatAddress(
                scheduleData.arrangeLineSectionVO.endParkAddress, scheduleData.arrangeLineSectionVO.endParkProvinceName
            ),
            endPoint.bd09ll.lat,
            endPoint.bd09ll.lng,
            0,
            0,
            "",
            "",
            "",
            "",
            true
        )
        isEndAddressClickable = false
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            /*退票规则*/
            R.id.tvRefundExplain -> ArouterNavigator.navigate(this, "/module_travel/change_refund_rule")
            /*联系客服*/
            R.id.llCustomerService -> {
                UiUtils.callPhone(mContext, "0000-00000000")
            }
            /*选择上车地址*/
            R.id.llStartAddress -> {
                // The address rows need a loaded schedule, because the picker needs its section
                // number and times.
                if (null == scheduleDetail) {
                    UiUtils.showToast(this, "请选择出行时间")
                    return
                }
                if (!isStartAddressClickable) return
                fenceClickType = 1

                // With no fences cached, the fences are fetched. fenceClickType is already 1, so
                // setSectionFence opens the picker when they arrive.
                if (startFenceList.isEmpty()) {
                    showLoading()
                    initSectionFence(scheduleDetail!!.arrangeSectionNo)
                } else selectTravelAddress()
            }
            /*选择下车地址*/
            R.id.llEndAddress -> {
                if (null == scheduleDetail) {
                    UiUtils.showToast(this, "请选择出行时间")
                    return
                }
                if (!isEndAddressClickable) return
                fenceClickType = 2

                if (endFenceList.isEmpty()) {
                    showLoading()
                    initSectionFence(scheduleDetail!!.arrangeSectionNo)
                } else selectTravelAddress()
            }
            /*出发时间*/
            R.id.tvDepartureTime -> {
                // The schedule list gets the same areas; the chosen section comes back on
                // special_arrange_section_no.
                ArouterNavigator.navigate(
                    this, "/module_travel/special_schedule", mapOf(
                        "startArea" to startArea, "endArea" to endArea
                    )
                )
            }
            /*乘车人*/
            R.id.tvPassengerName -> {
                if (scheduleDetail == null) {
                    UiUtils.showToast(this, "请选择出行时间")
                    return
                }
                // The passenger screen gets the current selection and answers on passenger_info.
                ArouterNavigator.navigate(
                    this, "/module_home/passenger", mapOf(
                        "arrangeType" to scheduleDetail!!.arrangeType,
                        "formType" to 3,
                        "selectedPassengerList" to selectedPassengerList
                    )
                )
            }
            /*座位*/
            R.id.tvSeatName -> {
                // Seats can only be chosen after a schedule and at least one passenger; the result
                // comes back on special_selected_seat_info.
                if (null == scheduleDetail) {
                    UiUtils.showToast(this, "请选择出发时间")
                    return
                }
                if (selectedPassengerList.isEmpty()) {
                    UiUtils.showToast(this, "请选择乘车人")
                    return
                }
                ArouterNavigator.navigate(
                    this, "/module_travel/special_schedule_seat", mapOf(
                        "selectedPassengerList" to selectedPassengerList,
                        "selectedSeatList" to selectedSeatList,
                        "seatList" to seatList,
                        "isSellChildrenSeat" to scheduleDetail!!.isSellChildrenSeat
                    )
                )
            }
            /*合并优惠*/
            R.id.llCombineDiscount -> {
                if (selectedSeatList.isEmpty()) {
                    UiUtils.showToast(this, "请先选择座位")
                } else {
                    // The current discount state goes to the combine-discount screen. A null
                    // coupon or coupon list is replaced by an empty object. The answer arrives on
                    // travel_combine_discount_data.
                    ArouterNavigator.navigate(
                        this, "/module_travel/travel_combine_discount", mapOf(
                            "formType" to 0,
                            "arrangeSectionNo" to scheduleDetail!!.arrangeSectionNo,
                            "selectedSeatList" to selectedSeatList,
                            "bizType" to "1",

                            "isPlatformDiscountSelected" to isPlatformDiscountSelected,
                            "selectActivity" to seatActivity,
                            "activityList" to seatActivityList,

                            "isCompanyDiscountSelected" to isCompanyDiscountSelected,
                            "companyDiscountPrice" to companyDiscountPrice,

                            "isChangeTicket" to false,
                            "isAllChange" to false,

                            "isCouponDiscountSelected" to isCouponDiscountSelected,
                            "travelCouponBean" to (couponData ?: TravelCouponBean()),
                            "travelCoupon" to (selectedCoupon ?: TravelCoupon()),

                            "orderCouponId" to originalCouponId,
                            "seatAmount" to seatAmount
                        )
                    )
                }
            }
            /*订单备注*/
            R.id.llRemark -> {
                ArouterNavigator.navigate(
                    this, "/module_travel/travel_remark", mapOf(
                        "bizType" to 1, "selectRemarkList" to remarkList
                    )
                )
            }
            /*费用明细*/
            R.id.tvTotalPayPrice -> {
                if (selectedSeatList.isEmpty()) {
                    UiUtils.showToast(this, "请先选择座位")
                } else {
                    // The cost sheet opens only when there are items, so a seat selection whose
                    // quote has not arrived yet does nothing.
                    if (orderCostItemList.isNotEmpty()) {
                        CostDetailLauncher.launch(mContext, orderCostItemList, 0)
                    }
                }
            }
            /*预约*/
            R.id.tvPay -> {
                createTravelOrder()
            }
        }
    }

    /**
     * The checks run in order and the first one that fails shows its toast. The name and mobile
     * checks use "== true", so a null name or mobile passes. Seat and passenger counts must match
     * because the prepay request pairs them by index; for example, 2 passengers with 1 seat stops
     * here.
     */
    private fun createTravelOrder() {
        if (null == scheduleDetail) {
            UiUtils.showToast(this, "请选择出行时间")
            return
        }
        if (selectedPassengerList.isEmpty()) {
            UiUtils.showToast(this, "请选择乘车人")
            return
        }
        if (null == contact) {
            UiUtils.showToast(this, "请选择联系人"); return
        }
        if (contact!!.userName?.isEmpty() == true) {
            UiUtils.showToast(this, "联系人名字不能为空！")
            return
        } else if (contact!!.mobile?.isEmpty() == true) {
            UiUtils.showToast(this, "联系人手机号不能为空！")
            return
        }

        if (selectedSeatList.isEmpty()) {
            UiUtils.showToast(this, "请选择座位"); return
        }
        if (selectedSeatList.size != selectedPassengerList.size) {
            UiUtils.showToast(this, "乘车人数与座位数不符，请重新选择")
            return
        }
        // A child seat needs at least one passenger whose userType is not 1.
        if (childSeatIds.length > 0) {
            if (!isSelectPassengerHasChild()) {
                UiUtils.showToast(this, "已设置儿童座需选择儿童乘车")
                return
            }
        }
        if (startAddress == null) {
            UiUtils.showToast(this, "请选择去哪儿接您")
            return
        }
        if (endAddress == null) {
            UiUtils.showToast(this, "请选择您从哪儿下车")
            return
        }
        // An unchecked agreement opens the tips dialog, whose agree action re-enters this method.
        if (!mvb.checkbox.isChecked) {
            showTravelProtocolTipsDialog()
        } else initPrepaymentDialog()

    }

    /**
     * 未勾选协议时提示，同意后勾选并重新预约
     */
    private fun showTravelProtocolTipsDialog() {
        // Once the box is ticked, createTravelOrder passes every check again and goes on to the
        // payment dialog.
        ArouterNavigator.showProtocolTipsDialog(mContext, 0) {
            mvb.checkbox.isChecked = true
            createTravelOrder()
        }
    }


    /************************ 请求数据 ************************/

    /**
     * 设置预约备注
     */
    fun setTravelRemark(data: List<OrderRemarkBean>) {
        // Custom remarks (isCustom 1) use remarkLabel and the others use labelDesc, joined by ";"
        // with the trailing one removed. For example, labels A and B give "A;B". An empty list
        // shows the placeholder.
        remarkList.clear()
        remarkList.addAll(data)
        remark = ""
        for (item in remarkList) {
            remark += "${if (item.isCustom == 1) item.remarkLabel else item.labelDesc};"
        }
        if (remark.isNotEmpty()) remark = remark.substring(0, remark.length - 1)
        if (remark.isNotEmpty()) {
            mvb.tvRemark.text = remark
        } else mvb.tvRemark.text = "订单备注"
    }

    /**
     * 常规: 查询单条班次信息
     */
    fun querySingleScheduleDetail(arrangeSectionNo: String) {
        // Both the success handler and the error handler hide the loading indicator.
        showLoading()
        travelViewModel.querySingleScheduleDetail(arrangeSectionNo)
    }

    private fun onScheduleDetailLoaded(data: ScheduleDetailBean) {
        hideLoading()
        scheduleDetail = data
        initViewInfo()
    }

    private fun onScheduleDetailError(error: ErrorBean) {
        hideLoading()
        // Clearing the detail makes every action ask for a departure time again.
        scheduleDetail = null
        UiUtils.showToast(this, error.errorMsg)
    }

    /**
     * 查询地理围栏信息
     */
    private fun initSectionFence(arrangeSectionNo: String) {
        // No loading indicator is shown here; the address-tap callers show their own before
        // calling.
        travelViewModel.getSectionFence(arrangeSectionNo)
    }

    private fun onSectionFenceLoaded(data: List<SectionFenceBean>) {
        hideLoading()
        setSectionFence(data)
    }

    /**
     * 处理地理围栏信息
     */
    private fun setSectionFence(data: List<SectionFenceBean>) {
        // Both lists are rebuilt from scratch, so a fence can be used for pickup, drop-off or
        // both.
        startFenceList.clear()
        endFenceList.clear()
        for (item in data) {
            if (item.fenceUseType.contains("start"))
                startFenceList.add(item)
            if (item.fenceUseType.contains("end"))
                endFenceList.add(item)
        }
        // The picker opens before validation, so it receives the addresses as they were before
        // this pass.
        if (fenceClickType != 0) selectTravelAddress()
        startAddress?.let {
            // A matched fence stamps its id on the address. An address outside every fence of its
            // side is dropped and has to be picked again.
            val startFence = FenceUtils.findFence(startFenceList, it)
            if (startFence != null) {
                it.fenceId = startFence.arrangeSectionFenceId
            } else
                startAddress = null
        }
        endAddress?.let {
            val endFence = FenceUtils.findFence(endFenceList, it)
            if (endFence != null) {
                it.fenceId = endFence.arrangeSectionFenceId
            } else
                endAddress = null
        }
        initAddressView()
        // This re-quotes with the validated addresses; it sends nothing while no seats are
        // selected.
        simpleShuttleCostDetailQuery()
    }

    private fun onSectionFenceError(error: ErrorBean) {
        hideLoading()
        // Silent background validation (type 0) shows no error toast; only a user-started pick
        // does.
        if (fenceClickType != 0) UiUtils.showToast(
            this,
            error.errorMsg
        )
    }

    /**
     * 跳转选择上车或下车地址
     */
    private fun selectTravelAddress() {
        // The current address of the side being picked is copied as the starting point; when it is
        // null, an empty TravelAddress is sent. The picker also gets that side's fences and the
        // seat ids, and its answer returns on travel_address_cost.
        if (fenceClickType == 0) return
        val address = TravelAddress()
        val currentAddress = if (fenceClickType == 1) startAddress else endAddress
        currentAddress?.let {
            address.province = it.province
            address.city = it.city
            address.district = it.district
            address.business = it.business
            address.address = it.address
            address.adCode = it.adCode
            address.lat = it.lat
            address.lng = it.lng
        }
        ArouterNavigator.navigate(
            this, "/module_map/travel_address", mapOf(
                "bizType" to 1,
                "formType" to fenceClickType,
                "arrangeSectionNo" to scheduleDetail!!.arrangeSectionNo,
                "fences" to (if (fenceClickType == 1) startFenceList else endFenceList),
                "sectionVOBean" to scheduleDetail!!.arrangeLineSectionVO,
                "travelAddress" to address,
                "childSeatId" to childSeatIds,
                "seatIds" to seatIdList,
                "departureTime" to scheduleDetail!!.departureTime,
                "arrivalTime" to scheduleDetail!!.arrivalTime
            )
        )
    }

    fun simpleShuttleCostDetailQuery() {
        // Three guards apply: no request without seats, without any address, or without a selected
        // seat list.
        if (seatIdList.isEmpty()) return
        if (startAddress == null && endAddress == null) {
            return
        }
        if (selectedSeatList.isEmpty()) return
        // Only the sides that have an address become points. Each point carries the same child
        // seat id and full seat id list. The JSON is passed through RequestEncoder before it
        // reaches the view model.
        val points: MutableList<AddressCostPoint> = ArrayList()
        startAddress?.let {
            points.add(
                AddressCostPoint(
                    "start",
                    it.lat,
                    it.lng,
                    it.province,
                    it.city,
                    it.district,
                    it.business,
                    it.fenceId,
                    childSeatIds,
                    seatIdList
                )
            )
        }
        endAddress?.let {
            points.add(
                AddressCostPoint(
                    "end",
                    it.lat,
                    it.lng,
                    it.province,
                    it.city,
                    it.district,
                    it.business,
                    it.fenceId,
                    childSeatIds,
                    seatIdList
                )
            )

        }
        val addressReq = Gson().toJson(
            ShuttleCostRequest(scheduleDetail!!.arrangeSectionNo, points)
        )
        travelViewModel.simpleShuttleCostDetail(RequestEncoder.encode(addressReq))
    }

    fun setPassengerViewData() {
        // The names are joined with "、" after sorting. The seats are then cleared, because a
        // passenger change breaks the index pairing with seats, and that also refreshes the seat
        // cost.
        if (selectedPassengerList.size > 1) selectedPassengerList.sortWith(DistanceComparator(1))
        selectedPassengerName = ""
        for (item in selectedPassengerList) {
            selectedPassengerName += "${item.userName}、"
        }
        if (selectedPassengerName.isNotEmpty()) selectedPassengerName =
            selectedPassengerName.substring(0, selectedPassengerName.length - 1)
        mvb.tvPassengerName.text =
            if (selectedPassengerName.isEmpty()) "请选择" else selectedPassengerName
        // getContacts is only called on a non-empty list.
        contact = if (selectedPassengerList.isEmpty()) null else getContacts()
        selectedSeatList.clear()
        initSelectedSeatData()
    }

    private fun isSelectPassengerHasChild(): Boolean {
        for (item in selectedPassengerList) {
            // Any userType other than 1 counts as a child here.
            if (item.userType != 1) {
                return true
            }
        }
        return false
    }

    fun initSelectedSeatData() {
        // Each seat name gets "(儿童座)" when it is a child seat, and the names are joined with "、".
        // seatIdList keeps the sorted order.
        if (selectedSeatList.size > 1) selectedSeatList.sortWith(DistanceComparator(0))
        selectedSeatName = ""
        childSeatIds = ""
        childSeatName = ""
        seatIdList.clear()
        for (item in selectedSeatList) {
            selectedSeatName += "${item.arrangeSeatVO.seatName}${
                if (item.isChildSeat) "(儿童座)" else
                    ""
            }、"
            seatIdList.add(item.arrangeSeatId)
            if (item.isChildSeat) {
                childSeatIds = item.arrangeSeatId
                childSeatName = item.arrangeSeatVO.seatName
            }
        }

        if (selectedSeatName.isNotEmpty()) selectedSeatName =
            selectedSeatName.substring(0, selectedSeatName.length - 1)
        mvb.tvSeatName.text = if (selectedSeatName.isEmpty()) "请选择" else selectedSeatName
        initActivityData()
        // The coupon state is wiped. With couponData null, setCouponUsedStatus leaves
        // selectedCoupon null and sends no request. The seat-cost response then recomputes the
        // seat amount and fetches fresh coupons, because the flag is true.
        couponData = null
        selectedCoupon = null
        isCouponDiscountSelected = false
        setCouponUsedStatus()
        isRestCalculateCoupon = true
        simpleSeatCostDetail()
    }

    private fun initActivityData() {
        // Only non-child seats count toward activity values.
        var totalSeatNum = 0
        selectedSeatList.forEach { seat ->
            if (!seat.isChildSeat) totalSeatNum++
        }
        seatActivityList.forEach { activity ->
            if (activity.activityTypeCode == "11") {
                // For code "11", integral is the smaller of the user's points and value × seats.
                // With value "10" and 3 adult seats the cap is 30; a user holding 25 points gets
                // 25. activityItemValue must parse as an integer here.
                if (UserCache.getIntegral() <= activity.activityItemValue.toInt() * totalSeatNum) {
                    activity.integral = UserCache.getIntegral()
                } else
                    activity.integral = activity.activityItemValue.toInt() * totalSeatNum
            } else {
                // Every other code is valued in cash, value × adult seats, with integral set to 0.
                activity.integral = 0
                activity.cashPrice = activity.activityItemValue.toDouble() * totalSeatNum
            }
        }
        setBestActivityData()
    }

    private fun setBestActivityData() {
        // With zero user points, the target is the cash price of the last "21" activity. Otherwise
        // it is the largest value across all activities, comparing integral for code "11" and
        // cashPrice for the others in one scale.
        var compareValue = 0.0
        if (UserCache.getIntegral() == 0) {
            seatActivityList.forEach { activity ->
                if (activity.activityTypeCode == "21")
                    compareValue = activity.cashPrice
            }
        } else {
            seatActivityList.forEach { activity ->
                if (activity.activityTypeCode == "11") {
                    if (compareValue < activity.integral)
                        compareValue = activity.integral.toDouble()
                } else {
                    if (compareValue < activity.cashPrice)
                        compareValue = activity.cashPrice
                }
            }
        }
        seatActivityList.forEach { activity ->
            activity.isSelected = false
            activity.isBest = false
        }
        // Only codes "11" and "21" can be marked; each activity equal to the target is selected,
        // and the last match becomes seatActivity.
        seatActivityList.forEach { activity ->
            if (activity.activityTypeCode == "11")
                if (compareValue == activity.integral.toDouble()) {
                    activity.isSelected = true
                    activity.isBest = true
                    seatActivity = activity
                }
            if (activity.activityTypeCode == "21")
                if (compareValue == activity.cashPrice) {
                    activity.isSelected = true
                    activity.isBest = true
                    seatActivity = activity
                }
        }
        // When every activity ends up selected, only "21" activities stay selected. For example,
        // an integral of 30 and a cash price of 30.0 would tie, so the "21" one wins. An empty
        // list also counts as all selected.
        if (isActivityAllSelect()) {
            seatActivityList.forEach { activity ->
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

    /**
     * 判断所有活动是否都为选中状态
     */
    private fun isActivityAllSelect(): Boolean {
        seatActivityList.forEach { activity ->
            if (!activity.isSelected) return false
        }
        return true
    }

    /**
     * 计算费用明细
     */
    private fun calculatePayPrice() {
        // The seat items come first, then the address items. Each itemAmount is parsed with
        // Integer.valueOf, so an amount that is not an integer string throws.
        orderCostItemList.clear()
        totalPrice = 0
        if (seatCostList.isNotEmpty()) orderCostItemList.addAll(seatCostList)
        seatCostList.forEach { seatCost ->
            totalPrice += Integer.valueOf(seatCost.itemAmount)
        }
        // With an applied coupon, the seat subtotal is floored at 0 and the full total at 1. For
        // example, seat items summing to -5 become 0, address items of 0 keep it at 0, and the
        // payable total becomes 1.
        if (isCouponDiscountSelected && null != selectedCoupon)
            totalPrice = if (totalPrice > 0) totalPrice else 0

        orderCostItemList.addAll(addressOrderCostList)
        addressOrderCostList.forEach { address ->
            totalPrice += Integer.valueOf(address.itemAmount)
        }
        if (isCouponDiscountSelected && null != selectedCoupon)
            totalPrice = if (totalPrice > 0) totalPrice else 1  // 当优惠券优惠完后， 其它都为0， 则付款金额至少为1元

        platformDiscountPrice = "0"
        companyDiscountPrice = "0"
        couponDiscountPrice = "0"
        // Discount totals (yuan, without the sign) are rebuilt from the cost items on every pass.
        // Item types 11001 and seat_cash_activity both count as platform discount.
        orderCostItemList.forEach { costItem ->
            if (costItem.itemType == "11001") {
                platformDiscountPrice =
                    DescOptionFactory.addItemAmount(costItem, "valueOf(...)", platformDiscountPrice)
            }
            if (costItem.itemType == "seat_cash_activity") {
                platformDiscountPrice =
                    DescOptionFactory.addItemAmount(costItem, "valueOf(...)", platformDiscountPrice)
            }
            if (costItem.itemType == "company_seat_discount") {
                companyDiscountPrice =
                    DescOptionFactory.addItemAmount(costItem, "valueOf(...)", companyDiscountPrice)
            }
            if (costItem.itemType == "seat_coupon_activity") {
                couponDiscountPrice =
                    DescOptionFactory.addItemAmount(costItem, "valueOf(...)", couponDiscountPrice)
            }
        }

        // The prepay dialog reads payTotalPrice, and the order request carries totalPrice; both
        // hold the same value.
        payTotalPrice = totalPrice
        mvb.tvTotalPayPrice.text = CommonUtils.formatPrice(totalPrice)
        setCombineTotalDiscount()
    }

    private fun setCombineTotalDiscount() {
        // With no seats, the discount sum row is shown and the tips are hidden; with seats it is
        // the other way round.
        if (selectedSeatList.isEmpty()) {
            UiUtils.hideView(mvb.tvTotalDiscountTips)
            UiUtils.showView(mvb.llTotalDiscountPrice)
        } else {
            UiUtils.showView(mvb.tvTotalDiscountTips)
            UiUtils.hideView(mvb.llTotalDiscountPrice)
        }
        // Only the selected discounts are summed. For example, platform "5", company "3" and
        // coupon off shows "￥8".
        payTotalDiscountPrice = "0"
        if (isPlatformDiscountSelected) {
            payTotalDiscountPrice = CommonUtils.addPrices("0", platformDiscountPrice)
        }
        if (isCompanyDiscountSelected) {
            payTotalDiscountPrice = CommonUtils.addPrices(payTotalDiscountPrice, companyDiscountPrice)
        }
        if (isCouponDiscountSelected) {
            payTotalDiscountPrice = CommonUtils.addPrices(payTotalDiscountPrice, couponDiscountPrice)
        }
        mvb.tvTotalDiscountPrice.text = "￥$payTotalDiscountPrice"
    }

    /**
     * 常规: 线路座位费用明细
     */
    private fun simpleSeatCostDetail() {
        // Without seats, no request is sent; the seat items are just cleared and the total
        // recomputed.
        if (selectedSeatList.isEmpty()) {
            seatCostList.clear()
            calculatePayPrice()
            return
        } else {
            val seatItems: MutableList<SeatCostItem> = ArrayList()
            selectedSeatList.forEach { seat ->
                val type = if (seat.isChildSeat) 2 else 1
                seatItems.add(SeatCostItem(seat.arrangeSeatId, type))
            }
            // Whenever the company discount is on, companyVo must be set.
            val req = SeatCostDetailParams(
                scheduleDetail!!.arrangeSectionNo,
                if (isPlatformDiscountSelected) seatActivity?.activityTypeCode else null,
                if (isPlatformDiscountSelected) seatActivity?.integral else null,
                seatItems,
                ArrayList(),
                if (isCompanyDiscountSelected) companyVo!!.discount1 else null,
                if (isCouponDiscountSelected) selectedCoupon?.couponId else null
            )
            // The JSON is encoded like the other requests; the answer goes to onSeatCostLoaded or
            // onSeatCostError.
            travelViewModel.simpleSeatCostDetail(
                RequestEncoder.encode(Gson().toJson(req))
            )
        }
    }

    private fun onSeatCostLoaded(data: List<OrderCostItemBean>) {
        hideLoading()
        // The seat items are replaced and the total recomputed. seatAmount and the coupons are
        // recomputed only when the flag asks for it. The shuttle cost is then re-quoted so the
        // total includes current address costs.
        seatCostList = data.toMutableList()
        calculatePayPrice()
        if (isRestCalculateCoupon) setSeatAmount()
        simpleShuttleCostDetailQuery()
    }

    private fun onSeatCostError(error: ErrorBean) {
        hideLoading()
        // On error the previous seat items stay in place.
        UiUtils.showToast(this, error.errorMsg)
    }

    private fun onAddressCostLoaded(data: List<OrderCostItemBean>) {
        // The new address items replace the old ones, and the total is recomputed with the current
        // seat items.
        addressOrderCostList.clear()
        addressOrderCostList.addAll(data)
        calculatePayPrice()
    }

    private fun onAddressCostError(error: ErrorBean) {
        UiUtils.showToast(this, error.errorMsg)
    }

    /**
     * 合并优惠跳转返回
     */
    fun setTravelCombineDiscount(data: TravelCombineDiscount) {
        isPlatformDiscountSelected = data.isPlatformDiscountSelected
        seatActivity = data.selectActivity
        isCompanyDiscountSelected = data.isCompanyDiscountSelected
        isCouponDiscountSelected = data.isCouponDiscountSelected
        couponData = data.couponData
        selectedCoupon = data.selectedCoupon
        selectedCouponId = selectedCoupon?.couponId ?: ""
        if (isCouponDiscountSelected && null != selectedCoupon) {
            if (!selectedCoupon!!.isActive) {
                isPlatformDiscountSelected = false
                isCompanyDiscountSelected = false
            }
        }
        payTotalDiscountPrice = data.payTotalDiscountPrice
        mvb.tvTotalDiscountPrice.text = "￥$payTotalDiscountPrice"
        isRestCalculateCoupon = false
        simpleSeatCostDetail()
    }

    /************************ Api 支付和预约 ************************/

    /**
     * 支付方式弹窗
     */
    private fun initPrepaymentDialog() {
        // The dialog shows the formatted payable total and the discount total. Whether company
        // payment is offered follows isCompanyPaymentUsed. The picked type goes to
        // setPrepaymentTypeSelect.
        paymentDialog = PaymentDialogs.showPrepayDialog(
            mContext, CommonUtils.formatPrice(payTotalPrice), payTotalDiscountPrice, false, false, isCompanyPaymentUsed, null
        ) { data: OrderPaymentType -> setPrepaymentTypeSelect(data) }
        paymentDialog!!.show()
    }

    private fun initRepeatOrderTipsDialog(msg: String) {
        // Type 6 gets a plain dialog. For other types, confirming (type 1) a message that mentions
        // "重复下单" opens the order page.
        if (prepaymentTypeId == 6) UiUtils.showDialog(
            mContext, null, msg, "", null, 0, null
        )
        else UiUtils.showDialog(mContext, null, msg, "", null, 0) { type: Int ->
            if (type == 1 && msg.contains("重复下单")) goToOrderPager()
        }
    }

    /**
     * 点击选择支付方式
     */
    private fun setPrepaymentTypeSelect(data: OrderPaymentType) {
        prepaymentTypeId = data.paymentTypeId
        // Type 6 needs companyVo. A company whose isReset is 0 is sent to set a payment password;
        // otherwise the password input opens. Every other type submits the order at once.
        when (prepaymentTypeId) {
            6 -> {
                if (companyVo!!.isReset == 0) showPaymentNotPwdDialog()
                else showPwdInputDialog()
            }

            else -> simpleOrderPrepay()
        }
    }

    private fun showPaymentNotPwdDialog() {
        // Only a confirm (type 1) opens the password setup for this company.
        UiUtils.showNoPaymentPasswordDialog(mContext) { type: Int ->
            if (type == 1) {
                ArouterNavigator.navigate(
                    this, "/module_home/new_pay_password_set", mapOf(
                        "formType" to 0,
                        "companyId" to companyVo!!.id,
                        "oldPwd" to ""
                    )
                )
            }
        }
    }

    private fun showPwdInputDialog() {
        PasswordDialogUtils.show(
            mContext, LoadingListener(
                this, 7
            )
        )
    }

    /**
     * 预约下单
     */
    fun simpleOrderPrepay() {
        // The loading indicator stays until onOrderPrePaySuccess or onOrderPrePayError hides it.
        showLoading()
        val orderReq = Gson().toJson(simpleOrderPrepayParams())
        payViewModel.simpleTravelOrderPrepay(RequestEncoder.encode(orderReq))
    }

    private fun simpleOrderPrepayParams(): SimplePrepayParams {
        val orderPassengers: MutableList<PrepayPassengerItem> = ArrayList()
        // Seat i is paired with passenger i, which relies on the equal counts checked in
        // createTravelOrder.
        for (i in selectedSeatList.indices) {
            val seatId = selectedSeatList[i].arrangeSeatId
            val contactId = selectedPassengerList[i].contactId.toString()
            val type = if (selectedSeatList[i].isChildSeat) 2 else 1
            orderPassengers.add(
                PrepayPassengerItem(
                    contactId,
                    type,
                    seatId,
                    0
                )
            )
        }
        // Each address lists the contact ids of all passengers.
        val addresses: MutableList<AddressOrderParams> = ArrayList()
        val contactIds: MutableList<String> = ArrayList()
        for (item in selectedPassengerList) {
            contactIds.add(item.contactId.toString())
        }
        startAddress?.let {
            addresses.add(
                AddressOrderParams(
                    "start",
                    it.province,
                    it.city,
                    it.district,
                    it.business,
                    it.fenceId,
                    LocationParams(PointXY(it.lat, it.lng)),
                    contactIds, it.lat, it.lng
                )
            )
        }
        endAddress?.let {
            addresses.add(
                AddressOrderParams(
                    "end",
                    it.province,
                    it.city,
                    it.district,
                    it.business,
                    it.fenceId,
                    LocationParams(PointXY(it.lat, it.lng)),
                    contactIds, it.lat, it.lng
                )
            )
        }
        // Type 6 sends the hashed, uppercased password, with discount1 when the company discount
        // is on and 1.0 otherwise. Any other type sends company info without a password only when
        // the company discount is on; otherwise it sends none.
        val corporate = if (prepaymentTypeId == 6) CompanyDiscountInfo(
            ArouterNavigator.generatePwd(payPwd)!!.uppercase(),
            if (isCompanyDiscountSelected) companyVo!!.discount1 else 1.0,
            24,
            companyVo!!.id
        ) else if (isCompanyDiscountSelected)
            CompanyDiscountInfo(
                null,
                companyVo!!.discount1,
                24,
                companyVo!!.id
            )
        else null
        // The platform activity and the coupon id are sent only while their discounts are
        // selected, matching the seat-cost request.
        return SimplePrepayParams(
            "",
            null,
            null,
            totalPrice,
            if (isPlatformDiscountSelected) seatActivity?.activityTypeCode else null,
            scheduleDetail!!.arrangeSectionNo,
            scheduleDetail!!.arrangeNo,
            if (isPlatformDiscountSelected) seatActivity?.integral else null,
            remark,
            ArrayList(),
            orderPassengers,
            addresses,
            arrayListOf(
                ContactInfo(
                    contact!!.userName,
                    contact!!.mobile
                )
            ),
            ArrayList(),
            corporate,
            null,
            if (isCouponDiscountSelected) selectedCoupon?.couponId else null,
            prepaymentTypeId,
            null,
            null,
            null,
            null,
            null
        )
    }

    private fun onOrderPrePaySuccess(data: OrderPrePayBean?) {
        hideLoading()
        paymentDialog?.dismiss()
        // A missing order number leaves orderId empty.
        orderId = data?.middleOrderNum ?: ""

        when (prepaymentTypeId) {
            1 -> {
                // Type 1 with no prePay means the booking needed no payment. Otherwise payment is
                // launched, and isPayClick makes onResume open the order page on return.
                if (data?.prePay == null) {
                    UiUtils.showToast(this, "预约成功")
                    goToOrderPager()
                } else {
                    PayConfig.payType = 0
                    /*发起支付*/
                    ServiceLocator.startPayment(data, mContext)
                    isPayClick = true
                }
            }

            2 -> {
                // Type 2 opens codeUrl in a viewer. isPayClick is set even when the URL is empty,
                // so the next resume still leaves for the order page.
                if (data?.codeUrl == null) {
                    goToOrderPager()
                } else {
                    val codeUrl = data.codeUrl
                    if (!codeUrl.isNullOrEmpty()) {
                        mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(codeUrl)))
                    }
                    isPayClick = true
                }
            }

            6 -> {
                UiUtils.showToast(this, "预约成功")
                goToOrderPager()
            }

            else -> {
                // For the other types, a prePay whose status is not TRADE_SUCCESS shows its error
                // and stays on the screen; any other outcome opens the order page.
                if (data?.prePay != null) {
                    if (data.prePay?.payStatus != "TRADE_SUCCESS") {
                        UiUtils.showToast(this, data.prePay?.errMsg.toString())
                    } else {
                        goToOrderPager()
                    }
                } else {
                    goToOrderPager()
                }
            }
        }
    }

    private fun onOrderPrePayError(error: ErrorBean) {
        hideLoading()
        // Code 4000022 gets the repeat-order dialog; every other error is shown as a toast.
        if (error.errorCode == 4000022) {
            initRepeatOrderTipsDialog(error.errorMsg)
        } else UiUtils.showToast(this, error.errorMsg)
    }

    fun goToOrderPager() {
        // The detail page opens only when there is an order number. The order-record event is
        // posted and the screen finishes in every case.
        val orderReq = OrderOptionMenu()
        if (orderId.isNotEmpty()) {
            ArouterNavigator.navigate(
                this,
                "/module_travel/travel_order_detail_NEW",
                mapOf("orderNum" to orderId, "fragmentOrder" to "0", "optionTab" to orderReq)
            )
        }
        LiveEventBus.get("intent_order_record", Int::class.javaObjectType)
            .post(1)
        finish()
    }

    override fun onResume() {
        super.onResume()
        /*如果点击支付需要跳转到订单详情页面*/
        if (isPayClick) {
            // The flag is set only after payment starts. Leaving for payment and coming back lands
            // here, and the screen moves to the order page.
            goToOrderPager(); isPayClick = false
        }
    }

    private fun setSeatAmount() {
        // seat_fee items count unless seatType is 2, every other item counts except
        // seat_coupon_activity, and amounts are added as decimal strings. For example, seat_fee
        // "50" with no seatType, seat_fee "30" with seatType 2, seat_cash_activity "4" and
        // seat_coupon_activity "10" give "54".
        seatAmount = "0"
        seatCostList.forEach { bean ->
            if (bean.itemType == "seat_fee") {
                if (null == bean.itemOtherInfo?.seatType) {
                    seatAmount = CommonUtils.addPrices(seatAmount, bean.itemAmount)
                } else {
                    if (bean.itemOtherInfo?.seatType != 2) {
                        seatAmount = CommonUtils.addPrices(seatAmount, bean.itemAmount)
                    }
                }
            } else if (bean.itemType != "seat_coupon_activity") {
                seatAmount = CommonUtils.addPrices(seatAmount, bean.itemAmount)
            }
        }
        calculateTravelCoupon()
    }

    /**
     * 优惠券
     */
    private fun calculateTravelCoupon() {
        // The request sends the section, the seat amount and originalCouponId; the answer reaches
        // onTravelCouponLoaded or onTravelCouponError.
        val req = TravelCouponRequest(
            scheduleDetail!!.arrangeSectionNo, seatAmount, originalCouponId
        )
        couponViewModel.calculateTravelCoupon(
            RequestEncoder.encode(Gson().toJson(req))
        )
    }

    private fun checkCompanyUsePayment() {
        // The check runs only for a company kept by setCompanyInfo.
        if (companyVo != null) {
            val req = CompanyPaymentCheckRequest(
                1, companyVo!!.id
            )
            mineViewModel.checkCompanyUsePayment(RequestEncoder.encode(Gson().toJson(req)))
        }
    }

    private fun onTravelCouponLoaded(data: TravelCouponBean?) {
        couponData = data
        setCouponUsedStatus()
    }

    private fun onTravelCouponError(error: ErrorBean) {
        // With couponData null, setCouponUsedStatus finds no coupon and returns without
        // re-quoting.
        couponData = null
        setCouponUsedStatus()
    }

    private fun onCheckCompanyUseError(error: ErrorBean) {
        isCompanyPaymentUsed = false
    }

    private fun getContacts(): PassengerBean? {
        // The first passenger with userType 1 is the contact when there is one; otherwise the
        // first passenger is.
        var isChildPassenger = false
        for (item in selectedPassengerList) {
            if (item.userType == 1) {
                isChildPassenger = true
            }
        }
        if (isChildPassenger) {
            for (item in selectedPassengerList) {
                if (item.userType == 1) {
                    return item
                }
            }
        } else return selectedPassengerList[0]
        return null
    }

    /**
     * 获取选中的优惠券
     */
    private fun getSelectedCoupon(): TravelCoupon? {
        // This returns null when no id is chosen, when no coupon data exists, or when the id is
        // not among the usable coupons.
        if (selectedCouponId.isNotEmpty() && null != couponData) {
            if (null != couponData!!.usableCoupons)
                for (item in couponData!!.usableCoupons) {
                    if (item.couponId == selectedCouponId) return item
                }
        }
        return null
    }

    /**
     * 获取优惠最大的优惠券
     */
    private fun getMaxDiscountCoupon(): TravelCoupon? {
        // One coupon is returned as-is. When all coupons are active or all are inactive, the
        // largest deductionPrice wins, and ties keep the earlier coupon. No data or an empty list
        // gives null.
        var maxLimitCoupon: TravelCoupon? = null
        var maxBestCoupon: TravelCoupon? = null
        if (null != couponData) {
            if (couponData!!.usableCoupons.isNotEmpty()) {
                if (couponData!!.usableCoupons.size == 1) return couponData!!.usableCoupons[0]
                else if (couponData!!.usableCoupons.size > 1) {
                    if (couponIsAllActive() || couponIsAllNotActive()) {
                        couponData?.usableCoupons!!.forEach { coupon ->
                            if (null == maxBestCoupon) maxBestCoupon = coupon
                            if (maxBestCoupon!!.deductionPrice < coupon.deductionPrice) {
                                maxBestCoupon = coupon
                            }
                        }
                    } else {
                        // In a mixed list, the best active coupon is weighed against the best
                        // coupon overall. With platform "5" and company "3", the sum is 8; a best
                        // active deduction of 4 and an overall best of 15 give 8 + 4 = 12 < 15, so
                        // the overall best is returned. If the overall best were 10, the active
                        // one would be returned.
                        val cateringPay =
                            CommonUtils.addPrices(platformDiscountPrice, companyDiscountPrice)
                                .toDouble()
                        couponData?.usableCoupons!!.forEach { coupon ->
                            if (coupon.isActive) {
                                if (null == maxBestCoupon) maxBestCoupon = coupon
                                if (maxBestCoupon!!.deductionPrice < coupon.deductionPrice) {
                                    maxBestCoupon = coupon
                                }
                            }
                            if (null == maxLimitCoupon) maxLimitCoupon = coupon
                            if (maxLimitCoupon!!.deductionPrice < coupon.deductionPrice) {
                                maxLimitCoupon = coupon
                            }
                        }
                        if (cateringPay + maxBestCoupon!!.deductionPrice < maxLimitCoupon!!.deductionPrice) {
                            return maxLimitCoupon
                        }
                    }
                }
            }
        }
        return maxBestCoupon
    }

    /**
     * 优惠券是否都可用
     */
    private fun couponIsAllActive(): Boolean {
        // This is true when there is no data or the list is empty; the function below behaves the
        // same way.
        if (null != couponData) {
            if (null != couponData!!.usableCoupons)
                for (item in couponData!!.usableCoupons) {
                    if (!item.isActive) return false
                }
        }
        return true
    }

    /**
     * 优惠券是否都不可用
     */
    private fun couponIsAllNotActive(): Boolean {
        if (null != couponData) {
            if (null != couponData!!.usableCoupons)
                for (item in couponData!!.usableCoupons) {
                    if (item.isActive) return false
                }
        }
        return true
    }

    private fun onCheckCompanyUse(data: CheckCompanyUseBean) {
        // Company payment is usable when either of the two accounts reports availability.
        isCompanyPaymentUsed =
            data.corporateAccountDto.availability || data.corporateCreditAccountDto.availability
    }

    private fun setCompanyInfo() {
        // Only the first cached company is considered. It qualifies when bizType contains "1" and
        // cooperationType is 1; company payment is then assumed usable unless isUsedCorporatePay
        // is "0".
        val companies = CompanyCache.getCompanies().toMutableList()
        if (companies.isNotEmpty()) {
            companyVo = companies[0]
            if (!(companyVo!!.bizType.contains("1") && companyVo!!.cooperationType == 1)) {
                isCompanyDiscountSelected = false
                companyVo = null
                isCompanyPaymentUsed = false
            } else {
                isCompanyDiscountSelected = true
                isCompanyPaymentUsed = companyVo!!.isUsedCorporatePay != "0"
            }
        } else {
            isCompanyDiscountSelected = false
            companyVo = null
            isCompanyPaymentUsed = false
        }
        prepaymentTypeId = 1
        // The availability check answers asynchronously and overwrites isCompanyPaymentUsed.
        checkCompanyUsePayment()
    }

    /* 设置优惠券使用状态 */
    private fun setCouponUsedStatus() {
        // A coupon the user chose and that is still usable wins; otherwise the automatic best
        // coupon is taken, which may be null.
        selectedCoupon = if (getSelectedCoupon() == null) {
            getMaxDiscountCoupon()
        } else getSelectedCoupon()
        setCouponDiscountStatus()
    }

    /**
     * 优惠券和其它状态使用设置
     */
    private fun setCouponDiscountStatus() {
        // With no coupon the flags stay as they are and no re-quote happens.
        if (null == selectedCoupon) return
        val cateringPay =
            CommonUtils.addPrices(platformDiscountPrice, companyDiscountPrice).toDouble()
        // An active coupon is simply switched on and leaves the other flags untouched. An inactive
        // one is weighed against the platform and company discounts: with platform "5" and company
        // "3" (8 in total), a deduction of 6 keeps those two, while a deduction of 10 uses the
        // coupon alone.
        if (selectedCoupon!!.isActive) {
            isCouponDiscountSelected = true
        } else {
            if (abs(cateringPay) > selectedCoupon!!.deductionPrice) {
                isPlatformDiscountSelected = true
                // 没有企业信息时不能选中企业优惠
                isCompanyDiscountSelected = companyVo != null
                isCouponDiscountSelected = false
            } else {
                isPlatformDiscountSelected = false
                isCompanyDiscountSelected = false
                isCouponDiscountSelected = true
            }
        }
        // The flag is cleared before the seat re-quote so its response does not start the coupon
        // calculation again.
        isRestCalculateCoupon = false
        simpleSeatCostDetail()
    }
}

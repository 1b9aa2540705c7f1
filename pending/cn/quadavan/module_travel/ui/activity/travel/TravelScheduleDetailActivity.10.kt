package cn.quadavan.module_travel.ui.activity.travel

import android.content.Intent
import android.view.View
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_res.bean.ChangeTicket
import cn.quadavan.library_res.bean.OrderPaymentType
import cn.quadavan.module_api.bean.coupon.TravelCoupon
import cn.quadavan.module_api.bean.coupon.TravelCouponBean
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.map.OrderCostItemBean
import cn.quadavan.module_api.bean.order.ChangeSeatCostBean
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.bean.travel.ArrangeSectionActivity
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import cn.quadavan.module_api.bean.travel.OrderRemarkBean
import cn.quadavan.module_api.bean.travel.ScheduleDetailBean
import cn.quadavan.module_api.mvvm.coupon.CouponViewModel
import cn.quadavan.module_api.mvvm.map.MapViewModel
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import cn.quadavan.module_api.mvvm.pay.PayViewModel
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.bean.MultiplePassengerAddress
import cn.quadavan.module_travel.databinding.TravelActivitySingleScheduleDetailBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.mapapi.search.poi.PoiSearch
import com.gyf.immersionbar.ImmersionBar
import cost.CostDetailLauncher
import dialog.PassengerAddressLauncher
import dialog.StopoverDialog
import dialog.TravelTipsDialog
import cn.quadavan.library_common.ext.callPhone
import cn.quadavan.library_common.ext.hide
import cn.quadavan.library_common.ext.show
import cn.quadavan.library_common.ext.showToast
import org.koin.androidx.viewmodel.ext.android.getViewModel
import router.navToActivity
import store.MmkvStoreHolder

/**
 * Booking screen for one schedule, with two flows: a new booking, or a ticket change when
 * changeTicket has been injected. Each flow tests ::changeTicket.isInitialized before touching it.
 */
@Route(path = "/module_travel/single_schedule_detail")
class TravelScheduleDetailActivity : BaseVMActivity<TravelActivitySingleScheduleDetailBinding>(), View.OnClickListener {

    @Autowired
    lateinit var arrangeSectionNo: String

    /**
     * ARouter fills this only for a ticket change. Read it only after an isInitialized check, or
     * the read throws.
     */
    @Autowired
    lateinit var changeTicket: ChangeTicket

    @Autowired
    lateinit var startArea: AreaBean

    @Autowired
    lateinit var endArea: AreaBean

    /**
     * Copy of arrangeSectionNo as passed in, taken in initView before anything else can change it.
     */
    private var arrangeSectionNoOld: String = ""
    private var isRestCalculateCoupon: Boolean = true

    private var seatActivity: ArrangeSectionActivity? = null
    private var changeSeatCost: ChangeSeatCostBean? = null//改签车票费用

    /**
     * Records which selection started judgmentFenceData: 0 passenger, 1 seat, 2 address.
     */
    private var stepType = 0

    private lateinit var scheduleDetail: ScheduleDetailBean
    var selectedSeatList: MutableList<ArrangeSectionSeat> = mutableListOf()
    /**
     * Amounts are kept as strings, starting at "0", and passed on as strings.
     */
    private var seatAmount = "0"//座位费用
    var selectedPassengerList: MutableList<PassengerBean> = mutableListOf()//乘车人

    private lateinit var travelViewModel: TravelViewModel
    private lateinit var payViewModel: PayViewModel
    internal lateinit var mineViewModel: MineViewModel
    private var isPayClick: Boolean = false

    private lateinit var mapViewModel: MapViewModel
    private var seatActivityList: MutableList<ArrangeSectionActivity> = mutableListOf()

    //平台折扣
    private var isPlatformDiscountSelected: Boolean = true
    private var remarkList: MutableList<OrderRemarkBean> = mutableListOf()
    private val orderCostItemList: MutableList<OrderCostItemBean> = mutableListOf()
    private var isCompanyBenefitsSelected: Boolean = false
    private var isInsuranceSelected: Boolean = false
    var startDefaultAddress: AddressBean? = null
    private var endDefaultAddress: AddressBean? = null

    /**
     * True from onResume until onStop, so it stays true while the screen is paused but still
     * visible.
     */
    private var isActivityResumed = false

    private lateinit var mPoiSearch: PoiSearch

    private var isCouponDiscountSelected: Boolean = false
    private var couponData: TravelCouponBean? = null
    private var selectedCoupon: TravelCoupon? = null

    /*** ------优惠券部分------***/
    private lateinit var couponViewModel: CouponViewModel
    private var isCompanyDiscountSelected: Boolean = true
    private var companyDiscountPrice: String = "0"
    private var originalCouponId: String = ""

    var passengerAddressList: MutableList<MultiplePassengerAddress> = mutableListOf()//乘车人上下车地址

    override fun initView() {
        ImmersionBar.with(this).run {
            statusBarView(mVB.barView)
            statusBarDarkFont(true)
            statusBarColor(R.color.color_00)
            init()
        }
        travelViewModel = getViewModel()
        payViewModel = getViewModel()
        mineViewModel = getViewModel()
        mapViewModel = getViewModel()
        couponViewModel = getViewModel()

        // This must run before any later step can replace arrangeSectionNo.
        arrangeSectionNoOld = arrangeSectionNo
        // Insurance is offered only when the stored "insurance" flag is true. Otherwise the choice
        // is forced off so it never stays selected while hidden.
        if (MmkvStoreHolder.store.decodeBool("insurance", false)) {
            mVB.clInsuranceView.show()
        } else {
            mVB.clInsuranceView.hide()
            isInsuranceSelected = false
        }
        setCompanyInfo()
        initAdapter()
        startDefaultAddress = startArea.address // 取地址中的address
        endDefaultAddress = endArea.address
        setDefaultAddressData()

        // 初始化 PoiSearch
        mPoiSearch = PoiSearch.newInstance()
        initMapListener()
        initLocationClient()
    }

    @Deprecated("Deprecated in Java")
    override
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful result for request 10001 must carry a serializable "orderPayType" extra.
        // The non-null cast throws if data or the extra is missing.
        if (resultCode == RESULT_OK && requestCode == 10001) {
            val orderPaymentType: OrderPaymentType = data?.getSerializableExtra("orderPayType") as OrderPaymentType
            executeOrderPay(orderPaymentType)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvMoreStopover -> {
                // Builds text such as "A区域-B区域，全程约" plus the duration formatted by
                // CommonUtils.formatDuration from runTime.
                val split: String = StringBuilder().append(scheduleDetail.arrangeLineSectionVO.startStationName)
                    .append("区域-")
                    .append(scheduleDetail.arrangeLineSectionVO.endStationName).append("区域，全程约")
                    .append(CommonUtils.formatDuration(scheduleDetail.runTime)).toString()
                // A null stopover list is shown as an empty one.
                StopoverDialog.show(mContext, scheduleDetail.arrangeTripParks ?: mutableListOf(), split,
                    scheduleDetail.departureTime)
            }

            R.id.tvPetAndLuggageExplain -> {
                TravelTipsDialog.show(mContext, 0, 0)
            }

            R.id.tvRefundExplain -> {
                navToActivity("/module_travel/change_refund_rule")
            }

            R.id.llCustomerService -> {
                callPhone(mContext, "0000-00000000")
            }

            R.id.llSelectedPassenger -> {
                // In the ticket-change flow the passenger list cannot be changed from here.
                if (::changeTicket.isInitialized) return
                stepType = 0
                judgmentFenceData()
            }

            R.id.llSelectedContact -> {
                navToActivity(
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

            R.id.clCompanyBenefitsInfo -> {
                isCompanyBenefitsSelected = !isCompanyBenefitsSelected
                setCompanyBenefitsSelectedStatus()
                changeTicketCost()
            }

            R.id.llInsuranceSelected -> {
                // Insurance cannot be toggled on a ticket change, and needs at least one
                // passenger.
                if (::changeTicket.isInitialized && changeTicket.isChange) return
                if (selectedPassengerList.isEmpty()) {
                    showToast(this, "请先选择乘车人")
                    return
                }
                isInsuranceSelected = !isInsuranceSelected
                setInsuranceSelectedStatus()
                // The cost is recomputed with isRestCalculateCoupon cleared. The flag starts true.
                isRestCalculateCoupon = false
                simpleSeatCostDetail()
            }

            R.id.llCombineDiscount -> {
                if (selectedSeatList.isEmpty()) {
                    showToast(this, "请先选择座位")
                    return
                }
                // isAllChange is read only when changeTicket is set, and otherwise defaults to
                // false. A missing coupon is sent as an empty bean, not null.
                navToActivity(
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
                navToActivity(
                    path = "/module_travel/travel_remark",
                    params = mapOf("bizType" to 1, "selectRemarkList" to remarkList),
                )
            }

            R.id.tvTotalPayPrice -> {
                if (selectedSeatList.isEmpty()) {
                    showToast(this, "请先选择座位")
                    return
                }
                // A ticket change shows changeSeatCost, and a new booking shows the itemized cost
                // list. If that data has not loaded yet, the tap does nothing.
                if (::changeTicket.isInitialized) {
                    if (changeSeatCost != null)
                        CostDetailLauncher.launchSeatCost(mContext, changeSeatCost!!, 0)
                } else {
                    if (orderCostItemList.isNotEmpty())
                        CostDetailLauncher.launchCostItems(mContext, orderCostItemList, 0)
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
        // isPayClick makes the return to this screen open the order page. Clearing the flag right
        // after stops later resumes from opening it again.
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

package cn.quadavan.module_travel.ui.activity.bus

import decoration.SpaceItemDecoration
import dialog.PassengerAddressLauncher
import dialog.StopoverDialog
import dialog.TravelTipsDialog
import cn.quadavan.library_common.utils.UiUtils
import cost.CostDetailLauncher
import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_res.bean.ChangeTicket
import cn.quadavan.library_res.bean.OrderPaymentType
import cn.quadavan.module_api.bean.coupon.TravelCoupon
import cn.quadavan.module_api.bean.coupon.TravelCouponBean
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.map.OrderCostItemBean
import cn.quadavan.module_api.bean.order.ChangeSeatCostBean
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.bean.travel.ArrangeSectionActivity
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import cn.quadavan.module_api.bean.travel.OrderRemarkBean
import cn.quadavan.module_api.bean.travel.ScheduleDetailBean
import cn.quadavan.module_api.bean.travel.SectionFenceBean
import cn.quadavan.module_travel.bean.MultiplePassengerAddress
import cn.quadavan.module_travel.databinding.TravelBusActivityScheduleDetailBinding
import cn.quadavan.module_travel.databinding.TravelBusDialogSelectedSeatBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import storage.KeyValueStore
import kotlin.jvm.JvmField
import cn.quadavan.library_common.router.ArouterNavigator
import adapter.SelectedSeatAdapter

/**
 * 包车行程详情
 */
@Route(path = "/module_travel/bus_schedule_detail")
class BusScheduleDetailActivity : BaseVMActivity<TravelBusActivityScheduleDetailBinding>(),View.OnClickListener{

    // 包车类型
    @Autowired
    @JvmField
    var busType = 0;

    // 行程区间数据
    @Autowired
    lateinit var startArea:AreaBean
    @Autowired
    lateinit var endArea:AreaBean
    @Autowired
    lateinit var arrangeSectionNo: String   // 行程区间编号

    /**
     * Left uninitialized for a normal booking. Every rebooking branch checks
     * ::changeTicket.isInitialized before reading it, since touching it unset throws.
     */
    @Autowired
    lateinit var changeTicket : ChangeTicket // 改签出票相关信息

    /**
     * Null until the change cost is loaded. It is only shown for a rebooking.
     */
    private var changeSeatCost: ChangeSeatCostBean? = null// 改签费用

    private lateinit var scheduleDetail : ScheduleDetailBean // 行程详情

    private var isPayClick = false
    var fenceClickType = 0

    // 选择的优惠券
    private var selectedCoupon: TravelCoupon? = null
    private var couponData: TravelCouponBean? = null // 可用优惠券数据
    private var isCompanyBenefitsSelected = false // 是否选择了公司优惠
    private var isInsuranceSelected = false// 是否选择了保险
    private var seatActivity: ArrangeSectionActivity? = null // 选中的运营活动(平台优惠)
    private var seatActivityList = mutableListOf<ArrangeSectionActivity>() // 运营活动列表(平台优惠)
    /**
     * Company and platform discounts start selected. Coupons start unselected.
     */
    private var isCompanyDiscountSelected = true // 是否选择了车企优惠
    /**
     * Prices are kept as strings and start at "0" until a cost is calculated.
     */
    private var companyDiscountPrice = "0" // 车企优惠价格
    private var isCouponDiscountSelected = false// 是否选择了优惠券优惠

    var selectedPassengerList  = mutableListOf<PassengerBean>()
    private var isPlatformDiscountSelected = true // 是否选择了平台优惠
    private var selectedSeatList = mutableListOf<ArrangeSectionSeat>() // 已选座位数据

    private var seatAmount = "0" // 座位金额
    private val startFenceList = arrayListOf<SectionFenceBean>() // 区间上车位
    private val endFenceList = arrayListOf<SectionFenceBean>() // 区间下车位
    private var isStartAddressClickable = true
    private var isEndAddressClickable = true
    /**
     * Cleared before a cost update that should keep the current coupon.
     */
    private var isRestCalculateCoupon = true // 是否重新计算优惠券
    private val orderCostItemList = mutableListOf<OrderCostItemBean>() // 费用明细
    private var originalCouponId = ""
    var passengerAddressList = mutableListOf<MultiplePassengerAddress>() //包车多上车点
    private var remarkList = mutableListOf<OrderRemarkBean>() // 备注信息

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10001){
                // Only a RESULT_OK reply to request 10001 starts payment, using the payment type
                // chosen on that screen.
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
                // A missing stop list is shown as an empty list instead of null.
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
                // isCarryChild is only known for a rebooking; a normal booking sends false.
                ArouterNavigator.navigate(this, "/module_travel/bus_schedule_seat", mapOf("arrangeSectionNo" to arrangeSectionNo,"isCarryChild" to (if (::changeTicket.isInitialized) changeTicket.isCarryChild else false),"selectedSeatList" to selectedSeatList))
            }
            // 选择乘车人
            R.id.llSelectPassenger -> {
                // A rebooking keeps its existing passengers, so this control does nothing while
                // changeTicket is initialized.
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
                // Discounts depend on the chosen seats, so at least one seat is required.
                if (selectedSeatList.size<=0){
                    UiUtils.showToast(this, "请先选择座位")
                    return
                }
                // Missing coupon data is sent as empty beans so the target screen always gets
                // non-null values.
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
                // Returns only when both the start and end addresses are locked. If either one is
                // still editable, the dialog can open.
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
                // Set before the fences are requested, so the value is already in place whichever
                // branch runs below.
                fenceClickType = 3
                // Fences are fetched only while either list is empty. Once both are filled, the
                // cached lists are reused with no reload.
                if (startFenceList.isEmpty() || endFenceList.isEmpty()) {
                    showLoading()
                    initSectionFence()
                } else {
                    setPassengerAddress()
                }
            }

            R.id.ivCloseAddressTips -> {
                // Saves false under "show_state" and hides the tips bar for this screen.
                KeyValueStore.mmkv.encode("show_state",false)
                UiUtils.gone(mVB.llMultipleAddressTips)
            }

            R.id.llInsuranceSelected -> {
                // Insurance is fixed for a ticket change, so the toggle is ignored while isChange
                // is true.
                if (::changeTicket.isInitialized && changeTicket.isChange) return
                // Insurance is priced per passenger, so at least one passenger must be chosen
                // first.
                if (selectedPassengerList.isNullOrEmpty()) {
                    UiUtils.showToast(this, "请先选择乘车人")
                    return
                }
                isInsuranceSelected = !isInsuranceSelected
                setInsuranceSelectedStatus()
                // Toggling insurance recomputes the cost but keeps the current coupon choice
                // instead of recalculating coupons.
                isRestCalculateCoupon = false
                simpleSeatCostDetail()
            }

            // 选择公司优惠
            R.id.clCompanyBenefitsInfo -> {
                // Flipping company benefits changes the rebooking price, so the change cost is
                // recalculated right away.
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
                // A rebooking shows its change cost only once it has loaded. A normal order shows
                // the cost only when there is at least one cost item.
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
                UiUtils.createDialog(
                    mContext,1.0, gravity = Gravity.BOTTOM
                ).run {
                    val dialogBinding = TravelBusDialogSelectedSeatBinding.inflate(this.layoutInflater)
                    setContentView(dialogBinding.root)

                    dialogBinding.ivCloseDialog.setOnClickListener { dismiss() }

                    val seatAdapter = SelectedSeatAdapter(1)
                    val flexboxLayoutManager = FlexboxLayoutManager(mContext)
                    // Row direction lays the seats out left to right, wrapping onto new lines as
                    // needed.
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
                createBusOrder()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // isPayClick is reset after the jump, so later resumes stay on this page.
        if (isPayClick) {
            goToOrderPager()
            isPayClick = false
        }
    }
}

package cn.quadavan.module_travel.ui.activity.bus

import dialogs.PassengerAddressLauncher
import dialogs.StopoverDialog
import dialogs.TravelTipsDialog
import costdetail.CostDetailLauncher
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.library_common.router.ArouterNavigator
import storage.KeyValueStore
import android.app.Activity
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
import cn.quadavan.module_api.bean.map.OrderCostItemBean
import cn.quadavan.module_api.bean.order.ChangeSeatCostBean
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.bean.travel.ArrangeSectionActivity
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import cn.quadavan.module_api.bean.travel.OrderRemarkBean
import cn.quadavan.module_api.bean.travel.ScheduleDetailBean
import cn.quadavan.module_api.bean.travel.SectionFenceBean
import cn.quadavan.module_travel.bean.MultiplePassengerAddress
import cn.quadavan.module_travel.databinding.TravelActivityCarShareScheduleDetailBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Schedule detail and booking screen for a car-share trip. When changeTicket is injected it works
 * as a ticket-change flow, which locks the passenger and insurance choices and uses a separate
 * cost path.
 */
@Route(path = "/module_travel/car_share_schedule_detail")
class CarShareScheduleDetailActivity : BaseVMActivity<TravelActivityCarShareScheduleDetailBinding>(), View.OnClickListener {
    
    // 拼车班次信息
    private lateinit var scheduleDetail: ScheduleDetailBean
    
    // 安排段号
    @Autowired
    lateinit var arrangeSectionNo: String

    // 开始地区
    @Autowired
    lateinit var startArea: AreaBean
    // 结束地区
    @Autowired
    lateinit var endArea: AreaBean
    // 改签车票
    @Autowired
    lateinit var changeTicket: ChangeTicket
    
    // 选中的乘车人
    private var selectedPassengerList: MutableList<PassengerBean> = mutableListOf()
    
    // 选中的座位集合
    private var selectedSeatList = mutableListOf<ArrangeSectionSeat>()
    
    // 手动选座
    var isPreferenceMatchSelected = false
    
    // 需要支付的价格
    private var seatAmount = "0"
    
    // 选择的优惠券
    private var selectedCoupon: TravelCoupon? = null
    
    // 优惠券列表数据
    private var couponData: TravelCouponBean? = null
    
    // 是否选中优惠券抵扣
    private var isCouponDiscountSelected = false
    
    // 是否选中保险
    private var isInsuranceSelected = false
    
    // 是否选中公司福利
    private var isCompanyBenefitsSelected = false
    
    // 改签座位费用
    private var changeSeatCost: ChangeSeatCostBean? = null

    // 开始围栏列表数据
    private val startFenceList = ArrayList<SectionFenceBean>()
    // 结束围栏列表数据
    private val endFenceList = ArrayList<SectionFenceBean>()
    
    // 上下车地址是否可点击
    private var isStartAddressClickable = true
    private var isEndAddressClickable = true
    // 触发围栏加载的点击类型
    var fenceClickType = 0
    
    // 多个乘车人上车地址本地已选择的数据集合
    var passengerAddressList: MutableList<MultiplePassengerAddress> = mutableListOf()
    
    // 用车备注
    private var remarkList: MutableList<OrderRemarkBean> = mutableListOf()
    
    // 选中的座位服务
    private var seatActivity: ArrangeSectionActivity? = null
    private var seatActivityList: MutableList<ArrangeSectionActivity> = mutableListOf()
    
    // 是否选中平台优惠
    private var isPlatformDiscountSelected = true
    // 融合之后的费用明细数据
    private val orderCostItemList: MutableList<OrderCostItemBean> = mutableListOf()
    
    // 是否选中企业优惠
    private var isCompanyDiscountSelected = true
    // 企业抵扣金额
    private var companyDiscountPrice = "0"
    // 是否重置费用计算优惠券
    private var isRestCalculateCoupon = true
    
    // 是否是跳转到支付界面
    private var isPayClick = false
    
    // 订单优惠券编号
    private var originalCouponId = ""


    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK results are handled, so a cancelled or failed result leaves the screen
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when(requestCode) {
                10001 -> {
                    // Request 10001 returns the chosen payment type under "orderPayType", and that
                    // type is handed straight to executeOrderPay.
                    val orderPaymentType = data?.getSerializableExtra("orderPayType") as OrderPaymentType
                    executeOrderPay(orderPaymentType)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.tvMoreStopover -> {
                // Builds the route summary shown in the stopover dialog, e.g. start "A" and end
                // "B" give "A区域-B区域，全程约" followed by the formatted run time.
                val chargePrice = scheduleDetail.arrangeLineSectionVO.startStationName + "区域-" + scheduleDetail.arrangeLineSectionVO.endStationName + "区域，全程约" + CommonUtils.formatDuration(scheduleDetail.runTime)
                // A null stop list is passed as an empty list, so the dialog always gets a
                // non-null list.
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

            R.id.llSelectPassenger -> {
                // Whenever a change ticket was injected, the passenger list stays fixed, whether
                // or not isChange is set.
                if (::changeTicket.isInitialized) {
                    return
                }

                // The current selection is passed along, so the passenger page starts from what is
                // already chosen.
                val bundle = mapOf("arrangeType" to 20, "formType" to 3, "selectedPassengerList" to selectedPassengerList)
                ArouterNavigator.navigate(this, "/module_home/passenger", bundle)
            }

            R.id.llSelectedContact -> {
                val bundle = mapOf("arrangeType" to 20, "formType" to 4)
                ArouterNavigator.navigate(this, "/module_home/passenger", bundle)
            }

            R.id.llIntelligentMatchSeat -> {
                // 选择乘车人后才能操作下列切换按钮
                if (selectedPassengerList.isEmpty()) {
                    UiUtils.showToast(this@CarShareScheduleDetailActivity, "请先选择乘车人")
                    return
                } else {
                    // The manual-preference flag is cleared before seat services are reset and
                    // matching runs, so both steps see automatic matching.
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
                // Schedules with 9 or fewer seats use one child-seat dialog, and larger ones use
                // the other.
                if (scheduleDetail.seatTotalNum <= 9) {
                    setChildrenSeatDialog()
                } else {
                    setCarryChildrenSeatDialog()
                }
            }

            R.id.tvAddPassengerAddress, R.id.tvEditPassengerAddress -> {
                // The click returns only when both the start and the end address are locked; one
                // clickable side is enough to continue.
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

                // Set before the fence data is loaded, so the fence result can tell this address
                // click triggered it.
                fenceClickType = 3
                // Fences are fetched again if either list is empty; when both are filled, the
                // cached lists are reused with no request.
                if (startFenceList.isEmpty() || endFenceList.isEmpty()) {
                    showLoading()
                    // 查询开始围栏与结束围栏的地址
                    initSectionFence()
                } else {
                    setPassengerAddress()
                }
            }

            R.id.ivCloseAddressTips -> {
                // Persists the closed state under "show_state", so the choice outlives this
                // screen.
                KeyValueStore.instance.encode("show_state", false)
                UiUtils.showView(mVB.llMultipleAddressTips)
            }

            R.id.llMorePassengerAddress -> PassengerAddressLauncher.launch(mContext, passengerAddressList)

            R.id.clCompanyBenefitsInfo -> {
                // Toggling company benefits immediately recalculates the change-ticket cost, so
                // the shown price follows the switch.
                isCompanyBenefitsSelected = !isCompanyBenefitsSelected
                setCompanyBenefitsSelectedStatus()
                changeTicketCost()
            }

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

            R.id.llCombineDiscount -> {
                if (selectedSeatList.isEmpty()) {
                    UiUtils.showToast(this@CarShareScheduleDetailActivity, "请先选择座位")
                    return
                }
                // A missing coupon list or coupon is sent as a new empty object, so the discount
                // page never receives null for either.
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

            R.id.llPayPrice -> {
                // On a change ticket, only the change-seat cost is shown, and nothing opens until
                // it has loaded. Otherwise the merged cost list is shown, and nothing opens while
                // it is empty.
                if (::changeTicket.isInitialized) {
                    // 基础费用详情
                    changeSeatCost?.let { CostDetailLauncher.launchSeatCost(mContext, it, 0) }
                } else {
                    if (orderCostItemList.isNotEmpty()) {
                        // 融合之后的费用
                        CostDetailLauncher.launchOrderCost(mContext, orderCostItemList, 0)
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
        // The flag is cleared right after use, so navigation to the order page happens once per
        // pay click, not on every later resume.
        if (isPayClick) {
            goToOrderPager()
            isPayClick = false
        }
    }

}

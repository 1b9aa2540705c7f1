package cn.quadavan.module_travel.ui.activity.travel

import adapter.PassengerAddressAdapter
import adapter.SelectedPassengerAdapter2
import adapter.SelectedSeatAdapter3
import adapter.StopoverAdapter
import android.view.View
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.CompanyVo
import cn.quadavan.library_common.utils.CommonUtils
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
import cn.quadavan.module_api.bean.travel.OrderRemarkBean
import cn.quadavan.module_api.bean.travel.ScheduleDetailBean
import cn.quadavan.module_api.bean.travel.SectionFenceBean
import cn.quadavan.module_api.mvvm.coupon.CouponViewModel
import cn.quadavan.module_api.mvvm.map.MapViewModel
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import cn.quadavan.module_api.mvvm.pay.PayViewModel
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.bean.MultiplePassengerAddress
import cn.quadavan.module_travel.databinding.TravelActivitySingleScheduleDetailBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.location.LocationClient
import com.baidu.mapapi.search.poi.PoiSearch
import cn.quadavan.library_common.ext.gone
import cn.quadavan.library_common.ext.visible
import kotlin.jvm.JvmField

@Route(path = "/module_travel/single_schedule_detail")
class TravelScheduleDetailActivity :
    BaseVMActivity<TravelActivitySingleScheduleDetailBinding>(),
    View.OnClickListener {

    @Autowired
    @JvmField
    var transferType: Int = 0

    @Autowired
    @JvmField
    var arrangeSectionNo: String? = null
    @Autowired
    @JvmField
    var changeTicket: ChangeTicket? = null
    // 出发地和目的地
    @Autowired
    @JvmField
    var startArea: AreaBean? = null
    @Autowired
    @JvmField
    var endArea: AreaBean? = null

    private var scheduleDetail: ScheduleDetailBean? = null // 班次详情
    private var changeSeatCost: ChangeSeatCostBean? = null // 改签费用接口请求到的数据

    private var addressReminderType = 0
    var companyVo: CompanyVo? = null
    var contact: PassengerBean? = null
    private var couponData: TravelCouponBean? = null
    private var couponViewModel: CouponViewModel? = null
    private var differenceFee = 0
    private var fenceClickType = 0
    private var insuranceUnavailableType = 0
    private var isActivityResumed = false
    private var isChangeSchedule = false
    private var isCompanyBenefitsSelected = false
    private var isCompanyPaymentUsed = false
    private var isCouponDiscountSelected = false
    private var isInsuranceSelected = false
    var isMultipleAddress = false
    private var isPayClick = false
    var mLocationClient: LocationClient? = null
    private var mPoiSearch: PoiSearch? = null
    private var mapViewModel: MapViewModel? = null
    var mineViewModel: MineViewModel? = null
    private var passengerAddressAdapter: PassengerAddressAdapter? = null
    private var payViewModel: PayViewModel? = null
    private var seatActivity: ArrangeSectionActivity? = null
    private var selectedCoupon: TravelCoupon? = null
    private var selectedPassengerAdapter: SelectedPassengerAdapter2? = null
    private var selectedSeatAdapter: SelectedSeatAdapter3? = null
    private var stepType = 0
    private var stopoverAdapter: StopoverAdapter? = null
    private var travelViewModel: TravelViewModel? = null
    var isFirst = true
    private var isFirstChangeSchedule = true
    private var arrangeSectionNoOld = ""
    private var seatList: MutableList<ArrangeSectionSeat> = ArrayList()
    var selectedSeatList: MutableList<ArrangeSectionSeat> = ArrayList()
    private var selectedSeatTempList: MutableList<ArrangeSectionSeat> = ArrayList()
    var childSeatIds = ""
    var childSeatName = ""
    private var seatIdList = ArrayList<String>()
    private var seatAmount = "0"
    private var isStartAddressClickable = true
    private var isEndAddressClickable = true
    private val startFenceList = ArrayList<SectionFenceBean>()
    private val endFenceList = ArrayList<SectionFenceBean>()
    private val addressOrderCostList: MutableList<OrderCostItemBean> = ArrayList()
    var passengerAddressList: MutableList<MultiplePassengerAddress> = ArrayList()
    private var passengerAddressTempList: MutableList<MultiplePassengerAddress> = ArrayList()
    private var fixedAddressType = 1
    var selectedPassengerList: MutableList<PassengerBean> = ArrayList()
    private var seatActivityList: MutableList<ArrangeSectionActivity> = ArrayList()
    private var isPlatformDiscountSelected = true
    private val orderCostItemList: MutableList<OrderCostItemBean> = ArrayList()
    private var seatCostList: MutableList<OrderCostItemBean> = ArrayList()
    private var isCompanyDiscountSelected = true
    private var selectedCouponId = ""
    /**
     * Integer amount kept as a string and rebuilt by calculatePayPrice from seat_coupon_activity
     * items.
     */
    private var couponDiscountPrice = "0"
    private var originalCouponId = ""
    private var isRestCalculateCoupon = true
    private var walletSign = ""
    var payPwd = ""
    private var payTotalDiscountPrice = "0"
    private var orderId = ""

    // 网约车默认地址
    var startDefaultAddress: AddressBean? = null
    private var endDefaultAddress: AddressBean? = null
    private var remarkList: MutableList<OrderRemarkBean> = mutableListOf()
    private var remark = ""

    private var companyDiscountPrice = "0" // 企业优惠金额
    private var platformDiscountPrice = "0" // 平台直减优惠金额
    /**
     * The final payable amount. In the change-ticket flow it equals differenceFee, otherwise
     * totalPrice.
     */
    private var payTotalPrice: Int = 0
    /**
     * The sum of seat and address cost items, after the coupon limits in calculatePayPrice.
     */
    private var totalPrice = 0 // 费用明细合计
    private var prepaymentTypeId = 1 // 选择的支付方式id


    /**
     * 计算价格
     */
    private fun calculatePayPrice() {
        // The list and total are rebuilt from scratch each time, so this can run again after
        // seats, addresses or coupons change.
        orderCostItemList.clear()

        totalPrice = 0
        if (seatCostList.isNotEmpty()) {
            orderCostItemList.addAll(seatCostList)
        }

        seatCostList.forEach {
            // itemAmount must be an integer string, or Integer.valueOf throws
            // NumberFormatException. Negative values lower the total.
            totalPrice += Integer.valueOf(it.itemAmount)
        }
        if (isCouponDiscountSelected && selectedCoupon != null) {
            // With a coupon, a negative seat subtotal is cut to 0 before address costs are added,
            // so a discount cannot eat into address fees. For example, seats -300 and addresses
            // 200 gives 200, not -100.
            totalPrice = if (totalPrice > 0) totalPrice else 0
        }

        orderCostItemList.addAll(addressOrderCostList)

        addressOrderCostList.forEach {
            totalPrice += Integer.valueOf(it.itemAmount)
        }

        if (isCouponDiscountSelected && selectedCoupon != null) {
            // With a coupon applied, a zero or negative total is raised to 1, so the payable
            // amount never reaches zero. For example, seats -500 plus addresses 0 gives 1.
            totalPrice = if (totalPrice > 0) totalPrice else 1
        }

        // 计算优惠金额折扣
        platformDiscountPrice = "0"
        companyDiscountPrice = "0"
        couponDiscountPrice = "0"

        // Discount sums are rebuilt from the combined seat and address list on every call. Each
        // matching item adds its amount to the string total for its group, and both "11001" and
        // seat_cash_activity count as platform discount.
        orderCostItemList.forEach {
            if (it.itemType == "11001") platformDiscountPrice =
                "${Integer.valueOf(platformDiscountPrice) + Integer.valueOf(it.itemAmount)}"
            if (it.itemType == "seat_cash_activity") platformDiscountPrice =
                "${Integer.valueOf(platformDiscountPrice) + Integer.valueOf(it.itemAmount)}"
            if (it.itemType == "company_seat_discount") companyDiscountPrice =
                "${Integer.valueOf(companyDiscountPrice) + Integer.valueOf(it.itemAmount)}"
            if (it.itemType == "seat_coupon_activity") couponDiscountPrice =
                "${Integer.valueOf(couponDiscountPrice) + Integer.valueOf(it.itemAmount)}"
        }

        // In the change-ticket flow the payable amount is the server's differenceFee, not
        // totalPrice. If changeSeatCost is still null, payTotalPrice and its label keep their
        // previous values.
        if (changeTicket != null) {
            if (changeSeatCost != null) {

                payTotalPrice = changeSeatCost!!.differenceFee
                mVB.totalPayPrice.text = CommonUtils.formatPrice(changeSeatCost!!.differenceFee)

                // A zero fee hides its label instead of showing a zero amount.
                if (changeSeatCost!!.changeServiceFee == 0) {
                    mVB.tvServiceChargePrice.gone()
                } else {
                    mVB.tvServiceChargePrice.visible()
                    mVB.tvServiceChargePrice.text =
                        "服务费 ${CommonUtils.formatPriceLabel(changeSeatCost!!.changeServiceFee)}"
                }

                // A zero waivable fee hides the waiver notice.
                if (changeSeatCost!!.originalChangeServiceFee == 0) {
                    mVB.tvChangeServicePrice.gone()
                } else {
                    mVB.tvChangeServicePrice.visible()
                    mVB.tvChangeServicePrice.text =
                        "本次改签使用权益可减免手续费 ${CommonUtils.formatPriceLabel(changeSeatCost!!.originalChangeServiceFee)}"
                }
            }
        } else {
            payTotalPrice = totalPrice
            mVB.totalPayPrice.text = CommonUtils.formatPrice(totalPrice)
        }
        // This runs last because it relies on payTotalPrice and the discount strings computed
        // above.
        setCompanyBenefitsView()
        setCombineTotalDiscount()
    }

}

package cn.quadavan.module_travel.ui.activity.bus

import android.app.Dialog
import android.view.View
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
import cn.quadavan.module_travel.databinding.TravelActivityCarShareScheduleDetailBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import kotlin.jvm.JvmField

import helper.DescOptionFactory
import cn.quadavan.library_common.utils.UiUtils
import adapter.AdRepository
import adapter.PassengerAddressAdapter2
import adapter.SelectedSeatAdapter2
import adapter.StopoverAdapter

/**
 * Callers open this screen by this path string, so changing it breaks navigation to it.
 */
@Route(path = "/module_travel/car_share_schedule_detail")
class CarShareScheduleDetailActivity :
    BaseVMActivity<TravelActivityCarShareScheduleDetailBinding>(),
    View.OnClickListener {
    @Autowired(name = "startArea")
    @JvmField
    var startArea: AreaBean? = null

    @Autowired(name = "endArea")
    @JvmField
    var endArea: AreaBean? = null

    /**
     * Stays 0 when the caller passes no transferType.
     */
    @Autowired(name = "transferType")
    @JvmField
    var transferType: Int = 0

    @Autowired(name = "changeTicket")
    @JvmField
    var changeTicket: ChangeTicket? = null

    /**
     * Stays null when the caller passes no arrangeSectionNo.
     */
    @Autowired(name = "arrangeSectionNo")
    @JvmField
    var arrangeSectionNo: String? = null

    /**
     * Reading any of these before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var travelViewModel: TravelViewModel
    private lateinit var busViewModel: BusViewModel
    private lateinit var payViewModel: PayViewModel
    private lateinit var mapViewModel: MapViewModel
    private lateinit var couponViewModel: CouponViewModel
    var mineViewModel: MineViewModel? = null

    // 企业详情
    var companyVo: CompanyVo? = null

    // 行程详情
    private var scheduleDetail: ScheduleDetailBean? = null

    // 联系人
    var contact: PassengerBean? = null

    // 已选乘车人
    private var selectedPassengerList: List<PassengerBean> = arrayListOf()

    // 乘车人适配器
    private var passengerAdapter: AdRepository? = null

    // 该行程座位列表
    private var scheduleSeatList: List<ArrangeSectionSeat> = arrayListOf()

    // 已选择座位
    private var selectedSeatList: List<ArrangeSectionSeat> = arrayListOf()

    // 已选座位适配器
    private var selectSeatAdapter: SelectedSeatAdapter2? = null

    // 已选座位IDs
    private var seatIdList: List<String> = arrayListOf()

    // 儿童座位IDs
    private var childSeatIds: String = ""

    // 儿童座位NAME
    private var childSeatName: String = ""

    // 儿童座位列表
    private var childSeatList: List<ArrangeSectionSeat> = arrayListOf()

    private var seatAmount: String = "0"

    // 起点围栏列表
    private val startFenceList = arrayListOf<SectionFenceBean>()

    // 终点围栏列表
    private val endFenceList = arrayListOf<SectionFenceBean>()

    private var startDefaultAddress: AddressBean? = null
    private var endDefaultAddress: AddressBean? = null

    private var addressReminderType: Int = 0
    var fenceClickType: Int = 0

    // 是否可点击起点
    private var isStartAddressClickable: Boolean = true

    // 是否可点击终点
    private var isEndAddressClickable: Boolean = true

    // 多地址行程
    var isMultipleAddress: Boolean = false

    // 多地址费用详情 Fee
    private val addressOrderCostList: List<OrderCostItemBean> = arrayListOf()

    // 多地址预约地址
    var passengerAddressList: List<MultiplePassengerAddress> = arrayListOf()
    var passengerAddressTempList: List<MultiplePassengerAddress> = arrayListOf()

    // 多地址预约请求类型
    private var fixedAddressType: Int = 1

    var changeAgreement: AgreementSignInfo? = null

    // 原始改签协议
    var originalAgreement: AgreementSignInfo? = null

    // 订单备注列表
    private var remarkList: List<OrderRemarkBean> = arrayListOf()

    // 订单备注
    private var remark: String = ""

    private var stopoverAdapter: StopoverAdapter? = null

    private var seatActivity: ArrangeSectionActivity? = null

    private var seatActivityList: List<ArrangeSectionActivity> = arrayListOf<ArrangeSectionActivity>()

    var isCheckChangeAgreement: Boolean = false

    /**
     * Set only by calculatePayPrice, from either the difference fee or totalPrice.
     */
    private var payTotalPrice: Int = 0

    /**
     * Discount amounts are kept as strings, starting at "0", and summed through
     * DescOptionFactory.addItemAmount.
     */
    private var platformDiscountPrice: String = "0"

    private var isPlatformDiscountSelected: Boolean = true

    // 订单价格列表
    private val orderCostItemList: MutableList<OrderCostItemBean> = arrayListOf()

    // 座位金额列表
    private var seatCostList: List<OrderCostItemBean> = arrayListOf()

    // 总价
    private var totalPrice: Int = 0

    // 改签费用
    private var changeSeatCost: ChangeSeatCostBean? = null

    // 差额
    private var differenceFee: Int = 0

    private var isHasChildrenPassenger: Boolean = false

    private var isSelectedCarryChildren: Boolean = false

    // 无法投保座位类型
    private var insuranceUnavailableType: Int = 0

    // 是否勾选优选拼车
    var isPreferenceMatchSelected: Boolean = false

    // 是否同意保险
    private var isInsuranceSelected: Boolean = false

    // 企业福利选择标识
    private var isCompanyBenefitsSelected: Boolean = false

    // 企业优惠
    private var isCompanyDiscountSelected: Boolean = true

    // 企业优惠金额
    private var companyDiscountPrice: String = "0"

    // 是否使用企业付
    private var isCompanyPaymentUsed: Boolean = false

    // 优惠券列表
    private var couponData: TravelCouponBean? = null

    // 选中的优惠券
    private var selectedCoupon: TravelCoupon? = null

    // 选择优惠券Id
    private var selectedCouponId: String = ""

    // 优惠券标识
    private var isCouponDiscountSelected: Boolean = true

    // 优惠券价格
    private var couponDiscountPrice: String = "0"

    // 原支付优惠券Id
    private var originalCouponId: String = ""

    private var isRestCalculateCoupon: Boolean = true

    // 支付方式Id
    private var prepaymentTypeId: Int = 1

    // 电子签
    private var walletSign: String = ""

    // 钱包支付密码
    var payPwd: String = ""

    // 总优惠金额
    private var payTotalDiscountPrice: String = "0"

    // 剩余座位数
    private var surplusSeatNum: Int = 0

    // 是否点击支付
    private var isPayClick: Boolean = false

    // 订单Id
    private var orderId: String = ""

    // 座位匹配Dialog
    private var seatMatchingLoading: Dialog? = null

    // 乘车人地址Adapter
    var passengerAddressAdapter: PassengerAddressAdapter2? = null

    // 计算订单总价及各项优惠金额
    private fun calculatePayPrice() {
        // Lists and totals are rebuilt from scratch, so repeated calls don't add the same items
        // twice.
        orderCostItemList.clear()
        totalPrice = 0
        if (seatCostList.isNotEmpty()) {
            orderCostItemList.addAll(seatCostList)
        }
        seatCostList.forEach {
            // itemAmount must be an integer string; Integer.valueOf throws NumberFormatException
            // on anything else, including an empty string.
            totalPrice += Integer.valueOf(it.itemAmount)
        }
        if (isCouponDiscountSelected && selectedCoupon != null) {
            // With a coupon in use, a negative seat subtotal is lifted to 0 before address fees
            // are added. For example, seats -300 and address fees 200 give 200, not -100.
            totalPrice = if (totalPrice > 0) totalPrice else 0
        }
        orderCostItemList.addAll(addressOrderCostList)
        addressOrderCostList.forEach {
            totalPrice += Integer.valueOf(it.itemAmount)
        }
        if (isCouponDiscountSelected && selectedCoupon != null) {
            // With a coupon in use the total is never below 1. For example, seats summing to -50
            // give 0 after the clamp, no address fees keep 0, and this raises it to 1.
            totalPrice = if (totalPrice <= 0) 1 else totalPrice
        }

        // The three discount totals are reset and re-summed from this call's items. Items whose
        // type matches none of the codes below add to no discount.
        platformDiscountPrice = "0"
        companyDiscountPrice = "0"
        couponDiscountPrice = "0"
        orderCostItemList.forEach {
            // Both "11001" and "seat_cash_activity" items add into the platform discount.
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

        // In a ticket change the payable amount is the difference fee, not totalPrice. If
        // changeSeatCost is still null, payTotalPrice and the price text keep their previous
        // values.
        if (changeTicket != null) {
            // 改签时按差额支付
            if (changeSeatCost != null) {
                payTotalPrice = changeSeatCost!!.differenceFee
                mvb.tvPayPrice.text = CommonUtils.formatPrice(changeSeatCost!!.differenceFee)
                // The service fee line shows only when the fee is non-zero.
                if (changeSeatCost!!.changeServiceFee == 0) {
                    UiUtils.gone(mvb.tvServiceChargePrice)
                } else {
                    UiUtils.visible(mvb.tvServiceChargePrice)
                    mvb.tvServiceChargePrice.text =
                        "服务费 ${CommonUtils.formatAmount(changeSeatCost!!.changeServiceFee)}"
                }
                // The waived-fee hint shows only when originalChangeServiceFee is non-zero.
                if (changeSeatCost!!.originalChangeServiceFee == 0) {
                    UiUtils.gone(mvb.tvChangeServicePrice)
                } else {
                    UiUtils.visible(mvb.tvChangeServicePrice)
                    mvb.tvChangeServicePrice.text =
                        "本次改签使用权益可减免手续费 ${CommonUtils.formatAmount(changeSeatCost!!.originalChangeServiceFee)}"
                }
            }
        } else {
            // Outside a change, the amount to pay is the summed item total from above.
            payTotalPrice = totalPrice
            mvb.tvPayPrice.text = CommonUtils.formatPrice(totalPrice)
        }
        // These run on both paths, including a change whose cost data has not arrived yet.
        setCompanyBenefitsView()
        setCombineTotalDiscount()
    }

}

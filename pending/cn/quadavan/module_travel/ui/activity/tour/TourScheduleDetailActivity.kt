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
import params.TravelCouponRequest
import adapter.AdRepository
import adapter.PassengerAddressAdapter2
import helper.DescOptionFactory

//出行方案详情页
@Route(path = "/travel/tour_schedule_detail")
class TourScheduleDetailActivity : BaseVMActivity<TravelActivityTourScheduleDetailBinding>(),
    View.OnClickListener {

    private var seatMatchingLoading: Dialog? = null

    private var passengerAdapter: AdRepository? = null
    lateinit var passengerAddressAdapter: PassengerAddressAdapter2
    private lateinit var couponViewModel: CouponViewModel
    /** 出行方案详情数据，lateinit 类型，确保数据初始化后才能访问 */
    private lateinit var scheduleDetail: ScheduleDetailBean
    private var scheduleSeatList: MutableList<ArrangeSectionSeat> = ArrayList()
    private lateinit var travelViewModel: TravelViewModel
    private var selectedSeatList: MutableList<ArrangeSectionSeat> = ArrayList()
    private var seatIdList: MutableList<String> = ArrayList()  // 选择座位的ID集合
    private var seatAmount: String = "0"
    /**
     * ARouter assigns these fields directly, so they must stay non-private plain fields. Each one
     * stays null when the route does not supply it.
     */
    @Autowired // 路由传参参数
    @JvmField
    var arrangeSectionNo: String? = null
    @Autowired // 路由传参参数 上车站点数据
    @JvmField
    var startArea: AreaBean? = null
    @Autowired  // 路由传参参数 下车站点数据
    @JvmField
    var endArea: AreaBean? = null
    private val startFenceList = ArrayList<SectionFenceBean>()
    private val endFenceList = ArrayList<SectionFenceBean>()
    private var isStartAddressClickable = true               // 是否允许点击上车地址
    private var isEndAddressClickable = true                 // 是否允许点击下车地址
    private val addressOrderCostList: MutableList<OrderCostItemBean> = ArrayList()
    var passengerAddressList: MutableList<MultiplePassengerAddress> = ArrayList()
    var passengerAddressTempList: MutableList<MultiplePassengerAddress> = ArrayList() //临时中转

    private var fixedAddressType = 1
    private var startDefaultAddress: AddressBean? = null
    private var endDefaultAddress: AddressBean? = null
    private var isMealSelected = false               // 是否加购餐食
    private var isHotelSelected = false              // 是否加购酒店
    private var otherServiceTotalPrice = 0.0         // 加购服务总价
    private var mealNumber = 1                       // 点餐数量，默认1
    private var hotelRoomNumber = 1                  // 订酒店间数，默认1
    private var remarkList: MutableList<OrderRemarkBean> = ArrayList() // 订单备注列表
    private var remark = ""                          // 订单备注内容，默认空
    private var seatActivityList: MutableList<ArrangeSectionActivity> = ArrayList() // 座位活动数组

    //订单价格关联
    private var platformDiscountPrice = "0"             // 平台折扣金额
    private var isPlatformDiscountSelected = true       // 平台折扣是否选中，默认选中
    private val orderCostItemList: MutableList<OrderCostItemBean> = ArrayList() // 订单费用项
    private var seatCostList: MutableList<OrderCostItemBean> = ArrayList()
    private var surplusSeatNum = 0
    private var totalPrice = 0
    private var isCompanyDiscountSelected = true        // 企业折扣是否选中，默认选中
    private var companyDiscountPrice = "0"              // 企业折扣金额
    private var selectedCouponId = ""                   // 当前选中的优惠券id
    private var couponDiscountPrice = "0"               // 优惠券抵扣金额
    private var isCouponDiscountSelected = false        // 使用优惠券
    private var originalCouponId = ""
    private var isRestCalculateCoupon = true
    private var isCompanyPaymentUsed = false            // 是否用公司支付
    private var prepaymentTypeId = 1
    private var payViewModel: PayViewModel? = null
    private var walletSign = ""                         // 钱包签名
    var payPwd = ""                                     // 支付密码
    private var payTotalPrice = 0                       // 支付总金额
    private var payTotalDiscountPrice = "0"             // 支付折扣总金额
    private var isPayClick = false
    private var selectedPassengerList: MutableList<PassengerBean> = ArrayList()
    var mineViewModel: MineViewModel? = null
    private var busViewModel: BusViewModel? = null
    var companyVo: CompanyVo? = null

    private var orderId = ""
    private var mapViewModel: MapViewModel? = null
    private var addressReminderType = 0

    @Autowired
    @JvmField
    var oneDayTourInfo: OneDayTourInfoBean? = null

    var contact: PassengerBean? = null

    var isCheckChangeAgreement: Boolean = false
    var changeAgreement: AgreementSignInfo? = null
    var originalAgreement: AgreementSignInfo? = null

    var fenceClickType = 0

    private var seatActivity: ArrangeSectionActivity? = null

    /** 是否包含儿童乘客 */
    private var isHasChildrenPassenger = false

    private var changeSeatCost: ChangeSeatCostBean? = null   // 改签费用 Bean
    private var differenceFee = 0

    // 改签车票
    @Autowired
    @JvmField
    var changeTicket: ChangeTicket? = null

    var isMultipleAddress = false

    private var couponData: TravelCouponBean? = null      // 优惠券 Bean（请求返回）

    private var selectedCoupon: TravelCoupon? = null      // 当前选中的优惠券

    /**
     * 计算加购餐食与酒店的费用，并显示提示
     */
    private fun calculateOtherServiceTotalPrice() {
        if (!isMealSelected && !isHotelSelected) {
            mVB.tvOtherServiceTotalPriceTips.text = ""
            UiUtils.gone(mVB.tvOtherServiceTotalPriceTips)
        } else {
            // Reset before summing so that repeated calls do not accumulate.
            otherServiceTotalPrice = 0.0
            var tips = "已加购"
            if (isMealSelected) {
                // For example, diningPriceKm 30 × 2 meals plus hotelPrice 200 × 1 room gives
                // 260.0, and the tips read "已加购2份餐食及1间酒店" before the amount.
                otherServiceTotalPrice += getOneDayTourInfo().diningPriceKm * mealNumber
                tips = "已加购${mealNumber}份餐食"
            }
            if (isMealSelected && isHotelSelected) {
                tips += "及"
            }
            if (isHotelSelected) {
                // hotelInfo must be non-null whenever the hotel is selected, otherwise this throws
                // NullPointerException.
                otherServiceTotalPrice += getOneDayTourInfo().hotelInfo!!.hotelPrice * hotelRoomNumber
                tips = "$tips${hotelRoomNumber}间酒店"
            }
            val text = tips + "，共计:￥" + CommonUtils.formatAmount(otherServiceTotalPrice)
            val view = mVB.tvOtherServiceTotalPriceTips
            // With otherServiceTotalPrice 260.0, its string "260.0" has 5 characters, so the
            // colored span covers the last 6 characters of the text. Flag 33 is
            // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            val spannable = SpannableString(text)
            // 金额部分高亮
            spannable.setSpan(
                ForegroundColorSpan(getColor(R.color.color_FF761A)),
                spannable.length - otherServiceTotalPrice.toString().length - 1, spannable.length, 33
            )
            view.text = spannable
            UiUtils.show(mVB.tvOtherServiceTotalPriceTips)
        }
        // Extras change the order amount, so the coupon is flagged for recalculation before the
        // seat cost is recomputed.
        isRestCalculateCoupon = true
        simpleSeatCostDetail()
    }

    /**
     * 计算订单价格
     */
    private fun calculatePayPrice() {
        // The item list and total are rebuilt on each call, with seat items first and address
        // items after them.
        orderCostItemList.clear()  //清空订单列表
        totalPrice = 0
        //添加座位费项目
        if (seatCostList.isNotEmpty()) {
            orderCostItemList.addAll(seatCostList)
        }
        //累加座位费用
        seatCostList.forEach {
            // Amounts are summed as whole integers. Integer.valueOf throws NumberFormatException
            // if itemAmount is not an integer string.
            totalPrice += Integer.valueOf(it.itemAmount)
        }
        if (isCouponDiscountSelected && selectedCoupon != null) {
            // With a coupon, a negative seat subtotal is floored at 0 before address fees are
            // added. A seat discount larger than the seat price therefore cannot reduce the
            // address fees.
            totalPrice = if (totalPrice > 0) totalPrice else 0
        }
        orderCostItemList.addAll(addressOrderCostList)
        //累加服务费
        addressOrderCostList.forEach {
            totalPrice += Integer.valueOf(it.itemAmount)
        }
        if (isCouponDiscountSelected && selectedCoupon != null) {
            // With a coupon applied, the total is never below 1, even when seat and address items
            // net to zero or less. For example, seats of -20 are floored to 0, address items add
            // 0, and 1 is charged.
            totalPrice = if (totalPrice <= 0) 1 else totalPrice
        }
        // 解析扣减项信息
        platformDiscountPrice = "0"
        // All three discount totals restart from "0" on each call, so they reflect only the
        // current item list.
        companyDiscountPrice = "0"
        couponDiscountPrice = "0"
        // 遍历订单项，按类型累计扣减
        orderCostItemList.forEach {
            // Both 11001 and seat_cash_activity items add to the platform discount. Items of other
            // types add to no discount total.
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
            // If changeSeatCost is still null, payTotalPrice and the displayed price keep their
            // previous values.
            if (changeSeatCost != null) {
                // When changing a ticket, the amount due is the fee difference, not totalPrice.
                payTotalPrice = changeSeatCost!!.differenceFee
                mVB.totalPayPriceText.text = CommonUtils.formatPrice(changeSeatCost!!.differenceFee)
                // A zero change service fee hides the service charge line instead of showing a
                // zero amount.
                if (changeSeatCost!!.changeServiceFee == 0) {
                    UiUtils.gone(mVB.tvServiceChargePrice)
                } else {
                    UiUtils.show(mVB.tvServiceChargePrice)
                    mVB.tvServiceChargePrice.text =
                        "服务费 " + CommonUtils.formatServicePrice(changeSeatCost!!.changeServiceFee)
                }
            }
        } else {
            payTotalPrice = totalPrice
            mVB.totalPayPriceText.text = CommonUtils.formatPrice(totalPrice)
        }

        setCombineTotalDiscount()
    }

    /**
     * 计算可用优惠券
     */
    private fun calculateTravelCoupon() {
        // scheduleDetail must already be initialized, otherwise this throws
        // UninitializedPropertyAccessException. The request JSON is passed through
        // RequestEncoder.encode before it is sent.
        val couponRequest = TravelCouponRequest(scheduleDetail.arrangeSectionNo, seatAmount, originalCouponId)
        couponViewModel.calculateTravelCoupon(RequestEncoder.encode(Gson().toJson(couponRequest)))
    }

    /**
     * 计算改签费用
     */
    private fun changeTicketCost() {
        travelViewModel.simpleChangeSeatCost(RequestEncoder.encode(Gson().toJson(simpleOrderPrepayParams())))
    }
}

package cn.quadavan.module_travel.ui.activity.bus

import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.library_common.codec.RequestEncoder
import params.TravelCouponRequest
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
import cn.quadavan.module_travel.databinding.TravelBusActivityScheduleDetailBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import kotlin.jvm.JvmField
import adapter.PassengerAddressAdapter2
import adapter.PassengerAdapter
import adapter.SelectedSeatAdapter
import adapter.StopoverAdapter
import cost.DescOptionFactory

@Route(path = "/module_travel/bus_schedule_detail")
class BusScheduleDetailActivity : BaseVMActivity<TravelBusActivityScheduleDetailBinding>(),
    View.OnClickListener {

    // 请求数据
    private lateinit var travelViewModel: TravelViewModel
    private lateinit var couponViewModel: CouponViewModel

    private var mapViewModel: MapViewModel? = null

    @JvmField
    var mineViewModel: MineViewModel? = null
    private var busViewModel: BusViewModel? = null
    private var payViewModel: PayViewModel? = null


    private lateinit var scheduleDetail: ScheduleDetailBean

    @JvmField
    @Autowired
    var arrangeSectionNo: String? = null

    // 需要进行改签 的订单信息
    @JvmField
    @Autowired
    var changeTicket: ChangeTicket? = null

    // 始发地
    @JvmField
    @Autowired
    var startArea: AreaBean? = null

    // 终点地
    @JvmField
    @Autowired
    var endArea: AreaBean? = null
    /**
     * Stays 0 when the route does not pass busType.
     */
    @JvmField
    @Autowired
    var busType = 0

    private var seatActivity: ArrangeSectionActivity? = null

    private var selectedSeatList = mutableListOf<ArrangeSectionSeat>()

    // 已选择座位编码列表
    private var seatIdList = mutableListOf<String>()

    /**
     * Seat amount is kept as a string and sent as is in the coupon request.
     */
    private var seatAmount: String = "0"

    @JvmField
    var selectedPassengerList = mutableListOf<PassengerBean>()

    private var passengerAdapter: PassengerAdapter? = null
    @JvmField
    var contact: PassengerBean? = null

    @JvmField
    var companyVo: CompanyVo? = null

    private var startDefaultAddress: AddressBean? = null
    private var endDefaultAddress: AddressBean? = null
    private val startFenceList = arrayListOf<SectionFenceBean>()
    private val endFenceList = arrayListOf<SectionFenceBean>()
    private var isStartAddressClickable = true
    private var isEndAddressClickable = true
    private val addressOrderCostList = mutableListOf<OrderCostItemBean>()

    @JvmField
    var fenceClickType = 0


    private var selectSeatAdapter: SelectedSeatAdapter? = null


    @JvmField
    var passengerAddressAdapter: PassengerAddressAdapter2? = null

    private var addressReminderType = 0
    @JvmField
    var passengerAddressList = mutableListOf<MultiplePassengerAddress>()
    @JvmField
    var passengerAddressTempList = mutableListOf<MultiplePassengerAddress>()

    private var fixedAddressType = 1

    private var remarkList = mutableListOf<OrderRemarkBean>()

    private var remark = ""

    private var stopoverAdapter: StopoverAdapter? = null

    private var seatActivityList = mutableListOf<ArrangeSectionActivity>()

    private var platformDiscountPrice = "0"
    private var isPlatformDiscountSelected = true

    private val orderCostItemList = mutableListOf<OrderCostItemBean>()

    private var seatCostList = mutableListOf<OrderCostItemBean>()
    private var isCompanyDiscountSelected = true
    private var companyDiscountPrice = "0"

    private var selectedCouponId = ""
    private var couponDiscountPrice = "0"
    private var selectedCoupon: TravelCoupon? = null
    private var couponData: TravelCouponBean? = null
    private var originalCouponId = ""
    private var isRestCalculateCoupon = true
    private var prepaymentTypeId = 1
    private var walletSign = ""
    //   订单支付密码
    @JvmField
    var payPwd = ""

    //    优惠总金额
    private var payTotalDiscountPrice = "0"

    //    是否已经支付公司余额支付
    private var isCompanyPaymentUsed = false

    //    改签协议协议
    @JvmField
    var changeAgreement: AgreementSignInfo? = null

    //    原订单服务协议
    @JvmField
    var originalAgreement: AgreementSignInfo? = null

    //    是否已经选择
    @JvmField
    var isCheckChangeAgreement = false

    //    是否开启 多人不同地址
    @JvmField
    var isMultipleAddress = false

    //    改签差价费
    private var differenceFee: Int = 0

    //    服务费描述
    private var changeSeatCost: ChangeSeatCostBean? = null

    //    是否有保险
    private var insuranceUnavailableType: Int = 0

    private var orderId = ""

    private var isInsuranceSelected = false

    private var isPayClick = false

    private var totalPrice = 0

    //    优惠组合后金额
    private var payTotalPrice = 0

    private var isCouponDiscountSelected = false
    private var isCompanyBenefitsSelected = false

    /**
     * 计算优惠券优惠
     */
    private fun calculateTravelCoupon() {

        // scheduleDetail is lateinit. Calling this before the schedule detail has loaded throws
        // UninitializedPropertyAccessException.
        val travelCouponRequest = TravelCouponRequest(
            scheduleDetail.arrangeSectionNo,
            seatAmount,
            originalCouponId,
        )
        val json: String = Gson().toJson(travelCouponRequest)
        // The JSON body is passed through RequestEncoder rather than sent as plain JSON.
        // changeTicketCost encodes its request the same way.
        couponViewModel.calculateTravelCoupon(RequestEncoder.encode(json))

    }

    /**
     * 查询改签服务费
     */
    private fun changeTicketCost() {
        val json = Gson().toJson(simpleOrderPrepayParams())
        travelViewModel.simpleChangeSeatCost(RequestEncoder.encode(json))
    }

    /**
     * 汇总座位与地址费用，计算应付金额并刷新费用视图
     */
    private fun calculatePayPrice() {
        // This rebuilds everything from scratch on each call. Seat costs go first, then address
        // costs, and the running total follows the same order.
        orderCostItemList.clear()
        totalPrice = 0
        if (seatCostList.size > 0) {
            orderCostItemList.addAll(seatCostList)
        }
        seatCostList.forEach {
            // Every itemAmount must be an integer string. A decimal or empty amount throws
            // NumberFormatException here.
            totalPrice += Integer.valueOf(it.itemAmount)
        }


        // With a coupon applied, a negative seat subtotal is floored at 0 before address fees are
        // added, so a discount larger than the seat cost cannot cancel out address fees. For
        // example, seats 3000 and -3500 give -500, which becomes 0.
        if (isCouponDiscountSelected && selectedCoupon != null) {
            totalPrice = if (totalPrice > 0) totalPrice else 0
        }

        orderCostItemList.addAll(addressOrderCostList)

        addressOrderCostList.forEach {
            totalPrice += Integer.valueOf(it.itemAmount)
        }

        // With a coupon, the final total is floored at 1, not 0. Seats 0 plus address 0 gives 0,
        // which becomes 1. Without a coupon, the total is left as summed, even if it is negative.
        if (isCouponDiscountSelected && selectedCoupon != null) {
            totalPrice = if (totalPrice > 0) totalPrice else 1
        }

        // Reset before scanning, so a discount item missing from this cost list does not keep
        // showing its previous value.
        companyDiscountPrice = "0"
        couponDiscountPrice = "0"

        orderCostItemList.forEach {
            if (it.itemType == "company_seat_discount") {
                companyDiscountPrice = DescOptionFactory.findDesc(it, "valueOf(...)", companyDiscountPrice)
            }
            if (it.itemType == "seat_coupon_activity") {
                couponDiscountPrice = DescOptionFactory.findDesc(it, "valueOf(...)", couponDiscountPrice)
            }
        }

        // When changing a ticket, the amount to pay is the difference fee, not the summed
        // totalPrice. If changeSeatCost has not arrived yet, payTotalPrice and the label keep
        // their previous values.
        if (changeTicket != null) {
            if (changeSeatCost != null) {
                payTotalPrice = changeSeatCost!!.differenceFee
                getMVB().totalPayPrice.text = CommonUtils.formatAmount(changeSeatCost!!.differenceFee)
                // A zero fee hides the label, so no "0" service charge is shown.
                if (changeSeatCost!!.changeServiceFee == 0) {
                    UiUtils.hide(getMVB().tvServiceChargePrice)
                } else {
                    UiUtils.show(getMVB().tvServiceChargePrice)
                    getMVB().tvServiceChargePrice.text =
                        "服务费 ${CommonUtils.formatAmountText(changeSeatCost!!.changeServiceFee)}"
                }

                if (changeSeatCost!!.originalChangeServiceFee == 0) {
                    UiUtils.hide(getMVB().tvChangeServicePrice)
                } else {
                    UiUtils.show(getMVB().tvChangeServicePrice)
                    getMVB().tvChangeServicePrice.text =
                        "本次改签使用权益可减免手续费 ${CommonUtils.formatAmountText(changeSeatCost!!.originalChangeServiceFee)}"
                }
            }
        } else {
            payTotalPrice = totalPrice
            getMVB().totalPayPrice.text = CommonUtils.formatAmount(totalPrice)
        }

        setCompanyBenefitsView()

        setCombineTotalDiscount()
    }


    /**
     * 改签预支付：有差价时按支付方式处理，否则直接预支付
     */
    fun changeTicketPrepay() {
        // Only a positive difference needs payment. Zero or negative goes straight to prepay with
        // no payment dialog.
        if (differenceFee > 0) {

            // Pay type 6 asks for the password. Any other type clears the company-balance flag
            // first, so the prepayment dialog starts without a previous company payment.
            if (getChangeTicket().payType == 6) {
                showPwdInputDialog()
            } else {
                isCompanyPaymentUsed = false
                intentPrepaymentDialog()
            }
        } else {
            simpleChangeTicketPrepay()

        }
    }

}

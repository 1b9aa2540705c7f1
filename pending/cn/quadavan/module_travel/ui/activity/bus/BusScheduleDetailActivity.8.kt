package cn.quadavan.module_travel.ui.activity.bus

import cn.quadavan.library_common.codec.RequestEncoder
import params.AddressOrderParams
import params.CompanyDiscountInfo
import params.ContactInfo
import params.LocationParams
import params.PrepayPassengerItem
import params.SeatCostDetailParams
import params.SeatCostItem
import params.SimplePrepayParams
import android.view.View
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.CompanyVo
import cn.quadavan.library_res.bean.AgreementSignInfo
import cn.quadavan.library_res.bean.ChangeTicket
import cn.quadavan.module_api.bean.PointXY
import cn.quadavan.module_api.bean.coupon.TravelCoupon
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.order.ChangeSeatCostBean
import cn.quadavan.module_api.bean.travel.ArrangeSectionActivity
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import cn.quadavan.module_api.bean.travel.ScheduleDetailBean
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.bean.MultiplePassengerAddress
import cn.quadavan.module_travel.databinding.TravelBusActivityScheduleDetailBinding
import cn.quadavan.library_common.router.ArouterNavigator

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import kotlin.jvm.JvmField
import kotlin.math.abs

/**
 * 线路车次下单
 */

@Route(path = "/module_travel/bus_schedule_detail")
class BusScheduleDetailActivity : BaseVMActivity<TravelBusActivityScheduleDetailBinding>(), View.OnClickListener {

    //班次
    @Autowired
    lateinit var arrangeSectionNo: String

    //服务类型
    @Autowired
    @JvmField
    var busType = 0



    /**
     * Must be non-null before building prepay params, because its name and mobile fill the only
     * contact.
     */
    var contact: PassengerBean? = null

    /**
     * Left uninitialized for a new order. Its isInitialized state switches both requests between
     * rebooking and new-order fields.
     */
    @Autowired
    lateinit var changeTicket: ChangeTicket

    //行程详情
    private lateinit var scheduleDetail: ScheduleDetailBean

    //是否是多地址
    var isMultipleAddress: Boolean = false

    //所选择班次信息
    private var seatActivity: ArrangeSectionActivity? = null

    //选择的座位列表
    private var selectedSeatList = mutableListOf<ArrangeSectionSeat>()

    //已选车次的优惠券
    private var selectedCoupon: TravelCoupon? = null

    //车企信息
    var companyVo: CompanyVo? = null

    //多地址：乘车地点地址
    var passengerAddressList = mutableListOf<MultiplePassengerAddress>()

    //已选乘客信息
    var selectedPassengerList = mutableListOf<PassengerBean>()

    //改签差额
    private var differenceFee = 0
    /**
     * In rebooking this is sent as the signed agreement, and originalAgreement as the modify
     * agreement. This only applies when busType is 1.
     */
    var changeAgreement: AgreementSignInfo? = null
    /**
     * For a new order this is the agreement that gets sent, only when busType is 1.
     */
    var originalAgreement: AgreementSignInfo? = null

    //备注
    private var remark = ""

    //是否勾选平台优惠
    private var isPlatformDiscountSelected = true

    //是否勾选车企协议减免
    private var isCompanyDiscountSelected = true

    //付款方式
    private var prepaymentTypeId = 1

    //付款密码
    var payPwd = ""


    /**
     * Sent as totalAmount in both prepay variants.
     */
    private var totalPrice = 0
    private var isInsuranceSelected = false // 保险选中状态
    /**
     * Only the rebooking request sends this, as couponId 1 or 0.
     */
    private var isCompanyBenefitsSelected = false // 车企权益选中状态
    private var isCouponDiscountSelected = false // 行程券抵扣选中状态
    /**
     * Sent only when the payment type is 8.
     */
    private var walletSign = ""//零钱密码

    /**
     * The sign of its differenceFee picks the rebooking change type.
     */
    private var changeSeatCost: ChangeSeatCostBean? = null

    private lateinit var travelViewModel: TravelViewModel


    /**
     * 订单预支付--简化版
     **/
    private fun simpleOrderPrepayParams(): SimplePrepayParams {
        val passengers = mutableListOf<PrepayPassengerItem>()
        // Passengers and seats are paired by index, so selectedSeatList must hold at least as many
        // entries as selectedPassengerList.
        for (i in selectedPassengerList.indices) {
            passengers.add(
                PrepayPassengerItem(
                    selectedPassengerList[i].contactId.toString(),
                    1,
                    selectedSeatList[i].arrangeSeatId,
                    if (selectedSeatList[i].isCarryChild) 1 else 0
                )
            )
        }
        //多地址checkbox未打开，只有一个地址需要设置：全部乘客信息
        if (!isMultipleAddress) {
            // With a single address, entry 0 must exist. Its passenger list is replaced in place
            // by all selected passengers, so the state stays changed after this call.
            passengerAddressList[0].passengerList.clear()
            passengerAddressList[0].passengerList.addAll(selectedPassengerList)
        }
        val addressOrders = mutableListOf<AddressOrderParams>()
        for (address in passengerAddressList) {
            val contactIds = mutableListOf<String>()
            for (beans in address.passengerList) {
                contactIds.add(beans.contactId.toString())
            }
            // Each address gives up to two entries, "start" and "end", sharing one contactIds
            // list. A null address side adds nothing.
            if (address.startAddressCost.address != null)
                addressOrders.add(
                    AddressOrderParams(
                        "start",
                        address.startAddressCost.address!!.province,
                        address.startAddressCost.address!!.city,
                        address.startAddressCost.address!!.district,
                        address.startAddressCost.address!!.business,
                        address.startAddressCost.address!!.fenceId,
                        LocationParams(
                            PointXY(
                                address.startAddressCost.address!!.lat,
                                address.startAddressCost.address!!.lng
                            )
                        ),
                        contactIds,
                        address.startAddressCost.address!!.lat,
                        address.startAddressCost.address!!.lng,
                    )
                )
            if (address.endAddressCost.address != null)
                addressOrders.add(
                    AddressOrderParams(
                        "end",
                        address.endAddressCost.address!!.province,
                        address.endAddressCost.address!!.city,
                        address.endAddressCost.address!!.district,
                        address.endAddressCost.address!!.business,
                        address.endAddressCost.address!!.fenceId,
                        LocationParams(
                            PointXY(
                                address.endAddressCost.address!!.lat,
                                address.endAddressCost.address!!.lng
                            )
                        ),
                        contactIds,
                        address.endAddressCost.address!!.lat,
                        address.endAddressCost.address!!.lng,
                    )
                )
        }
        //保险
        val insuredSeatIds = mutableListOf<String>()
        // An initialized changeTicket marks a rebooking. Then only passengers with riskIsEffective
        // and userType 1 get their matching seat insured. Otherwise every passenger's own seatId
        // is used.
        if (::changeTicket.isInitialized) {
            for (index in selectedPassengerList.indices) {
                if (selectedPassengerList[index].riskIsEffective && selectedPassengerList[index].userType == 1) insuredSeatIds.add(selectedSeatList[index].arrangeSeatId)//设置保险
            }
        } else {
            selectedPassengerList.forEach { insuredSeatIds.add(it.seatId) }//设置保险
        }
        //改签差价
        var changeType = 0
        // This local shadows the differenceFee field. The local (absolute value, default 0) is
        // what gets sent, while this.differenceFee further down decides whether the payment
        // password is included.
        var differenceFee = 0
        return if (::changeTicket.isInitialized) {
            run {
                val orderItemIds = mutableListOf<String>()
                changeTicket.passengerList.forEach { orderItemIds.add(it.orderItemNo) }
                changeSeatCost?.let {
                    // A negative difference gives changeType 2, and zero or positive gives 1; the
                    // amount is sent unsigned. For example, -30 gives type 2 and fee 30. Without
                    // changeSeatCost, both stay 0.
                    changeType = if (it.differenceFee < 0) 2 else 1
                    differenceFee = abs(it.differenceFee)
                }
                SimplePrepayParams(
                    changeTicket.orderNo,
                    differenceFee,
                    changeType,
                    totalPrice,
                    if (isPlatformDiscountSelected) seatActivity!!.activityTypeCode else null,
                    scheduleDetail.arrangeSectionNo,
                    scheduleDetail.arrangeNo,
                    if (isPlatformDiscountSelected) seatActivity!!.integral else null,
                    remark,
                    orderItemIds,
                    passengers,
                    addressOrders,
                    arrayListOf(ContactInfo(contact!!.userName, contact!!.mobile)),
                    insuredSeatIds = if (!isInsuranceSelected) mutableListOf() else insuredSeatIds,
                    companyDiscountInfo = if (changeTicket.payType == 6) {
                        // For payType 6 this object is always sent, with discount 1.0 when the
                        // company discount is unchecked. The password is encrypted and upper-cased
                        // only when the difference field is above 0, otherwise "" is sent.
                        CompanyDiscountInfo(
                            if (this.differenceFee > 0) ArouterNavigator.encrypt(payPwd)!!
                                .uppercase() else "",
                            if (isCompanyDiscountSelected) companyVo!!.discount4 else 1.0,
                            24,
                            companyVo!!.id
                        )
                    } else if (!isCompanyDiscountSelected) null else CompanyDiscountInfo(
                        discount = companyVo!!.discount4,
                        tripType = 24,
                        companyId = companyVo!!.id
                    ),
                    couponId = if (isCompanyBenefitsSelected) 1 else 0,
                    userCouponId = if (isCouponDiscountSelected) selectedCoupon?.couponId else null,
                    prepaymentTypeId = changeTicket.payType,
                    walletSign = if (changeTicket.payType == 8) walletSign else null,
                    agreementSignFileUrl = if (busType == 1 && changeAgreement != null) changeAgreement!!.agreementPath else null,
                    agreementSignFileName = if (busType == 1 && changeAgreement != null) changeAgreement!!.agreementName else null,
                    modifyAgreementUrl = if (busType == 1 && originalAgreement != null) originalAgreement!!.agreementPath else null,
                    modifyAgreementName = if (busType == 1 && originalAgreement != null) originalAgreement!!.agreementName else null,
                )

            }
        } else {
            SimplePrepayParams(
                "",
                totalAmount = totalPrice,
                platformDeductionActivityType = if (isPlatformDiscountSelected) seatActivity!!.activityTypeCode else null,
                arrangeSectionNo = scheduleDetail.arrangeSectionNo,
                arrangeNo = scheduleDetail.arrangeNo,
                usePointNum = if (isPlatformDiscountSelected) seatActivity!!.integral else null,
                remark = remark,
                orderItemNoList = mutableListOf(),
                orderPassengerList = passengers,
                addressOrderList = addressOrders,
                contactList = arrayListOf(ContactInfo(contact!!.userName, contact!!.mobile)),
                insuredSeatIds = if (!isInsuranceSelected) mutableListOf() else insuredSeatIds,
                companyDiscountInfo = run {
                    // For a new order with payment type 6, the password is always encrypted.
                    // encrypt must return non-null here and companyVo must be set.
                    if (prepaymentTypeId == 6) CompanyDiscountInfo(
                        ArouterNavigator.encrypt(payPwd)!!.uppercase(),//支付密码，转大写
                        if (isCompanyDiscountSelected) companyVo!!.discount4 else 1.0,
                        24,
                        companyVo!!.id
                    )
                    else if (!isCompanyDiscountSelected) null
                    else CompanyDiscountInfo(
                        discount = companyVo!!.discount4,
                        tripType = 24,
                        companyId = companyVo!!.id
                    )
                },
                userCouponId = if (isCouponDiscountSelected) selectedCoupon?.couponId else null,
                prepaymentTypeId = prepaymentTypeId,
                walletSign = if (prepaymentTypeId == 8) walletSign else null,
                agreementSignFileUrl = if (busType == 1 && originalAgreement != null) originalAgreement!!.agreementPath else null,
                agreementSignFileName = if (busType == 1 && originalAgreement != null) originalAgreement!!.agreementName else null,
            )
        }
    }

    /**
     * Requests a seat price breakdown. When the company discount is unchecked, discount is sent as
     * null here, while prepay for payType 6 sends 1.0.
     */
    private fun simpleSeatCostDetail() {
        val seatCost = mutableListOf<SeatCostItem>()
        selectedSeatList.forEach {
            // Seats with an empty arrangeSeatId are left out of pricing.
            if (it.arrangeSeatId.isNotEmpty()) {
                seatCost.add(SeatCostItem(it.arrangeSeatId, 1))
            }
        }
        val insuredSeatCost = mutableListOf<SeatCostItem>()
        if (::changeTicket.isInitialized) {
            for (index in selectedPassengerList.indices) {
                // In rebooking, insured seats come from the passenger index and are not filtered
                // for empty ids like seatCost.
                if (selectedPassengerList[index].riskIsEffective && selectedPassengerList[index].userType == 1) insuredSeatCost.add(SeatCostItem(selectedSeatList[index].arrangeSeatId, 1))//设置保险
            }
        } else {
            // Outside rebooking, every priced seat is insured when insurance is checked.
            insuredSeatCost.addAll(seatCost)//设置保险
        }
        val seatCostDetailParams = SeatCostDetailParams(
            scheduleDetail.arrangeSectionNo,
            if (isPlatformDiscountSelected) seatActivity!!.activityTypeCode else null,
            if (isPlatformDiscountSelected) seatActivity!!.integral else null,
            seatCost,
            insuredSeatCost = if (!isInsuranceSelected) mutableListOf() else insuredSeatCost,
            discount = if (isCompanyDiscountSelected) companyVo!!.discount4 else null,
            userCouponId = if (isCouponDiscountSelected) selectedCoupon?.couponId else null,
        )
        // The params are serialized to JSON with Gson and passed through RequestEncoder.encode.
        // The result arrives through travelViewModel, not as a return value.
        travelViewModel.simpleSeatCostDetail(RequestEncoder.encode(Gson().toJson(seatCostDetailParams)))
    }
}

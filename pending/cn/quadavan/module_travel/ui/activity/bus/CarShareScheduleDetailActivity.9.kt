package cn.quadavan.module_travel.ui.activity.bus

import params.CompanyDiscountInfo
import params.AddressOrderParams
import params.ContactInfo
import params.LocationParams
import params.PrepayPassengerItem
import params.SeatCostDetailParams
import params.SeatCostItem
import params.SimplePrepayParams
import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.router.ArouterNavigator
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
import cn.quadavan.module_travel.databinding.TravelActivityCarShareScheduleDetailBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import kotlin.math.abs

@Route(path = "/module_travel/car_share_schedule_detail")
class CarShareScheduleDetailActivity : BaseVMActivity<TravelActivityCarShareScheduleDetailBinding>(),
    View.OnClickListener {

    /**
     * arrangeSectionNo is injected by the router and must be present before any lateinit access.
     */
    @Autowired
    lateinit var arrangeSectionNo: String

    private lateinit var scheduleDetail: ScheduleDetailBean
    private var selectedPassengerList = mutableListOf<PassengerBean>() // 选中的乘客列表
    private var selectedSeatList = mutableListOf<ArrangeSectionSeat>() // 选中的乘客座位信息
    @JvmField
    var isMultipleAddress = false // 是否为多地址乘坐,false:单地址乘坐,true:多地址乘坐
    @JvmField
    var passengerAddressList = mutableListOf<MultiplePassengerAddress>() // 乘客地址列表,单地址乘坐时,该列表只有一个元素
    @JvmField
    var companyVo: CompanyVo? = null // 企业权益
    private lateinit var travelViewModel: TravelViewModel // 业务viewmodel
    private var prepaymentTypeId = 1 // 支付方式类型
    private var walletSign = "" // 余额支付时的钱包验证签名
    private var seatActivity: ArrangeSectionActivity? = null // 座位活动
    @JvmField
    var payPwd: String = "" // 支付密码
    private var totalPrice = 0 // 总价
    private var remark: String = "" // 行程备注
    @JvmField
    var contact: PassengerBean? = null // 联系人
    private var selectedCoupon: TravelCoupon? = null // 选中的优惠券
    private var differenceFee: Int = 0 // 改签差价
    /**
     * Platform and company discounts start out selected, so seatActivity and companyVo must be set
     * before any params are built, or the !! below throws.
     */
    private var isPlatformDiscountSelected: Boolean = true // 是否选中平台优惠
    private var isCompanyDiscountSelected: Boolean = true // 是否选中企业优惠
    private var isInsuranceSelected: Boolean = false // 是否选中保险
    private var isCompanyBenefitsSelected: Boolean = false // 是否选中企业权益
    private var isCouponDiscountSelected: Boolean = false // 是否选中代金券
    private var changeSeatCost: ChangeSeatCostBean? = null // 改签座位费用
    @JvmField
    var changeAgreement: AgreementSignInfo? = null // 改签线路的协议
    @JvmField
    var originalAgreement: AgreementSignInfo? = null // 原线路协议
    /**
     * changeTicket is only injected when rescheduling. The isInitialized checks above and below
     * rely on it being left unset otherwise.
     */
    @Autowired
    lateinit var changeTicket: ChangeTicket // 改签订单


    /**
     * 组装简单订单预订参数
     */
    private fun simpleOrderPrepayParams(): SimplePrepayParams {
        val prepayPassengerList = mutableListOf<PrepayPassengerItem>()
        // Passengers and seats are paired by index, so selectedSeatList must hold at least as many
        // entries as selectedPassengerList or this throws.
        for (i in 0 until selectedPassengerList.size) {
            // 座位类型：1 有座 ；2 儿童占座
            val prepayPassengerItem = PrepayPassengerItem(
                enterpriseUserId = "${selectedPassengerList[i].contactId}",
                seatType = if (selectedSeatList[i].isChildSeat) 2 else 1,
                arrangeSeatId = selectedSeatList[i].arrangeSeatId,
                isCarryChild = if (selectedSeatList[i].isCarryChild) 1 else 0
            )
            prepayPassengerList.add(prepayPassengerItem)
        }
        // With a single address, the one entry in passengerAddressList is refilled with every
        // selected passenger. The list must already hold that entry or index 0 throws.
        if (!isMultipleAddress) {
            passengerAddressList[0].passengerList.clear()
            passengerAddressList[0].passengerList.addAll(selectedPassengerList)
        }
        val addressInfoList = mutableListOf<AddressOrderParams>()
        passengerAddressList.forEach {
            // The same id list is shared by the start and end entries of one address, so both
            // points list the same riders.
            val addressPassengerList = mutableListOf<String>()
            it.passengerList.forEach { temp ->
                addressPassengerList.add("${temp.contactId}")
            }

            if (it.startAddressCost.address != null) {
                addressInfoList.add(
                    AddressOrderParams(
                        "start",
                        it.startAddressCost.address!!.province,
                        it.startAddressCost.address!!.city,
                        it.startAddressCost.address!!.district,
                        it.startAddressCost.address!!.business,
                        it.startAddressCost.address!!.fenceId,
                        LocationParams(
                            PointXY(
                                it.startAddressCost.address!!.lat,
                                it.startAddressCost.address!!.lng
                            )
                        ),
                        addressPassengerList,
                        it.startAddressCost.address!!.lat,
                        it.startAddressCost.address!!.lng
                    )
                )
            }
            if (it.endAddressCost.address != null) {
                addressInfoList.add(
                    AddressOrderParams(
                        "end",
                        it.endAddressCost.address!!.province,
                        it.endAddressCost.address!!.city,
                        it.endAddressCost.address!!.district,
                        it.endAddressCost.address!!.business,
                        it.endAddressCost.address!!.fenceId,
                        LocationParams(
                            PointXY(
                                it.endAddressCost.address!!.lat,
                                it.endAddressCost.address!!.lng
                            )
                        ),
                        addressPassengerList,
                        it.endAddressCost.address!!.lat,
                        it.endAddressCost.address!!.lng
                    )
                )
            }
        }

        val serviceIdsList = mutableListOf<String>()
        // When rescheduling, insurance goes only to passengers with riskIsEffective and userType
        // 1. A new order insures every selected seat.
        if (this::changeTicket.isInitialized) {
            for (i in 0 until selectedPassengerList.size) {
                if (selectedPassengerList[i].riskIsEffective && selectedPassengerList[i].userType == 1) {
                    serviceIdsList.add(selectedSeatList[i].arrangeSeatId)
                }
            }
        } else {
            for (i in 0 until selectedPassengerList.size) {
                serviceIdsList.add(selectedSeatList[i].arrangeSeatId)
            }
        }

        // An injected changeTicket means this is a reschedule. Payment type comes from the ticket,
        // not from prepaymentTypeId, and the order numbers of its passengers are sent along.
        val simplePrepayParams = if (this::changeTicket.isInitialized) {
            val orderNoList = getChangeTicket().passengerList.map { it.orderItemNo }
            SimplePrepayParams(
                differenceType = if (changeSeatCost != null) {
                    // differenceType is 2 when the change costs less than the original (refund), 1
                    // when it costs more or the same, and 0 when no change cost has been loaded.
                    // differenceFee carries only the size, e.g. -1500 becomes type 2 with fee
                    // 1500.
                    if (changeSeatCost!!.differenceFee < 0) 2 else 1
                } else {
                    0
                },
                differenceFee = abs(changeSeatCost?.differenceFee ?: 0),
                orderNo = getChangeTicket().orderNo,
                orderNoList = orderNoList,
                prepaymentTypeId = getChangeTicket().payType,
                walletId = if (getChangeTicket().payType == 8) walletSign else null,
                tempActivityId = if (isPlatformDiscountSelected) seatActivity!!.activityTypeCode else null,
                totalPrice = totalPrice,
                arrangeSectionNo = scheduleDetail.arrangeSectionNo,
                arrangeNo = scheduleDetail.arrangeNo,
                remark = remark,
                passengerList = prepayPassengerList,
                contact = arrayListOf(
                    ContactInfo(
                        contact!!.userName,
                        contact!!.mobile
                    )
                ),
                addressInfo = addressInfoList,
                activityIntegral = if (isPlatformDiscountSelected) seatActivity!!.integral else null,
                couponId = if (isCouponDiscountSelected) selectedCoupon?.couponId else null,
                microCharge = changeAgreement?.agreementPath,
                microChargeName = changeAgreement?.agreementName,
                originalMicroCharge = originalAgreement?.agreementPath,
                originalMicroChargeName = originalAgreement?.agreementName,
                company = if (getChangeTicket().payType == 6) {
                    // 企业支付
                    CompanyDiscountInfo(
                        password = if (differenceFee > 0) ArouterNavigator.encrypt(payPwd)!!
                            .uppercase() else "",
                        discount = if (isCompanyDiscountSelected) companyVo!!.discount5 else 1.0,
                        corporateId = companyVo!!.id,
                        tmcType = 24
                    )
                } else if (isCompanyDiscountSelected) {
                    // 企业优惠
                    CompanyDiscountInfo(
                        password = null,
                        discount = companyVo!!.discount5,
                        corporateId = companyVo!!.id,
                        tmcType = 24
                    )
                } else {
                    null
                },
                integralServiceIdsList = if (isInsuranceSelected) {
                    serviceIdsList
                } else {
                    mutableListOf()
                },
                isUseIntegral = if (isCompanyBenefitsSelected) 1 else 0
            )
        } else {
            // A new order has no order numbers and sends no difference fields.
            SimplePrepayParams(
                orderNo = "",
                orderNoList = mutableListOf(),
                prepaymentTypeId = prepaymentTypeId,
                walletId = if (prepaymentTypeId == 8) walletSign else null,
                tempActivityId = if (isPlatformDiscountSelected) seatActivity!!.activityTypeCode else null,
                totalPrice = totalPrice,
                arrangeSectionNo = scheduleDetail.arrangeSectionNo,
                arrangeNo = scheduleDetail.arrangeNo,
                remark = remark,
                passengerList = prepayPassengerList,
                contact = arrayListOf(
                    ContactInfo(
                        contact!!.userName,
                        contact!!.mobile
                    )
                ),
                addressInfo = addressInfoList,
                activityIntegral = if (isPlatformDiscountSelected) seatActivity!!.integral else null,
                couponId = if (isCouponDiscountSelected) selectedCoupon?.couponId else null,
                microCharge = originalAgreement?.agreementPath,
                microChargeName = originalAgreement?.agreementName,
                company = if (prepaymentTypeId == 6) {
                    // 企业支付
                    CompanyDiscountInfo(
                        password = ArouterNavigator.encrypt(
                            payPwd
                        )!!.uppercase(),
                        discount = if (isCompanyDiscountSelected) companyVo!!.discount5 else 1.0,
                        corporateId = companyVo!!.id,
                        tmcType = 24
                    )
                } else if (isCompanyDiscountSelected) {
                    // 企业优惠
                    CompanyDiscountInfo(
                        password = null,
                        discount = companyVo!!.discount5,
                        corporateId = companyVo!!.id,
                        tmcType = 24
                    )
                } else {
                    null
                },
                integralServiceIdsList = if (isInsuranceSelected) {
                    serviceIdsList
                } else {
                    mutableListOf()
                }
            )
        }

        return simplePrepayParams
    }

    /**
     * 获取座位费用
     */
    private fun simpleSeatCostDetail() {
        // With no seat selected, no cost request is made.
        if (selectedSeatList.isEmpty()) {
            return
        }
        val seatCostList = mutableListOf<SeatCostItem>()
        selectedSeatList.forEach {
            // 座位编号
            // 普通座位为1，儿童占座为2
            if (it.arrangeSeatId.isNotEmpty()) {
                seatCostList.add(
                    SeatCostItem(
                        seatNo = it.arrangeSeatId,
                        isTaken = if (it.isChildSeat) 2 else 1
                    )
                )
            }
        }

        val serviceIdsList = mutableListOf<SeatCostItem>()
        // When rescheduling, insured seats are chosen by passenger index with isTaken fixed at 1.
        // Seats with empty ids are not filtered out here. A new order insures the same entries as
        // seatConfigList, child seats included.
        if (this::changeTicket.isInitialized) {
            for (i in selectedPassengerList.indices) {
                if (selectedPassengerList[i].riskIsEffective && selectedPassengerList[i].userType == 1) {
                    serviceIdsList.add(
                        SeatCostItem(
                            seatNo = selectedSeatList[i].arrangeSeatId,
                            isTaken = 1
                        )
                    )
                }
            }
        } else {
            serviceIdsList.addAll(seatCostList)
        }

        val params = SeatCostDetailParams(
            arrangeSectionNo = scheduleDetail.arrangeSectionNo,
            tempActivityId = if (isPlatformDiscountSelected) { // 临时活动id
                seatActivity!!.activityTypeCode
            } else {
                null
            },
            integral = if (isPlatformDiscountSelected) {
                seatActivity!!.integral
            } else {
                null
            },
            seatConfigList = seatCostList,
            carInsuranceServiceIdList = if (isInsuranceSelected) {
                serviceIdsList // 保险服务id
            } else {
                mutableListOf()
            },
            discount = if (isCompanyDiscountSelected) { // 企业优惠
                companyVo!!.discount5
            } else {
                null
            },
            couponId = if (isCouponDiscountSelected) { // 代金券id
                selectedCoupon?.couponId
            } else {
                null
            }
        )
        // The params are serialized to JSON, then passed through RequestEncoder before being
        // handed to the view model.
        travelViewModel.simpleSeatCostDetail(RequestEncoder.encode(Gson().toJson(params))) // 获取座位费用
    }
}

package cn.quadavan.module_travel.ui.activity.travel

import params.AddressOrderParams
import params.CompanyDiscountInfo
import params.ContactInfo
import params.LocationParams
import params.PrepayPassengerItem
import params.SeatCostDetailParams
import params.SeatCostItem
import params.SimplePrepayParams
import dialog.PasswordDialogUtils
import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.library_common.router.ArouterNavigator
import android.view.View
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.CompanyVo
import cn.quadavan.library_res.bean.ChangeTicket
import cn.quadavan.module_api.bean.PointXY
import cn.quadavan.module_api.bean.coupon.TravelCoupon
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.map.OrderCostItemBean
import cn.quadavan.module_api.bean.order.ChangeSeatCostBean
import cn.quadavan.module_api.bean.travel.ArrangeSectionActivity
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import cn.quadavan.module_api.bean.travel.ExplainBean
import cn.quadavan.module_api.bean.travel.ScheduleDetailBean
import cn.quadavan.module_api.mvvm.pay.PayViewModel
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.bean.MultiplePassengerAddress
import cn.quadavan.module_travel.databinding.TravelActivitySingleScheduleDetailBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import kotlin.math.abs

@Route(path = "/module_travel/single_schedule_detail")
class TravelScheduleDetailActivity :
    BaseVMActivity<TravelActivitySingleScheduleDetailBinding>(),
    View.OnClickListener {

    //改签信息
    @Autowired
    lateinit var changeTicket: ChangeTicket

    //班次段号
    @Autowired
    lateinit var arrangeSectionNo: String

    //班次
    private lateinit var scheduleDetail: ScheduleDetailBean

    //联系人
    var contact: PassengerBean? = null

    //乘车类型
    var isMultipleAddress: Boolean = false

    //公司
    var companyVo: CompanyVo? = null

    //选中的座位集合
    var selectedSeatList: MutableList<ArrangeSectionSeat> = mutableListOf()

    //选中的的座位乘客地址集合
    var passengerAddressList: MutableList<MultiplePassengerAddress> = mutableListOf()

    //选中的的座位乘客集合
    var selectedPassengerList: MutableList<PassengerBean> = mutableListOf()
    /**
     * Cleared when no seat is selected, before the pay price is recalculated.
     */
    private var seatCostList: MutableList<OrderCostItemBean> = mutableListOf()

    //平台优惠券
    private var selectedCoupon: TravelCoupon? = null

    //选中的平台批次活动
    private var seatActivity: ArrangeSectionActivity? = null

    //总价

    private var totalPrice: Int = 0

    //备注
    private var remark = ""

    //changeSeatCost
    private var changeSeatCost: ChangeSeatCostBean? = null
    private var differenceFee: Int = 0

    //优惠信息
    private var isPlatformDiscountSelected: Boolean = true
    /**
     * The platform and company discounts start selected. Company benefits, coupon and insurance
     * start unselected.
     */
    private var isCompanyDiscountSelected: Boolean = true
    private var isCompanyBenefitsSelected: Boolean = false
    private var isCouponDiscountSelected: Boolean = false
    private var isInsuranceSelected: Boolean = false
    private var walletSign: String = ""

    //预支付方式
    private var prepaymentTypeId = 1
    var payPwd: String = ""


    // ViewModel
    private lateinit var travelViewModel: TravelViewModel
    private lateinit var payViewModel: PayViewModel
    private fun showTravelExplainDialog(explainBean: MutableList<ExplainBean>) {
        // With no explain items, no option dialog is shown and the airport transfer dialog opens
        // directly.
        if (explainBean.isEmpty()) {
            showAirportTransferDialog()
            return
        }
        UiUtils.showOptionDialog(
            type = 0,
            context = getMContext(),
            list = explainBean,
            callback = { position ->
                if (position == 1) {
                    showAirportTransferDialog()
                }
            })
    };

    private fun showPwdInputDialog() {
        // The listener holds this activity, so password input results come back to it.
        PasswordDialogUtils.showPasswordInput(
            getMContext(),
            ScheduleLoadingListener(this@TravelScheduleDetailActivity)
        )
    }

    private fun showTravelProtocolTipsDialog() {
        // Confirming the tips dialog ticks the protocol checkbox before the order is created.
        ArouterNavigator.showTipsDialog(getMContext(), 0) {
            mVB.checkbox.isChecked = true
            createTravelOrder()
        }
    }

    /**
     * 简捷订单下单
     */
    private fun simpleOrderPrepay() {
        showLoading()
        // The encoded JSON of the same parameter builder serves both new orders and rebookings.
        // The builder picks the rebooking fields when changeTicket is initialised.
        val json = Gson().toJson(simpleOrderPrepayParams())
        payViewModel.simpleTravelOrderPrepay(RequestEncoder.encode(json))
    }

    /**
     *简捷改签订单下单
     */
    private fun simpleChangeTicketPrepay() {
        showLoading()
        // The loading indicator is shown before the request is sent.
        val json = Gson().toJson(simpleOrderPrepayParams())
        payViewModel.simpleChangeTicketPrepay(RequestEncoder.encode(json))
    }

    /**
     * 简捷订单下单参数
     */
    private fun simpleOrderPrepayParams(): SimplePrepayParams {
        //订单乘客信息
        val orderItemList: MutableList<PrepayPassengerItem> = mutableListOf()
        // Seats and passengers are paired by index, so both lists must be in the same order, and
        // selectedPassengerList must be at least as long as selectedSeatList.
        for (i in selectedSeatList.indices) {
            val userId: String = selectedPassengerList[i].contactId.toString()
            //乘车人类型，儿童座位为2
            val userType = if (selectedSeatList[i].isChildSeat) 2 else 1
            //排班座位号
            val arrangeSeatId = selectedSeatList[i].arrangeSeatId
            orderItemList.add(
                PrepayPassengerItem(
                    userId = userId,
                    userType = userType,
                    arrangeSeatId = arrangeSeatId,
                    //车票类型
                    fareType = 0
                )
            )
        }
        //订单乘客地址信息
        val passengerAddress = mutableListOf<AddressOrderParams>()
        // With a single shared address, every selected passenger is attached to the first address
        // entry. This replaces that entry's passenger list in place, so the change outlives this
        // call. It also requires passengerAddressList to hold at least one entry.
        if (!isMultipleAddress) {
            //需要把所有乘客和第一个地址关联起来
            passengerAddressList[0].passengerList.clear()
            passengerAddressList[0].passengerList.addAll(selectedPassengerList)
        }
        passengerAddressList.forEach { itemAddress ->
            val passengers: MutableList<String> = mutableListOf()
            itemAddress.passengerList.forEach { passenger: PassengerBean ->
                passengers.add(passenger.contactId.toString())
            }
            // Address entries without a start or end address are skipped. The start and end
            // entries built from one address share the same passenger ID list.
            if (itemAddress.startAddressCost.address != null) {
                passengerAddress.add(
                    AddressOrderParams(
                        //地址类型
                        "start",
                        //省
                        itemAddress.startAddressCost.address!!.province,
                        //市
                        itemAddress.startAddressCost.address!!.city,
                        //区
                        itemAddress.startAddressCost.address!!.district,
                        //商圈ID
                        itemAddress.startAddressCost.address!!.business,
                        //电子围栏ID
                        itemAddress.startAddressCost.address!!.fenceId,
                        //位置
                        LocationParams(
                            PointXY(
                                itemAddress.startAddressCost.address!!.lat,
                                itemAddress.startAddressCost.address!!.lng
                            )
                        ),
                        //关联乘车人id
                        passengerIds = passengers,
                        //纬度
                        lat = itemAddress.startAddressCost.address!!.lat,
                        //经度
                        lng = itemAddress.startAddressCost.address!!.lng
                    )
                )
            }
            if (itemAddress.endAddressCost.address != null) {
                passengerAddress.add(
                    AddressOrderParams(
                        //地址类型
                        "end",
                        //省
                        itemAddress.endAddressCost.address!!.province,
                        //市
                        itemAddress.endAddressCost.address!!.city,
                        //区
                        itemAddress.endAddressCost.address!!.district,
                        //商圈ID
                        itemAddress.endAddressCost.address!!.business,
                        //电子围栏ID
                        itemAddress.endAddressCost.address!!.fenceId,
                        //位置
                        LocationParams(
                            PointXY(
                                itemAddress.endAddressCost.address!!.lat,
                                itemAddress.endAddressCost.address!!.lng
                            )
                        ),
                        //关联乘车人id
                        passengerIds = passengers,
                        //纬度
                        lat = itemAddress.endAddressCost.address!!.lat,
                        //经度
                        lng = itemAddress.endAddressCost.address!!.lng
                    )
                )
            }
        }
        //座位保险座位ID集合

        val passengerIds: MutableList<String> = mutableListOf()
        // An initialised changeTicket marks a rebooking. Only passengers whose cover is still
        // effective and whose userType is 1 get their seatId insured. A new order insures every
        // selected passenger.
        if (::changeTicket.isInitialized) {
            selectedPassengerList.forEach { item ->
                if (item.riskIsEffective && item.userType == 1) {
                    passengerIds.add(item.seatId)
                }
            }
        } else {
            selectedPassengerList.forEach { item ->
                passengerIds.add(item.seatId)
            }
        }
        val params: SimplePrepayParams
        if (::changeTicket.isInitialized) {
            val changeTicketOrderItemNoList: MutableList<String> = mutableListOf()
            changeTicket.passengerList.forEach { item ->
                changeTicketOrderItemNoList.add(item.orderItemNo)
            }
            var updatePriceState = 0 //差价状态
            var differenceAmount = 0//差价
            if (changeSeatCost != null) {
                // The server gets the difference as an unsigned amount plus a state. For example,
                // -1500 gives state 2 and amount 1500, while 0 or 1500 give state 1. With no
                // changeSeatCost, both stay 0.
                updatePriceState = if (changeSeatCost!!.differenceFee < 0) 2 else 1
                differenceAmount = abs(changeSeatCost!!.differenceFee)
            }
            params = SimplePrepayParams(
                //原订单号
                changeTicketOrder = changeTicket.orderNo,
                //差价金额
                differenceFee = differenceAmount,
                //差价状态
                updatePriceState = updatePriceState,
                //总价
                totalFee = totalPrice,
                //活动类型
                activityType = if (isPlatformDiscountSelected) seatActivity?.activityTypeCode else null,
                //班次段号集合
                arrangeSectionNo = arrangeSectionNo,
                //排版id
                arrangeNo = scheduleDetail.arrangeNo,
                //活动积分
                integral = if (isPlatformDiscountSelected) seatActivity?.integral else null,
                //备注
                remark = remark,
                //原订单子项编号
                changeTicketOrderItemNos = changeTicketOrderItemNoList,
                //订单乘客信息
                orderItemList = orderItemList,
                passengerAddress = passengerAddress,//乘车人地址
                //联系人
                contact = arrayListOf(ContactInfo(name = contact!!.userName, phone = contact!!.mobile)),
                seatGuardIds = if (isInsuranceSelected) passengerIds else mutableListOf(),
                //企业折扣
                companyDiscountInfo =
                if (changeTicket.payType == 6) {
                    CompanyDiscountInfo(
                        passWord = if (differenceFee > 0) {
                            ArouterNavigator.encryptPassword(payPwd)!!.uppercase()
                        } else {
                            ""
                        },
                        companyId = companyVo!!.id,
                        isUse = 24,
                        discount = if (isCompanyDiscountSelected) {
                            companyVo!!.discount1
                        } else {
                            1.0
                        }
                    )
                } else {
                    // For other payment types, company discount info is sent only when the
                    // discount is selected, and it carries no password.
                    if (!isCompanyDiscountSelected) {
                        null
                    } else {
                        CompanyDiscountInfo(
                            passWord = null,
                            companyId = companyVo!!.id,
                            isUse = 24,
                            discount = companyVo!!.discount1

                        )
                    }
                },
                useCompanyBenefit = if (isCompanyBenefitsSelected) 1 else 0,
                couponId = if (isCouponDiscountSelected) selectedCoupon?.couponId else null,
                paymentType = changeTicket.payType,
                vipSign = if (changeTicket.payType == 8) walletSign else null,
            )
        } else {
            // A new order has no original order items, so this list stays empty.
            val changeTicketOrderItemNoList: MutableList<String> = mutableListOf()
            params = SimplePrepayParams(
                //原订单号
                changeTicketOrder = "",
                //差价状态
                updatePriceState = null,
                //差价金额
                differenceFee = null,
                //总价
                totalFee = totalPrice,
                //活动类型
                activityType = if (isPlatformDiscountSelected) seatActivity?.activityTypeCode else null,
                //班次段号集合
                arrangeSectionNo = arrangeSectionNo,
                //排版id
                arrangeNo = scheduleDetail.arrangeNo,
                //活动积分
                integral = if (isPlatformDiscountSelected) seatActivity?.integral else null,
                //备注
                remark = remark,
                //原订单子项编号
                changeTicketOrderItemNos = changeTicketOrderItemNoList,
                //订单乘客信息
                orderItemList = orderItemList,
                passengerAddress = passengerAddress,//乘车人地址
                //联系人
                contact = arrayListOf(ContactInfo(name = contact!!.userName, phone = contact!!.mobile)),
                seatGuardIds = if (isInsuranceSelected) passengerIds else mutableListOf(),
                //企业折扣
                companyDiscountInfo = if (prepaymentTypeId == 6) {
                    // A new order paid with type 6 always sends the encrypted password.
                    // encryptPassword must not return null here, and companyVo must be set.
                    CompanyDiscountInfo(
                        passWord = ArouterNavigator.encryptPassword(payPwd)!!.uppercase(),
                        companyId = companyVo!!.id,
                        isUse = 24,
                        discount = if (isCompanyDiscountSelected) {
                            companyVo!!.discount1
                        } else {
                            1.0
                        }
                    )
                } else {
                    if (!isCompanyDiscountSelected) {
                        null
                    } else {
                        CompanyDiscountInfo(
                            passWord = null,
                            companyId = companyVo!!.id,
                            isUse = 24,
                            discount = companyVo!!.discount1
                        )
                    }
                },
                couponId = if (isCouponDiscountSelected) selectedCoupon?.couponId else null,
                paymentType = prepaymentTypeId,
                vipSign = if (prepaymentTypeId == 8) walletSign else null,
            )
        }
        return params
    }


    /**
     * 计算班次费用详情
     */
    private fun simpleSeatCostDetail() {
        // With no seats selected, no request is made. The cost list is emptied and the pay price
        // is recalculated locally.
        if (selectedSeatList.isEmpty()) {
            seatCostList.clear()
            calculatePayPrice()
            return
        }
        //选中的班次段的排班座位ID
        val arrangeSeatIdList: MutableList<SeatCostItem> = mutableListOf()
        selectedSeatList.forEach { item ->
            //乘车人类型，儿童座位为2
            val userType = if (item.isChildSeat) 2 else 1
            val arrangeSeatId = item.arrangeSeatId
            arrangeSeatIdList.add(
                SeatCostItem(
                    arrangeSeatId, userType
                )
            )
        }
        //改签投保单独处理
        val seatCost2: MutableList<SeatCostItem> = mutableListOf()
        // In rebooking, insurance cost covers only passengers with effective cover and userType 1.
        // Their seatId is used and the user type is fixed at 1. Otherwise every selected seat,
        // child seats included, is priced for insurance.
        if (::changeTicket.isInitialized) {
            selectedPassengerList.forEach { item ->
                if (item.riskIsEffective && item.userType == 1) {
                    val arrangeSeatId = item.seatId
                    //乘车人类型
                    val userType = 1
                    seatCost2.add(SeatCostItem(arrangeSeatId, userType))
                }

            }
        } else {
            seatCost2.addAll(arrangeSeatIdList)
        }
        val seatCostDetailParams =
            SeatCostDetailParams(
                arrangeSectionNo,//班次段号集合
                if (isPlatformDiscountSelected) seatActivity?.activityTypeCode else null,//活动类型
                if (isPlatformDiscountSelected) seatActivity?.integral else null,//活动积分
                arrangeSeatIdList,//乘车人类型
                if (isInsuranceSelected) seatCost2 else mutableListOf(),//座位保险ID集合
                if (isCompanyDiscountSelected) companyVo!!.discount1 else null,//企业折扣率
                if (isCouponDiscountSelected) selectedCoupon?.couponId else null//平台优惠券
            )
        val json = Gson().toJson(seatCostDetailParams)
        travelViewModel.simpleSeatCostDetail(RequestEncoder.encode(json))
    }


}

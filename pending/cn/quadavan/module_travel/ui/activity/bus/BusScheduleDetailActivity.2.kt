package cn.quadavan.module_travel.ui.activity.bus

import request.ChangeAgreementRequest
import request.CompanyPaymentCheckRequest
import request.ReminderQueryRequest
import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.ext.showConfirmDialog
import cn.quadavan.library_common.ext.showToast
import android.view.View
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.CompanyVo
import cn.quadavan.library_common.utils.addPrices
import cn.quadavan.library_common.utils.formatFee
import cn.quadavan.library_res.bean.AgreementSignInfo
import cn.quadavan.library_res.bean.ChangeTicket
import cn.quadavan.library_res.bean.OrderPaymentType
import cn.quadavan.module_api.bean.PointXY
import cn.quadavan.module_api.bean.coupon.TravelCoupon
import cn.quadavan.module_api.bean.coupon.TravelCouponBean
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.order.ChangeSeatCostBean
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import cn.quadavan.module_api.bean.travel.ScheduleDetailBean
import cn.quadavan.module_api.bean.travel.SectionFenceBean
import cn.quadavan.module_api.mvvm.bus.BusViewModel
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.bean.MultiplePassengerAddress
import cn.quadavan.module_travel.databinding.TravelBusActivityScheduleDetailBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.mapapi.model.LatLng
import com.google.gson.Gson
import kotlin.jvm.JvmField
import fence.FenceUtils
import router.navigationByARouter
import location.CoordinateConverter

@Route(path = "/module_travel/bus_schedule_detail")
class BusScheduleDetailActivity :
        BaseVMActivity<TravelBusActivityScheduleDetailBinding>(), View.OnClickListener {

    /**巴士类型*/
    @JvmField @Autowired var busType = 0

    private lateinit var busViewModel: BusViewModel

    private var changeSeatCost: ChangeSeatCostBean? = null

    /**是否已校验改签协议*/
    var isCheckChangeAgreement = false
    var isMultipleAddress = false
    /**改签的车票*/
    @Autowired lateinit var changeTicket: ChangeTicket
    //原签署协议
    var originalAgreement: AgreementSignInfo? = null

    lateinit var mineViewModel: MineViewModel

    private lateinit var scheduleDetail: ScheduleDetailBean

    private lateinit var travelViewModel: TravelViewModel

    private var couponData: TravelCouponBean? = null

    /**企业支付是否可用*/
    private var isCompanyPaymentUsed = false

    /**用户选择的企业信息*/
    var companyVo: CompanyVo? = null

    /**记录用户选择联系人*/
    var contact: PassengerBean? = null

    private var selectedSeatList: List<ArrangeSectionSeat> = ArrayList()

    /**记录用户选中的乘车人列表*/
    var selectedPassengerList: MutableList<PassengerBean> = ArrayList()

    /**乘车人列表及上下车地址列表*/
    var passengerAddressList: MutableList<MultiplePassengerAddress> = ArrayList()

    /**出发围栏数据*/
    private val startFenceList = ArrayList<SectionFenceBean>()

    /**终点围栏数据*/
    private val endFenceList = ArrayList<SectionFenceBean>()

    /**
     * Discounts are kept as strings and summed with addPrices before being compared with coupon
     * amounts.
     */
    private var platformDiscountPrice = "0"
    private var companyDiscountPrice = "0"
    private var selectedCouponId = ""
    private var originalCouponId = ""
    /**
     * prepaymentTypeId and walletSign are overwritten from the chosen payment type each time
     * executeOrderPay runs.
     */
    private var prepaymentTypeId = 1
    private var walletSign = ""

    private fun checkChangeAgreement() {
        // The agreement is checked at most once. After isCheckChangeAgreement is set, the call
        // goes straight to changeTicketPrepay.
        if (this::changeTicket.isInitialized && !isCheckChangeAgreement) {
            //有车票校验 获取车票编号
            val orderItemNos = ArrayList<String>()
            changeTicket.passengerList.forEach { passenger ->
                orderItemNos.add(passenger.orderItemNo)
            }
            val checkChangeAgreementRequest =
                ChangeAgreementRequest(changeTicket.orderNo, scheduleDetail.arrangeNo, orderItemNos)
            // The loading indicator shown here stays up until the agreement check result arrives.
            showLoading()
            busViewModel.checkChangeAgreement(
                    RequestEncoder.encode(Gson().toJson(checkChangeAgreementRequest))
            )
        } else {
            changeTicketPrepay()
        }
    }

    private fun checkCompanyUsePayment() {
        companyVo?.let {
            // The request uses scene 5 for bus type 1 and 4 otherwise. Nothing is sent when no
            // company is selected.
            val request =
                CompanyPaymentCheckRequest(
                        if (busType == 1) 5
                        else 4,
                        it.id
                )
            mineViewModel.checkCompanyUsePayment(
                    RequestEncoder.encode(Gson().toJson(request))
            )
        }
    }

    /**
     * 优惠券是否全部激活
     *
     * @return Boolean
     */
    private fun couponIsAllActive(): Boolean {
        // Null couponData or an empty list returns true. The same holds for couponIsAllNotActive,
        // so both can be true at once.
        couponData?.usableCoupons?.forEach { coupon ->
            if (!coupon.isActive) return false
        }
        return true
    }

    /**
     * 优惠券是否全部未激活
     *
     * @return Boolean
     */
    private fun couponIsAllNotActive(): Boolean {
        couponData?.usableCoupons?.forEach { coupon ->
            if (coupon.isActive) return false
        }
        return true
    }

    /**
     * 校验下单信息并提交订单
     */
    private fun createBusOrder() {
        // Checks run in this order, and each stops at the first failure, so the user sees only one
        // message at a time.
        if (selectedSeatList.size <= 0) {
            showToast("请选择座位")
            return
        } else if (selectedPassengerList.size <= 0) {
            showToast("请选择乘车人")
            return
        } else if (selectedSeatList.size != selectedPassengerList.size) {
            showToast("乘车人数与座位数不符，请重新选择")
            return
        } else if (scheduleDetail.arrangeType == 20 && isAllChildren()) {
            showToast("已选乘车人需有一位成人，请重新选择")
            return
        } else if (contact == null) {
            showToast("请选择联系人")
            return
        } else if (contact?.userName.toString().isEmpty()) {
            showToast("联系人名字不能为空！")
            return
        }else if (contact?.mobile.toString().isEmpty()) {
            showToast("联系人手机号不能为空！")
            return
        } else if (!isMultipleAddress &&
                passengerAddressList[0].startAddressCost.address == null
        ) {
            showToast("请输入您的上车地址")
            return
        } else if (!isMultipleAddress &&
                passengerAddressList[0].endAddressCost.address == null
        ) {
            showToast("请输入您的下车地址")
            return
        } else if (isMultipleAddress && selectedPassengerList.size != initAddressPassengerNum()) {
            showToast("已选地址与乘车人信息不符，请完善设置")
            return
        } else if (isMultipleAddress && !isHasNotAddress()) {
            showToast("请完善乘车人地址信息")
            return
        }

        //验证乘车人的上下车地址
        passengerAddressList.forEach { multipleAddress ->
            if (multipleAddress.startAddressCost.address != null &&
                    !FenceUtils.isInside(
                            startFenceList, 
                            LatLng(multipleAddress.startAddressCost.address!!.lat, multipleAddress.startAddressCost.address!!.lng)
                    )
            ) {
                // An entry with no start or end address skips that fence check. The first address
                // outside its fence ends validation.
                showToast("你选择的乘车人${initPassengerName(multipleAddress.passengerList)}的上车地址不在接送范围内")
                return
            }

            if (multipleAddress.endAddressCost.address != null &&
                    !FenceUtils.isInside(
                            endFenceList, 
                            LatLng(multipleAddress.endAddressCost.address!!.lat, multipleAddress.endAddressCost.address!!.lng)
                    )
            ) {
                showToast("你选择的乘车人${initPassengerName(multipleAddress.passengerList)}的下车地址不在接送范围内")
                return
            }
        }

        // The agreement checkbox is checked only after seat, passenger, contact and address checks
        // have all passed.
        if (!mVB.checkBox.isChecked) {
            if (busType == 1) {
                showToast("请先阅读并同意《委托拼座包车服务协议》《乘车服务协议》")
            } else {
                showToast("请先阅读并同意《乘车服务协议》")
            }
            return
        }
        /** 支付校验 */
        if (this::changeTicket.isInitialized) {
            /**是否选择了企业支付*/
            if (changeTicket.payType == 6) {
                /**如果是使用企业支付，并且企业支付不可用 提醒*/
                if (!isCompanyPaymentUsed) {
                    showToast("企业支付不可用")
                    return
                }
            }
            /**是否产生服务费*/
            if ((changeSeatCost?.changeServiceFee ?: 0) != 0) {
                //产生服务费
                 val changeFeeDetail =
                 "<p>乘客您好，本次改签为额外有偿改签，将按优惠后总座位费的${changeSeatCost!!.changeServiceCalRate}%收取<font color= \"#FF7307\">${formatFee( changeSeatCost!!.changeServiceFee)}</font>元的服务费，请确定是否改签？</p>"
                showConfirmDialog(
                        mContext,
                        message = changeFeeDetail,
                        type = 1
                ) { wayPosition ->
                    if (wayPosition == 1) {
                        checkChangeAgreement()
                    }
                }
            } else {
                /**
                 * 校验改签协议，已校验过则直接改签预支付
                 */
                checkChangeAgreement()
            }
        } else {
            // Bus type 1 without a signed agreement goes to the contract signing page, and no
            // prepayment starts here.
            if (busType == 1 && originalAgreement == null) {
                navigationByARouter(
                        target = "/module_travel/bus_contract_sign",
                        params =
                                mapOf(
                                        "formType" to 1,
                                        "travelOrderType" to 0,
                                        "arrangeNo" to scheduleDetail.arrangeNo,
                                        "originalPassengerList" to selectedPassengerList,
                                        "changePassengerList" to ArrayList<PassengerBean>(),
                                        "isChange" to false
                                )
                )
                return
            }
            intentPrepaymentDialog()
        }
    }

    private fun executeOrderPay(orderPaymentType: OrderPaymentType) {
        prepaymentTypeId = orderPaymentType.paymentTypeId
        walletSign = orderPaymentType.walletSign
        // Payment type 6 needs companyVo to be set. isReset() == 0 leads to the no-password
        // dialog, not the password input.
        if (prepaymentTypeId == 6) {
            if (companyVo!!.isReset() == 0) {
                showPaymentNotPwdDialog()
                return
            } else {
                this.showPwdInputDialog()
            }
        } else {
            // Prepayment follows the change-ticket path or the new-order path, depending on
            // whether changeTicket is set.
            if (this::changeTicket.isInitialized) {
                simpleChangeTicketPrepay()
            } else {
                simpleOrderPrepay()
            }
        }
    }

    /**
     * 获取改签车票的保险状态
     * @return Boolean
     */
    private fun getChangeTicketInsuranceStatus(): Boolean {
        // Returns true as soon as any adult passenger has riskIsEffective. Children are ignored.
        for (item in selectedPassengerList) {
            if (item.riskIsEffective) {
                if (item.userType == 1) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 根据原优惠券id找优惠券
     *
     * @return TravelCoupon?
     */
    private fun getChangeTicketSelectedCoupon(): TravelCoupon? {
        // Returns the first usable coupon whose id matches originalCouponId. Returns null if none
        // matches or there is no coupon data.
        couponData?.usableCoupons?.forEach { coupon ->
            if (coupon.couponId == originalCouponId) {
                return coupon
            }
        }
        return null
    }

    /**
     * 获取联系人：有成人时取第一位成人，否则取第一位乘车人
     *
     * @return PassengerBean?
     */
    fun getContacts(): PassengerBean? {
        // Picks the first adult in list order. With no adult, the first passenger is used, so the
        // list must not be empty.
        var isHasAdult = false
        selectedPassengerList.forEach { item ->
            if (item.userType == 1) {
                isHasAdult = true
            }
        }
        return if (isHasAdult) {
            var contacts: PassengerBean? = null
            selectedPassengerList.forEach { item ->
                if (contacts == null && item.userType == 1) {
                    contacts = item
                }
            }
            contacts
        } else selectedPassengerList[0]
    }

    /**
     * 寻找可选的优惠券中优惠金额最大的一张
     */
    private fun getMaxDiscountCoupon(): TravelCoupon? {
        // Rules: with one usable coupon it is returned as is. When all coupons are active or all
        // inactive, the largest deductionPrice wins, and on a tie the earlier coupon stays because
        // the compare is strict. Null couponData or an empty list gives null.
        return couponData?.run {
            if (usableCoupons.isNotEmpty()) {
                if (usableCoupons.size == 1) {
                    usableCoupons[0]
                } else if (usableCoupons.size > 1) {
                    if (couponIsAllActive() || couponIsAllNotActive()) {
                        //全部激活或全部未激活
                        var maxActive: TravelCoupon? = null
                        couponData?.usableCoupons?.forEach { coupon ->
                            if (maxActive == null) maxActive = coupon
                            maxActive!!.run {
                                if (deductionPrice < coupon.deductionPrice) {
                                    maxActive = coupon
                                }
                            }
                        }
                        maxActive
                    } else {
                        //激活券中最大的一张加平台及企业优惠，与全部优惠券中最大的一张比较
                        var maxActive: TravelCoupon? = null
                        var maxNotActive: TravelCoupon? = null
                        usableCoupons.forEach { coupon ->
                            if (coupon.isActive) {
                                if (maxActive == null) {
                                    maxActive = coupon
                                }
                                if (maxActive!!.deductionPrice < coupon.deductionPrice) {
                                    maxActive = coupon
                                }
                            }
                            // maxNotActive is updated for every coupon, active or not, so it holds
                            // the largest deductionPrice of the whole list.
                            if (maxNotActive == null) {
                                maxNotActive = coupon
                            }
                            if (maxNotActive!!.deductionPrice < coupon.deductionPrice) {
                                maxNotActive = coupon
                            }
                        }
                        // maxActive cannot be null here: this branch runs only when the coupons
                        // are neither all active nor all inactive, so at least one is active.
                        // Example: best active coupon 10 plus platform "3" and company "2" gives
                        // 15. Against a best overall coupon of 12, the active one wins.
                        val maxTotal = maxActive!!.deductionPrice + addPrices(
                                platformDiscountPrice,
                                companyDiscountPrice
                        ).toDouble()
                        // On a tie the active coupon is kept.
                        if (maxTotal >= maxNotActive!!.deductionPrice) {
                            maxActive
                        } else {
                            maxNotActive
                        }
                    }
                } else {
                    null
                }
            } else {
                null
            }
        }
    }

    /**
     * 获取乘车提醒列表
     */
    private fun getRideReminderList(isStart: Boolean, address: AddressBean) {
        // The address coordinates are converted before the point is built, and PointXY takes
        // latitude first.
        val (bdLat, bdLng) =
                CoordinateConverter.convert(
                        address.lat,
                        address.lng
                )
        travelViewModel.getRideReminderList(
                RequestEncoder.encode(
                        Gson().toJson(
                                ReminderQueryRequest(
                                        if (isStart) scheduleDetail.startStationId
                                        else scheduleDetail.endStationId,
                                        scheduleDetail.lineId,
                                        PointXY(bdLat.toDouble(), bdLng.toDouble()),
                                        isStart
                                )
                        )
                )
        )
    }

    private fun getScheduleExplain() {
        // Bus type 0 requests explain type 4. Every other bus type requests 20.
        travelViewModel.getScheduleExplain(
                if (busType == 0)
                    4 else 20
        )
    }

    /**
     * 获取所选的优惠券
     *
     * @return TravelCoupon?
     */
    private fun getSelectedCoupon(): TravelCoupon? {
        // An empty selectedCouponId means no coupon is chosen, so the list is not searched.
        if (selectedCouponId.isNotEmpty()) {
            couponData?.usableCoupons?.forEach { coupon ->
                if (coupon.couponId == selectedCouponId) {
                    return coupon
                }
            }
        }
        return null
    }

}

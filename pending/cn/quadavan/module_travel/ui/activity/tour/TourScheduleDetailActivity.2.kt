package cn.quadavan.module_travel.ui.activity.tour

import cn.quadavan.library_common.codec.RequestEncoder
import params.ChangeAgreementRequest
import params.CompanyPaymentCheckRequest
import params.ReminderQueryRequest
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.CompanyVo
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_res.bean.AgreementSignInfo
import cn.quadavan.library_res.bean.ChangeTicket
import cn.quadavan.library_res.bean.OrderPaymentType
import cn.quadavan.module_api.bean.PointXY
import cn.quadavan.module_api.bean.coupon.TravelCoupon
import cn.quadavan.module_api.bean.coupon.TravelCouponBean
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.order.ChangeSeatCostBean
import cn.quadavan.module_api.bean.travel.ArrangeSectionActivity
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import cn.quadavan.module_api.bean.travel.ScheduleDetailBean
import cn.quadavan.module_api.mvvm.bus.BusViewModel
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.bean.MultiplePassengerAddress
import cn.quadavan.module_travel.databinding.TravelActivityTourScheduleDetailBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import cn.quadavan.library_common.cache.UserCache
import adapter.PassengerAdapter
import adapter.PassengerAddressAdapter2
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.library_common.router.ArouterNavigator
import location.CoordinateConverter

@Route(path = "/travel/tour_schedule_detail")
class TourScheduleDetailActivity : BaseVMActivity<TravelActivityTourScheduleDetailBinding>(), View.OnClickListener {

    private lateinit var scheduleDetail: ScheduleDetailBean
    
    // 出行合同签署信息
    @JvmField
    var originalAgreement: AgreementSignInfo? = null
    @JvmField
    var isCheckChangeAgreement = false

    // 企业支付是否可用
    private var isCompanyPaymentUsed = false

    // 优惠券信息
    private var couponData: TravelCouponBean? = null

    // 改签信息
    @JvmField
    @Autowired
    var changeTicket: ChangeTicket? = null
    private var changeSeatCost: ChangeSeatCostBean? = null
    /**
     * Price difference for a ticket change; only a positive value triggers a payment step.
     */
    private var differenceFee: Int = 0

    // 乘车联系人
    @JvmField
    var contact: PassengerBean? = null
    @JvmField
    var companyVo: CompanyVo? = null

    @JvmField
    var isMultipleAddress: Boolean = false
    
    // 平台优惠金额
    private var platformDiscountPrice: String = "0"

    // 企业优惠金额
    private var companyDiscountPrice: String = "0"
    
    // 选中的优惠券ID
    private var selectedCouponId: String = ""
    /**
     * Coupon ID carried over from the ticket being changed; empty when none.
     */
    private var originalCouponId: String = ""

    private lateinit var travelViewModel: TravelViewModel
    lateinit var mineViewModel: MineViewModel
    private lateinit var busViewModel: BusViewModel

    private lateinit var passengerAdapter: PassengerAdapter
    private var selectedPassengerList: MutableList<PassengerBean> = ArrayList()
    private var selectedSeatList: MutableList<ArrangeSectionSeat> = ArrayList()
    private var seatActivityList: MutableList<ArrangeSectionActivity> = ArrayList()

    lateinit var passengerAddressAdapter: PassengerAddressAdapter2
    @JvmField
    var passengerAddressList: MutableList<MultiplePassengerAddress> = ArrayList()
    @JvmField
    var passengerAddressTempList: MutableList<MultiplePassengerAddress> = ArrayList()

    /**
     * Last chosen payment type ID; 6 selects the company payment path.
     */
    private var prepaymentTypeId: Int = 1
    private var walletSign: String = ""

    private fun createBusOrder() {
        if (selectedPassengerList.isEmpty()) {
            UiUtils.showToast(this, "请选择游客")
            return
        }
        if (contact == null) {
            UiUtils.showToast(this, "请选择联系人")
            return
        }
        if (contact?.userName.toString().isEmpty()) {
            UiUtils.showToast(this, "联系人名字不能为空！")
            return
        }
        if (contact?.mobile.toString().isEmpty()) {
            UiUtils.showToast(this, "联系人手机号不能为空！")
            return
        }
        if (!isMultipleAddress && passengerAddressList[0].startAddressCost.address == null) {
            UiUtils.showToast(this, "请选择去哪里接您启程")
            return
        }
        if (!isMultipleAddress && passengerAddressList[0].endAddressCost.address == null) {
            UiUtils.showToast(this, "请选择到哪里下车开始游玩")
            return
        }

        // In multi-address mode, each selected visitor must be covered by the address entries.
        if (isMultipleAddress && selectedPassengerList.size != initAddressPassengerNum()) {
            UiUtils.showToast(this, "已选地址与游客信息不符，请完善设置")
            return
        }

        // Ordering continues only when isHasNotAddress() returns true.
        if (isMultipleAddress && !isHasNotAddress()) {
            UiUtils.showToast(this, "请完善游客增值接送服务地址信息")
            return
        }

        // The agreement checkbox gates both the change flow and the new-order flow.
        if (!mVB.checkBox.isChecked) {
            showTravelProtocolTipsDialog()
            return
        }

        if (changeTicket != null) {
            if (getChangeTicket().payType==6 && !isCompanyPaymentUsed) {
                UiUtils.showToast(this, "企业支付不可用")
                return
            }
            // A non-zero change service fee needs explicit confirmation. Only dialog result 1
            // continues to the agreement check.
            if (changeSeatCost?.changeServiceFee != null && changeSeatCost!!.changeServiceFee != 0) {
                val message =
                    "<p>游客您好，本次改签为额外有偿改签，将按优惠后总座位费的" + changeSeatCost!!.changeServiceCalRate + "%收取<font color= \"#FF7307\">" + CommonUtils.formatPrice(
                        changeSeatCost!!.changeServiceFee
                    ) + "</font>元的服务费，请确定是否改签？</p>"

                UiUtils.showDialog(
                    mContext, message = message, type = 1, positiveCallback = { result ->
                        if (result == 1) {
                            checkChangeAgreement()
                        }
                    }
                )
            } else {
                checkChangeAgreement()
            }
        } else {
            // A new order without a signed travel agreement goes to signing first. Prepayment is
            // reached only once originalAgreement is set.
            if (originalAgreement == null) {
                ArouterNavigator.navigate(
                    this,
                    "/module_travel/bus_contract_sign",
                    mapOf(
                        "formType" to 1,
                        "travelOrderType" to 1,
                        "arrangeNo" to scheduleDetail.arrangeNo,
                        "originalPassengerList" to selectedPassengerList,
                        "changePassengerList" to arrayListOf<PassengerBean>(),
                        "isChange" to false
                    ),
                    isFinish = false
                )
            } else {
                intentPrepaymentDialog()
            }
        }
    }

    private fun executeOrderPay(orderPaymentType: OrderPaymentType) {
        prepaymentTypeId = orderPaymentType.paymentTypeId
        walletSign = orderPaymentType.walletSign
        // Payment type 6 always asks for a password step, choosing the dialog by
        // companyVo.isReset. companyVo must be non-null here, or the !! throws.
        if (prepaymentTypeId == 6) {
            if (companyVo!!.isReset == 0) {
                showPaymentNotPwdDialog()
            } else {
                showPwdInputDialog()
            }
        } else if (changeTicket != null) {
            simpleChangeTicketPrepay()
        } else {
            simpleOrderPrepay()
        }
    }

    private fun checkChangeAgreement() {
        // The agreement query is skipped once isCheckChangeAgreement is true, so each change runs
        // it at most once.
        if (changeTicket == null || isCheckChangeAgreement) {
            changeTicketPrepay()
        } else {
            // 查询合同
            val orderItemNos = ArrayList<String>()
            for (passenger in getChangeTicket().passengerList) {
                orderItemNos.add(passenger.orderItemNo)
            }
            val orderNo = getChangeTicket().orderNo
            val requestMap = ChangeAgreementRequest(
                orderNo = orderNo,
                arrangeNo = scheduleDetail.arrangeNo,
                orderItemNoList = orderItemNos
            )
            // Loading stays visible until busViewModel reports the agreement result.
            showLoading()
            busViewModel.checkChangeAgreement(RequestEncoder.encode(Gson().toJson(requestMap)))
        }
    }

    fun changeTicketPrepay() {
        // Only a positive fare difference needs payment. Zero or negative goes straight to the
        // change prepay request.
        if (differenceFee > 0) {
            if (getChangeTicket().payType==6) {
                showPwdInputDialog()
            } else {
                // isCompanyPaymentUsed is reset before the prepayment dialog is shown.
                isCompanyPaymentUsed = false
                intentPrepaymentDialog()
            }
        } else {
            simpleChangeTicketPrepay()
        }
    }

    private fun checkCompanyUsePayment() {
        // Nothing is sent when no company is set.
        companyVo?.let { comanyVo ->
            val paymentType = 5
            val request = CompanyPaymentCheckRequest(paymentType = paymentType, companyId = comanyVo.id)

            val requestAdapter = Gson()
            val jsonData = requestAdapter.toJson(request)
            val encodedRequest = RequestEncoder.encode(jsonData)
            mineViewModel.checkCompanyUsePayment(encodedRequest)
        }
    }

    private fun couponIsAllActive(): Boolean {
        // An absent or empty coupon list counts as all active.
        couponData?.usableCoupons?.forEach { sg8Coupon ->
            if (!sg8Coupon.isActive) {
                return false
            }
        }
        return true
    }

    private fun couponIsAllNotActive(): Boolean {
        // An absent or empty coupon list also counts as all inactive, so both checks can be true
        // at once.
        couponData?.usableCoupons?.forEach { sg8Coupon ->
            if (sg8Coupon.isActive) {
                return false
            }
        }
        return true
    }

    fun goToOrderPager() {
        if (changeTicket != null) {
            showLoading()
            // For a change, the order page opens after a one-second delay with loading shown.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    hideLoading()
                    intentOrderPager()
                }, 1000L
            )
        } else {
            intentOrderPager()
        }
    }

    private fun getChangeTicketSelectedCoupon(): TravelCoupon? {
        couponData?.usableCoupons?.forEach { sg8Coupon ->
            if (sg8Coupon.couponId == originalCouponId) {
                return sg8Coupon
            }
        }
        return null
    }

    private fun getContacts(): PassengerBean? {
        var result: PassengerBean? = null
        var hasContact = false
        // The first passenger with userType 1 is the contact; otherwise the first passenger is
        // used. An empty list throws IndexOutOfBoundsException.
        for (item in selectedPassengerList) {
            if (item.userType == 1) {
                hasContact = true
            }
        }
        if (hasContact) {
            for (item in selectedPassengerList) {
                if (item.userType == 1) {
                    result = item
                    break
                }
            }
        } else {
            result = selectedPassengerList[0]
        }
        return result
    }

    /**
     * 获取最大金额的优惠券
     */
    private fun getMaxDiscountCoupon(): TravelCoupon? {
        // A single usable coupon is returned whether it is active or not. A null or empty coupon
        // list gives null.
        return if (couponData != null && couponData!!.usableCoupons.isNotEmpty() && couponData!!.usableCoupons.size == 1) {
            couponData!!.usableCoupons[0]
        } else if (couponData != null && couponData!!.usableCoupons.size > 1) {
            // When every coupon is active, or none is, the largest deductionPrice wins outright.
            // The strict comparison keeps the earlier coupon on a tie.
            if (couponIsAllActive() || couponIsAllNotActive()) {
                var activeMaxCoupon: TravelCoupon? = null
                couponData?.usableCoupons?.forEach { sg8Coupon ->
                    if (activeMaxCoupon == null) {
                        activeMaxCoupon = sg8Coupon
                    }
                    if (activeMaxCoupon!!.deductionPrice < sg8Coupon.deductionPrice) {
                        activeMaxCoupon = sg8Coupon
                    }
                }
                activeMaxCoupon
            } else {
                var activeMaxCoupon: TravelCoupon? = null
                var cashAndActiveMaxCoupon: TravelCoupon? = null
                val companyPrice =
                    CommonUtils.calculatePrice(platformDiscountPrice, companyDiscountPrice)
                        .toDouble()
                couponData?.usableCoupons?.forEach { sg8Coupon ->
                    if (sg8Coupon.isActive) {
                        if (activeMaxCoupon == null) {
                            activeMaxCoupon = sg8Coupon
                        }
                        if (activeMaxCoupon!!.deductionPrice < sg8Coupon.deductionPrice) {
                            activeMaxCoupon = sg8Coupon
                        }
                    }
                    if (cashAndActiveMaxCoupon == null) {
                        cashAndActiveMaxCoupon = sg8Coupon
                    }
                    if (cashAndActiveMaxCoupon!!.deductionPrice < sg8Coupon.deductionPrice) {
                        cashAndActiveMaxCoupon = sg8Coupon
                    }

                }
                // With a mix of active and inactive coupons, the best active coupon plus the
                // company discount is compared with the best coupon overall. For example, active
                // best 10 plus company 5 is 15, which is below an overall best of 20, so the 20
                // coupon wins. At least one coupon is active in this branch, so activeMaxCoupon is
                // set before this line.
                if ((activeMaxCoupon!!.deductionPrice + companyPrice) < cashAndActiveMaxCoupon!!.deductionPrice) {
                    activeMaxCoupon = cashAndActiveMaxCoupon
                }

                activeMaxCoupon
            }
        } else {
            null
        }
    }

    private fun getRideReminderList(isStart: Boolean, addressBean: AddressBean) {
        var lat = addressBean.lat
        var lng = addressBean.lng
        // Coordinates are converted before the request. The station sent depends on isStart.
        val newData = CoordinateConverter.convert(lat, lng)
        lat = newData.first.toDouble()
        lng = newData.second.toDouble()
        val request = ReminderQueryRequest(
            stationId = if (isStart) scheduleDetail.startStationId else scheduleDetail.endStationId,
            lineId = scheduleDetail.lineId,
            currentPosition = PointXY(lat, lng),
            isStartStation = isStart
        )

        val requestAdapter = Gson()
        val jsonData = requestAdapter.toJson(request)
        val encodedRequest = RequestEncoder.encode(jsonData)
        travelViewModel.getRideReminderList(encodedRequest)
    }

    /**
     * 获取选择的优惠券
     */
    private fun getSelectedCoupon(): TravelCoupon? {
        // An empty selectedCouponId means no coupon is chosen and always yields null.
        if (selectedCouponId.isNotEmpty()) {
            couponData?.usableCoupons?.forEach { sg8Coupon ->
                if (sg8Coupon.couponId == selectedCouponId) {
                    return sg8Coupon
                }
            }
        }
        return null
    }



    private fun initActivityData() {
        var adultSeatNum = 0
        // Only non-child seats count toward per-seat activity amounts.
        selectedSeatList.forEach { priceSeatBean ->
            if (!priceSeatBean.isChildSeat) {
                adultSeatNum++
            }
        }
        seatActivityList.forEach { priceSeatActivityBean ->
            if (priceSeatActivityBean.activityTypeCode == "11") {
                // Points are capped at the smaller of the user's balance and activityItemValue
                // times the adult seat count. For example, value 10 with 3 adult seats gives 30; a
                // balance of 50 yields 30, and a balance of 20 yields 20.
                if (UserCache.getIntegral() > (priceSeatActivityBean.activityItemValue.toInt() * adultSeatNum)) {
                    priceSeatActivityBean.integral = priceSeatActivityBean.activityItemValue.toInt() * adultSeatNum
                } else {
                    priceSeatActivityBean.integral = UserCache.getIntegral()
                }
            } else {
                // Other activity types use cash instead of points. cashPrice scales with adult
                // seats the same way, and points are cleared.
                priceSeatActivityBean.integral = 0
                priceSeatActivityBean.cashPrice = priceSeatActivityBean.activityItemValue.toDouble() * adultSeatNum
            }
        }
        // Recompute the best activity only after every activity's points and cash have been
        // refreshed.
        setBestActivityData()
    }

    private fun initAdapter() {
        passengerAdapter = PassengerAdapter().apply {
            addChildClickViewIds(R.id.ivDelete)
            setOnItemChildClickListener { adapter, _, position ->
                // 改签时不允许删除游客
                if (changeTicket != null) {
                    return@setOnItemChildClickListener
                }
                // Read the passenger before removal so its address data can be cleared afterwards.
                val passenger = adapter.getItem(position) as PassengerBean
                // Remove from the list and the adapter at the same position to keep them aligned.
                selectedPassengerList.removeAt(position)
                adapter.removeAt(position)
                initPassengerAddressData(passenger)
                setDeletePassengerNextData()
                resetOtherServiceInfo()
            }
        }
        mVB.passengerList.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = passengerAdapter
        }
        passengerAddressAdapter = PassengerAddressAdapter2(1, passengerAddressTempList).apply {
            addChildClickViewIds(
                R.id.llStartAddress, R.id.llEndAddress, R.id.ivAddressTips)
            setOnItemChildClickListener { adapter, view, position ->
                onPassengerAddressItemChildClick(adapter, view, position)
            }
        }
        mVB.passengerAddressList.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = passengerAddressAdapter
        }
    }
}

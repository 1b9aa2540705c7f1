package cn.quadavan.module_travel.ui.activity.travel

import android.view.View
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.CompanyVo
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_res.bean.ChangeTicket
import cn.quadavan.library_res.bean.OrderPaymentType
import cn.quadavan.module_api.bean.coupon.TravelCoupon
import cn.quadavan.module_api.bean.coupon.TravelCouponBean
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.order.ChangeSeatCostBean
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import cn.quadavan.module_api.bean.travel.ScheduleDetailBean
import cn.quadavan.module_api.bean.travel.SectionFenceBean
import cn.quadavan.module_api.mvvm.coupon.CouponViewModel
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.bean.MultiplePassengerAddress
import cn.quadavan.module_travel.databinding.TravelActivitySingleScheduleDetailBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.mapapi.model.LatLng
import com.google.gson.Gson
import adapter.PassengerAddressAdapter
import fence.FenceUtils
import cn.quadavan.library_common.codec.RequestEncoder
import params.CompanyPaymentCheckRequest
import params.TravelCouponRequest
import cn.quadavan.library_common.utils.UiUtils

@Route(path = "/module_travel/single_schedule_detail")
class TravelScheduleDetailActivity :
    BaseVMActivity<TravelActivitySingleScheduleDetailBinding>(), View.OnClickListener {

    //改签信息
    @JvmField
    @Autowired
    var changeTicket: ChangeTicket? = null

    private var changeSeatCost: ChangeSeatCostBean? = null

    private lateinit var scheduleDetail: ScheduleDetailBean

    private lateinit var couponViewModel: CouponViewModel
    private lateinit var travelViewModel: TravelViewModel
    lateinit var mineViewModel: MineViewModel

    private var seatAmount = "0"

    private val startFenceList = arrayListOf<SectionFenceBean>()
    private val endFenceList = arrayListOf<SectionFenceBean>()

    var passengerAddressList = mutableListOf<MultiplePassengerAddress>()
    private var passengerAddressTempList = mutableListOf<MultiplePassengerAddress>()

    var selectedSeatList = mutableListOf<ArrangeSectionSeat>()
    var selectedPassengerList = mutableListOf<PassengerBean>()
    var childSeatIds = ""

    private lateinit var passengerAddressAdapter: PassengerAddressAdapter

    var isMultipleAddress = false
    private var couponData: TravelCouponBean? = null
    private var differenceFee = 0
    private var isCompanyPaymentUsed = false

    private var platformDiscountPrice = "0"
    private var companyDiscountPrice = "0"

    var contact: PassengerBean? = null
    var companyVo: CompanyVo? = null

    private var originalCouponId = ""
    var startDefaultAddress: AddressBean? = null

    private fun calculateTravelCoupon() {
        // The price is the seat amount string, and usedCouponId carries originalCouponId.
        val travelCouponRequest = TravelCouponRequest(
            scheduleId = scheduleDetail.arrangeSectionNo,
            price = seatAmount,
            usedCouponId = originalCouponId
        )
        couponViewModel.calculateTravelCoupon(
            RequestEncoder.encode(
                Gson().toJson(
                    travelCouponRequest
                )
            )
        )
    }

    private fun changeTicketCost() {
        travelViewModel.simpleChangeSeatCost(
            RequestEncoder.encode(
                Gson().toJson(
                    simpleOrderPrepayParams()
                )
            )
        )
    }

    private fun changeTicketPrepay() {
        // Only a positive differenceFee needs payment; zero or negative goes straight to the
        // order-change prepay.
        if (differenceFee > 0) {
            if (getChangeTicket().payType == 6) {
                showPwdInputDialog()
            } else {
                // The flag is cleared before the payment dialog is opened.
                isCompanyPaymentUsed = false
                intentPrepaymentDialog()
            }
        } else {
            simpleChangeTicketPrepay()
        }
    }

    private fun checkCompanyUsePayment() {
        // No request is sent without a company.
        if (companyVo != null) {
            val checkRequest = CompanyPaymentCheckRequest(1, companyVo!!.id)
            mineViewModel.checkCompanyUsePayment(
                RequestEncoder.encode(
                    Gson().toJson(
                        checkRequest
                    )
                )
            )
        }
    }

    /**
     * 检查终点是否在可选区间内
     */
    fun checkEndSectionSuit(address: AddressBean?) {
        address?.let {
            // Only start or end stations "7" and "22" trigger the section query; a null address is
            // ignored.
            if (scheduleDetail.endStationId == "7" || scheduleDetail.endStationId == "22") {
                querySectionSuit("end", address)
            }
        }
    }

    /**
     * 检查开始是否在可选区间内
     */
    fun checkStartSectionSuit(address: AddressBean?) {
        address?.let {
            if (scheduleDetail.startStationId == "7" || scheduleDetail.startStationId == "22") {
                querySectionSuit("start", address)
            }
        }
    }

    private fun couponIsAllActive(): Boolean {
        var isAllActive = true
        couponData?.let { bean ->
            bean.usableCoupons?.forEach {
                if (!it.isActive) {
                    isAllActive = false
                    // return@forEach only moves to the next coupon, so the loop still visits every
                    // element; the result is the same. A null couponData or coupon list counts as
                    // all active.
                    return@forEach
                }
            }
        }
        return isAllActive
    }

    private fun couponIsAllNotActive(): Boolean {
        var isAllNotActive = true
        couponData?.let { bean ->
            bean.usableCoupons?.forEach {
                if (it.isActive) {
                    isAllNotActive = false
                    // A null couponData or coupon list counts as all inactive, so on an empty list
                    // both checks return true.
                    return@forEach
                }
            }
        }
        return isAllNotActive
    }

    /**
     * 创建订单
     */
    private fun createTravelOrder() {
        if (selectedPassengerList.isEmpty()) {
            UiUtils.showToast(this, "请选择乘车人")
            return
        }
        if (selectedSeatList.isEmpty()) {
            UiUtils.showToast(this, "请选择座位")
            return
        }

        if (childSeatIds.isNotEmpty() && !isSelectPassengerHasChild()) {
            UiUtils.showToast(this, "已设置儿童座需选择儿童乘车")
            return
        }

        if (selectedSeatList.size != selectedPassengerList.size) {
            UiUtils.showToast(this, "乘车人数与座位数不符，请重新选择")
            return
        }
        if (contact == null) {
            UiUtils.showToast(this, "请选择联系人")
            return
        }
        if (contact!!.userName.toString().isEmpty()) {
            UiUtils.showToast(this, "联系人名字不能为空！")
            return
        }
        if (contact?.mobile.toString().isEmpty()) {
            UiUtils.showToast(this, "联系人手机号不能为空！")
            return
        }

        // Single-address mode reads only the first entry, so passengerAddressList must not be
        // empty here.
        if (!isMultipleAddress && passengerAddressList[0].startAddressCost.address == null) {
            UiUtils.showToast(this, "请输入您的上车地址")
            return
        }
        if (!isMultipleAddress && passengerAddressList[0].endAddressCost.address == null) {
            UiUtils.showToast(this, "请输入您的下车地址")
            return
        }
        if (isMultipleAddress && selectedPassengerList.size != initAddressPassengerNum()) {
            UiUtils.showToast(this, "已选地址与乘车人信息不符，请完善设置")
            return
        }
        if (isMultipleAddress && !isHasNotAddress()) {
            UiUtils.showToast(this, "请完善乘车人地址信息")
            return
        }

        //验证地址
        passengerAddressList.forEach {
            if (it.startAddressCost.address != null && !FenceUtils.isInFence(
                    startFenceList,
                    LatLng(it.startAddressCost.address!!.lat, it.startAddressCost.address!!.lng)
                )
            )
                // forEach is inline, so this return leaves createTravelOrder at the first
                // out-of-fence address. Entries with no address are skipped here.
                return UiUtils.showToast(
                    this,
                    "你选择的乘车人${initPassengerName(it.passengerList)}的上车地址不在接送范围内"
                )
            if (it.endAddressCost.address != null && !FenceUtils.isInFence(
                    endFenceList,
                    LatLng(it.endAddressCost.address!!.lat, it.endAddressCost.address!!.lng)
                )
            )
                return UiUtils.showToast(
                    this,
                    "你选择的乘车人${initPassengerName(it.passengerList)}的下车地址不在接送范围内"
                )
        }

        // The agreement check runs after all data checks, so its dialog appears only for an
        // otherwise valid order.
        if (!mVB.checkbox.isChecked) {
            showTravelProtocolTipsDialog()
            return
        }
        if (changeTicket != null) {
            // An order change paid with type 6 needs a company payment check that set
            // isCompanyPaymentUsed.
            if (getChangeTicket().payType == 6 && !isCompanyPaymentUsed) {
                UiUtils.showToast(this, "企业支付不可用")
                return
            }
            // A null cost or a zero service fee skips the confirmation; otherwise the user must
            // confirm with result 1 before prepay.
            if ((changeSeatCost?.changeServiceFee ?: 0) != 0) {
                val changeTips =
                    "<p>乘客您好，本次改签为额外有偿改签，将按优惠后总座位费的${changeSeatCost!!.changeServiceCalRate}%收取<font color= \"#FF7307\">" + CommonUtils.formatPrice(
                        changeSeatCost!!.changeServiceFee
                    ) + "</font>元的服务费，请确定是否改签？</p>"
                UiUtils.showTipsDialog(
                    mContext, content = changeTips, type = 1
                ) {
                    if (it == 1)
                        changeTicketPrepay()
                }
            } else {
                changeTicketPrepay()
            }
        } else {
            intentPrepaymentDialog()
        }
    }

    /**
     * 设置默认上车地址
     */
    fun defaultAddressInFence() {
        //起点可选区间为空，不查询默认地址
        if (startFenceList.isEmpty()) {
            return
        }

        //起点默认地址为空，不查询默认地址
        if (startDefaultAddress == null) {
            return
        }

        // A default address outside every start fence is dropped; one inside gets that fence's id.
        val fence = startDefaultAddress?.let { FenceUtils.findFence(startFenceList, it) }
        if (fence == null) {
            startDefaultAddress = null
        } else {
            startDefaultAddress!!.fenceId = fence.arrangeSectionFenceId
        }

        if (startDefaultAddress != null) {
            // The default always fills the first passenger entry, so the list must not be empty.
            passengerAddressList[0].startAddressCost.address = startDefaultAddress
            passengerAddressList[0].itemType = 0

            passengerAddressTempList.clear()
            // The adapter receives the rebuilt temp list, not passengerAddressList itself.
            passengerAddressTempList.addAll(passengerAddressList)
            passengerAddressAdapter.setList(passengerAddressTempList)

        }
    }

    private fun deletePassengerSeat(item: PassengerBean) {
        val seatPosition = getSelectedSeatPosition(item)
        // -1 means this passenger holds no seat, so the seat info is refreshed only after a
        // removal.
        if (seatPosition != -1) {
            selectedSeatList.removeAt(seatPosition)
            setSeatSelectedInfo()
        }
    }

    private var prepaymentTypeId: Int = 1
    private var walletSign: String = ""

    private fun executeOrderPay(orderPaymentType: OrderPaymentType) {
        // Both values are stored before branching.
        prepaymentTypeId = orderPaymentType.paymentTypeId
        walletSign = orderPaymentType.walletSign

        // Type 6 needs a non-null companyVo; isReset 0 shows the no-password dialog instead of
        // password entry.
        when (prepaymentTypeId) {
            6 -> {
                if (companyVo!!.isReset == 0) {
                    showPaymentNotPwdDialog()
                } else {
                    showPwdInputDialog()
                }
            }
            else -> {
                if (changeTicket != null) {
                    simpleChangeTicketPrepay()
                } else {
                    simpleOrderPrepay()
                }
            }
        }
    }

    private fun getChangeTicketInsuranceStatus(): Boolean {
        // True if any passenger with userType 1 has an effective risk.
        selectedPassengerList.forEach {
            if (it.riskIsEffective && it.userType == 1) {
                return true
            }
        }
        return false
    }

    private fun getChangeTicketSelectedCoupon(): TravelCoupon? {
        // Matches originalCouponId among usable coupons; null when there is no coupon data or no
        // match.
        couponData?.usableCoupons?.forEach {
            if (it.couponId == originalCouponId) {
                return it
            }
        }
        return null
    }

    fun getContacts(): PassengerBean? {
        var hasContacts = false
        // The first passenger with userType 1 is the contact; otherwise the first selected
        // passenger is used, so the list must not be empty.
        selectedPassengerList.forEach {
            if (it.userType == 1) {
                hasContacts = true
            }
        }
        if (hasContacts) {
            selectedPassengerList.forEach {
                if (it.userType == 1)
                    return it
            }
        } else {
            return selectedPassengerList[0]
        }
        return null
    }

    private fun getMaxDiscountCoupon(): TravelCoupon? {
        var maxDiscountPrice = 0.0
        var maxDiscountCoupon: TravelCoupon? = null
        if (couponData == null||couponData!!.usableCoupons.isEmpty()) {
            return null
        }
        // A single usable coupon is returned whatever its active state.
        if (couponData!!.usableCoupons.size == 1) {
            return couponData!!.usableCoupons[0]
        }
        if (couponData!!.usableCoupons.size > 1) {
            // When all coupons share one active state, the highest deductionPrice wins and the
            // first seen wins ties.
            if (couponIsAllActive() || couponIsAllNotActive()) {
                couponData?.usableCoupons?.forEach {
                    if (maxDiscountCoupon == null) {
                        maxDiscountCoupon = it
                    }
                    if (maxDiscountCoupon!!.deductionPrice < it.deductionPrice) {
                        maxDiscountCoupon = it
                    }
                }
            } else {
                // Mixed case: platform plus company discount is added to the best active coupon's
                // deduction before comparing. For example, an active coupon of 10 with discounts 3
                // and 2 gives 15; this beats an overall best of 12 but loses to 20.
                val companyDiscount = CommonUtils.addPrice(platformDiscountPrice, companyDiscountPrice).toDouble()
                var activeCoupon: TravelCoupon? = null
                var unActiveCoupon: TravelCoupon? = null
                couponData?.usableCoupons?.forEach {
                    if (it.isActive) {
                        if (activeCoupon == null) {
                            activeCoupon = it
                        }
                        if (activeCoupon!!.deductionPrice < it.deductionPrice) {
                            activeCoupon = it
                        }
                    }
                    // This tracks the highest deduction across every usable coupon, not only
                    // inactive ones.
                    if (unActiveCoupon == null) {
                        unActiveCoupon = it
                    }
                    if (unActiveCoupon!!.deductionPrice < it.deductionPrice) {
                        unActiveCoupon = it
                    }
                }
                maxDiscountPrice = activeCoupon!!.deductionPrice + companyDiscount
                // A tie keeps the active coupon.
                maxDiscountCoupon = if (maxDiscountPrice < unActiveCoupon!!.deductionPrice) {
                    unActiveCoupon
                } else
                    activeCoupon
            }
        }
        return maxDiscountCoupon
    }
}

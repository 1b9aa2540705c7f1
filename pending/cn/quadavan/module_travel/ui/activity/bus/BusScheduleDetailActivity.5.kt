package cn.quadavan.module_travel.ui.activity.bus

import android.view.View

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.TravelAddress
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_res.bean.AgreementSignInfo
import cn.quadavan.library_res.bean.ChangeTicket
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.map.AddressCost
import cn.quadavan.module_api.bean.travel.ArrangeSectionActivity
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import cn.quadavan.module_api.bean.travel.ScheduleDetailBean
import cn.quadavan.module_api.bean.travel.SectionFenceBean
import cn.quadavan.module_travel.bean.MultiplePassengerAddress
import cn.quadavan.module_travel.databinding.TravelBusActivityScheduleDetailBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.qiyukf.A_2

import cn.quadavan.library_common.cache.UserCache

import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.library_common.router.ArouterNavigator
import adapter.PassengerAddressAdapter2
import kotlin.jvm.JvmField

@Route(path = "/module_travel/bus_schedule_detail")
class BusScheduleDetailActivity :
    BaseVMActivity<TravelBusActivityScheduleDetailBinding>(),
    View.OnClickListener {


    //巴士路线详情
    private lateinit var scheduleDetail: ScheduleDetailBean

    //当前选中的活动
    private var seatActivity: ArrangeSectionActivity?=null

    /*支付*/
    private var payTotalPrice: Int = 0//支付总金额

    /** 已选检查车票列表 */
    private var selectedSeatList = mutableListOf<ArrangeSectionSeat>()

    /** 已选座位编号列表 */
    private var seatIdList = mutableListOf<String>()

    /** 已选乘车人列表 */
    var selectedPassengerList = mutableListOf<PassengerBean>()

    /** 出发城市围栏列表 */
    private val startFenceList = arrayListOf<SectionFenceBean>()

    /** 目的城市围栏列表 */
    private val endFenceList = arrayListOf<SectionFenceBean>()

    /** 点击围栏类型 1 出发城市 2目的城市*/
    var fenceClickType: Int = 0

    /**起始地址是否可编辑*/
    private var isStartAddressClickable: Boolean = true

    /**目的地址是否可编辑*/
    private var isEndAddressClickable: Boolean = true

    /** 上/下车地址列表 */
    var passengerAddressList = mutableListOf<MultiplePassengerAddress>()
    var passengerAddressTempList = mutableListOf<MultiplePassengerAddress>()

    /**座位对应活动列表*/
    private var seatActivityList = mutableListOf<ArrangeSectionActivity>()

    /** 平台优惠价格 */
    private var platformDiscountPrice = "0"

    /** 平台优惠状态 */
    private var isPlatformDiscountSelected: Boolean = true

    /** 企业优惠状态 */
    private var isCompanyDiscountSelected: Boolean = true

    /** 企业优惠价格 */
    private var companyDiscountPrice: String = "0"

    /** 优惠券优惠价格 */
    private var couponDiscountPrice: String = "0"

    /** 优惠券优惠状态 */
    private var isCouponDiscountSelected: Boolean = false

    /**原优惠券id  用于改签*/
    private var originalCouponId: String = ""

    /**支付方式类型*/
    private var prepaymentTypeId: Int = 1

    /**原电子协议*/
    var originalAgreement: AgreementSignInfo? = null

    /** 乘客地址列表适配器 */
    lateinit var passengerAddressAdapter: PassengerAddressAdapter2

    /**是否选择保险*/
    private var isInsuranceSelected: Boolean = false

    /**保险不可用类型*/
    private var insuranceUnavailableType = 0

    /** 支付总优惠价格*/
    private var payTotalDiscountPrice: String = "0"

    /**是否选择企业权益*/
    private var isCompanyBenefitsSelected: Boolean = false

    /**改签票*/
    @Autowired
    lateinit var changeTicket: ChangeTicket

    /**是否多地址*/
    var isMultipleAddress: Boolean = false

    //出发地址默认的
    private var startDefaultAddress: AddressBean? = null

    //目的地址默认的
    private var endDefaultAddress: AddressBean? = null

    /**车票类型*/
    @JvmField
    @Autowired
    var busType: Int = 0

    //是否使用对公支付
    private var isCompanyPaymentUsed: Boolean = false

    //联系人信息
    var contact: PassengerBean? = null

    /* 跳转支付页面
    *
    * */
    fun intentPrepaymentDialog() {
        ArouterNavigator.navigate(
            this,
            "/module_travel/order_payment",
            mapOf(
                "totalPrice" to CommonUtils.formatPrice(payTotalPrice),
                "discountPrice" to if (this::changeTicket.isInitialized) "0" else payTotalDiscountPrice,
                "isBuyInsurance" to isInsuranceSelected,
                "isCompanyPaymentUsable" to isCompanyPaymentUsed,
                "isDigitalWalletUsable" to !this::changeTicket.isInitialized
            ),
            10001,
            this,
            false,
            16
        )
    }

    /**
     * 校验活动是否全部选择
     */
    private fun isActivityAllSelect(): Boolean {
        // An empty activity list counts as all selected.
        seatActivityList.forEach {
            if (!it.isSelected) {
                return false
            }
        }
        return true
    }

    /**
     * 校验乘车人是否都是儿童
     */
    private fun isAllChildren(): Boolean {
        // This returns true for an empty passenger list too.
        selectedPassengerList.forEach {
            if (it.userType == 1) {
                return false
            }
        }
        return true
    }

    /**
     * 校验车票是否携带儿童
     */
    private fun isCarryChildren(): Boolean {
        selectedSeatList.forEach {
            if (it.isCarryChild) {
                return true
            }
        }
        return false
    }

    /**
     * 校验上下车地址是否完整
     */
    private fun isHasNotAddress(): Boolean {
        // This returns true only when every entry has passengers and both addresses. An empty list
        // also gives true.
        passengerAddressList.forEach {
            if (it.passengerList.size == 0 || it.startAddressCost.address == null || it.endAddressCost.address == null) {
                return false
            }
        }
        return true
    }

    /**
     * 判断保险状态相关数据
     */
    private fun judgmentInsuranceData() {
        // In change mode the insurance state is left as setChangeTicketInfo set it from the
        // ticket, so no passenger checks run here.
        if (this::changeTicket.isInitialized && changeTicket.isChange) {
            return
        }
        if (isCarryChildren()) {
            insuranceUnavailableType = 3
        } else {
            insuranceUnavailableType = 0
            // 第一个不满足条件的乘车人决定不可用类型
            for (passenger in selectedPassengerList) {
                if (passenger.userType != 1) {
                    insuranceUnavailableType = 1
                    break
                }
                if (passenger.idCardType != 1) {
                    insuranceUnavailableType = 2
                    break
                }
            }
        }
        setInsuranceSelectedStatus()
    }

    /** 渲染选择出发地址视图 */
    private fun selectStartAddress() {
        if (!isStartAddressClickable) {
            return
        }
        // Seats are checked before passengers, so with neither chosen only the seat toast shows.
        if (selectedSeatList.size <= 0) {
            UiUtils.showToast(this, "请先选择座位")
            return
        }
        if (selectedPassengerList.size <= 0) {
            UiUtils.showToast(this, "请先选择乘车人")
            return
        }
        // fenceClickType is set before the fence lookup, so selectTravelAddress sends the matching
        // fence list and formType.
        fenceClickType = 1
        // The fences are fetched only while this list is still empty. After that the cached list
        // is reused.
        if (startFenceList.size <= 0) {
            showLoading()
            initSectionFence()
        } else {
            selectTravelAddress()
        }
    }

    /** 渲染选择目的地址视图 */
    private fun selectEndAddress() {
        if (!isEndAddressClickable) {
            return
        }
        if (selectedSeatList.size <= 0) {
            UiUtils.showToast(this, "请先选择座位")
            return
        }
        if (selectedPassengerList.size <= 0) {
            UiUtils.showToast(this, "请先选择乘车人")
            return
        }
        fenceClickType = 2
        if (endFenceList.size <= 0) {
            showLoading()
            initSectionFence()
        } else {
            selectTravelAddress()
        }
    }

    /** 选择地址 */
    private fun selectTravelAddress() {
        val travelAddress: TravelAddress

        if (fenceClickType == 1) {
            // This reads the first address entry only, so passengerAddressList must not be empty
            // here.
            val startAddress = passengerAddressList[0].startAddressCost.address
            if (startAddress == null) {
                travelAddress = TravelAddress()
            } else {
                travelAddress = TravelAddress()
                travelAddress.province = startAddress.province
                travelAddress.city = startAddress.city
                travelAddress.district = startAddress.district
                travelAddress.business = startAddress.business
                travelAddress.address = startAddress.address
                travelAddress.adCode = startAddress.adCode
                travelAddress.lat = startAddress.lat
                travelAddress.lng = startAddress.lng
            }
        } else {
            val endAddress = passengerAddressList[0].endAddressCost.address
            if (endAddress == null) {
                travelAddress = TravelAddress()
            } else {
                travelAddress = TravelAddress()
                travelAddress.province = endAddress.province
                travelAddress.city = endAddress.city
                travelAddress.district = endAddress.district
                travelAddress.business = endAddress.business
                travelAddress.address = endAddress.address
                travelAddress.adCode = endAddress.adCode
                travelAddress.lat = endAddress.lat
                travelAddress.lng = endAddress.lng
            }
        }
        /* 跳转旅游地址编辑页面
        *       bizType  业务类型
        *       formType  1 出发地址  2 目的地址
         *      arrangeSectionNo  班次
         *      sectionVOBean  线路区间
         *      fences  围栏
         *      travelAddress 旅游地址
        * */
        ArouterNavigator.navigate(
            this,
            "/module_map/travel_address",
            mapOf(
                "bizType" to if (busType == 0) 2 else 4,
                "formType" to fenceClickType,
                "arrangeSectionNo" to scheduleDetail.arrangeSectionNo,
                "fences" to if (fenceClickType == 1) startFenceList else endFenceList,
                "sectionVOBean" to scheduleDetail.arrangeLineSectionVO,
                "travelAddress" to travelAddress,
                "childSeatId" to "",
                "seatIds" to seatIdList,
                "departureTime" to scheduleDetail.departureTime,
                "arrivalTime" to scheduleDetail.arrivalTime
            ),
            null,
            null,
            false,
            28
        )

    }

    /** 设置合计优惠 */
    private fun setCombineTotalDiscount() {
        // The discount line is hidden while no seat is chosen, but the total is still recomputed.
        if (selectedSeatList.size == 0) {
            UiUtils.setGone(mVB.tvTotalDiscountPrice)
        } else {
            UiUtils.setVisible(mVB.tvTotalDiscountPrice)
        }
        // The total is rebuilt from "0" on every call, so repeated calls never accumulate. Only
        // selected discounts are added.
        payTotalDiscountPrice = "0"
        if (isPlatformDiscountSelected) {
            payTotalDiscountPrice = CommonUtils.addPrice("0", platformDiscountPrice)
        }

        if (isCompanyDiscountSelected) {
            payTotalDiscountPrice = CommonUtils.addPrice(payTotalDiscountPrice, companyDiscountPrice)
        }

        if (isCouponDiscountSelected) {
            payTotalDiscountPrice = CommonUtils.addPrice(payTotalDiscountPrice, couponDiscountPrice)
        }
        mVB.tvTotalDiscountPrice.text = "合计优惠￥$payTotalDiscountPrice"
    }

    /**
     * 设置最优活动数据
     */
    private fun setBestActivityData() {


        // The baseline is 0.0, so an activity whose value is not above zero never becomes the
        // best.
        var bestPerPrice = 0.0
        // In mode 0 only code "21" counts, and the last "21" activity in the list wins, not the
        // largest. In other modes, code "11" uses integral and every other code uses A_2.a, taking
        // the maximum.
        if (UserCache.getActivityMode() == 0) {
            seatActivityList.forEach {
                if (it.activityTypeCode == "21") {
                    bestPerPrice = A_2.a(it)
                }
            }
        } else {
            seatActivityList.forEach {
                if (it.activityTypeCode == "11") {
                    if (bestPerPrice < it.integral) {
                        bestPerPrice = it.integral.toDouble()
                    }
                } else {
                    if (bestPerPrice < A_2.a(it)) {
                        bestPerPrice = A_2.a(it)
                    }
                }
            }
        }
        // Flags are cleared first, so a pick from an earlier call never survives.
        seatActivityList.forEach {
            it.isSelected = false
            it.isBest = false
        }
        // Only codes "11" and "21" can be marked. If the maximum came from another code, nothing
        // is selected. Ties are compared exactly as doubles, all tied activities get marked, and
        // seatActivity ends on the last one.
        seatActivityList.forEach {
            if (it.activityTypeCode == "11") {
                if (bestPerPrice == it.integral.toDouble()) {
                    it.isSelected = true
                    it.isBest = true
                    seatActivity = it
                }
            }
            if (it.activityTypeCode == "21") {
                if (bestPerPrice == A_2.a(it)) {
                    it.isSelected = true
                    it.isBest = true
                    seatActivity = it
                }
            }
        }
        // This also holds when the list is empty. When every activity got marked, only the "21"
        // ones stay selected.
        if (isActivityAllSelect()) {
            seatActivityList.forEach {
                if (it.activityTypeCode == "21") {
                    it.isSelected = true
                    it.isBest = true
                    seatActivity = it
                } else {
                    it.isSelected = false
                    it.isBest = false
                }
            }
        }

    }

    /** 设置改签票信息 */
    private fun setChangeTicketInfo() {
        /** 是改签 */
        if (this::changeTicket.isInitialized && changeTicket.isChange) {
            // Change mode relabels the price as a difference and the button as confirming the
            // change. Otherwise the normal total and submit labels are set.
            mVB.payTitle.text = "费用差额 ￥"
            mVB.pay.text = "确定改签"
            //原优惠券id
            originalCouponId = changeTicket.orderCouponId
            //原支付方式
            prepaymentTypeId = changeTicket.payType

            //获取乘车人信息
            selectedPassengerList.clear()
            changeTicket.passengerList.forEach {
                var passengerBean = PassengerBean(
                    passengerId = it.passengerId.toInt(),
                    userType = it.passengerTypeCode,
                    userName = it.passengerName,
                    certType = it.certType,
                    certNum = it.certNum,
                    userPhone = it.passengerMobile,
                    guardianName = it.guardianName.toString(),
                    certNumReplace = CommonUtils.maskCertNum(it.certNum),
                    userMobileReplace = CommonUtils.maskMobile(it.passengerMobile),
                    isSelected = true,
                    isAllowRefund = it.riskIsEffective,
                )
                // Passengers whose userType is not 1 are put at the front, in reverse order of
                // arrival. For example, types [1, 2, 1, 3] for A, B, C, D give D, B, A, C.
                if (passengerBean.userType == 1) {
                    selectedPassengerList.add(passengerBean)
                } else {
                    selectedPassengerList.add(0, passengerBean)
                }

            }
            setPassengerViewData()

            //设置是否选择了保险
            isInsuranceSelected = getChangeTicketInsuranceStatus()
            mVB.insuranceSelected.setImageResource(if (isInsuranceSelected) R.mipmap.icon_travel_insurance_selected else R.mipmap.icon_unselected)
            UiUtils.setVisible(mVB.viewInsuranceEnable)

            //获取联系人信息
            contact = changeTicket.contactPerson
            setContactViewData()

            //获取上下车地址
            isMultipleAddress = changeTicket.addressesList.size > 2
            passengerAddressList.clear()
            if (!isMultipleAddress) {
                var startAddressCost = AddressCost()
                // The first passenger's pickUp is used only when the start address is editable.
                // Otherwise startDefaultAddress is used.
                if (isStartAddressClickable) {
                    var pickUp =
                        changeTicket.passengerList[0].pickUp

                    // A null or empty pickUp address leaves startAddressCost.address null, which
                    // isHasNotAddress treats as incomplete.
                    if (pickUp?.startAddress == null || pickUp?.startAddress!!.isEmpty()) {
                        //无值
                    } else {
                        // 地址格式: 省编码|市编码|区编码|门牌号
                        val addressParts = pickUp?.startAddress!!.split("|").toTypedArray()
                        startAddressCost.address = AddressBean(
                            provinceAdCode = if (addressParts.isEmpty()) "" else addressParts[0],
                            cityAdCode = if (addressParts.size > 1) addressParts[1] else "",
                            districtAdCode = if (addressParts.size > 2) addressParts[2] else "",
                            houseNumber = if (addressParts.size > 3) addressParts[3] else "",
                            lat = pickUp.startAddressPointXy.bd09ll.lat,
                            lng = pickUp.startAddressPointXy.bd09ll.lng
                        )

                    }
                } else {
                    startAddressCost.address = startDefaultAddress
                }

                var endAddressCost = AddressCost()
                // The same rule applies to the end address, using sendOff or endDefaultAddress.
                if (isEndAddressClickable) {
                    var sendOff =
                        changeTicket.passengerList[0].sendOff
                    if (sendOff?.endAddress == null || sendOff?.endAddress!!.isEmpty()) {
                        //无值
                    } else {
                        val addressParts = sendOff?.endAddress!!.split("|").toTypedArray()
                        endAddressCost.address = AddressBean(
                            provinceAdCode = if (addressParts.isEmpty()) "" else addressParts[0],
                            cityAdCode = if (addressParts.size > 1) addressParts[1] else "",
                            districtAdCode = if (addressParts.size > 2) addressParts[2] else "",
                            houseNumber = if (addressParts.size > 3) addressParts[3] else "",
                            lat = sendOff.endAddressPointXy.bd09ll.lat,
                            lng = sendOff.endAddressPointXy.bd09ll.lng
                        )
                    }
                } else {
                    endAddressCost.address = endDefaultAddress
                }

                // The entry starts with no passengers, so isHasNotAddress reports it incomplete
                // until passengers are assigned.
                var multiplePassengerAddress =
                    MultiplePassengerAddress(
                        passengerList = arrayListOf(),
                        startAddressCost = startAddressCost,
                        endAddressCost = endAddressCost
                    )
                passengerAddressList.add(multiplePassengerAddress)

                passengerAddressList[0].itemType = 0
                // The adapter is given passengerAddressTempList, which is refilled here from
                // passengerAddressList, not handed passengerAddressList itself.
                passengerAddressTempList.clear()
                passengerAddressTempList.addAll(passengerAddressList)
                passengerAddressAdapter.setList(passengerAddressTempList)

            } else {
                isMultipleAddress = false
                setDefaultAddressData()
            }
            initPassengerAddressState()
            //设置协议
            if (busType == 1 && changeTicket.busAgreement.isNotEmpty()) {
                // Only the first bus agreement is kept, and only for busType 1.
                originalAgreement = AgreementSignInfo(
                    agreementUrl = changeTicket.busAgreement[0].agreementUrl,
                    agreementUserName = changeTicket.busAgreement[0].agreementUserName
                )
            }


        } else {
            mVB.payTitle.text = "合计 ￥"
            mVB.pay.text = "提交订单"
        }
    }

    /**
     * 设置企业权益选择状态
     */
    private fun setCompanyBenefitsSelectedStatus() {
        mVB.companyBenefitsSelected.setImageResource(if (isCompanyBenefitsSelected) R.mipmap.icon_travel_insurance_selected else R.mipmap.icon_unselected)

    }

}

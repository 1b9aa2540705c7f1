package cn.quadavan.module_travel.ui.activity.bus

import android.text.Html
import android.view.View
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.CompanyVo
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_res.bean.ChangeTicket
import cn.quadavan.module_api.bean.coupon.TravelCoupon
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.map.AddressCost
import cn.quadavan.module_api.bean.map.OrderCostItemBean
import cn.quadavan.module_api.bean.order.ChangeSeatCostBean
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import cn.quadavan.module_api.bean.travel.ScheduleDetailBean
import cn.quadavan.module_api.bean.travel.SectionFenceBean
import cn.quadavan.module_api.bean.travel.TravelReminder
import cn.quadavan.module_travel.bean.MultiplePassengerAddress
import cn.quadavan.module_travel.databinding.TravelBusActivityScheduleDetailBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import cn.quadavan.library_common.cache.CompanyCache
import cn.quadavan.library_common.ext.gone
import cn.quadavan.library_common.ext.visible
import fence.FenceUtils
import cn.quadavan.library_common.router.navigateTo
import adapter.SelectedPassengerAdapter
import adapter.PassengerAddressAdapter2
import kotlin.math.abs

@Route(path= "/module_travel/bus_schedule_detail")
class BusScheduleDetailActivity : BaseVMActivity<TravelBusActivityScheduleDetailBinding>(), View.OnClickListener {
    @Autowired
    @JvmField
    var changeTicket: ChangeTicket? = null
    private lateinit var scheduleDetail: ScheduleDetailBean
    private var changeSeatCost: ChangeSeatCostBean? = null
    private var selectedSeatList: MutableList<ArrangeSectionSeat> = mutableListOf()
    private var selectedCoupon: TravelCoupon? = null
    private var isCouponDiscountSelected = false
    private var isInsuranceSelected = false
    private var isCompanyBenefitsSelected = false
    /**
     * 保险不可用类型：0-可用，1-乘车人有儿童，其他-有身份证以外的证件
     */
    private var insuranceUnavailableType = 0
    var companyVo:CompanyVo?=null//根据企业信息来显示是否隐藏视图
    private var isPlatformDiscountSelected = true//平台优惠是否选中
    private var isCompanyDiscountSelected = true//企业优惠是否选中
    private var isCompanyPaymentUsed = false//是否有用企业快速支付
    private lateinit var passengerAdapter: SelectedPassengerAdapter
    /**
     * 已选乘客
     */
    var selectedPassengerList: MutableList<PassengerBean> = mutableListOf()
    var contact :PassengerBean?=null
    private var startDefaultAddress :AddressBean?=null
    private var endDefaultAddress :AddressBean?=null
    private val startFenceList :ArrayList<SectionFenceBean> = arrayListOf()
    private val endFenceList :ArrayList<SectionFenceBean> = arrayListOf()
    /**
     * 是否可以进入修改起始点位
     */
    private var isStartAddressClickable = true
    private var isEndAddressClickable = true
    var isMultipleAddress = false
    lateinit var passengerAddressAdapter: PassengerAddressAdapter2
    var passengerAddressList: MutableList<MultiplePassengerAddress> = mutableListOf()
    var passengerAddressTempList: MutableList<MultiplePassengerAddress> = mutableListOf()
    private var addressReminderType = 0
    private var fixedAddressType = 1
    var fenceClickType = 0
    private var platformDiscountPrice = "0"
    private var seatAmount = "0"
    private var seatCostList: MutableList<OrderCostItemBean> = mutableListOf()
    private var companyDiscountPrice = "0"
    private var prepaymentTypeId = 1
    private var isRestCalculateCoupon = true

    /**
     * 企业福利是否显示
     */
    private fun setCompanyBenefitsView() {
        mVB.apply {
            // The benefits row shows only for a ticket change with payType 6, when the company
            // allows benefits, free changes remain and the original change service fee is above
            // zero. In every other case the selection is forced off.
            if (changeTicket != null && ((changeTicket!!.payType == 6 && companyVo!=null && companyVo!!.isUsedBenefits == "1")
                        && companyVo!!.freeChangeNum>0 && changeSeatCost!=null && changeSeatCost!!.originalChangeServiceFee>0)){
                clCompanyBenefitsView.visible()
                val tips =
                    "当前剩余" + companyVo!!.freeChangeNum + "次，本次确认使用后扣减<font color='#FE0606'>1次</font>"
                companyBenefitsNum.text = Html.fromHtml(tips)
                setCompanyBenefitsSelectedStatus()
                // Returning here keeps the selected-status refresh below from running a second
                // time.
                return
            }else{
                clCompanyBenefitsView.gone()
                isCompanyBenefitsSelected = false
            }
        }
        setCompanyBenefitsSelectedStatus()
    }

    private fun setCompanyInfo() {
        // Only the first cached company counts. It is kept only when bizType is "4" and
        // cooperationType is 1; otherwise company discount and corporate payment are both turned
        // off.
        val companyVoList = CompanyCache.getCompanyList().toMutableList()
        if (companyVoList.isNotEmpty()) {
            companyVo = companyVoList[0]
            if (companyVo!!.bizType == "4") {
                if (companyVo!!.cooperationType == 1) {
                    isCompanyDiscountSelected = true
                    // Any value other than "0", null included, counts as corporate payment in use.
                    isCompanyPaymentUsed = companyVo!!.isUsedCorporatePay != "0"
                } else {
                    isCompanyDiscountSelected = false
                    companyVo = null
                    isCompanyPaymentUsed = false
                }
            } else {
                isCompanyDiscountSelected = false
                companyVo = null
                isCompanyPaymentUsed = false
            }
        } else {
            isCompanyDiscountSelected = false
            companyVo = null
            isCompanyPaymentUsed = false
        }

        // Reset to 1 before the corporate payment check runs.
        prepaymentTypeId = 1
        setViewTopBg(companyVo!=null)
        checkCompanyUsePayment()
    }

    fun setContactViewData() {
        mVB.apply {
            if (contact == null) {
                contactMobile.text = ""
                ivEditMobile.gone()
            } else {
                contactMobile.text = CommonUtils.formatMobile(contact!!.mobile)
                ivEditMobile.visible()
            }
        }
    }

    private fun setCouponDiscountStatus() {
        if (selectedCoupon == null) return
        val discountAllPrice = CommonUtils.addAmount(platformDiscountPrice, companyDiscountPrice).toDouble()
        if (selectedCoupon!!.isActive) {
            isCouponDiscountSelected = true
        } else {
            // The combined discounts are compared by absolute value. Example: platform "-5" and
            // company "-3" give 8, which beats a deduction of 6, so the coupon is dropped. A tie
            // goes to the coupon. An active coupon skips this comparison and leaves the other two
            // flags unchanged.
            if (abs(discountAllPrice) > selectedCoupon!!.deductionPrice) {//平台和企业优惠都使用
                isPlatformDiscountSelected = true
                isCompanyDiscountSelected = true
                isCouponDiscountSelected = false
            } else {//平台和企业优惠都不用
                isPlatformDiscountSelected = false
                isCompanyDiscountSelected = false
                isCouponDiscountSelected = true
            }
        }
        isRestCalculateCoupon = false
        simpleSeatCostDetail()
    }

    private fun setCouponUsedStatus() {
        if (changeTicket != null) {
            // A partial change leaves selectedCoupon unchanged. Otherwise the coupon already
            // chosen is kept, with the largest discount as the fallback.
            if (changeTicket!!.isAllChange) {
                selectedCoupon = if (getChangeTicketSelectedCoupon() == null) getMaxDiscountCoupon()
                else getChangeTicketSelectedCoupon()
            }
        } else {
            selectedCoupon = if (getSelectedCoupon() == null) getMaxDiscountCoupon() else getSelectedCoupon()
        }
        setCouponDiscountStatus()
    }

    /**
     * 使用默认上下车地址生成一组乘车人地址
     */
    private fun setDefaultAddressData() {
        isMultipleAddress = false
        passengerAddressList.clear()
        val selectPassengerList :MutableList<PassengerBean> = mutableListOf()
        val startAddressCost = AddressCost()
        startAddressCost.address = startDefaultAddress
        val endAddressCost = AddressCost()
        endAddressCost.address = endDefaultAddress
        passengerAddressList.add(MultiplePassengerAddress(selectPassengerList,startAddressCost,endAddressCost))
        // The default group starts with no passengers. The adapter gets a separate list holding
        // the same items.
        passengerAddressList[0].itemType = 0

        passengerAddressTempList.clear()
        passengerAddressTempList.addAll(passengerAddressList)
        passengerAddressAdapter.setList(passengerAddressTempList)
    }

    /**
     * 是否选中保险
     */
    private fun setInsuranceSelectedStatus() {
        mVB.apply {
            if (insuranceUnavailableType == 0) {
                insuranceSelected.setImageResource(if (isInsuranceSelected) R.mipmap.icon_travel_insurance_selected else R.mipmap.icon_unselected)
                insuranceTips.text = "将使用乘车人证件信息投保，请填写正确的乘车人信息"
                viewInsuranceEnable.gone()
            } else {
                // Unavailable insurance always clears the selection, so it cannot stay chosen.
                isInsuranceSelected = false
                insuranceSelected.setImageResource(R.mipmap.icon_travel_insurance_disabled)
                insuranceTips.text = if (insuranceUnavailableType == 1) "乘车人有儿童不支持购买" else "身份证以外的证件不支持购买"
                viewInsuranceEnable.visible()
            }
        }
    }

    /**
     * 跳转到乘车人地址选择页面
     */
    private fun setPassengerAddress() {
        val targetParams = mapOf(
            "selectedPassengerList" to selectedPassengerList,
            "selectPassengerAddressList" to passengerAddressList,
            "scheduleDetail" to scheduleDetail,
            "startFenceList" to startFenceList,
            "endFenceList" to endFenceList,
            "isStartAddressClickable" to isStartAddressClickable,
            "startAddress" to (startDefaultAddress ?: AddressBean()),
            "isEndAddressClickable" to isEndAddressClickable,
            "endAddress" to (endDefaultAddress ?: AddressBean())
        )
        navigateTo("/module_travel/passenger_address", targetParams)
    }

    /**
     * 设置乘车人相关显示
     */
    fun setPassengerViewData() {
        // Seats are matched to passengers by index, and only when the two counts are equal. If the
        // counts differ, passengers keep their earlier seat data.
        if (selectedSeatList.size == selectedPassengerList.size) {
            for (index in selectedPassengerList.indices) {
                selectedPassengerList[index].seatName = selectedSeatList[index].arrangeSeatVO.seatName
                selectedPassengerList[index].seatId = selectedSeatList[index].arrangeSeatVO.arrangeSeatId
                selectedPassengerList[index].isChildSeat = selectedSeatList[index].isCarryChild
            }
            // Seat id and child-seat flag are copied into each address group by contactId. The
            // seat name is not copied.
            if (changeTicket != null) {//改签同步乘车人的乘车信息到每组乘车人列表中
                passengerAddressList.forEach { item ->
                    item.passengerList.forEach { passengerBean ->
                        selectedPassengerList.forEach { selectedPassenger ->
                            if (passengerBean.contactId == selectedPassenger.contactId) {
                                passengerBean.seatId = selectedPassenger.seatId
                                passengerBean.isChildSeat = selectedPassenger.isChildSeat
                            }
                        }
                    }
                }
            }
        }
        passengerAdapter.setList(selectedPassengerList)
        judgmentInsuranceData()
    }

    /**
     * 设置上下车地址的提醒
     */
    private fun setRideReminder(data: List<TravelReminder>) {
        // Only the first address group receives reminders.
        if (addressReminderType == 0) {
            passengerAddressList[0].startAddressCost.reminderList.clear()
            passengerAddressList[0].startAddressCost.reminderList.addAll(data)
        } else {
            passengerAddressList[0].endAddressCost.reminderList.clear()
            passengerAddressList[0].endAddressCost.reminderList.addAll(data)
        }
        passengerAddressTempList.clear()
        passengerAddressTempList.addAll(passengerAddressList)
        passengerAddressAdapter.setList(passengerAddressTempList)

        // After the start reminders arrive for fixedAddressType 4, the end reminders are
        // requested. Because the type is now 1, a later call updates the end address and does not
        // request again. In this case endDefaultAddress must be non-null.
        if (addressReminderType == 0 && fixedAddressType == 4) {//当前是上车地址，则需要再获取下车地址的提醒内容
            addressReminderType = 1
            getRideReminderList(false, endDefaultAddress!!)
        }
    }

    /**
     * 设置座位费总金额
     */
    private fun setSeatAmount() {
        seatAmount = "0"
        seatCostList.forEach{
            // Seat fees with seatType 2 are skipped, and the return acts as a continue. Example:
            // seat_fee 50 (type 1), seat_fee 20 (type 2) and seat_coupon_activity -5 give "50".
            if(it.itemType == "seat_fee" && it.itemOtherInfo!= null && it.itemOtherInfo!!.seatType == 2){
                return@forEach
            }
            if(it.itemType != "seat_coupon_activity"){//座位费优惠券优惠不计入
                seatAmount = CommonUtils.addAmount(seatAmount, it.itemAmount)
            }
        }
        calculateTravelCoupon()
    }

    /**
     * 设置电子栅栏点位并校验已选地址
     */
    private fun setSectionFence(list: List<SectionFenceBean>) {
        startFenceList.clear()
        endFenceList.clear()
        list.forEach{item->
            if (item.fenceUseType.contains("start")) startFenceList.add(item)
            if (item.fenceUseType.contains("end")) endFenceList.add(item)
        }
        // Navigation happens before the existing addresses are checked against the new fences.
        when (fenceClickType) {
            1 -> selectTravelAddress()
            2 -> selectTravelAddress()
            3 -> setPassengerAddress()
        }
        passengerAddressList.forEachIndexed { _, item ->
            if (item.startAddressCost.address != null) {
                val startFence =
                    FenceUtils.findFence(startFenceList, item.startAddressCost.address!!)
                if (startFence == null) {
                    // An address outside every fence is cleared. A matching one takes that fence's
                    // id.
                    item.startAddressCost.address = null
                } else {
                    item.startAddressCost.address!!.fenceId = startFence.arrangeSectionFenceId
                }
            }
            if (item.endAddressCost.address != null) {
                val endFence = FenceUtils.findFence(endFenceList, item.endAddressCost.address!!)
                if (endFence == null) {
                    item.endAddressCost.address = null
                } else {
                    item.endAddressCost.address!!.fenceId = endFence.arrangeSectionFenceId
                }
            }
        }
        passengerAddressTempList.clear()
        passengerAddressTempList.addAll(passengerAddressList)
        passengerAddressAdapter.setList(passengerAddressTempList)
        // The cost query runs only when at least one address group exists.
        if (passengerAddressList.size > 0) {
            simpleShuttleCostDetailQuery()
        }
    }
}

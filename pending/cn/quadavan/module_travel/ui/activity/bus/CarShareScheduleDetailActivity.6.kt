package cn.quadavan.module_travel.ui.activity.bus

import decoration.SpaceItemDecoration
import cn.quadavan.library_common.ext.createDialog
import cn.quadavan.library_common.ext.gone
import cn.quadavan.library_common.ext.showToast
import cn.quadavan.library_common.ext.visible
import adapter.ActivityIndexListener
import adapter.PassengerAddressAdapter2

import android.text.Html
import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.CompanyVo
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_res.bean.AgreementSignInfo
import cn.quadavan.library_res.bean.ChangeTicket
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.map.AddressCost
import cn.quadavan.module_api.bean.map.OrderCostItemBean
import cn.quadavan.module_api.bean.order.ChangeSeatCostBean
import cn.quadavan.module_api.bean.travel.ArrangeSeat
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import cn.quadavan.module_api.bean.travel.ScheduleDetailBean
import cn.quadavan.module_travel.bean.MultiplePassengerAddress
import cn.quadavan.module_travel.databinding.TravelActivityCarShareScheduleDetailBinding
import cn.quadavan.module_travel.databinding.TravelDialogChildSeatBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/module_travel/car_share_schedule_detail")
class CarShareScheduleDetailActivity :
    BaseVMActivity<TravelActivityCarShareScheduleDetailBinding>(),
    View.OnClickListener {

    // 改签信息
    @Autowired
    lateinit var changeTicket: ChangeTicket
    /**
     * Must be set before setChildrenSeatDialog runs, which reads isSellChildrenSeat.
     */
    private lateinit var scheduleDetail: ScheduleDetailBean

    // 联系人
    var contact: PassengerBean? = null

    // 已选乘车人信息
    private var selectedPassengerList = mutableListOf<PassengerBean>()

    // 已选座位信息
    private var selectedSeatList = mutableListOf<ArrangeSectionSeat>()

    // 儿童座位id
    private var childSeatIds = ""

    // 儿童座位名称
    private var childSeatName = ""

    // 儿童座位列表
    private var childSeatList = mutableListOf<ArrangeSectionSeat>()

    // 是否携带儿童
    private var isHasChildrenPassenger = false

    // 是否携带儿童
    private var isSelectedCarryChildren = false

    // 起点默认地址
    private var startDefaultAddress: AddressBean? = null

    // 终点默认地址
    private var endDefaultAddress: AddressBean? = null

    // 是否允许修改起始地址
    private var isStartAddressClickable = true

    // 是否允许修改目的地址
    private var isEndAddressClickable = true

    // 地址费用列表
    private val addressOrderCostList = mutableListOf<OrderCostItemBean>()

    // 企业信息
    var companyVo: CompanyVo? = null

    // 原协议签署信息
    var originalAgreement: AgreementSignInfo? = null

    // 乘客地址适配器
    lateinit var passengerAddressAdapter: PassengerAddressAdapter2

    // 乘客地址列表
    var passengerAddressList: MutableList<MultiplePassengerAddress> = mutableListOf()

    // 乘客地址临时列表
    var passengerAddressTempList: MutableList<MultiplePassengerAddress> = mutableListOf()

    // 是否多地址
    var isMultipleAddress: Boolean = false

    // 平台优惠的金额
    private var platformDiscountPrice = "0"

    // 优惠券的金额
    private var couponDiscountPrice = "0"

    // 平台优惠是否使用
    private var isPlatformDiscountSelected = true

    // 优惠券是否使用
    private var isCouponDiscountSelected = false

    // 公司福利是否使用
    private var isCompanyBenefitsSelected = false

    // 保险是否使用
    private var isInsuranceSelected = false

    // 企业优惠是否使用
    private var isCompanyDiscountSelected = true

    // 企业优惠的金额
    private var companyDiscountPrice = "0"

    // 原订单优惠券id
    private var originalCouponId = ""

    // 改签费用
    private var changeSeatCost: ChangeSeatCostBean? = null

    // 支付方式
    private var prepaymentTypeId = 1

    /**
     * Sum of the selected discounts as a price string; rewritten by setCombineTotalDiscount.
     */
    private var payTotalDiscountPrice = "0"

    /**
     * 携带儿童座位选择回调
     */
    private fun carryChildrenSeatSelected(seatBean: ArrangeSectionSeat?) {
        // Works on copies, so the flags below are written to the mapped list passed to
        // setSelectedSeatView and not to the entries held in selectedSeatList.
        val selectedSeatList = selectedSeatList.map { it.copy() }.toMutableList()
        if (seatBean == null) {
            isSelectedCarryChildren = false
            selectedSeatList.forEach {
                it.carryChild = false
                it.childSeat = false
            }
        } else {
            isSelectedCarryChildren = true
            selectedSeatList.forEach {
                // Only the chosen seat carries a child, and every childSeat flag is cleared, so
                // carrying a child and a child seat never apply together.
                it.carryChild = it.arrangeSeatId == seatBean.arrangeSeatId
                it.childSeat = false
            }
        }
        setSelectedSeatView(selectedSeatList)
    }

    /**
     * 直接从改签信息进来，初始化智能匹配的座位信息
     */
    private fun setChangeTicketInIntelligentMatchingData() {
        // changeTicket is a lateinit injected only when the route supplies it; the isInitialized
        // check avoids an access exception when it is absent.
        if (::changeTicket.isInitialized && changeTicket.isChange) {
            // 直接从改签信息进来，初始化智能匹配的座位信息
            initIntelligentMatchingSeat()
        }
    }

    /**
     * 设置改签信息
     */
    private fun setChangeTicketInfo() {
        mVB.apply {
            if (::changeTicket.isInitialized && changeTicket.isChange) {
                // 设置标题文字
                payTitleText.text = "费用差额 ￥"
                // 设置支付按钮文字
                payText.text = "确定改签"

                // 设置优惠信息
                originalCouponId = changeTicket.orderCouponId
                // Keeps the original order's payment type; setCompanyBenefitsView later checks it
                // for the value 6.
                prepaymentTypeId = changeTicket.payType

                // 设置乘车人信息
                selectedPassengerList.clear()
                changeTicket.passengerList.forEach {
                    val passenger = PassengerBean(
                        it.passengerId.toInt(),
                        userTypeCode = it.passengerTypeCode,
                        userName = it.passengerName,
                        guardianName = it.guardianName.toString(),
                        guardianTel = it.passengerMobile,
                        guardianTelStr = CommonUtils.formatMobile(it.passengerMobile),
                        certNum = it.certNum,
                        certNumStr = CommonUtils.formatCertNum(it.certNum),
                        certType = it.certType,
                        isCheck = true,
                        riskIsEffective = it.riskIsEffective
                    )

                    // Non-type-1 passengers are pushed to the front in reverse order of arrival
                    // and type-1 ones go to the end, e.g. [A(2), B(1), C(3)] becomes [C, A, B].
                    if (passenger.userType == 1) {
                        // userType 为 1 时追加到末尾
                        selectedPassengerList.add(passenger)
                    } else {
                        // 其他放在最前面
                        selectedPassengerList.add(0, passenger)
                    }
                }
                // Recomputed after the passenger list is rebuilt and before the view is refreshed.
                isHasChildrenPassenger = isHasChildrenPassenger()
                setPassengerViewData()

                // 设置意外险信息
                isInsuranceSelected = getChangeTicketInsuranceStatus()
                insuranceSelectedIcon.setImageResource(if (isInsuranceSelected) R.mipmap.icon_travel_insurance_selected else R.mipmap.icon_unselected)
                viewInsuranceEnable.visible()

                // 联系人
                contact = changeTicket.contactPerson
                setContactViewData()

                // 设置上车地址
                isMultipleAddress = changeTicket.addressesList.size > 2

                passengerAddressList.clear()
                // 设置地址信息
                if (!isMultipleAddress) {
                    val startAddressCost = AddressCost()

                    if (isStartAddressClickable) {
                        // Assumes the change ticket has at least one passenger; the first
                        // passenger's pick-up address is used for the whole order.
                        val pickUp = changeTicket.passengerList[0].pickUp
                        if (pickUp != null && !pickUp.startAddress.isNullOrEmpty()) {
                            // The stored address is "province|city|district|address"; missing
                            // parts become "", e.g. "P|C" gives province P, city C and empty
                            // district and address.
                            val address = pickUp.startAddress!!.split("|")
                            startAddressCost.apply {
                                setAddress(
                                    AddressBean(
                                        province = address.getOrElse(0) { "" },
                                        city = address.getOrElse(1) { "" },
                                        district = address.getOrElse(2) { "" },
                                        address = address.getOrElse(3) { "" },
                                        lat = pickUp.startAddressPointXy.bd09ll.lat,
                                        lon = pickUp.startAddressPointXy.bd09ll.lng
                                    )
                                )
                            }
                        }
                    } else {
                        // When the start address cannot be edited, the default address replaces
                        // the one from the ticket.
                        startAddressCost.apply {
                            setAddress(startDefaultAddress)
                        }
                    }

                    val endAddressCost = AddressCost()
                    if (isEndAddressClickable) {
                        val sendOff = changeTicket.passengerList[0].sendOff
                        if (sendOff != null && !sendOff.endAddress.isNullOrEmpty()) {
                            val address = sendOff.endAddress!!.split("|")
                            endAddressCost.apply {
                                setAddress(
                                    AddressBean(
                                        province = address.getOrElse(0) { "" },
                                        city = address.getOrElse(1) { "" },
                                        district = address.getOrElse(2) { "" },
                                        address = address.getOrElse(3) { "" },
                                        lat = sendOff.endAddressPointXy.bd09ll.lat,
                                        lon = sendOff.endAddressPointXy.bd09ll.lng
                                    )
                                )
                            }
                        }
                    } else {
                        // Same rule for the end address: when it cannot be edited, the default
                        // wins.
                        endAddressCost.apply {
                            setAddress(endDefaultAddress)
                        }
                    }

                    passengerAddressList.add(
                        MultiplePassengerAddress(
                            mutableListOf(),
                            startAddressCost,
                            endAddressCost
                        )
                    )

                    passengerAddressList[0].itemType = 0
                    passengerAddressTempList.clear()
                    // The adapter shows the temp list; passengerAddressList stays as the
                    // separately held source.
                    passengerAddressTempList.addAll(passengerAddressList)
                    passengerAddressAdapter.setList(passengerAddressTempList)

                } else {
                    // 多条地址信息，使用默认地址的信息
                    isMultipleAddress = false
                    // With more than two addresses the page drops back to single-address mode and
                    // uses the default addresses instead of the ticket's.
                    setDefaultAddressData()
                }

                // 设置地址是否可修改
                initPassengerAddressState()

                // Only the first agreement of the original order is kept.
                if (changeTicket.busAgreement.isNotEmpty()) {
                    originalAgreement = AgreementSignInfo(
                        changeTicket.busAgreement[0].agreementUrl,
                        changeTicket.busAgreement[0].agreementUserName
                    )
                }
            } else {
                payTitleText.text = "合计 ￥"
                payText.text = "提交订单"
            }
        }
    }

    /**
     * 儿童座位选择对话框
     */
    private fun setChildrenSeatDialog() {
        // Checked first: once the schedule's child seat is sold, no other check matters.
        if (scheduleDetail.isSellChildrenSeat) {
            showToast("儿童座已售出")
            return
        }
        if (!isSelectPassengerHasChild()) {
            showToast("乘车人中须有儿童乘车人")
            return
        }
        // Cleared before the size check so an earlier list does not linger after an early return.
        childSeatList.clear()
        if (selectedSeatList.size < 2) {
            showToast("少于两个座位不能设置儿童座")
            return
        }

        selectedSeatList.forEach {
            // Only seats with a child price that is neither null nor 0.0 can become the child
            // seat.
            if (it.seatChildPrice != null && it.seatChildPrice != 0.0) {
                childSeatList.add(it)
            }
        }

        if (childSeatList.isEmpty()) {
            showToast("未选择可设儿童座")
            return
        }
        // Index 0 is a "无" entry with seatStatus 2, so the dialog always offers a no-child-seat
        // choice next to the real seats.
        childSeatList.add(0, ArrangeSectionSeat(arrangeSeat = ArrangeSeat(seatStatus = 2), seatNewNo = "无"))

        val callBack = { seat: ArrangeSectionSeat? ->
            if (seat == null) {
                // Null means nothing was ticked, so the stored child seat id and name are cleared.
                childSeatIds = ""
                childSeatName = ""
            } else {
                childSeatIds = seat.arrangeSeatId
                childSeatName = seat.seatNewNo
            }

            val selectedSeatList = selectedSeatList.map { it.copy() }.toMutableList()
            selectedSeatList.forEach {
                // Choosing a child seat clears every carryChild flag, the opposite of
                // carryChildrenSeatSelected.
                it.childSeat = childSeatIds == it.arrangeSeatId
                it.carryChild = false
            }
            if (isMultipleAddress) {
                // A new child seat changes pricing, so in multi-address mode the address items and
                // per-address costs are rebuilt and the price is recalculated.
                passengerAddressList.clear()
                initPassengerAddressView()
                addressOrderCostList.clear()
                calculatePayPrice()
            }
            setSelectedSeatView(selectedSeatList)
        }

        childSeatList.forEach {
            // Pre-ticks the seat matching the current child seat choice when the dialog opens.
            it.childSeat = it.arrangeSeatId == childSeatIds
        }
        val dialog = mContext.createDialog(1.0, gravity = Gravity.BOTTOM, animationStyle = null)
        val binding = TravelDialogChildSeatBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)

        val childSeatAdapter = ActivityIndexListener(1)
        childSeatAdapter.setList(childSeatList)
        // Single choice: tapping the ticked seat unticks it, otherwise all others are cleared
        // first, so at most one item is ticked when sureText reads firstOrNull.
        childSeatAdapter.setOnItemClickListener { _, _, position ->
            childSeatList[position].apply {
                if (childSeat) {
                    childSeat = false
                } else {
                    childSeatList.forEach { it.childSeat = false }
                    childSeat = true
                }
            }
            childSeatAdapter.notifyDataSetChanged()
        }

        binding.childSeatRecyclerView.apply {
            // Seats are laid out three per row.
            layoutManager = GridLayoutManager(mContext, 3)
            addItemDecoration(
                SpaceItemDecoration(
                    mContext,
                    R.dimen.m_9,
                    R.dimen.m_9
                )
            )
            adapter = childSeatAdapter
        }
        // 儿童座位需知
        binding.childSeatRuleText.text =
            Html.fromHtml(
                "<p>1、每辆车只可以购买<font color=\"#FF7307\">一张</font>儿童座；<br>" +
                        "2、有<font color=\"#FF7307\">儿童座标识</font>的座位可以设置儿童座；<br>" +
                        "3、少于<font color=\"#FF7307\">两个座位</font>不能选择儿童座；<br>" +
                        "4、儿童座为<font color=\"#FF7307\">半价</font>，不能参与活动优惠、积分抵扣；<br>" +
                        "5、身高<font color=\"#FF7307\">未超过1.1米</font>的小孩视为儿童，可以购买儿童座；<br>" +
                        "6、如不符合儿童标准购买儿童座的乘客，我们有权拒载。<br> <p>"
            )
        // Closing does not call the callback, so childSeatIds and childSeatName keep their
        // previous values.
        binding.closeImage.setOnClickListener {
            dialog.dismiss()
        }
        binding.sureText.setOnClickListener {
            // 确认选择
            callBack.invoke(childSeatList.firstOrNull { it.childSeat })
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * 设置优惠金额显示逻辑
     */
    private fun setCombineTotalDiscount() {
        // The discount line is hidden while no seat is selected, but the total is still recomputed
        // below.
        if (selectedSeatList.isEmpty()) {
            mVB.tvTotalDiscountPrice.gone()
        } else {
            mVB.tvTotalDiscountPrice.visible()
        }

        // Reset each call so repeated calls do not add onto the previous total.
        payTotalDiscountPrice = "0"
        if (isPlatformDiscountSelected) {
            // Only selected discounts are summed, e.g. platform 5, company 3 and an unselected
            // coupon give "-￥8".
            payTotalDiscountPrice = CommonUtils.addPrice("0", platformDiscountPrice)
        }

        if (isCompanyDiscountSelected) {
            payTotalDiscountPrice = CommonUtils.addPrice(payTotalDiscountPrice, companyDiscountPrice)
        }

        if (isCouponDiscountSelected) {
            payTotalDiscountPrice = CommonUtils.addPrice(payTotalDiscountPrice, couponDiscountPrice)
        }

        mVB.tvTotalDiscountPrice.text = "-￥" + payTotalDiscountPrice
    }


    /**
     * 设置公司福利选中状态
     */
    private fun setCompanyBenefitsSelectedStatus() {
        mVB.companyBenefitsSelectedIcon.setImageResource(if (isCompanyBenefitsSelected) R.mipmap.icon_travel_insurance_selected else R.mipmap.icon_unselected)
    }

    /**
     * 公司福利信息设置
     */
    private fun setCompanyBenefitsView() {
        mVB.apply {
            if (::changeTicket.isInitialized) {
                // Company benefits show only for a change ticket paid with type 6, with benefits
                // enabled as "1", at least one free change left and an original change service fee
                // above 0.
                if (changeTicket.payType == 6 && (companyVo != null) && companyVo!!.isUsedBenefits == "1" && companyVo!!.freeChangeNum > 0 && changeSeatCost != null && changeSeatCost!!.originalChangeServiceFee > 0) {
                    // 改签才显示
                    clCompanyBenefitsView.visible()
                    companyBenefitsNumText.text =
                        Html.fromHtml("当前剩余" + companyVo!!.freeChangeNum + "次，本次确认使用后扣减<font color='#FE0606'>1次</font>")

                    // 设置公司福利选中状态
                    setCompanyBenefitsSelectedStatus()
                } else {
                    clCompanyBenefitsView.gone()
                    // Deselected when hidden, so a benefit the user cannot see is never left
                    // selected.
                    isCompanyBenefitsSelected = false
                    setCompanyBenefitsSelectedStatus()
                }
            } else {
                // Without a change ticket, company benefits are always hidden and deselected.
                clCompanyBenefitsView.gone()
                isCompanyBenefitsSelected = false
                setCompanyBenefitsSelectedStatus()
            }
        }
    }
}

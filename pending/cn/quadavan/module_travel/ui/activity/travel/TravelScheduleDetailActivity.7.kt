package cn.quadavan.module_travel.ui.activity.travel

import cn.quadavan.library_common.utils.UiUtils
import fence.FenceUtils
import android.view.View
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_res.bean.ChangeTicket
import cn.quadavan.module_api.bean.coupon.TravelCoupon
import cn.quadavan.module_api.bean.coupon.TravelCouponBean
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.map.OrderCostItemBean
import cn.quadavan.module_api.bean.travel.ArrangeSectionActivity
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import cn.quadavan.module_api.bean.travel.OrderRemarkBean
import cn.quadavan.module_api.bean.travel.ScheduleDetailBean
import cn.quadavan.module_api.bean.travel.SectionFenceBean
import cn.quadavan.module_api.bean.travel.SectionSuitBean
import cn.quadavan.module_api.bean.travel.TravelReminder
import cn.quadavan.module_travel.bean.MultiplePassengerAddress
import cn.quadavan.module_travel.bean.TravelCombineDiscount
import cn.quadavan.module_travel.databinding.TravelActivitySingleScheduleDetailBinding
import cn.quadavan.module_travel.databinding.TravelDialogOptimumSectionBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.jvm.JvmField
import adapter.PassengerAddressAdapter
import adapter.SelectedPassengerAdapter2
import adapter.SelectedSeatAdapter3

@Route(path = "/module_travel/single_schedule_detail")
class TravelScheduleDetailActivity : BaseVMActivity<TravelActivitySingleScheduleDetailBinding>(), View.OnClickListener {

    @Autowired
    lateinit var changeTicket: ChangeTicket

    var isMultipleAddress = false

    @Autowired
    @JvmField var transferType: Int = 0

    private lateinit var passengerAddressAdapter: PassengerAddressAdapter
    private lateinit var selectedSeatAdapter: SelectedSeatAdapter3
    private lateinit var selectedPassengerAdapter: SelectedPassengerAdapter2

    private var scheduleDetail: ScheduleDetailBean? = null
    private var endDefaultAddress: AddressBean? = null

    private var isFirstChangeSchedule = true
    private var isChangeSchedule = false

    var selectedSeatList: MutableList<ArrangeSectionSeat> = mutableListOf()
    private var selectedSeatTempList: MutableList<ArrangeSectionSeat> = mutableListOf()
    private var seatActivity: ArrangeSectionActivity? = null
    var childSeatIds = ""
    var childSeatName = ""
    private var seatIdList = arrayListOf<String>()

    private var seatAmount = "0"
    private val startFenceList = arrayListOf<SectionFenceBean>()
    private val endFenceList = arrayListOf<SectionFenceBean>()

    private var fenceClickType = 0
    var passengerAddressList: MutableList<MultiplePassengerAddress> = mutableListOf()
    private var passengerAddressTempList: MutableList<MultiplePassengerAddress> = mutableListOf()

    var selectedPassengerList: MutableList<PassengerBean> = mutableListOf()

    private var remarkList: MutableList<OrderRemarkBean> = mutableListOf()
    private var remark = ""

    private var seatCostList: MutableList<OrderCostItemBean> = mutableListOf()

    private var couponData: TravelCouponBean? = null
    private var selectedCoupon: TravelCoupon? = null
    private var selectedCouponId = ""
    private var payTotalDiscountPrice = "0"

    private fun setPassengerViewData() {
        // Seat data is copied to passengers by index only when the counts match. Otherwise the
        // passengers are shown with whatever seat fields they already had.
        if (selectedSeatList.size == selectedPassengerList.size) {
            for (i in selectedPassengerList.indices) {
                selectedPassengerList[i].apply {
                    seatName = selectedSeatList[i].arrangeSeatVO.seatName
                    seatId = selectedSeatList[i].arrangeSeatVO.arrangeSeatId
                    isChildSeat = selectedSeatList[i].isChildSeat
                }
            }
            // changeTicket is an @Autowired lateinit property and may never be set, so it is
            // checked with isInitialized before reading it; reading it unset would throw
            // UninitializedPropertyAccessException.
            if (::changeTicket.isInitialized && changeTicket.isChange) {
                passengerAddressList.forEach {
                    it.passengerList.forEach { ckPassengerBean ->
                        selectedPassengerList.forEach { passengerBean ->
                            if (ckPassengerBean.contactId == passengerBean.contactId) {
                                ckPassengerBean.apply {
                                    seatName = passengerBean.seatName
                                    seatId = passengerBean.seatId
                                    isChildSeat = passengerBean.isChildSeat
                                }
                            }
                        }
                    }
                }
            }
        }
        selectedPassengerAdapter.setList(selectedPassengerList)
    }

    fun setPassengerInfoView() {
        mVB.apply {
            if (selectedPassengerList.isEmpty()) {
                UiUtils.gone(viewPassengerDivider)
                UiUtils.gone(rvPassenger)
                UiUtils.gone(viewContactDivider)
                UiUtils.gone(llSelectedContact)
            } else {
                UiUtils.visible(viewPassengerDivider)
                UiUtils.visible(rvPassenger)
                UiUtils.visible(viewContactDivider)
                UiUtils.visible(llSelectedContact)
            }
        }
        judgmentInsuranceData()
    }

    /**
     * 设置上下车点乘车提醒
     */
    private fun setRideReminder(data: List<TravelReminder>) {
        // passengerAddressList must hold at least one entry. Type 0 writes the start reminders and
        // any other value writes the end reminders.
        if (addressReminderType == 0) {
            passengerAddressList[0].startAddressCost.reminderList.clear()
            passengerAddressList[0].startAddressCost.reminderList.addAll(data)
        } else {
            passengerAddressList[0].endAddressCost.reminderList.clear()
            passengerAddressList[0].endAddressCost.reminderList.addAll(data)
        }
        // 更新乘车提醒列表数据
        passengerAddressTempList.clear()
        passengerAddressTempList.addAll(passengerAddressList)
        passengerAddressAdapter.setList(passengerAddressTempList)

        // After the start reminders are set, fixed address type 4 switches to the end reminders
        // and fetches them. endDefaultAddress must be set by then. When that fetch returns,
        // addressReminderType is 1, so this branch is skipped and the chain stops.
        if (addressReminderType == 0) {
            if (fixedAddressType == 4) {
                addressReminderType = 1
                getRideReminderList(false, endDefaultAddress!!)
            }
        }
    }

    /**
     * 0 means start point reminders are being loaded and 1 means end point reminders.
     */
    private var addressReminderType = 0
    private var fixedAddressType = 1

    private var isPlatformDiscountSelected = true
    private var isCompanyDiscountSelected = true
    private var isCouponDiscountSelected = false
    private var isRestCalculateCoupon = true

    /**
     * seat_fee items of seat type 2 and all seat_coupon_activity items are left out of the sum.
     * For example, seat_fee 50 (type 1), seat_fee 30 (type 2), another item of 5 and a
     * seat_coupon_activity of 10 give "55".
     */
    private fun setSeatAmount() {
        seatAmount = "0"
        seatCostList.forEach {
            // 座位类型为 2 的座位费不计入座位金额
            if (!(it.itemType == "seat_fee" && it.itemOtherInfo?.seatType == 2)) {
                if (it.itemType != "seat_coupon_activity") {
                    seatAmount = CommonUtils.add(seatAmount, it.itemAmount)
                }
            }
        }
        calculateTravelCoupon()
    }

    private fun setSeatSelectedInfo() {
        mVB.apply {
            if (selectedSeatList.isNotEmpty()) {
                UiUtils.gone(tvSelectedSeat)
                UiUtils.visible(rvSelectedSeat)

                if (selectedSeatList.size > 2) {
                    UiUtils.visible(tvTotalSeatNum)
                    tvTotalSeatNum.text = "共" + selectedSeatList.size + "座"
                } else {
                    UiUtils.gone(tvTotalSeatNum)
                }
            } else {
                UiUtils.visible(tvSelectedSeat)
                UiUtils.gone(rvSelectedSeat)
                UiUtils.gone(tvTotalSeatNum)
            }
        }
        selectedSeatTempList.clear()
        // The adapter shows at most the first two seats. From three seats on, the total is shown
        // in text instead, e.g. five seats show two rows and "共5座".
        if (selectedSeatList.size <= 2) {
            selectedSeatTempList.addAll(selectedSeatList)
        } else {
            selectedSeatTempList.add(selectedSeatList[0])
            selectedSeatTempList.add(selectedSeatList[1])
        }
        selectedSeatAdapter.setList(selectedSeatTempList)

        childSeatIds = ""
        childSeatName = ""
        seatIdList.clear()
        // If several seats are child seats, only the last one is kept in childSeatIds and
        // childSeatName.
        for (seat in selectedSeatList) {
            seatIdList.add(seat.arrangeSeatId)
            if (seat.isChildSeat) {
                childSeatIds = seat.arrangeSeatId
                childSeatName = seat.arrangeSeatVO.seatName
            }
        }
        initActivityData()
        // Changing seats drops the chosen coupon and discount state. Setting isRestCalculateCoupon
        // to true lets the next cost query pick the coupon again.
        couponData = null
        selectedCoupon = null
        isCouponDiscountSelected = false
        setCouponUsedStatus()
        isRestCalculateCoupon = true
        simpleSeatCostDetail()
    }

    /**
     * 设置上下车围栏
     */
    private fun setSectionFence(list: List<SectionFenceBean>) {
        startFenceList.clear()
        endFenceList.clear()
        list.forEach {
            if (it.fenceUseType.startsWith("start")) {
                startFenceList.add(it)
            }
            if (it.fenceUseType.startsWith("end")) {
                endFenceList.add(it)
            }
        }
        // Type 0 is a fresh load: a default point is picked only in single address mode and only
        // if no start address is set yet. Any other type resumes seat selection.
        if (fenceClickType == 0) {
            // 设置默认的上下车点
            if (!isMultipleAddress) {
                if (passengerAddressList[0].startAddressCost.address == null) {
                    defaultAddressInFence()
                }
            }
        } else {
            // 继续选座
            startScheduleSeat()
        }

        // Each address is matched against the fences just loaded. On a match it takes that fence's
        // id; with no match it is cleared to null. The section suit check runs only in single
        // address mode and may receive the cleared null.
        for (passengerAddress in passengerAddressList) {
            if (passengerAddress.startAddressCost.address != null) {
                val bean = FenceUtils.findFence(startFenceList, passengerAddress.startAddressCost.address!!)
                if (bean != null) {
                    passengerAddress.startAddressCost.address!!.fenceId = bean.arrangeSectionFenceId
                } else {
                    passengerAddress.startAddressCost.address = null
                }
                if (!isMultipleAddress) {
                    checkStartSectionSuit(passengerAddress.startAddressCost.address)
                }
            }
            if (passengerAddress.endAddressCost.address != null) {
                val bean = FenceUtils.findFence(endFenceList, passengerAddress.endAddressCost.address!!)
                if (bean != null) {
                    passengerAddress.endAddressCost.address!!.fenceId = bean.arrangeSectionFenceId
                } else {
                    passengerAddress.endAddressCost.address = null
                }
                if (!isMultipleAddress) {
                    checkEndSectionSuit(passengerAddress.endAddressCost.address)
                }
            }
        }
        // 更新上下车点列表数据
        passengerAddressTempList.clear()
        passengerAddressTempList.addAll(passengerAddressList)
        passengerAddressAdapter.setList(passengerAddressTempList)

        // With seats chosen, setSeatSelectedInfo rebuilds the seat state and costs. Otherwise only
        // the shuttle cost is queried, and only if there are addresses.
        if (selectedSeatList.isNotEmpty()) {
            setSeatSelectedInfo()
        } else {
            if (passengerAddressList.isNotEmpty()) {
                simpleShuttleCostDetailQuery()
            }
        }
    }

    fun setTravelCombineDiscount(data: TravelCombineDiscount) {
        isPlatformDiscountSelected = data.isPlatformDiscountSelected
        seatActivity = data.selectActivity
        isCompanyDiscountSelected = data.isCompanyDiscountSelected
        isCouponDiscountSelected = data.isCouponDiscountSelected
        couponData = data.couponData
        selectedCoupon = data.selectedCoupon
        selectedCouponId = selectedCoupon?.couponId ?: ""
        // A chosen coupon that is not active cannot be combined, so the platform and company
        // discounts are turned off.
        if (isCouponDiscountSelected) {
            selectedCoupon?.apply {
                if (!isActive) {
                    isPlatformDiscountSelected = false
                    isCompanyDiscountSelected = false
                }
            }
        }
        payTotalDiscountPrice = data.payTotalDiscountPrice
        mVB.totalDiscountPrice.text = "-￥$payTotalDiscountPrice"
        // false keeps the combination chosen here instead of recalculating the coupon in the next
        // cost query.
        isRestCalculateCoupon = false
        simpleSeatCostDetail()
    }

    fun setTravelRemark(data: MutableList<OrderRemarkBean>) {
        remarkList.clear()
        remarkList.addAll(data)
        remark = ""
        for (item in remarkList) {
            // Custom remarks use remarkLabel and others use labelDesc, joined with ";". For
            // example, two items give "A;B" once the trailing ";" is removed.
            remark += (if (item.isCustom == 1) item.remarkLabel else item.labelDesc) + ";"
        }
        if (remark.isNotEmpty()) {
            // 去掉末尾的分号
            remark = remark.substring(0, remark.length - 1)
        }
        if (remark.isNotEmpty()) {
            mVB.remarkText.text = remark
        } else {
            // An empty remark list shows the placeholder text.
            mVB.remarkText.text = "订单备注"
        }
    }

    fun setViewScrollBottom() {
        mVB.apply {
            // Posting waits until the pending layout pass has run, so fullScroll reaches the new
            // bottom of the content.
            nestedScrollView.post {
                nestedScrollView.fullScroll(View.FOCUS_DOWN)
            }
        }
    }

    private fun showAirportTransferDialog() {
        if (scheduleDetail != null) {
            if (scheduleDetail!!.startParkName.contains("长水机场")) {
                if (transferType != 0) {
                    // The tip dialog appears only when transferType is non-zero and the start
                    // station name matches. Location permission is then requested only on result
                    // 1. Every other path requests it directly.
                    UiUtils.showTipDialog(mContext, content = getString(R.string.travel_airport_transfer_tips), cancelText = "", onClick = {
                        if (it == 1) {
                            initLocationPermission()
                        }
                    })
                } else {
                    initLocationPermission()
                }
            } else {
                initLocationPermission()
            }
        } else {
            initLocationPermission()
        }
    }

    private fun showOptimumSectionDialog(sectionSuit: SectionSuitBean) {
        val callback: (Int) -> Unit = {
            if (it == 1) {
                if (!sectionSuit.arrangeSectionNoSuit.isNullOrEmpty()) {
                    // 有推荐班次编码
                    if (isFirstChangeSchedule) {
                        isFirstChangeSchedule = false
                        isChangeSchedule = true
                        fenceClickType = 0
                        setArrangeSectionNo(sectionSuit.arrangeSectionNoSuit!!)
                        mVB.statusLayout.showLoading()
                        initData()
                    } else {
                        isChangeSchedule = false
                    }
                } else {
                    // 无推荐班次编码时发送站点 id 并关闭页面
                    LiveEventBus.get("travel_park_id", ArrayList::class.java).post(arrayListOf(sectionSuit.parkId))
                    finish()
                }
            }
        }
        val dialog = UiUtils.createDialog(mContext, onDismissListener = null)
        val dialogBinding = TravelDialogOptimumSectionBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.messageText.text = sectionSuit.msg
        val confirmText = dialogBinding.confirmText
        if (!sectionSuit.arrangeSectionNoSuit.isNullOrEmpty()) {
            confirmText.text = "好的"
        } else {
            confirmText.text = "确定"
        }
        dialogBinding.closeView.setOnClickListener { dialog.dismiss() }
        confirmText.setOnClickListener {
            dialog.dismiss()
            callback(1)
        }
        dialog.show()
    }

    fun showPassengerAddress() {
        // The address list stays hidden until both the start and the end of the first entry are
        // set.
        if (passengerAddressList[0].startAddressCost.address == null || passengerAddressList[0].endAddressCost.address == null) {
            UiUtils.gone(mVB.rvPassengerAddress)
        } else {
            UiUtils.visible(mVB.rvPassengerAddress)
        }
    }

    private fun showPaymentNotPwdDialog() {
        UiUtils.showPaymentNoPwdDialog(mContext) {
            // Results 1 and 2 both close this screen, and any other result keeps it open.
            when (it) {
                1 -> {
                    finish()
                }
                2 -> {
                    finish()
                }
            }
        }
    }
}

package cn.quadavan.module_travel.ui.activity.tour

import helper.AddressTipsHelper
import cn.quadavan.library_common.utils.UiUtils
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.View
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.library_res.bean.ChangeTicket
import cn.quadavan.library_res.bean.SupplementType
import cn.quadavan.module_api.bean.coupon.TravelCouponBean
import cn.quadavan.module_api.bean.home.CheckCompanyUseBean
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.map.OrderCostItemBean
import cn.quadavan.module_api.bean.order.ChangeSeatCostBean
import cn.quadavan.module_api.bean.order.SupplementOrderBean
import cn.quadavan.module_api.bean.travel.CheckChangeAgreementBean
import cn.quadavan.module_api.bean.travel.ParkPoint
import cn.quadavan.module_api.bean.travel.ScheduleDetailBean
import cn.quadavan.module_api.bean.travel.SectionFenceBean
import cn.quadavan.module_api.bean.travel.TravelReminder
import cn.quadavan.module_travel.bean.MultiplePassengerAddress
import cn.quadavan.module_travel.databinding.TravelActivityTourScheduleDetailBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import cn.quadavan.library_common.router.ArouterNavigator
import adapter.MultiplePassengerAddressAdapter

@Route(path = "/travel/tour_schedule_detail")
class TourScheduleDetailActivity : BaseVMActivity<TravelActivityTourScheduleDetailBinding>(),
    View.OnClickListener {
    private var startDefaultAddress: AddressBean? = null
    private var endDefaultAddress: AddressBean? = null
    private var isStartAddressClickable: Boolean = true
    private var isEndAddressClickable: Boolean = true
    private val addressOrderCostList = mutableListOf<OrderCostItemBean>()
    @JvmField
    var passengerAddressList: MutableList<MultiplePassengerAddress> = ArrayList()
    @JvmField
    var passengerAddressTempList: MutableList<MultiplePassengerAddress> = ArrayList()

    lateinit var passengerAddressAdapter: MultiplePassengerAddressAdapter
    private var fixedAddressType = 1 //1：不固定 2：固定上车 3：固定下车 4：固定上下车
    private var addressReminderType = 0 //0:上车 1：下车
    private var couponData: TravelCouponBean? = null
    private var seatCostList: MutableList<OrderCostItemBean> = mutableListOf()
    private var isCompanyPaymentUsed = false
    private lateinit var seatMatchingLoading: Dialog
    private lateinit var scheduleDetail: ScheduleDetailBean

    private var isRestCalculateCoupon: Boolean = true
    private var changeSeatCost: ChangeSeatCostBean? = null
    /**
     * Change-ticket price difference; reset to 0 whenever the change cost fails.
     */
    private var differenceFee: Int = 0

    /**
     * Set true when the change agreement needs no signing.
     */
    @JvmField
    var isCheckChangeAgreement: Boolean = false

    /**
     * 0 means the fence request was not started by a click; see onSectionFenceError.
     */
    @JvmField
    var fenceClickType = 0


    @Autowired
    lateinit var changeTicket: ChangeTicket
    /**
     * Total passengers across all address entries; 0 when the list is empty.
     */
    private fun initAddressPassengerNum(): Int {
        var totalPersonNum = 0
        passengerAddressList.forEach {
            totalPersonNum += it.passengerList.size
        }
        return totalPersonNum
    }

    /**
     * 变更协议返回
     */
    private fun initCheckChangeAgreement(checkChangeAgreementBean: CheckChangeAgreementBean) {
        // With no passengers on either agreement list there is nothing to sign, so the agreement
        // counts as checked and prepay runs directly. Otherwise both lists go to the contract
        // signing page, with card type always 1.
        if (checkChangeAgreementBean.originalAgreementPassengers.isEmpty() && checkChangeAgreementBean.changeAgreementPassengers.isEmpty()) {
            isCheckChangeAgreement = true
            //如果协议中没有乘车人  调用
            changeTicketPrepay()
        } else {
            val originalPassengerList: MutableList<PassengerBean> = ArrayList()
            for (result in checkChangeAgreementBean.originalAgreementPassengers) {
                originalPassengerList.add(
                    PassengerBean(
                        passengerName = result.passengerName,
                        passengerCardType = 1,
                        hideCardNum = CommonUtils.hideCardNum(result.cardNum),
                        cardNum = result.cardNum,
                        hideMobile = CommonUtils.hideMobile(result.mobile),
                        mobile = result.mobile
                    )
                )
            }
            val changePassengerList: MutableList<PassengerBean> = ArrayList()
            for (result in checkChangeAgreementBean.changeAgreementPassengers) {
                changePassengerList.add(
                    PassengerBean(
                        passengerName = result.passengerName,
                        passengerCardType = 1,
                        hideCardNum = CommonUtils.hideCardNum(result.cardNum),
                        cardNum = result.cardNum,
                        hideMobile = CommonUtils.hideMobile(result.mobile),
                        mobile = result.mobile
                    )
                )
            }
            ArouterNavigator.navigate(
                this, "/module_travel/bus_contract_sign",
                mapOf(
                    "formType" to 1,
                    "travelOrderType" to 1,
                    "arrangeNo" to scheduleDetail.arrangeNo,
                    "originalPassengerList" to originalPassengerList,
                    "changePassengerList" to changePassengerList,
                    "orderNo" to changeTicket.orderNo,
                    "isChange" to true
                )
            )
        }
    }

    private fun onAddressChildClick(activity: TourScheduleDetailActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.llStartAddress -> {
                //选择上车点
                activity.selectStartAddress()
            }

            R.id.llEndAddress -> {
                //选择下车点
                activity.selectEndAddress()
            }

            // Only the tips icon needs the row item. The start and end address rows open the
            // pickers regardless of position.
            R.id.ivAddressTips -> {
                val item = adapter.getItem(position) as MultiplePassengerAddress
                AddressTipsHelper.show(activity.mContext, item)
            }
        }
    }

    /**
     * 企业支付密码校验失败弹窗
     */
    private fun initCompanyPayPwsDialog(errorMsg: String) {
        // Only a wrong-password message offers retry or forgot-password. Other messages get a
        // plain acknowledgement.
        if (errorMsg.contains("密码输入错误")) {
            UiUtils.showTipDialog(
                mContext, content = errorMsg, cancel = "重新输入", confirm = "忘记密码",
                callback = { onCompanyPayPwsDialogResult(this, it) }
            )
        } else {
            UiUtils.showTipDialog(
                mContext, content = errorMsg,
                cancel = "",
                confirm = "知道了"
            )

        }

    }


    /**
     * Result 1 opens forgot-password. Every other result, including cancel, reopens the password
     * input.
     */
    private fun onCompanyPayPwsDialogResult(activity: TourScheduleDetailActivity, resultCode: Int) {
        when (resultCode) {
            1 -> {
                //忘记密码
                ArouterNavigator.navigate(activity, "/module_home/company_forgot_pay_password")
            }

            else -> {
                //重新输入
                activity.showPwdInputDialog()
            }
        }
    }

    /**
     * Fixed addresses must be written into the first entry before it is copied into the temp list,
     * or the adapter shows the old addresses. Type 1 (not fixed) changes no address and loads no
     * reminder.
     */
    private fun initFixedAddress() {
        //显示地址栏
        when (fixedAddressType) {
            //上车点固定
            2 -> {
                initFixedStartAddress()
            }

            //下车点固定
            3 -> {
                initFixedEndAddress()
            }

            4 -> {
                initFixedStartAddress()
                initFixedEndAddress()
            }
        }
        // addAll copies the references, so the adapter's list is a separate list that still shares
        // the same entries with passengerAddressList.
        passengerAddressTempList.clear()
        passengerAddressTempList.addAll(passengerAddressList)
        passengerAddressAdapter.setList(passengerAddressTempList)
        // The !! below relies on scheduleDetail being set. The default addresses are only filled
        // inside initFixedStartAddress/initFixedEndAddress, which skip when it is not. Type 4
        // loads the boarding-point reminder only.
        when (fixedAddressType) {
            2 -> {
                addressReminderType = 0
                getRideReminderList(true, startDefaultAddress!!)
            }

            3 -> {
                addressReminderType = 1
                getRideReminderList(false, endDefaultAddress!!)
            }

            4 -> {
                addressReminderType = 0
                getRideReminderList(true, startDefaultAddress!!)
            }
        }
    }

    /**
     * Mirrors initFixedStartAddress for the drop-off point, again on the first entry only.
     */
    private fun initFixedEndAddress() {
        if (::scheduleDetail.isInitialized) {
            val endParkPointXy: ParkPoint =
                Gson().fromJson(scheduleDetail.arrangeLineSectionVO.endParkPointXy, ParkPoint::class.java)
            val endParkAddress = scheduleDetail.arrangeLineSectionVO.endParkAddress
            val endParkProvinceName = scheduleDetail.arrangeLineSectionVO.endParkProvinceName
            val endDetailAddress = CommonUtils.getDetailAddress(endParkAddress, endParkProvinceName)
            val endParkName = scheduleDetail.arrangeLineSectionVO.endParkName
            val endCityName = scheduleDetail.arrangeLineSectionVO.endParkCityName
            val endDistrictName = scheduleDetail.arrangeLineSectionVO.endParkDistrictName
            val endLatitude = endParkPointXy.bd09ll.lat
            val endLongitude = endParkPointXy.bd09ll.lng
            endDefaultAddress = AddressBean(
                null,
                null, null, null, null, endParkProvinceName, endCityName,
                endDistrictName, null, endParkName, endDetailAddress, endLatitude, endLongitude,
                isFixedAddress = true,
            )
            isEndAddressClickable = false
            passengerAddressList[0].endAddressCost.address = endDefaultAddress
            passengerAddressList[0].itemType = 0
        }
    }

    /**
     * Only the first passenger entry receives the fixed boarding point. Afterwards that point can
     * no longer be chosen by the user.
     */
    private fun initFixedStartAddress() {
        if (::scheduleDetail.isInitialized) {
            // The park point arrives as a JSON string, and only its bd09ll coordinates are used.
            val startParkPointXy: ParkPoint =
                Gson().fromJson(scheduleDetail.arrangeLineSectionVO.startParkPointXy, ParkPoint::class.java)
            val startParkAddress = scheduleDetail.arrangeLineSectionVO.startParkAddress
            val startParkProvinceName = scheduleDetail.arrangeLineSectionVO.startParkProvinceName
            val startDetailAddress = CommonUtils.getDetailAddress(startParkAddress, startParkProvinceName)

            val startParkName = scheduleDetail.arrangeLineSectionVO.startParkName
            val startCityName = scheduleDetail.arrangeLineSectionVO.startParkCityName
            val startDistrictName = scheduleDetail.arrangeLineSectionVO.startParkDistrictName
            val startLatitude = startParkPointXy.bd09ll.lat
            val startLongitude = startParkPointXy.bd09ll.lng
            startDefaultAddress = AddressBean(
                null,
                null, null, null, null, startParkProvinceName, startCityName,
                startDistrictName, null, startParkName, startDetailAddress, startLatitude, startLongitude,
                isFixedAddress = true,
            )
            isStartAddressClickable = false
            passengerAddressList[0].startAddressCost.address = startDefaultAddress
            passengerAddressList[0].itemType = 0
        }
    }


    /**
     * The matching dialog stays up for 1000 ms on the main looper, then the matched seat data is
     * applied.
     */
    private fun initIntelligentMatchingSeat() {
        seatMatchingLoading.show()
        Handler(Looper.getMainLooper()).postDelayed(
            { dismissSeatMatchingLoading(this) },
            1000
        )
    }

    private fun dismissSeatMatchingLoading(activity: TourScheduleDetailActivity) {
        activity.seatMatchingLoading.dismiss()
        activity.setIntelligentMatchingSeatData()
    }

    private fun setCheckBoxChecked(binding: TravelActivityTourScheduleDetailBinding, checked: Boolean) {
        binding.checkBox.isChecked = checked

    }

    private fun onAddressOrderCostLoaded(activity: TourScheduleDetailActivity, result: List<OrderCostItemBean>?) {
        activity.addressOrderCostList.clear()
        activity.addressOrderCostList.addAll(result!!)
        // changeTicket is an injected lateinit and may never be set. When it is missing or not a
        // change, the normal price is computed. Otherwise the change cost is requested.
        if (!activity::changeTicket.isInitialized || !activity.changeTicket.isChange) {
            activity.calculatePayPrice()
        } else {
            activity.changeTicketCost()
        }
    }

    private fun onAddressOrderCostError(activity: TourScheduleDetailActivity, result: ErrorBean) {
        UiUtils.showToast(activity, result.errorMsg)
    }

    /**
     * The !! assumes a successful response always carries a body.
     */
    private fun onChangeSeatCostLoaded(activity: TourScheduleDetailActivity, result: ChangeSeatCostBean?) {
        activity.changeSeatCost = result
        activity.differenceFee = result!!.differenceFee
        activity.calculatePayPrice()
    }

    /**
     * Clear the previous change cost first, so a later price calculation cannot use a stale
     * difference fee.
     */
    private fun onChangeSeatCostError(activity: TourScheduleDetailActivity, result: ErrorBean) {
        activity.changeSeatCost = null
        activity.differenceFee = 0
        // -200000 leads to the supplement-order dialog. 600001 shows a tip, and a result of 1
        // closes this page.
        if (result.errorCode == -200000) {
            activity.initSupplementOrderDialog(result.errorMsg)
        } else if (result.errorCode == 600001) {
            UiUtils.showTipDialog(
                activity.mContext, content = result.errorMsg,
                cancel = "",
                callback = { onSupplementDialogResult(activity, it) }
            )
        } else {
            UiUtils.showToast(activity, result.errorMsg)
        }
    }

    private fun onSupplementDialogResult(activity: TourScheduleDetailActivity, resultCode: Int) {
        if (resultCode == 1) {
            activity.finish()
        }
    }

    private fun onSupplementOrderLoaded(activity: TourScheduleDetailActivity, result: SupplementOrderBean) {
        activity.hideLoading()
        SupplementType.getSupplementType(result.supplementType)
            ?.let { ArouterNavigator.openSupplementOrder(activity.mContext, it, result.supplementNo) }
    }

    private fun onSupplementOrderError(activity: TourScheduleDetailActivity, result: ErrorBean) {
        activity.hideLoading()
        UiUtils.showToast(activity, result.errorMsg)
    }

    private fun onRideReminderLoaded(activity: TourScheduleDetailActivity, result: List<TravelReminder>?) {
        activity.setRideReminder(result!!)
    }

    /**
     * An error is handled the same as an empty reminder list.
     */
    private fun onRideReminderError(activity: TourScheduleDetailActivity, result: ErrorBean) {
        activity.setRideReminder(ArrayList())
    }

    /**
     * scheduleDetail must be assigned before setViewInfo, because the fixed-address setup checks
     * whether it is initialized and skips if not.
     */
    private fun onScheduleDetailLoaded(activity: TourScheduleDetailActivity, result: ScheduleDetailBean) {
        activity.scheduleDetail = result
        activity.setViewInfo()
        activity.mVB.statusLayout.showContent()
    }

    private fun onScheduleDetailError(activity: TourScheduleDetailActivity, resultError: ErrorBean) {
        activity.mVB.statusLayout.showError(resultError.errorMsg)
    }

    private fun onSectionFenceLoaded(activity: TourScheduleDetailActivity, result: List<SectionFenceBean>?) {
        activity.hideLoading()
        activity.setSectionFence(result!!)
    }

    private fun onSectionFenceError(activity: TourScheduleDetailActivity, result: ErrorBean) {
        activity.hideLoading()
        // fenceClickType 0 marks a fetch the user did not trigger, so its failure is not shown.
        if (activity.fenceClickType == 0) {
            return
        }
        UiUtils.showToast(activity, result.errorMsg)
    }

    /**
     * The price is recalculated before setSeatAmount. The seat amount is only reset while
     * isRestCalculateCoupon is true.
     */
    private fun onSeatCostLoaded(activity: TourScheduleDetailActivity, result: List<OrderCostItemBean>?) {
        activity.hideLoading()
        activity.seatCostList = result!!.toMutableList()
        activity.calculatePayPrice()
        if (activity.isRestCalculateCoupon) {
            activity.setSeatAmount()
        }
        activity.simpleShuttleCostDetailQuery()

    }

    private fun onSeatCostError(activity: TourScheduleDetailActivity, result: ErrorBean) {
        activity.hideLoading()
        UiUtils.showToast(activity, result.errorMsg)
    }

    /**
     * Company payment is usable when either the normal corporate account or the credit account is
     * available.
     */
    private fun onCompanyUseLoaded(activity: TourScheduleDetailActivity, result: CheckCompanyUseBean) {
        activity.isCompanyPaymentUsed = result.corporateAccountDto.availability || result.corporateCreditAccountDto.availability
    }

    /**
     * Any failure turns company payment off.
     */
    private fun onCompanyUseError(activity: TourScheduleDetailActivity, result: ErrorBean) {
        activity.isCompanyPaymentUsed = false
    }

    /**
     * Error code 0 means the company payment password passed. The prepay path is chosen only by
     * whether changeTicket was injected, not by its isChange flag.
     */
    private fun onPrepayResult(activity: TourScheduleDetailActivity, result: ErrorBean) {
        activity.hideLoading()
        if (result.errorCode == 0) {
            //密码校验通过
            if (activity::changeTicket.isInitialized) {
                activity.simpleChangeTicketPrepay()
            } else {
                activity.simpleOrderPrepay()
            }

        } else {
            activity.initCompanyPayPwsDialog(result.errorMsg)
            //密码校验失败，弹窗提示
        }
    }

    private fun onCouponLoaded(activity: TourScheduleDetailActivity, result: TravelCouponBean) {
        activity.couponData = result
        activity.setCouponUsedStatus()
    }


}

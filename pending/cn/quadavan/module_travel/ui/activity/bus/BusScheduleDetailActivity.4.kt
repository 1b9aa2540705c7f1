package cn.quadavan.module_travel.ui.activity.bus

import cn.quadavan.library_common.service.ServiceLocator
import cn.quadavan.library_common.codec.RequestEncoder
import params.OrderNoRequest
import cn.quadavan.library_common.utils.UiUtils
import android.content.Intent
import android.net.Uri
import android.view.View
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.library_res.bean.ChangeTicket
import cn.quadavan.library_res.bean.OrderOptionMenu
import cn.quadavan.library_res.bean.SupplementType
import cn.quadavan.module_api.bean.coupon.TravelCouponBean
import cn.quadavan.module_api.bean.home.CheckCompanyUseBean
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.order.ChangeSeatCostBean
import cn.quadavan.module_api.bean.order.SupplementOrderBean
import cn.quadavan.module_api.bean.pay.OrderPrePayBean
import cn.quadavan.module_api.bean.travel.BusScheduleBean
import cn.quadavan.module_api.bean.travel.CheckChangeAgreementBean
import cn.quadavan.module_api.bean.travel.ScheduleDetailBean
import cn.quadavan.module_api.bean.travel.SectionFenceBean
import cn.quadavan.module_api.bean.travel.TravelReminder
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.bean.MultiplePassengerAddress
import cn.quadavan.module_travel.databinding.TravelBusActivityScheduleDetailBinding
import cn.quadavan.module_travel.ui.activity.order.TravelOrderDetailNewActivity
import cn.quadavan.module_travel.ui.activity.travel.TravelScheduleNewActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.quadavan.library_common.lifecycle.ActivityStack
import core.KeyValueStore
import kotlin.jvm.JvmField
import pay.PayUtil
import cn.quadavan.library_common.router.ArouterNavigator
import adapter.PassengerAddressAdapter2

@Route(path = "/module_travel/bus_schedule_detail")
class BusScheduleDetailActivity
    : BaseVMActivity<TravelBusActivityScheduleDetailBinding>(), View.OnClickListener {

    /**
     * 乘车人地址列表
     */
    lateinit var passengerAddressAdapter: PassengerAddressAdapter2

    /**
     * 是否更多乘车人地址
     */
    var isMultipleAddress = false

    @JvmField
    @Autowired
    var changeTicket: ChangeTicket? = null

    private lateinit var scheduleDetail: ScheduleDetailBean

    private lateinit var travelViewModel: TravelViewModel

    private var prepaymentTypeId = 1

    @JvmField
    @Autowired
    var busType = 0                      // 班车类型

    private var isPayClick = false
    private var isCompanyPaymentUsed = false
    private var couponData: TravelCouponBean? = null // 选的优惠券
    var selectedPassengerList = mutableListOf<PassengerBean>()

    var passengerAddressList = mutableListOf<MultiplePassengerAddress>()
    var passengerAddressTempList = mutableListOf<MultiplePassengerAddress>()

    var fenceClickType = 0          //电子围栏点击类型

    private var orderId = ""   // 当前订单id

    // Reset to 0 whenever the change-seat request fails.
    private var differenceFee = 0 // 改签差额
    /**
     * 改签费用详情
     */
    private var changeSeatCost: ChangeSeatCostBean? = null

    private fun initPassengerAddressData(passenger: PassengerBean) {
        if (isMultipleAddress && passengerAddressList.isNotEmpty()) {
            var position = -1
            for (i in passengerAddressList.indices) {
                for (j in passengerAddressList[i].passengerList.indices) {
                    if (passenger.contactId == passengerAddressList[i].passengerList[j].contactId) {
                        // If the passenger appears in several groups, the last matching group
                        // wins, and only that one group is removed.
                        position = i
                    }
                }
            }
            if (position != -1) {
                passengerAddressList.removeAt(position)
            }
            initPassengerAddressTempData()
            // Removing the last group drops back to single-address mode with the default address,
            // so the add and edit links are hidden.
            if (passengerAddressList.isEmpty()) {
                isMultipleAddress = false
                // 添加上默认乘车人信息
                setDefaultAddressData()
                // 更多地址隐藏
                UiUtils.gone(mVB.tvAddPassengerAddress)
                // 地址修改隐藏
                UiUtils.gone(mVB.tvEditPassengerAddress)
            }
        }
        // Runs in every case, so visibility is refreshed even when not in multi-address mode.
        initPassengerAddressState()
    }

    /**
     * 初始化乘车人地址状态
     */
    fun initPassengerAddressState() {
        // Single-address mode offers "add address" only when more than one passenger is selected.
        // Multi-address mode shows either add or edit, depending on whether any group exists.
        if (!isMultipleAddress) {
            // 单一乘车地址
            if (selectedPassengerList.size > 1) {
                // 多个乘车人
                UiUtils.visible(mVB.tvAddPassengerAddress)
                UiUtils.gone(mVB.tvEditPassengerAddress)
            } else {
                // 一个乘车人，隐藏添加地址
                UiUtils.gone(mVB.tvAddPassengerAddress)
                UiUtils.gone(mVB.tvEditPassengerAddress)
            }
        } else {
            if (selectedPassengerList.size > 1) {
                // 多个乘车人
                if (passengerAddressList.isNotEmpty()) {
                    // 添加地址隐藏
                    UiUtils.gone(mVB.tvAddPassengerAddress)
                    // 编辑地址显示
                    UiUtils.visible(mVB.tvEditPassengerAddress)
                } else {
                    // 添加地址显示
                    UiUtils.visible(mVB.tvAddPassengerAddress)
                    // 编辑地址隐藏
                    UiUtils.gone(mVB.tvEditPassengerAddress)
                }
                // The tips row is shown unless "show_state" was stored as false, since it defaults
                // to true. This branch never hides it.
                if (KeyValueStore.kv.decodeBool("show_state", true)) {
                    // 提示显示
                    UiUtils.visible(mVB.llMultipleAddressTips)
                }
            } else {
                // 添加地址隐藏
                UiUtils.gone(mVB.tvAddPassengerAddress)
                // 编辑地址隐藏
                UiUtils.gone(mVB.tvEditPassengerAddress)
                // 编辑地址隐藏
                UiUtils.gone(mVB.tvEditPassengerAddress)
                // 提示隐藏
                UiUtils.gone(mVB.llMultipleAddressTips)
            }
        }
    }

    /**
     * 初始化临时乘车人地址数据
     */
    fun initPassengerAddressTempData() {
        // 先清空
        passengerAddressTempList.clear()
        // At most two address groups are shown inline. For example, with three groups the first
        // two go to the adapter and the full list is reached through llMorePassengerAddress.
        if (passengerAddressList.size <= 2) {
            passengerAddressTempList.addAll(passengerAddressList)
            // 隐藏全部地址view
            UiUtils.gone(mVB.llMorePassengerAddress)
        } else {
            passengerAddressTempList.add(passengerAddressList[0])
            passengerAddressTempList.add(passengerAddressList[1])
            // 显示全部地址view
            UiUtils.visible(mVB.llMorePassengerAddress)
        }
        // The adapter is bound to the trimmed temp list, not to passengerAddressList, so it must
        // be refilled here after every change to the full list.
        passengerAddressAdapter.setList(passengerAddressTempList)
    }

    /**
     * 初始化乘车人地址的view
     */
    fun initPassengerAddressView() {
        // An empty list always resets to single-address mode with the default address.
        if (passengerAddressList.isEmpty()) {
            isMultipleAddress = false
            // 添加上默认乘车人信息
            setDefaultAddressData()
            // 隐藏添加与编辑地址
            UiUtils.gone(mVB.tvAddPassengerAddress)
            UiUtils.gone(mVB.tvEditPassengerAddress)
        } else {
            // 添加地址隐藏
            UiUtils.gone(mVB.tvAddPassengerAddress)
            UiUtils.visible(mVB.tvEditPassengerAddress)
        }
    }

    /**
     * 设置入参的乘车人姓名
     */
    private fun initPassengerName(passenger: List<PassengerBean>): String {
        // Every name is followed by a space, so ["A", "B"] gives "A B " with a trailing space, and
        // an empty list gives "".
        var passengerName = ""
        for (i in passenger.indices) {
            passengerName += passenger[i].userName + " "
        }
        return passengerName
    }

    /**
     * 重复下单提示
     */
    private fun initRepeatOrderTipsDialog(msg: String) {
        // With type 6 the dialog has no action. Otherwise button 1 opens the order page, but only
        // if the message contains "重复下单".
        if (prepaymentTypeId == 6) {
            UiUtils.showTipsDialog(mContext, message = msg, leftBtnText = "")
        } else {
            UiUtils.showTipsDialog(
                mContext,
                message = msg,
                leftBtnText = "",
                action = { onRepeatOrderDialogResult(msg, this, it) }
            )
        }
    }

    /**
     * 获取电子围栏
     */
    private fun initSectionFence() {
        travelViewModel.getSectionFence(scheduleDetail.arrangeSectionNo)
    }

    /**
     * 提示需要补商务订单
     */
    private fun initSupplementOrderDialog(msg: String) {
        UiUtils.showTipsDialog(
            mContext,
            message = msg,
            leftBtnText = "知道了",
            rightBtnText = "去处理",
            action = { onSupplementDialogClick(this, it) },
        )
    }

    /**
     * 跳转到订单界面
     */
    private fun intentOrderPager() {
        // The order detail page opens only for a new booking with a known id. The screens below
        // are closed and the record event is posted in every case.
        if (orderId.isNotEmpty() && changeTicket == null) {
            ArouterNavigator.navigate(
                this,
                "/module_travel/travel_order_detail_NEW",
                mapOf(
                    "orderNum" to orderId,
                    "fragmentOrder" to "0",
                    "optionTab" to OrderOptionMenu()
                )
            )
        }
        ActivityStack.finishActivity(TravelOrderDetailNewActivity::class.java)
        ActivityStack.finishActivity(BusScheduleActivity::class.java)
        ActivityStack.finishActivity(TravelScheduleNewActivity::class.java)
        // Posts 1 on "intent_order_record" before this page finishes.
        LiveEventBus.get("intent_order_record", Int::class.java).post(1)
        finish()
    }

    companion object {

        /**
         * 补差价提示
         */
        private fun handleChangeSeatError(activity: BusScheduleDetailActivity, error: ErrorBean) {
            // The change cost and the difference are cleared before the error is handled, so a
            // stale difference can't be paid afterwards.
            activity.changeSeatCost = null
            activity.differenceFee = 0
            // -200000 offers to open the business supplement order. 600001 shows a dialog that
            // closes this page on button 1. Any other code only shows a toast.
            when (error.errorCode) {
                -200000 -> {
                    activity.initSupplementOrderDialog(error.errorMsg)
                }

                6_00001 -> {
                    UiUtils.showTipsDialog(
                        activity.mContext,
                        message = error.errorMsg,
                        leftBtnText = "",
                        action = { onSupplementDialogResult(activity, it) }
                    )
                }

                else -> {
                    UiUtils.toast(activity, error.errorMsg)
                }
            }
        }

        /**
         * 提示弹窗按钮点击，确认后关闭页面
         */
        private fun onSupplementDialogResult(activity: BusScheduleDetailActivity, button: Int) {
            if (button == 1) {
                activity.finish()
            }
        }

        /**
         * 打开补单
         */
        private fun showSupplementOrder(
            activity: BusScheduleDetailActivity,
            data: SupplementOrderBean
        ) {
            activity.hideLoading()
            // An unrecognised supplement type returns quietly, after loading has already been
            // hidden.
            val supplementType = SupplementType.getSupplementType(data.supplementType)
                ?: return
            ArouterNavigator.openSupplementOrder(activity.mContext, supplementType, data.supplementNo)
        }

        /**
         * 商务订单异常提醒
         */
        private fun handleSupplementFailure(activity: BusScheduleDetailActivity, error: ErrorBean) {
            activity.hideLoading()
            UiUtils.toast(activity, error.errorMsg)
        }

        /**
         * 设置乘车提醒
         */
        private fun setRideReminderData(
            activity: BusScheduleDetailActivity,
            data: MutableList<TravelReminder>?
        ) {
            // A null list throws here instead of clearing the reminders.
            activity.setRideReminder(data!!)
        }

        /**
         * 乘车提醒获取失败，清空
         */
        private fun clearRideReminder(activity: BusScheduleDetailActivity, error: ErrorBean) {
            activity.setRideReminder(mutableListOf())
        }

        /**
         * 应用班次详情
         */
        private fun applyScheduleDetail(
            activity: BusScheduleDetailActivity,
            data: ScheduleDetailBean
        ) {
            // scheduleDetail is lateinit, so it must be set before getScheduleExplain and
            // setViewInfo read it. Reading it earlier, as initSectionFence does, throws.
            activity.scheduleDetail = data
            activity.getScheduleExplain()
            activity.setViewInfo()
            activity.mVB.statusLayout.showContent()
        }

        /**
         * 显示班次详情加载失败
         */
        private fun showScheduleError(activity: BusScheduleDetailActivity, error: ErrorBean) {
            activity.mVB.statusLayout.showError(error.errorMsg)
        }

        /**
         * 显示班车列表
         */
        private fun showBusList(
            activity: BusScheduleDetailActivity,
            data: MutableList<BusScheduleBean>?
        ) {
            UiUtils.openBusList(
                if (activity.busType == 0) 1 else 2,
                activity.mContext,
                data!!,
                null,
            )
        }

        /**
         * 忽略错误
         */
        private fun ignoreError(error: ErrorBean) {}

        /**
         * 载入电子围栏
         */
        private fun applySectionFence(
            activity: BusScheduleDetailActivity,
            data: MutableList<SectionFenceBean>?
        ) {
            activity.hideLoading()
            activity.setSectionFence(data!!)
        }

        /**
         * 电子围栏获取失败
         */
        private fun handleFenceError(activity: BusScheduleDetailActivity, error: ErrorBean) {
            activity.hideLoading()
            // fenceClickType 0 marks a load the user did not start, so its failure stays silent.
            if (activity.fenceClickType != 0) {
                UiUtils.toast(activity = activity, message = error.errorMsg)
            }
        }

        /**
         * 企业是否支持支付
         */
        private fun updateCompanyPaymentUsed(
            activity: BusScheduleDetailActivity,
            data: CheckCompanyUseBean
        ) {
            // Company payment is allowed if either the corporate account or the corporate credit
            // account is available.
            activity.isCompanyPaymentUsed =
                data.corporateAccountDto.availability || data.corporateCreditAccountDto.availability
        }

        /**
         * 企业是否支持支付
         */
        private fun resetCompanyPaymentUsed(activity: BusScheduleDetailActivity, it: ErrorBean) {
            activity.isCompanyPaymentUsed = false
        }

        /**
         * 企业支付校验结果
         */
        private fun handleCompanyPayCheck(activity: BusScheduleDetailActivity, it: ErrorBean) {
            activity.hideLoading()
            // errorCode 0 means the check passed. The flow then goes to the change-ticket prepay
            // or the order prepay, depending on changeTicket.
            if (it.errorCode == 0) {
                if (activity.changeTicket != null) {
                    activity.simpleChangeTicketPrepay()
                } else {
                    activity.simpleOrderPrepay()
                }
            } else {
                activity.initCompanyPayPwsDialog(it.errorMsg)
            }
        }

        /**
         * 接收优惠券
         */
        private fun applyCoupon(
            activity: BusScheduleDetailActivity,
            data: TravelCouponBean?
        ) {
            activity.couponData = data
            activity.setCouponUsedStatus()
        }

        /**
         * 接收优惠券异常
         */
        private fun clearCoupon(activity: BusScheduleDetailActivity, error: ErrorBean) {
            activity.couponData = null
            activity.setCouponUsedStatus()
        }

        /**
         * 处理下单与预支付的返回结果
         */
        private fun handlePrepayResult(
            activity: BusScheduleDetailActivity,
            bean: OrderPrePayBean?
        ) {
            activity.hideLoading()
            // A null result leaves orderId empty, and then intentOrderPager skips the order detail
            // page.
            activity.orderId = bean?.middleOrderNum ?: ""
            // The branch follows prepaymentTypeId, which defaults to 1.
            when (activity.prepaymentTypeId) {
                1 -> {
                    // Type 1 with no prePay is treated as finished with nothing to pay. Otherwise
                    // payment is started and isPayClick records that it was handed off.
                    if (bean?.prePay == null) {
                        if (activity.changeTicket != null) {
                            UiUtils.toast(activity, "改签成功")
                        } else {
                            UiUtils.toast(activity, "预约成功")
                        }
                        activity.goToOrderPager()
                    } else {
                        PayUtil.payFrom = 0
                        ServiceLocator.startPay(bean, activity.mContext)
                        activity.isPayClick = true
                    }
                }

                2 -> {
                    // Type 2 opens codeUrl with ACTION_VIEW. An empty codeUrl opens nothing, yet
                    // isPayClick is still set.
                    if (bean?.codeUrl == null) {
                        activity.goToOrderPager()
                    } else {
                        activity.mContext.run {
                            bean.codeUrl?.let { codeUrl ->
                                if (codeUrl.isNotEmpty()) {
                                    this.startActivity(
                                        Intent(
                                            "android.intent.action.VIEW",
                                            Uri.parse(codeUrl)
                                        )
                                    )
                                }
                            }
                        }
                        activity.isPayClick = true
                    }
                }

                // Type 6 has no payment step and always counts as success.
                6 -> {
                    if (activity.changeTicket != null) {
                        UiUtils.toast(activity, "改签成功")
                    } else {
                        UiUtils.toast(activity, "预约成功")
                    }
                    activity.goToOrderPager()
                }

                else -> {
                    // For other types, only payStatus "TRADE_SUCCESS" leads to the order page, and
                    // anything else shows the returned error message.
                    val payStatus = bean?.prePay?.payStatus
                    if (payStatus == "TRADE_SUCCESS") {
                        activity.goToOrderPager()
                    } else {
                        UiUtils.toast(activity, bean?.prePay?.errMsg.toString())
                    }
                }
            }
        }

        /**
         * 下单失败处理
         */
        private fun handleOrderError(activity: BusScheduleDetailActivity, error: ErrorBean) {
            activity.hideLoading()
            // 4000022 gets the repeat-order dialog instead of a plain toast.
            if (error.errorCode == 4000022) {
                activity.initRepeatOrderTipsDialog(error.errorMsg)
            } else {
                UiUtils.toast(activity, error.errorMsg)
            }
        }

        /**
         * 校验改签政策
         */
        private fun handleChangeAgreement(
            activity: BusScheduleDetailActivity,
            bean: CheckChangeAgreementBean?
        ) {
            activity.hideLoading()
            activity.initCheckChangeAgreement(bean!!)
        }

        /**
         * 校验改签政策失败
         */
        private fun handleAgreementError(activity: BusScheduleDetailActivity, error: ErrorBean) {
            activity.hideLoading()
            UiUtils.toast(activity, error.errorMsg)
        }

        /**
         * 重复下单警告-按钮点击
         */
        private fun onRepeatOrderDialogResult(
            content: String,
            activity: BusScheduleDetailActivity,
            button: Int
        ) {
            if (button == 1) {
                // Button 1 alone is not enough: the message must also contain "重复下单".
                if (content.contains("重复下单")) {
                    activity.goToOrderPager()
                }
            }
        }

        /**
         * 商务订单提示-按钮点击
         */
        private fun onSupplementDialogClick(activity: BusScheduleDetailActivity, button: Int) {
            if (button == 1) {
                // 跳转
                activity.showLoading()
                // The supplement order is looked up by the order number, sent as a JSON body.
                val ttt = Gson().toJson(OrderNoRequest(activity.getChangeTicket().orderNo))
                activity.travelViewModel.travelQuerySupplementOrder(
                    RequestEncoder.toRequestBody(ttt)
                )
            }
        }
    }
}

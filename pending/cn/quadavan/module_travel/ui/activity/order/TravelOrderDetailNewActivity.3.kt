package cn.quadavan.module_travel.ui.activity.order

import android.content.Intent
import android.net.Uri
import android.view.View

import adapter.OrderOptionTabAdapter
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.library_res.bean.OrderOptionMenu
import cn.quadavan.library_res.pop.MoreOptionPop
import cn.quadavan.module_api.bean.home.CheckCompanyUseBean
import cn.quadavan.module_api.bean.order.CombineCostCheckBean
import cn.quadavan.module_api.bean.order.DriverFeedbackBean
import cn.quadavan.module_api.bean.order.OrderModifyBean
import cn.quadavan.module_api.bean.order.SingleOrderDetailBean
import cn.quadavan.module_api.bean.pay.OrderPrePayBean
import cn.quadavan.module_travel.databinding.TravelActivityOrderDetailNewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.location.LocationClient
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import location.LocationHelper
import option.DescOptionFactory
import cn.quadavan.library_common.config.PayConfig
import cn.quadavan.library_common.service.ServiceLocator
import cn.quadavan.library_common.permission.PermissionConstants
import cn.quadavan.library_common.router.ArouterNavigator
import cn.quadavan.library_common.utils.UiUtils

@Route(path = "/module_travel/travel_order_detail_NEW")
class TravelOrderDetailNewActivity : BaseVMActivity<TravelActivityOrderDetailNewBinding>(), View.OnClickListener {

    private var optionList = mutableListOf<OrderOptionMenu>()
    private var optionTabList = mutableListOf<OrderOptionMenu>()

    private var isRefreshDetail = false

    private lateinit var orderDetail: SingleOrderDetailBean

    private lateinit var optionTabAdapter: OrderOptionTabAdapter

    private var navLat = 0.0
    private var navLng = 0.0
    private var locLat = 0.0
    private var locLng = 0.0
    private var navAddress = ""
    private var locAddress = ""

    // Set when a navigation is requested; only the first location fix after that is used
    private var isFirst = false
    private var mLocationClient: LocationClient? = null

    private var driverFeedback: DriverFeedbackBean? = null
    /**
     * Defaults to 1 (in-app pay) until another prepayment type is chosen.
     */
    private var prepaymentTypeId: Int = 1
    /**
     * -1 until an option that needs the carry-child check is picked.
     */
    private var optionType = -1
    private var isCompanyPaymentUsed = false
    private var isCarryChild = false

    private fun initCommonOptionTabData() {
        optionTabList.clear()
        // Paying and signing are exclusive: the signing tab appears only when the pay tab is not
        // shown.
        if (orderDetail.payBtnIsShow)
            DescOptionFactory.addOption(0, "去支付", optionTabList)
        else if (orderDetail.agreementBtnIsShow)
            DescOptionFactory.addOption(
                15,
                "签署协议",
                optionTabList
            )
        if (orderDetail.refundBtnIsShow)
            optionTabList.add(
                OrderOptionMenu(
                    if (orderDetail.seatTotalNum > 9) "取消预订" else "退座",
                    5
                )
            )
        if (orderDetail.modifyArrangeBtnIsShow && orderDetail.seatTotalNum <= 9)
            DescOptionFactory.addOption(1, "改签", optionTabList)
        // Appended unconditionally, so the tab list is never empty.
        DescOptionFactory.addOption(13, "有疑问", optionTabList)
        optionTabAdapter.setList(optionTabList)
    }

    private fun initCompanyPayPwsDialog(msg: String) {
        // A wrong-password message offers forgot-password (button 1) or re-entry. Any other
        // message gets a single acknowledge button.
        if (msg.contains("密码输入错误"))
            UiUtils.showDialog(
                mContext,
                message = msg,
                cancelText = "重新输入",
                confirmText = "忘记密码",
                buttonClick = {
                    if (it == 1)
                        ArouterNavigator.navigate(
                            this,
                            "/module_home/company_forgot_pay_password"
                        )
                    else
                        showPwdInputDialog()
                })
        else
            UiUtils.showDialog(mContext, message = msg, cancelText = "", confirmText = "知道了")
    }

    private fun initMoreOptionData() {
        optionList.clear()
        // "View agreement" appears only when a non-empty agreement URL exists.
        if (!orderDetail.agreementUrl.isNullOrEmpty())
            DescOptionFactory.addOption(14, "查看协议", optionList)

        if ((orderDetail.modifyAddressBtnIsShow) && (orderDetail.seatTotalNum <= 9)) {
            DescOptionFactory.addOption(2, "改地址", optionList)
        }

        if (orderDetail.modifyContactBtnIsShow)
            DescOptionFactory.addOption(
                3,
                "更换联系人",
                optionList
            )
        if (orderDetail.modifyPassengerBtnIsShow)
            optionList.add(
                OrderOptionMenu(
                    if (orderDetail.seatTotalNum > 9) "更换游客" else "更换乘车人",
                    4
                )
            )
        if (orderDetail.deleteBtnIsShow)
            DescOptionFactory.addOption(6, "删除", optionList)
        if (orderDetail.cancelBtnIsShow)
            DescOptionFactory.addOption(7, "取消", optionList)
        if (orderDetail.invoiceBtnIsShow)
            DescOptionFactory.addOption(8, "开发票", optionTabList)
        if (orderDetail.invoiceStatus == 1)
            DescOptionFactory.addOption(17, "查看发票", optionTabList)
        if ((orderDetail.tripBtnIsShow) && (orderDetail.seatTotalNum <= 9)) {
            DescOptionFactory.addOption(9, "行程单", optionList)
        }
        if (orderDetail.complaintBtnIsShow)
            DescOptionFactory.addOption(10, "投诉", optionList)
        if (orderDetail.commentBtnIsShowx)
            DescOptionFactory.addOption(11, "去评价", optionList)
        // Offered only while the order has at least one carried child.
        if (getCarryChildCount() > 0)
            DescOptionFactory.addOption(16, "清除携带儿童", optionList)
        // The more button is hidden when no menu entry was added.
        if (optionList.size == 0)
            UiUtils.hide(mVB.tvMore)
        else
            UiUtils.show(mVB.tvMore)
    }

    private fun initMoreOptionPop() {
        XPopup.Builder(this)
            .atView(mVB.tvMore)
            .offsetY(20)
            .asCustom(MoreOptionPop(mContext, optionList,
                { type ->
                    initOptionItemClick(type)
                }).setArrowRadius(XPopupUtils.dp2px(mContext, 3f))
                .setBubbleBgColor(getColor(R.color.color_FF))
            )
            .show()
    }

    private fun initLocationClient() {
        mLocationClient = LocationHelper.createClient(
            mContext = mContext,
            locationOption = LocationHelper.defaultLocationOption
        ) { location ->
            if (location != null && isFirst) {
                // Cleared before the fix is used, so later fixes from the same client do not
                // reopen the navigation dialog.
                isFirst = false
                locLat = location.latitude
                locLng = location.longitude
                // Fallback label when the fix carries no address text.
                locAddress = location.addrStr ?: "我的位置"
                showMapNavDialog()
            }
        }
    }

    private fun initLocationPermission() {
        ArouterNavigator.requestPermission(this, false, permissionTitle = "定位权限",
            permissionContent = "用于基于您的位置确定服务城市、进行乘车点匹配和导航",
            permission = "location",
            permissionName = PermissionConstants.locationPermission, onAllow = {
                initLocationClient()
            })
    }

    private fun initNavAddress(lat: Double, lng: Double, address: String) {
        // Navigation is offered only when finalOrderStates is 2; in any other state the call does
        // nothing.
        if (orderDetail.finalOrderStates == 2) {
            navLat = lat
            navLng = lng
            navAddress = address
            isFirst = true
            // Any zero coordinate or missing address counts as no fix yet. The location client is
            // then started after permission, and its first fix shows the dialog.
            if (locLat == 0.0 || locLng == 0.0 || locAddress == "")
                initLocationPermission()
            else
                showMapNavDialog()
        }
    }

    private fun onOrderDetailLoaded(activity: TravelOrderDetailNewActivity, orderDetail: SingleOrderDetailBean) {
        with(activity) {
            hideLoading()
            // The parameter shadows the field, so `this.` is needed; it must be assigned before
            // setViewData and setCompanyInfo run.
            this.orderDetail = orderDetail
            setViewData()
            setCompanyInfo()
            isRefreshDetail = true
            // Driver feedback is queried only for finalOrderStates 3.
            if (this.orderDetail.finalOrderStates == 3)
                queryFeedbackQuestions()
            if (orderDetail.seatTotalNum > 9)
                // For more than 9 seats, showContent is not called here.
                queryOneDayTourInfo()
            else
                mVB.stateLayout.showContent()
        }
    }

    private fun onOrderUpdateResult(activity: TravelOrderDetailNewActivity, bean: ErrorBean) {
        with(activity) {
            hideLoading()
            if (bean.errorCode == 0) {
                UiUtils.showToast(this, "已更新")
                // Resets the tab selection with an empty menu before reloading the detail.
                setOptionTab(OrderOptionMenu())
                initData()
            } else
                UiUtils.showToast(this, bean.errorMsg)
        }
    }

    private fun onOrderDetailError(activity: TravelOrderDetailNewActivity, bean: ErrorBean) {
        with(activity) {
            mVB.stateLayout.showError(bean.errorMsg)
        }
    }

    private fun onDriverFeedbackLoaded(activity: TravelOrderDetailNewActivity, feedback: DriverFeedbackBean) {
        with(activity) {
            driverFeedback = feedback
            setDriverFeedbackView()
        }
    }

    private fun onDriverFeedbackError(activity: TravelOrderDetailNewActivity, bean: ErrorBean) {
        with(activity) {
            driverFeedback = null
            setDriverFeedbackView()
        }
    }

    private fun onDriverFeedbackSubmitted(activity: TravelOrderDetailNewActivity, bean: ErrorBean) {
        with(activity) {
            hideLoading()
            if (bean.errorCode == 0) {
                UiUtils.showToast(this, "已提交")
                // Marked locally so the view updates without refetching the feedback.
                driverFeedback!!.hasSubmitted = true
                setDriverFeedbackView()
            } else
                UiUtils.showToast(this, bean.errorMsg)
        }
    }

    private fun onRefundResult(activity: TravelOrderDetailNewActivity, bean: ErrorBean) {
        with(activity) {
            hideLoading()
            if (bean.errorCode == 0) {
                UiUtils.showToast(this, "已退款")
                // Posted before finish so screens listening on this key can reload.
                LiveEventBus.get("travel_order_refresh", Boolean::class.java).post(true)
                finish()
            } else UiUtils.showToast(this, bean.errorMsg)
        }
    }

    private fun onDeleteResult(activity: TravelOrderDetailNewActivity, bean: ErrorBean) {
        with(activity) {
            hideLoading()
            if (bean.errorCode == 0) {
                UiUtils.showToast(this, "已删除")
                LiveEventBus.get("travel_order_delete", Boolean::class.java).post(true)
                finish()
            } else UiUtils.showToast(this, bean.errorMsg)
        }
    }

    private fun onOrderModifyResult(activity: TravelOrderDetailNewActivity, bean: OrderModifyBean) {
        with(activity) {
            hideLoading()
            if (bean.modifyStatus) {
                setOrderModifyStatus()
            } else UiUtils.showToast(this, bean.msgTips)
        }
    }

    private fun onOrderActionError(activity: TravelOrderDetailNewActivity, bean: ErrorBean) {
        with(activity) {
            hideLoading()
            UiUtils.showToast(this, bean.errorMsg)
        }
    }

    private fun onCombineCostChecked(activity: TravelOrderDetailNewActivity, bean: CombineCostCheckBean?) {
        with(activity) {
            hideLoading()
            // A non-empty orderCombinationNo means a combined cost. Prepayment then continues,
            // with the bean, only when button 1 is pressed. Otherwise it goes straight to
            // prepayment with null.
            if (bean != null && bean.orderCombinationNo.isNotEmpty())
                UiUtils.showDialog(mContext, message = bean.message,
                    buttonClick = {
                        if (it == 1)
                            initPrepaymentDialog(bean)
                    })
            else
                initPrepaymentDialog(null)
        }
    }

    private fun onPrepayError(activity: TravelOrderDetailNewActivity, bean: ErrorBean) {
        with(activity) {
            hideLoading()
            UiUtils.showToast(this, bean.errorMsg)
        }
    }

    private fun onPrepayResult(activity: TravelOrderDetailNewActivity, bean: OrderPrePayBean?) {
        with(activity) {
            hideLoading()
            // 1 pays in-app via prePay, and a null prePay just reloads the detail. 2 opens codeUrl
            // externally. 6 always reloads. Any other value reloads only on "TRADE_SUCCESS".
            when (prepaymentTypeId) {
                1 -> {
                    if (bean?.prePay == null)
                        activity.apply {
                            setOptionTab(OrderOptionMenu())
                            initData()
                        }
                    else {
                        // Channel is set before startPay is called.
                        PayConfig.payChannel = 0
                        ServiceLocator.startPay(bean, mContext)
                    }
                }
                2 -> {
                    if (bean?.codeUrl == null)
                        activity.apply {
                            setOptionTab(OrderOptionMenu())
                            initData()
                        }
                    else {
                        mContext.apply {
                            // codeUrl is known to be non-null here; an empty value launches
                            // nothing, but the flag below is still set.
                            if (!bean.codeUrl.isNullOrEmpty())
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW, Uri.parse(bean.codeUrl)
                                    )
                                )
                        }
                        isRefreshDetail = true
                    }
                }
                6 -> {
                    setOptionTab(OrderOptionMenu())
                    initData()
                }
                else -> {
                    // With a null bean or prePay, errMsg.toString() yields the text "null", which
                    // is what the toast shows.
                    when (bean?.prePay?.payStatus) {
                        "TRADE_SUCCESS" -> {
                            setOptionTab(OrderOptionMenu())
                            initData()
                        }
                        else -> UiUtils.showToast(
                            this,
                            bean?.prePay?.errMsg.toString()
                        )
                    }
                }
            }
        }
    }

    private fun onPrepayQueryError(activity: TravelOrderDetailNewActivity, bean: ErrorBean) {
        with(activity) {
            hideLoading()
            UiUtils.showToast(this, bean.errorMsg)
        }
    }

    private fun onCarryChildChecked(activity: TravelOrderDetailNewActivity, bean: ErrorBean) {
        with(activity) {
            hideLoading()
            // True when the check returns a non-zero code. The follow-up screen opens either way
            // with this flag; the detail is reloaded only on success.
            isCarryChild = bean.errorCode != 0
            if (bean.errorCode != 0)
                UiUtils.showToast(this, bean.errorMsg)
            // optionType 0 leads to changing the ticket; every other value leads to refunding
            // seats.
            if (optionType == 0)
                goToChangeTicket(isCarryChild)
            else
                goToRefundSeat(isCarryChild)

            if (bean.errorCode == 0)
                initData()
        }
    }

    private fun onCarryChildCleared(activity: TravelOrderDetailNewActivity, bean: ErrorBean) {
        with(activity) {
            hideLoading()
            if (bean.errorCode == 0) {
                UiUtils.showToast(this, "已清除携带儿童")
                activity.initData()
            } else
                UiUtils.showToast(this, bean.errorMsg)
        }
    }

    private fun onCompanyUseChecked(activity: TravelOrderDetailNewActivity, bean: CheckCompanyUseBean) {
        // Company payment counts as usable if either the corporate account or the credit account
        // is available. A failed check leaves it false.
        activity.isCompanyPaymentUsed = bean.corporateAccountDto.availability || bean.corporateCreditAccountDto.availability
    }

    private fun onCompanyUseError(activity: TravelOrderDetailNewActivity, bean: ErrorBean) {
        activity.isCompanyPaymentUsed = false
    }

}

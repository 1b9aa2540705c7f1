/*
 * Shows one address-change supplement order and lets the user pay for it or cancel it. initData
 * queries the detail by supplementNo. Its observer stores the bean, fills the views, then picks a
 * cached company and asks MineViewModel whether corporate payment is available. Paying builds a
 * PrepayRequestBody, serializes it with Gson, encodes it and sends it through PayViewModel, and
 * the prepay observer branches on prepaymentTypeId. The fields prepaymentTypeId, companyVo and
 * isCompanyPaymentUsed are shared state: the detail and company observers write them, and the
 * click and dialog flows read them.
 */
package cn.quadavan.module_travel.ui.activity.order

import adapter.ChangeAddressDetailAdapter
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadavan.module_api.bean.order.SupplementNoRequest
import cn.quadavan.module_api.bean.home.CompanyPaymentCheckRequest
import cn.quadavan.module_api.bean.pay.PrepayRequestBody
import cn.quadavan.library_common.cache.CompanyCache
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.CompanyVo
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.module_api.bean.order.ChangeAddressDetailBean
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import cn.quadavan.module_api.mvvm.order.OrderViewModel
import cn.quadavan.module_api.mvvm.pay.PayViewModel
import cn.quadavan.module_travel.bean.ChangeOrderStatus
import cn.quadavan.module_travel.databinding.TravelActivityChangeAddressDetailNewBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.quadavan.library_common.utils.PasswordDialogUtils
import cn.quadavan.library_common.service.ServiceLocator
import org.koin.androidx.viewmodel.ext.android.getViewModel
import cn.quadavan.library_common.config.PayConfig
import cn.quadavan.library_res.dialog.PaymentDialogs
import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.router.ArouterNavigator
import cn.quadavan.library_common.utils.UiUtils

@Route(path = "/module_travel/travel_change_address_detail_new")
class ChangeAddressDetailNewActivity : BaseVMActivity<TravelActivityChangeAddressDetailNewBinding>(),
    View.OnClickListener {

    /**
     * Assigned by the generated injector from the "supplementNo" extra. Being lateinit, it throws
     * if read before that assignment.
     */
    @Autowired
    lateinit var supplementNo: String

    /**
     * Tab titles in position order: setTabViewInfo shows the after-change list at position 0 and
     * the before-change list at position 1.
     */
    private val tabList = arrayOf("改地址后", "改地址前")
    private lateinit var orderViewModel: OrderViewModel
    private lateinit var payViewModel: PayViewModel
    private lateinit var mineViewModel: MineViewModel
    private lateinit var changeAddressAdapter: ChangeAddressDetailAdapter
    private var paymentDialog: Dialog? = null
    /**
     * Assigned only by the detail observer, so setTabViewInfo and setViewInfo depend on a detail
     * having arrived first.
     */
    private lateinit var changeAddressDetail: ChangeAddressDetailBean
    /**
     * Chosen in setCompanyInfo. It stays null when no cached company fits, and then the server
     * availability check is skipped.
     */
    private var companyVo: CompanyVo? = null
    /**
     * Starts from the cached company flag and is then overwritten by the server check. It gates
     * corporate payment in initPrepaymentDialog.
     */
    private var isCompanyPaymentUsed: Boolean = false
    /**
     * Payment channel id sent in the prepay request and used to branch on its result. The detail's
     * payType overwrites it on each load, and so does the payment dialog's choice. Type 6 takes
     * the corporate-password path.
     */
    private var prepaymentTypeId: Int = 1
    /**
     * Set when an outside payment page is opened for type 2, so that onResume reloads the detail
     * once on return.
     */
    private var isPayClick = false
    private var payTotalPrice = ""
    /**
     * Holds the entered password as typed. It is hashed and uppercased only when a type 6 request
     * is built.
     */
    private var payPwd = ""
    override fun initView() {
        val bar = ImmersionBar.with(this)
        bar.statusBarView(mVB.viewBar)
        bar.statusBarColor(R.color.color_00)
        bar.statusBarDarkFont(false)
        bar.init()
        // Koin resolves the three view models here, and the observers and initData use them
        // afterwards.
        orderViewModel = getViewModel()
        payViewModel = getViewModel()
        mineViewModel = getViewModel()
        tabList.forEach {
            mVB.tabLayout.addTab(mVB.tabLayout.newTab().apply {
                this.setText(it)
            })
        }
        initAdapter()
    }

    override fun initData() {
        // Also serves as the reload path: the retry listener, several prepay branches, both
        // pay-result observers and onResume all call it.
        orderViewModel.queryChangeAddressDetail(supplementNo)
    }

    override fun initListener() {
        mVB.apply {
            tvProblem.setOnClickListener(this@ChangeAddressDetailNewActivity)
            tvCancel.setOnClickListener(this@ChangeAddressDetailNewActivity)
            tvPay.setOnClickListener(this@ChangeAddressDetailNewActivity)
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let { setTabViewInfo(it.position) }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
            statusLayout.setMLoadingListener { initData() }
        }
    }

    override fun initObserve() {
        // The bean must be stored before setViewInfo and setCompanyInfo run, since both read
        // changeAddressDetail.
        orderViewModel.changeAddressDetailBean.observe(this) { bean ->
            mVB.statusLayout.showContent()
            changeAddressDetail = bean
            setViewInfo()
            setCompanyInfo()
        }
        orderViewModel.changeAddressDetailError.observe(this) { bean ->
            mVB.statusLayout.showError(bean.errorMsg)
        }
        // The cancel result arrives on an error channel. errorCode 0 means success: it posts true
        // on travel_order_refresh and closes the screen, while any other code shows its message.
        orderViewModel.cancelSupplementOrderError.observe(this) { bean ->
            hideLoading()
            if (bean.errorCode == 0) {
                UiUtils.showToast(
                    this, "已取消"
                )
                LiveEventBus.get("travel_order_refresh", Boolean::class.java).post(true)
                finish()
            } else {
                UiUtils.showToast(this, bean.errorMsg)
            }
        }
        // Type 1 passes the payload to ServiceLocator.startPrePay with PayConfig.payFrom set to 0.
        // Type 2 opens codeUrl with an ACTION_VIEW intent and flags a reload for onResume. Type 6
        // reloads at once. Any other type shows errMsg unless payStatus is TRADE_SUCCESS. A
        // missing payload reloads the detail.
        payViewModel.orderPrePayBean.observe(this) { bean ->
            hideLoading()
            if (prepaymentTypeId == 1) {
                if (bean?.prePay == null) {
                    initData()
                } else {
                    PayConfig.payFrom = 0
                    ServiceLocator.startPrePay(bean, mContext)
                }
            } else if (prepaymentTypeId == 2) {
                if (bean?.codeUrl == null) {
                    initData()
                } else {
                    val codeUrl = bean.codeUrl
                    if (!codeUrl.isNullOrEmpty()) {
                        mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(codeUrl)))
                    }
                    isPayClick = true
                }
            } else if (prepaymentTypeId == 6) {
                initData()
            } else {
                if (bean?.prePay == null) {
                    initData()
                } else {
                    if (bean.prePay?.payStatus!="TRADE_SUCCESS"){
                        UiUtils.showToast(this, bean.prePay?.errMsg.toString())
                    }else{
                        initData()
                    }
                }
            }
        }
        payViewModel.orderPrePayError.observe(this) { bean ->
            hideLoading()
            UiUtils.showToast(this, bean.errorMsg)
        }
        // Corporate payment counts as usable if either the account or the credit account reports
        // availability. A failed check sets the flag to false.
        mineViewModel.checkCompanyUseBean.observe(this) { bean ->
            isCompanyPaymentUsed =
                bean.corporateAccountDto.availability || bean.corporateCreditAccountDto.availability
        }
        mineViewModel.checkCompanyUseError.observe(this) {
            isCompanyPaymentUsed = false
        }
        // The password check also reports on an error channel. errorCode 0 goes on to
        // singleOrderPay, and any other code opens the password error dialog.
        mineViewModel.companyPayPwdError.observe(this) {
            hideLoading()
            if (it.errorCode == 0) {
                singleOrderPay()
            } else {
                initCompanyPayPwsDialog(it.errorMsg)
            }
        }
        // Flag 0 reloads after a pay result. Flag 1 reloads after the company password changes
        // and, for type 6, reopens the matching password dialog.
        LiveEventBus.get("travel_pay_result", Boolean::class.java)
            .observe(this, TravelPayResultObserver(this, 0))
        LiveEventBus.get("finish_company_change_pay_password", Boolean::class.java)
            .observe(this, TravelPayResultObserver(this, 1))
    }

    private class TravelPayResultObserver(
        val owner: ChangeAddressDetailNewActivity, val flag: Int,
    ) : Observer<Boolean> {
        override fun onChanged(value: Boolean) {
            when (flag) {
                0 -> owner.initData()
                1 -> {
                    owner.initData()
                    if (owner.prepaymentTypeId == 6) {
                        // isReset 1 asks for the password and 0 offers to set one; any other value
                        // does nothing.
                        when (owner.companyVo!!.isReset) {
                            1 -> owner.showPwdInputDialog()
                            0 -> owner.showPaymentNotPwdDialog()
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    private fun showPaymentNotPwdDialog() {
        // Result 1 opens the password setup page for this company with formType 0 and an empty
        // oldPwd. Any other result only closes the dialog.
        UiUtils.showNoPaymentPasswordDialog(mContext) {
            if (it == 1) {
                ArouterNavigator.navigate(
                    context = this,
                    path = "/module_home/new_pay_password_set",
                    params = mapOf(
                        "formType" to 0, "companyId" to companyVo!!.id, "oldPwd" to ""
                    ),
                )
            }
        }
    }

    private fun showPwdInputDialog() {
        // Each entered password is stored and immediately triggers a new prepay request.
        PasswordDialogUtils.show(mContext, callback = { pwd ->
            payPwd = pwd
            singleOrderPay()
        })
    }

    private fun initCompanyPayPwsDialog(errMsg: String) {
        // For a wrong-password message, result 1 opens the forgot-password page and any other
        // result reopens password input. Every other message gets a dialog with an empty confirm
        // text and only a close text.
        if (errMsg.contains("密码输入错误")) {
            UiUtils.showTipDialog(
                context = mContext,
                message = errMsg,
                confirmText = "重新输入",
                cancelText = "忘记密码",
            ) {
                if (it == 1) {
                    ArouterNavigator.navigate(
                        context = this,
                        path = "/module_home/company_forgot_pay_password",
                    )
                } else {
                    showPwdInputDialog()
                }
            }
        } else {
            UiUtils.showTipDialog(
                context = mContext, message = errMsg, confirmText = "", cancelText = "知道了"
            )
        }
    }

    private fun singleOrderPay() {
        // The request uses orderType 2 and sends supplementNo as the order number. The password
        // field is filled only for type 6 and is otherwise empty.
        val rp = PrepayRequestBody(
            orderType = 2,
            orderNo = supplementNo,
            paymentTypeId = prepaymentTypeId,
            payPwd = if (prepaymentTypeId == 6) {
                // The password is hashed through ArouterNavigator.hash and the result is
                // uppercased before sending.
                ArouterNavigator.hash(payPwd)!!.uppercase()
            } else {
                ""
            }
        )
        showLoading()
        val jsonObject = Gson().toJson(rp)
        // The JSON goes through RequestEncoder.encode before sending, the same pattern the cancel
        // and company-check requests use.
        payViewModel.travelOrderPrepay(RequestEncoder.encode(jsonObject))
    }

    private fun initAdapter() {
        changeAddressAdapter = ChangeAddressDetailAdapter(R.layout.travel_adapter_change_address_detail_new)
        mVB.rvChangeAddress.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = changeAddressAdapter
        }
    }

    /**
     * Sets isAfter on every row before handing the list to the adapter, so one adapter can render
     * either side. Positions other than 0 and 1 change nothing.
     */
    fun setTabViewInfo(position: Int) {
        when (position) {
            0 -> {
                changeAddressDetail.addressAfter.forEach {
                    it.isAfter = true
                }
                changeAddressAdapter.setList(changeAddressDetail.addressAfter)
            }

            1 -> {
                changeAddressDetail.addressBefore.forEach {
                    it.isAfter = false
                }
                changeAddressAdapter.setList(changeAddressDetail.addressBefore)
            }
        }
    }

    private fun setViewInfo() {
        mVB.apply {
            val info = changeAddressDetail
            ilSectionPassenger.apply {
                UiUtils.gone(tvDepartureTime)
                // Station names come from the first after-change entry, so addressAfter must hold
                // at least one item.
                tvStartStationName.text = info.addressAfter[0].startStationName
                UiUtils.gone(tvStartParkName)
                tvEndStationName.text = info.addressAfter[0].endStationName
                UiUtils.gone(tvEndParkName)
                UiUtils.gone(viewDividerLine2)
                UiUtils.gone(clPassenger)
            }
            // Refills the list for the currently selected tab, keeping it current after each
            // reload.
            setTabViewInfo(tabLayout.selectedTabPosition)
            tvCostDifferent.text = "费用差额 ${CommonUtils.formatPriceText(info.actualPrice)}"
            tvSupplementNo.text = info.supplementNo
            tvSupplementStatus.text = ChangeOrderStatus.getName(info.supplementStatus)
            // A negative actualPrice means a refund, and the titles and time switch to refund
            // fields. For example, -20 shows channelTransactionRefundTime and 20 shows
            // channelTransactionPayTime.
            tvPayStatusTitle.text = if (info.actualPrice < 0) "退款状态" else "支付状态"
            tvPayStatusName.text = info.fundStatusName
            tvPayTimeTitle.text = if (info.actualPrice < 0) "退款时间" else "支付时间"
            tvPayTime.text = if (info.actualPrice < 0) {
                info.channelTransactionRefundTime
            } else {
                info.channelTransactionPayTime
            }
            // fundStatus 1 shows the cancel and pay buttons. The pay text uses originalPrice,
            // while the difference line above uses actualPrice.
            if (info.fundStatus == 1) {
                UiUtils.visible(tvCancel)
                UiUtils.visible(tvPay)
                tvPay.text = "去支付${CommonUtils.formatPriceText(info.originalPrice)}"
            } else {
                UiUtils.gone(tvCancel)
                UiUtils.gone(tvPay)
            }

            payTotalPrice = CommonUtils.formatPrice(info.originalPrice)
            // The payment type is reset from the server on every load, so a dialog choice lasts
            // only until the next reload.
            prepaymentTypeId = info.payType
        }
    }

    private fun setCompanyInfo() {
        // CAR_SHARE maps to type "5" and every other business type to "1". A car-share order
        // therefore needs a company whose bizType contains "5".
        val type = if (changeAddressDetail.orderBusinessType == "CAR_SHARE") "5" else "1"
        val list = CompanyCache.getCompanyList().toMutableList()
        if (list.isNotEmpty()) {
            // Only the first cached company is considered. It is used when its bizType contains
            // the type and cooperationType is 1, and any isUsedCorporatePay other than "0" makes
            // payment provisionally usable.
            if (list[0].bizType.contains(type) && list[0].cooperationType == 1) {
                companyVo = list[0]
                isCompanyPaymentUsed = list[0].isUsedCorporatePay != "0"
            } else {
                companyVo = null
                isCompanyPaymentUsed = false
            }
        } else {
            companyVo = null
            isCompanyPaymentUsed = false
        }
        // Runs after companyVo is decided. With no company it sends nothing, and the local flag
        // stands.
        checkCompanyUsePayment()
    }

    private fun checkCompanyUsePayment() {
        companyVo?.let {
            val bizType = if (changeAddressDetail.orderBusinessType == "CAR_SHARE") {
                5
            } else {
                1
            }
            val json = Gson().toJson(
                CompanyPaymentCheckRequest(
                    bizType = bizType, companyId = it.id
                )
            )
            mineViewModel.checkCompanyUsePayment(RequestEncoder.encode(json))
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvProblem -> {
                UiUtils.callPhone(mContext, "0000-00000000")
            }

            R.id.tvCancel -> {
                // Cancels by supplementNo. The loading indicator is hidden by the
                // cancelSupplementOrderError observer.
                showLoading()
                val rb = Gson().toJson(SupplementNoRequest(supplementNo))
                orderViewModel.cancelTravelSupplementOrder(RequestEncoder.encode(rb))
            }

            R.id.tvPay -> {
                initPrepaymentDialog()
            }
        }
    }

    private fun initPrepaymentDialog() {
        // Type 6 skips the channel dialog. It shows a toast when corporate payment is unusable,
        // offers password setup when isReset is 0, and otherwise opens password input.
        if (prepaymentTypeId == 6) {
            if (!isCompanyPaymentUsed) {
                UiUtils.showToast(this, "企业支付不可用")
            } else {
                if (companyVo!!.isReset == 0) {
                    showPaymentNotPwdDialog()
                } else {
                    showPwdInputDialog()
                }
            }
        } else {
            // Other types use the shared payment dialog with corporate payment turned off. The
            // chosen paymentTypeId replaces prepaymentTypeId before singleOrderPay runs.
            paymentDialog = PaymentDialogs.createPaymentDialog(context = mContext,
                priceText = payTotalPrice,
                bizType = "0",
                availableCompanyPayment = false,
                fundStatus = null,
                finishClose = {
                    prepaymentTypeId = it.paymentTypeId
                    singleOrderPay()
                    paymentDialog?.dismiss()
                })
            paymentDialog?.show()
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared first so that later resumes do not reload again.
        if (isPayClick) {
            isPayClick = false
            initData()
        }
    }
}

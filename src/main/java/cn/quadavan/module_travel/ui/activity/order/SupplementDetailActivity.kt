/*
 * Shows one supplement charge identified by `supplementNo` and runs its payment. `initData` asks
 * `OrderViewModel` for the detail, and the detail sets the price and the current payment type.
 * Tapping pay first asks `BusViewModel` whether agreements must be signed. If they must, the
 * screen opens the contract-sign page and waits for its result on the event bus. Either way it
 * ends in a payment-type dialog or a password step, then `singleOrderPay` sends an encoded prepay
 * request. `onOrderPrePay` routes the response by type, and every success or return path reloads
 * the detail.
 */
@file:OptIn(KoinInternalApi::class)

package cn.quadavan.module_travel.ui.activity.order

import cn.quadavan.library_res.dialog.PaymentDialogs
import cn.quadavan.module_api.bean.pay.PrepayRequestBody
import cn.quadavan.library_common.router.ArouterNavigator
import cn.quadavan.library_common.service.ServiceLocator
import cn.quadavan.library_common.utils.PasswordDialogUtils
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.config.PayConfig
import cn.quadavan.library_common.cache.CompanyCache
import cn.quadavan.library_common.utils.CommonUtils

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.CompanyVo
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.library_res.bean.AgreementSignInfo
import cn.quadavan.library_res.bean.BusAgreement
import cn.quadavan.library_res.bean.OrderPaymentType
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.order.SupplementDetailBean
import cn.quadavan.module_api.bean.pay.OrderPrePayBean
import cn.quadavan.module_api.bean.travel.CheckChangeAgreementBean
import cn.quadavan.module_api.mvvm.bus.BusViewModel
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import cn.quadavan.module_api.mvvm.order.OrderViewModel
import cn.quadavan.module_api.mvvm.pay.PayViewModel
import cn.quadavan.module_travel.databinding.TravelActivitySupplementDetailBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus

import java.util.Locale

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

@Route(path = "/module_travel/travel_supplement_detail")
class SupplementDetailActivity :
    BaseVMActivity<TravelActivitySupplementDetailBinding>() {

    /**
     * This key is used for the detail query, the agreement check and the prepay body, so it must
     * be injected before `initData` runs.
     */
    @Autowired
    lateinit var supplementNo: String

    /**
     * It is only forwarded to the contract-sign page.
     */
    @JvmField
    @Autowired
    var travelOrderType: Int = 0

    /**
     * The four view models are `lateinit` and are assigned in `initView`. `initObserve` and the
     * click handlers use them, so they fail if they run before `initView`.
     */
    private lateinit var orderViewModel: OrderViewModel
    private lateinit var payViewModel: PayViewModel
    private lateinit var busViewModel: BusViewModel
    lateinit var mineViewModel: MineViewModel

    /**
     * Filled from the loaded detail and passed to the contract-sign page. It stays empty until the
     * first detail arrives.
     */
    private var arrangeNo = ""
    /**
     * The amount from the detail's `actualPrice`, shown in the payment dialog through
     * `CommonUtils.formatAmount`.
     */
    private var payTotalPrice = 0
    private var paymentDialog: Dialog? = null
    /**
     * Starts at 1 and is replaced by `payType` on every detail load. Choosing an entry in the
     * payment dialog replaces it again, and the value steers both `singleOrderPay` and
     * `onOrderPrePay`.
     */
    private var prepaymentTypeId = 1
    /**
     * Set by the password dialog and encrypted into the request only when the type is 6.
     */
    var payPwd = ""
    /**
     * Both agreements stay null unless the contract-sign page posts `bus_contract_sign_info`, so
     * unsigned payments send null contract fields.
     */
    var originalAgreement: AgreementSignInfo? = null
    var changeAgreement: AgreementSignInfo? = null
    /**
     * Holds the first cached company, but only when its `cooperationType` is 1; otherwise it is
     * null.
     */
    var companyVo: CompanyVo? = null
    /**
     * Set after a browser payment link is handled so that `onResume` reloads the status once when
     * the user returns.
     */
    private var isPayClick = false

    /**
     * The handlers here take the activity explicitly and change its private state, which works
     * because companion members can reach private members of their class.
     */
    companion object {
        private fun callServicePhone(activity: SupplementDetailActivity, view: View) {
            UiUtils.callPhone(activity.mContext, "0000-12345678")
        }

        private fun onPayClick(activity: SupplementDetailActivity, view: View) {
            // 6 为企业支付，需要有可用的企业信息
            if (activity.prepaymentTypeId == 6 && activity.companyVo == null) {
                UiUtils.showToast(activity, "企业支付不可用")
                return
            }
            // This only starts the agreement check. The payment dialog opens later, from
            // `onCheckChangeAgreement` or from the event bus.
            activity.checkSupplementAgreement()
        }

        /**
         * Picks a branch from the type in effect when the request was sent. For example, with type
         * 3 and a `payStatus` of `TRADE_SUCCESS`, the detail is reloaded; any other status shows
         * `errMsg` as a toast.
         */
        private fun onOrderPrePay(activity: SupplementDetailActivity, bean: OrderPrePayBean?) {
            activity.hideLoading()
            val typeId = activity.prepaymentTypeId

            // With type 1, a missing `prePay` only reloads the detail. Otherwise
            // `PayConfig.payType` is set to 0 before `ServiceLocator.handlePrePay` hands off the
            // payment.
            if (typeId == 1) {
                if (bean?.prePay == null) {
                    activity.initData()
                    return
                }
                PayConfig.payType = 0
                ServiceLocator.handlePrePay(bean, activity.mContext)

            } else if (typeId == 2) {
                // 在浏览器中打开支付链接
                if (bean?.codeUrl == null) {
                    activity.initData()
                } else {
                    val context = activity.mContext
                    val codeUrl = bean.codeUrl
                    if (!codeUrl.isNullOrEmpty()) {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(codeUrl)))
                    }
                }
                // Set even when there was no URL, so the next `onResume` reloads the detail once
                // more.
                activity.isPayClick = true

            } else if (typeId == 6) {
                activity.initData()

            } else if (bean?.prePay != null) {
                if (bean.prePay?.payStatus != "TRADE_SUCCESS") {
                    UiUtils.showToast(activity, bean.prePay?.errMsg.toString())
                } else {
                    activity.initData()
                }
            } else {
                activity.initData()
            }
        }

        /**
         * Hides the loading state so the user can retry after the toast.
         */
        private fun onOrderPrePayError(activity: SupplementDetailActivity, error: ErrorBean) {
            activity.hideLoading()
            UiUtils.showToast(activity, error.errorMsg)
        }

        /**
         * Fills the views and records `arrangeNo`, the price and the payment type that later
         * payment steps read.
         */
        private fun onSupplementDetail(
            activity: SupplementDetailActivity,
            bean: SupplementDetailBean
        ) {
            val binding = activity.mVB
            binding.statusLayout.showContent()

            activity.arrangeNo = bean.arrangeNo

            binding.tvSupplementType.text = bean.supplementTypeName
            binding.tvSupplementTitle.text = bean.title
            binding.tvSupplementStatus.text = bean.supplementStatus
            binding.tvCreateTime.text = bean.createTime
            binding.tvPayStatus.text = bean.fundStatusName
            binding.tvRemark.text = bean.supplementRemark

            // 去支付
            val payText = "去支付${CommonUtils.formatPrice(bean.actualPrice)}"
            binding.tvPay.text = payText
            // The pay button is shown only when `fundStatus` is 1, so other statuses cannot start
            // a payment from this screen.
            if (bean.fundStatus == 1) {
                UiUtils.showView(binding.tvPay)
            } else {
                UiUtils.hideView(binding.tvPay)
            }

            activity.payTotalPrice = bean.actualPrice
            // This replaces any type picked in an earlier payment dialog, including after a reload
            // that follows a payment.
            activity.prepaymentTypeId = bean.payType
        }

        private fun onSupplementDetailError(activity: SupplementDetailActivity, error: ErrorBean) {
            activity.mVB.statusLayout.showError(error.errorMsg)
        }

        /**
         * An `errorCode` of 0 means the check passed and payment continues. Any other code goes to
         * a dialog chosen by its message.
         */
        private fun onPasswordCheckResult(activity: SupplementDetailActivity, bean: ErrorBean) {
            activity.hideLoading()
            if (bean.errorCode == 0) {
                activity.singleOrderPay()
            } else {
                activity.initCompanyPayPwsDialog(bean.errorMsg)
            }
        }

        /**
         * Type 1 opens the forgot-password page; any other value reopens the password input.
         */
        private fun initCompanyPayPwsDialogAction(activity: SupplementDetailActivity, type: Int) {
            if (type == 1) {
                ArouterNavigator.navigate(activity, "/module_home/company_forgot_pay_password")
            } else {
                activity.showPwdInputDialog()
            }
        }

        private fun onCheckChangeAgreement(
            activity: SupplementDetailActivity,
            bean: CheckChangeAgreementBean
        ) {
            activity.hideLoading()
            activity.initCheckChangeAgreement(bean)
        }

        private fun onCheckChangeAgreementError(
            activity: SupplementDetailActivity,
            error: ErrorBean
        ) {
            activity.hideLoading()
            UiUtils.showToast(activity, error.errorMsg)
        }

        /**
         * Only a result of 1 opens the set-password page. It reads `companyVo` with `!!`, so a
         * company must have been loaded.
         */
        private fun onPaymentNotPwdResult(activity: SupplementDetailActivity, result: Int) {
            if (result == 1) {
                ArouterNavigator.navigate(
                    activity, "/module_home/new_pay_password_set",
                    mapOf(
                        "formType" to 0,
                        "companyId" to activity.companyVo!!.id,
                        "oldPwd" to ""
                    )
                )
            }
        }

        /**
         * Payment starts before the dialog is dismissed, and the loading state from
         * `singleOrderPay` shows behind it.
         */
        private fun onPaymentTypeSelected(activity: SupplementDetailActivity, data: OrderPaymentType) {
            activity.prepaymentTypeId = data.paymentTypeId
            activity.singleOrderPay()
            activity.paymentDialog?.dismiss()
        }
    }

    override fun initListener() {
        // Retrying from the status layout reruns the detail query.
        mVB.statusLayout.setMLoadingListener { initData() }
        mVB.tvProblem.setOnClickListener { callServicePhone(this, it) }
        mVB.tvPay.setOnClickListener { onPayClick(this, it) }
    }

    /**
     * Every observer is bound to this activity's lifecycle, so callbacks stop once it is
     * destroyed.
     */
    override fun initObserve() {
        orderViewModel.supplementDetailBean.observe(this) { onSupplementDetail(this, it) }
        orderViewModel.supplementDetailError.observe(this) { onSupplementDetailError(this, it) }
        payViewModel.orderPrePayBean.observe(this) { onOrderPrePay(this, it) }
        payViewModel.orderPrePayError.observe(this) { onOrderPrePayError(this, it) }
        busViewModel.checkChangeAgreementBean.observe(this) { onCheckChangeAgreement(this, it) }
        busViewModel.checkChangeAgreementError.observe(this) { onCheckChangeAgreementError(this, it) }
        mineViewModel.companyPayPwdError.observe(this) { onPasswordCheckResult(this, it) }
        // Posted by the contract-sign page. Storing both agreements before `initPrepaymentDialog`
        // is what puts their paths and names into the prepay body.
        LiveEventBus.get(
            "bus_contract_sign_info",
            BusAgreement::class.java
        ).observe(this) {
            originalAgreement = it.originalAgreement
            changeAgreement = it.changeAgreement
            initPrepaymentDialog()
        }
        LiveEventBus.get(
            "travel_pay_result",
            Boolean::class.javaObjectType
        ).observe(this) {
            // Only a `true` result reloads the detail; `false` is ignored.
            if (it) initData()
        }
        LiveEventBus.get(
            "finish_company_change_pay_password",
            Boolean::class.javaObjectType
        ).observe(this) {
            // Marks the cached company as having a payment password, so the next type-6 payment
            // asks for it instead of offering setup.
            if (it) companyVo?.isReset = 1
        }
    }

    /**
     * Also the common refresh path, called from retry, pay results and `onResume`.
     */
    override fun initData() {
        orderViewModel.querySupplementDetail(supplementNo)
    }

    /**
     * The view models are resolved from Koin inside the activity's `viewModelStore`, so they
     * survive configuration changes.
     */
    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(mVB.viewBar)
            .statusBarColor(R.color.color_00)
            .statusBarDarkFont(false)
            .init()

        orderViewModel = resolveViewModel(
            OrderViewModel::class, viewModelStore,
            extras = defaultViewModelCreationExtras, qualifier = null,
            scope = getKoinScope(), parameters = null
        )
        payViewModel = resolveViewModel(
            PayViewModel::class, viewModelStore,
            extras = defaultViewModelCreationExtras, qualifier = null,
            scope = getKoinScope(), parameters = null
        )
        busViewModel = resolveViewModel(
            BusViewModel::class, viewModelStore,
            extras = defaultViewModelCreationExtras, qualifier = null,
            scope = getKoinScope(), parameters = null
        )
        mineViewModel = resolveViewModel(
            MineViewModel::class, viewModelStore,
            extras = defaultViewModelCreationExtras, qualifier = null,
            scope = getKoinScope(), parameters = null
        )

        // Read once here; a later change in `CompanyCache` is not seen until the activity is
        // recreated.
        setCompanyInfo()
    }

    /**
     * Reloads only after a browser payment link, then clears the flag so that later resumes do
     * nothing.
     */
    override fun onResume() {
        super.onResume()
        if (isPayClick) {
            initData()
            isPayClick = false
        }
    }

    /**
     * Only the first cached company is checked. An empty list or a first entry with a
     * `cooperationType` other than 1 gives null.
     */
    private fun setCompanyInfo() {
        companyVo = CompanyCache.getCompanies().toMutableList().let { list ->
            if (!list.isNotEmpty() || list[0].cooperationType != 1) null else list[0]
        }
    }

    /**
     * Type 6 skips the type picker. When `isReset` is 0 it offers password setup; otherwise it
     * asks for the password. Other types show the picker with the formatted total.
     */
    private fun initPrepaymentDialog() {
        if (prepaymentTypeId == 6) {
            // `companyVo!!` throws if there is no company. `onPayClick` checks for a company, but
            // the type can change after a reload.
            if (companyVo!!.isReset == 0) {
                showPaymentNotPwdDialog()
            } else {
                showPwdInputDialog()
            }
        } else {
            paymentDialog = PaymentDialogs.createPaymentDialog(
                mContext, CommonUtils.formatAmount(payTotalPrice), "0", false,
                payTypes = null, onPaymentSelected = { onPaymentTypeSelected(this, it) }
            )
            paymentDialog?.show()
        }
    }

    /**
     * The entered password is kept in `payPwd` and payment starts at once.
     */
    private fun showPwdInputDialog() {
        PasswordDialogUtils.show(mContext) { pwd ->
            payPwd = pwd
            singleOrderPay()
        }
    }

    /**
     * Sends the prepay request as JSON built with Gson and passed through `RequestEncoder`. The
     * response arrives in `onOrderPrePay` or `onOrderPrePayError`.
     */
    private fun singleOrderPay() {
        // Only type 6 carries a password: it is encrypted and uppercased with `Locale.ROOT`, and
        // `!!` throws if encryption returns null.
        val encryptedPwd = if (prepaymentTypeId == 6) {
            ArouterNavigator.encryptPwd(payPwd)!!.uppercase(Locale.ROOT)
        } else ""

        val body = PrepayRequestBody(
            2, supplementNo, prepaymentTypeId, encryptedPwd,
            contractPath1 = originalAgreement?.agreementPath,
            contractName1 = originalAgreement?.agreementName,
            contractPath = changeAgreement?.agreementPath,
            contractName = changeAgreement?.agreementName
        )
        // The loading state is hidden again by either prepay observer.
        showLoading()
        payViewModel.travelOrderPrepay(RequestEncoder.encode(Gson().toJson(body)))
    }

    /**
     * A message containing the wrong-password phrase offers re-entry or password recovery. Any
     * other message gets a single acknowledge button.
     */
    private fun initCompanyPayPwsDialog(msg: String) {
        if (msg.contains("密码输入错误")) {
            UiUtils.showConfirmDialog(
                mContext,
                content = msg, leftText = "重新输入", rightText = "忘记密码",
                listener = { initCompanyPayPwsDialogAction(this, it) }
            )
        } else {
            UiUtils.showConfirmDialog(mContext, content = msg, leftText = "", rightText = "知道了")
        }
    }

    private fun showPaymentNotPwdDialog() {
        UiUtils.showNoPaymentPasswordDialog(mContext) { onPaymentNotPwdResult(this, it) }
    }

    /**
     * Shows loading, which `onCheckChangeAgreement` or its error handler hides.
     */
    private fun checkSupplementAgreement() {
        showLoading()
        busViewModel.checkSupplementAgreement(supplementNo)
    }

    /**
     * Goes straight to payment when neither passenger list needs a signature.
     */
    private fun initCheckChangeAgreement(bean: CheckChangeAgreementBean) {
        // If either list is non-empty, both lists are forwarded, even an empty one.
        if (bean.originalAgreementPassengers.isEmpty() && bean.changeAgreementPassengers.isEmpty()) {
            initPrepaymentDialog()
            return
        }

        // Each passenger becomes a `PassengerBean` that carries both the masked and the raw card
        // number and mobile.
        val originalList = bean.originalAgreementPassengers.map {
            PassengerBean(
                userType = 1,
                userName = it.passengerName,
                hideIdCard = CommonUtils.encryptCardNum(it.cardNum),
                idCard = it.cardNum,
                hideMobile = CommonUtils.maskMobile(it.mobile),
                mobile = it.mobile,
                isSelected = false
            )
        }.toMutableList()

        val changeList = bean.changeAgreementPassengers.map {
            PassengerBean(
                userType = 1,
                userName = it.passengerName,
                hideIdCard = CommonUtils.encryptCardNum(it.cardNum),
                idCard = it.cardNum,
                hideMobile = CommonUtils.maskMobile(it.mobile),
                mobile = it.mobile,
                isSelected = false
            )
        }.toMutableList()

        // The sign page gets everything it needs to report back through `bus_contract_sign_info`,
        // which reopens the payment flow here.
        ArouterNavigator.navigate(
            this, "/module_travel/bus_contract_sign",
            mapOf(
                "formType" to 6,
                "travelOrderType" to travelOrderType,
                "arrangeNo" to arrangeNo,
                "originalPassengerList" to originalList,
                "changePassengerList" to changeList,
                "supplementNo" to supplementNo,
                "isChange" to true
            )
        )
    }
}

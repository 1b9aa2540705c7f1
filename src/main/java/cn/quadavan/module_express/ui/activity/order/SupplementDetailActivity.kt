/*
 * Shows one supplement order fetched by orderNo and lets the user cancel it or pay it. Each server
 * call is serialized to JSON with Gson, passed through RequestEncoder and sent through a view
 * model. Results come back as LiveData observed in initObserve, and several "error" streams also
 * carry success as errorCode 0. Methods 1 and 2 hand a prepay result to a flow outside this screen
 * and reload the detail on resume. Method 6 checks the company pay password, then prepays, then
 * submits a company payment hashed from the same stored password.
 */
package cn.quadavan.module_express.ui.activity.order

import cn.quadavan.library_common.utils.PasswordDialogUtils
import cn.quadavan.library_common.service.ServiceLocator

import cn.quadavan.library_common.codec.RequestEncoder

import cn.quadavan.library_common.utils.UiUtils

import cn.quadavan.module_api.bean.express.SupplementCancelRequest
import cn.quadavan.module_api.bean.express.CompanyPayRequest
import cn.quadavan.module_api.bean.home.CompanyPaymentCheckRequest
import cn.quadavan.module_api.bean.home.CompanyPayPasswordRequest
import cn.quadavan.module_api.bean.express.OrderPrepayRequest

import callback.ActivityCallback
import callback.LiveDataObserver

import android.content.Intent
import android.net.Uri
import android.view.View

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.CompanyVo
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.module_api.bean.express.ExpressSupplementDetailBean
import cn.quadavan.module_api.bean.home.CheckCompanyUseBean
import cn.quadavan.module_api.bean.pay.OrderPrePayBean
import cn.quadavan.module_api.mvvm.express.ExpressViewModel
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import cn.quadavan.module_api.mvvm.pay.PayViewModel
import cn.quadavan.module_express.databinding.ExpressActivitySupplementDetailBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus

import cn.quadavan.library_common.config.PayConfig

import cn.quadavan.library_common.cache.CompanyCache

import cn.quadavan.library_common.router.ArouterNavigator

import java.util.Locale

import org.koin.androidx.viewmodel.ext.android.getViewModel

@Suppress("DEPRECATION", "UNCHECKED_CAST")
@Route(path = "/module_express/express_supplement_detail")
class SupplementDetailActivity: BaseVMActivity<ExpressActivitySupplementDetailBinding>(), View.OnClickListener {

    /**
     * Filled from the intent's "orderNo" extra by the ARouter injector. It keys the detail query,
     * the cancel request and the prepay request.
     */
    @Autowired lateinit var orderNo: String
    /**
     * Holds the raw password typed for company payment. checkCompanyPayPwd sets it and companyPay
     * reads it again later, so the check must run before the company payment.
     */
    var payPwd = ""
    /**
     * Replaced by detail.payMethod on each pay click. onOrderPrePay branches on it (1, 2 or 6), so
     * it must not change between the prepay request and its result.
     */
    private var prepaymentTypeId = 1
    /**
     * Set once a payment is handed off outside this screen, so that onResume reloads the detail
     * once on return.
     */
    private var isPayClick = false
    /**
     * Stays null until the first detail load arrives. initPrepaymentDialog dereferences it.
     */
    private var detail: ExpressSupplementDetailBean? = null
    var companyVo: CompanyVo? = null
    /**
     * Starts from the cached company's flag in setCompanyInfo. The server check result then
     * overwrites it, or clears it if that check fails.
     */
    private var isCompanyPaymentUsed = false

    private lateinit var expressViewModel: ExpressViewModel
    lateinit var mineViewModel: MineViewModel
    private lateinit var payViewModel: PayViewModel

    override fun initData() {
        expressViewModel.querySupplementDetail(orderNo)
    }

    override fun initListener() {
        mVB?.run {
            tvProblem.setOnClickListener(this@SupplementDetailActivity)
            tvCancel.setOnClickListener(this@SupplementDetailActivity)
            tvPay.setOnClickListener(this@SupplementDetailActivity)

            statusLayout.mLoadingListener = LiveDataObserver(this@SupplementDetailActivity)
        }
    }

    override fun initObserve() {
        // Each successful load stores the bean, refills the views and switches the status layout
        // to content. A failure shows the error message in the same layout.
        expressViewModel.supplementDetailBean.observe(this) { bean ->
            onSupplementDetailLoaded(bean)
        }

        expressViewModel.supplementDetailError.observe(this) { bean ->
            onSupplementDetailError(bean)
        }

        // The cancel, company-pay and password-check results all arrive on error streams. Their
        // handlers treat errorCode 0 as success.
        expressViewModel.supplementCancelError.observe(this) { bean ->
            onSupplementCancelError(bean)
        }

        expressViewModel.companyPayError.observe(this) { bean ->
            onCompanyPayError(bean)
        }

        payViewModel.orderPrePayBean.observe(this) { bean ->
            onOrderPrePay(bean)
        }

        payViewModel.orderPrePayError.observe(this) { bean ->
            onOrderPrePayError(bean)
        }

        mineViewModel.checkCompanyUseBean.observe(this) { bean ->
            onCheckCompanyUse(bean)
        }

        mineViewModel.checkCompanyUseError.observe(this) { bean ->
            resetCompanyPaymentUsed(bean)
        }

        mineViewModel.companyPayPwdError.observe(this) { bean ->
            onCompanyPayPwdError(bean)
        }

        LiveEventBus.get("express_pay_result", Boolean::class.javaObjectType).observe(this, ActivityCallback(this, 0))
        // A true event, sent after the company pay password is changed, reloads the detail. False
        // is ignored.
        LiveEventBus.get("finish_company_change_pay_password", Boolean::class.javaObjectType).observe(this) { bool ->
            if (bool) {
                initData()
            }
        }
    }

    override fun initView() {
        ImmersionBar.with(this).run {
            statusBarView(mVB?.viewBar)
            statusBarDarkFont(false)
            statusBarColor(R.color.color_00)
            init()
        }

        expressViewModel = getViewModel<ExpressViewModel>()
        payViewModel = getViewModel<PayViewModel>()
        mineViewModel = getViewModel<MineViewModel>()

        // Calls mineViewModel, so it has to run after the view models are assigned above.
        setCompanyInfo()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvProblem -> {
                mContext?.let { context ->
                    UiUtils.callPhone(context, "0000-12345678")
                }
            }
            R.id.tvCancel -> {
                supplementCancel()
            }
            R.id.tvPay -> {
                // Starts payment with the order's own payMethod; the user does not choose one.
                initPrepaymentDialog()
            }
            else -> {}
        }
    }

    private fun supplementCancel() {
        mContext?.let { context ->
            UiUtils.showTipDialog(context, content = "您确定要取消该补单吗？", callback = { which ->
                if (which == 1) {
                    showLoading()
                    val data = Gson().toJson(SupplementCancelRequest(orderNo))
                    expressViewModel.supplementCancel(RequestEncoder.encode(data))
                }
            })
        }
    }

    private fun onSupplementDetailLoaded(bean: ExpressSupplementDetailBean) {
        detail = bean
        setViewInfo()
        mVB?.run {
            statusLayout.showContent()
        }
    }

    private fun onSupplementDetailError(bean: ErrorBean) {
        mVB?.run {
            statusLayout.showError(bean.errorMsg)
        }
    }

    private fun onSupplementCancelError(bean: ErrorBean) {
        hideLoading()
        // errorCode 0 means the cancel succeeded, so the screen closes. Any other code keeps the
        // screen open and shows the server message.
        if (bean.errorCode == 0) {
            UiUtils.showToast(this, "已取消")
            finish()
        } else {
            UiUtils.showToast(this, bean.errorMsg)
        }
    }

    private fun onCompanyPayError(bean: ErrorBean) {
        hideLoading()
        if (bean.errorCode == 0) {
            UiUtils.showToast(this, "支付成功")

            // Reloads the detail so the status and buttons reflect the paid order.
            initData()
        } else {
            UiUtils.showToast(this, bean.errorMsg)
        }
    }

    private fun onOrderPrePay(bean: OrderPrePayBean?) {
        hideLoading()
        when (prepaymentTypeId) {
            1 -> {
                // When the prePay payload is missing, there is no hand-off and the detail is just
                // reloaded.
                if (bean?.prePay == null) {
                    initData()
                } else {
                    PayConfig.payFrom = 3
                    ServiceLocator.wechatPay(bean, mContext)
                    isPayClick = true
                }
            }
            2 -> {
                val codeUrl = bean?.codeUrl
                if (codeUrl == null) {
                    initData()
                } else {
                    mContext.let { context ->
                        if (codeUrl.isNotEmpty()) {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(codeUrl)))
                        }
                    }
                    isPayClick = true
                }
            }
            6 -> {
                // For method 6 the prepay result only supplies prepayId. The company payment is
                // sent next, using the password kept in payPwd.
                companyPay(bean!!.prepayId)
            }
        }
    }

    private fun onOrderPrePayError(bean: ErrorBean) {
        hideLoading()
        UiUtils.showToast(this, bean.errorMsg)
    }

    private fun initPrepaymentDialog() {
        // Example: payMethod 6 with a usable company account and isReset 0 opens the set-password
        // dialog. Any other isReset opens password entry, and its check leads on to the prepay.
        prepaymentTypeId = detail!!.payMethod

        if (prepaymentTypeId == 6) {
            if (isCompanyPaymentUsed) {
                if (companyVo!!.isReset == 0) {
                    showPaymentNotPwdDialog()
                } else {
                    showPwdInputDialog()
                }
            } else {
                UiUtils.showToast(this, "企业支付不可用")
            }
        } else {
            expressOrderPrepay()
        }
    }

    private fun expressOrderPrepay() {
        // Used for every method. For method 6 it is reached only after the password check returns
        // errorCode 0.
        showLoading()
        val data = Gson().toJson(OrderPrepayRequest(2, orderNo, prepaymentTypeId))
        payViewModel.expressOrderPrepay(RequestEncoder.encode(data))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume but reloads only after a payment hand-off. It then clears the flag
        // so later resumes do nothing.
        if (isPayClick) {
            initData()
            isPayClick = false
        }
    }

    private fun setViewInfo() {
        val binding = mVB
        detail?.run {
            binding.tvSupplementTypeTitle.text = "补单-${supplementTypeTxt}"
            binding.tvSupplementType.text = supplementTypeTxt
            binding.tvSupplementTitle.text = supplementTitle
            binding.tvSupplementAmount.text = "￥${CommonUtils.formatMoney(supplementMoney)}"
            binding.tvSupplementStatus.text = supplementStatusTxt
            binding.tvCreateTime.text = createTime

            // moneyType 1 shows the payment rows. payType 1 reads as online payment, with a suffix
            // for payMethod 1, 2 or 6 and none for other methods; any other payType reads as pay
            // on delivery. Any other moneyType relabels the status as refund and hides the pay
            // type and pay time rows.
            when(moneyType) {
                1 -> {
                    binding.tvPayStatusTitle.text = "支付状态"
                    UiUtils.visible(binding.llPayType)
                    binding.tvPayType.text = when(payType) {
                        1 -> {
                            "在线支付" + when(payMethod) {
                                1 -> "(微信支付)"
                                2 -> "(支付宝支付)"
                                6 -> "(企业支付)"
                                else -> ""
                            }
                        }
                        else -> {
                            "到付"
                        }
                    }
                    UiUtils.visible(binding.llPayTime)
                    binding.tvPayTime.text = payTime
                }
                else -> {
                    binding.tvPayStatusTitle.text = "退款状态"
                    UiUtils.gone(binding.llPayType)
                    UiUtils.gone(binding.llPayTime)
                }
            }
            binding.tvPayStatus.text = payStatusTxt
            binding.tvRemark.text = supplementRemark
            // Button visibility follows the server's flags on every reload.
            when(btnShowInfo.cancelBtnIsShow) {
                true -> {
                    UiUtils.visible(binding.tvCancel)
                }
                else -> {
                    UiUtils.gone(binding.tvCancel)
                }
            }
            when(btnShowInfo.payBtnIsShow) {
                true -> {
                    UiUtils.visible(binding.tvPay)
                }
                else -> {
                    UiUtils.gone(binding.tvPay)
                }
            }
        }
    }

    private fun initCompanyPayPwsDialog(msg: String) {
        mContext?.let { context ->
            when(msg) {
                "密码输入错误" -> {
                    // Only this exact message gets the two-choice dialog. Any other message gets a
                    // single acknowledge button, with an empty cancel text.
                    UiUtils.showTipDialog(context, content = msg, cancelText = "重新输入", confirmText = "忘记密码", callback = { which ->
                        onCompanyPayPwsDialogChoice(which)
                    })
                }
                else -> {
                    UiUtils.showTipDialog(context, content = msg, cancelText = "", confirmText = "知道了")
                }
            }
        }
    }

    private fun onCompanyPayPwdError(bean: ErrorBean) {
        hideLoading()
        when(bean.errorCode) {
            0 -> {
                // A correct password continues to the prepay. The prepay result then triggers
                // companyPay, because prepaymentTypeId is 6.
                expressOrderPrepay()
            }
            else -> {
                initCompanyPayPwsDialog(bean.errorMsg)
            }
        }
    }

    private fun companyPay(prepayId: String) {
        showLoading()
        // Hashed and upper-cased the same way as in checkCompanyPayPwd, so both requests carry the
        // password in the same form.
        var upperPwd = ArouterNavigator.hash(payPwd)!!
        upperPwd = upperPwd.uppercase(Locale.ROOT)
        val data = Gson().toJson(CompanyPayRequest(prepayId, companyVo!!.id,  upperPwd))
        expressViewModel.expressCompanyPay(RequestEncoder.encode(data))
    }

    private fun checkCompanyUsePayment() {
       // When no cached company qualifies, no server check is made, and isCompanyPaymentUsed stays
       // false.
       if (companyVo != null) {
           val data = Gson().toJson(CompanyPaymentCheckRequest(3,  companyVo!!.id))
           mineViewModel.checkCompanyUsePayment(RequestEncoder.encode(data))
       }
    }

    private fun onCheckCompanyUse(vo: CheckCompanyUseBean) {
        // Payment is usable if either the corporate account or the credit account reports
        // availability.
        isCompanyPaymentUsed = vo.corporateAccountDto.availability || vo.corporateCreditAccountDto.availability
    }

    private fun setCompanyInfo() {
        val allList = CompanyCache.getCompanyList().toMutableList()
        companyVo = if (allList.isNotEmpty()) {
            // Only the first cached company is considered, and only when bizType is "3" and
            // cooperationType is 1. Otherwise companyVo is null and company payment stays off.
            if (allList[0].bizType == "3" && allList[0].cooperationType == 1) {
                allList[0]
            } else {
                null
            }
        } else {
            null
        }
        // Provisional value; the server check started on the next line overwrites it when it
        // returns.
        isCompanyPaymentUsed = companyVo != null && companyVo!!.isUsedCorporatePay != "0"

        checkCompanyUsePayment()
    }

    private fun resetCompanyPaymentUsed(vo: ErrorBean) {
        isCompanyPaymentUsed = false
    }

    private fun onCompanyPayPwsDialogChoice(which: Int) {
        // Choice 1 goes to password recovery. Any other choice reopens password entry.
        if (which == 1) {
            ArouterNavigator.navigate(this, "/module_home/company_forgot_pay_password")
        } else {
            showPwdInputDialog()
        }
    }

    private fun onPaymentNotPwdDialogChoice(which: Int) {
        if (which == 1) {
            // Choice 1 opens password setup for this company, with an empty old password. Other
            // choices do nothing.
            ArouterNavigator.navigate(this, "/module_home/new_pay_password_set", mapOf("formType" to 0, "companyId" to companyVo!!.id, "oldPwd" to ""))
        }
    }

    /** Keeps the typed company pay password and has the server check it. */
    fun checkCompanyPayPwd(password: String) {
        // Stored before the check so that companyPay can reuse it after the prepay.
        payPwd = password
        showLoading()
        val data = Gson().toJson(CompanyPayPasswordRequest(ArouterNavigator.hash(password)!!.uppercase(Locale.ROOT), companyVo!!.id))
        mineViewModel.checkCompanyPayPwd(RequestEncoder.encode(data))
    }

    private fun showPwdInputDialog() {
        mContext?.let { context ->
            PasswordDialogUtils.show(context,  LiveDataObserver(this))
        }
    }

    private fun showPaymentNotPwdDialog() {
        mContext?.let { context ->
            UiUtils.showSetPayPasswordDialog(context) { which ->
                onPaymentNotPwdDialogChoice(which)
            }
        }
    }
}

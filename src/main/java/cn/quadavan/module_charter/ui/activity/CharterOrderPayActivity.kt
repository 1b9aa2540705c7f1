/*
 * Shows a charter order's trip details, lets the user pick a payment method and an optional
 * company member discount, then requests a prepay and acts on the reply. initView sets up the
 * payment list and reads cached companies. If the first one qualifies, a corporate-payment
 * availability check is sent, and its reply or error builds the payment list; otherwise the list
 * is built at once. Tapping pay calls charterPrepay, and the prepay observer starts WeChat pay,
 * opens the returned codeUrl in a browser, asks for the company password before companyPay, or
 * closes the page. prepaymentTypeId is shared: list building and item taps write it, while the
 * click guard, the request and the observer read it.
 */
package cn.quadavan.module_charter.ui.activity

import cn.quadavan.library_common.widget.DividerItemDecoration
import cn.quadavan.library_common.utils.PasswordDialogUtils
import cn.quadavan.library_common.service.ServiceLocator
import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_res.adapter.PaymentTypeAdapter
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.library_common.utils.DiscountFormatter
import cn.quadavan.module_api.bean.pay.CompanyPayRequest
import cn.quadavan.module_api.bean.pay.CompanyPaymentCheckRequest
import cn.quadavan.module_api.bean.pay.DiscountVo
import cn.quadavan.module_api.bean.pay.OrderPrePayRequest
import cn.quadavan.library_common.utils.PayPasswordListener
import cn.quadavan.library_common.router.ArouterNavigator
import cn.quadavan.library_common.config.PayConfig

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.CompanyVo
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_res.bean.PaymentType
import cn.quadavan.module_api.mvvm.charter.CharterViewModel
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import cn.quadavan.module_api.mvvm.pay.PayViewModel
import cn.quadavan.module_charter.bean.CharterPayInfo
import cn.quadavan.module_charter.databinding.CharterActivityOrderPayBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus

import java.util.ArrayList

import cn.quadavan.library_common.cache.CompanyCache

import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_charter/charter_order_pay")
class CharterOrderPayActivity : BaseVMActivity<CharterActivityOrderPayBinding>(), View.OnClickListener {

    /**
     * Filled from the intent extra "charterPayInfo" by the injector class below; setCompanyList
     * and setOrderInfo read it unconditionally, so the extra must be present.
     */
    @Autowired
    lateinit var charterPayInfo: CharterPayInfo

    private lateinit var payViewModel: PayViewModel
    lateinit var mineViewModel: MineViewModel
    private lateinit var charterViewModel: CharterViewModel

    private lateinit var paymentAdapter: PaymentTypeAdapter

    /**
     * Non-null only when the first cached company passes the check in setCompanyList; the later
     * `!!` uses rely on this.
     */
    var companyVo: CompanyVo? = null

    private var companyList: MutableList<CompanyVo> = ArrayList()
    /**
     * Decides whether discount2 is applied to the shown price and sent in the prepay request; the
     * company row toggles it.
     */
    private var isCompanySelected = true
    /**
     * Controls whether payment type 6 is offered in setPaymentType.
     */
    private var isCompanyPaymentUsed = false

    private var paymentList = ArrayList<PaymentType>()
    /**
     * Holds the selected paymentId; 0 means no method is available, and onClick then refuses to
     * pay.
     */
    private var prepaymentTypeId = 1

    private var totalPrice = "0"
    private var discountPrice = "0"
    var payPwd = ""
    /**
     * Taken from the latest prepay reply; companyPay sends it, so a company payment must follow
     * charterPrepay.
     */
    private var prepayId = ""

    /**
     * Set after handing off to an external payment, so that coming back to this page in onResume
     * closes it.
     */
    private var isPayClick = false

    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarView(mvb.viewBar)
            statusBarDarkFont(true)
            statusBarColor(R.color.color_00)
        }.init()

        payViewModel = getViewModel()
        mineViewModel = getViewModel()
        charterViewModel = getViewModel()

        initAdapter()
        setCompanyList()
    }

    override fun initListener() {
        mvb.llCompanySelected.setOnClickListener(this)
        mvb.tvPayment.setOnClickListener(this)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {
        paymentAdapter = PaymentTypeAdapter(1)
        // Single choice: clears every item's flag, marks the tapped one and records its paymentId
        // as the method to pay with.
        paymentAdapter.setOnItemClickListener { adapter, view, position ->
            paymentList.forEachIndexed { index, paymentType ->
                paymentType.selected = false
            }
            paymentList[position].selected = true
            paymentAdapter.notifyDataSetChanged()
            prepaymentTypeId = paymentList[position].paymentId
        }

        mvb.rvPayment.layoutManager = LinearLayoutManager(mContext)
        val itemDecoration = DividerItemDecoration(mContext).apply {
            size = ArouterNavigator.dp(0.5f)
            startMargin = ArouterNavigator.dp(16f)
            endMargin = ArouterNavigator.dp(16f)
            paint.color = getColor(R.color.color_EE)
        }
        mvb.rvPayment.addItemDecoration(itemDecoration)
        mvb.rvPayment.adapter = paymentAdapter
    }

    private fun setCompanyList() {
        companyList = CompanyCache.getAll().toMutableList()
        if (companyList.isEmpty()) {
            companyVo = null
            isCompanyPaymentUsed = false
        } else {
            // Only the first cached company is considered; it qualifies when its bizType string
            // contains "2" and cooperationType is 1. Any isUsedCorporatePay value other than "0"
            // counts as enabled.
            if (companyList[0].bizType.contains("2") && companyList[0].cooperationType == 1) {
                companyVo = companyList[0]
                isCompanyPaymentUsed = companyVo!!.isUsedCorporatePay != "0"
            } else {
                companyVo = null
                isCompanyPaymentUsed = false
            }
        }

        if (companyVo == null) {
            // With no company, no availability check will call back, so the list is built and the
            // content is shown here.
            setPaymentType()
            mvb.statusLayout.showContent()

            UiUtils.hide(mvb.llCompanyDiscount)
            UiUtils.hide(mvb.llCompanySelected)
            isCompanySelected = false

        } else {
            mvb.tvCompanyDiscountCount.text = DiscountFormatter.formatDiscount(companyVo!!.discount2)
            // With a company, the payment list and showContent wait for the checkCompanyUse
            // observers below.
            checkCompanyUsePayment()

            UiUtils.show(mvb.llCompanyDiscount)
            UiUtils.show(mvb.llCompanySelected)
            isCompanySelected = true
        }

        // Runs after the branch above, so charter bizType 2 always turns the discount off and
        // hides its toggle, even when a company qualifies.
        if (charterPayInfo.bizType == 2) {
            isCompanySelected = false
            UiUtils.hide(mvb.llCompanySelected)
        }
        setOrderInfo()
    }

    @SuppressLint("SetTextI18n")
    private fun setOrderInfo() {
        val startTime = CommonUtils.formatDate(charterPayInfo.startTime, "MM月dd日 HH:mm")
        mvb.tvDepartureTime.text = "${startTime}出发"
        mvb.tvStartAddress.text = charterPayInfo.startAddress
        mvb.tvEndAddress.text = charterPayInfo.endAddress
        mvb.tvCarType.text = "${charterPayInfo.carTypeName} (${charterPayInfo.carNum}辆)"
        mvb.tvTravelNumber.text = "${charterPayInfo.passengerNum}人"
        setPayTotalPrice()
    }

    @SuppressLint("SetTextI18n")
    private fun setPayTotalPrice() {
        totalPrice = "0"
        discountPrice = "0"
        if (isCompanySelected) {
            // Example: payMoney 100 and discount2 0.85 give a multiplied total of 85, and the
            // discount is 100 − 85 = 15; both go through formatAmount.
            totalPrice = CommonUtils.formatAmount(CommonUtils.multiplyAmount(charterPayInfo.payMoney.toString(), companyVo!!.discount2.toString()))
            discountPrice = CommonUtils.formatAmount(charterPayInfo.payMoney.toString().toBigDecimal().subtract(totalPrice.toBigDecimal()).toString())
        } else {
            totalPrice = CommonUtils.formatPayMoney(charterPayInfo.payMoney)
            discountPrice = "0.00"
        }
        mvb.tvPayTotalPrice.text = totalPrice
        // A zero discount hides the discount row, including when discount2 is 1.0 or the discount
        // is off.
        if (discountPrice.toDouble() == 0.0) {
            UiUtils.hide(mvb.llCompanyDiscount)
        } else {
            UiUtils.show(mvb.llCompanyDiscount)
            mvb.tvCompanyDiscount.text = "企业会员折扣已减${discountPrice}"
        }
    }

    private fun setPaymentType() {
        paymentList.clear()
        // For bizType 2 only the payType already fixed on the order is offered, preselected. If
        // that is type 6 and corporate payment is unusable, the list stays empty.
        if (charterPayInfo.bizType == 2) {
            //选择的支付方式，需要去响应的类型进行支付。
            if (charterPayInfo.payType == 1) {
                paymentList.add(PaymentType(1, R.mipmap.icon_wechat_pay, "微信支付", "", true))
            }
            if (charterPayInfo.payType == 2) {
                paymentList.add(PaymentType(2, R.mipmap.icon_ali_pay_img, "支付宝支付", "", true))
            }
            if (charterPayInfo.payType == 6) {
                if (isCompanyPaymentUsed) {
                    paymentList.add(PaymentType(6, R.mipmap.icon_company_pay_img, "企业支付", companyVo!!.name, true))
                }
            }

        } else {
            paymentList.add(PaymentType(1, R.mipmap.icon_wechat_pay, "微信支付", "", true))
            paymentList.add(PaymentType(2, R.mipmap.icon_ali_pay_img, "支付宝支付", "", false))
            if (isCompanyPaymentUsed) {
                paymentList.add(PaymentType(6, R.mipmap.icon_company_pay_img, "企业支付", companyVo!!.name, false))
            }
        }

        // The first entry becomes the default, which matches the item created with selected = true
        // in either branch.
        if (paymentList.isNotEmpty()) {
            prepaymentTypeId = paymentList[0].paymentId
            paymentAdapter.setList(paymentList)

            UiUtils.show(mvb.rvPayment)
            UiUtils.hide(mvb.tvNotPayType)

            mvb.tvPayment.setBackgroundResource(R.drawable.res_bg_ff761a_shadow_radius_24)
            mvb.tvPayment.isEnabled = true
        } else {
            // With an empty list, the pay button is greyed, disabled, and blocked by the guard in
            // onClick.
            prepaymentTypeId = 0

            UiUtils.hide(mvb.rvPayment)
            UiUtils.show(mvb.tvNotPayType)
            mvb.tvPayment.setBackgroundResource(R.drawable.charter_bg_99_radius_24)
            mvb.tvPayment.isEnabled = false
        }
    }

    override fun initObserve() {

        payViewModel.orderPrePayBean.observe(this) {
            hideLoading()
            prepayId = it?.prepayId ?: ""
            // The branch follows the locally selected method, not a type carried in the reply.
            if (prepaymentTypeId == 1) {
                // A reply without prePay is treated as nothing left to pay externally, so the page
                // closes.
                if (it?.prePay == null) {
                    postOrderResult()
                } else {
                    PayConfig.payType = 0
                    ServiceLocator.startWechatPay(it, mContext)
                    // The flag makes onResume close the page once the user returns from the
                    // payment app.
                    isPayClick = true
                }

            } else if (prepaymentTypeId == 2) {
                if (it?.codeUrl == null) {
                    postOrderResult()
                } else {
                    // Open the payment URL in the browser
                    val codeUrl = it.codeUrl
                    if (!codeUrl.isNullOrEmpty()) {
                        mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(codeUrl)))
                    }
                    isPayClick = true
                }

            } else if (prepaymentTypeId == 6) {
                // isReset 0 sends the user off to set a password; otherwise the password dialog
                // leads to companyPay through onSuccess.
                if (companyVo!!.isReset == 0) {
                    showPaymentNotPwdDialog()
                } else {
                    showPwdInputDialog()
                }
            } else {
                // For any other id, payment is done only when payStatus is "TRADE_SUCCESS";
                // otherwise errMsg is shown.
                if (it?.prePay == null) {
                    postOrderResult()
                } else {
                    if (it.prePay?.payStatus == "TRADE_SUCCESS") {
                        postOrderResult()
                    } else {
                        UiUtils.toast(this, it.prePay?.errMsg.toString())
                    }
                }
            }
        }

        payViewModel.orderPrePayError.observe(this) {
            hideLoading()
            UiUtils.toast(this, it.errorMsg)
        }

        mineViewModel.checkCompanyUseBean.observe(this) {
            // Corporate payment counts as usable when either the account or the credit account is
            // available.
            isCompanyPaymentUsed = it.corporateAccountDto.availability || it.corporateCreditAccountDto.availability
            setPaymentType()
            mvb.statusLayout.showContent()
        }

        // A failed check still builds the list, just without type 6, so the page does not stay in
        // its loading state.
        mineViewModel.checkCompanyUseError.observe(this) {
            isCompanyPaymentUsed = false
            setPaymentType()
            mvb.statusLayout.showContent()
        }

        mineViewModel.companyPayPwdError.observe(this) {
            hideLoading()
            // Here errorCode 0 is read as success, so the payment proceeds; any other code opens
            // the password error dialog.
            if (it.errorCode == 0) {
                companyPay()
            } else {
                initCompanyPayPwsDialog(it.errorMsg)
            }
        }

        charterViewModel.companyPayError.observe(this) {
            hideLoading()
            // errorCode 0 is read as a successful company payment.
            if (it.errorCode == 0) {
                UiUtils.toast(this, "支付成功")
                postOrderResult()
            } else {
                UiUtils.toast(this, it.errorMsg)
            }
        }

        //监听支付结果，关闭去支付页面。
        LiveEventBus.get("charter_pay_result", Boolean::class.javaObjectType).observe(this) {
            postOrderResult()
        }

        //监听修改/设置密码后，关闭去支付页面。
        LiveEventBus.get("finish_company_change_pay_password", Boolean::class.javaObjectType).observe(this) {
            finish()
        }
    }

    private fun charterPrepay() {
        val bizType = charterPayInfo.bizType
        val bizNo = charterPayInfo.bizNo
        val paymentTypeId = prepaymentTypeId
        // Type 6 always sends a DiscountVo, with rate 1.0 when the discount is off. Other types
        // send discount2 only when it is selected, and null otherwise.
        val discountVo = when {
            prepaymentTypeId == 6 -> {
                DiscountVo(companyVo!!.id, if (isCompanySelected) companyVo!!.discount2 else 1.0)
            }

            isCompanySelected -> {
                DiscountVo(companyVo!!.id, companyVo!!.discount2)
            }

            else -> {
                null
            }
        }

        val orderPrePayRequest = OrderPrePayRequest(bizType, bizNo, paymentTypeId, discountVo)
        showLoading()
        // The request is serialised to JSON and encoded before sending; the reply arrives through
        // orderPrePayBean or orderPrePayError.
        payViewModel.charterOrderPrepay(RequestEncoder.encode(Gson().toJson(orderPrePayRequest)))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llCompanySelected -> {
                // Toggling only recomputes the shown price and discount; the payment list is left
                // as it is.
                isCompanySelected = !isCompanySelected
                mvb.ivCompanySelected.setImageResource(if (isCompanySelected) R.mipmap.icon_selected else R.mipmap.icon_unselected)
                setPayTotalPrice()
            }

            R.id.tvPayment -> {
                if (prepaymentTypeId == 0) return

                charterPrepay()
            }
        }
    }

    private fun checkCompanyUsePayment() {
        if (companyVo != null) {
            // The check request carries 2 and the company id; its result drives
            // isCompanyPaymentUsed and list building in the observers.
            mineViewModel.checkCompanyUsePayment(RequestEncoder.encode(Gson().toJson(CompanyPaymentCheckRequest(2, companyVo!!.id))))
        }
    }

    private fun showPaymentNotPwdDialog() {
        UiUtils.showSetPasswordDialog(mContext) {
            // A result of 1 means the user chose to set a password; the setup page opens with
            // formType 0 and an empty old password.
            if (it == 1) {
                //去设置密码
                ArouterNavigator.navigate(this, "/module_home/new_pay_password_set", mapOf("formType" to 0, "companyId" to companyVo!!.id, "oldPwd" to ""))
            }
        }
    }

    private fun showPwdInputDialog() {
        PasswordDialogUtils.show(mContext, object : PayPasswordListener {
            override fun onSuccess(password: String) {
                payPwd = password
                showLoading()
                companyPay()
            }

            override fun onForgetPwd() {
                ArouterNavigator.navigate(this@CharterOrderPayActivity, "/module_home/company_forgot_pay_password")
            }
        })
    }

    private fun initCompanyPayPwsDialog(msg: String) {
        // A message containing "密码输入错误" offers retry or forgot-password (which == 1); any other
        // message only gets an acknowledge button.
        if (msg.contains("密码输入错误")) {
            UiUtils.showDialog(mContext, null, msg, "重新输入", "忘记密码") { which ->
                if (which == 1) {
                    ArouterNavigator.navigate(this, "/module_home/company_forgot_pay_password")
                } else {
                    showPwdInputDialog()
                }
            }

        } else {
            UiUtils.showDialog(mContext, null, msg, "", "知道了")
        }
    }

    private fun companyPay() {
        showLoading()
        // The password is encrypted and uppercased before sending, together with the prepayId kept
        // from the last prepay reply.
        charterViewModel.charterCompanyPay(RequestEncoder.encode(Gson().toJson(CompanyPayRequest(prepayId, ArouterNavigator.encryptPassword(payPwd)!!.uppercase(), companyVo!!.id))))
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // The flag is cleared so that a later resume does not post the result again.
        if (isPayClick) {
            postOrderResult()
            isPayClick = false
        }
    }

    fun postOrderResult() {
        // Tells listeners to refresh the charter order, then closes this page.
        LiveEventBus.get("refresh_charter_order", Boolean::class.javaObjectType).post(true)
        finish()
    }
}

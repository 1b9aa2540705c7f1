/*
 * Shows a bottom-aligned picker for how to pay an order and hands the choice back to the caller
 * through setResult. initView fills the header from the injected prices, builds the fixed payment
 * list and restores a wallet cached as JSON; onStart fetches the wallet list when wallet paying is
 * allowed and a mobile number is bound. The observers pick a wallet and then ask whether it has a
 * pay password. subWalletVerifyType is shared state that tells the single walletVerifyBean
 * observer which of two requests a reply answers, so it is set before each request. Tapping pay
 * returns at once, or for the wallet first verifies the password and returns the sign from the
 * reply.
 */
package cn.quadavan.module_travel.ui.activity.pay

import cn.quadavan.library_res.adapter.PaymentTypeAdapter

import cn.quadavan.library_common.cache.MmkvStoreHolder as CacheStoreHolder
import cn.quadavan.library_common.cache.MmkvStoreHolder
import cn.quadavan.library_common.cache.UserCache

import cn.quadavan.library_common.codec.RequestEncoder

import cn.quadavan.library_common.router.ArouterNavigator

import request.WalletListRequest
import request.WalletVerifyRequest2

import cn.quadavan.library_common.utils.UiUtils

import widget.FeedbackQuestionAdapter
import widget.LineItemDecoration

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.UserBean
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_res.bean.OrderPaymentType
import cn.quadavan.library_res.bean.PaymentType
import cn.quadavan.module_api.bean.digital.WalletRecord
import cn.quadavan.module_api.mvvm.digital.DigitalViewModel
import cn.quadavan.module_travel.databinding.TravelActivityOrderPaymentBinding
import cn.quadavan.module_travel.databinding.TravelDialogDigitalWalletChangeBinding
import cn.quadavan.module_travel.databinding.TravelDialogInputDigitalPasswordBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson

import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_travel/order_payment")
class OrderPaymentActivity : BaseVMActivity<TravelActivityOrderPaymentBinding>(),
    View.OnClickListener {
    /**
     * Assigned in initView, so getDigitalWallet and both verify calls need initView to have run.
     */
    private lateinit var digitalViewModel: DigitalViewModel

    /**
     * Filled by the generated injector; together with isEnableDigitalPay it gates the wallet
     * section and the wallet fetch in onStart.
     */
    @JvmField
    @Autowired
    var isDigitalWalletUsable = false

    @JvmField
    @Autowired
    var isCompanyPaymentUsable = false

    /**
     * When true, Alipay and company pay are added with their last flag false, the insurance tips
     * are shown, and the wallet click handlers return early.
     */
    @JvmField
    @Autowired
    var isBuyInsurance = false

    /**
     * Set only if the intent carries it; reading it in setViewInfo without that throws
     * UninitializedPropertyAccessException.
     */
    @Autowired
    lateinit var totalPrice: String

    @Autowired
    lateinit var discountPrice: String

    private lateinit var paymentAdapter: PaymentTypeAdapter
    /**
     * Read once when the activity is constructed, from the "digital_pay" key, defaulting to false.
     */
    private val isEnableDigitalPay = MmkvStoreHolder.mmkv.decodeBool("digital_pay", false)
    private var user: UserBean? = null
    private var isBindMobile = false
    private var wallet: WalletRecord? = null //钱包信息
    private var isWalletSetPayPwd = false
    private val paymentList = mutableListOf<PaymentType>()
    /**
     * Starts at 1, matching the WeChat entry that initPaymentList adds first.
     */
    private var paymentId = 1 // 1 微信支付，2 支付宝支付，6 企业支付，8 电子钱包支付
    private val walletList = mutableListOf<WalletRecord>()
    private var password = ""
    /**
     * Filled from a successful password check and sent back only when paymentId is 8.
     */
    private var walletSign = ""
    private var subWalletVerifyType = 0 // 0 查询电子钱包属性, 1 校验电子钱包密码

    /**
     * The request is serialized with Gson and encoded by RequestEncoder; the reply arrives in the
     * digitalWalletBean or digitalWalletError observer.
     */
    private fun getDigitalWallet() {
        val request = WalletListRequest(20, 0, 14)
        val json = Gson().toJson(request)
        digitalViewModel.getDigitalWallet(RequestEncoder.encode(json))
    }

    private fun initAdapter() {
        paymentAdapter = PaymentTypeAdapter().also { adapter ->
            adapter.setOnItemClickListener { _, _, position ->
                if (!paymentList[position].isEnable) return@setOnItemClickListener
                // Single selection: every entry is cleared, then one is marked, and the whole list
                // is redrawn.
                paymentList.forEach { it.isSelected = false }
                paymentList[position].isSelected = true
                adapter.notifyDataSetChanged()
                paymentId = paymentList[position].paymentId
                // A list choice replaces a wallet choice, so the wallet icon is switched to
                // unselected.
                setWalletSelectedView(false)
            }
        }
        mVB.rvPayment.apply {
            layoutManager = LinearLayoutManager(mContext)
            addItemDecoration(
                LineItemDecoration(mContext).also { decoration ->
                    decoration.lineHeight = ArouterNavigator.dpToPx(0.5f)
                    decoration.marginLeft = ArouterNavigator.dpToPx(16.0f)
                    decoration.marginRight = ArouterNavigator.dpToPx(16.0f)
                    decoration.paint.setColor(getColor(R.color.color_EE))
                }
            )
            adapter = paymentAdapter
        }
    }

    // 支付密码输入弹窗
    private fun initDigitalPasswordDialog() {
        // Without a pay password there is nothing to verify, so the password page is opened
        // instead of the input dialog.
        if (!isWalletSetPayPwd) {
            ArouterNavigator.navigate(
                this, "/module_home/digital_wallet_password",
                mapOf("isSetPayPwd" to isWalletSetPayPwd)
            )
        } else {
            val dialog = UiUtils.createDialog(mContext)
            val dialogBinding = TravelDialogInputDigitalPasswordBinding.inflate(dialog.layoutInflater)
            dialog.setContentView(dialogBinding.root)

            dialogBinding.btnCancel.setOnClickListener { dialog.dismiss() }
            dialogBinding.edtPassword.addTextChangedListener(ArouterNavigator.textWatcher {
                // Confirm stays disabled until at least one character is typed.
                dialogBinding.btnConfirm.isEnabled = dialogBinding.edtPassword.text.isNotEmpty()
            })
            dialogBinding.btnConfirm.setOnClickListener {
                // Stored in the field because subWalletVerify reads it from there.
                password = dialogBinding.edtPassword.text.toString()
                subWalletVerify()
                dialog.dismiss()
            }

            dialog.show()
        }
    }

    private fun initPaymentList() {
        // Clearing first lets repeated calls rebuild the list without duplicating entries.
        paymentList.clear()
        paymentList.add(
            PaymentType(
                1, R.mipmap.icon_wechat_pay, "微信支付", "", true, true
            )
        )
        paymentList.add(
            PaymentType(
                2, R.mipmap.icon_ali_pay_img, "支付宝支付", "", false, !isBuyInsurance
            )
        )
        // Company payment is offered only when the caller allows it.
        if (isCompanyPaymentUsable) {
            paymentList.add(
                PaymentType(
                    6, R.mipmap.icon_company_pay_img, "企业支付", "", false, !isBuyInsurance
                )
            )
        }
        paymentAdapter.setList(paymentList)
    }

    // 钱包切换弹窗
    private fun initWalletChangeDialog() {
        // Changes are staged in tempWallet; closing the dialog leaves wallet unchanged, and only
        // confirm commits it.
        var tempWallet = wallet!!
        val dialog = UiUtils.createDialog(mContext, 0.9)
        val dialogBinding = TravelDialogDigitalWalletChangeBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(dialogBinding.root)

        dialogBinding.ivClose.setOnClickListener {
            dialog.dismiss()
        }
        dialogBinding.btnConfirm.setOnClickListener {
            wallet = tempWallet
            setWalletInfo()
            // Caches the choice under "wallet", which initView reads back the next time the screen
            // opens.
            CacheStoreHolder.mmkv.encode("wallet", Gson().toJson(tempWallet))
            dialog.dismiss()
        }

        // Preselects the current wallet by matching walletId.
        walletList.forEach {
            it.isSelected = it.walletId == tempWallet.walletId
        }
        val walletAdapter = FeedbackQuestionAdapter().also {
            it.setList(walletList)
            it.setOnItemClickListener { _, _, position ->
                walletList.forEach { wallet -> wallet.isSelected = false }
                walletList[position].isSelected = true
                it.notifyDataSetChanged()
                tempWallet = walletList[position]
            }
        }
        // Up to three wallets wrap their content; four or more get the fixed h_150 height, so the
        // list scrolls.
        val lp = LinearLayout.LayoutParams(MATCH_PARENT,
            if (walletList.size <= 3) WRAP_CONTENT else mContext.resources.getDimension(R.dimen.h_150).toInt())
        dialogBinding.rvWallet.apply {
            layoutParams = lp
            layoutManager = LinearLayoutManager(mContext)
            adapter = walletAdapter
        }

        dialog.show()
    }

    private fun postPaymentType() {
        // Only the wallet option carries a sign; every other option sends an empty string.
        val type = OrderPaymentType(paymentId, if (paymentId == 8) walletSign else "")
        // The caller receives the choice under "orderPayType".
        setResult(Activity.RESULT_OK, Intent().putExtra("orderPayType", type))
        finish()
    }

    private fun setViewInfo() {
        with(mVB) {
            // An empty totalPrice hides the row.
            if (totalPrice.isEmpty()) UiUtils.hideView(llTotalPrice) else {
                UiUtils.showView(llTotalPrice)
                tvTotalPrice.text = totalPrice
            }
            // discountPrice is parsed as a Double: "12.5" shows the discount row and "0" hides it.
            if (discountPrice.toDouble() > 0) {
                UiUtils.showView(llCompanyDiscount)
                tvCompanyDiscount.text =
                    "合计优惠￥${CommonUtils.formatPrice(discountPrice)}元"
            } else UiUtils.hideView(llCompanyDiscount)
            if (isBuyInsurance) {
                UiUtils.showView(tvInsuranceTips)
                UiUtils.showView(viewDigitalWalletEnable)
            } else {
                UiUtils.hideView(tvInsuranceTips)
                UiUtils.hideView(viewDigitalWalletEnable)
            }
        }
    }

    private fun setWalletInfo() {
        with(mVB) {
            // Both the intent flag and the stored switch must be true. With no wallet, the add
            // prompt is shown instead of the wallet details.
            if (isDigitalWalletUsable && isEnableDigitalPay) {
                UiUtils.showView(viewWalletLine)
                UiUtils.showView(clDigitalWallet)
                wallet?.run {
                    UiUtils.hideView(tvNotWalletTips)
                    UiUtils.showView(llWalletInfo)
                    tvWalletNo.text = ArouterNavigator.formatWalletTitle(operatorId, walletId)
                    UiUtils.hideView(tvAddWallet)
                    UiUtils.showView(ivWalletSelected)
                } ?: run {
                    UiUtils.showView(tvNotWalletTips)
                    UiUtils.hideView(llWalletInfo)
                    UiUtils.showView(tvAddWallet)
                    UiUtils.hideView(ivWalletSelected)
                }
            } else {
                UiUtils.hideView(viewWalletLine)
                UiUtils.hideView(clDigitalWallet)
            }
        }
    }

    /**
     * true also clears the list selection. false only swaps the icon, because the list click
     * handler has already set its own selection.
     */
    private fun setWalletSelectedView(isSelectedWallet: Boolean) {
        if (isSelectedWallet) {
            paymentList.forEach { it.isSelected = false }
            paymentAdapter.notifyDataSetChanged()
        }
        mVB.ivWalletSelected.setImageResource(
            if (isSelectedWallet) R.mipmap.icon_selected else R.mipmap.icon_unselected
        )
    }

    private fun subWalletVerify() {
        // Type 1 makes the observer treat the reply as a password check. The loading indicator
        // stays up until walletVerifyBean or walletVerifyError fires.
        subWalletVerifyType = 1
        showLoading()
        val request = WalletVerifyRequest2(0, 3, password, wallet!!.sign)
        val json = Gson().toJson(request)
        digitalViewModel.subWalletVerify(RequestEncoder.encode(json))
    }

    private fun subWalletPasswordVerify() {
        // Type 0 asks whether a pay password is set. No loading is shown here, though the observer
        // still calls hideLoading.
        subWalletVerifyType = 0
        val request = WalletVerifyRequest2(4, 27, null, null)
        val json = Gson().toJson(request)
        digitalViewModel.subWalletVerify(RequestEncoder.encode(json))
    }

    override fun initView() {
        // Sizes the window full width and pins it to the bottom of the screen.
        window.setLayout(MATCH_PARENT, WRAP_CONTENT)
        window.setGravity(Gravity.BOTTOM)
        digitalViewModel = getViewModel()
        setViewInfo()
        initAdapter()
        initPaymentList()
        // A missing key can yield null, and toString turns it into "null". That fails the "{"
        // check, so wallet stays null.
        val walletStr = CacheStoreHolder.mmkv.decodeString("wallet", "").toString()
        wallet =
            if (walletStr.startsWith("{")) Gson().fromJson(walletStr, WalletRecord::class.java) else null
        setWalletInfo()
    }

    override fun initListener() {
        with(mVB) {
            ivClose.setOnClickListener(this@OrderPaymentActivity)
            tvPay.setOnClickListener(this@OrderPaymentActivity)
            tvAddWallet.setOnClickListener(this@OrderPaymentActivity)
            clDigitalWallet.setOnClickListener(this@OrderPaymentActivity)
            tvChangeWallet.setOnClickListener(this@OrderPaymentActivity)
        }
    }

    override fun initObserve() {
        digitalViewModel.digitalWalletBean.observe(this) { bean ->
            bean ?: return@observe
            walletList.clear()
            walletList.addAll(bean.records)
            // A wallet restored from the cache is kept; otherwise the first record is used, or
            // null when the list is empty.
            if (wallet == null) wallet = if (walletList.isEmpty()) null else walletList[0]
            setWalletInfo()
            // Each successful load with a wallet triggers the password-status query.
            if (wallet != null) subWalletPasswordVerify()
        }
        digitalViewModel.digitalWalletError.observe(this) {
            // On failure the list and the current wallet are dropped, and the wallet section shows
            // its add prompt.
            walletList.clear()
            wallet = null
            setWalletInfo()
        }
        digitalViewModel.walletVerifyBean.observe(this) { bean ->
            hideLoading()
            bean ?: return@observe
            // With type 0, status tells whether a pay password is set, which
            // initDigitalPasswordDialog checks.
            if (subWalletVerifyType == 0) isWalletSetPayPwd = bean.status
            else {
                // With type 1, success carries the sign in data and closes the screen; failure
                // shows the reply's message.
                if (bean.status) {
                    walletSign = bean.data
                    postPaymentType()
                } else UiUtils.toast(this, bean.msg)
            }
        }
        digitalViewModel.walletVerifyError.observe(this) {
            hideLoading()
            UiUtils.toast(this, it.errorMsg)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivClose -> finish()
            R.id.tvChangeWallet -> {
                // With insurance bought, every wallet action is ignored.
                if (isBuyInsurance) return
                initWalletChangeDialog()
            }
            R.id.tvAddWallet -> {
                if (isBuyInsurance) return
                // When there is no bound mobile and no wallet, one tap starts both navigations.
                if (!isBindMobile) {
                    val params = mapOf("formType" to 0, "isBindMobile" to isBindMobile)
                    ArouterNavigator.navigate(this, "/module_home/bind_mobile", params)
                }
                if (wallet == null) {
                    val params = mapOf("formType" to 0)
                    ArouterNavigator.navigate(this, "/module_home/digital_wallet_guide", params)
                }
            }
            R.id.clDigitalWallet -> {
                if (isBuyInsurance) return
                // With no wallet a guide is shown; otherwise the wallet becomes the choice and the
                // list selection is cleared.
                if (wallet == null) CommonUtils.showWalletGuide(mContext) else {
                    paymentId = 8
                    setWalletSelectedView(true)
                }
            }
            R.id.tvPay -> {
                // Only the wallet needs a password before the result is returned.
                if (paymentId == 8) initDigitalPasswordDialog() else postPaymentType()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from the bind-mobile page rechecks the mobile number
        // and can trigger the wallet fetch.
        user = UserCache.getUser()
        isBindMobile = user?.let { !it.mobile.isNullOrEmpty() } ?: false
        if (isDigitalWalletUsable && isEnableDigitalPay && isBindMobile) {
            getDigitalWallet()
        }
    }
}

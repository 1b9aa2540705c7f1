/*
 * Entry page for the wallet password, showing either the set option or the change and forgot
 * options depending on isSetPayPwd. A click stores verifyType and sends it as encoded JSON through
 * DigitalViewModel. The observed reply then routes with the returned sign: types 1 and 2 go to the
 * code page and type 3 to the old-password page, while a failure shows a toast.
 */
package cn.quadavan.module_home.ui.activity.digital

import android.view.View
import androidx.lifecycle.Observer
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.module_api.bean.digital.DigitalWalletVerifyBean
import cn.quadavan.module_api.mvvm.digital.DigitalViewModel
import cn.quadavan.module_home.databinding.HomeActivityWalletPasswordBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.router.ArouterNavigator
import org.koin.androidx.viewmodel.ext.android.getViewModel
import request.WalletVerifyRequest2 as SubWalletVerifyRequest
import cn.quadavan.library_common.utils.UiUtils

/// 钱包密码管理入口页（数字钱包 > 钱包密码）
@Route(path = "/module_home/digital_wallet_password")
class WalletPasswordActivity : BaseVMActivity<HomeActivityWalletPasswordBinding>(), View.OnClickListener {

    // region ViewModel

    private lateinit var digitalViewModel: DigitalViewModel

    // endregion

    // region Fields

    @Autowired
    @JvmField
    var isSetPayPwd: Boolean = false

    /** 操作类型：1=设置密码 2=忘记密码 3=修改密码 */
    private var verifyType: Int = 0

    // endregion

    // region Private Helpers

    /**
     * 发起子钱包验证请求，参数为 verifyType
     */
    private fun getSubWalletVerify() {
        showLoading()
        // intentPayPassword reads verifyType again when the reply arrives, so the target page
        // follows the type of the most recent click.
        val request = SubWalletVerifyRequest(verifyType)
        val json = Gson().toJson(request)
        digitalViewModel.getSubWalletVerify(RequestEncoder.encode(json))
    }

    /** 验证成功时携带签名跳转，否则提示错误信息 */
    private fun onSubWalletVerified(bean: DigitalWalletVerifyBean) {
        // Hides the loading that getSubWalletVerify showed, on success or failure.
        hideLoading()
        if (bean.status) {
            // bean.data becomes the sign forwarded to the next page, and this page keeps no copy
            // of it.
            val sign = bean.data
            intentPayPassword(sign)
        } else {
            UiUtils.showToast(this, bean.msg)
        }
    }

    /** 请求失败时提示错误信息 */
    private fun onSubWalletVerifyError(bean: ErrorBean) {
        hideLoading()
        UiUtils.showToast(this, bean.errorMsg)
    }

    /**
     * 根据是否已设密码显示对应按钮
     */
    private fun initViewInfo() {
        val binding = mVB
        // When true, change and forgot are shown and set is hidden; when false, the reverse, so
        // exactly one of the two groups is visible.
        if (isSetPayPwd) {
            UiUtils.gone(binding.tvSetPayPassword)
            UiUtils.visible(binding.tvChangePayPassword)
            UiUtils.visible(binding.tvForgotPayPassword)
        } else {
            UiUtils.visible(binding.tvSetPayPassword)
            UiUtils.gone(binding.tvChangePayPassword)
            UiUtils.gone(binding.tvForgotPayPassword)
        }
    }

    /**
     * 根据 verifyType 跳转到对应密码操作页，携带 formType/sign 参数：
     * verifyType=1、2 → 支付密码验证码页
     * verifyType=3 → 原支付密码认证页
     */
    private fun intentPayPassword(sign: String) {
        // A verifyType outside 1 to 3, such as the initial 0, matches no branch and navigates
        // nowhere. onClick sends a request only after setting 1, 2 or 3.
        when (verifyType) {
            1, 2 -> {
                // formType carries verifyType, so pressing forgot sends formType 2 to the code
                // page.
                val params = mapOf("formType" to verifyType, "sign" to sign)
                ArouterNavigator.navigate(this, "/module_home/digital_wallet_password_code", params)
            }
            3 -> {
                val params = mapOf("formType" to verifyType, "sign" to sign)
                // Type 3 opens the page that checks the old password, which forwards formType 3
                // along with its own new sign.
                ArouterNavigator.navigate(this, "/module_home/digital_wallet_old_password_auth", params)
            }
        }
    }
    // endregion

    // region Overrides

    /**
     * 三个操作按钮的点击统一交给 onClick 处理
     */
    override fun initListener() {
        val binding = mVB
        // All three buttons share this activity's onClick, which tells them apart by view id.
        binding.tvSetPayPassword.setOnClickListener(this)
        binding.tvChangePayPassword.setOnClickListener(this)
        binding.tvForgotPayPassword.setOnClickListener(this)
    }

    /**
     * walletVerifyBean → onSubWalletVerified，walletVerifyError → onSubWalletVerifyError
     */
    override fun initObserve() {
        digitalViewModel.walletVerifyBean.observe(this, Observer { bean ->
            onSubWalletVerified(bean)
        })
        digitalViewModel.walletVerifyError.observe(this, Observer { bean ->
            onSubWalletVerifyError(bean)
        })
    }

    /**
     * 初始化 ImmersionBar、ViewModel，调用 initViewInfo() 更新按钮可见性
     */
    override fun initView() {
        val bar = ImmersionBar.with(this).statusBarView(mVB.viewBar)
        bar.statusBarDarkFont(true)
        bar.statusBarColor(R.color.color_FF)
        bar.init()
        digitalViewModel = getViewModel()
        // Button visibility is set once here from isSetPayPwd and is not updated again in this
        // class.
        initViewInfo()
    }

    /**
     * 按钮点击分发：tvSetPayPassword → verifyType=1，tvChangePayPassword → verifyType=3，
     * tvForgotPayPassword → verifyType=2，均调用 getSubWalletVerify()
     */
    override fun onClick(v: View?) {
        // A null view gives a null id and matches no branch, so nothing is sent.
        when (v?.id) {
            R.id.tvSetPayPassword -> {
                verifyType = 1
                getSubWalletVerify()
            }
            R.id.tvChangePayPassword -> {
                verifyType = 3
                getSubWalletVerify()
            }
            R.id.tvForgotPayPassword -> {
                verifyType = 2
                getSubWalletVerify()
            }
        }
    }

    // endregion
}

/*
 * Lets the user re-enter the old payment password. Typing toggles the visibility icon and the Next
 * button. Next checks the input, then sends formType, the password and sign as encoded JSON to
 * DigitalViewModel. Two LiveData observers handle the reply: on success the server's sign replaces
 * the old one and the set-password page opens with formType and sign, and on failure a toast is
 * shown.
 */
package cn.quadavan.module_home.ui.activity.digital

import android.text.InputType
import androidx.lifecycle.Observer
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.module_api.bean.digital.DigitalWalletVerifyBean
import cn.quadavan.module_api.mvvm.digital.DigitalViewModel
import cn.quadavan.module_home.databinding.HomeActivityWalletOldPasswordAuthBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.router.ArouterNavigator
import org.koin.androidx.viewmodel.ext.android.getViewModel
import request.WalletVerifyRequest
import cn.quadavan.library_common.ext.TextWatcherHolder
import cn.quadavan.library_common.utils.UiUtils

/// 旧支付密码认证页
@Route(path = "/module_home/digital_wallet_old_password_auth")
class WalletOldPasswordAuthActivity : BaseVMActivity<HomeActivityWalletOldPasswordAuthBinding>() {

    // region ViewModel

    private lateinit var digitalViewModel: DigitalViewModel

    // endregion

    // region Fields

    /** 密码认证类型，由路由参数传入 */
    @Autowired
    @JvmField
    var formType: Int = 0

    /**
     * Starts false, so the field begins masked. Only togglePasswordVisibility flips it, and
     * setPasswordInputType reads it.
     */
    private var isPasswordShow: Boolean = false

    /** 签名凭证，由路由参数传入，校验成功后更新为服务端返回值 */
    @Autowired
    lateinit var sign: String

    /**
     * verifyPasswordInput writes this just before verifyWalletSign reads it, so the request always
     * carries the text that passed the checks.
     */
    private var securityCode: String = ""

    // endregion

    // region Private Helpers

    /** 为输入框的 TextWatcher 注册文本变化回调 */
    private fun bindTextWatcher(
        binding: HomeActivityWalletOldPasswordAuthBinding,
        holder: TextWatcherHolder
    ) {
        // Replaces the holder's callback, so only this handler runs for each change. The position
        // arguments are passed along, but onPasswordChanged looks only at the text.
        holder.onTextChanged = { sequence, start, before, count ->
            onPasswordChanged(binding, sequence, start, before, count)
        }
    }

    /**
     * 文本为空时隐藏密码切换按钮并禁用「下一步」，否则显示按钮并启用「下一步」
     */
    private fun onPasswordChanged(
        binding: HomeActivityWalletOldPasswordAuthBinding,
        sequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        val isEmpty = sequence.toString().isEmpty()
        val ivPasswordShow = binding.ivPasswordShow
        val llNext = binding.llNext
        if (isEmpty) {
            // 无任何输入：隐藏密码可见切换图标，禁用「下一步」并显示未激活背景
            UiUtils.gone(ivPasswordShow)
            llNext.setEnabled(false)
            llNext.setBackgroundResource(R.drawable.home_bg_e5_radius_16)
        } else {
            // 已输入内容：显示密码可见切换图标，启用「下一步」并显示激活背景
            UiUtils.visible(ivPasswordShow)
            llNext.setEnabled(true)
            llNext.setBackgroundResource(R.drawable.home_bg_444453_to_24242e_radius_16)
        }
    }

    /** 切换密码显示/隐藏状态，并刷新输入框 InputType */
    private fun togglePasswordVisibility() {
        isPasswordShow = !isPasswordShow
        setPasswordInputType()
    }

    /**
     * 校验 8 位原支付密码（字母 + 数字），通过后调用 verifyWalletSign()
     */
    private fun verifyPasswordInput() {
        // Checks run in order: empty text, then length, then the letter-and-digit check. The first
        // failure shows its toast and returns without a request. For example, "abc123" stops at
        // the length check with six characters, while any eight-character input goes on to
        // CommonUtils.isLetterAndDigit.
        securityCode = mVB.etOldPassword.text.toString()
        if (securityCode.isEmpty()) {
            UiUtils.showToast(this, "请输入原支付密码")
            return
        }
        if (securityCode.length != 8) {
            UiUtils.showToast(this, "请输入8位原支付密码")
            return
        }
        if (!CommonUtils.isLetterAndDigit(securityCode)) {
            UiUtils.showToast(this, "支付密码由8位字母加数字组成")
            return
        }
        verifyWalletSign()
    }
    // endregion

    // region LiveData Callbacks

    /** 校验成功时保存新的签名并跳转设置密码页，否则提示错误信息 */
    private fun onWalletVerified(bean: DigitalWalletVerifyBean) {
        hideLoading()
        if (bean.status) {
            // The router-supplied sign is replaced, so the next page gets the value returned by
            // this check rather than the one this page opened with.
            sign = bean.data
            intentSetPassword()
        } else {
            UiUtils.showToast(this, bean.msg)
        }
    }

    /** 请求失败时提示错误信息 */
    private fun onVerifyError(bean: ErrorBean) {
        hideLoading()
        UiUtils.showToast(this, bean.errorMsg)
    }
    // endregion

    // region Navigation

    /**
     * 跳转设置密码页，携带 formType/sign
     */
    private fun intentSetPassword() {
        // formType passes through unchanged from the route arguments, so the set-password page
        // sees the same type that opened this page.
        ArouterNavigator.navigate(
            this,
            "/module_home/digital_wallet_password_set",
            mapOf("formType" to formType, "sign" to sign)
        )
    }
    // endregion

    // region UI State

    /**
     * 根据 isPasswordShow 切换 InputType 与图标，并恢复光标位置
     */
    private fun setPasswordInputType() {
        val binding = mVB
        if (isPasswordShow) {
            // 明文显示，InputType = 0x91 (145)
            binding.ivPasswordShow.setImageResource(R.mipmap.icon_browse_off)
            binding.etOldPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } else {
            // 密码掩码，InputType = 0x81 (129)
            binding.ivPasswordShow.setImageResource(R.mipmap.icon_browse_on)
            binding.etOldPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        // 切换后将光标移至文本末尾
        val text = binding.etOldPassword.text.toString()
        // setSelection takes an index from 0 to length, so passing the length puts the cursor
        // after the last character; for five typed characters it is index 5.
        binding.etOldPassword.setSelection(text.length)
    }
    // endregion

    // region API

    /**
     * 提交原支付密码校验请求，携带 formType 与 sign
     */
    private fun verifyWalletSign() {
        showLoading()
        // Arguments go to WalletVerifyRequest by position: formType, a fixed 11, null, the checked
        // password and the current sign. The outcome arrives through the observers set up in
        // initObserve.
        val request = WalletVerifyRequest(formType, 11, null, securityCode, sign)
        val json = Gson().toJson(request)
        digitalViewModel.verifyWalletSign(RequestEncoder.encode(json))
    }
    // endregion

    // region Overrides

    /**
     * etOldPassword 监听输入变化
     * ivPasswordShow 点击 → togglePasswordVisibility()
     * llNext 点击 → verifyPasswordInput()
     */
    override fun initListener() {
        val binding = mVB
        // The block runs with the holder as receiver, so this is that holder and bindTextWatcher
        // attaches onPasswordChanged to it.
        binding.etOldPassword.addTextChangedListener(ArouterNavigator.registerTextWatcher {
            bindTextWatcher(binding, this)
        })

        binding.ivPasswordShow.setOnClickListener { togglePasswordVisibility() }
        binding.llNext.setOnClickListener { verifyPasswordInput() }
    }

    /**
     * 绑定 verifyWalletSignBean → onWalletVerified() 和 verifyWalletSignError → onVerifyError()
     */
    override fun initObserve() {
        // Both observers use the activity as lifecycle owner, and each reply hides the loading
        // started by verifyWalletSign.
        digitalViewModel.verifyWalletSignBean.observe(this, Observer { bean ->
            onWalletVerified(bean)
        })
        digitalViewModel.verifyWalletSignError.observe(this, Observer { bean ->
            onVerifyError(bean)
        })
    }

    /** 初始化状态栏（深色文字 + 白色背景）和 DigitalViewModel */
    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(mVB.viewBar)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.color_FF)
            .init()
        // digitalViewModel is lateinit, so initObserve or verifyWalletSign running before this
        // line would throw UninitializedPropertyAccessException.
        digitalViewModel = getViewModel()
    }
    // endregion
}

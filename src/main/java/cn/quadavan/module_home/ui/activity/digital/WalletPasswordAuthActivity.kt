/*
 * Confirms a wallet payment password by having the user enter it again, checks that it matches the
 * first entry passed in by the router, and submits both entries. The text watcher enables the next
 * button only while the field has text. The next click validates the length, the character mix and
 * the match, then builds a request with formType and sign, serializes it with Gson, encodes it
 * with encodeAes and hands it to DigitalViewModel. Observers registered in initObserve handle the
 * outcome; on success they close the earlier password pages and broadcast a refresh event.
 */
package cn.quadavan.module_home.ui.activity.digital

import android.text.InputType
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.isLetterAndNumberMixed
import cn.quadavan.module_api.mvvm.digital.DigitalViewModel
import cn.quadavan.module_home.databinding.HomeActivityWalletPasswordAuthBinding
import cn.quadavan.library_common.codec.encodeAes
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.quadavan.library_common.ext.gone
import cn.quadavan.library_common.ext.showToast
import cn.quadavan.library_common.ext.visible
import kotlin.jvm.JvmField
import org.koin.androidx.viewmodel.ext.android.getViewModel
import request.WalletSecurityCodeRequest
import cn.quadavan.library_common.lifecycle.ActivityStack
import cn.quadavan.library_common.ext.registerTextWatcher

/**
 * 数字钱包设置钱包密码 确认密码页
 */
@Route(path = "/module_home/digital_wallet_password_auth")
class WalletPasswordAuthActivity : BaseVMActivity<HomeActivityWalletPasswordAuthBinding>() {
    /**
     * Filled from the securityCode extra, which must be supplied, because the next click reads it
     * and reading an unset lateinit throws.
     */
    @Autowired
    lateinit var securityCode: String  // 首次输入的密码

    /**
     * Read with its current value as the default, so it stays 0 when the extra is absent; it also
     * decides which earlier page is closed on success.
     */
    @Autowired // 为 3 时来自旧密码验证页
    @JvmField
    var formType: Int = 0

    /**
     * Passed through unchanged into the request body alongside both password entries.
     */
    @Autowired
    lateinit var sign: String

    private lateinit var digitalViewModel: DigitalViewModel
    /**
     * Holds the second entry captured at click time; this is the value compared and sent.
     */
    private var reSecurityCode: String = ""

    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarView(mVB.viewBar)
            statusBarDarkFont(true)
            statusBarColor(R.color.color_FF)
        }.init()
        // Both initObserve and setWalletSecurityCode read this field, so it must be assigned
        // before either runs.
        digitalViewModel = getViewModel()
    }

    override fun initListener() {
        val binding = mVB
        // Only emptiness toggles the button here; the full rules are checked on click.
        binding.etOldPassword.addTextChangedListener(registerTextWatcher {
            onTextChanged = { s, _, _, _ ->
                if (s.toString().isEmpty()) {
                    binding.ivPasswordShow.gone()
                    binding.llNext.apply {
                        isEnabled = false
                        setBackgroundResource(R.drawable.home_bg_e5_radius_16)
                    }
                } else {
                    binding.ivPasswordShow.visible()
                    binding.llNext.apply {
                        isEnabled = true
                        setBackgroundResource(R.drawable.home_bg_444453_to_24242e_radius_16)
                    }
                }
            }
        })

        binding.ivPasswordShow.setOnClickListener {
            isPasswordShow = !isPasswordShow
            setPasswordInputType()
        }

        binding.llNext.setOnClickListener {
            reSecurityCode = mVB.etOldPassword.text.toString()
            if (reSecurityCode.isEmpty()) {
                showToast("请输入新支付密码")
                return@setOnClickListener
            }
            // Checks stop at the first failure, so a 7-character entry shows the length toast
            // without reaching the mix or match checks.
            if (reSecurityCode.length != 8) {
                showToast("请输入8位新支付密码")
                return@setOnClickListener
            }
            if (!reSecurityCode.isLetterAndNumberMixed()) {
                showToast("支付密码由8位字母加数字组成")
                return@setOnClickListener
            }

            //两次输入密码不一致
            if (securityCode != reSecurityCode) {
                showToast("两次输入密码不一致")
                return@setOnClickListener
            }
            setWalletSecurityCode()
        }
    }

    private fun setWalletSecurityCode() {
        // Whichever observer receives the result or the error hides the loading indicator.
        showLoading()

        //第一步：请求参数转String
        val str = Gson().toJson(
            WalletSecurityCodeRequest(
                formType,
                securityCode,
                reSecurityCode,
                sign,
            )
        )

        //第二步：入参编码
        val encode = str.encodeAes()

        //第三步：发起请求
        digitalViewModel.apply {
            // The view model receives the encoded string, not the request object.
            setWalletSecurityCode(encode)
        }
    }

    override fun initObserve() {
        digitalViewModel.apply {
            setWalletSecurityCodeBean.observe(this@WalletPasswordAuthActivity) { it ->
                hideLoading()
                // A response with status false shows the server message and leaves the page open
                // for another try.
                if (it.status) {
                    intentDigitalWallet()
                } else
                    showToast(it.msg)
            }
            setWalletSecurityCodeError.observe(this@WalletPasswordAuthActivity) {
                hideLoading()
                showToast(it.errorMsg)
            }
        }
    }

    /**
     * 关闭密码相关页面并通知刷新钱包密码状态
     */
    private fun intentDigitalWallet() {
        //关闭之前的页面
        ActivityStack.finishActivity(WalletPasswordSetActivity::class.java)
        // Only the page the user came through is closed: the old-password page when formType is 3,
        // otherwise the auth-code page.
        if (formType == 3) ActivityStack.finishActivity(WalletOldPasswordAuthActivity::class.java)
        else ActivityStack.finishActivity(WalletPasswordAuthCodeActivity::class.java)
        ActivityStack.finishActivity(WalletPasswordActivity::class.java)

        // Listeners on this key get true so they can refresh the wallet password state.
        LiveEventBus.get("refresh_digital_wallet_password", Boolean::class.java)
            .post(true)
        finish()
    }

    /**
     * Each click on the eye icon flips this value before the input type is reapplied.
     */
    private var isPasswordShow: Boolean = false

    private fun setPasswordInputType() {
        mVB.apply {
            if (isPasswordShow) {
                ivPasswordShow.setImageResource(R.mipmap.icon_browse_off)
                etOldPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                ivPasswordShow.setImageResource(R.mipmap.icon_browse_on)
                etOldPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            // Changing inputType can reset the cursor, so it is moved back to the end of the text.
            etOldPassword.setSelection(etOldPassword.text.toString().length)
        }
    }
}

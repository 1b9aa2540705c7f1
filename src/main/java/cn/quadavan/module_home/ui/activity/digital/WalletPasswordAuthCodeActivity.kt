/*
 * Lets the user request a verification code for the cached user's mobile number, then submit it to
 * verify the wallet sign before moving to the password-set route. Each request is built as Gson
 * JSON, passed through encodeData and handed to DigitalViewModel. Results come back on four
 * LiveData observed in initObserve, and each of them hides the loading indicator. A successful
 * code request replaces sign and restarts the countdown. A successful verification replaces sign
 * again and navigates with formType and sign. digitalViewModel is lateinit and is assigned only in
 * initView, so initView must run before initObserve or any click uses it.
 */
package cn.quadavan.module_home.ui.activity.digital

import cn.quadavan.library_common.timer.CodeCountDownTimer

import cn.quadavan.library_common.codec.encodeData

import cn.quadavan.library_common.utils.UiUtils

import request.WalletVerifyRequest2 as SubWalletVerifyRequest
import request.WalletVerifyRequest

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.module_api.mvvm.digital.DigitalViewModel
import cn.quadavan.module_home.databinding.HomeActivityWalletPasswordAuthCodeBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar

import cn.quadavan.library_common.cache.UserCache

import kotlin.jvm.JvmField

import org.koin.androidx.viewmodel.ext.android.getViewModel

import cn.quadavan.library_common.router.navigate
import cn.quadavan.library_common.ext.registerTextWatcher

/**
 * 修改支付密码
 */
@Route(path = "/module_home/digital_wallet_password_code")
class WalletPasswordAuthCodeActivity : BaseVMActivity<HomeActivityWalletPasswordAuthCodeBinding>() {

    private lateinit var digitalViewModel: DigitalViewModel


    /**
     * Filled from the "formType" extra by the injector. It goes into both requests and is
     * forwarded on navigation.
     */
    @Autowired
    @JvmField
    var formType: Int = 0

    /**
     * Starts as the "sign" extra when one is present, and is replaced by the data of each
     * successful code request or verification. Reading it before any of these throws.
     */
    @Autowired
    lateinit var sign: String

     /**
      * Holds the etCode text captured by the last Next tap. It is empty until then.
      */
     private var code: String = ""

    private fun getSubWalletVerify() {
        showLoading()
        // The JSON carries only formType. The view model receives the encoded string, not the raw
        // JSON.
        val request = Gson().toJson(SubWalletVerifyRequest(formType))
        digitalViewModel.getSubWalletVerify(request.encodeData())
    }

    /**
     * 初始化计时器
     */
    private fun initCountDownTimer() {
        // Each call builds and starts a fresh timer bound to this activity. It runs when the
        // screen opens and again after a successful code request.
        val codeCountDownTimer = CodeCountDownTimer(this, 7)
        codeCountDownTimer.start()
    }

    private fun intentSetPassword(){
        // 跳到设置支付密码
        val params = mapOf(
            "formType" to formType,
            "sign" to sign
        )
        // The sign forwarded here is the one from the verification response, because the observer
        // overwrites sign before calling this.
        navigate("/module_home/digital_wallet_password_set", params)
    }

    /**
     * 代币钱包-校验签名
     */
    private fun verifyWalletSign(){
        showLoading()
        // Sends the code captured on Next together with the current sign, which may already have
        // been replaced by the latest code request.
        val request = Gson().toJson(WalletVerifyRequest(formType, 19, code, null, sign))
        digitalViewModel.verifyWalletSign(request.encodeData())
    }


    override fun initListener() {

        mvb.tvSendCode.setOnClickListener {
            //获取验证码
            getSubWalletVerify()
        }

        // 监听验证码
        val createCommonTextWatcher = registerTextWatcher {
            // Only emptiness is checked here. For example, typing "12" enables Next, and the tap
            // is then stopped by the six-digit check.
            onTextChanged { s, start, before, count ->
                if (s.toString().isEmpty()) {
                    mvb.tvNext.isEnabled = false
                    mvb.tvNext.setBackgroundResource(R.drawable.home_bg_e5_radius_16)
                } else {
                    mvb.tvNext.isEnabled = true
                    mvb.tvNext.setBackgroundResource(R.drawable.home_bg_444453_to_24242e_radius_8)
                }
            }
        }

        mvb.etCode.addTextChangedListener(createCommonTextWatcher)

        mvb.tvNext.setOnClickListener {
            // 验证码
            code = mvb.etCode.text.toString()
            if(code.isEmpty()){
                UiUtils.showToast(this,"请输入验证码")
                return@setOnClickListener
            }

            // Only the length is checked: "12345" and "1234567" are rejected, while any six
            // characters go on to verifyWalletSign.
            if(code.length != 6){
                UiUtils.showToast(this, "请输入6位数字验证码")
                return@setOnClickListener
            }

            verifyWalletSign()
        }
    }

    override fun initObserve() {

        // 获取验证码
        digitalViewModel.walletVerifyBean.observe(this) {
            hideLoading()
            if (it.status) {
                // The returned data becomes the sign sent by the next verifyWalletSign call.
                sign = it.data
                initCountDownTimer()
            } else {
                UiUtils.showToast(this, it.msg)
            }
        }

        digitalViewModel.walletVerifyError.observe(this) {
            hideLoading()
            UiUtils.showToast(this, it.errorMsg)
        }


        // 钱包验证签名
        digitalViewModel.verifyWalletSignBean.observe(this) {
            hideLoading()
            if (it.status) {
                sign = it.data
                intentSetPassword()
            } else {
                UiUtils.showToast(this, it.msg)
            }
        }

        digitalViewModel.verifyWalletSignError.observe(this) {
            hideLoading()
            UiUtils.showToast(this, it.errorMsg)
        }
    }

    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarView(mvb.viewBar)
            statusBarDarkFont(true)
            statusBarColor(R.color.color_FF)
            init()
        }

        digitalViewModel = getViewModel<DigitalViewModel>()



        // The !! throws if no user is cached, so this screen needs a logged-in user.
        val mUserData = UserCache.getUser()!!
        mvb.tvSendPhoneTips.text =
            "验证码已发送至 ${CommonUtils.formatMobile(mUserData.mobile)}"

        // The countdown starts on open without any code request from this screen, which matches
        // the tip that a code has already been sent.
        initCountDownTimer()

    }
}

/*
 * Binds a new mobile number to the cached user in two rounds: each button press first fetches an
 * encryption key, then either requests an SMS code or submits the binding. The click handlers
 * validate input, store it in the shared fields mobile and code, set encryptKeyType, and call
 * getEncryptedKey. The key arrives through the encryptKeyError observer, which reads
 * encryptKeyType to choose the next request. Both requests AES-encrypt the mobile with that key
 * and send it Base64-encoded. Later observers hide loading and report the result; on success they
 * update the cached user and token before leaving.
 */
package cn.quadavan.module_home.ui.activity.mine

import android.text.Editable
import android.util.Base64
import android.view.View
import androidx.lifecycle.Observer
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.UserBean
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.module_api.bean.home.BindMobileBean
import cn.quadavan.module_api.mvvm.home.HomeViewModel
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import cn.quadavan.module_home.databinding.HomeActivityBindMobileBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import org.koin.androidx.viewmodel.ext.android.getViewModel
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import cn.quadavan.library_common.lifecycle.ActivityStack
import cn.quadavan.library_common.cache.LoginCache
import cn.quadavan.library_common.cache.UserCache
import cn.quadavan.library_common.timer.CodeCountDownTimer
import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.utils.UiUtils
import request.BindMobileCodeRequest
import cn.quadavan.library_common.router.ArouterNavigator

/**
 * 绑定手机-页面
 */
@Route(path = "/module_home/bind_mobile")
class BindMobileActivity : BaseVMActivity<HomeActivityBindMobileBinding>() {

    /**
     * Injected from the router extras; true shows the masked current number above the input.
     */
    @Autowired
    @JvmField
    var isBindMobile: Boolean = false

    /**
     * Injected from the router extras; 0 means leaving just finishes this page, while any other
     * value clears the activity stack and opens the home page.
     */
    @Autowired
    @JvmField
    var formType: Int = 0

    private lateinit var mineViewModel: MineViewModel
    private lateinit var homeViewModel: HomeViewModel
    private var user: UserBean? = null
    /**
     * Set from the key response and read by both encrypting requests; reset when the key request
     * fails.
     */
    private var encryptKey = ""
    private var deviceId = ""
    /**
     * Captured at click time, so the later callbacks (toast text, cached user update) use the
     * number that was submitted rather than the field's current text.
     */
    private var mobile = ""
    private var code = ""
    // 0: 获取验证码, 1: 确认绑定
    private var encryptKeyType = 0


    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarView(mVB.viewBar)
            statusBarColor(R.color.color_FF)
            statusBarDarkFont(true)
            init()
        }
        mineViewModel = getViewModel()
        homeViewModel = getViewModel()


        user = UserCache.getUser();
        deviceId = CommonUtils.getDeviceId()

        // Requires UserCache to hold a user, because the !! throws otherwise; the text is set even
        // when the view is hidden below.
        mVB.tvOriginalMobile.setText("原手机号-" + CommonUtils.maskMobile(user!!.mobile));
        if (isBindMobile) {
            UiUtils.show(mVB.tvOriginalMobile)
        } else {
            UiUtils.hide(mVB.tvOriginalMobile)
        }

    }

    override fun initListener() {
        mVB.apply {
            toolbar.leftListener = View.OnClickListener {
                onBackClick()
            }
            // Each text change re-evaluates which of the two buttons is visible.
            etCode.addTextChangedListener(ArouterNavigator.registerTextWatcher {
                //更新输入控件状态
                afterTextChanged = { updateButtons(mVB, it) }
            })
            tvGetCode.setOnClickListener { view: View ->
                onGetCodeClick(view)
            }
            tvBindSure.setOnClickListener { view: View ->
                onBindSureClick(mVB,view)
            }
        }
    }



    override fun initObserve() {
        // A zero errorCode on this channel carries the key in errorMsg, so success and failure
        // both go through one callback.
        homeViewModel.encryptKeyError.observe(this, Observer<ErrorBean>{
            onEncryptKeyResult(it!!)
        })
        mineViewModel.bindMobileCodeError.observe(this, Observer<ErrorBean>{
            onCodeSent(it!!)
        })
        mineViewModel.bindMobileBean.observe(this, Observer<BindMobileBean>{
            onBindSuccess(it!!)
        })
        mineViewModel.bindMobileError.observe(this, Observer<ErrorBean>{
            onBindError(it!!)
        })
    }


    /**
     * 点击左上角返回
     */
    private fun onBackClick() {
        // Same branching as after a successful bind, except that home is opened with clearTop
        // here.
        if (formType == 0) {
            finish()
        } else {
            ActivityStack.clearAll()
            ArouterNavigator.navigate(this, "/module_home/home", clearTop = true)
        }
    }

    /**
     * 系统返回
     */
    override fun onBackPressed() {
        onBackClick()
    }



    /**
     * 更新按钮激活状态
     */
    private fun updateButtons(binding: HomeActivityBindMobileBinding,editable: Editable?) {
        // Reads the field directly. Example: typing "5" gives length 1, so the get-code button
        // hides and the bind button shows; clearing back to an empty field reverses it.
        val length = binding.etCode.text.toString().length
        val tvBindSure = binding.tvBindSure
        val tvGetCode = binding.tvGetCode

        if (length == 0) {
            UiUtils.show(tvGetCode)
            UiUtils.hide(tvBindSure)
        } else {
            UiUtils.hide(tvGetCode)
            UiUtils.show(tvBindSure)
        }
    }

    /**
     * 点击获取验证码
     */
    private fun onGetCodeClick(view: View) {
        mobile = mVB.etMobile.text.toString()
        if (mobile.isEmpty()) {
            UiUtils.showToast(this, "请输入手机号")
            return
        }
        // Only short input is rejected: "1380013800" (10 characters) fails, while 12 or more
        // characters pass this check.
        if (mobile.length < 11) {
            UiUtils.showToast(this, "请输入正确的手机号")
            return
        }

        // Must be set before the key request, because onEncryptKeyResult reads it when the
        // response arrives to choose the next call.
        encryptKeyType = 0;
        getEncryptedKey();
    }


    /**
     * 点击确认绑定
     */
    private fun onBindSureClick(binding: HomeActivityBindMobileBinding,view: View) {
        mobile = binding.etMobile.text.toString()
        if (mobile.isEmpty()) {
            UiUtils.showToast(this, "请输入手机号")
            return
        }
        if (mobile.length < 11) {
            UiUtils.showToast(this, "请输入正确的手机号")
            return
        }

        // The code is only checked for being non-empty; its format is not checked here.
        code = binding.etCode.text.toString()
        if (code.isEmpty()) {
            UiUtils.showToast(this, "请输入验证码")
            return
        }

        encryptKeyType = 1
        getEncryptedKey()
    }

    /**
     * 检测加密Key接口返回
     */
    private fun onEncryptKeyResult(bean: ErrorBean) {
        hideLoading()
        if (bean.errorCode == 0) {
            encryptKey = bean.errorMsg
            // 0 leads to requesting the SMS code and 1 to submitting the binding, both using the
            // key just stored.
            if (encryptKeyType == 0) {
                getBindMobileCode()
            } else {
                bindMobile()
            }
        } else {
            encryptKey = ""
            UiUtils.showToast(this, bean.errorMsg)
        }
    }

    /**
     * 验证码发送回调
     */
    private fun onCodeSent(bean: ErrorBean) {
        hideLoading()
        // The countdown starts and the code input area appears only on success.
        if (bean.errorCode == 0) {
            initCountDownTimer()
            UiUtils.showToast(this, "验证码已发送至" + CommonUtils.maskMobile(mobile))
            UiUtils.show(mVB.llCodeView)
        } else {
            UiUtils.showToast(this, bean.errorMsg)
        }
    }

    /**
     * 绑定成功回调
     */
    private fun onBindSuccess(bean: BindMobileBean) {
        hideLoading()
        UiUtils.showToast(this, "绑定成功")
        // The cached user is updated locally from the submitted number and then persisted; a token
        // in the response replaces the stored login.
        user!!.mobile = mobile
        UserCache.saveUser(user!!)
        if (null != bean.tokenData) {
            LoginCache.saveLogin(bean.tokenData!!)
        }

        if (formType == 0) {
            finish()
        } else {
            ActivityStack.clearAll()
            ArouterNavigator.navigate(this, "/module_home/home")
        }

    }


    /**
     * 绑定错误回调
     */
    private fun onBindError(bean: ErrorBean) {
        // Binding failures only show the server message; the entered values stay, so the user can
        // retry.
        hideLoading()
        UiUtils.showToast(this, bean.errorMsg)
    }



    private fun getBindMobileCode() {
        showLoading()
        val gson = Gson()
        // The key string's UTF-8 bytes are used directly as the AES key, so they must be 16, 24 or
        // 32 bytes long or cipher.init throws InvalidKeyException.
        val keyBytes = encryptKey.toByteArray(Charsets.UTF_8)
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        val secretKey = SecretKeySpec(keyBytes, "AES")
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        val mobileBytes = mobile.toByteArray(Charsets.UTF_8)
        // NO_WRAP keeps the Base64 text free of line breaks inside the JSON field.
        val base64 = Base64.encodeToString(cipher.doFinal(mobileBytes), Base64.NO_WRAP)
        // The key, encrypted mobile and device id are serialized to JSON and passed through
        // RequestEncoder before the view-model call.
        val jsonParams = gson.toJson(BindMobileCodeRequest(encryptKey, base64, deviceId))
        mineViewModel.getBindMobileCode(RequestEncoder.encode(jsonParams))
    }


    private fun bindMobile() {
        showLoading()
        val keyBytes = encryptKey.toByteArray(Charsets.UTF_8)
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        val secretKey = SecretKeySpec(keyBytes, "AES")
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        val mobileBytes = mobile.toByteArray(Charsets.UTF_8)
        val base64 = Base64.encodeToString(cipher.doFinal(mobileBytes), Base64.NO_WRAP)
        // Unlike the code request, this sends the values as separate arguments without JSON or
        // RequestEncoder; the verification code travels as entered, alongside the encrypted
        // mobile.
        mineViewModel.bindMobile(encryptKey, base64, code, deviceId)
    }



    /**
     * Shows loading, which each result callback hides again.
     */
    private fun getEncryptedKey() {
        showLoading()
        homeViewModel.getEncryptKey(deviceId)
    }

    private fun initCountDownTimer() {
        // Runs only after a successful send, and a new timer is created on every successful send.
        CodeCountDownTimer(this@BindMobileActivity, 4).start()
    }


}

/*
 * Runs the login screen: SMS-code login, WeChat authorization and login through an
 * identity-certification app, all through the view models created in initView. Both SMS actions
 * first fetch a key with getEncryptedKey. The shared encryptKeyType field tells the key observer
 * whether to send a code or log in, and that key AES-encrypts the mobile number. privacyType
 * records which button opened the privacy dialog, so agreeing resumes that action. Login results
 * reach LiveData observers that save the session, fetch member info and open home or a bind-mobile
 * prompt, while tvLogin's text doubles as a guard against repeated submits.
 */
package cn.quadavan.module_login.ui

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.view.View
import cn.quadavan.library_common.lifecycle.ActivityStack
import cn.quadavan.library_common.cache.LoginCache
import cn.quadavan.library_common.cache.UserCache
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.module_api.bean.home.WAuthInfoBean
import cn.quadavan.module_api.mvvm.home.HomeViewModel
import cn.quadavan.module_api.mvvm.login.LoginViewModel
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import cn.quadavan.module_login.databinding.LoginActivityLoginBinding
import cn.quadavan.module_login.databinding.LoginDialogProtocolPrivacyBinding
import cn.wh.auth.WAuthService
import cn.wh.auth.bean.WParams
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import cn.quadavan.library_common.config.PayConfig
import cn.quadavan.library_common.ext.createDialog
import cn.quadavan.library_common.ext.hide
import cn.quadavan.library_common.ext.show
import cn.quadavan.library_common.ext.showConfirmDialog
import cn.quadavan.library_common.ext.showToast
import cn.quadavan.library_common.ext.toast
import kotlin.jvm.JvmField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import cn.quadavan.module_login.bean.MobileCodeParams
import cn.quadavan.module_login.bean.WAuthLoginParams
import org.koin.androidx.viewmodel.ext.android.getViewModel
import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.service.UnicornManager
import cn.quadavan.library_common.timer.CodeCountDownTimer
import cn.quadavan.library_common.router.navigate
import cn.quadavan.library_common.ext.registerTextWatcher
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Opened by this router path; the formType extra is copied into formType by
 * LoginActivity$$ARouter$$Autowired.
 */
@Route(path = "/module_login/login")
class LoginActivity : BaseVMActivity<LoginActivityLoginBinding>(), View.OnClickListener {

    /**
     * The three view models are assigned in initView; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loginViewModel: LoginViewModel

    internal lateinit var mineViewModel: MineViewModel

    private lateinit var homeViewModel: HomeViewModel

    /**
     * 0：发送验证码时获取的密钥
     * 1：验证码登录时获取的密钥
     */
    private var encryptKeyType = 0

    /**
     * 0:获取验证码唤起隐私协议弹窗
     * 1:验证码登录按钮唤起隐私协议弹窗
     * 2:微信登录按钮唤起隐私协议弹窗
     * 3:实名认证登录按钮唤起隐私协议弹窗
     */
    private var privacyType = 0

    /**
     * Set by the wAuthInfoBean observer; wAuthLogin dereferences it with !!, so that observer must
     * have run first.
     */
    private var wAuthInfo: WAuthInfoBean? = null

    /**
     * Stays -1 when the extra is absent; only the value 0 makes initView show the back button.
     */
    @JvmField
    @Autowired(name = "formType")
    var formType = -1

    /** 设备ID  */
    private var deviceId = ""

    /** 手机号 */
    private var mobile = ""

    /** 验证码 */
    private var code = ""

    /** 加密的秘钥 */
    private var encryptKey = ""

    /**
     * Limits the installed-app lookup in getWAuthInfo to one check per resume; onResume sets it
     * back to true.
     */
    private var isFirstRead = true

    /** 已同意隐私协议  */
    internal var isAgree = false

    /** 实名认证密文  */
    private var idCardAuthData = ""

    /** 实名认证密文  */
    private var certPwdData = ""

    /** 是否安装国家网络身份认证  */
    private var isAppInstalled = false

    override fun initListener() = mVB.run {

        llBack.setOnClickListener(this@LoginActivity)
        tvGetCode.setOnClickListener(this@LoginActivity)
        tvLogin.setOnClickListener(this@LoginActivity)
        ivWechatLogin.setOnClickListener(this@LoginActivity)
        ivWAuthLogin.setOnClickListener(this@LoginActivity)

        // Every edit re-evaluates the button swap; reaching exactly 6 characters also submits at
        // once, and login() still toasts if the mobile or the agreement check fails.
        etCode.addTextChangedListener(registerTextWatcher {

            afterTextChanged = {
                setLoginView(it.toString().length == 6)
                if (it.toString().length == 6) {
                    login()
                }
            }
        })

        // Only records the flag; the button swap in setLoginView waits for the next code edit.
        cbAgree.setOnCheckedChangeListener { _, b ->
            isAgree = b
        }

        //隐私协议可点击
        tvPrivacyProtocol.movementMethod = LinkMovementMethod.getInstance()
        //修改TextView前缀颜色
        val tvText = SpannableString("我已阅读并同意《星途服务及用户协议》及《个人信息保护及隐私政策》")
        // With this 32-character text the ranges run 0–7 for the prefix, 8–18 for the first title
        // without its opening bracket at 7, and 20–32 for the second title without its bracket at
        // 19; each StationAreaSyncTask receives this activity and the index 0, 1 or 2.
        tvText.setSpan(StationAreaSyncTask(this@LoginActivity, 0), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvText.setSpan(StationAreaSyncTask(this@LoginActivity, 1), 8, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvText.setSpan(StationAreaSyncTask(this@LoginActivity, 2), 20, tvText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Colour ranges differ from the spans above: grey over 0–7, orange over 7–18 and 19–32, so
        // both brackets and titles are orange.
        tvText.setSpan(ForegroundColorSpan(getColor(R.color.color_66)), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvText.setSpan(ForegroundColorSpan(getColor(R.color.color_FF761A)), 7, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvText.setSpan(ForegroundColorSpan(getColor(R.color.color_FF761A)), 19, tvText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvPrivacyProtocol.text = tvText
    }

    /**
     * 打开协议网页
     *
     * @param dyType 协议类型
     */
    internal fun startToWeb(dyType: Int) {
        // dyType travels as the formType extra of the agreement page.
        navigate("/module_web/agreement", mapOf("formType" to dyType))
    }

    /**
     * 修改TextView前缀文字效果
     *
     * @param ds 要处理的画笔
     */
    internal fun initUpdateDrawState(ds: TextPaint) {
        // Text takes the paint's link colour, the background becomes color_00 and the underline is
        // removed.
        ds.color = ds.linkColor
        ds.bgColor = getColor(R.color.color_00)
        ds.isUnderlineText = false
    }

    /**
     * Relies on initView having assigned the view models.
     */
    override fun initObserve() {
        // errorCode 0 means errorMsg carries the key; encryptKeyType, set just before the request,
        // picks whether to send a code (0) or log in (1).
        homeViewModel.encryptKeyError.observe(this@LoginActivity) { bean ->
            hideLoading() //隐藏loading
            if (bean.errorCode == 0) {
                encryptKey = bean.errorMsg
                if (encryptKeyType == 0) {
                    setMobileCode()
                } else {
                    codeLogin()
                }
            } else {
                showToast(bean.errorMsg)
                // Only the login path had changed the button text to "验证中···", so only it restores
                // the tappable label.
                if (encryptKeyType == 1) mVB.tvLogin.text = "登录 →"
            }
        }

        // On success the timer starts and the code field appears; failures only toast.
        loginViewModel.sendMobileCodeError.observe(this@LoginActivity) { bean ->
            hideLoading() //隐藏loading
            if (bean.errorCode == 0) {
                //启动定时器
                initCountDownTimer()
                showToast("验证码已发送至" + CommonUtils.formatMobile(mobile))
                mVB.etCode.show()
            } else {
                showToast(bean.errorMsg)
            }
        }

        // Loading is not hidden here; the userBean or userError observer hides it after
        // getMemberInfo returns.
        loginViewModel.loginBean.observe(this@LoginActivity) { bean ->
            //验证码登录状态标记
            LoginCache.mmkv.encode("new_login_status", true)
            //保存登录信息
            LoginCache.saveLogin(bean)
            //登录客服初始化
            UnicornManager.init()
            //获取用户信息
            CoroutineScope(Dispatchers.Main).launch {
                mineViewModel.getMemberInfo()
            }
        }

        loginViewModel.loginError.observe(this@LoginActivity) { bean ->
            hideLoading() //隐藏loading
            // A 408 whose errorMsg parses as a JSON object opens the account-status page with that
            // JSON; e.g. "{}" navigates, while plain text or malformed JSON restores the button
            // and toasts.
            if (bean.errorCode == 408) {
                val fault = bean.errorMsg
                // Parse errors are caught and count as not an object.
                val isValidate = try {
                    JsonParser.parseString(fault).isJsonObject
                } catch (e: JsonSyntaxException) {
                    false
                }
                if (isValidate) {
                    navigate("/module_home/account_status", mapOf("data" to bean.errorMsg))
                } else {
                    mVB.tvLogin.text = "登录 →"
                    showToast(bean.errorMsg)
                }
            } else {
                mVB.tvLogin.text = "登录 →"
                showToast(bean.errorMsg)
            }
        }

        // Stores the parameters before initWAuthInfo, which reads them.
        mineViewModel.wAuthInfoBean.observe(this@LoginActivity) { bean ->
            hideLoading() //隐藏loading
            wAuthInfo = bean
            initWAuthInfo()
        }

        mineViewModel.wAuthInfoError.observe(this@LoginActivity) { bean ->
            hideLoading() //隐藏loading
            showToast(bean.errorMsg)
        }

        // An empty mobile means no bound number, so the bind prompt replaces the jump to home.
        mineViewModel.userBean.observe(this@LoginActivity) { bean ->
            hideLoading() //隐藏loading
            UserCache.saveUser(bean)
            mVB.tvLogin.text = "登录成功"
            if (bean.mobile.isNotEmpty()) {
                ActivityStack.finishAll()
                navigate("/module_home/home", isFinish = true)
            } else showNotMobileDialog()
        }

        mineViewModel.userError.observe(this@LoginActivity) { bean ->
            hideLoading() //隐藏loading
            mVB.tvLogin.text = "登录 →"
            showToast(bean.errorMsg)
        }

        // WeChat's authorization code arrives through this event key; empty codes are ignored.
        LiveEventBus.get("wechat_auth_code", String::class.java)
            .observe(this@LoginActivity) { code ->
                if (code.isNotEmpty()) {
                    showLoading()
                    loginViewModel.weChatLogin(code)
                }
            }
    }

    /**
     * Creates the view models that initObserve and the click handlers depend on, then reads the
     * device ID used by every key request.
     */
    override fun initView() {
        loginViewModel = getViewModel<LoginViewModel>()
        mineViewModel = getViewModel<MineViewModel>()
        homeViewModel = getViewModel<HomeViewModel>()
        if (formType == 0) mVB.llBack.show() else mVB.llBack.hide()
        deviceId = CommonUtils.getDeviceId()
    }

    /**
     * All five views registered in initListener are handled here; other IDs and a null view fall
     * through.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llBack -> finish()

            R.id.tvGetCode -> {
                mobile = mVB.etMobile.text.toString()
                // Checks only emptiness and length: "1380013800" (10 characters) is rejected,
                // while 11 or more characters pass with no digit check.
                when (mobile.isEmpty()) {
                    true -> showToast("请输入手机号")
                    else -> when (mobile.length < 11) {
                        true -> showToast("请输入正确的手机号")
                        else -> {
                            //隐私协议唤起
                            privacyType = 0
                            // Without agreement the dialog opens, and its agree button resumes
                            // this action through privacyType 0.
                            if (!isAgree) initPrivacyDialog() else {
                                encryptKeyType = 0 //获取发送验证码的密钥
                                getEncryptedKey()
                            }
                        }
                    }
                }
            }

            R.id.tvLogin -> {
                privacyType = 1
                // Only the "登录 →" label submits; while it reads "验证中···" or "登录成功" taps are
                // ignored.
                when (mVB.tvLogin.text.toString()) {
                    "登录 →" -> login()
                }
            }

            R.id.ivWechatLogin -> {
                privacyType = 2
                when (!isAgree) {
                    true -> initPrivacyDialog()
                    else -> {
                        //微信登录授权
                        val api = WXAPIFactory.createWXAPI(mContext, PayConfig.WECHAT_APP_ID)
                        when (!api.isWXAppInstalled) {
                            true -> mContext.toast("请先安装微信")
                            else -> {
                                val req = SendAuth.Req()
                                req.scope = "snsapi_userinfo"
                                req.state = "wechat_sdk_demo_test"
                                api.sendReq(req)
                            }
                        }
                    }
                }
            }

            // Same agreement gate as WeChat, resuming through privacyType 3.
            R.id.ivWAuthLogin -> {
                privacyType = 3
                when (!isAgree) {
                    true -> initPrivacyDialog()
                    else -> getWAuthInfo()
                }
            }
        }
    }

    /**
     * 初始化定时器
     */
    private fun initCountDownTimer() {
        // A new timer starts for each successfully sent code.
        CodeCountDownTimer(this@LoginActivity, 5).start()
    }

    /**
     * 初始化隐私协议提示对话框
     */
    private fun initPrivacyDialog() {
        val dialog = createDialog(mContext)
        val bindingDialog = LoginDialogProtocolPrivacyBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(bindingDialog.root)

        bindingDialog.tvDisagree.setOnClickListener { dialog.dismiss() }
        // Agreeing also ticks the screen's checkbox, then repeats the action recorded in
        // privacyType before dismissing; disagreeing just dismisses.
        bindingDialog.tvAgree.setOnClickListener {
            mVB.cbAgree.isChecked = true
            isAgree = true
            when (privacyType) {
                0 -> {
                    encryptKeyType = 0 //获取发送验证码的密钥
                    getEncryptedKey()
                }

                1 -> login()

                2 -> {
                    //微信登录授权
                    val api = WXAPIFactory.createWXAPI(mContext, PayConfig.WECHAT_APP_ID)
                    when (!api.isWXAppInstalled) {
                        true -> mContext.toast("请先安装微信")
                        else -> {
                            val req = SendAuth.Req()
                            req.scope = "snsapi_userinfo"
                            req.state = "wechat_sdk_demo_test"
                            api.sendReq(req)
                        }
                    }
                }

                3 -> getWAuthInfo()
            }
            dialog.dismiss()
        }
        bindingDialog.tvLoginPrivacy.run {
            movementMethod = LinkMovementMethod.getInstance()
            text = SpannableString(
                String.format(
                    dialog.context.resources.getString(R.string.login_privacy_protocol),
                    "《星途服务及用户协议》",
                    "《个人信息保护及隐私政策》",
                    ""
                )
            ).apply {
                // The ranges are 11 and 13 characters, the lengths of the two titles, so they
                // match only if the formatted resource text puts the first title at offset 26 and
                // the second right after it.
                setSpan(AdvertisementRequest(dialog, this@LoginActivity, 0), 26, 37, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(AdvertisementRequest(dialog, this@LoginActivity, 1), 37, 50, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(
                    ForegroundColorSpan(dialog.context.getColor(R.color.color_FF7307)),
                    26, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        dialog.show()
    }

    /**
     * 修改TextView前缀文字效果
     *
     * @param context 上下文
     * @param ds 要处理的画笔
     */
    internal fun initUpdateDrawState(context: Context, ds: TextPaint) {
        // Same as the single-argument overload, but the colour comes from the given context and
        // the background uses color_FF.
        ds.color = ds.linkColor
        ds.bgColor = context.getColor(R.color.color_FF)
        ds.isUnderlineText = false
    }

    /**
     * 登录
     */
    private fun login() {
        //手机号 、验证码 非空判断
        mobile = mVB.etMobile.text.toString()
        // Checks run in order (mobile, code, agreement) and the first failure toasts and returns
        // without any request.
        when (mobile.isEmpty()) {
            true -> {
                showToast("请输入手机号")
                return
            }

            else -> when (mobile.length < 11) {
                true -> {
                    showToast("请输入正确的手机号");return
                }
                else -> {}
            }
        }

        code = mVB.etCode.text.toString()
        when (code.isEmpty()) {
            true -> {
                showToast("请输入验证码");return
            }
            else -> {}
        }

        when (!isAgree) {
            true -> {
                showToast("请阅读并接受《星途服务及用户协议》及《个人信息保护及隐私政策》");return
            }
            else -> {}
        }

        // The new label makes the tvLogin click guard ignore taps until an observer restores "登录
        // →".
        mVB.tvLogin.text = "验证中···"

        //获取验证码登录的密钥
        encryptKeyType = 1
        // The key observer calls codeLogin because encryptKeyType is now 1.
        getEncryptedKey()
    }

    /**
     * 根据是否同意协议及验证码输入情况切换获取验证码与登录按钮
     */
    private fun setLoginView(isCodeInput: Boolean) {
        // The login button shows only when agreement is given and the code has 6 characters;
        // otherwise the get-code button shows.
        if (isAgree && isCodeInput) {
            mVB.tvGetCode.hide()
            mVB.tvLogin.show()
        } else {
            mVB.tvGetCode.show()
            mVB.tvLogin.hide()
        }
    }

    /**
     * 发送验证码
     */
    private fun setMobileCode() {
        showLoading()
        //加密方式
        val mobileBase64 = encryptMessage(mobile)
        // encryptKey must already hold the key from the encryptKeyError observer, because
        // encryptMessage uses it.
        val params = MobileCodeParams(encryptKey, mobileBase64, deviceId)
        val gson = Gson()
        val json = gson.toJson(params)
        // The params go to the server as JSON passed through RequestEncoder.encode.
        loginViewModel.sendMobileCode(RequestEncoder.encode(json))
    }

    /**
     * 获取mobile的加密秘钥
     */
    private fun getEncryptedKey() {
        showLoading()
        homeViewModel.getEncryptKey(deviceId)
    }

    /**
     * 用加密秘钥AES加密
     */
    private fun encryptMessage(message: String) = run {
        // Uses the key string's bytes directly; AES accepts only 16, 24 or 32 bytes, otherwise
        // init throws InvalidKeyException.
        val secretKey = SecretKeySpec(encryptKey.toByteArray(), "AES")
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        // An 11-digit mobile is 11 bytes, padded by PKCS5 to one 16-byte block, which NO_WRAP
        // Base64 turns into a 24-character line.
        Base64.encodeToString(cipher.doFinal(message.toByteArray()), Base64.NO_WRAP)
    }

    /**
     * 验证码登录
     */
    private fun codeLogin() {
        showLoading()
        //加密方式
        val mobileBase64 = encryptMessage(mobile)
        // Only the mobile is encrypted; the code and the key are passed as they are.
        loginViewModel.codeLogin(mobileBase64, code, encryptKey)
    }

    /**
     * 获取实名认证所需参数
     */
    private fun getWAuthInfo() = when (!isAppInstalled) {
        // Once an install is found, isAppInstalled stays true and later calls skip the package
        // lookup.
        true -> {
            if (isFirstRead) {
                // Rechecked only when isFirstRead is true, that is, once after each onResume.
                isAppInstalled = CommonUtils.isAppInstalled(mContext, "cn.cyberIdentity.certification")
                isFirstRead = false
            }
            when (!isAppInstalled) {
                true -> showToast("请先安装国家网络身份认证APP")
                else -> {
                    showLoading()
                    mineViewModel.getWAuthInfo()
                }
            }
        }

        else -> {
            showLoading()
            mineViewModel.getWAuthInfo()
        }
    }

    /**
     * 初始化实名认证所需参数
     */
    private fun initWAuthInfo() {
        // Does nothing if no parameters have arrived.
        wAuthInfo?.let {
            // type is converted through its string form; a non-numeric value throws
            // NumberFormatException.
            val mWParams = WParams(
                it.orgID,
                it.businessIDApp,
                it.bizSeq,
                it.type.toString().toInt()
            )
            WAuthService(this@LoginActivity, mWParams).getAuthResult { response ->
                if (response.resultCode == "C0000000") {
                    val data = response.resultData

                    idCardAuthData = data.idCardAuthData
                    // A null certPwdData is sent as an empty string.
                    certPwdData = data.certPwdData ?: ""

                    //实名认证登录
                    wAuthLogin()
                }
            }
        }
    }

    /**
     * 实名认证登录
     */
    private fun wAuthLogin() {

        showLoading()

        // Combines both auth results with the bizSeq of the stored parameters and sends them
        // encoded like the SMS request.
        val wAuthLoginBean = WAuthLoginParams(certPwdData, idCardAuthData, wAuthInfo!!.bizSeq)
        val gson = Gson()
        val json = gson.toJson(wAuthLoginBean)
        loginViewModel.wAuthLogin(RequestEncoder.encode(json))
    }

    /**
     * 初始化绑定手机号提示对话框
     */
    private fun showNotMobileDialog() {
        // Shown when the logged-in user has no mobile number.
        showConfirmDialog(
            mContext,
            content = "尊敬的星途用户，您的账户还未绑定手机号码，绑定手机号码关联账号可获得更多服务！",
            cancelText = "暂不绑定",
            confirmText = "去绑定"
        ) { index ->
            when (index) {
                // Index 0 clears the activity stack and opens home.
                0 -> {
                    ActivityStack.finishAll()
                    navigate("/module_home/home", isFinish = true)
                }
            }
            // Index 1 opens mobile binding with formType 1 and isBindMobile false and finishes
            // this screen; other indexes do nothing.
            if (index == 1) navigate(
                "/module_home/bind_mobile",
                mapOf(
                    "formType" to 1,
                    "isBindMobile" to false
                ),
                isFinish = true
            )
        }
    }

    /**
     * Returning to the screen allows one new installed-app check, for example after the user
     * installs the app and comes back.
     */
    override fun onResume() {
        super.onResume()
        isFirstRead = true
    }
}

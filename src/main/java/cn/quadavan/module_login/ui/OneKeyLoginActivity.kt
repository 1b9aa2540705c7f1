/*
 * Runs a full-screen one-tap phone-number login page through OneKeyLoginManager, with fallbacks to
 * a manual login route, a WeChat auth code and a network identity check. initView prepares the
 * system bars, view models and screen scaling. It then calls initOneKeyLoginConfig, which builds
 * the custom views and shared listeners, sets the SDK theme, opens the auth page and sends the
 * returned token to loginViewModel.oneKeyLogin. initObserve chains the results: a login result is
 * cached, member info is fetched, and the user record picks either the home route or a bind-mobile
 * dialog. On the network-auth path, initWAuthInfo fills the three private fields and wAuthLogin
 * reads them.
 */
package cn.quadavan.module_login.ui

import android.content.res.Resources
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.module_api.bean.home.WAuthInfoBean
import cn.quadavan.module_api.mvvm.login.LoginViewModel
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import cn.quadavan.module_login.databinding.LoginActivityOneKeyBinding
import cn.quadavan.module_travel.ui.fragment.ClickListenerWrapper
import cn.wh.auth.WAuthService
import cn.wh.auth.bean.WParams

import com.alibaba.android.arouter.facade.annotation.Route
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity
import com.cmic.gen.sdk.view.GenLoginAuthActivity
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.Logger

import cn.quadavan.library_common.lifecycle.ActivityStack
import cn.quadavan.library_common.cache.LoginCache
import cn.quadavan.library_common.cache.UserCache

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import me.jessyan.autosize.AutoSizeConfig

import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.getViewModel

import cn.quadavan.library_common.service.UnicornManager
import cn.quadavan.library_common.ext.showConfirmDialog
import cn.quadavan.library_common.ext.toast
import cn.quadavan.library_common.ext.dp
import cn.quadavan.library_common.router.navigate
import cn.quadavan.library_common.ext.screenWidth
import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.span.AgreementSpan
import cn.quadavan.module_login.bean.WAuthLoginParams as WAuthLoginRequest

/**
 * Opened through the ARouter path above. Depending on the branch, it closes itself either with
 * finish() or with ActivityStack.finishActivity on this class.
 */
@Route(path = "/module_login/one_key_login")
class OneKeyLoginActivity : BaseVMActivity<LoginActivityOneKeyBinding>() {

    /**
     * Both view models are assigned in initView and read by the observers in initObserve, so
     * initView must run first; otherwise reading them throws UninitializedPropertyAccessException.
     */
    lateinit var loginViewModel: LoginViewModel
    lateinit var mineViewModel: MineViewModel

    /**
     * Set only by the wAuthInfoBean observer. initWAuthInfo returns early while it is null, which
     * is what makes the non-null assertions there and in wAuthLogin hold.
     */
    private var wAuthInfo: WAuthInfoBean? = null
    /**
     * Filled from a successful WAuthService result just before wAuthLogin serializes them; both
     * stay empty strings until then.
     */
    private var idCardAuthData = ""
    private var certPwdData = ""

    /**
     * Hides the status and navigation bars, obtains both view models through Koin, then builds and
     * opens the one-tap page.
     */
    override fun initView() {
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()

        loginViewModel = getViewModel()
        mineViewModel = getViewModel()

        // Excludes the SDK's two authorization activities from AutoSize density adaptation, so the
        // dp offsets passed to ShanYanUIConfig are not rescaled a second time.
        AutoSizeConfig.getInstance().getExternalAdaptManager()
            .addCancelAdaptOfActivity(ShanYanOneKeyActivity::class.java)
            .addCancelAdaptOfActivity(GenLoginAuthActivity::class.java)

        initOneKeyLoginConfig()
    }

    /**
     * 一键登录配置
     */
    private fun initOneKeyLoginConfig() {
        // Every view, Ref holder and listener below is created fresh on each call. A login error
        // calls this method again, rebuilding the page and replacing the SDK action listener.
        val oneKeyLoginManager = OneKeyLoginManager.getInstance()

        /* 顶部背景图 */
        val iv = ImageView(mContext)
        iv.background = ContextCompat.getDrawable(mContext, R.mipmap.icon_login_bg)
        // The background image is 184 dp high and the title stack starts 130 dp down, so the title
        // overlaps the lower part of the image.
        iv.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(184f))
        /* 标题 slogan */
        val llTitle = LinearLayout(mContext)
        llTitle.orientation = LinearLayout.VERTICAL
        val tvTitle = TextView(mContext)
        tvTitle.text = "星途出行 快乐随行"
        tvTitle.textSize = 24f
        tvTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        tvTitle.setTextColor(mContext.getColor(R.color.color_1F))

        val tvTitle1 = TextView(mContext)
        tvTitle1.text = "使用手机号登录"
        tvTitle1.textSize = 12f
        tvTitle1.setTextColor(mContext.getColor(R.color.color_66))
        tvTitle1.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = dp(6f)
        }

        val tvTitle2 = TextView(mContext)
        tvTitle2.text = "本机号码"
        tvTitle2.textSize = 12f
        tvTitle2.setTextColor(mContext.getColor(R.color.color_1F))
        tvTitle2.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = dp(30f)
        }

        llTitle.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // The vertical layout runs: title at 130, number field at 240, login button at 300,
            // switch row at 360, privacy text at 420, other login types at 520.
            topMargin = dp(130f)
            leftMargin = dp(14f)
        }
        llTitle.addView(tvTitle)
        llTitle.addView(tvTitle1)
        llTitle.addView(tvTitle2)

        val llOneKeyLogin = RelativeLayout(mContext)
        llOneKeyLogin.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        llOneKeyLogin.addView(iv)
        llOneKeyLogin.addView(llTitle)

        /* 切换其他手机号登录 */
        val tv = TextView(mContext)
        // The row is given the full screen width so that centering inside llOtherMobile spans the
        // whole card.
        tv.height = dp(50f)
        tv.width = screenWidth()
        tv.text = "切换手机号"
        tv.textSize = 16f
        tv.gravity = Gravity.CENTER
        tv.setTextColor(mContext.getColor(R.color.color_66))

        val llOtherMobile = RelativeLayout(mContext)
        llOtherMobile.background =
            ContextCompat.getDrawable(mContext, R.drawable.login_bg_eef0f2_radius_12)
        llOtherMobile.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = dp(360f)
            leftMargin = dp(20f)
            rightMargin = dp(20f)
        }

        llOtherMobile.addView(tv)
        // The params can only be read after addView. Until then they are null; RelativeLayout then
        // supplies its own default params, which is why the cast holds. Reassigning them makes the
        // CENTER_IN_PARENT rule take effect.
        val lPar = tv.layoutParams
        (lPar as RelativeLayout.LayoutParams).addRule(RelativeLayout.CENTER_IN_PARENT)
        tv.layoutParams = lPar

        // The result of CommonUtils.isInstalled for that package name. It is passed to
        // AgreeClickListener and WAuthClickListener.
        val hasShanCertification =
            CommonUtils.isInstalled(mContext, "cn.cyberIdentity.certification")

        // One mutable holder, starting at -1, shared by every listener built below, so a value
        // written by any of them is seen by the others.
        val privacyCheckboxState = Ref.IntRef()
        privacyCheckboxState.element = -1

        // An operator code other than the three listed leaves agreementName and agreementUrl as
        // empty strings. The formatted text then has no third name, and the ProtocolSpan below has
        // zero length.
        val operatorType = OneKeyLoginManager.getInstance().getOperatorType(mContext)
        // The Ref holders themselves, not their current strings, are handed to ProtocolSpan.
        val agreementName = Ref.ObjectRef<String>()
        agreementName.element = ""
        val agreementUrl = Ref.ObjectRef<String>()
        agreementUrl.element = ""
        when (operatorType) {
            "CMCC" -> {
                agreementName.element = "《中国移动认证服务条款》"
                agreementUrl.element = "http://wap.cmpassport.com/resources/html/contract.html"
            }

            "CUCC" -> {
                agreementName.element = "《中国联通认证服务协议》"
                agreementUrl.element =
                    "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true"
            }

            "CTCC" -> {
                agreementName.element = "《中国电信天翼账号服务条款》"
                agreementUrl.element = "https://e.189.cn/sdk/agreement/detail.do"
            }
        }

        // Inflated with no parent, so its layout params have to be set by hand on the next line.
        val customPrivacyAlertView =
            LayoutInflater.from(mContext).inflate(R.layout.login_protocol_privacy, null)
        customPrivacyAlertView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        val tvLoginPrivacy =
            customPrivacyAlertView.findViewById<TextView>(R.id.tvLoginPrivacy)
        // Without LinkMovementMethod, taps on the TextView are not routed to clickable spans in
        // its text.
        tvLoginPrivacy.movementMethod = LinkMovementMethod.getInstance()
        val text = String.format(
            mContext.resources.getString(R.string.login_privacy_protocol),
            "《星途服务及用户协议》",
            "《个人信息保护及隐私政策》",
            agreementName.element
        )
        // The offsets are fixed character positions. The first name has 11 characters (26 + 11 =
        // 37) and the second has 13 (37 + 13 = 50). They stay correct only while the format string
        // puts exactly 26 characters before the first name and the second name directly after it.
        val spannableString = SpannableString(text)
        // 设置点击事件
        spannableString.setSpan(
            AgreementSpan(mContext, 23),
            26, // 26 表示 “《星途服务及用户协议》” 开始位置
            37, // 37 表示 “《星途服务及用户协议》” 结束位置
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            AgreementSpan(mContext, 24),
            37,
            50,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Relies on the formatted text ending with the operator agreement name. With a
        // 12-character name the span covers the last 12 characters.
        spannableString.setSpan(
            ProtocolSpan(mContext, agreementName, agreementUrl),
            spannableString.length - agreementName.element.length,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // A single color span from offset 26 to the end covers all three names and any text
        // between them.
        spannableString.setSpan(
            ForegroundColorSpan(mContext.getColor(R.color.color_FF7307)),
            26,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvLoginPrivacy.text = spannableString

        val llDisagree = customPrivacyAlertView.findViewById<TextView>(R.id.tvDisagree)
        // Shares the inflated privacy view with the listener but not the checkbox state or the
        // consumed flag.
        llDisagree.setOnClickListener(ClickListenerWrapper(customPrivacyAlertView, 21))

        val llAgree = customPrivacyAlertView.findViewById<TextView>(R.id.tvAgree)
        // The agree button gets the shared state holder, the install check and the privacy view.
        llAgree.setOnClickListener(
            AgreeClickListener(
                privacyCheckboxState,
                mContext,
                hasShanCertification,
                customPrivacyAlertView
            )
        )

        // A second shared holder. The continue listener, the WeChat and network-auth icons and the
        // switch-number row all receive this same instance.
        val consumed = Ref.BooleanRef()
        val onContinueClickListener =
            PassengerItemClickListener(
                9,
                consumed,
                privacyCheckboxState,
                customPrivacyAlertView
            )
        // Registered on the singleton before the theme is built. A later call to this method
        // replaces it with a listener bound to the new holders.
        OneKeyLoginManager.getInstance()
            .setActionListener(onContinueClickListener)

        // Passed to setPrivacyCustomToast; its content is a bare empty View.
        val privacyToast = Toast(mContext)
        privacyToast.setView(View(mContext))

        // Inflated with no parent, so its margins are set here. The 20 dp side margins match those
        // of llOtherMobile.
        val llBottom = LayoutInflater.from(mContext).inflate(R.layout.login_other_login_type, null)
        llBottom.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // 520 dp from the top puts this block below the privacy text at 420.
            topMargin = dp(520f)
            leftMargin = dp(20f)
            rightMargin = dp(20f)
        }

        val ivWechat = llBottom.findViewById<ImageView>(R.id.ivWechatLogin)
        ivWechat.setOnClickListener(
            ActionClickListener(
                12,
                consumed,
                privacyCheckboxState,
                customPrivacyAlertView,
                mContext
            )
        )

        // The network-identity icon gets the same shared holders as the WeChat icon, plus the
        // install check.
        val ivWAuth = llBottom.findViewById<ImageView>(R.id.ivWAuthLogin)
        ivWAuth.setOnClickListener(
            WAuthClickListener(
                consumed,
                privacyCheckboxState,
                customPrivacyAlertView,
                hasShanCertification,
                mContext
            )
        )


        // 配置ui
        val uiConfig = ShanYanUIConfig.Builder()
            .addCustomPrivacyAlertView(customPrivacyAlertView)
            .setLogoHidden(true) // 隐藏logo
            .setFullScreen(true)
            .setAuthNavHidden(true) // 隐藏导航栏
            .setNavReturnImgHidden(true) // 隐藏返回键Icon
            .setStatusBarHidden(true) // 隐藏状态栏
            .setNumFieldOffsetX(14) // 手机号码x偏移量
            .setNumFieldOffsetY(240) // 手机号码y偏移量
            .setNumberSize(28)
            .setNumberColor(mContext.getColor(R.color.color_1F))
            .setLogBtnImgPath(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.login_bg_2f3b4a_radius_12
                )
            )
            .setLogBtnWidth(
                (screenWidth() / Resources.getSystem().displayMetrics.density + 0.5f).toInt() - 40
            )
            .setLogBtnHeight(50)
            .setLogBtnText("一键登录")
            .setLogBtnTextSize(16)
            .setLogBtnOffsetY(300)
            .setSloganHidden(false)
            .setSloganTextColor(mContext.getColor(R.color.color_99))
            .setSloganTextSize(10)
            .setSloganOffsetBottomY(34)
            .addCustomView(llOneKeyLogin, false, false, null)
            .addCustomView(
                llOtherMobile,
                false,
                false,
                CustomViewClickListener(
                    3,
                    consumed,
                    privacyCheckboxState,
                    customPrivacyAlertView,
                    mContext
                )
            )
            .addCustomView(llBottom, false, false, CreatorFactory(15))
            .setOperatorPrivacyAtLast(true)
            .setAppPrivacyOne(
                "星途服务及用户协议",
                "https://uni-h5.travel-app.example/agreement/agreement_1852254760793587713.html"
            )
            .setAppPrivacyTwo("个人信息保护及隐私政策", "https://web.travel-app.example/sfc_h5_v2/#/agreement/detail/22222000000003")
            .setPrivacyText("我已阅读并同意", "", "", "以及", "并授权闪验获取本机号码")
            .setPrivacyOffsetX(20)
            .setPrivacyOffsetY(420)
            .setPrivacyTextSize(14)
            .setPrivacyOffsetGravityLeft(true)
            .setPrivacyGravityHorizontalCenter(true) // 隐私协议文字是否整体居中
            .setAppPrivacyColor(mContext.getColor(R.color.color_99), mContext.getColor(R.color.color_FF7307))
            .setPrivacyState(false)
            .setPrivacyCustomToast(privacyToast)
            .setcheckBoxOffsetXY(0, 6)
            .setUncheckedImgPath(ContextCompat.getDrawable(mContext, R.mipmap.icon_unselected))
            .setCheckedImgPath(ContextCompat.getDrawable(mContext, R.mipmap.icon_selected))
            .build()

        // The login button width above is in dp: screen pixels divided by density, rounded by
        // adding 0.5, minus 40. For example, 1080 px at density 3.0 gives 360.5, then 360, then
        // 320. The theme is set before openLoginAuth is called.
        oneKeyLoginManager.setAuthThemeConfig(uiConfig, null)

        // 获取登录验证
        OneKeyLoginManager.getInstance().openLoginAuth(true,
            { code, _ ->
                if (code != 1000) {
                    // In the first callback, 1000 needs no action. Code 1031 only closes this
                    // page; any other code goes to the manual login route with formType 0.
                    if (code == 1031) {
                        finish()
                    } else {
                        // Navigates first, then removes this activity through ActivityStack rather
                        // than finish().
                        navigate("/module_login/login", mapOf("formType" to 0))
                        ActivityStack.finishActivity(OneKeyLoginActivity::class.java)
                    }
                }
            },
            { code, result ->
                val json = JSONObject(result)
                // The result string is parsed as JSON, and only code 1000 reads its token field.
                // The loading indicator shown here is hidden by the loginError observer or the
                // userBean observer.
                if (code == 1000) {
                    val token = json.getString("token")
                    showLoading()
                    loginViewModel.oneKeyLogin("android", token)
                } else {
                    // Any other code records a false login status in MMKV and closes the page.
                    LoginCache.mmkv.encode("new_login_status", false)
                    ActivityStack.finishActivity(OneKeyLoginActivity::class.java)
                }
            }
        )
    }

    /**
     * 初始化认证信息
     */
    private fun initWAuthInfo() {
        // Nothing to do until wAuthInfoBean has delivered a value.
        if (wAuthInfo == null) return
        val params = WParams(
            wAuthInfo!!.orgID,
            wAuthInfo!!.businessIDApp,
            wAuthInfo!!.bizSeq,
            wAuthInfo!!.type.toInt()
        )
        val wAuth = WAuthService(this, params)
        wAuth.getAuthResult { result ->
            Logger.d("resultCode = " + result.resultCode)
            // Only result code C0000000 continues; any other code is logged and dropped. A null
            // certPwdData is stored as an empty string.
            if (result.resultCode == "C0000000") {
                idCardAuthData = result.resultData.idCardAuthData
                certPwdData = result.resultData.certPwdData ?: ""
                wAuthLogin()
            }
        }
    }

    override fun initObserve() {
        // A successful login stores a true status and the login bean, initializes UnicornManager,
        // then requests member info. The userBean observer handles the result of that request.
        loginViewModel.loginBean.observe(this, Observer {
            LoginCache.mmkv.encode("new_login_status", true)
            LoginCache.saveLoginBean(it)
            UnicornManager.init()
            CoroutineScope(Dispatchers.Main).launch {
                mineViewModel.getMemberInfo()
            }
        })
        loginViewModel.loginError.observe(this, Observer {
            hideLoading()
            // An errorCode of 408 whose message parses as a JSON object opens the account status
            // route with the raw message. Plain text, or any other code, shows a toast and
            // rebuilds the one-tap page.
            if (it.errorCode == 408) {
                val isJson = try {
                    JsonParser.parseString(it.errorMsg).isJsonObject
                } catch (e: JsonSyntaxException) {
                    false
                }
                if (isJson) {
                    navigate(
                        "/module_home/account_status",
                        mapOf("data" to it.errorMsg)
                    )
                } else {
                    toast(it.errorMsg)
                    initOneKeyLoginConfig()
                }
            } else {
                toast(it.errorMsg)
                initOneKeyLoginConfig()
            }
        })
        // Storing the bean before calling initWAuthInfo is required, because that method returns
        // early on null.
        mineViewModel.wAuthInfoBean.observe(this, Observer {
            hideLoading()
            wAuthInfo = it
            initWAuthInfo()
        })
        mineViewModel.wAuthInfoError.observe(this, Observer {
            hideLoading()
            toast(it.errorMsg)
        })
        mineViewModel.userBean.observe(this, Observer {
            hideLoading()
            UserCache.saveUser(it)
            // An empty mobile field leads to the bind dialog instead of home. A non-empty one
            // clears the other activities before navigating.
            if (it.mobile.isNotEmpty()) {
                ActivityStack.finishOthers()
                navigate("/module_home/home", isFinish = true)
            } else {
                showNotMobileDialog()
            }
        })
        mineViewModel.userError.observe(this, Observer {
            hideLoading()
            toast(it.errorMsg)
        })
        // An auth code posted on this bus key starts a WeChat login, whose result comes back
        // through the loginBean and loginError observers.
        LiveEventBus.get("wechat_auth_code", String::class.java)
            .observe(this) {
                showLoading()
                loginViewModel.weChatLogin(it)
            }
        // 监听网络身份认证结果
        LiveEventBus.get("w_network_auth", Boolean::class.javaObjectType).observe(this, {
            // Loading is shown before the delay, and the token callback does not show it again.
            showLoading()
            // Waits 1000 ms before requesting a token. A code other than 1000 behaves like the
            // failure branch of openLoginAuth.
            Handler(Looper.getMainLooper()).postDelayed({
                /* 获取token */
                OneKeyLoginManager.getInstance().getToken { code, msg, data ->
                    val json = JSONObject(data)
                    if (code == 1000) {
                        val token = json.getString("token")
                        loginViewModel.oneKeyLogin("android", token)
                    } else {
                        LoginCache.mmkv.encode("new_login_status", false)
                        ActivityStack.finishActivity(OneKeyLoginActivity::class.java)
                    }
                }
            }, 1000)
        })
    }

    /**
     * Button index 0 goes home without binding; index 1 opens the bind-mobile route with formType
     * 1 and isBindMobile false, finishing this page. Any other index does nothing.
     */
    private fun showNotMobileDialog() {
        showConfirmDialog(
            mContext,
            content = "尊敬的星途用户，您的账户还未绑定手机号码，绑定手机号码关联账号可获得更多服务！",
            cancelText = "暂不绑定",
            confirmText = "去绑定",
            callback = {
                if (it == 0) {
                    ActivityStack.finishOthers()
                    navigate("/module_home/home", isFinish = true)
                }
                if (it == 1) {
                    navigate(
                        "/module_home/bind_mobile",
                        mapOf("formType" to 1, "isBindMobile" to false),
                        isFinish = true
                    )
                }
            })
    }

    /**
     * 网络授权
     */
    private fun wAuthLogin() {
        // Called only from initWAuthInfo after its null check, so wAuthInfo is non-null here.
        showLoading()
        // The request is turned into JSON with Gson, then passed through RequestEncoder.encode,
        // and the encoded string is what the view model receives.
        loginViewModel.wAuthLogin(
            RequestEncoder.encode(
            Gson().toJson(
                WAuthLoginRequest(
                    certPwdData,
                    idCardAuthData,
                    wAuthInfo!!.bizSeq
                )
            )
        )
        )
    }
}

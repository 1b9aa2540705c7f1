/*
 * Drives the launch screen: it asks for privacy consent once, fetches an encrypted configuration,
 * unpacks it, initialises modules, runs environment checks and then opens the home route. initView
 * either shows the consent dialog or calls queryConfigData directly, and queryConfigData makes a
 * fresh random key in randomStr that travels with the request. The result posted to
 * configDataError reaches initConfigData, which decrypts with that same randomStr, fills
 * PayConfig, then calls initSDK and safeCheck. safeCheck and its dialog callbacks end in
 * startToAc, whose delayed coroutine is kept in startJob so it can be cancelled on restart and in
 * onDestroy.
 */
package cn.quadavan.module_home.ui.activity

import cn.quadavan.library_common.service.ServiceLocator
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.module_api.bean.home.ConfigQueryRequest
import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.config.PayConfig
import registry.ModuleRegistry
import storage.LiveDataObserver
import cn.quadavan.library_common.cache.OrderTypeCache
import cn.quadavan.library_common.module.IModuleInit as ModuleInit
import cn.quadavan.library_common.router.ArouterNavigator

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Base64
import android.view.Gravity

import androidx.lifecycle.Observer

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.SecurityUtils
import cn.quadavan.module_api.mvvm.home.HomeViewModel
import cn.quadavan.module_home.bean.KeyConfigData
import cn.quadavan.module_home.databinding.HomeActivityWelcomeBinding
import cn.quadavan.module_home.databinding.HomeDialogProtocolPrivacyBinding

import com.google.gson.Gson
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.logger.Logger

import java.security.MessageDigest
import java.security.SecureRandom

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 启动页
 */
class WelcomeActivity : BaseVMActivity<HomeActivityWelcomeBinding>() {
    /**
     * lateinit: any use before initView assigns it throws.
     */
    private lateinit var homeViewModel: HomeViewModel
    /**
     * Key of the latest config request; every queryConfigData call replaces it, so a reply can
     * only be decrypted with the key of the request sent last.
     */
    private var randomStr = ""
    /**
     * Pending delayed navigation; it runs in a scope not tied to the activity, so it is cancelled
     * by hand.
     */
    private var startJob: Job? = null

    override fun initObserve() {
        homeViewModel.configDataError.observe(this, Observer { errorBean ->
            hideLoading()
            // An errorCode of 0 means success here, and errorMsg then carries the Base64
            // ciphertext rather than a message.
            if (errorBean.errorCode == 0) {
                initConfigData(errorBean.errorMsg)
            } else {
                showConfigDataErrorDialog()
            }
        })
    }

    /**
     * 获取配置表
     */
    override fun initView() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
        homeViewModel = getViewModel()
        // Reset to 0 on every launch.
        OrderTypeCache.mmkv.encode("order_type", 0)
        //初始化隐私协议
        if (!LiveDataObserver.mmkv.decodeBool("policy_state")) {
            // The config request waits until the agree button is pressed; once consent is stored,
            // later launches go straight to queryConfigData.
            initProtocolPrivacyDialog()
        } else {
            queryConfigData()
        }
    }

    /**
     * 配置信息查询失败弹窗
     * */
    private fun onConfigDataErrorDialogResult(which: Int) {
        // Only 0 and 1 act; any other value leaves the screen as it is.
        if (which == 0) {
            finish()
        }
        if (which == 1) {
            // Passing true shows a loading indicator, which the observer hides when the reply
            // arrives.
            queryConfigData(true)
        }
    }

    /**
     * 初始化配置信息
     * */
    private fun initConfigData(ciphertext: String) {
        // randomStr holds 32 ASCII characters, so toByteArray gives 32 bytes and the key is
        // AES-256.
        val secretKey = SecretKeySpec(randomStr.toByteArray(), "AES")
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, secretKey)
        val json = try {
            // A Base64 or padding failure is caught and turns into an empty string, which the
            // check below routes to the error dialog.
            String(cipher.doFinal(Base64.decode(ciphertext, Base64.DEFAULT)))
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        // Output that is empty or does not start with "{" is treated as a failed fetch and never
        // reaches Gson.
        if (json.isEmpty() || !json.startsWith("{")) {
            showConfigDataErrorDialog()
        } else {
            val keyConfig = Gson().fromJson(json, KeyConfigData::class.java)
            // Set before initSDK so the values are already in place when each module's onInitAfter
            // runs.
            PayConfig.shanyan = keyConfig.shanyan
            PayConfig.baiduMap = keyConfig.baiduMap
            PayConfig.wechatPay = keyConfig.wechatPay
            PayConfig.qiYuCustomerService = keyConfig.qiYuCustomerService
            //初始化SDK
            initSDK()
            //安全检测
            safeCheck()
        }
    }

    /**
     * 初始化各模块
     */
    private fun initSDK() {
        for (sdk in ModuleRegistry.instance.moduleNames) {
            try {
                // Each name must be a class with a no-argument constructor; if one of the three
                // caught exceptions occurs, it is printed and the loop moves on to the next
                // module.
                val moduleInit = Class.forName(sdk).newInstance() as ModuleInit
                moduleInit.onInitAfter(application)
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } catch (e: InstantiationException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 初始化协议、隐私拨框
     */
    private fun initProtocolPrivacyDialog() {
        val dialog = UiUtils.createDialog(this, widthRatio = 0.8, gravity = Gravity.CENTER)
        //初始化布局
        val dialogBinding = HomeDialogProtocolPrivacyBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(dialogBinding.root)
        //设置协议点击
        val movementMethod = LinkMovementMethod.getInstance()
        dialogBinding.protocolPrivacyText.movementMethod = movementMethod
        val spannableText = SpannableString(resources.getString(R.string.home_policy_protocol))
        // Start and end are character offsets into home_policy_protocol; editing that string means
        // these offsets and the colour and bold ranges below must be changed too.
        spannableText.setSpan(CandidateObserveCallback(this, 0), 62, 73, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableText.setSpan(CandidateObserveCallback(this, 1), 74, 87, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableText.setSpan(ForegroundColorSpan(getColor(R.color.color_1F)), 62, 87, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableText.setSpan(StyleSpan(Typeface.BOLD), 62, 87, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        dialogBinding.protocolPrivacyText.text = spannableText

        dialogBinding.disagreeText.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        dialogBinding.agreeText.setOnClickListener {
            // The flag is stored before the request so that a relaunch skips the dialog even if
            // the fetch fails.
            LiveDataObserver.mmkv.encode("policy_state", true)
            queryConfigData()
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * 设置不同字体颜色
     * */
    internal fun initUpdateDrawState(ds: TextPaint) {
        // internal so other code in this module can restyle link text: link colour, a fixed
        // background and no underline.
        ds.color = ds.linkColor
        ds.bgColor = getColor(R.color.color_FF)
        ds.isUnderlineText = false
    }

    /**
     * 查询系统的配置信息
     * */
    private fun queryConfigData(isLoading: Boolean = false) {
        if (isLoading) {
            showLoading()
        }
        // 随机生成32位字符串，随请求发送，并作为返回配置的解密密钥
        val source = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        val random = SecureRandom()
        // Each of the 32 positions draws from 62 characters, e.g. a result like "aZ3k…" of exactly
        // 32 characters.
        randomStr = (1..32).map {
            source[random.nextInt(source.length)]
        }.joinToString("")
        val json = Gson().toJson(ConfigQueryRequest(randomStr))
        // The plain request JSON, including the key, is encoded by RequestEncoder before it is
        // sent.
        val requestBody = RequestEncoder.encode(json)
        homeViewModel.queryConfigData(requestBody)
    }

    private fun onSafeCheckExitResult(i: Int) {
        if (i == 1) finish()
    }

    private fun onSafeCheckContinueResult(i: Int) {
        if (i == 1) {
            startToAc()
        }
    }

    /**
     * 安全检测
     */
    private fun safeCheck() {
        // 安全检测开始
        // 检测当前环境是否存在风险
        if (SecurityUtils.isRiskEnvironment) {
            // Risk environment: the user may continue, and a callback value of 1 proceeds to
            // startToAc.
            UiUtils.showMessageDialog(
                mContext,
                content = "检测到当前运行环境存在风险，继续操作可能造成信息泄露，请谨慎操作!",
                cancel = "",
                confirm = "继续",
                callback = ::onSafeCheckContinueResult
            )
            return
        }
        // 检测当前环境是否处于调试模式
        if (SecurityUtils.isDebugMode) {
            // Debug mode: the callback only finishes the activity, so startToAc is never reached
            // on this path.
            UiUtils.showMessageDialog(
                mContext,
                content = "检测到当前运行环境处于调试模式，继续操作会造成信息泄露，应用将停止运行！",
                cancel = "",
                confirm = "确定",
                callback = ::onSafeCheckExitResult
            )
            return
        }
        var equals = true
        val packageManager = mContext.packageManager
        try {
            // 获取本地应用签名
            val packageInfo: PackageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageManager.getPackageInfo(
                    mContext.packageName,
                    PackageManager.GET_SIGNING_CERTIFICATES
                )
            } else {
                packageManager.getPackageInfo(mContext.packageName, PackageManager.GET_SIGNATURES)
            }
            var signs: Array<Signature>? = null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val signingInfo: SigningInfo? = packageInfo.signingInfo
                signs = signingInfo?.apkContentsSigners
            } else {
                val sigs: Array<Signature>? = packageInfo.signatures
                signs = sigs
            }
            // No signer array at all counts as a match.
            if (signs == null) equals = true
            else {
                // 计算第一个签名的SHA-256指纹，与预置指纹比较
                var currentSignHash: String = ""
                if (signs.isEmpty()) {
                    currentSignHash = ""
                } else {
                    val messageDigest = MessageDigest.getInstance("SHA-256")
                    messageDigest.update(signs[0].toByteArray())
                    val sha256HashBytes = messageDigest.digest()
                    // Each digest byte becomes two uppercase hex digits joined by colons, e.g.
                    // bytes 0xA6, 0x0C give "A6:0C".
                    currentSignHash =
                        sha256HashBytes.joinToString(":") { "%02X".format(it) }
                }
                val lastHash =
                    "A6:C2:B7:63:E4:A4:0C:6F:B6:F8:51:FB:B5:AC:A9:84:24:3E:47:E8:EF:9C:D6:D3:F3:CE:8E:F5:A2:87:5D:40"
                // Compared ignoring case, so a lowercase fingerprint also matches.
                equals = currentSignHash.equals(lastHash, ignoreCase = true)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            equals = false
        }
        if (!equals) {
            Logger.e("签名校验失败")
        }
        // 安全检测结束
        startToAc()
    }

    /**
     * 获取配置信息出错提示弹窗
     */
    private fun showConfigDataErrorDialog() {
        UiUtils.showMessageDialog(
            mContext,
            content = "获取配置信息失败，请稍后重试或重新启动应用！",
            cancel = "重新启动",
            confirm = "重试",
            callback = ::onConfigDataErrorDialogResult
        )
    }

    private fun startToAc() {
        // Cancelling first means that repeated calls restart the two-second wait instead of
        // navigating twice.
        startJob?.cancel()
        startJob = CoroutineScope(Dispatchers.Main).launch {
            delay(2000)
            ArouterNavigator.navigate(this@WelcomeActivity, "/module_home/home")
            // Closes this activity and those below it in the task, so back from home does not
            // return here.
            finishAffinity()
        }
    }

    override fun onDestroy() {
        // Stops the pending navigation if the activity is destroyed during the delay.
        startJob?.cancel()
        startJob = null
        super.onDestroy()
    }

    /**
     * 点击协议、隐私后拨框
     * */
    internal fun startToWeb(type: Int) {
        // type is passed on as the formType parameter of the agreement route.
        ArouterNavigator.navigate(
            this, "/module_web/agreement", ServiceLocator.getParam(type, "formType")
        )
    }
}

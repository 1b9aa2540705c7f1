package cn.quadavan.library_common.service

import android.content.Context
import android.text.Spannable
import android.widget.TextView
import cn.quadavan.library_common.config.PayConfig
import cn.quadavan.module_api.bean.pay.OrderPrePayBean
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Shared look-ups: the router's services by type, one-entry route extras, the trimmed length of
 * an input, and starting a WeChat payment from the server's pre-pay answer.
 */
object ServiceLocator {

    /** The router's service of the type (null where none is registered, as callers into lateinit fields may hold it). */
    @JvmStatic
    fun <T> getService(clazz: Class<out T>): T = ARouter.getInstance().navigation(clazz)

    @JvmStatic
    fun <T> get(clazz: Class<out T>): T = getService(clazz)

    @JvmStatic
    fun <T> navigation(clazz: Class<out T>): T? = getService(clazz)

    @JvmStatic
    fun <T> resolve(clazz: Class<out T>): T = getService(clazz)

    @JvmStatic
    fun <T> find(clazz: Class<out T>): T? = getService(clazz)

    /** Route extras holding one value under [key]. */
    fun getParam(value: Any?, key: String): Map<String, Any?> = mapOf(key to value)

    fun intBundle(value: Int, key: String): Map<String, Any?> = getParam(value, key)

    fun paramMapOf(value: Any?, key: String): Map<String, Any?> = getParam(value, key)

    fun arguments(value: Any?, key: String): Map<String, Any?> = getParam(value, key)

    fun mapOfSingle(value: Any?, key: String): Map<String, Any?> = getParam(value, key)

    /** Shows [text] on [view] and starts the next line's text with [prefix]. */
    fun getSingleLineRemark(view: TextView, text: String, prefix: String): StringBuilder {
        view.text = text
        return StringBuilder(prefix)
    }

    /** Length of the input's text without surrounding blanks. */
    fun textLength(view: TextView): Int = view.text.toString().trim().length

    /** Marks the characters from [start] to [end] of [text] with [what]. */
    fun applySpan(text: Spannable, end: Int, what: Any, start: Int, flags: Int) {
        text.setSpan(what, start, end, flags)
    }

    /**
     * Hands the pre-pay order to WeChat; the result comes back to the WeChat pay entry screen, or
     * never when WeChat is not installed, which leaves the order unpaid.
     */
    fun startPay(bean: OrderPrePayBean?, context: Context) {
        val prePay = bean?.prePay ?: return
        val api = WXAPIFactory.createWXAPI(context, PayConfig.WECHAT_APP_ID)
        api.registerApp(PayConfig.WECHAT_APP_ID)
        val req = PayReq()
        req.appId = prePay.appid
        req.partnerId = prePay.partnerid
        req.prepayId = prePay.prepayid
        req.packageValue = prePay.packagex
        req.nonceStr = prePay.noncestr
        req.timeStamp = prePay.timestamp
        req.sign = prePay.sign
        api.sendReq(req)
    }

    fun startPrePay(bean: OrderPrePayBean?, context: Context) = startPay(bean, context)

    fun startPayment(bean: OrderPrePayBean?, context: Context) = startPay(bean, context)

    fun launchPay(bean: OrderPrePayBean?, context: Context) = startPay(bean, context)

    fun wechatPay(bean: OrderPrePayBean?, context: Context) = startPay(bean, context)

    fun startWechatPay(bean: OrderPrePayBean?, context: Context) = startPay(bean, context)

    fun pay(bean: OrderPrePayBean?, context: Context) = startPay(bean, context)

    fun handlePrePay(bean: OrderPrePayBean?, context: Context) = startPay(bean, context)
}

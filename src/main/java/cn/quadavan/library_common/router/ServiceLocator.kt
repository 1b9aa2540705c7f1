package cn.quadavan.library_common.router

import android.content.Context
import cn.quadavan.library_common.config.PayConfig
import cn.quadavan.module_api.bean.pay.OrderPrePayBean
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Finds a service the router provides by its interface (null when none is registered), and starts
 * WeChat pay for a prepaid order.
 */
object ServiceLocator {
    fun <T> getService(service: Class<out T>): T? = ARouter.getInstance().navigation(service)

    /**
     * Hands the order's prepay (prePay of the server's answer) to WeChat; the result comes back to
     * the WeChat pay entry screen. Returns whether WeChat took the request.
     */
    fun launchPay(bean: OrderPrePayBean, context: Context): Boolean {
        val prePay = bean.prePay ?: return false
        val api = WXAPIFactory.createWXAPI(context, PayConfig.wechatPay)
        api.registerApp(PayConfig.wechatPay)
        val req = PayReq()
        req.appId = prePay.appid
        req.partnerId = prePay.partnerid
        req.prepayId = prePay.prepayid
        req.packageValue = prePay.packagex
        req.nonceStr = prePay.noncestr
        req.timeStamp = prePay.timestamp
        req.sign = prePay.sign
        return api.sendReq(req)
    }

    fun startPayment(bean: OrderPrePayBean, context: Context) = launchPay(bean, context)
}

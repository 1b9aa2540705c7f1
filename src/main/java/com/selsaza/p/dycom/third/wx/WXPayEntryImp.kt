/*
 * Runs one WeChat Pay request and passes its result back to the application. onCreate registers
 * the app, parses the "data" extra as JSON and lets the SDK handle the launch intent. It then
 * builds a PayReq from that JSON and sends it. The SDK calls onResp, which logs every response.
 * For pay responses it then calls success, cancel or fail on myApp.payProc and finishes.
 */
package com.selsaza.p.dycom.third.wx

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.selsaza.p.core.Constants
import com.selsaza.p.core.log.RLogger
import com.selsaza.p.core.util.GSON
import com.selsaza.p.dycom.DyApplication
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.apache.commons.lang3.StringUtils
import org.json.JSONObject

class WXPayEntryImp : Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI
    private lateinit var myApp: DyApplication
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        myApp = applicationContext as DyApplication
        // Created without an app id; registerApp binds Constants.WX_APP_ID before sendReq runs.
        api = WXAPIFactory.createWXAPI(this, null)
        val appId = Constants.WX_APP_ID
        api.registerApp(appId)

        val jData = intent.getStringExtra("data")
        val data: JSONObject
        try {
            data = JSONObject(jData)
        }  catch (e: Exception) {
            e.printStackTrace()
            // A malformed "data" extra ends the activity here, before the SDK sees the intent or
            // any request is sent.
            finish()
            return
        }

        // Any WeChat result already in the launch intent reaches onResp before the new payment
        // request goes out.
        api.handleIntent(intent, this)

        sendReq(data)
    }

    private fun sendReq(data: JSONObject) {
        val req = PayReq()
        //商户的appid
        req.appId = data.optString("appid")
        //	商户号
        req.partnerId = data.optString("partnerid")
        //预支付交易会话ID
        req.prepayId = data.optString("prepayid")
        //扩展字段
        req.packageValue = data.optString("package")
        //随机字符串
        req.nonceStr = data.optString("noncestr")
        //时间戳
        req.timeStamp = data.optString("timestamp")
        //签名
        req.sign = data.optString("sign")

        // optString returns an empty string for missing keys, so incomplete JSON still produces a
        // request here.
        api.sendReq(req)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)

        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        // The log is written before the type check, so non-pay responses are recorded too.
        val jData = GSON.toJson(resp)
        RLogger.recordLog(jData, "wxPayOnResp")
        if (resp.type != ConstantsAPI.COMMAND_PAY_BY_WX) return

        // With no payProc registered, the result is dropped and the activity stays open.
        val payProc = myApp.payProc ?: return

        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                payProc.paySuccess("")
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                payProc.payCancel()
            }
            else -> {
                // For example, errCode -1 with errStr "timeout" gives 支付失败[-1:timeout], and a
                // blank errStr gives 支付失败[-1].
                val errMsg = String.format(
                    "支付失败[%1\$s%2\$s]", resp.errCode.toString(),
                    if (StringUtils.isBlank(resp.errStr)) "" else ":${resp.errStr}"
                )
                payProc.payFail(errMsg)
            }
        }

        // Reached only after a pay response was passed to a payProc.
        finish()
    }
}

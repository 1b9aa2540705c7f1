/*
 * Receives WeChat SDK callbacks and reports the outcome of a WeChat login authorization. onCreate
 * builds the IWXAPI and passes the launching intent to the SDK, and onNewIntent does the same for
 * any later intent. The SDK then calls onReq or onResp. onResp sends only auth responses on to
 * respAuth, which shows a toast for denied, cancelled or other failed results.
 */
package com.selsaza.p.dycom.third.wx

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.selsaza.p.core.Constants
import com.selsaza.p.dycom.DyApplication
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryImp : Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI
    private lateinit var myApp: DyApplication

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //实现IWXAPIEventHandler，可以处理微信请求发过来的事件
        api = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID)
        // The SDK reads the WeChat message in this intent and calls back onReq or onResp on this
        // activity.
        api.handleIntent(intent, this)

        // The cast throws ClassCastException if the application object is not a DyApplication.
        myApp = applicationContext as DyApplication
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent() pointing at the newest delivery; api is already set because onCreate
        // always runs before onNewIntent.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        when (resp.type) {
            // 如果是微信授权(登录)的回包
            ConstantsAPI.COMMAND_SENDAUTH -> respAuth(resp)
            else -> {}
        }
    }

    private fun respAuth(resp: BaseResp) {
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                // The cast holds because respAuth is reached only for COMMAND_SENDAUTH responses,
                // which arrive as SendAuth.Resp.
                val code = (resp as SendAuth.Resp).code
            }
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                Toast.makeText(this, "微信登录授权失败", Toast.LENGTH_LONG).show()
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                Toast.makeText(this, "微信登录授权取消", Toast.LENGTH_LONG).show()
            }
            else -> {
                // Unknown error codes show the same text as a denial; only a user cancel gets its
                // own message.
                Toast.makeText(this, "微信登录授权失败", Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun respShare(resp: BaseResp) {
        // A successful share shows nothing, and any other code gets one generic failure toast.
        if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            Toast.makeText(this, "分享失败", Toast.LENGTH_LONG).show()
        }
    }

}

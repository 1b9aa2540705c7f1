package cn.quadavan.module_login.ui

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import cn.quadavan.library_common.config.PayConfig
import cn.quadavan.library_common.ext.toast
import cn.quadavan.library_common.router.navigate
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.ActionListener
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlin.jvm.internal.Ref

/*
 * The listeners of the one-key login page. They share two holders: whether the privacy box on the
 * page is ticked ([agreed], which the SDK's checkbox callback keeps), and what the privacy prompt
 * was raised for ([pending]: -1 nothing, 0 the one-key login button, 1 the other-mobile login,
 * 2 WeChat, 3 the network identity), which the prompt's agree button carries on.
 */

/** Asks WeChat for a login authorisation; its code comes back through the WeChat entry. */
internal fun sendWechatAuth(context: Context) {
    val api = WXAPIFactory.createWXAPI(context, PayConfig.WECHAT_APP_ID)
    if (!api.isWXAppInstalled) {
        context.toast("请先安装微信")
    } else {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_demo_test"
        api.sendReq(req)
    }
}

/** Fetches what the network identity app needs, once that app is installed. */
internal fun startWAuth(context: Context, hasCertification: Boolean) {
    if (!hasCertification) {
        context.toast("请先安装国家网络身份认证APP")
        return
    }
    (context as OneKeyLoginActivity).run {
        showLoading()
        mineViewModel.getWAuthInfo()
    }
}

private fun prompt(pending: Ref.IntRef, action: Int, alertView: View) {
    pending.element = action
    alertView.visibility = View.VISIBLE
}

/** The page's events: the privacy box ticked or not (2), the login button tapped unticked (3). */
class PassengerItemClickListener(
    private val type: Int,
    private val agreed: Ref.BooleanRef,
    private val pending: Ref.IntRef,
    private val alertView: View
) : ActionListener {
    override fun ActionListner(type: Int, code: Int, message: String?) {
        when (type) {
            2 -> agreed.element = code == 1
            3 -> if (code == 0) prompt(pending, 0, alertView)
        }
    }
}

/** The WeChat icon under the page. */
class ActionClickListener(
    private val type: Int,
    private val agreed: Ref.BooleanRef,
    private val pending: Ref.IntRef,
    private val alertView: View,
    private val context: Context
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (agreed.element) sendWechatAuth(context) else prompt(pending, 2, alertView)
    }
}

/** The network identity icon under the page. */
class WAuthClickListener(
    private val agreed: Ref.BooleanRef,
    private val pending: Ref.IntRef,
    private val alertView: View,
    private val hasCertification: Boolean,
    private val context: Context
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (agreed.element) startWAuth(context, hasCertification) else prompt(pending, 3, alertView)
    }
}

/** "切换手机号": the code login, with its back button. */
class CustomViewClickListener(
    private val type: Int,
    private val agreed: Ref.BooleanRef,
    private val pending: Ref.IntRef,
    private val alertView: View,
    private val context: Context
) : ShanYanCustomInterface {
    override fun onClick(context: Context?, view: View?) {
        if (agreed.element) {
            this.context.navigate("/module_login/login", mapOf("formType" to 0))
        } else {
            prompt(pending, 1, alertView)
        }
    }
}

/** The other-login row itself: its icons have their own listeners, a tap beside them does nothing. */
class CreatorFactory(private val type: Int) : ShanYanCustomInterface {
    override fun onClick(context: Context?, view: View?) {}
}

/** The privacy prompt's agree button: ticks the page's box and carries on what the prompt was for. */
class AgreeClickListener(
    private val pending: Ref.IntRef,
    private val context: Context,
    private val hasCertification: Boolean,
    private val alertView: View
) : View.OnClickListener {
    override fun onClick(v: View?) {
        alertView.visibility = View.GONE
        OneKeyLoginManager.getInstance().setCheckBoxValue(true)
        when (pending.element) {
            0 -> OneKeyLoginManager.getInstance().performLoginClick()
            1 -> context.navigate("/module_login/login", mapOf("formType" to 0))
            2 -> sendWechatAuth(context)
            3 -> startWAuth(context, hasCertification)
        }
        pending.element = -1
    }
}

/** The carrier's terms in the privacy prompt: opens them in the one-key auth web screen. */
class ProtocolSpan(
    private val context: Context,
    private val name: Ref.ObjectRef<String>,
    private val url: Ref.ObjectRef<String>
) : ClickableSpan() {
    override fun onClick(widget: View) {
        context.navigate("/module_web/one_key_auth", mapOf("dyTitle" to name.element, "dyUrl" to url.element))
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
        ds.isUnderlineText = false
    }
}

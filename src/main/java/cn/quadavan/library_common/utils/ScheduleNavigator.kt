package cn.quadavan.library_common.utils

import android.content.Context
import cn.quadavan.library_common.config.PayConfig
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** Opens the services the app offers through its WeChat mini program. */
object ScheduleNavigator {

    /** Opens the mini program at the service of the menu's tab type; without WeChat it says so. */
    fun navigate(tabType: Int, context: Context) {
        val api = WXAPIFactory.createWXAPI(context, PayConfig.WX_APP_ID)
        if (!api.isWXAppInstalled) {
            UiUtils.showToast(context, "请先安装微信")
            return
        }
        val req = WXLaunchMiniProgram.Req()
        req.userName = PayConfig.MINI_PROGRAM_ID
        req.path = "pages/index/index?tabType=$tabType"
        req.miniprogramType = PayConfig.SHARE_TYPE
        api.sendReq(req)
    }

    /** Shares a mini-program page to a WeChat chat (its web page for older WeChat); without WeChat it says so. */
    fun shareMiniProgram(
        context: Context, webpageUrl: String, path: String, title: String, description: String,
        thumb: ByteArray, miniProgramId: String
    ) {
        val api = WXAPIFactory.createWXAPI(context, PayConfig.WX_APP_ID)
        if (!api.isWXAppInstalled) {
            UiUtils.showToast(context, "请先安装微信")
            return
        }
        val page = WXMiniProgramObject()
        page.webpageUrl = webpageUrl
        page.userName = miniProgramId
        page.path = path
        page.miniprogramType = PayConfig.SHARE_TYPE
        val message = WXMediaMessage(page)
        message.title = title
        message.description = description
        message.thumbData = thumb
        val req = SendMessageToWX.Req()
        req.transaction = "miniProgram" + System.currentTimeMillis()
        req.message = message
        req.scene = SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }
}

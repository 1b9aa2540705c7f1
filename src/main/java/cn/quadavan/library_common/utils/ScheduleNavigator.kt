package cn.quadavan.library_common.utils

import android.content.Context
import cn.quadavan.library_common.config.PayConfig
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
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

    /**
     * Shares a page to a WeChat friend: as a mini program card (its web page for older WeChat) or
     * as the web page; without WeChat it says so.
     */
    fun share(context: Context, webUrl: String, path: String, title: String, description: String, thumb: ByteArray?, type: share.ShareType) {
        val api = WXAPIFactory.createWXAPI(context, PayConfig.WX_APP_ID)
        if (!api.isWXAppInstalled) {
            UiUtils.showToast(context, "请先安装微信")
            return
        }
        val media = if (type == share.ShareType.MINI_PROGRAM) {
            com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject().apply {
                webpageUrl = webUrl
                userName = PayConfig.MINI_PROGRAM_ID
                this.path = path
                miniprogramType = PayConfig.SHARE_TYPE
            }
        } else {
            com.tencent.mm.opensdk.modelmsg.WXWebpageObject(webUrl)
        }
        val message = com.tencent.mm.opensdk.modelmsg.WXMediaMessage(media).apply {
            this.title = title
            this.description = description
            thumbData = thumb
        }
        val req = com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req().apply {
            transaction = "share" + System.currentTimeMillis()
            this.message = message
            scene = com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req.WXSceneSession
        }
        api.sendReq(req)
    }
}

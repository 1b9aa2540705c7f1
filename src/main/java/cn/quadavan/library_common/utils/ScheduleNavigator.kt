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
     * Shares the mini program's page [path] (or the web page [webUrl] where mini programs don't
     * open) to a WeChat friend, with its title, description and thumbnail; without WeChat it says so.
     */
    fun shareMiniProgram(context: Context, webUrl: String, path: String, title: String, description: String, thumb: ByteArray, type: Int) {
        val api = WXAPIFactory.createWXAPI(context, PayConfig.WX_APP_ID)
        if (!api.isWXAppInstalled) {
            UiUtils.showToast(context, "请先安装微信")
            return
        }
        val program = com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject()
        program.webpageUrl = webUrl
        program.miniprogramType = type
        program.userName = PayConfig.MINI_PROGRAM_ID
        program.path = path
        val message = com.tencent.mm.opensdk.modelmsg.WXMediaMessage(program)
        message.title = title
        message.description = description
        message.thumbData = thumb
        val req = com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req()
        req.transaction = "miniProgram" + System.currentTimeMillis()
        req.message = message
        req.scene = com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }

    /** Shares a page as a mini program card: see [shareMiniProgram]. */
    fun share(context: Context, webUrl: String, path: String, title: String, description: String, thumb: ByteArray, type: share.ShareType) =
        shareMiniProgram(context, webUrl, path, title, description, thumb, PayConfig.SHARE_TYPE)
}

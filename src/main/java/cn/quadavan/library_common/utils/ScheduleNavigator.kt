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
}

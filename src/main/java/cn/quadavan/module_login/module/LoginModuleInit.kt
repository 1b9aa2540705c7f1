/*
 * Sets up the one-key login SDK when the module's after-init hook runs: it turns on the SDK's
 * debug mode, then initializes the SDK with the configured key and logs the init result. Unless
 * the cached new_login_status flag is true, it then requests phone info and caches, under
 * can_one_key_login_status, whether the returned code equals 1022. A throwable raised while
 * starting init or the phone-info request is logged and swallowed, so module start-up carries on.
 */
package cn.quadavan.module_login.module

import android.app.Application
import cn.quadavan.library_common.cache.LoginCache
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener
import com.chuanglan.shanyan_sdk.listener.InitListener
import com.orhanobut.logger.Logger
import cn.quadavan.library_common.config.PayConfig
import cn.quadavan.library_common.module.IModuleInit as ModuleInit

class LoginModuleInit : ModuleInit {

    private fun initOneKeyLogin(application: Application) {
        try {
            OneKeyLoginManager.getInstance().init(
                application,
                PayConfig.SANYAN_KEY,
                object : InitListener {
                    override fun getInitStatus(code: Int, result: String?) {
                        Logger.d("initSdk = $code ---- $result")
                    }

                })
            //新登录页不需要判断是否可以一键登录
            if (LoginCache.mmkv.decodeBool("new_login_status", false))
                // With the flag set, no phone-info request is made, so can_one_key_login_status
                // keeps whatever value was stored before, if any.
                return
            else
                OneKeyLoginManager.getInstance()
                    .getPhoneInfo(object : GetPhoneInfoListener {
                        override fun getPhoneInfoStatus(code: Int, result: String?) {
                            Logger.d("getPhoneInfo = $code -> $result")
                            LoginCache.mmkv.encode(
                                "can_one_key_login_status",
                                code == 1022
                            )
                        }

                    })
        } catch (t: Throwable) {
            Logger.e(t, "闪验SDK初始化异常，跳过")
        }
    }

    override fun onInitAhead(application: Application) {

    }

    override fun onInitAfter(application: Application) {
        OneKeyLoginManager.getInstance().setDebug(true)
        initOneKeyLogin(application)
    }
}

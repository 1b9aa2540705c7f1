package cn.quadavan.library_common.router

import com.alibaba.android.arouter.launcher.ARouter

/** The router's services by their interface (ARouter's provider lookup). */
object ServiceLocator {
    fun <T> get(service: Class<out T>): T? = ARouter.getInstance().navigation(service)
}

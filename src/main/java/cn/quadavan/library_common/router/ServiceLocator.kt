package cn.quadavan.library_common.router

import com.alibaba.android.arouter.launcher.ARouter

/** Finds a service the router provides by its interface (null when none is registered). */
object ServiceLocator {
    fun <T> getService(service: Class<out T>): T? = ARouter.getInstance().navigation(service)
}

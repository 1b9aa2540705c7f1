/*
 * Sets up shared app services when a module starts. onInitAhead configures the router first, then
 * creates the single AppInstanceHolder instance, then initializes MMKV storage; onInitAfter does
 * nothing. Router setup runs only while RouteNavigator.initialized is false and then sets it, so
 * later calls skip it. It fills RouterHolder's context, main-thread handler and interceptor
 * service, and passes the application and RouterHolder's executor to UiUtils.
 */
package cn.quadavan.library_common.module

import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.library_common.router.RouteNavigator
import cn.quadavan.library_common.router.RouterHolder
import cn.quadavan.library_common.config.PayConfig
import cn.quadavan.library_common.module.AppInstanceHolder

import android.app.Application
import android.os.Handler
import android.os.Looper

import com.alibaba.android.arouter.facade.service.InterceptorService
import com.tencent.mmkv.MMKV

/**
 * @Description: common library 模块初始化
 */
class ModuleInit : IModuleInit {

    override fun onInitAhead(application: Application) {
        initARouter(application)
        // 双重检查锁创建单例
        if (AppInstanceHolder.instance == null) {
            synchronized(AppInstanceHolder) {
                if (AppInstanceHolder.instance == null) {
                    // The second null check inside the lock stops a thread that waited on the lock
                    // from replacing an instance another thread has just created.
                    AppInstanceHolder.instance = AppInstanceHolder.factory.create(application)
                }
            }
        }
        initMMKV(application)
    }

    override fun onInitAfter(application: Application) {
    }

    private fun initARouter(application: Application) {
        val configKey = PayConfig.key
        if (!RouteNavigator.initialized) {
            val logger = RouterHolder.logger
            RouteNavigator.logger = logger
            logger.info("ARouter::", "ARouter init start.")
            synchronized(RouterHolder::class.java) {
                RouterHolder.context = application
                UiUtils.init(application, RouterHolder.executor)
                logger.info("ARouter::", "ARouter init success!")
                RouterHolder.initialized = true
                // Bound to the main looper, so anything posted through RouterHolder.mainHandler
                // runs on the UI thread, whichever thread ran this setup.
                RouterHolder.mainHandler = Handler(Looper.getMainLooper())
            }
            RouteNavigator.initialized = true
            if (RouteNavigator.initialized) {
                RouteNavigator.getInstance()
                RouterHolder.interceptorService =
                    RouteNavigator.build("/arouter/service/interceptor").navigation() as InterceptorService
            }
            logger.info("ARouter::", "ARouter init over.")
        }
    }

    private fun initMMKV(application: Application) {
        MMKV.initialize(application)
    }

}

/*
 * Sets up third-party services for the app: onInitAfter accepts the Baidu location and map privacy
 * terms, configures the map SDK with its key and BD09LL coordinates, then configures and starts
 * the Unicorn SDK, and finally attaches a formatted logger. onInitAhead is empty, so all of this
 * setup runs in the later init phase.
 */
package cn.quadavan.module_home.module

import android.app.Application

import com.baidu.location.LocationClient
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.qiyukf.unicorn.api.Unicorn

import log.LogPrinter

import cn.quadavan.library_common.module.IModuleInit as ModuleInit

import cn.quadavan.library_common.config.PayConfig

import unicorn.UnicornOptions

import cn.quadavan.library_common.service.UnicornManager

import location.LocationHelper

class HomeModuleInit: ModuleInit {
    private fun initLogger() {
        val logPrinter = LogPrinter()
        // Output goes through LogPrinter with thread info, a fixed tag and no method-trace lines.
        val formatStrategy = PrettyFormatStrategy.newBuilder()
            .logStrategy(logPrinter)
            .showThreadInfo(true)
            .methodCount(0)
            .methodOffset(7)
            .tag("travel_customer")
            .build()
        Logger.addLogAdapter(AndroidLogAdapter(formatStrategy))
    }

    override fun onInitAhead(application: Application) {

    }

    override fun onInitAfter(application: Application) {
        // read only so that LocationHelper is initialized
        LocationHelper.DEFAULT_LOCATION_OPTION
        LocationClient.setAgreePrivacy(true)
        SDKInitializer.setApiKey(PayConfig.BAIDU_MAP_API_KEY)
        // Privacy consent is given before initialize, in the order the Baidu SDK expects.
        SDKInitializer.setAgreePrivacy(application, true)
        SDKInitializer.initialize(application)
        SDKInitializer.setCoordType(CoordType.BD09LL)

        // read only so that UnicornManager is initialized
        UnicornManager.initFlag
        // Unicorn must be configured before initSdk, and this passes in the options held by
        // UnicornManager.
        Unicorn.config(application, PayConfig.UNICORN_APP_KEY, UnicornManager.options, UnicornOptions())
        Unicorn.initSdk()
        initLogger()
    }
}

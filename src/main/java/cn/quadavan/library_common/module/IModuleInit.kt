package cn.quadavan.library_common.module

import android.app.Application

/**
 * 模块初始化接口: each module's init class is loaded by name from the module registry;
 * the application calls [onInitAhead] when it is created, the welcome screen calls [onInitAfter]
 * once the user has agreed to the privacy terms and the key config is loaded.
 */
interface IModuleInit {

    fun onInitAhead(application: Application)

    fun onInitAfter(application: Application)
}

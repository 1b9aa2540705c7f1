/*
 * At startup, creates each class named in ModuleRegistry.instance.moduleClassNames by reflection
 * and runs its onInitAhead with this application, and only then starts Koin with debug logging,
 * the application context and KoinModuleList.modules. Koin is therefore not yet started while
 * those modules run onInitAhead.
 */
package cn.quadavan.customer

import cn.quadavan.customer.common.MyApplication
import cn.quadavan.library_common.module.IModuleInit
import cn.quadavan.module_api.di.KoinModuleList
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import registry.ModuleRegistry

open class AppApplication : MyApplication() {

    override fun onCreate() {
        super.onCreate()

        //对自定义注册形式的模块注册列表进行数据装载
        ModuleRegistry.instance.moduleClassNames.forEach {
            try {
                // Each class needs a public no-argument constructor. Only the three caught
                // exceptions are logged and skipped, so a class that is not an IModuleInit makes
                // onCreate fail with ClassCastException.
                val clazz = Class.forName(it)
                val obj = clazz.newInstance()
                val moduleInit = obj as IModuleInit
                moduleInit.onInitAhead(this)
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } catch (e: InstantiationException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }

        startKoin {
            androidLogger(Level.DEBUG)
            androidContext(this@AppApplication)
            modules(KoinModuleList.modules)
        }
    }
}

package cn.quadavan.library_common.router

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.template.ILogger
import com.alibaba.android.arouter.launcher.ARouter

/** The router facade of the common module: whether it is set up, its logger, and route building. */
object RouteNavigator {
    @Volatile
    var initialized = false
    var logger: ILogger? = null

    fun getInstance(): ARouter = ARouter.getInstance()

    fun build(path: String): Postcard = ARouter.getInstance().build(path)
}

package cn.quadavan.library_common.router

import android.content.Context
import android.os.Handler
import com.alibaba.android.arouter.facade.service.InterceptorService
import com.alibaba.android.arouter.facade.template.ILogger
import com.alibaba.android.arouter.thread.DefaultPoolExecutor
import com.alibaba.android.arouter.utils.DefaultLogger
import java.util.concurrent.ThreadPoolExecutor

/** State of the router set up by the common module's init: context, executor, handler, interceptors. */
object RouterHolder {
    val logger: ILogger = DefaultLogger("ARouter::")
    var context: Context? = null
    val executor: ThreadPoolExecutor = DefaultPoolExecutor.getInstance()
    @Volatile
    var initialized = false
    var mainHandler: Handler? = null
    var interceptorService: InterceptorService? = null
}

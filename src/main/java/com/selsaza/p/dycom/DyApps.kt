package com.selsaza.p.dycom

import android.content.Context
import cn.quadavan.library_common.base.BaseApplication

/** The running application as the library's DyApplication, or null before it has started. */
fun getDyApp(): DyApplication? = BaseApplication.mApplication as? DyApplication

/** The application of [context] as the library's DyApplication. */
fun getDyApp(context: Context): DyApplication = context.applicationContext as DyApplication

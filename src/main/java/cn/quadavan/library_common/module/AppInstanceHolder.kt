package cn.quadavan.library_common.module

import android.app.Application

/** Holds the app instance that the common module's init creates once from the application. */
object AppInstanceHolder {
    @Volatile
    var instance: Application? = null

    val factory = Factory { application -> application }

    fun interface Factory {
        fun create(application: Application): Application
    }
}

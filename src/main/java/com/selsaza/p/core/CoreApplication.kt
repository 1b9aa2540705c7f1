/*
 * Sets up app-wide services when the process starts. onCreate loads the private "sysini"
 * preferences and installs CrashHandler as the default handler for uncaught exceptions. It then
 * passes any crash text saved by an earlier run to RLogger and gives WebView a data directory for
 * each process. The order matters: uploadCrashLog reads sysConf and crashHandler, and both are
 * assigned just before it. userId, userName and userMobile are plain mutable fields that start
 * empty.
 */
package com.selsaza.p.core

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.webkit.WebView

import cn.quadavan.library_common.base.BaseApplication
import com.selsaza.p.core.log.RLogger

open class CoreApplication : BaseApplication() {

    lateinit var sysConf: SharedPreferences
        private set

    private lateinit var crashHandler: CrashHandler

    var userId = ""

    var userName = ""

    var userMobile = ""

    override fun onCreate() {
        super.onCreate()
        sysConf = getSharedPreferences("sysini", MODE_PRIVATE)
        crashHandler = CrashHandler(this)
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        uploadCrashLog()
        initWebView()
    }

    /**
     * 查看上次是否闪退，如果闪退则上传日志
     */
    private fun uploadCrashLog() {
        val crashLog = crashHandler.readCrashFile()
        if (TextUtils.isEmpty(crashLog)) {
            return
        }
        val model = RLogger.createLogModel().also {
            it.setInterface("crashLog")
            it.postData = crashLog
            it.operator = sysConf.getString("useName", "").toString()
        }
        RLogger.recordLog(model)
        // This deletes every saved file, but readCrashFile returned only one of them, so with
        // several files only one reaches RLogger.
        crashHandler.delCrashFiles()
    }

    //开启多进制WebView支持
    private fun initWebView() {
        // From API 28, WebViews in separate processes of one app need separate data directories.
        // The main process, whose name equals packageName, keeps the default directory and any
        // other process uses its own name as suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getProcessName(this)
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName!!)
            }
        }
    }

    private fun getProcessName(context: Context?): String? {
        if (context == null) {
            return null
        }
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Returns the name of the running process whose pid matches this one, or null if none
        // matches.
        for (process in manager.runningAppProcesses) {
            if (process.pid == Process.myPid()) {
                return process.processName
            }
        }
        return null
    }

}

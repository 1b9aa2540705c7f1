/*
 * Records uncaught exceptions on disk so they can be read on the next launch. uncaughtException
 * turns the throwable into its stack-trace text and saves it as a .txt file under
 * filesDir/crashLog. It then passes the throwable on to the handler that was default when this
 * object was built. readCrashFile and delCrashFiles work on the same directory, and
 * CoreApplication calls them in that order.
 */
package com.selsaza.p.core

import android.content.Context
import android.text.TextUtils

import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter

/**
 *APP全局崩溃捕获器
 *闪退时，将日志写入本地文件，在用户下次进入APP的时候上传
 */
class CrashHandler(val context: Context) : Thread.UncaughtExceptionHandler {

    /**
     * This is captured at construction, before CoreApplication installs this object, so it holds
     * the earlier handler rather than this one.
     */
    private val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()

    /**
     * 当闪退时，会执行此方法
     */
    override fun uncaughtException(t: Thread, e: Throwable) {
        val errorMessage = getStackTraceInfo(e)
        // Saving runs on a separate thread started in writeStringToFile, which waits for it.
        saveThrowableMessage(errorMessage)
        defaultHandler?.uncaughtException(t, e)
    }

    /*
     *获取到异常的堆栈信息
     */
    private fun getStackTraceInfo(throwable: Throwable): String {
        val result = StringWriter()
        var printWriter: PrintWriter? = null
        try {
            printWriter = PrintWriter(result)
            throwable.printStackTrace(printWriter)
            printWriter.close()
            return result.toString()
        } catch (e: Exception) {
        } finally {
            printWriter?.close()
        }
        // Empty text comes back only if printing the trace throws, and saveThrowableMessage then
        // saves nothing.
        return ""
    }

    private fun filePath(): String {
        return StringBuilder().apply {
            // All three file methods build this same path, so they agree on one directory.
            append(context.filesDir?.absolutePath.toString())
            append(File.separator).append("crashLog")
        }.toString()
    }

    /**
     * 如果文件夹不存在，创建文件夹
     * 将获取的枕形信息寫入本地
     */
    private fun saveThrowableMessage(errorMessage: String) {
        if (TextUtils.isEmpty(errorMessage)) {
            return
        }
        val file = File(filePath())
        if (!file.exists()) {
            // If mkdirs fails, the message is dropped and nothing is written.
            val isSuccess = file.mkdirs()
            if (isSuccess) {
                writeStringToFile(errorMessage, file)
            }
        } else {
            writeStringToFile(errorMessage, file)
        }
    }

    /**
     * 将崩溃枕形信息寫入手机内存
     */
    private fun writeStringToFile(errorMessage: String, file: File) {
        Thread {
            var out: FileOutputStream? = null
            try {
                val `in` = ByteArrayInputStream(errorMessage.toByteArray())
                // Naming by the current millisecond gives each crash its own file, so files pile
                // up until delCrashFiles runs.
                val fileName = System.currentTimeMillis().toString() + ".txt"
                val saveFile = File(file, fileName)
                out = FileOutputStream(saveFile)
                val buffer = ByteArray(1024)
                var len: Int
                // Copies in chunks of up to 1024 bytes, so a 2500-byte trace is written as 1024,
                // 1024 and 452 bytes.
                while (`in`.read(buffer).also { len = it } != -1) {
                    out.write(buffer, 0, len)
                }
                out.flush()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    out?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }.also { it.start() }.join()
    }

    /**
     * 读取崩溃日志信息
     */
    fun readCrashFile(): String {
        val dir = File(filePath())
        if (!dir.exists()) {
            return ""
        }
        val files: Array<File>? = dir.listFiles()
        if (files.isNullOrEmpty()) {
            return ""
        }
        try {
            // Only files[0] is read. listFiles promises no order, so with several files which one
            // is returned is not fixed.
            val reader = FileReader(files[0])
            return reader.readText()
        } catch (ex: Exception) {
            // A read failure returns a message rather than empty text, so the caller still treats
            // it as a log and uploads it.
            return "读取闪退日志文件异常，原因：$ex"
        }
    }

    /**
     * 删除崩溃日志
     */
    fun delCrashFiles() {
        val dir = File(filePath())
        if (!dir.exists()) return
        val files: Array<File>? = dir.listFiles()
        if (files.isNullOrEmpty()) {
            return
        }
        try {
            // The boolean result of delete is ignored, so a file that fails to delete stays in
            // place without notice.
            files.forEach { it.delete() }
        } catch (e: Exception) {
        }
    }

}

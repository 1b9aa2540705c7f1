/*
 * Runs RxJava requests whose responses are JsonObject, can chain further requests after the first
 * one, and delivers results to callbacks on the main thread, with a loading dialog while they run.
 * Both launch overloads end in launchChain and pass it a Consumer that applies the shared
 * interceptor, the success check and the error mode. launchChain joins each chain step with
 * flatMap and writes timing and the response into that step's LogModel. The field names, the
 * success code and the interceptor live in companion fields that every instance shares.
 */
package com.selsaza.p.core.http

import android.app.Activity
import android.content.Context
import android.util.Pair
import android.widget.Toast

import com.selsaza.p.core.custom.LoadingDialog
import com.selsaza.p.core.log.LogModel
import com.selsaza.p.core.log.RLogger
import com.google.gson.JsonObject
import com.trello.rxlifecycle2.components.RxActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException
import java.net.UnknownHostException

/**
 * Http 任务快捷执行类
 */
open class HpTask {

    /**
     * 单个参数请求
     * @param context
     * @param origin 原始任务
     * @param fn 完成回调，无论成功还是失败，都会执行
     * @param dealer 响应结果处理
     */
    fun launch(context: Context?, origin: Observable<JsonObject>, fn: Runnable? = null, dealer: Consumer<JsonObject>? = null) {
        // With a null LogModel, recordLogInLaunchChain returns at once, so requests started this
        // way are never recorded.
        val originT = Pair<Observable<JsonObject>, LogModel?>(origin, null)
        launch(context, originT, fn, dealer)
    }

    /**
     * 单个参数请求
     * @param context
     * @param origin 原始任务
     * @param fn 完成回调，无论成功还是失败，都会执行
     * @param dealer 响应结果处理
     */
    fun launch(context: Context?, origin: Pair<Observable<JsonObject>, LogModel?>, fn: Runnable? = null, dealer: Consumer<JsonObject>? = null) {
        launchChain(context, Consumer<JsonObject> {
            // The interceptor sees every response, including the error object that launchChain
            // builds; when it returns true, neither dealer nor the toast runs.
            if (resInterceptor?.invoke(context, it) == true) return@Consumer
            val newRst = isResSuc(it)
            // A missing or JSON-null message becomes an empty string, and showMsg only skips null.
            val msg = if (it.get(PRO_MSG) == null || it.get(PRO_MSG).isJsonNull) "" else it.get(PRO_MSG).asString
            // For example, {"code":"5","msg":"x"} reaches dealer under ALWAYS_CALLBACK, is shown
            // as a toast under AUTO_SHOW_ERROR and is dropped under AUTO_HIDE_ERROR. Network
            // errors arrive as an object with no status field, so they count as failures too.
            if (newRst || dealErrorModel == ALWAYS_CALLBACK) {
                dealer?.accept(it)
            } else {
                if (dealErrorModel == AUTO_SHOW_ERROR) {
                    showMsg(context, msg)
                }
            }
        }, fn, origin)
    }

    /**
     * 任务链执行
     * @param context
     * @param dealer 响应结果处理
     * @param fn 完成回调，无论成功还是失败，都会执行
     * @param origin 原始任务
     * @param tasks 任务链
     */
    fun launchChain(context: Context?, dealer: Consumer<JsonObject>?, fn: Runnable?,
                    origin: Pair<Observable<JsonObject>, LogModel?>, vararg tasks: Function<JsonObject, Pair<Observable<JsonObject>, LogModel?>>?) {
        // The dialog is created only for an Activity context when isNeedWaitDialog is set, and it
        // is shown before the subscription starts.
        val dialog = if (context is Activity && isNeedWaitDialog) LoadingDialog(context) else null
        dialog?.show()
        // These one-element arrays hold the start time and the LogModel of the step in flight, and
        // the flatMap lambdas update them as the chain moves forward.
        val startTime = longArrayOf(System.currentTimeMillis())
        val log = arrayOfNulls<LogModel>(1)
        log[0] = origin.second
        var task: Observable<JsonObject> = origin.first
        // Null entries are skipped. With origin, A and B, the response of origin goes to A, the
        // response of A's observable goes to B, and only B's response reaches the subscriber.
        for (i in tasks.indices) {
            if (tasks[i] != null) {
                task = task.flatMap(Function<JsonObject, Observable<out JsonObject>> { res ->
                    recordLogInLaunchChain(log[0], res, startTime[0])
                    // The log is cleared before apply, so if apply throws, the error consumer does
                    // not record the finished step a second time.
                    log[0] = null
                    val next = tasks[i]!!.apply(res)
                    // The timer restarts here, so the next step's allTime leaves out the earlier
                    // steps.
                    startTime[0] = System.currentTimeMillis()
                    log[0] = next.second
                    next.first
                })
            }
        }
        // For an RxActivity the stream is disposed by its lifecycle binding, and doFinally still
        // runs when that happens.
        val lis = if (context is RxActivity) task.compose(context.bindToLifecycle()) else task
        // This is set once a value arrives, so an error after that value does not also send the
        // error object to dealer.
        val rst = booleanArrayOf(false)
        lis.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    if (dialog != null && dialog.isShowing) dialog.dismiss()
                    fn?.run()
                }
                .subscribe(Consumer<JsonObject> {
                    rst[0] = true
                    if (dialog != null && dialog.isShowing) dialog.dismiss()
                    // The log held here belongs to the last step, or to origin when there are no
                    // tasks.
                    recordLogInLaunchChain(log[0], it, startTime[0])
                    dealer?.accept(it)
                }, Consumer<Throwable> {
                    if (dialog != null && dialog.isShowing) dialog.dismiss()
                    var err = "访问服务器异常 " + it.message
                    // A refused connection or a failed host lookup gets a network hint instead of
                    // the raw exception message.
                    if (it is ConnectException || it is UnknownHostException){
                        err = "网络连接异常，请检查网络"
                    }
                    val res = JsonObject()
                    res.addProperty(PRO_MSG, err)
                    // The "exception" key makes recordLogInLaunchChain mark the entry as 异常.
                    res.addProperty("exception", it.message)
                    recordLogInLaunchChain(log[0], res, startTime[0])
                    if (!rst[0]) dealer?.accept(res)
                })
    }

    /**
     * Records the elapsed time since startTime, the serialised response and a state, then hands
     * the LogModel to RLogger.
     */
    private fun recordLogInLaunchChain(log: LogModel?, res: JsonObject?, startTime: Long) {
        if (log == null || res == null) return
        val newRst = isResSuc(res)
        log.run {
            allTime = (System.currentTimeMillis() - startTime).toString()
            response = res.toString()
            // The exception key is checked before the status check, so error objects are never
            // marked 成功 or 失败.
            state = if (res.has("exception")) "异常" else if (newRst) "成功" else "失败"
            RLogger.recordLog(this)
        }
    }

    /**
     * 结果判断方式
     */
    open fun isResSuc(res: JsonObject): Boolean {
        // A missing status field defaults to "1", so it fails under the default STATUS_SUC. A
        // numeric {"code":0} reads as "0" and passes. Subclasses may override this check.
        val resCode = res[PRO_STATUS]?.asString ?: "1"
        return resCode == STATUS_SUC
    }

    /**
     * 错误信息处理模式
     */
    var dealErrorModel = AUTO_SHOW_ERROR

    /**
     * 是否需要显示加载
     */
    var isNeedWaitDialog = true

    /**
     * 提示信息
     */
    private fun showMsg(context: Context?, message: String?) {
        // Nothing is shown when either the context or the message is null.
        if (context == null || message == null) return
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * These fields are shared by every HpTask, so changing PRO_STATUS, PRO_MSG or STATUS_SUC
     * changes how all requests are judged.
     */
    companion object {
        const val METHOD_GET = "GET"
        const val METHOD_POST = "POST"

        /**
         * 错误信息自动显示，并且不回调（默认）
         */
        const val AUTO_SHOW_ERROR = 1

        /**
         * 错误信息不显示，并且不回调
         */
        const val AUTO_HIDE_ERROR = 2

        /**
         * 需要手动处理错误信息模式，不论错误或成功，都会回调
         */
        const val ALWAYS_CALLBACK = 3

        /**
         * 公共的 Interceptor，返回 true，则业务处理不执行
         */
        var resInterceptor : ((Context?, JsonObject) -> Boolean)? = null

        /**
         * 结果判断方式，正常返回的状态码字段
         */
        var PRO_STATUS = "code"

        /**
         * 错误信息字段
         */
        var PRO_MSG = "msg"

        /**
         * 结果数据字段
         */
        var PRO_DATA = "data"

        /**
         * 正确时的状态码
         */
        var STATUS_SUC = "0"

    }
}

package com.selsaza.p.dycom.http

import android.content.Context
import android.os.Build
import android.util.Pair
import cn.quadavan.library_http.ServerSetting
import com.google.gson.JsonObject
import com.selsaza.p.core.http.HpTask
import com.selsaza.p.core.http.RetrofitProvider
import com.selsaza.p.core.log.LogModel
import com.selsaza.p.core.log.RLogger
import com.selsaza.p.dycom.config.API_URL
import com.selsaza.p.dycom.config.TRANS_URL
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/** Request parameter naming the server's "do" of a map request. */
val HpTask.Companion.PARAM_DO: String get() = "_do"

/** Request parameter naming the server's "op" of a map request. */
val HpTask.Companion.PARAM_OP: String get() = "_op"

/** Trans parameter telling the server the app is a debug build. */
val HpTask.Companion.TRANS_PARAM_IS_DEBUG: String get() = "isDebug"

/**
 * The app's HpTask: "trans" calls (a JSON body naming its method) and do/op map calls to the
 * app's server. Addresses go through ServerSetting.
 */
class DyHpTask @JvmOverloads constructor(isNeedWaitDialog: Boolean = true) : HpTask() {

    init {
        this.isNeedWaitDialog = isNeedWaitDialog
    }

    @JvmOverloads
    fun launchTrans(context: Context?, ps: JsonObject, fn: Runnable? = null, onSuccess: Consumer<JsonObject>? = null) {
        val body = ps.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        val call = RetrofitProvider.getHttpService(BASE).postBody(ServerSetting.baseUrl(TRANS_URL), body)
        val inf = if (ps.has("methodName")) ps.get("methodName").asString else ""
        // Sending a log record is not itself recorded, or each record would send another.
        val log = if (inf == "recordLog") null else createLog(inf, ps.toString())
        launch(context, Pair<Observable<JsonObject>, LogModel?>(call, log), fn, onSuccess)
    }

    fun launchTrans(context: Context?, ps: JsonObject, consumer: Consumer<JsonObject>) =
        launchTrans(context, ps, null, consumer)

    @JvmOverloads
    fun launchPost(context: Context?, ps: Map<String, String>, fn: Runnable? = null, onSuccess: Consumer<JsonObject>? = null) {
        val data = ps.toMutableMap()
        val call = RetrofitProvider.getHttpService(BASE).postMap(url(data), data)
        launch(context, Pair<Observable<JsonObject>, LogModel?>(call, createLog(ps[HpTask.PARAM_OP] ?: "", data.toString())), fn, onSuccess)
    }

    @JvmOverloads
    fun launchGet(context: Context?, ps: Map<String, String>, fn: Runnable? = null, onSuccess: Consumer<JsonObject>? = null) {
        val data = ps.toMutableMap()
        val call = RetrofitProvider.getHttpService(BASE).getMap(url(data), data)
        launch(context, Pair<Observable<JsonObject>, LogModel?>(call, createLog(ps[HpTask.PARAM_OP] ?: "", data.toString())), fn, onSuccess)
    }

    /** Takes _do and _op out of the parameters into the address. */
    private fun url(data: MutableMap<String, String>): String {
        var url = API_URL
        data.remove(HpTask.PARAM_DO)?.let { url += "&do=$it" }
        data.remove(HpTask.PARAM_OP)?.let { url += "&op=$it" }
        return ServerSetting.baseUrl(url)
    }

    private fun createLog(inf: String, postData: String): LogModel = RLogger.createLogModel().also {
        it.setInterface(inf)
        it.postData = postData
        it.deviceType = Build.MODEL
        it.deviceCode = "Android " + Build.VERSION.RELEASE
    }

    companion object {
        /** Read on each call, so a changed server setting applies to the next request. */
        private val BASE get() = ServerSetting.baseUrl("http://app.example/")
    }
}

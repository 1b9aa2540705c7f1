package cn.quadavan.library_http.base

import androidx.lifecycle.MutableLiveData
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.library_http.result.CancelCallback
import cn.quadavan.library_http.result.CarpoolRecordListener
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Runs one request through callRequest and handleResponse, then hands its data to success or its
 * error (code and message) to error.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> BaseRepository.request(
    call: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (ErrorBean) -> Unit
) {
    when (val result = callRequest<T> { handleResponse(call()) }) {
        is CarpoolRecordListener -> success(result.response.data as T)
        is CancelCallback -> error(ErrorBean(result.error.code, result.error.msg))
    }
}

/**
 * The same, posting the data into bean and the error into error (either may be absent).
 */
suspend fun <T> BaseRepository.request(
    bean: MutableLiveData<T>?,
    error: MutableLiveData<ErrorBean>?,
    call: suspend () -> BaseResponse<T>
) = request(call, { bean?.postValue(it) }, { error?.postValue(it) })

/**
 * For calls whose only LiveData is an error one: success is posted there too, as errorCode 0,
 * with the data when it is text (a key, a code, a tip) or else the response's message.
 */
suspend fun BaseRepository.requestStatus(
    error: MutableLiveData<ErrorBean>,
    call: suspend () -> BaseResponse<Any?>
) {
    var msg = ""
    request({ call().also { msg = it.msg } },
        { error.postValue(ErrorBean(0, it as? String ?: msg)) },
        { error.postValue(it) })
}

/**
 * A JSON request body of the given fields.
 */
fun jsonBody(vararg fields: Pair<String, Any?>): RequestBody =
    Gson().toJson(mapOf(*fields)).toRequestBody("application/json; charset=utf-8".toMediaType())

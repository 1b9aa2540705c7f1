/*
 * Base for repositories that turn network calls into ApiResult values instead of thrown
 * exceptions. callRequest runs a suspending call and converts any exception other than coroutine
 * cancellation into an ApiError wrapped in CancelCallback. handleResponse checks the code of a
 * BaseResponse, runs the optional success or error block, and wraps the outcome in
 * CarpoolRecordListener or CancelCallback. A response code of 401 also posts true on the
 * login_token_past event channel.
 */
package cn.quadavan.library_http.base

import cn.quadavan.library_http.result.ApiResult
import cn.quadavan.library_http.result.CancelCallback
import cn.quadavan.library_http.result.CarpoolRecordListener
import cn.quadavan.library_http.exception.ApiError
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.jeremyliao.liveeventbus.LiveEventBus
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import org.json.JSONException
import retrofit2.HttpException

open class BaseRepository {



    // 统一请求处理方法（可选）
  suspend fun <T>  callRequest(call:suspend  () -> ApiResult ):ApiResult{
      try {
          return call()
      } catch (e: CancellationException) {
          throw e
      } catch (e: Exception) {
          e.printStackTrace()
          // HTTP errors keep their status code while other exceptions get fixed codes, so 408 can
          // mean an HTTP 408 or a socket failure, and 1003 covers both unknown hosts and number
          // format errors; for example, an HttpException with status 503 becomes ApiError(503,
          // "服务器错误").
          val error = when (e) {
              is ApiError -> e
              //网络错误码
              //404
              //网络错误
              //408
              //网络连接超时
              //500
              //502
              //503
              //服务器错误
              //504
              //网络连接超时
              is HttpException -> {
                  when (e.code()) {
                      401, 403, 404 -> ApiError(e.code(), "网络错误")

                      408, 504 -> ApiError(e.code(), "网络连接超时")

                      500, 502, 503 -> ApiError(e.code(), "服务器错误")
                      else -> ApiError(e.code(), "网络错误")
                  }
              }
              // 解析异常
              //JSONException
              //ParseException
              // 解析错误
              is JsonParseException, is JSONException, is android.net.ParseException -> ApiError(
                  1001,
                  "解析错误"
              )
              //408
              //断开连接错误
              //网络连接错误，请重试
              is SocketException -> ApiError(
                 408,
                  "网络连接错误，请重试"
              )
              //408
              //网络连接超时
              //网络请求连接过程超时
              is SocketTimeoutException -> ApiError(
                  408,
                  "网络连接超时"
              )
              //    证书验证失败
              is SSLHandshakeException -> ApiError(
                  3001,
                  "证书验证失败"
              )
              //    1003
              //    网络错误，请切换网络重试
              //    网络问题
              is UnknownHostException, is UnknownServiceException -> ApiError(
                  1003,
                  "网络错误，请切换网络重试"
              )
              //数字格式化
              //1003
              //    数字格式化异常
              is NumberFormatException -> ApiError(1003, "数字格式化异常")

              else -> ApiError(1000, "未知错误")
          }
         // The error is returned rather than thrown, so callers always receive an ApiResult from
         // this method.
         return CancelCallback(error)
      }
  }

    // 响应处理扩展

    // T：请求结果
    suspend fun <T> handleResponse(
        response: BaseResponse<T>,
        successBlock: (suspend CoroutineScope.() -> Unit?)? = null,
        errorBlock: (suspend CoroutineScope.() -> Unit?)? = null
    ): ApiResult = coroutineScope{
        // Inside coroutineScope the blocks get a CoroutineScope receiver, and the function returns
        // only after any coroutines they launch have finished; code 0 is the only success value.
        when {
            response.code == 0 -> {
                successBlock?.invoke(this)
               CarpoolRecordListener(response)
            }
            else -> {
                if(response.code== 401){
                    // This notifies LiveEventBus observers of this key that the login token has
                    // expired; the error block and CancelCallback still run afterwards.
                    LiveEventBus.get("login_token_past", Boolean::class.javaObjectType).post(true)
                }
                errorBlock?.invoke(this)
                // For code 408 the error message is the data payload serialized to JSON by Gson;
                // for any other code it is the server msg.
                CancelCallback(ApiError(response.code,if(response.code ==408){
                    Gson().toJson(response.data).toString()
                }else{
                    response.msg
                }))
            }
        }
    }
}

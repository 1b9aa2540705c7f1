/*
 * Creates Retrofit service instances that use RxJava 2 call adapters and Gson conversion over an
 * OkHttp client with 30 second timeouts. Each createApi call builds a new client and Retrofit,
 * reuses one shared CookieManager and installs a global Rx error handler that ignores errors. Each
 * request passes through RequestInterceptor, which maps its URL through ServerSetting, adds
 * platform, device id and authorization headers, and logs the request and response. The
 * interceptor then hands the URL, timing, request text and response text to createLogModel, which
 * passes them to RLogUtil.
 */
package cn.quadavan.customer.intercity2.http.retrofit

import android.os.Build
import cn.quadavan.customer.common.Constants
import cn.quadavan.customer.common.GsonHelper
import cn.quadavan.customer.intercity2.util.LogUtils
import cn.quadavan.customer.intercity2.util.TimeUtil
import cn.quadavan.customer.lbsapi.util.CommonUtil
import cn.quadavan.customer.util.RLogUtil
import cn.quadavan.library_http.ServerSetting
import com.selsaza.p.core.log.LogModel
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException
import java.net.CookieManager
import java.net.CookiePolicy
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitUtils {
    private const val CONNECT_TIMEOUT = 30
    private const val READ_TIMEOUT = 30
    private const val WRITE_TIMEOUT = 30

    /**
     * Created on the first createApi call and kept for later calls, so all services share one
     * instance.
     */
    private var cookieManager: CookieManager? = null

    /**
     * api 生成类，传入接口类和请求所属的模块。包含 cookie 配置
     * @param clazz 生成的类
     * @param baseUrl 请求的根地址
     * @return 接口实例
     */
    @JvmStatic
    fun <T> createApi(clazz: Class<T>, baseUrl: String?): T {
        val retrofitBuilder = Retrofit.Builder().apply {
            // baseUrl is required, and a null value throws NullPointerException here before
            // anything is built.
            baseUrl(ServerSetting.baseUrl(baseUrl!!))
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            addConverterFactory(GsonConverterFactory.create())
        }
        var cookieManager = cookieManager
        if (cookieManager == null)
            cookieManager = CookieManager()
        RetrofitUtils.cookieManager = cookieManager
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL)
        val okHttpClientBuilder = OkHttpClient.Builder()
                .readTimeout(READ_TIMEOUT.toLong(), TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT.toLong(), TimeUnit.SECONDS)
                .connectTimeout(CONNECT_TIMEOUT.toLong(), TimeUnit.SECONDS)
        //拦截器
        okHttpClientBuilder.addInterceptor(
                RequestInterceptor())
        retrofitBuilder.client(okHttpClientBuilder.build())

        // This replaces the process-wide RxJava error handler on every call, so errors that Rx
        // cannot deliver to a subscriber are dropped instead of crashing the app.
        RxJavaPlugins.setErrorHandler{
            // 忽略全局 Rx 异常
        }
        val retrofit = retrofitBuilder.build()
        return retrofit.create<T>(clazz)
    }

    private class RequestInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val originRequest = chain.request()
            // IntercityServicesOld names whole URLs, so each request URL goes through ServerSetting.
            // The token is read from Constants.newToken on each request, so a changed token
            // applies without rebuilding the client.
            val newRequest = originRequest.newBuilder().url(ServerSetting.baseUrl(originRequest.url.toString())).addHeader("platform", "android").addHeader("uniqueDevId", CommonUtil.getUniquePsuedoID())
                .addHeader("authorization", Constants.newToken).build()
            LogUtils.e("TAG", "uniqueDevId:"+CommonUtil.getUniquePsuedoID())


            //请求前的操作
            //获取请求的参数内容
            val body = newRequest.body
            // Stays empty for requests without a body, such as GETs, so the log gets an empty post
            // data field.
            var requestParams = ""
            if (body != null) {
                val buffer = Buffer()
                // The body is copied into a buffer to read its text, using the charset from the
                // content type when present and UTF-8 otherwise.
                body.writeTo(buffer)
                var charset = Charset.forName("UTF-8")
                val contentType = body.contentType()
                if (contentType != null) {
                    charset = contentType.charset(Charset.forName("UTF-8"))
                }
                requestParams = buffer.readString(charset!!)
            }

            LogUtils.e("TAG", newRequest.url.toString())



            //请求时间
            val startTime = System.currentTimeMillis()
            //建立连接
            val response = chain.proceed(newRequest)
            // string() reads the whole body and consumes it, so the response is rebuilt below with
            // the same content type and text, which lets Retrofit still parse it.
            val contentType = response.body!!.contentType()
            val msg = response.body!!.string()
            LogUtils.e("TAG", msg)

            // The elapsed time covers the network call and the body read, since startTime was
            // taken before proceed.
            createLogModel(newRequest.url.toString(), startTime, requestParams, msg)


            return response.newBuilder()
                .body(ResponseBody.create(contentType, msg))
                .build()
        }
    }

    /**
     * 记录接口调用日志
     */
    private fun createLogModel(url: String, startTime: Long, requestParams: String?, body: String) {
        val logModel = LogModel()
        var interfaceName: String
        // The interface name is the last path segment without the query: for
        // .../api/member/getInfo?id=1 the query is cut first, which leaves getInfo.
        if (url.contains("?")) {
            interfaceName = url.substring(0, url.indexOf("?"))
            interfaceName = interfaceName.substring(interfaceName.lastIndexOf("/") + 1)
        } else {
            interfaceName = url.substring(url.lastIndexOf("/") + 1)
        }
        logModel.setInterface(interfaceName)
        logModel.setOperator(Constants.uid)
        logModel.setDeviceType(Build.MODEL)
        logModel.setDeviceCode("Android " + Build.VERSION.RELEASE)
        // Elapsed milliseconds since startTime, stored as text.
        logModel.setAllTime((System.currentTimeMillis() - startTime).toString() + "")
        logModel.setServiceURL(url)
        logModel.setStartTime(TimeUtil.getCurrentDayStr("yyyy-MM-dd HH:mm:ss"))
        logModel.setPostData(requestParams)
        logModel.setResponse(body)

        // 根据返回的code 判断执行情况
        if (GsonHelper.fromObject(body) != null) {
            if (GsonHelper.fromObject(body)["code"] != null) {
                val code = GsonHelper.fromObject(body)["code"]
                if ("000000" == code.asString) {
                    logModel.setState("成功")
                } else {
                    logModel.setState("失败")
                }
            } else {
                logModel.setState("失败")
            }
        } else {
            logModel.setState("失败")
        }

        RLogUtil.recordLog(logModel)
    }
}

package cn.quadavan.library_http

import cn.quadavan.library_common.cache.LoginCache
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit ApiService the repositories call. The base URL goes through
 * ServerSetting.baseUrl, so the system property `quadavan.server` points it at another server.
 * Requests send the saved access token in the `authorization` header.
 */
object ApiClient {

    const val BASE_URL = "https://api.quadavan.example/"

    fun create(): ApiService {
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            // Each request carries the saved login's access token, as the older app's RetrofitUtils
            // sends its own.
            .addInterceptor { chain ->
                val token = LoginCache.getLogin()?.access_token.orEmpty()
                chain.proceed(chain.request().newBuilder().header("authorization", token).build())
            }
            .build()
        return Retrofit.Builder()
            .baseUrl(ServerSetting.baseUrl(BASE_URL))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}

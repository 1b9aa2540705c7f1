/*
 * Builds Retrofit instances with the RxJava2 adapter and the Gson converter, and caches them by
 * base URL. getHttpService creates an HttpService from the cached or newly built instance for that
 * URL.
 */
package com.selsaza.p.core.http

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import java.util.concurrent.TimeUnit

/**
 * Retrofit 提供者
 */
object RetrofitProvider {

    /**
     * retrofit 缓存
     */
    private val retrofits = mutableMapOf<String, Retrofit>()

    /**
     * 默认请求基础URL
     */
    var defaultBaseUrl = ""

    /**
     * 获取 Retrofit
     * @param baseUrl 请求基础URL
     * @param isRefresh 是否需要重新创建
     * @param client Retrofit 内置 OkHttpClient 创建
     */
    fun getRetrofit(baseUrl: String = defaultBaseUrl, isRefresh: Boolean = false, client: OkHttpClient.Builder? = null): Retrofit {
        // The cache key is the exact baseUrl string, so URLs that differ in any character get
        // separate instances.
        var retrofit = retrofits[baseUrl]
        // With isRefresh set, a new instance replaces the cached one. Without it, a cached
        // instance is returned and any client passed in is ignored.
        if (retrofit == null || isRefresh) {
            val rBuilder = Retrofit.Builder()
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(baseUrl)
            // With no client builder, a fresh OkHttpClient is used, with connect, write and read
            // timeouts of TIME_OUT seconds each.
            if (client == null) {
                val builder = OkHttpClient.Builder()
                builder.connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                builder.writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                builder.readTimeout(TIME_OUT, TimeUnit.SECONDS)
                rBuilder.client(builder.build())
            } else rBuilder.client(client.build())
            retrofit = rBuilder.build()
            retrofits[baseUrl] = retrofit
        }
        return retrofit
    }

    /**
     * 获取 HttpService
     */
    fun getHttpService(baseUrl: String = defaultBaseUrl): HttpService = getRetrofit(baseUrl).create(HttpService::class.java)

    /**
     * Http 连接、读写超时，默认 90 秒
     */
    const val TIME_OUT: Long = 90
}

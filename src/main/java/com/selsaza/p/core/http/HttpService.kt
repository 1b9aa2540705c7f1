/*
 * Declares the request shapes that Retrofit turns into calls. Each method takes its target through
 * @Url and returns the parsed body as an Observable<JsonObject>, which HpTask consumes.
 */
package com.selsaza.p.core.http

import com.google.gson.JsonObject

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * 通用 Http 请求接口
 */
interface HttpService {

    /**
     * The map is sent as a form-encoded body.
     */
    @FormUrlEncoded
    @POST
    fun postMap(@Url url: String, @FieldMap data: Map<String, String>): Observable<JsonObject>

    @POST
    fun postBody(@Url url: String, @Body data: RequestBody): Observable<JsonObject>

    @POST
    fun postBody(@Url url: String, @Body data: RequestBody, @HeaderMap headers: Map<String, String>): Observable<JsonObject>

    @GET
    fun getMap(@Url url: String, @QueryMap data: Map<String, String>): Observable<JsonObject>
}

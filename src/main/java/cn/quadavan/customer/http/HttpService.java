/*
 * Declares the Retrofit endpoints, each returning an RxJava Observable of a Gson JsonObject. The
 * first three target one fixed endpoint and pass the do and op selectors as query parameters. The
 * remaining data goes either in the query string or as a JSON body, and even postMap and
 * postUrlMap put their map into the query string. The @Url variants take the full address from the
 * caller.
 */
package cn.quadavan.customer.http;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface HttpService {
    @GET("http://app.example/freeRead/app/index.php?c=entry&m=hf_special_car&i=8")
    Observable<JsonObject> getMap(@Query("do") String _do, @Query("op") String op, @QueryMap Map<String, String> map);

    @POST("http://app.example/freeRead/app/index.php?c=entry&m=hf_special_car&i=8")
    Observable<JsonObject> postJSONMap(@Query("do") String _do, @Query("op") String op, @Body JsonObject object);

    @POST("http://app.example/freeRead/app/index.php?c=entry&m=hf_special_car&i=8")
    Observable<JsonObject> postMap(@Query("do") String _do, @Query("op") String op, @QueryMap Map<String, String> map);

    @GET
    Observable<JsonObject> getUrlMap(@Url String url, @QueryMap Map<String, String> map);

    @POST
    Observable<JsonObject> postUrlJSONMap(@Url String url, @Query("do") String _do, @Query("op") String op, @Body JsonObject object);

    @POST
    Observable<JsonObject> postUrlMap(@Url String url, @QueryMap Map<String, String> map);


    /**
     * The header marks the raw RequestBody as form-encoded UTF-8, so the caller must already have
     * encoded the body in that format.
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST
    Observable<JsonObject> rxPost2(@Url String url, @Body RequestBody map);
}

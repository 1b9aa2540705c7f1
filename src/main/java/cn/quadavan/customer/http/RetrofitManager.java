/*
 * Builds and caches one HttpService per timeout value, each with its own OkHttpClient. Every
 * outgoing request has its full URL passed through ServerSetting.baseUrl and is sent to the URL
 * that returns. Retrofit's base URL goes through the same call. Replies are parsed with Gson and
 * returned as RxJava 2 types.
 */
package cn.quadavan.customer.http;

import cn.quadavan.library_http.ServerSetting;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the older app's {@link HttpService}, one per timeout. HttpService names whole URLs, so
 * every request URL (not only the base URL) goes through ServerSetting.
 */
public class RetrofitManager {
    public static final String BASE_URL = "http://app.example/freeRead/app/";
    public static final int DEFAULT_TIME_OUT = 30;

    /**
     * Keyed by the timeout in seconds. Reads and writes happen only inside the synchronized
     * method.
     */
    private static final Map<Integer, HttpService> services = new HashMap<>();

    public static HttpService getHttpService() {
        return getHttpService(DEFAULT_TIME_OUT);
    }

    /**
     * Synchronized so that two callers with the same timeout cannot both miss the cache and build
     * two services. Example: getHttpService() builds the 30-second service once and reuses it;
     * getHttpService(60) builds a separate one.
     */
    public static synchronized HttpService getHttpService(int timeOut) {
        HttpService service = services.get(timeOut);
        if (service == null) {
            // The same timeout in seconds applies to connect, read and write alike.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(timeOut, TimeUnit.SECONDS)
                    .readTimeout(timeOut, TimeUnit.SECONDS)
                    .writeTimeout(timeOut, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request req = chain.request();
                        // Rewrites the URL after Retrofit has built it, which covers methods that
                        // take a whole URL and so skip the base URL.
                        return chain.proceed(req.newBuilder().url(ServerSetting.baseUrl(req.url().toString())).build());
                    })
                    .build();
            service = new Retrofit.Builder()
                    .baseUrl(ServerSetting.baseUrl(BASE_URL))
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(HttpService.class);
            // Cached only after a successful build. If building throws, nothing is stored and the
            // next call tries again.
            services.put(timeOut, service);
        }
        return service;
    }
}

package cn.quadavan.customer.http;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

/**
 * Callback style access to {@link HttpService}: posts the parameters and hands the reply to the
 * callback on the main thread; a failed call arrives as a reply with error_code -1 and the error
 * as msg.
 */
public class RemoteDataHandler {

    public interface Callback {
        void dataLoaded(ResponseData data);
    }

    public static void post(String _do, String op, Map<String, String> params, Callback callback) {
        deliver(RetrofitManager.getHttpService().postMap(_do, op, nonNull(params)), callback);
    }

    /** Posts to url, or to the HttpService address when url is empty. */
    public static void asyncPostDataString(String url, Map<String, String> params, Callback callback) {
        if (url == null || url.isEmpty()) {
            deliver(RetrofitManager.getHttpService().postMap(null, null, nonNull(params)), callback);
        } else {
            deliver(RetrofitManager.getHttpService().postUrlMap(url, nonNull(params)), callback);
        }
    }

    private static Map<String, String> nonNull(Map<String, String> params) {
        Map<String, String> ret = new HashMap<>();
        if (params != null) {
            for (Map.Entry<String, String> en : params.entrySet()) {
                ret.put(en.getKey(), en.getValue() == null ? "" : en.getValue());
            }
        }
        return ret;
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    private static void deliver(io.reactivex.Observable<com.google.gson.JsonObject> call, Callback callback) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> callback.dataLoaded(new ResponseData(new JSONObject(res.toString()))), err -> {
                    JSONObject jo = new JSONObject();
                    jo.put("error_code", -1);
                    jo.put("msg", String.valueOf(err.getMessage()));
                    callback.dataLoaded(new ResponseData(jo));
                });
    }
}

/*
 * Runs one API request through Retrofit and RxJava and hands the parsed JSON to a caller-supplied
 * Consumer on the main thread. A launch picks the endpoint and HTTP method, optionally shows a
 * LoadingDialog and binds to an activity lifecycle. Each response's "code" is then normalized into
 * a boolean, and failures are toasted or filtered according to the error mode. Finally a LogModel
 * is recorded, the dialog is dismissed and the optional finally callback runs. Instance setters
 * must be called before launching; the static helpers build a throwaway task per call with default
 * settings.
 */
package cn.quadavan.customer.http;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.common.SystemHelper;
import cn.quadavan.customer.custom.LoadingDialog;
import cn.quadavan.customer.ui.account.LoginActivity;
import cn.quadavan.customer.util.RLogUtil;

import com.selsaza.p.core.log.LogModel;
import com.selsaza.p.core.log.RLogger;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class HttpTask {
    public static final int AUTO_SHOW_ERROR = 1;// 自动显示错误消息（dealer中不处理错误）
    public static final int AUTO_HIDE_ERROR = 2;// 自动隐藏错误消息（dealer中需要处理错误）
    public static final int ALWAYS_CALLBACK = 3;// 总是调用回调方法，没有错误处理
    public static final String METHOD_GET = "GET";
    public static final String METHOD_POST = "POST";
    /**
     * Keys from which the map-based overloads read the do and op selectors; they are removed from
     * the map before it is sent.
     */
    public static final String PARAM_DO = "_do";
    public static final String PARAM_OP = "_op";
    private Context context;
    /**
     * Holds the subscription of the most recent launch only; a second launch on the same task
     * replaces it, so dispose cancels just the latest request.
     */
    private Disposable mDisposable;
    /**
     * Json回调方法
     */
    private Consumer<JsonObject> dealer;
    /**
     * Read when a launch starts, so changing it afterwards has no effect on a request already
     * sent.
     */
    private boolean isNeedLoading = true;
    private Runnable mFinally;
    /**
     * Read inside the stream for each response. AUTO_SHOW_ERROR toasts failures and drops them,
     * and AUTO_HIDE_ERROR drops them silently, so the dealer never sees a failed response in
     * either mode. ALWAYS_CALLBACK delivers every response and turns transport errors into a
     * synthetic failure object.
     */
    private int mDealErrorModel = AUTO_SHOW_ERROR;
    /**
     * A value of 0 or below selects the default service; only launch with a url parameter reads
     * it, and launchBody does not.
     */
    private int timeOut = 0;

    public HttpTask(Context context, Consumer<JsonObject> dealer, Runnable fn) {
        this.context = context;
        this.dealer = dealer;
        this.mFinally = fn;
    }

    public HttpTask(Context context, Consumer<JsonObject> dealer) {
        this(context, dealer, null);
    }

    /**
     * With an empty url, the fixed endpoint is called with do and op as separate query parameters;
     * otherwise do and op are appended to the given url.
     */
    public void launch(String url, String doStr, String opStr, Map<String, String> map, String method) {
        long startTime = System.currentTimeMillis();
        if (map == null) {
            map = new HashMap<>();
        }
        LoadingDialog dialog = null;
        if (context != null && isNeedLoading && context instanceof Activity) {
            dialog = new LoadingDialog(context);
        }
        if (dialog != null) {
            dialog.show();
        }
        HttpService service;
        if (timeOut <= 0) {
            service = RetrofitManager.getHttpService();
        } else {
            service = RetrofitManager.getHttpService(timeOut);
        }
        // 参数值为null时改成空字符串
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (null == entry.getValue()) {
                entry.setValue("");
            }
        }
        Observable<JsonObject> observable = null;
        if (TextUtils.isEmpty(url)) {
            // Reassigned only so the log below records the endpoint actually called; the service
            // methods already carry that endpoint in their annotations.
            url = "http://app.example/freeRead/app/index.php?c=entry&m=hf_special_car&i=8";
            // This one selector is sent as a JSON body built from the map instead of as query
            // parameters.
            if ("api_intercity_v4".equals(doStr)) {
                JsonObject postJson = GsonHelper.fromObject(map);
                observable = service.postJSONMap(doStr, opStr, postJson);
            } else if (StringUtils.equalsIgnoreCase(METHOD_POST, method)) {
                observable = service.postMap(doStr, opStr, map);
            } else {
                observable = service.getMap(doStr, opStr, map);
            }
        } else {
            // Appended with '&', so the given url must already contain a query string for do and
            // op to parse as parameters.
            if (!TextUtils.isEmpty(doStr))
                url += "&do=" + doStr;
            if (!TextUtils.isEmpty(opStr))
                url += "&op=" + opStr;
            if ("api_intercity_v4".equals(doStr)) {
                JsonObject postJson = GsonHelper.fromObject(map);
                observable = service.postUrlJSONMap(url, doStr, opStr, postJson);
            } else if (StringUtils.equalsIgnoreCase(METHOD_POST, method)) {
                observable = service.postUrlMap(url, map);
            } else {
                observable = service.getUrlMap(url, map);
            }
        }

        Context mContext = context;
        LoadingDialog finalDialog = dialog;
        // The lifecycle binding ends the stream at the matching lifecycle event, which still runs
        // doFinally, so the dialog is dismissed and mFinally runs even when the screen goes away.
        if (mContext != null && mContext instanceof RxAppCompatActivity) {
            RxAppCompatActivity activity = (RxAppCompatActivity) mContext;
            // 绑定生命周期，生命周期结束时自动解除订阅
            observable = observable.compose(activity.<JsonObject>bindToLifecycle());
        }

        // One log per request, captured by the lambdas below and filled in as the response or
        // error arrives.
        final LogModel log = createLogModel(doStr, opStr, map);

        log.setServiceURL(url);
        Observable<JsonObject> tmp = observable
                .subscribeOn(Schedulers.io()) // 指定IO-Scheduler
                .observeOn(AndroidSchedulers.mainThread())// 指定主线程接收通知
                .map(json -> {
                    log.setResponse(json.toString());

                    // Normalizes "code" to a boolean. {"error_code":0} gets code true,
                    // {"error_code":5} gets false, a body with neither key gets true, and code
                    // "000000" becomes true. Any other existing code is left as is and later read
                    // with getAsBoolean, so a string like "123" counts as false.
                    if (!json.has("code") && json.has("error_code")) {
                        json.addProperty("code", json.get("error_code").getAsInt() == 0);
                    } else if (!json.has("code") && json.isJsonObject()) {
                        json.addProperty("code", true);
                    } else if (json.has("code") && json.get("code").getAsString().equals("000000")) {
                        json.addProperty("code", true);
                    }
                    boolean success = GsonHelper.joAsBool(json, "code");

                    log.setState(success ? "成功" : "失败");
                    return json;
                })
                .doOnNext(res -> {
                    // On failure in AUTO_SHOW_ERROR, the server's msg is toasted, and error_code
                    // -2 also opens LoginActivity, but only when the context is an Activity.
                    if (!res.get("code").getAsBoolean() && AUTO_SHOW_ERROR == mDealErrorModel) {
                        if (context != null) {
                            MyHelper.showMsg(context, GsonHelper.joAsString(res, "msg"));
                        }
                        if (GsonHelper.joAsInt(res, "error_code") == -2 && context instanceof Activity) {
                            context.startActivity(new Intent(context, LoginActivity.class));
                        }
                    }
                })// 自动吐司
                .filter(res -> mDealErrorModel == ALWAYS_CALLBACK || res.get("code").getAsBoolean());// 去掉是否成功为false的返回
        mDisposable = tmp
                .doFinally(() -> {
                    long allTime = System.currentTimeMillis() - startTime;
                    log.setAllTime("" + allTime);
                    RLogUtil.recordLog(log);

                    if (finalDialog != null && finalDialog.isShowing()) {
                        finalDialog.dismiss();
                    }
                    if (mFinally != null) {
                        mFinally.run();
                    }
                })
                .subscribe((res) -> {
                    if (dealer != null) {
                        dealer.accept(res);// 成功的回调
                    }
                }, (Throwable error) -> {
                    System.out.println("访问网络失败：" + error.getMessage());
                    // Gives the dealer a failure object shaped like a normalized response, with
                    // code false and a fixed network error message, so callers in this mode handle
                    // both kinds of failure alike.
                    if (mDealErrorModel == ALWAYS_CALLBACK) {
                        JsonObject res = new JsonObject();
                        res.addProperty("code", false);
                        res.addProperty("msg", "网络连接异常，请检查网络");
                        if (dealer != null) {
                            dealer.accept(res);
                        }
                    } else if (AUTO_HIDE_ERROR != mDealErrorModel) {
                        if (context != null) {
                            MyHelper.showMsg(context, error.getMessage());
                        }// 自动吐司
                    }
                    log.setState("异常");
                    log.setResponse(log.getResponse() + " \r\n异常信息：" + error);
                });
    }

    /**
     * Always posts the map as a JSON body to the given url with do and op as query parameters. It
     * uses the parameter context for the dialog, the lifecycle binding and toasts. Unlike launch,
     * it keeps null map values and ignores timeOut.
     */
    public void launchBody(Context context, String url, String doStr, String opStr, Map<String, String> map) {
        long startTime = System.currentTimeMillis();
        if (map == null) {
            map = new HashMap<>();
        }
        LoadingDialog dialog = null;
        if (context != null && isNeedLoading && context instanceof Activity) {
            dialog = new LoadingDialog(context);
        }

        if (dialog != null) {
            dialog.show();
        }

        HttpService service = RetrofitManager.getHttpService();
        JsonObject postJson = GsonHelper.fromObject(map);
        Observable<JsonObject> observable = service.postUrlJSONMap(url, doStr, opStr, postJson);
        if (context != null && context instanceof RxAppCompatActivity) {
            RxAppCompatActivity activity = (RxAppCompatActivity) context;
            observable = observable.compose(activity.<JsonObject>bindToLifecycle());
        }

        // createLogModel reads the field context, not this parameter, to fill in the client
        // network address.
        final LogModel log = createLogModel(doStr, opStr, map);

        log.setServiceURL(url);
        Context finalContext = context;
        LoadingDialog finalDialog = dialog;
        Observable<JsonObject> tmp = observable
                .subscribeOn(Schedulers.io()) // 指定IO-Scheduler
                .observeOn(AndroidSchedulers.mainThread())// 指定主线程接收通知
                .map(json -> {
                    log.setResponse(json.toString());

                    if (!json.has("code") && json.has("error_code")) {
                        json.addProperty("code", json.get("error_code").getAsInt() == 0);
                    } else if (!json.has("code") && json.isJsonObject()) {
                        json.addProperty("code", true);
                    } else if (json.has("code") && json.get("code").getAsString().equals("000000")) {
                        json.addProperty("code", true);
                    }
                    boolean success = GsonHelper.joAsBool(json, "code");
                    log.setState(success ? "成功" : "失败");
                    return json;
                })
                .doOnNext(res -> {
                    if (!res.get("code").getAsBoolean() && AUTO_SHOW_ERROR == mDealErrorModel) {
                        if (finalContext != null) {
                            MyHelper.showMsg(finalContext, GsonHelper.joAsString(res, "msg"));
                        }
                        if (GsonHelper.joAsInt(res, "error_code") == -2 && finalContext instanceof Activity) {
                            finalContext.startActivity(new Intent(finalContext, LoginActivity.class));
                        }
                    }
                })// 自动吐司
                .filter(res -> mDealErrorModel == ALWAYS_CALLBACK || res.get("code").getAsBoolean());// 去掉是否成功为false的返回
        mDisposable = tmp
                .doFinally(() -> {
                    long allTime = System.currentTimeMillis() - startTime;
                    log.setAllTime("" + allTime);
                    RLogUtil.recordLog(log);

                    if (finalDialog != null && finalDialog.isShowing()) {
                        finalDialog.dismiss();
                    }
                    if (mFinally != null) {
                        mFinally.run();
                    }
                })
                .subscribe((res) -> {
                    if (dealer != null) {
                        dealer.accept(res);// 成功的回调
                    }
                }, (Throwable error) -> {
                    System.out.println("访问网络失败：" + error.getMessage());
                    if (mDealErrorModel == ALWAYS_CALLBACK) {
                        JsonObject res = new JsonObject();
                        res.addProperty("code", false);
                        res.addProperty("msg", "网络连接异常，请检查网络");
                        if (dealer != null) {
                            dealer.accept(res);
                        }
                    } else if (AUTO_HIDE_ERROR != mDealErrorModel) {
                        if (finalContext != null) {
                            MyHelper.showMsg(finalContext, error.getMessage());
                        }// 自动吐司
                    }
                    log.setState("异常");
                    log.setResponse(log.getResponse() + " \r\n异常信息：" + error);
                });
    }

    /**
     * Builds the per-request log from do and op plus every map entry, minus the token, serialized
     * as JSON. It also records uid as the operator, along with the device model, the OS release
     * and the network address.
     */
    private LogModel createLogModel(String doStr, String opStr, Map<String, String> map) {
        Map<String, String> connData = new HashMap<>();
        connData.put("DO", doStr);
        connData.put("OP", opStr);
        LogModel log = RLogger.INSTANCE.createLogModel();
        if (map != null) {
            // Map entries are added after DO and OP, so map keys with those exact names overwrite
            // them.
            connData.putAll(map);
        }
        connData.remove("token");
        log.setInterface(opStr);
        log.setPostData(GsonHelper.fromObject(connData).toString());
        log.setOperator(connData.get("uid"));
        log.setDeviceType(Build.MODEL);
        log.setDeviceCode("Android " + Build.VERSION.RELEASE);
        if (context != null) {
            // Network type 1 is treated as wifi and logged with the wifi address; any other type
            // uses the local address with a GPRS prefix.
            boolean isWife = SystemHelper.getNetworkType(context) == 1;
            log.setClientIP(isWife ? "WIFI-" + SystemHelper.getWifiIp(context)
                    : "GPRS-" + SystemHelper.getLocalIpAddress());
        }
        return log;
    }

    @SuppressWarnings("all")
    public void dispose() {
        // Cancels the latest request; a disposed stream still runs doFinally, so the dialog closes
        // and mFinally runs.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @SuppressWarnings("all")
    public void launch(String doStr, String opStr, Map<String, String> map, String method) {
        launch(null, doStr, opStr, map, method);
    }

    @SuppressWarnings("all")
    public void launchGet(Map<String, String> map) {
        launch(map, METHOD_GET);
    }

    /**
     * 以Post的方式提交数据
     */
    @SuppressWarnings("all")
    public void launchPost(Map<String, String> map) {
        launch(map, METHOD_POST);
    }

    @SuppressWarnings("all")
    public void launch(Map<String, String> map, String method) {
        String _do = map.get(PARAM_DO);
        String _op = map.get(PARAM_OP);
        _op = _op == null ? "" : _op;
        map.remove(PARAM_DO);
        map.remove(PARAM_OP);
        launch(_do, _op, map, method);
    }

    public void setDealErrorModel(int mode) {
        mDealErrorModel = mode;
    }

    public void setNeedLoading(boolean isNeedLoading) {
        this.isNeedLoading = isNeedLoading;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

    /**
     * 根据Map中的Do及OP参数异步提交
     */
    @SuppressWarnings("all")
    public static void launch(Context context, Map<String, String> map, String method, Consumer<JsonObject> dealer, Runnable fn) {
        launch(context, null, map, method, dealer, fn);
    }

    /**
     * Performs the same extraction as the instance overload but tolerates a null map; a null url
     * means the fixed endpoint.
     */
    public static void launch(Context context, String url, Map<String, String> map, String method, Consumer<JsonObject> dealer, Runnable fn) {
        if (map == null) {
            map = new HashMap<>();
        }

        String _do = map.get(PARAM_DO);
        String _op = map.get(PARAM_OP);
        _op = _op == null ? "" : _op;
        // 从map中移除_do及_op参数
        map.remove(PARAM_DO);
        map.remove(PARAM_OP);

        // Creates a fresh task per call with the default error mode and loading dialog; the task
        // is not returned, so the caller cannot dispose the request.
        HttpTask task = new HttpTask(context, dealer, fn);
        task.launch(url, _do, _op, map, method);
    }

    /**
     * 根据Map中的Do及OP参数异步提交
     */
    public static void launch(Context context, Map<String, String> map, String method, Consumer<JsonObject> dealer) {
        launch(context, map, method, dealer, null);
    }

    public static void launchGet(Context act, Map<String, String> params, Consumer<JsonObject> fn, Runnable fnFinally) {
        launch(act, params, METHOD_GET, fn, fnFinally);
    }

    public static void launchGet(Context act, Map<String, String> params, Consumer<JsonObject> fn) {
        launchGet(act, params, fn, null);
    }

    /**
     * With no context there is no dialog, no lifecycle binding and no toast, so only the dealer
     * and the finally callback observe the outcome.
     */
    public static void launchGet(Map<String, String> params, Consumer<JsonObject> fn, Runnable fnFinally) {
        launchGet(null, params, fn, fnFinally);
    }

    public static void launchGet(Map<String, String> params, Consumer<JsonObject> fn) {
        launchGet(null, params, fn, null);
    }

    public static void launchPost(Context act, Map<String, String> params, Consumer<JsonObject> fn, Runnable fnFinally) {
        launch(act, params, METHOD_POST, fn, fnFinally);
    }

    public static void launchPost(Context act, Map<String, String> params, Consumer<JsonObject> fn) {
        launchPost(act, params, fn, null);
    }

    public static void launchPost(Map<String, String> params, Consumer<JsonObject> fn, Runnable fnFinally) {
        launchPost(null, params, fn, fnFinally);
    }

    public static void launchPost(Map<String, String> params, Consumer<JsonObject> fn) {
        launchPost(null, params, fn, null);
    }
}

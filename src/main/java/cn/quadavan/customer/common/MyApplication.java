package cn.quadavan.customer.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import cn.quadavan.customer.http.RetrofitManager;
import cn.quadavan.customer.lbsapi.map.BDMap;
import cn.quadavan.customer.lbsapi.util.CommonUtil;

import com.google.gson.JsonObject;
import com.selsaza.p.dycom.DyApplication;
import com.selsaza.p.dycom.third.wx.IPayProc;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;

/**
 * The older app's application: the login kept in the "sysini" preferences, the parameters every
 * request carries, and WeChat pay. The program's application extends it, so one object serves
 * both generations.
 */
public class MyApplication extends DyApplication {
    private static MyApplication instance;

    private static final String PRE_UID = "uid";
    private static final String PRE_USER_ID = "user_id";
    private static final String PRE_MOBILE = "mobile";
    private static final String PRE_TOKEN = "token";
    private static final String PRE_NICKNAME = "nickname";
    private static final String PRE_REMEMBER = "isRemember";
    private static final String PRE_JPUSH_ID = "jpushId";

    /** Station and line lists handed from the express/ranged screens to the city chooser. */
    private String stationData = "";

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        restoreUser();
    }

    /** The older app's SDKs: the map's trace client and route searches (the taxi map and its drivers). */
    @Override
    public void initSDKs() {
        super.initSDKs();
        BDMap.getInstance().init(this);
    }

    public String getStationData() {
        return stationData;
    }

    public void setStationData(String stationData) {
        this.stationData = stationData;
    }

    /** user_type plus, when logged in, uid, user_id and token. */
    @Override
    public HashMap<String, String> getReqParams() {
        HashMap<String, String> ret = new HashMap<>(super.getReqParams());
        putIfNotEmpty(ret, "uid", getUid());
        putIfNotEmpty(ret, "user_id", getUserId_2());
        putIfNotEmpty(ret, "token", getToken());
        return ret;
    }

    private static void putIfNotEmpty(HashMap<String, String> map, String key, String value) {
        if (!TextUtils.isEmpty(value)) map.put(key, value);
    }

    /** Records the pay callback and opens the WeChat pay entry with the pay parameters. */
    @Override
    public void toWxPay(Activity act, IPayProc proc, String dataJson) {
        super.toWxPay(act, proc, dataJson);
        if (act == null) return;
        Intent it = new Intent();
        it.setClassName(act, getPackageName() + ".wxapi.WXPayEntryActivity");
        it.putExtra("data", dataJson);
        act.startActivity(it);
    }

    private String pref(String key) {
        return getSysConf().getString(key, "");
    }

    public String getUid() {
        return pref(PRE_UID);
    }

    public String getUserId_2() {
        return pref(PRE_USER_ID);
    }

    public String getUserIdStr() {
        return getUserId_2();
    }

    public String getNickname() {
        return pref(PRE_NICKNAME);
    }

    public String getToken() {
        return pref(PRE_TOKEN);
    }

    public void setToken(String token) {
        getSysConf().edit().putString(PRE_TOKEN, token).apply();
    }

    public String getJPushId() {
        return pref(PRE_JPUSH_ID);
    }

    public String getJPushID() {
        return getJPushId();
    }

    public void setJPushId(String id) {
        getSysConf().edit().putString(PRE_JPUSH_ID, id == null ? "" : id).apply();
    }

    /** Login of the first customer screens; isRemember lets the next start log in by itself. */
    public void login(String userId, String mobile, String token, boolean isRemember) {
        getSysConf().edit().putString(PRE_USER_ID, userId).putString(PRE_MOBILE, mobile)
                .putString(PRE_TOKEN, token).putBoolean(PRE_REMEMBER, isRemember).apply();
        restoreUser();
    }

    /** Copies the stored user into the fields every generation reads. */
    private void restoreUser() {
        setUserId(getUserId_2());
        setUserMobile(pref(PRE_MOBILE));
        setUserName(getNickname());
        Constants.uid = getUid();
    }

    /** Stores the user of a login reply's data object. */
    public void storeLoginPref(JsonObject u) {
        if (u == null) return;
        getSysConf().edit()
                .putString(PRE_UID, GsonHelper.joAsString(u, "uid"))
                .putString(PRE_USER_ID, GsonHelper.joAsString(u, "user_id"))
                .putString(PRE_MOBILE, GsonHelper.joAsString(u, "mobile"))
                .putString(PRE_TOKEN, GsonHelper.joAsString(u, "token"))
                .putString(PRE_NICKNAME, GsonHelper.joAsString(u, "nickname"))
                .putBoolean(PRE_REMEMBER, true)
                .apply();
        restoreUser();
    }

    public boolean autoLogin() {
        return getSysConf().getBoolean(PRE_REMEMBER, false) && !isLoginExpired();
    }

    /** No stored user or token. */
    public boolean isLoginExpired() {
        return TextUtils.isEmpty(getUserId_2()) || TextUtils.isEmpty(getToken());
    }

    public void logout() {
        getSysConf().edit().remove(PRE_UID).remove(PRE_USER_ID).remove(PRE_TOKEN)
                .remove(PRE_NICKNAME).remove(PRE_REMEMBER).apply();
        restoreUser();
    }

    /**
     * Asks the server for a fresh token (update_token) and stores it; a rejected token logs out.
     * Failures are shown only when showErr is set.
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public void updateToken(boolean showErr) {
        if (isLoginExpired()) return;
        HashMap<String, String> ps = getReqParams();
        ps.put("temp_token", Base64Helper.encode(MyHelper.strToMD5(getUserMobile() + CommonUtil.getUniquePsuedoID()) + "#" + System.currentTimeMillis() / 1000));
        RetrofitManager.getHttpService().postMap("api_customer_login", "update_token", ps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (GsonHelper.joAsInt(res, "error_code") == 0) {
                        setToken(GsonHelper.joAsString(res, "data.token"));
                    } else {
                        if (GsonHelper.joAsInt(res, "error_code") == -2) logout();
                        if (showErr) MyHelper.showMsg(this, GsonHelper.joAsString(res, "msg"));
                    }
                }, err -> {
                    if (showErr) MyHelper.showMsg(this, err.getMessage());
                });
    }

    public void createDirs() {
        new File(Constants.DIR_ROOT).mkdirs();
    }

    public int getResColor(int colorId) {
        return ContextCompat.getColor(this, colorId);
    }

    public float getResDimension(int dimenId) {
        return getResources().getDimension(dimenId);
    }

    public boolean isLocationServiceOpened() {
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}

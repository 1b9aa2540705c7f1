// Stand-in for the Shanyan one-click-login SDK (com.chuanglan.shanyan_sdk), which is not served on
// Maven Central. The real SDK asks the carrier for the number of the SIM in the device and hands the
// app a token that the app's server exchanges for that number. Here the number is the device's line
// number (TelephonyManager, which READ_PHONE_STATE guards) and its carrier comes from the SIM
// operator code; the token is the app key, that number and a fresh nonce, Base64 (URL-safe), which
// the stand-in server reads back. Codes as the SDK's: 1022 number ready, 1023 none, 1000 token,
// 1011 page closed by the user.
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.util.Base64;

import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.GetTokenListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity;

import java.nio.charset.StandardCharsets;

public class OneKeyLoginManager {
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private Context context;
    private String appId = "";
    private boolean debug;
    public ShanYanUIConfig uiConfig;
    private ActionListener actionListener;
    private OneKeyLoginListener loginListener;
    private boolean finishOnLogin;
    public ShanYanOneKeyActivity page;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void init(Context context, String appId, InitListener listener) {
        this.context = context.getApplicationContext();
        this.appId = appId == null ? "" : appId;
        listener.getInitStatus(1022, "初始化成功");
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        String number = number(context);
        if (number.isEmpty()) {
            listener.getPhoneInfoStatus(1023, "{\"message\":\"未获取到本机号码\"}");
        } else {
            listener.getPhoneInfoStatus(1022, "{\"operator\":\"" + getOperatorType(context) + "\"}");
        }
    }

    /** CMCC, CUCC or CTCC by the SIM operator code; UNKNOWN for any other. */
    public String getOperatorType(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String op = tm == null || tm.getSimOperator() == null ? "" : tm.getSimOperator();
        switch (op) {
            case "46000": case "46002": case "46004": case "46007": case "46008":
                return "CMCC";
            case "46001": case "46006": case "46009":
                return "CUCC";
            case "46003": case "46005": case "46011":
                return "CTCC";
            default:
                return "UNKNOWN";
        }
    }

    public void setActionListener(ActionListener listener) {
        this.actionListener = listener;
    }

    public void setAuthThemeConfig(ShanYanUIConfig portrait, ShanYanUIConfig landscape) {
        this.uiConfig = portrait;
    }

    /** Opens the authorisation page when the device has a number; its login button gives a token. */
    public void openLoginAuth(boolean finish, OpenLoginAuthListener open, OneKeyLoginListener login) {
        if (context == null || number(context).isEmpty()) {
            open.getOpenLoginAuthStatus(1023, "{\"message\":\"未获取到本机号码\"}");
            return;
        }
        this.finishOnLogin = finish;
        this.loginListener = login;
        Intent intent = new Intent(context, ShanYanOneKeyActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        open.getOpenLoginAuthStatus(1000, "{\"message\":\"授权页拉起成功\"}");
    }

    /** A token for the device's number without the page. */
    public void getToken(GetTokenListener listener) {
        String number = context == null ? "" : number(context);
        if (number.isEmpty()) {
            listener.getTokenStatus(1023, "未获取到本机号码", "{}");
        } else {
            listener.getTokenStatus(1000, "获取token成功", "{\"token\":\"" + token(number) + "\"}");
        }
    }

    public void performLoginClick() {
        if (page != null) page.clickLogin();
    }

    public void setCheckBoxValue(boolean checked) {
        if (page != null) page.setChecked(checked);
    }

    public void finishAuthActivity() {
        if (page != null) page.finish();
    }

    /** The page's login button: with the privacy box checked, a token; the page closes when asked. */
    public void onLoginClicked(Activity activity, boolean checked) {
        if (actionListener != null) actionListener.ActionListner(3, checked ? 1 : 0, checked ? "已勾选" : "未勾选");
        if (!checked) return;
        String number = number(activity);
        if (loginListener != null) {
            loginListener.getOneKeyLoginStatus(1000, "{\"token\":\"" + token(number) + "\"}");
        }
        if (finishOnLogin) activity.finish();
    }

    public void onCheckChanged(boolean checked) {
        if (actionListener != null) actionListener.ActionListner(2, checked ? 1 : 0, checked ? "选中" : "未选中");
    }

    public void onUserClosed() {
        if (loginListener != null) loginListener.getOneKeyLoginStatus(1011, "{\"message\":\"用户取消登录\"}");
    }

    private String token(String number) {
        String raw = appId + ":" + number + ":" + Long.toHexString(System.nanoTime());
        return Base64.encodeToString(raw.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP | Base64.URL_SAFE);
    }

    private static String number(Context context) {
        if (context == null) return "";
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            String n = tm == null ? null : tm.getLine1Number();
            return n == null ? "" : n.replaceAll("[^0-9]", "");
        } catch (SecurityException noPermission) {
            return "";
        }
    }
}

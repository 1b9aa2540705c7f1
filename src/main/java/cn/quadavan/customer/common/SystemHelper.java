/*
 * Answers device and app questions as static calls with no shared state: installed version,
 * whether a package exists, active network type, Wi‑Fi and interface IPv4 addresses, screen size,
 * and intents that open a URL or an apk. checkUpdate links them by comparing the server's newest
 * version_code with getAppVersionCode before UpdateHelper shows its dialog.
 */
package cn.quadavan.customer.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.DisplayMetrics;

import cn.quadavan.customer.http.HttpTask;
import cn.quadavan.customer.util.DateUtil;
import cn.quadavan.customer.util.NumUtil;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Device and app facts: version, network type and addresses, screen size; opening URLs. */
public class SystemHelper {

    public static String getAppVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // Gives an empty string rather than null when the package lookup fails or the manifest
        // sets no versionName.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getAppVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // Zero when the lookup fails, so checkUpdate then treats any positive server version_code
        // as newer.
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static boolean isInstallApp(Context context, String packageName) {
        try {
            // Only existence matters; the returned info is discarded and NameNotFoundException is
            // the not-installed answer.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** ConnectivityManager.TYPE_* of the active network, or -1 without one. */
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info == null ? -1 : info.getType();
    }

    public static String getWifiIp(Context context) {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wm == null ? null : wm.getConnectionInfo();
        if (info == null) return "";
        int ip = info.getIpAddress();
        return (ip & 0xFF) + "." + (ip >> 8 & 0xFF) + "." + (ip >> 16 & 0xFF) + "." + (ip >> 24 & 0xFF);
    }

    /** The first IPv4 address that is not loopback, or "". */
    public static String getLocalIpAddress() {
        try {
            // Interfaces and addresses are walked in the order the system lists them and the first
            // match returns; any exception during the walk falls through to "".
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress addr : Collections.list(ni.getInetAddresses())) {
                    if (!addr.isLoopbackAddress() && addr instanceof Inet4Address) {
                        return addr.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public static void openUrl(Context context, String url) {
        Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets a non-Activity context such as the application start the viewer.
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(it);
    }

    /** Opens the system installer for an apk file. */
    public static void installApk(Context context, String path) {
        Intent it = new Intent(Intent.ACTION_VIEW);
        // The MIME type makes the system route the file to its package installer.
        it.setDataAndType(Uri.fromFile(new java.io.File(path)), "application/vnd.android.package-archive");
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(it);
    }

    /**
     * Asks the server for the newest app version (the query SettingActivity also makes); when its
     * version_code is above the installed one, UpdateHelper offers it in the update dialog.
     */
    public static void checkUpdate(Activity act, Map<String, String> params) {
        // The caller's map is changed in place: these keys are added to it before the GET is sent.
        params.put(HttpTask.PARAM_DO, "api_version");
        params.put(HttpTask.PARAM_OP, "newest");
        params.put("m", "mobile_manage");
        params.put("app_user_type", "3");
        HttpTask.launchGet(params, (res) -> {
            // Nothing is shown when the reply lacks a data object or the activity is finishing,
            // since the dialog needs a live activity.
            if (!res.has("data") || !res.get("data").isJsonObject() || act.isFinishing()) return;
            JsonObject data = res.getAsJsonObject("data");
            // Only a strictly higher code prompts: with 12 installed, server "12" returns here
            // while server "13" goes on.
            if (NumUtil.getInt(GsonHelper.joAsString(data, "version_code")) <= getAppVersionCode(act)) return;
            List<String> updates = new ArrayList<>();
            if (data.has("version_update_detail") && data.get("version_update_detail").isJsonArray()) {
                for (JsonElement e : data.getAsJsonArray("version_update_detail")) updates.add(e.getAsString());
            }
            UpdateHelper.getInstance().showDlg(act, GsonHelper.joAsString(data, "version"), GsonHelper.joAsString(data, "url"),
                    DateUtil.secondsS2S(GsonHelper.joAsString(data, "update_time"), "yyyy-MM-dd HH:mm"), updates);
        });
    }
}

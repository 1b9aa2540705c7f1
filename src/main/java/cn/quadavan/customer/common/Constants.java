package cn.quadavan.customer.common;

import android.os.Environment;

/** The older app's shared settings and the little state its screens pass around. */
public class Constants {
    /** Folder of the app's downloads and uploads on external storage. */
    public static final String DIR_ROOT = Environment.getExternalStorageDirectory() + "/quadavan/customer/";
    /** Where a downloaded update package is saved. */
    public static final String FILE_APK = DIR_ROOT + "customer.apk";

    public static final int REQ_PERMISSION_CALL = 1001;

    /** Token of the intercity service, sent as the authorization header. */
    public static String newToken = "";
    /** Member id of the logged-in user, for logs. */
    public static String uid = "";
    /** Notice text shown above the seat choice. */
    public static String announcement = "";
    /** Points the member may spend on the current booking. */
    public static int temporaryIntegral = 0;
}

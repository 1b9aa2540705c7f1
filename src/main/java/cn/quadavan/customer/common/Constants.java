package cn.quadavan.customer.common;

import android.os.Environment;

import cn.quadavan.customer.intercity2.bean.MemberInfo;

/** The older app's shared settings and the little state its screens pass around. */
public class Constants {
    /** Folder of the app's downloads and uploads on external storage. */
    public static final String DIR_ROOT = Environment.getExternalStorageDirectory() + "/quadavan/customer/";
    /** Where a downloaded update package is saved. */
    public static final String FILE_APK = DIR_ROOT + "customer.apk";

    /** Where the avatar photo is uploaded. */
    public static final String DIR_UPLOAD = "http://app.example/freeRead/app/index.php?c=entry&m=hf_special_car&i=8&do=api_customer_login&op=upload_avatar";

    public static final int REQ_PERMISSION_CALL = 1001;

    /** Token of the intercity service, sent as the authorization header. */
    public static String newToken = "";
    /** Member id of the logged-in user, for logs. */
    public static String uid = "";
    /** Notice text shown above the seat choice. */
    public static String announcement = "";
    /** Points the member may spend on the current booking. */
    public static int temporaryIntegral = 0;
    /** The logged-in member as the intercity member API last returned it. */
    public static MemberInfo memberInfo;
}

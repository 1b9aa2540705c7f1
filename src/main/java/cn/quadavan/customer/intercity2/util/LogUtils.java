/*
 * Wraps android.util.Log so each level prints only while the static LogDEBUG flag is true. The
 * flag starts false, so every call is silent until some code sets it.
 */
package cn.quadavan.customer.intercity2.util;

import android.util.Log;

/**
 * 调试日志打印控制
 */
public class LogUtils {
    /**
     * Public and mutable: setting it at runtime turns on all five levels at once.
     */
    public static boolean LogDEBUG = false;

    public static void e(String TAG, String msg) {
        if (LogDEBUG) {
            Log.e(TAG, msg);
        }
    }

    public static void d(String TAG, String msg) {
        if (LogDEBUG) {
            Log.d(TAG, msg);
        }
    }

    public static void v(String TAG, String msg) {
        if (LogDEBUG) {
            Log.v(TAG, msg);
        }

    }

    public static void i(String TAG, String msg) {
        if (LogDEBUG) {
            Log.i(TAG, msg);
        }

    }

    public static void w(String TAG, String msg) {
        if (LogDEBUG) {
            Log.w(TAG, msg);
        }

    }
}

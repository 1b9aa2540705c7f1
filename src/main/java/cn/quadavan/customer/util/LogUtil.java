/*
 * Logs a long message at error level in 2000-character pieces, so a 4500-character message prints
 * as 0-2000, 2000-4000 and 4000-4500.
 */
package cn.quadavan.customer.util;

import android.util.Log;

public class LogUtil {

    /**
     * 解决Log过长打印不全的问题
     */
    public static void logE(String TAG, String msg) {
        int LOG_MAXLENGTH = 2000;
        int strLength = msg.length();
        int start = 0;
        //剩下的文本还是大于规定长度则继续分段打印
        for (int end = LOG_MAXLENGTH; end < strLength; end += LOG_MAXLENGTH) {
            Log.e(TAG, msg.substring(start, end));
            start = end;
        }
        // An empty message still logs one empty line.
        Log.e(TAG, msg.substring(start, strLength));
    }



}

package cn.quadavan.customer.intercity2.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Date texts of the intercity screens. */
public class TimeUtil {

    /** Re-formats a date text; "" when it does not match the source pattern. */
    public static String formatDate(String text, String fromPattern, String toPattern) {
        try {
            Date d = new SimpleDateFormat(fromPattern, Locale.CHINA).parse(text);
            return new SimpleDateFormat(toPattern, Locale.CHINA).format(d);
        } catch (Exception e) {
            return "";
        }
    }

    /** Today (now) in the given pattern. */
    public static String getCurrentDayStr(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /** Milliseconds of a "yyyy-MM-dd" date text (0 when unreadable). */
    public static long strToMillis(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(text).getTime();
        } catch (Exception e) {
            return 0;
        }
    }
}

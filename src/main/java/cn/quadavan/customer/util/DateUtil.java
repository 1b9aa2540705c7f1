package cn.quadavan.customer.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Dates given as Unix seconds in strings, formatted with a pattern. */
public class DateUtil {

    public static long getCurTimeForSecond() {
        return System.currentTimeMillis() / 1000;
    }

    /** Formats Unix seconds; unreadable input gives "". */
    public static String getDateStringForTime(String seconds, String pattern) {
        try {
            long s = Long.parseLong(seconds.trim());
            return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(s * 1000));
        } catch (Exception e) {
            return "";
        }
    }

    public static String secondsS2S(String seconds, String pattern) {
        return getDateStringForTime(seconds, pattern);
    }

    /** Parses a date text; null when it does not match the pattern. */
    public static Date StringToDate(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (Exception e) {
            return null;
        }
    }

    public static Date getS2D(String text, String pattern) {
        return StringToDate(text, pattern);
    }

    /** The part of the day of Unix seconds: 凌晨, 上午, 中午, 下午 or 晚上 ("" when unreadable). */
    public static String secondsS2Section(String seconds) {
        String h = getDateStringForTime(seconds, "H");
        if (h.isEmpty()) return "";
        int hour = Integer.parseInt(h);
        if (hour < 6) return "凌晨";
        if (hour < 12) return "上午";
        if (hour < 13) return "中午";
        if (hour < 18) return "下午";
        return "晚上";
    }

    /**
     * A duration in words with 天, 时, 分 (and 秒 unless noSecond), leaving out zero parts, e.g.
     * 3720 gives "1时2分".
     */
    public static String second2Chinese(int seconds, boolean noSecond) {
        int d = seconds / 86400, h = seconds % 86400 / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        StringBuilder sb = new StringBuilder();
        if (d > 0) sb.append(d).append("天");
        if (h > 0) sb.append(h).append("时");
        if (m > 0) sb.append(m).append("分");
        if (!noSecond && s > 0) sb.append(s).append("秒");
        return sb.toString();
    }
}

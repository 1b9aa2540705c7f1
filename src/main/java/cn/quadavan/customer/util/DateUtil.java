package cn.quadavan.customer.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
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

    /** A message's time (unix seconds) as year-month-day hour:minute. */
    public static String getDateStringForTime(String seconds) {
        return getDateStringForTime(seconds, "yyyy-MM-dd HH:mm");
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

    /** The day of the week of a date. */
    public static Week getWeek(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return Week.values()[(c.get(Calendar.DAY_OF_WEEK) + 5) % 7];
    }

    /**
     * The values the calendar field can take from "from" to "to" while the larger fields keep
     * from's values, e.g. the months left in from's year up to to's month.
     */
    public static java.util.List<Integer> timeFieldRange(Calendar from, Calendar to, int field) {
        int[] larger = {Calendar.YEAR, Calendar.MONTH, Calendar.DATE, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
        boolean sameUpper = true;
        for (int f : larger) {
            if (f == field) break;
            sameUpper &= from.get(f) == to.get(f);
        }
        int max = sameUpper ? to.get(field) : from.getActualMaximum(field);
        java.util.List<Integer> ret = new java.util.ArrayList<>();
        for (int v = from.get(field); v <= max; v++) ret.add(v);
        return ret;
    }

    /** 今天, 明天 or 后天 for the next days, else the week day as 周X. */
    public static String secondsS2DayDesc(String seconds) {
        try {
            Calendar day = Calendar.getInstance();
            day.setTimeInMillis(Long.parseLong(seconds.trim()) * 1000);
            Calendar today = Calendar.getInstance();
            long diff = (atMidnight(day) - atMidnight(today)) / 86400000L;
            if (diff == 0) return "今天";
            if (diff == 1) return "明天";
            if (diff == 2) return "后天";
            return getWeek(day.getTime()).getChineseName().replace("星期", "周");
        } catch (Exception e) {
            return "";
        }
    }

    private static long atMidnight(Calendar c) {
        Calendar d = (Calendar) c.clone();
        d.set(Calendar.HOUR_OF_DAY, 0);
        d.set(Calendar.MINUTE, 0);
        d.set(Calendar.SECOND, 0);
        d.set(Calendar.MILLISECOND, 0);
        return d.getTimeInMillis();
    }

    /** The part of the day of Unix milliseconds (see secondsS2Section). */
    public static String millisS2Section(String millis) {
        try {
            return secondsS2Section(String.valueOf(Long.parseLong(millis.trim()) / 1000));
        } catch (Exception e) {
            return "";
        }
    }
}

/*
 * Converts loosely typed values into money amounts and numbers, and falls back to a default
 * instead of throwing.
 */
package com.selsaza.p.dycom.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.apache.commons.lang3.StringUtils;

public class NumUtil {

    public static BigDecimal getMoney(String obj) {
        try {
            BigDecimal bigDecimal;
            if (StringUtils.isBlank(obj)) {
                bigDecimal = BigDecimal.ZERO;
            } else {
                bigDecimal = new BigDecimal(obj);
            }
            // HALF_UP to two places, so "1.005" becomes 1.01 and a blank input becomes 0.00. An
            // unparsable input returns plain ZERO with scale 0.
            return bigDecimal.setScale(2, RoundingMode.HALF_UP);
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    public static int getMoneyS2I(String obj) {
        BigDecimal bigDecimal = getBigDecimal(obj);
        // This does not round through getMoney. intValue truncates, so "12.345" gives 1234.5,
        // which becomes 1234, and null gives 0.
        return bigDecimal.multiply(BigDecimal.valueOf(100)).intValue();
    }

    public static String getMoneyI2S(int obj) {
        BigDecimal bigDecimal = BigDecimal.valueOf(obj);
        // Divides by 100 with two decimals. For example, 1234 gives "12.34" and -5 gives "-0.05".
        return bigDecimal.divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP).setScale(2).toString();
    }

    public static BigDecimal getBigDecimal(Object obj) {
        return getBigDecimal(obj, BigDecimal.ZERO);
    }

    public static BigDecimal getBigDecimal(Object obj, BigDecimal dft) {
        if (obj == null) {
            return dft;
        }
        try {
            // Parses the value's toString, so an Integer 5 and the string "5" give the same
            // result. Any text that does not parse returns dft.
            return new BigDecimal(obj.toString());
        } catch (Exception e) {
            return dft;
        }
    }

    public static long getLong(Object obj) {
        return getLong(obj, 0L);
    }

    public static long getLong(Object obj, long dft) {
        return getBigDecimal(obj, BigDecimal.valueOf(dft)).longValue();
    }

    public static int getInt(Object obj) {
        return getInt(obj, 0);
    }

    public static int getInt(Object obj, int dft) {
        // intValue truncates toward zero, so "3.9" gives 3. The same applies to getLong.
        return getBigDecimal(obj, BigDecimal.valueOf(dft)).intValue();
    }

    public static double getDouble(Object obj) {
        return getDouble(obj, 0);
    }

    public static double getDouble(Object obj, double dft) {
        return getBigDecimal(obj, BigDecimal.valueOf(dft)).doubleValue();
    }

}

/*
 * Converts loosely formatted text or objects into BigDecimal, long, double or int values. When
 * parsing fails it returns the caller's default or zero instead of throwing. The Object-based
 * getters all go through getBigDecimal, which strips commas first. The class also finds a least
 * common multiple by linear search.
 */
package cn.quadavan.customer.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.apache.commons.lang3.StringUtils;

public class NumUtil {

	public static BigDecimal getDecimal(String x, BigDecimal defValue) {
		// A null x throws on trim() and lands in the catch, so null, blank or non-numeric text all
		// yield defValue.
		try {
			return new BigDecimal(x.trim());
		} catch (final Exception e) {
			return defValue;
		}
	}

	public static BigDecimal getDecimal(String x) {
		return getDecimal(x, BigDecimal.ZERO);
	}

	public static BigDecimal getMoney(String money) {
		try {
			BigDecimal amount;
			if(StringUtils.isBlank(money)) {
				amount = BigDecimal.ZERO;
			} else {
				amount = new BigDecimal(money);
			}
			// Blank input becomes 0.00 and other values are rounded to two decimals, so "1.005"
			// becomes 1.01; unparseable text returns the unscaled ZERO from the catch.
			amount = amount.setScale(2, RoundingMode.HALF_UP);
			return amount;
		} catch (Exception e) {
			return BigDecimal.ZERO;
		}
	}
	
	public static BigDecimal getBigDecimal(Object obj) {
		return getBigDecimal(obj, BigDecimal.ZERO);
	}

	public static BigDecimal getBigDecimal(Object obj, BigDecimal d) {
		if (obj == null) {
			return d;
		}
		try {
			// Commas are removed before parsing, so "1,234.5" gives 1234.5.
			return new BigDecimal(obj.toString().replace(",", ""));
		} catch (final Exception e) {
			return d;
		}
	}

	public static long getLong(Object obj) {
		return getLong(obj, 0);
	}

	public static long getLong(Object x, long defValue) {
		final BigDecimal result = getBigDecimal(x, BigDecimal.valueOf(defValue));
		// longValue() truncates toward zero, so "12.9" gives 12.
		return result.longValue();
	}

	public static double getDouble(Object obj) {
		return getDouble(obj, 0);
	}
	public static double getDouble(Object x, double defValue) {
		final BigDecimal result = getBigDecimal(x, BigDecimal.valueOf(defValue));
		return result.doubleValue();
	}

	// “最小公倍数”
	public static int lcm(int m, int n) {
		if (m == 0 || n == 0) { // 当两个数中有一个为0时，最小公倍数为0
			return 0;
		}
		// 在两个数绝对值的较大值和两个数之积（不超过int范围）之间查找
		long max = Math.max(Math.abs((long) m), Math.abs((long) n));
		// The search ends at the absolute product, capped at Integer.MAX_VALUE so the result fits
		// an int; if no multiple is found up to the cap, 0 is returned.
		final long mul = Math.min(Math.abs((long) m * n), Integer.MAX_VALUE);
		// For m=4 and n=6, max starts at 6, mul is 24, and the loop stops at 12.
		while (max <= mul) { // 查找最小公倍数
			if (max % m == 0 && max % n == 0) {
				break;
			}
			max++;
		}
		if (max > mul) { // 未找到最小公倍数
			max = 0;
		}
		return (int) max;
	}

	public static int getInt(Object obj) {
		return getInt(obj, 0);
	}

	public static int getInt(Object obj, int defValue) {
		final BigDecimal bd = getBigDecimal(obj, BigDecimal.valueOf(defValue));
		return bd.intValue();
	}
}

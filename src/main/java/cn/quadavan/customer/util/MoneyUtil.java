/*
 * Converts money between integer cents, decimal yuan strings and doubles with BigDecimal, and
 * spells amounts in Chinese uppercase numerals. The double paths go through String.valueOf, so the
 * digits are kept as printed rather than as binary fractions. The Chinese spellers build a
 * digit-unit string from the lowest digit upward and then collapse zeros with regex replacements.
 */
package cn.quadavan.customer.util;

import android.text.TextUtils;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.Locale;

public class MoneyUtil {
    private static BigDecimal ONEHUNDRED = new BigDecimal(100);
    //字符数组存储中文数字和接下来的数字单位
    private static final char[] ChineseNum = new char[]{'零', '壹', '贰', '叁', '肆', '伍', '陆', '柒', '捌', '玖'};
    /**
     * Indexes 0 to 2 are the fractional units, 3 is 元, and 4 to 14 run up to the 仟 above 亿. So
     * integer spelling starts at index 3 and fits at most 12 digits.
     */
    private static final char[] ChineseUnit = new char[]{'里', '分', '角', '元', '拾', '佰', '仟', '万', '拾',
            '佰', '仟', '亿', '拾', '佰', '仟',};

    public static int getMoneyString2Int(String content) {
        if (TextUtils.isEmpty(content.trim())) {
            return 0;
        }
        // intValue truncates, so "12.345" becomes 1234.5 and then 1234 cents. Blank text gives 0.
        return new BigDecimal(content.trim()).multiply(ONEHUNDRED).intValue();
    }

    public static int getMoneyDouble2Int(double content) {
        return new BigDecimal(String.valueOf(content)).multiply(ONEHUNDRED).intValue();
    }

    public static int doubleMultiplyInt(int num1, double num2) {
        return new BigDecimal(String.valueOf(num2)).multiply(new BigDecimal(num1)).intValue();
    }

    public static double doubleAddDouble(double num1, double num2) {
        return new BigDecimal(String.valueOf(num1)).add(new BigDecimal(String.valueOf(num2))).doubleValue();
    }

    public static double doubleDivideDouble(double num1, double num2) {
        // divide without a scale throws ArithmeticException when the quotient does not terminate,
        // for example 1 / 3.
        return new BigDecimal(String.valueOf(num1)).divide(new BigDecimal(String.valueOf(num2))).doubleValue();
    }

    public static double doubleSubtractDouble(double num1, double num2) {
        return new BigDecimal(String.valueOf(num1)).subtract(new BigDecimal(String.valueOf(num2))).doubleValue();
    }

    public static double getMoney2Double(int content) {
        return new BigDecimal(content).divide(ONEHUNDRED).doubleValue();
    }

    public static String showMoney(int num) {
        return String.valueOf(getMoney2Double(num));
    }
    public static String showMoney(long num) {
        // Exact division keeps only the scale it needs, so 150 gives "1.5" and 100 gives "1".
        return new BigDecimal(num).divide(ONEHUNDRED).toString();
    }

    public static double showMoney(String num) {
        return new BigDecimal(num).divide(ONEHUNDRED).doubleValue();
    }

    public static double getDoubleValue(TextView tv) {
        if (tv == null) {
            return 0.0d;
        }
        String s = tv.getText().toString().trim();
        if (TextUtils.isEmpty(s)) {
            return 0.0d;
        }
        double result = new BigDecimal(s).doubleValue();
        return result;
    }

    //把整数金额（元）转换为中文
    public static String arabNumToChineseRMB(int moneyNum) {
        int i = 3;
        String res = "";
        if (moneyNum == 0) {
            return "零元";
        }
        // Each pass takes the lowest digit together with its unit. A negative amount skips the
        // loop and yields an empty string.
        while (moneyNum > 0) {
            res = ChineseUnit[i++] + res; //单位按个十百千的顺序添加
            res = ChineseNum[moneyNum % 10] + res; //这里将对应的金额数转成汉字然后添加
            moneyNum = moneyNum / 10; //去掉个位上的数
        }
        // For 1005 the loop builds 壹仟零佰零拾伍元, the first rule turns it into 壹仟零零伍元 and the last into
        // 壹仟零伍元. For 100, 壹佰零拾零元 becomes 壹佰元.
        return res.replaceAll("零[拾佰仟]", "零") //替换掉特殊情况的
                .replaceAll("零+亿", "亿")
                .replaceAll("零+万", "万")
                .replaceAll("亿万", "亿")
                .replaceAll("零+元", "元")
                .replaceAll("零+", "零");
    }
    public static String arabNumToChineseRMB(String moneyNum) throws Exception {
        String res = "";
        int i = 3;
        int len = moneyNum.length();
        // Twelve digits use unit indexes 3 to 14, the last entry in ChineseUnit, which is why
        // longer input is rejected. A non-digit character makes parseInt throw.
        if (len > 12) {
            throw new Exception("Number too large!");
        }
        if ("0".equals(moneyNum)) {
            return "零元";
        }
        while (--len >= 0) {
            res = ChineseUnit[i++] + res; //单位按个十百千的顺序添加
            int num = Integer.parseInt("" + moneyNum.charAt(len));
            res = ChineseNum[num] + res; //这里将对应的金额数转成汉字然后添加
        }
        return res.replaceAll("零[拾佰仟]", "零") //替换掉特殊情况的
                .replaceAll("零+亿", "亿")
                .replaceAll("零+万", "万")
                .replaceAll("亿万", "亿")
                .replaceAll("零+元", "元")
                .replaceAll("零+", "零");
    }

    public static String arabNumToChineseRMB(double moneyNum) throws Exception {
        String res = "";
        int i = 0;
        // Locale.ROOT keeps '.' as the separator for the split below, and three decimals map to 里,
        // 分 and 角.
        String money = String.format(Locale.ROOT, "%.3f", moneyNum);
        if (moneyNum == 0){
            return "零元";
        }
        String inte = money.split("\\.")[0];
        int deci = Integer.parseInt(money.split("\\.")[1].substring(0, 3));
        while (deci > 0) {
            res = ChineseUnit[i++] + res; //单位按里分角的顺序添加
            res = ChineseNum[deci % 10] + res; //这里将对应的金额数转成汉字然后添加
            deci = deci / 10; //去掉个位上的数
        }
        res = res.replaceAll("零[里分角]", "零"); //替换掉特殊情况的
        // For 12.5, "12.500" builds 伍角零分零里, which cleans to 伍角. For 0.05 the loop stops after two
        // units, so 零 is prefixed and the final result is 零元零伍分.
        if (i < 3) {
            res = "零" + res;
        }
        res = res.replaceAll("零+", "零");
        if (res.endsWith("零")) {
            res = res.substring(0, res.length() - 1);
        }
        return arabNumToChineseRMB(inte) + res;//最后将整数和小数拼接起来
    }

    //number convert to string
    public static String getMoneyI2S(int money, boolean... emptyCheck) {
        // When emptyCheck is true, zero shows as an empty string. Otherwise 1234 becomes "12.34"
        // and 5 becomes "0.05".
        if (money == 0 && emptyCheck.length > 0 && emptyCheck[0]) {
            return "";
        }
        return getMoneyD2S(getMoneyI2D(money));
    }

    //string convert to number
    public static int getMoneyS2I(String money) {
        // The string is read as a decimal and multiplied by 100, and any digits past cents are
        // truncated.
        return getMoneyD2I(getMoneyS2D(money));
    }

    //decimal convert to number
    public static int getMoneyD2I(BigDecimal money) {
        return money.multiply(ONEHUNDRED).intValue();
    }

    //int convert to decimal
    public static BigDecimal getMoneyI2D(int money) {
        return new BigDecimal(money).divide(ONEHUNDRED);
    }

    //decimal convert to string
    public static String getMoneyD2S(BigDecimal money) {
        return money.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    //string convert to decimal
    public static BigDecimal getMoneyS2D(String money) {
        return NumUtil.getDecimal(money, BigDecimal.ZERO);
    }
}

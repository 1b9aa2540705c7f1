package cn.quadavan.customer.util;

/** Guards against double taps: a second tap within the interval counts as fast. */
public class ButtonUtils {
    private static long lastClickTime = 0;
    private static final long DIFF = 1000;

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if (lastClickTime > 0 && time - lastClickTime < DIFF) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}

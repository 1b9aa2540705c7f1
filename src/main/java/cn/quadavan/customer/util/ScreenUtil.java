/*
 * Converts between dp, px and sp with the context's display metrics, and reads the screen size and
 * the platform's bar heights. It also sets an activity up to draw under its status bar. Bar
 * heights are looked up by name among the system dimen resources, and immergeBar uses the status
 * bar height to size its spacer view.
 */
package cn.quadavan.customer.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/** Unit conversions and screen, status bar and navigation bar sizes. */
public class ScreenUtil {

    /**
     * Adding 0.5 before the int cast rounds to nearest for positive values, e.g. 10 dp at density
     * 2.75 gives 27.5 + 0.5 = 28 px.
     */
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * scaledDensity includes the user's font scale, e.g. 42 px at 3.0 gives 14 + 0.5 = 14.5, cast
     * to 14 sp.
     */
    public static int px2sp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int px2sp(Context context, int px) {
        return px2sp(context, (float) px);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        return getSystemDimen(context, "status_bar_height");
    }

    public static int getVirtualNavigationBarHeight(Context context) {
        return getSystemDimen(context, "navigation_bar_height");
    }

    private static int getSystemDimen(Context context, String name) {
        Resources res = context.getResources();
        int id = res.getIdentifier(name, "dimen", "android");
        // getIdentifier returns 0 when the platform has no such dimen, and that becomes a height
        // of 0.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** Lets the activity draw behind a transparent status bar; vBar (if any) takes its height. */
    public static void immergeBar(android.app.Activity activity, android.widget.TextView vBar) {
        android.view.Window window = activity.getWindow();
        window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE | android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // The transparent status bar colour set next only takes effect while this flag is on and
        // the translucent flag is off.
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        if (vBar != null) {
            vBar.setHeight(getStatusBarHeight(activity));
            vBar.clearFocus();
        }
    }
}

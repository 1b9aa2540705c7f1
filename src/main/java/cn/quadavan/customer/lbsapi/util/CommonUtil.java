package cn.quadavan.customer.lbsapi.util;

import android.content.Intent;
import android.os.Build;

import cn.quadavan.customer.ui.TopBarWebActivity;
import cn.quadavan.customer.ui.base.TopBarActivity;

import java.util.UUID;

/** Device-level helpers of the map part. */
public class CommonUtil {

    /**
     * A pseudo device id built from build fields, stable for one device model and serial, in UUID
     * form.
     */
    public static String getUniquePsuedoID() {
        String devIDShort = "35" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10
                + Build.CPU_ABI.length() % 10 + Build.DEVICE.length() % 10 + Build.MANUFACTURER.length() % 10
                + Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10;
        String serial = Build.class.getName();
        try {
            serial = String.valueOf(Build.FINGERPRINT);
        } catch (Exception ignored) {
        }
        return new UUID(devIDShort.hashCode(), serial.hashCode()).toString();
    }

    /** A position the locator did not fill (a coordinate of 0). */
    public static boolean isZeroPoint(double latitude, double longitude) {
        return latitude == 0 || longitude == 0;
    }

    /** Opens the refund rule page, whose address the screen's detail holds (vip_refund_rule_url). */
    public static void goToRefundRule(TopBarActivity act) {
        String url = "" + act.detailMap.get("vip_refund_rule_url");
        Intent it = new Intent(act, TopBarWebActivity.class);
        it.putExtra("tapBarTitle", "退款规则");
        it.putExtra("url", url);
        act.startActivity(it);
    }
}

package cn.quadavan.customer.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import com.google.gson.JsonElement;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The app's general helpers: the checks, texts and soft-input calls of the dycom library's MyHelper
 * plus the app's own price, masking and submit-value helpers.
 */
public class MyHelper {

    private MyHelper() {
    }

    public static boolean isMobile(String mobile) {
        return com.selsaza.p.dycom.common.MyHelper.isMobile(mobile);
    }

    public static String fuzzMobile(String mobile) {
        return com.selsaza.p.dycom.common.MyHelper.fuzzMobile(mobile);
    }

    /** Keeps the first {@code head} and last {@code tail} characters and stars the rest. */
    public static String fuzzID(String id, int head, int tail) {
        if (id == null || id.length() <= head + tail) return id;
        StringBuilder sb = new StringBuilder(id.substring(0, head));
        for (int i = head; i < id.length() - tail; i++) sb.append('*');
        return sb.append(id.substring(id.length() - tail)).toString();
    }

    public static boolean isEmpty(Object obj) {
        return com.selsaza.p.dycom.common.MyHelper.isEmpty(obj);
    }

    public static void showMsg(Context context, String message) {
        com.selsaza.p.dycom.common.MyHelper.showMsg(context, message);
    }

    public static void showSoftInput(Context context, View v) {
        com.selsaza.p.dycom.common.MyHelper.showSoftInput(context, v);
    }

    public static void showSoftInput(View v) {
        showSoftInput(v.getContext(), v);
    }

    public static void hideSoftInput(Context context, View v) {
        com.selsaza.p.dycom.common.MyHelper.hideSoftInput(context, v);
    }

    /** The soft keyboard counts as shown when it covers more than a third of the window. */
    public static boolean isSoftInputVisible(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Rect r = new Rect();
        root.getWindowVisibleDisplayFrame(r);
        int height = root.getHeight();
        return height > 0 && height - r.bottom > height / 3;
    }

    public static void setText(CharSequence text, Activity activity, int tvId) {
        com.selsaza.p.dycom.common.MyHelper.setText(text, activity, tvId);
    }

    public static void setText(CharSequence text, View parent, int tvId) {
        com.selsaza.p.dycom.common.MyHelper.setText(text, parent, tvId);
    }

    public static String getText(View parent, int tvId) {
        return com.selsaza.p.dycom.common.MyHelper.getText(parent, tvId);
    }

    public static String getText(Activity activity, int tvId) {
        return com.selsaza.p.dycom.common.MyHelper.getText(activity, tvId);
    }

    public static String getText(TextView tv) {
        return com.selsaza.p.dycom.common.MyHelper.getText(tv);
    }

    public static void callMobile(Activity activity, String mobile) {
        com.selsaza.p.dycom.common.MyHelper.callMobile(activity, mobile);
    }

    /** A value as it is sent to the server: trimmed. */
    public static String getSubmitVal(String val) {
        return val == null ? "" : val.trim();
    }

    /** A password as it is sent to the server: the MD5 of the trimmed text. */
    public static String getSubmitPwd(String pwd) {
        return strToMD5(getSubmitVal(pwd));
    }

    /** Lower-case hex MD5 of the UTF-8 bytes. */
    public static String strToMD5(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** An amount in fen (as the intercity servers send it) in yuan with two decimals, e.g. "4500" gives "45.00"; unreadable input gives "0.00". */
    public static String conversionPrice(Object price) {
        return toDecimal(price).movePointLeft(2).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** An amount in fen in yuan with the yuan sign, e.g. "1200" gives "¥12.00". */
    public static String conversionPrice2(Object price) {
        return "¥" + conversionPrice(price);
    }

    /** A price without trailing zeros, e.g. "12.50" gives "12.5". */
    public static String conversionPrice3(Object price) {
        BigDecimal d = toDecimal(price).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        return d.scale() < 0 ? d.setScale(0).toPlainString() : d.toPlainString();
    }

    /** Metres as kilometres with one decimal, e.g. 1250 gives "1.3". */
    public static String conversionDistance(Object metres) {
        return toDecimal(metres).divide(new BigDecimal(1000), 1, RoundingMode.HALF_UP).toPlainString();
    }

    private static BigDecimal toDecimal(Object o) {
        try {
            return new BigDecimal(String.valueOf(o).trim());
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * The operations of an older order row's "more" menu, in menu order, each shown when the
     * row's is_show_*_btn flag is 1.
     */
    public static List<String> getMoreBtnOld(Map<String, Object> itemMap) {
        List<String> ret = new ArrayList<>();
        if (itemMap == null) return ret;
        String[][] flags = {{"is_show_change_btn", "改签"}, {"is_show_update_address_btn", "修改地址"},
                {"is_show_refund_btn", "退款"}, {"is_show_complaint_btn", "投诉"}, {"is_show_del_btn", "删除"}};
        for (String[] f : flags) {
            if ("1".equals(String.valueOf(itemMap.get(f[0])).trim())) ret.add(f[1]);
        }
        return ret;
    }

    /**
     * The operations of an intercity order row's "more" menu, from the *BtnIsShow flags of the
     * row's record (_data).
     */
    public static List<String> getMoreBtn(Map<String, Object> itemMap) {
        List<String> ret = new ArrayList<>();
        Object record = itemMap == null ? null : itemMap.get("_data");
        if (!(record instanceof JsonElement)) return ret;
        String[][] flags = {{"refundBtnIsShow", "退款"}, {"cancelBtnIsShow", "取消"},
                {"complaintBtnIsShow", "投诉"}, {"deleteBtnIsShow", "删除"}};
        for (String[] f : flags) {
            if (GsonHelper.joAsBool((JsonElement) record, f[0])) ret.add(f[1]);
        }
        return ret;
    }

    /** The items of a list joined with "、" (null gives ""). */
    public static String getListString(Object list) {
        if (!(list instanceof Iterable)) return list == null ? "" : String.valueOf(list);
        StringBuilder sb = new StringBuilder();
        for (Object o : (Iterable<?>) list) {
            if (sb.length() > 0) sb.append("、");
            sb.append(o);
        }
        return sb.toString();
    }

    /** Prepares a WebView for the app's notice texts: scripts on, transparent background. */
    public static android.webkit.WebView initWebView(android.webkit.WebView wv) {
        if (wv == null) return null;
        wv.getSettings().setJavaScriptEnabled(true);
        wv.getSettings().setDefaultTextEncodingName("UTF-8");
        wv.setBackgroundColor(0);
        return wv;
    }

    /**
     * A hint dialog with cancel and confirm; confirm closes it and calls onConfirm. Element 0 of
     * the result is the dialog.
     */
    public static Object[] buildSaveHintDlg(Context context, String hint, View.OnClickListener onConfirm) {
        android.app.Dialog dlg = cn.quadavan.customer.util.DialogUtil.createCancelConfirmDlg(context, hint, onConfirm);
        return new Object[]{dlg};
    }
}

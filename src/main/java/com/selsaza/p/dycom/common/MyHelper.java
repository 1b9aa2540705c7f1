/*
 * Stateless static helpers for screens. They check and mask phone numbers, test whether a value is
 * empty by its string form, show toasts and the soft keyboard, read and write TextView text, place
 * phone calls and parse colors. callMobile tries three ways of calling in turn and falls back to
 * the next when one throws.
 */
package com.selsaza.p.dycom.common;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.selsaza.p.dycom.R;
import com.selsaza.p.dycom.util.DialogUtil;
import com.selsaza.p.dycom.util.NumUtil;

import io.reactivex.Observable;

import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class MyHelper {

    private MyHelper() {
    }

    /**
     * Accepts exactly 11 digits with a leading 1: 12345678901 matches, while the 10-digit
     * 1234567890 does not.
     */
    public static boolean isMobile(String mobile) {
        return Pattern.matches("^1\\d{10}$", mobile);
    }

    /**
     * Spaces are removed first so a spaced number still masks. The middle four of each 11-digit
     * run become asterisks, so 12345678901 becomes 123****8901. Null or blank input is returned
     * unchanged.
     */
    public static String fuzzMobile(String mobile) {
        if (StringUtils.isBlank(mobile)) return mobile;

        return mobile.replace(" ", "").replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    /**
     * Judges by the trimmed toString form: null, blank text, "{}", "[]" or "null" in any case
     * count as empty. An empty list printing as [] or an empty map printing as {} is therefore
     * empty too.
     */
    public static boolean isEmpty(Object obj) {

        if (obj == null) {
            return true;
        } else {
            boolean result = false;
            String text = obj.toString().trim();

            if (text.length() < 1) {
                result = true;
            } else if ("{}".equals(text)) {
                result = true;
            } else if ("[]".equals(text)) {
                result = true;
            } else if ("null".equals(text.toLowerCase())) {
                result = true;
            }

            return result;
        }
    }

    /**
     * Same checks as isEmpty, plus numeric zero. Any text Double.parseDouble reads as 0, such as
     * "0", "0.00" or "-0", counts as empty. Text that is not a number does not.
     */
    public static boolean isEmptyOrZero(Object obj) {

        if (obj == null) {
            return true;
        } else {
            boolean result = false;
            String text = obj.toString().trim();

            if (text.length() < 1) {
                result = true;
            } else if ("{}".equals(text)) {
                result = true;
            } else if ("[]".equals(text)) {
                result = true;
            } else if ("null".equals(text.toLowerCase())) {
                result = true;
            } else {
                try {
                    result = 0 == Double.parseDouble(text);
                } catch (NumberFormatException e) {
                    result = false;
                }
            }

            return result;
        }
    }

    public static void showMsg(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showSoftInput(Context context, View v) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
        }
    }

    public static void hideSoftInput(Context context, View v) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Null text becomes an empty string and a missing view is ignored. The View overload below
     * passes the text through as given and assumes the view is found.
     */
    public static void setText(CharSequence text, Activity activity, int tvId) {
        TextView tv = activity.findViewById(tvId);
        if (tv != null) {
            tv.setText(text == null ? "" : text);
        }
    }

    public static void setText(CharSequence text, View parent, int tvId) {
        TextView tv = parent.findViewById(tvId);
        tv.setText(text);
    }

    public static String getText(View parent, int tvId) {
        return getText((TextView) parent.findViewById(tvId));
    }

    public static String getText(Activity activity, int tvId) {
        return getText((TextView) activity.findViewById(tvId));
    }

    /**
     * Both lookup overloads end here and get trimmed text, or an empty string when the view is
     * null.
     */
    public static String getText(TextView tv) {
        return tv == null ? "" : tv.getText().toString().trim();
    }

    /**
     * Tries callMobile1, then callMobile2 if that throws, then callMobile0 if the second also
     * throws. Exceptions from callMobile0 reach the caller.
     */
    public static void callMobile(Activity activity, String mobile) {
        try {
            callMobile1(activity, mobile);
        } catch (Exception e1) {
            try {
                callMobile2(activity, mobile);
            } catch (Exception e2) {
                callMobile0(activity, mobile);
            }
        }
    }

    /**
     * When CALL_PHONE is not granted, this only requests it with request code 1000 and returns.
     * The call is placed only on a later invocation made after the grant.
     */
    public static void callMobile0(Activity activity, String mobile) {
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            String[] PERMISSION_CALL = {Manifest.permission.CALL_PHONE};
            ActivityCompat.requestPermissions(activity, PERMISSION_CALL, 1000);
            return;
        }

        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mobile));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * On M and later, with the state permission held, the user picks a SIM when more than one
     * call-capable account exists. Otherwise, or below M, a direct call is placed if call
     * permission is held.
     */
    public static void callMobile1(Activity activity, String mobile) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!PermissionHelper.checkStatePermission(activity)) {
                // Returns without dialling when PermissionHelper reports the state permission
                // missing.
                return;
            }

            TelecomManager telecomManager = (TelecomManager) activity.getSystemService(Context.TELECOM_SERVICE);
            if (telecomManager != null) {
                List<PhoneAccountHandle> phoneAccountHandleList = telecomManager.getCallCapablePhoneAccounts();
                if (phoneAccountHandleList.size() > 1) {
                    Dialog dlg = DialogUtil.createCancelConfirmDlg(activity, "用哪张卡拨打？", null);
                    TextView btnCancel = dlg.findViewById(R.id.btnCancel);
                    TextView btnConfirm = dlg.findViewById(R.id.btnConfirm);
                    // Tags 0 and 1 are indexes into phoneAccountHandleList, so the cancel button
                    // dials with the first account and the confirm button with the second.
                    // Accounts beyond the second are not offered.
                    btnCancel.setTag(0);
                    btnConfirm.setTag(1);
                    btnCancel.setText("卡 1");
                    btnConfirm.setText("卡 2");
                    View.OnClickListener listener = v -> {
                        dlg.dismiss();
                        int index = NumUtil.getInt(v.getTag());

                        if (PermissionHelper.checkCallPermission(activity)) {
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mobile));
                            // This extra key carries the chosen phone account, so the call goes
                            // out on that SIM.
                            intent.putExtra("android.telecom.extra.PHONE_ACCOUNT_HANDLE", phoneAccountHandleList.get(index));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(intent);
                        }
                    };
                    btnCancel.setOnClickListener(listener);
                    btnConfirm.setOnClickListener(listener);
                    dlg.show();
                    return;
                }
            }
        }

        if (PermissionHelper.checkCallPermission(activity)) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mobile));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

    /**
     * Drops accounts whose id is "-1". If more than one remains, it uses ACTION_DIAL, which opens
     * the dialer for the user to choose rather than calling at once. Below M it always uses
     * ACTION_CALL.
     */
    public static void callMobile2(Activity activity, String mobile) {
        String action = Intent.ACTION_CALL;
        Intent callIntent = new Intent(action);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] PERMISSION_CALL = {Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE};
            // Both permissions are needed. If either is missing, both are requested and the method
            // returns without calling.
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, PERMISSION_CALL, 1000);
                return;
            }

            TelecomManager tm = (TelecomManager) activity.getSystemService(Context.TELECOM_SERVICE);
            List<PhoneAccountHandle> list = Observable.fromIterable(tm.getCallCapablePhoneAccounts())
                    .filter(p -> !"-1".equals(p.getId())).toList().blockingGet();
            if (list.size() > 1) action = Intent.ACTION_DIAL;
            callIntent = new Intent(action);
        }

        callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        callIntent.setData(Uri.parse("tel:" + mobile));
        activity.startActivity(callIntent);
    }

    /**
     * The argument is stringified, so "#FF0000" gives red and a name such as "red" also parses.
     * Null and anything parseColor rejects fall back to black.
     */
    public static int parseColor(Object colorStr) {
        if (colorStr == null) {
            return Color.BLACK;
        }
        try {
            return Color.parseColor("" + colorStr);
        } catch (Exception e) {
            return Color.BLACK;
        }
    }
}

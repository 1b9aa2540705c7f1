/*
 * Checks and requests Android runtime permissions for calling, phone state, location and storage.
 * checkPermissions walks the call, location and storage groups in that fixed order and stops at
 * the first group that is not fully granted. For that group it either issues a system request or,
 * if a request was already issued and the system says no rationale should be shown, opens a dialog
 * that leads to the app's settings screen. Static flags shared by every caller remember, per
 * group, whether a request has been issued since the group was last seen granted. Results come
 * back to the activity under request codes 1000 (call), 1001 (location), 1002 (storage) and 1003
 * (phone state).
 */
package com.selsaza.p.dycom.common;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.selsaza.p.dycom.R;
import com.selsaza.p.dycom.util.DialogUtil;

/**
 * @功能描述: 权限帮助类
 */
public class PermissionHelper {
    /**
     * True once checkPermissions has requested the call group and it has not yet been seen
     * granted; the location and storage flags below work the same way for their groups.
     */
    private static boolean callFlag = false;
    private static boolean locationFlag = false;
    private static boolean storageFlag = false;

    /**
     * 提示用户开启权限的对话框
     * @param activity 页面
     * @param title 标题
     */
    private static void permissionDlg(Activity activity, String title){

        // Builds the shared cancel/confirm dialog; only the confirm button's text is changed here,
        // so the cancel text comes from DialogUtil.
        Dialog dlg = DialogUtil.createCancelConfirmDlg(activity, title, null);
        TextView btnCancel = dlg.findViewById(R.id.btnCancel);
        TextView btnConfirm = dlg.findViewById(R.id.btnConfirm);

        btnConfirm.setText("去开启");
        // Cancelling runs the whole chain of checks again, which can show this dialog again for
        // the same group while it stays denied and its flag stays set.
        btnCancel.setOnClickListener(v -> {
            dlg.dismiss();
            checkPermissions(activity);
        });
        btnConfirm.setOnClickListener(v -> {

            // Opens the system details screen for this app's own package, where the user can grant
            // what was refused.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.parse("package:" + activity.getPackageName());
            intent.setData(uri);
            activity.startActivity(intent);

            dlg.dismiss();
        });
        dlg.show();
    }

    /**
     * 检查电话状态权限
     * @param activity 页面
     * @return boolean
     */
    public static boolean checkStatePermission(Activity activity) {
        // Requests only READ_PHONE_STATE under code 1003 and does not touch any flag, so it never
        // leads to the settings dialog.
        String[] PERMISSION_STATE = {
                Manifest.permission.READ_PHONE_STATE
        };
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(activity, PERMISSION_STATE, 1003);
            return false;
        }
        return true;
    }
    /**
     * 检查权限
     * @param activity 页面
     * @return boolean
     */
    public static boolean checkPermissions(Activity activity) {
        // Below API 23 permissions are granted at install time, so there is nothing to ask for.
        if(Build.VERSION.SDK_INT < 23){
            return true;
        }

        String[] PERMISSION_CALL = {
                Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE
        };
        String[] PERMISSION_LOCATION = {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
        String[] PERMISSION_STORAGE = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        if(ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {

            // shouldShowRequestPermissionRationale is also false before the first request, so the
            // flag is needed to tell that case apart from a permanent refusal. Example: the first
            // call sends the request and sets the flag; if the user refuses with no rationale
            // offered, the next call shows the settings dialog instead.
            if (callFlag && !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CALL_PHONE)) {
                permissionDlg(activity, "请开启拨号权限以正常使用");
            }else{
                ActivityCompat.requestPermissions(activity, PERMISSION_CALL, 1000);
                callFlag = true;
            }
            return false;
        }
        // Clearing the flag once the group is granted means a later revocation starts again with a
        // normal request.
        callFlag = false;

        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            // The dialog is shown if either location permission has no rationale to offer, not
            // only when both do.
            if (locationFlag && (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION) ||
                    !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_COARSE_LOCATION))) {
                permissionDlg(activity, "请开启定位权限以正常使用");
            }else{
                ActivityCompat.requestPermissions(activity, PERMISSION_LOCATION, 1001);
                locationFlag = true;
            }
            return false;
        }
        locationFlag = false;

        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            if (storageFlag && (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE) ||
                    !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                permissionDlg(activity, "请开启存储权限以正常使用");
            }else{
                ActivityCompat.requestPermissions(activity, PERMISSION_STORAGE, 1002);
                storageFlag = true;
            }
            return false;
        }
        storageFlag = false;

        // True only when all six permissions are granted; any false return means a request or
        // dialog is already under way.
        return true;
    }

    /**
     * 检查拨号权限
     * @param activity 页面
     * @return boolean
     */
    public static boolean hasCallPermission(Activity activity) {
        // Checks only, with no request and no flag change.
        return ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 检查拨号权限
     * @param activity 页面
     * @return boolean
     */
    public static boolean checkCallPermission(Activity activity) {
        // Requests only CALL_PHONE, under the same code 1000 as the call group in
        // checkPermissions, but leaves callFlag unchanged.
        if (hasCallPermission(activity)) {
            return true;
        }
        String[] PERMISSION_CALL = {
                Manifest.permission.CALL_PHONE
        };
        ActivityCompat.requestPermissions(activity, PERMISSION_CALL, 1000);
        return false;
    }

    /**
     * 检查定位权限
     * @param activity 页面
     * @return boolean
     */
    public static boolean hasLocationPermission(Activity activity) {
        // Both fine and coarse location must be granted; fine alone gives false.
        boolean first = ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        return first && ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 检查定位权限
     * @param activity 页面
     * @return boolean
     */
    public static boolean checkLocationPermission(Activity activity) {
        if (hasLocationPermission(activity)) {
            return true;
        }
        String[] PERMISSION_LOCATION = {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
        // Unlike checkPermissions this always sends the request and never offers the settings
        // dialog, even after a permanent refusal.
        ActivityCompat.requestPermissions(activity, PERMISSION_LOCATION, 1001);
        return false;
    }

    /**
     * 检查存储权限
     * @param activity 页面
     * @return boolean
     */
    public static boolean hasStoragePermission(Activity activity) {
        // Both storage permissions must be granted for true.
        boolean first = ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        return first && ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 检查存储权限
     * @param activity 页面
     * @return boolean
     */
    public static boolean checkStoragePermission(Activity activity) {
        if (hasStoragePermission(activity)) {
            return true;
        }
        String[] PERMISSION_STORAGE = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // Uses code 1002, as checkPermissions does, so the activity cannot tell which of the two
        // sent it from the code alone.
        ActivityCompat.requestPermissions(activity, PERMISSION_STORAGE, 1002);
        return false;
    }
}

// Stand-in for the XXPermissions library (com.hjq.permissions), which is not served on Maven
// Central: asks the system for the permissions not yet granted and reports the granted ones (all
// when nothing is missing) and the denied ones (never when the system will not ask again).
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private static final int REQUEST_CODE = 1025;
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public XXPermissions permission(String[]... groups) {
        for (String[] group : groups) this.permissions.addAll(Arrays.asList(group));
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            (ContextCompat.checkSelfPermission(context, p) == PackageManager.PERMISSION_GRANTED ? granted : denied).add(p);
        }
        if (denied.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, denied.toArray(new String[0]), REQUEST_CODE);
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, false);
        }
        boolean never = context instanceof Activity;
        for (String p : denied) {
            never &= !ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, p);
        }
        callback.onDenied(denied, never && context instanceof Activity);
    }
}

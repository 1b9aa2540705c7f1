// Stand-in for the XXPermissions library (com.hjq.permissions), which is not served on Maven
// Central: the outcome of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}

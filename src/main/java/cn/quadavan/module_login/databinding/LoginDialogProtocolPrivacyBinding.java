/*
 * Binds the privacy dialog layout, exposing its LinearLayout root and three text views: tvAgree,
 * tvDisagree and tvLoginPrivacy. The inflate overloads inflate the layout and hand it to bind.
 * bind looks up the three children in order and builds the binding only when all are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package cn.quadavan.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class LoginDialogProtocolPrivacyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvDisagree;

    @NonNull
    public final TextView tvLoginPrivacy;

    public LoginDialogProtocolPrivacyBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvAgree, @NonNull TextView tvDisagree,
            @NonNull TextView tvLoginPrivacy) {
        this.rootView = rootView;
        this.tvAgree = tvAgree;
        this.tvDisagree = tvDisagree;
        this.tvLoginPrivacy = tvLoginPrivacy;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginDialogProtocolPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginDialogProtocolPrivacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false to the inflater keeps the returned view as the layout root, which bind
        // needs. When attachToParent is true, the root is added to parent by the next step
        // instead.
        View root = inflater.inflate(R.layout.login_dialog_protocol_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginDialogProtocolPrivacyBinding bind(@NonNull View rootView) {
        int id;
        // Break target shared by the three lookups. id is reassigned before each search so the
        // error path reports the child that failed.
        missingId: {
            id = R.id.tvAgree;
            TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tvDisagree;
            TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
            if (tvDisagree == null) {
                break missingId;
            }

            id = R.id.tvLoginPrivacy;
            TextView tvLoginPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginPrivacy == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout, so the layout root must be one or a
            // ClassCastException is thrown here.
            return new LoginDialogProtocolPrivacyBinding((LinearLayout) rootView, tvAgree, tvDisagree,
                    tvLoginPrivacy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

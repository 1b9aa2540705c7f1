/*
 * Binds the login protocol-privacy layout and exposes only its LinearLayout root. Its bind
 * requires tvAgree, tvDisagree and tvLoginPrivacy, the same three ids the dialog binding checks,
 * yet keeps none of them. A caller needing those text views must find them under getRoot itself.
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

public final class LoginProtocolPrivacyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public LoginProtocolPrivacyBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginProtocolPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the result is a detached root that the
        // caller adds wherever it needs it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginProtocolPrivacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.login_protocol_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginProtocolPrivacyBinding bind(@NonNull View rootView) {
        int id;
        // Example: if tvAgree is present but tvDisagree is not, the block breaks with id set to
        // R.id.tvDisagree and the message names that resource.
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

            // All three lookups have passed at this point. The text views are discarded and only
            // the root is wrapped.
            return new LoginProtocolPrivacyBinding((LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

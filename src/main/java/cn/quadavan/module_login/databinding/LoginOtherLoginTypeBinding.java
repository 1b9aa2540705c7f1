/*
 * Binds the other-login-type layout and exposes only its LinearLayout root. bind still requires
 * both ivWAuthLogin and ivWechatLogin to be present before it builds the binding, and it throws a
 * NullPointerException naming the first absent id. Neither image view is stored, so callers reach
 * them only through the root.
 */
package cn.quadavan.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class LoginOtherLoginTypeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public LoginOtherLoginTypeBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginOtherLoginTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginOtherLoginTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.login_other_login_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginOtherLoginTypeBinding bind(@NonNull View rootView) {
        int id;
        // The order of the checks decides which id is reported: if both image views are missing,
        // only ivWAuthLogin is named in the exception.
        missingId: {
            id = R.id.ivWAuthLogin;
            ImageView ivWAuthLogin = ViewBindings.findChildViewById(rootView, id);
            if (ivWAuthLogin == null) {
                break missingId;
            }

            id = R.id.ivWechatLogin;
            ImageView ivWechatLogin = ViewBindings.findChildViewById(rootView, id);
            if (ivWechatLogin == null) {
                break missingId;
            }

            // The two image views just found are not kept; only the cast root goes into the
            // binding.
            return new LoginOtherLoginTypeBinding((LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

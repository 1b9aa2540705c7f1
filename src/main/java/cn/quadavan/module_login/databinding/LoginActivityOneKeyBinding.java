/*
 * Wraps a layout whose root is a FrameLayout and which exposes no child views, so the binding only
 * gives typed access to that root. The inflate overloads build the tree and pass it to bind, which
 * checks for null and casts.
 */
package cn.quadavan.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quadavan.customer.R;

public final class LoginActivityOneKeyBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public LoginActivityOneKeyBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginActivityOneKeyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginActivityOneKeyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.login_activity_one_key, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginActivityOneKeyBinding bind(@NonNull View rootView) {
        // With no child lookups, this null check is the only validation. A non-null root that is
        // not a FrameLayout fails in the cast below with ClassCastException instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LoginActivityOneKeyBinding((FrameLayout) rootView);
    }
}

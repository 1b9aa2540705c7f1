/*
 * Holds typed references to the login screen's views under a ConstraintLayout root: the agreement
 * checkbox, two XEditText inputs, two image views, the back LinearLayout and three text views.
 * Both inflate overloads build the view tree and pass it to bind. bind finds each child by id in a
 * fixed order and builds the binding only when every one is present. The first child that cannot
 * be found stops binding and raises a NullPointerException naming that id, so a layout edit that
 * removes or renames any of these ids fails at bind time rather than later.
 */
package cn.quadavan.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.XEditText;

public final class LoginActivityLoginBinding implements ViewBinding {
    /**
     * Root of the inflated tree, cast from the view passed to bind, so the layout's top element
     * must be a ConstraintLayout or bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckBox cbAgree;

    @NonNull
    public final XEditText etCode;

    @NonNull
    public final XEditText etMobile;

    @NonNull
    public final ImageView ivWAuthLogin;

    @NonNull
    public final ImageView ivWechatLogin;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final TextView tvGetCode;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvPrivacyProtocol;

    public LoginActivityLoginBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox cbAgree, @NonNull XEditText etCode, @NonNull XEditText etMobile,
            @NonNull ImageView ivWAuthLogin, @NonNull ImageView ivWechatLogin,
            @NonNull LinearLayout llBack, @NonNull TextView tvGetCode, @NonNull TextView tvLogin,
            @NonNull TextView tvPrivacyProtocol) {
        this.rootView = rootView;
        this.cbAgree = cbAgree;
        this.etCode = etCode;
        this.etMobile = etMobile;
        this.ivWAuthLogin = ivWAuthLogin;
        this.ivWechatLogin = ivWechatLogin;
        this.llBack = llBack;
        this.tvGetCode = tvGetCode;
        this.tvLogin = tvLogin;
        this.tvPrivacyProtocol = tvPrivacyProtocol;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates without a parent and without attaching, so the
        // returned root has no parent layout params until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is honoured by the addView call below rather than by the inflater, so
        // bind always receives the inflated layout root itself and not the parent.
        View root = inflater.inflate(R.layout.login_activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginActivityLoginBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its id into id before searching, so when a check breaks out, the
        // error path knows which child was missing. Children are checked in this order, and the
        // first absent one is the one reported.
        missingId: {
            id = R.id.cbAgree;
            CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
            if (cbAgree == null) {
                break missingId;
            }

            id = R.id.etCode;
            XEditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.etMobile;
            XEditText etMobile = ViewBindings.findChildViewById(rootView, id);
            if (etMobile == null) {
                break missingId;
            }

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

            id = R.id.llBack;
            LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.tvGetCode;
            TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
            if (tvGetCode == null) {
                break missingId;
            }

            id = R.id.tvLogin;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            // tvLoginTitle and tvUseMobileTips must be present for binding to succeed, but neither
            // is passed to the constructor, so they have no field here.
            id = R.id.tvLoginTitle;
            TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginTitle == null) {
                break missingId;
            }

            id = R.id.tvPrivacyProtocol;
            TextView tvPrivacyProtocol = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyProtocol == null) {
                break missingId;
            }

            id = R.id.tvUseMobileTips;
            TextView tvUseMobileTips = ViewBindings.findChildViewById(rootView, id);
            if (tvUseMobileTips == null) {
                break missingId;
            }

            // The cast and construction happen only after all eleven lookups have passed.
            return new LoginActivityLoginBinding((ConstraintLayout) rootView, cbAgree, etCode,
                    etMobile, ivWAuthLogin, ivWechatLogin, llBack, tvGetCode, tvLogin,
                    tvPrivacyProtocol);
        }
        // Example: if etMobile is absent, id still holds R.id.etMobile when the block breaks, so
        // the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

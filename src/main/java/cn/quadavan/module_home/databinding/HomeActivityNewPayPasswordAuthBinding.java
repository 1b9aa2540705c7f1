/*
 * Binds the layout for entering a pay password to authenticate, a LinearLayout root holding a
 * confirm TextView, a password input view and a bar view. inflate builds the tree from the layout
 * resource and passes its root to bind. bind finds the three children by id in order and throws,
 * naming the first missing id, if any lookup returns null.
 */
package cn.quadavan.module_home.databinding;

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
import cn.quadavan.library_common.widget.pay.InputPasswordView;

public final class HomeActivityNewPayPasswordAuthBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View bar;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final InputPasswordView payPassword;

    /**
     * Argument order is confirm, payPassword, then bar, which differs from the field order; bind
     * passes them positionally.
     */
    public HomeActivityNewPayPasswordAuthBinding(@NonNull LinearLayout rootView,
            @NonNull TextView confirm, @NonNull InputPasswordView payPassword, @NonNull View bar) {
        this.rootView = rootView;
        this.bar = bar;
        this.confirm = confirm;
        this.payPassword = payPassword;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeActivityNewPayPasswordAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeActivityNewPayPasswordAuthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams while false keeps the inflater from attaching. If
        // attachToParent is true, parent must be non-null for the addView call that follows.
        View root = inflater.inflate(R.layout.home_activity_new_pay_password_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeActivityNewPayPasswordAuthBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view; its id is reported in the exception.
        int id;
        // id records each view before it is looked up. For example, if tvPayPassword is missing,
        // one lookup succeeds and the exception names tvPayPassword.
        missingId: {
            id = R.id.tvConfirm;
            TextView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.tvPayPassword;
            InputPasswordView payPassword = ViewBindings.findChildViewById(rootView, id);
            if (payPassword == null) {
                break missingId;
            }

            id = R.id.viewBar;
            View bar = ViewBindings.findChildViewById(rootView, id);
            if (bar == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all three children have been
            // found.
            return new HomeActivityNewPayPasswordAuthBinding((LinearLayout) rootView, confirm,
                    payPassword, bar);
        }
        // The resource name, in the form package:id/entry, makes the message identify the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

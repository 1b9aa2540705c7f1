/*
 * Wraps the login guide layout so callers reach its root ConstraintLayout and its tvSure text view
 * as typed fields instead of repeated lookups. Callers either inflate the layout through one of
 * the inflate overloads, which hand the new tree to bind, or call bind on a tree they already
 * hold. bind finds the one child once and fails fast if it is absent.
 */
package cn.quadavan.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class LoginActivityGuideBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvSure;

    public LoginActivityGuideBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the returned view is the layout root
        // that bind expects. Attaching is done separately below, and parent is still passed so the
        // root's layout params are resolved against it.
        View root = inflater.inflate(R.layout.login_activity_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginActivityGuideBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block sends every lookup failure to one shared error path, with id holding
        // the id that was not found.
        missingId: {
            id = R.id.tvSure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            return new LoginActivityGuideBinding((ConstraintLayout) rootView, tvSure);
        }
        // Turns the numeric id into its resource name so the exception message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

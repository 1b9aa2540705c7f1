/*
 * Binds the person-statistic dialog layout, keeping its LinearLayout root and the close ImageView
 * found under id ivClose. The inflate overloads create the view tree from the layout resource and
 * forward it to bind. bind throws a NullPointerException naming ivClose when that view is absent.
 */
package cn.quadavan.module_home.databinding;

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

public final class HomeDialogPersonStatisticBinding implements ViewBinding {
    public final @NonNull LinearLayout rootView;

    /**
     * Taken from id ivClose; bind guarantees it is non-null.
     */
    public final @NonNull ImageView closeIcon;

    public HomeDialogPersonStatisticBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView closeIcon) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
    }

    @Override
    public @NonNull View getRoot() {
        return rootView;
    }

    public static @NonNull HomeDialogPersonStatisticBinding inflate(
            @NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent, so the root gets no layout params from a
        // container and stays detached.
        return inflate(inflater, null, false);
    }

    public static @NonNull HomeDialogPersonStatisticBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_dialog_person_statistic, parent, false);
        // With attachToParent true the parent must not be null, since it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull HomeDialogPersonStatisticBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.ivClose;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            // Requires the layout root itself to be a LinearLayout, or the cast throws
            // ClassCastException.
            return new HomeDialogPersonStatisticBinding((LinearLayout) rootView, closeIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the popularize-placard dialog layout: a LinearLayout root with the clShareView
 * ConstraintLayout, two ImageViews (ivClose, ivShareCode) and the tvSave TextView. Inflating runs
 * the layout through LayoutInflater and hands the result to bind. bind resolves the four ids in
 * the order listed. It either returns a fully populated binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package cn.quadavan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class HomeDialogPopularizePlacardBinding implements ViewBinding {
    public final @NonNull LinearLayout rootView;

    /**
     * The ConstraintLayout under id clShareView, a subtree distinct from rootView.
     */
    public final @NonNull ConstraintLayout shareView;

    public final @NonNull ImageView closeIcon;

    /**
     * Found under id ivShareCode; ivClose is the other ImageView and is held in closeIcon.
     */
    public final @NonNull ImageView shareCodeImage;

    public final @NonNull TextView saveText;

    public HomeDialogPopularizePlacardBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout shareView, @NonNull ImageView closeIcon,
            @NonNull ImageView shareCodeImage, @NonNull TextView saveText) {
        this.rootView = rootView;
        this.shareView = shareView;
        this.closeIcon = closeIcon;
        this.shareCodeImage = shareCodeImage;
        this.saveText = saveText;
    }

    @Override
    public @NonNull View getRoot() {
        return rootView;
    }

    public static @NonNull HomeDialogPopularizePlacardBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull HomeDialogPopularizePlacardBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so the root takes parent's layout params; a
        // null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.home_dialog_popularize_placard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull HomeDialogPopularizePlacardBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error below.
        int id;
        missingId: {
            // The checks run in this order, so when both clShareView and ivClose are absent the
            // error names clShareView.
            id = R.id.clShareView;
            ConstraintLayout shareView = ViewBindings.findChildViewById(rootView, id);
            if (shareView == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.ivShareCode;
            ImageView shareCodeImage = ViewBindings.findChildViewById(rootView, id);
            if (shareCodeImage == null) {
                break missingId;
            }

            id = R.id.tvSave;
            TextView saveText = ViewBindings.findChildViewById(rootView, id);
            if (saveText == null) {
                break missingId;
            }

            // Reached only after all four lookups succeeded; the root must be a LinearLayout for
            // the cast.
            return new HomeDialogPopularizePlacardBinding((LinearLayout) rootView, shareView,
                    closeIcon, shareCodeImage, saveText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

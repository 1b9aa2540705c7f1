/*
 * Binds the real-name information dialog layout, exposing its LinearLayout root, the close
 * ImageView from ivClose and the TextViews from tvIDCard and tvName. Inflating runs the layout
 * resource through LayoutInflater and hands the root to bind. bind checks ivClose, tvIDCard and
 * tvName in that order and throws a NullPointerException with the resource name of the first id
 * missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

/**
 * 查看实名认证弹窗
 */
public final class HomeDialogRealNameInfoBinding implements ViewBinding {
    public final @NonNull LinearLayout rootView;

    public final @NonNull ImageView closeIcon;

    /**
     * Looked up under id tvIDCard, with the capitals as spelled in the layout ids.
     */
    public final @NonNull TextView idCardText;

    /**
     * From id tvName, the last of the three lookups.
     */
    public final @NonNull TextView nameText;

    public HomeDialogRealNameInfoBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView closeIcon, @NonNull TextView idCardText,
            @NonNull TextView nameText) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.idCardText = idCardText;
        this.nameText = nameText;
    }

    @Override
    public @NonNull View getRoot() {
        return rootView;
    }

    public static @NonNull HomeDialogRealNameInfoBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull HomeDialogRealNameInfoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent feeds layout params only; attachToParent true with a null parent fails at
        // addView below.
        View root = inflater.inflate(R.layout.home_dialog_real_name_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull HomeDialogRealNameInfoBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.ivClose;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.tvIDCard;
            TextView idCardText = ViewBindings.findChildViewById(rootView, id);
            if (idCardText == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // All three views were found; the root must itself be a LinearLayout for this cast.
            return new HomeDialogRealNameInfoBinding((LinearLayout) rootView, closeIcon, idCardText,
                    nameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

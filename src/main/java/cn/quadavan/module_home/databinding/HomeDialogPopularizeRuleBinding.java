/*
 * Binds the popularize-rule dialog layout, exposing its LinearLayout root, the close ImageView
 * from ivClose and the rule TextView from tvPopularizeRule. Either inflate overload inflates the
 * layout resource and passes the root to bind. bind checks ivClose first, then tvPopularizeRule,
 * and throws a NullPointerException carrying the resource name of the first one missing.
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

public final class HomeDialogPopularizeRuleBinding implements ViewBinding {
    public final @NonNull LinearLayout rootView;

    public final @NonNull ImageView closeIcon;

    /**
     * Comes from id tvPopularizeRule, not from an id named after the field.
     */
    public final @NonNull TextView ruleText;

    public HomeDialogPopularizeRuleBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView closeIcon, @NonNull TextView ruleText) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.ruleText = ruleText;
    }

    @Override
    public @NonNull View getRoot() {
        return rootView;
    }

    public static @NonNull HomeDialogPopularizeRuleBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull HomeDialogPopularizeRuleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; the view is added to it by hand below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.home_dialog_popularize_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull HomeDialogPopularizeRuleBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.ivClose;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.tvPopularizeRule;
            TextView ruleText = ViewBindings.findChildViewById(rootView, id);
            if (ruleText == null) {
                break missingId;
            }

            // Both fields are non-null at this point; a root that is not a LinearLayout fails the
            // cast.
            return new HomeDialogPopularizeRuleBinding((LinearLayout) rootView, closeIcon, ruleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

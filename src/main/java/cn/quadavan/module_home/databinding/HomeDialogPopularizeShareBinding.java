/*
 * Binds the popularize-share dialog layout: a LinearLayout root with the ivClose ImageView and the
 * tvCreatePlacard and tvWechatShare TextViews. inflate builds the view tree and feeds it to bind.
 * bind resolves the three ids one after another and either returns a binding with all of them set
 * or throws a NullPointerException naming the first id absent.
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

public final class HomeDialogPopularizeShareBinding implements ViewBinding {
    public final @NonNull LinearLayout rootView;

    public final @NonNull ImageView closeIcon;

    /**
     * Taken from id tvCreatePlacard; wechatShareText below comes from tvWechatShare.
     */
    public final @NonNull TextView createPlacardText;

    public final @NonNull TextView wechatShareText;

    public HomeDialogPopularizeShareBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView closeIcon, @NonNull TextView createPlacardText,
            @NonNull TextView wechatShareText) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.createPlacardText = createPlacardText;
        this.wechatShareText = wechatShareText;
    }

    @Override
    public @NonNull View getRoot() {
        return rootView;
    }

    public static @NonNull HomeDialogPopularizeShareBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull HomeDialogPopularizeShareBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the root gets parent's layout params without being added.
        // The explicit addView then attaches it, and throws a NullPointerException if
        // attachToParent is true but parent is null.
        View root = inflater.inflate(R.layout.home_dialog_popularize_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull HomeDialogPopularizeShareBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.ivClose;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            // Reached only when ivClose was found; each later lookup likewise runs only if every
            // earlier one succeeded.
            id = R.id.tvCreatePlacard;
            TextView createPlacardText = ViewBindings.findChildViewById(rootView, id);
            if (createPlacardText == null) {
                break missingId;
            }

            id = R.id.tvWechatShare;
            TextView wechatShareText = ViewBindings.findChildViewById(rootView, id);
            if (wechatShareText == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a LinearLayout, or it throws
            // ClassCastException.
            return new HomeDialogPopularizeShareBinding((LinearLayout) rootView, closeIcon,
                    createPlacardText, wechatShareText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the privacy-protocol dialog layout, giving callers the LinearLayout root and three
 * TextViews: agree (tvAgree), disagree (tvDisagree) and the protocol text (tvProtocolPrivacy).
 * inflate produces the view tree from the layout resource and calls bind. bind looks up the three
 * ids in that order and throws a NullPointerException naming the first one absent, so a returned
 * binding always has every field set.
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

/**
 * 隐私协议弹窗
 */
public final class HomeDialogProtocolPrivacyBinding implements ViewBinding {
    public final @NonNull LinearLayout rootView;

    /**
     * 同意
     */
    public final @NonNull TextView agreeText;

    /**
     * 不同意
     */
    public final @NonNull TextView disagreeText;

    /**
     * Found under id tvProtocolPrivacy, the third lookup after tvAgree and tvDisagree.
     */
    public final @NonNull TextView protocolPrivacyText;

    public HomeDialogProtocolPrivacyBinding(@NonNull LinearLayout rootView,
            @NonNull TextView agreeText, @NonNull TextView disagreeText,
            @NonNull TextView protocolPrivacyText) {
        this.rootView = rootView;
        this.agreeText = agreeText;
        this.disagreeText = disagreeText;
        this.protocolPrivacyText = protocolPrivacyText;
    }

    @Override
    public @NonNull View getRoot() {
        return rootView;
    }

    public static @NonNull HomeDialogProtocolPrivacyBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull HomeDialogProtocolPrivacyBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with parent only for layout params; attaching is done below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.home_dialog_protocol_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull HomeDialogProtocolPrivacyBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.tvAgree;
            TextView agreeText = ViewBindings.findChildViewById(rootView, id);
            if (agreeText == null) {
                break missingId;
            }

            id = R.id.tvDisagree;
            TextView disagreeText = ViewBindings.findChildViewById(rootView, id);
            if (disagreeText == null) {
                break missingId;
            }

            id = R.id.tvProtocolPrivacy;
            TextView protocolPrivacyText = ViewBindings.findChildViewById(rootView, id);
            if (protocolPrivacyText == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new HomeDialogProtocolPrivacyBinding((LinearLayout) rootView, agreeText,
                    disagreeText, protocolPrivacyText);
        }
        // getResourceName turns the numeric id into a readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

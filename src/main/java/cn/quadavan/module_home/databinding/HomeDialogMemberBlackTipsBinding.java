/*
 * Binds the member black-tips dialog layout, a LinearLayout root holding three TextViews kept as
 * cancelText, contentText and sureText. inflate creates the view tree from the layout resource and
 * passes it to bind. bind looks up tvCancel, tvContent and tvSure in that order and stops at the
 * first one missing, putting its resource name into a NullPointerException.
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

public final class HomeDialogMemberBlackTipsBinding implements ViewBinding {
    public final @NonNull LinearLayout rootView;

    /**
     * Found under id tvCancel; the field name differs from the id, so search for the id when
     * matching this field to the layout file.
     */
    public final @NonNull TextView cancelText;

    public final @NonNull TextView contentText;

    public final @NonNull TextView sureText;

    public HomeDialogMemberBlackTipsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView cancelText, @NonNull TextView contentText,
            @NonNull TextView sureText) {
        this.rootView = rootView;
        this.cancelText = cancelText;
        this.contentText = contentText;
        this.sureText = sureText;
    }

    @Override
    public @NonNull View getRoot() {
        return rootView;
    }

    public static @NonNull HomeDialogMemberBlackTipsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull HomeDialogMemberBlackTipsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_dialog_member_black_tips, parent, false);
        // Attaching happens only after inflation, so parent must be non-null whenever
        // attachToParent is true, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull HomeDialogMemberBlackTipsBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.tvCancel;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tvSure;
            TextView sureText = ViewBindings.findChildViewById(rootView, id);
            if (sureText == null) {
                break missingId;
            }

            // Reached only once all three lookups succeeded, so every field is non-null; the cast
            // requires the layout root to be a LinearLayout.
            return new HomeDialogMemberBlackTipsBinding((LinearLayout) rootView, cancelText,
                    contentText, sureText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

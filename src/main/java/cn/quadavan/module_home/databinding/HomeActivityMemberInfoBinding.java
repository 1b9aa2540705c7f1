/*
 * Binds the member-info screen layout, whose root is a LinearLayout, to typed fields for the
 * avatar, the nickname, mobile and integral rows, and a bar view. inflate builds the tree from the
 * layout resource and passes its root to bind. bind looks up every required child by id, in a
 * fixed order, and constructs the binding only when none is missing. The first absent id stops the
 * lookups and is reported by name in a NullPointerException.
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
import cn.quadavan.library_common.widget.CircleImageView;
import cn.quadavan.library_common.widget.Toolbar;

public final class HomeActivityMemberInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View bar;

    @NonNull
    public final CircleImageView ivUserAvatar;

    @NonNull
    public final LinearLayout llUserAvatar;

    @NonNull
    public final LinearLayout llUserIntegral;

    @NonNull
    public final LinearLayout llUserMobile;

    @NonNull
    public final LinearLayout llUserNickname;

    @NonNull
    public final TextView tvUserIntegral;

    @NonNull
    public final TextView tvUserMobile;

    @NonNull
    public final TextView tvUserNickname;

    /**
     * bar is the last parameter even though its field is declared first. Several parameters share
     * the LinearLayout or TextView type, so their order must match the call in bind exactly.
     */
    public HomeActivityMemberInfoBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView ivUserAvatar, @NonNull LinearLayout llUserAvatar,
            @NonNull LinearLayout llUserIntegral, @NonNull LinearLayout llUserMobile,
            @NonNull LinearLayout llUserNickname, @NonNull TextView tvUserIntegral,
            @NonNull TextView tvUserMobile, @NonNull TextView tvUserNickname, @NonNull View bar) {
        this.rootView = rootView;
        this.bar = bar;
        this.ivUserAvatar = ivUserAvatar;
        this.llUserAvatar = llUserAvatar;
        this.llUserIntegral = llUserIntegral;
        this.llUserMobile = llUserMobile;
        this.llUserNickname = llUserNickname;
        this.tvUserIntegral = tvUserIntegral;
        this.tvUserMobile = tvUserMobile;
        this.tvUserNickname = tvUserNickname;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeActivityMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeActivityMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root LayoutParams derived from the parent without
        // attaching it. The optional attach is done by addView below, which requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.home_activity_member_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeActivityMemberInfoBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view; its id is reported in the exception.
        int id;
        // Each id is stored before its lookup. For example, a missing llUserMobile breaks out
        // after three successful lookups, with id equal to R.id.llUserMobile.
        missingId: {
            id = R.id.ivUserAvatar;
            CircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivUserAvatar == null) {
                break missingId;
            }

            id = R.id.llUserAvatar;
            LinearLayout llUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (llUserAvatar == null) {
                break missingId;
            }

            id = R.id.llUserIntegral;
            LinearLayout llUserIntegral = ViewBindings.findChildViewById(rootView, id);
            if (llUserIntegral == null) {
                break missingId;
            }

            id = R.id.llUserMobile;
            LinearLayout llUserMobile = ViewBindings.findChildViewById(rootView, id);
            if (llUserMobile == null) {
                break missingId;
            }

            id = R.id.llUserNickname;
            LinearLayout llUserNickname = ViewBindings.findChildViewById(rootView, id);
            if (llUserNickname == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvUserIntegral;
            TextView tvUserIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvUserIntegral == null) {
                break missingId;
            }

            id = R.id.tvUserMobile;
            TextView tvUserMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvUserMobile == null) {
                break missingId;
            }

            id = R.id.tvUserNickname;
            TextView tvUserNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvUserNickname == null) {
                break missingId;
            }

            id = R.id.viewBar;
            View bar = ViewBindings.findChildViewById(rootView, id);
            if (bar == null) {
                break missingId;
            }

            // The constructor runs only after every lookup has returned a non-null view, which
            // keeps the @NonNull contract on all fields.
            return new HomeActivityMemberInfoBinding((LinearLayout) rootView, ivUserAvatar,
                    llUserAvatar, llUserIntegral, llUserMobile, llUserNickname, tvUserIntegral,
                    tvUserMobile, tvUserNickname, bar);
        }
        // The integer id is turned into its package:id/entry name so the exception message shows
        // which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

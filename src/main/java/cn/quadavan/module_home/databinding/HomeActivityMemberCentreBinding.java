/*
 * Wraps the member-centre screen layout so callers reach its child views through typed final
 * fields instead of repeated id lookups. The inflate overloads build the view tree from the layout
 * resource and then hand its root to bind, which finds each required child by id. The constructor
 * runs only once every lookup has succeeded, so no field is ever null. A missing child makes bind
 * throw before any binding object exists. The binding holds the same view objects as the tree and
 * keeps no other state.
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
import cn.quadavan.library_common.widget.CircleImageView;
import cn.quadavan.library_common.widget.Toolbar;

public final class HomeActivityMemberCentreBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView accountSafety;

    @NonNull
    public final View bar;

    @NonNull
    public final TextView cancelPrivacy;

    @NonNull
    public final TextView certificateInfo;

    @NonNull
    public final TextView childrenProtocol;

    @NonNull
    public final View companyPayLine;

    @NonNull
    public final TextView companyPaySetting;

    @NonNull
    public final TextView icpRecordNumber;

    @NonNull
    public final ImageView ivNewVersion;

    @NonNull
    public final CircleImageView ivUserAvatar;

    @NonNull
    public final TextView logout;

    @NonNull
    public final LinearLayout llMemberInfo;

    @NonNull
    public final LinearLayout llVersionUpdate;

    @NonNull
    public final TextView tvUserMobile;

    @NonNull
    public final TextView tvUserNickname;

    @NonNull
    public final TextView userPrivacy;

    @NonNull
    public final TextView userProtocol;

    @NonNull
    public final TextView versionName;

    /**
     * The parameter order is not the field order: ivNewVersion comes second and bar and
     * companyPayLine come last. Many parameters are TextViews, so swapping two arguments still
     * compiles but binds the wrong views. bind must pass arguments in exactly this order.
     */
    public HomeActivityMemberCentreBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivNewVersion, @NonNull CircleImageView ivUserAvatar,
            @NonNull LinearLayout llMemberInfo, @NonNull LinearLayout llVersionUpdate,
            @NonNull TextView accountSafety, @NonNull TextView cancelPrivacy,
            @NonNull TextView certificateInfo, @NonNull TextView childrenProtocol,
            @NonNull TextView companyPaySetting, @NonNull TextView icpRecordNumber,
            @NonNull TextView logout, @NonNull TextView tvUserMobile,
            @NonNull TextView tvUserNickname, @NonNull TextView userPrivacy,
            @NonNull TextView userProtocol, @NonNull TextView versionName,
            @NonNull View bar, @NonNull View companyPayLine) {
        this.rootView = rootView;
        this.accountSafety = accountSafety;
        this.bar = bar;
        this.cancelPrivacy = cancelPrivacy;
        this.certificateInfo = certificateInfo;
        this.childrenProtocol = childrenProtocol;
        this.companyPayLine = companyPayLine;
        this.companyPaySetting = companyPaySetting;
        this.icpRecordNumber = icpRecordNumber;
        this.ivNewVersion = ivNewVersion;
        this.ivUserAvatar = ivUserAvatar;
        this.logout = logout;
        this.llMemberInfo = llMemberInfo;
        this.llVersionUpdate = llVersionUpdate;
        this.tvUserMobile = tvUserMobile;
        this.tvUserNickname = tvUserNickname;
        this.userPrivacy = userPrivacy;
        this.userProtocol = userProtocol;
        this.versionName = versionName;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same root passed to the constructor, whether it came from inflate or from an
        // already built tree handed to bind.
        return rootView;
    }

    @NonNull
    public static HomeActivityMemberCentreBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no ViewGroup from which to build LayoutParams, so the
        // root's own layout_ attributes are dropped until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeActivityMemberCentreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build the root's LayoutParams from it, but
        // false stops the inflater from attaching. This way inflate returns the layout root itself
        // rather than the parent, and bind receives the right view.
        View root = inflater.inflate(R.layout.home_activity_member_centre, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeActivityMemberCentreBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view; its id is reported in the exception.
        int id;
        // The labelled block lets any failed lookup jump straight to the exception code below with
        // a single break. Falling off the end of the block is impossible, because its last
        // statement returns.
        missingId: {
            // id is assigned before each lookup, so after a break it still holds the id that
            // failed. For example, if tvCancelPrivacy is absent, the six earlier lookups succeed,
            // id equals R.id.tvCancelPrivacy, and the message names that id.
            id = R.id.ivNewVersion;
            ImageView ivNewVersion = ViewBindings.findChildViewById(rootView, id);
            if (ivNewVersion == null) {
                break missingId;
            }

            id = R.id.ivUserAvatar;
            CircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivUserAvatar == null) {
                break missingId;
            }

            id = R.id.llMemberInfo;
            LinearLayout llMemberInfo = ViewBindings.findChildViewById(rootView, id);
            if (llMemberInfo == null) {
                break missingId;
            }

            id = R.id.llVersionUpdate;
            LinearLayout llVersionUpdate = ViewBindings.findChildViewById(rootView, id);
            if (llVersionUpdate == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvAccountSafety;
            TextView accountSafety = ViewBindings.findChildViewById(rootView, id);
            if (accountSafety == null) {
                break missingId;
            }

            id = R.id.tvCancelPrivacy;
            TextView cancelPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (cancelPrivacy == null) {
                break missingId;
            }

            id = R.id.tvCertificateInfo;
            TextView certificateInfo = ViewBindings.findChildViewById(rootView, id);
            if (certificateInfo == null) {
                break missingId;
            }

            id = R.id.tvChildrenProtocol;
            TextView childrenProtocol = ViewBindings.findChildViewById(rootView, id);
            if (childrenProtocol == null) {
                break missingId;
            }

            id = R.id.tvCompanyPaySetting;
            TextView companyPaySetting = ViewBindings.findChildViewById(rootView, id);
            if (companyPaySetting == null) {
                break missingId;
            }

            id = R.id.tvICPRecordNumber;
            TextView icpRecordNumber = ViewBindings.findChildViewById(rootView, id);
            if (icpRecordNumber == null) {
                break missingId;
            }

            id = R.id.tvLogout;
            TextView logout = ViewBindings.findChildViewById(rootView, id);
            if (logout == null) {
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

            id = R.id.tvUserPrivacy;
            TextView userPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (userPrivacy == null) {
                break missingId;
            }

            id = R.id.tvUserProtocol;
            TextView userProtocol = ViewBindings.findChildViewById(rootView, id);
            if (userProtocol == null) {
                break missingId;
            }

            id = R.id.tvVersionName;
            TextView versionName = ViewBindings.findChildViewById(rootView, id);
            if (versionName == null) {
                break missingId;
            }

            id = R.id.viewBar;
            View bar = ViewBindings.findChildViewById(rootView, id);
            if (bar == null) {
                break missingId;
            }

            id = R.id.viewCompanyPayLine;
            View companyPayLine = ViewBindings.findChildViewById(rootView, id);
            if (companyPayLine == null) {
                break missingId;
            }

            // This is reached only when every lookup above has returned a view. The root cast
            // happens here, after the child checks, so a wrong root type surfaces only once all
            // children are present.
            return new HomeActivityMemberCentreBinding((ConstraintLayout) rootView, ivNewVersion,
                    ivUserAvatar, llMemberInfo, llVersionUpdate, accountSafety, cancelPrivacy,
                    certificateInfo, childrenProtocol, companyPaySetting, icpRecordNumber, logout,
                    tvUserMobile, tvUserNickname, userPrivacy, userProtocol, versionName,
                    bar, companyPayLine);
        }
        // getResourceName returns the full name in the form package:id/entry, for example ending
        // in id/tvCancelPrivacy, which is more readable than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than a null return, so callers of bind and
        // inflate never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

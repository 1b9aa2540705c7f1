/*
 * Binds the views of the express_activity_supplement_detail layout to final typed fields. The
 * inflate overloads build that layout and pass the root to bind. bind looks up each required child
 * in order, breaks out at the first one missing, and throws a NullPointerException naming its
 * resource. Only after every lookup succeeds does bind cast the root to ConstraintLayout and build
 * the binding. toolbar is required but gets no field.
 */
package cn.quadavan.module_express.databinding;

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
import cn.quadavan.library_common.widget.StatusLayout;
import cn.quadavan.library_common.widget.Toolbar;

/**
 * Every field is final and set once in the constructor, each pointing into the tree rooted at
 * rootView.
 */
public final class ExpressActivitySupplementDetailBinding implements ViewBinding {
    /**
     * ConstraintLayout because bind casts its argument to it; getRoot returns this object as a
     * View.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llPayTime;

    @NonNull
    public final LinearLayout llPayType;

    @NonNull
    public final StatusLayout statusLayout;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvPayStatus;

    @NonNull
    public final TextView tvPayStatusTitle;

    @NonNull
    public final TextView tvPayTime;

    @NonNull
    public final TextView tvPayType;

    @NonNull
    public final TextView tvProblem;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvSupplementAmount;

    @NonNull
    public final TextView tvSupplementStatus;

    @NonNull
    public final TextView tvSupplementTitle;

    @NonNull
    public final TextView tvSupplementType;

    @NonNull
    public final TextView tvSupplementTypeTitle;

    /**
     * Plain View type, so any view class carrying the viewBar id passes bind; only a null lookup
     * fails.
     */
    @NonNull
    public final View viewBar;

    /**
     * Assigns arguments as given without null checks. bind calls this only after every lookup has
     * returned a view, and the argument order there must match these parameters, since most share
     * the TextView type.
     */
    public ExpressActivitySupplementDetailBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                                   @NonNull LinearLayout llPayTime, @NonNull LinearLayout llPayType, @NonNull StatusLayout statusLayout,
                                                   @NonNull TextView tvCancel, @NonNull TextView tvCreateTime,
                                                   @NonNull TextView tvPay, @NonNull TextView tvPayStatus, @NonNull TextView tvPayStatusTitle,
                                                   @NonNull TextView tvPayTime, @NonNull TextView tvPayType, @NonNull TextView tvProblem,
                                                   @NonNull TextView tvRemark, @NonNull TextView tvSupplementAmount, @NonNull TextView tvSupplementStatus,
                                                   @NonNull TextView tvSupplementTitle, @NonNull TextView tvSupplementType,
                                                   @NonNull TextView tvSupplementTypeTitle, @NonNull View viewBar) {
        this.rootView = rootView;
        this.llPayTime = llPayTime;
        this.llPayType = llPayType;
        this.statusLayout = statusLayout;
        this.tvCancel = tvCancel;
        this.tvCreateTime = tvCreateTime;
        this.tvPay = tvPay;
        this.tvPayStatus = tvPayStatus;
        this.tvPayStatusTitle = tvPayStatusTitle;
        this.tvPayTime = tvPayTime;
        this.tvPayType = tvPayType;
        this.tvProblem = tvProblem;
        this.tvRemark = tvRemark;
        this.tvSupplementAmount = tvSupplementAmount;
        this.tvSupplementStatus = tvSupplementStatus;
        this.tvSupplementTitle = tvSupplementTitle;
        this.tvSupplementType = tvSupplementType;
        this.tvSupplementTypeTitle = tvSupplementTypeTitle;
        this.viewBar = viewBar;
    }

    /**
     * Returns the stored root typed as View, as ViewBinding requires, so the caller gets the whole
     * tree.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent, so the root's layout_ attributes are not turned into LayoutParams
     * until it is added to a container.
     */
    @NonNull
    public static ExpressActivitySupplementDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpressActivitySupplementDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false. parent is still passed so the inflater can build the root's
        // LayoutParams, and the returned view is the root itself, which bind needs.
        View root = inflater.inflate(R.layout.express_activity_supplement_detail, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        // Attachment happens before bind, so a failed check leaves the root already added.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpressActivitySupplementDetailBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so that, after a break, it still names the lookup that
        // failed.
        int id;
        // Each step sets id, then breaks out on a null result. Example: if tvRemark is missing, id
        // equals R.id.tvRemark at the break, the lookups from tvSupplementAmount on are skipped,
        // and the message names tvRemark.
        missingId:
        {
            id = R.id.llPayTime;
            // The generic lookup result is cast to the declared type on assignment, so a view with
            // this id but a different class throws ClassCastException rather than the missing-view
            // error.
            LinearLayout llPayTime = ViewBindings.findChildViewById(rootView, id);
            if (llPayTime == null) {
                break missingId;
            }

            id = R.id.llPayType;
            LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
            if (llPayType == null) {
                break missingId;
            }

            id = R.id.statusLayout;
            StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
            if (statusLayout == null) {
                break missingId;
            }

            // Only checked for presence, not kept in the binding
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvCreateTime;
            TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = R.id.tvPay;
            TextView tvPay = ViewBindings.findChildViewById(rootView, id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tvPayStatus;
            TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvPayStatus == null) {
                break missingId;
            }

            id = R.id.tvPayStatusTitle;
            TextView tvPayStatusTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPayStatusTitle == null) {
                break missingId;
            }

            id = R.id.tvPayTime;
            TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPayTime == null) {
                break missingId;
            }

            id = R.id.tvPayType;
            TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
            if (tvPayType == null) {
                break missingId;
            }

            id = R.id.tvProblem;
            TextView tvProblem = ViewBindings.findChildViewById(rootView, id);
            if (tvProblem == null) {
                break missingId;
            }

            id = R.id.tvRemark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tvSupplementAmount;
            TextView tvSupplementAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvSupplementAmount == null) {
                break missingId;
            }

            id = R.id.tvSupplementStatus;
            TextView tvSupplementStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvSupplementStatus == null) {
                break missingId;
            }

            id = R.id.tvSupplementTitle;
            TextView tvSupplementTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSupplementTitle == null) {
                break missingId;
            }

            id = R.id.tvSupplementType;
            TextView tvSupplementType = ViewBindings.findChildViewById(rootView, id);
            if (tvSupplementType == null) {
                break missingId;
            }

            id = R.id.tvSupplementTypeTitle;
            TextView tvSupplementTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSupplementTypeTitle == null) {
                break missingId;
            }

            id = R.id.viewBar;
            View viewBar = ViewBindings.findChildViewById(rootView, id);
            if (viewBar == null) {
                break missingId;
            }

            // The root cast comes after all child checks, so a missing child is reported first; a
            // root of another type throws ClassCastException here.
            return new ExpressActivitySupplementDetailBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    llPayTime, llPayType, statusLayout, tvCancel, tvCreateTime, tvPay,
                    tvPayStatus, tvPayStatusTitle, tvPayTime, tvPayType, tvProblem, tvRemark,
                    tvSupplementAmount, tvSupplementStatus, tvSupplementTitle, tvSupplementType,
                    tvSupplementTypeTitle, viewBar);
        }
        // Reached only by a break. getResourceName yields the full package:id/entry name for the
        // failed id, or throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

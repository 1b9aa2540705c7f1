/*
 * Gives typed access to the views of the charter order payment layout, built by bind from a root
 * view that either inflate overload creates. bind walks a fixed sequence of ids and abandons the
 * walk at the first absent one, throwing with that id's resource name. Only when all ids are
 * present does it construct the binding from the views it keeps. The root is cast to
 * ConstraintLayout partway through the lookups, so the root type is checked before the later ids
 * are.
 */
package cn.quadavan.module_charter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.StatusLayout;
import cn.quadavan.library_common.widget.Toolbar;

/**
 * Every field is final and fixed at construction, so each keeps pointing into the tree that was
 * bound.
 */
public final class CharterActivityOrderPayBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView ivCompanySelected;
    @NonNull public final LinearLayout llCompanyDiscount;
    @NonNull public final LinearLayout llCompanySelected;
    /**
     * rvPayment is only located here. Nothing in this class configures its adapter or layout
     * manager.
     */
    @NonNull public final RecyclerView rvPayment;
    @NonNull public final StatusLayout statusLayout;
    @NonNull public final TextView tvCarType;
    @NonNull public final TextView tvCompanyDiscount;
    @NonNull public final TextView tvCompanyDiscountCount;
    @NonNull public final TextView tvDepartureTime;
    @NonNull public final TextView tvEndAddress;
    @NonNull public final TextView tvNotPayType;
    @NonNull public final TextView tvPayTotalPrice;
    @NonNull public final TextView tvPayment;
    @NonNull public final TextView tvStartAddress;
    @NonNull public final TextView tvTravelNumber;
    @NonNull public final View viewBar;

    /**
     * Stores the views by position without checks. Many of them share the TextView type, so a
     * swapped argument would still compile and attach the wrong view to a field.
     */
    public CharterActivityOrderPayBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCompanySelected, @NonNull LinearLayout llCompanyDiscount,
            @NonNull LinearLayout llCompanySelected, @NonNull RecyclerView rvPayment,
            @NonNull StatusLayout statusLayout, @NonNull TextView tvCarType,
            @NonNull TextView tvCompanyDiscount, @NonNull TextView tvCompanyDiscountCount,
            @NonNull TextView tvDepartureTime, @NonNull TextView tvEndAddress,
            @NonNull TextView tvNotPayType, @NonNull TextView tvPayTotalPrice,
            @NonNull TextView tvPayment, @NonNull TextView tvStartAddress,
            @NonNull TextView tvTravelNumber, @NonNull View viewBar) {
        this.root = rootView;
        this.ivCompanySelected = ivCompanySelected;
        this.llCompanyDiscount = llCompanyDiscount;
        this.llCompanySelected = llCompanySelected;
        this.rvPayment = rvPayment;
        this.statusLayout = statusLayout;
        this.tvCarType = tvCarType;
        this.tvCompanyDiscount = tvCompanyDiscount;
        this.tvCompanyDiscountCount = tvCompanyDiscountCount;
        this.tvDepartureTime = tvDepartureTime;
        this.tvEndAddress = tvEndAddress;
        this.tvNotPayType = tvNotPayType;
        this.tvPayTotalPrice = tvPayTotalPrice;
        this.tvPayment = tvPayment;
        this.tvStartAddress = tvStartAddress;
        this.tvTravelNumber = tvTravelNumber;
        this.viewBar = viewBar;
    }

    /**
     * Returns the ConstraintLayout root as a plain View to satisfy ViewBinding.
     */
    @Override
    @NonNull
    public final View getRoot() { return root; }

    /**
     * Passes no parent and no attach, so LayoutInflater builds no LayoutParams from the root's
     * layout_ attributes.
     */
    @NonNull
    public static CharterActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false, so inflate returns this layout's root, and parent only
     * supplies LayoutParams. When attachToParent is true, parent must be non-null.
     */
    @NonNull
    public static CharterActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.charter_activity_order_pay, parent, false);
        // The root is added to parent before bind runs, so a failed lookup throws after the view
        // is already attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires each id in sequence and reports the first one absent. Example: if the root is a
     * FrameLayout holding every view, the first six lookups succeed and the cast to
     * ConstraintLayout throws ClassCastException. If llPay is also missing, the block breaks
     * before reaching the cast, and the NullPointerException names llPay instead.
     */
    @NonNull
    public static CharterActivityOrderPayBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id holds the last one tried for the error message.
        int id;
        // Any break leaves this block and skips the return, landing on the error path with id
        // still set to the failing lookup.
        missingId: {
            id = R.id.ivCompanySelected;
            // findChildViewById returns null when no descendant of rootView has the id. A found
            // view of another class throws ClassCastException at the generic assignment.
            ImageView ivCompanySelected = ViewBindings.findChildViewById(rootView, id);
            if (ivCompanySelected == null) {
                break missingId;
            }

            id = R.id.llCompanyDiscount;
            LinearLayout llCompanyDiscount = ViewBindings.findChildViewById(rootView, id);
            if (llCompanyDiscount == null) {
                break missingId;
            }

            id = R.id.llCompanySelected;
            LinearLayout llCompanySelected = ViewBindings.findChildViewById(rootView, id);
            if (llCompanySelected == null) {
                break missingId;
            }

            id = R.id.llOrderPayType;
            LinearLayout llOrderPayType = ViewBindings.findChildViewById(rootView, id);
            if (llOrderPayType == null) {
                break missingId;
            }

            id = R.id.llPay;
            LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
            if (llPay == null) {
                break missingId;
            }

            id = R.id.llTotalPrice;
            LinearLayout llTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (llTotalPrice == null) {
                break missingId;
            }

            // The cast sits here, after six lookups and before the rest. A root of another class
            // throws ClassCastException at this point instead of any later missing id being
            // reported.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.rvPayment;
            RecyclerView rvPayment = ViewBindings.findChildViewById(rootView, id);
            if (rvPayment == null) {
                break missingId;
            }

            id = R.id.statusLayout;
            StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
            if (statusLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvCarType;
            TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
            if (tvCarType == null) {
                break missingId;
            }

            id = R.id.tvCarTypeTitle;
            TextView tvCarTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCarTypeTitle == null) {
                break missingId;
            }

            id = R.id.tvCompanyDiscount;
            TextView tvCompanyDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyDiscount == null) {
                break missingId;
            }

            id = R.id.tvCompanyDiscountCount;
            TextView tvCompanyDiscountCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyDiscountCount == null) {
                break missingId;
            }

            id = R.id.tvDepartureTime;
            TextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDepartureTime == null) {
                break missingId;
            }

            id = R.id.tvEndAddress;
            TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvEndAddress == null) {
                break missingId;
            }

            id = R.id.tvNotPayType;
            TextView tvNotPayType = ViewBindings.findChildViewById(rootView, id);
            if (tvNotPayType == null) {
                break missingId;
            }

            id = R.id.tvPayTotalPrice;
            TextView tvPayTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPayTotalPrice == null) {
                break missingId;
            }

            id = R.id.tvPayment;
            TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
            if (tvPayment == null) {
                break missingId;
            }

            id = R.id.tvStartAddress;
            TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvStartAddress == null) {
                break missingId;
            }

            id = R.id.tvTravelNumber;
            TextView tvTravelNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvTravelNumber == null) {
                break missingId;
            }

            id = R.id.tvTravelNumberTitle;
            TextView tvTravelNumberTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTravelNumberTitle == null) {
                break missingId;
            }

            // viewBar is typed as a plain View, so a view of any class with that id is accepted.
            id = R.id.viewBar;
            View viewBar = ViewBindings.findChildViewById(rootView, id);
            if (viewBar == null) {
                break missingId;
            }

            // Uses the rootLayout cast earlier in the block. The argument order must match the
            // constructor's, because several arguments share the same type.
            return new CharterActivityOrderPayBinding(rootLayout, ivCompanySelected,
                    llCompanyDiscount, llCompanySelected, rvPayment, statusLayout, tvCarType,
                    tvCompanyDiscount, tvCompanyDiscountCount, tvDepartureTime, tvEndAddress,
                    tvNotPayType, tvPayTotalPrice, tvPayment, tvStartAddress, tvTravelNumber,
                    viewBar);
        }
        // getResourceName builds a package:type/entry name for the message. An id unknown to these
        // resources makes it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

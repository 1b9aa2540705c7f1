/*
 * Binds the views of the express_activity_order_refund layout, a screen of address, charge and
 * refund text views, to typed final fields. inflate builds the tree, optionally attaches it to a
 * parent and passes the root to bind. bind looks up each id in a fixed order, including some
 * layout, toolbar and tip views that only have to exist, and either builds the binding or throws
 * naming the first id it could not find. The fields are set once in the constructor, and getRoot
 * hands back the root that bind was given.
 */
package cn.quadavan.module_express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.StatusLayout;
import cn.quadavan.library_common.widget.Toolbar;

public final class ExpressActivityOrderRefundBinding implements ViewBinding {
    /**
     * Root view passed to bind, cast to ConstraintLayout there; getRoot returns this same
     * instance.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * StatusLayout comes from the common widget library; bind assigns the looked-up view to this
     * type, so a view with this id of another class throws a ClassCastException in bind.
     */
    @NonNull
    public final StatusLayout statusLayout;

    /**
     * The text-view fields from here through tvTransportationCharge are in alphabetical order by
     * id, the same order the constructor takes them and bind looks them up, which makes a new view
     * easiest to add in matching places in all three.
     */
    @NonNull
    public final TextView tvDepartureTime;

    @NonNull
    public final TextView tvDiscountsCharge;

    @NonNull
    public final TextView tvEndAddress;

    @NonNull
    public final TextView tvEndAppendCharge;

    @NonNull
    public final TextView tvEndPickUpCharge;

    @NonNull
    public final TextView tvFormalitiesCost;

    @NonNull
    public final TextView tvGoodsInfo;

    @NonNull
    public final TextView tvInsuranceCharge;

    @NonNull
    public final TextView tvNightServiceCharge;

    @NonNull
    public final TextView tvOtherMoney;

    @NonNull
    public final TextView tvOverweightCharge;

    @NonNull
    public final TextView tvRefundNext;

    @NonNull
    public final TextView tvRefundPrice;

    @NonNull
    public final TextView tvRefundRule;

    @NonNull
    public final TextView tvServicePhone;

    @NonNull
    public final TextView tvStartAddress;

    @NonNull
    public final TextView tvStartAppendCharge;

    @NonNull
    public final TextView tvStartPickUpCharge;

    @NonNull
    public final TextView tvTotalCharge;

    @NonNull
    public final TextView tvTransportationCharge;

    @NonNull
    public final View viewBar;

    /**
     * Twenty of the parameters are TextViews in a row, so swapping two arguments still compiles
     * and silently wires the wrong view to a field; the call at the end of bind must keep exactly
     * this order.
     */
    public ExpressActivityOrderRefundBinding(@NonNull ConstraintLayout rootLayout,
                                              @NonNull StatusLayout statusLayout, @NonNull TextView tvDepartureTime,
                                              @NonNull TextView tvDiscountsCharge, @NonNull TextView tvEndAddress,
                                              @NonNull TextView tvEndAppendCharge, @NonNull TextView tvEndPickUpCharge,
                                              @NonNull TextView tvFormalitiesCost, @NonNull TextView tvGoodsInfo,
                                              @NonNull TextView tvInsuranceCharge, @NonNull TextView tvNightServiceCharge,
                                              @NonNull TextView tvOtherMoney, @NonNull TextView tvOverweightCharge,
                                              @NonNull TextView tvRefundNext, @NonNull TextView tvRefundPrice,
                                              @NonNull TextView tvRefundRule, @NonNull TextView tvServicePhone,
                                              @NonNull TextView tvStartAddress, @NonNull TextView tvStartAppendCharge,
                                              @NonNull TextView tvStartPickUpCharge, @NonNull TextView tvTotalCharge,
                                              @NonNull TextView tvTransportationCharge, @NonNull View viewBar) {
        // Assignment is plain storage with no checks; a binding built directly here can hold
        // whatever views the caller passes.
        this.rootLayout = rootLayout;
        this.statusLayout = statusLayout;
        this.tvDepartureTime = tvDepartureTime;
        this.tvDiscountsCharge = tvDiscountsCharge;
        this.tvEndAddress = tvEndAddress;
        this.tvEndAppendCharge = tvEndAppendCharge;
        this.tvEndPickUpCharge = tvEndPickUpCharge;
        this.tvFormalitiesCost = tvFormalitiesCost;
        this.tvGoodsInfo = tvGoodsInfo;
        this.tvInsuranceCharge = tvInsuranceCharge;
        this.tvNightServiceCharge = tvNightServiceCharge;
        this.tvOtherMoney = tvOtherMoney;
        this.tvOverweightCharge = tvOverweightCharge;
        this.tvRefundNext = tvRefundNext;
        this.tvRefundPrice = tvRefundPrice;
        this.tvRefundRule = tvRefundRule;
        this.tvServicePhone = tvServicePhone;
        this.tvStartAddress = tvStartAddress;
        this.tvStartAppendCharge = tvStartAppendCharge;
        this.tvStartPickUpCharge = tvStartPickUpCharge;
        this.tvTotalCharge = tvTotalCharge;
        this.tvTransportationCharge = tvTransportationCharge;
        this.viewBar = viewBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ExpressActivityOrderRefundBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpressActivityOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false, so parent only supplies layout params; the addView below
        // does the attaching, and a true flag with a null parent fails there.
        View root = inflater.inflate(R.layout.express_activity_order_refund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpressActivityOrderRefundBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so a break leaves it on the view that was not
        // found: if llFormalitiesCost and llOption exist but llOtherMoney does not, id is
        // R.id.llOtherMoney when the block exits.
        missingId: {
            // The three LinearLayout ids are checked before any text view, so a layout missing one
            // of them fails on that id even if later views are also absent.
            id = R.id.llFormalitiesCost;
            LinearLayout llFormalitiesCost = ViewBindings.findChildViewById(rootView, id);
            if (llFormalitiesCost == null) {
                break missingId;
            }

            id = R.id.llOption;
            LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
            if (llOption == null) {
                break missingId;
            }

            id = R.id.llOtherMoney;
            LinearLayout llOtherMoney = ViewBindings.findChildViewById(rootView, id);
            if (llOtherMoney == null) {
                break missingId;
            }

            id = R.id.statusLayout;
            // findChildViewById is generic, so the cast to StatusLayout happens at this
            // assignment; a wrong type throws a ClassCastException instead of taking the
            // missing-id path.
            StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
            if (statusLayout == null) {
                break missingId;
            }

            // The toolbar id must exist and be the common library's Toolbar; otherwise bind
            // throws, although the constructor never receives this view.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvDepartureTime;
            TextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDepartureTime == null) {
                break missingId;
            }

            id = R.id.tvDiscountsCharge;
            TextView tvDiscountsCharge = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountsCharge == null) {
                break missingId;
            }

            id = R.id.tvEndAddress;
            TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvEndAddress == null) {
                break missingId;
            }

            id = R.id.tvEndAppendCharge;
            TextView tvEndAppendCharge = ViewBindings.findChildViewById(rootView, id);
            if (tvEndAppendCharge == null) {
                break missingId;
            }

            id = R.id.tvEndPickUpCharge;
            TextView tvEndPickUpCharge = ViewBindings.findChildViewById(rootView, id);
            if (tvEndPickUpCharge == null) {
                break missingId;
            }

            id = R.id.tvFormalitiesCost;
            TextView tvFormalitiesCost = ViewBindings.findChildViewById(rootView, id);
            if (tvFormalitiesCost == null) {
                break missingId;
            }

            id = R.id.tvGoodsInfo;
            TextView tvGoodsInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsInfo == null) {
                break missingId;
            }

            id = R.id.tvInsuranceCharge;
            TextView tvInsuranceCharge = ViewBindings.findChildViewById(rootView, id);
            if (tvInsuranceCharge == null) {
                break missingId;
            }

            id = R.id.tvNightServiceCharge;
            TextView tvNightServiceCharge = ViewBindings.findChildViewById(rootView, id);
            if (tvNightServiceCharge == null) {
                break missingId;
            }

            id = R.id.tvOtherMoney;
            TextView tvOtherMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherMoney == null) {
                break missingId;
            }

            id = R.id.tvOverweightCharge;
            TextView tvOverweightCharge = ViewBindings.findChildViewById(rootView, id);
            if (tvOverweightCharge == null) {
                break missingId;
            }

            id = R.id.tvRefundNext;
            TextView tvRefundNext = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundNext == null) {
                break missingId;
            }

            id = R.id.tvRefundPrice;
            TextView tvRefundPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundPrice == null) {
                break missingId;
            }

            id = R.id.tvRefundRule;
            TextView tvRefundRule = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundRule == null) {
                break missingId;
            }

            // tvRefundSeatTips is required too: removing it from the layout makes bind throw just
            // as it would for a stored view.
            id = R.id.tvRefundSeatTips;
            TextView tvRefundSeatTips = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundSeatTips == null) {
                break missingId;
            }

            id = R.id.tvServicePhone;
            TextView tvServicePhone = ViewBindings.findChildViewById(rootView, id);
            if (tvServicePhone == null) {
                break missingId;
            }

            id = R.id.tvStartAddress;
            TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvStartAddress == null) {
                break missingId;
            }

            id = R.id.tvStartAppendCharge;
            TextView tvStartAppendCharge = ViewBindings.findChildViewById(rootView, id);
            if (tvStartAppendCharge == null) {
                break missingId;
            }

            id = R.id.tvStartPickUpCharge;
            TextView tvStartPickUpCharge = ViewBindings.findChildViewById(rootView, id);
            if (tvStartPickUpCharge == null) {
                break missingId;
            }

            id = R.id.tvTotalCharge;
            TextView tvTotalCharge = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalCharge == null) {
                break missingId;
            }

            id = R.id.tvTransportationCharge;
            TextView tvTransportationCharge = ViewBindings.findChildViewById(rootView, id);
            if (tvTransportationCharge == null) {
                break missingId;
            }

            id = R.id.viewBar;
            View viewBar = ViewBindings.findChildViewById(rootView, id);
            if (viewBar == null) {
                break missingId;
            }

            id = R.id.viewDividerLine;
            // viewDividerLine is assigned to a TextView, so the layout element with this id must
            // be a TextView or a subclass, otherwise this line throws a ClassCastException.
            TextView viewDividerLine = ViewBindings.findChildViewById(rootView, id);
            if (viewDividerLine == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view; the argument order must match
            // the constructor's parameter order, since most arguments share the TextView type.
            return new ExpressActivityOrderRefundBinding((ConstraintLayout) rootView, statusLayout,
                    tvDepartureTime, tvDiscountsCharge, tvEndAddress, tvEndAppendCharge, tvEndPickUpCharge,
                    tvFormalitiesCost, tvGoodsInfo, tvInsuranceCharge, tvNightServiceCharge, tvOtherMoney,
                    tvOverweightCharge, tvRefundNext, tvRefundPrice, tvRefundRule, tvServicePhone,
                    tvStartAddress, tvStartAppendCharge, tvStartPickUpCharge, tvTotalCharge,
                    tvTransportationCharge, viewBar);
        }
        // getResourceName turns the numeric id left by the break into its package:type/entry name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

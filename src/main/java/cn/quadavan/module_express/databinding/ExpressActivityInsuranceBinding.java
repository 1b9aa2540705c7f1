/*
 * Binds the views of the express_activity_insurance layout to typed final fields, so callers reach
 * them without their own findViewById calls. inflate builds the view tree, optionally adds it to a
 * parent, and hands the root to bind. bind looks up each required id in a fixed order and either
 * builds the binding or throws an exception naming the first id it could not find. The fields are
 * set once in the constructor and never change, and getRoot returns the same root view that bind
 * received.
 */
package cn.quadavan.module_express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.Toolbar;
import cn.quadavan.library_common.widget.XEditText;

public final class ExpressActivityInsuranceBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to ConstraintLayout, so a layout whose root is another
     * type fails in bind with a ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CheckBox cbAgree;

    @NonNull
    public final XEditText etGoodsPrice;

    @NonNull
    public final TextView tvCancelInsurance;

    @NonNull
    public final TextView tvInsurancePrice;

    @NonNull
    public final TextView tvInsuranceService;

    @NonNull
    public final TextView tvSureInsurance;

    @NonNull
    public final View viewBar;

    /**
     * Stores the views as given and checks none of them; bind is the path that first confirms each
     * one exists before calling this.
     */
    public ExpressActivityInsuranceBinding(@NonNull ConstraintLayout rootLayout, @NonNull CheckBox cbAgree,
                                            @NonNull XEditText etGoodsPrice, @NonNull TextView tvCancelInsurance, @NonNull TextView tvInsurancePrice,
                                            @NonNull TextView tvInsuranceService, @NonNull TextView tvSureInsurance, @NonNull View viewBar) {
        this.rootLayout = rootLayout;
        this.cbAgree = cbAgree;
        this.etGoodsPrice = etGoodsPrice;
        this.tvCancelInsurance = tvCancelInsurance;
        this.tvInsurancePrice = tvInsurancePrice;
        this.tvInsuranceService = tvInsuranceService;
        this.tvSureInsurance = tvSureInsurance;
        this.viewBar = viewBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ExpressActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and stays detached
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpressActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false, so parent only supplies layout params here; the explicit
        // addView below does any attaching, and bind runs on the root either way. Passing true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.express_activity_insurance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpressActivityInsuranceBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id tried, so a break leaves it on the view that was not found:
        // with cbAgree present but etGoodsPrice absent, id is R.id.etGoodsPrice and the message
        // names that view.
        missingId: {
            id = R.id.cbAgree;
            // findChildViewById returns a generic type, so a view with this id but of another
            // class fails here with a ClassCastException rather than giving null.
            CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
            if (cbAgree == null) {
                break missingId;
            }

            id = R.id.etGoodsPrice;
            XEditText etGoodsPrice = ViewBindings.findChildViewById(rootView, id);
            if (etGoodsPrice == null) {
                break missingId;
            }

            // The image and toolbar ids are required as well: removing either from the layout
            // makes bind throw, even though the constructor takes neither view.
            id = R.id.ivInsuranceText;
            ImageView ivInsuranceText = ViewBindings.findChildViewById(rootView, id);
            if (ivInsuranceText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvCancelInsurance;
            TextView tvCancelInsurance = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelInsurance == null) {
                break missingId;
            }

            id = R.id.tvInsurancePrice;
            TextView tvInsurancePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvInsurancePrice == null) {
                break missingId;
            }

            id = R.id.tvInsuranceService;
            TextView tvInsuranceService = ViewBindings.findChildViewById(rootView, id);
            if (tvInsuranceService == null) {
                break missingId;
            }

            id = R.id.tvSureInsurance;
            TextView tvSureInsurance = ViewBindings.findChildViewById(rootView, id);
            if (tvSureInsurance == null) {
                break missingId;
            }

            id = R.id.viewBar;
            View viewBar = ViewBindings.findChildViewById(rootView, id);
            if (viewBar == null) {
                break missingId;
            }

            return new ExpressActivityInsuranceBinding((ConstraintLayout) rootView, cbAgree, etGoodsPrice,
                    tvCancelInsurance, tvInsurancePrice, tvInsuranceService, tvSureInsurance, viewBar);
        }
        // Reached only after a break, since a successful run returns inside the block;
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the views of the express_activity_passenger layout, a back image, two passenger lists, a
 * status layout and three text views, to typed final fields. inflate builds the tree from the
 * layout, optionally attaches it to a parent and passes the root to bind. bind looks up each id in
 * a fixed order and either constructs the binding or throws naming the first id it could not find.
 * The fields are set once in the constructor, and getRoot returns the root bind was given.
 */
package cn.quadavan.module_express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ExpressActivityPassengerBinding implements ViewBinding {
    /**
     * Root view given to bind, cast to ConstraintLayout there, so a layout with another root type
     * fails in bind with a ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView ivBack;

    /**
     * The two RecyclerView fields share a type and sit next to each other in the constructor, so
     * swapping their arguments compiles and binds each list to the other's field.
     */
    @NonNull
    public final RecyclerView rvExpressPassenger;

    @NonNull
    public final RecyclerView rvTravelPassenger;

    @NonNull
    public final StatusLayout statusLayout;

    @NonNull
    public final TextView tvAddPassenger;

    @NonNull
    public final TextView tvChangePassenger;

    @NonNull
    public final TextView tvPassengerTitle;

    /**
     * Stores the views as passed with no checks; only bind verifies that every required id exists
     * first.
     */
    public ExpressActivityPassengerBinding(@NonNull ConstraintLayout rootLayout,
                                            @NonNull ImageView ivBack, @NonNull RecyclerView rvExpressPassenger,
                                            @NonNull RecyclerView rvTravelPassenger, @NonNull StatusLayout statusLayout,
                                            @NonNull TextView tvAddPassenger, @NonNull TextView tvChangePassenger,
                                            @NonNull TextView tvPassengerTitle) {
        this.rootLayout = rootLayout;
        this.ivBack = ivBack;
        this.rvExpressPassenger = rvExpressPassenger;
        this.rvTravelPassenger = rvTravelPassenger;
        this.statusLayout = statusLayout;
        this.tvAddPassenger = tvAddPassenger;
        this.tvChangePassenger = tvChangePassenger;
        this.tvPassengerTitle = tvPassengerTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ExpressActivityPassengerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root receives no parent layout params and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpressActivityPassengerBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false, so parent only supplies layout params; the addView below
        // performs any attaching, and a true flag with a null parent fails there.
        View root = inflater.inflate(R.layout.express_activity_passenger, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpressActivityPassengerBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so a break leaves it on the view that was missing:
        // if ivBack exists but llChangePassenger does not, id is R.id.llChangePassenger when the
        // block exits.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // llChangePassenger must exist and be a LinearLayout, otherwise bind throws, even
            // though the constructor takes no such view.
            id = R.id.llChangePassenger;
            LinearLayout llChangePassenger = ViewBindings.findChildViewById(rootView, id);
            if (llChangePassenger == null) {
                break missingId;
            }

            id = R.id.rvExpressPassenger;
            RecyclerView rvExpressPassenger = ViewBindings.findChildViewById(rootView, id);
            if (rvExpressPassenger == null) {
                break missingId;
            }

            id = R.id.rvTravelPassenger;
            RecyclerView rvTravelPassenger = ViewBindings.findChildViewById(rootView, id);
            if (rvTravelPassenger == null) {
                break missingId;
            }

            id = R.id.statusLayout;
            StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
            if (statusLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // In this layout the toolbar id is looked up as a FrameLayout, so any FrameLayout or
            // subclass with that id passes, and another type throws a ClassCastException.
            FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvAddPassenger;
            TextView tvAddPassenger = ViewBindings.findChildViewById(rootView, id);
            if (tvAddPassenger == null) {
                break missingId;
            }

            id = R.id.tvChangePassenger;
            TextView tvChangePassenger = ViewBindings.findChildViewById(rootView, id);
            if (tvChangePassenger == null) {
                break missingId;
            }

            id = R.id.tvPassengerTitle;
            TextView tvPassengerTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPassengerTitle == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded; arguments follow the constructor's
            // parameter order.
            return new ExpressActivityPassengerBinding((ConstraintLayout) rootView, ivBack,
                    rvExpressPassenger, rvTravelPassenger, statusLayout, tvAddPassenger, tvChangePassenger,
                    tvPassengerTitle);
        }
        // getResourceName turns the numeric id left by the break into its package:type/entry name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the express_adapter_change_address layout, whose root is a LinearLayout, but keeps only
 * the root. bind checks that four TextViews exist, throws with the first missing id's name, then
 * wraps the root. inflate builds the tree and runs the same check.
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

public final class ExpressAdapterChangeAddressBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ExpressAdapterChangeAddressBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpressAdapterChangeAddressBinding bind(@NonNull View rootView) {
        // Holds the last id tried, so after a break it names the missing view; if tvCostPrice is
        // absent, for example, the message names tvCostPrice and tvPerson is never looked up.
        int id;
        missingId:
        {
            // Child views are only checked for presence, not kept in the binding
            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvAddressTypeTitle;
            TextView tvAddressTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressTypeTitle == null) {
                break missingId;
            }

            id = R.id.tvCostPrice;
            TextView tvCostPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCostPrice == null) {
                break missingId;
            }

            id = R.id.tvPerson;
            TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
            if (tvPerson == null) {
                break missingId;
            }

            // The cast runs only after all four checks pass; a root that is not a LinearLayout
            // throws ClassCastException here.
            return new ExpressAdapterChangeAddressBinding((LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ExpressAdapterChangeAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpressAdapterChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for the root's LayoutParams, and attaching is done by hand below,
        // so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.express_adapter_change_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

/*
 * Binds the offline-order list screen layout, a ConstraintLayout root holding a refresh layout, an
 * order RecyclerView, a status layout, a bar view, and TextViews for the mark-invoice action, the
 * order count and the total price. inflate builds the tree from the layout resource and hands its
 * root to bind. bind checks each required id in order, stopping at the first one missing. It
 * constructs the binding only after every check passes. A failure surfaces as a
 * NullPointerException naming the absent id.
 */
package cn.quadavan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeActivityOfflineOrderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View bar;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvInvoiceOrder;

    @NonNull
    public final StatusLayout statusLayout;

    @NonNull
    public final TextView tvMarkInvoice;

    @NonNull
    public final TextView tvOrderNum;

    @NonNull
    public final TextView tvTotalPrice;

    /**
     * bar comes last among the parameters, and three consecutive TextView parameters share one
     * type, so their order must match the call in bind or the order-count and total-price views
     * would swap silently.
     */
    public HomeActivityOfflineOrderBinding(@NonNull ConstraintLayout rootView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvInvoiceOrder,
            @NonNull StatusLayout statusLayout, @NonNull TextView tvMarkInvoice,
            @NonNull TextView tvOrderNum, @NonNull TextView tvTotalPrice, @NonNull View bar) {
        this.rootView = rootView;
        this.bar = bar;
        this.refreshLayout = refreshLayout;
        this.rvInvoiceOrder = rvInvoiceOrder;
        this.statusLayout = statusLayout;
        this.tvMarkInvoice = tvMarkInvoice;
        this.tvOrderNum = tvOrderNum;
        this.tvTotalPrice = tvTotalPrice;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeActivityOfflineOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeActivityOfflineOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build the root's LayoutParams; passing false means the
        // returned view is the layout root. When attachToParent is true, parent must be non-null
        // for the addView below.
        View root = inflater.inflate(R.layout.home_activity_offline_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeActivityOfflineOrderBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view; its id is reported in the exception.
        int id;
        // Each id is set before its lookup, so a break leaves id naming the failed view. For
        // example, if tvOrderNum is missing, the six lookups before it succeed, and the exception
        // names tvOrderNum.
        missingId: {
            id = R.id.llFeeInfo;
            ConstraintLayout llFeeInfo = ViewBindings.findChildViewById(rootView, id);
            if (llFeeInfo == null) {
                break missingId;
            }

            id = R.id.llTotalPrice;
            LinearLayout llTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (llTotalPrice == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rvInvoiceOrder;
            RecyclerView rvInvoiceOrder = ViewBindings.findChildViewById(rootView, id);
            if (rvInvoiceOrder == null) {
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

            id = R.id.tvMarkInvoice;
            TextView tvMarkInvoice = ViewBindings.findChildViewById(rootView, id);
            if (tvMarkInvoice == null) {
                break missingId;
            }

            id = R.id.tvOrderNum;
            TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNum == null) {
                break missingId;
            }

            id = R.id.tvTotalPrice;
            TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            id = R.id.viewBar;
            View bar = ViewBindings.findChildViewById(rootView, id);
            if (bar == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all children are found, so a wrong
            // root type fails here rather than at the start.
            return new HomeActivityOfflineOrderBinding((ConstraintLayout) rootView,
                    refreshLayout, rvInvoiceOrder, statusLayout, tvMarkInvoice, tvOrderNum,
                    tvTotalPrice, bar);
        }
        // The id is converted to its package:id/entry name so the exception message points to the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

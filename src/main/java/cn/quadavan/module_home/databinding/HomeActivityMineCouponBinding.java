/*
 * Binds the coupon-list screen layout, a ConstraintLayout root holding a refresh layout, a
 * RecyclerView, a status layout, a tab strip, a toolbar and a bar view. The inflate overloads
 * build the tree from the layout resource and delegate to bind. bind casts the root first, then
 * checks each required child by id in order. It returns a binding only when all are present and
 * otherwise throws with the missing id's name.
 */
package cn.quadavan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.StatusLayout;
import cn.quadavan.library_common.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeActivityMineCouponBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View bar;

    @NonNull
    public final RecyclerView rvCoupon;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final StatusLayout statusLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * bar is the last parameter although its field is declared first, so the call in bind must
     * keep this positional order.
     */
    public HomeActivityMineCouponBinding(@NonNull ConstraintLayout rootView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCoupon,
            @NonNull StatusLayout statusLayout, @NonNull TabLayout tabLayout,
            @NonNull Toolbar toolbar, @NonNull View bar) {
        this.rootView = rootView;
        this.bar = bar;
        this.rvCoupon = rvCoupon;
        this.refreshLayout = refreshLayout;
        this.statusLayout = statusLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeActivityMineCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeActivityMineCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to derive LayoutParams for the root; attaching is left to the
        // addView call below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.home_activity_mine_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeActivityMineCouponBinding bind(@NonNull View rootView) {
        // The cast runs before any child lookup, so a root that is not a ConstraintLayout fails
        // with a ClassCastException even if every child id is present.
        ConstraintLayout root = (ConstraintLayout) rootView;
        // Stops at the first missing child view; its id is reported in the exception.
        int id;
        // A null lookup breaks out with id still set to that view's id, so the first missing child
        // is the one reported, even if later children are also absent.
        missingId: {
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rvCoupon;
            RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
            if (rvCoupon == null) {
                break missingId;
            }

            id = R.id.statusLayout;
            StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
            if (statusLayout == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.viewBar;
            View bar = ViewBindings.findChildViewById(rootView, id);
            if (bar == null) {
                break missingId;
            }

            // Uses the root cast at the start of bind instead of casting again; it is reached only
            // when all six lookups succeeded.
            return new HomeActivityMineCouponBinding(root, refreshLayout, rvCoupon,
                    statusLayout, tabLayout, toolbar, bar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException carrying the package:id/entry name is thrown, so inflate and bind
        // never return a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

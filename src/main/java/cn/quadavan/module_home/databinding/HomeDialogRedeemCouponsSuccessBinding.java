/*
 * Binds the redeem-coupons-success dialog layout, which needs no child views, so the binding holds
 * only its LinearLayout root. The inflate overloads inflate the layout resource and pass it to
 * bind, which only rejects a null view and casts it.
 */
package cn.quadavan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quadavan.customer.R;

/**
 * 兑换优惠券成功弹窗
 */
public final class HomeDialogRedeemCouponsSuccessBinding implements ViewBinding {
    public final @NonNull LinearLayout rootView;

    public HomeDialogRedeemCouponsSuccessBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public @NonNull View getRoot() {
        return rootView;
    }

    public static @NonNull HomeDialogRedeemCouponsSuccessBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull HomeDialogRedeemCouponsSuccessBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_dialog_redeem_coupons_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull HomeDialogRedeemCouponsSuccessBinding bind(@NonNull View rootView) {
        // No child lookups run here, so without this check a null view would pass the cast and
        // produce a binding with a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new HomeDialogRedeemCouponsSuccessBinding((LinearLayout) rootView);
    }
}

/*
 * Binds the home_adapter_wallet_bill layout to a handle over its LinearLayout root. Both inflate
 * overloads finish in bind, which walks ivBillType, tvBillBank, tvBillDate, tvBillTitle and
 * tvFeePrice in order. It returns the handle only when all five are found, and names the first
 * absent one in a thrown NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class HomeAdapterWalletBillBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public HomeAdapterWalletBillBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterWalletBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterWalletBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is a separate addView below, so the
    // returned binding's root is this row and not the parent.
    View root = inflater.inflate(R.layout.home_adapter_wallet_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterWalletBillBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // For example, if tvBillDate is missing, ivBillType and tvBillBank pass, id becomes
    // R.id.tvBillDate and the break fires, so tvBillTitle and tvFeePrice are not looked up.
    missingId: {
      id = R.id.ivBillType;
      ImageView ivBillType = ViewBindings.findChildViewById(rootView, id);
      if (ivBillType == null) {
        break missingId;
      }

      id = R.id.tvBillBank;
      TextView tvBillBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBillBank == null) {
        break missingId;
      }

      id = R.id.tvBillDate;
      TextView tvBillDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDate == null) {
        break missingId;
      }

      id = R.id.tvBillTitle;
      TextView tvBillTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTitle == null) {
        break missingId;
      }

      id = R.id.tvFeePrice;
      TextView tvFeePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFeePrice == null) {
        break missingId;
      }

      // No found child is passed on; only the cast root is stored.
      return new HomeAdapterWalletBillBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

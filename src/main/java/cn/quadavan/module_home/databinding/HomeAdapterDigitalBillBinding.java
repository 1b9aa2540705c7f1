/*
 * Inflates R.layout.home_adapter_digital_bill and binds its LinearLayout root. bind checks for
 * five TextViews under the root in order: tvBillBank, tvBillDate, tvFeePrice, tvFeeType and
 * tvTravelType. It throws a NullPointerException naming the first one it cannot find. Otherwise it
 * returns a binding that holds the root, which getRoot returns.
 */
package cn.quadavan.module_home.databinding;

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

public final class HomeAdapterDigitalBillBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public HomeAdapterDigitalBillBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterDigitalBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's layout_ attributes do not become
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterDigitalBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. The parent only supplies layout params, and
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.home_adapter_digital_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterDigitalBillBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id and then looks up that view, so a break leaves id naming the failing
    // child. For example, if only tvFeeType is absent, the first three lookups succeed and the
    // message names tvFeeType.
    missingId: {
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

      id = R.id.tvFeePrice;
      TextView tvFeePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFeePrice == null) {
        break missingId;
      }

      id = R.id.tvFeeType;
      TextView tvFeeType = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeType == null) {
        break missingId;
      }

      id = R.id.tvTravelType;
      TextView tvTravelType = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelType == null) {
        break missingId;
      }

      // Reached after all five lookups succeed. The cast requires the layout's root to be a
      // LinearLayout.
      return new HomeAdapterDigitalBillBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

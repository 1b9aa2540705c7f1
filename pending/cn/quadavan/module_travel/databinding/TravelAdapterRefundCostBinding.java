/*
 * Binds an inflated layout with a LinearLayout root that must contain five TextViews: tvAddress,
 * tvDesc, tvName, tvSeatName and tvSeatPrice. The inflate overloads create the tree, add it to a
 * parent if asked, and pass it to bind. bind checks the IDs in that order and stops with a
 * NullPointerException naming the first absent resource.
 */
package cn.quadavan.module_travel.databinding;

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

/** Binding class for layout {@code travel_adapter_refund_cost.xml}. */
public final class TravelAdapterRefundCostBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public TravelAdapterRefundCostBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static TravelAdapterRefundCostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout attributes against
    // and drops them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterRefundCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_adapter_refund_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterRefundCostBinding bind(@NonNull View rootView) {
    // IDs are resource constants, so tvAddress here is the same ID used in the address-section
    // binding; only the root being searched differs.
    TextView tvAddress = ViewBindings.findChildViewById(rootView, R.id.tvAddress);
    if (tvAddress == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvAddress);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tvDesc);
    if (tvDesc == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvDesc);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
    if (tvName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvName);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView tvSeatName = ViewBindings.findChildViewById(rootView, R.id.tvSeatName);
    if (tvSeatName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvSeatName);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // For example, a layout with tvSeatName but no tvSeatPrice passes four checks and throws on
    // this one.
    TextView tvSeatPrice = ViewBindings.findChildViewById(rootView, R.id.tvSeatPrice);
    if (tvSeatPrice == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvSeatPrice);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root is not a LinearLayout.
    return new TravelAdapterRefundCostBinding((LinearLayout) rootView);
  }
}

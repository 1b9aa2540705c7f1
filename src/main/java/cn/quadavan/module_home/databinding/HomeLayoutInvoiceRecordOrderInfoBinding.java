/*
 * Inflates the invoice-record order-info layout and wraps its LinearLayout root. The inflate
 * overloads feed the inflated view into bind, which confirms that TextViews with the IDs
 * tvDepartureTime and tvOrderName exist below the root before building the binding. The binding
 * stores only the root, so callers reach those TextViews through it.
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

public final class HomeLayoutInvoiceRecordOrderInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public HomeLayoutInvoiceRecordOrderInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutInvoiceRecordOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutInvoiceRecordOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives this layout's root, not the parent; attaching is
    // done by addView when requested.
    View root = inflater.inflate(R.layout.home_layout_invoice_record_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutInvoiceRecordOrderInfoBinding bind(@NonNull View rootView) {
    int id;
    // Departure time is searched first, so when both views are missing the error names
    // tvDepartureTime. tvOrderName is searched only after that lookup succeeds.
    missingId: {
      id = R.id.tvDepartureTime;
      TextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      id = R.id.tvOrderName;
      TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new HomeLayoutInvoiceRecordOrderInfoBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the invoice-order row layout and holds typed references to its LinearLayout root and to
 * three TextViews for departure time, order code and line name. Both inflate overloads funnel into
 * bind. bind resolves each child by ID and only then calls the constructor, so an instance built
 * through bind never holds a null view. The fields are final and are set once, in the constructor.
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

public final class HomeLayoutInvoiceOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDepartureTime;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvOrderLineName;

  public HomeLayoutInvoiceOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDepartureTime, @NonNull TextView tvOrderCode,
      @NonNull TextView tvOrderLineName) {
    this.rootView = rootView;
    this.tvDepartureTime = tvDepartureTime;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderLineName = tvOrderLineName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutInvoiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutInvoiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater give the root layout params for
    // that parent. It still returns the inflated root rather than the parent, and that root is
    // what bind needs. Attaching happens separately below.
    View root = inflater.inflate(R.layout.home_layout_invoice_order, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; the one-argument overload avoids
      // this by passing null with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutInvoiceOrderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding that lookup's ID, so
    // the first missing view in lookup order is the one reported. For example, if tvOrderCode is
    // absent, id is R.id.tvOrderCode and tvOrderLineName is never searched.
    missingId: {
      id = R.id.tvDepartureTime;
      TextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      id = R.id.tvOrderCode;
      TextView tvOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tvOrderLineName;
      TextView tvOrderLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLineName == null) {
        break missingId;
      }

      return new HomeLayoutInvoiceOrderBinding((LinearLayout) rootView, tvDepartureTime,
          tvOrderCode, tvOrderLineName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

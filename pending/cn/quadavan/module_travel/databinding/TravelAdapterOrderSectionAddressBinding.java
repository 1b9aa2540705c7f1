/*
 * Wraps the view tree of one inflated layout and gives typed access to its root LinearLayout and
 * to the child with ID viewLabel. Both inflate overloads lead into bind, which checks that the
 * tvAddress and viewLabel children exist before it builds the wrapper. A layout that lacks either
 * child therefore fails when the binding is created, not later.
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

/** Binding class for layout {@code travel_adapter_order_section_address.xml}. */
public final class TravelAdapterOrderSectionAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Filled only by bind after its lookup succeeds, so it is non-null in any instance that bind
   * builds.
   */
  @NonNull
  public final View viewLabel;

  public TravelAdapterOrderSectionAddressBinding(@NonNull LinearLayout root,
      @NonNull View viewLabel) {
    this.root = root;
    this.viewLabel = viewLabel;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static TravelAdapterOrderSectionAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterOrderSectionAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout parameters; any
    // attaching is done explicitly on the next lines.
    View root = inflater.inflate(R.layout.travel_adapter_order_section_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterOrderSectionAddressBinding bind(@NonNull View rootView) {
    TextView tvAddress = ViewBindings.findChildViewById(rootView, R.id.tvAddress);
    if (tvAddress == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvAddress);
      // The message carries the full resource name of the absent ID, looked up from the root's
      // Resources.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    View viewLabel = ViewBindings.findChildViewById(rootView, R.id.viewLabel);
    if (viewLabel == null) {
      String missingId = rootView.getResources().getResourceName(R.id.viewLabel);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new TravelAdapterOrderSectionAddressBinding((LinearLayout) rootView, viewLabel);
  }
}

/*
 * Binds an inflated layout whose LinearLayout root must contain a view with ID tvContent. Either
 * inflate overload inflates without attaching, adds the root to the parent when asked, and calls
 * bind. bind throws a NullPointerException naming the resource if tvContent is absent, and
 * otherwise wraps the root.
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

/** Binding class for layout {@code travel_adapter_order_remark.xml}. */
public final class TravelAdapterOrderRemarkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public TravelAdapterOrderRemarkBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static TravelAdapterOrderRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterOrderRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_adapter_order_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterOrderRemarkBinding bind(@NonNull View rootView) {
    // The search covers only the root's descendants, and a view of another class with this ID
    // fails the assignment with ClassCastException.
    TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tvContent);
    if (tvContent == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvContent);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new TravelAdapterOrderRemarkBinding((LinearLayout) rootView);
  }
}

/*
 * Binds an inflated layout whose root is a ConstraintLayout, not a LinearLayout as in most of the
 * other bindings. inflate builds the tree and hands it to bind. bind requires seven children in
 * order: a FrameLayout with ID center, the LinearLayouts llData and llTripInfo, and the TextViews
 * tvDate, tvDescribe, tvTime and tvTitle. Any absent child stops binding with a
 * NullPointerException that names its resource; otherwise the wrapper holds only the root.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

/** Binding class for layout {@code travel_adapter_order_trip_plan.xml}. */
public final class TravelAdapterOrderTripPlanBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so the inflated root must be one; getRoot returns it widened to
   * View.
   */
  @NonNull
  public final ConstraintLayout root;

  public TravelAdapterOrderTripPlanBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static TravelAdapterOrderTripPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterOrderTripPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take the root's layout parameters from it, even though
    // attaching comes later.
    View root = inflater.inflate(R.layout.travel_adapter_order_trip_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterOrderTripPlanBinding bind(@NonNull View rootView) {
    // The generic findChildViewById result is cast to the declared local type at assignment. So if
    // the layout's view with this ID is of another class, such as a LinearLayout under center, it
    // fails with ClassCastException, not the null check.
    FrameLayout center = ViewBindings.findChildViewById(rootView, R.id.center);
    if (center == null) {
      // getResourceName yields the full package, type and entry name of the ID, so the message
      // identifies which view is missing.
      String missingId = rootView.getResources().getResourceName(R.id.center);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    LinearLayout llData = ViewBindings.findChildViewById(rootView, R.id.llData);
    if (llData == null) {
      String missingId = rootView.getResources().getResourceName(R.id.llData);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    LinearLayout llTripInfo = ViewBindings.findChildViewById(rootView, R.id.llTripInfo);
    if (llTripInfo == null) {
      String missingId = rootView.getResources().getResourceName(R.id.llTripInfo);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tvDate);
    if (tvDate == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvDate);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView tvDescribe = ViewBindings.findChildViewById(rootView, R.id.tvDescribe);
    if (tvDescribe == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvDescribe);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tvTime);
    if (tvTime == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvTime);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast runs only after all seven checks pass.
    return new TravelAdapterOrderTripPlanBinding((ConstraintLayout) rootView);
  }
}

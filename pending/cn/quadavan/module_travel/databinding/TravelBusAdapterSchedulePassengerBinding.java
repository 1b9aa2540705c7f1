/*
 * Binds the root LinearLayout of the travel_bus_adapter_schedule_passenger layout, first requiring
 * five children in order: ivDelete, tvPassengerAuth, tvPassengerIDCode, tvPassengerName and
 * tvPassengerType. Each check throws as soon as its view is absent, so the message names only the
 * first missing one, and none of the five is kept as a field.
 */
package cn.quadavan.module_travel.databinding;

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

public final class TravelBusAdapterSchedulePassengerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TravelBusAdapterSchedulePassengerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelBusAdapterSchedulePassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelBusAdapterSchedulePassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; with attachToParent true the parent must be non-null, because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.travel_bus_adapter_schedule_passenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelBusAdapterSchedulePassengerBinding bind(@NonNull View rootView) {
    // Checks run in this order; if both ivDelete and tvPassengerName are missing, only ivDelete is
    // reported.
    ImageView ivDelete = ViewBindings.findChildViewById(rootView, R.id.ivDelete);
    if (ivDelete == null) {
      throw new NullPointerException("Missing required view with ID: "
              + rootView.getResources().getResourceName(R.id.ivDelete));
    }

    // Declared as ImageView, so a view with this id of any other type makes the assignment throw
    // ClassCastException rather than the missing-view error.
    ImageView tvPassengerAuth = ViewBindings.findChildViewById(rootView, R.id.tvPassengerAuth);
    if (tvPassengerAuth == null) {
      throw new NullPointerException("Missing required view with ID: "
              + rootView.getResources().getResourceName(R.id.tvPassengerAuth));
    }

    TextView tvPassengerIDCode = ViewBindings.findChildViewById(rootView, R.id.tvPassengerIDCode);
    if (tvPassengerIDCode == null) {
      throw new NullPointerException("Missing required view with ID: "
              + rootView.getResources().getResourceName(R.id.tvPassengerIDCode));
    }

    TextView tvPassengerName = ViewBindings.findChildViewById(rootView, R.id.tvPassengerName);
    if (tvPassengerName == null) {
      throw new NullPointerException("Missing required view with ID: "
              + rootView.getResources().getResourceName(R.id.tvPassengerName));
    }

    TextView tvPassengerType = ViewBindings.findChildViewById(rootView, R.id.tvPassengerType);
    if (tvPassengerType == null) {
      throw new NullPointerException("Missing required view with ID: "
              + rootView.getResources().getResourceName(R.id.tvPassengerType));
    }

    // Reached only after all five views were found; the root itself must be a LinearLayout for
    // this cast.
    return new TravelBusAdapterSchedulePassengerBinding((LinearLayout) rootView);
  }
}

/*
 * Inflates or wraps the carpool schedule row layout and exposes its LinearLayout root. bind checks
 * six text views, tvEndAddress through tvStartAddress, in a fixed order and throws for the first
 * one that is absent. Every instance therefore comes from a root whose required children were all
 * found. No state beyond the root reference is kept.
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

public final class TravelAdapterCarpoolScheduleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TravelAdapterCarpoolScheduleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAdapterCarpoolScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterCarpoolScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the returned root the row's
    // LinearLayout, while still letting parent provide LayoutParams.
    View root = inflater.inflate(R.layout.travel_adapter_carpool_schedule, parent, false);
    // A true attachToParent with a null parent fails inside addView, so callers must pass a parent
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterCarpoolScheduleBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    // Example: if tvEndAddress, tvGroupDepartureTime and tvGroupName are found but tvGroupPrice is
    // not, id is left at R.id.tvGroupPrice and the remaining two lookups are skipped.
    missingId: {
      id = R.id.tvEndAddress;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tvGroupDepartureTime;
      TextView tvGroupDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDepartureTime == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvGroupPrice;
      TextView tvGroupPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupPrice == null) {
        break missingId;
      }

      id = R.id.tvGroupRestNum;
      TextView tvGroupRestNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupRestNum == null) {
        break missingId;
      }

      id = R.id.tvStartAddress;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      return new TravelAdapterCarpoolScheduleBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

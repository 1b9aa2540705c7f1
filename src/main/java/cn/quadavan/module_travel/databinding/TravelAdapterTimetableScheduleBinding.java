/*
 * Wraps the timetable schedule row. Inflation routes through bind, which requires five text views
 * to be present: departure time, start park name, end park name, seat price and remaining seats.
 * Only the root LinearLayout is stored, so the five lookups serve as a completeness check before
 * the binding is returned.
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

public final class TravelAdapterTimetableScheduleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TravelAdapterTimetableScheduleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAdapterTimetableScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterTimetableScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root gets layout params from parent when one is given; with a null parent, as
    // in the one-argument overload, it has none.
    View root = inflater.inflate(R.layout.travel_adapter_timetable_schedule, parent, false);
    // Setting attachToParent to true with a null parent fails at addView, so the flag only makes
    // sense together with a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterTimetableScheduleBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing ID is reported.
    int id;
    // Each step assigns id before its lookup, so after a break id holds exactly the child that
    // came back null.
    missingId: {
      id = R.id.tvDepartureTime;
      TextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      id = R.id.tvEndParkName;
      TextView tvEndParkName = ViewBindings.findChildViewById(rootView, id);
      if (tvEndParkName == null) {
        break missingId;
      }

      id = R.id.tvSeatPrice;
      TextView tvSeatPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatPrice == null) {
        break missingId;
      }

      id = R.id.tvSeatRestNum;
      TextView tvSeatRestNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatRestNum == null) {
        break missingId;
      }

      id = R.id.tvStartParkName;
      TextView tvStartParkName = ViewBindings.findChildViewById(rootView, id);
      if (tvStartParkName == null) {
        break missingId;
      }

      return new TravelAdapterTimetableScheduleBinding((LinearLayout) rootView);
    }
    // For example, if every view except tvSeatRestNum is found, the checks break at that ID and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

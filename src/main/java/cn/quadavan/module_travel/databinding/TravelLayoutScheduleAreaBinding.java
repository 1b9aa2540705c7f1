/*
 * Binds the schedule-area layout and exposes seven text views for a date, a departure time, a
 * line-time field, and start and end area and park. bind is where both inflate overloads end; it
 * resolves the seven IDs in the order the constructor takes them, then returns a fully filled
 * holder or throws at the first absent one, so no field of a bound holder is null.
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

public final class TravelLayoutScheduleAreaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvArrangeLineTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDepartureTime;

  @NonNull
  public final TextView tvEndArea;

  @NonNull
  public final TextView tvEndPark;

  @NonNull
  public final TextView tvStartArea;

  @NonNull
  public final TextView tvStartPark;

  /**
   * Takes views that were already found and checks nothing, so calling it directly bypasses bind's
   * presence checks.
   */
  public TravelLayoutScheduleAreaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvArrangeLineTime, @NonNull TextView tvDate,
      @NonNull TextView tvDepartureTime, @NonNull TextView tvEndArea, @NonNull TextView tvEndPark,
      @NonNull TextView tvStartArea, @NonNull TextView tvStartPark) {
    this.rootView = rootView;
    this.tvArrangeLineTime = tvArrangeLineTime;
    this.tvDate = tvDate;
    this.tvDepartureTime = tvDepartureTime;
    this.tvEndArea = tvEndArea;
    this.tvEndPark = tvEndPark;
    this.tvStartArea = tvStartArea;
    this.tvStartPark = tvStartPark;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelLayoutScheduleAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelLayoutScheduleAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is done below, and true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.travel_layout_schedule_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelLayoutScheduleAreaBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's ID.
    int id;
    missingId: {
      // Lookups do not depend on each other; their order only decides which ID is reported when
      // several are missing.
      id = R.id.tvArrangeLineTime;
      TextView tvArrangeLineTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArrangeLineTime == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDepartureTime;
      TextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      id = R.id.tvEndArea;
      TextView tvEndArea = ViewBindings.findChildViewById(rootView, id);
      if (tvEndArea == null) {
        break missingId;
      }

      id = R.id.tvEndPark;
      TextView tvEndPark = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPark == null) {
        break missingId;
      }

      id = R.id.tvStartArea;
      TextView tvStartArea = ViewBindings.findChildViewById(rootView, id);
      if (tvStartArea == null) {
        break missingId;
      }

      id = R.id.tvStartPark;
      TextView tvStartPark = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPark == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new TravelLayoutScheduleAreaBinding((LinearLayout) rootView, tvArrangeLineTime, tvDate,
          tvDepartureTime, tvEndArea, tvEndPark, tvStartArea, tvStartPark);
    }
    // Example: with tvEndArea and tvStartPark both missing, the break fires at tvEndArea, so only
    // that name appears in the message, and tvEndPark onward are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

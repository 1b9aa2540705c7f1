/*
 * Binds the tour schedule row. Its required children are a CircleImageView for the tour picture
 * and six text views for attractions, departure time, seat price, remaining seats, title and total
 * seats. inflate creates the view tree without attaching it, optionally adds it to the parent,
 * then hands it to bind. bind checks each child in turn and throws at the first gap; the resulting
 * binding exposes only the root LinearLayout.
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
import cn.quadavan.library_common.widget.CircleImageView;

public final class TravelAdapterTourScheduleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TravelAdapterTourScheduleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAdapterTourScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterTourScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root picks up layout params from parent but is not attached by the inflater, so the
    // result is always the row root itself.
    View root = inflater.inflate(R.layout.travel_adapter_tour_schedule, parent, false);
    // Attaching requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterTourScheduleBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.ivTourImage;
      // findChildViewById is generic in its return type, so the result is typed as CircleImageView
      // here. A view with this ID of a different class would fail that implicit cast.
      CircleImageView ivTourImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTourImage == null) {
        break missingId;
      }

      id = R.id.tvTourAttractions;
      TextView tvTourAttractions = ViewBindings.findChildViewById(rootView, id);
      if (tvTourAttractions == null) {
        break missingId;
      }

      id = R.id.tvTourDepartureTime;
      TextView tvTourDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTourDepartureTime == null) {
        break missingId;
      }

      id = R.id.tvTourSeatPrice;
      TextView tvTourSeatPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTourSeatPrice == null) {
        break missingId;
      }

      id = R.id.tvTourSeatRestNum;
      TextView tvTourSeatRestNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTourSeatRestNum == null) {
        break missingId;
      }

      id = R.id.tvTourTitle;
      TextView tvTourTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTourTitle == null) {
        break missingId;
      }

      id = R.id.tvTourTotalSeatNum;
      TextView tvTourTotalSeatNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTourTotalSeatNum == null) {
        break missingId;
      }

      // The cast to LinearLayout is only reached once all seven lookups have returned non-null
      // views.
      return new TravelAdapterTourScheduleBinding((LinearLayout) rootView);
    }
    // Only reached through a break. For example, if tvTourTitle is missing after the five checks
    // before it pass, the exception names tvTourTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

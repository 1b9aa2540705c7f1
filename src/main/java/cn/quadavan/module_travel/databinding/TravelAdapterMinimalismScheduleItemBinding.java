/*
 * Binds the minimalism schedule item layout, whose root is a ConstraintLayout. inflate builds
 * R.layout.travel_adapter_minimalism_schedule_item and gives its root to bind. bind requires
 * tvDepartureTime, tvEndParkName and tvSeatRestNum in that order. It returns a binding holding
 * only the root, or throws naming the first id not found.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class TravelAdapterMinimalismScheduleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public TravelAdapterMinimalismScheduleItemBinding(@NonNull ConstraintLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static TravelAdapterMinimalismScheduleItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root gets no container layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterMinimalismScheduleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, which bind needs to cast.
    View root = inflater.inflate(R.layout.travel_adapter_minimalism_schedule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterMinimalismScheduleItemBinding bind(@NonNull View rootView) {
    int id;
    // Example: with tvEndParkName missing, tvDepartureTime passes, id becomes R.id.tvEndParkName,
    // the lookup returns null and control breaks out, skipping tvSeatRestNum.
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

      id = R.id.tvSeatRestNum;
      TextView tvSeatRestNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatRestNum == null) {
        break missingId;
      }

      return new TravelAdapterMinimalismScheduleItemBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the travel_bus_adapter_schedule layout, whose root must be a ConstraintLayout, and exposes
 * only that root and the view with id viewExpire. bind looks up nine required children in a fixed
 * order; the first one not found stops the lookup, and its resource name goes into a
 * NullPointerException. Both inflate overloads end in bind, so an inflated binding always has all
 * nine children present.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class TravelBusAdapterScheduleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view found under R.id.viewExpire; it is the only child kept as a field.
   */
  @NonNull
  public final View expireView;

  public TravelBusAdapterScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View expireView) {
    this.rootView = rootView;
    this.expireView = expireView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelBusAdapterScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelBusAdapterScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the parent, which must then be
    // non-null, adds the view itself.
    View root = inflater.inflate(R.layout.travel_bus_adapter_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelBusAdapterScheduleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // id is set before each lookup, so after a break it names exactly the view that was missing,
    // and later ids are never checked.
    missingId: {
      id = R.id.clScheduleView;
      ConstraintLayout clScheduleView = ViewBindings.findChildViewById(rootView, id);
      if (clScheduleView == null) {
        break missingId;
      }

      id = R.id.ivOutDeparture;
      ImageView ivOutDeparture = ViewBindings.findChildViewById(rootView, id);
      if (ivOutDeparture == null) {
        break missingId;
      }

      id = R.id.llSeatPrice;
      LinearLayout llSeatPrice = ViewBindings.findChildViewById(rootView, id);
      if (llSeatPrice == null) {
        break missingId;
      }

      id = R.id.tvBusTypeName;
      TextView tvBusTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusTypeName == null) {
        break missingId;
      }

      id = R.id.tvDepartureTime;
      TextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTime == null) {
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

      id = R.id.viewExpire;
      View viewExpire = ViewBindings.findChildViewById(rootView, id);
      if (viewExpire == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the other eight views are checked but not
      // stored.
      return new TravelBusAdapterScheduleBinding((ConstraintLayout) rootView, viewExpire);
    }
    // For example, if tvSeatPrice is missing the block stops there, and the message reads the
    // prefix followed by a name of the form package:id/tvSeatPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

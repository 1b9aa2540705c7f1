/*
 * Wraps the travel_adapter_combine_more_schedule layout, which has a LinearLayout root. inflate
 * builds the tree and calls bind. bind requires four children in order and keeps one of them,
 * viewCircle, as a field alongside the root. It throws a NullPointerException naming the first
 * child it cannot find.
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

public final class TravelAdapterCombineMoreScheduleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The only child this binding keeps; it is typed as a plain View, so only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View viewCircle;

  public TravelAdapterCombineMoreScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull View viewCircle) {
    this.rootView = rootView;
    this.viewCircle = viewCircle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAdapterCombineMoreScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterCombineMoreScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_adapter_combine_more_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterCombineMoreScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-LinearLayout root fails with
      // ClassCastException first.
      LinearLayout layout = (LinearLayout) rootView;
      id = R.id.tvDepartureTime;
      TextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      id = R.id.tvLineName;
      TextView tvLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tvSeatRestNum;
      TextView tvSeatRestNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatRestNum == null) {
        break missingId;
      }

      id = R.id.viewCircle;
      // The lookup is typed as View, so any widget with this ID passes.
      View viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      // Stores the cast root and the found viewCircle; the other three lookups only confirm that
      // those views exist.
      return new TravelAdapterCombineMoreScheduleBinding(layout, viewCircle);
    }
    // If tvSeatRestNum is missing, viewCircle is never looked up, and the message ends in
    // ":id/tvSeatRestNum".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the tour station row, a ConstraintLayout with start and end station text views and a
 * selection view. bind checks all three IDs in order and keeps only the root and viewSelected in
 * fields. Both inflate overloads end in bind, so a missing child stops construction with an
 * exception naming it.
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

public final class TravelAdapterTourStationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View viewSelected;

  /**
   * The constructor does no checking of its own; bind is the path that ensures both references
   * come from a complete layout.
   */
  public TravelAdapterTourStationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewSelected) {
    this.rootView = rootView;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAdapterTourStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterTourStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.travel_adapter_tour_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterTourStationBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing ID is reported.
    int id;
    // After a break, id holds the ID of the lookup that returned null: tvEndStation,
    // tvStartStation or viewSelected, in that order.
    missingId: {
      id = R.id.tvEndStation;
      TextView tvEndStation = ViewBindings.findChildViewById(rootView, id);
      if (tvEndStation == null) {
        break missingId;
      }

      id = R.id.tvStartStation;
      TextView tvStartStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartStation == null) {
        break missingId;
      }

      id = R.id.viewSelected;
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view tree whose root is another
      // ViewGroup type throws a ClassCastException.
      return new TravelAdapterTourStationBinding((ConstraintLayout) rootView, viewSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds travel_adapter_section_supplement and exposes its LinearLayout root plus nine children.
 * These are clPassenger, the start and end station and park name texts, tvDepartureTime, and three
 * View-typed dividers and lines. bind makes twenty-five lookups in a fixed order; nine of them
 * become constructor arguments and the other sixteen only confirm presence. The first absent child
 * aborts binding with a NullPointerException naming its resource ID, and no partial binding is
 * returned.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class TravelAdapterSectionSupplementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Stored as ConstraintLayout; the typed local in bind means the child with this ID must be one,
   * or the cast there throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clPassenger;

  @NonNull
  public final TextView tvDepartureTime;

  @NonNull
  public final TextView tvEndParkName;

  @NonNull
  public final TextView tvEndStationName;

  @NonNull
  public final TextView tvStartParkName;

  @NonNull
  public final TextView tvStartStationName;

  /**
   * viewDivider, viewDividerLine2 and viewStationLine are typed View, so any widget class with
   * those IDs is accepted.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividerLine2;

  @NonNull
  public final View viewStationLine;

  /**
   * Parameter order must match the constructor call in bind. The five TextView parameters share a
   * type, so reordering the arguments there would swap fields without a compile error.
   */
  public TravelAdapterSectionSupplementBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPassenger, @NonNull TextView tvDepartureTime,
      @NonNull TextView tvEndParkName, @NonNull TextView tvEndStationName,
      @NonNull TextView tvStartParkName, @NonNull TextView tvStartStationName,
      @NonNull View viewDivider, @NonNull View viewDividerLine2, @NonNull View viewStationLine) {
    this.rootView = rootView;
    this.clPassenger = clPassenger;
    this.tvDepartureTime = tvDepartureTime;
    this.tvEndParkName = tvEndParkName;
    this.tvEndStationName = tvEndStationName;
    this.tvStartParkName = tvStartParkName;
    this.tvStartStationName = tvStartStationName;
    this.viewDivider = viewDivider;
    this.viewDividerLine2 = viewDividerLine2;
    this.viewStationLine = viewStationLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAdapterSectionSupplementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterSectionSupplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and defers attaching; attachToParent true requires a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.travel_adapter_section_supplement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterSectionSupplementBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // IDs are checked in alphabetical order of their names, so the one reported is the
      // alphabetically first missing ID. For example, if both tvSeatName and llSeatCost are
      // absent, llSeatCost is named.
      id = R.id.clPassenger;
      ConstraintLayout clPassenger = ViewBindings.findChildViewById(rootView, id);
      if (clPassenger == null) {
        break missingId;
      }

      id = R.id.llEndStation;
      @SuppressWarnings("unused")
      LinearLayout llEndStation = ViewBindings.findChildViewById(rootView, id);
      if (llEndStation == null) {
        break missingId;
      }

      id = R.id.llInsuranceCost;
      @SuppressWarnings("unused")
      LinearLayout llInsuranceCost = ViewBindings.findChildViewById(rootView, id);
      if (llInsuranceCost == null) {
        break missingId;
      }

      id = R.id.llSeatCost;
      @SuppressWarnings("unused")
      LinearLayout llSeatCost = ViewBindings.findChildViewById(rootView, id);
      if (llSeatCost == null) {
        break missingId;
      }

      id = R.id.llShuttleCost;
      @SuppressWarnings("unused")
      LinearLayout llShuttleCost = ViewBindings.findChildViewById(rootView, id);
      if (llShuttleCost == null) {
        break missingId;
      }

      id = R.id.llStartStation;
      @SuppressWarnings("unused")
      LinearLayout llStartStation = ViewBindings.findChildViewById(rootView, id);
      if (llStartStation == null) {
        break missingId;
      }

      id = R.id.llTourPassenger;
      @SuppressWarnings("unused")
      LinearLayout llTourPassenger = ViewBindings.findChildViewById(rootView, id);
      if (llTourPassenger == null) {
        break missingId;
      }

      // rvSupplementPassenger is only checked here; the binding keeps no reference to it.
      id = R.id.rvSupplementPassenger;
      @SuppressWarnings("unused")
      RecyclerView rvSupplementPassenger = ViewBindings.findChildViewById(rootView, id);
      if (rvSupplementPassenger == null) {
        break missingId;
      }

      // From here, stored TextViews interleave with checked-only ones. Dropping a stored one means
      // changing this block, the constructor and the field list together.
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

      id = R.id.tvEndStationName;
      TextView tvEndStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvEndStationName == null) {
        break missingId;
      }

      id = R.id.tvInsuranceCost;
      @SuppressWarnings("unused")
      TextView tvInsuranceCost = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceCost == null) {
        break missingId;
      }

      id = R.id.tvPassengerTitle;
      @SuppressWarnings("unused")
      TextView tvPassengerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerTitle == null) {
        break missingId;
      }

      id = R.id.tvSeatCost;
      @SuppressWarnings("unused")
      TextView tvSeatCost = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatCost == null) {
        break missingId;
      }

      id = R.id.tvSeatCostTitle;
      @SuppressWarnings("unused")
      TextView tvSeatCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatCostTitle == null) {
        break missingId;
      }

      id = R.id.tvSeatName;
      @SuppressWarnings("unused")
      TextView tvSeatName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatName == null) {
        break missingId;
      }

      id = R.id.tvShuttleCost;
      @SuppressWarnings("unused")
      TextView tvShuttleCost = ViewBindings.findChildViewById(rootView, id);
      if (tvShuttleCost == null) {
        break missingId;
      }

      id = R.id.tvShuttleCostTitle;
      @SuppressWarnings("unused")
      TextView tvShuttleCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShuttleCostTitle == null) {
        break missingId;
      }

      id = R.id.tvStartParkName;
      TextView tvStartParkName = ViewBindings.findChildViewById(rootView, id);
      if (tvStartParkName == null) {
        break missingId;
      }

      id = R.id.tvStartStationName;
      TextView tvStartStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStartStationName == null) {
        break missingId;
      }

      id = R.id.tvTourPassenger;
      @SuppressWarnings("unused")
      TextView tvTourPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvTourPassenger == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The typed local requires viewDividerLine to be a TextView, unlike viewDividerLine2 below,
      // which accepts any View.
      id = R.id.viewDividerLine;
      @SuppressWarnings("unused")
      TextView viewDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLine == null) {
        break missingId;
      }

      id = R.id.viewDividerLine2;
      View viewDividerLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLine2 == null) {
        break missingId;
      }

      id = R.id.viewStationLine;
      View viewStationLine = ViewBindings.findChildViewById(rootView, id);
      if (viewStationLine == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed; the LinearLayout cast on the root is
      // the last possible failure.
      return new TravelAdapterSectionSupplementBinding((LinearLayout) rootView, clPassenger,
          tvDepartureTime, tvEndParkName, tvEndStationName, tvStartParkName, tvStartStationName,
          viewDivider, viewDividerLine2, viewStationLine);
    }
    // id is left at the failed lookup. For example, a layout lacking only viewStationLine passes
    // twenty-four checks and reports that last ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

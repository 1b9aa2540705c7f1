/*
 * Gives typed access to fifteen child views of travel_layout_schedule_section under a LinearLayout
 * root: twelve TextViews, two nested LinearLayouts and one RecyclerView. inflate creates the tree
 * and hands it to bind, which resolves the ids in the same order as the constructor's parameters
 * and stops at the first one missing. Unlike the other bindings shown, its constructor is public,
 * so a binding can also be assembled from views a caller already holds. In that case none of
 * bind's lookups or null checks run.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

/**
 * Binding for the travel_layout_schedule_section layout, the schedule block the detail screens include as ilSectionView.
 */
public final class TravelLayoutScheduleSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDepartureTime;

  @NonNull
  public final TextView tvTravelInfoTitle;

  /**
   * tvArrangeLineTimeTwo and tvArrangeLineTime are separate views with separate ids. bind looks up
   * this one third and the other seventh, so a layout missing both reports tvArrangeLineTimeTwo.
   */
  @NonNull
  public final TextView tvArrangeLineTimeTwo;

  /**
   * A nested LinearLayout, not the root. Each view below is searched from the root, so it resolves
   * whether or not it sits inside this layout.
   */
  @NonNull
  public final LinearLayout llScheduleStation;

  @NonNull
  public final TextView tvStartStation;

  @NonNull
  public final TextView tvStartPark;

  @NonNull
  public final TextView tvArrangeLineTime;

  @NonNull
  public final TextView tvSeatType;

  @NonNull
  public final TextView tvEndStation;

  @NonNull
  public final TextView tvEndPark;

  /**
   * llScheduleStopover and rvStopover are resolved eleventh and twelfth, after all the station and
   * park TextViews.
   */
  @NonNull
  public final LinearLayout llScheduleStopover;

  @NonNull
  public final RecyclerView rvStopover;

  @NonNull
  public final TextView tvMoreStopover;

  /**
   * tvRefundExplain and tvPetAndLuggageExplain are looked up last, so a layout missing both
   * reports tvRefundExplain, and one missing only the final view fails after fourteen successful
   * lookups.
   */
  @NonNull
  public final TextView tvRefundExplain;

  @NonNull
  public final TextView tvPetAndLuggageExplain;

  /**
   * Takes the root plus fifteen views positionally. Many parameters in a row share the TextView
   * type, so swapping two of them still compiles; keep this order matched to the argument list in
   * bind.
   */
  public TravelLayoutScheduleSectionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDepartureTime, @NonNull TextView tvTravelInfoTitle, @NonNull TextView tvArrangeLineTimeTwo, @NonNull LinearLayout llScheduleStation, @NonNull TextView tvStartStation, @NonNull TextView tvStartPark, @NonNull TextView tvArrangeLineTime, @NonNull TextView tvSeatType, @NonNull TextView tvEndStation, @NonNull TextView tvEndPark, @NonNull LinearLayout llScheduleStopover, @NonNull RecyclerView rvStopover, @NonNull TextView tvMoreStopover, @NonNull TextView tvRefundExplain, @NonNull TextView tvPetAndLuggageExplain) {
    this.rootView = rootView;
    this.tvDepartureTime = tvDepartureTime;
    this.tvTravelInfoTitle = tvTravelInfoTitle;
    this.tvArrangeLineTimeTwo = tvArrangeLineTimeTwo;
    this.llScheduleStation = llScheduleStation;
    this.tvStartStation = tvStartStation;
    this.tvStartPark = tvStartPark;
    this.tvArrangeLineTime = tvArrangeLineTime;
    this.tvSeatType = tvSeatType;
    this.tvEndStation = tvEndStation;
    this.tvEndPark = tvEndPark;
    this.llScheduleStopover = llScheduleStopover;
    this.rvStopover = rvStopover;
    this.tvMoreStopover = tvMoreStopover;
    this.tvRefundExplain = tvRefundExplain;
    this.tvPetAndLuggageExplain = tvPetAndLuggageExplain;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the root typed as View; rootView gives the LinearLayout type.
    return rootView;
  }

  @NonNull
  public static TravelLayoutScheduleSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the section goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelLayoutScheduleSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root itself is returned, and parent only supplies
    // layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.travel_layout_schedule_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelLayoutScheduleSectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order. If the first ten resolve but llScheduleStopover is absent,
    // id holds R.id.llScheduleStopover when the break lands, and rvStopover through
    // tvPetAndLuggageExplain are never searched.
    missingId: {
      id = R.id.tvDepartureTime;
      // findChildViewById searches only below the root and returns null if the root is not a
      // ViewGroup, which breaks out at this first check.
      TextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      id = R.id.tvTravelInfoTitle;
      TextView tvTravelInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvArrangeLineTimeTwo;
      TextView tvArrangeLineTimeTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvArrangeLineTimeTwo == null) {
        break missingId;
      }

      id = R.id.llScheduleStation;
      LinearLayout llScheduleStation = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleStation == null) {
        break missingId;
      }

      id = R.id.tvStartStation;
      TextView tvStartStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartStation == null) {
        break missingId;
      }

      id = R.id.tvStartPark;
      TextView tvStartPark = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPark == null) {
        break missingId;
      }

      id = R.id.tvArrangeLineTime;
      TextView tvArrangeLineTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArrangeLineTime == null) {
        break missingId;
      }

      id = R.id.tvSeatType;
      TextView tvSeatType = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatType == null) {
        break missingId;
      }

      id = R.id.tvEndStation;
      TextView tvEndStation = ViewBindings.findChildViewById(rootView, id);
      if (tvEndStation == null) {
        break missingId;
      }

      id = R.id.tvEndPark;
      TextView tvEndPark = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPark == null) {
        break missingId;
      }

      id = R.id.llScheduleStopover;
      LinearLayout llScheduleStopover = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleStopover == null) {
        break missingId;
      }

      id = R.id.rvStopover;
      RecyclerView rvStopover = ViewBindings.findChildViewById(rootView, id);
      if (rvStopover == null) {
        break missingId;
      }

      id = R.id.tvMoreStopover;
      TextView tvMoreStopover = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreStopover == null) {
        break missingId;
      }

      id = R.id.tvRefundExplain;
      TextView tvRefundExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundExplain == null) {
        break missingId;
      }

      id = R.id.tvPetAndLuggageExplain;
      TextView tvPetAndLuggageExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvPetAndLuggageExplain == null) {
        break missingId;
      }

      // The argument order must mirror the constructor's parameter order. All fifteen locals are
      // non-null here, because any null check above would have broken out. The cast throws
      // ClassCastException for a root that is not a LinearLayout.
      return new TravelLayoutScheduleSectionBinding((LinearLayout) rootView, tvDepartureTime, tvTravelInfoTitle, tvArrangeLineTimeTwo, llScheduleStation, tvStartStation, tvStartPark, tvArrangeLineTime, tvSeatType, tvEndStation, tvEndPark, llScheduleStopover, rvStopover, tvMoreStopover, tvRefundExplain, tvPetAndLuggageExplain);
    }
    // The exception message carries the resource name of the single id that failed, not a list of
    // every missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

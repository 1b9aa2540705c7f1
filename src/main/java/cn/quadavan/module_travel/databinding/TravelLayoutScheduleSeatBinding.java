/*
 * Binds the schedule-seat layout: a constraint layout for the child-seat option, a guide row, two
 * seat recyclers inside a height-capped scroll view, and cancel, confirm and set-child-seat text
 * views. bind, reached from both inflate overloads, resolves eight IDs in fixed order and stops at
 * the first absent one with an exception that names it. On success the holder keeps final
 * references to all eight views plus the root; the views belong to the inflated tree, and the
 * holder only points at them.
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
import cn.quadavan.library_common.widget.MaxHeightNestedScrollView;

public final class TravelLayoutScheduleSeatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clChildSeat;

  @NonNull
  public final LinearLayout llSatGuide;

  @NonNull
  public final MaxHeightNestedScrollView nestedSeatScrollView;

  /**
   * Both recyclers share one type and differ only by ID, so if the two IDs were swapped in the
   * layout, each field would drive the other list and no error would be raised.
   */
  @NonNull
  public final RecyclerView rvScheduleSeat;

  @NonNull
  public final RecyclerView rvSelectedSeat;

  @NonNull
  public final TextView tvSeatCancel;

  @NonNull
  public final TextView tvSeatConfirm;

  @NonNull
  public final TextView tvSetChildSeat;

  /**
   * Performs no checks; direct callers must supply views from one tree themselves, since only bind
   * verifies them.
   */
  public TravelLayoutScheduleSeatBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clChildSeat, @NonNull LinearLayout llSatGuide,
      @NonNull MaxHeightNestedScrollView nestedSeatScrollView, @NonNull RecyclerView rvScheduleSeat,
      @NonNull RecyclerView rvSelectedSeat, @NonNull TextView tvSeatCancel,
      @NonNull TextView tvSeatConfirm, @NonNull TextView tvSetChildSeat) {
    this.rootView = rootView;
    this.clChildSeat = clChildSeat;
    this.llSatGuide = llSatGuide;
    this.nestedSeatScrollView = nestedSeatScrollView;
    this.rvScheduleSeat = rvScheduleSeat;
    this.rvSelectedSeat = rvSelectedSeat;
    this.tvSeatCancel = tvSeatCancel;
    this.tvSeatConfirm = tvSeatConfirm;
    this.tvSetChildSeat = tvSetChildSeat;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelLayoutScheduleSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelLayoutScheduleSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params only; attaching happens below, and attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.travel_layout_schedule_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelLayoutScheduleSeatBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's ID.
    int id;
    missingId: {
      id = R.id.clChildSeat;
      // A view of another type under this ID throws ClassCastException on assignment instead of
      // reaching the null check.
      ConstraintLayout clChildSeat = ViewBindings.findChildViewById(rootView, id);
      if (clChildSeat == null) {
        break missingId;
      }

      id = R.id.llSatGuide;
      LinearLayout llSatGuide = ViewBindings.findChildViewById(rootView, id);
      if (llSatGuide == null) {
        break missingId;
      }

      id = R.id.nestedSeatScrollView;
      // findChildViewById searches the root's children and their subtrees, so nested views like
      // this scroll view are found too.
      MaxHeightNestedScrollView nestedSeatScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedSeatScrollView == null) {
        break missingId;
      }

      id = R.id.rvScheduleSeat;
      RecyclerView rvScheduleSeat = ViewBindings.findChildViewById(rootView, id);
      if (rvScheduleSeat == null) {
        break missingId;
      }

      id = R.id.rvSelectedSeat;
      RecyclerView rvSelectedSeat = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedSeat == null) {
        break missingId;
      }

      id = R.id.tvSeatCancel;
      TextView tvSeatCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatCancel == null) {
        break missingId;
      }

      id = R.id.tvSeatConfirm;
      TextView tvSeatConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatConfirm == null) {
        break missingId;
      }

      id = R.id.tvSetChildSeat;
      TextView tvSetChildSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSetChildSeat == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new TravelLayoutScheduleSeatBinding((LinearLayout) rootView, clChildSeat, llSatGuide,
          nestedSeatScrollView, rvScheduleSeat, rvSelectedSeat, tvSeatCancel, tvSeatConfirm,
          tvSetChildSeat);
    }
    // Example: if tvSeatCancel is missing, the five earlier lookups pass, id holds
    // R.id.tvSeatCancel at the break, the message names it, and tvSeatConfirm and tvSetChildSeat
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the seat-selection layout, whose root must be a LinearLayout, to typed view references.
 * Both inflate overloads build the layout and pass its root to bind. bind checks each required ID
 * in a fixed order, throws on the first absent one, and otherwise constructs the binding with its
 * final fields set once.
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

public final class TravelActivitySpecialScheduleSeatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clChildSeat;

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

  public TravelActivitySpecialScheduleSeatBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clChildSeat, @NonNull RecyclerView rvScheduleSeat,
      @NonNull RecyclerView rvSelectedSeat, @NonNull TextView tvSeatCancel,
      @NonNull TextView tvSeatConfirm, @NonNull TextView tvSetChildSeat) {
    this.rootView = rootView;
    this.clChildSeat = clChildSeat;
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
  public static TravelActivitySpecialScheduleSeatBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelActivitySpecialScheduleSeatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees the layout root; when attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.travel_activity_special_schedule_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelActivitySpecialScheduleSeatBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A break from this block skips the return and reaches the throw with id set to the lookup
    // that failed.
    missingId: {
      id = R.id.clChildSeat;
      ConstraintLayout clChildSeat = ViewBindings.findChildViewById(rootView, id);
      if (clChildSeat == null) {
        break missingId;
      }

      // llSatGuide must be present or bind throws, but it is not passed to the constructor and no
      // field refers to it.
      id = R.id.llSatGuide;
      LinearLayout llSatGuide = ViewBindings.findChildViewById(rootView, id);
      if (llSatGuide == null) {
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

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new TravelActivitySpecialScheduleSeatBinding((LinearLayout) rootView, clChildSeat,
          rvScheduleSeat, rvSelectedSeat, tvSeatCancel, tvSeatConfirm, tvSetChildSeat);
    }
    // The message names the first missing ID in full, for example ending in ':id/rvSelectedSeat'
    // when that list is absent and the lookups before it succeeded, so a partial binding is never
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the schedule-passenger layout: a tab layout, a passenger recycler, add, cancel and confirm
 * text views, and two LinearLayouts for the passenger view and child-seat tips. Both inflate
 * overloads end in bind, which resolves seven child IDs in fixed order and throws at the first
 * absent one, naming its ID; on success every field holds a non-null view. The holder keeps no
 * state beyond these final references and never queries the tree again.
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

import com.google.android.material.tabs.TabLayout;

public final class TravelLayoutSchedulePassengerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChildSeatTips;

  @NonNull
  public final LinearLayout llPassengerView;

  @NonNull
  public final RecyclerView rvPassenger;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAddPassenger;

  @NonNull
  public final TextView tvPassengerCancel;

  @NonNull
  public final TextView tvPassengerConfirm;

  /**
   * Does no checks of its own; only bind guarantees that the views come from the same inflated
   * tree and are non-null.
   */
  public TravelLayoutSchedulePassengerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChildSeatTips, @NonNull LinearLayout llPassengerView,
      @NonNull RecyclerView rvPassenger, @NonNull TabLayout tabLayout,
      @NonNull TextView tvAddPassenger, @NonNull TextView tvPassengerCancel,
      @NonNull TextView tvPassengerConfirm) {
    this.rootView = rootView;
    this.llChildSeatTips = llChildSeatTips;
    this.llPassengerView = llPassengerView;
    this.rvPassenger = rvPassenger;
    this.tabLayout = tabLayout;
    this.tvAddPassenger = tvAddPassenger;
    this.tvPassengerCancel = tvPassengerCancel;
    this.tvPassengerConfirm = tvPassengerConfirm;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelLayoutSchedulePassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelLayoutSchedulePassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params while attaching stays false; the root is added below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.travel_layout_schedule_passenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelLayoutSchedulePassengerBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's ID.
    int id;
    missingId: {
      // The order of these lookups decides which ID the error names when more than one is missing;
      // the values themselves do not depend on each other.
      id = R.id.llChildSeatTips;
      LinearLayout llChildSeatTips = ViewBindings.findChildViewById(rootView, id);
      if (llChildSeatTips == null) {
        break missingId;
      }

      id = R.id.llPassengerView;
      LinearLayout llPassengerView = ViewBindings.findChildViewById(rootView, id);
      if (llPassengerView == null) {
        break missingId;
      }

      id = R.id.rvPassenger;
      RecyclerView rvPassenger = ViewBindings.findChildViewById(rootView, id);
      if (rvPassenger == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // A view of a type other than TabLayout under this ID throws ClassCastException at this
      // assignment, before the null check.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvAddPassenger;
      TextView tvAddPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPassenger == null) {
        break missingId;
      }

      id = R.id.tvPassengerCancel;
      TextView tvPassengerCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerCancel == null) {
        break missingId;
      }

      id = R.id.tvPassengerConfirm;
      TextView tvPassengerConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerConfirm == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new TravelLayoutSchedulePassengerBinding((LinearLayout) rootView, llChildSeatTips,
          llPassengerView, rvPassenger, tabLayout, tvAddPassenger, tvPassengerCancel,
          tvPassengerConfirm);
    }
    // Example: if only tvPassengerConfirm is absent, the six earlier lookups succeed, id holds
    // R.id.tvPassengerConfirm at the break, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

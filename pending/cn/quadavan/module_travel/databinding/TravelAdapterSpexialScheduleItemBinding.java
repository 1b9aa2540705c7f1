/*
 * Binds the view tree from R.layout.travel_adapter_spexial_schedule_item, whose root must be a
 * ConstraintLayout, and keeps the root and the viewExpire child. inflate builds the tree and
 * passes it to bind, which checks five child ids in a fixed order and either returns the binding
 * or throws NullPointerException naming the first absent id.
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

public final class TravelAdapterSpexialScheduleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the view bind found under R.id.viewExpire; the other four ids are checked for presence
   * but not kept.
   */
  @NonNull
  public final View viewExpire;

  /**
   * Stores its arguments unchecked; bind is the path that guarantees both are non-null.
   */
  public TravelAdapterSpexialScheduleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewExpire) {
    this.rootView = rootView;
    this.viewExpire = viewExpire;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAdapterSpexialScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterSpexialScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated item itself; attachToParent set to true
    // needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.travel_adapter_spexial_schedule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterSpexialScheduleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run ivOutDeparture, llScheduleView, tvDepartureTime, tvSeatRestNum, viewExpire; if
      // tvDepartureTime and viewExpire were both absent, the exception would name tvDepartureTime.
      id = R.id.ivOutDeparture;
      ImageView ivOutDeparture = ViewBindings.findChildViewById(rootView, id);
      if (ivOutDeparture == null) {
        break missingId;
      }

      id = R.id.llScheduleView;
      LinearLayout llScheduleView = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleView == null) {
        break missingId;
      }

      id = R.id.tvDepartureTime;
      TextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      id = R.id.tvSeatRestNum;
      TextView tvSeatRestNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatRestNum == null) {
        break missingId;
      }

      // Only this last lookup feeds the constructor; its view becomes the viewExpire field.
      id = R.id.viewExpire;
      View viewExpire = ViewBindings.findChildViewById(rootView, id);
      if (viewExpire == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all five checks pass, so a layout with another root
      // type throws ClassCastException here.
      return new TravelAdapterSpexialScheduleItemBinding((ConstraintLayout) rootView, viewExpire);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the travel_activity_special_schedule layout to typed references. inflate builds the tree
 * and hands its root to bind, which looks up five children by id in order. bind stops at the first
 * missing one, throwing a NullPointerException with that resource's name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.StatusLayout;
import cn.quadavan.library_common.widget.wheel.WheelView;

public final class TravelActivitySpecialScheduleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvCalendarDate;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final WheelView wheelView;

  /**
   * Only stores references; bind is the normal way to get an instance with every view checked.
   */
  public TravelActivitySpecialScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvCalendarDate,
      @NonNull StatusLayout statusLayout, @NonNull TextView tvSure, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvCalendarDate = rvCalendarDate;
    this.statusLayout = statusLayout;
    this.tvSure = tvSure;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelActivitySpecialScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelActivitySpecialScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind gets the layout root, not parent. Attaching, if
    // asked, happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.travel_activity_special_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelActivitySpecialScheduleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // A miss leaves its resource id in id and breaks out. For example, with no wheelView but the
    // other four present, id is R.id.wheelView when the block ends.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvCalendarDate;
      RecyclerView rvCalendarDate = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendarDate == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.wheelView;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // here, after all five children were found.
      return new TravelActivitySpecialScheduleBinding((LinearLayout) rootView, ivClose,
          rvCalendarDate, statusLayout, tvSure, wheelView);
    }
    // Reached only by a break; the message names the first missing id, and no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

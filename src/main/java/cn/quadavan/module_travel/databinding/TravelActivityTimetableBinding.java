/*
 * Gives typed access to the timetable layout, whose root must be a LinearLayout. The inflate
 * overloads create the layout and pass its root to bind, which looks up each required child in a
 * fixed order and throws for the first absent one. Every view that bind finds is passed to the
 * constructor and kept in a final field.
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

public final class TravelActivityTimetableBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAfterDay;

  @NonNull
  public final ImageView ivBeforeDay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvSchedule;

  /**
   * Must be the project's StatusLayout or a subclass in the layout; a view of another type with
   * this ID fails with ClassCastException during bind.
   */
  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvDayTime;

  public TravelActivityTimetableBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAfterDay, @NonNull ImageView ivBeforeDay, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvSchedule, @NonNull StatusLayout statusLayout,
      @NonNull TextView tvDayTime) {
    this.rootView = rootView;
    this.ivAfterDay = ivAfterDay;
    this.ivBeforeDay = ivBeforeDay;
    this.ivClose = ivClose;
    this.rvSchedule = rvSchedule;
    this.statusLayout = statusLayout;
    this.tvDayTime = tvDayTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelActivityTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes unresolved and the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelActivityTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root; when attachToParent is true, parent
    // must not be null since addView is called on it.
    View root = inflater.inflate(R.layout.travel_activity_timetable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelActivityTimetableBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out here, skipping the return, so the throw below reports whatever ID
    // id holds at that moment.
    missingId: {
      id = R.id.ivAfterDay;
      ImageView ivAfterDay = ViewBindings.findChildViewById(rootView, id);
      if (ivAfterDay == null) {
        break missingId;
      }

      id = R.id.ivBeforeDay;
      ImageView ivBeforeDay = ViewBindings.findChildViewById(rootView, id);
      if (ivBeforeDay == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvSchedule;
      RecyclerView rvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rvSchedule == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tvDayTime;
      TextView tvDayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new TravelActivityTimetableBinding((LinearLayout) rootView, ivAfterDay, ivBeforeDay,
          ivClose, rvSchedule, statusLayout, tvDayTime);
    }
    // For example, if ivClose is absent, the message ends in ':id/ivClose', since the lookups
    // before it succeeded and id was last set to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

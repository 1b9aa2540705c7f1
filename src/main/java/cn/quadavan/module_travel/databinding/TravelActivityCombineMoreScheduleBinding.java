/*
 * Binds the more-schedule layout: a ConstraintLayout root holding a close image, date and schedule
 * lists, a status layout and a confirm text, each exposed as a final field. inflate passes the
 * inflated root to bind. bind checks eight IDs in order and builds the binding only when all are
 * found; otherwise it throws a NullPointerException naming the first absent one.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.StatusLayout;

public final class TravelActivityCombineMoreScheduleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RecyclerView dateList;

  @NonNull
  public final RecyclerView scheduleList;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView sureText;

  /**
   * Parameters follow the field order; dateList and scheduleList are both RecyclerView, so swapped
   * arguments would compile unnoticed.
   */
  public TravelActivityCombineMoreScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull RecyclerView dateList,
      @NonNull RecyclerView scheduleList, @NonNull StatusLayout statusLayout,
      @NonNull TextView sureText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.dateList = dateList;
    this.scheduleList = scheduleList;
    this.statusLayout = statusLayout;
    this.sureText = sureText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelActivityCombineMoreScheduleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelActivityCombineMoreScheduleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_activity_combine_more_schedule, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelActivityCombineMoreScheduleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID to report it.
    int id;
    // The containers flTopView, llDate and llSureView count as required views just like the
    // fields' views. Example: a layout lacking llDate passes flTopView and ivClose, then breaks
    // with id on llDate.
    missingId: {
      id = R.id.flTopView;
      FrameLayout flTopView = ViewBindings.findChildViewById(rootView, id);
      if (flTopView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llSureView;
      LinearLayout llSureView = ViewBindings.findChildViewById(rootView, id);
      if (llSureView == null) {
        break missingId;
      }

      id = R.id.rvDate;
      RecyclerView dateList = ViewBindings.findChildViewById(rootView, id);
      if (dateList == null) {
        break missingId;
      }

      id = R.id.rvSchedule;
      RecyclerView scheduleList = ViewBindings.findChildViewById(rootView, id);
      if (scheduleList == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // eight lookups have succeeded.
      return new TravelActivityCombineMoreScheduleBinding((ConstraintLayout) rootView, closeImage,
          dateList, scheduleList, statusLayout, sureText);
    }
    // The int ID is turned into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

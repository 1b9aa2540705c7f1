/*
 * Binds the views of the carpool departure time dialog: a date RecyclerView, two WheelViews, a
 * close icon and a confirm text. Both inflate overloads end in bind, which looks up each child in
 * turn and throws NullPointerException naming the first id not found. Only a fully populated
 * binding is returned.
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
import cn.quadavan.library_common.widget.wheel.WheelView;

public final class TravelDialogCarpoolDepartureTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WheelView endWheelView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RecyclerView calendarDateList;

  @NonNull
  public final WheelView startWheelView;

  @NonNull
  public final TextView sureText;

  /**
   * Does no checks; bind is the path that confirms each view exists.
   */
  public TravelDialogCarpoolDepartureTimeBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView endWheelView, @NonNull ImageView closeImage,
      @NonNull RecyclerView calendarDateList, @NonNull WheelView startWheelView,
      @NonNull TextView sureText) {
    this.rootView = rootView;
    this.endWheelView = endWheelView;
    this.closeImage = closeImage;
    this.calendarDateList = calendarDateList;
    this.startWheelView = startWheelView;
    this.sureText = sureText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelDialogCarpoolDepartureTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDialogCarpoolDepartureTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. Attachment is done by addView below so the view is
    // added once, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.travel_dialog_carpool_departure_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDialogCarpoolDepartureTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are absent: endWheelView
      // first, tvSure last.
      id = R.id.endWheelView;
      WheelView endWheelView = ViewBindings.findChildViewById(rootView, id);
      if (endWheelView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.rvCalendarDate;
      RecyclerView calendarDateList = ViewBindings.findChildViewById(rootView, id);
      if (calendarDateList == null) {
        break missingId;
      }

      id = R.id.startWheelView;
      WheelView startWheelView = ViewBindings.findChildViewById(rootView, id);
      if (startWheelView == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. endWheelView and
      // startWheelView share a type, so swapping them here would compile and bind the wrong
      // pickers.
      return new TravelDialogCarpoolDepartureTimeBinding((LinearLayout) rootView, endWheelView,
          closeImage, calendarDateList, startWheelView, sureText);
    }
    // If only tvSure is absent, the first four lookups succeed, id holds R.id.tvSure and its
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

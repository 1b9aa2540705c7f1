/*
 * Binds charter_dialog_departure_time. The root must be a LinearLayout that holds three WheelView
 * pickers and two text views, and all five are stored as fields so callers can reach them
 * directly. bind looks them up in the order options1, options2, options3, tvPickerClose,
 * tvPickerSure, and the first id it cannot find stops the checks with that id's resource name. The
 * inflate overloads only create the root and call bind.
 */
package cn.quadavan.module_charter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.wheel.WheelView;

public final class CharterDialogDepartureTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the view under R.id.options1; options2Wheel and options3Wheel map to options2 and
   * options3 in the same way.
   */
  @NonNull
  public final WheelView options1Wheel;

  @NonNull
  public final WheelView options2Wheel;

  @NonNull
  public final WheelView options3Wheel;

  /**
   * Holds the view under R.id.tvPickerClose, and pickerSureView holds the one under
   * R.id.tvPickerSure.
   */
  @NonNull
  public final TextView pickerCloseView;

  @NonNull
  public final TextView pickerSureView;

  public CharterDialogDepartureTimeBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView options1Wheel, @NonNull WheelView options2Wheel,
      @NonNull WheelView options3Wheel, @NonNull TextView pickerCloseView,
      @NonNull TextView pickerSureView) {
    this.rootView = rootView;
    this.options1Wheel = options1Wheel;
    this.options2Wheel = options2Wheel;
    this.options3Wheel = options3Wheel;
    this.pickerCloseView = pickerCloseView;
    this.pickerSureView = pickerSureView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CharterDialogDepartureTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharterDialogDepartureTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params for the root without attaching it; attaching
    // happens only in the branch below.
    View root = inflater.inflate(R.layout.charter_dialog_departure_time, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharterDialogDepartureTimeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.options1;
      // Each options id must be a WheelView or a subclass in the layout; any other type throws a
      // ClassCastException at this assignment.
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.tvPickerClose;
      TextView tvPickerClose = ViewBindings.findChildViewById(rootView, id);
      if (tvPickerClose == null) {
        break missingId;
      }

      id = R.id.tvPickerSure;
      TextView tvPickerSure = ViewBindings.findChildViewById(rootView, id);
      if (tvPickerSure == null) {
        break missingId;
      }

      // The arguments follow the lookup order, which is also the constructor's parameter order.
      return new CharterDialogDepartureTimeBinding((LinearLayout) rootView, options1, options2,
          options3, tvPickerClose, tvPickerSure);
    }
    // Reached only through a break, with id holding the first of the five ids that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

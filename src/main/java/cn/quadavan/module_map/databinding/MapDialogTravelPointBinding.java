/*
 * Binds the travel-point picker dialog layout: a LinearLayout root with close and confirm text
 * views and a WheelView from the common widget library. inflate produces the tree from
 * R.layout.map_dialog_travel_point and passes it to bind. bind resolves the three children in
 * order and builds the binding only when all of them are present. Otherwise it throws with the
 * missing id's resource name.
 */
package cn.quadavan.module_map.databinding;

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

public final class MapDialogTravelPointBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvPickerClose;

  @NonNull
  public final TextView tvPickerSure;

  @NonNull
  public final WheelView wheelView;

  public MapDialogTravelPointBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPickerClose, @NonNull TextView tvPickerSure,
      @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.tvPickerClose = tvPickerClose;
    this.tvPickerSure = tvPickerSure;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapDialogTravelPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapDialogTravelPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the root is returned rather than the parent. Attaching afterwards
    // requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.map_dialog_travel_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapDialogTravelPointBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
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

      id = R.id.wheelView;
      // The lookup is typed by the assignment target. A view with this id that is not a WheelView
      // therefore fails here with ClassCastException rather than with the missing-view message.
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      return new MapDialogTravelPointBinding((LinearLayout) rootView, tvPickerClose, tvPickerSure,
          wheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

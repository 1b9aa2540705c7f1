/*
 * Binds the view tree from R.layout.travel_adapter_single_selected_passenger, whose root must be a
 * LinearLayout, and keeps only that root as a field. inflate builds the tree and hands it to bind,
 * which checks five child ids in order and throws with the resource name of the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class TravelAdapterSingleSelectedPassengerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TravelAdapterSingleSelectedPassengerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAdapterSingleSelectedPassengerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterSingleSelectedPassengerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout parameters; addView below does the attaching when asked and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.travel_adapter_single_selected_passenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All five lookups are presence checks only; the constructor receives nothing but the cast root.
   */
  @NonNull
  public static TravelAdapterSingleSelectedPassengerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The result is assigned to an ImageView, so if the layout held another view class under
      // this id, the assignment would throw ClassCastException instead of taking the missing-id
      // path.
      id = R.id.tvPassengerAuth;
      ImageView tvPassengerAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerAuth == null) {
        break missingId;
      }

      id = R.id.tvPassengerIdCard;
      TextView tvPassengerIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerIdCard == null) {
        break missingId;
      }

      id = R.id.tvPassengerName;
      TextView tvPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerName == null) {
        break missingId;
      }

      id = R.id.tvPassengerType;
      TextView tvPassengerType = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerType == null) {
        break missingId;
      }

      // The LinearLayout cast happens after all five checks, so a wrong root type is noticed only
      // when every child exists.
      return new TravelAdapterSingleSelectedPassengerBinding((LinearLayout) rootView);
    }
    // Reached only through a break, with id holding whichever of the five ids was checked and
    // missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

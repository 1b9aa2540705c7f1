/*
 * Wraps the LinearLayout root of the selected-other-seat dialog layout. bind looks up the close
 * icon, the two seat RecyclerViews and the confirm text in that order, and throws at the first id
 * it cannot find. The only field is the root.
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

public final class TravelDialogCarShareSelectedOtherSeatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TravelDialogCarShareSelectedOtherSeatBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelDialogCarShareSelectedOtherSeatBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDialogCarShareSelectedOtherSeatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.travel_dialog_car_share_selected_other_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDialogCarShareSelectedOtherSeatBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view for the message
    // below.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvMatchingSeat;
      RecyclerView rvMatchingSeat = ViewBindings.findChildViewById(rootView, id);
      if (rvMatchingSeat == null) {
        break missingId;
      }

      id = R.id.rvSurplusSeat;
      RecyclerView rvSurplusSeat = ViewBindings.findChildViewById(rootView, id);
      if (rvSurplusSeat == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new TravelDialogCarShareSelectedOtherSeatBinding((LinearLayout) rootView);
    }
    // For example, if rvSurplusSeat is absent, id holds R.id.rvSurplusSeat and its resource name
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the travel_adapter_combine_choice_seat layout, whose root is cast to LinearLayout before
 * any child is checked. inflate creates the view and passes it to bind, which requires
 * tvCarryChild, tvChildSeat and tvSeatName in that order. Only the root is stored.
 */
package cn.quadavan.module_travel.databinding;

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

public final class TravelAdapterCombineChoiceSeatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TravelAdapterCombineChoiceSeatBinding(@NonNull LinearLayout rootView
      ) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAdapterCombineChoiceSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterCombineChoiceSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_adapter_combine_choice_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterCombineChoiceSeatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root of the wrong type throws ClassCastException before any
      // child is checked.
      LinearLayout layout = (LinearLayout) rootView;
      id = R.id.tvCarryChild;
      TextView tvCarryChild = ViewBindings.findChildViewById(rootView, id);
      if (tvCarryChild == null) {
        break missingId;
      }

      id = R.id.tvChildSeat;
      TextView tvChildSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvChildSeat == null) {
        break missingId;
      }

      id = R.id.tvSeatName;
      TextView tvSeatName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatName == null) {
        break missingId;
      }

      // Reached when all three children are present; the already-cast root becomes the binding's
      // root.
      return new TravelAdapterCombineChoiceSeatBinding(layout);
    }
    // id still holds the ID of the first missing child. For example, a missing tvChildSeat gives a
    // message ending in ":id/tvChildSeat".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

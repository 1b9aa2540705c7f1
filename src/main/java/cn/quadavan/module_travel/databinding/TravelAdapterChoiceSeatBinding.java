/*
 * Wraps the travel_adapter_choice_seat layout, whose root is cast to LinearLayout before any child
 * is checked. inflate creates the view and hands it to bind. bind requires tvChildSeat and then
 * tvSeatName, and stores only the root.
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

public final class TravelAdapterChoiceSeatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TravelAdapterChoiceSeatBinding(@NonNull LinearLayout rootView
      ) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAdapterChoiceSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterChoiceSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_adapter_choice_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterChoiceSeatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the lookups, so a root of the wrong type fails with
      // ClassCastException before any missing-ID error can occur.
      LinearLayout layout = (LinearLayout) rootView;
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

      // Both required children were found; the cast root becomes the binding's root.
      return new TravelAdapterChoiceSeatBinding(layout);
    }
    // id holds the first missing child. For example, a missing tvSeatName gives a message ending
    // in ":id/tvSeatName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

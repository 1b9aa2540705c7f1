/*
 * Inflates or wraps the surplus-seat cell layout and exposes its LinearLayout root. bind accepts
 * the root only if a tvSeatName descendant is present, and both inflate overloads pass their
 * result through bind.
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

public final class TravelAdapterCarShareSurplusSeatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TravelAdapterCarShareSurplusSeatBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAdapterCarShareSurplusSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterCarShareSurplusSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view the layout's own LinearLayout rather
    // than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.travel_adapter_car_share_surplus_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterCarShareSurplusSeatBinding bind(@NonNull View rootView) {
    // The required child must exist; otherwise its id is reported.
    int id;
    // With a single lookup, the only id that can reach the exception is R.id.tvSeatName.
    missingId: {
      id = R.id.tvSeatName;
      TextView tvSeatName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatName == null) {
        break missingId;
      }

      return new TravelAdapterCarShareSurplusSeatBinding((LinearLayout) rootView);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the message. It
    // throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

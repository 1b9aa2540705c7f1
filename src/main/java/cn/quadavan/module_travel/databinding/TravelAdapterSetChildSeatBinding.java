/*
 * Binds travel_adapter_set_child_seat and exposes its LinearLayout root after bind has confirmed
 * that the tvSeatName child exists.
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

public final class TravelAdapterSetChildSeatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TravelAdapterSetChildSeatBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAdapterSetChildSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterSetChildSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.travel_adapter_set_child_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterSetChildSeatBinding bind(@NonNull View rootView) {
    // The root is cast before the required child is looked up.
    LinearLayout layout = (LinearLayout) rootView;
    // Because the cast has already happened, a root that is not a LinearLayout throws
    // ClassCastException even when tvSeatName is also missing.
    int id;
    missingId: {
      id = R.id.tvSeatName;
      TextView tvSeatName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatName == null) {
        break missingId;
      }

      // Reuses the already cast root, so no second cast is needed here.
      return new TravelAdapterSetChildSeatBinding(layout);
    }
    // Only tvSeatName can be reported here, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

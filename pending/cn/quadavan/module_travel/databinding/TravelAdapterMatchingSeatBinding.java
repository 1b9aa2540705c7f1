/*
 * Wraps the matching-seat item layout, whose root is a LinearLayout. inflate builds
 * R.layout.travel_adapter_matching_seat and passes its root to bind. bind requires a tvSeatName
 * child and throws if it is absent, but the returned binding holds only the root.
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

public final class TravelAdapterMatchingSeatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public TravelAdapterMatchingSeatBinding(@NonNull LinearLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static TravelAdapterMatchingSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterMatchingSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, which bind needs;
    // attaching happens below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.travel_adapter_matching_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterMatchingSeatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvSeatName;
      TextView tvSeatName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatName == null) {
        break missingId;
      }

      return new TravelAdapterMatchingSeatBinding((LinearLayout) rootView);
    }
    // Reached only when tvSeatName is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

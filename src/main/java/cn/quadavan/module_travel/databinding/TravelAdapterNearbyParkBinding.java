/*
 * Binds the nearby-park item layout, which has a LinearLayout root. inflate builds
 * R.layout.travel_adapter_nearby_park and forwards its root to bind. bind requires tvDistance and
 * then tvParkName, and returns a binding holding only the root.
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

public final class TravelAdapterNearbyParkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public TravelAdapterNearbyParkBinding(@NonNull LinearLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static TravelAdapterNearbyParkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterNearbyParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so the returned view is the layout root; asking to attach with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.travel_adapter_nearby_park, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterNearbyParkBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup; if tvDistance is missing, tvParkName is never looked up and
    // the error names tvDistance.
    missingId: {
      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvParkName;
      TextView tvParkName = ViewBindings.findChildViewById(rootView, id);
      if (tvParkName == null) {
        break missingId;
      }

      // Requires the bound view to be a LinearLayout, otherwise ClassCastException is thrown.
      return new TravelAdapterNearbyParkBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the minimalism park item layout, which has a LinearLayout root. inflate builds
 * R.layout.travel_adapter_minimalism_park_item and forwards the root to bind. bind requires
 * tvMinPrice and tvParkName to exist before it returns a binding that holds only the root.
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

public final class TravelAdapterMinimalismParkItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public TravelAdapterMinimalismParkItemBinding(@NonNull LinearLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static TravelAdapterMinimalismParkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterMinimalismParkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_adapter_minimalism_park_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterMinimalismParkItemBinding bind(@NonNull View rootView) {
    int id;
    // tvMinPrice is checked first, so if both ids are absent the error names tvMinPrice.
    missingId: {
      id = R.id.tvMinPrice;
      TextView tvMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMinPrice == null) {
        break missingId;
      }

      id = R.id.tvParkName;
      TextView tvParkName = ViewBindings.findChildViewById(rootView, id);
      if (tvParkName == null) {
        break missingId;
      }

      // Throws ClassCastException unless the bound view is a LinearLayout.
      return new TravelAdapterMinimalismParkItemBinding((LinearLayout) rootView);
    }
    // Builds the message from the resource name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the root LinearLayout of the travel_bus_adapter_contract layout once it is shown to
 * contain the ivContract image view. Inflation through either overload goes through bind, which
 * throws before any instance exists if that child is missing.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class TravelBusAdapterContractBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TravelBusAdapterContractBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelBusAdapterContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelBusAdapterContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so layout params come from the parent; attaching happens afterwards
    // through addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.travel_bus_adapter_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelBusAdapterContractBinding bind(@NonNull View rootView) {
    ImageView ivContract = ViewBindings.findChildViewById(rootView, R.id.ivContract);
    if (ivContract == null) {
      throw new NullPointerException("Missing required view with ID: "
              + rootView.getResources().getResourceName(R.id.ivContract));
    }

    // The root must be a LinearLayout or the cast throws; ivContract itself is not retained.
    return new TravelBusAdapterContractBinding((LinearLayout) rootView);
  }
}

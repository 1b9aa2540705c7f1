/*
 * Binds the passenger-name row layout by inflating it and checking that three TextViews exist
 * below the root LinearLayout, then returns a wrapper around that root only.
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

public final class TravelAdapterOrderPassengerNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TravelAdapterOrderPassengerNameBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAdapterOrderPassengerNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterOrderPassengerNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. attachToParent decides whether addView runs, and that
    // call requires a non-null parent.
    View root = inflater.inflate(R.layout.travel_adapter_order_passenger_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterOrderPassengerNameBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with id still holding its value; for example, it holds
    // R.id.tvPassengerDivision when the first lookup returns null. The code after the block
    // reports that name.
    missingId: {
      id = R.id.tvPassengerDivision;
      TextView tvPassengerDivision = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerDivision == null) {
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

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here rather than the missing-view error.
      return new TravelAdapterOrderPassengerNameBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the root LinearLayout of res_adapter_city_station after confirming it contains a
 * RecyclerView rvAreaStation and a TextView tvCityName. Both inflate overloads funnel into bind,
 * which performs these checks. Neither child is stored, so callers look them up again from
 * getRoot().
 */
package cn.quadavan.library_res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class ResAdapterCityStationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ResAdapterCityStationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResAdapterCityStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so the root has no container layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResAdapterCityStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.res_adapter_city_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResAdapterCityStationBinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; the first missing one is reported by its ID.
    int id;
    // If both children are absent, id still holds rvAreaStation when the block is left, so that is
    // the name reported.
    missingId: {
      id = R.id.rvAreaStation;
      RecyclerView rvAreaStation = ViewBindings.findChildViewById(rootView, id);
      if (rvAreaStation == null) {
        break missingId;
      }

      id = R.id.tvCityName;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      return new ResAdapterCityStationBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the passenger row layout. inflate creates the tree and passes it to bind, which requires
 * one ImageView and three TextViews under the root before wrapping it. The returned object exposes
 * only the root LinearLayout.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class TravelAdapterOrderPassengerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TravelAdapterOrderPassengerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAdapterOrderPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterOrderPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the parent's layout params without attaching. The
    // explicit addView below does the attach, so a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.travel_adapter_order_passenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterOrderPassengerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early on the first null lookup, leaving id set to that child, which
    // is then turned into its resource name for the exception. Checks run in the order listed, so
    // a layout missing both tvPassengerName and tvPassengerType reports tvPassengerName.
    missingId: {
      id = R.id.tvPassengerAuth;
      ImageView tvPassengerAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerAuth == null) {
        break missingId;
      }

      id = R.id.tvPassengerIdCode;
      TextView tvPassengerIdCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerIdCode == null) {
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

      return new TravelAdapterOrderPassengerBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

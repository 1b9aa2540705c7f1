/*
 * Binds a passenger row used for choosing a passenger and keeps only its root LinearLayout. bind
 * checks that the selection icon, the passenger auth image and the ID code, name and type texts
 * are all present in the inflated tree before it wraps the root. Otherwise it throws, naming the
 * first missing id. The inflate overloads load the layout and hand the root to bind, so a binding
 * from them always has a layout that passed these checks.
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

public final class TravelAdapterAddressSelectPassengerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TravelAdapterAddressSelectPassengerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAdapterAddressSelectPassengerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterAddressSelectPassengerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching is done separately by addView, and only when the
    // caller asks for it.
    View root = inflater.inflate(R.layout.travel_adapter_address_select_passenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterAddressSelectPassengerBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each found view is held only in a local, so this search serves purely to reject a layout
      // that lacks one of these ids.
      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // tvPassengerAuth is read as an ImageView despite its prefix, so the layout must declare it
      // as an ImageView or a subclass, or the assignment throws ClassCastException.
      id = R.id.tvPassengerAuth;
      ImageView tvPassengerAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerAuth == null) {
        break missingId;
      }

      id = R.id.tvPassengerIDCode;
      TextView tvPassengerIDCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerIDCode == null) {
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

      // Reaching this line means all five lookups succeeded; the root must also be a LinearLayout
      // for the cast to succeed.
      return new TravelAdapterAddressSelectPassengerBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

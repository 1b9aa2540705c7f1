/*
 * Binds travel_adapter_selected_passenger and exposes only its LinearLayout root. bind confirms
 * that five passenger children exist, checking them in order. The first absent one is named in a
 * NullPointerException. None of the checked children is kept as a field.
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

public final class TravelAdapterSelectedPassengerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Takes only the root, so the binding holds no references to the passenger children checked in
   * bind.
   */
  public TravelAdapterSelectedPassengerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAdapterSelectedPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterSelectedPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if present, only shapes layout params; attaching happens below and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.travel_adapter_selected_passenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterSelectedPassengerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This ID must resolve to an ImageView; the typed local casts the result, so a view of
      // another class throws ClassCastException.
      id = R.id.tvPassengerAuth;
      @SuppressWarnings("unused")
      ImageView tvPassengerAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerAuth == null) {
        break missingId;
      }

      id = R.id.tvPassengerIdCard;
      @SuppressWarnings("unused")
      TextView tvPassengerIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerIdCard == null) {
        break missingId;
      }

      id = R.id.tvPassengerName;
      @SuppressWarnings("unused")
      TextView tvPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerName == null) {
        break missingId;
      }

      id = R.id.tvPassengerSeat;
      @SuppressWarnings("unused")
      TextView tvPassengerSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerSeat == null) {
        break missingId;
      }

      id = R.id.tvPassengerType;
      @SuppressWarnings("unused")
      TextView tvPassengerType = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerType == null) {
        break missingId;
      }

      // All five checks have passed, so the LinearLayout cast is the only remaining point of
      // failure.
      return new TravelAdapterSelectedPassengerBinding((LinearLayout) rootView);
    }
    // If tvPassengerSeat and tvPassengerType are both absent, the earlier tvPassengerSeat check
    // breaks out, so only its name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

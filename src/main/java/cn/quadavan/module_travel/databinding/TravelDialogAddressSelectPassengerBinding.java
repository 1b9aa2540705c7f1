/*
 * Inflates travel_dialog_address_select_passenger, or binds a view that is already inflated, and
 * keeps four child views in final fields beside the LinearLayout root. inflate(inflater) goes
 * through the three-argument inflate, which always ends in bind, so every instance has passed
 * bind's checks. bind stops at the first id it cannot find and throws, so a returned binding never
 * holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.quadavan.customer.R;

/** The views of travel_dialog_address_select_passenger: the passengers to pick for one address group. */
public final class TravelDialogAddressSelectPassengerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView passengerRecycler;

  @NonNull
  public final TextView confirmButton;

  /**
   * Private, and bind is the only caller; it passes views it has already null-checked.
   */
  private TravelDialogAddressSelectPassengerBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull ImageView closeButton, @NonNull RecyclerView passengerRecycler, @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.closeButton = closeButton;
    this.passengerRecycler = passengerRecycler;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelDialogAddressSelectPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDialogAddressSelectPassengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView does it on the next line instead. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.travel_dialog_address_select_passenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDialogAddressSelectPassengerBinding bind(@NonNull View rootView) {
    // Always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the throw. The
    // lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.passengerRecycler;
      RecyclerView passengerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (passengerRecycler == null) {
        break missingId;
      }
      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }
      return new TravelDialogAddressSelectPassengerBinding((LinearLayout) rootView, titleText, closeButton, passengerRecycler, confirmButton);
    }
    // For example, with titleText found and closeButton absent, id is R.id.closeButton here and
    // the message ends in its package:id/closeButton resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

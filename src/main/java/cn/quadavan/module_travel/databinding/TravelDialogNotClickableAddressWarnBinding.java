/*
 * Binds the travel_dialog_not_clickable_address_warn layout, exposing a messageText and two action
 * texts, cancelButton and confirmButton. inflate inflates the layout and hands the root to bind.
 * bind searches for the three children in that order and builds the binding only when every one is
 * found. A missing child ends the search with a NullPointerException that carries its resource
 * name.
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

/** The views of travel_dialog_not_clickable_address_warn: why an address can't be changed. */
public final class TravelDialogNotClickableAddressWarnBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the warning wording. This class only binds it and sets no text.
   */
  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  private TravelDialogNotClickableAddressWarnBinding(@NonNull LinearLayout rootView, @NonNull TextView messageText, @NonNull TextView cancelButton, @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelDialogNotClickableAddressWarnBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDialogNotClickableAddressWarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false so the root receives its layout params. Attaching is left to the
    // explicit addView.
    View root = inflater.inflate(R.layout.travel_dialog_not_clickable_address_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDialogNotClickableAddressWarnBinding bind(@NonNull View rootView) {
    // Records the ID under search, so the failure branch reports the right one.
    int id;
    missingId: {
      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }
      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }
      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }
      // The root is cast only here, after all three children are found.
      return new TravelDialogNotClickableAddressWarnBinding((LinearLayout) rootView, messageText, cancelButton, confirmButton);
    }
    // For example, with messageText absent, neither button is searched and the message ends in
    // id/messageText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated travel_dialog_edit_contact layout so callers reach its title, remark label,
 * contact input and two action texts as typed fields. Both inflate methods build the view tree and
 * pass its root to bind. bind looks up each child by ID in a fixed order and builds the object
 * only once all five are found. The first ID not found ends the lookup and is reported by resource
 * name in a NullPointerException, so a returned binding has every field set.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.quadavan.customer.R;

/** The views of travel_dialog_edit_contact that its screen uses. */
public final class TravelDialogEditContactBinding implements ViewBinding {
  /**
   * Same object that getRoot returns. bind casts the passed root to LinearLayout, so a layout
   * whose top element has another type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView remarkTitle;

  @NonNull
  public final EditText contactInput;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  private TravelDialogEditContactBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView remarkTitle, @NonNull EditText contactInput, @NonNull TextView cancelButton, @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.remarkTitle = remarkTitle;
    this.contactInput = contactInput;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelDialogEditContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is attached nowhere and its layout params come only
    // from its own attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDialogEditContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so its layout params apply to the root. Attaching is done separately
    // below, so the root is added at most once.
    View root = inflater.inflate(R.layout.travel_dialog_edit_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDialogEditContactBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the view that was missing.
    int id;
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.remarkTitle;
      TextView remarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (remarkTitle == null) {
        break missingId;
      }
      id = R.id.contactInput;
      EditText contactInput = ViewBindings.findChildViewById(rootView, id);
      if (contactInput == null) {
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
      return new TravelDialogEditContactBinding((LinearLayout) rootView, titleText, remarkTitle, contactInput, cancelButton, confirmButton);
    }
    // getResourceName gives the package:type/entry form. With remarkTitle missing, the message
    // ends in id/remarkTitle and confirmButton is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

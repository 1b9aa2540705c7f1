/*
 * Binds the travel_dialog_input_digital_password layout, exposing the edtPassword input and the
 * btnCancel and btnConfirm texts. inflate builds the tree and bind looks up the three children
 * under the root in that order. bind returns a binding only when all three are found; otherwise it
 * throws a NullPointerException naming the first ID that was absent.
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

/** The views of travel_dialog_input_digital_password that its screen uses. */
public final class TravelDialogInputDigitalPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  private TravelDialogInputDigitalPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText edtPassword, @NonNull TextView btnCancel, @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.edtPassword = edtPassword;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelDialogInputDigitalPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDialogInputDigitalPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take that parent's layout params without being added
    // twice.
    View root = inflater.inflate(R.layout.travel_dialog_input_digital_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDialogInputDigitalPasswordBinding bind(@NonNull View rootView) {
    // Tracks which ID is being searched, so the failure path can name it.
    int id;
    missingId: {
      id = R.id.edtPassword;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }
      // The cast to LinearLayout comes only after all three lookups succeed. A wrong root type
      // therefore shows up as ClassCastException, not as a missing-ID error.
      return new TravelDialogInputDigitalPasswordBinding((LinearLayout) rootView, edtPassword, btnCancel, btnConfirm);
    }
    // For example, if btnCancel is absent, edtPassword was already found and the message ends in
    // id/btnCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

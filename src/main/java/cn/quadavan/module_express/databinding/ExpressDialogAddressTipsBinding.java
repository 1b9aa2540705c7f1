/*
 * Holds typed references to the views of the express_dialog_address_tips layout. The inflate
 * methods build the view tree from that layout and pass its root to bind, which looks up each
 * required child by id and either builds the binding or throws. All fields are final, so a binding
 * never changes after it is built, and getRoot returns the LinearLayout root.
 */
package cn.quadavan.module_express.databinding;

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

public final class ExpressDialogAddressTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvSure;

  public ExpressDialogAddressTipsBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView tvCallPhone, @NonNull TextView tvSure) {
    this.rootLayout = rootLayout;
    this.tvCallPhone = tvCallPhone;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ExpressDialogAddressTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressDialogAddressTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params made by that parent, and attaching
    // happens separately below. Because of this, passing attachToParent as true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.express_dialog_address_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressDialogAddressTipsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvCallPhone;
      TextView tvCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when both lookups found a view. The cast assumes the layout's root element is
      // a LinearLayout, and any other root type throws a ClassCastException.
      return new ExpressDialogAddressTipsBinding((LinearLayout) rootView, tvCallPhone, tvSure);
    }
    // For example, if tvCallPhone is found but tvSure is not, id still holds R.id.tvSure here, so
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the express_adapter_passenger row layout through its LinearLayout root.
 * inflate creates the view and passes it to bind. bind requires six children (ivPassengerAuth,
 * tvDelete, tvEdit, tvIDCard, tvMobile and tvName) in that order and throws NullPointerException
 * naming the first absent one. Only rootView is exposed; the children are located but not kept.
 */
package cn.quadavan.module_express.databinding;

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

public final class ExpressAdapterPassengerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ExpressAdapterPassengerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressAdapterPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressAdapterPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent would make addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.express_adapter_passenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressAdapterPassengerBinding bind(@NonNull View rootView) {
    // Every required child is checked in turn; id holds the one reported if missing.
    int id;
    missingId: {
      id = R.id.ivPassengerAuth;
      // The generic lookup is cast to ImageView on assignment, so a view with this id but of
      // another class throws ClassCastException instead of being reported as missing.
      ImageView ivPassengerAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivPassengerAuth == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvIDCard;
      TextView tvIDCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIDCard == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ExpressAdapterPassengerBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with tvEdit absent, ivPassengerAuth and tvDelete pass, id is R.id.tvEdit at the
    // break, and its package:type/entry name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

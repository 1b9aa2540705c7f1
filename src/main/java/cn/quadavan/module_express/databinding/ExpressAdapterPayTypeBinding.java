/*
 * Gives typed access to the express_adapter_pay_type layout through its ConstraintLayout root.
 * bind casts the root first, then requires ivPaySelected, tvPayDesc and tvPayTitle in that order.
 * On success it reuses the already cast layout for the binding. A missing child throws
 * NullPointerException with its resource name.
 */
package cn.quadavan.module_express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class ExpressAdapterPayTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ExpressAdapterPayTypeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressAdapterPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressAdapterPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends LayoutParams without attaching; addView below then needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.express_adapter_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressAdapterPayTypeBinding bind(@NonNull View rootView) {
    // Casting before any lookup means a root that is not a ConstraintLayout throws
    // ClassCastException even when every required child exists, and before any missing-id check
    // runs.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    // Every required child is checked in turn; id holds the one reported if missing.
    int id;
    missingId: {
      id = R.id.ivPaySelected;
      ImageView ivPaySelected = ViewBindings.findChildViewById(rootView, id);
      if (ivPaySelected == null) {
        break missingId;
      }

      id = R.id.tvPayDesc;
      TextView tvPayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDesc == null) {
        break missingId;
      }

      id = R.id.tvPayTitle;
      TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      return new ExpressAdapterPayTypeBinding(layout);
    }
    // Example: if only tvPayTitle is absent, id holds R.id.tvPayTitle after two passed checks, so
    // that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

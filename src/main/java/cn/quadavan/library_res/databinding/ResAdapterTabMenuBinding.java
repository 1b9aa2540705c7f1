/*
 * Binds the tab menu item layout, with a ConstraintLayout root and the viewIndicator child kept as
 * fields. bind requires tvTabName and viewIndicator, checked in that order, and inflate produces
 * the tree then delegates to bind.
 */
package cn.quadavan.library_res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class ResAdapterTabMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View viewIndicator;

  public ResAdapterTabMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResAdapterTabMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResAdapterTabMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so the root, not the parent, comes back. The
    // addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.res_adapter_tab_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResAdapterTabMenuBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    // Only two ids are checked, and tvTabName must exist even though the binding does not keep it.
    missingId: {
      id = R.id.tvTabName;
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      id = R.id.viewIndicator;
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      // A root other than a ConstraintLayout makes this cast throw.
      return new ResAdapterTabMenuBinding((ConstraintLayout) rootView, viewIndicator);
    }
    // If only viewIndicator is missing, id was already advanced past tvTabName, so the message
    // names viewIndicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

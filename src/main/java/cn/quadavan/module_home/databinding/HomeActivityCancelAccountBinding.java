/*
 * Binds the home_activity_cancel_account layout, whose two included sub-layouts are exposed as
 * their own binding objects rather than raw views. inflate builds the tree and delegates to bind.
 * bind finds each include's root by id, hands it to that sub-binding's bind, and checks the status
 * bar view last. Any absent view, at either level, ends binding with an exception.
 */
package cn.quadavan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class HomeActivityCancelAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding for the included layout; its own fields give access to the views inside that
   * include.
   */
  @NonNull
  public final HomeLayoutCancelAccountBinding ilCancelAccount;

  @NonNull
  public final HomeLayoutCancelAccountFailureBinding ilCancelFailure;

  @NonNull
  public final View viewBar;

  public HomeActivityCancelAccountBinding(@NonNull LinearLayout rootView,
      @NonNull HomeLayoutCancelAccountBinding ilCancelAccount,
      @NonNull HomeLayoutCancelAccountFailureBinding ilCancelFailure, @NonNull View viewBar) {
    this.rootView = rootView;
    this.ilCancelAccount = ilCancelAccount;
    this.ilCancelFailure = ilCancelFailure;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params match it; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_activity_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityCancelAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ilCancelAccount;
      View ilCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (ilCancelAccount == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so a view missing inside this include throws
      // from there, before ilCancelFailure or viewBar are checked.
      HomeLayoutCancelAccountBinding binding_ilCancelAccount = HomeLayoutCancelAccountBinding.bind(ilCancelAccount);

      id = R.id.ilCancelFailure;
      View ilCancelFailure = ViewBindings.findChildViewById(rootView, id);
      if (ilCancelFailure == null) {
        break missingId;
      }
      HomeLayoutCancelAccountFailureBinding binding_ilCancelFailure = HomeLayoutCancelAccountFailureBinding.bind(ilCancelFailure);

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      return new HomeActivityCancelAccountBinding((LinearLayout) rootView, binding_ilCancelAccount,
          binding_ilCancelFailure, viewBar);
    }
    // Reached only through break missingId; id then holds the first top-level view not found,
    // shown here as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the account safety screen, exposing the llCancelAccount row and the viewBar view under a
 * LinearLayout root. bind requires three children, checked in this order: llAgreement,
 * llCancelAccount and viewBar. The holder exposes only llCancelAccount and viewBar. Both inflate
 * overloads delegate to bind, so a returned holder always has both fields set.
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

public final class HomeActivityAccountSafetyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCancelAccount;

  @NonNull
  public final View viewBar;

  public HomeActivityAccountSafetyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCancelAccount, @NonNull View viewBar) {
    this.rootView = rootView;
    this.llCancelAccount = llCancelAccount;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityAccountSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityAccountSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent but not attached, and addView runs only when the
    // caller asks for it.
    View root = inflater.inflate(R.layout.home_activity_account_safety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityAccountSafetyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llAgreement must be present for binding to succeed. If it is absent, id stays
      // R.id.llAgreement and the thrown message names it.
      id = R.id.llAgreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.llCancelAccount;
      LinearLayout llCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (llCancelAccount == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's root element must be that type for bind
      // to return.
      return new HomeActivityAccountSafetyBinding((LinearLayout) rootView, llCancelAccount, viewBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

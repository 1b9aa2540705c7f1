/*
 * Holds typed references to one layout's views: its root LinearLayout and three child views, each
 * in a final field set once by the constructor. An instance comes from bind, called either
 * directly on an inflated root or through the inflate overloads, which inflate the layout first.
 * bind resolves the three child ids in a fixed order and builds the object only when every one is
 * found; otherwise it throws a NullPointerException naming the first absent id.
 */
package cn.quadavan.module_home.databinding;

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
import cn.quadavan.library_common.widget.pay.InputPasswordView;

public final class HomeActivityOldPayPasswordAuthBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under R.id.tvNext; the field names here differ from their ids, and bind shows which id
   * fills each field.
   */
  @NonNull
  public final TextView next;

  @NonNull
  public final InputPasswordView payPassword;

  @NonNull
  public final View bar;

  public HomeActivityOldPayPasswordAuthBinding(@NonNull LinearLayout rootView,
      @NonNull TextView next, @NonNull InputPasswordView payPassword, @NonNull View bar) {
    this.rootView = rootView;
    this.next = next;
    this.payPassword = payPassword;
    this.bar = bar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityOldPayPasswordAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityOldPayPasswordAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity_old_pay_password_auth, parent, false);
    // The inflater reads parent only for layout params, since it is told not to attach; attaching
    // happens here instead, so attachToParent true with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityOldPayPasswordAuthBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.tvNext;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.tvPayPassword;
      InputPasswordView payPassword = ViewBindings.findChildViewById(rootView, id);
      if (payPassword == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      // The cast runs only after all three lookups pass, and the root must be a LinearLayout or it
      // throws ClassCastException.
      return new HomeActivityOldPayPasswordAuthBinding((LinearLayout) rootView, next, payPassword,
          bar);
    }
    // Reached only through a break, so id still holds the lookup that failed: with tvNext present
    // but tvPayPassword absent, the message ends in id/tvPayPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

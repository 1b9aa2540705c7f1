/*
 * Binds the LinearLayout-rooted pay-password menu layout, keeping three text views for changing,
 * resetting and setting the password, the bar view and two line views. inflate produces the tree
 * and passes the root to bind. bind checks seven ids in a fixed order, starting with a toolbar it
 * requires but does not store. It builds the binding only if every lookup succeeds; the first
 * failure throws a NullPointerException that names the missing id.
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
import cn.quadavan.library_common.widget.Toolbar;

public final class HomeActivityWalletPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvChangePayPassword;

  @NonNull
  public final TextView tvForgotPayPassword;

  @NonNull
  public final TextView tvSetPayPassword;

  @NonNull
  public final View viewBar;

  @NonNull
  public final View viewChangeLine;

  @NonNull
  public final View viewSetLine;

  /**
   * Assigns the six child references and the root as given; bind ensures none of them is null.
   */
  public HomeActivityWalletPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChangePayPassword, @NonNull TextView tvForgotPayPassword,
      @NonNull TextView tvSetPayPassword, @NonNull View viewBar, @NonNull View viewChangeLine,
      @NonNull View viewSetLine) {
    this.rootView = rootView;
    this.tvChangePayPassword = tvChangePayPassword;
    this.tvForgotPayPassword = tvForgotPayPassword;
    this.tvSetPayPassword = tvSetPayPassword;
    this.viewBar = viewBar;
    this.viewChangeLine = viewChangeLine;
    this.viewSetLine = viewSetLine;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityWalletPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes do not become layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityWalletPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root; attaching, if asked, happens
    // separately.
    View root = inflater.inflate(R.layout.home_activity_wallet_password, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise a NullPointerException
      // is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityWalletPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.toolbar;
      // The toolbar is looked up first, so a layout without it fails on R.id.toolbar before any
      // other view is checked.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvChangePayPassword;
      TextView tvChangePayPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePayPassword == null) {
        break missingId;
      }

      id = R.id.tvForgotPayPassword;
      TextView tvForgotPayPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPayPassword == null) {
        break missingId;
      }

      id = R.id.tvSetPayPassword;
      // As with each step, id is reassigned before the lookup so a miss carries
      // R.id.tvSetPayPassword to the message.
      TextView tvSetPayPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPayPassword == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.viewChangeLine;
      View viewChangeLine = ViewBindings.findChildViewById(rootView, id);
      if (viewChangeLine == null) {
        break missingId;
      }

      id = R.id.viewSetLine;
      // viewSetLine is the last required view; a miss here means all six earlier lookups
      // succeeded.
      View viewSetLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSetLine == null) {
        break missingId;
      }

      // The cast happens only after all seven lookups, so every missing view is reported before a
      // root of the wrong type causes ClassCastException.
      return new HomeActivityWalletPasswordBinding((LinearLayout) rootView, tvChangePayPassword,
          tvForgotPayPassword, tvSetPayPassword, viewBar, viewChangeLine, viewSetLine);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

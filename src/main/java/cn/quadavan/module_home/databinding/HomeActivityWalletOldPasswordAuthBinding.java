/*
 * Binds the LinearLayout-rooted home_activity_wallet_old_password_auth layout and exposes four
 * children: the password field, the show-password image, the next container and the bar view.
 * inflate builds the tree and hands its root to bind. bind looks up six ids in order and
 * constructs the binding only if all of them exist. toolbar and tvErrorMsg must be present but are
 * not kept in fields. A missing child ends the sequence with a NullPointerException carrying that
 * id's resource name.
 */
package cn.quadavan.module_home.databinding;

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
import cn.quadavan.library_common.widget.Toolbar;
import cn.quadavan.library_common.widget.XEditText;

public final class HomeActivityWalletOldPasswordAuthBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final XEditText etOldPassword;

  @NonNull
  public final ImageView ivPasswordShow;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final View viewBar;

  /**
   * Values are stored straight from the arguments; only bind verifies that each one exists.
   */
  public HomeActivityWalletOldPasswordAuthBinding(@NonNull LinearLayout rootView,
      @NonNull XEditText etOldPassword, @NonNull ImageView ivPasswordShow,
      @NonNull LinearLayout llNext, @NonNull View viewBar) {
    this.rootView = rootView;
    this.etOldPassword = etOldPassword;
    this.ivPasswordShow = ivPasswordShow;
    this.llNext = llNext;
    this.viewBar = viewBar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityWalletOldPasswordAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityWalletOldPasswordAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching separately keeps the returned view
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.home_activity_wallet_old_password_auth, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityWalletOldPasswordAuthBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.etOldPassword;
      XEditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.ivPasswordShow;
      ImageView ivPasswordShow = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordShow == null) {
        break missingId;
      }

      id = R.id.llNext;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      // The cast comes after the first three lookups, so a missing etOldPassword, ivPasswordShow
      // or llNext is reported before a root of the wrong type raises ClassCastException.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.toolbar;
      // The toolbar is only checked for presence and is not passed on, so a layout without it
      // makes bind throw.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvErrorMsg;
      // Like the toolbar, tvErrorMsg must exist for bind to succeed but gets no field.
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      return new HomeActivityWalletOldPasswordAuthBinding(rootView_, etOldPassword,
          ivPasswordShow, llNext, viewBar);
    }
    // If every other view is found but viewBar is absent, id equals R.id.viewBar here and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

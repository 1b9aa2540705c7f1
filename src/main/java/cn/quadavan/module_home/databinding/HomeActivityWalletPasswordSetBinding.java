/*
 * Binds the LinearLayout-rooted home_activity_wallet_password_set layout and exposes the
 * etOldPassword field, the show-password image, the next container and the bar view. inflate
 * yields the view tree and hands its root to bind. bind checks six ids in order, including toolbar
 * and tvErrorMsg, which must exist but are not kept. It returns a binding only when all six are
 * found; otherwise it throws a NullPointerException with the first missing id's name.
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

public final class HomeActivityWalletPasswordSetBinding implements ViewBinding {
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
   * Fields take the arguments directly without validation; only bind enforces presence.
   */
  public HomeActivityWalletPasswordSetBinding(@NonNull LinearLayout rootView,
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
  public static HomeActivityWalletPasswordSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityWalletPasswordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching here would make the inflater return the
    // parent instead of the layout root.
    View root = inflater.inflate(R.layout.home_activity_wallet_password_set, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException at this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityWalletPasswordSetBinding bind(@NonNull View rootView) {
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

      // Cast placed after three lookups: missing etOldPassword, ivPasswordShow or llNext is
      // reported before a wrong root type raises ClassCastException.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.toolbar;
      // Required but not stored; without a toolbar in the layout, bind throws naming R.id.toolbar.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvErrorMsg;
      // tvErrorMsg has to exist for bind to succeed, yet the binding does not expose it.
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      return new HomeActivityWalletPasswordSetBinding(rootView_, etOldPassword,
          ivPasswordShow, llNext, viewBar);
    }
    // id holds the step that failed, for example R.id.tvErrorMsg when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

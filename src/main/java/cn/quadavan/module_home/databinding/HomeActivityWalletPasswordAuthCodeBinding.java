/*
 * Binds the LinearLayout-rooted code-entry layout, exposing the code field, next and send-code
 * text views, a tips text view and the bar view. inflate creates the tree and forwards the root to
 * bind. bind looks up all five children by id in order and returns a binding only when none is
 * missing. Otherwise it throws a NullPointerException naming the first id that could not be found.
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
import cn.quadavan.library_common.widget.XEditText;

public final class HomeActivityWalletPasswordAuthCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final XEditText etCode;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvSendPhoneTips;

  @NonNull
  public final View viewBar;

  /**
   * Stores each reference unchecked; instances built through bind always receive five found views.
   */
  public HomeActivityWalletPasswordAuthCodeBinding(@NonNull LinearLayout rootView,
      @NonNull XEditText etCode, @NonNull TextView tvNext, @NonNull TextView tvSendCode,
      @NonNull TextView tvSendPhoneTips, @NonNull View viewBar) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.tvNext = tvNext;
    this.tvSendCode = tvSendCode;
    this.tvSendPhoneTips = tvSendPhoneTips;
    this.viewBar = viewBar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityWalletPasswordAuthCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityWalletPasswordAuthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing; the parent, if given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.home_activity_wallet_password_auth_code, parent, false);
    if (attachToParent) {
      // Manual attach after inflation; a null parent with attachToParent true throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityWalletPasswordAuthCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.etCode;
      XEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      // The cast follows the etCode lookup, so a missing code field is reported ahead of a
      // ClassCastException for a non-LinearLayout root.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      // Each lookup overwrites id first, so a miss here leaves id at R.id.tvSendCode for the error
      // message.
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tvSendPhoneTips;
      TextView tvSendPhoneTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPhoneTips == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // Only reachable after all five lookups succeed.
      return new HomeActivityWalletPasswordAuthCodeBinding(rootView_, etCode, tvNext,
          tvSendCode, tvSendPhoneTips, viewBar);
    }
    // The message names whichever view failed first, for example tvSendPhoneTips when the views
    // before it exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

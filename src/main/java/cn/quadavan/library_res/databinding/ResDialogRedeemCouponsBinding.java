/*
 * Binds the redeem code dialog's layout: a code input of the project's XEditText type, a close
 * icon, cancel and redeem texts, and an error text. inflate creates the view tree and passes it to
 * bind. bind resolves the five children in order and throws on the first one it cannot find; the
 * binding itself only stores the references.
 */
package cn.quadavan.library_res.databinding;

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
import cn.quadavan.library_common.widget.XEditText;

public final class ResDialogRedeemCouponsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The etRedeemCode element must be an XEditText or a subclass, because the generic lookup result
   * is assigned to this type and anything else fails at runtime.
   */
  @NonNull
  public final XEditText redeemCodeInput;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView redeemText;

  @NonNull
  public final TextView redeemErrorText;

  public ResDialogRedeemCouponsBinding(@NonNull LinearLayout rootView,
      @NonNull XEditText redeemCodeInput, @NonNull ImageView closeImage,
      @NonNull TextView cancelText, @NonNull TextView redeemText,
      @NonNull TextView redeemErrorText) {
    this.rootView = rootView;
    this.redeemCodeInput = redeemCodeInput;
    this.closeImage = closeImage;
    this.cancelText = cancelText;
    this.redeemText = redeemText;
    this.redeemErrorText = redeemErrorText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResDialogRedeemCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResDialogRedeemCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout params. The addView below
    // attaches the root when asked, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.res_dialog_redeem_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResDialogRedeemCouponsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, and a null result breaks out with id unchanged. The
    // order is etRedeemCode, ivClose, tvCancel, tvRedeem, tvRedeemError; for example, with both
    // ivClose and tvRedeem absent, the message names ivClose.
    missingId: {
      id = R.id.etRedeemCode;
      XEditText redeemCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (redeemCodeInput == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tvRedeem;
      TextView redeemText = ViewBindings.findChildViewById(rootView, id);
      if (redeemText == null) {
        break missingId;
      }

      id = R.id.tvRedeemError;
      TextView redeemErrorText = ViewBindings.findChildViewById(rootView, id);
      if (redeemErrorText == null) {
        break missingId;
      }

      // All five children exist. The cast requires the layout's top element to be a LinearLayout.
      return new ResDialogRedeemCouponsBinding((LinearLayout) rootView, redeemCodeInput, closeImage,
          cancelText, redeemText, redeemErrorText);
    }
    // getResourceName gives the package:type/entry name of the id the break left behind, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

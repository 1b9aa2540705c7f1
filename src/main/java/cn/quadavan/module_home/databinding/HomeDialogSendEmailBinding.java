/*
 * Turns an inflated home_dialog_send_email layout into an object holding final, typed references
 * to its views. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up each required child by ID and calls the constructor only when every lookup succeeds;
 * otherwise it throws with the name of the missing ID. The object keeps no state beyond these
 * references.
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
import cn.quadavan.library_common.widget.XEditText;

public final class HomeDialogSendEmailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final XEditText etEmail;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llWechatAuth;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvWechatAuth;

  public HomeDialogSendEmailBinding(@NonNull LinearLayout rootView, @NonNull XEditText etEmail,
      @NonNull ImageView ivClose, @NonNull LinearLayout llWechatAuth, @NonNull TextView tvSure,
      @NonNull TextView tvWechatAuth) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.ivClose = ivClose;
    this.llWechatAuth = llWechatAuth;
    this.tvSure = tvSure;
    this.tvWechatAuth = tvWechatAuth;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogSendEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogSendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, even when a parent is given, so that the inflater
    // still builds the root's layout parameters from that parent. Attaching is done by hand below,
    // so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.home_dialog_send_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogSendEmailBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing ID is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // being sought, and the code after the block reports it.
    missingId: {
      id = R.id.CompanyTaxNo;
      LinearLayout CompanyTaxNo = ViewBindings.findChildViewById(rootView, id);
      if (CompanyTaxNo == null) {
        break missingId;
      }

      id = R.id.etEmail;
      XEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llWechatAuth;
      LinearLayout llWechatAuth = ViewBindings.findChildViewById(rootView, id);
      if (llWechatAuth == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvWechatAuth;
      TextView tvWechatAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatAuth == null) {
        break missingId;
      }

      // If bind is handed a root that is not a LinearLayout, this cast throws ClassCastException.
      return new HomeDialogSendEmailBinding((LinearLayout) rootView, etEmail, ivClose,
          llWechatAuth, tvSure, tvWechatAuth);
    }
    // Example: if every earlier lookup succeeds but ivClose is absent, id is R.id.ivClose and the
    // message ends with a name of the form package:id/ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

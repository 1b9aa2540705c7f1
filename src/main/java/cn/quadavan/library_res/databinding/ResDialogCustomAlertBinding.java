/*
 * Binds the res_dialog_custom_alert layout, a LinearLayout root with three TextViews, to typed
 * fields. inflate builds the tree and calls bind on its root, or callers call bind on a tree they
 * already have. bind looks up each id in a fixed order and constructs the binding only when all
 * three exist. Otherwise it throws a NullPointerException that names the first missing id.
 */
package cn.quadavan.library_res.databinding;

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

public final class ResDialogCustomAlertBinding implements ViewBinding {
  /**
   * View returned by getRoot; it must be a LinearLayout or the cast in bind fails.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  public ResDialogCustomAlertBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResDialogCustomAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResDialogCustomAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout root, not the parent, is what bind receives;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.res_dialog_custom_alert, parent, false);
    // attachToParent true with a null parent makes addView fail, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResDialogCustomAlertBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, and id is left pointing at that view for the error message.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only after all three views were found.
      return new ResDialogCustomAlertBinding((LinearLayout) rootView, tvCancel, tvContent, tvSure);
    }
    // Example: if tvContent is absent, tvCancel has already been found, tvSure is never searched,
    // and the name of R.id.tvContent goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

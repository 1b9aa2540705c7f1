/*
 * Binds the res_dialog_line_remark layout, a LinearLayout root holding a WebView and a TextView,
 * to typed fields. The inflate overloads create the tree and hand its root to bind. bind looks up
 * both ids in order and returns a binding only if both exist. Otherwise it throws a
 * NullPointerException that names the missing id.
 */
package cn.quadavan.library_res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class ResDialogLineRemarkBinding implements ViewBinding {
  /**
   * View returned by getRoot; bind casts to this type, so the layout root must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WebView remarkWeb;

  @NonNull
  public final TextView tvSure;

  public ResDialogLineRemarkBinding(@NonNull LinearLayout rootView, @NonNull WebView remarkWeb,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.remarkWeb = remarkWeb;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResDialogLineRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResDialogLineRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind searches; the parent
    // only provides layout params.
    View root = inflater.inflate(R.layout.res_dialog_line_remark, parent, false);
    // attachToParent true requires a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResDialogLineRemarkBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out with id still set to it, and no further lookups run.
    missingId: {
      id = R.id.remarkWeb;
      WebView remarkWeb = ViewBindings.findChildViewById(rootView, id);
      if (remarkWeb == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new ResDialogLineRemarkBinding((LinearLayout) rootView, remarkWeb, tvSure);
    }
    // Example: if remarkWeb is found but tvSure is not, id equals R.id.tvSure here, and that
    // resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

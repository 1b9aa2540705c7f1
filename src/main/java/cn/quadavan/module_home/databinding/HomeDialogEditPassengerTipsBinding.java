/*
 * Binds the close ImageView and tvSure TextView of R.layout.home_dialog_edit_passenger_tips under
 * a LinearLayout root. bind looks both up in order, returning an instance when both exist and
 * otherwise throwing a NullPointerException with the name of the missing id. The inflate overloads
 * only create the tree and optionally add it to parent before calling bind.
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

/**
 * 编辑乘客提示弹窗
 */
public final class HomeDialogEditPassengerTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSure;

  public HomeDialogEditPassengerTipsBinding(@NonNull LinearLayout root,
      @NonNull ImageView ivClose, @NonNull TextView tvSure) {
    this.root = root;
    this.ivClose = ivClose;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static HomeDialogEditPassengerTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogEditPassengerTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; adding to it happens next, so bind receives the
    // inflated root either way.
    View root = inflater.inflate(R.layout.home_dialog_edit_passenger_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogEditPassengerTipsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still pointing at the view that was not found.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new HomeDialogEditPassengerTipsBinding((LinearLayout) rootView, ivClose, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

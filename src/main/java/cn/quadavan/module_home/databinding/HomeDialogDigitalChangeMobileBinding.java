/*
 * Binds the two TextView controls of R.layout.home_dialog_digital_change_mobile under a
 * ConstraintLayout root, giving callers tvCancel and tvChange as final fields. The inflate
 * overloads produce the tree and pass it to bind, which looks up tvCancel then tvChange and throws
 * a NullPointerException naming the first one not found.
 */
package cn.quadavan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

/**
 * 数字钱包更换手机号弹窗
 */
public final class HomeDialogDigitalChangeMobileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChange;

  /**
   * Stores the root and both text views as given, without checks.
   */
  public HomeDialogDigitalChangeMobileBinding(@NonNull ConstraintLayout root,
      @NonNull TextView tvCancel, @NonNull TextView tvChange) {
    this.root = root;
    this.tvCancel = tvCancel;
    this.tvChange = tvChange;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static HomeDialogDigitalChangeMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogDigitalChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root; when attachToParent
    // is true it is added to parent afterwards.
    View root = inflater.inflate(R.layout.home_dialog_digital_change_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogDigitalChangeMobileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires a ConstraintLayout root.
      return new HomeDialogDigitalChangeMobileBinding((ConstraintLayout) rootView, tvCancel,
          tvChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

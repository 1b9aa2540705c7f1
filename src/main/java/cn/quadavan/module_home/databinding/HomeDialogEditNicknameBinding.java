/*
 * Exposes the XEditText, close ImageView and confirm TextView of
 * R.layout.home_dialog_edit_nickname, whose root is a LinearLayout, as final fields. inflate
 * creates the tree and calls bind, which finds etNickname, ivClose and tvBindSure in that order.
 * It either returns an instance holding all three or throws a NullPointerException naming the
 * first id not found.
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

/**
 * 修改昵称弹窗
 */
public final class HomeDialogEditNicknameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Must be an XEditText or subclass in the layout; another type fails with ClassCastException
   * when bind assigns the lookup result.
   */
  @NonNull
  public final XEditText etNickname;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBindSure;

  public HomeDialogEditNicknameBinding(@NonNull LinearLayout root, @NonNull XEditText etNickname,
      @NonNull ImageView ivClose, @NonNull TextView tvBindSure) {
    this.root = root;
    this.etNickname = etNickname;
    this.ivClose = ivClose;
    this.tvBindSure = tvBindSure;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static HomeDialogEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_dialog_edit_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogEditNicknameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etNickname;
      XEditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvBindSure;
      TextView tvBindSure = ViewBindings.findChildViewById(rootView, id);
      if (tvBindSure == null) {
        break missingId;
      }

      return new HomeDialogEditNicknameBinding((LinearLayout) rootView, etNickname, ivClose,
          tvBindSure);
    }
    // Converts the failing numeric id into its resource name for the message; for instance, a
    // layout without tvBindSure gets past the first two lookups and reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds charter_dialog_input_remark, whose LinearLayout root must contain an XEditText, a close
 * image and two text views, and stores all four alongside the root. bind checks etRemark, ivClose,
 * tvInputNum and tvSure in that order, and reports the first one it cannot find by resource name.
 * Both inflate overloads create the root and call bind.
 */
package cn.quadavan.module_charter.databinding;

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

public final class CharterDialogInputRemarkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the XEditText under R.id.etRemark; closeImage, inputNumText and sureText map to ivClose,
   * tvInputNum and tvSure.
   */
  @NonNull
  public final XEditText remarkInput;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView inputNumText;

  @NonNull
  public final TextView sureText;

  public CharterDialogInputRemarkBinding(@NonNull LinearLayout rootView,
      @NonNull XEditText remarkInput, @NonNull ImageView closeImage,
      @NonNull TextView inputNumText, @NonNull TextView sureText) {
    this.rootView = rootView;
    this.remarkInput = remarkInput;
    this.closeImage = closeImage;
    this.inputNumText = inputNumText;
    this.sureText = sureText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CharterDialogInputRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharterDialogInputRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added below, and only when asked
    // for.
    View root = inflater.inflate(R.layout.charter_dialog_input_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharterDialogInputRemarkBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.etRemark;
      // The layout must declare an XEditText or a subclass for etRemark; another view type throws
      // a ClassCastException at this assignment.
      XEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      // CharterDialogCarTypeBinding also looks up ivClose and tvSure, but each binding searches
      // only under its own root, so the shared ids do not clash.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvInputNum;
      TextView tvInputNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNum == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The arguments are passed in the constructor's order, which is the same as the lookup
      // order.
      return new CharterDialogInputRemarkBinding((LinearLayout) rootView, etRemark, ivClose,
          tvInputNum, tvSure);
    }
    // The message carries the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

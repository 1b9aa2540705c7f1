/*
 * Binds the express_dialog_input_remark layout, which holds an XEditText etRemark, an ImageView
 * ivClose and two TextViews, tvInputNum and tvSure. The inflate overloads create the view tree and
 * call bind. bind resolves all four children in a fixed order and stops at the first one that is
 * missing. A successful bind returns an immutable binding whose root is a LinearLayout.
 */
package cn.quadavan.module_express.databinding;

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

public final class ExpressDialogInputRemarkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final XEditText etRemark;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvInputNum;

  @NonNull
  public final TextView tvSure;

  public ExpressDialogInputRemarkBinding(@NonNull LinearLayout rootLayout,
      @NonNull XEditText etRemark, @NonNull ImageView ivClose, @NonNull TextView tvInputNum,
      @NonNull TextView tvSure) {
    this.rootLayout = rootLayout;
    this.etRemark = etRemark;
    this.ivClose = ivClose;
    this.tvInputNum = tvInputNum;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ExpressDialogInputRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressDialogInputRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent. That
    // is why bind can treat the returned view as the LinearLayout root.
    View root = inflater.inflate(R.layout.express_dialog_input_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressDialogInputRemarkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The result type comes from the assignment target. If a view with this id exists but is not
      // an XEditText, the assignment fails with a ClassCastException rather than taking the
      // missing-view branch.
      id = R.id.etRemark;
      XEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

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

      // All four lookups succeeded, so the constructor receives non-null views in the same order
      // as its parameters.
      return new ExpressDialogInputRemarkBinding((LinearLayout) rootView, etRemark, ivClose,
          tvInputNum, tvSure);
    }
    // For example, if etRemark and ivClose exist but tvInputNum does not, bind breaks before
    // looking for tvSure. The message then names tvInputNum, even when tvSure is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

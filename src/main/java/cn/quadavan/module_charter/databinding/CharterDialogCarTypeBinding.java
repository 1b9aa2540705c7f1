/*
 * Binds charter_dialog_car_type. bind checks for ivClose, the rvCarType RecyclerView and tvSure,
 * in that order, and then returns a binding over the LinearLayout root. Inflating a new root and
 * binding an existing one both go through those checks, and the first id that is missing is named
 * in the thrown exception.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class CharterDialogCarTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public CharterDialogCarTypeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CharterDialogCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharterDialogCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params at this point; the root joins it below, and
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.charter_dialog_car_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharterDialogCarTypeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvCarType;
      // The view under rvCarType must be a RecyclerView or a subclass; another type throws a
      // ClassCastException at this assignment rather than taking the missing-id break.
      RecyclerView rvCarType = ViewBindings.findChildViewById(rootView, id);
      if (rvCarType == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new CharterDialogCarTypeBinding((LinearLayout) rootView);
    }
    // For example, with ivClose present and rvCarType absent, the checks break at rvCarType and
    // tvSure is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

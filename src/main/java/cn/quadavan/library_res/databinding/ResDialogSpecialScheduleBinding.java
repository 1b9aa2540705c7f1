/*
 * Binds a layout whose binding exposes only its LinearLayout root. bind still requires llContent,
 * tvClose and tvSure under that root, and throws a NullPointerException naming the first one
 * missing. The children are not held as fields, so callers reach them through getRoot().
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

public final class ResDialogSpecialScheduleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ResDialogSpecialScheduleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResDialogSpecialScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResDialogSpecialScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. If attachToParent is true, the root is added to parent below, so
    // parent must be non-null then.
    View root = inflater.inflate(R.layout.res_dialog_special_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResDialogSpecialScheduleBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The order is llContent, tvClose, tvSure. Each step sets id first, so a break leaves id
    // naming the view that was not found; if all three are absent, llContent is reported.
    missingId: {
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The constructor takes the root alone. The cast requires the layout's top element to be a
      // LinearLayout.
      return new ResDialogSpecialScheduleBinding((LinearLayout) rootView);
    }
    // getResourceName turns the numeric id into the readable name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout with an image, a sure text and a tips text under a LinearLayout root. Calls go
 * from inflate to bind. bind requires all three children, throws with the resource name of the
 * first one it cannot find, and otherwise returns a binding that holds each view.
 */
package cn.quadavan.library_res.databinding;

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

public final class ResDialogScheduleTransferBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Only the ImageView reference is kept; the binding sets no image or drawable on it.
   */
  @NonNull
  public final ImageView transferImage;

  @NonNull
  public final TextView sureText;

  @NonNull
  public final TextView transferTipsText;

  public ResDialogScheduleTransferBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView transferImage, @NonNull TextView sureText,
      @NonNull TextView transferTipsText) {
    this.rootView = rootView;
    this.transferImage = transferImage;
    this.sureText = sureText;
    this.transferTipsText = transferTipsText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResDialogScheduleTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResDialogScheduleTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only supplies layout params. The addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.res_dialog_schedule_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResDialogScheduleTransferBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The order is ivTransferImage, tvSure, tvTransferTips. If only tvTransferTips is missing, the
    // first two lookups succeed, id holds R.id.tvTransferTips at the break, and the message ends
    // in id/tvTransferTips.
    missingId: {
      id = R.id.ivTransferImage;
      ImageView transferImage = ViewBindings.findChildViewById(rootView, id);
      if (transferImage == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      id = R.id.tvTransferTips;
      TextView transferTipsText = ViewBindings.findChildViewById(rootView, id);
      if (transferTipsText == null) {
        break missingId;
      }

      // All three children were found. The root cast requires a LinearLayout top element.
      return new ResDialogScheduleTransferBinding((LinearLayout) rootView, transferImage, sureText,
          transferTipsText);
    }
    // getResourceName converts the id left by the break into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

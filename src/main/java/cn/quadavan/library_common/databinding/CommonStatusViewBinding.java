/*
 * Binds the status layout with its LinearLayout root. bind requires three children: an image, a
 * FrameLayout loading area and a status text. It throws on the first one missing, in that order.
 * Only the root is stored.
 */
package cn.quadavan.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class CommonStatusViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public CommonStatusViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand afterwards, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.common_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonStatusViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivStatusImage;
      ImageView ivStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusImage == null) {
        break missingId;
      }

      // The cast comes after the image check. So a root of the wrong type that lacks the image
      // reports the missing id, while one that has the image throws ClassCastException here.
      LinearLayout statusView = (LinearLayout) rootView;

      // A view with this id that is not a FrameLayout makes the assignment throw
      // ClassCastException rather than report a missing view.
      id = R.id.loadingView;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tvStatusText;
      TextView tvStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusText == null) {
        break missingId;
      }

      return new CommonStatusViewBinding(statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the remote-notification layout with its LinearLayout root. bind insists that a ProgressBar
 * with id pb exists under the root but keeps only the root, so callers must look the bar up
 * themselves.
 */
package cn.quadavan.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class CommonRemoteNotificationViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public CommonRemoteNotificationViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRemoteNotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRemoteNotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with attach set to false, so attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.common_remote_notification_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRemoteNotificationViewBinding bind(@NonNull View rootView) {
    int id;
    // If pb is absent, id still holds R.id.pb, and the exception message carries that resource's
    // name. A present pb with a root that is not a LinearLayout throws ClassCastException at the
    // cast.
    missingId: {
      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      return new CommonRemoteNotificationViewBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

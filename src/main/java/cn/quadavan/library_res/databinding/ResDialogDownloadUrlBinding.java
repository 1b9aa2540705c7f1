/*
 * Binds the res_dialog_download_url layout, a LinearLayout root with three TextViews, to typed
 * fields. The inflate overloads create the view tree and pass its root to bind. bind resolves the
 * ids in a fixed order and either builds the binding or throws a NullPointerException with the
 * resource name of the first id it could not find.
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

public final class ResDialogDownloadUrlBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to this type, so the layout root must be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvUrlPath;

  public ResDialogDownloadUrlBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose,
      @NonNull TextView tvCopy, @NonNull TextView tvUrlPath) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvCopy = tvCopy;
    this.tvUrlPath = tvUrlPath;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResDialogDownloadUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResDialogDownloadUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; because attachToRoot is false, the inflated
    // layout root is returned and can be bound.
    View root = inflater.inflate(R.layout.res_dialog_download_url, parent, false);
    // Attaching needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResDialogDownloadUrlBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view ends the lookups early, with id identifying it.
    missingId: {
      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvUrlPath;
      TextView tvUrlPath = ViewBindings.findChildViewById(rootView, id);
      if (tvUrlPath == null) {
        break missingId;
      }

      // Only reached when all three lookups returned views, so none of the fields is null.
      return new ResDialogDownloadUrlBinding((LinearLayout) rootView, tvClose, tvCopy, tvUrlPath);
    }
    // Example: if tvUrlPath alone is missing, the two earlier lookups succeed and this resolves
    // R.id.tvUrlPath for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

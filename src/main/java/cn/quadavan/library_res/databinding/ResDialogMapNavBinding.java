/*
 * Binds the res_dialog_map_nav layout, a LinearLayout root holding a RecyclerView and a TextView,
 * to typed fields. inflate creates the tree and passes its root to bind. bind resolves the two ids
 * in order and constructs the binding only when both views are found. Otherwise it throws a
 * NullPointerException with the resource name of the first missing id.
 */
package cn.quadavan.library_res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class ResDialogMapNavBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the root view to be a LinearLayout because of its cast.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNavMap;

  @NonNull
  public final TextView tvDialogNavCancel;

  public ResDialogMapNavBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvNavMap,
      @NonNull TextView tvDialogNavCancel) {
    this.rootView = rootView;
    this.rvNavMap = rvNavMap;
    this.tvDialogNavCancel = tvDialogNavCancel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResDialogMapNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResDialogMapNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so inflate returns the layout root, not the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.res_dialog_map_nav, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResDialogMapNavBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves the block with id naming the view that failed, and skips the remaining
    // lookup.
    missingId: {
      id = R.id.rvNavMap;
      RecyclerView rvNavMap = ViewBindings.findChildViewById(rootView, id);
      if (rvNavMap == null) {
        break missingId;
      }

      id = R.id.tvDialogNavCancel;
      TextView tvDialogNavCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNavCancel == null) {
        break missingId;
      }

      return new ResDialogMapNavBinding((LinearLayout) rootView, rvNavMap, tvDialogNavCancel);
    }
    // Example: if rvNavMap is missing, tvDialogNavCancel is never searched, and R.id.rvNavMap is
    // resolved to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

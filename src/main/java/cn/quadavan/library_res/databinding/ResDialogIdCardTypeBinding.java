/*
 * Binds the res_dialog_id_card_type layout, a LinearLayout root holding two TextViews and a
 * WheelView from the common widget package, to typed fields. inflate builds the tree and passes
 * its root to bind. bind checks the three ids in order and returns a binding only when all exist.
 * Otherwise it throws a NullPointerException naming the first missing one.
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
import cn.quadavan.library_common.widget.wheel.WheelView;

public final class ResDialogIdCardTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the bound view cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final WheelView wheelView;

  public ResDialogIdCardTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose,
      @NonNull TextView tvSure, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvSure = tvSure;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResDialogIdCardTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResDialogIdCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the layout root; the parent, if any, only shapes
    // the layout params.
    View root = inflater.inflate(R.layout.res_dialog_id_card_type, parent, false);
    // Callers passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResDialogIdCardTypeBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id holding the view that failed; later lookups are skipped.
    missingId: {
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

      id = R.id.wheelView;
      // A view found under this id that is not a WheelView causes a ClassCastException at this
      // assignment instead of the missing-view error.
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      return new ResDialogIdCardTypeBinding((LinearLayout) rootView, tvClose, tvSure, wheelView);
    }
    // Example: if wheelView is absent, id is R.id.wheelView here, and its resource name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the res_dialog_cost_detail layout (LinearLayout root) to an ImageView, a RecyclerView and
 * two TextViews. inflate creates the view tree from the layout and hands its root to bind, and
 * bind may also be called on an existing tree. bind looks up the four ids in a fixed order and
 * returns a binding only if all of them are present. Otherwise it throws a NullPointerException
 * naming the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class ResDialogCostDetailBinding implements ViewBinding {
  /**
   * Root that getRoot returns; bind requires the root view to be a LinearLayout because of its
   * cast.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvCostDetail;

  @NonNull
  public final TextView tvCostTitle;

  @NonNull
  public final TextView tvPayPrice;

  public ResDialogCostDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvCostDetail, @NonNull TextView tvCostTitle,
      @NonNull TextView tvPayPrice) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvCostDetail = rvCostDetail;
    this.tvCostTitle = tvCostTitle;
    this.tvPayPrice = tvPayPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResDialogCostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the root has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResDialogCostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the root view is what reaches bind; real attaching is
    // done by the addView call below.
    View root = inflater.inflate(R.layout.res_dialog_cost_detail, parent, false);
    // The caller must supply a non-null parent whenever it asks for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResDialogCostDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id set to the view that was missing, skipping
    // any later lookups.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvCostDetail;
      RecyclerView rvCostDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvCostDetail == null) {
        break missingId;
      }

      id = R.id.tvCostTitle;
      TextView tvCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCostTitle == null) {
        break missingId;
      }

      id = R.id.tvPayPrice;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      // Runs only when all four lookups succeeded.
      return new ResDialogCostDetailBinding((LinearLayout) rootView, ivClose, rvCostDetail,
          tvCostTitle, tvPayPrice);
    }
    // Example: if rvCostDetail is absent, the lookups stop at it, tvCostTitle and tvPayPrice are
    // never searched, and this line resolves R.id.rvCostDetail to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

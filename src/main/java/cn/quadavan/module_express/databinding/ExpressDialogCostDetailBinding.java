/*
 * Binds the express_dialog_cost_detail layout. inflate creates the view tree and hands its root to
 * bind. bind requires an ImageView ivClose and a RecyclerView rvCost somewhere under that root,
 * and returns an immutable binding holding them. If either view is absent, bind throws a
 * NullPointerException naming the missing id. Callers get the LinearLayout root back through
 * getRoot.
 */
package cn.quadavan.module_express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class ExpressDialogCostDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvCost;

  public ExpressDialogCostDetailBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvCost) {
    this.rootLayout = rootLayout;
    this.ivClose = ivClose;
    this.rvCost = rvCost;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ExpressDialogCostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressDialogCostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument overload reaches this method with a null parent and false. With those
    // values the root has no parent params, and nothing is added to a container.
    View root = inflater.inflate(R.layout.express_dialog_cost_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressDialogCostDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvCost;
      // findChildViewById searches the whole subtree under rootView, so rvCost may sit at any
      // depth. The lookup returns null only when no view with this id exists.
      RecyclerView rvCost = ViewBindings.findChildViewById(rootView, id);
      if (rvCost == null) {
        break missingId;
      }

      // Only the two found children are passed to the constructor. rootView itself is cast to
      // LinearLayout to become rootLayout.
      return new ExpressDialogCostDetailBinding((LinearLayout) rootView, ivClose, rvCost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

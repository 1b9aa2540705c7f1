/*
 * Binds the express_dialog_pay_way layout: a LinearLayout root with an ImageView ivClose, a
 * RecyclerView rvPayType and a TextView tvSure. inflate creates the tree and calls bind. bind
 * resolves the three children in that order and returns an immutable binding, or throws a
 * NullPointerException naming the first id it could not find.
 */
package cn.quadavan.module_express.databinding;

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

public final class ExpressDialogPayWayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvPayType;

  @NonNull
  public final TextView tvSure;

  public ExpressDialogPayWayBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvPayType, @NonNull TextView tvSure) {
    this.rootLayout = rootLayout;
    this.ivClose = ivClose;
    this.rvPayType = rvPayType;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ExpressDialogPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressDialogPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root correct layout params without
    // adding it. The explicit addView below adds it only when asked, and that step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.express_dialog_pay_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressDialogPayWayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The RecyclerView is checked only after ivClose is found. A layout missing both views
      // reports ivClose.
      id = R.id.rvPayType;
      RecyclerView rvPayType = ViewBindings.findChildViewById(rootView, id);
      if (rvPayType == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast assumes the root element is a LinearLayout. The three found views go to the
      // constructor in the order of its parameters.
      return new ExpressDialogPayWayBinding((LinearLayout) rootView, ivClose, rvPayType, tvSure);
    }
    // getResourceName turns the numeric id left by the failed lookup into its resource name, so
    // the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

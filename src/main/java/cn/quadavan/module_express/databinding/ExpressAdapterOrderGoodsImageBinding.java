/*
 * Gives typed access to the express_adapter_order_goods_image layout through its ConstraintLayout
 * root. inflate builds the view and passes it to bind, which requires cvImage as a CardView and
 * then ivImage as an ImageView. A missing child throws NullPointerException with the first missing
 * id's resource name; neither child is kept as a field.
 */
package cn.quadavan.module_express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class ExpressAdapterOrderGoodsImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ExpressAdapterOrderGoodsImageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressAdapterOrderGoodsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressAdapterOrderGoodsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides LayoutParams here; attaching waits for attachToParent, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.express_adapter_order_goods_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressAdapterOrderGoodsImageBinding bind(@NonNull View rootView) {
    // Every required child is checked in turn; id holds the one reported if missing.
    int id;
    missingId: {
      id = R.id.cvImage;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.ivImage;
      // Checked after cvImage, so when both are missing the error names cvImage, the first id
      // tried.
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown after both children were found.
      return new ExpressAdapterOrderGoodsImageBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

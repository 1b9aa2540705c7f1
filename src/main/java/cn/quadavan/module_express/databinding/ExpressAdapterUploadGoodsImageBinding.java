/*
 * Gives typed access to the express_adapter_upload_goods_image layout. inflate builds the view and
 * passes it to bind, which looks up cvImage, ivDelete and ivImage in that order. Only when all
 * three exist does it pass the found views into the constructor; otherwise it throws
 * NullPointerException with the first missing id's resource name.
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

/**
 * Binding for express_adapter_upload_goods_image. cvImage, ivDelete and ivImage are required and
 * kept alongside the ConstraintLayout root.
 */
public final class ExpressAdapterUploadGoodsImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivImage;

  public ExpressAdapterUploadGoodsImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvImage, @NonNull ImageView ivDelete, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressAdapterUploadGoodsImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the view gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressAdapterUploadGoodsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides LayoutParams only; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.express_adapter_upload_goods_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressAdapterUploadGoodsImageBinding bind(@NonNull View rootView) {
    // Every required child is checked in turn; id holds the one reported if missing.
    int id;
    missingId: {
      id = R.id.cvImage;
      // The generic result is cast to CardView on assignment, so a view with this id but of
      // another class throws ClassCastException instead of the missing-id error.
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Passes the views found above, so each field holds exactly the child that passed its null
      // check.
      return new ExpressAdapterUploadGoodsImageBinding((ConstraintLayout) rootView, cvImage,
          ivDelete, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with ivDelete absent, cvImage passes, id is R.id.ivDelete at the break, and its
    // package:type/entry name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

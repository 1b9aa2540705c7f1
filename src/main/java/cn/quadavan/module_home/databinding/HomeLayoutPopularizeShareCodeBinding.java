/*
 * Inflates the share-code layout under a ConstraintLayout root and returns a binding that exposes
 * only that root. bind still requires an ImageView with ID ivShareCode below the root and throws a
 * NullPointerException naming it if it is absent. Both inflate overloads therefore fail fast on a
 * layout without that image.
 */
package cn.quadavan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class HomeLayoutPopularizeShareCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public HomeLayoutPopularizeShareCodeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutPopularizeShareCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutPopularizeShareCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root, which bind
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.home_layout_popularize_share_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutPopularizeShareCodeBinding bind(@NonNull View rootView) {
    int id;
    // This is the only lookup, so whenever the throw below is reached id holds R.id.ivShareCode.
    missingId: {
      id = R.id.ivShareCode;
      ImageView ivShareCode = ViewBindings.findChildViewById(rootView, id);
      if (ivShareCode == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws a ClassCastException here
      // after the image check has passed.
      return new HomeLayoutPopularizeShareCodeBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

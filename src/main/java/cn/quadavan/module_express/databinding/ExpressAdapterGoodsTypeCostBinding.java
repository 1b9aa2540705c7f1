/*
 * Gives typed access to the express_adapter_goods_type_cost layout through its LinearLayout root.
 * inflate builds the view and hands it to bind, which requires one child, tvLabel, before wrapping
 * the root. The label itself is not stored, so only rootView is exposed.
 */
package cn.quadavan.module_express.databinding;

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

public final class ExpressAdapterGoodsTypeCostBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ExpressAdapterGoodsTypeCostBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressAdapterGoodsTypeCostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no LayoutParams are derived from a container and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressAdapterGoodsTypeCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.express_adapter_goods_type_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressAdapterGoodsTypeCostBinding bind(@NonNull View rootView) {
    // Every required child is checked in turn; id holds the one reported if missing.
    int id;
    missingId: {
      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after tvLabel was found.
      return new ExpressAdapterGoodsTypeCostBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

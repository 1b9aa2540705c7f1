/*
 * Binds the res_adapter_order_option_tab layout, whose LinearLayout root must contain a
 * tvOptionTab text view. inflate builds the tree and routes it through bind, the one place where
 * the child check and the root cast happen.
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

public final class ResAdapterOrderOptionTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ResAdapterOrderOptionTabBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResAdapterOrderOptionTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResAdapterOrderOptionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so attaching can happen after inflation; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.res_adapter_order_option_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResAdapterOrderOptionTabBinding bind(@NonNull View rootView) {
    // Required children are checked in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.tvOptionTab;
      // The view is looked up only to prove it exists, because the binding stores just the root.
      TextView tvOptionTab = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionTab == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is some other view type.
      return new ResAdapterOrderOptionTabBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

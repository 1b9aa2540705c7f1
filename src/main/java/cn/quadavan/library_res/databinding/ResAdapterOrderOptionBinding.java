/*
 * Binds the res_adapter_order_option layout: bind checks that a RecyclerView with id rvOptionTab
 * sits beneath the root, then wraps the LinearLayout root. The binding keeps no field for the
 * list, so callers reach it only through getRoot.
 */
package cn.quadavan.library_res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class ResAdapterOrderOptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ResAdapterOrderOptionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResAdapterOrderOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and attachToParent false; the caller places the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResAdapterOrderOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.res_adapter_order_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResAdapterOrderOptionBinding bind(@NonNull View rootView) {
    // Required children are checked in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.rvOptionTab;
      // findChildViewById searches beneath rootView, and a null result breaks out of the labeled
      // block to the error path.
      RecyclerView rvOptionTab = ViewBindings.findChildViewById(rootView, id);
      if (rvOptionTab == null) {
        break missingId;
      }

      return new ResAdapterOrderOptionBinding((LinearLayout) rootView);
    }
    // id still holds R.id.rvOptionTab here, since it is the only check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

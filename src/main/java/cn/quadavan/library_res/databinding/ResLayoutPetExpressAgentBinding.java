/*
 * Wraps the res_layout_pet_express_agent layout, exposing its LinearLayout root and one child View
 * found by id. Inflate creates the tree and passes it to bind, which must find the child before
 * any binding is built. A failed lookup throws instead of returning null.
 */
package cn.quadavan.library_res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class ResLayoutPetExpressAgentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View viewPetExpressAgent;

  public ResLayoutPetExpressAgentBinding(@NonNull LinearLayout rootView,
      @NonNull View viewPetExpressAgent) {
    this.rootView = rootView;
    this.viewPetExpressAgent = viewPetExpressAgent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResLayoutPetExpressAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResLayoutPetExpressAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, and addView then attaches it only on
    // request. That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.res_layout_pet_express_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResLayoutPetExpressAgentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The child is typed as plain View, so a view of any class with this id passes. On a miss,
      // break skips the return and falls to the error path with id still set to this value.
      id = R.id.viewPetExpressAgent;
      View viewPetExpressAgent = ViewBindings.findChildViewById(rootView, id);
      if (viewPetExpressAgent == null) {
        break missingId;
      }

      return new ResLayoutPetExpressAgentBinding((LinearLayout) rootView, viewPetExpressAgent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

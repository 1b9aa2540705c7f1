/*
 * Binds charter_adapter_type_menu: the root must be a LinearLayout that contains a tvTabMenu text
 * view, and the binding returns only that root. Callers may inflate a new root or bind an existing
 * one, and both paths go through the same single check in bind.
 */
package cn.quadavan.module_charter.databinding;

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

public final class CharterAdapterTypeMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public CharterAdapterTypeMenuBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CharterAdapterTypeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharterAdapterTypeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.charter_adapter_type_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharterAdapterTypeMenuBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tvTabMenu;
      TextView tvTabMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMenu == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout's root is not a LinearLayout.
      return new CharterAdapterTypeMenuBinding((LinearLayout) rootView);
    }
    // The only id that can reach this point is tvTabMenu, because it is the one check in the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

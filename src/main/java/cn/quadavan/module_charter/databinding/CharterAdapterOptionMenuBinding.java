/*
 * Inflates the charter_adapter_option_menu layout, or wraps a root that is already inflated, and
 * checks that it contains a tvOptionTab text view before returning a binding whose only field is
 * the LinearLayout root. Both inflate overloads end in bind, so every instance passes the same
 * check, and a caller gets either a complete binding or an exception that names the missing id.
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

public final class CharterAdapterOptionMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public CharterAdapterOptionMenuBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CharterAdapterOptionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharterAdapterOptionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false lets it build the root's layout
    // params from that parent without adding the root. The add then happens once, below, and only
    // when asked for.
    View root = inflater.inflate(R.layout.charter_adapter_option_menu, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException; the one-argument inflate passes false and never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharterAdapterOptionMenuBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tvOptionTab;
      TextView tvOptionTab = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionTab == null) {
        break missingId;
      }

      return new CharterAdapterOptionMenuBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the res_adapter_map_nav layout: inflate builds the view tree and hands it to bind, which
 * confirms that a tvNavMapName child exists and wraps the root. The binding exposes only the
 * LinearLayoutCompat root, through rootView and getRoot.
 */
package cn.quadavan.library_res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class ResAdapterMapNavBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public ResAdapterMapNavBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResAdapterMapNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResAdapterMapNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind runs before the view joins parent, while
    // parent still lets the inflater resolve layout params. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.res_adapter_map_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResAdapterMapNavBinding bind(@NonNull View rootView) {
    // Required children are checked in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.tvNavMapName;
      TextView tvNavMapName = ViewBindings.findChildViewById(rootView, id);
      if (tvNavMapName == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails here with ClassCastException.
      return new ResAdapterMapNavBinding((LinearLayoutCompat) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

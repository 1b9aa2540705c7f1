/*
 * Binds the fence marker view layout, a LinearLayout root with one title text view. inflate
 * creates it from R.layout.map_fence_marker_view and hands it to bind. bind checks that the title
 * exists and then wraps both views.
 */
package cn.quadavan.module_map.databinding;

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

public final class MapFenceMarkerViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvFenceMarkerTitle;

  public MapFenceMarkerViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFenceMarkerTitle) {
    this.rootView = rootView;
    this.tvFenceMarkerTitle = tvFenceMarkerTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapFenceMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapFenceMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the root itself. If attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.map_fence_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapFenceMarkerViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The root cast runs before the child lookup. A root that is not a LinearLayout therefore
      // throws ClassCastException before the title is checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tvFenceMarkerTitle;
      TextView tvFenceMarkerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFenceMarkerTitle == null) {
        break missingId;
      }

      return new MapFenceMarkerViewBinding(llRoot, tvFenceMarkerTitle);
    }
    // Only R.id.tvFenceMarkerTitle can reach this line, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

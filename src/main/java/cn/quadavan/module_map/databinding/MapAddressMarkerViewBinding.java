/*
 * Wraps the inflated map_address_marker_view layout so callers reach its one text view without
 * searching. inflate builds the view tree and hands it to bind, which looks the view up once and
 * either returns a filled binding or throws an exception naming the missing id.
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

public final class MapAddressMarkerViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addressPoint;

  private MapAddressMarkerViewBinding(@NonNull LinearLayout rootView, @NonNull TextView addressPoint) {
    this.rootView = rootView;
    this.addressPoint = addressPoint;
  }

  /**
   * Returns the root typed only as View, so callers that need it as a LinearLayout read the public
   * rootView field instead.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapAddressMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapAddressMarkerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets parent shape the root's layout params; attaching
    // happens by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.map_address_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapAddressMarkerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvAddressPoint;
      TextView addressPoint = ViewBindings.findChildViewById(rootView, id);
      if (addressPoint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new MapAddressMarkerViewBinding((LinearLayout) rootView, addressPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Collects the views of travel_layout_carpool_address_marker: two TextViews, an ImageView and a
 * nested LinearLayout under a LinearLayout root. inflate builds the layout and passes it to bind.
 * bind resolves each child by id and returns a binding only when all four exist; otherwise it
 * throws naming the first absent id.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.quadavan.customer.R;

public final class TravelLayoutCarpoolAddressMarkerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up by R.id.tvAddress; the field name does not match the id.
   */
  @NonNull
  public final TextView addressText;

  /**
   * Looked up by R.id.tvDesc rather than by an id matching the field name.
   */
  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView ivRouterPoint;

  /**
   * A LinearLayout found inside the root, separate from rootView itself. findChildViewById never
   * matches the root, so this id must sit on a descendant.
   */
  @NonNull
  public final LinearLayout llAddressPoint;

  private TravelLayoutCarpoolAddressMarkerBinding(@NonNull LinearLayout rootView, @NonNull TextView addressText,
      @NonNull TextView descText, @NonNull ImageView ivRouterPoint, @NonNull LinearLayout llAddressPoint) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.descText = descText;
    this.ivRouterPoint = ivRouterPoint;
    this.llAddressPoint = llAddressPoint;
  }

  /**
   * Returns the root typed only as View; rootView keeps the LinearLayout type.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelLayoutCarpoolAddressMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelLayoutCarpoolAddressMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back. A true attachToParent requires a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.travel_layout_carpool_address_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelLayoutCarpoolAddressMarkerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If tvAddress and tvDesc resolve but ivRouterPoint does not, id
    // is R.id.ivRouterPoint at the break, and llAddressPoint is skipped.
    missingId: {
      id = R.id.tvAddress;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.ivRouterPoint;
      ImageView ivRouterPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivRouterPoint == null) {
        break missingId;
      }

      id = R.id.llAddressPoint;
      LinearLayout llAddressPoint = ViewBindings.findChildViewById(rootView, id);
      if (llAddressPoint == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root cast throws ClassCastException for a
      // non-LinearLayout root.
      return new TravelLayoutCarpoolAddressMarkerBinding((LinearLayout) rootView, addressText, descText, ivRouterPoint, llAddressPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the selling-point layout: a LinearLayout root holding one required TextView. Both inflate
 * overloads build the tree and pass it to bind. bind finds tvSellingPoint under the root and
 * throws if it is absent, so a returned binding always has both fields set.
 */
package cn.quadavan.module_travel.databinding;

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

/** The views of travel_layout_tour_selling_point: one selling point of a tour. */
public final class TravelLayoutTourSellingPointBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvSellingPoint;

  private TravelLayoutTourSellingPointBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSellingPoint) {
    this.rootView = rootView;
    this.tvSellingPoint = tvSellingPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelLayoutTourSellingPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelLayoutTourSellingPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, gives layout params only. Adding the root to it is left to the check
    // below, and attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.travel_layout_tour_selling_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelLayoutTourSellingPointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvSellingPoint;
      TextView tvSellingPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvSellingPoint == null) {
        break missingId;
      }
      return new TravelLayoutTourSellingPointBinding((LinearLayout) rootView, tvSellingPoint);
    }
    // getResourceName turns the missing id into its full resource name, such as
    // package:id/tvSellingPoint, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

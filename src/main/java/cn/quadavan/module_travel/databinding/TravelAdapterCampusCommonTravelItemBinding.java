/*
 * Binds a common-route item for the campus list and keeps only its root ConstraintLayout. bind
 * requires the line-price and travel-line texts to exist, checking price first, and then wraps the
 * root. If a text is missing, bind throws with that text's resource name. The inflate overloads
 * load the layout and always pass the result through bind.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class TravelAdapterCampusCommonTravelItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public TravelAdapterCampusCommonTravelItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAdapterCampusCommonTravelItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterCampusCommonTravelItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, only shapes the layout parameters; addView is called only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.travel_adapter_campus_common_travel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterCampusCommonTravelItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // If both texts are missing, only tvLinePrice is reported, because the search stops at the
      // first failure.
      id = R.id.tvLinePrice;
      TextView tvLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLinePrice == null) {
        break missingId;
      }

      id = R.id.tvTravelLine;
      TextView tvTravelLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a tree rooted in any other type passes the id checks
      // but fails this cast.
      return new TravelAdapterCampusCommonTravelItemBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

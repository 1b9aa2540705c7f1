/*
 * Binds travel_layout_carpool_success_tips: a LinearLayout root whose single looked-up child is
 * tipsText. Both inflate overloads route through bind, which either returns a binding holding a
 * non-null tipsText or throws.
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

/** The views of travel_layout_carpool_success_tips: one line of the carpool successes that the schedule list flips through. */
public final class TravelLayoutCarpoolSuccessTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tipsText;

  private TravelLayoutCarpoolSuccessTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelLayoutCarpoolSuccessTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelLayoutCarpoolSuccessTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root. When attachToParent is true,
    // addView attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.travel_layout_carpool_success_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelLayoutCarpoolSuccessTipsBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always leaves id equal to R.id.tipsText.
    missingId: {
      id = R.id.tipsText;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new TravelLayoutCarpoolSuccessTipsBinding((LinearLayout) rootView, tipsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

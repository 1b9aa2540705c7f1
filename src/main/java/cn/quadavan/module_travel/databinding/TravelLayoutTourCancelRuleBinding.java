/*
 * Binds travel_layout_tour_cancel_rule, exposing only its LinearLayout root. No child is looked
 * up, so inflate and bind do nothing beyond producing that root.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.quadavan.customer.R;

/** The views of travel_layout_tour_cancel_rule: the tour's cancel rules (text only). */
public final class TravelLayoutTourCancelRuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  private TravelLayoutTourCancelRuleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelLayoutTourCancelRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelLayoutTourCancelRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself. When attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.travel_layout_tour_cancel_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelLayoutTourCancelRuleBinding bind(@NonNull View rootView) {
    // No child is looked up, so bind never throws for a missing view. Its only check is the cast,
    // which throws ClassCastException when the root is not a LinearLayout.
    return new TravelLayoutTourCancelRuleBinding((LinearLayout) rootView);
  }
}

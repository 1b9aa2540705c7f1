/*
 * Wraps the root of the tour change-rule layout, which has no child views with ids, so binding
 * needs only the root. Both inflate overloads build the view tree and pass it to bind, and getRoot
 * hands back the same LinearLayout.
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

/** The views of travel_layout_tour_change_rule: the tour's change rules (text only). */
public final class TravelLayoutTourChangeRuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  private TravelLayoutTourChangeRuleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelLayoutTourChangeRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelLayoutTourChangeRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies only the root's layout params here. The root is added to it
    // once, below, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.travel_layout_tour_change_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelLayoutTourChangeRuleBinding bind(@NonNull View rootView) {
    return new TravelLayoutTourChangeRuleBinding((LinearLayout) rootView);
  }
}

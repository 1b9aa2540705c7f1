/*
 * Binds travel_layout_class_refund_rule, which has a FrameLayout root rather than a LinearLayout,
 * and two children: a LinearLayout and a TextView. inflate hands the new tree to bind. bind looks
 * up llClassRefundRule and then tvClassRefundRule, throwing on the first one absent.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.quadavan.customer.R;

public final class TravelLayoutClassRefundRuleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llClassRefundRule;

  /**
   * Looked up by R.id.tvClassRefundRule; the field name differs from the id.
   */
  @NonNull
  public final TextView classRefundRuleText;

  private TravelLayoutClassRefundRuleBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llClassRefundRule, @NonNull TextView classRefundRuleText) {
    this.rootView = rootView;
    this.llClassRefundRule = llClassRefundRule;
    this.classRefundRuleText = classRefundRuleText;
  }

  /**
   * Declared as View; read rootView to get the FrameLayout type.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelLayoutClassRefundRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelLayoutClassRefundRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.travel_layout_class_refund_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelLayoutClassRefundRuleBinding bind(@NonNull View rootView) {
    int id;
    // If llClassRefundRule is found but tvClassRefundRule is not, the break leaves id at
    // R.id.tvClassRefundRule, and the message names that id.
    missingId: {
      id = R.id.llClassRefundRule;
      LinearLayout llClassRefundRule = ViewBindings.findChildViewById(rootView, id);
      if (llClassRefundRule == null) {
        break missingId;
      }

      id = R.id.tvClassRefundRule;
      TextView classRefundRuleText = ViewBindings.findChildViewById(rootView, id);
      if (classRefundRuleText == null) {
        break missingId;
      }

      // This binding casts to FrameLayout. A root of any other type, such as a LinearLayout,
      // throws ClassCastException here.
      return new TravelLayoutClassRefundRuleBinding((FrameLayout) rootView, llClassRefundRule, classRefundRuleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the refund-rule layout, whose ConstraintLayout root holds a child-view container, a tab
 * row, a toolbar and a bar view. bind verifies four ids in a fixed order and keeps three of the
 * views along with the root. If any id is missing, it throws and names the first one it could not
 * find.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;

public final class TravelActivityChangeRefundRuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llChildView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View viewBar;

  public TravelActivityChangeRefundRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llChildView, @NonNull TabLayout tabLayout, @NonNull View viewBar) {
    this.rootView = rootView;
    this.llChildView = llChildView;
    this.tabLayout = tabLayout;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelActivityChangeRefundRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelActivityChangeRefundRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params. Attaching is done by hand below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.travel_activity_change_refund_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelActivityChangeRefundRuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llChildView;
      LinearLayout llChildView = ViewBindings.findChildViewById(rootView, id);
      if (llChildView == null) {
        break missingId;
      }

      // The root is cast after the llChildView check but before the others. A root of another type
      // that does contain llChildView therefore fails here with ClassCastException, not with a
      // missing-id error.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The toolbar must exist for bind to succeed.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      return new TravelActivityChangeRefundRuleBinding(constraintLayout, llChildView, tabLayout, viewBar);
    }
    // id still holds the id of the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

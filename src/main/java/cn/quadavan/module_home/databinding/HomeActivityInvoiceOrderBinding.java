/*
 * Inflates home_activity_invoice_order, whose root is a LinearLayout, and binds its tab strip,
 * divider, bar and ViewPager2. Both inflate overloads end in bind, which checks the IDs in a fixed
 * order and either builds the binding or throws naming the first ID not found.
 */
package cn.quadavan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;

public final class HomeActivityInvoiceOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View viewBar;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * viewBar and viewDivider are both plain Views, so swapping them here or in bind still compiles
   * but swaps the fields.
   */
  public HomeActivityInvoiceOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull View viewBar, @NonNull View viewDivider,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewBar = viewBar;
    this.viewDivider = viewDivider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityInvoiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation, and the root is added afterwards when
   * asked, so bind gets the layout root. A null parent with attachToParent true is not allowed.
   */
  @NonNull
  public static HomeActivityInvoiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity_invoice_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityInvoiceOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The toolbar must exist for bind to succeed, though the binding keeps no reference to it.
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

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all lookups and throws ClassCastException if the layout's
      // root is of another type.
      return new HomeActivityInvoiceOrderBinding((LinearLayout) rootView, tabLayout, viewBar,
          viewDivider, viewPager);
    }
    // If tabLayout is missing, the message names tabLayout regardless of later gaps, since it is
    // looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

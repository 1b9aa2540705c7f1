/*
 * Binds the travel tutorial layout, with a LinearLayout root holding a page view, an indicator
 * list and a bar view. The inflate methods delegate to bind. bind requires all three IDs and
 * throws, naming the first one it could not find.
 */
package cn.quadavan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.quadavan.customer.R;

public final class HomeActivityTravelTutorialBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvIndicator;

  @NonNull
  public final View viewBar;

  /**
   * The androidx.viewpager ViewPager type, so adapters and listeners attached to it must use that
   * widget's API.
   */
  @NonNull
  public final ViewPager viewPager;

  public HomeActivityTravelTutorialBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvIndicator, @NonNull View viewBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.rvIndicator = rvIndicator;
    this.viewBar = viewBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityTravelTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityTravelTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, not by the inflater, and needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.home_activity_travel_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityTravelTutorialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up in this order; if rvIndicator and viewPager are both absent, rvIndicator is the
      // one reported.
      id = R.id.rvIndicator;
      RecyclerView rvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvIndicator == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Cast after all three lookups succeed, so a non-LinearLayout root throws ClassCastException
      // instead of the missing-view error.
      return new HomeActivityTravelTutorialBinding((LinearLayout) rootView, rvIndicator, viewBar,
          viewPager);
    }
    // For example, with only viewPager absent, id was last set to R.id.viewPager, so that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

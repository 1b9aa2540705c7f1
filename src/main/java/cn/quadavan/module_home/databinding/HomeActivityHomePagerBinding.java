/*
 * Wraps the home pager layout, whose root holds a navigation RecyclerView and a ViewPager2.
 * inflate creates the tree and passes the root to bind. bind fetches both children by id and
 * builds the binding only if both exist, otherwise throwing with the missing id.
 */
package cn.quadavan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.quadavan.customer.R;

public final class HomeActivityHomePagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.homeNavigationView.
   */
  @NonNull
  public final RecyclerView navigationList;

  /**
   * Filled from R.id.homeViewPager; a view under that id that is not a ViewPager2 fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public HomeActivityHomePagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView navigationList, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.navigationList = navigationList;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityHomePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityHomePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout root for bind. When
    // attachToParent is true, parent has to be non-null for addView.
    View root = inflater.inflate(R.layout.home_activity_home_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityHomePagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // homeNavigationView is checked before homeViewPager, so if both are absent the exception
      // reports homeNavigationView.
      id = R.id.homeNavigationView;
      RecyclerView navigationList = ViewBindings.findChildViewById(rootView, id);
      if (navigationList == null) {
        break missingId;
      }

      id = R.id.homeViewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new HomeActivityHomePagerBinding((ConstraintLayout) rootView, navigationList,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

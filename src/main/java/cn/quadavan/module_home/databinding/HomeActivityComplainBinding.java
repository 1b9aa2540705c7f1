/*
 * Binds the home_activity_complain layout: a RecyclerView used as navigation, a ViewPager2, the
 * toolbar and a status bar view. inflate builds the view tree and passes it to bind, which finds
 * all four ids in order and throws naming the first one that is absent. Every view bind looks up
 * is kept as a field, the toolbar included.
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
import cn.quadavan.library_common.widget.Toolbar;

public final class HomeActivityComplainBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout through the cast in bind, so the layout's root element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView homeNavigationView;

  @NonNull
  public final ViewPager2 homeViewPager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewBar;

  /**
   * No validation here; bind supplies only views it has found.
   */
  public HomeActivityComplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView homeNavigationView, @NonNull ViewPager2 homeViewPager,
      @NonNull Toolbar toolbar, @NonNull View viewBar) {
    this.rootView = rootView;
    this.homeNavigationView = homeNavigationView;
    this.homeViewPager = homeViewPager;
    this.toolbar = toolbar;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent, if given, only guides layout params, and attaching happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_activity_complain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityComplainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // With homeNavigationView present and homeViewPager absent, the block breaks with id equal
      // to R.id.homeViewPager, so the exception names that view.
      id = R.id.homeNavigationView;
      RecyclerView homeNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (homeNavigationView == null) {
        break missingId;
      }

      id = R.id.homeViewPager;
      ViewPager2 homeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewPager == null) {
        break missingId;
      }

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

      return new HomeActivityComplainBinding((ConstraintLayout) rootView, homeNavigationView,
          homeViewPager, toolbar, viewBar);
    }
    // Runs only after a break, and id still identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

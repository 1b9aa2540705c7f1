/*
 * Inflates tutorial page five, whose root is a NestedScrollView, and wraps it in a binding with no
 * child references. bind does no ID lookups and only needs a non-null root of that type. Both
 * inflate overloads pass the inflated view into it.
 */
package cn.quadavan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.quadavan.customer.R;

public final class HomeLayoutTravelTutorialFiveBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  public HomeLayoutTravelTutorialFiveBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutTravelTutorialFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutTravelTutorialFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_layout_travel_tutorial_five, parent, false);
    // Inflating with attachToRoot false and adding afterwards means bind receives the tutorial
    // root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutTravelTutorialFiveBinding bind(@NonNull View rootView) {
    // A null root fails with a NullPointerException whose message is "rootView". A non-null root
    // of another type fails at the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomeLayoutTravelTutorialFiveBinding((NestedScrollView) rootView);
  }
}

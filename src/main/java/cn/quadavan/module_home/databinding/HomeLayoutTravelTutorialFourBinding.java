/*
 * Inflates tutorial page four into a NestedScrollView root and returns a binding holding just that
 * root. No child views are looked up, so bind only checks that the root is non-null and casts it.
 * The two inflate overloads differ only in whether a parent is supplied and whether the root is
 * added to it.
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

public final class HomeLayoutTravelTutorialFourBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  public HomeLayoutTravelTutorialFourBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutTravelTutorialFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutTravelTutorialFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_layout_travel_tutorial_four, parent, false);
    // attachToParent true needs a non-null parent; the one-argument overload passes null and
    // false, so it never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutTravelTutorialFourBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException named "rootView". The later cast requires
    // the root to be a NestedScrollView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomeLayoutTravelTutorialFourBinding((NestedScrollView) rootView);
  }
}

/*
 * Inflates tutorial page six under a NestedScrollView root and exposes an ImageView, ivButton,
 * alongside the root. Both inflate overloads end in bind. bind looks up ivButton below the root
 * and will not build the binding without it. A caller holding a binding from bind can therefore
 * use ivButton, for example to set a click listener, without a null check.
 */
package cn.quadavan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class HomeLayoutTravelTutorialSixBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView ivButton;

  public HomeLayoutTravelTutorialSixBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivButton) {
    this.rootView = rootView;
    this.ivButton = ivButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutTravelTutorialSixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutTravelTutorialSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the page root rather than the parent; it is added
    // to the parent afterwards only when requested.
    View root = inflater.inflate(R.layout.home_layout_travel_tutorial_six, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutTravelTutorialSixBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any failure reports R.id.ivButton by its full resource name. The root
    // cast runs only after the image is found.
    missingId: {
      id = R.id.ivButton;
      ImageView ivButton = ViewBindings.findChildViewById(rootView, id);
      if (ivButton == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root; another root type throws a ClassCastException
      // even though ivButton was found.
      return new HomeLayoutTravelTutorialSixBinding((NestedScrollView) rootView, ivButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

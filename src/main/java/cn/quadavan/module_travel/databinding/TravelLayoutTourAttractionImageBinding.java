/*
 * Binds travel_layout_tour_attraction_image: a FrameLayout root holding one ImageView,
 * ivAttractionImage. Both inflate overloads pass the new tree to bind, which either returns a
 * binding with a non-null image view or throws naming the missing id.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.quadavan.customer.R;

/** The views of travel_layout_tour_attraction_image: one image of an attraction. */
public final class TravelLayoutTourAttractionImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivAttractionImage;

  private TravelLayoutTourAttractionImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAttractionImage) {
    this.rootView = rootView;
    this.ivAttractionImage = ivAttractionImage;
  }

  /**
   * Declared with the FrameLayout return type, so callers get the concrete root type without a
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelLayoutTourAttractionImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelLayoutTourAttractionImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root. Attaching is left to addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.travel_layout_tour_attraction_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelLayoutTourAttractionImageBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup means a break always reports R.id.ivAttractionImage.
    missingId: {
      id = R.id.ivAttractionImage;
      ImageView ivAttractionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAttractionImage == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new TravelLayoutTourAttractionImageBinding((FrameLayout) rootView, ivAttractionImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

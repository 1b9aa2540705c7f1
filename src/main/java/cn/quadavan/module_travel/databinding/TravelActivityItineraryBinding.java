/*
 * Binds the itinerary layout, whose root is a LinearLayout, to a zoomable image view, a toolbar
 * and a bar view. inflate builds the tree and passes it to bind, which finds each child by id,
 * stops at the first missing one and throws a NullPointerException naming it.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.Toolbar;

import com.luck.picture.lib.photoview.PhotoView;

public final class TravelActivityItineraryBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout. A root of another class fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PhotoView image;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View bar;

  public TravelActivityItineraryBinding(@NonNull LinearLayout rootView, @NonNull PhotoView image,
      @NonNull Toolbar toolbar, @NonNull View bar) {
    this.rootView = rootView;
    this.image = image;
    this.toolbar = toolbar;
    this.bar = bar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelActivityItineraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelActivityItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below, and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.travel_activity_itinerary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelActivityItineraryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The three ids are checked in order: ivImage, then toolbar, then viewBar. The first one
    // missing is the one reported.
    missingId: {
      id = R.id.ivImage;
      PhotoView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new TravelActivityItineraryBinding((LinearLayout) rootView, image, toolbar, bar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

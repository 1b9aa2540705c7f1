/*
 * Binds the travel_bus_activity_supplier_image_galley layout, rooted in a LinearLayout, to a
 * PhotoView, a Toolbar and a plain view. bind requires ivImage, toolbar and viewBar in that order
 * and keeps all three; the first absent one ends the checks, and its resource name is thrown in a
 * NullPointerException.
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

import com.lxj.xpopup.photoview.PhotoView;

public final class TravelBusActivitySupplierImageGalleyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under R.id.ivImage; barView comes from R.id.viewBar.
   */
  @NonNull
  public final PhotoView imageView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View barView;

  /**
   * Assigns the given views as they are; only bind confirms they were present.
   */
  public TravelBusActivitySupplierImageGalleyBinding(@NonNull LinearLayout rootView,
      @NonNull PhotoView imageView, @NonNull Toolbar toolbar, @NonNull View barView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.toolbar = toolbar;
    this.barView = barView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelBusActivitySupplierImageGalleyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelBusActivitySupplierImageGalleyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; attaching through addView needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.travel_bus_activity_supplier_image_galley, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelBusActivitySupplierImageGalleyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.ivImage;
      // A view under ivImage that is not a PhotoView makes this assignment throw
      // ClassCastException, not the missing-view error.
      PhotoView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      return new TravelBusActivitySupplierImageGalleyBinding((LinearLayout) rootView, imageView,
          toolbar, barView);
    }
    // For example, a layout lacking viewBar reaches here with id equal to R.id.viewBar after the
    // other two lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the image gallery screen. inflate builds the layout tree and hands it to bind, which finds
 * the pager and then the page number text. It returns a binding holding both with the
 * RelativeLayout root, or throws an exception naming the first view it cannot find.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import cn.quadavan.customer.R;

/** The views of travel_activity_attraction_image_galley: the image pager and its page number. */
public final class TravelActivityAttractionImageGalleyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ViewPager vpBannerView;

  @NonNull
  public final TextView tvPageNumbers;

  /**
   * Private and unchecked; bind passes only views it has already found, so no field is ever null.
   */
  private TravelActivityAttractionImageGalleyBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager vpBannerView, @NonNull TextView tvPageNumbers) {
    this.rootView = rootView;
    this.vpBannerView = vpBannerView;
    this.tvPageNumbers = tvPageNumbers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelActivityAttractionImageGalleyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelActivityAttractionImageGalleyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attachment happens by hand next, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.travel_activity_attraction_image_galley, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelActivityAttractionImageGalleyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vpBannerView;
      // A view with this id but another class throws ClassCastException here instead of reaching
      // the missing-view path.
      ViewPager vpBannerView = ViewBindings.findChildViewById(rootView, id);
      if (vpBannerView == null) {
        break missingId;
      }
      id = R.id.tvPageNumbers;
      TextView tvPageNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNumbers == null) {
        break missingId;
      }
      // The root itself must be a RelativeLayout, or this cast throws.
      return new TravelActivityAttractionImageGalleyBinding((RelativeLayout) rootView, vpBannerView, tvPageNumbers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the ad_adapter_banner_ad layout, whose root is a CardView rather than a LinearLayout.
 * Inflate creates the tree, and bind confirms that an ImageView with id bannerImage exists under
 * the root before constructing a binding that keeps only the root.
 */
package cn.quadavan.module_ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class AdAdapterBannerAdBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public AdAdapterBannerAdBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdAdapterBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdAdapterBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_adapter_banner_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdAdapterBannerAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById looks below the root, so the root itself carrying this id does not
      // count. On a miss, break leaves id set, and getResourceName turns it into the name quoted
      // in the exception.
      id = R.id.bannerImage;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      return new AdAdapterBannerAdBinding((CardView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

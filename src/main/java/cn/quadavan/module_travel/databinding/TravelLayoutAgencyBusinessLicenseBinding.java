/*
 * Binds a LinearLayout-rooted layout whose one required child is the ImageView ivLicense, kept as
 * a field. Callers inflate a new view or bind an existing one; both go through bind, which fails
 * fast with a NullPointerException naming the ID it could not find.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class TravelLayoutAgencyBusinessLicenseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivLicense;

  public TravelLayoutAgencyBusinessLicenseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLicense) {
    this.rootView = rootView;
    this.ivLicense = ivLicense;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelLayoutAgencyBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is created detached and without layout parameters derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelLayoutAgencyBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_layout_agency_business_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelLayoutAgencyBusinessLicenseBinding bind(@NonNull View rootView) {
    int id = R.id.ivLicense;
    ImageView ivLicense = ViewBindings.findChildViewById(rootView, id);
    if (ivLicense == null) {
      // getResourceName turns the numeric ID into package:id/ivLicense form for the message, and
      // itself throws Resources.NotFoundException if the ID is unknown to the resources.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TravelLayoutAgencyBusinessLicenseBinding((LinearLayout) rootView, ivLicense);
  }
}

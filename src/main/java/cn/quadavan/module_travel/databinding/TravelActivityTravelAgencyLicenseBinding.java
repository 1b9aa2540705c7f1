/*
 * Binds the travel_activity_travel_agency_license layout, which has a LinearLayout root, into
 * typed view references. inflate builds the view tree and bind checks seven child ids in turn,
 * throwing with the resource name of the first one missing. It then builds the binding from five
 * of them, and the other two only have to be present.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class TravelActivityTravelAgencyLicenseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Field names differ from the layout ids. This field is filled from R.id.llBusinessLicense, and
   * the three TextView fields below come from tvTravelAgencyLicense, tvTravelAgencyName and
   * tvTravelAgencyNameTwo, in that order.
   */
  @NonNull
  public final LinearLayout businessLicenseLayout;

  @NonNull
  public final TextView travelAgencyLicenseText;

  @NonNull
  public final TextView travelAgencyNameText;

  @NonNull
  public final TextView travelAgencyNameTwoText;

  @NonNull
  public final View viewBar;

  public TravelActivityTravelAgencyLicenseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout businessLicenseLayout, @NonNull TextView travelAgencyLicenseText,
      @NonNull TextView travelAgencyNameText, @NonNull TextView travelAgencyNameTwoText,
      @NonNull View viewBar) {
    this.rootView = rootView;
    this.businessLicenseLayout = businessLicenseLayout;
    this.travelAgencyLicenseText = travelAgencyLicenseText;
    this.travelAgencyNameText = travelAgencyNameText;
    this.travelAgencyNameTwoText = travelAgencyNameTwoText;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelActivityTravelAgencyLicenseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it. The view
   * is attached before bind runs.
   */
  @NonNull
  public static TravelActivityTravelAgencyLicenseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_activity_travel_agency_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelActivityTravelAgencyLicenseBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing id is reported.
    int id;
    missingId: {
      // ivTravelAgency is looked up as a TextView, so the view under this id must be a TextView or
      // a subclass. It and tvTourTravelAgencyStar are required to be present but are not stored.
      id = R.id.ivTravelAgency;
      TextView ivTravelAgency = ViewBindings.findChildViewById(rootView, id);
      if (ivTravelAgency == null) {
        break missingId;
      }

      id = R.id.llBusinessLicense;
      LinearLayout llBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessLicense == null) {
        break missingId;
      }

      id = R.id.tvTourTravelAgencyStar;
      TextView tvTourTravelAgencyStar = ViewBindings.findChildViewById(rootView, id);
      if (tvTourTravelAgencyStar == null) {
        break missingId;
      }

      id = R.id.tvTravelAgencyLicense;
      TextView tvTravelAgencyLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelAgencyLicense == null) {
        break missingId;
      }

      id = R.id.tvTravelAgencyName;
      TextView tvTravelAgencyName = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelAgencyName == null) {
        break missingId;
      }

      id = R.id.tvTravelAgencyNameTwo;
      TextView tvTravelAgencyNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelAgencyNameTwo == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type throws
      // ClassCastException here, after every id has been found.
      return new TravelActivityTravelAgencyLicenseBinding((LinearLayout) rootView, llBusinessLicense,
          tvTravelAgencyLicense, tvTravelAgencyName, tvTravelAgencyNameTwo, viewBar);
    }
    // For example, if ivTravelAgency and llBusinessLicense exist but tvTourTravelAgencyStar does
    // not, id still holds R.id.tvTourTravelAgencyStar and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

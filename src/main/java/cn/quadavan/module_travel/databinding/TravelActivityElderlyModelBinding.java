/*
 * Turns the elderly mode layout into typed view references. inflate builds the tree from the
 * layout resource and passes the root to bind. bind finds each required child by id, stopping at
 * the first one that is absent, and constructs the binding only once all are found. The final
 * fields hold those views from then on, and getRoot exposes the top ConstraintLayout. A missing id
 * ends in a NullPointerException carrying that id's resource name.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class TravelActivityElderlyModelBinding implements ViewBinding {
  /**
   * The view passed to bind, cast only at the moment of construction. Missing children are
   * therefore reported before a root of the wrong type is noticed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Comes from id llGetLocation. Likewise, goToParkLayout comes from llGoToPark, nearbyParkLayout
   * from llNearbyPark, and customerService, locationPoint and parkPoint from their tv-prefixed
   * ids.
   */
  @NonNull
  public final LinearLayout getLocationLayout;

  @NonNull
  public final LinearLayout goToParkLayout;

  @NonNull
  public final LinearLayout nearbyParkLayout;

  @NonNull
  public final TextView customerService;

  @NonNull
  public final TextView locationPoint;

  @NonNull
  public final TextView parkPoint;

  @NonNull
  public final View bar;

  /**
   * Plain assignment with no checks. bind calls it only after every lookup has succeeded.
   */
  public TravelActivityElderlyModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout getLocationLayout, @NonNull LinearLayout goToParkLayout,
      @NonNull LinearLayout nearbyParkLayout, @NonNull TextView customerService,
      @NonNull TextView locationPoint, @NonNull TextView parkPoint, @NonNull View bar) {
    this.rootView = rootView;
    this.getLocationLayout = getLocationLayout;
    this.goToParkLayout = goToParkLayout;
    this.nearbyParkLayout = nearbyParkLayout;
    this.customerService = customerService;
    this.locationPoint = locationPoint;
    this.parkPoint = parkPoint;
    this.bar = bar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelActivityElderlyModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelActivityElderlyModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root but is not attached to here. The root is
    // added by hand below, and only on request.
    View root = inflater.inflate(R.layout.travel_activity_elderly_model, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelActivityElderlyModelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so after a break it names the view that failed. Example:
    // with llGoToPark absent, the loop stops there and llNearbyPark is never searched.
    missingId: {
      id = R.id.llGetLocation;
      LinearLayout getLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (getLocationLayout == null) {
        break missingId;
      }

      id = R.id.llGoToPark;
      LinearLayout goToParkLayout = ViewBindings.findChildViewById(rootView, id);
      if (goToParkLayout == null) {
        break missingId;
      }

      id = R.id.llNearbyPark;
      LinearLayout nearbyParkLayout = ViewBindings.findChildViewById(rootView, id);
      if (nearbyParkLayout == null) {
        break missingId;
      }

      id = R.id.tvCustomerService;
      TextView customerService = ViewBindings.findChildViewById(rootView, id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.tvLocationPoint;
      TextView locationPoint = ViewBindings.findChildViewById(rootView, id);
      if (locationPoint == null) {
        break missingId;
      }

      id = R.id.tvNearbyPark;
      // tvNearbyPark must also be present for bind to return.
      TextView nearbyPark = ViewBindings.findChildViewById(rootView, id);
      if (nearbyPark == null) {
        break missingId;
      }

      id = R.id.tvParkPoint;
      TextView parkPoint = ViewBindings.findChildViewById(rootView, id);
      if (parkPoint == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root cast happens here, last.
      return new TravelActivityElderlyModelBinding((ConstraintLayout) rootView, getLocationLayout,
          goToParkLayout, nearbyParkLayout, customerService, locationPoint, parkPoint, bar);
    }
    // Converts the numeric id into its package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the travel_activity_nav_nearby_park layout to typed fields: a ConstraintLayout root
 * holding an ImageView, a LinearLayout, a map SDK MapView, a TextView and a plain View. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds each required child
 * by id, then either returns a binding whose final fields keep those views or throws naming the
 * first id it could not find. Callers then use the fields and getRoot instead of looking the views
 * up again.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

import com.baidu.mapapi.map.MapView;

public final class TravelActivityNavNearbyParkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivParkNav;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvParkName;

  @NonNull
  public final View viewBar;

  public TravelActivityNavNearbyParkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivParkNav, @NonNull LinearLayout llBack, @NonNull MapView mapView,
      @NonNull TextView tvParkName, @NonNull View viewBar) {
    this.rootView = rootView;
    this.ivParkNav = ivParkNav;
    this.llBack = llBack;
    this.mapView = mapView;
    this.tvParkName = tvParkName;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelActivityNavNearbyParkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelActivityNavNearbyParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only lends layout params here and
    // attaching is done afterwards with addView. Passing attachToParent true with a null parent
    // therefore fails at addView.
    View root = inflater.inflate(R.layout.travel_activity_nav_nearby_park, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelActivityNavNearbyParkBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned just before its lookup, so after a break id still holds the one that
    // failed. Checks stop at the first gap: with llBack absent, id stays R.id.llBack and mapView
    // is never searched.
    missingId: {
      id = R.id.ivParkNav;
      ImageView ivParkNav = ViewBindings.findChildViewById(rootView, id);
      if (ivParkNav == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tvParkName;
      TextView tvParkName = ViewBindings.findChildViewById(rootView, id);
      if (tvParkName == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      return new TravelActivityNavNearbyParkBinding((ConstraintLayout) rootView, ivParkNav, llBack,
          mapView, tvParkName, viewBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the vehicle-location screen layout and holds direct references to its map, car image,
 * option menu, status layout, bar view and the text views for driver, vehicle, schedule and tips.
 * Callers get an instance from one of the inflate overloads, which inflate the layout and pass the
 * root to bind, or they call bind on a root that is already inflated. bind looks up each required
 * child by id in a fixed order. It then either builds the binding from the views it found or
 * throws, naming the first id that was absent. getRoot returns the same ConstraintLayout the
 * binding was built on.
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
import cn.quadavan.library_common.widget.StatusLayout;
import cn.quadavan.library_common.widget.Toolbar;

import com.baidu.mapapi.map.MapView;

/**
 * Every field is final and is set once by the constructor, so an instance stays tied to the one
 * view tree it was built from.
 */
public final class TravelActivityVehicleLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final LinearLayout optionMenu;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView callDriver;

  @NonNull
  public final TextView carType;

  @NonNull
  public final TextView driverPlate;

  @NonNull
  public final TextView otherTravel;

  @NonNull
  public final TextView reservation;

  @NonNull
  public final TextView scheduleStopover;

  @NonNull
  public final TextView sectionDepartureTime;

  @NonNull
  public final TextView vehicleAddress;

  @NonNull
  public final TextView vehicleTips;

  @NonNull
  public final View viewBar;

  /**
   * Stores the views it is given without looking anything up or checking anything, so a caller
   * outside bind must pass views that really belong to rootView.
   */
  public TravelActivityVehicleLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView carImage, @NonNull LinearLayout optionMenu, @NonNull MapView mapView,
      @NonNull StatusLayout statusLayout, @NonNull TextView callDriver,
      @NonNull TextView carType, @NonNull TextView driverPlate, @NonNull TextView otherTravel,
      @NonNull TextView reservation, @NonNull TextView scheduleStopover,
      @NonNull TextView sectionDepartureTime, @NonNull TextView vehicleAddress,
      @NonNull TextView vehicleTips, @NonNull View viewBar) {
    this.rootView = rootView;
    this.carImage = carImage;
    this.optionMenu = optionMenu;
    this.mapView = mapView;
    this.statusLayout = statusLayout;
    this.callDriver = callDriver;
    this.carType = carType;
    this.driverPlate = driverPlate;
    this.otherTravel = otherTravel;
    this.reservation = reservation;
    this.scheduleStopover = scheduleStopover;
    this.sectionDepartureTime = sectionDepartureTime;
    this.vehicleAddress = vehicleAddress;
    this.vehicleTips = vehicleTips;
    this.viewBar = viewBar;
  }

  /**
   * Returns the stored root rather than searching again, so repeated calls give the same instance.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelActivityVehicleLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelActivityVehicleLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that suit it;
    // attachToRoot is always false here, so the flag below alone decides whether the root is
    // attached.
    View root = inflater.inflate(R.layout.travel_activity_vehicle_location, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after the root is attached, so if a child is missing, the root has already
    // been added to parent by the time bind throws.
    return bind(root);
  }

  @NonNull
  public static TravelActivityVehicleLocationBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // Each step sets id before it searches, so at any break id names exactly the view that was not
    // found. For example, if every view up to tvCarType is present but tvCarType is not, the block
    // exits with id equal to R.id.tvCarType and the later views are never searched.
    missingId: {
      id = R.id.ivCarImage;
      ImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.llOptionMenu;
      LinearLayout optionMenu = ViewBindings.findChildViewById(rootView, id);
      if (optionMenu == null) {
        break missingId;
      }

      // The section-info container is checked like the others, so a layout without it fails bind
      // here.
      id = R.id.llSectionInfo;
      LinearLayout llSectionInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSectionInfo == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // A layout without a toolbar of the library Toolbar type fails here, just as it would for
      // any other required view.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCallDriver;
      TextView callDriver = ViewBindings.findChildViewById(rootView, id);
      if (callDriver == null) {
        break missingId;
      }

      id = R.id.tvCarType;
      TextView carType = ViewBindings.findChildViewById(rootView, id);
      if (carType == null) {
        break missingId;
      }

      id = R.id.tvDriverPlate;
      TextView driverPlate = ViewBindings.findChildViewById(rootView, id);
      if (driverPlate == null) {
        break missingId;
      }

      id = R.id.tvOtherTravel;
      TextView otherTravel = ViewBindings.findChildViewById(rootView, id);
      if (otherTravel == null) {
        break missingId;
      }

      id = R.id.tvReservation;
      TextView reservation = ViewBindings.findChildViewById(rootView, id);
      if (reservation == null) {
        break missingId;
      }

      id = R.id.tvScheduleStopover;
      TextView scheduleStopover = ViewBindings.findChildViewById(rootView, id);
      if (scheduleStopover == null) {
        break missingId;
      }

      id = R.id.tvSectionDepartureTime;
      TextView sectionDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (sectionDepartureTime == null) {
        break missingId;
      }

      id = R.id.tvVehicleAddress;
      TextView vehicleAddress = ViewBindings.findChildViewById(rootView, id);
      if (vehicleAddress == null) {
        break missingId;
      }

      id = R.id.tvVehicleTips;
      TextView vehicleTips = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTips == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree whose root is some other view type
      // throws ClassCastException instead of the missing-view error.
      return new TravelActivityVehicleLocationBinding((ConstraintLayout) rootView, carImage,
          optionMenu, mapView, statusLayout, callDriver, carType, driverPlate, otherTravel,
          reservation, scheduleStopover, sectionDepartureTime, vehicleAddress, vehicleTips, viewBar);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, so
    // the message ends in something like id/tvCarType rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is an unchecked NullPointerException, thrown before the constructor runs, so no
    // partly built binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the car-share match progress dialog layout to typed final fields, so callers
 * can reach them without repeated lookups. Each inflate overload inflates the layout and hands the
 * root to bind. bind looks up each required child by id in a fixed order, stops at the first one
 * that is absent and throws with that id's resource name. Only when every lookup succeeds does
 * bind call the constructor, so an instance returned by bind never holds a null field.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.CircleImageView;

public final class TravelDialogCarShareMatchProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the child with id clMatchDriverInfo. Field names here differ from the layout ids,
   * so renaming an id means editing the matching lookup in bind.
   */
  @NonNull
  public final ConstraintLayout matchDriverInfo;

  @NonNull
  public final ImageView businessLicenseImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final CircleImageView driverHeadImage;

  @NonNull
  public final TextView createOrderDescText;

  @NonNull
  public final TextView createOrderTimeText;

  @NonNull
  public final TextView driverNameText;

  @NonNull
  public final TextView driverVehicleText;

  @NonNull
  public final TextView matchDriverDescText;

  @NonNull
  public final TextView matchOverDescText;

  @NonNull
  public final TextView matchOverTimeText;

  @NonNull
  public final TextView matchingDescText;

  @NonNull
  public final TextView matchingTimeText;

  /**
   * Taken from id viewMatchDriver; matchOverView and matchingView follow the same pattern from
   * viewMatchOver and viewMatching.
   */
  @NonNull
  public final ImageView matchDriverView;

  @NonNull
  public final ImageView matchOverView;

  @NonNull
  public final ImageView matchingView;

  /**
   * Only stores the references it is handed and checks nothing, so bind is the path that
   * guarantees each view exists and comes from this layout.
   */
  public TravelDialogCarShareMatchProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout matchDriverInfo, @NonNull ImageView businessLicenseImage,
      @NonNull ImageView closeImage, @NonNull CircleImageView driverHeadImage,
      @NonNull TextView createOrderDescText, @NonNull TextView createOrderTimeText,
      @NonNull TextView driverNameText, @NonNull TextView driverVehicleText,
      @NonNull TextView matchDriverDescText, @NonNull TextView matchOverDescText,
      @NonNull TextView matchOverTimeText, @NonNull TextView matchingDescText,
      @NonNull TextView matchingTimeText, @NonNull ImageView matchDriverView,
      @NonNull ImageView matchOverView, @NonNull ImageView matchingView) {
    this.rootView = rootView;
    this.matchDriverInfo = matchDriverInfo;
    this.businessLicenseImage = businessLicenseImage;
    this.closeImage = closeImage;
    this.driverHeadImage = driverHeadImage;
    this.createOrderDescText = createOrderDescText;
    this.createOrderTimeText = createOrderTimeText;
    this.driverNameText = driverNameText;
    this.driverVehicleText = driverVehicleText;
    this.matchDriverDescText = matchDriverDescText;
    this.matchOverDescText = matchOverDescText;
    this.matchOverTimeText = matchOverTimeText;
    this.matchingDescText = matchingDescText;
    this.matchingTimeText = matchingTimeText;
    this.matchDriverView = matchDriverView;
    this.matchOverView = matchOverView;
    this.matchingView = matchingView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same ConstraintLayout given at construction, typed as View as the ViewBinding
    // interface requires.
    return rootView;
  }

  @NonNull
  public static TravelDialogCarShareMatchProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDialogCarShareMatchProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params without attaching; attaching,
    // if asked, happens once below so the view is not added twice.
    View root = inflater.inflate(R.layout.travel_dialog_car_share_match_progress, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDialogCarShareMatchProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // so the code after the block knows which view was absent.
    missingId: {
      // Lookups run in this order, so when several views are absent only the first one in this
      // sequence is reported.
      id = R.id.clMatchDriverInfo;
      ConstraintLayout matchDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (matchDriverInfo == null) {
        break missingId;
      }

      id = R.id.ivBusinessLicense;
      ImageView businessLicenseImage = ViewBindings.findChildViewById(rootView, id);
      if (businessLicenseImage == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.ivDriverHead;
      CircleImageView driverHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (driverHeadImage == null) {
        break missingId;
      }

      id = R.id.tvCreateOrderDesc;
      TextView createOrderDescText = ViewBindings.findChildViewById(rootView, id);
      if (createOrderDescText == null) {
        break missingId;
      }

      id = R.id.tvCreateOrderTime;
      TextView createOrderTimeText = ViewBindings.findChildViewById(rootView, id);
      if (createOrderTimeText == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      TextView driverNameText = ViewBindings.findChildViewById(rootView, id);
      if (driverNameText == null) {
        break missingId;
      }

      id = R.id.tvDriverVehicle;
      TextView driverVehicleText = ViewBindings.findChildViewById(rootView, id);
      if (driverVehicleText == null) {
        break missingId;
      }

      id = R.id.tvMatchDriverDesc;
      TextView matchDriverDescText = ViewBindings.findChildViewById(rootView, id);
      if (matchDriverDescText == null) {
        break missingId;
      }

      id = R.id.tvMatchOverDesc;
      TextView matchOverDescText = ViewBindings.findChildViewById(rootView, id);
      if (matchOverDescText == null) {
        break missingId;
      }

      id = R.id.tvMatchOverTime;
      TextView matchOverTimeText = ViewBindings.findChildViewById(rootView, id);
      if (matchOverTimeText == null) {
        break missingId;
      }

      id = R.id.tvMatchingDesc;
      TextView matchingDescText = ViewBindings.findChildViewById(rootView, id);
      if (matchingDescText == null) {
        break missingId;
      }

      id = R.id.tvMatchingTime;
      TextView matchingTimeText = ViewBindings.findChildViewById(rootView, id);
      if (matchingTimeText == null) {
        break missingId;
      }

      id = R.id.viewCreateOrder;
      ImageView viewCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewCreateOrder == null) {
        break missingId;
      }

      id = R.id.viewMatchDriver;
      ImageView matchDriverView = ViewBindings.findChildViewById(rootView, id);
      if (matchDriverView == null) {
        break missingId;
      }

      id = R.id.viewMatchOver;
      ImageView matchOverView = ViewBindings.findChildViewById(rootView, id);
      if (matchOverView == null) {
        break missingId;
      }

      id = R.id.viewMatching;
      ImageView matchingView = ViewBindings.findChildViewById(rootView, id);
      if (matchingView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      // Arguments must keep the constructor's parameter order, since several share the type
      // TextView or ImageView and a swap would still compile.
      return new TravelDialogCarShareMatchProgressBinding((ConstraintLayout) rootView,
          matchDriverInfo, businessLicenseImage, closeImage, driverHeadImage, createOrderDescText,
          createOrderTimeText, driverNameText, driverVehicleText, matchDriverDescText,
          matchOverDescText, matchOverTimeText, matchingDescText, matchingTimeText, matchDriverView,
          matchOverView, matchingView);
    }
    // Reached only by a break. For example, if tvDriverName is absent, the earlier lookups
    // succeed, id holds R.id.tvDriverName, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

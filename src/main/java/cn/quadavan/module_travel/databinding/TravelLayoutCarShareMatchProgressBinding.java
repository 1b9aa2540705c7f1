/*
 * Binds a FrameLayout-rooted match-progress layout: a progress bar and its container, matching and
 * trip-over indicators, and driver views such as avatar, name, vehicle, company mobile and license
 * icon. bind resolves seventeen IDs in a fixed order inside a labeled block and leaves through
 * break at the first one not found. It passes the root twice to the constructor, as rootView and
 * as rootLayout. Every looked-up view except llMatchStatus becomes a field.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.CircleImageView;

public final class TravelLayoutCarShareMatchProgressBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clDriverInfo;

  @NonNull
  public final ImageView ivBusinessLicense;

  /**
   * Because the local receiving this lookup is typed CircleImageView, the generic result is cast
   * on assignment, so the layout must declare that class under this ID or bind throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView ivDriverHead;

  @NonNull
  public final ImageView ivMatchDriver;

  @NonNull
  public final ImageView ivMatching;

  @NonNull
  public final ImageView ivTripOver;

  // The root layout itself, exposed as a separate view field
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout llProgressView;

  @NonNull
  public final ProgressBar matchProgress;

  @NonNull
  public final TextView tvCompanyMobile;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDriverVehicle;

  @NonNull
  public final TextView tvMatchDriver;

  @NonNull
  public final TextView tvMatchIntro;

  @NonNull
  public final TextView tvMatchStatus;

  @NonNull
  public final TextView tvMatching;

  @NonNull
  public final TextView tvTripOver;

  public TravelLayoutCarShareMatchProgressBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clDriverInfo, @NonNull ImageView ivBusinessLicense,
      @NonNull CircleImageView ivDriverHead, @NonNull ImageView ivMatchDriver,
      @NonNull ImageView ivMatching, @NonNull ImageView ivTripOver,
      @NonNull FrameLayout rootLayout, @NonNull LinearLayout llProgressView,
      @NonNull ProgressBar matchProgress, @NonNull TextView tvCompanyMobile,
      @NonNull TextView tvDriverName, @NonNull TextView tvDriverVehicle,
      @NonNull TextView tvMatchDriver, @NonNull TextView tvMatchIntro,
      @NonNull TextView tvMatchStatus, @NonNull TextView tvMatching, @NonNull TextView tvTripOver) {
    // The @NonNull marks are lint annotations; bind is the path that guarantees non-null views,
    // since it calls this constructor only after every lookup has succeeded.
    this.rootView = rootView;
    this.clDriverInfo = clDriverInfo;
    this.ivBusinessLicense = ivBusinessLicense;
    this.ivDriverHead = ivDriverHead;
    this.ivMatchDriver = ivMatchDriver;
    this.ivMatching = ivMatching;
    this.ivTripOver = ivTripOver;
    this.rootLayout = rootLayout;
    this.llProgressView = llProgressView;
    this.matchProgress = matchProgress;
    this.tvCompanyMobile = tvCompanyMobile;
    this.tvDriverName = tvDriverName;
    this.tvDriverVehicle = tvDriverVehicle;
    this.tvMatchDriver = tvMatchDriver;
    this.tvMatchIntro = tvMatchIntro;
    this.tvMatchStatus = tvMatchStatus;
    this.tvMatching = tvMatching;
    this.tvTripOver = tvTripOver;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelLayoutCarShareMatchProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelLayoutCarShareMatchProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes attachToRoot false, so the returned root is the FrameLayout itself, which
    // bind later casts; attaching is done separately when asked.
    View root = inflater.inflate(R.layout.travel_layout_car_share_match_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelLayoutCarShareMatchProgressBinding bind(@NonNull View rootView) {
    // id tracks the ID of the lookup in progress, so when a break leaves the block the code after
    // it reports exactly that ID.
    int id;
    missingId: {
      id = R.id.clDriverInfo;
      ConstraintLayout clDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (clDriverInfo == null) {
        break missingId;
      }

      id = R.id.ivBusinessLicense;
      ImageView ivBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessLicense == null) {
        break missingId;
      }

      id = R.id.ivDriverHead;
      CircleImageView ivDriverHead = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverHead == null) {
        break missingId;
      }

      id = R.id.ivMatchDriver;
      ImageView ivMatchDriver = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchDriver == null) {
        break missingId;
      }

      id = R.id.ivMatching;
      ImageView ivMatching = ViewBindings.findChildViewById(rootView, id);
      if (ivMatching == null) {
        break missingId;
      }

      id = R.id.ivTripOver;
      ImageView ivTripOver = ViewBindings.findChildViewById(rootView, id);
      if (ivTripOver == null) {
        break missingId;
      }

      // The cast sits between lookups, so a non-FrameLayout root throws ClassCastException only
      // after the six earlier views were found and before llMatchStatus and the rest are checked;
      // it sets no id because the root needs no lookup.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.llMatchStatus;
      // llMatchStatus is required: a layout without it fails bind, though the binding keeps no
      // field for it.
      LinearLayout llMatchStatus = ViewBindings.findChildViewById(rootView, id);
      if (llMatchStatus == null) {
        break missingId;
      }

      id = R.id.llProgressView;
      LinearLayout llProgressView = ViewBindings.findChildViewById(rootView, id);
      if (llProgressView == null) {
        break missingId;
      }

      id = R.id.matchProgress;
      ProgressBar matchProgress = ViewBindings.findChildViewById(rootView, id);
      if (matchProgress == null) {
        break missingId;
      }

      id = R.id.tvCompanyMobile;
      TextView tvCompanyMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyMobile == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvDriverVehicle;
      TextView tvDriverVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverVehicle == null) {
        break missingId;
      }

      id = R.id.tvMatchDriver;
      TextView tvMatchDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchDriver == null) {
        break missingId;
      }

      id = R.id.tvMatchIntro;
      TextView tvMatchIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchIntro == null) {
        break missingId;
      }

      id = R.id.tvMatchStatus;
      TextView tvMatchStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchStatus == null) {
        break missingId;
      }

      id = R.id.tvMatching;
      TextView tvMatching = ViewBindings.findChildViewById(rootView, id);
      if (tvMatching == null) {
        break missingId;
      }

      id = R.id.tvTripOver;
      TextView tvTripOver = ViewBindings.findChildViewById(rootView, id);
      if (tvTripOver == null) {
        break missingId;
      }

      // The same rootLayout object fills both rootView and rootLayout, so getRoot() and rootLayout
      // return one view; arguments follow the constructor's order, where rootLayout comes right
      // after ivTripOver.
      return new TravelLayoutCarShareMatchProgressBinding(rootLayout, clDriverInfo,
          ivBusinessLicense, ivDriverHead, ivMatchDriver, ivMatching, ivTripOver,
          rootLayout, llProgressView, matchProgress, tvCompanyMobile, tvDriverName,
          tvDriverVehicle, tvMatchDriver, tvMatchIntro, tvMatchStatus, tvMatching,
          tvTripOver);
    }
    // Example: if the first six views and llMatchStatus are found but llProgressView is not, id
    // equals R.id.llProgressView here and the message ends with that name; matchProgress through
    // tvTripOver are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the res_adapter_pet_express_schedule layout. bind requires nineteen children beneath a
 * ConstraintLayout root: a nested ConstraintLayout, an image view, six LinearLayouts, a
 * RecyclerView, nine text views and viewExpire. inflate creates the tree and hands it to bind.
 * bind checks the ids in a fixed order and throws for the first one missing; otherwise it returns
 * a binding holding the root and viewExpire.
 */
package cn.quadavan.library_res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class ResAdapterPetExpressScheduleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Assigned by bind from R.id.viewExpire, the last of the nineteen checks, so it exists whenever
   * a binding is returned.
   */
  @NonNull
  public final View viewExpire;

  public ResAdapterPetExpressScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewExpire) {
    this.rootView = rootView;
    this.viewExpire = viewExpire;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResAdapterPetExpressScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResAdapterPetExpressScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater resolve the root's layout params without attaching it. Attaching,
    // if requested, happens in the addView call below and needs a non-null parent.
    View root = inflater.inflate(R.layout.res_adapter_pet_express_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResAdapterPetExpressScheduleBinding bind(@NonNull View rootView) {
    // Required children are checked in order; the first missing id is reported.
    int id;
    missingId: {
      // Ids are checked in alphabetical order, from clScheduleView to viewExpire; that order
      // decides which id is reported when several are missing.
      id = R.id.clScheduleView;
      ConstraintLayout clScheduleView = ViewBindings.findChildViewById(rootView, id);
      if (clScheduleView == null) {
        break missingId;
      }

      id = R.id.ivOutDeparture;
      ImageView ivOutDeparture = ViewBindings.findChildViewById(rootView, id);
      if (ivOutDeparture == null) {
        break missingId;
      }

      id = R.id.llDepartureAndPrice;
      LinearLayout llDepartureAndPrice = ViewBindings.findChildViewById(rootView, id);
      if (llDepartureAndPrice == null) {
        break missingId;
      }

      id = R.id.llEndPark;
      LinearLayout llEndPark = ViewBindings.findChildViewById(rootView, id);
      if (llEndPark == null) {
        break missingId;
      }

      id = R.id.llPark;
      LinearLayout llPark = ViewBindings.findChildViewById(rootView, id);
      if (llPark == null) {
        break missingId;
      }

      id = R.id.llPetFeeIntro;
      LinearLayout llPetFeeIntro = ViewBindings.findChildViewById(rootView, id);
      if (llPetFeeIntro == null) {
        break missingId;
      }

      id = R.id.llStartPark;
      LinearLayout llStartPark = ViewBindings.findChildViewById(rootView, id);
      if (llStartPark == null) {
        break missingId;
      }

      id = R.id.llStopoverPark;
      LinearLayout llStopoverPark = ViewBindings.findChildViewById(rootView, id);
      if (llStopoverPark == null) {
        break missingId;
      }

      // Example: if every view up to llStopoverPark is present but rvScheduleStopover and
      // tvArrangeTime are both absent, the break happens here with id set to
      // R.id.rvScheduleStopover. Only that name appears in the message.
      id = R.id.rvScheduleStopover;
      RecyclerView rvScheduleStopover = ViewBindings.findChildViewById(rootView, id);
      if (rvScheduleStopover == null) {
        break missingId;
      }

      id = R.id.tvArrangeTime;
      TextView tvArrangeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArrangeTime == null) {
        break missingId;
      }

      id = R.id.tvDepartureTime;
      TextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      id = R.id.tvEndParkName;
      TextView tvEndParkName = ViewBindings.findChildViewById(rootView, id);
      if (tvEndParkName == null) {
        break missingId;
      }

      id = R.id.tvExpressPrice;
      TextView tvExpressPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressPrice == null) {
        break missingId;
      }

      id = R.id.tvPetOriginPrice;
      TextView tvPetOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPetOriginPrice == null) {
        break missingId;
      }

      id = R.id.tvPetService;
      TextView tvPetService = ViewBindings.findChildViewById(rootView, id);
      if (tvPetService == null) {
        break missingId;
      }

      id = R.id.tvStartParkName;
      TextView tvStartParkName = ViewBindings.findChildViewById(rootView, id);
      if (tvStartParkName == null) {
        break missingId;
      }

      id = R.id.tvStopoverOn;
      TextView tvStopoverOn = ViewBindings.findChildViewById(rootView, id);
      if (tvStopoverOn == null) {
        break missingId;
      }

      id = R.id.tvStopoverTimeTips;
      TextView tvStopoverTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvStopoverTimeTips == null) {
        break missingId;
      }

      // By this point eighteen lookups have succeeded, yet a missing viewExpire still throws,
      // because the constructor needs it.
      id = R.id.viewExpire;
      View viewExpire = ViewBindings.findChildViewById(rootView, id);
      if (viewExpire == null) {
        break missingId;
      }

      // Apart from viewExpire, the children found are not stored. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ResAdapterPetExpressScheduleBinding((ConstraintLayout) rootView, viewExpire);
    }
    // Reached only through a break, so id holds the child whose lookup just failed, and every
    // earlier id in the list was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

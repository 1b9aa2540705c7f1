/*
 * Binds res_adapter_express_schedule, whose ConstraintLayout root must contain 22 required
 * children of layout, text and image types. bind checks each ID in a fixed order and stops at the
 * first absent one. Once all pass it keeps only the root and the last child, viewExpire, exposed
 * as expireView. Both inflate overloads reach bind, so inflation and binding enforce the same
 * layout contract. Callers read the other 21 children from getRoot(), since none of them is
 * stored.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class ResAdapterExpressScheduleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The child under ID viewExpire, held only as a plain View; it is the single child this binding
   * keeps.
   */
  @NonNull
  public final View expireView;

  public ResAdapterExpressScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View expireView) {
    this.rootView = rootView;
    this.expireView = expireView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResAdapterExpressScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResAdapterExpressScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may lend layout params without receiving the view; attachToParent true then requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.res_adapter_express_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResAdapterExpressScheduleBinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; the first missing one is reported by its ID.
    int id;
    // Order decides the message: if clScheduleView is present but ivOutDeparture and viewExpire
    // are absent, the break happens at ivOutDeparture and that is the name reported.
    missingId: {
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

      id = R.id.ivStationDesc;
      ImageView ivStationDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivStationDesc == null) {
        break missingId;
      }

      id = R.id.llDeparture;
      LinearLayout llDeparture = ViewBindings.findChildViewById(rootView, id);
      if (llDeparture == null) {
        break missingId;
      }

      id = R.id.llPark;
      LinearLayout llPark = ViewBindings.findChildViewById(rootView, id);
      if (llPark == null) {
        break missingId;
      }

      id = R.id.llShowPark;
      LinearLayout llShowPark = ViewBindings.findChildViewById(rootView, id);
      if (llShowPark == null) {
        break missingId;
      }

      id = R.id.tvArrangeTag;
      TextView tvArrangeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvArrangeTag == null) {
        break missingId;
      }

      id = R.id.tvArriveDayLabel;
      // This ID is read as an ImageView despite its tv prefix; the view in the layout must be an
      // ImageView, or assigning the result of the generic lookup throws ClassCastException.
      ImageView tvArriveDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveDayLabel == null) {
        break missingId;
      }

      id = R.id.tvCarType;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tvDepartureTime;
      TextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      id = R.id.tvExpressPrice;
      TextView tvExpressPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressPrice == null) {
        break missingId;
      }

      id = R.id.tvLargeSizedTransport;
      // As with tvArriveDayLabel, this lookup and those of tvLuggageParcelLogistics and
      // tvRefrigeratedTransport expect an ImageView under a tv-prefixed ID.
      ImageView tvLargeSizedTransport = ViewBindings.findChildViewById(rootView, id);
      if (tvLargeSizedTransport == null) {
        break missingId;
      }

      id = R.id.tvLuggageParcelLogistics;
      ImageView tvLuggageParcelLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvLuggageParcelLogistics == null) {
        break missingId;
      }

      id = R.id.tvMaxGoodsWeightNum;
      TextView tvMaxGoodsWeightNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxGoodsWeightNum == null) {
        break missingId;
      }

      id = R.id.tvNormalLineParkName;
      TextView tvNormalLineParkName = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalLineParkName == null) {
        break missingId;
      }

      id = R.id.tvParkName;
      TextView tvParkName = ViewBindings.findChildViewById(rootView, id);
      if (tvParkName == null) {
        break missingId;
      }

      id = R.id.tvPassengerNum;
      TextView tvPassengerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerNum == null) {
        break missingId;
      }

      id = R.id.tvPickupTime;
      TextView tvPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupTime == null) {
        break missingId;
      }

      id = R.id.tvRefrigeratedTransport;
      ImageView tvRefrigeratedTransport = ViewBindings.findChildViewById(rootView, id);
      if (tvRefrigeratedTransport == null) {
        break missingId;
      }

      id = R.id.tvShowEndParkName;
      TextView tvShowEndParkName = ViewBindings.findChildViewById(rootView, id);
      if (tvShowEndParkName == null) {
        break missingId;
      }

      id = R.id.tvShowStartParkName;
      TextView tvShowStartParkName = ViewBindings.findChildViewById(rootView, id);
      if (tvShowStartParkName == null) {
        break missingId;
      }

      // viewExpire is checked last, so any earlier absent child is reported before this one.
      id = R.id.viewExpire;
      View viewExpire = ViewBindings.findChildViewById(rootView, id);
      if (viewExpire == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the final step; a root of another type throws
      // ClassCastException only after all 22 children were found.
      return new ResAdapterExpressScheduleBinding((ConstraintLayout) rootView, viewExpire);
    }
    // getResourceName gives the qualified package:type/entry form of the ID, which is what ends up
    // in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

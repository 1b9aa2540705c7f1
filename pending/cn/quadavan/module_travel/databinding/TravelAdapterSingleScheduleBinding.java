/*
 * Wraps the view tree inflated from R.layout.travel_adapter_single_schedule, whose root must be a
 * LinearLayout, and exposes that root plus six plain View children as final fields. Both inflate
 * methods build the tree and end in bind, which is also the entry point when the view tree already
 * exists. Before constructing anything, bind checks in a fixed order that every expected child id
 * resolves under the root, so it never returns a partly filled binding. If a lookup fails, the id
 * that failed is turned into its resource name and reported in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

/**
 * Only the root and the children typed as plain View are held as fields; the other views that bind
 * looks up are checked for presence and not stored.
 */
public final class TravelAdapterSingleScheduleBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout only after every id check passes, so a layout
   * with another root type throws ClassCastException at that point rather than a missing-id error.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * These six fields are filled only from lookups that bind has already null-checked, so they hold
   * non-null views whenever the object comes from bind or inflate.
   */
  @NonNull
  public final View viewBlank;

  @NonNull
  public final View viewBlank2;

  @NonNull
  public final View viewDiscountLabel;

  @NonNull
  public final View viewExpire;

  @NonNull
  public final View viewPetLabelBg;

  @NonNull
  public final View viewStopoverLine;

  public TravelAdapterSingleScheduleBinding(@NonNull LinearLayout rootView, @NonNull View viewBlank,
      @NonNull View viewBlank2, @NonNull View viewDiscountLabel, @NonNull View viewExpire,
      @NonNull View viewPetLabelBg, @NonNull View viewStopoverLine) {
    this.rootView = rootView;
    this.viewBlank = viewBlank;
    this.viewBlank2 = viewBlank2;
    this.viewDiscountLabel = viewDiscountLabel;
    this.viewExpire = viewExpire;
    this.viewPetLabelBg = viewPetLabelBg;
    this.viewStopoverLine = viewStopoverLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Satisfies ViewBinding by handing back the same LinearLayout stored in rootView, typed as
    // View.
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot resolve the root's layout_ attributes against any
   * container, and the returned view is left unattached.
   */
  @NonNull
  public static TravelAdapterSingleScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so it can build layout parameters for the root;
   * attachment is left to the explicit addView below, which keeps the returned root the inflated
   * view itself rather than the parent.
   */
  @NonNull
  public static TravelAdapterSingleScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_adapter_single_schedule, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is looked up in turn; a null result breaks out of the labeled block with id still
   * holding the failing id, which skips the constructor call.
   */
  @NonNull
  public static TravelAdapterSingleScheduleBinding bind(@NonNull View rootView) {
    int id;
    // The block cannot finish normally because its last statement returns, so the code after it
    // runs only through a break.
    missingId: {
      // id is reassigned before each lookup so that, after a break, it names exactly the view that
      // was absent.
      id = R.id.clScheduleView;
      // findChildViewById searches the root's descendants; the root itself is not matched.
      ConstraintLayout clScheduleView = ViewBindings.findChildViewById(rootView, id);
      if (clScheduleView == null) {
        break missingId;
      }

      id = R.id.ivChildrenLabel;
      ImageView ivChildrenLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivChildrenLabel == null) {
        break missingId;
      }

      id = R.id.ivOutDeparture;
      ImageView ivOutDeparture = ViewBindings.findChildViewById(rootView, id);
      if (ivOutDeparture == null) {
        break missingId;
      }

      id = R.id.ivVehicleLocation;
      ImageView ivVehicleLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleLocation == null) {
        break missingId;
      }

      id = R.id.llCandidate;
      ConstraintLayout llCandidate = ViewBindings.findChildViewById(rootView, id);
      if (llCandidate == null) {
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

      id = R.id.llNormalEndLinePark;
      LinearLayout llNormalEndLinePark = ViewBindings.findChildViewById(rootView, id);
      if (llNormalEndLinePark == null) {
        break missingId;
      }

      id = R.id.llNormalPark;
      LinearLayout llNormalPark = ViewBindings.findChildViewById(rootView, id);
      if (llNormalPark == null) {
        break missingId;
      }

      id = R.id.llPark;
      LinearLayout llPark = ViewBindings.findChildViewById(rootView, id);
      if (llPark == null) {
        break missingId;
      }

      id = R.id.llSeatOtherInfo;
      LinearLayout llSeatOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSeatOtherInfo == null) {
        break missingId;
      }

      id = R.id.llShowPark;
      LinearLayout llShowPark = ViewBindings.findChildViewById(rootView, id);
      if (llShowPark == null) {
        break missingId;
      }

      id = R.id.llSpecial;
      LinearLayout llSpecial = ViewBindings.findChildViewById(rootView, id);
      if (llSpecial == null) {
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

      id = R.id.rvScheduleStopover;
      RecyclerView rvScheduleStopover = ViewBindings.findChildViewById(rootView, id);
      if (rvScheduleStopover == null) {
        break missingId;
      }

      id = R.id.tvArrangeTag;
      TextView tvArrangeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvArrangeTag == null) {
        break missingId;
      }

      id = R.id.tvCandidateTitle;
      TextView tvCandidateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCandidateTitle == null) {
        break missingId;
      }

      // Order matters for error reporting: if tvCarType and viewExpire were both absent, the
      // message names tvCarType, because its check comes first and the break skips the rest.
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

      id = R.id.tvEndParkName;
      TextView tvEndParkName = ViewBindings.findChildViewById(rootView, id);
      if (tvEndParkName == null) {
        break missingId;
      }

      id = R.id.tvExtraVehicle;
      TextView tvExtraVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraVehicle == null) {
        break missingId;
      }

      id = R.id.tvNormalEndParkName;
      TextView tvNormalEndParkName = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalEndParkName == null) {
        break missingId;
      }

      id = R.id.tvNormalLineParkName;
      TextView tvNormalLineParkName = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalLineParkName == null) {
        break missingId;
      }

      id = R.id.tvNormalStartParkName;
      TextView tvNormalStartParkName = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalStartParkName == null) {
        break missingId;
      }

      id = R.id.tvPetLabel;
      TextView tvPetLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPetLabel == null) {
        break missingId;
      }

      id = R.id.tvSeatPrice;
      TextView tvSeatPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatPrice == null) {
        break missingId;
      }

      id = R.id.tvSeatRestNum;
      TextView tvSeatRestNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatRestNum == null) {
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

      id = R.id.tvSpecialFee;
      TextView tvSpecialFee = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialFee == null) {
        break missingId;
      }

      id = R.id.tvSpecialName;
      TextView tvSpecialName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialName == null) {
        break missingId;
      }

      id = R.id.tvStartParkName;
      TextView tvStartParkName = ViewBindings.findChildViewById(rootView, id);
      if (tvStartParkName == null) {
        break missingId;
      }

      id = R.id.tvStartPickupTime;
      TextView tvStartPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPickupTime == null) {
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

      id = R.id.tvTransferType;
      TextView tvTransferType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferType == null) {
        break missingId;
      }

      // From here on, each lookup returns a view the constructor keeps; the earlier ones only
      // prove their ids exist.
      id = R.id.viewBlank;
      View viewBlank = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank == null) {
        break missingId;
      }

      id = R.id.viewBlank2;
      View viewBlank2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank2 == null) {
        break missingId;
      }

      id = R.id.viewDiscountLabel;
      View viewDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscountLabel == null) {
        break missingId;
      }

      id = R.id.viewExpire;
      View viewExpire = ViewBindings.findChildViewById(rootView, id);
      if (viewExpire == null) {
        break missingId;
      }

      id = R.id.viewPetLabelBg;
      View viewPetLabelBg = ViewBindings.findChildViewById(rootView, id);
      if (viewPetLabelBg == null) {
        break missingId;
      }

      id = R.id.viewStopoverLine;
      View viewStopoverLine = ViewBindings.findChildViewById(rootView, id);
      if (viewStopoverLine == null) {
        break missingId;
      }

      // The root cast runs only after every id has been found, so a missing child is reported
      // before a wrong root type would be.
      return new TravelAdapterSingleScheduleBinding((LinearLayout) rootView, viewBlank, viewBlank2,
          viewDiscountLabel, viewExpire, viewPetLabelBg, viewStopoverLine);
    }
    // getResourceName gives the full name of the failing id (package, type and entry), so the
    // message carries that instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time with this exception instead of leaving a null field for
    // later code to trip over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

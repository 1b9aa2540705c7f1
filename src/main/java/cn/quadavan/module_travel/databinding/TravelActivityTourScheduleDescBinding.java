/*
 * Binds the views of the tour detail layout to typed fields: an image banner, layout sections and
 * many text views for titles, times, stations, seats, travel agency data and policies. Both
 * inflate overloads inflate the layout and pass its root to bind. bind checks twenty-six IDs in a
 * fixed order and stops at the first one that is missing, reporting its resource name. Twenty-four
 * of the views it finds are kept; two must exist but are not stored. The constructor takes those
 * views positionally in field order, and bind relies on that order.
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

import com.to.aboomy.pager2banner.Banner;

public final class TravelActivityTourScheduleDescBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot; bind casts it to ConstraintLayout before the text lookups.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Image carousel found under R.id.imageBanner.
   */
  @NonNull
  public final Banner imageBanner;

  /**
   * This field and the next two come from llBack, llRecommendAttraction and llTourSellingPoint,
   * not from IDs matching the field names.
   */
  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final LinearLayout recommendAttractionLayout;

  @NonNull
  public final LinearLayout tourSellingPointLayout;

  /**
   * Each TextView field comes from the ID with a tv prefix and no Text suffix; e.g. mealPriceText
   * from tvMealPrice and tourTitleText from tvTourTitle.
   */
  @NonNull
  public final TextView mealPriceText;

  @NonNull
  public final TextView personalInfoAuthText;

  @NonNull
  public final TextView productInstructionsText;

  /**
   * Holds tvReservation; the surrounding llReservation container is looked up in bind but not
   * kept.
   */
  @NonNull
  public final TextView reservationText;

  @NonNull
  public final TextView tourArrangeLineTimeText;

  @NonNull
  public final TextView tourArriveStationText;

  @NonNull
  public final TextView tourAttractionsText;

  @NonNull
  public final TextView tourDepartureTimeText;

  @NonNull
  public final TextView tourDepartureTimeAddressText;

  @NonNull
  public final TextView tourGoByStationText;

  @NonNull
  public final TextView tourRefundExplainText;

  @NonNull
  public final TextView tourSeatRestNumText;

  @NonNull
  public final TextView tourServiceSupportInfoText;

  @NonNull
  public final TextView tourTitleText;

  @NonNull
  public final TextView tourTotalSeatNumText;

  @NonNull
  public final TextView tourTravelAgencyLicenseText;

  @NonNull
  public final TextView tourTravelAgencyNameText;

  @NonNull
  public final TextView tourTravelAgencyStarText;

  @NonNull
  public final TextView tourTravelToolsText;

  /**
   * Uses the same R.id.viewBar constant as the schedule binding; the lookup only searches this
   * root, so the two layouts do not conflict.
   */
  @NonNull
  public final View viewBar;

  /**
   * Twenty of these parameters are TextViews, so swapping two of them in a call still compiles but
   * binds the wrong views; bind must pass them in exactly this order.
   */
  public TravelActivityTourScheduleDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner imageBanner, @NonNull LinearLayout backLayout,
      @NonNull LinearLayout recommendAttractionLayout, @NonNull LinearLayout tourSellingPointLayout,
      @NonNull TextView mealPriceText, @NonNull TextView personalInfoAuthText,
      @NonNull TextView productInstructionsText, @NonNull TextView reservationText,
      @NonNull TextView tourArrangeLineTimeText, @NonNull TextView tourArriveStationText,
      @NonNull TextView tourAttractionsText, @NonNull TextView tourDepartureTimeText,
      @NonNull TextView tourDepartureTimeAddressText, @NonNull TextView tourGoByStationText,
      @NonNull TextView tourRefundExplainText, @NonNull TextView tourSeatRestNumText,
      @NonNull TextView tourServiceSupportInfoText, @NonNull TextView tourTitleText,
      @NonNull TextView tourTotalSeatNumText, @NonNull TextView tourTravelAgencyLicenseText,
      @NonNull TextView tourTravelAgencyNameText, @NonNull TextView tourTravelAgencyStarText,
      @NonNull TextView tourTravelToolsText, @NonNull View viewBar) {
    this.rootView = rootView;
    this.imageBanner = imageBanner;
    this.backLayout = backLayout;
    this.recommendAttractionLayout = recommendAttractionLayout;
    this.tourSellingPointLayout = tourSellingPointLayout;
    this.mealPriceText = mealPriceText;
    this.personalInfoAuthText = personalInfoAuthText;
    this.productInstructionsText = productInstructionsText;
    this.reservationText = reservationText;
    this.tourArrangeLineTimeText = tourArrangeLineTimeText;
    this.tourArriveStationText = tourArriveStationText;
    this.tourAttractionsText = tourAttractionsText;
    this.tourDepartureTimeText = tourDepartureTimeText;
    this.tourDepartureTimeAddressText = tourDepartureTimeAddressText;
    this.tourGoByStationText = tourGoByStationText;
    this.tourRefundExplainText = tourRefundExplainText;
    this.tourSeatRestNumText = tourSeatRestNumText;
    this.tourServiceSupportInfoText = tourServiceSupportInfoText;
    this.tourTitleText = tourTitleText;
    this.tourTotalSeatNumText = tourTotalSeatNumText;
    this.tourTravelAgencyLicenseText = tourTravelAgencyLicenseText;
    this.tourTravelAgencyNameText = tourTravelAgencyNameText;
    this.tourTravelAgencyStarText = tourTravelAgencyStarText;
    this.tourTravelToolsText = tourTravelToolsText;
    this.viewBar = viewBar;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so it is the view to set as content or
   * add to a container.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelActivityTourScheduleDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root gets no container-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelActivityTourScheduleDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so it returns the layout root; attaching is
    // done by hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.travel_activity_tour_schedule_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelActivityTourScheduleDescBinding bind(@NonNull View rootView) {
    // Each lookup assigns id first, so a break leaves the failing ID in it for the message; e.g. a
    // missing llBack leaves id as R.id.llBack after imageBanner and ivTravelAgency were found.
    int id;
    missingId: {
      id = R.id.imageBanner;
      Banner imageBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      // The agency image must be present for bind to succeed, but no field keeps it.
      id = R.id.ivTravelAgency;
      ImageView ivTravelAgency = ViewBindings.findChildViewById(rootView, id);
      if (ivTravelAgency == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.llRecommendAttraction;
      LinearLayout recommendAttractionLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendAttractionLayout == null) {
        break missingId;
      }

      // Required but discarded; only the text view tvReservation inside this section is kept.
      id = R.id.llReservation;
      LinearLayout llReservation = ViewBindings.findChildViewById(rootView, id);
      if (llReservation == null) {
        break missingId;
      }

      id = R.id.llTourSellingPoint;
      LinearLayout tourSellingPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (tourSellingPointLayout == null) {
        break missingId;
      }

      // The cast runs after the first six lookups and before the remaining twenty. A root that is
      // not a ConstraintLayout therefore throws ClassCastException here, even if a later ID is
      // also missing, instead of the missing-view exception.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      // Lookups from here to tvTourTravelTools cover all nineteen text views. The first absent one
      // ends the block, so only one missing ID is ever reported.
      id = R.id.tvMealPrice;
      TextView mealPriceText = ViewBindings.findChildViewById(rootView, id);
      if (mealPriceText == null) {
        break missingId;
      }

      id = R.id.tvPersonalInfoAuth;
      TextView personalInfoAuthText = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoAuthText == null) {
        break missingId;
      }

      id = R.id.tvProductInstructions;
      TextView productInstructionsText = ViewBindings.findChildViewById(rootView, id);
      if (productInstructionsText == null) {
        break missingId;
      }

      id = R.id.tvReservation;
      TextView reservationText = ViewBindings.findChildViewById(rootView, id);
      if (reservationText == null) {
        break missingId;
      }

      id = R.id.tvTourArrangeLineTime;
      TextView tourArrangeLineTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tourArrangeLineTimeText == null) {
        break missingId;
      }

      id = R.id.tvTourArriveStation;
      TextView tourArriveStationText = ViewBindings.findChildViewById(rootView, id);
      if (tourArriveStationText == null) {
        break missingId;
      }

      id = R.id.tvTourAttractions;
      TextView tourAttractionsText = ViewBindings.findChildViewById(rootView, id);
      if (tourAttractionsText == null) {
        break missingId;
      }

      id = R.id.tvTourDepartureTime;
      TextView tourDepartureTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tourDepartureTimeText == null) {
        break missingId;
      }

      id = R.id.tvTourDepartureTimeAddress;
      TextView tourDepartureTimeAddressText = ViewBindings.findChildViewById(rootView, id);
      if (tourDepartureTimeAddressText == null) {
        break missingId;
      }

      id = R.id.tvTourGoByStation;
      TextView tourGoByStationText = ViewBindings.findChildViewById(rootView, id);
      if (tourGoByStationText == null) {
        break missingId;
      }

      id = R.id.tvTourRefundExplain;
      TextView tourRefundExplainText = ViewBindings.findChildViewById(rootView, id);
      if (tourRefundExplainText == null) {
        break missingId;
      }

      id = R.id.tvTourSeatRestNum;
      TextView tourSeatRestNumText = ViewBindings.findChildViewById(rootView, id);
      if (tourSeatRestNumText == null) {
        break missingId;
      }

      id = R.id.tvTourServiceSupportInfo;
      TextView tourServiceSupportInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tourServiceSupportInfoText == null) {
        break missingId;
      }

      id = R.id.tvTourTitle;
      TextView tourTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tourTitleText == null) {
        break missingId;
      }

      id = R.id.tvTourTotalSeatNum;
      TextView tourTotalSeatNumText = ViewBindings.findChildViewById(rootView, id);
      if (tourTotalSeatNumText == null) {
        break missingId;
      }

      id = R.id.tvTourTravelAgencyLicense;
      TextView tourTravelAgencyLicenseText = ViewBindings.findChildViewById(rootView, id);
      if (tourTravelAgencyLicenseText == null) {
        break missingId;
      }

      id = R.id.tvTourTravelAgencyName;
      TextView tourTravelAgencyNameText = ViewBindings.findChildViewById(rootView, id);
      if (tourTravelAgencyNameText == null) {
        break missingId;
      }

      id = R.id.tvTourTravelAgencyStar;
      TextView tourTravelAgencyStarText = ViewBindings.findChildViewById(rootView, id);
      if (tourTravelAgencyStarText == null) {
        break missingId;
      }

      id = R.id.tvTourTravelTools;
      TextView tourTravelToolsText = ViewBindings.findChildViewById(rootView, id);
      if (tourTravelToolsText == null) {
        break missingId;
      }

      // This is the last required lookup; once it succeeds, all twenty-six IDs have been found.
      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the constructor assigns each one
      // to the field of the same position.
      return new TravelActivityTourScheduleDescBinding(rootLayout, imageBanner, backLayout,
          recommendAttractionLayout, tourSellingPointLayout, mealPriceText, personalInfoAuthText,
          productInstructionsText, reservationText, tourArrangeLineTimeText, tourArriveStationText,
          tourAttractionsText, tourDepartureTimeText, tourDepartureTimeAddressText,
          tourGoByStationText, tourRefundExplainText, tourSeatRestNumText,
          tourServiceSupportInfoText, tourTitleText, tourTotalSeatNumText,
          tourTravelAgencyLicenseText, tourTravelAgencyNameText, tourTravelAgencyStarText,
          tourTravelToolsText, viewBar);
    }
    // Builds the message from the first missing ID's full resource name. That keeps the error
    // readable even though the ID is only an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the travel_activity_refund_seat_new layout to public final fields, giving
 * typed access to its cost rows, list, benefits section and text views. Callers either inflate the
 * layout through one of two inflate overloads, which both finish in bind, or hand bind a root
 * inflated elsewhere. bind checks every required id under the root in a fixed order, including
 * several views it does not keep, and only then calls the constructor. The first id not found ends
 * the checks and is reported by resource name in a NullPointerException. Once built, the binding's
 * references never change.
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
import cn.quadavan.library_common.widget.StatusLayout;
import cn.quadavan.library_common.widget.Toolbar;

/**
 * An instance made through bind carries a non-null reference in every field. getRoot hands out the
 * root so a host can place it on screen.
 */
public final class TravelActivityRefundSeatNewBinding implements ViewBinding {
  /**
   * Cast from the root handed to bind only after every lookup passes, so a root that is not a
   * ConstraintLayout fails with ClassCastException at that last step.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind assigns its lookup to a LinearLayout, so the view under this id has to be one. A view of
   * another class throws ClassCastException at that assignment.
   */
  @NonNull
  public final LinearLayout clCompanyBenefitsInfo;

  @NonNull
  public final ConstraintLayout clCompanyBenefitsView;

  /**
   * Looked up after ivCarFee, so an absent ivCarFee is reported before this view is ever searched
   * for.
   */
  @NonNull
  public final ImageView ivCompanyBenefitsSelected;

  @NonNull
  public final LinearLayout llFormalitiesCost;

  @NonNull
  public final LinearLayout llHandlingFee;

  @NonNull
  public final LinearLayout llRefundReason;

  @NonNull
  public final LinearLayout llTotalCost;

  /**
   * No adapter is attached in this class; whoever uses the binding has to set one before the list
   * shows rows.
   */
  @NonNull
  public final RecyclerView rvRefundCost;

  /**
   * Held as the library_common StatusLayout type, so its own methods can be called without a cast.
   */
  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvCashCost;

  @NonNull
  public final TextView tvCompanyBenefitsNum;

  @NonNull
  public final TextView tvCostInfoTitle;

  @NonNull
  public final TextView tvFormalitiesCost;

  @NonNull
  public final TextView tvHandlingFee;

  @NonNull
  public final TextView tvHandlingFeeTitle;

  @NonNull
  public final TextView tvIntegralCost;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvRefundIntegral;

  @NonNull
  public final TextView tvRefundNext;

  @NonNull
  public final TextView tvRefundPrice;

  @NonNull
  public final TextView tvRefundReason;

  @NonNull
  public final TextView tvRefundRule;

  @NonNull
  public final TextView tvServicePhone;

  @NonNull
  public final TextView tvToolTitle;

  @NonNull
  public final TextView tvTotalCost;

  @NonNull
  public final View viewBar;

  @NonNull
  public final View viewDividerLine2;

  /**
   * Arguments are matched to fields by position only. Many TextView parameters sit side by side,
   * so a swapped pair still compiles, and bind's call must keep the same order as this list.
   */
  public TravelActivityRefundSeatNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clCompanyBenefitsInfo,
      @NonNull ConstraintLayout clCompanyBenefitsView,
      @NonNull ImageView ivCompanyBenefitsSelected, @NonNull LinearLayout llFormalitiesCost,
      @NonNull LinearLayout llHandlingFee, @NonNull LinearLayout llRefundReason,
      @NonNull LinearLayout llTotalCost, @NonNull RecyclerView rvRefundCost,
      @NonNull StatusLayout statusLayout, @NonNull TextView tvCashCost,
      @NonNull TextView tvCompanyBenefitsNum, @NonNull TextView tvCostInfoTitle,
      @NonNull TextView tvFormalitiesCost, @NonNull TextView tvHandlingFee,
      @NonNull TextView tvHandlingFeeTitle, @NonNull TextView tvIntegralCost,
      @NonNull TextView tvPayPrice, @NonNull TextView tvRefundIntegral,
      @NonNull TextView tvRefundNext, @NonNull TextView tvRefundPrice,
      @NonNull TextView tvRefundReason, @NonNull TextView tvRefundRule,
      @NonNull TextView tvServicePhone, @NonNull TextView tvToolTitle,
      @NonNull TextView tvTotalCost, @NonNull View viewBar, @NonNull View viewDividerLine2) {
    this.rootView = rootView;
    this.clCompanyBenefitsInfo = clCompanyBenefitsInfo;
    this.clCompanyBenefitsView = clCompanyBenefitsView;
    this.ivCompanyBenefitsSelected = ivCompanyBenefitsSelected;
    this.llFormalitiesCost = llFormalitiesCost;
    this.llHandlingFee = llHandlingFee;
    this.llRefundReason = llRefundReason;
    this.llTotalCost = llTotalCost;
    this.rvRefundCost = rvRefundCost;
    this.statusLayout = statusLayout;
    this.tvCashCost = tvCashCost;
    this.tvCompanyBenefitsNum = tvCompanyBenefitsNum;
    this.tvCostInfoTitle = tvCostInfoTitle;
    this.tvFormalitiesCost = tvFormalitiesCost;
    this.tvHandlingFee = tvHandlingFee;
    this.tvHandlingFeeTitle = tvHandlingFeeTitle;
    this.tvIntegralCost = tvIntegralCost;
    this.tvPayPrice = tvPayPrice;
    this.tvRefundIntegral = tvRefundIntegral;
    this.tvRefundNext = tvRefundNext;
    this.tvRefundPrice = tvRefundPrice;
    this.tvRefundReason = tvRefundReason;
    this.tvRefundRule = tvRefundRule;
    this.tvServicePhone = tvServicePhone;
    this.tvToolTitle = tvToolTitle;
    this.tvTotalCost = tvTotalCost;
    this.viewBar = viewBar;
    this.viewDividerLine2 = viewDividerLine2;
  }

  /**
   * Returns the root that bind cast; no lookup happens here.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static TravelActivityRefundSeatNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used by inflate only to generate the root's layout params. Attaching happens through
   * the addView below, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static TravelActivityRefundSeatNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_activity_refund_seat_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView's children for the id. A found view whose class differs from the
   * local variable's type throws ClassCastException right there, before any later id is checked.
   */
  @NonNull
  public static TravelActivityRefundSeatNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // First check; if the root has no child under this id, nothing else is searched.
      id = R.id.clCompanyBenefitsInfo;
      LinearLayout clCompanyBenefitsInfo = ViewBindings.findChildViewById(rootView, id);
      if (clCompanyBenefitsInfo == null) {
        break missingId;
      }

      id = R.id.clCompanyBenefitsView;
      ConstraintLayout clCompanyBenefitsView = ViewBindings.findChildViewById(rootView, id);
      if (clCompanyBenefitsView == null) {
        break missingId;
      }

      // ivCarFee, ivTopImg, llOption, toolbar and tvCompanyBenefitsTitle are required by these
      // checks but passed to no field. A layout lacking any of them still makes bind throw.
      id = R.id.ivCarFee;
      ImageView ivCarFee = ViewBindings.findChildViewById(rootView, id);
      if (ivCarFee == null) {
        break missingId;
      }

      id = R.id.ivCompanyBenefitsSelected;
      ImageView ivCompanyBenefitsSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyBenefitsSelected == null) {
        break missingId;
      }

      id = R.id.ivTopImg;
      ImageView ivTopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImg == null) {
        break missingId;
      }

      id = R.id.llFormalitiesCost;
      LinearLayout llFormalitiesCost = ViewBindings.findChildViewById(rootView, id);
      if (llFormalitiesCost == null) {
        break missingId;
      }

      id = R.id.llHandlingFee;
      LinearLayout llHandlingFee = ViewBindings.findChildViewById(rootView, id);
      if (llHandlingFee == null) {
        break missingId;
      }

      id = R.id.llOption;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.llRefundReason;
      LinearLayout llRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (llRefundReason == null) {
        break missingId;
      }

      id = R.id.llTotalCost;
      LinearLayout llTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (llTotalCost == null) {
        break missingId;
      }

      id = R.id.rvRefundCost;
      RecyclerView rvRefundCost = ViewBindings.findChildViewById(rootView, id);
      if (rvRefundCost == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCashCost;
      TextView tvCashCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCashCost == null) {
        break missingId;
      }

      id = R.id.tvCompanyBenefitsNum;
      TextView tvCompanyBenefitsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyBenefitsNum == null) {
        break missingId;
      }

      id = R.id.tvCompanyBenefitsTitle;
      TextView tvCompanyBenefitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyBenefitsTitle == null) {
        break missingId;
      }

      id = R.id.tvCostInfoTitle;
      TextView tvCostInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCostInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvFormalitiesCost;
      TextView tvFormalitiesCost = ViewBindings.findChildViewById(rootView, id);
      if (tvFormalitiesCost == null) {
        break missingId;
      }

      id = R.id.tvHandlingFee;
      TextView tvHandlingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvHandlingFee == null) {
        break missingId;
      }

      id = R.id.tvHandlingFeeTitle;
      TextView tvHandlingFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHandlingFeeTitle == null) {
        break missingId;
      }

      id = R.id.tvIntegralCost;
      TextView tvIntegralCost = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralCost == null) {
        break missingId;
      }

      id = R.id.tvPayPrice;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tvRefundIntegral;
      TextView tvRefundIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundIntegral == null) {
        break missingId;
      }

      id = R.id.tvRefundNext;
      TextView tvRefundNext = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundNext == null) {
        break missingId;
      }

      id = R.id.tvRefundPrice;
      TextView tvRefundPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPrice == null) {
        break missingId;
      }

      id = R.id.tvRefundReason;
      TextView tvRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReason == null) {
        break missingId;
      }

      id = R.id.tvRefundRule;
      TextView tvRefundRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundRule == null) {
        break missingId;
      }

      id = R.id.tvServicePhone;
      TextView tvServicePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePhone == null) {
        break missingId;
      }

      id = R.id.tvToolTitle;
      TextView tvToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalCost;
      TextView tvTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCost == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.viewDividerLine2;
      View viewDividerLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLine2 == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null; the cast of rootView is the last
      // step before construction.
      return new TravelActivityRefundSeatNewBinding((ConstraintLayout) rootView,
          clCompanyBenefitsInfo, clCompanyBenefitsView, ivCompanyBenefitsSelected,
          llFormalitiesCost, llHandlingFee, llRefundReason, llTotalCost, rvRefundCost,
          statusLayout, tvCashCost, tvCompanyBenefitsNum, tvCostInfoTitle, tvFormalitiesCost,
          tvHandlingFee, tvHandlingFeeTitle, tvIntegralCost, tvPayPrice, tvRefundIntegral,
          tvRefundNext, tvRefundPrice, tvRefundReason, tvRefundRule, tvServicePhone, tvToolTitle,
          tvTotalCost, viewBar, viewDividerLine2);
    }
    // With tvPayPrice and viewBar both missing, the tvPayPrice check runs first and breaks out.
    // Its name is the one reported, and viewBar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

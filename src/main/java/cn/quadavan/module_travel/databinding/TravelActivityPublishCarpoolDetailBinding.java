/*
 * Gives typed access to the views of the travel_activity_publish_carpool_detail layout. The
 * inflate overloads inflate that layout, attach it to a parent if asked, and then call bind. bind
 * searches the tree for each required id in a fixed order and stops at the first one it does not
 * find. It passes the views it found to the constructor, and the class stores them in public final
 * fields. No other state is kept; getRoot returns the root ConstraintLayout that bind received, so
 * callers use the fields and the root of the same tree.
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

/**
 * Each instance belongs to one inflated tree, and a second call to inflate or bind produces a
 * separate instance with separate views.
 */
public final class TravelActivityPublishCarpoolDetailBinding implements ViewBinding {
  /**
   * This is the object passed to bind, after the cast in bind, so the layout's top-level element
   * has to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found below the root, stored separately from rootView.
   */
  @NonNull
  public final ConstraintLayout clApproveView;

  @NonNull
  public final ImageView ivCarpoolBg;

  @NonNull
  public final ImageView ivCarpoolStatusImg;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final LinearLayout llOtherView;

  /**
   * Typed as the common library's StatusLayout, so bind fails unless the view with this id is of
   * that class or a subclass.
   */
  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvCarpoolCancel;

  @NonNull
  public final TextView tvCarpoolPay;

  @NonNull
  public final TextView tvCarpoolProtocol;

  @NonNull
  public final TextView tvCarpoolShare;

  @NonNull
  public final TextView tvCarpoolStatus;

  @NonNull
  public final TextView tvCarpoolStatusDes;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvGroupDepartureTime;

  @NonNull
  public final TextView tvGroupLeader;

  @NonNull
  public final TextView tvPublishCarpoolRule;

  @NonNull
  public final TextView tvPublishCarpoolTime;

  @NonNull
  public final TextView tvReviewProgressTitle;

  @NonNull
  public final TextView tvReviewResultTime;

  @NonNull
  public final TextView tvReviewResultTitle;

  @NonNull
  public final TextView tvStartAddress;

  /**
   * This field and the View fields after it have the plain View type, so any view class with the
   * matching id satisfies bind, and callers must cast to reach methods of a subclass.
   */
  @NonNull
  public final View viewBar;

  @NonNull
  public final View viewCarpoolProtocolLine;

  @NonNull
  public final View viewPublishCarpool;

  @NonNull
  public final View viewReviewProgress;

  @NonNull
  public final View viewReviewProgressOne;

  @NonNull
  public final View viewReviewProgressTwo;

  @NonNull
  public final View viewReviewResult;

  /**
   * Takes the root and each stored child by position and assigns them without checks; code that
   * calls it directly instead of bind must supply views from the same tree itself.
   */
  public TravelActivityPublishCarpoolDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clApproveView, @NonNull ImageView ivCarpoolBg,
      @NonNull ImageView ivCarpoolStatusImg, @NonNull LinearLayout llOption,
      @NonNull LinearLayout llOtherView, @NonNull StatusLayout statusLayout,
      @NonNull TextView tvCarpoolCancel, @NonNull TextView tvCarpoolPay,
      @NonNull TextView tvCarpoolProtocol, @NonNull TextView tvCarpoolShare,
      @NonNull TextView tvCarpoolStatus, @NonNull TextView tvCarpoolStatusDes,
      @NonNull TextView tvCustomerService, @NonNull TextView tvEndAddress,
      @NonNull TextView tvGroupDepartureTime, @NonNull TextView tvGroupLeader,
      @NonNull TextView tvPublishCarpoolRule, @NonNull TextView tvPublishCarpoolTime,
      @NonNull TextView tvReviewProgressTitle, @NonNull TextView tvReviewResultTime,
      @NonNull TextView tvReviewResultTitle, @NonNull TextView tvStartAddress, @NonNull View viewBar,
      @NonNull View viewCarpoolProtocolLine, @NonNull View viewPublishCarpool,
      @NonNull View viewReviewProgress, @NonNull View viewReviewProgressOne,
      @NonNull View viewReviewProgressTwo, @NonNull View viewReviewResult) {
    this.rootView = rootView;
    this.clApproveView = clApproveView;
    this.ivCarpoolBg = ivCarpoolBg;
    this.ivCarpoolStatusImg = ivCarpoolStatusImg;
    this.llOption = llOption;
    this.llOtherView = llOtherView;
    this.statusLayout = statusLayout;
    this.tvCarpoolCancel = tvCarpoolCancel;
    this.tvCarpoolPay = tvCarpoolPay;
    this.tvCarpoolProtocol = tvCarpoolProtocol;
    this.tvCarpoolShare = tvCarpoolShare;
    this.tvCarpoolStatus = tvCarpoolStatus;
    this.tvCarpoolStatusDes = tvCarpoolStatusDes;
    this.tvCustomerService = tvCustomerService;
    this.tvEndAddress = tvEndAddress;
    this.tvGroupDepartureTime = tvGroupDepartureTime;
    this.tvGroupLeader = tvGroupLeader;
    this.tvPublishCarpoolRule = tvPublishCarpoolRule;
    this.tvPublishCarpoolTime = tvPublishCarpoolTime;
    this.tvReviewProgressTitle = tvReviewProgressTitle;
    this.tvReviewResultTime = tvReviewResultTime;
    this.tvReviewResultTitle = tvReviewResultTitle;
    this.tvStartAddress = tvStartAddress;
    this.viewBar = viewBar;
    this.viewCarpoolProtocolLine = viewCarpoolProtocolLine;
    this.viewPublishCarpool = viewPublishCarpool;
    this.viewReviewProgress = viewReviewProgress;
    this.viewReviewProgressOne = viewReviewProgressOne;
    this.viewReviewProgressTwo = viewReviewProgressTwo;
    this.viewReviewResult = viewReviewResult;
  }

  /**
   * Returns the root stored at construction rather than looking it up again.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflated root has no layout params from a container and is not attached
   * to anything.
   */
  @NonNull
  public static TravelActivityPublishCarpoolDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static TravelActivityPublishCarpoolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root, and false
    // stops the inflater from attaching it; attaching happens in the next step if requested.
    View root = inflater.inflate(R.layout.travel_activity_publish_carpool_detail, parent, false);
    // Because attaching happens before bind, a missing view makes bind throw while root remains a
    // child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelActivityPublishCarpoolDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Breaking out of this block jumps to the error code below with id holding the last id tried;
    // when every lookup succeeds, the return inside the block ends the method.
    missingId: {
      id = R.id.clApproveView;
      ConstraintLayout clApproveView = ViewBindings.findChildViewById(rootView, id);
      if (clApproveView == null) {
        break missingId;
      }

      // Lookups follow the order in this block, so when several views are missing only the
      // earliest is named; if clCarpoolStatus and viewBar are both absent, the error names
      // clCarpoolStatus.
      id = R.id.clCarpoolStatus;
      ConstraintLayout clCarpoolStatus = ViewBindings.findChildViewById(rootView, id);
      if (clCarpoolStatus == null) {
        break missingId;
      }

      id = R.id.ivCarpoolBg;
      ImageView ivCarpoolBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCarpoolBg == null) {
        break missingId;
      }

      id = R.id.ivCarpoolStatusImg;
      ImageView ivCarpoolStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCarpoolStatusImg == null) {
        break missingId;
      }

      id = R.id.llOption;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.llOtherView;
      LinearLayout llOtherView = ViewBindings.findChildViewById(rootView, id);
      if (llOtherView == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      // The generic lookup is cast to StatusLayout at this assignment, so a view with this id of a
      // different class throws ClassCastException instead of the missing-view error.
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // The lookup is cast to the common library's Toolbar class, and bind fails here if the view
      // with this id is absent.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCarpoolCancel;
      TextView tvCarpoolCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarpoolCancel == null) {
        break missingId;
      }

      id = R.id.tvCarpoolPay;
      TextView tvCarpoolPay = ViewBindings.findChildViewById(rootView, id);
      if (tvCarpoolPay == null) {
        break missingId;
      }

      id = R.id.tvCarpoolProtocol;
      TextView tvCarpoolProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvCarpoolProtocol == null) {
        break missingId;
      }

      id = R.id.tvCarpoolShare;
      TextView tvCarpoolShare = ViewBindings.findChildViewById(rootView, id);
      if (tvCarpoolShare == null) {
        break missingId;
      }

      id = R.id.tvCarpoolStatus;
      TextView tvCarpoolStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCarpoolStatus == null) {
        break missingId;
      }

      id = R.id.tvCarpoolStatusDes;
      TextView tvCarpoolStatusDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCarpoolStatusDes == null) {
        break missingId;
      }

      id = R.id.tvCustomerService;
      TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tvEndAddress;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tvGroupDepartureTime;
      TextView tvGroupDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDepartureTime == null) {
        break missingId;
      }

      id = R.id.tvGroupLeader;
      TextView tvGroupLeader = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupLeader == null) {
        break missingId;
      }

      id = R.id.tvPublishCarpoolRule;
      TextView tvPublishCarpoolRule = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishCarpoolRule == null) {
        break missingId;
      }

      id = R.id.tvPublishCarpoolTime;
      TextView tvPublishCarpoolTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishCarpoolTime == null) {
        break missingId;
      }

      // bind requires this view as well, so removing this id from the layout makes every bind call
      // fail.
      id = R.id.tvPublishCarpoolTitle;
      TextView tvPublishCarpoolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishCarpoolTitle == null) {
        break missingId;
      }

      id = R.id.tvReviewProgressTitle;
      TextView tvReviewProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewProgressTitle == null) {
        break missingId;
      }

      id = R.id.tvReviewResultTime;
      TextView tvReviewResultTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewResultTime == null) {
        break missingId;
      }

      id = R.id.tvReviewResultTitle;
      TextView tvReviewResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewResultTitle == null) {
        break missingId;
      }

      id = R.id.tvReviewTitle;
      TextView tvReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTitle == null) {
        break missingId;
      }

      id = R.id.tvStartAddress;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.viewCarpoolProtocolLine;
      View viewCarpoolProtocolLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCarpoolProtocolLine == null) {
        break missingId;
      }

      id = R.id.viewPublishCarpool;
      View viewPublishCarpool = ViewBindings.findChildViewById(rootView, id);
      if (viewPublishCarpool == null) {
        break missingId;
      }

      id = R.id.viewReviewProgress;
      View viewReviewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewReviewProgress == null) {
        break missingId;
      }

      id = R.id.viewReviewProgressOne;
      View viewReviewProgressOne = ViewBindings.findChildViewById(rootView, id);
      if (viewReviewProgressOne == null) {
        break missingId;
      }

      id = R.id.viewReviewProgressTwo;
      View viewReviewProgressTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewReviewProgressTwo == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means every id in the block was
      // found.
      id = R.id.viewReviewResult;
      View viewReviewResult = ViewBindings.findChildViewById(rootView, id);
      if (viewReviewResult == null) {
        break missingId;
      }

      // Many arguments share the TextView type, so their order has to match the constructor's
      // parameter list; if two are swapped, the code still compiles but the fields point to the
      // wrong views.
      return new TravelActivityPublishCarpoolDetailBinding((ConstraintLayout) rootView,
          clApproveView, ivCarpoolBg, ivCarpoolStatusImg, llOption, llOtherView, statusLayout,
          tvCarpoolCancel, tvCarpoolPay, tvCarpoolProtocol, tvCarpoolShare, tvCarpoolStatus,
          tvCarpoolStatusDes, tvCustomerService, tvEndAddress, tvGroupDepartureTime, tvGroupLeader,
          tvPublishCarpoolRule, tvPublishCarpoolTime, tvReviewProgressTitle, tvReviewResultTime,
          tvReviewResultTitle, tvStartAddress, viewBar, viewCarpoolProtocolLine, viewPublishCarpool,
          viewReviewProgress, viewReviewProgressOne, viewReviewProgressTwo, viewReviewResult);
    }
    // Reached only through a break. For example, if every lookup up to tvGroupDepartureTime
    // succeeds and tvGroupLeader is absent, id is R.id.tvGroupLeader, and the message shows its
    // full resource name in package:id/tvGroupLeader form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

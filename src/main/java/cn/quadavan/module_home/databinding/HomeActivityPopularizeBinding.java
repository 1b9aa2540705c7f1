/*
 * Holds typed references to one layout's views: a ConstraintLayout root and seventeen child views
 * in final fields, set once by the constructor. inflate inflates the layout and hands its root to
 * bind, which callers may also call on a root they already hold. bind walks twenty-four ids in a
 * fixed order, seven of them checked only for presence, and returns an instance only when all are
 * found. The first absent id stops the walk and is named in a NullPointerException.
 */
package cn.quadavan.module_home.databinding;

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

public final class HomeActivityPopularizeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * From R.id.ivPopularizeAnim; ruleIcon and shareIcon below come from ivPopularizeRule and
   * ivPopularizeShare.
   */
  @NonNull
  public final ImageView animImage;

  @NonNull
  public final ImageView ruleIcon;

  @NonNull
  public final ImageView shareIcon;

  /**
   * From R.id.llBack; commissionLayout comes from llCommission and recordDetailLayout from
   * llRecordDetail.
   */
  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final LinearLayout commissionLayout;

  @NonNull
  public final LinearLayout recordDetailLayout;

  /**
   * From R.id.rvPopularizeRecord.
   */
  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final TextView commissionEmpty;

  /**
   * The text fields from here on come, in order, from tvMorePopularizeRecord,
   * tvPopularizeIntroThree, tvPopularizeMenu, tvPopularizeRecordEmpty, tvPopularizeWithdraw,
   * tvTotalMoney and tvWithdrawMoney.
   */
  @NonNull
  public final TextView moreRecord;

  @NonNull
  public final TextView introThree;

  @NonNull
  public final TextView menu;

  @NonNull
  public final TextView recordEmpty;

  @NonNull
  public final TextView withdraw;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final TextView withdrawMoney;

  @NonNull
  public final View bar;

  /**
   * From R.id.viewTopTriangle, the last id that bind checks.
   */
  @NonNull
  public final View topTriangle;

  public HomeActivityPopularizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animImage, @NonNull ImageView ruleIcon, @NonNull ImageView shareIcon,
      @NonNull LinearLayout backLayout, @NonNull LinearLayout commissionLayout,
      @NonNull LinearLayout recordDetailLayout, @NonNull RecyclerView recordList,
      @NonNull TextView commissionEmpty, @NonNull TextView moreRecord,
      @NonNull TextView introThree, @NonNull TextView menu, @NonNull TextView recordEmpty,
      @NonNull TextView withdraw, @NonNull TextView totalMoney, @NonNull TextView withdrawMoney,
      @NonNull View bar, @NonNull View topTriangle) {
    this.rootView = rootView;
    this.animImage = animImage;
    this.ruleIcon = ruleIcon;
    this.shareIcon = shareIcon;
    this.backLayout = backLayout;
    this.commissionLayout = commissionLayout;
    this.recordDetailLayout = recordDetailLayout;
    this.recordList = recordList;
    this.commissionEmpty = commissionEmpty;
    this.moreRecord = moreRecord;
    this.introThree = introThree;
    this.menu = menu;
    this.recordEmpty = recordEmpty;
    this.withdraw = withdraw;
    this.totalMoney = totalMoney;
    this.withdrawMoney = withdrawMoney;
    this.bar = bar;
    this.topTriangle = topTriangle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityPopularizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityPopularizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity_popularize, parent, false);
    // The inflater was told not to attach, so attaching is done here; attachToParent true with a
    // null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityPopularizeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      // The lookup searches among rootView's descendants, so this ConstraintLayout is a nested
      // view, not the root. It, ivGetRewards, ivPopularizeBg, ivPopularizeRewardImg,
      // llGetRewardsWay, llPopularizeCommission and llPopularizeRecord must be present, but none
      // of them is passed to the constructor.
      id = R.id.clPopularizeView;
      ConstraintLayout clPopularizeView = ViewBindings.findChildViewById(rootView, id);
      if (clPopularizeView == null) {
        break missingId;
      }

      id = R.id.ivGetRewards;
      ImageView ivGetRewards = ViewBindings.findChildViewById(rootView, id);
      if (ivGetRewards == null) {
        break missingId;
      }

      // The assignment casts the result to ImageView, so a view of another type under this id
      // throws ClassCastException.
      id = R.id.ivPopularizeAnim;
      ImageView animImage = ViewBindings.findChildViewById(rootView, id);
      if (animImage == null) {
        break missingId;
      }

      id = R.id.ivPopularizeBg;
      ImageView ivPopularizeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPopularizeBg == null) {
        break missingId;
      }

      id = R.id.ivPopularizeRewardImg;
      ImageView ivPopularizeRewardImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPopularizeRewardImg == null) {
        break missingId;
      }

      id = R.id.ivPopularizeRule;
      ImageView ruleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ruleIcon == null) {
        break missingId;
      }

      id = R.id.ivPopularizeShare;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.llCommission;
      LinearLayout commissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (commissionLayout == null) {
        break missingId;
      }

      id = R.id.llGetRewardsWay;
      LinearLayout llGetRewardsWay = ViewBindings.findChildViewById(rootView, id);
      if (llGetRewardsWay == null) {
        break missingId;
      }

      id = R.id.llPopularizeCommission;
      LinearLayout llPopularizeCommission = ViewBindings.findChildViewById(rootView, id);
      if (llPopularizeCommission == null) {
        break missingId;
      }

      id = R.id.llPopularizeRecord;
      LinearLayout llPopularizeRecord = ViewBindings.findChildViewById(rootView, id);
      if (llPopularizeRecord == null) {
        break missingId;
      }

      id = R.id.llRecordDetail;
      LinearLayout recordDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordDetailLayout == null) {
        break missingId;
      }

      id = R.id.rvPopularizeRecord;
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.tvCommissionEmpty;
      TextView commissionEmpty = ViewBindings.findChildViewById(rootView, id);
      if (commissionEmpty == null) {
        break missingId;
      }

      id = R.id.tvMorePopularizeRecord;
      TextView moreRecord = ViewBindings.findChildViewById(rootView, id);
      if (moreRecord == null) {
        break missingId;
      }

      id = R.id.tvPopularizeIntroThree;
      TextView introThree = ViewBindings.findChildViewById(rootView, id);
      if (introThree == null) {
        break missingId;
      }

      id = R.id.tvPopularizeMenu;
      TextView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.tvPopularizeRecordEmpty;
      TextView recordEmpty = ViewBindings.findChildViewById(rootView, id);
      if (recordEmpty == null) {
        break missingId;
      }

      id = R.id.tvPopularizeWithdraw;
      TextView withdraw = ViewBindings.findChildViewById(rootView, id);
      if (withdraw == null) {
        break missingId;
      }

      id = R.id.tvTotalMoney;
      TextView totalMoney = ViewBindings.findChildViewById(rootView, id);
      if (totalMoney == null) {
        break missingId;
      }

      id = R.id.tvWithdrawMoney;
      TextView withdrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (withdrawMoney == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.viewTopTriangle;
      View topTriangle = ViewBindings.findChildViewById(rootView, id);
      if (topTriangle == null) {
        break missingId;
      }

      // Reached once all twenty-four lookups pass; arguments must follow the constructor's
      // parameter order, and the root must be a ConstraintLayout for the cast to pass.
      return new HomeActivityPopularizeBinding((ConstraintLayout) rootView, animImage, ruleIcon,
          shareIcon, backLayout, commissionLayout, recordDetailLayout, recordList, commissionEmpty,
          moreRecord, introThree, menu, recordEmpty, withdraw, totalMoney, withdrawMoney, bar,
          topTriangle);
    }
    // id names the lookup that broke out: with the first twenty-three views present and
    // viewTopTriangle missing, the message ends in id/viewTopTriangle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the "mine" screen layout into typed view references for the user card, grade sections,
 * entry rows and two lists. inflate builds the tree from R.layout.home_fragment_mine and passes
 * the root to bind, which checks twenty-one child IDs in a fixed order and throws on the first
 * missing one. Seventeen of those views become fields, under names that differ from their layout
 * IDs. Four more are only checked for presence. getRoot returns the ConstraintLayout root, and all
 * fields are final, so a binding never changes after construction.
 */
package cn.quadavan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.CircleImageView;

public final class HomeFragmentMineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout personGradeLayout;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final HorizontalScrollView companyGradeScroll;

  @NonNull
  public final LinearLayout integralLogLayout;

  @NonNull
  public final LinearLayout memberCouponLayout;

  @NonNull
  public final LinearLayout popularizeLayout;

  @NonNull
  public final LinearLayout safeCenterLayout;

  @NonNull
  public final LinearLayout travelTutorialLayout;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final RecyclerView companyMemberList;

  @NonNull
  public final RecyclerView mineTabList;

  @NonNull
  public final TextView memberCouponText;

  @NonNull
  public final TextView memberGradeText;

  @NonNull
  public final TextView memberIntegralText;

  @NonNull
  public final TextView memberUidText;

  @NonNull
  public final TextView personGradeText;

  @NonNull
  public final TextView userMobileText;

  @NonNull
  public final TextView userNicknameText;

  /**
   * The parameter order must match the call in bind exactly: many parameters share a type (seven
   * LinearLayout-typed slots counting none of the TextViews, seven TextViews), so a swapped
   * argument still compiles but points a field at the wrong view.
   */
  public HomeFragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout personGradeLayout, @NonNull CircleImageView userAvatar,
      @NonNull HorizontalScrollView companyGradeScroll,
      @NonNull LinearLayout integralLogLayout, @NonNull LinearLayout memberCouponLayout,
      @NonNull LinearLayout popularizeLayout, @NonNull LinearLayout safeCenterLayout,
      @NonNull LinearLayout travelTutorialLayout, @NonNull LinearLayout userInfoLayout,
      @NonNull RecyclerView companyMemberList, @NonNull RecyclerView mineTabList,
      @NonNull TextView memberCouponText, @NonNull TextView memberGradeText,
      @NonNull TextView memberIntegralText, @NonNull TextView memberUidText,
      @NonNull TextView personGradeText, @NonNull TextView userMobileText,
      @NonNull TextView userNicknameText) {
    this.rootView = rootView;
    this.personGradeLayout = personGradeLayout;
    this.userAvatar = userAvatar;
    this.companyGradeScroll = companyGradeScroll;
    this.integralLogLayout = integralLogLayout;
    this.memberCouponLayout = memberCouponLayout;
    this.popularizeLayout = popularizeLayout;
    this.safeCenterLayout = safeCenterLayout;
    this.travelTutorialLayout = travelTutorialLayout;
    this.userInfoLayout = userInfoLayout;
    this.companyMemberList = companyMemberList;
    this.mineTabList = mineTabList;
    this.memberCouponText = memberCouponText;
    this.memberGradeText = memberGradeText;
    this.memberIntegralText = memberIntegralText;
    this.memberUidText = memberUidText;
    this.personGradeText = personGradeText;
    this.userMobileText = userMobileText;
    this.userNicknameText = userNicknameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation; attachToParent true requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.home_fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentMineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // clMemberGrade, flMineTab, llMemberInfo and llMemberJoin must exist for bind to succeed,
      // but no field keeps them; they are reachable only by searching from the root.
      id = R.id.clMemberGrade;
      ConstraintLayout clMemberGrade = ViewBindings.findChildViewById(rootView, id);
      if (clMemberGrade == null) {
        break missingId;
      }

      id = R.id.clPersonGrade;
      ConstraintLayout clPersonGrade = ViewBindings.findChildViewById(rootView, id);
      if (clPersonGrade == null) {
        break missingId;
      }

      // flMineTab is looked up as a LinearLayout, so the view with this ID must be a LinearLayout
      // or a subclass of it.
      id = R.id.flMineTab;
      LinearLayout flMineTab = ViewBindings.findChildViewById(rootView, id);
      if (flMineTab == null) {
        break missingId;
      }

      // Field names differ from the IDs they hold: userAvatar is ivUserAvatar, personGradeLayout
      // is clPersonGrade, companyGradeScroll is llCompanyGrade, and popularizeLayout is
      // llPopularizeEntrance.
      id = R.id.ivUserAvatar;
      CircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      // Despite its ll prefix, this ID is read as a HorizontalScrollView and stored in
      // companyGradeScroll.
      id = R.id.llCompanyGrade;
      HorizontalScrollView llCompanyGrade = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyGrade == null) {
        break missingId;
      }

      id = R.id.llIntegralLog;
      LinearLayout llIntegralLog = ViewBindings.findChildViewById(rootView, id);
      if (llIntegralLog == null) {
        break missingId;
      }

      id = R.id.llMemberCoupon;
      LinearLayout llMemberCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llMemberCoupon == null) {
        break missingId;
      }

      id = R.id.llMemberInfo;
      LinearLayout llMemberInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMemberInfo == null) {
        break missingId;
      }

      id = R.id.llMemberJoin;
      LinearLayout llMemberJoin = ViewBindings.findChildViewById(rootView, id);
      if (llMemberJoin == null) {
        break missingId;
      }

      id = R.id.llPopularizeEntrance;
      LinearLayout llPopularizeEntrance = ViewBindings.findChildViewById(rootView, id);
      if (llPopularizeEntrance == null) {
        break missingId;
      }

      id = R.id.llSafeCenter;
      LinearLayout llSafeCenter = ViewBindings.findChildViewById(rootView, id);
      if (llSafeCenter == null) {
        break missingId;
      }

      id = R.id.llTravelTutorial;
      LinearLayout llTravelTutorial = ViewBindings.findChildViewById(rootView, id);
      if (llTravelTutorial == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      // rvCompanyMember becomes companyMemberList and rvMineTab becomes mineTabList.
      id = R.id.rvCompanyMember;
      RecyclerView rvCompanyMember = ViewBindings.findChildViewById(rootView, id);
      if (rvCompanyMember == null) {
        break missingId;
      }

      id = R.id.rvMineTab;
      RecyclerView rvMineTab = ViewBindings.findChildViewById(rootView, id);
      if (rvMineTab == null) {
        break missingId;
      }

      // The TextViews map as tvMemberCoupon to memberCouponText, tvMemberGradeTxt to
      // memberGradeText, tvMemberIntegral to memberIntegralText and tvMemberUID to memberUidText.
      id = R.id.tvMemberCoupon;
      TextView tvMemberCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCoupon == null) {
        break missingId;
      }

      id = R.id.tvMemberGradeTxt;
      TextView tvMemberGradeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberGradeTxt == null) {
        break missingId;
      }

      id = R.id.tvMemberIntegral;
      TextView tvMemberIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberIntegral == null) {
        break missingId;
      }

      id = R.id.tvMemberUID;
      TextView tvMemberUID = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberUID == null) {
        break missingId;
      }

      // tvPersonGradeTxt, tvUserMobile and tvUserNickname map to personGradeText, userMobileText
      // and userNicknameText.
      id = R.id.tvPersonGradeTxt;
      TextView tvPersonGradeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonGradeTxt == null) {
        break missingId;
      }

      id = R.id.tvUserMobile;
      TextView tvUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMobile == null) {
        break missingId;
      }

      id = R.id.tvUserNickname;
      TextView tvUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickname == null) {
        break missingId;
      }

      // Only the seventeen kept views are passed, in constructor order, and the root is cast to
      // ConstraintLayout; a different root type throws ClassCastException rather than the
      // missing-view error.
      return new HomeFragmentMineBinding((ConstraintLayout) rootView, clPersonGrade, ivUserAvatar,
          llCompanyGrade, llIntegralLog, llMemberCoupon, llPopularizeEntrance, llSafeCenter,
          llTravelTutorial, llUserInfo, rvCompanyMember, rvMineTab, tvMemberCoupon, tvMemberGradeTxt,
          tvMemberIntegral, tvMemberUID, tvPersonGradeTxt, tvUserMobile, tvUserNickname);
    }
    // id is left at the lookup that failed, so the exception names that single view even when
    // later IDs would also be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the digital wallet layout's views to final fields: info and setting rows, a scrolling
 * container, a bill list, status and tip texts, and two video player views. inflate creates the
 * view tree and hands its root to bind; bind can also wrap a tree that is already inflated. bind
 * looks up the ids one by one in a fixed order and stops at the first one it cannot find. It then
 * throws an exception naming that id, so a binding exists only when every view it checks is
 * present.
 */
package cn.quadavan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.Toolbar;
import cn.jzvd.JzvdStd;

public final class HomeActivityDigitalWalletBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.clDigitalWalletInfo. Several other fields also differ from their ids, such as
   * digitalWalletLayout from llDigitalWallet and scrollView from nestedScrollView.
   */
  @NonNull
  public final ConstraintLayout walletInfoLayout;

  @NonNull
  public final LinearLayout bindingPhoneLayout;

  @NonNull
  public final LinearLayout digitalWalletLayout;

  @NonNull
  public final LinearLayout payPasswordLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Filled from R.id.rvDigitalBill; notDigitalBillText comes from tvNotDigitalBill and
   * moreBillText from tvMoreBill.
   */
  @NonNull
  public final RecyclerView digitalBillList;

  @NonNull
  public final TextView bindPhoneStatusText;

  @NonNull
  public final TextView moreBillText;

  @NonNull
  public final TextView notDigitalBillText;

  @NonNull
  public final TextView payPasswordStatusText;

  @NonNull
  public final TextView walletSafeTipsText;

  @NonNull
  public final View bar;

  /**
   * JzvdStd player view filled from R.id.walletBindVideo; walletRechargeVideo below comes from
   * R.id.walletRechargeVideo.
   */
  @NonNull
  public final JzvdStd walletBindVideo;

  @NonNull
  public final JzvdStd walletRechargeVideo;

  /**
   * Arguments are stored as given, so their order must match the call at the end of bind. Five of
   * them are TextViews, and swapping two of them would still compile but would wire the wrong
   * views to the fields.
   */
  public HomeActivityDigitalWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout walletInfoLayout, @NonNull LinearLayout bindingPhoneLayout,
      @NonNull LinearLayout digitalWalletLayout, @NonNull LinearLayout payPasswordLayout,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView digitalBillList,
      @NonNull TextView bindPhoneStatusText, @NonNull TextView moreBillText,
      @NonNull TextView notDigitalBillText, @NonNull TextView payPasswordStatusText,
      @NonNull TextView walletSafeTipsText, @NonNull View bar, @NonNull JzvdStd walletBindVideo,
      @NonNull JzvdStd walletRechargeVideo) {
    this.rootView = rootView;
    this.walletInfoLayout = walletInfoLayout;
    this.bindingPhoneLayout = bindingPhoneLayout;
    this.digitalWalletLayout = digitalWalletLayout;
    this.payPasswordLayout = payPasswordLayout;
    this.scrollView = scrollView;
    this.digitalBillList = digitalBillList;
    this.bindPhoneStatusText = bindPhoneStatusText;
    this.moreBillText = moreBillText;
    this.notDigitalBillText = notDigitalBillText;
    this.payPasswordStatusText = payPasswordStatusText;
    this.walletSafeTipsText = walletSafeTipsText;
    this.bar = bar;
    this.walletBindVideo = walletBindVideo;
    this.walletRechargeVideo = walletRechargeVideo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityDigitalWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityDigitalWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still applies parent's layout parameters, and
    // returns the layout root itself for bind to wrap. A true attachToParent with a null parent
    // fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.home_activity_digital_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityDigitalWalletBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks decides which id gets reported when several are absent. If both
    // llPayPassword and tvMoreBill were missing, only llPayPassword would be named, because it is
    // checked earlier and the break skips the rest.
    missingId: {
      id = R.id.clDigitalWalletInfo;
      ConstraintLayout walletInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletInfoLayout == null) {
        break missingId;
      }

      id = R.id.llBindingPhone;
      LinearLayout bindingPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindingPhoneLayout == null) {
        break missingId;
      }

      id = R.id.llDigitalBillInfo;
      LinearLayout llDigitalBillInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDigitalBillInfo == null) {
        break missingId;
      }

      id = R.id.llDigitalIntro;
      LinearLayout llDigitalIntro = ViewBindings.findChildViewById(rootView, id);
      if (llDigitalIntro == null) {
        break missingId;
      }

      id = R.id.llDigitalWallet;
      LinearLayout digitalWalletLayout = ViewBindings.findChildViewById(rootView, id);
      if (digitalWalletLayout == null) {
        break missingId;
      }

      id = R.id.llPayPassword;
      LinearLayout payPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (payPasswordLayout == null) {
        break missingId;
      }

      id = R.id.llWalletSafeInfo;
      LinearLayout llWalletSafeInfo = ViewBindings.findChildViewById(rootView, id);
      if (llWalletSafeInfo == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.rvDigitalBill;
      RecyclerView digitalBillList = ViewBindings.findChildViewById(rootView, id);
      if (digitalBillList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBindPhoneStatus;
      TextView bindPhoneStatusText = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneStatusText == null) {
        break missingId;
      }

      id = R.id.tvMoreBill;
      TextView moreBillText = ViewBindings.findChildViewById(rootView, id);
      if (moreBillText == null) {
        break missingId;
      }

      id = R.id.tvNotDigitalBill;
      TextView notDigitalBillText = ViewBindings.findChildViewById(rootView, id);
      if (notDigitalBillText == null) {
        break missingId;
      }

      id = R.id.tvPayPasswordStatus;
      TextView payPasswordStatusText = ViewBindings.findChildViewById(rootView, id);
      if (payPasswordStatusText == null) {
        break missingId;
      }

      id = R.id.tvWalletSafeTips;
      TextView walletSafeTipsText = ViewBindings.findChildViewById(rootView, id);
      if (walletSafeTipsText == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.walletBindVideo;
      // findChildViewById returns whatever type the assignment expects, so a view with this id
      // that is not a JzvdStd throws ClassCastException on this line, not a null-check failure.
      JzvdStd walletBindVideo = ViewBindings.findChildViewById(rootView, id);
      if (walletBindVideo == null) {
        break missingId;
      }

      id = R.id.walletRechargeVideo;
      JzvdStd walletRechargeVideo = ViewBindings.findChildViewById(rootView, id);
      if (walletRechargeVideo == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new HomeActivityDigitalWalletBinding((ConstraintLayout) rootView, walletInfoLayout,
          bindingPhoneLayout, digitalWalletLayout, payPasswordLayout, scrollView, digitalBillList,
          bindPhoneStatusText, moreBillText, notDigitalBillText, payPasswordStatusText,
          walletSafeTipsText, bar, walletBindVideo, walletRechargeVideo);
    }
    // getResourceName turns the failed numeric id into a readable resource name for the message.
    // It throws Resources.NotFoundException instead if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, final access to the home_fragment_home layout, a ConstraintLayout whose twenty-two
 * required children include a Banner, three RecyclerViews, several image and text views, and a few
 * plain Views. Both inflate overloads build the tree and pass its root to bind. bind checks every
 * child ID in turn and only then passes all of them positionally to the constructor. The object
 * shares no state and adds no behaviour, so all further work happens on the returned views. If any
 * ID is absent, bind throws before an object exists, which makes a renamed or deleted ID in the
 * layout surface on first use.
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

import com.to.aboomy.pager2banner.Banner;

public final class HomeFragmentHomeBinding implements ViewBinding {
  /**
   * Same object that getRoot returns, kept with its ConstraintLayout type so callers needing
   * constraint-specific methods avoid a cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Banner is the pager2banner widget type; bind requires the view under this ID to be of that
   * class or a subclass.
   */
  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final ImageView ivAddCompany;

  @NonNull
  public final ImageView ivCouponCenter;

  @NonNull
  public final ImageView ivIntegral;

  @NonNull
  public final ImageView ivPlatformJoining;

  @NonNull
  public final ImageView ivPopularize;

  /**
   * Typed as plain View, so bind accepts any view class under this ID, and callers see only the
   * View API.
   */
  @NonNull
  public final View ivTabMenuBg;

  /**
   * Declared as ConstraintLayout, so the element with this ID in the layout must be that class or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout llCustomerService;

  @NonNull
  public final LinearLayout llEndStation;

  /**
   * Also a plain View, whatever its name suggests; a caller needing layout-specific methods must
   * cast it.
   */
  @NonNull
  public final View llSafeCenter;

  @NonNull
  public final LinearLayout llStartStation;

  @NonNull
  public final RecyclerView rvHomeTab;

  @NonNull
  public final RecyclerView rvHomeTravelLine;

  @NonNull
  public final RecyclerView rvTabMenu;

  @NonNull
  public final TextView tvCertificateInfo;

  @NonNull
  public final TextView tvElderlyModel;

  @NonNull
  public final TextView tvEndStation;

  @NonNull
  public final TextView tvPlatformAgreement;

  @NonNull
  public final TextView tvQueryStation;

  @NonNull
  public final TextView tvStartStation;

  @NonNull
  public final View viewHomeTopBg;

  @NonNull
  public final View viewUnreadMsg;

  /**
   * All twenty-two children plus the root are passed positionally, and many adjacent parameters
   * share a type, such as the five ImageViews or six TextViews. A reordered call would therefore
   * compile yet bind fields to the wrong views. No argument is checked here, so only instances
   * made through bind are guaranteed to hold non-null views.
   */
  public HomeFragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Banner homeBanner,
      @NonNull ImageView ivAddCompany, @NonNull ImageView ivCouponCenter,
      @NonNull ImageView ivIntegral, @NonNull ImageView ivPlatformJoining,
      @NonNull ImageView ivPopularize, @NonNull View ivTabMenuBg,
      @NonNull ConstraintLayout llCustomerService, @NonNull LinearLayout llEndStation,
      @NonNull View llSafeCenter, @NonNull LinearLayout llStartStation,
      @NonNull RecyclerView rvHomeTab, @NonNull RecyclerView rvHomeTravelLine,
      @NonNull RecyclerView rvTabMenu, @NonNull TextView tvCertificateInfo,
      @NonNull TextView tvElderlyModel, @NonNull TextView tvEndStation,
      @NonNull TextView tvPlatformAgreement, @NonNull TextView tvQueryStation,
      @NonNull TextView tvStartStation, @NonNull View viewHomeTopBg, @NonNull View viewUnreadMsg) {
    this.rootView = rootView;
    this.homeBanner = homeBanner;
    this.ivAddCompany = ivAddCompany;
    this.ivCouponCenter = ivCouponCenter;
    this.ivIntegral = ivIntegral;
    this.ivPlatformJoining = ivPlatformJoining;
    this.ivPopularize = ivPopularize;
    this.ivTabMenuBg = ivTabMenuBg;
    this.llCustomerService = llCustomerService;
    this.llEndStation = llEndStation;
    this.llSafeCenter = llSafeCenter;
    this.llStartStation = llStartStation;
    this.rvHomeTab = rvHomeTab;
    this.rvHomeTravelLine = rvHomeTravelLine;
    this.rvTabMenu = rvTabMenu;
    this.tvCertificateInfo = tvCertificateInfo;
    this.tvElderlyModel = tvElderlyModel;
    this.tvEndStation = tvEndStation;
    this.tvPlatformAgreement = tvPlatformAgreement;
    this.tvQueryStation = tvQueryStation;
    this.tvStartStation = tvStartStation;
    this.viewHomeTopBg = viewHomeTopBg;
    this.viewUnreadMsg = viewUnreadMsg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent: the root is neither attached nor given layout
    // parameters by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the inflater can create layout parameters for the root.
    // Attaching happens below by hand, because inflating with attach set to true would return the
    // parent and bind would then look for these IDs under the wrong view.
    View root = inflater.inflate(R.layout.home_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentHomeBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing ID is reported.
    int id;
    // The lookups follow alphabetical order of the ID names, from homeBanner to viewUnreadMsg.
    // When several children are missing, the one reported is the first in this order.
    missingId: {
      id = R.id.homeBanner;
      // The generic lookup casts its result on assignment, so a view of an incompatible class
      // under this ID throws ClassCastException rather than reaching the missing-ID path.
      Banner homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.ivAddCompany;
      ImageView ivAddCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCompany == null) {
        break missingId;
      }

      id = R.id.ivCouponCenter;
      ImageView ivCouponCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponCenter == null) {
        break missingId;
      }

      id = R.id.ivIntegral;
      ImageView ivIntegral = ViewBindings.findChildViewById(rootView, id);
      if (ivIntegral == null) {
        break missingId;
      }

      id = R.id.ivPlatformJoining;
      ImageView ivPlatformJoining = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatformJoining == null) {
        break missingId;
      }

      id = R.id.ivPopularize;
      ImageView ivPopularize = ViewBindings.findChildViewById(rootView, id);
      if (ivPopularize == null) {
        break missingId;
      }

      // No cast beyond View is applied here, so this check only confirms that some view with the
      // ID exists.
      id = R.id.ivTabMenuBg;
      View ivTabMenuBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTabMenuBg == null) {
        break missingId;
      }

      id = R.id.llCustomerService;
      ConstraintLayout llCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerService == null) {
        break missingId;
      }

      id = R.id.llEndStation;
      LinearLayout llEndStation = ViewBindings.findChildViewById(rootView, id);
      if (llEndStation == null) {
        break missingId;
      }

      id = R.id.llSafeCenter;
      View llSafeCenter = ViewBindings.findChildViewById(rootView, id);
      if (llSafeCenter == null) {
        break missingId;
      }

      id = R.id.llStartStation;
      LinearLayout llStartStation = ViewBindings.findChildViewById(rootView, id);
      if (llStartStation == null) {
        break missingId;
      }

      id = R.id.rvHomeTab;
      RecyclerView rvHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeTab == null) {
        break missingId;
      }

      id = R.id.rvHomeTravelLine;
      RecyclerView rvHomeTravelLine = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeTravelLine == null) {
        break missingId;
      }

      id = R.id.rvTabMenu;
      RecyclerView rvTabMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvTabMenu == null) {
        break missingId;
      }

      id = R.id.tvCertificateInfo;
      TextView tvCertificateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateInfo == null) {
        break missingId;
      }

      id = R.id.tvElderlyModel;
      TextView tvElderlyModel = ViewBindings.findChildViewById(rootView, id);
      if (tvElderlyModel == null) {
        break missingId;
      }

      id = R.id.tvEndStation;
      TextView tvEndStation = ViewBindings.findChildViewById(rootView, id);
      if (tvEndStation == null) {
        break missingId;
      }

      id = R.id.tvPlatformAgreement;
      TextView tvPlatformAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformAgreement == null) {
        break missingId;
      }

      id = R.id.tvQueryStation;
      TextView tvQueryStation = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryStation == null) {
        break missingId;
      }

      id = R.id.tvStartStation;
      TextView tvStartStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartStation == null) {
        break missingId;
      }

      id = R.id.viewHomeTopBg;
      View viewHomeTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeTopBg == null) {
        break missingId;
      }

      id = R.id.viewUnreadMsg;
      View viewUnreadMsg = ViewBindings.findChildViewById(rootView, id);
      if (viewUnreadMsg == null) {
        break missingId;
      }

      // Argument order here must match the constructor's parameter order exactly, since same-typed
      // views can be swapped without any compile error.
      return new HomeFragmentHomeBinding((ConstraintLayout) rootView, homeBanner, ivAddCompany,
          ivCouponCenter, ivIntegral, ivPlatformJoining, ivPopularize, ivTabMenuBg,
          llCustomerService, llEndStation, llSafeCenter, llStartStation, rvHomeTab, rvHomeTravelLine,
          rvTabMenu, tvCertificateInfo, tvElderlyModel, tvEndStation, tvPlatformAgreement,
          tvQueryStation, tvStartStation, viewHomeTopBg, viewUnreadMsg);
    }
    // Example: if the first twenty-one lookups succeed and only viewUnreadMsg is missing, id is
    // R.id.viewUnreadMsg. The thrown message then ends with its full resource name in
    // package:id/viewUnreadMsg form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

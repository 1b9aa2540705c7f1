/*
 * Holds typed references to the views of the travel_activity_car_share_schedule_detail layout, so
 * callers can reach them without repeated id lookups. Callers get an instance through inflate,
 * which inflates the layout and hands its root to bind, or by calling bind directly on a view tree
 * that is already inflated. bind looks up each required id under the root in a fixed sequence. It
 * either builds the binding from all of them or throws a NullPointerException naming the first id
 * it could not find. An included section is exposed as its own binding object, and every field is
 * final, so the references never change after construction.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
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
import cn.quadavan.library_common.widget.DragFloatActionButton;
import cn.quadavan.library_common.widget.StatusLayout;
import cn.quadavan.library_common.widget.Toolbar;

/**
 * Implements ViewBinding, so code written against that interface can get the root through getRoot.
 * The instance holds no state beyond the view references it was built with.
 */
public final class TravelActivityCarShareScheduleDetailBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the view it receives to ConstraintLayout before
   * storing it here, so a layout whose root has another type fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout clCompanyBenefitsInfo;

  @NonNull
  public final ConstraintLayout clCompanyBenefitsView;

  @NonNull
  public final ConstraintLayout clInsuranceView;

  /**
   * Holds the binding of the included section rather than the raw view. bind finds the view with
   * id ilSectionView and passes it to TravelLayoutScheduleSectionBinding.bind, so that section's
   * children are reached through this object.
   */
  @NonNull
  public final TravelLayoutScheduleSectionBinding ilSectionView;

  @NonNull
  public final ImageView ivCloseAddressTips;

  @NonNull
  public final ImageView ivCompanyBenefitsSelected;

  @NonNull
  public final ImageView ivEditMobile;

  @NonNull
  public final ImageView ivInsuranceSelected;

  @NonNull
  public final ImageView ivIntelligentMatchSelected;

  @NonNull
  public final ImageView ivPreferenceMatchSelected;

  @NonNull
  public final LinearLayout llCombineDiscount;

  /**
   * Typed as DragFloatActionButton from the common widget library, so the layout must declare that
   * class, or a subclass, under this id.
   */
  @NonNull
  public final DragFloatActionButton llCustomerService;

  @NonNull
  public final LinearLayout llInsuranceSelected;

  @NonNull
  public final ConstraintLayout llIntelligentMatchSeat;

  @NonNull
  public final LinearLayout llMorePassengerAddress;

  @NonNull
  public final LinearLayout llMultipleAddressTips;

  @NonNull
  public final LinearLayout llPayPrice;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final ConstraintLayout llSeatPreferenceMatch;

  @NonNull
  public final LinearLayout llSelectPassenger;

  @NonNull
  public final LinearLayout llSelectedContact;

  @NonNull
  public final LinearLayout llSelectedSeatTitle;

  /**
   * This class sets no adapter or layout manager on any of the three RecyclerViews. It only hands
   * out the references.
   */
  @NonNull
  public final RecyclerView rvPassenger;

  @NonNull
  public final RecyclerView rvPassengerAddress;

  @NonNull
  public final RecyclerView rvSelectedSeat;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvAddPassengerAddress;

  @NonNull
  public final TextView tvChangeServicePrice;

  @NonNull
  public final TextView tvCompanyBenefitsNum;

  @NonNull
  public final TextView tvContactMobile;

  @NonNull
  public final TextView tvEditPassengerAddress;

  @NonNull
  public final TextView tvInsurancePrice;

  @NonNull
  public final TextView tvInsuranceProtocol;

  @NonNull
  public final TextView tvInsuranceTips;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSelectedSeatTips;

  @NonNull
  public final TextView tvServiceChargePrice;

  @NonNull
  public final TextView tvServiceProtocol;

  @NonNull
  public final TextView tvSetChildSeat;

  @NonNull
  public final TextView tvTotalDiscountPrice;

  @NonNull
  public final TextView tvTotalPayPrice;

  /**
   * Typed only as View, like viewInsuranceEnable below, so callers get no widget-specific methods
   * without casting.
   */
  @NonNull
  public final View viewBar;

  @NonNull
  public final View viewInsuranceEnable;

  /**
   * Stores each reference as given, without null checks or lookups. bind is the path that
   * guarantees every argument is a view it actually found. The argument order must match the order
   * bind passes them in, because many parameters share a type and a swap would still compile.
   */
  public TravelActivityCarShareScheduleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull LinearLayout clCompanyBenefitsInfo,
      @NonNull ConstraintLayout clCompanyBenefitsView, @NonNull ConstraintLayout clInsuranceView,
      @NonNull TravelLayoutScheduleSectionBinding ilSectionView,
      @NonNull ImageView ivCloseAddressTips, @NonNull ImageView ivCompanyBenefitsSelected,
      @NonNull ImageView ivEditMobile, @NonNull ImageView ivInsuranceSelected,
      @NonNull ImageView ivIntelligentMatchSelected, @NonNull ImageView ivPreferenceMatchSelected,
      @NonNull LinearLayout llCombineDiscount, @NonNull DragFloatActionButton llCustomerService,
      @NonNull LinearLayout llInsuranceSelected, @NonNull ConstraintLayout llIntelligentMatchSeat,
      @NonNull LinearLayout llMorePassengerAddress, @NonNull LinearLayout llMultipleAddressTips,
      @NonNull LinearLayout llPayPrice, @NonNull LinearLayout llRemark,
      @NonNull ConstraintLayout llSeatPreferenceMatch, @NonNull LinearLayout llSelectPassenger,
      @NonNull LinearLayout llSelectedContact, @NonNull LinearLayout llSelectedSeatTitle,
      @NonNull RecyclerView rvPassenger, @NonNull RecyclerView rvPassengerAddress,
      @NonNull RecyclerView rvSelectedSeat, @NonNull StatusLayout statusLayout,
      @NonNull TextView tvAddPassengerAddress, @NonNull TextView tvChangeServicePrice,
      @NonNull TextView tvCompanyBenefitsNum, @NonNull TextView tvContactMobile,
      @NonNull TextView tvEditPassengerAddress, @NonNull TextView tvInsurancePrice,
      @NonNull TextView tvInsuranceProtocol, @NonNull TextView tvInsuranceTips,
      @NonNull TextView tvPay, @NonNull TextView tvPayTitle, @NonNull TextView tvRemark,
      @NonNull TextView tvSelectedSeatTips, @NonNull TextView tvServiceChargePrice,
      @NonNull TextView tvServiceProtocol, @NonNull TextView tvSetChildSeat,
      @NonNull TextView tvTotalDiscountPrice, @NonNull TextView tvTotalPayPrice,
      @NonNull View viewBar, @NonNull View viewInsuranceEnable) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.clCompanyBenefitsInfo = clCompanyBenefitsInfo;
    this.clCompanyBenefitsView = clCompanyBenefitsView;
    this.clInsuranceView = clInsuranceView;
    this.ilSectionView = ilSectionView;
    this.ivCloseAddressTips = ivCloseAddressTips;
    this.ivCompanyBenefitsSelected = ivCompanyBenefitsSelected;
    this.ivEditMobile = ivEditMobile;
    this.ivInsuranceSelected = ivInsuranceSelected;
    this.ivIntelligentMatchSelected = ivIntelligentMatchSelected;
    this.ivPreferenceMatchSelected = ivPreferenceMatchSelected;
    this.llCombineDiscount = llCombineDiscount;
    this.llCustomerService = llCustomerService;
    this.llInsuranceSelected = llInsuranceSelected;
    this.llIntelligentMatchSeat = llIntelligentMatchSeat;
    this.llMorePassengerAddress = llMorePassengerAddress;
    this.llMultipleAddressTips = llMultipleAddressTips;
    this.llPayPrice = llPayPrice;
    this.llRemark = llRemark;
    this.llSeatPreferenceMatch = llSeatPreferenceMatch;
    this.llSelectPassenger = llSelectPassenger;
    this.llSelectedContact = llSelectedContact;
    this.llSelectedSeatTitle = llSelectedSeatTitle;
    this.rvPassenger = rvPassenger;
    this.rvPassengerAddress = rvPassengerAddress;
    this.rvSelectedSeat = rvSelectedSeat;
    this.statusLayout = statusLayout;
    this.tvAddPassengerAddress = tvAddPassengerAddress;
    this.tvChangeServicePrice = tvChangeServicePrice;
    this.tvCompanyBenefitsNum = tvCompanyBenefitsNum;
    this.tvContactMobile = tvContactMobile;
    this.tvEditPassengerAddress = tvEditPassengerAddress;
    this.tvInsurancePrice = tvInsurancePrice;
    this.tvInsuranceProtocol = tvInsuranceProtocol;
    this.tvInsuranceTips = tvInsuranceTips;
    this.tvPay = tvPay;
    this.tvPayTitle = tvPayTitle;
    this.tvRemark = tvRemark;
    this.tvSelectedSeatTips = tvSelectedSeatTips;
    this.tvServiceChargePrice = tvServiceChargePrice;
    this.tvServiceProtocol = tvServiceProtocol;
    this.tvSetChildSeat = tvSetChildSeat;
    this.tvTotalDiscountPrice = tvTotalDiscountPrice;
    this.tvTotalPayPrice = tvTotalPayPrice;
    this.viewBar = viewBar;
    this.viewInsuranceEnable = viewInsuranceEnable;
  }

  /**
   * Returns the same root that was passed to the constructor, never a new view, so repeated calls
   * yield one object.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static TravelActivityCarShareScheduleDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form. With a null parent and no attaching, the addView
    // branch there is never taken.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException after inflation has already happened.
   */
  @NonNull
  public static TravelActivityCarShareScheduleDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when the caller wants to attach, because
    // LayoutInflater.inflate returns the parent instead of the layout's root when asked to attach.
    // Inflating detached keeps root as the layout's own top view, which bind needs. Passing parent
    // still lets layout params be built from it.
    View root = inflater.inflate(R.layout.travel_activity_car_share_schedule_detail, parent, false);
    // Attaching happens before bind runs, so if bind then throws for a missing view, root already
    // sits inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so freshly inflated views go through the same missing-view
    // checks.
    return bind(root);
  }

  /**
   * Builds the binding from an existing view tree. rootView must be the layout's top view, because
   * lookups search beneath it and it is cast to ConstraintLayout at the end.
   */
  @NonNull
  public static TravelActivityCarShareScheduleDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup. When a lookup fails, the break leaves id pointing at
    // the missing view, which the error message below then reports.
    int id;
    // Labeled block used as a forward jump: any break missingId skips the successful return and
    // falls through to the throw, so there is exactly one failure exit. Lookups run in a fixed
    // sequence and stop at the first failure. For example, if both tvPay and viewBar are absent,
    // only tvPay is reported, because its check comes first.
    missingId: {
      id = R.id.checkbox;
      // ViewBindings.findChildViewById searches beneath rootView for the id and returns null when
      // nothing matches. The result is assigned to the declared type, so a view of another class
      // under that id throws ClassCastException here instead of reaching the null check.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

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

      id = R.id.clInsuranceView;
      ConstraintLayout clInsuranceView = ViewBindings.findChildViewById(rootView, id);
      if (clInsuranceView == null) {
        break missingId;
      }

      id = R.id.ilSectionView;
      // Found as a plain View because it is handed straight to the nested binding instead of being
      // stored.
      View ilSectionView = ViewBindings.findChildViewById(rootView, id);
      if (ilSectionView == null) {
        break missingId;
      }
      // The nested bind runs at this point in the sequence, so it happens before any of the
      // lookups that follow it.
      TravelLayoutScheduleSectionBinding binding_ilSectionView = TravelLayoutScheduleSectionBinding.bind(ilSectionView);

      id = R.id.ivCarFee;
      // Checked for presence like every other id, so removing ivCarFee from the layout makes bind
      // throw, even though the constructor takes no parameter for it.
      ImageView ivCarFee = ViewBindings.findChildViewById(rootView, id);
      if (ivCarFee == null) {
        break missingId;
      }

      id = R.id.ivCloseAddressTips;
      ImageView ivCloseAddressTips = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseAddressTips == null) {
        break missingId;
      }

      id = R.id.ivCompanyBenefitsSelected;
      ImageView ivCompanyBenefitsSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyBenefitsSelected == null) {
        break missingId;
      }

      id = R.id.ivEditMobile;
      ImageView ivEditMobile = ViewBindings.findChildViewById(rootView, id);
      if (ivEditMobile == null) {
        break missingId;
      }

      id = R.id.ivInsuranceSelected;
      ImageView ivInsuranceSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivInsuranceSelected == null) {
        break missingId;
      }

      id = R.id.ivIntelligentMatchSelected;
      ImageView ivIntelligentMatchSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivIntelligentMatchSelected == null) {
        break missingId;
      }

      id = R.id.ivPreferenceMatchSelected;
      ImageView ivPreferenceMatchSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivPreferenceMatchSelected == null) {
        break missingId;
      }

      id = R.id.ivTopImg;
      // Same rule as ivCarFee: the view must exist for bind to succeed, but it is not passed to
      // the constructor. The same holds for llAddressTitle, llInsuranceView, llPayFee,
      // llScheduleTopBg, nestedScrollView, toolbar and the three title TextViews checked further
      // down.
      ImageView ivTopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImg == null) {
        break missingId;
      }

      id = R.id.llAddressTitle;
      LinearLayout llAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAddressTitle == null) {
        break missingId;
      }

      id = R.id.llCombineDiscount;
      LinearLayout llCombineDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llCombineDiscount == null) {
        break missingId;
      }

      id = R.id.llCustomerService;
      // Assigned as DragFloatActionButton, so a plain layout or other view under this id fails
      // with ClassCastException rather than a missing-view error.
      DragFloatActionButton llCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerService == null) {
        break missingId;
      }

      id = R.id.llInsuranceSelected;
      LinearLayout llInsuranceSelected = ViewBindings.findChildViewById(rootView, id);
      if (llInsuranceSelected == null) {
        break missingId;
      }

      id = R.id.llInsuranceView;
      LinearLayout llInsuranceView = ViewBindings.findChildViewById(rootView, id);
      if (llInsuranceView == null) {
        break missingId;
      }

      id = R.id.llIntelligentMatchSeat;
      ConstraintLayout llIntelligentMatchSeat = ViewBindings.findChildViewById(rootView, id);
      if (llIntelligentMatchSeat == null) {
        break missingId;
      }

      id = R.id.llMorePassengerAddress;
      LinearLayout llMorePassengerAddress = ViewBindings.findChildViewById(rootView, id);
      if (llMorePassengerAddress == null) {
        break missingId;
      }

      id = R.id.llMultipleAddressTips;
      LinearLayout llMultipleAddressTips = ViewBindings.findChildViewById(rootView, id);
      if (llMultipleAddressTips == null) {
        break missingId;
      }

      id = R.id.llPayFee;
      LinearLayout llPayFee = ViewBindings.findChildViewById(rootView, id);
      if (llPayFee == null) {
        break missingId;
      }

      id = R.id.llPayPrice;
      LinearLayout llPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPayPrice == null) {
        break missingId;
      }

      id = R.id.llRemark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.llScheduleTopBg;
      LinearLayout llScheduleTopBg = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleTopBg == null) {
        break missingId;
      }

      id = R.id.llSeatPreferenceMatch;
      ConstraintLayout llSeatPreferenceMatch = ViewBindings.findChildViewById(rootView, id);
      if (llSeatPreferenceMatch == null) {
        break missingId;
      }

      id = R.id.llSelectPassenger;
      LinearLayout llSelectPassenger = ViewBindings.findChildViewById(rootView, id);
      if (llSelectPassenger == null) {
        break missingId;
      }

      id = R.id.llSelectedContact;
      LinearLayout llSelectedContact = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedContact == null) {
        break missingId;
      }

      id = R.id.llSelectedSeatTitle;
      LinearLayout llSelectedSeatTitle = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedSeatTitle == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // Required as a NestedScrollView from androidx.core. Any other scroll container under this
      // id fails the assignment.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvPassenger;
      RecyclerView rvPassenger = ViewBindings.findChildViewById(rootView, id);
      if (rvPassenger == null) {
        break missingId;
      }

      id = R.id.rvPassengerAddress;
      RecyclerView rvPassengerAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvPassengerAddress == null) {
        break missingId;
      }

      id = R.id.rvSelectedSeat;
      RecyclerView rvSelectedSeat = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedSeat == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      // Resolves to the StatusLayout class from the common widget library imported above. The
      // layout element must be that class for the assignment to succeed.
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Resolves to the Toolbar imported from the common widget library, not the platform or
      // androidx Toolbar, so the layout element must be that class.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddPassengerAddress;
      TextView tvAddPassengerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPassengerAddress == null) {
        break missingId;
      }

      id = R.id.tvChangeServicePrice;
      TextView tvChangeServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeServicePrice == null) {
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

      id = R.id.tvContactMobile;
      TextView tvContactMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvContactMobile == null) {
        break missingId;
      }

      id = R.id.tvEditPassengerAddress;
      TextView tvEditPassengerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPassengerAddress == null) {
        break missingId;
      }

      id = R.id.tvInsurancePrice;
      TextView tvInsurancePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInsurancePrice == null) {
        break missingId;
      }

      id = R.id.tvInsuranceProtocol;
      TextView tvInsuranceProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceProtocol == null) {
        break missingId;
      }

      id = R.id.tvInsuranceTips;
      TextView tvInsuranceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceTips == null) {
        break missingId;
      }

      id = R.id.tvIntelligentMatchTitle;
      TextView tvIntelligentMatchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntelligentMatchTitle == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPayTitle;
      TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.tvPreferenceMatchTitle;
      TextView tvPreferenceMatchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferenceMatchTitle == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvSelectedSeatTips;
      TextView tvSelectedSeatTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSeatTips == null) {
        break missingId;
      }

      id = R.id.tvServiceChargePrice;
      TextView tvServiceChargePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceChargePrice == null) {
        break missingId;
      }

      id = R.id.tvServiceProtocol;
      TextView tvServiceProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceProtocol == null) {
        break missingId;
      }

      id = R.id.tvSetChildSeat;
      TextView tvSetChildSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSetChildSeat == null) {
        break missingId;
      }

      id = R.id.tvTotalDiscountPrice;
      TextView tvTotalDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalPayPrice;
      TextView tvTotalPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPayPrice == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.viewInsuranceEnable;
      // Last lookup in the sequence. Reaching the return below means every checked id was found.
      View viewInsuranceEnable = ViewBindings.findChildViewById(rootView, id);
      if (viewInsuranceEnable == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all lookups, so a wrong root type
      // shows up only once every child has been found. Arguments follow the constructor's order,
      // and the section goes in as binding_ilSectionView rather than the raw view.
      return new TravelActivityCarShareScheduleDetailBinding((ConstraintLayout) rootView, checkbox,
          clCompanyBenefitsInfo, clCompanyBenefitsView, clInsuranceView, binding_ilSectionView,
          ivCloseAddressTips, ivCompanyBenefitsSelected, ivEditMobile, ivInsuranceSelected,
          ivIntelligentMatchSelected, ivPreferenceMatchSelected, llCombineDiscount,
          llCustomerService, llInsuranceSelected, llIntelligentMatchSeat, llMorePassengerAddress,
          llMultipleAddressTips, llPayPrice, llRemark, llSeatPreferenceMatch, llSelectPassenger,
          llSelectedContact, llSelectedSeatTitle, rvPassenger, rvPassengerAddress, rvSelectedSeat,
          statusLayout, tvAddPassengerAddress, tvChangeServicePrice, tvCompanyBenefitsNum,
          tvContactMobile, tvEditPassengerAddress, tvInsurancePrice, tvInsuranceProtocol,
          tvInsuranceTips, tvPay, tvPayTitle, tvRemark, tvSelectedSeatTips, tvServiceChargePrice,
          tvServiceProtocol, tvSetChildSeat, tvTotalDiscountPrice, tvTotalPayPrice, viewBar,
          viewInsuranceEnable);
    }
    // Reached only through a break. getResourceName turns the failing id into its full resource
    // name in package:type/entry form. For example, a missing tvPay is reported by a name ending
    // in id/tvPay.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see this exception from inflate or bind, instead of getting a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

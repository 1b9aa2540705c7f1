/*
 * Binds the travel_activity_single_schedule_detail layout to typed view references. The inflate
 * methods build the view tree and hand its root to bind, which looks up each required child by id
 * in a fixed order and stops at the first one it cannot find. When all are found, bind passes them
 * to the constructor, which only stores them in public final fields for callers to read. An
 * included section is wrapped in its own TravelLayoutScheduleSectionBinding through that class's
 * bind. A missing view surfaces as a NullPointerException naming the resource rather than as a
 * null field.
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
 * Holds one reference per view, each set once at construction. Instances come from bind, either
 * directly on an existing view or through inflate, and no method here changes a field afterwards.
 */
public final class TravelActivitySingleScheduleDetailBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. bind casts the view it was given to ConstraintLayout, so
   * a root of another type fails with ClassCastException before the binding is built.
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
   * Same object as rootView: bind takes it from the root by cast rather than by lookup, so it
   * needs no id check of its own.
   */
  @NonNull
  public final ConstraintLayout clScheduleRoot;

  @NonNull
  public final ConstraintLayout clSelectSeat;

  /**
   * Not a view but the nested binding for the included section. Reach its views through this
   * object, and use its getRoot for the included root.
   */
  @NonNull
  public final TravelLayoutScheduleSectionBinding ilSectionView;

  @NonNull
  public final ImageView ivCompanyBenefitsSelected;

  @NonNull
  public final ImageView ivEditMobile;

  @NonNull
  public final ImageView ivInsuranceSelected;

  @NonNull
  public final LinearLayout llCombineDiscount;

  @NonNull
  public final DragFloatActionButton llCustomerService;

  @NonNull
  public final LinearLayout llInsuranceSelected;

  @NonNull
  public final LinearLayout llMorePassengerAddress;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llSelectedAddress;

  @NonNull
  public final LinearLayout llSelectedContact;

  @NonNull
  public final LinearLayout llSelectedPassenger;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvPassenger;

  @NonNull
  public final RecyclerView rvPassengerAddress;

  @NonNull
  public final RecyclerView rvSelectedSeat;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvChangeServicePrice;

  @NonNull
  public final TextView tvCompanyBenefitsNum;

  @NonNull
  public final TextView tvContactMobile;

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
  public final TextView tvSelectedSeat;

  @NonNull
  public final TextView tvServiceChargePrice;

  @NonNull
  public final TextView tvServiceProtocol;

  @NonNull
  public final TextView tvTotalDiscountPrice;

  @NonNull
  public final TextView tvTotalPayPrice;

  @NonNull
  public final TextView tvTotalSeatNum;

  @NonNull
  public final View viewBar;

  @NonNull
  public final View viewContactDivider;

  @NonNull
  public final View viewInsuranceEnable;

  @NonNull
  public final View viewPassengerDivider;

  public TravelActivitySingleScheduleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull LinearLayout clCompanyBenefitsInfo,
      @NonNull ConstraintLayout clCompanyBenefitsView, @NonNull ConstraintLayout clInsuranceView,
      @NonNull ConstraintLayout clScheduleRoot, @NonNull ConstraintLayout clSelectSeat,
      @NonNull TravelLayoutScheduleSectionBinding ilSectionView,
      @NonNull ImageView ivCompanyBenefitsSelected, @NonNull ImageView ivEditMobile,
      @NonNull ImageView ivInsuranceSelected, @NonNull LinearLayout llCombineDiscount,
      @NonNull DragFloatActionButton llCustomerService,
      @NonNull LinearLayout llInsuranceSelected, @NonNull LinearLayout llMorePassengerAddress,
      @NonNull LinearLayout llRemark, @NonNull LinearLayout llSelectedAddress,
      @NonNull LinearLayout llSelectedContact, @NonNull LinearLayout llSelectedPassenger,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvPassenger,
      @NonNull RecyclerView rvPassengerAddress, @NonNull RecyclerView rvSelectedSeat,
      @NonNull StatusLayout statusLayout, @NonNull TextView tvChangeServicePrice,
      @NonNull TextView tvCompanyBenefitsNum, @NonNull TextView tvContactMobile,
      @NonNull TextView tvInsurancePrice, @NonNull TextView tvInsuranceProtocol,
      @NonNull TextView tvInsuranceTips, @NonNull TextView tvPay, @NonNull TextView tvPayTitle,
      @NonNull TextView tvRemark, @NonNull TextView tvSelectedSeat,
      @NonNull TextView tvServiceChargePrice, @NonNull TextView tvServiceProtocol,
      @NonNull TextView tvTotalDiscountPrice, @NonNull TextView tvTotalPayPrice,
      @NonNull TextView tvTotalSeatNum, @NonNull View viewBar,
      @NonNull View viewContactDivider, @NonNull View viewInsuranceEnable,
      @NonNull View viewPassengerDivider) {
    // Plain assignments in parameter order; since the parameters share the field names, the this.
    // prefix is what targets the fields.
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.clCompanyBenefitsInfo = clCompanyBenefitsInfo;
    this.clCompanyBenefitsView = clCompanyBenefitsView;
    this.clInsuranceView = clInsuranceView;
    this.clScheduleRoot = clScheduleRoot;
    this.clSelectSeat = clSelectSeat;
    this.ilSectionView = ilSectionView;
    this.ivCompanyBenefitsSelected = ivCompanyBenefitsSelected;
    this.ivEditMobile = ivEditMobile;
    this.ivInsuranceSelected = ivInsuranceSelected;
    this.llCombineDiscount = llCombineDiscount;
    this.llCustomerService = llCustomerService;
    this.llInsuranceSelected = llInsuranceSelected;
    this.llMorePassengerAddress = llMorePassengerAddress;
    this.llRemark = llRemark;
    this.llSelectedAddress = llSelectedAddress;
    this.llSelectedContact = llSelectedContact;
    this.llSelectedPassenger = llSelectedPassenger;
    this.nestedScrollView = nestedScrollView;
    this.rvPassenger = rvPassenger;
    this.rvPassengerAddress = rvPassengerAddress;
    this.rvSelectedSeat = rvSelectedSeat;
    this.statusLayout = statusLayout;
    this.tvChangeServicePrice = tvChangeServicePrice;
    this.tvCompanyBenefitsNum = tvCompanyBenefitsNum;
    this.tvContactMobile = tvContactMobile;
    this.tvInsurancePrice = tvInsurancePrice;
    this.tvInsuranceProtocol = tvInsuranceProtocol;
    this.tvInsuranceTips = tvInsuranceTips;
    this.tvPay = tvPay;
    this.tvPayTitle = tvPayTitle;
    this.tvRemark = tvRemark;
    this.tvSelectedSeat = tvSelectedSeat;
    this.tvServiceChargePrice = tvServiceChargePrice;
    this.tvServiceProtocol = tvServiceProtocol;
    this.tvTotalDiscountPrice = tvTotalDiscountPrice;
    this.tvTotalPayPrice = tvTotalPayPrice;
    this.tvTotalSeatNum = tvTotalSeatNum;
    this.viewBar = viewBar;
    this.viewContactDivider = viewContactDivider;
    this.viewInsuranceEnable = viewInsuranceEnable;
    this.viewPassengerDivider = viewPassengerDivider;
  }

  /**
   * Returns the same ConstraintLayout that bind received, the single view that stands for the
   * whole layout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller decides where it goes.
   */
  @NonNull
  public static TravelActivitySingleScheduleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds a fresh view tree on every call and binds it. parent may be null only while
   * attachToParent is false.
   */
  @NonNull
  public static TravelActivitySingleScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: with true, LayoutInflater would return the parent instead
    // of the inflated root, and bind needs the root itself. Giving parent still lets the root's
    // layout attributes be read against it.
    View root = inflater.inflate(R.layout.travel_activity_single_schedule_detail, parent, false);
    // With attachToParent true and a null parent, this step throws NullPointerException after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a bind failure leaves the root already added to parent.
    return bind(root);
  }

  /**
   * Searches the children of rootView for each required id and returns a full binding, or throws
   * naming the first id not found. It inflates nothing, so it also works on a view tree built
   * elsewhere as long as it matches this layout.
   */
  @NonNull
  public static TravelActivitySingleScheduleDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // Labeled block: every failed lookup breaks out with id still holding the missing resource id.
    // Only the code after the block reports errors, and the success path returns from inside it.
    missingId: {
      // Lookups run in a fixed order and the first miss wins. For example, if checkbox is present
      // but clCompanyBenefitsInfo is not, id is R.id.clCompanyBenefitsInfo when the break happens
      // and no later view is checked.
      id = R.id.checkbox;
      // findChildViewById is generic, so the result is cast to the declared type at assignment. A
      // view of the wrong class at this id throws ClassCastException instead of being reported as
      // missing.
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

      // The root is not searched for by id: it is cast directly, so clScheduleRoot names the same
      // object as rootView. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clScheduleRoot = (ConstraintLayout) rootView;

      id = R.id.clSelectSeat;
      ConstraintLayout clSelectSeat = ViewBindings.findChildViewById(rootView, id);
      if (clSelectSeat == null) {
        break missingId;
      }

      // The included section is first checked as a plain view, so its absence is reported under
      // ilSectionView's own id.
      id = R.id.ilSectionView;
      View ilSectionView = ViewBindings.findChildViewById(rootView, id);
      if (ilSectionView == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates straight out of this method, skipping
      // the missingId reporting below.
      TravelLayoutScheduleSectionBinding binding_ilSectionView = TravelLayoutScheduleSectionBinding.bind(ilSectionView);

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

      id = R.id.ivScheduleTopBg;
      ImageView ivScheduleTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivScheduleTopBg == null) {
        break missingId;
      }

      id = R.id.ivTopImg;
      ImageView ivTopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImg == null) {
        break missingId;
      }

      id = R.id.llCombineDiscount;
      LinearLayout llCombineDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llCombineDiscount == null) {
        break missingId;
      }

      id = R.id.llCustomerService;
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

      id = R.id.llMorePassengerAddress;
      LinearLayout llMorePassengerAddress = ViewBindings.findChildViewById(rootView, id);
      if (llMorePassengerAddress == null) {
        break missingId;
      }

      id = R.id.llPassengerInfo;
      LinearLayout llPassengerInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPassengerInfo == null) {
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

      id = R.id.llSelectedAddress;
      LinearLayout llSelectedAddress = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedAddress == null) {
        break missingId;
      }

      id = R.id.llSelectedContact;
      LinearLayout llSelectedContact = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedContact == null) {
        break missingId;
      }

      id = R.id.llSelectedPassenger;
      LinearLayout llSelectedPassenger = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedPassenger == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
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
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvSelectedSeat;
      TextView tvSelectedSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSeat == null) {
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

      id = R.id.tvTotalSeatNum;
      TextView tvTotalSeatNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSeatNum == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.viewContactDivider;
      View viewContactDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewContactDivider == null) {
        break missingId;
      }

      id = R.id.viewInsuranceEnable;
      View viewInsuranceEnable = ViewBindings.findChildViewById(rootView, id);
      if (viewInsuranceEnable == null) {
        break missingId;
      }

      // Last check in the block; reaching the return below means every lookup above succeeded.
      id = R.id.viewPassengerDivider;
      View viewPassengerDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewPassengerDivider == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, so this list must follow the constructor's
      // parameter order exactly. Swapping two TextViews would still compile and silently bind the
      // wrong views.
      return new TravelActivitySingleScheduleDetailBinding((ConstraintLayout) rootView, checkbox,
          clCompanyBenefitsInfo, clCompanyBenefitsView, clInsuranceView, clScheduleRoot,
          clSelectSeat, binding_ilSectionView, ivCompanyBenefitsSelected, ivEditMobile,
          ivInsuranceSelected, llCombineDiscount, llCustomerService, llInsuranceSelected,
          llMorePassengerAddress, llRemark, llSelectedAddress, llSelectedContact,
          llSelectedPassenger, nestedScrollView, rvPassenger, rvPassengerAddress, rvSelectedSeat,
          statusLayout, tvChangeServicePrice, tvCompanyBenefitsNum, tvContactMobile, tvInsurancePrice,
          tvInsuranceProtocol, tvInsuranceTips, tvPay, tvPayTitle, tvRemark, tvSelectedSeat,
          tvServiceChargePrice, tvServiceProtocol, tvTotalDiscountPrice, tvTotalPayPrice,
          tvTotalSeatNum, viewBar, viewContactDivider, viewInsuranceEnable, viewPassengerDivider);
    }
    // Reached only by a break. getResourceName turns the stored int into a name of the form
    // package:type/entry, so a missing ivEditMobile yields a message ending in :id/ivEditMobile.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a caller never receives a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the travel_bus_activity_schedule_detail layout to typed final fields, so
 * callers reach them without repeated lookups. A caller either passes a LayoutInflater to one of
 * the inflate overloads, which builds the view tree and hands its root to bind, or calls bind
 * directly on a tree that already exists. bind searches the tree for each required ID in a fixed
 * order and throws a NullPointerException naming the first ID it cannot find. Otherwise it casts
 * the root to ConstraintLayout and passes the found views to the constructor, wrapping the
 * included section layout in its own binding rather than storing it as a bare View. Once built,
 * the object only hands out references; no method changes a field.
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
 * Every field is final, marked non-null and assigned once in the constructor, so an instance
 * always points at one view tree; binding another tree needs a fresh inflate or bind.
 */
public final class TravelBusActivityScheduleDetailBinding implements ViewBinding {
  /**
   * Top of the tree. bind casts the root it is given to ConstraintLayout, so a layout whose root
   * has another type fails there with a ClassCastException.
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
   * Holds a nested binding for the included section layout, not a View, so that layout's child
   * views are reached through the nested binding's own fields.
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
  public final ImageView ivScheduleTopBgOne;

  @NonNull
  public final ImageView ivScheduleTopBgTwo;

  @NonNull
  public final LinearLayout llCombineDiscount;

  /**
   * Typed as the common-widget DragFloatActionButton, so the view under this ID in the layout must
   * be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final DragFloatActionButton llCustomerService;

  @NonNull
  public final LinearLayout llGoSelectSeat;

  @NonNull
  public final LinearLayout llInsuranceSelected;

  @NonNull
  public final LinearLayout llMorePassengerAddress;

  @NonNull
  public final LinearLayout llMultipleAddressTips;

  @NonNull
  public final LinearLayout llPayPrice;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llSeatSelected;

  @NonNull
  public final LinearLayout llSelectPassenger;

  @NonNull
  public final LinearLayout llSelectSeat;

  @NonNull
  public final LinearLayout llSelectedContact;

  /**
   * This class sets no adapter on any of the three RecyclerViews; whatever fills them must be
   * attached by the caller.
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
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddPassengerAddress;

  @NonNull
  public final TextView tvChangeServicePrice;

  @NonNull
  public final TextView tvChildSeatTips;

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

  /**
   * Despite the tv prefix this field is a LinearLayout, so TextView methods such as setText are
   * not available on it without a cast to a child.
   */
  @NonNull
  public final LinearLayout tvRestSelectSeat;

  @NonNull
  public final TextView tvSeatRestNum;

  @NonNull
  public final TextView tvSelectedSeatNum;

  @NonNull
  public final TextView tvServiceChargePrice;

  @NonNull
  public final TextView tvServiceProtocol;

  @NonNull
  public final TextView tvTotalDiscountPrice;

  @NonNull
  public final TextView tvTotalPayPrice;

  /**
   * Plain View fields, so any widget class declared under these IDs is accepted and only the View
   * API is exposed.
   */
  @NonNull
  public final View viewBar;

  @NonNull
  public final View viewInsuranceEnable;

  /**
   * Stores each argument as given without checking for null. bind is the path that guarantees
   * every argument was found, so a direct caller takes on that duty itself.
   */
  public TravelBusActivityScheduleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull LinearLayout clCompanyBenefitsInfo,
      @NonNull ConstraintLayout clCompanyBenefitsView, @NonNull ConstraintLayout clInsuranceView,
      @NonNull TravelLayoutScheduleSectionBinding ilSectionView,
      @NonNull ImageView ivCloseAddressTips, @NonNull ImageView ivCompanyBenefitsSelected,
      @NonNull ImageView ivEditMobile, @NonNull ImageView ivInsuranceSelected,
      @NonNull ImageView ivScheduleTopBgOne, @NonNull ImageView ivScheduleTopBgTwo,
      @NonNull LinearLayout llCombineDiscount, @NonNull DragFloatActionButton llCustomerService,
      @NonNull LinearLayout llGoSelectSeat, @NonNull LinearLayout llInsuranceSelected,
      @NonNull LinearLayout llMorePassengerAddress, @NonNull LinearLayout llMultipleAddressTips,
      @NonNull LinearLayout llPayPrice, @NonNull LinearLayout llRemark,
      @NonNull LinearLayout llSeatSelected, @NonNull LinearLayout llSelectPassenger,
      @NonNull LinearLayout llSelectSeat, @NonNull LinearLayout llSelectedContact,
      @NonNull RecyclerView rvPassenger, @NonNull RecyclerView rvPassengerAddress,
      @NonNull RecyclerView rvSelectedSeat, @NonNull StatusLayout statusLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvAddPassengerAddress,
      @NonNull TextView tvChangeServicePrice, @NonNull TextView tvChildSeatTips,
      @NonNull TextView tvCompanyBenefitsNum, @NonNull TextView tvContactMobile,
      @NonNull TextView tvEditPassengerAddress, @NonNull TextView tvInsurancePrice,
      @NonNull TextView tvInsuranceProtocol, @NonNull TextView tvInsuranceTips,
      @NonNull TextView tvPay, @NonNull TextView tvPayTitle, @NonNull TextView tvRemark,
      @NonNull LinearLayout tvRestSelectSeat, @NonNull TextView tvSeatRestNum,
      @NonNull TextView tvSelectedSeatNum, @NonNull TextView tvServiceChargePrice,
      @NonNull TextView tvServiceProtocol, @NonNull TextView tvTotalDiscountPrice,
      @NonNull TextView tvTotalPayPrice, @NonNull View viewBar,
      @NonNull View viewInsuranceEnable) {
    // The assignment order must match the parameter list and the call at the end of bind. Swapping
    // two arguments of the same type, such as two TextViews, would still compile but would bind
    // the wrong widget.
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
    this.ivScheduleTopBgOne = ivScheduleTopBgOne;
    this.ivScheduleTopBgTwo = ivScheduleTopBgTwo;
    this.llCombineDiscount = llCombineDiscount;
    this.llCustomerService = llCustomerService;
    this.llGoSelectSeat = llGoSelectSeat;
    this.llInsuranceSelected = llInsuranceSelected;
    this.llMorePassengerAddress = llMorePassengerAddress;
    this.llMultipleAddressTips = llMultipleAddressTips;
    this.llPayPrice = llPayPrice;
    this.llRemark = llRemark;
    this.llSeatSelected = llSeatSelected;
    this.llSelectPassenger = llSelectPassenger;
    this.llSelectSeat = llSelectSeat;
    this.llSelectedContact = llSelectedContact;
    this.rvPassenger = rvPassenger;
    this.rvPassengerAddress = rvPassengerAddress;
    this.rvSelectedSeat = rvSelectedSeat;
    this.statusLayout = statusLayout;
    this.toolbar = toolbar;
    this.tvAddPassengerAddress = tvAddPassengerAddress;
    this.tvChangeServicePrice = tvChangeServicePrice;
    this.tvChildSeatTips = tvChildSeatTips;
    this.tvCompanyBenefitsNum = tvCompanyBenefitsNum;
    this.tvContactMobile = tvContactMobile;
    this.tvEditPassengerAddress = tvEditPassengerAddress;
    this.tvInsurancePrice = tvInsurancePrice;
    this.tvInsuranceProtocol = tvInsuranceProtocol;
    this.tvInsuranceTips = tvInsuranceTips;
    this.tvPay = tvPay;
    this.tvPayTitle = tvPayTitle;
    this.tvRemark = tvRemark;
    this.tvRestSelectSeat = tvRestSelectSeat;
    this.tvSeatRestNum = tvSeatRestNum;
    this.tvSelectedSeatNum = tvSelectedSeatNum;
    this.tvServiceChargePrice = tvServiceChargePrice;
    this.tvServiceProtocol = tvServiceProtocol;
    this.tvTotalDiscountPrice = tvTotalDiscountPrice;
    this.tvTotalPayPrice = tvTotalPayPrice;
    this.viewBar = viewBar;
    this.viewInsuranceEnable = viewInsuranceEnable;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same ConstraintLayout on every call; this is the view to attach to a window or
    // parent, and the top of the tree bind searched.
    return rootView;
  }

  @NonNull
  public static TravelBusActivityScheduleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced. With no
    // parent, the inflater has no container from which to build LayoutParams for the root at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelBusActivityScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. The inflater then returns the
    // layout's own root rather than parent, which is what bind must receive. A non-null parent
    // still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.travel_bus_activity_schedule_detail, parent, false);
    // Passing attachToParent true with a null parent throws a NullPointerException at addView, so
    // the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. A missing ID therefore throws only after the root has already
    // been added to parent, leaving that unbound view attached.
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a ConstraintLayout and which contains every
   * listed ID. When one ID is absent, no binding object is returned at all.
   */
  @NonNull
  public static TravelBusActivityScheduleDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends the lookup with an error.
    int id;
    // The labeled block stands in for a chain of nested ifs. Each break jumps past the return to
    // the error path below, and the id variable still holds the ID whose lookup failed.
    missingId: {
      // id is assigned before each lookup, never after, so the message names exactly the lookup
      // that failed. For example, if checkbox exists but clCompanyBenefitsInfo does not, id equals
      // R.id.clCompanyBenefitsInfo at the break.
      id = R.id.checkbox;
      // findChildViewById returns a generic type, so assigning it to a CheckBox local casts it. A
      // view with this ID but of another class throws ClassCastException here instead of taking
      // the missing-view path. The same holds for every typed lookup below.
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
      // Fetched as a plain View because it is the root of an included layout. The null check has
      // to run before the nested bind call below, which takes a non-null view.
      View ilSectionView = ViewBindings.findChildViewById(rootView, id);
      if (ilSectionView == null) {
        break missingId;
      }
      // Wrapped right away, before the later lookups run; the constructor receives this nested
      // binding, not the raw View.
      TravelLayoutScheduleSectionBinding binding_ilSectionView = TravelLayoutScheduleSectionBinding.bind(ilSectionView);

      id = R.id.ivCarFee;
      ImageView ivCarFee = ViewBindings.findChildViewById(rootView, id);
      if (ivCarFee == null) {
        break missingId;
      }

      // Lookups follow this fixed order, so when several IDs are absent only the first one reached
      // is reported. Fixing that one and rerunning can surface the next.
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

      id = R.id.ivScheduleTopBgOne;
      ImageView ivScheduleTopBgOne = ViewBindings.findChildViewById(rootView, id);
      if (ivScheduleTopBgOne == null) {
        break missingId;
      }

      id = R.id.ivScheduleTopBgTwo;
      ImageView ivScheduleTopBgTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivScheduleTopBgTwo == null) {
        break missingId;
      }

      id = R.id.ivTopImg;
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
      DragFloatActionButton llCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerService == null) {
        break missingId;
      }

      id = R.id.llGoSelectSeat;
      LinearLayout llGoSelectSeat = ViewBindings.findChildViewById(rootView, id);
      if (llGoSelectSeat == null) {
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

      id = R.id.llSeatSelected;
      LinearLayout llSeatSelected = ViewBindings.findChildViewById(rootView, id);
      if (llSeatSelected == null) {
        break missingId;
      }

      id = R.id.llSelectPassenger;
      LinearLayout llSelectPassenger = ViewBindings.findChildViewById(rootView, id);
      if (llSelectPassenger == null) {
        break missingId;
      }

      id = R.id.llSelectSeat;
      LinearLayout llSelectSeat = ViewBindings.findChildViewById(rootView, id);
      if (llSelectSeat == null) {
        break missingId;
      }

      id = R.id.llSelectedContact;
      LinearLayout llSelectedContact = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedContact == null) {
        break missingId;
      }

      // Assigned to a NestedScrollView local, so the view under this ID must be that AndroidX
      // class or a subclass; a platform ScrollView would fail the cast.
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

      // Toolbar here is the common-widget class imported at the top, not the AndroidX or platform
      // Toolbar, so the view under this ID must be that class. StatusLayout is likewise that
      // package's class.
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

      id = R.id.tvChildSeatTips;
      TextView tvChildSeatTips = ViewBindings.findChildViewById(rootView, id);
      if (tvChildSeatTips == null) {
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

      // Assigned to a LinearLayout local, so the layout must declare a LinearLayout or subclass
      // for this ID even though its name starts with tv.
      id = R.id.tvRestSelectSeat;
      LinearLayout tvRestSelectSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRestSelectSeat == null) {
        break missingId;
      }

      id = R.id.tvSeatRestNum;
      TextView tvSeatRestNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatRestNum == null) {
        break missingId;
      }

      id = R.id.tvSelectSeatTitle;
      TextView tvSelectSeatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSeatTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectedSeatNum;
      TextView tvSelectedSeatNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSeatNum == null) {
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

      // viewBar and viewInsuranceEnable are requested as plain View, so the cast cannot fail for
      // them; only their absence breaks to the error path.
      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.viewInsuranceEnable;
      View viewInsuranceEnable = ViewBindings.findChildViewById(rootView, id);
      if (viewInsuranceEnable == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so none of the arguments is null. The root cast
      // happens here, last, so a root of the wrong type is detected only after all IDs have been
      // found.
      return new TravelBusActivityScheduleDetailBinding((ConstraintLayout) rootView, checkbox,
          clCompanyBenefitsInfo, clCompanyBenefitsView, clInsuranceView, binding_ilSectionView,
          ivCloseAddressTips, ivCompanyBenefitsSelected, ivEditMobile, ivInsuranceSelected,
          ivScheduleTopBgOne, ivScheduleTopBgTwo, llCombineDiscount, llCustomerService,
          llGoSelectSeat, llInsuranceSelected, llMorePassengerAddress, llMultipleAddressTips,
          llPayPrice, llRemark, llSeatSelected, llSelectPassenger, llSelectSeat, llSelectedContact,
          rvPassenger, rvPassengerAddress, rvSelectedSeat, statusLayout, toolbar,
          tvAddPassengerAddress, tvChangeServicePrice, tvChildSeatTips, tvCompanyBenefitsNum,
          tvContactMobile, tvEditPassengerAddress, tvInsurancePrice, tvInsuranceProtocol,
          tvInsuranceTips, tvPay, tvPayTitle, tvRemark, tvRestSelectSeat, tvSeatRestNum,
          tvSelectedSeatNum, tvServiceChargePrice, tvServiceProtocol, tvTotalDiscountPrice,
          tvTotalPayPrice, viewBar, viewInsuranceEnable);
    }
    // Turns the numeric ID into its full resource name for the message. For the tvPay lookup that
    // gives "Missing required view with ID: cn.quadavan.customer:id/tvPay".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of either inflate overload receive this same exception unchanged, since inflate
    // returns bind's result directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed references to the views of the travel_activity_tour_schedule_detail layout, so
 * callers do not repeat findViewById lookups. Both inflate methods inflate that layout and hand
 * the root to bind. bind looks up each required child by id in a fixed order, stops at the first
 * one that is missing and throws with that id's resource name. If every id is found, bind builds
 * the binding through the constructor, and getRoot then returns the ConstraintLayout at the top of
 * the tree.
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
 * Every field is final and is set once in the constructor, so a binding describes one inflated
 * view tree. If the layout is inflated again, a new binding has to be made for it.
 */
public final class TravelActivityTourScheduleDetailBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree. bind casts the view it receives to ConstraintLayout, so
   * a layout with a different top element fails with ClassCastException at that cast, not with the
   * missing-id error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivEditMobile;

  @NonNull
  public final ImageView ivHotelSelected;

  @NonNull
  public final ImageView ivMealSelected;

  @NonNull
  public final LinearLayout llCombineDiscount;

  /**
   * The field is typed as the library's DragFloatActionButton, not LinearLayout. bind assigns the
   * view found under R.id.llCustomerService to that type, so the view there must be that class or
   * a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final DragFloatActionButton llCustomerService;

  @NonNull
  public final LinearLayout llHotelInfo;

  @NonNull
  public final LinearLayout llHotelService;

  @NonNull
  public final LinearLayout llMealInfo;

  @NonNull
  public final LinearLayout llMealService;

  @NonNull
  public final LinearLayout llMorePassengerAddress;

  @NonNull
  public final LinearLayout llPayPrice;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llSelectedContact;

  /**
   * This class only holds the view and sets neither an adapter nor a layout manager. The caller
   * has to supply both before the list can show anything.
   */
  @NonNull
  public final RecyclerView rvPassenger;

  @NonNull
  public final RecyclerView rvPassengerAddress;

  /**
   * Like every field, this is non-null once bind returns, because bind throws before it calls the
   * constructor if any required id is absent.
   */
  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvAddPassengerAddress;

  @NonNull
  public final TextView tvCarTypeName;

  @NonNull
  public final TextView tvContactMobile;

  @NonNull
  public final TextView tvEditPassengerAddress;

  @NonNull
  public final TextView tvHotelAdd;

  @NonNull
  public final TextView tvHotelDesc;

  @NonNull
  public final TextView tvHotelInfo;

  @NonNull
  public final TextView tvHotelReduce;

  @NonNull
  public final TextView tvHotelRoomNumber;

  @NonNull
  public final TextView tvMealAdd;

  @NonNull
  public final TextView tvMealDesc;

  @NonNull
  public final TextView tvMealInfo;

  @NonNull
  public final TextView tvMealNumber;

  @NonNull
  public final TextView tvMealReduce;

  @NonNull
  public final TextView tvOtherServiceTips;

  @NonNull
  public final TextView tvOtherServiceTotalPriceTips;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSelectedPassenger;

  @NonNull
  public final TextView tvServiceChargePrice;

  @NonNull
  public final TextView tvServiceProtocol;

  @NonNull
  public final TextView tvTotalDiscountPrice;

  @NonNull
  public final TextView tvTotalPayPrice;

  @NonNull
  public final TextView tvTourDepartureTime;

  @NonNull
  public final TextView tvTourTitle;

  /**
   * This is kept as a plain View, so bind accepts a view of any type under R.id.viewBar.
   */
  @NonNull
  public final View viewBar;

  public TravelActivityTourScheduleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ImageView ivEditMobile,
      @NonNull ImageView ivHotelSelected, @NonNull ImageView ivMealSelected,
      @NonNull LinearLayout llCombineDiscount, @NonNull DragFloatActionButton llCustomerService,
      @NonNull LinearLayout llHotelInfo, @NonNull LinearLayout llHotelService,
      @NonNull LinearLayout llMealInfo, @NonNull LinearLayout llMealService,
      @NonNull LinearLayout llMorePassengerAddress, @NonNull LinearLayout llPayPrice,
      @NonNull LinearLayout llRemark, @NonNull LinearLayout llSelectedContact,
      @NonNull RecyclerView rvPassenger, @NonNull RecyclerView rvPassengerAddress,
      @NonNull StatusLayout statusLayout, @NonNull TextView tvAddPassengerAddress,
      @NonNull TextView tvCarTypeName, @NonNull TextView tvContactMobile,
      @NonNull TextView tvEditPassengerAddress, @NonNull TextView tvHotelAdd,
      @NonNull TextView tvHotelDesc, @NonNull TextView tvHotelInfo,
      @NonNull TextView tvHotelReduce, @NonNull TextView tvHotelRoomNumber,
      @NonNull TextView tvMealAdd, @NonNull TextView tvMealDesc, @NonNull TextView tvMealInfo,
      @NonNull TextView tvMealNumber, @NonNull TextView tvMealReduce,
      @NonNull TextView tvOtherServiceTips, @NonNull TextView tvOtherServiceTotalPriceTips,
      @NonNull TextView tvPay, @NonNull TextView tvPayTitle, @NonNull TextView tvRemark,
      @NonNull TextView tvSelectedPassenger, @NonNull TextView tvServiceChargePrice,
      @NonNull TextView tvServiceProtocol, @NonNull TextView tvTotalDiscountPrice,
      @NonNull TextView tvTotalPayPrice, @NonNull TextView tvTourDepartureTime,
      @NonNull TextView tvTourTitle, @NonNull View viewBar) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivEditMobile = ivEditMobile;
    this.ivHotelSelected = ivHotelSelected;
    this.ivMealSelected = ivMealSelected;
    this.llCombineDiscount = llCombineDiscount;
    this.llCustomerService = llCustomerService;
    this.llHotelInfo = llHotelInfo;
    this.llHotelService = llHotelService;
    this.llMealInfo = llMealInfo;
    this.llMealService = llMealService;
    this.llMorePassengerAddress = llMorePassengerAddress;
    this.llPayPrice = llPayPrice;
    this.llRemark = llRemark;
    this.llSelectedContact = llSelectedContact;
    this.rvPassenger = rvPassenger;
    this.rvPassengerAddress = rvPassengerAddress;
    this.statusLayout = statusLayout;
    this.tvAddPassengerAddress = tvAddPassengerAddress;
    this.tvCarTypeName = tvCarTypeName;
    this.tvContactMobile = tvContactMobile;
    this.tvEditPassengerAddress = tvEditPassengerAddress;
    this.tvHotelAdd = tvHotelAdd;
    this.tvHotelDesc = tvHotelDesc;
    this.tvHotelInfo = tvHotelInfo;
    this.tvHotelReduce = tvHotelReduce;
    this.tvHotelRoomNumber = tvHotelRoomNumber;
    this.tvMealAdd = tvMealAdd;
    this.tvMealDesc = tvMealDesc;
    this.tvMealInfo = tvMealInfo;
    this.tvMealNumber = tvMealNumber;
    this.tvMealReduce = tvMealReduce;
    this.tvOtherServiceTips = tvOtherServiceTips;
    this.tvOtherServiceTotalPriceTips = tvOtherServiceTotalPriceTips;
    this.tvPay = tvPay;
    this.tvPayTitle = tvPayTitle;
    this.tvRemark = tvRemark;
    this.tvSelectedPassenger = tvSelectedPassenger;
    this.tvServiceChargePrice = tvServiceChargePrice;
    this.tvServiceProtocol = tvServiceProtocol;
    this.tvTotalDiscountPrice = tvTotalDiscountPrice;
    this.tvTotalPayPrice = tvTotalPayPrice;
    this.tvTourDepartureTime = tvTourDepartureTime;
    this.tvTourTitle = tvTourTitle;
    this.viewBar = viewBar;
  }

  /**
   * Returns the same ConstraintLayout that was passed to the constructor, not a child or a new
   * view, as the ViewBinding contract requires.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes cannot be resolved against one. Use
   * the three-argument form when the view will be added to a known parent.
   */
  @NonNull
  public static TravelActivityTourScheduleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater with its attach flag set to false lets the root get layout
   * params built from the parent, and attaching is then done by hand with addView. When
   * attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static TravelActivityTourScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_activity_tour_schedule_detail, parent, false);
    // The view is added to the parent before bind runs, so it stays in the parent even if bind
    // then throws for a missing id.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the expected ids, including one inflated elsewhere, and
   * does no inflating itself. id is updated before each lookup, so whichever lookup breaks out, id
   * still holds the id that was not found.
   */
  @NonNull
  public static TravelActivityTourScheduleDetailBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing id is reported.
    int id;
    // A break from this labeled block skips the return and goes to the error path after the block.
    // The block can only be left by a break or by the return at its end.
    missingId: {
      id = R.id.checkbox;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id. The result is cast to the local variable's type, so a view of another class under this
      // id throws ClassCastException instead of taking the missing-id path.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // bind requires this id even though no field holds the view, so removing it from the layout
      // makes bind throw. The same holds for llAddressTitle, llPayFee, llTourGroupInfo,
      // nestedScrollView and toolbar.
      id = R.id.ivCarFee;
      ImageView ivCarFee = ViewBindings.findChildViewById(rootView, id);
      if (ivCarFee == null) {
        break missingId;
      }

      id = R.id.ivEditMobile;
      ImageView ivEditMobile = ViewBindings.findChildViewById(rootView, id);
      if (ivEditMobile == null) {
        break missingId;
      }

      id = R.id.ivHotelSelected;
      ImageView ivHotelSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivHotelSelected == null) {
        break missingId;
      }

      id = R.id.ivMealSelected;
      ImageView ivMealSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivMealSelected == null) {
        break missingId;
      }

      id = R.id.llAddressTitle;
      // The view is looked up as a ConstraintLayout, so the element under R.id.llAddressTitle must
      // be a ConstraintLayout or a subclass despite the ll prefix.
      ConstraintLayout llAddressTitle = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.llHotelInfo;
      LinearLayout llHotelInfo = ViewBindings.findChildViewById(rootView, id);
      if (llHotelInfo == null) {
        break missingId;
      }

      id = R.id.llHotelService;
      LinearLayout llHotelService = ViewBindings.findChildViewById(rootView, id);
      if (llHotelService == null) {
        break missingId;
      }

      id = R.id.llMealInfo;
      LinearLayout llMealInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMealInfo == null) {
        break missingId;
      }

      id = R.id.llMealService;
      LinearLayout llMealService = ViewBindings.findChildViewById(rootView, id);
      if (llMealService == null) {
        break missingId;
      }

      id = R.id.llMorePassengerAddress;
      LinearLayout llMorePassengerAddress = ViewBindings.findChildViewById(rootView, id);
      if (llMorePassengerAddress == null) {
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

      id = R.id.llSelectedContact;
      LinearLayout llSelectedContact = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedContact == null) {
        break missingId;
      }

      id = R.id.llTourGroupInfo;
      LinearLayout llTourGroupInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTourGroupInfo == null) {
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

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The view is typed as the library Toolbar imported above, so the view under R.id.toolbar
      // must be of that class for the cast to succeed.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddPassengerAddress;
      TextView tvAddPassengerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPassengerAddress == null) {
        break missingId;
      }

      id = R.id.tvCarTypeName;
      TextView tvCarTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTypeName == null) {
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

      id = R.id.tvHotelAdd;
      TextView tvHotelAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelAdd == null) {
        break missingId;
      }

      id = R.id.tvHotelDesc;
      TextView tvHotelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelDesc == null) {
        break missingId;
      }

      id = R.id.tvHotelInfo;
      TextView tvHotelInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelInfo == null) {
        break missingId;
      }

      id = R.id.tvHotelReduce;
      TextView tvHotelReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelReduce == null) {
        break missingId;
      }

      id = R.id.tvHotelRoomNumber;
      TextView tvHotelRoomNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelRoomNumber == null) {
        break missingId;
      }

      id = R.id.tvMealAdd;
      TextView tvMealAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvMealAdd == null) {
        break missingId;
      }

      id = R.id.tvMealDesc;
      TextView tvMealDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMealDesc == null) {
        break missingId;
      }

      id = R.id.tvMealInfo;
      TextView tvMealInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMealInfo == null) {
        break missingId;
      }

      id = R.id.tvMealNumber;
      TextView tvMealNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMealNumber == null) {
        break missingId;
      }

      id = R.id.tvMealReduce;
      TextView tvMealReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvMealReduce == null) {
        break missingId;
      }

      id = R.id.tvOtherServiceTips;
      TextView tvOtherServiceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherServiceTips == null) {
        break missingId;
      }

      id = R.id.tvOtherServiceTotalPriceTips;
      TextView tvOtherServiceTotalPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherServiceTotalPriceTips == null) {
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

      id = R.id.tvSelectedPassenger;
      TextView tvSelectedPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedPassenger == null) {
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

      id = R.id.tvTourDepartureTime;
      TextView tvTourDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTourDepartureTime == null) {
        break missingId;
      }

      id = R.id.tvTourTitle;
      TextView tvTourTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTourTitle == null) {
        break missingId;
      }

      id = R.id.viewBar;
      // This is the last check. For example, if every other view is found but this one is absent,
      // id still holds R.id.viewBar when the block is left, and the exception names the viewBar
      // resource.
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root is cast to ConstraintLayout here,
      // and the arguments follow the constructor's field order. The ids that are only checked for
      // presence are not passed.
      return new TravelActivityTourScheduleDetailBinding((ConstraintLayout) rootView, checkbox,
          ivEditMobile, ivHotelSelected, ivMealSelected, llCombineDiscount, llCustomerService,
          llHotelInfo, llHotelService, llMealInfo, llMealService, llMorePassengerAddress,
          llPayPrice, llRemark, llSelectedContact, rvPassenger, rvPassengerAddress, statusLayout,
          tvAddPassengerAddress, tvCarTypeName, tvContactMobile, tvEditPassengerAddress,
          tvHotelAdd, tvHotelDesc, tvHotelInfo, tvHotelReduce, tvHotelRoomNumber, tvMealAdd,
          tvMealDesc, tvMealInfo, tvMealNumber, tvMealReduce, tvOtherServiceTips,
          tvOtherServiceTotalPriceTips, tvPay, tvPayTitle, tvRemark, tvSelectedPassenger,
          tvServiceChargePrice, tvServiceProtocol, tvTotalDiscountPrice, tvTotalPayPrice,
          tvTourDepartureTime, tvTourTitle, viewBar);
    }
    // getResourceName turns the integer id into a package:type/entry string; for example, the name
    // ends in id/tvPay if tvPay was the first view missing. If the id is unknown to rootView's
    // resources, it throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise: no caller ever receives a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

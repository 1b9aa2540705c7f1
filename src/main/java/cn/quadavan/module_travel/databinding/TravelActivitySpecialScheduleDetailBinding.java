/*
 * Wraps the special schedule detail layout in typed view references, so callers skip repeated ID
 * lookups. Either inflate overload creates the layout and passes its root to bind. bind resolves
 * the required children, stops at the first absent one, and otherwise hands the found views to the
 * constructor. The resulting object never changes: each public field is final and set once, and
 * getRoot returns the ConstraintLayout that the layout root must be.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.DragFloatActionButton;
import cn.quadavan.library_common.widget.Toolbar;

public final class TravelActivitySpecialScheduleDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to ConstraintLayout, so binding a
   * view of any other type fails with ClassCastException before this field is ever set.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout llCombineDiscount;

  /**
   * Typed as the project's DragFloatActionButton, so the view carrying this ID in the layout must
   * be that widget or a subclass; any other type fails with ClassCastException at the assignment
   * in bind.
   */
  @NonNull
  public final DragFloatActionButton llCustomerService;

  @NonNull
  public final LinearLayout llEndAddress;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llStartAddress;

  @NonNull
  public final LinearLayout llTotalDiscountPrice;

  @NonNull
  public final TextView tvDepartureTime;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvPassengerName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvRefundExplain;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSeatName;

  @NonNull
  public final TextView tvServiceProtocol;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvTotalDiscountPrice;

  @NonNull
  public final TextView tvTotalDiscountTips;

  @NonNull
  public final TextView tvTotalPayPrice;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBar;

  public TravelActivitySpecialScheduleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull LinearLayout llCombineDiscount,
      @NonNull DragFloatActionButton llCustomerService, @NonNull LinearLayout llEndAddress,
      @NonNull LinearLayout llRemark, @NonNull LinearLayout llStartAddress,
      @NonNull LinearLayout llTotalDiscountPrice, @NonNull TextView tvDepartureTime,
      @NonNull TextView tvEndAddress, @NonNull TextView tvPassengerName, @NonNull TextView tvPay,
      @NonNull TextView tvRefundExplain, @NonNull TextView tvRemark, @NonNull TextView tvSeatName,
      @NonNull TextView tvServiceProtocol, @NonNull TextView tvStartAddress,
      @NonNull TextView tvTotalDiscountPrice, @NonNull TextView tvTotalDiscountTips,
      @NonNull TextView tvTotalPayPrice, @NonNull View viewBar) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.llCombineDiscount = llCombineDiscount;
    this.llCustomerService = llCustomerService;
    this.llEndAddress = llEndAddress;
    this.llRemark = llRemark;
    this.llStartAddress = llStartAddress;
    this.llTotalDiscountPrice = llTotalDiscountPrice;
    this.tvDepartureTime = tvDepartureTime;
    this.tvEndAddress = tvEndAddress;
    this.tvPassengerName = tvPassengerName;
    this.tvPay = tvPay;
    this.tvRefundExplain = tvRefundExplain;
    this.tvRemark = tvRemark;
    this.tvSeatName = tvSeatName;
    this.tvServiceProtocol = tvServiceProtocol;
    this.tvStartAddress = tvStartAddress;
    this.tvTotalDiscountPrice = tvTotalDiscountPrice;
    this.tvTotalDiscountTips = tvTotalDiscountTips;
    this.tvTotalPayPrice = tvTotalPayPrice;
    this.viewBar = viewBar;
  }

  /**
   * Returns the same root instance that bind received, which is what callers use wherever the
   * whole layout is needed.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelActivitySpecialScheduleDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not resolved against any container
    // and nothing is attached, so the caller must place getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelActivitySpecialScheduleDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the inflater returns the layout root rather than
    // the parent, which keeps bind's argument the right view; a given parent still supplies the
    // root's layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.travel_activity_special_schedule_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelActivitySpecialScheduleDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return so control falls to
    // the throw below with id still holding the ID that was not found.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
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

      id = R.id.llEndAddress;
      LinearLayout llEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (llEndAddress == null) {
        break missingId;
      }

      // llPayFee, like llPayPrice, llSpecialIntro, nestedScrollView, toolbar and tvDetailTitle
      // below, must exist or bind throws, yet none of them is passed to the constructor, so no
      // field exposes them.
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

      id = R.id.llSpecialIntro;
      LinearLayout llSpecialIntro = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialIntro == null) {
        break missingId;
      }

      id = R.id.llStartAddress;
      LinearLayout llStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (llStartAddress == null) {
        break missingId;
      }

      id = R.id.llTotalDiscountPrice;
      LinearLayout llTotalDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (llTotalDiscountPrice == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDepartureTime;
      TextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      id = R.id.tvDetailTitle;
      TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tvEndAddress;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tvPassengerName;
      TextView tvPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerName == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvRefundExplain;
      TextView tvRefundExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundExplain == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvSeatName;
      TextView tvSeatName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatName == null) {
        break missingId;
      }

      id = R.id.tvServiceProtocol;
      TextView tvServiceProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceProtocol == null) {
        break missingId;
      }

      id = R.id.tvStartAddress;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tvTotalDiscountPrice;
      TextView tvTotalDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalDiscountTips;
      TextView tvTotalDiscountTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDiscountTips == null) {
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

      // Reached only when every lookup above returned non-null; the cast requires the layout root
      // to be a ConstraintLayout.
      return new TravelActivitySpecialScheduleDetailBinding((ConstraintLayout) rootView, checkbox,
          llCombineDiscount, llCustomerService, llEndAddress, llRemark, llStartAddress,
          llTotalDiscountPrice, tvDepartureTime, tvEndAddress, tvPassengerName, tvPay,
          tvRefundExplain, tvRemark, tvSeatName, tvServiceProtocol, tvStartAddress,
          tvTotalDiscountPrice, tvTotalDiscountTips, tvTotalPayPrice, viewBar);
    }
    // Turns the last attempted ID into its full resource name; for example, if tvPay is absent
    // while all earlier lookups succeeded, the message ends with ':id/tvPay' after the package
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

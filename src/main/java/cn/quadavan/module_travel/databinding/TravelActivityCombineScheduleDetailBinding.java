/*
 * Gives typed references to the views of the travel_activity_combine_schedule_detail layout, so
 * callers avoid looking up ids again and again. A caller either inflates the layout through one of
 * the two inflate methods, both of which end in bind, or passes an already inflated root straight
 * to bind. bind looks up a fixed sequence of ids under that root and wraps the included area view
 * in its own nested binding. The instance is built only if every id is found; the first missing
 * one stops the walk with a NullPointerException that names its resource. All fields are final and
 * set once by the constructor, and getRoot returns the ConstraintLayout root.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.StatusLayout;
import cn.quadavan.library_common.widget.Toolbar;

public final class TravelActivityCombineScheduleDetailBinding implements ViewBinding {
  /**
   * The layout's root view, which getRoot returns; bind casts the view it was given to
   * ConstraintLayout to fill this field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout clEndAddress;

  @NonNull
  public final ConstraintLayout clStartAddress;

  /**
   * Holds the nested binding of the included area layout, not the raw included view, so callers
   * reach that layout's children through it.
   */
  @NonNull
  public final TravelLayoutScheduleAreaBinding ilAreaView;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llEndAddress;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final RelativeLayout llSelectedContact;

  @NonNull
  public final RelativeLayout llSelectedPassenger;

  @NonNull
  public final LinearLayout llStartAddress;

  @NonNull
  public final LinearLayout llStopover;

  @NonNull
  public final RecyclerView rvArrangeSection;

  @NonNull
  public final RecyclerView rvPassenger;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvContactMobile;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvCostDetail;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSelectedContact;

  @NonNull
  public final TextView tvSelectedPassenger;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvTotalPayPrice;

  @NonNull
  public final View viewBar;

  @NonNull
  public final View viewDividerOne;

  @NonNull
  public final View viewDividerTwo;

  public TravelActivityCombineScheduleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ConstraintLayout clEndAddress,
      @NonNull ConstraintLayout clStartAddress,
      @NonNull TravelLayoutScheduleAreaBinding ilAreaView, @NonNull LinearLayout llContact,
      @NonNull LinearLayout llEndAddress, @NonNull LinearLayout llRemark,
      @NonNull RelativeLayout llSelectedContact,
      @NonNull RelativeLayout llSelectedPassenger, @NonNull LinearLayout llStartAddress,
      @NonNull LinearLayout llStopover, @NonNull RecyclerView rvArrangeSection,
      @NonNull RecyclerView rvPassenger, @NonNull StatusLayout statusLayout,
      @NonNull TextView tvAgreement, @NonNull TextView tvContactMobile,
      @NonNull TextView tvContactName, @NonNull TextView tvCostDetail,
      @NonNull TextView tvEndAddress, @NonNull TextView tvPay, @NonNull TextView tvRemark,
      @NonNull TextView tvSelectedContact, @NonNull TextView tvSelectedPassenger,
      @NonNull TextView tvStartAddress, @NonNull TextView tvTotalPayPrice, @NonNull View viewBar,
      @NonNull View viewDividerOne, @NonNull View viewDividerTwo) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.clEndAddress = clEndAddress;
    this.clStartAddress = clStartAddress;
    this.ilAreaView = ilAreaView;
    this.llContact = llContact;
    this.llEndAddress = llEndAddress;
    this.llRemark = llRemark;
    this.llSelectedContact = llSelectedContact;
    this.llSelectedPassenger = llSelectedPassenger;
    this.llStartAddress = llStartAddress;
    this.llStopover = llStopover;
    this.rvArrangeSection = rvArrangeSection;
    this.rvPassenger = rvPassenger;
    this.statusLayout = statusLayout;
    this.tvAgreement = tvAgreement;
    this.tvContactMobile = tvContactMobile;
    this.tvContactName = tvContactName;
    this.tvCostDetail = tvCostDetail;
    this.tvEndAddress = tvEndAddress;
    this.tvPay = tvPay;
    this.tvRemark = tvRemark;
    this.tvSelectedContact = tvSelectedContact;
    this.tvSelectedPassenger = tvSelectedPassenger;
    this.tvStartAddress = tvStartAddress;
    this.tvTotalPayPrice = tvTotalPayPrice;
    this.viewBar = viewBar;
    this.viewDividerOne = viewDividerOne;
    this.viewDividerTwo = viewDividerTwo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same root bind received, so attaching or measuring this view affects the whole
    // inflated hierarchy.
    return rootView;
  }

  @NonNull
  public static TravelActivityCombineScheduleDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelActivityCombineScheduleDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the XML root from that container,
    // while attaching is always refused here and left to the explicit step below.
    View root = inflater.inflate(R.layout.travel_activity_combine_schedule_detail, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and that case needs a non-null parent because
      // parent is dereferenced here.
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated layout that lacks a required id throws instead
    // of returning a partial binding.
    return bind(root);
  }

  @NonNull
  public static TravelActivityCombineScheduleDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported below.
    int id;
    // The labeled block lets every failed lookup jump to the single error path below, with id
    // still holding the id that failed.
    missingId: {
      // id is set before each lookup and never reset, so the error message names the first missing
      // view in this order, even if later ones are also absent.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.clEndAddress;
      ConstraintLayout clEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (clEndAddress == null) {
        break missingId;
      }

      id = R.id.clStartAddress;
      ConstraintLayout clStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (clStartAddress == null) {
        break missingId;
      }

      id = R.id.ilAreaView;
      // Looked up as a plain View because only its presence is checked here; its typed children
      // are resolved by the nested binding just below.
      View ilAreaView = ViewBindings.findChildViewById(rootView, id);
      if (ilAreaView == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks, so a view missing inside the included
      // layout can throw from there, even after this level's lookup succeeded.
      TravelLayoutScheduleAreaBinding binding_ilAreaView = TravelLayoutScheduleAreaBinding.bind(ilAreaView);

      id = R.id.llContact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.llEndAddress;
      LinearLayout llEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (llEndAddress == null) {
        break missingId;
      }

      // llPayFee must be present or bind throws, even though the binding keeps no field for it.
      id = R.id.llPayFee;
      LinearLayout llPayFee = ViewBindings.findChildViewById(rootView, id);
      if (llPayFee == null) {
        break missingId;
      }

      id = R.id.llRemark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.llSelectedContact;
      RelativeLayout llSelectedContact = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedContact == null) {
        break missingId;
      }

      id = R.id.llSelectedPassenger;
      RelativeLayout llSelectedPassenger = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedPassenger == null) {
        break missingId;
      }

      id = R.id.llStartAddress;
      LinearLayout llStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (llStartAddress == null) {
        break missingId;
      }

      id = R.id.llStopover;
      LinearLayout llStopover = ViewBindings.findChildViewById(rootView, id);
      if (llStopover == null) {
        break missingId;
      }

      // Like llPayFee, llStopoverAddress is required here but not passed to the constructor;
      // toolbar, tvAddressTitle, tvPassengerContactTitle, tvPayTitle and tvServiceFee below follow
      // the same rule.
      id = R.id.llStopoverAddress;
      LinearLayout llStopoverAddress = ViewBindings.findChildViewById(rootView, id);
      if (llStopoverAddress == null) {
        break missingId;
      }

      id = R.id.rvArrangeSection;
      RecyclerView rvArrangeSection = ViewBindings.findChildViewById(rootView, id);
      if (rvArrangeSection == null) {
        break missingId;
      }

      id = R.id.rvPassenger;
      RecyclerView rvPassenger = ViewBindings.findChildViewById(rootView, id);
      if (rvPassenger == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // The library's Toolbar type is checked for presence only, so removing this id from the
      // layout makes bind fail, even though no field refers to it.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvContactMobile;
      TextView tvContactMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvContactMobile == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvCostDetail;
      TextView tvCostDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCostDetail == null) {
        break missingId;
      }

      id = R.id.tvEndAddress;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tvPassengerContactTitle;
      TextView tvPassengerContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerContactTitle == null) {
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

      id = R.id.tvSelectedContact;
      TextView tvSelectedContact = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedContact == null) {
        break missingId;
      }

      id = R.id.tvSelectedPassenger;
      TextView tvSelectedPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedPassenger == null) {
        break missingId;
      }

      id = R.id.tvServiceFee;
      TextView tvServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFee == null) {
        break missingId;
      }

      id = R.id.tvStartAddress;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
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

      id = R.id.viewDividerOne;
      View viewDividerOne = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerOne == null) {
        break missingId;
      }

      id = R.id.viewDividerTwo;
      View viewDividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTwo == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast needs the given root to be a
      // ConstraintLayout, or a ClassCastException is thrown instead of the missing-view error.
      return new TravelActivityCombineScheduleDetailBinding((ConstraintLayout) rootView, checkbox,
          clEndAddress, clStartAddress, binding_ilAreaView, llContact, llEndAddress, llRemark,
          llSelectedContact, llSelectedPassenger, llStartAddress, llStopover, rvArrangeSection,
          rvPassenger, statusLayout, tvAgreement, tvContactMobile, tvContactName, tvCostDetail,
          tvEndAddress, tvPay, tvRemark, tvSelectedContact, tvSelectedPassenger, tvStartAddress,
          tvTotalPayPrice, viewBar, viewDividerOne, viewDividerTwo);
    }
    // Turns the failing numeric id into its resource name for the message. For example, if
    // checkbox and clEndAddress are found but clStartAddress is not, id still equals
    // R.id.clStartAddress and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException whose text holds the resource name, not as a
    // null field on a returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

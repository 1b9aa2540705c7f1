/*
 * Holds typed references to the views of the change-ticket detail layout, so callers can reach
 * them without repeated lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind searches for each required child by ID in a fixed order and, once all are found,
 * calls the constructor. The first absent ID stops the search and is reported by name in a
 * NullPointerException. Every field is final and set once in the constructor, so a binding stays
 * tied to the one view tree it was built from.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

import com.google.android.material.tabs.TabLayout;

/**
 * When an instance comes from bind, every field is non-null, because bind throws before
 * construction if any lookup returns null; the public constructor itself performs no checks.
 */
public final class TravelActivityChangeTicketDetailNewBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind fills it by casting the view it receives to ConstraintLayout,
   * and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView changeServiceFeeText;

  @NonNull
  public final TextView costDifferentText;

  @NonNull
  public final TextView costTitleText;

  @NonNull
  public final RecyclerView departureTimeList;

  @NonNull
  public final TextView departureTimeTitleText;

  @NonNull
  public final TextView endAddressText;

  @NonNull
  public final TextView payStatusNameText;

  @NonNull
  public final TextView payStatusTitleText;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView payTimeText;

  @NonNull
  public final TextView payTimeTitleText;

  @NonNull
  public final TextView problemText;

  @NonNull
  public final RecyclerView sectionPassengerList;

  @NonNull
  public final TextView startAddressText;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView supplementNoText;

  @NonNull
  public final TextView supplementStatusText;

  @NonNull
  public final TextView toolbarTitleText;

  @NonNull
  public final TextView tourPassengerText;

  @NonNull
  public final LinearLayout tourPassengerLayout;

  @NonNull
  public final View barView;

  /**
   * Parameters come in a different order from the field declarations: tourPassengerLayout is
   * second here but last among the fields, and payText comes before payStatusNameText. Most
   * parameters are TextView, so swapping two arguments still compiles and silently wires a view to
   * the wrong field; callers must follow this parameter list, not the field list.
   */
  public TravelActivityChangeTicketDetailNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout tourPassengerLayout, @NonNull RecyclerView departureTimeList,
      @NonNull RecyclerView sectionPassengerList, @NonNull StatusLayout statusLayout,
      @NonNull TabLayout tabLayout, @NonNull TextView cancelText,
      @NonNull TextView changeServiceFeeText, @NonNull TextView costDifferentText,
      @NonNull TextView costTitleText, @NonNull TextView departureTimeTitleText,
      @NonNull TextView endAddressText, @NonNull TextView payText,
      @NonNull TextView payStatusNameText, @NonNull TextView payStatusTitleText,
      @NonNull TextView payTimeText, @NonNull TextView payTimeTitleText,
      @NonNull TextView problemText, @NonNull TextView startAddressText,
      @NonNull TextView supplementNoText, @NonNull TextView supplementStatusText,
      @NonNull TextView toolbarTitleText, @NonNull TextView tourPassengerText,
      @NonNull View barView) {
    // Each assignment stores one parameter in its same-named final field, with no null check on
    // any argument.
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.changeServiceFeeText = changeServiceFeeText;
    this.costDifferentText = costDifferentText;
    this.costTitleText = costTitleText;
    this.departureTimeList = departureTimeList;
    this.departureTimeTitleText = departureTimeTitleText;
    this.endAddressText = endAddressText;
    this.payStatusNameText = payStatusNameText;
    this.payStatusTitleText = payStatusTitleText;
    this.payText = payText;
    this.payTimeText = payTimeText;
    this.payTimeTitleText = payTimeTitleText;
    this.problemText = problemText;
    this.sectionPassengerList = sectionPassengerList;
    this.startAddressText = startAddressText;
    this.statusLayout = statusLayout;
    this.tabLayout = tabLayout;
    this.supplementNoText = supplementNoText;
    this.supplementStatusText = supplementStatusText;
    this.toolbarTitleText = toolbarTitleText;
    this.tourPassengerText = tourPassengerText;
    this.tourPassengerLayout = tourPassengerLayout;
    this.barView = barView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same root instance on every call: the view that bind was given.
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root gets no layout params from a
   * container and is not attached anywhere.
   */
  @NonNull
  public static TravelActivityChangeTicketDetailNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelActivityChangeTicketDetailNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from parent, while attachment is left to the step below.
    View root = inflater.inflate(R.layout.travel_activity_change_ticket_detail_new, parent, false);
    // attachToParent true requires a non-null parent; with parent null, the addView call throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so when a view is missing the exception comes only after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Looks up 25 IDs under rootView in the order written, each through
   * ViewBindings.findChildViewById, which returns null when nothing matches. Every ID is stored in
   * id before its search, so a failed search leaves id on exactly that ID. Example: if tvPay is
   * absent, the first 13 lookups succeed, the 14th returns null, and the exception names the tvPay
   * resource.
   */
  @NonNull
  public static TravelActivityChangeTicketDetailNewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID to report it.
    int id;
    // The labeled block lets any failed lookup jump to the error code below through break. The
    // block ends in a return, so code after it runs only after a break.
    missingId: {
      // llOption is checked first, so a layout without it fails before any other view is looked
      // up.
      id = R.id.llOption;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.llTourPassenger;
      LinearLayout tourPassengerLayout = ViewBindings.findChildViewById(rootView, id);
      if (tourPassengerLayout == null) {
        break missingId;
      }

      id = R.id.rvDepartureTime;
      RecyclerView departureTimeList = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeList == null) {
        break missingId;
      }

      id = R.id.rvSectionPassenger;
      RecyclerView sectionPassengerList = ViewBindings.findChildViewById(rootView, id);
      if (sectionPassengerList == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // This Toolbar is the common-library widget imported above, not a platform one.
      // findChildViewById returns a generic type, so a view with this ID of another class fails
      // with ClassCastException at this assignment instead of reaching the null check.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tvChangeServiceFee;
      TextView changeServiceFeeText = ViewBindings.findChildViewById(rootView, id);
      if (changeServiceFeeText == null) {
        break missingId;
      }

      id = R.id.tvCostDifferent;
      TextView costDifferentText = ViewBindings.findChildViewById(rootView, id);
      if (costDifferentText == null) {
        break missingId;
      }

      id = R.id.tvCostTitle;
      TextView costTitleText = ViewBindings.findChildViewById(rootView, id);
      if (costTitleText == null) {
        break missingId;
      }

      id = R.id.tvDepartureTimeTitle;
      TextView departureTimeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeTitleText == null) {
        break missingId;
      }

      id = R.id.tvEndAddress;
      TextView endAddressText = ViewBindings.findChildViewById(rootView, id);
      if (endAddressText == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView payText = ViewBindings.findChildViewById(rootView, id);
      if (payText == null) {
        break missingId;
      }

      id = R.id.tvPayStatusName;
      TextView payStatusNameText = ViewBindings.findChildViewById(rootView, id);
      if (payStatusNameText == null) {
        break missingId;
      }

      id = R.id.tvPayStatusTitle;
      TextView payStatusTitleText = ViewBindings.findChildViewById(rootView, id);
      if (payStatusTitleText == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      TextView payTimeText = ViewBindings.findChildViewById(rootView, id);
      if (payTimeText == null) {
        break missingId;
      }

      id = R.id.tvPayTimeTitle;
      TextView payTimeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (payTimeTitleText == null) {
        break missingId;
      }

      id = R.id.tvProblem;
      TextView problemText = ViewBindings.findChildViewById(rootView, id);
      if (problemText == null) {
        break missingId;
      }

      id = R.id.tvStartAddress;
      TextView startAddressText = ViewBindings.findChildViewById(rootView, id);
      if (startAddressText == null) {
        break missingId;
      }

      id = R.id.tvSupplementNo;
      TextView supplementNoText = ViewBindings.findChildViewById(rootView, id);
      if (supplementNoText == null) {
        break missingId;
      }

      id = R.id.tvSupplementStatus;
      TextView supplementStatusText = ViewBindings.findChildViewById(rootView, id);
      if (supplementStatusText == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView toolbarTitleText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleText == null) {
        break missingId;
      }

      id = R.id.tvTourPassenger;
      TextView tourPassengerText = ViewBindings.findChildViewById(rootView, id);
      if (tourPassengerText == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all 25 lookups have passed.
      return new TravelActivityChangeTicketDetailNewBinding((ConstraintLayout) rootView,
          tourPassengerLayout, departureTimeList, sectionPassengerList, statusLayout, tabLayout,
          cancelText, changeServiceFeeText, costDifferentText, costTitleText,
          departureTimeTitleText, endAddressText, payText, payStatusNameText, payStatusTitleText,
          payTimeText, payTimeTitleText, problemText, startAddressText, supplementNoText,
          supplementStatusText, toolbarTitleText, tourPassengerText, barView);
    }
    // getResourceName turns the int ID into its full resource name, so the message names the view
    // instead of a bare number. If the ID is unknown to these Resources, this call throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the join carpool screen's layout into typed view references. inflate builds the tree from
 * the layout resource and passes the root to bind. bind looks up twenty-nine children by id in a
 * fixed order, breaking out at the first absent one. If every lookup succeeds, it constructs the
 * binding with twenty-five of the views plus the root cast to ConstraintLayout. Otherwise it
 * throws a NullPointerException naming the first missing id. The fields are final and set once, so
 * the binding's view references never change after bind returns.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.DragFloatActionButton;
import cn.quadavan.library_common.widget.StatusLayout;
import cn.quadavan.library_common.widget.Toolbar;

public final class TravelActivityJoinCarpoolBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout when the binding is built. A different root
   * class fails only after all children are found.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Comes from id ivIntelligentMatchSelected. Fields drop the prefix of their ids, for example
   * preferenceMatchSelected from ivPreferenceMatchSelected and selectedSeat from rvSelectedSeat.
   */
  @NonNull
  public final ImageView intelligentMatchSelected;

  @NonNull
  public final ImageView preferenceMatchSelected;

  @NonNull
  public final LinearLayout combineDiscountLayout;

  /**
   * Comes from id llCustomerService, yet it is typed as a DragFloatActionButton. The layout must
   * put that widget class under this id.
   */
  @NonNull
  public final DragFloatActionButton customerService;

  /**
   * Comes from id llIntelligentMatchSeat but is a ConstraintLayout, as is seatPreferenceMatch from
   * llSeatPreferenceMatch. The ll prefix does not imply a LinearLayout here.
   */
  @NonNull
  public final ConstraintLayout intelligentMatchSeat;

  @NonNull
  public final LinearLayout payPriceLayout;

  @NonNull
  public final ConstraintLayout seatPreferenceMatch;

  @NonNull
  public final LinearLayout selectedSeatTitle;

  @NonNull
  public final LinearLayout totalDiscountPriceLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView selectedSeat;

  /**
   * Comes from id statusLayout, one of the few ids that matches its field name exactly.
   */
  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView carpoolNotice;

  @NonNull
  public final TextView endAddress;

  @NonNull
  public final TextView groupDepartureTime;

  @NonNull
  public final TextView groupRestNum;

  @NonNull
  public final TextView joinCarpool;

  @NonNull
  public final TextView passengerName;

  @NonNull
  public final TextView serviceProtocol;

  @NonNull
  public final TextView startAddress;

  @NonNull
  public final TextView totalDiscountPrice;

  @NonNull
  public final TextView totalDiscountTips;

  @NonNull
  public final TextView totalPayPrice;

  /**
   * Comes from id viewBar.
   */
  @NonNull
  public final View bar;

  /**
   * Arguments are positional and many share a type: thirteen TextViews in a row and three
   * LinearLayouts. Swapping two of them still compiles but binds the wrong view, so any change
   * here must match the argument order in bind.
   */
  public TravelActivityJoinCarpoolBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ImageView intelligentMatchSelected,
      @NonNull ImageView preferenceMatchSelected, @NonNull LinearLayout combineDiscountLayout,
      @NonNull DragFloatActionButton customerService,
      @NonNull ConstraintLayout intelligentMatchSeat, @NonNull LinearLayout payPriceLayout,
      @NonNull ConstraintLayout seatPreferenceMatch, @NonNull LinearLayout selectedSeatTitle,
      @NonNull LinearLayout totalDiscountPriceLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView selectedSeat, @NonNull StatusLayout statusLayout,
      @NonNull TextView carpoolNotice, @NonNull TextView endAddress,
      @NonNull TextView groupDepartureTime, @NonNull TextView groupRestNum,
      @NonNull TextView joinCarpool, @NonNull TextView passengerName,
      @NonNull TextView serviceProtocol, @NonNull TextView startAddress,
      @NonNull TextView totalDiscountPrice, @NonNull TextView totalDiscountTips,
      @NonNull TextView totalPayPrice, @NonNull View bar) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.intelligentMatchSelected = intelligentMatchSelected;
    this.preferenceMatchSelected = preferenceMatchSelected;
    this.combineDiscountLayout = combineDiscountLayout;
    this.customerService = customerService;
    this.intelligentMatchSeat = intelligentMatchSeat;
    this.payPriceLayout = payPriceLayout;
    this.seatPreferenceMatch = seatPreferenceMatch;
    this.selectedSeatTitle = selectedSeatTitle;
    this.totalDiscountPriceLayout = totalDiscountPriceLayout;
    this.progressBar = progressBar;
    this.selectedSeat = selectedSeat;
    this.statusLayout = statusLayout;
    this.carpoolNotice = carpoolNotice;
    this.endAddress = endAddress;
    this.groupDepartureTime = groupDepartureTime;
    this.groupRestNum = groupRestNum;
    this.joinCarpool = joinCarpool;
    this.passengerName = passengerName;
    this.serviceProtocol = serviceProtocol;
    this.startAddress = startAddress;
    this.totalDiscountPrice = totalDiscountPrice;
    this.totalDiscountTips = totalDiscountTips;
    this.totalPayPrice = totalPayPrice;
    this.bar = bar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelActivityJoinCarpoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelActivityJoinCarpoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching. This lets the root's layout params be built from
    // parent, and then the root is added by hand.
    View root = inflater.inflate(R.layout.travel_activity_join_carpool, parent, false);
    // Requesting attach with a null parent fails at addView, so callers pairing true with a parent
    // must pass a real one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelActivityJoinCarpoolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so a break leaves it naming the failed view. The ids are
    // checked in this order. Example: with both tvEndAddress and viewBar absent, the exception
    // names tvEndAddress and viewBar is never searched.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ivCarFee;
      ImageView ivCarFee = ViewBindings.findChildViewById(rootView, id);
      if (ivCarFee == null) {
        break missingId;
      }

      id = R.id.ivIntelligentMatchSelected;
      ImageView intelligentMatchSelected = ViewBindings.findChildViewById(rootView, id);
      if (intelligentMatchSelected == null) {
        break missingId;
      }

      id = R.id.ivPreferenceMatchSelected;
      ImageView preferenceMatchSelected = ViewBindings.findChildViewById(rootView, id);
      if (preferenceMatchSelected == null) {
        break missingId;
      }

      id = R.id.llCombineDiscount;
      LinearLayout combineDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (combineDiscountLayout == null) {
        break missingId;
      }

      id = R.id.llCustomerService;
      // findChildViewById is generic, so the assignment carries a cast. If the view under
      // llCustomerService is of another class, bind throws a ClassCastException here rather than
      // the missing view exception.
      DragFloatActionButton customerService = ViewBindings.findChildViewById(rootView, id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.llIntelligentMatchSeat;
      // The same implicit cast applies: the view with this id must be a ConstraintLayout.
      ConstraintLayout intelligentMatchSeat = ViewBindings.findChildViewById(rootView, id);
      if (intelligentMatchSeat == null) {
        break missingId;
      }

      id = R.id.llPayPrice;
      LinearLayout payPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (payPriceLayout == null) {
        break missingId;
      }

      id = R.id.llPayView;
      LinearLayout payView = ViewBindings.findChildViewById(rootView, id);
      if (payView == null) {
        break missingId;
      }

      id = R.id.llSeatPreferenceMatch;
      ConstraintLayout seatPreferenceMatch = ViewBindings.findChildViewById(rootView, id);
      if (seatPreferenceMatch == null) {
        break missingId;
      }

      id = R.id.llSelectedSeatTitle;
      LinearLayout selectedSeatTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedSeatTitle == null) {
        break missingId;
      }

      id = R.id.llTotalDiscountPrice;
      LinearLayout totalDiscountPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalDiscountPriceLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvSelectedSeat;
      RecyclerView selectedSeat = ViewBindings.findChildViewById(rootView, id);
      if (selectedSeat == null) {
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

      id = R.id.tvCarpoolNotice;
      TextView carpoolNotice = ViewBindings.findChildViewById(rootView, id);
      if (carpoolNotice == null) {
        break missingId;
      }

      id = R.id.tvEndAddress;
      TextView endAddress = ViewBindings.findChildViewById(rootView, id);
      if (endAddress == null) {
        break missingId;
      }

      id = R.id.tvGroupDepartureTime;
      TextView groupDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (groupDepartureTime == null) {
        break missingId;
      }

      id = R.id.tvGroupRestNum;
      TextView groupRestNum = ViewBindings.findChildViewById(rootView, id);
      if (groupRestNum == null) {
        break missingId;
      }

      id = R.id.tvIntelligentMatchTitle;
      TextView intelligentMatchTitle = ViewBindings.findChildViewById(rootView, id);
      if (intelligentMatchTitle == null) {
        break missingId;
      }

      id = R.id.tvJoinCarpool;
      TextView joinCarpool = ViewBindings.findChildViewById(rootView, id);
      if (joinCarpool == null) {
        break missingId;
      }

      id = R.id.tvPassengerName;
      TextView passengerName = ViewBindings.findChildViewById(rootView, id);
      if (passengerName == null) {
        break missingId;
      }

      id = R.id.tvServiceProtocol;
      TextView serviceProtocol = ViewBindings.findChildViewById(rootView, id);
      if (serviceProtocol == null) {
        break missingId;
      }

      id = R.id.tvStartAddress;
      TextView startAddress = ViewBindings.findChildViewById(rootView, id);
      if (startAddress == null) {
        break missingId;
      }

      id = R.id.tvTotalDiscountPrice;
      TextView totalDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalDiscountTips;
      TextView totalDiscountTips = ViewBindings.findChildViewById(rootView, id);
      if (totalDiscountTips == null) {
        break missingId;
      }

      id = R.id.tvTotalPayPrice;
      TextView totalPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPayPrice == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      // Reached only after every lookup above returned a view. The argument order must follow the
      // constructor's parameter list exactly.
      return new TravelActivityJoinCarpoolBinding((ConstraintLayout) rootView, checkbox,
          intelligentMatchSelected, preferenceMatchSelected, combineDiscountLayout,
          customerService, intelligentMatchSeat, payPriceLayout, seatPreferenceMatch,
          selectedSeatTitle, totalDiscountPriceLayout, progressBar, selectedSeat, statusLayout,
          carpoolNotice, endAddress, groupDepartureTime, groupRestNum, joinCarpool, passengerName,
          serviceProtocol, startAddress, totalDiscountPrice, totalDiscountTips, totalPayPrice, bar);
    }
    // getResourceName yields the package:id/name form of the failed id, so the message ends in,
    // for example, id/tvJoinCarpool.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the inflated detail layout into an object whose final fields hold its child views, so
 * callers set text, visibility and lists through typed references instead of repeated lookups.
 * Both inflate overloads end in bind. bind resolves every child ID in a fixed order and builds the
 * object through the private constructor only when all of them are present. The first ID not found
 * stops the lookups and raises a NullPointerException that names that resource. The root view must
 * be a LinearLayout, because bind casts it before construction and getRoot hands it back with that
 * type.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.StatusLayout;

/** The views of travel_activity_candidate_order_detail: a waitlist order, its state, trip or wanted window, parks, passengers, price and buttons. */
public final class TravelActivityCandidateOrderDetailBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy. bind stores the view it was given here after casting it, and
   * getRoot returns this same object, which is what a caller places in an activity or parent.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * A plain View, so only generic View operations such as visibility or size are available on it
   * without a cast.
   */
  @NonNull
  public final View vLoadingTop;

  /**
   * A StatusLayout from the shared widget library; the binding only holds the reference and calls
   * none of its methods.
   */
  @NonNull
  public final StatusLayout mlvLoadingView;

  @NonNull
  public final TextView tvOrderTips;

  @NonNull
  public final TextView customerOrderStatus;

  @NonNull
  public final TextView customerOrderTime;

  @NonNull
  public final TextView tvGoToTitle;

  @NonNull
  public final LinearLayout llAreaInfo;

  @NonNull
  public final TextView customerOrderStartArea;

  @NonNull
  public final TextView customerOrderEndArea;

  @NonNull
  public final TextView customerOrderEndStart;

  @NonNull
  public final LinearLayout llTravelArrangeInfo;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView tvOrderDepartureTime;

  @NonNull
  public final TextView tvCarPlate;

  @NonNull
  public final TextView tvStartStationName;

  @NonNull
  public final TextView tvStartParkName;

  @NonNull
  public final TextView tvEndStationName;

  @NonNull
  public final TextView tvEndParkName;

  @NonNull
  public final TextView customerOrderRedemptionTime;

  /**
   * The RecyclerView fields are bound bare. No adapter or layout manager is set here, so a caller
   * has to supply both before any rows can appear.
   */
  @NonNull
  public final RecyclerView rvTravelArrangeStartPark;

  @NonNull
  public final RecyclerView rvTravelArrangeEndPark;

  @NonNull
  public final LinearLayout llOrderAddress;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final View viewStartAddressLine;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final RecyclerView rvPassenger;

  @NonNull
  public final TextView tvCustomerMobile;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final View viewLine;

  @NonNull
  public final LinearLayout llOrderRefundPrice;

  @NonNull
  public final TextView tvPreOrderPrice;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvOrderCancel;

  @NonNull
  public final TextView tvOrderDelete;

  @NonNull
  public final TextView tvOrderRefund;

  @NonNull
  public final TextView tvOrderPay;

  /**
   * Private, so bind is the only way to get an instance, and every argument has passed bind's null
   * check by the time this runs. The parameter order must match the argument list at the end of
   * bind. Many parameters share the TextView type, so a swapped pair would still compile and
   * silently bind the wrong view.
   */
  private TravelActivityCandidateOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull View vLoadingTop, @NonNull StatusLayout mlvLoadingView, @NonNull TextView tvOrderTips, @NonNull TextView customerOrderStatus, @NonNull TextView customerOrderTime, @NonNull TextView tvGoToTitle, @NonNull LinearLayout llAreaInfo, @NonNull TextView customerOrderStartArea, @NonNull TextView customerOrderEndArea, @NonNull TextView customerOrderEndStart, @NonNull LinearLayout llTravelArrangeInfo, @NonNull TextView orderNo, @NonNull TextView tvOrderDepartureTime, @NonNull TextView tvCarPlate, @NonNull TextView tvStartStationName, @NonNull TextView tvStartParkName, @NonNull TextView tvEndStationName, @NonNull TextView tvEndParkName, @NonNull TextView customerOrderRedemptionTime, @NonNull RecyclerView rvTravelArrangeStartPark, @NonNull RecyclerView rvTravelArrangeEndPark, @NonNull LinearLayout llOrderAddress, @NonNull TextView tvStartAddress, @NonNull View viewStartAddressLine, @NonNull TextView tvEndAddress, @NonNull TextView tvStartDate, @NonNull TextView tvEndDate, @NonNull RecyclerView rvPassenger, @NonNull TextView tvCustomerMobile, @NonNull TextView tvOrderNo, @NonNull TextView tvTotalPrice, @NonNull View viewLine, @NonNull LinearLayout llOrderRefundPrice, @NonNull TextView tvPreOrderPrice, @NonNull TextView tvCustomerService, @NonNull TextView tvOrderCancel, @NonNull TextView tvOrderDelete, @NonNull TextView tvOrderRefund, @NonNull TextView tvOrderPay) {
    this.rootView = rootView;
    this.vLoadingTop = vLoadingTop;
    this.mlvLoadingView = mlvLoadingView;
    this.tvOrderTips = tvOrderTips;
    this.customerOrderStatus = customerOrderStatus;
    this.customerOrderTime = customerOrderTime;
    this.tvGoToTitle = tvGoToTitle;
    this.llAreaInfo = llAreaInfo;
    this.customerOrderStartArea = customerOrderStartArea;
    this.customerOrderEndArea = customerOrderEndArea;
    this.customerOrderEndStart = customerOrderEndStart;
    this.llTravelArrangeInfo = llTravelArrangeInfo;
    this.orderNo = orderNo;
    this.tvOrderDepartureTime = tvOrderDepartureTime;
    this.tvCarPlate = tvCarPlate;
    this.tvStartStationName = tvStartStationName;
    this.tvStartParkName = tvStartParkName;
    this.tvEndStationName = tvEndStationName;
    this.tvEndParkName = tvEndParkName;
    this.customerOrderRedemptionTime = customerOrderRedemptionTime;
    this.rvTravelArrangeStartPark = rvTravelArrangeStartPark;
    this.rvTravelArrangeEndPark = rvTravelArrangeEndPark;
    this.llOrderAddress = llOrderAddress;
    this.tvStartAddress = tvStartAddress;
    this.viewStartAddressLine = viewStartAddressLine;
    this.tvEndAddress = tvEndAddress;
    this.tvStartDate = tvStartDate;
    this.tvEndDate = tvEndDate;
    this.rvPassenger = rvPassenger;
    this.tvCustomerMobile = tvCustomerMobile;
    this.tvOrderNo = tvOrderNo;
    this.tvTotalPrice = tvTotalPrice;
    this.viewLine = viewLine;
    this.llOrderRefundPrice = llOrderRefundPrice;
    this.tvPreOrderPrice = tvPreOrderPrice;
    this.tvCustomerService = tvCustomerService;
    this.tvOrderCancel = tvOrderCancel;
    this.tvOrderDelete = tvOrderDelete;
    this.tvOrderRefund = tvOrderRefund;
    this.tvOrderPay = tvOrderPay;
  }

  /**
   * Declares the LinearLayout type rather than plain View, so callers of getRoot get the concrete
   * root without a cast; ViewBinding accepts this narrower return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the layout is inflated detached, so layout_ attributes on the
   * XML root produce no LayoutParams until the caller adds the view to a container that supplies
   * them.
   */
  @NonNull
  public static TravelActivityCandidateOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build LayoutParams suited to that parent.
   * Attachment there is always false and is done by hand afterwards, which keeps root pointing at
   * the inflated layout rather than at the parent. When attachToParent is true, parent must not be
   * null, since addView is called on it directly.
   */
  @NonNull
  public static TravelActivityCandidateOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_activity_candidate_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated view goes through the same checks as an externally supplied one, so a
    // layout that lacks any expected ID fails here rather than at first use.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only ones produced by inflate.
   * Nothing is cached, so each call repeats all the lookups and returns a new object over the same
   * views.
   */
  @NonNull
  public static TravelActivityCandidateOrderDetailBinding bind(@NonNull View rootView) {
    // Holds the ID tried most recently. It is declared outside the labeled block so that after a
    // break it still names the view that was not found.
    int id;
    // Each step looks up one ID among the root's descendants and leaves this block on null. The
    // generic result of findChildViewById is cast to the declared type, so a view of the wrong
    // class with a matching ID raises ClassCastException rather than reaching the break. For
    // example, if tvOrderTips is absent, vLoadingTop and mlvLoadingView are found, id becomes
    // R.id.tvOrderTips, the lookup returns null, and control jumps out with that ID.
    missingId: {
      id = R.id.vLoadingTop;
      View vLoadingTop = ViewBindings.findChildViewById(rootView, id);
      if (vLoadingTop == null) {
        break missingId;
      }
      id = R.id.mlvLoadingView;
      StatusLayout mlvLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (mlvLoadingView == null) {
        break missingId;
      }
      id = R.id.tvOrderTips;
      TextView tvOrderTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTips == null) {
        break missingId;
      }
      id = R.id.customerOrderStatus;
      TextView customerOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (customerOrderStatus == null) {
        break missingId;
      }
      id = R.id.customerOrderTime;
      TextView customerOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (customerOrderTime == null) {
        break missingId;
      }
      id = R.id.tvGoToTitle;
      TextView tvGoToTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToTitle == null) {
        break missingId;
      }
      id = R.id.llAreaInfo;
      LinearLayout llAreaInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAreaInfo == null) {
        break missingId;
      }
      id = R.id.customerOrderStartArea;
      TextView customerOrderStartArea = ViewBindings.findChildViewById(rootView, id);
      if (customerOrderStartArea == null) {
        break missingId;
      }
      id = R.id.customerOrderEndArea;
      TextView customerOrderEndArea = ViewBindings.findChildViewById(rootView, id);
      if (customerOrderEndArea == null) {
        break missingId;
      }
      id = R.id.customerOrderEndStart;
      TextView customerOrderEndStart = ViewBindings.findChildViewById(rootView, id);
      if (customerOrderEndStart == null) {
        break missingId;
      }
      id = R.id.llTravelArrangeInfo;
      LinearLayout llTravelArrangeInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTravelArrangeInfo == null) {
        break missingId;
      }
      id = R.id.orderNo;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }
      id = R.id.tvOrderDepartureTime;
      TextView tvOrderDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDepartureTime == null) {
        break missingId;
      }
      id = R.id.tvCarPlate;
      TextView tvCarPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlate == null) {
        break missingId;
      }
      id = R.id.tvStartStationName;
      TextView tvStartStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStartStationName == null) {
        break missingId;
      }
      id = R.id.tvStartParkName;
      TextView tvStartParkName = ViewBindings.findChildViewById(rootView, id);
      if (tvStartParkName == null) {
        break missingId;
      }
      id = R.id.tvEndStationName;
      TextView tvEndStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvEndStationName == null) {
        break missingId;
      }
      id = R.id.tvEndParkName;
      TextView tvEndParkName = ViewBindings.findChildViewById(rootView, id);
      if (tvEndParkName == null) {
        break missingId;
      }
      id = R.id.customerOrderRedemptionTime;
      TextView customerOrderRedemptionTime = ViewBindings.findChildViewById(rootView, id);
      if (customerOrderRedemptionTime == null) {
        break missingId;
      }
      id = R.id.rvTravelArrangeStartPark;
      RecyclerView rvTravelArrangeStartPark = ViewBindings.findChildViewById(rootView, id);
      if (rvTravelArrangeStartPark == null) {
        break missingId;
      }
      id = R.id.rvTravelArrangeEndPark;
      RecyclerView rvTravelArrangeEndPark = ViewBindings.findChildViewById(rootView, id);
      if (rvTravelArrangeEndPark == null) {
        break missingId;
      }
      id = R.id.llOrderAddress;
      LinearLayout llOrderAddress = ViewBindings.findChildViewById(rootView, id);
      if (llOrderAddress == null) {
        break missingId;
      }
      id = R.id.tvStartAddress;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }
      id = R.id.viewStartAddressLine;
      View viewStartAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (viewStartAddressLine == null) {
        break missingId;
      }
      id = R.id.tvEndAddress;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }
      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }
      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }
      id = R.id.rvPassenger;
      RecyclerView rvPassenger = ViewBindings.findChildViewById(rootView, id);
      if (rvPassenger == null) {
        break missingId;
      }
      id = R.id.tvCustomerMobile;
      TextView tvCustomerMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerMobile == null) {
        break missingId;
      }
      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }
      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }
      id = R.id.llOrderRefundPrice;
      LinearLayout llOrderRefundPrice = ViewBindings.findChildViewById(rootView, id);
      if (llOrderRefundPrice == null) {
        break missingId;
      }
      id = R.id.tvPreOrderPrice;
      TextView tvPreOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPreOrderPrice == null) {
        break missingId;
      }
      id = R.id.tvCustomerService;
      TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }
      id = R.id.tvOrderCancel;
      TextView tvOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCancel == null) {
        break missingId;
      }
      id = R.id.tvOrderDelete;
      TextView tvOrderDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDelete == null) {
        break missingId;
      }
      id = R.id.tvOrderRefund;
      TextView tvOrderRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRefund == null) {
        break missingId;
      }
      id = R.id.tvOrderPay;
      TextView tvOrderPay = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPay == null) {
        break missingId;
      }
      // Reached only when every lookup succeeded. The cast of rootView to LinearLayout comes last,
      // so a root of another type fails with ClassCastException only after all child IDs have been
      // found.
      return new TravelActivityCandidateOrderDetailBinding((LinearLayout) rootView, vLoadingTop, mlvLoadingView, tvOrderTips, customerOrderStatus, customerOrderTime, tvGoToTitle, llAreaInfo, customerOrderStartArea, customerOrderEndArea, customerOrderEndStart, llTravelArrangeInfo, orderNo, tvOrderDepartureTime, tvCarPlate, tvStartStationName, tvStartParkName, tvEndStationName, tvEndParkName, customerOrderRedemptionTime, rvTravelArrangeStartPark, rvTravelArrangeEndPark, llOrderAddress, tvStartAddress, viewStartAddressLine, tvEndAddress, tvStartDate, tvEndDate, rvPassenger, tvCustomerMobile, tvOrderNo, tvTotalPrice, viewLine, llOrderRefundPrice, tvPreOrderPrice, tvCustomerService, tvOrderCancel, tvOrderDelete, tvOrderRefund, tvOrderPay);
    }
    // Converts the numeric ID into its package:type/entry name for the message. Only the first
    // absent view is reported, because the lookups stop there, so a layout lacking several IDs
    // reveals them one run at a time.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as an unchecked NullPointerException, so a layout that does not match this class
    // surfaces as a runtime crash at the inflate or bind call rather than as a value a caller must
    // handle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

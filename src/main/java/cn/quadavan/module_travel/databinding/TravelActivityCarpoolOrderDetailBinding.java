/*
 * Holds typed references to the views of the travel_activity_carpool_order_detail layout: a Baidu
 * MapView, a RecyclerView, a ProgressBar, a StatusLayout, several nested layouts and many
 * TextViews. Either inflate overload builds the view tree and passes it to bind. bind resolves
 * each required child id in a fixed sequence and throws on the first one it cannot find. Only when
 * every id resolves does it call the constructor, whose long parameter list must line up with
 * bind's argument list. Fields then point into the tree given to bind, and getRoot returns its top
 * view.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import cn.quadavan.library_common.widget.CircleImageView;
import cn.quadavan.library_common.widget.StatusLayout;
import cn.quadavan.library_common.widget.Toolbar;

import com.baidu.mapapi.map.MapView;

public final class TravelActivityCarpoolOrderDetailBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView carpoolBgImage;

  @NonNull
  public final CircleImageView driverImage;

  /**
   * Declared as TextView, so whatever view the layout places under ivCarpoolDriverStar must be a
   * TextView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView driverStarText;

  @NonNull
  public final ConstraintLayout driverInfoLayout;

  /**
   * Typed as plain View, like bar below, so bind accepts any widget under this id and checks only
   * that the id is present.
   */
  @NonNull
  public final View addressLine;

  @NonNull
  public final TextView addressTipsText;

  @NonNull
  public final View bar;

  @NonNull
  public final TextView callText;

  @NonNull
  public final TextView contactMobileText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView driverNameText;

  @NonNull
  public final TextView endAddressText;

  @NonNull
  public final TextView groupDepartureTimeText;

  @NonNull
  public final LinearLayout inviteLayout;

  @NonNull
  public final TextView inviteText;

  @NonNull
  public final LinearLayout endAddressLayout;

  @NonNull
  public final LinearLayout startAddressLayout;

  /**
   * The binding only holds this reference and forwards no lifecycle calls to the map view.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView orderCodeText;

  @NonNull
  public final TextView orderPriceText;

  @NonNull
  public final TextView orderRemarkText;

  @NonNull
  public final TextView orderStatusNameText;

  @NonNull
  public final TextView passengerText;

  @NonNull
  public final TextView passengerTipsText;

  @NonNull
  public final TextView payStatusText;

  @NonNull
  public final TextView payTimeText;

  @NonNull
  public final TextView payTypeText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The binding sets no adapter or layout manager on this RecyclerView, so the caller must set
   * them before it can show items.
   */
  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView startAddressText;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView statusDesText;

  @NonNull
  public final LinearLayout tripInfoLayout;

  @NonNull
  public final TextView tripAddressTipsText;

  @NonNull
  public final TextView vehicleText;

  /**
   * The parameters run in a different order from the field declarations, grouped mostly by view
   * type, with long runs of TextViews. Swapping two same-typed arguments here or in bind still
   * compiles but wires the wrong view to a field, so any change must keep both lists aligned.
   */
  public TravelActivityCarpoolOrderDetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout driverInfoLayout, @NonNull ImageView carpoolBgImage,
      @NonNull CircleImageView driverImage, @NonNull TextView driverStarText,
      @NonNull ImageView statusImage, @NonNull LinearLayout inviteLayout,
      @NonNull LinearLayout tripInfoLayout, @NonNull LinearLayout endAddressLayout,
      @NonNull LinearLayout startAddressLayout, @NonNull MapView mapView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView optionList,
      @NonNull StatusLayout statusLayout, @NonNull TextView addressTipsText,
      @NonNull TextView callText, @NonNull TextView driverNameText, @NonNull TextView inviteText,
      @NonNull TextView passengerTipsText, @NonNull TextView statusText,
      @NonNull TextView statusDesText, @NonNull TextView tripAddressTipsText,
      @NonNull TextView vehicleText, @NonNull TextView contactMobileText,
      @NonNull TextView createTimeText, @NonNull TextView endAddressText,
      @NonNull TextView groupDepartureTimeText, @NonNull TextView moreText,
      @NonNull TextView orderCodeText, @NonNull TextView orderPriceText,
      @NonNull TextView orderRemarkText, @NonNull TextView orderStatusNameText,
      @NonNull TextView passengerText, @NonNull TextView payStatusText,
      @NonNull TextView payTimeText, @NonNull TextView payTypeText,
      @NonNull TextView startAddressText, @NonNull View addressLine, @NonNull View bar) {
    // Each parameter is copied to the field of the same name, so the parameter order above does
    // not matter inside this body.
    this.rootLayout = rootLayout;
    this.carpoolBgImage = carpoolBgImage;
    this.driverImage = driverImage;
    this.driverStarText = driverStarText;
    this.driverInfoLayout = driverInfoLayout;
    this.addressLine = addressLine;
    this.addressTipsText = addressTipsText;
    this.bar = bar;
    this.callText = callText;
    this.contactMobileText = contactMobileText;
    this.createTimeText = createTimeText;
    this.driverNameText = driverNameText;
    this.endAddressText = endAddressText;
    this.groupDepartureTimeText = groupDepartureTimeText;
    this.inviteLayout = inviteLayout;
    this.inviteText = inviteText;
    this.endAddressLayout = endAddressLayout;
    this.startAddressLayout = startAddressLayout;
    this.mapView = mapView;
    this.moreText = moreText;
    this.orderCodeText = orderCodeText;
    this.orderPriceText = orderPriceText;
    this.orderRemarkText = orderRemarkText;
    this.orderStatusNameText = orderStatusNameText;
    this.passengerText = passengerText;
    this.passengerTipsText = passengerTipsText;
    this.payStatusText = payStatusText;
    this.payTimeText = payTimeText;
    this.payTypeText = payTypeText;
    this.progressBar = progressBar;
    this.optionList = optionList;
    this.statusLayout = statusLayout;
    this.startAddressText = startAddressText;
    this.statusImage = statusImage;
    this.statusText = statusText;
    this.statusDesText = statusDesText;
    this.tripInfoLayout = tripInfoLayout;
    this.tripAddressTipsText = tripAddressTipsText;
    this.vehicleText = vehicleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the exact view passed to bind, not a wrapper around it.
    return rootLayout;
  }

  @NonNull
  public static TravelActivityCarpoolOrderDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelActivityCarpoolOrderDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params that suit it, while attachToRoot stays
    // false so that attaching is decided only by the flag below.
    View root = inflater.inflate(R.layout.travel_activity_carpool_order_detail, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child, after any children the parent already
      // has.
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a layout that lacks any
    // required id fails here.
    return bind(root);
  }

  @NonNull
  public static TravelActivityCarpoolOrderDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of the checks decides which id is reported. For example, if tvMore and viewBar are
    // both missing, the tvMore check breaks first and viewBar is never looked up.
    missingId: {
      id = R.id.clCarpoolDriverInfo;
      // findChildViewById takes its return type from the assigned variable, so a view of another
      // type under this id throws ClassCastException rather than breaking out with the
      // missing-view message.
      ConstraintLayout driverInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverInfoLayout == null) {
        break missingId;
      }

      id = R.id.clCarpoolStatus;
      ConstraintLayout clCarpoolStatus = ViewBindings.findChildViewById(rootView, id);
      if (clCarpoolStatus == null) {
        break missingId;
      }

      id = R.id.ivCarpoolBg;
      ImageView carpoolBgImage = ViewBindings.findChildViewById(rootView, id);
      if (carpoolBgImage == null) {
        break missingId;
      }

      id = R.id.ivCarpoolDriverImg;
      CircleImageView driverImage = ViewBindings.findChildViewById(rootView, id);
      if (driverImage == null) {
        break missingId;
      }

      id = R.id.ivCarpoolDriverStar;
      TextView driverStarText = ViewBindings.findChildViewById(rootView, id);
      if (driverStarText == null) {
        break missingId;
      }

      id = R.id.ivCarpoolStatusImg;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.llCarpoolInvite;
      LinearLayout inviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteLayout == null) {
        break missingId;
      }

      id = R.id.llCarpoolTripInfo;
      LinearLayout tripInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (tripInfoLayout == null) {
        break missingId;
      }

      id = R.id.llEndAddress;
      LinearLayout endAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (endAddressLayout == null) {
        break missingId;
      }

      id = R.id.llOption;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.llStartAddress;
      LinearLayout startAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (startAddressLayout == null) {
        break missingId;
      }

      id = R.id.mapView;
      // MapView here is the class imported from com.baidu.mapapi.map, so the layout must inflate
      // that exact class or a subclass under this id.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvOption;
      RecyclerView optionList = ViewBindings.findChildViewById(rootView, id);
      if (optionList == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The view with id toolbar must be cn.quadavan.library_common.widget.Toolbar, the type
      // imported above, or the cast fails.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddressTips;
      TextView addressTipsText = ViewBindings.findChildViewById(rootView, id);
      if (addressTipsText == null) {
        break missingId;
      }

      id = R.id.tvCarpoolCall;
      TextView callText = ViewBindings.findChildViewById(rootView, id);
      if (callText == null) {
        break missingId;
      }

      id = R.id.tvCarpoolDriverName;
      TextView driverNameText = ViewBindings.findChildViewById(rootView, id);
      if (driverNameText == null) {
        break missingId;
      }

      id = R.id.tvCarpoolInvite;
      TextView inviteText = ViewBindings.findChildViewById(rootView, id);
      if (inviteText == null) {
        break missingId;
      }

      id = R.id.tvCarpoolPassengerTips;
      TextView passengerTipsText = ViewBindings.findChildViewById(rootView, id);
      if (passengerTipsText == null) {
        break missingId;
      }

      id = R.id.tvCarpoolStatus;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tvCarpoolStatusDes;
      TextView statusDesText = ViewBindings.findChildViewById(rootView, id);
      if (statusDesText == null) {
        break missingId;
      }

      id = R.id.tvCarpoolTripAddressTips;
      TextView tripAddressTipsText = ViewBindings.findChildViewById(rootView, id);
      if (tripAddressTipsText == null) {
        break missingId;
      }

      id = R.id.tvCarpoolVehicle;
      TextView vehicleText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleText == null) {
        break missingId;
      }

      id = R.id.tvContactMobile;
      TextView contactMobileText = ViewBindings.findChildViewById(rootView, id);
      if (contactMobileText == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView createTimeText = ViewBindings.findChildViewById(rootView, id);
      if (createTimeText == null) {
        break missingId;
      }

      id = R.id.tvEndAddress;
      TextView endAddressText = ViewBindings.findChildViewById(rootView, id);
      if (endAddressText == null) {
        break missingId;
      }

      id = R.id.tvGroupDepartureTime;
      TextView groupDepartureTimeText = ViewBindings.findChildViewById(rootView, id);
      if (groupDepartureTimeText == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.tvOrderCode;
      TextView orderCodeText = ViewBindings.findChildViewById(rootView, id);
      if (orderCodeText == null) {
        break missingId;
      }

      id = R.id.tvOrderPrice;
      TextView orderPriceText = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceText == null) {
        break missingId;
      }

      id = R.id.tvOrderRemark;
      TextView orderRemarkText = ViewBindings.findChildViewById(rootView, id);
      if (orderRemarkText == null) {
        break missingId;
      }

      id = R.id.tvOrderStatusName;
      TextView orderStatusNameText = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusNameText == null) {
        break missingId;
      }

      id = R.id.tvPassenger;
      TextView passengerText = ViewBindings.findChildViewById(rootView, id);
      if (passengerText == null) {
        break missingId;
      }

      id = R.id.tvPayStatus;
      TextView payStatusText = ViewBindings.findChildViewById(rootView, id);
      if (payStatusText == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      TextView payTimeText = ViewBindings.findChildViewById(rootView, id);
      if (payTimeText == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView payTypeText = ViewBindings.findChildViewById(rootView, id);
      if (payTypeText == null) {
        break missingId;
      }

      id = R.id.tvStartAddress;
      TextView startAddressText = ViewBindings.findChildViewById(rootView, id);
      if (startAddressText == null) {
        break missingId;
      }

      id = R.id.viewAddressLine;
      // The variable is plain View, so this check confirms only that the id is present, never the
      // widget type.
      View addressLine = ViewBindings.findChildViewById(rootView, id);
      if (addressLine == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, not the field order. The cast
      // requires the root itself to be a ConstraintLayout, and a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new TravelActivityCarpoolOrderDetailBinding((ConstraintLayout) rootView,
          driverInfoLayout, carpoolBgImage, driverImage, driverStarText, statusImage,
          inviteLayout, tripInfoLayout, endAddressLayout, startAddressLayout,
          mapView, progressBar, optionList, statusLayout, addressTipsText,
          callText, driverNameText, inviteText, passengerTipsText, statusText,
          statusDesText, tripAddressTipsText, vehicleText, contactMobileText, createTimeText,
          endAddressText, groupDepartureTimeText, moreText, orderCodeText, orderPriceText,
          orderRemarkText, orderStatusNameText, passengerText, payStatusText, payTimeText,
          payTypeText, startAddressText, addressLine, bar);
    }
    // Failure is reported as a NullPointerException carrying the resolved resource name, so
    // callers that handle a missing view must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

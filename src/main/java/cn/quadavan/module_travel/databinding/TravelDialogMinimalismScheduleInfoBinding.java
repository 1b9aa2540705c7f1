/*
 * Gives typed access to the twelve child views of travel_dialog_minimalism_schedule_info, from the
 * close icon to the reserve text. inflate creates the view tree and passes its root to bind. bind
 * finds the twelve children under the root in declaration order. A child that is not found stops
 * the search and raises a NullPointerException naming its ID, so a returned binding has all twelve
 * fields set. rootView and getRoot refer to the same LinearLayout.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.quadavan.customer.R;

/** The views of travel_dialog_minimalism_schedule_info: a compact list schedule's departure, car, price, labels and stops, with its book button. */
public final class TravelDialogMinimalismScheduleInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The only two ImageViews are this close icon and ivCarImage. The rest are TextViews apart from
   * the RecyclerView.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView departureTimeText;

  @NonNull
  public final TextView tvTransferType;

  @NonNull
  public final TextView tvStartPickupTime;

  @NonNull
  public final TextView seatPriceText;

  @NonNull
  public final TextView carTypeText;

  /**
   * tvCashDiscount and tvChildrenDiscount are separate views, each with its own ID, and bind
   * requires both.
   */
  @NonNull
  public final TextView tvCashDiscount;

  @NonNull
  public final TextView tvChildrenDiscount;

  @NonNull
  public final TextView tvShowEndParkName;

  @NonNull
  public final ImageView ivCarImage;

  /**
   * Bound under the name recyclerView, matching its ID. Items show only after a caller sets an
   * adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView reserveButton;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private TravelDialogMinimalismScheduleInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull TextView departureTimeText, @NonNull TextView tvTransferType, @NonNull TextView tvStartPickupTime, @NonNull TextView seatPriceText, @NonNull TextView carTypeText, @NonNull TextView tvCashDiscount, @NonNull TextView tvChildrenDiscount, @NonNull TextView tvShowEndParkName, @NonNull ImageView ivCarImage, @NonNull RecyclerView recyclerView, @NonNull TextView reserveButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.departureTimeText = departureTimeText;
    this.tvTransferType = tvTransferType;
    this.tvStartPickupTime = tvStartPickupTime;
    this.seatPriceText = seatPriceText;
    this.carTypeText = carTypeText;
    this.tvCashDiscount = tvCashDiscount;
    this.tvChildrenDiscount = tvChildrenDiscount;
    this.tvShowEndParkName = tvShowEndParkName;
    this.ivCarImage = ivCarImage;
    this.recyclerView = recyclerView;
    this.reserveButton = reserveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelDialogMinimalismScheduleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDialogMinimalismScheduleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false gives the root that parent's layout params. addView below
    // attaches it only when requested.
    View root = inflater.inflate(R.layout.travel_dialog_minimalism_schedule_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDialogMinimalismScheduleInfoBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched, so a failed lookup can be reported by name.
    int id;
    missingId: {
      id = R.id.closeButton;
      // Lookups run top to bottom. The first null breaks out, and no later ID is searched.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.departureTimeText;
      TextView departureTimeText = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeText == null) {
        break missingId;
      }

      id = R.id.tvTransferType;
      TextView tvTransferType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferType == null) {
        break missingId;
      }

      id = R.id.tvStartPickupTime;
      TextView tvStartPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPickupTime == null) {
        break missingId;
      }

      id = R.id.seatPriceText;
      TextView seatPriceText = ViewBindings.findChildViewById(rootView, id);
      if (seatPriceText == null) {
        break missingId;
      }

      id = R.id.carTypeText;
      TextView carTypeText = ViewBindings.findChildViewById(rootView, id);
      if (carTypeText == null) {
        break missingId;
      }

      id = R.id.tvCashDiscount;
      TextView tvCashDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvCashDiscount == null) {
        break missingId;
      }

      id = R.id.tvChildrenDiscount;
      TextView tvChildrenDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvChildrenDiscount == null) {
        break missingId;
      }

      id = R.id.tvShowEndParkName;
      TextView tvShowEndParkName = ViewBindings.findChildViewById(rootView, id);
      if (tvShowEndParkName == null) {
        break missingId;
      }

      id = R.id.ivCarImage;
      ImageView ivCarImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCarImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reserveButton;
      TextView reserveButton = ViewBindings.findChildViewById(rootView, id);
      if (reserveButton == null) {
        break missingId;
      }

      // Nine TextViews sit among the arguments, so their order must follow the constructor
      // exactly; a swap would compile and fill the wrong fields.
      return new TravelDialogMinimalismScheduleInfoBinding((LinearLayout) rootView, closeButton, departureTimeText, tvTransferType, tvStartPickupTime, seatPriceText, carTypeText, tvCashDiscount, tvChildrenDiscount, tvShowEndParkName, ivCarImage, recyclerView, reserveButton);
    }
    // For example, with ivCarImage missing, the nine views before it are found and the message
    // ends in id/ivCarImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

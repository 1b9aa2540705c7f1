/*
 * Binds the travel_dialog_itinerary_notice layout. It gives typed access to a car-share block, a
 * travel-order block with a passenger RecyclerView, a notice text, the llTravelPlan container and
 * a tvSure text. inflate builds the view tree and passes the root to bind. bind looks up all
 * fifteen child views by ID in declaration order and constructs the binding only if every one is
 * found. The first ID not found aborts the search and is thrown, by resource name, in a
 * NullPointerException.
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

/**
 * The views of both blocks are bound together in every instance. This class sets no text or
 * visibility on any of them.
 */
public final class TravelDialogItineraryNoticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The car-share containers are typed as LinearLayout. The element with this ID must be one, or
   * bind fails at its lookup.
   */
  @NonNull
  public final LinearLayout llCarShareMatchProgress;

  @NonNull
  public final LinearLayout llCarShareOrderInfo;

  @NonNull
  public final TextView tvCarShareType;

  @NonNull
  public final TextView tvCarShareStartStation;

  @NonNull
  public final TextView tvCarShareEndStation;

  @NonNull
  public final TextView tvCarShareDeparture;

  @NonNull
  public final TextView tvCarSharePrice;

  @NonNull
  public final LinearLayout llTravelOrderInfo;

  @NonNull
  public final TextView tvSeatInfo;

  @NonNull
  public final TextView tvTravelDeparture;

  @NonNull
  public final TextView tvTravelPrice;

  /**
   * Only the view is bound here. Passenger rows need an adapter and a layout manager supplied by
   * the caller.
   */
  @NonNull
  public final RecyclerView rvPassenger;

  @NonNull
  public final TextView tvNoticeContent;

  @NonNull
  public final LinearLayout llTravelPlan;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so it is reached only from bind after all fifteen lookups have returned non-null
   * views.
   */
  private TravelDialogItineraryNoticeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCarShareMatchProgress, @NonNull LinearLayout llCarShareOrderInfo, @NonNull TextView tvCarShareType, @NonNull TextView tvCarShareStartStation, @NonNull TextView tvCarShareEndStation, @NonNull TextView tvCarShareDeparture, @NonNull TextView tvCarSharePrice, @NonNull LinearLayout llTravelOrderInfo, @NonNull TextView tvSeatInfo, @NonNull TextView tvTravelDeparture, @NonNull TextView tvTravelPrice, @NonNull RecyclerView rvPassenger, @NonNull TextView tvNoticeContent, @NonNull LinearLayout llTravelPlan, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.llCarShareMatchProgress = llCarShareMatchProgress;
    this.llCarShareOrderInfo = llCarShareOrderInfo;
    this.tvCarShareType = tvCarShareType;
    this.tvCarShareStartStation = tvCarShareStartStation;
    this.tvCarShareEndStation = tvCarShareEndStation;
    this.tvCarShareDeparture = tvCarShareDeparture;
    this.tvCarSharePrice = tvCarSharePrice;
    this.llTravelOrderInfo = llTravelOrderInfo;
    this.tvSeatInfo = tvSeatInfo;
    this.tvTravelDeparture = tvTravelDeparture;
    this.tvTravelPrice = tvTravelPrice;
    this.rvPassenger = rvPassenger;
    this.tvNoticeContent = tvNoticeContent;
    this.llTravelPlan = llTravelPlan;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Declared as View, the interface's return type, although the object is a LinearLayout.
    // Callers that need the LinearLayout type can use rootView.
    return rootView;
  }

  @NonNull
  public static TravelDialogItineraryNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDialogItineraryNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params. Attachment happens in the next step, so it
    // is never done twice.
    View root = inflater.inflate(R.layout.travel_dialog_itinerary_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDialogItineraryNoticeBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the ID that failed.
    int id;
    missingId: {
      id = R.id.llCarShareMatchProgress;
      // findChildViewById returns the type the variable asks for. An element with this ID that is
      // not a LinearLayout fails with ClassCastException here instead of taking the missing-ID
      // path.
      LinearLayout llCarShareMatchProgress = ViewBindings.findChildViewById(rootView, id);
      if (llCarShareMatchProgress == null) {
        break missingId;
      }

      id = R.id.llCarShareOrderInfo;
      LinearLayout llCarShareOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCarShareOrderInfo == null) {
        break missingId;
      }

      id = R.id.tvCarShareType;
      TextView tvCarShareType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarShareType == null) {
        break missingId;
      }

      id = R.id.tvCarShareStartStation;
      TextView tvCarShareStartStation = ViewBindings.findChildViewById(rootView, id);
      if (tvCarShareStartStation == null) {
        break missingId;
      }

      id = R.id.tvCarShareEndStation;
      TextView tvCarShareEndStation = ViewBindings.findChildViewById(rootView, id);
      if (tvCarShareEndStation == null) {
        break missingId;
      }

      id = R.id.tvCarShareDeparture;
      TextView tvCarShareDeparture = ViewBindings.findChildViewById(rootView, id);
      if (tvCarShareDeparture == null) {
        break missingId;
      }

      id = R.id.tvCarSharePrice;
      TextView tvCarSharePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCarSharePrice == null) {
        break missingId;
      }

      id = R.id.llTravelOrderInfo;
      LinearLayout llTravelOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTravelOrderInfo == null) {
        break missingId;
      }

      id = R.id.tvSeatInfo;
      TextView tvSeatInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatInfo == null) {
        break missingId;
      }

      id = R.id.tvTravelDeparture;
      TextView tvTravelDeparture = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelDeparture == null) {
        break missingId;
      }

      id = R.id.tvTravelPrice;
      TextView tvTravelPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelPrice == null) {
        break missingId;
      }

      id = R.id.rvPassenger;
      RecyclerView rvPassenger = ViewBindings.findChildViewById(rootView, id);
      if (rvPassenger == null) {
        break missingId;
      }

      id = R.id.tvNoticeContent;
      TextView tvNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeContent == null) {
        break missingId;
      }

      id = R.id.llTravelPlan;
      LinearLayout llTravelPlan = ViewBindings.findChildViewById(rootView, id);
      if (llTravelPlan == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Many neighbours share the
      // TextView type, so swapping two of them would still compile but fill the wrong fields.
      return new TravelDialogItineraryNoticeBinding((LinearLayout) rootView, llCarShareMatchProgress, llCarShareOrderInfo, tvCarShareType, tvCarShareStartStation, tvCarShareEndStation, tvCarShareDeparture, tvCarSharePrice, llTravelOrderInfo, tvSeatInfo, tvTravelDeparture, tvTravelPrice, rvPassenger, tvNoticeContent, llTravelPlan, tvSure);
    }
    // For example, if only rvPassenger is missing, the eleven views before it were found,
    // tvNoticeContent onward are never searched, and the message ends in id/rvPassenger.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

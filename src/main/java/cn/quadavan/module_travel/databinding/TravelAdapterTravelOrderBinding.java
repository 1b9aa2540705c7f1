/*
 * Binds the travel order list row, which has the most required children here. bind requires
 * twenty-four child views before it returns a binding that holds only the root LinearLayout: two
 * image views, five LinearLayout containers, a RecyclerView of options and sixteen text views.
 * Both inflate overloads go through bind, so each binding they return comes from a tree where
 * every one of these IDs was found.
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

public final class TravelAdapterTravelOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Only the root is kept. The constructor checks nothing, so an instance built directly skips the
   * completeness test that bind performs.
   */
  public TravelAdapterTravelOrderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAdapterTravelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterTravelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the row pick up the parent's layout params,
    // while the method still returns the row root and not the parent.
    View root = inflater.inflate(R.layout.travel_adapter_travel_order, parent, false);
    // Leave this false when the container adds the view itself, since adding a view that already
    // has a parent throws an IllegalStateException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterTravelOrderBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing ID is reported.
    int id;
    // The checks run in the order written, which is alphabetical by ID name: the iv IDs, then ll,
    // then rv, then tv. When several children are missing, the one that appears earliest in this
    // order is the one that breaks out.
    missingId: {
      id = R.id.ivMoreImage;
      ImageView ivMoreImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreImage == null) {
        break missingId;
      }

      id = R.id.ivOrderType;
      ImageView ivOrderType = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderType == null) {
        break missingId;
      }

      id = R.id.llEndAddress;
      LinearLayout llEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (llEndAddress == null) {
        break missingId;
      }

      id = R.id.llMoreOption;
      LinearLayout llMoreOption = ViewBindings.findChildViewById(rootView, id);
      if (llMoreOption == null) {
        break missingId;
      }

      id = R.id.llParkSpaceNumber;
      LinearLayout llParkSpaceNumber = ViewBindings.findChildViewById(rootView, id);
      if (llParkSpaceNumber == null) {
        break missingId;
      }

      id = R.id.llSeatInfo;
      LinearLayout llSeatInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSeatInfo == null) {
        break missingId;
      }

      id = R.id.llStartAddress;
      LinearLayout llStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (llStartAddress == null) {
        break missingId;
      }

      // The options list is typed as RecyclerView, so a view under rvOption of another class would
      // fail the implicit cast from the generic lookup.
      id = R.id.rvOption;
      RecyclerView rvOption = ViewBindings.findChildViewById(rootView, id);
      if (rvOption == null) {
        break missingId;
      }

      id = R.id.tvCancelTime;
      TextView tvCancelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTime == null) {
        break missingId;
      }

      id = R.id.tvCarType;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tvDepartureTime;
      TextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      id = R.id.tvEndAddress;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tvMoreTxt;
      TextView tvMoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTxt == null) {
        break missingId;
      }

      // The multiple-address text views are required just like the single-address ones, so a
      // layout that omits either pair cannot be bound.
      id = R.id.tvMultipleEndAddress;
      TextView tvMultipleEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMultipleEndAddress == null) {
        break missingId;
      }

      id = R.id.tvMultipleStartAddress;
      TextView tvMultipleStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMultipleStartAddress == null) {
        break missingId;
      }

      id = R.id.tvOrderPrice;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tvOrderTypeLabel;
      TextView tvOrderTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTypeLabel == null) {
        break missingId;
      }

      id = R.id.tvParkSpaceNumber;
      TextView tvParkSpaceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvParkSpaceNumber == null) {
        break missingId;
      }

      id = R.id.tvParkSpaceNumberGuide;
      TextView tvParkSpaceNumberGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvParkSpaceNumberGuide == null) {
        break missingId;
      }

      id = R.id.tvSeatName;
      TextView tvSeatName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatName == null) {
        break missingId;
      }

      id = R.id.tvSeatNum;
      TextView tvSeatNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatNum == null) {
        break missingId;
      }

      id = R.id.tvStartAddress;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      // Reached only once all twenty-four lookups have returned non-null views.
      return new TravelAdapterTravelOrderBinding((LinearLayout) rootView);
    }
    // For example, if tvSeatName is missing, twenty-one checks pass first and the exception names
    // tvSeatName; tvSeatNum and tvStartAddress are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

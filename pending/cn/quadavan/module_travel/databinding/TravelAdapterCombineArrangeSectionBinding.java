/*
 * Wraps the travel_adapter_combine_arrange_section layout for one section row, and requires a
 * LinearLayout root. inflate creates the tree, optionally adds it to a parent, and delegates to
 * bind. bind confirms that eighteen required children exist, one after another, before it wraps
 * the root. A missing child stops the walk and produces a NullPointerException that names its
 * resource. getRoot returns the stored root, which is the only view the binding keeps.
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

public final class TravelAdapterCombineArrangeSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TravelAdapterCombineArrangeSectionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAdapterCombineArrangeSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching. The root is therefore
    // left without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterCombineArrangeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the new root itself. parent is
    // passed only to produce matching LayoutParams, and attaching is done below by hand.
    View root = inflater.inflate(R.layout.travel_adapter_combine_arrange_section, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; a null parent together with true would fail on this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterCombineArrangeSectionBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so at the error below it holds the ID of the first view that
    // was not found.
    int id;
    // Each failed check breaks to the end of this block, so control never reaches the return and
    // goes to the error instead.
    missingId: {
      id = R.id.llActivity;
      LinearLayout llActivity = ViewBindings.findChildViewById(rootView, id);
      if (llActivity == null) {
        break missingId;
      }

      id = R.id.llStopover;
      LinearLayout llStopover = ViewBindings.findChildViewById(rootView, id);
      if (llStopover == null) {
        break missingId;
      }

      // The RecyclerView is found by the same generic lookup as the other children. Its type comes
      // only from the variable it is assigned to.
      id = R.id.rvSelectSeat;
      RecyclerView rvSelectSeat = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectSeat == null) {
        break missingId;
      }

      id = R.id.tvActivityName;
      TextView tvActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tvActivityPrice;
      TextView tvActivityPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityPrice == null) {
        break missingId;
      }

      id = R.id.tvArrangeNo;
      TextView tvArrangeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvArrangeNo == null) {
        break missingId;
      }

      id = R.id.tvArrivalTime;
      TextView tvArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTime == null) {
        break missingId;
      }

      id = R.id.tvCarTypeName;
      TextView tvCarTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTypeName == null) {
        break missingId;
      }

      id = R.id.tvDepartureDate;
      TextView tvDepartureDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureDate == null) {
        break missingId;
      }

      id = R.id.tvDepartureTime;
      TextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      id = R.id.tvEndParkName;
      TextView tvEndParkName = ViewBindings.findChildViewById(rootView, id);
      if (tvEndParkName == null) {
        break missingId;
      }

      id = R.id.tvIntegralNum;
      TextView tvIntegralNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralNum == null) {
        break missingId;
      }

      id = R.id.tvMoreTravelTime;
      TextView tvMoreTravelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTravelTime == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvSelectSeat;
      TextView tvSelectSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSeat == null) {
        break missingId;
      }

      id = R.id.tvSelectSeatText;
      TextView tvSelectSeatText = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSeatText == null) {
        break missingId;
      }

      id = R.id.tvStartParkName;
      TextView tvStartParkName = ViewBindings.findChildViewById(rootView, id);
      if (tvStartParkName == null) {
        break missingId;
      }

      id = R.id.tvStopoverName;
      TextView tvStopoverName = ViewBindings.findChildViewById(rootView, id);
      if (tvStopoverName == null) {
        break missingId;
      }

      // Only after all eighteen lookups succeed. A root that is not a LinearLayout fails here with
      // ClassCastException rather than with the missing-ID error.
      return new TravelAdapterCombineArrangeSectionBinding((LinearLayout) rootView);
    }
    // The resource name has the form package:id/entry. For example, if llStopover is absent, the
    // message ends in ":id/llStopover".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

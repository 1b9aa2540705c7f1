/*
 * Binds the travel_bus_activity_schedule_seat layout, rooted in a ConstraintLayout, and exposes
 * seven of its twelve required children as fields under names that differ from their ids. bind
 * checks all twelve in a fixed order inside a labeled block, leaving at the first absent one and
 * reporting its resource name in a NullPointerException. The constructor only stores what it is
 * given; the checks happen in bind, which both inflate overloads call.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class TravelBusActivityScheduleSeatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.ivClose.
   */
  @NonNull
  public final ImageView closeImage;

  /**
   * Found under R.id.llSatGuide.
   */
  @NonNull
  public final LinearLayout satGuideLayout;

  /**
   * Found under R.id.rvScheduleSeat; selectedSeatList below comes from R.id.rvSelectedSeat.
   */
  @NonNull
  public final RecyclerView scheduleSeatList;

  @NonNull
  public final RecyclerView selectedSeatList;

  @NonNull
  public final StatusLayout statusLayout;

  /**
   * Found under R.id.tvSetChildSeat; sureText below comes from R.id.tvSure.
   */
  @NonNull
  public final TextView setChildSeatText;

  @NonNull
  public final TextView sureText;

  /**
   * Assigns the arguments as given; the annotations do not check them at run time, so only bind
   * guarantees that the views were found.
   */
  public TravelBusActivityScheduleSeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull LinearLayout satGuideLayout,
      @NonNull RecyclerView scheduleSeatList, @NonNull RecyclerView selectedSeatList,
      @NonNull StatusLayout statusLayout, @NonNull TextView setChildSeatText,
      @NonNull TextView sureText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.satGuideLayout = satGuideLayout;
    this.scheduleSeatList = scheduleSeatList;
    this.selectedSeatList = selectedSeatList;
    this.statusLayout = statusLayout;
    this.setChildSeatText = setChildSeatText;
    this.sureText = sureText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelBusActivityScheduleSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelBusActivityScheduleSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; with attachToParent true, the parent must be non-null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.travel_bus_activity_schedule_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelBusActivityScheduleSeatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // The five views clSelectedSeat, flToolbar, llScheduleSeat, llSeatTips and llSure are only
    // checked for presence and are not passed to the constructor.
    missingId: {
      id = R.id.clSelectedSeat;
      ConstraintLayout clSelectedSeat = ViewBindings.findChildViewById(rootView, id);
      if (clSelectedSeat == null) {
        break missingId;
      }

      id = R.id.flToolbar;
      FrameLayout flToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flToolbar == null) {
        break missingId;
      }

      // Each local shares its field's name rather than its id, so the constructor call below lines
      // up with the field list.
      id = R.id.ivClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.llSatGuide;
      LinearLayout satGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (satGuideLayout == null) {
        break missingId;
      }

      id = R.id.llScheduleSeat;
      LinearLayout llScheduleSeat = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleSeat == null) {
        break missingId;
      }

      id = R.id.llSeatTips;
      LinearLayout llSeatTips = ViewBindings.findChildViewById(rootView, id);
      if (llSeatTips == null) {
        break missingId;
      }

      id = R.id.llSure;
      LinearLayout llSure = ViewBindings.findChildViewById(rootView, id);
      if (llSure == null) {
        break missingId;
      }

      id = R.id.rvScheduleSeat;
      RecyclerView scheduleSeatList = ViewBindings.findChildViewById(rootView, id);
      if (scheduleSeatList == null) {
        break missingId;
      }

      id = R.id.rvSelectedSeat;
      RecyclerView selectedSeatList = ViewBindings.findChildViewById(rootView, id);
      if (selectedSeatList == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tvSetChildSeat;
      TextView setChildSeatText = ViewBindings.findChildViewById(rootView, id);
      if (setChildSeatText == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      return new TravelBusActivityScheduleSeatBinding((ConstraintLayout) rootView, closeImage,
          satGuideLayout, scheduleSeatList, selectedSeatList, statusLayout, setChildSeatText,
          sureText);
    }
    // For example, with every view up to llSure present but rvScheduleSeat absent, id holds
    // R.id.rvScheduleSeat, and the message ends with a name of the form package:id/rvScheduleSeat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

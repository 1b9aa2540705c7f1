/*
 * Holds typed references to the views of the travel_activity_car_share_schedule_seat layout, so
 * callers avoid repeated id lookups. Either inflate overload builds the view tree and passes it to
 * bind. bind looks up each required child id in a fixed order and creates the binding only when
 * every lookup succeeds. Each field then points into the tree given to bind, and getRoot returns
 * that tree's top view.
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

public final class TravelActivityCarShareScheduleSeatBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout guideLayout;

  /**
   * The binding sets no adapter or layout manager on either RecyclerView, so the caller must set
   * them before a list can show items.
   */
  @NonNull
  public final RecyclerView scheduleSeatList;

  @NonNull
  public final RecyclerView selectedSeatList;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView sureText;

  public TravelActivityCarShareScheduleSeatBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView closeImage, @NonNull LinearLayout guideLayout,
      @NonNull RecyclerView scheduleSeatList, @NonNull RecyclerView selectedSeatList,
      @NonNull StatusLayout statusLayout, @NonNull TextView sureText) {
    this.rootLayout = rootLayout;
    this.closeImage = closeImage;
    this.guideLayout = guideLayout;
    this.scheduleSeatList = scheduleSeatList;
    this.selectedSeatList = selectedSeatList;
    this.statusLayout = statusLayout;
    this.sureText = sureText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TravelActivityCarShareScheduleSeatBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelActivityCarShareScheduleSeatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done separately below, which is why attachToRoot stays false.
    View root = inflater.inflate(R.layout.travel_activity_car_share_schedule_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelActivityCarShareScheduleSeatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, if ivClose and tvSure are both absent, the check on ivClose breaks first,
    // tvSure is never looked up, and the message names ivClose.
    missingId: {
      id = R.id.flToolbar;
      // findChildViewById takes its return type from this variable, so a view under this id that
      // is not a FrameLayout throws ClassCastException here instead of breaking out.
      FrameLayout flToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flToolbar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.llSatGuide;
      LinearLayout guideLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.llSeatTips;
      LinearLayout llSeatTips = ViewBindings.findChildViewById(rootView, id);
      if (llSeatTips == null) {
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

      id = R.id.tvSure;
      TextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast also requires the root view itself
      // to be a ConstraintLayout.
      return new TravelActivityCarShareScheduleSeatBinding((ConstraintLayout) rootView, closeImage,
          guideLayout, scheduleSeatList, selectedSeatList, statusLayout, sureText);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

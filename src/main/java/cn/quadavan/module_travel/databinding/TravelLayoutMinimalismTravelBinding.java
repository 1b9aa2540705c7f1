/*
 * Binds the minimalism-travel layout. inflate builds the view tree from its layout resource, and
 * bind finds two RecyclerViews and four TextViews by id and stores them. A missing id is reported
 * by name in a NullPointerException. The root itself must be a NestedScrollView and is held twice,
 * as rootView and as scrollView.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class TravelLayoutMinimalismTravelBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Refers to the same object as rootView; bind produces both by casting the one view passed in,
   * and no id lookup exists for it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView rvTravelPark;

  @NonNull
  public final RecyclerView rvTravelSchedule;

  @NonNull
  public final TextView tvMinPrice;

  @NonNull
  public final TextView tvNextPark;

  @NonNull
  public final TextView tvParkTitle;

  @NonNull
  public final TextView tvTravelScheduleEmpty;

  public TravelLayoutMinimalismTravelBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView rvTravelPark,
      @NonNull RecyclerView rvTravelSchedule, @NonNull TextView tvMinPrice,
      @NonNull TextView tvNextPark, @NonNull TextView tvParkTitle,
      @NonNull TextView tvTravelScheduleEmpty) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.rvTravelPark = rvTravelPark;
    this.rvTravelSchedule = rvTravelSchedule;
    this.tvMinPrice = tvMinPrice;
    this.tvNextPark = tvNextPark;
    this.tvParkTitle = tvParkTitle;
    this.tvTravelScheduleEmpty = tvTravelScheduleEmpty;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelLayoutMinimalismTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelLayoutMinimalismTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params match it. Attaching happens explicitly
    // below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.travel_layout_minimalism_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all six child lookups succeed, each failing lookup breaking out of
   * the labelled block with its id kept for the message.
   */
  @NonNull
  public static TravelLayoutMinimalismTravelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Casting before any lookup means a root of the wrong type throws ClassCastException
      // immediately, before a missing child could be reported.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.rvTravelPark;
      RecyclerView rvTravelPark = ViewBindings.findChildViewById(rootView, id);
      if (rvTravelPark == null) {
        break missingId;
      }

      id = R.id.rvTravelSchedule;
      RecyclerView rvTravelSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rvTravelSchedule == null) {
        break missingId;
      }

      id = R.id.tvMinPrice;
      TextView tvMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMinPrice == null) {
        break missingId;
      }

      id = R.id.tvNextPark;
      TextView tvNextPark = ViewBindings.findChildViewById(rootView, id);
      if (tvNextPark == null) {
        break missingId;
      }

      id = R.id.tvParkTitle;
      TextView tvParkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvParkTitle == null) {
        break missingId;
      }

      id = R.id.tvTravelScheduleEmpty;
      TextView tvTravelScheduleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelScheduleEmpty == null) {
        break missingId;
      }

      // The root is cast a second time here. Both casts yield the same NestedScrollView, so
      // rootView and scrollView end up identical.
      return new TravelLayoutMinimalismTravelBinding((NestedScrollView) rootView, scrollView,
          rvTravelPark, rvTravelSchedule, tvMinPrice, tvNextPark, tvParkTitle,
          tvTravelScheduleEmpty);
    }
    // id still holds the lookup that broke out of the block, for example R.id.tvNextPark when that
    // TextView is absent, so the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

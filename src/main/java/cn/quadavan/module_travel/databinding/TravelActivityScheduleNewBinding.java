/*
 * Gives typed access to the views of the travel_activity_schedule_new layout. inflate turns the
 * layout resource into a view tree and hands its root to bind. bind looks up each required child
 * by id in a fixed sequence, and the constructor stores the found views in public final fields.
 * The first id that can't be found stops the lookup, and bind throws a NullPointerException naming
 * that id instead of returning a partial binding. An instance holds only references to views in
 * the inflated tree, and getRoot returns the same top ConstraintLayout each time.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.StatusLayout;
import cn.quadavan.library_common.widget.Toolbar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Built by bind once every required view has been found. The constructor is public, so it can also
 * be called directly, and then nothing checks its arguments against the layout.
 */
public final class TravelActivityScheduleNewBinding implements ViewBinding {
  /**
   * The top view of the layout, cast to ConstraintLayout in bind. getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each field from here down is a descendant of rootView that bind found by id. Every field name
   * matches its R.id name, which maps it back to the layout.
   */
  @NonNull
  public final ConstraintLayout clTabMenu;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivPublishCarpool;

  @NonNull
  public final LinearLayout llCarpoolHead;

  @NonNull
  public final LinearLayout llCarpoolNotice;

  @NonNull
  public final LinearLayout llChangeLine;

  @NonNull
  public final LinearLayout llChangeSchedule;

  @NonNull
  public final LinearLayout llDateSelect;

  @NonNull
  public final LinearLayout llFilterView;

  @NonNull
  public final LinearLayout llMarquee;

  @NonNull
  public final LinearLayout llMinimalismTravel;

  @NonNull
  public final LinearLayout llPublishCarpoolView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCalendarDate;

  @NonNull
  public final RecyclerView rvCarType;

  @NonNull
  public final RecyclerView rvChildSeat;

  @NonNull
  public final RecyclerView rvDepartureTime;

  @NonNull
  public final RecyclerView rvExpressSchedule;

  @NonNull
  public final RecyclerView rvPark;

  @NonNull
  public final RecyclerView rvScheduleType;

  @NonNull
  public final RecyclerView rvSeatRow;

  @NonNull
  public final RecyclerView rvSurplusSeat;

  @NonNull
  public final RecyclerView rvTabMenu;

  @NonNull
  public final RecyclerView rvTravelSchedule;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvCandidate;

  @NonNull
  public final TextView tvCarTypeTitle;

  @NonNull
  public final TextView tvChangeScheduleTitle;

  @NonNull
  public final TextView tvChildSeatTitle;

  @NonNull
  public final TextView tvDepartureTimeTitle;

  @NonNull
  public final TextView tvEndArea;

  @NonNull
  public final TextView tvFilterReset;

  @NonNull
  public final TextView tvFilterSure;

  @NonNull
  public final TextView tvNearbyPark;

  @NonNull
  public final TextView tvRemarkTips;

  @NonNull
  public final TextView tvSeatRowTitle;

  @NonNull
  public final TextView tvStartArea;

  @NonNull
  public final TextView tvSurplusSeatTitle;

  @NonNull
  public final TextView tvTimeTable;

  @NonNull
  public final TextView tvTravelFilter;

  @NonNull
  public final View viewBar;

  @NonNull
  public final View viewCandidateLine;

  @NonNull
  public final View viewFilterBlank;

  @NonNull
  public final View viewNearbyParkLine;

  @NonNull
  public final View viewTimeTableLine;

  /**
   * The last view bind looks up, so if only this one is missing, every earlier lookup has already
   * run before the exception.
   */
  @NonNull
  public final ViewFlipper vtCarpoolSuccess;

  public TravelActivityScheduleNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTabMenu, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView ivPublishCarpool,
      @NonNull LinearLayout llCarpoolHead, @NonNull LinearLayout llCarpoolNotice,
      @NonNull LinearLayout llChangeLine, @NonNull LinearLayout llChangeSchedule,
      @NonNull LinearLayout llDateSelect,
      @NonNull LinearLayout llFilterView, @NonNull LinearLayout llMarquee,
      @NonNull LinearLayout llMinimalismTravel, @NonNull LinearLayout llPublishCarpoolView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvCalendarDate, @NonNull RecyclerView rvCarType,
      @NonNull RecyclerView rvChildSeat, @NonNull RecyclerView rvDepartureTime,
      @NonNull RecyclerView rvExpressSchedule, @NonNull RecyclerView rvPark,
      @NonNull RecyclerView rvScheduleType, @NonNull RecyclerView rvSeatRow,
      @NonNull RecyclerView rvSurplusSeat, @NonNull RecyclerView rvTabMenu,
      @NonNull RecyclerView rvTravelSchedule, @NonNull StatusLayout statusLayout,
      @NonNull TextView tvCandidate, @NonNull TextView tvCarTypeTitle,
      @NonNull TextView tvChangeScheduleTitle, @NonNull TextView tvChildSeatTitle,
      @NonNull TextView tvDepartureTimeTitle, @NonNull TextView tvEndArea,
      @NonNull TextView tvFilterReset, @NonNull TextView tvFilterSure, @NonNull TextView tvNearbyPark,
      @NonNull TextView tvRemarkTips, @NonNull TextView tvSeatRowTitle,
      @NonNull TextView tvStartArea, @NonNull TextView tvSurplusSeatTitle,
      @NonNull TextView tvTimeTable, @NonNull TextView tvTravelFilter, @NonNull View viewBar,
      @NonNull View viewCandidateLine, @NonNull View viewFilterBlank,
      @NonNull View viewNearbyParkLine, @NonNull View viewTimeTableLine,
      @NonNull ViewFlipper vtCarpoolSuccess) {
    // Only assignments happen here: no listeners are attached and no view state changes.
    this.rootView = rootView;
    this.clTabMenu = clTabMenu;
    this.drawerLayout = drawerLayout;
    this.ivPublishCarpool = ivPublishCarpool;
    this.llCarpoolHead = llCarpoolHead;
    this.llCarpoolNotice = llCarpoolNotice;
    this.llChangeLine = llChangeLine;
    this.llChangeSchedule = llChangeSchedule;
    this.llDateSelect = llDateSelect;
    this.llFilterView = llFilterView;
    this.llMarquee = llMarquee;
    this.llMinimalismTravel = llMinimalismTravel;
    this.llPublishCarpoolView = llPublishCarpoolView;
    this.refreshLayout = refreshLayout;
    this.rvCalendarDate = rvCalendarDate;
    this.rvCarType = rvCarType;
    this.rvChildSeat = rvChildSeat;
    this.rvDepartureTime = rvDepartureTime;
    this.rvExpressSchedule = rvExpressSchedule;
    this.rvPark = rvPark;
    this.rvScheduleType = rvScheduleType;
    this.rvSeatRow = rvSeatRow;
    this.rvSurplusSeat = rvSurplusSeat;
    this.rvTabMenu = rvTabMenu;
    this.rvTravelSchedule = rvTravelSchedule;
    this.statusLayout = statusLayout;
    this.tvCandidate = tvCandidate;
    this.tvCarTypeTitle = tvCarTypeTitle;
    this.tvChangeScheduleTitle = tvChangeScheduleTitle;
    this.tvChildSeatTitle = tvChildSeatTitle;
    this.tvDepartureTimeTitle = tvDepartureTimeTitle;
    this.tvEndArea = tvEndArea;
    this.tvFilterReset = tvFilterReset;
    this.tvFilterSure = tvFilterSure;
    this.tvNearbyPark = tvNearbyPark;
    this.tvRemarkTips = tvRemarkTips;
    this.tvSeatRowTitle = tvSeatRowTitle;
    this.tvStartArea = tvStartArea;
    this.tvSurplusSeatTitle = tvSurplusSeatTitle;
    this.tvTimeTable = tvTimeTable;
    this.tvTravelFilter = tvTravelFilter;
    this.viewBar = viewBar;
    this.viewCandidateLine = viewCandidateLine;
    this.viewFilterBlank = viewFilterBlank;
    this.viewNearbyParkLine = viewNearbyParkLine;
    this.viewTimeTableLine = viewTimeTableLine;
    this.vtCarpoolSuccess = vtCarpoolSuccess;
  }

  /**
   * Required by ViewBinding; returns the ConstraintLayout that bind received rather than building
   * a new view.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. Without a parent the inflater builds no LayoutParams for the
   * root, so layout_ attributes on the layout's root element have nothing to apply to.
   */
  @NonNull
  public static TravelActivityScheduleNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, then adds the root by hand.
   * This way bind always receives the layout's own root, not the parent that LayoutInflater
   * returns when it attaches.
   */
  @NonNull
  public static TravelActivityScheduleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root from the parent's type,
    // even though it doesn't attach it.
    View root = inflater.inflate(R.layout.travel_activity_schedule_new, parent, false);
    // attachToParent true with a null parent reaches parent.addView and throws a
    // NullPointerException. A parent is needed whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the root has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Finds every required child before building the binding, so callers get either a complete
   * binding or an exception. It inflates nothing: rootView must already hold the
   * travel_activity_schedule_new tree.
   */
  @NonNull
  public static TravelActivityScheduleNewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step. When the block is left early, it still names the
    // view that was missing, and the error message reads it after the block.
    int id;
    // Each lookup breaks out of this labeled block on null and so skips the return. Control can't
    // fall off the end of the block, because its last statement returns.
    missingId: {
      id = R.id.clTabMenu;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants, so
      // it returns null when the id is absent or when rootView isn't a ViewGroup. The result is
      // cast to the declared type by inference, so a view with this id but another class fails
      // with ClassCastException rather than the missing-id error.
      ConstraintLayout clTabMenu = ViewBindings.findChildViewById(rootView, id);
      if (clTabMenu == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      // frSchedule, like llDate, llTravelFilter, toolbar and tvParkTitle below, must be present
      // for bind to succeed. The constructor takes no argument for it, though, so the binding has
      // no field to reach it.
      id = R.id.frSchedule;
      FrameLayout frSchedule = ViewBindings.findChildViewById(rootView, id);
      if (frSchedule == null) {
        break missingId;
      }

      id = R.id.ivPublishCarpool;
      ImageView ivPublishCarpool = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishCarpool == null) {
        break missingId;
      }

      id = R.id.llCarpoolHead;
      LinearLayout llCarpoolHead = ViewBindings.findChildViewById(rootView, id);
      if (llCarpoolHead == null) {
        break missingId;
      }

      id = R.id.llCarpoolNotice;
      LinearLayout llCarpoolNotice = ViewBindings.findChildViewById(rootView, id);
      if (llCarpoolNotice == null) {
        break missingId;
      }

      id = R.id.llChangeLine;
      LinearLayout llChangeLine = ViewBindings.findChildViewById(rootView, id);
      if (llChangeLine == null) {
        break missingId;
      }

      id = R.id.llChangeSchedule;
      LinearLayout llChangeSchedule = ViewBindings.findChildViewById(rootView, id);
      if (llChangeSchedule == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llDateSelect;
      LinearLayout llDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (llDateSelect == null) {
        break missingId;
      }

      id = R.id.llFilterView;
      LinearLayout llFilterView = ViewBindings.findChildViewById(rootView, id);
      if (llFilterView == null) {
        break missingId;
      }

      id = R.id.llMarquee;
      LinearLayout llMarquee = ViewBindings.findChildViewById(rootView, id);
      if (llMarquee == null) {
        break missingId;
      }

      id = R.id.llMinimalismTravel;
      LinearLayout llMinimalismTravel = ViewBindings.findChildViewById(rootView, id);
      if (llMinimalismTravel == null) {
        break missingId;
      }

      id = R.id.llPublishCarpoolView;
      LinearLayout llPublishCarpoolView = ViewBindings.findChildViewById(rootView, id);
      if (llPublishCarpoolView == null) {
        break missingId;
      }

      // Lookups stop at the first miss, so this order decides which id the error names when
      // several are absent. For example, if llTravelFilter and refreshLayout are both missing,
      // only llTravelFilter is reported.
      id = R.id.llTravelFilter;
      LinearLayout llTravelFilter = ViewBindings.findChildViewById(rootView, id);
      if (llTravelFilter == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvCalendarDate;
      RecyclerView rvCalendarDate = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendarDate == null) {
        break missingId;
      }

      id = R.id.rvCarType;
      RecyclerView rvCarType = ViewBindings.findChildViewById(rootView, id);
      if (rvCarType == null) {
        break missingId;
      }

      id = R.id.rvChildSeat;
      RecyclerView rvChildSeat = ViewBindings.findChildViewById(rootView, id);
      if (rvChildSeat == null) {
        break missingId;
      }

      id = R.id.rvDepartureTime;
      RecyclerView rvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (rvDepartureTime == null) {
        break missingId;
      }

      id = R.id.rvExpressSchedule;
      RecyclerView rvExpressSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rvExpressSchedule == null) {
        break missingId;
      }

      id = R.id.rvPark;
      RecyclerView rvPark = ViewBindings.findChildViewById(rootView, id);
      if (rvPark == null) {
        break missingId;
      }

      id = R.id.rvScheduleType;
      RecyclerView rvScheduleType = ViewBindings.findChildViewById(rootView, id);
      if (rvScheduleType == null) {
        break missingId;
      }

      id = R.id.rvSeatRow;
      RecyclerView rvSeatRow = ViewBindings.findChildViewById(rootView, id);
      if (rvSeatRow == null) {
        break missingId;
      }

      id = R.id.rvSurplusSeat;
      RecyclerView rvSurplusSeat = ViewBindings.findChildViewById(rootView, id);
      if (rvSurplusSeat == null) {
        break missingId;
      }

      id = R.id.rvTabMenu;
      RecyclerView rvTabMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvTabMenu == null) {
        break missingId;
      }

      id = R.id.rvTravelSchedule;
      RecyclerView rvTravelSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rvTravelSchedule == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // This Toolbar is the library_common widget imported above, not the platform one. The view
      // with this id must be that class or a subclass, or the assignment fails with
      // ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCandidate;
      TextView tvCandidate = ViewBindings.findChildViewById(rootView, id);
      if (tvCandidate == null) {
        break missingId;
      }

      id = R.id.tvCarTypeTitle;
      TextView tvCarTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvChangeScheduleTitle;
      TextView tvChangeScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeScheduleTitle == null) {
        break missingId;
      }

      id = R.id.tvChildSeatTitle;
      TextView tvChildSeatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChildSeatTitle == null) {
        break missingId;
      }

      id = R.id.tvDepartureTimeTitle;
      TextView tvDepartureTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvEndArea;
      TextView tvEndArea = ViewBindings.findChildViewById(rootView, id);
      if (tvEndArea == null) {
        break missingId;
      }

      id = R.id.tvFilterReset;
      TextView tvFilterReset = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterReset == null) {
        break missingId;
      }

      id = R.id.tvFilterSure;
      TextView tvFilterSure = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSure == null) {
        break missingId;
      }

      id = R.id.tvNearbyPark;
      TextView tvNearbyPark = ViewBindings.findChildViewById(rootView, id);
      if (tvNearbyPark == null) {
        break missingId;
      }

      // tvParkTitle is required but, unlike rvPark, gets no field.
      id = R.id.tvParkTitle;
      TextView tvParkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvParkTitle == null) {
        break missingId;
      }

      id = R.id.tvRemarkTips;
      TextView tvRemarkTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTips == null) {
        break missingId;
      }

      id = R.id.tvSeatRowTitle;
      TextView tvSeatRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatRowTitle == null) {
        break missingId;
      }

      id = R.id.tvStartArea;
      TextView tvStartArea = ViewBindings.findChildViewById(rootView, id);
      if (tvStartArea == null) {
        break missingId;
      }

      id = R.id.tvSurplusSeatTitle;
      TextView tvSurplusSeatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplusSeatTitle == null) {
        break missingId;
      }

      id = R.id.tvTimeTable;
      TextView tvTimeTable = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTable == null) {
        break missingId;
      }

      id = R.id.tvTravelFilter;
      TextView tvTravelFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelFilter == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.viewCandidateLine;
      View viewCandidateLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCandidateLine == null) {
        break missingId;
      }

      id = R.id.viewFilterBlank;
      View viewFilterBlank = ViewBindings.findChildViewById(rootView, id);
      if (viewFilterBlank == null) {
        break missingId;
      }

      id = R.id.viewNearbyParkLine;
      View viewNearbyParkLine = ViewBindings.findChildViewById(rootView, id);
      if (viewNearbyParkLine == null) {
        break missingId;
      }

      id = R.id.viewTimeTableLine;
      View viewTimeTableLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeTableLine == null) {
        break missingId;
      }

      id = R.id.vtCarpoolSuccess;
      ViewFlipper vtCarpoolSuccess = ViewBindings.findChildViewById(rootView, id);
      if (vtCarpoolSuccess == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point. rootView is cast to ConstraintLayout only here,
      // so a root of another type that holds all the ids fails with ClassCastException instead of
      // the missing-id message.
      return new TravelActivityScheduleNewBinding((ConstraintLayout) rootView, clTabMenu,
          drawerLayout, ivPublishCarpool, llCarpoolHead, llCarpoolNotice, llChangeLine,
          llChangeSchedule, llDateSelect, llFilterView, llMarquee, llMinimalismTravel,
          llPublishCarpoolView, refreshLayout, rvCalendarDate, rvCarType,
          rvChildSeat, rvDepartureTime, rvExpressSchedule, rvPark, rvScheduleType, rvSeatRow,
          rvSurplusSeat, rvTabMenu, rvTravelSchedule, statusLayout, tvCandidate,
          tvCarTypeTitle, tvChangeScheduleTitle, tvChildSeatTitle, tvDepartureTimeTitle, tvEndArea,
          tvFilterReset, tvFilterSure, tvNearbyPark, tvRemarkTips, tvSeatRowTitle,
          tvStartArea, tvSurplusSeatTitle, tvTimeTable, tvTravelFilter, viewBar, viewCandidateLine,
          viewFilterBlank, viewNearbyParkLine, viewTimeTableLine, vtCarpoolSuccess);
    }
    // Reached only through a break, so id still holds the failed lookup's id. getResourceName
    // turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view is reported as a NullPointerException. No binding is returned, and the views
    // found so far are dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

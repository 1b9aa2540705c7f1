/*
 * Wraps the views of the express_activity_schedule layout in typed final fields. inflate builds
 * the tree from the layout resource and hands its root to bind. bind checks nineteen child ids in
 * order, stores seventeen of them with the LinearLayout root, and throws NullPointerException
 * naming the first id it cannot find. getRoot returns that root.
 */
package cn.quadavan.module_express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.StatusLayout;
import cn.quadavan.library_common.widget.Toolbar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ExpressActivityScheduleBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the received view to it, so the layout's root element
   * must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout llChangeLine;

  @NonNull
  public final LinearLayout llDateSelect;

  @NonNull
  public final LinearLayout llMarquee;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCalendarDate;

  @NonNull
  public final RecyclerView rvPark;

  @NonNull
  public final RecyclerView rvSchedule;

  @NonNull
  public final StatusLayout statusLayout;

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
  public final TextView tvStartArea;

  @NonNull
  public final TextView tvTravelFilter;

  @NonNull
  public final View viewBar;

  /**
   * Only stores what it is given. bind is the path that ensures each argument was actually found,
   * and it passes them in this parameter order.
   */
  public ExpressActivityScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout llChangeLine,
      @NonNull LinearLayout llDateSelect, @NonNull LinearLayout llMarquee,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCalendarDate,
      @NonNull RecyclerView rvPark, @NonNull RecyclerView rvSchedule,
      @NonNull StatusLayout statusLayout, @NonNull TextView tvEndArea,
      @NonNull TextView tvFilterReset, @NonNull TextView tvFilterSure,
      @NonNull TextView tvNearbyPark, @NonNull TextView tvRemarkTips, @NonNull TextView tvStartArea,
      @NonNull TextView tvTravelFilter, @NonNull View viewBar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.llChangeLine = llChangeLine;
    this.llDateSelect = llDateSelect;
    this.llMarquee = llMarquee;
    this.refreshLayout = refreshLayout;
    this.rvCalendarDate = rvCalendarDate;
    this.rvPark = rvPark;
    this.rvSchedule = rvSchedule;
    this.statusLayout = statusLayout;
    this.tvEndArea = tvEndArea;
    this.tvFilterReset = tvFilterReset;
    this.tvFilterSure = tvFilterSure;
    this.tvNearbyPark = tvNearbyPark;
    this.tvRemarkTips = tvRemarkTips;
    this.tvStartArea = tvStartArea;
    this.tvTravelFilter = tvTravelFilter;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressActivityScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the root's layout attributes get no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root; parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.express_activity_schedule, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    // Attaching happens before bind, so a failed bind leaves the view already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressActivityScheduleBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      // findChildViewById searches below rootView, so views nested inside the drawer are found by
      // the same call. The result is cast to the variable's type, so a different view class under
      // an id throws ClassCastException.
      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.llChangeLine;
      LinearLayout llChangeLine = ViewBindings.findChildViewById(rootView, id);
      if (llChangeLine == null) {
        break missingId;
      }

      // llDate and, further down, toolbar are checked for presence only: bind fails without them,
      // yet neither is stored.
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

      id = R.id.llMarquee;
      LinearLayout llMarquee = ViewBindings.findChildViewById(rootView, id);
      if (llMarquee == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Typed as the SmartRefreshLayout class from the refresh library, so the layout must use
      // that class under this id.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvCalendarDate;
      RecyclerView rvCalendarDate = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendarDate == null) {
        break missingId;
      }

      id = R.id.rvPark;
      RecyclerView rvPark = ViewBindings.findChildViewById(rootView, id);
      if (rvPark == null) {
        break missingId;
      }

      id = R.id.rvSchedule;
      RecyclerView rvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rvSchedule == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The ids are checked in this sequence, so with tvEndArea and tvFilterSure both absent, only
      // tvEndArea appears in the exception message.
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

      id = R.id.tvRemarkTips;
      TextView tvRemarkTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTips == null) {
        break missingId;
      }

      id = R.id.tvStartArea;
      TextView tvStartArea = ViewBindings.findChildViewById(rootView, id);
      if (tvStartArea == null) {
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

      // Reached only when all nineteen lookups found a view. The root cast needs a LinearLayout,
      // and the arguments must stay aligned with the constructor's parameter order.
      return new ExpressActivityScheduleBinding((LinearLayout) rootView, drawerLayout, llChangeLine,
          llDateSelect, llMarquee, refreshLayout, rvCalendarDate, rvPark, rvSchedule, statusLayout,
          tvEndArea, tvFilterReset, tvFilterSure, tvNearbyPark, tvRemarkTips, tvStartArea,
          tvTravelFilter, viewBar);
    }
    // id is left at the lookup that returned null. getResourceName converts it to its
    // package:type/entry name, so a missing rvPark yields a message ending in id/rvPark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

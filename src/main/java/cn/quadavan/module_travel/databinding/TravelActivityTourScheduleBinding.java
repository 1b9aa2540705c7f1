/*
 * Binds the tour schedule layout's views to typed fields so callers can reach them without
 * repeated lookups. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up eleven IDs in a fixed order, then either builds the object or throws an exception
 * naming the first ID it could not find. Seven of the children it finds are kept in fields; the
 * other four must be present but are then discarded.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import cn.quadavan.library_common.widget.Toolbar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class TravelActivityTourScheduleBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts it to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.llDateSelect, not under an ID matching this field name.
   */
  @NonNull
  public final LinearLayout dateSelectLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This field and the next two come from rvCalendarDate, rvTourSchedule and rvTourStation, so
   * search the layout by those IDs.
   */
  @NonNull
  public final RecyclerView calendarDateList;

  @NonNull
  public final RecyclerView tourScheduleList;

  @NonNull
  public final RecyclerView tourStationList;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final View viewBar;

  public TravelActivityTourScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dateSelectLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView calendarDateList, @NonNull RecyclerView tourScheduleList,
      @NonNull RecyclerView tourStationList, @NonNull StatusLayout statusLayout,
      @NonNull View viewBar) {
    this.rootView = rootView;
    this.dateSelectLayout = dateSelectLayout;
    this.refreshLayout = refreshLayout;
    this.calendarDateList = calendarDateList;
    this.tourScheduleList = tourScheduleList;
    this.tourStationList = tourStationList;
    this.statusLayout = statusLayout;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelActivityTourScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelActivityTourScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself; parent is
    // still passed so the root's layout params are built for it. When attachToParent is true,
    // parent must be non-null, or addView is called on null.
    View root = inflater.inflate(R.layout.travel_activity_tour_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelActivityTourScheduleBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break leaves the failing ID in it; e.g. if refreshLayout
    // is absent, id equals R.id.refreshLayout and the three lookups before it succeeded.
    int id;
    missingId: {
      // llDate is not stored, but bind fails if it is missing.
      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llDateSelect;
      LinearLayout dateSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectLayout == null) {
        break missingId;
      }

      id = R.id.llTourStation;
      LinearLayout llTourStation = ViewBindings.findChildViewById(rootView, id);
      if (llTourStation == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvCalendarDate;
      RecyclerView calendarDateList = ViewBindings.findChildViewById(rootView, id);
      if (calendarDateList == null) {
        break missingId;
      }

      id = R.id.rvTourSchedule;
      RecyclerView tourScheduleList = ViewBindings.findChildViewById(rootView, id);
      if (tourScheduleList == null) {
        break missingId;
      }

      id = R.id.rvTourStation;
      RecyclerView tourStationList = ViewBindings.findChildViewById(rootView, id);
      if (tourStationList == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // toolbar and tvTourDateTitle are also required but dropped once found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTourDateTitle;
      TextView tvTourDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTourDateTitle == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new TravelActivityTourScheduleBinding((ConstraintLayout) rootView, dateSelectLayout,
          refreshLayout, calendarDateList, tourScheduleList, tourStationList, statusLayout,
          viewBar);
    }
    // Converts the failing ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the travel_bus_activity_schedule layout to typed fields so callers avoid
 * repeated id lookups. Callers either inflate the layout through one of the inflate methods, which
 * then hand the new root to bind, or pass an already inflated root straight to bind. bind resolves
 * each required child id in a fixed order and fails fast with the first missing one. Once built,
 * the binding holds final references and does no further lookups.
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

/**
 * Instances are only meaningful when built by bind, which guarantees every field refers to a view
 * found under the same root.
 */
public final class TravelBusActivityScheduleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout changeLineLayout;

  @NonNull
  public final LinearLayout dateSelectLayout;

  @NonNull
  public final LinearLayout marqueeLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView calendarDateList;

  @NonNull
  public final RecyclerView scheduleList;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView endAreaText;

  @NonNull
  public final TextView remarkTipsText;

  @NonNull
  public final TextView startAreaText;

  @NonNull
  public final TextView supplierInfoText;

  @NonNull
  public final View viewBar;

  /**
   * Stores the views as given, without checking them; bind is the path that verifies each one
   * exists before calling this.
   */
  public TravelBusActivityScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout changeLineLayout, @NonNull LinearLayout dateSelectLayout,
      @NonNull LinearLayout marqueeLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView calendarDateList, @NonNull RecyclerView scheduleList,
      @NonNull StatusLayout statusLayout, @NonNull TextView endAreaText,
      @NonNull TextView remarkTipsText, @NonNull TextView startAreaText,
      @NonNull TextView supplierInfoText, @NonNull View viewBar) {
    this.rootView = rootView;
    this.changeLineLayout = changeLineLayout;
    this.dateSelectLayout = dateSelectLayout;
    this.marqueeLayout = marqueeLayout;
    this.refreshLayout = refreshLayout;
    this.calendarDateList = calendarDateList;
    this.scheduleList = scheduleList;
    this.statusLayout = statusLayout;
    this.endAreaText = endAreaText;
    this.remarkTipsText = remarkTipsText;
    this.startAreaText = startAreaText;
    this.supplierInfoText = supplierInfoText;
    this.viewBar = viewBar;
  }

  /**
   * Satisfies ViewBinding so callers can pass the root to setContentView or return it from a
   * fragment without knowing the concrete layout type.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is
   * attached elsewhere.
   */
  @NonNull
  public static TravelBusActivityScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView.
   */
  @NonNull
  public static TravelBusActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still giving parent lets the inflater build layout params suited to
    // that parent without attaching, so the attach step below is the only place the root joins the
    // parent.
    View root = inflater.inflate(R.layout.travel_bus_activity_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout that lacks a required id throws here rather than
    // returning a partial binding.
    return bind(root);
  }

  @NonNull
  public static TravelBusActivityScheduleBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the first view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this block and skips the return, falling through to the
    // error path; only a root with every id present reaches the constructor call.
    missingId: {
      id = R.id.llChangeLine;
      LinearLayout changeLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeLineLayout == null) {
        break missingId;
      }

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

      id = R.id.llMarquee;
      LinearLayout marqueeLayout = ViewBindings.findChildViewById(rootView, id);
      if (marqueeLayout == null) {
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

      id = R.id.rvSchedule;
      RecyclerView scheduleList = ViewBindings.findChildViewById(rootView, id);
      if (scheduleList == null) {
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

      id = R.id.tvEndArea;
      TextView endAreaText = ViewBindings.findChildViewById(rootView, id);
      if (endAreaText == null) {
        break missingId;
      }

      id = R.id.tvRemarkTips;
      TextView remarkTipsText = ViewBindings.findChildViewById(rootView, id);
      if (remarkTipsText == null) {
        break missingId;
      }

      id = R.id.tvStartArea;
      TextView startAreaText = ViewBindings.findChildViewById(rootView, id);
      if (startAreaText == null) {
        break missingId;
      }

      id = R.id.tvSupplierInfo;
      TextView supplierInfoText = ViewBindings.findChildViewById(rootView, id);
      if (supplierInfoText == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // The cast assumes the root itself is a ConstraintLayout and throws ClassCastException
      // otherwise, even though every child was found.
      return new TravelBusActivityScheduleBinding((ConstraintLayout) rootView, changeLineLayout,
          dateSelectLayout, marqueeLayout, refreshLayout, calendarDateList, scheduleList,
          statusLayout, endAreaText, remarkTipsText, startAreaText, supplierInfoText, viewBar);
    }
    // For example, if llMarquee is missing, id still equals R.id.llMarquee, and getResourceName
    // turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported; later ones are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the home_activity_integral_record layout and keeps typed references to its views under
 * a ConstraintLayout root. Both inflate overloads end in bind, which looks up each required ID in
 * a fixed order and either builds the binding or throws naming the first ID it could not find.
 * Fields are set once, so an instance always refers to a single inflated tree.
 */
package cn.quadavan.module_home.databinding;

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

public final class HomeActivityIntegralRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Bound from R.id.rvIntegralRecord, and dateText likewise comes from R.id.tvDate, so field names
   * do not match layout IDs.
   */
  @NonNull
  public final RecyclerView integralRecordList;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final View viewBar;

  public HomeActivityIntegralRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView integralRecordList,
      @NonNull StatusLayout statusLayout, @NonNull TextView dateText, @NonNull View viewBar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.integralRecordList = integralRecordList;
    this.statusLayout = statusLayout;
    this.dateText = dateText;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityIntegralRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToParent false lets the parent supply layout params while still returning
   * the layout's own root, not the parent. The root is then added by hand, so bind always receives
   * it.
   */
  @NonNull
  public static HomeActivityIntegralRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity_integral_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityIntegralRecordBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last ID tried, so breaking out of this labeled block leaves the failing ID for
    // the error at the end.
    missingId: {
      id = R.id.llDate;
      // llDate, and the toolbar below, are checked only for presence: bind throws if either is
      // absent, though no field keeps them.
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvIntegralRecord;
      RecyclerView integralRecordList = ViewBindings.findChildViewById(rootView, id);
      if (integralRecordList == null) {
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

      id = R.id.tvDate;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // The cast runs only after every lookup passes and throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new HomeActivityIntegralRecordBinding((ConstraintLayout) rootView, refreshLayout,
          integralRecordList, statusLayout, dateText, viewBar);
    }
    // Example: with tvDate and viewBar both missing, tvDate is checked first, so the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

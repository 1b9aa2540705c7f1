/*
 * Binds the promotion record screen: a refresh wrapper, a list, a status container, three text
 * views and a bar view, all held in final fields beside the root. Both inflate methods delegate to
 * bind after optionally attaching the root. bind looks up ten IDs in a fixed order and stops at
 * the first missing one. In that case it throws with that ID's resource name, so a returned
 * instance has every field set.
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

public final class HomeActivityPopularizeRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvStatisticData;

  @NonNull
  public final TextView tvTimeFilter;

  @NonNull
  public final TextView tvTotalPopularizeNum;

  @NonNull
  public final View viewBar;

  public HomeActivityPopularizeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvRecord,
      @NonNull StatusLayout statusLayout, @NonNull TextView tvStatisticData,
      @NonNull TextView tvTimeFilter, @NonNull TextView tvTotalPopularizeNum,
      @NonNull View viewBar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvRecord = rvRecord;
    this.statusLayout = statusLayout;
    this.tvStatisticData = tvStatisticData;
    this.tvTimeFilter = tvTimeFilter;
    this.tvTotalPopularizeNum = tvTotalPopularizeNum;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityPopularizeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityPopularizeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the explicit addView below handles it, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_activity_popularize_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityPopularizeRecordBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this block; only when all ten succeed does
    // control reach the return.
    missingId: {
      // Lookups run in this order, so when several views are missing, the message names the
      // earliest one. For example, if both llTimeFilter and rvRecord are absent, only llTimeFilter
      // is reported.
      id = R.id.llPopularizeData;
      LinearLayout llPopularizeData = ViewBindings.findChildViewById(rootView, id);
      if (llPopularizeData == null) {
        break missingId;
      }

      id = R.id.llTimeFilter;
      LinearLayout llTimeFilter = ViewBindings.findChildViewById(rootView, id);
      if (llTimeFilter == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvRecord;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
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

      id = R.id.tvStatisticData;
      TextView tvStatisticData = ViewBindings.findChildViewById(rootView, id);
      if (tvStatisticData == null) {
        break missingId;
      }

      id = R.id.tvTimeFilter;
      TextView tvTimeFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFilter == null) {
        break missingId;
      }

      id = R.id.tvTotalPopularizeNum;
      TextView tvTotalPopularizeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPopularizeNum == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root of another type fails with
      // ClassCastException rather than the missing-view error.
      return new HomeActivityPopularizeRecordBinding((ConstraintLayout) rootView, refreshLayout,
          rvRecord, statusLayout, tvStatisticData, tvTimeFilter, tvTotalPopularizeNum, viewBar);
    }
    // For example, with only rvRecord absent, id was last set to R.id.rvRecord, and its resource
    // name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

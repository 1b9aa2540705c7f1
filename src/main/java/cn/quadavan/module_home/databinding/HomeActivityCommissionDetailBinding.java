/*
 * Binds the home_activity_commission_detail layout, giving callers the refresh container, list,
 * status wrapper and summary text views as typed fields. inflate creates the tree and calls bind,
 * which looks up eleven ids in a fixed order and throws at the first missing one, naming it. Some
 * of those ids are only checked for presence and never stored, so the layout must still contain
 * them. The root is cast to ConstraintLayout, which fixes the type of the layout's top-level
 * element.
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

public final class HomeActivityCommissionDetailBinding implements ViewBinding {
  /**
   * getRoot returns this; because bind casts to ConstraintLayout, a different root element type
   * makes bind throw ClassCastException after all lookups succeed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCommission;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvStatisticData;

  @NonNull
  public final TextView tvTimeFilter;

  @NonNull
  public final TextView tvTotalExpend;

  @NonNull
  public final TextView tvTotalIncome;

  @NonNull
  public final View viewBar;

  /**
   * Keeps only eight of the eleven views bind looks up, plus the root; the two LinearLayout
   * containers and the toolbar are not passed in.
   */
  public HomeActivityCommissionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCommission,
      @NonNull StatusLayout statusLayout, @NonNull TextView tvStatisticData,
      @NonNull TextView tvTimeFilter, @NonNull TextView tvTotalExpend, @NonNull TextView tvTotalIncome,
      @NonNull View viewBar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvCommission = rvCommission;
    this.statusLayout = statusLayout;
    this.tvStatisticData = tvStatisticData;
    this.tvTimeFilter = tvTimeFilter;
    this.tvTotalExpend = tvTotalExpend;
    this.tvTotalIncome = tvTotalIncome;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityCommissionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityCommissionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only informs layout params; attaching, when asked for, is
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_activity_commission_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityCommissionDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The two LinearLayouts are checked first; if both exist but refreshLayout does not, id is
      // R.id.refreshLayout when the block breaks, so the message names refreshLayout.
      id = R.id.llIncomeExpendData;
      LinearLayout llIncomeExpendData = ViewBindings.findChildViewById(rootView, id);
      if (llIncomeExpendData == null) {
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

      id = R.id.rvCommission;
      RecyclerView rvCommission = ViewBindings.findChildViewById(rootView, id);
      if (rvCommission == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // The toolbar must exist for binding to succeed even though it is not kept.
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

      id = R.id.tvTotalExpend;
      TextView tvTotalExpend = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalExpend == null) {
        break missingId;
      }

      id = R.id.tvTotalIncome;
      TextView tvTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // Reached only if all eleven lookups returned non-null, which is what lets the constructor's
      // @NonNull fields hold.
      return new HomeActivityCommissionDetailBinding((ConstraintLayout) rootView, refreshLayout,
          rvCommission, statusLayout, tvStatisticData, tvTimeFilter, tvTotalExpend, tvTotalIncome,
          viewBar);
    }
    // id still holds the failed lookup's id here, and getResourceName turns it into
    // package:id/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the wallet bill screen: a refresh wrapper, a bill list, a status container, date and total
 * text views and a bar view, under a ConstraintLayout root. Both inflate methods end in bind. bind
 * looks up eight IDs in order, casting the root partway through, and throws at the first missing
 * one. An instance returned from bind therefore has every field set. Where the cast sits decides
 * which error a wrong root type produces.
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

public final class HomeActivityWalletBillBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the third-party SmartRefreshLayout so callers reach its refresh API without casting.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBillRecord;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvBillDate;

  @NonNull
  public final TextView tvBillTotalFee;

  @NonNull
  public final View viewBar;

  /**
   * Annotations only; nothing here rejects a null argument, so direct callers bypass the checks
   * bind performs.
   */
  public HomeActivityWalletBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvBillRecord,
      @NonNull StatusLayout statusLayout, @NonNull TextView tvBillDate,
      @NonNull TextView tvBillTotalFee, @NonNull View viewBar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvBillRecord = rvBillRecord;
    this.statusLayout = statusLayout;
    this.tvBillDate = tvBillDate;
    this.tvBillTotalFee = tvBillTotalFee;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityWalletBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityWalletBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_activity_wallet_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityWalletBillBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw below; the return is reached only after all of them
    // succeed.
    missingId: {
      id = R.id.llFilter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      // The cast sits after the llFilter lookup but before the rest. If llFilter is missing, the
      // NullPointerException is thrown first. Otherwise a root that is not a ConstraintLayout
      // throws ClassCastException before refreshLayout is looked up.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvBillRecord;
      RecyclerView rvBillRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvBillRecord == null) {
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

      id = R.id.tvBillDate;
      TextView tvBillDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDate == null) {
        break missingId;
      }

      id = R.id.tvBillTotalFee;
      TextView tvBillTotalFee = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTotalFee == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // Reuses the root cast earlier rather than casting again.
      return new HomeActivityWalletBillBinding(root, refreshLayout, rvBillRecord, statusLayout,
          tvBillDate, tvBillTotalFee, viewBar);
    }
    // For example, with llFilter found but tvBillDate missing, id was last set to R.id.tvBillDate,
    // so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

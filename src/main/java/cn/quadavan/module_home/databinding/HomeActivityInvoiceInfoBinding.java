/*
 * Inflates home_activity_invoice_info and binds its add-entry row, refresh container, list, status
 * view and bar under a ConstraintLayout root. Both inflate overloads call bind, which resolves the
 * IDs in a fixed order and returns the binding or throws naming the first missing ID. Here the
 * root cast is taken in the middle of the lookups rather than at construction.
 */
package cn.quadavan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public final class HomeActivityInvoiceInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.llAddInvoiceInfo, and invoiceTitleList likewise comes from
   * R.id.rvInvoiceTitle.
   */
  @NonNull
  public final LinearLayout addInvoiceInfoLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView invoiceTitleList;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final View viewBar;

  public HomeActivityInvoiceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addInvoiceInfoLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView invoiceTitleList, @NonNull StatusLayout statusLayout,
      @NonNull View viewBar) {
    this.rootView = rootView;
    this.addInvoiceInfoLayout = addInvoiceInfoLayout;
    this.refreshLayout = refreshLayout;
    this.invoiceTitleList = invoiceTitleList;
    this.statusLayout = statusLayout;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating unattached returns the layout's own root, which is then added to parent only on
   * request. The parent must therefore be non-null when attachToParent is true.
   */
  @NonNull
  public static HomeActivityInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity_invoice_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityInvoiceInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llAddInvoiceInfo;
      LinearLayout llAddInvoiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAddInvoiceInfo == null) {
        break missingId;
      }

      // The cast sits after the llAddInvoiceInfo check, so a root of another type throws
      // ClassCastException only when that row exists. When the row is missing, the
      // NullPointerException for llAddInvoiceInfo comes first.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvInvoiceTitle;
      RecyclerView rvInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // The toolbar is required for bind to succeed even though no field keeps it.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      return new HomeActivityInvoiceInfoBinding(root, llAddInvoiceInfo,
          refreshLayout, rvInvoiceTitle, statusLayout, viewBar);
    }
    // id still holds the ID of the lookup that broke out, e.g. R.id.statusLayout if only that view
    // is absent, and getResourceName turns it into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates home_activity_invoice_record and binds its refresh container, record list, status view
 * and bar under a ConstraintLayout root. Both inflate overloads call bind, which casts the root
 * first and then resolves each required ID in order, returning the binding or throwing with the
 * first missing ID's name.
 */
package cn.quadavan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class HomeActivityInvoiceRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Bound from R.id.rvInvoiceRecord, so the field name differs from the layout ID.
   */
  @NonNull
  public final RecyclerView invoiceRecordList;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final View viewBar;

  public HomeActivityInvoiceRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView invoiceRecordList,
      @NonNull StatusLayout statusLayout, @NonNull View viewBar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.invoiceRecordList = invoiceRecordList;
    this.statusLayout = statusLayout;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated unattached so the call returns the layout root, then attached by hand when asked. A
   * null parent with attachToParent true is not allowed.
   */
  @NonNull
  public static HomeActivityInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity_invoice_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityInvoiceRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every ID is present, and before any missing-ID error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvInvoiceRecord;
      RecyclerView rvInvoiceRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoiceRecord == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // The toolbar only has to be present: bind throws without it, though no field refers to it.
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

      return new HomeActivityInvoiceRecordBinding(root, refreshLayout,
          rvInvoiceRecord, statusLayout, viewBar);
    }
    // id is set before each lookup, so it names the view that broke out of the block; e.g. with
    // only viewBar missing, the message names viewBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

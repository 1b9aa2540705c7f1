/*
 * Turns the invoice-record screen layout into typed view references: a refresh container, the
 * record list and a status layout. inflate builds the tree from
 * R.layout.home_fragment_invoice_record and hands the root to bind, which resolves the three
 * children in order and fails on the first one missing. getRoot gives back the ConstraintLayout
 * root that the caller shows.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeFragmentInvoiceRecordBinding implements ViewBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvInvoiceRecord;

  @NonNull
  public final StatusLayout statusLayout;

  public HomeFragmentInvoiceRecordBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvInvoiceRecord,
      @NonNull StatusLayout statusLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvInvoiceRecord = rvInvoiceRecord;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true the root is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_fragment_invoice_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentInvoiceRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several are absent: refreshLayout is
      // checked first, then rvInvoiceRecord, then statusLayout.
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

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new HomeFragmentInvoiceRecordBinding((ConstraintLayout) rootView, refreshLayout,
          rvInvoiceRecord, statusLayout);
    }
    // Resolves the failing lookup's ID to its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the invoice-order screen layout into typed view references. inflate builds the view tree
 * from R.layout.home_fragment_invoice_order and passes its root to bind, which looks up each
 * required child by ID and creates the binding only if every one is found. getRoot returns the
 * ConstraintLayout root for the caller to display. All fields are final and set once in the
 * constructor, so each binding stays tied to the single view tree it was built from.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeFragmentInvoiceOrderBinding implements ViewBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvInvoiceOrder;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvMarkInvoice;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final View viewDivider2;

  /**
   * Stores views that are already resolved and checks nothing itself; bind is the path that finds
   * each view inside rootView and rejects missing ones before calling this.
   */
  public HomeFragmentInvoiceOrderBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvInvoiceOrder,
      @NonNull StatusLayout statusLayout, @NonNull TextView tvMarkInvoice,
      @NonNull TextView tvOrderNum, @NonNull TextView tvTotalPrice, @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvInvoiceOrder = rvInvoiceOrder;
    this.statusLayout = statusLayout;
    this.tvMarkInvoice = tvMarkInvoice;
    this.tvOrderNum = tvOrderNum;
    this.tvTotalPrice = tvTotalPrice;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentInvoiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentInvoiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, and the root is added by hand afterwards; parent is
    // still passed so LayoutInflater can build the root's layout params from it. With
    // attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.home_fragment_invoice_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentInvoiceOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // llFeeInfo and llTotalPrice must exist for bind to succeed, yet the binding keeps no field
      // for either, so callers reach them only through the root.
      id = R.id.llFeeInfo;
      ConstraintLayout llFeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFeeInfo == null) {
        break missingId;
      }

      id = R.id.llTotalPrice;
      LinearLayout llTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (llTotalPrice == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvInvoiceOrder;
      RecyclerView rvInvoiceOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoiceOrder == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tvMarkInvoice;
      TextView tvMarkInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkInvoice == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.viewDivider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout whose root has another type fails
      // with ClassCastException instead of the missing-view error.
      return new HomeFragmentInvoiceOrderBinding((ConstraintLayout) rootView, refreshLayout,
          rvInvoiceOrder, statusLayout, tvMarkInvoice, tvOrderNum, tvTotalPrice, viewDivider2);
    }
    // id still holds the ID of the lookup that broke out, so the message names exactly that view;
    // if only tvOrderNum were absent, the name would end in id/tvOrderNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

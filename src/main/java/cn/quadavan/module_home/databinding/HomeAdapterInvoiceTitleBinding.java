/*
 * Builds and checks an invoice title list item. inflate builds the tree and may attach it, and
 * bind checks ten children in a fixed order: three image views, two LinearLayout groups, four text
 * views and a divider. bind fails on the first absent one. The returned object holds two views,
 * the LinearLayout root and the divider; the other children are checked but not kept.
 */
package cn.quadavan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class HomeAdapterInvoiceTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled by bind from the descendant with id viewDivider; it is plain View, so any view class
   * under that id fits.
   */
  @NonNull
  public final View viewDivider;

  /**
   * The constructor does no checks of its own; bind is where presence and the root's type are
   * ensured.
   */
  public HomeAdapterInvoiceTitleBinding(@NonNull LinearLayout rootView,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params come from one and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below if requested.
    View root = inflater.inflate(R.layout.home_adapter_invoice_title, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterInvoiceTitleBinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; a missing one breaks out to the error below.
    int id;
    // id is updated before each lookup, so after a break it names exactly the view that was
    // missing.
    missingId: {
      id = R.id.ivDefaultInvoice;
      ImageView ivDefaultInvoice = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultInvoice == null) {
        break missingId;
      }

      id = R.id.ivEditInvoice;
      ImageView ivEditInvoice = ViewBindings.findChildViewById(rootView, id);
      if (ivEditInvoice == null) {
        break missingId;
      }

      id = R.id.ivInvoiceType;
      ImageView ivInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceType == null) {
        break missingId;
      }

      // The cast comes after the three image checks and before llOptionMenu, so a root that is not
      // a LinearLayout throws ClassCastException only once those three are found.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.llOptionMenu;
      LinearLayout llOptionMenu = ViewBindings.findChildViewById(rootView, id);
      if (llOptionMenu == null) {
        break missingId;
      }

      id = R.id.llSetDefaultInvoice;
      LinearLayout llSetDefaultInvoice = ViewBindings.findChildViewById(rootView, id);
      if (llSetDefaultInvoice == null) {
        break missingId;
      }

      id = R.id.tvDeleteInvoice;
      TextView tvDeleteInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteInvoice == null) {
        break missingId;
      }

      id = R.id.tvEditInvoice;
      TextView tvEditInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvEditInvoice == null) {
        break missingId;
      }

      id = R.id.tvInvoiceTaxNo;
      TextView tvInvoiceTaxNo = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTaxNo == null) {
        break missingId;
      }

      id = R.id.tvInvoiceTitle;
      TextView tvInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // The divider is the last check; its absence is reported only when the other nine children
      // all exist.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new HomeAdapterInvoiceTitleBinding(rootView1, viewDivider);
    }
    // For example, a layout without tvEditInvoice leaves id at R.id.tvEditInvoice, and the message
    // ends with its full name, id/tvEditInvoice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

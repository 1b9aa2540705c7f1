/*
 * Builds and checks the invoice order list item. inflate creates the tree and may attach it to a
 * parent, then hands it to bind. bind looks up ten children in a fixed order, stopping at the
 * first one that is absent: the select icon, six text views for tips, time, invoice type, pay type
 * and price, and three FixedTextView children for company, order code and line name. Only the
 * LinearLayout root is stored; the children found are checked but not kept.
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
import cn.quadavan.library_common.widget.FixedTextView;

public final class HomeAdapterInvoiceOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public HomeAdapterInvoiceOrderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterInvoiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a parent, and attachment is off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterInvoiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached below when requested.
    View root = inflater.inflate(R.layout.home_adapter_invoice_order, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterInvoiceOrderBinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; a missing one breaks out to the error below.
    int id;
    // id is set before each lookup, so when a break fires it still names the view that was not
    // found, and the code after the block reads it.
    missingId: {
      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvCanInvoiceTips;
      TextView tvCanInvoiceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCanInvoiceTips == null) {
        break missingId;
      }

      id = R.id.tvDepartureTime;
      TextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      id = R.id.tvInsuranceTips;
      TextView tvInsuranceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceTips == null) {
        break missingId;
      }

      id = R.id.tvInvoiceCompany;
      // findChildViewById is generic, so the declared type decides the cast; a tvInvoiceCompany of
      // a different view class throws ClassCastException rather than the missing-view error.
      FixedTextView tvInvoiceCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceCompany == null) {
        break missingId;
      }

      id = R.id.tvInvoiceType;
      TextView tvInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceType == null) {
        break missingId;
      }

      id = R.id.tvOrderCode;
      FixedTextView tvOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tvOrderLineName;
      FixedTextView tvOrderLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLineName == null) {
        break missingId;
      }

      id = R.id.tvOrderPayType;
      TextView tvOrderPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayType == null) {
        break missingId;
      }

      id = R.id.tvOrderPrice;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      // The root is cast only after all ten children are found, so a root that is not a
      // LinearLayout is reported only once every child check has passed.
      return new HomeAdapterInvoiceOrderBinding((LinearLayout) rootView);
    }
    // For example, a layout without tvOrderPrice leaves id at R.id.tvOrderPrice, and the message
    // ends with its resolved name, id/tvOrderPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

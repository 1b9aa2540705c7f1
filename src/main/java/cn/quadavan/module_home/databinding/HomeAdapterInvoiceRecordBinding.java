/*
 * Builds and checks the invoice record item. inflate produces the view tree, and bind checks
 * thirteen children in a fixed order: three LinearLayout groups, nine text views and a plain
 * divider View. bind throws on the first id it cannot find. The divider is the only looked-up
 * child passed to the constructor. It is held in a public field next to the LinearLayout root, so
 * holders of the binding can reach it without another lookup.
 */
package cn.quadavan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class HomeAdapterInvoiceRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Set by bind from the descendant with id viewDivider. It is typed as plain View, so any view
   * class in the layout satisfies it.
   */
  @NonNull
  public final View viewDivider;

  /**
   * The constructor does no checking; bind is what guarantees both views are present and that the
   * root is a LinearLayout.
   */
  public HomeAdapterInvoiceRecordBinding(@NonNull LinearLayout rootView,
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
  public static HomeAdapterInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attachment is used, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params only; the root is attached below when asked.
    View root = inflater.inflate(R.layout.home_adapter_invoice_record, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterInvoiceRecordBinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; a missing one breaks out to the error below.
    int id;
    // Each lookup sets id first, so a break leaves it naming the absent view for the message
    // below.
    missingId: {
      id = R.id.llInvoicePayStatus;
      LinearLayout llInvoicePayStatus = ViewBindings.findChildViewById(rootView, id);
      if (llInvoicePayStatus == null) {
        break missingId;
      }

      id = R.id.llOption;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.llOrderInfo;
      LinearLayout llOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderInfo == null) {
        break missingId;
      }

      id = R.id.tvInvoiceCode;
      TextView tvInvoiceCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceCode == null) {
        break missingId;
      }

      id = R.id.tvInvoicePayStatus;
      TextView tvInvoicePayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoicePayStatus == null) {
        break missingId;
      }

      id = R.id.tvInvoicePrice;
      TextView tvInvoicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoicePrice == null) {
        break missingId;
      }

      id = R.id.tvInvoiceTime;
      TextView tvInvoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTime == null) {
        break missingId;
      }

      id = R.id.tvInvoiceType;
      TextView tvInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceType == null) {
        break missingId;
      }

      id = R.id.tvItinerary;
      TextView tvItinerary = ViewBindings.findChildViewById(rootView, id);
      if (tvItinerary == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tvProceed;
      TextView tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      id = R.id.tvSendEmail;
      TextView tvSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSendEmail == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // This is the last check, so a missing divider is reported only when all twelve earlier
      // children exist.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast runs after every lookup succeeds; a root that is not a LinearLayout throws
      // ClassCastException at this point.
      return new HomeAdapterInvoiceRecordBinding((LinearLayout) rootView, viewDivider);
    }
    // For example, a layout lacking tvSendEmail ends the message with the full resource name of
    // that id, id/tvSendEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

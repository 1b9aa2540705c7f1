/*
 * Inflates the invoice-record item layout and exposes its LinearLayout root plus twelve children:
 * an option-menu LinearLayout, ten TextViews for the invoice's fields and its download, preview
 * and red-invoice actions, and a divider view. Both inflate overloads route the inflated root into
 * bind. bind looks up every child below the root in a fixed order and builds the binding only when
 * all twelve are present. Otherwise it throws a NullPointerException naming the first missing ID,
 * so callers can use any field without null checks.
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

public final class HomeLayoutInvoiceRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The type is LinearLayout, so the element with this ID must be a LinearLayout or a subclass.
   * The generic result of findChildViewById is cast to it on assignment in bind.
   */
  @NonNull
  public final LinearLayout llOptionMenu;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvDutyNumber;

  @NonNull
  public final TextView tvInvoiceCode;

  @NonNull
  public final TextView tvInvoiceName;

  @NonNull
  public final TextView tvInvoiceNumber;

  @NonNull
  public final TextView tvInvoicePrice;

  @NonNull
  public final TextView tvInvoiceStatus;

  @NonNull
  public final TextView tvInvoiceTitle;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvSingleRedInvoice;

  /**
   * Held as a plain View, so an element of any view type with this ID satisfies bind.
   */
  @NonNull
  public final View viewDivider;

  public HomeLayoutInvoiceRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOptionMenu, @NonNull TextView tvDownload,
      @NonNull TextView tvDutyNumber, @NonNull TextView tvInvoiceCode,
      @NonNull TextView tvInvoiceName, @NonNull TextView tvInvoiceNumber,
      @NonNull TextView tvInvoicePrice, @NonNull TextView tvInvoiceStatus,
      @NonNull TextView tvInvoiceTitle, @NonNull TextView tvPreview,
      @NonNull TextView tvSingleRedInvoice, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.llOptionMenu = llOptionMenu;
    this.tvDownload = tvDownload;
    this.tvDutyNumber = tvDutyNumber;
    this.tvInvoiceCode = tvInvoiceCode;
    this.tvInvoiceName = tvInvoiceName;
    this.tvInvoiceNumber = tvInvoiceNumber;
    this.tvInvoicePrice = tvInvoicePrice;
    this.tvInvoiceStatus = tvInvoiceStatus;
    this.tvInvoiceTitle = tvInvoiceTitle;
    this.tvPreview = tvPreview;
    this.tvSingleRedInvoice = tvSingleRedInvoice;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new row itself, not the parent, which keeps
    // bind working on the row. The parent is still used to build layout params.
    View root = inflater.inflate(R.layout.home_layout_invoice_record, parent, false);
    // A true attachToParent needs a non-null parent; the single-argument overload always passes
    // null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutInvoiceRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, if llOptionMenu through tvInvoicePrice are
    // found but tvInvoiceStatus is not, id holds R.id.tvInvoiceStatus at the break.
    // tvInvoiceTitle, tvPreview, tvSingleRedInvoice and viewDivider are never searched.
    missingId: {
      id = R.id.llOptionMenu;
      LinearLayout llOptionMenu = ViewBindings.findChildViewById(rootView, id);
      if (llOptionMenu == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvDutyNumber;
      TextView tvDutyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDutyNumber == null) {
        break missingId;
      }

      id = R.id.tvInvoiceCode;
      TextView tvInvoiceCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceCode == null) {
        break missingId;
      }

      id = R.id.tvInvoiceName;
      TextView tvInvoiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceName == null) {
        break missingId;
      }

      id = R.id.tvInvoiceNumber;
      TextView tvInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.tvInvoicePrice;
      TextView tvInvoicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoicePrice == null) {
        break missingId;
      }

      id = R.id.tvInvoiceStatus;
      TextView tvInvoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceStatus == null) {
        break missingId;
      }

      id = R.id.tvInvoiceTitle;
      TextView tvInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tvSingleRedInvoice;
      TextView tvSingleRedInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleRedInvoice == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeds, so a root that is not a
      // LinearLayout fails here with a ClassCastException rather than with the missing-ID message.
      return new HomeLayoutInvoiceRecordBinding((LinearLayout) rootView, llOptionMenu, tvDownload,
          tvDutyNumber, tvInvoiceCode, tvInvoiceName, tvInvoiceNumber, tvInvoicePrice,
          tvInvoiceStatus, tvInvoiceTitle, tvPreview, tvSingleRedInvoice, viewDivider);
    }
    // getResourceName returns the package:type/entry form of the ID recorded at the break, which
    // makes the message point at the exact layout element to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates home_activity_invoice_detail and gathers its rows and text views into typed fields
 * under a ConstraintLayout root. Both inflate overloads end in bind, which walks the required IDs
 * in a fixed order, stops at the first one it cannot find and throws with that ID's resource name.
 * When all are found, the ConstraintLayout cast happens and the constructor receives the views in
 * a positional order that must match its parameter list. Fields are final, so one instance always
 * describes one inflated tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.StatusLayout;
import cn.quadavan.library_common.widget.Toolbar;

public final class HomeActivityInvoiceDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.llFee. Each field drops the ll or tv prefix of its layout ID, so orderLayout
   * comes from llOrder and sendEmailText from tvSendEmail.
   */
  @NonNull
  public final LinearLayout feeLayout;

  @NonNull
  public final LinearLayout invoiceLayout;

  @NonNull
  public final LinearLayout invoiceAddressLayout;

  @NonNull
  public final LinearLayout invoiceNameLayout;

  @NonNull
  public final LinearLayout invoiceTelLayout;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView invoiceAddressText;

  @NonNull
  public final TextView invoiceCodeText;

  @NonNull
  public final TextView invoiceNameText;

  @NonNull
  public final TextView invoiceTelText;

  @NonNull
  public final TextView invoiceTypeText;

  @NonNull
  public final TextView itineraryText;

  @NonNull
  public final TextView redInvoiceText;

  @NonNull
  public final TextView sendEmailText;

  @NonNull
  public final View viewBar;

  /**
   * Nine parameters are TextViews and six are LinearLayouts, so reordering arguments here or at
   * the call in bind still compiles but binds fields to the wrong views.
   */
  public HomeActivityInvoiceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout feeLayout, @NonNull LinearLayout invoiceLayout,
      @NonNull LinearLayout invoiceAddressLayout, @NonNull LinearLayout invoiceNameLayout,
      @NonNull LinearLayout invoiceTelLayout, @NonNull LinearLayout orderLayout,
      @NonNull StatusLayout statusLayout, @NonNull TextView createTimeText,
      @NonNull TextView invoiceAddressText, @NonNull TextView invoiceCodeText,
      @NonNull TextView invoiceNameText, @NonNull TextView invoiceTelText,
      @NonNull TextView invoiceTypeText, @NonNull TextView itineraryText,
      @NonNull TextView redInvoiceText, @NonNull TextView sendEmailText, @NonNull View viewBar) {
    this.rootView = rootView;
    this.feeLayout = feeLayout;
    this.invoiceLayout = invoiceLayout;
    this.invoiceAddressLayout = invoiceAddressLayout;
    this.invoiceNameLayout = invoiceNameLayout;
    this.invoiceTelLayout = invoiceTelLayout;
    this.orderLayout = orderLayout;
    this.statusLayout = statusLayout;
    this.createTimeText = createTimeText;
    this.invoiceAddressText = invoiceAddressText;
    this.invoiceCodeText = invoiceCodeText;
    this.invoiceNameText = invoiceNameText;
    this.invoiceTelText = invoiceTelText;
    this.invoiceTypeText = invoiceTypeText;
    this.itineraryText = itineraryText;
    this.redInvoiceText = redInvoiceText;
    this.sendEmailText = sendEmailText;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and then added by hand, so the inflater returns the layout
   * root itself, which bind needs for its cast. With attachToParent true, a null parent is not
   * allowed.
   */
  @NonNull
  public static HomeActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity_invoice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityInvoiceDetailBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup so that, after any break out of the labeled block, it
    // names the view that was missing.
    int id;
    missingId: {
      id = R.id.llFee;
      // Lookups go through ViewBindings.findChildViewById, which searches the children of rootView
      // and their descendants, never rootView itself.
      LinearLayout llFee = ViewBindings.findChildViewById(rootView, id);
      if (llFee == null) {
        break missingId;
      }

      id = R.id.llInvoice;
      LinearLayout llInvoice = ViewBindings.findChildViewById(rootView, id);
      if (llInvoice == null) {
        break missingId;
      }

      id = R.id.llInvoiceAddress;
      LinearLayout llInvoiceAddress = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceAddress == null) {
        break missingId;
      }

      id = R.id.llInvoiceName;
      LinearLayout llInvoiceName = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceName == null) {
        break missingId;
      }

      id = R.id.llInvoiceTel;
      LinearLayout llInvoiceTel = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceTel == null) {
        break missingId;
      }

      // llOption must be present for bind to succeed, but it is not passed on and no field refers
      // to it; the toolbar lookup below works the same way.
      id = R.id.llOption;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.llOrder;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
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

      // Text views are resolved in the same order as the constructor's TextView parameters.
      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvInvoiceAddress;
      TextView tvInvoiceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceAddress == null) {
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

      id = R.id.tvInvoiceTel;
      TextView tvInvoiceTel = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTel == null) {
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

      id = R.id.tvRedInvoice;
      TextView tvRedInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvRedInvoice == null) {
        break missingId;
      }

      id = R.id.tvSendEmail;
      TextView tvSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSendEmail == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // llOption and toolbar are left out of this call. The cast to ConstraintLayout runs only
      // here, after all lookups, and throws ClassCastException if the layout root is another type.
      return new HomeActivityInvoiceDetailBinding((ConstraintLayout) rootView, llFee, llInvoice,
          llInvoiceAddress, llInvoiceName, llInvoiceTel, llOrder, statusLayout, tvCreateTime,
          tvInvoiceAddress, tvInvoiceCode, tvInvoiceName, tvInvoiceTel, tvInvoiceType, tvItinerary,
          tvRedInvoice, tvSendEmail, viewBar);
    }
    // Example: if llInvoiceTel and tvItinerary are both missing, the break happens at
    // llInvoiceTel, so only that name appears in the message. The second gap shows up only after
    // the first is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

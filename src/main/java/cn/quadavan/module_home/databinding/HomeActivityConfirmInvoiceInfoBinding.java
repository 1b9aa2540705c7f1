/*
 * Binds the home_activity_confirm_invoice_info layout, exposing an email input, four row
 * containers, six text views and the status bar view. Both inflate overloads end in bind, which
 * resolves thirteen ids in a fixed order and throws on the first that is missing. Of those, only
 * the toolbar is looked up without being stored. The resulting object has only final fields and
 * stays tied to the one view tree it was bound from.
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
import cn.quadavan.library_common.widget.Toolbar;
import cn.quadavan.library_common.widget.XEditText;

public final class HomeActivityConfirmInvoiceInfoBinding implements ViewBinding {
  /**
   * getRoot returns this; the cast in bind requires the layout's top element to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final XEditText etEmail;

  @NonNull
  public final LinearLayout llChooseCount;

  @NonNull
  public final LinearLayout llChooseFeeType;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llInvoiceInfo;

  @NonNull
  public final TextView tvCreateInvoice;

  @NonNull
  public final TextView tvFeeType;

  @NonNull
  public final TextView tvInvoiceNumPrice;

  @NonNull
  public final TextView tvInvoiceTemplate;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final View viewBar;

  /**
   * Takes twelve child views plus the root and assigns them without checks; bind is what ensures
   * each one was found under that root.
   */
  public HomeActivityConfirmInvoiceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull XEditText etEmail, @NonNull LinearLayout llChooseCount,
      @NonNull LinearLayout llChooseFeeType, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llInvoiceInfo, @NonNull TextView tvCreateInvoice,
      @NonNull TextView tvFeeType, @NonNull TextView tvInvoiceNumPrice,
      @NonNull TextView tvInvoiceTemplate, @NonNull TextView tvSelectNum,
      @NonNull TextView tvTotalPrice, @NonNull View viewBar) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.llChooseCount = llChooseCount;
    this.llChooseFeeType = llChooseFeeType;
    this.llEmail = llEmail;
    this.llInvoiceInfo = llInvoiceInfo;
    this.tvCreateInvoice = tvCreateInvoice;
    this.tvFeeType = tvFeeType;
    this.tvInvoiceNumPrice = tvInvoiceNumPrice;
    this.tvInvoiceTemplate = tvInvoiceTemplate;
    this.tvSelectNum = tvSelectNum;
    this.tvTotalPrice = tvTotalPrice;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityConfirmInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityConfirmInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here keeps the inflater from attaching, while the parent still shapes
    // layout params; the addView below attaches instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_activity_confirm_invoice_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityConfirmInvoiceInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup reassigns id first, so when the block breaks id names the first absent view;
      // for a layout missing both llEmail and tvTotalPrice, the message names llEmail.
      id = R.id.etEmail;
      XEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.llChooseCount;
      LinearLayout llChooseCount = ViewBindings.findChildViewById(rootView, id);
      if (llChooseCount == null) {
        break missingId;
      }

      id = R.id.llChooseFeeType;
      LinearLayout llChooseFeeType = ViewBindings.findChildViewById(rootView, id);
      if (llChooseFeeType == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llInvoiceInfo;
      LinearLayout llInvoiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceInfo == null) {
        break missingId;
      }

      // Required but not handed to the constructor: a layout without a toolbar still fails to
      // bind.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCreateInvoice;
      TextView tvCreateInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateInvoice == null) {
        break missingId;
      }

      id = R.id.tvFeeType;
      TextView tvFeeType = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeType == null) {
        break missingId;
      }

      id = R.id.tvInvoiceNumPrice;
      TextView tvInvoiceNumPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNumPrice == null) {
        break missingId;
      }

      id = R.id.tvInvoiceTemplate;
      TextView tvInvoiceTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTemplate == null) {
        break missingId;
      }

      id = R.id.tvSelectNum;
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new HomeActivityConfirmInvoiceInfoBinding((LinearLayout) rootView, etEmail,
          llChooseCount, llChooseFeeType, llEmail, llInvoiceInfo, tvCreateInvoice, tvFeeType,
          tvInvoiceNumPrice, tvInvoiceTemplate, tvSelectNum, tvTotalPrice, viewBar);
    }
    // Reached by any break; the numeric id becomes its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a caller that wants to handle a failed
    // bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

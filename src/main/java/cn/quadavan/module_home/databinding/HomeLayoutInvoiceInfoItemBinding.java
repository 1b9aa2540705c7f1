/*
 * Gives typed access to the invoice-information layout, a LinearLayout holding two XEditText
 * fields, four LinearLayout sections, a RecyclerView, several TextViews and a plain View. Both
 * inflate overloads build the tree from R.layout.home_layout_invoice_info_item and pass it to
 * bind. bind resolves each child by ID in a fixed order and stops at the first absent one with a
 * NullPointerException. On success the constructor stores the root and the found views in final
 * fields, and getRoot returns the root for callers to place on screen.
 */
package cn.quadavan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.XEditText;

public final class HomeLayoutInvoiceInfoItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as XEditText, so the layout view with this ID must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final XEditText etInvoicePrice;

  @NonNull
  public final XEditText etRemark;

  @NonNull
  public final LinearLayout llInvoiceTitle;

  @NonNull
  public final LinearLayout llTaxNo;

  @NonNull
  public final LinearLayout llTravelAddress;

  @NonNull
  public final LinearLayout llTravelInfo;

  /**
   * bind sets no adapter or layout manager on this list; whoever uses the binding must configure
   * both before it can show items.
   */
  @NonNull
  public final RecyclerView rvInvoicePassenger;

  @NonNull
  public final TextView tvInvoiceInfoTitle;

  @NonNull
  public final TextView tvNotShowTravelInfo;

  @NonNull
  public final TextView tvShowAllRemark;

  @NonNull
  public final TextView tvShowTravelAddress;

  @NonNull
  public final TextView tvShowTravelCity;

  @NonNull
  public final TextView tvShowTravelInfo;

  @NonNull
  public final TextView tvShowTravelRemark;

  @NonNull
  public final TextView tvTravelAddressTips;

  /**
   * Typed as plain View, so any widget class under this ID satisfies the binding.
   */
  @NonNull
  public final View viewTaxNoLine;

  /**
   * Seventeen positional parameters, most of them TextView or LinearLayout; swapping two of the
   * same type still compiles, so bind's argument order must match this list exactly.
   */
  public HomeLayoutInvoiceInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull XEditText etInvoicePrice, @NonNull XEditText etRemark,
      @NonNull LinearLayout llInvoiceTitle, @NonNull LinearLayout llTaxNo,
      @NonNull LinearLayout llTravelAddress, @NonNull LinearLayout llTravelInfo,
      @NonNull RecyclerView rvInvoicePassenger, @NonNull TextView tvInvoiceInfoTitle,
      @NonNull TextView tvNotShowTravelInfo, @NonNull TextView tvShowAllRemark,
      @NonNull TextView tvShowTravelAddress, @NonNull TextView tvShowTravelCity,
      @NonNull TextView tvShowTravelInfo, @NonNull TextView tvShowTravelRemark,
      @NonNull TextView tvTravelAddressTips, @NonNull View viewTaxNoLine) {
    this.rootView = rootView;
    this.etInvoicePrice = etInvoicePrice;
    this.etRemark = etRemark;
    this.llInvoiceTitle = llInvoiceTitle;
    this.llTaxNo = llTaxNo;
    this.llTravelAddress = llTravelAddress;
    this.llTravelInfo = llTravelInfo;
    this.rvInvoicePassenger = rvInvoicePassenger;
    this.tvInvoiceInfoTitle = tvInvoiceInfoTitle;
    this.tvNotShowTravelInfo = tvNotShowTravelInfo;
    this.tvShowAllRemark = tvShowAllRemark;
    this.tvShowTravelAddress = tvShowTravelAddress;
    this.tvShowTravelCity = tvShowTravelCity;
    this.tvShowTravelInfo = tvShowTravelInfo;
    this.tvShowTravelRemark = tvShowTravelRemark;
    this.tvTravelAddressTips = tvTravelAddressTips;
    this.viewTaxNoLine = viewTaxNoLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutInvoiceInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and no attach, so the root's layout_* attributes have no container
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutInvoiceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false for the inflater so parent only shapes layout params; a true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.home_layout_invoice_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutInvoiceInfoItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order written; a layout missing both etRemark and llTravelInfo reports
    // only etRemark, since the block exits at the first null.
    missingId: {
      id = R.id.etInvoicePrice;
      // findChildViewById is generic, so the cast to XEditText happens at this assignment and
      // fails there if the view has another class.
      XEditText etInvoicePrice = ViewBindings.findChildViewById(rootView, id);
      if (etInvoicePrice == null) {
        break missingId;
      }

      id = R.id.etRemark;
      XEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.llInvoiceTitle;
      LinearLayout llInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.llTaxNo;
      LinearLayout llTaxNo = ViewBindings.findChildViewById(rootView, id);
      if (llTaxNo == null) {
        break missingId;
      }

      id = R.id.llTravelAddress;
      LinearLayout llTravelAddress = ViewBindings.findChildViewById(rootView, id);
      if (llTravelAddress == null) {
        break missingId;
      }

      id = R.id.llTravelInfo;
      LinearLayout llTravelInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTravelInfo == null) {
        break missingId;
      }

      id = R.id.rvInvoicePassenger;
      // Searched among the root's descendants like the others, so nesting it deeper in the layout
      // does not break the lookup.
      RecyclerView rvInvoicePassenger = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoicePassenger == null) {
        break missingId;
      }

      id = R.id.tvInvoiceInfoTitle;
      TextView tvInvoiceInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvInvoiceTitle;
      TextView tvInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.tvNotShowTravelInfo;
      TextView tvNotShowTravelInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNotShowTravelInfo == null) {
        break missingId;
      }

      id = R.id.tvShowAllRemark;
      TextView tvShowAllRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAllRemark == null) {
        break missingId;
      }

      id = R.id.tvShowTravelAddress;
      TextView tvShowTravelAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTravelAddress == null) {
        break missingId;
      }

      id = R.id.tvShowTravelCity;
      TextView tvShowTravelCity = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTravelCity == null) {
        break missingId;
      }

      id = R.id.tvShowTravelInfo;
      TextView tvShowTravelInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTravelInfo == null) {
        break missingId;
      }

      id = R.id.tvShowTravelRemark;
      TextView tvShowTravelRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTravelRemark == null) {
        break missingId;
      }

      id = R.id.tvTaxNo;
      TextView tvTaxNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxNo == null) {
        break missingId;
      }

      id = R.id.tvTaxNoTitle;
      TextView tvTaxNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxNoTitle == null) {
        break missingId;
      }

      id = R.id.tvTravelAddressTips;
      TextView tvTravelAddressTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelAddressTips == null) {
        break missingId;
      }

      id = R.id.viewTaxNoLine;
      // Fetched as a plain View, so this lookup only fails when the ID is absent, never on class.
      View viewTaxNoLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTaxNoLine == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout at the top of the layout, and the arguments follow the
      // constructor's parameter order one for one.
      return new HomeLayoutInvoiceInfoItemBinding((LinearLayout) rootView, etInvoicePrice, etRemark,
          llInvoiceTitle, llTaxNo, llTravelAddress, llTravelInfo, rvInvoicePassenger,
          tvInvoiceInfoTitle, tvNotShowTravelInfo, tvShowAllRemark, tvShowTravelAddress,
          tvShowTravelCity, tvShowTravelInfo, tvShowTravelRemark, tvTravelAddressTips,
          viewTaxNoLine);
    }
    // id still holds the last ID tried, so a missing viewTaxNoLine yields a message ending in
    // id/viewTaxNoLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

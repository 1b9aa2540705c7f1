/*
 * Binds the order payment dialog's layout to typed, final fields, so callers reach its close icon,
 * three row containers, payment RecyclerView and five texts without calling findViewById
 * themselves. Callers get an instance from inflate, which builds the view tree and then passes its
 * root to bind, or from bind directly on a root that is already inflated. bind looks up each
 * required child in a fixed order and throws as soon as one is missing, so a binding returned by
 * bind never holds a null view.
 */
package cn.quadavan.library_res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class ResDialogOrderPaymentBinding implements ViewBinding {
  /**
   * The top of the inflated layout. bind casts the root it receives to LinearLayout, so a layout
   * whose top element is another type fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout companyDepartmentLayout;

  @NonNull
  public final LinearLayout companyDiscountLayout;

  @NonNull
  public final LinearLayout totalPriceLayout;

  @NonNull
  public final RecyclerView paymentList;

  @NonNull
  public final TextView companyDiscountText;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final TextView departmentNameText;

  @NonNull
  public final TextView payTotalPriceText;

  @NonNull
  public final TextView paymentText;

  /**
   * The arguments are positional, and several share a type (four LinearLayouts, five TextViews).
   * Swapping two of them still compiles but binds the wrong view, so keep the order that bind
   * uses.
   */
  public ResDialogOrderPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage, @NonNull LinearLayout companyDepartmentLayout,
      @NonNull LinearLayout companyDiscountLayout, @NonNull LinearLayout totalPriceLayout,
      @NonNull RecyclerView paymentList, @NonNull TextView companyDiscountText,
      @NonNull TextView companyNameText, @NonNull TextView departmentNameText,
      @NonNull TextView payTotalPriceText, @NonNull TextView paymentText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.companyDepartmentLayout = companyDepartmentLayout;
    this.companyDiscountLayout = companyDiscountLayout;
    this.totalPriceLayout = totalPriceLayout;
    this.paymentList = paymentList;
    this.companyDiscountText = companyDiscountText;
    this.companyNameText = companyNameText;
    this.departmentNameText = departmentNameText;
    this.payTotalPriceText = payTotalPriceText;
    this.paymentText = paymentText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same LinearLayout stored in rootView; this is the view a dialog or parent should
    // display.
    return rootView;
  }

  @NonNull
  public static ResDialogOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_* attributes are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResDialogOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. The parent only supplies layout params here,
    // the addView below does the attaching, and bind then runs on the layout's own root rather
    // than on the parent.
    View root = inflater.inflate(R.layout.res_dialog_order_payment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResDialogOrderPaymentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, and a null result breaks out with id still naming that
    // view. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.ivClose;
      // Lookups run in the order written. If several views are missing, only the first is
      // reported; for example, if both ivClose and tvPayment are absent, the message names
      // ivClose.
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.llCompanyDepartment;
      LinearLayout companyDepartmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyDepartmentLayout == null) {
        break missingId;
      }

      id = R.id.llCompanyDiscount;
      LinearLayout companyDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyDiscountLayout == null) {
        break missingId;
      }

      id = R.id.llTotalPrice;
      LinearLayout totalPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceLayout == null) {
        break missingId;
      }

      id = R.id.rvPayment;
      RecyclerView paymentList = ViewBindings.findChildViewById(rootView, id);
      if (paymentList == null) {
        break missingId;
      }

      id = R.id.tvCompanyDiscount;
      TextView companyDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (companyDiscountText == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView companyNameText = ViewBindings.findChildViewById(rootView, id);
      if (companyNameText == null) {
        break missingId;
      }

      id = R.id.tvDepartmentName;
      TextView departmentNameText = ViewBindings.findChildViewById(rootView, id);
      if (departmentNameText == null) {
        break missingId;
      }

      id = R.id.tvPayTotalPrice;
      TextView payTotalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (payTotalPriceText == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView paymentText = ViewBindings.findChildViewById(rootView, id);
      if (paymentText == null) {
        break missingId;
      }

      // All ten children were found. Only the root cast can still fail, and it fails if the
      // layout's top element is not a LinearLayout.
      return new ResDialogOrderPaymentBinding((LinearLayout) rootView, closeImage,
          companyDepartmentLayout, companyDiscountLayout, totalPriceLayout, paymentList,
          companyDiscountText, companyNameText, departmentNameText, payTotalPriceText, paymentText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a missing tvPayment gives a message ending in id/tvPayment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

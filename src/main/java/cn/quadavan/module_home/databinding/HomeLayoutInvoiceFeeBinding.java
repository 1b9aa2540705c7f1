/*
 * Binds the invoice-fee layout, a LinearLayout with five TextViews, to typed fields. inflate
 * builds it from R.layout.home_layout_invoice_fee and may attach it to a parent. bind then
 * resolves the five children in a fixed order and constructs the binding, throwing a
 * NullPointerException named after the first ID it cannot find.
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

public final class HomeLayoutInvoiceFeeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView didMoney;

  @NonNull
  public final TextView didNum;

  @NonNull
  public final TextView feeType;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final TextView totalNum;

  /**
   * All five text parameters share one type, so passing two of them in swapped order still
   * compiles; bind supplies them in declaration order.
   */
  public HomeLayoutInvoiceFeeBinding(@NonNull LinearLayout rootLayout, @NonNull TextView didMoney,
      @NonNull TextView didNum, @NonNull TextView feeType, @NonNull TextView totalMoney,
      @NonNull TextView totalNum) {
    this.rootLayout = rootLayout;
    this.didMoney = didMoney;
    this.didNum = didNum;
    this.feeType = feeType;
    this.totalMoney = totalMoney;
    this.totalNum = totalNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HomeLayoutInvoiceFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutInvoiceFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false so only layout params come from parent; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.home_layout_invoice_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutInvoiceFeeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Checked in the order tvDidMoney, tvDidNum, tvFeeType, tvTotalMoney, tvTotalNum; if tvFeeType
    // and tvTotalNum are both absent, the error names tvFeeType.
    missingId: {
      id = R.id.tvDidMoney;
      TextView didMoney = ViewBindings.findChildViewById(rootView, id);
      if (didMoney == null) {
        break missingId;
      }

      id = R.id.tvDidNum;
      TextView didNum = ViewBindings.findChildViewById(rootView, id);
      if (didNum == null) {
        break missingId;
      }

      id = R.id.tvFeeType;
      TextView feeType = ViewBindings.findChildViewById(rootView, id);
      if (feeType == null) {
        break missingId;
      }

      id = R.id.tvTotalMoney;
      TextView totalMoney = ViewBindings.findChildViewById(rootView, id);
      if (totalMoney == null) {
        break missingId;
      }

      id = R.id.tvTotalNum;
      TextView totalNum = ViewBindings.findChildViewById(rootView, id);
      if (totalNum == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout.
      return new HomeLayoutInvoiceFeeBinding((LinearLayout) rootView, didMoney, didNum, feeType,
          totalMoney, totalNum);
    }
    // id still holds the failing lookup, converted here to its package:id/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

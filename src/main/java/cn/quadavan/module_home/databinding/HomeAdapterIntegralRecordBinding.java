/*
 * Inflates R.layout.home_adapter_integral_record and binds its LinearLayout root. bind checks for
 * five TextViews under the root: tvIntegralBalance, tvIntegralDate, tvIntegralDesc, tvIntegralNum
 * and tvIntegralType, in that order. It throws a NullPointerException naming the first one it
 * cannot find. Otherwise it returns a binding whose getRoot gives the root. Both inflate overloads
 * funnel into bind, so these checks run on every inflation.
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

public final class HomeAdapterIntegralRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public HomeAdapterIntegralRecordBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterIntegralRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root's layout_ attributes do not become layout
    // params, and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterIntegralRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The parent only supplies layout params, and attaching is
    // left to the check below so the inflated root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.home_adapter_integral_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterIntegralRecordBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the code after the block name the failing child. For
    // example, with tvIntegralBalance and tvIntegralDate present but tvIntegralDesc absent, the
    // break leaves id as R.id.tvIntegralDesc and the last two children are not searched for.
    missingId: {
      id = R.id.tvIntegralBalance;
      TextView tvIntegralBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralBalance == null) {
        break missingId;
      }

      id = R.id.tvIntegralDate;
      TextView tvIntegralDate = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralDate == null) {
        break missingId;
      }

      id = R.id.tvIntegralDesc;
      TextView tvIntegralDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralDesc == null) {
        break missingId;
      }

      id = R.id.tvIntegralNum;
      TextView tvIntegralNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralNum == null) {
        break missingId;
      }

      id = R.id.tvIntegralType;
      TextView tvIntegralType = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralType == null) {
        break missingId;
      }

      // All five lookups succeeded. The cast requires the layout's root to be a LinearLayout, or a
      // ClassCastException is thrown.
      return new HomeAdapterIntegralRecordBinding((LinearLayout) rootView);
    }
    // getResourceName maps the failing id to its package:type/entry name, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

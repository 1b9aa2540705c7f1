/*
 * Wraps the view tree of one inflated layout so callers reach its close TextView, confirm TextView
 * and WheelView through typed final fields instead of repeated lookups. Either inflate overload
 * builds the tree from R.layout.home_dialog_choose_invoice_num and passes it to bind. bind looks
 * up each required child by id, throws if any is absent, and otherwise returns a new instance; the
 * root must be a LinearLayout.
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
import cn.quadavan.library_common.widget.wheel.WheelView;

/**
 * 选择发票数量弹窗
 */
public final class HomeDialogChooseInvoiceNumBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; bind obtains it by casting the view it was given.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvPickerClose;

  @NonNull
  public final TextView tvPickerSure;

  @NonNull
  public final WheelView wheelView;

  public HomeDialogChooseInvoiceNumBinding(@NonNull LinearLayout root,
      @NonNull TextView tvPickerClose, @NonNull TextView tvPickerSure,
      @NonNull WheelView wheelView) {
    this.root = root;
    this.tvPickerClose = tvPickerClose;
    this.tvPickerSure = tvPickerSure;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static HomeDialogChooseInvoiceNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogChooseInvoiceNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_dialog_choose_invoice_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogChooseInvoiceNumBinding bind(@NonNull View rootView) {
    // After a break, id holds the first lookup that failed, in the order tvPickerClose,
    // tvPickerSure, wheelView; if tvPickerSure is absent, the message names it even though
    // wheelView is never searched.
    int id;
    missingId: {
      id = R.id.tvPickerClose;
      TextView tvPickerClose = ViewBindings.findChildViewById(rootView, id);
      if (tvPickerClose == null) {
        break missingId;
      }

      id = R.id.tvPickerSure;
      TextView tvPickerSure = ViewBindings.findChildViewById(rootView, id);
      if (tvPickerSure == null) {
        break missingId;
      }

      id = R.id.wheelView;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      return new HomeDialogChooseInvoiceNumBinding((LinearLayout) rootView, tvPickerClose,
          tvPickerSure, wheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

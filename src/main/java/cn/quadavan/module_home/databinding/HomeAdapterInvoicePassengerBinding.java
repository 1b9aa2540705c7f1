/*
 * Builds and checks a passenger row for invoicing. inflate builds the row from its layout and may
 * attach it. bind then checks six children in order: the ImageView children ivSelected and
 * tvPassengerAuth, and four text views for direction, order time, ID card and name. It stops at
 * the first absent id, which the thrown message names. The returned object keeps only the
 * LinearLayout root.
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

public final class HomeAdapterInvoicePassengerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public HomeAdapterInvoicePassengerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterInvoicePassengerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterInvoicePassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so its layout params apply, while attaching is left
    // to the check below.
    View root = inflater.inflate(R.layout.home_adapter_invoice_passenger, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterInvoicePassengerBinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; a missing one breaks out to the error below.
    int id;
    // id holds the last id tried; the code after the block uses it to build the error message.
    missingId: {
      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tvDirectionType;
      TextView tvDirectionType = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectionType == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvPassengerAuth;
      // tvPassengerAuth is looked up as an ImageView despite its prefix; if the layout used
      // another view class under this id, this assignment would throw ClassCastException.
      ImageView tvPassengerAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerAuth == null) {
        break missingId;
      }

      id = R.id.tvPassengerIdCard;
      TextView tvPassengerIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerIdCard == null) {
        break missingId;
      }

      id = R.id.tvPassengerName;
      TextView tvPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerName == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so a root of the wrong type
      // surfaces as ClassCastException only then.
      return new HomeAdapterInvoicePassengerBinding((LinearLayout) rootView);
    }
    // If only tvPassengerName were missing, id would still be R.id.tvPassengerName, and the
    // message would end with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Builds and checks the view tree for one invoice address row. The two inflate methods create the
 * tree from its layout and pass it to bind. bind confirms that the edit icon ivEdit and the text
 * views tvContent, tvMobile and tvName exist, then returns an object that holds only the
 * LinearLayout root. A layout that lacks any of them fails in bind, with that view's resource name
 * in the message, instead of failing later.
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

public final class HomeAdapterInvoiceAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public HomeAdapterInvoiceAddressBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterInvoiceAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no layout params to apply, and the root is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterInvoiceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout params; attaching is done by
    // hand below, so bind always receives the inflated root and never the parent.
    View root = inflater.inflate(R.layout.home_adapter_invoice_address, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterInvoiceAddressBinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      // The cast comes after the ivEdit lookup, so a root that is not a LinearLayout throws
      // ClassCastException only once ivEdit has been found.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new HomeAdapterInvoiceAddressBinding(rootView1);
    }
    // getResourceName turns the int id into its full package:type/entry name; a layout without
    // tvMobile, for example, ends the message with that entry, id/tvMobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Builds and checks the travel-service invoice item. inflate creates the tree from its layout and
 * passes it to bind. bind checks that the image view ivTravelImage and the text view tvTravelName
 * exist, names the first one missing in the thrown exception, and otherwise wraps the LinearLayout
 * root.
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

public final class HomeAdapterInvoiceServiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public HomeAdapterInvoiceServiceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterInvoiceServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterInvoiceServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; it is attached below when attachToParent is true.
    View root = inflater.inflate(R.layout.home_adapter_invoice_service, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterInvoiceServiceBinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; a missing one breaks out to the error below.
    int id;
    // If ivTravelImage is present but tvTravelName is not, id still holds R.id.tvTravelName when
    // the break fires, and that name is reported.
    missingId: {
      id = R.id.ivTravelImage;
      ImageView ivTravelImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTravelImage == null) {
        break missingId;
      }

      id = R.id.tvTravelName;
      TextView tvTravelName = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelName == null) {
        break missingId;
      }

      // Casting last means a root of the wrong type is reported as ClassCastException only after
      // both children pass.
      return new HomeAdapterInvoiceServiceBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

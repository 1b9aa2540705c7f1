/*
 * Binds the travel_bus_activity_supplier layout, whose root must be a LinearLayout, exposing its
 * close image, list and status layout. bind requires three children in order, ivClose, rvSupplier
 * and statusLayout, and every one of them is kept as a field. The first missing one ends the
 * lookup with a NullPointerException naming it.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.StatusLayout;

public final class TravelBusActivitySupplierBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under R.id.ivClose; supplierList comes from R.id.rvSupplier.
   */
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RecyclerView supplierList;

  @NonNull
  public final StatusLayout statusLayout;

  /**
   * Stores the arguments without checking them; bind is the path that guarantees they exist.
   */
  public TravelBusActivitySupplierBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage, @NonNull RecyclerView supplierList,
      @NonNull StatusLayout statusLayout) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.supplierList = supplierList;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelBusActivitySupplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelBusActivitySupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; addView runs only when attachToParent is true and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.travel_bus_activity_supplier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelBusActivitySupplierBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // If rvSupplier is missing, id is left at R.id.rvSupplier and statusLayout is never looked up.
    missingId: {
      id = R.id.ivClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.rvSupplier;
      RecyclerView supplierList = ViewBindings.findChildViewById(rootView, id);
      if (supplierList == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      return new TravelBusActivitySupplierBinding((LinearLayout) rootView, closeImage, supplierList,
          statusLayout);
    }
    // getResourceName turns the id into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

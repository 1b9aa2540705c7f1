/*
 * Wraps the travel_adapter_change_order_address layout, which has a LinearLayout root. inflate
 * creates the tree and calls bind. bind requires seven children in a fixed order, including a
 * TagContainerLayout from the common widget library. The first child not found ends the checks
 * with a NullPointerException that names it. Only the root is stored.
 */
package cn.quadavan.module_travel.databinding;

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
import cn.quadavan.library_common.widget.tag.TagContainerLayout;

public final class TravelAdapterChangeOrderAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TravelAdapterChangeOrderAddressBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAdapterChangeOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterChangeOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the inflated root is returned even when a parent is given.
    // The manual addView below does the attaching when it is requested.
    View root = inflater.inflate(R.layout.travel_adapter_change_order_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterChangeOrderAddressBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check jumps here past the return, with id left on the failing lookup.
    missingId: {
      id = R.id.ivAddressTypeImage;
      ImageView ivAddressTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressTypeImage == null) {
        break missingId;
      }

      id = R.id.llSelectAddress;
      LinearLayout llSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAddress == null) {
        break missingId;
      }

      id = R.id.tagPerson;
      // Found by the same generic lookup as plain views; the TagContainerLayout type comes only
      // from the assignment.
      TagContainerLayout tagPerson = ViewBindings.findChildViewById(rootView, id);
      if (tagPerson == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressTypeTitle;
      TextView tvAddressTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvCostPrice;
      TextView tvCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCostPrice == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. A root that is not a LinearLayout fails here
      // with ClassCastException.
      return new TravelAdapterChangeOrderAddressBinding((LinearLayout) rootView);
    }
    // For example, if tvCostPrice is absent, id holds R.id.tvCostPrice and the message ends in
    // ":id/tvCostPrice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

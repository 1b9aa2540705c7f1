/*
 * Produces a binding for the wallet choice row. inflate builds the layout and then defers to bind,
 * which confirms that the wallet image, the selected-mark image and the name text all exist before
 * it wraps only the root LinearLayout. Missing children end in an exception rather than a partly
 * built binding.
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

public final class TravelAdapterWalletChangeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TravelAdapterWalletChangeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAdapterWalletChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterWalletChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps layout params suited to that parent
    // while still returning the row root. Attaching, if asked for, happens next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.travel_adapter_wallet_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterWalletChangeBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing ID is reported.
    int id;
    // The lookups run in the order written, so if both images are absent the break happens at
    // ivWalletImage and ivWalletSelected is never looked up.
    missingId: {
      id = R.id.ivWalletImage;
      ImageView ivWalletImage = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletImage == null) {
        break missingId;
      }

      id = R.id.ivWalletSelected;
      ImageView ivWalletSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletSelected == null) {
        break missingId;
      }

      id = R.id.tvWalletName;
      TextView tvWalletName = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type would fail here
      // with a ClassCastException.
      return new TravelAdapterWalletChangeBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the change-address screen layout, whose ConstraintLayout root holds the addressList
 * RecyclerView, a StatusLayout, payPriceText, updateText and barView. inflate builds the tree from
 * express_activity_change_address and passes it to bind. bind walks ten ids in turn, and all of
 * them must resolve before an instance is created; otherwise it throws with the resource name of
 * the first one missing. The fields are set once in the constructor and never change, so a binding
 * stays tied to the one view tree it was built from.
 */
package cn.quadavan.module_express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.StatusLayout;
import cn.quadavan.library_common.widget.Toolbar;

public final class ExpressActivityChangeAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView payPriceText;

  @NonNull
  public final TextView updateText;

  @NonNull
  public final View barView;

  /**
   * Argument order matters: payPriceText and updateText are both TextViews, so swapping them still
   * compiles and would bind each field to the other view.
   */
  public ExpressActivityChangeAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addressList, @NonNull StatusLayout statusLayout,
      @NonNull TextView payPriceText, @NonNull TextView updateText, @NonNull View barView) {
    this.rootView = rootView;
    this.addressList = addressList;
    this.statusLayout = statusLayout;
    this.payPriceText = payPriceText;
    this.updateText = updateText;
    this.barView = barView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressActivityChangeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressActivityChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; when attachToParent is true, the root is
    // added through parent.addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.express_activity_change_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressActivityChangeAddressBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      // The ten ids run in alphabetical order, from llPriceCost first to viewBar last; a layout
      // lacking both toolbar and tvTitle reports toolbar.
      id = R.id.llPriceCost;
      LinearLayout llPriceCost = ViewBindings.findChildViewById(rootView, id);
      if (llPriceCost == null) {
        break missingId;
      }

      id = R.id.llUpdate;
      LinearLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.rvAddress;
      RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddressTips;
      TextView tvAddressTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTips == null) {
        break missingId;
      }

      id = R.id.tvPayPrice;
      TextView payPriceText = ViewBindings.findChildViewById(rootView, id);
      if (payPriceText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown even though every id resolved.
      return new ExpressActivityChangeAddressBinding((ConstraintLayout) rootView, addressList,
          statusLayout, payPriceText, updateText, barView);
    }
    // getResourceName turns the int id back into a package:type/name string, such as one ending in
    // id/tvAddressTips, so the message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

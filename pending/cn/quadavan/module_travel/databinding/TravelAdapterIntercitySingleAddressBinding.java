/*
 * Gives typed access to the views of the intercity single-address item layout. A binding is
 * created in one of two ways: inflate builds R.layout.travel_adapter_intercity_single_address and
 * hands the root to bind, or bind is called on a view that is already inflated. bind checks ten
 * child ids in a fixed order. It either returns a binding holding the root and six child views, or
 * throws naming the first id it could not find. All fields are final and set once in the
 * constructor.
 */
package cn.quadavan.module_travel.databinding;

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

public final class TravelAdapterIntercitySingleAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout endAddressTipsView;

  @NonNull
  public final LinearLayout startAddressTipsView;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final View viewEndTriangleUp;

  @NonNull
  public final View viewStartTriangleUp;

  /**
   * Stores the given views as they are, with no lookup or check, so a direct caller must pass the
   * matching views itself.
   */
  public TravelAdapterIntercitySingleAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout endAddressTipsView, @NonNull LinearLayout startAddressTipsView,
      @NonNull TextView tvEndAddress, @NonNull TextView tvStartAddress,
      @NonNull View viewEndTriangleUp, @NonNull View viewStartTriangleUp) {
    this.root = rootView;
    this.endAddressTipsView = endAddressTipsView;
    this.startAddressTipsView = startAddressTipsView;
    this.tvEndAddress = tvEndAddress;
    this.tvStartAddress = tvStartAddress;
    this.viewEndTriangleUp = viewEndTriangleUp;
    this.viewStartTriangleUp = viewStartTriangleUp;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static TravelAdapterIntercitySingleAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root gets no layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterIntercitySingleAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root rather than the
    // parent; a given parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.travel_adapter_intercity_single_address, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterIntercitySingleAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and breaks out of this
    // block, id names the first missing view and no later id is checked; llEndAddress,
    // llEndAddressTips, llStartAddress and llStartAddressTips must also be present for bind to
    // succeed.
    missingId: {
      id = R.id.llEndAddress;
      LinearLayout llEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (llEndAddress == null) {
        break missingId;
      }

      id = R.id.llEndAddressTips;
      LinearLayout llEndAddressTips = ViewBindings.findChildViewById(rootView, id);
      if (llEndAddressTips == null) {
        break missingId;
      }

      id = R.id.llEndAddressTipsView;
      LinearLayout endAddressTipsView = ViewBindings.findChildViewById(rootView, id);
      if (endAddressTipsView == null) {
        break missingId;
      }

      id = R.id.llStartAddress;
      LinearLayout llStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (llStartAddress == null) {
        break missingId;
      }

      id = R.id.llStartAddressTips;
      LinearLayout llStartAddressTips = ViewBindings.findChildViewById(rootView, id);
      if (llStartAddressTips == null) {
        break missingId;
      }

      id = R.id.llStartAddressTipsView;
      LinearLayout startAddressTipsView = ViewBindings.findChildViewById(rootView, id);
      if (startAddressTipsView == null) {
        break missingId;
      }

      id = R.id.tvEndAddress;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tvStartAddress;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.viewEndTriangleUp;
      View viewEndTriangleUp = ViewBindings.findChildViewById(rootView, id);
      if (viewEndTriangleUp == null) {
        break missingId;
      }

      id = R.id.viewStartTriangleUp;
      View viewStartTriangleUp = ViewBindings.findChildViewById(rootView, id);
      if (viewStartTriangleUp == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other type throws
      // ClassCastException.
      return new TravelAdapterIntercitySingleAddressBinding((LinearLayout) rootView,
          endAddressTipsView, startAddressTipsView, tvEndAddress, tvStartAddress,
          viewEndTriangleUp, viewStartTriangleUp);
    }
    // Turns the numeric id into its resource name, so a missing tvStartAddress gives a message
    // ending in the full name of R.id.tvStartAddress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

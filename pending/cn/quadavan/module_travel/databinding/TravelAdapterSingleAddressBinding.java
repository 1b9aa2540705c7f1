/*
 * Binds travel_adapter_single_address, exposing its LinearLayout root and the viewEndTriangleUp
 * and viewStartTriangleUp views. bind runs ten presence checks in a fixed order: the ll
 * containers, then the two tv address texts, then the two view children, with end before start in
 * each group. Only the two view children are kept beyond the root. The first absent ID is named in
 * a NullPointerException.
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

public final class TravelAdapterSingleAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as View, so any widget class with this ID passes the lookup in bind.
   */
  @NonNull
  public final View viewEndTriangleUp;

  @NonNull
  public final View viewStartTriangleUp;

  /**
   * Arguments come end then start, matching the call in bind; because both are View, swapping them
   * there would exchange the two fields without a compile error.
   */
  public TravelAdapterSingleAddressBinding(@NonNull LinearLayout rootView,
      @NonNull View viewEndTriangleUp, @NonNull View viewStartTriangleUp) {
    this.rootView = rootView;
    this.viewEndTriangleUp = viewEndTriangleUp;
    this.viewStartTriangleUp = viewStartTriangleUp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAdapterSingleAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterSingleAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params during inflation; attaching happens separately below and
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.travel_adapter_single_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterSingleAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Assigning to a typed local casts the found child, so a child of another class throws
      // ClassCastException instead of reaching the null check.
      id = R.id.llEndAddress;
      @SuppressWarnings("unused")
      LinearLayout llEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (llEndAddress == null) {
        break missingId;
      }

      id = R.id.llEndAddressTips;
      @SuppressWarnings("unused")
      LinearLayout llEndAddressTips = ViewBindings.findChildViewById(rootView, id);
      if (llEndAddressTips == null) {
        break missingId;
      }

      id = R.id.llEndAddressTipsView;
      @SuppressWarnings("unused")
      LinearLayout llEndAddressTipsView = ViewBindings.findChildViewById(rootView, id);
      if (llEndAddressTipsView == null) {
        break missingId;
      }

      id = R.id.llStartAddress;
      @SuppressWarnings("unused")
      LinearLayout llStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (llStartAddress == null) {
        break missingId;
      }

      id = R.id.llStartAddressTips;
      @SuppressWarnings("unused")
      LinearLayout llStartAddressTips = ViewBindings.findChildViewById(rootView, id);
      if (llStartAddressTips == null) {
        break missingId;
      }

      id = R.id.llStartAddressTipsView;
      @SuppressWarnings("unused")
      LinearLayout llStartAddressTipsView = ViewBindings.findChildViewById(rootView, id);
      if (llStartAddressTipsView == null) {
        break missingId;
      }

      id = R.id.tvEndAddress;
      @SuppressWarnings("unused")
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tvStartAddress;
      @SuppressWarnings("unused")
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      // Of the ten lookups, only this one and the next supply constructor arguments.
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

      // With all ten children present, casting the root to LinearLayout is the last step that can
      // fail.
      return new TravelAdapterSingleAddressBinding((LinearLayout) rootView, viewEndTriangleUp,
          viewStartTriangleUp);
    }
    // Example: if only viewStartTriangleUp is absent, nine checks pass and id holds its ID when
    // the block is left, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

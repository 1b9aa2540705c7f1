/*
 * Binds the view tree of an inflated layout whose root is a LinearLayout. The inflate overloads
 * produce the root view and pass it to bind. bind looks up eleven required children in a fixed
 * order: four LinearLayouts, then three RecyclerViews, then four TextViews. The first absent child
 * stops binding with a NullPointerException that names its resource. When all eleven are present,
 * the wrapper is built around the root alone.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

/** Binding class for layout {@code travel_adapter_order_section_detail_new.xml}. */
public final class TravelAdapterOrderSectionDetailNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public TravelAdapterOrderSectionDetailNewBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static TravelAdapterOrderSectionDetailNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller must place the returned
    // root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterOrderSectionDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // and bind needs that root to search from.
    View root = inflater.inflate(R.layout.travel_adapter_order_section_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterOrderSectionDetailNewBinding bind(@NonNull View rootView) {
    // findChildViewById searches the children of the root and their descendants, not the root
    // itself, so each view may sit at any depth. Checks run one at a time in this order, so when
    // several IDs are missing only the first, here llEndAddress before the rest, is reported.
    LinearLayout llEndAddress = ViewBindings.findChildViewById(rootView, R.id.llEndAddress);
    if (llEndAddress == null) {
      String missingId = rootView.getResources().getResourceName(R.id.llEndAddress);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    LinearLayout llMultipleEndAddress = ViewBindings.findChildViewById(rootView, R.id.llMultipleEndAddress);
    if (llMultipleEndAddress == null) {
      String missingId = rootView.getResources().getResourceName(R.id.llMultipleEndAddress);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    LinearLayout llMultipleStartAddress = ViewBindings.findChildViewById(rootView, R.id.llMultipleStartAddress);
    if (llMultipleStartAddress == null) {
      String missingId = rootView.getResources().getResourceName(R.id.llMultipleStartAddress);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    LinearLayout llStartAddress = ViewBindings.findChildViewById(rootView, R.id.llStartAddress);
    if (llStartAddress == null) {
      String missingId = rootView.getResources().getResourceName(R.id.llStartAddress);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    RecyclerView rvEndAddress = ViewBindings.findChildViewById(rootView, R.id.rvEndAddress);
    if (rvEndAddress == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rvEndAddress);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    RecyclerView rvPassengerSeat = ViewBindings.findChildViewById(rootView, R.id.rvPassengerSeat);
    if (rvPassengerSeat == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rvPassengerSeat);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    RecyclerView rvStartAddress = ViewBindings.findChildViewById(rootView, R.id.rvStartAddress);
    if (rvStartAddress == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rvStartAddress);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView tvEndAddress = ViewBindings.findChildViewById(rootView, R.id.tvEndAddress);
    if (tvEndAddress == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvEndAddress);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView tvPassengerTitle = ViewBindings.findChildViewById(rootView, R.id.tvPassengerTitle);
    if (tvPassengerTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvPassengerTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView tvSeatTips = ViewBindings.findChildViewById(rootView, R.id.tvSeatTips);
    if (tvSeatTips == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvSeatTips);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView tvStartAddress = ViewBindings.findChildViewById(rootView, R.id.tvStartAddress);
    if (tvStartAddress == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvStartAddress);
      // For example, if tvStartAddress is the only absent view, all ten earlier lookups succeed
      // and the message is the fixed prefix followed by that ID's full resource name from the
      // root's Resources.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast comes after the checks, so a root of another type passes every lookup and then
    // fails with ClassCastException.
    return new TravelAdapterOrderSectionDetailNewBinding((LinearLayout) rootView);
  }
}

/*
 * Holds the views of the map_activity_carpool_address layout: an XEditText, a LinearLayout, two
 * RecyclerViews, a title TextView and a plain View under a ConstraintLayout root. Both inflate
 * overloads funnel into bind, which finds each child by id and then builds the holder through the
 * constructor.
 */
package cn.quadavan.module_map.databinding;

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
import cn.quadavan.library_common.widget.XEditText;

public final class MapActivityCarpoolAddressBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout to match the cast in bind; a root of another class fails there with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final XEditText etAddress;

  @NonNull
  public final LinearLayout llFinish;

  @NonNull
  public final RecyclerView rvAddressRecord;

  @NonNull
  public final RecyclerView rvSearchAddress;

  @NonNull
  public final TextView tvAddressRecordTitle;

  @NonNull
  public final View viewBar;

  public MapActivityCarpoolAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull XEditText etAddress, @NonNull LinearLayout llFinish,
      @NonNull RecyclerView rvAddressRecord, @NonNull RecyclerView rvSearchAddress,
      @NonNull TextView tvAddressRecordTitle, @NonNull View viewBar) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.llFinish = llFinish;
    this.rvAddressRecord = rvAddressRecord;
    this.rvSearchAddress = rvSearchAddress;
    this.tvAddressRecordTitle = tvAddressRecordTitle;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapActivityCarpoolAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, since addView is called on it
   * without a check.
   */
  @NonNull
  public static MapActivityCarpoolAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not parent; parent only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.map_activity_carpool_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when two views are absent, say etAddress and llFinish, only the
   * earlier one, etAddress, appears in the exception.
   */
  @NonNull
  public static MapActivityCarpoolAddressBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.etAddress;
      // A view under this id whose class is not XEditText fails with ClassCastException on
      // assignment, not through the missing-view path.
      XEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.llFinish;
      LinearLayout llFinish = ViewBindings.findChildViewById(rootView, id);
      if (llFinish == null) {
        break missingId;
      }

      id = R.id.rvAddressRecord;
      RecyclerView rvAddressRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvAddressRecord == null) {
        break missingId;
      }

      id = R.id.rvSearchAddress;
      RecyclerView rvSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressRecordTitle;
      TextView tvAddressRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressRecordTitle == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // Only reached after all six lookups succeed, so the constructed binding never holds a null
      // field.
      return new MapActivityCarpoolAddressBinding((ConstraintLayout) rootView, etAddress, llFinish,
          rvAddressRecord, rvSearchAddress, tvAddressRecordTitle, viewBar);
    }
    // id keeps the value set just before the failed lookup, and getResourceName turns it into
    // package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the travel_bus_dialog_selected_seat layout: a LinearLayout root holding a
 * close ImageView and a RecyclerView. inflate creates and optionally attaches the tree, then bind
 * finds both children by id. bind throws a NullPointerException naming the first one not found.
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

/**
 * Binding for the travel_bus_dialog_selected_seat layout: the picked seats of a bus schedule.
 */
public final class TravelBusDialogSelectedSeatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final RecyclerView rvSeatList;

  /**
   * Unlike the constructors of the other bindings here, this one is public and does not check its
   * arguments; bind is the route that confirms each view exists before construction.
   */
  public TravelBusDialogSelectedSeatBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCloseDialog, @NonNull RecyclerView rvSeatList) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.rvSeatList = rvSeatList;
  }

  /**
   * final and typed View, so callers wanting LinearLayout methods use the rootView field directly.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelBusDialogSelectedSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelBusDialogSelectedSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.travel_bus_dialog_selected_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelBusDialogSelectedSeatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.rvSeatList;
      RecyclerView rvSeatList = ViewBindings.findChildViewById(rootView, id);
      if (rvSeatList == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new TravelBusDialogSelectedSeatBinding((LinearLayout) rootView, ivCloseDialog, rvSeatList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

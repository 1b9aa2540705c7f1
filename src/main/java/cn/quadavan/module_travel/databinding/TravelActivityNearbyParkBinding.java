/*
 * Holds typed references to the travel_activity_nearby_park layout: a LinearLayout root containing
 * a search XEditText, two RecyclerViews, a TextView and a plain View. inflate creates the tree,
 * and bind then checks that all five children exist and wraps them. Every field of a returned
 * object therefore refers to a view of that same tree.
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
import cn.quadavan.library_common.widget.XEditText;

public final class TravelActivityNearbyParkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final XEditText etSearch;

  @NonNull
  public final RecyclerView rvNearbyPark;

  @NonNull
  public final RecyclerView rvSearchAddress;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final View viewBar;

  public TravelActivityNearbyParkBinding(@NonNull LinearLayout rootView,
      @NonNull XEditText etSearch, @NonNull RecyclerView rvNearbyPark,
      @NonNull RecyclerView rvSearchAddress, @NonNull TextView tvCity, @NonNull View viewBar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvNearbyPark = rvNearbyPark;
    this.rvSearchAddress = rvSearchAddress;
    this.tvCity = tvCity;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelActivityNearbyParkBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created without a container and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelActivityNearbyParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept apart from inflation so that bind always receives the layout's own root,
    // not the parent that inflate returns when told to attach.
    View root = inflater.inflate(R.layout.travel_activity_nearby_park, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelActivityNearbyParkBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id set to its resource id. The binding is
    // returned from inside the block only when all five lookups succeed.
    missingId: {
      id = R.id.etSearch;
      XEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rvNearbyPark;
      RecyclerView rvNearbyPark = ViewBindings.findChildViewById(rootView, id);
      if (rvNearbyPark == null) {
        break missingId;
      }

      id = R.id.rvSearchAddress;
      RecyclerView rvSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchAddress == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type makes
      // bind throw ClassCastException here.
      return new TravelActivityNearbyParkBinding((LinearLayout) rootView, etSearch, rvNearbyPark,
          rvSearchAddress, tvCity, viewBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

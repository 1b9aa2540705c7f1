/*
 * Provides a typed handle over the home_adapter_travel_type layout, which has a LinearLayout root.
 * inflate creates the views and passes the root to bind. bind checks for ivTravelImage and then
 * tvTravelName before wrapping the root, and throws with the first missing id otherwise.
 */
package cn.quadavan.module_home.databinding;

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

public final class HomeAdapterTravelTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public HomeAdapterTravelTypeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterTravelTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterTravelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets its layout params apply to the new root; the
    // flag below decides whether the root is added.
    View root = inflater.inflate(R.layout.home_adapter_travel_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterTravelTypeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // An ImageView is expected first and a TextView second; if ivTravelImage is missing, the
    // TextView is never searched.
    missingId: {
      id = R.id.ivTravelImage;
      ImageView ivTravelImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTravelImage == null) {
        break missingId;
      }

      id = R.id.tvTravelName;
      TextView tvTravelName = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelName == null) {
        break missingId;
      }

      return new HomeAdapterTravelTypeBinding((LinearLayout) rootView);
    }
    // Resolving the name goes through the root's Resources, and the id it resolves is the one left
    // set by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

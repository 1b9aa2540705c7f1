/*
 * Inflates travel_dialog_campus_hot_travel, or binds an existing view, and exposes an ImageView
 * and three RecyclerViews next to the LinearLayout root. Both inflate overloads hand the inflated
 * root to bind. bind looks up each child by id in a fixed order. It then either builds the binding
 * with all of them or throws, naming the first one that is absent.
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

/** Holds the views of travel_dialog_campus_hot_travel; bind fills every field or throws. */
public final class TravelDialogCampusHotTravelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvHotTravelMenu;

  @NonNull
  public final RecyclerView rvHotTravelFilter;

  @NonNull
  public final RecyclerView rvHotTravel;

  /**
   * Reached only from bind, after each argument has passed its null check.
   */
  private TravelDialogCampusHotTravelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull RecyclerView rvHotTravelMenu, @NonNull RecyclerView rvHotTravelFilter, @NonNull RecyclerView rvHotTravel) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvHotTravelMenu = rvHotTravelMenu;
    this.rvHotTravelFilter = rvHotTravelFilter;
    this.rvHotTravel = rvHotTravel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelDialogCampusHotTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDialogCampusHotTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params here. The root is added afterwards by
    // addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.travel_dialog_campus_hot_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDialogCampusHotTravelBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a break leaves the block it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // If ivClose is present but rvHotTravelMenu is not, the break below leaves id at
      // R.id.rvHotTravelMenu and the later lookups never run.
      id = R.id.rvHotTravelMenu;
      RecyclerView rvHotTravelMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvHotTravelMenu == null) {
        break missingId;
      }

      id = R.id.rvHotTravelFilter;
      RecyclerView rvHotTravelFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvHotTravelFilter == null) {
        break missingId;
      }

      id = R.id.rvHotTravel;
      RecyclerView rvHotTravel = ViewBindings.findChildViewById(rootView, id);
      if (rvHotTravel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new TravelDialogCampusHotTravelBinding((LinearLayout) rootView, ivClose, rvHotTravelMenu, rvHotTravelFilter, rvHotTravel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the section-change layout, whose root is a LinearLayout, to an image view, three text
 * views and a bar view. inflate builds the tree and hands its root to bind. bind looks up five ids
 * in turn and returns the binding only when all of them are found. Otherwise it throws, naming the
 * first missing id.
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

public final class TravelActivityChangeSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as ImageView, so the TextView methods used by the other tv fields are not available on
   * it.
   */
  @NonNull
  public final ImageView tvAreaChange;

  @NonNull
  public final TextView tvEndStation;

  @NonNull
  public final TextView tvQueryStation;

  @NonNull
  public final TextView tvStartStation;

  @NonNull
  public final View viewBar;

  /**
   * Only stores the views. Presence checks happen in bind, not here.
   */
  public TravelActivityChangeSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tvAreaChange, @NonNull TextView tvEndStation,
      @NonNull TextView tvQueryStation, @NonNull TextView tvStartStation,
      @NonNull View viewBar) {
    this.rootView = rootView;
    this.tvAreaChange = tvAreaChange;
    this.tvEndStation = tvEndStation;
    this.tvQueryStation = tvQueryStation;
    this.tvStartStation = tvStartStation;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelActivityChangeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelActivityChangeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params. Attaching is manual below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.travel_activity_change_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelActivityChangeSectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written. If tvAreaChange and viewBar are both absent, the error
    // reports tvAreaChange.
    missingId: {
      id = R.id.tvAreaChange;
      ImageView tvAreaChange = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaChange == null) {
        break missingId;
      }

      id = R.id.tvEndStation;
      TextView tvEndStation = ViewBindings.findChildViewById(rootView, id);
      if (tvEndStation == null) {
        break missingId;
      }

      id = R.id.tvQueryStation;
      TextView tvQueryStation = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryStation == null) {
        break missingId;
      }

      id = R.id.tvStartStation;
      TextView tvStartStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartStation == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, after
      // every lookup has passed.
      return new TravelActivityChangeSectionBinding((LinearLayout) rootView, tvAreaChange,
          tvEndStation, tvQueryStation, tvStartStation, viewBar);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the stopover row layout and checks that six required child views exist before
 * it returns a binding. The binding holds the root plus the line and normal views. Both inflate
 * overloads pass through bind, which walks the IDs in a fixed order and throws at the first one it
 * cannot find, so a binding built this way only exists for a complete view tree.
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

public final class TravelAdapterTravelStopoverBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View lineView;

  @NonNull
  public final View normalView;

  /**
   * The fields are set as given; bind passes the views found under the viewLine and viewNormal IDs
   * as lineView and normalView.
   */
  public TravelAdapterTravelStopoverBinding(@NonNull LinearLayout rootView,
      @NonNull View lineView, @NonNull View normalView) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.normalView = normalView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAdapterTravelStopoverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterTravelStopoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to the next step, so the value returned is the layout root itself and not the parent.
    View root = inflater.inflate(R.layout.travel_adapter_travel_stopover, parent, false);
    // A caller asking to attach must supply a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterTravelStopoverBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing ID is reported.
    int id;
    // A break out of this labeled block leaves id set to the child that was not found, and
    // execution then falls through to the throw below.
    missingId: {
      id = R.id.ivParkType;
      ImageView ivParkType = ViewBindings.findChildViewById(rootView, id);
      if (ivParkType == null) {
        break missingId;
      }

      id = R.id.tvArrivalTime;
      TextView tvArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTime == null) {
        break missingId;
      }

      id = R.id.tvParkName;
      TextView tvParkName = ViewBindings.findChildViewById(rootView, id);
      if (tvParkName == null) {
        break missingId;
      }

      id = R.id.tvStopoverLabel;
      TextView tvStopoverLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStopoverLabel == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewNormal;
      View viewNormal = ViewBindings.findChildViewById(rootView, id);
      if (viewNormal == null) {
        break missingId;
      }

      return new TravelAdapterTravelStopoverBinding((LinearLayout) rootView, viewLine, viewNormal);
    }
    // This turns the numeric ID into its resource name for a readable message. For example, if
    // tvParkName is absent, the checks for ivParkType and tvArrivalTime pass, the block breaks at
    // tvParkName, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

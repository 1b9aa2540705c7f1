/*
 * Binds an inflated layout with a LinearLayout root. Unlike most bindings here, it keeps two
 * children, viewLine and viewNormalLabel, as fields next to the root. inflate produces the tree
 * and calls bind, which requires ivParkTypeLabel, tvDepartureTime, tvParkName, tvStopoverLabel,
 * viewLine and viewNormalLabel in that order and throws on the first one absent. It builds the
 * wrapper only after all six are found, so both stored views are non-null in any instance it
 * returns.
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

/** Binding class for layout {@code travel_adapter_passing_station_park.xml}. */
public final class TravelAdapterPassingStationParkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Held as a plain View, so anything type-specific needs a cast by the caller.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewNormalLabel;

  /**
   * Public, but bind is the path that makes sure both views were found under the given root.
   */
  public TravelAdapterPassingStationParkBinding(@NonNull LinearLayout root,
      @NonNull View viewLine, @NonNull View viewNormalLabel) {
    this.root = root;
    this.viewLine = viewLine;
    this.viewNormalLabel = viewNormalLabel;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static TravelAdapterPassingStationParkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterPassingStationParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the return value is the layout root that bind searches; the root is
    // added to parent afterwards only when asked.
    View root = inflater.inflate(R.layout.travel_adapter_passing_station_park, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterPassingStationParkBinding bind(@NonNull View rootView) {
    ImageView ivParkTypeLabel = ViewBindings.findChildViewById(rootView, R.id.ivParkTypeLabel);
    if (ivParkTypeLabel == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ivParkTypeLabel);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView tvDepartureTime = ViewBindings.findChildViewById(rootView, R.id.tvDepartureTime);
    if (tvDepartureTime == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvDepartureTime);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView tvParkName = ViewBindings.findChildViewById(rootView, R.id.tvParkName);
    if (tvParkName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvParkName);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView tvStopoverLabel = ViewBindings.findChildViewById(rootView, R.id.tvStopoverLabel);
    if (tvStopoverLabel == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvStopoverLabel);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A plain View is enough here because the field type is View; any view class with this ID in
    // the layout satisfies it.
    View viewLine = ViewBindings.findChildViewById(rootView, R.id.viewLine);
    if (viewLine == null) {
      String missingId = rootView.getResources().getResourceName(R.id.viewLine);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    View viewNormalLabel = ViewBindings.findChildViewById(rootView, R.id.viewNormalLabel);
    if (viewNormalLabel == null) {
      String missingId = rootView.getResources().getResourceName(R.id.viewNormalLabel);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Arguments follow the constructor order root, viewLine, viewNormalLabel; swapping the two
    // View arguments would still compile but would bind each field to the other view.
    return new TravelAdapterPassingStationParkBinding((LinearLayout) rootView, viewLine,
        viewNormalLabel);
  }
}

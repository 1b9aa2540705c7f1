/*
 * Binds the express home layout: a ConstraintLayout root with stationChangeImage,
 * startStationText, endStationText, queryStationText and barView. inflate builds the tree from
 * express_activity_home and calls bind. bind checks seven ids in alphabetical order and returns an
 * instance only when all of them are present; otherwise it throws with the resource name of the
 * first missing id.
 */
package cn.quadavan.module_express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.Toolbar;

public final class ExpressActivityHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView stationChangeImage;

  @NonNull
  public final TextView endStationText;

  @NonNull
  public final TextView queryStationText;

  @NonNull
  public final TextView startStationText;

  @NonNull
  public final View barView;

  /**
   * Three TextView parameters sit next to each other; keeping the order endStationText,
   * queryStationText, startStationText in both this constructor and the call in bind is what ties
   * each field to the right view.
   */
  public ExpressActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView stationChangeImage, @NonNull TextView endStationText,
      @NonNull TextView queryStationText, @NonNull TextView startStationText,
      @NonNull View barView) {
    this.rootView = rootView;
    this.stationChangeImage = stationChangeImage;
    this.endStationText = endStationText;
    this.queryStationText = queryStationText;
    this.startStationText = startStationText;
    this.barView = barView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; with attachToParent true, the root is added through
   * parent.addView, so a null parent throws there, after the layout has already been inflated.
   */
  @NonNull
  public static ExpressActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.express_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressActivityHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      // Checking starts at clStationView and stops at the first absent id; a layout without both
      // toolbar and tvEndStation reports only toolbar.
      id = R.id.clStationView;
      LinearLayout clStationView = ViewBindings.findChildViewById(rootView, id);
      if (clStationView == null) {
        break missingId;
      }

      id = R.id.ivStationChange;
      ImageView stationChangeImage = ViewBindings.findChildViewById(rootView, id);
      if (stationChangeImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEndStation;
      TextView endStationText = ViewBindings.findChildViewById(rootView, id);
      if (endStationText == null) {
        break missingId;
      }

      id = R.id.tvQueryStation;
      TextView queryStationText = ViewBindings.findChildViewById(rootView, id);
      if (queryStationText == null) {
        break missingId;
      }

      id = R.id.tvStartStation;
      TextView startStationText = ViewBindings.findChildViewById(rootView, id);
      if (startStationText == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException after all seven lookups succeed.
      return new ExpressActivityHomeBinding((ConstraintLayout) rootView, stationChangeImage,
          endStationText, queryStationText, startStationText, barView);
    }
    // The int id is turned back into its package:id/name string, so the message reads "Missing
    // required view with ID: " followed by, for example, a name ending in id/tvQueryStation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

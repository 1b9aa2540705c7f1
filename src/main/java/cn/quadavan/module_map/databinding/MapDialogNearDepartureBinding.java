/*
 * Binds the near-departure dialog layout to typed fields. inflate builds the view tree from
 * R.layout.map_dialog_near_departure and passes it to bind. bind looks up each required child by
 * id and stores the close, tip and confirm text views beside the root LinearLayout. Callers can
 * inflate a new tree or bind one that is already inflated. Either way, a binding is returned only
 * when every required child was found.
 */
package cn.quadavan.module_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class MapDialogNearDepartureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContentTips;

  @NonNull
  public final TextView tvSure;

  public MapDialogNearDepartureBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose,
      @NonNull TextView tvContentTips, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvContentTips = tvContentTips;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapDialogNearDepartureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapDialogNearDepartureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params for the root, and
    // the returned view is the layout root rather than the parent. Attaching is then done by hand.
    // Passing true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.map_dialog_near_departure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapDialogNearDepartureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvContentTips;
      TextView tvContentTips = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTips == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new MapDialogNearDepartureBinding((LinearLayout) rootView, tvClose, tvContentTips,
          tvSure);
    }
    // The lookups run in a fixed order, so the message names the earliest missing child. For
    // example, if tvClose and tvSure are both absent, id still holds R.id.tvClose when the block
    // is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

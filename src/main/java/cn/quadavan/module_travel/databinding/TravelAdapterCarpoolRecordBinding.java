/*
 * Inflates or wraps the carpool record row layout and exposes its LinearLayout root. bind requires
 * tvEndAddress, tvGroupDepartureTime, tvGroupStatus and tvStartAddress under the root, and throws
 * a NullPointerException naming the first one absent. Each inflate overload passes its view
 * through bind.
 */
package cn.quadavan.module_travel.databinding;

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

public final class TravelAdapterCarpoolRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TravelAdapterCarpoolRecordBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAdapterCarpoolRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterCarpoolRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_adapter_carpool_record, parent, false);
    // attachToParent decides attachment here rather than inside inflate, which keeps the returned
    // root the row itself; parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterCarpoolRecordBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    missingId: {
      id = R.id.tvEndAddress;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tvGroupDepartureTime;
      TextView tvGroupDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDepartureTime == null) {
        break missingId;
      }

      id = R.id.tvGroupStatus;
      TextView tvGroupStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupStatus == null) {
        break missingId;
      }

      // Reached only when the first three lookups succeeded; a failure here leaves id at
      // R.id.tvStartAddress for the message.
      id = R.id.tvStartAddress;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      return new TravelAdapterCarpoolRecordBinding((LinearLayout) rootView);
    }
    // The id is resolved to its package:type/entry name through the root view's Resources, so the
    // message shows a readable name rather than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

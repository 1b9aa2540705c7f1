/*
 * Binds travel_adapter_schedule_detail_stopover, exposing its LinearLayout root and the
 * viewNormalType child. bind checks four children in order, one of them a VerticalTextView. The
 * first absent child triggers a NullPointerException naming its ID. Only viewNormalType is stored
 * beyond the root.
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
import cn.quadavan.library_common.widget.VerticalTextView;

public final class TravelAdapterScheduleDetailStopoverBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Plain View type, so bind accepts whatever widget carries this ID.
   */
  @NonNull
  public final View viewNormalType;

  public TravelAdapterScheduleDetailStopoverBinding(@NonNull LinearLayout rootView,
      @NonNull View viewNormalType) {
    this.rootView = rootView;
    this.viewNormalType = viewNormalType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAdapterScheduleDetailStopoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterScheduleDetailStopoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent, when given, only provides layout params until the attach step
    // below.
    View root = inflater.inflate(R.layout.travel_adapter_schedule_detail_stopover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterScheduleDetailStopoverBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.llLineParkBg;
      @SuppressWarnings("unused")
      LinearLayout llLineParkBg = ViewBindings.findChildViewById(rootView, id);
      if (llLineParkBg == null) {
        break missingId;
      }

      id = R.id.tvParkName;
      // The typed local casts the result, so this child must be a VerticalTextView or a
      // ClassCastException is thrown.
      @SuppressWarnings("unused")
      VerticalTextView tvParkName = ViewBindings.findChildViewById(rootView, id);
      if (tvParkName == null) {
        break missingId;
      }

      id = R.id.tvParkType;
      @SuppressWarnings("unused")
      TextView tvParkType = ViewBindings.findChildViewById(rootView, id);
      if (tvParkType == null) {
        break missingId;
      }

      id = R.id.viewNormalType;
      View viewNormalType = ViewBindings.findChildViewById(rootView, id);
      if (viewNormalType == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new TravelAdapterScheduleDetailStopoverBinding((LinearLayout) rootView,
          viewNormalType);
    }
    // If llLineParkBg and viewNormalType are both absent, the first check breaks out, so only
    // llLineParkBg is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the stopover row layout into a binding that keeps its root LinearLayout plus viewLine and
 * viewNormalLabel. inflate builds the view tree and hands it to bind. bind checks six child ids in
 * a fixed order and returns a binding only when every one resolves, keeping two of them as fields.
 */
package cn.quadavan.library_res.databinding;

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

public final class ResAdapterScheduleStopoverBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewNormalLabel;

  public ResAdapterScheduleStopoverBinding(@NonNull LinearLayout rootView,
      @NonNull View viewLine, @NonNull View viewNormalLabel) {
    this.rootView = rootView;
    this.viewLine = viewLine;
    this.viewNormalLabel = viewNormalLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResAdapterScheduleStopoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResAdapterScheduleStopoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done below so the returned
    // view is the row root, not the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.res_adapter_schedule_stopover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResAdapterScheduleStopoverBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    // A failed lookup breaks out with id still naming that child, which skips the return and lands
    // on the throw.
    missingId: {
      id = R.id.ivParkTypeLabel;
      ImageView ivParkTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivParkTypeLabel == null) {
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

      id = R.id.tvStopoverOff;
      TextView tvStopoverOff = ViewBindings.findChildViewById(rootView, id);
      if (tvStopoverOff == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewNormalLabel;
      View viewNormalLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewNormalLabel == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root, so any other root type throws ClassCastException
      // even when all six ids exist.
      return new ResAdapterScheduleStopoverBinding((LinearLayout) rootView, viewLine,
          viewNormalLabel);
    }
    // For example, if tvParkName is absent, id still holds R.id.tvParkName and the message ends
    // with its full name, in the form package:id/tvParkName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps a layout whose root is a LinearLayout and rejects it unless a view with ID
 * llCharter exists inside it; the returned binding keeps only the root. Both inflate overloads end
 * in bind, which does the check and the cast.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class TravelHeadCharterScheduleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TravelHeadCharterScheduleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelHeadCharterScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelHeadCharterScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be built; attaching happens on
    // the next lines instead, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.travel_head_charter_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelHeadCharterScheduleBinding bind(@NonNull View rootView) {
    int id = R.id.llCharter;
    ImageView llCharter = ViewBindings.findChildViewById(rootView, id);
    if (llCharter == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // A root without that ID fails here, before the cast below can run.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TravelHeadCharterScheduleBinding((LinearLayout) rootView);
  }
}

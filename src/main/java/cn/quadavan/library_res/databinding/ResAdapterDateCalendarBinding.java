/*
 * Binds res_adapter_date_calendar, a LinearLayout root that must contain TextViews tvCalendar and
 * tvWeek. Both inflate overloads end in bind, which keeps only the root after the two checks.
 */
package cn.quadavan.library_res.databinding;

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

public final class ResAdapterDateCalendarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ResAdapterDateCalendarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResAdapterDateCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResAdapterDateCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching happens only through addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.res_adapter_date_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResAdapterDateCalendarBinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; the first missing one is reported by its ID.
    LinearLayout layout = (LinearLayout) rootView;
    // The LinearLayout cast above has already run, so a root of another type fails with
    // ClassCastException before either child is checked.
    int id;
    // With both children absent, the block exits at tvCalendar, so that ID, not tvWeek, is named.
    missingId: {
      id = R.id.tvCalendar;
      TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // layout is the same object as rootView, already cast, so no further type check happens
      // here.
      return new ResAdapterDateCalendarBinding(layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

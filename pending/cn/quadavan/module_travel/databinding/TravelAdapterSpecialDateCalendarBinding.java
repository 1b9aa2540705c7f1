/*
 * Binds the view tree from R.layout.travel_adapter_special_date_calendar, a LinearLayout root
 * holding two text views, and keeps only the root. inflate builds the tree and ends in bind, which
 * checks tvCalendar and then tvWeek before building the object.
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

public final class TravelAdapterSpecialDateCalendarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TravelAdapterSpecialDateCalendarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAdapterSpecialDateCalendarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterSpecialDateCalendarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root; attachToParent set to true makes
    // addView attach it and needs a non-null parent.
    View root = inflater.inflate(R.layout.travel_adapter_special_date_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterSpecialDateCalendarBinding bind(@NonNull View rootView) {
    // The cast comes before the lookups, so a root of another type fails with ClassCastException
    // before any missing-id check runs.
    LinearLayout layout = (LinearLayout) rootView;
    int id;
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

      // layout here is the same object as rootView, already cast above.
      return new TravelAdapterSpecialDateCalendarBinding(layout);
    }
    // id holds the id of tvCalendar or tvWeek, whichever was checked and found missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

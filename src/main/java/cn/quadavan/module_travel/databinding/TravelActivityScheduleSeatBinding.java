/*
 * Binds the travel_activity_schedule_seat layout the same way. inflate builds the view tree and
 * passes its root to bind, which finds each required child by id in order and throws a
 * NullPointerException naming the first id it can't find. The binding keeps the ConstraintLayout
 * root, ivBlurryView, rvIndicator and viewPager; llIndicator must exist but gets no field.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.quadavan.customer.R;

public final class TravelActivityScheduleSeatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBlurryView;

  @NonNull
  public final RecyclerView rvIndicator;

  @NonNull
  public final ViewPager viewPager;

  public TravelActivityScheduleSeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBlurryView, @NonNull RecyclerView rvIndicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBlurryView = ivBlurryView;
    this.rvIndicator = rvIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelActivityScheduleSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelActivityScheduleSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflating with attachToRoot false, so bind gets the
    // layout root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.travel_activity_schedule_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelActivityScheduleSeatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBlurryView;
      ImageView ivBlurryView = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurryView == null) {
        break missingId;
      }

      id = R.id.llIndicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      // The cast happens before the remaining lookups, so a root that isn't a ConstraintLayout
      // throws ClassCastException here, even if rvIndicator or viewPager is also missing.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;
      id = R.id.rvIndicator;
      RecyclerView rvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new TravelActivityScheduleSeatBinding(rootView1, ivBlurryView,
          rvIndicator, viewPager);
    }
    // Runs only after a break; id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

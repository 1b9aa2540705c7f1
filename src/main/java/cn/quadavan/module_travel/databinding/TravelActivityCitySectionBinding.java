/*
 * Binds the city-section layout, a LinearLayout root holding two RecyclerViews, a common-library
 * Toolbar and a bar view, and exposes each as a final field. Both inflate overloads end in bind,
 * which looks up the four children in order and throws a NullPointerException naming the first
 * absent ID.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.Toolbar;

public final class TravelActivityCitySectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView citySectionList;

  @NonNull
  public final RecyclerView letterFirstList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View barView;

  /**
   * Parameters follow the field order. citySectionList and letterFirstList share a type, so
   * passing them swapped would still compile.
   */
  public TravelActivityCitySectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView citySectionList, @NonNull RecyclerView letterFirstList,
      @NonNull Toolbar toolbar, @NonNull View barView) {
    this.rootView = rootView;
    this.citySectionList = citySectionList;
    this.letterFirstList = letterFirstList;
    this.toolbar = toolbar;
    this.barView = barView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelActivityCitySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelActivityCitySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_activity_city_section, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelActivityCitySectionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID to report it.
    int id;
    // Each ID is assigned to id before its lookup, so a break leaves id on the view that was not
    // found. Example: with rvLetterFirst absent, rvCitySection passes, the second lookup breaks,
    // and the message names rvLetterFirst.
    missingId: {
      id = R.id.rvCitySection;
      RecyclerView citySectionList = ViewBindings.findChildViewById(rootView, id);
      if (citySectionList == null) {
        break missingId;
      }

      id = R.id.rvLetterFirst;
      RecyclerView letterFirstList = ViewBindings.findChildViewById(rootView, id);
      if (letterFirstList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the root has another type; this
      // happens only after all four lookups succeed.
      return new TravelActivityCitySectionBinding((LinearLayout) rootView, citySectionList,
          letterFirstList, toolbar, barView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

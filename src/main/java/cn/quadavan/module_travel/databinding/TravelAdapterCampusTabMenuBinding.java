/*
 * Binds one campus tab menu entry, made of an icon, a name text and an indicator view under a
 * LinearLayout root. bind checks all three in order, but the binding keeps only the root and the
 * indicator, so callers reach the indicator through its field and the other two through getRoot.
 * inflate loads the layout, optionally attaches it to a parent, and then calls bind.
 */
package cn.quadavan.module_travel.databinding;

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

public final class TravelAdapterCampusTabMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The only child exposed as a field, which lets callers reach the indicator directly without
   * searching by id.
   */
  @NonNull
  public final View viewIndicator;

  /**
   * Takes the indicator as found by bind; the constructor does not check that it belongs to
   * rootView.
   */
  public TravelAdapterCampusTabMenuBinding(@NonNull LinearLayout rootView,
      @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAdapterCampusTabMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterCampusTabMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only; attaching happens just below and needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.travel_adapter_campus_tab_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterCampusTabMenuBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The icon and the name text must both be present before the indicator is searched, so a
      // layout lacking the icon reports ivTabImg even if the indicator is missing too.
      id = R.id.ivTabImg;
      ImageView ivTabImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTabImg == null) {
        break missingId;
      }

      id = R.id.tvTabName;
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      id = R.id.viewIndicator;
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      // The indicator passed here is the same instance found under rootView, so the field and a
      // later search by id refer to one view.
      return new TravelAdapterCampusTabMenuBinding((LinearLayout) rootView, viewIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

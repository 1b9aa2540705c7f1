/*
 * Binds the stopover row layout: a LinearLayout root that holds one text view for the stopover
 * name. Both inflate overloads end in bind, which finds that text view among the root's children
 * and returns a holder with both views, or throws an exception naming the absent ID.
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

public final class TravelLayoutSceduleStopoverBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Resolved once in bind, so callers can set its text on every use without another lookup.
   */
  @NonNull
  public final TextView tvStopoverName;

  public TravelLayoutSceduleStopoverBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvStopoverName) {
    this.rootView = rootView;
    this.tvStopoverName = tvStopoverName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelLayoutSceduleStopoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelLayoutSceduleStopoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.travel_layout_scedule_stopover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelLayoutSceduleStopoverBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's ID.
    int id;
    missingId: {
      id = R.id.tvStopoverName;
      TextView tvStopoverName = ViewBindings.findChildViewById(rootView, id);
      if (tvStopoverName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new TravelLayoutSceduleStopoverBinding((LinearLayout) rootView, tvStopoverName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

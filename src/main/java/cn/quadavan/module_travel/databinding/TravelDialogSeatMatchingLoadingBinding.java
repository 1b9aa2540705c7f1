/*
 * Wraps travel_dialog_seat_matching_loading: a LinearLayout root and a single TextView. inflate
 * builds the layout and passes it to bind, which performs one lookup and either returns the
 * binding or throws.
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

/** Holds the views of travel_dialog_seat_matching_loading (the smart seat match's wait); bind fills every field or throws. */
public final class TravelDialogSeatMatchingLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView loadingText;

  private TravelDialogSeatMatchingLoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelDialogSeatMatchingLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToParent false, so no addView call is made.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDialogSeatMatchingLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params. Attaching happens through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.travel_dialog_seat_matching_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDialogSeatMatchingLoadingBinding bind(@NonNull View rootView) {
    // loadingText is bound from R.id.tvLoading, not from an id named after the field, so renaming
    // that id in the layout requires a matching change on this line.
    int id = R.id.tvLoading;
    TextView loadingText = ViewBindings.findChildViewById(rootView, id);
    // There is no labeled block: with a single view, the null check throws directly, using the
    // same message form as the other bindings.
    if (loadingText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new TravelDialogSeatMatchingLoadingBinding((LinearLayout) rootView, loadingText);
  }
}

/*
 * Binds the fixed-address ride reminder dialog layout, whose root is a ConstraintLayout. inflate
 * creates the view tree and passes it to bind. bind requires both the tip text view and the
 * confirm text view to be present before it wraps the root, and otherwise throws with the name of
 * the missing id.
 */
package cn.quadavan.module_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class MapDialogRideReminderFixedAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public MapDialogRideReminderFixedAddressBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapDialogRideReminderFixedAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapDialogRideReminderFixedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the returned view is the layout itself. Attaching, when
    // asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.map_dialog_ride_reminder_fixed_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapDialogRideReminderFixedAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.tvFixedAddressTips;
      TextView tvFixedAddressTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFixedAddressTips == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeeded. The cast throws ClassCastException
      // if the given view is not a ConstraintLayout.
      return new MapDialogRideReminderFixedAddressBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

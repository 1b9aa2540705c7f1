/*
 * Binds an inflated layout whose LinearLayout root must contain eight views: the ImageViews
 * ivSelected and tvPassengerAuth, and the TextViews tvChildrenSeat, tvPassengerIdCode,
 * tvPassengerName, tvPassengerType, tvSeatName and tvSeatType. inflate always inflates without
 * attaching, appends the root to the parent if asked, and then calls bind. bind checks the IDs in
 * that order and throws a NullPointerException naming the first absent one.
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

/** Binding class for layout {@code travel_adapter_passenger_seat.xml}. */
public final class TravelAdapterPassengerSeatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public TravelAdapterPassengerSeatBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static TravelAdapterPassengerSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterPassengerSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, so the returned value is the layout root, not
    // the parent, whatever attachToParent says.
    View root = inflater.inflate(R.layout.travel_adapter_passenger_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterPassengerSeatBinding bind(@NonNull View rootView) {
    // findChildViewById searches the root's descendants; a view with a matching ID on the root
    // itself is not found.
    ImageView ivSelected = ViewBindings.findChildViewById(rootView, R.id.ivSelected);
    if (ivSelected == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ivSelected);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView tvChildrenSeat = ViewBindings.findChildViewById(rootView, R.id.tvChildrenSeat);
    if (tvChildrenSeat == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvChildrenSeat);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Looked up as an ImageView; the layout's view with this ID must be an ImageView or a
    // subclass, or the assignment throws ClassCastException.
    ImageView tvPassengerAuth = ViewBindings.findChildViewById(rootView, R.id.tvPassengerAuth);
    if (tvPassengerAuth == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvPassengerAuth);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // When several IDs are absent, the exception names only the first in this sequence; for
    // example, if both tvPassengerIdCode and tvSeatType are missing, it reports tvPassengerIdCode.
    TextView tvPassengerIdCode = ViewBindings.findChildViewById(rootView, R.id.tvPassengerIdCode);
    if (tvPassengerIdCode == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvPassengerIdCode);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView tvPassengerName = ViewBindings.findChildViewById(rootView, R.id.tvPassengerName);
    if (tvPassengerName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvPassengerName);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView tvPassengerType = ViewBindings.findChildViewById(rootView, R.id.tvPassengerType);
    if (tvPassengerType == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvPassengerType);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView tvSeatName = ViewBindings.findChildViewById(rootView, R.id.tvSeatName);
    if (tvSeatName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvSeatName);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView tvSeatType = ViewBindings.findChildViewById(rootView, R.id.tvSeatType);
    if (tvSeatType == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvSeatType);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root's type is not checked until here, so a root that is not a LinearLayout passes every
    // lookup and only then fails.
    return new TravelAdapterPassengerSeatBinding((LinearLayout) rootView);
  }
}

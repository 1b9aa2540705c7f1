/*
 * Inflates or wraps the nine-seat cell layout and exposes its LinearLayout root. bind checks six
 * descendants in order (two image views, the frame llSeat and three text views) and throws on the
 * first that is absent. Both inflate overloads return through bind. Each lookup is assigned to a
 * typed local, so a view whose class differs from the declared one fails with ClassCastException
 * instead of the missing-id message.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class TravelAdapterCarShareNineSeatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TravelAdapterCarShareNineSeatBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAdapterCarShareNineSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form is inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterCarShareNineSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout's own root here because attachToRoot is false; attaching to
    // parent happens only in the next step.
    View root = inflater.inflate(R.layout.travel_adapter_car_share_nine_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterCarShareNineSeatBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    missingId: {
      id = R.id.ivDriverSeat;
      ImageView ivDriverSeat = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverSeat == null) {
        break missingId;
      }

      // Example: with ivDriverSeat present but ivSellStatus absent, the block exits with id at
      // R.id.ivSellStatus, and the message carries that id's resource name.
      id = R.id.ivSellStatus;
      ImageView ivSellStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSellStatus == null) {
        break missingId;
      }

      id = R.id.llSeat;
      FrameLayout llSeat = ViewBindings.findChildViewById(rootView, id);
      if (llSeat == null) {
        break missingId;
      }

      id = R.id.tvMiddle;
      TextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tvSeatName;
      TextView tvSeatName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatName == null) {
        break missingId;
      }

      id = R.id.tvSeatSell;
      TextView tvSeatSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatSell == null) {
        break missingId;
      }

      return new TravelAdapterCarShareNineSeatBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

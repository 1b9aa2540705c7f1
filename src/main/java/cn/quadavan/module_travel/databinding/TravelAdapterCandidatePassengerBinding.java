/*
 * Binds a candidate passenger row and keeps only its root LinearLayout. bind checks in order that
 * the auth image and the ID card, name and type texts exist, and then wraps the root. Otherwise it
 * throws, naming the first missing id. The inflate overloads load the layout and always pass the
 * result through bind, so inner views are reached from getRoot.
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

public final class TravelAdapterCandidatePassengerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TravelAdapterCandidatePassengerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAdapterCandidatePassengerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterCandidatePassengerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; attaching is left to attachToParent,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.travel_adapter_candidate_passenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterCandidatePassengerBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // tvPassengerAuth must be an ImageView, or a subclass, in the layout despite its prefix;
      // another type makes the assignment throw ClassCastException instead of the missing-view
      // error.
      id = R.id.tvPassengerAuth;
      ImageView tvPassengerAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerAuth == null) {
        break missingId;
      }

      // This row's ID text is tvPassengerIdCard; a layout that only has a tvPassengerIDCode text
      // fails here.
      id = R.id.tvPassengerIdCard;
      TextView tvPassengerIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerIdCard == null) {
        break missingId;
      }

      id = R.id.tvPassengerName;
      TextView tvPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerName == null) {
        break missingId;
      }

      id = R.id.tvPassengerType;
      TextView tvPassengerType = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerType == null) {
        break missingId;
      }

      // All four lookups succeeded; the root must also be a LinearLayout for the cast to succeed.
      return new TravelAdapterCandidatePassengerBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

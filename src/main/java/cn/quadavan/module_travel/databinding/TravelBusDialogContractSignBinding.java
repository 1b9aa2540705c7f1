/*
 * Wraps the travel_bus_dialog_contract_sign layout: five TextViews, one ImageView and a
 * library_common SignatureView, held in final fields next to the LinearLayout root. inflate builds
 * the tree without attaching it, optionally adds it to a parent, then calls bind. bind fetches the
 * seven children in field order, storing each id first so the NullPointerException thrown at the
 * first absent one can name it. Only when all are found does it call the private constructor.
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
import cn.quadavan.library_common.widget.SignatureView;

/** Holds the views of travel_bus_dialog_contract_sign; bind fills every field or throws. */
public final class TravelBusDialogContractSignBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvPassengerName;

  @NonNull
  public final TextView tvChangePassenger;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvConfirm;

  /**
   * This binding only exposes the SignatureView; it sets no listener or state on it.
   */
  @NonNull
  public final SignatureView signView;

  /**
   * Private, so the only way to get an instance is through bind, which passes only non-null views.
   */
  private TravelBusDialogContractSignBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvPassengerName, @NonNull TextView tvChangePassenger, @NonNull ImageView ivClose, @NonNull TextView tvClear, @NonNull TextView tvConfirm, @NonNull SignatureView signView) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvPassengerName = tvPassengerName;
    this.tvChangePassenger = tvChangePassenger;
    this.ivClose = ivClose;
    this.tvClear = tvClear;
    this.tvConfirm = tvConfirm;
    this.signView = signView;
  }

  /**
   * Covariant return: callers get the root as LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching.
   */
  @NonNull
  public static TravelBusDialogContractSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelBusDialogContractSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the layout root, not the parent; the
    // parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.travel_bus_dialog_contract_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelBusDialogContractSignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvPassengerName;
      TextView tvPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerName == null) {
        break missingId;
      }

      id = R.id.tvChangePassenger;
      TextView tvChangePassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassenger == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Looked up last, so if signView and any earlier view are both absent, the error names the
      // earlier one.
      id = R.id.signView;
      SignatureView signView = ViewBindings.findChildViewById(rootView, id);
      if (signView == null) {
        break missingId;
      }

      return new TravelBusDialogContractSignBinding((LinearLayout) rootView, tvTitle, tvPassengerName, tvChangePassenger, ivClose, tvClear, tvConfirm, signView);
    }
    // getResourceName maps the id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the close button, passenger RecyclerView and confirm TextView of the
 * travel_bus_dialog_sign_passenger layout, along with its LinearLayout root. inflate builds the
 * view tree and forwards the root to bind, which resolves the three ids in order. The first id
 * that yields null ends the labeled block, and its resource name goes into the thrown
 * NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.quadavan.customer.R;

/** Holds the views of travel_bus_dialog_sign_passenger; bind fills every field or throws. */
public final class TravelBusDialogSignPassengerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * bind only locates this list; nothing in this binding gives it an adapter.
   */
  @NonNull
  public final RecyclerView rvPassenger;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private: built only by bind after all three lookups succeed.
   */
  private TravelBusDialogSignPassengerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull RecyclerView rvPassenger, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvPassenger = rvPassenger;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelBusDialogSignPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelBusDialogSignPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so the layout root is returned; if attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.travel_bus_dialog_sign_passenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelBusDialogSignPassengerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvPassenger;
      RecyclerView rvPassenger = ViewBindings.findChildViewById(rootView, id);
      if (rvPassenger == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new TravelBusDialogSignPassengerBinding((LinearLayout) rootView, ivClose, rvPassenger, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

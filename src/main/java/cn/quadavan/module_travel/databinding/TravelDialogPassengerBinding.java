/*
 * Binds the views of travel_dialog_passenger: a LinearLayout root with tvTitle, btnClose (an
 * ImageView), rvPassenger (a RecyclerView), btnCancel and tvConfirm. inflate creates the tree and
 * passes it to bind. bind checks the five ids in a fixed order, then either builds the binding
 * through the private constructor or throws, naming the first id it could not find.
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

public final class TravelDialogPassengerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView rvPassenger;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView tvConfirm;

  private TravelDialogPassengerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull ImageView btnClose, @NonNull RecyclerView rvPassenger, @NonNull TextView btnCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.btnClose = btnClose;
    this.rvPassenger = rvPassenger;
    this.btnCancel = btnCancel;
    this.tvConfirm = tvConfirm;
  }

  /**
   * The declared return type is View, although the field is a LinearLayout. Code that needs
   * LinearLayout methods can read rootView instead of casting this result.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelDialogPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDialogPassengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params because attachToRoot is false. The view is attached by
    // the explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.travel_dialog_passenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDialogPassengerBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break carries the failing id out of the block.
    // For example, with tvTitle and btnClose found but rvPassenger missing, the message names
    // rvPassenger, and btnCancel and tvConfirm are not searched.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.btnClose;
      // The generic lookup is cast to ImageView on assignment, so a view with this id but of
      // another type throws ClassCastException rather than breaking out.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rvPassenger;
      RecyclerView rvPassenger = ViewBindings.findChildViewById(rootView, id);
      if (rvPassenger == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Every local is non-null here, because each null check above would have left the block. The
      // root cast throws ClassCastException if the root is not a LinearLayout.
      return new TravelDialogPassengerBinding((LinearLayout) rootView, tvTitle, btnClose, rvPassenger, btnCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

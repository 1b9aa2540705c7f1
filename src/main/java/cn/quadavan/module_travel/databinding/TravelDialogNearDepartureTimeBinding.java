/*
 * Binds the travel_dialog_near_departure_time layout, giving its tvCancel, tvConfirm and tvContent
 * texts as fields. inflate builds the tree and bind resolves the three children. bind returns a
 * binding only if all three are present; otherwise it throws a NullPointerException with the first
 * missing ID's name. Unlike the three text fields, the root is private and reached only through
 * getRoot.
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

/** Holds the views of travel_dialog_near_departure_time; bind fills every field or throws. */
public final class TravelDialogNearDepartureTimeBinding implements ViewBinding {
  /**
   * Private, so callers obtain it through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  private TravelDialogNearDepartureTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelDialogNearDepartureTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDialogNearDepartureTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only. The separate addView is what attaches the root.
    View root = inflater.inflate(R.layout.travel_dialog_near_departure_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDialogNearDepartureTimeBinding bind(@NonNull View rootView) {
    // Remembers which ID was last searched, for the error message.
    int id;
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Arguments go in the order cancel, confirm, content. All three are TextViews, so a swap
      // would still compile.
      return new TravelDialogNearDepartureTimeBinding((LinearLayout) rootView, tvCancel, tvConfirm, tvContent);
    }
    // For example, if tvConfirm is missing, the message ends in id/tvConfirm and tvContent is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

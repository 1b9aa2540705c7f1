/*
 * Wraps the four child views of the travel_bus_dialog_carry_children layout, a RecyclerView and
 * three TextViews, behind final fields. inflate creates the tree and hands its root to bind. bind
 * looks up each id in order, breaks out of the labeled block at the first null, and throws a
 * NullPointerException naming that id, so a returned binding never holds a null view.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.quadavan.customer.R;

/** Holds the views of travel_bus_dialog_carry_children; bind fills every field or throws. */
public final class TravelBusDialogCarryChildrenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Field names differ from the layout ids: childSeatList is rvChildSeat, tipText is tvTip,
   * cancelText is tvCancel and confirmText is tvConfirm.
   */
  @NonNull
  public final RecyclerView childSeatList;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  private TravelBusDialogCarryChildrenBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView childSeatList, @NonNull TextView tipText, @NonNull TextView cancelText, @NonNull TextView confirmText) {
    this.rootView = rootView;
    this.childSeatList = childSeatList;
    this.tipText = tipText;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelBusDialogCarryChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelBusDialogCarryChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root comes back for bind; when
    // attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.travel_bus_dialog_carry_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelBusDialogCarryChildrenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvChildSeat;
      RecyclerView childSeatList = ViewBindings.findChildViewById(rootView, id);
      if (childSeatList == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so the layout's top element must be a LinearLayout
      // or this throws ClassCastException.
      return new TravelBusDialogCarryChildrenBinding((LinearLayout) rootView, childSeatList, tipText, cancelText, confirmText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

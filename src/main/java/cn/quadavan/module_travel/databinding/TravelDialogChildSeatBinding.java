/*
 * Binds the child seat dialog's close icon, seat list, rule text and confirm text under a
 * LinearLayout root. inflate inflates the layout and passes the root to bind, which finds each
 * child by id in order and throws NullPointerException naming the first one absent. Only a
 * complete set reaches the constructor.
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

public final class TravelDialogChildSeatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RecyclerView childSeatList;

  @NonNull
  public final TextView childSeatRuleText;

  @NonNull
  public final TextView sureText;

  public TravelDialogChildSeatBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage, @NonNull RecyclerView childSeatList,
      @NonNull TextView childSeatRuleText, @NonNull TextView sureText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.childSeatList = childSeatList;
    this.childSeatRuleText = childSeatRuleText;
    this.sureText = sureText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelDialogChildSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDialogChildSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent; the view is attached once, by addView, not by
    // the inflater.
    View root = inflater.inflate(R.layout.travel_dialog_child_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDialogChildSeatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids carry a Dialog segment (ivDialogClose, rvDialogChildSeat, tvDialogSure) that the
      // field names lack, so renaming an id means changing the lookup here.
      id = R.id.ivDialogClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.rvDialogChildSeat;
      RecyclerView childSeatList = ViewBindings.findChildViewById(rootView, id);
      if (childSeatList == null) {
        break missingId;
      }

      id = R.id.tvChildSeatRule;
      TextView childSeatRuleText = ViewBindings.findChildViewById(rootView, id);
      if (childSeatRuleText == null) {
        break missingId;
      }

      id = R.id.tvDialogSure;
      TextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. childSeatRuleText and
      // sureText share a type, so their argument order must match the constructor.
      return new TravelDialogChildSeatBinding((LinearLayout) rootView, closeImage, childSeatList,
          childSeatRuleText, sureText);
    }
    // For example, if only tvDialogSure is missing, the three earlier lookups pass and its
    // resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

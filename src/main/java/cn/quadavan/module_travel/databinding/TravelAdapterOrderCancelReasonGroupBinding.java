/*
 * Binds the cancel-reason group layout. inflate builds it, and bind confirms that an ImageView and
 * a TextView exist under the root LinearLayout before wrapping that root.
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

public final class TravelAdapterOrderCancelReasonGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TravelAdapterOrderCancelReasonGroupBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAdapterOrderCancelReasonGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterOrderCancelReasonGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses the parent for layout params. Attaching happens below when
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.travel_adapter_order_cancel_reason_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterOrderCancelReasonGroupBinding bind(@NonNull View rootView) {
    int id;
    // Two checks run in order. If ivGroupImage is present but tvGroupTitle is not, id ends at
    // R.id.tvGroupTitle and that name goes into the exception.
    missingId: {
      id = R.id.ivGroupImage;
      ImageView ivGroupImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupImage == null) {
        break missingId;
      }

      id = R.id.tvGroupTitle;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      return new TravelAdapterOrderCancelReasonGroupBinding((LinearLayout) rootView);
    }
    // Resolving the name through the root's resources gives a readable identifier in the message,
    // and the error is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

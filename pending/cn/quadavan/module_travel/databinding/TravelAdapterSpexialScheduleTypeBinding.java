/*
 * Binds the view tree from R.layout.travel_adapter_spexial_schedule_type, whose root must be a
 * LinearLayout, and keeps the root and the viewTriangle child. inflate builds the tree and calls
 * bind, which checks six child ids in order; all but viewTriangle are presence checks only. A
 * missing id ends in a NullPointerException carrying its resource name.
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

public final class TravelAdapterSpexialScheduleTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Set only from the last lookup in bind, so it is non-null whenever the binding comes from bind
   * or inflate.
   */
  @NonNull
  public final View viewTriangle;

  public TravelAdapterSpexialScheduleTypeBinding(@NonNull LinearLayout rootView,
      @NonNull View viewTriangle) {
    this.rootView = rootView;
    this.viewTriangle = viewTriangle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAdapterSpexialScheduleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterSpexialScheduleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a real parent with false still lets the inflater give the root layout parameters of
    // the parent's type; addView below does the attaching when requested and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.travel_adapter_spexial_schedule_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterSpexialScheduleTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run ivCarImage, llScheduleTypeBg, tvName, tvPrice, tvTypeLabel, viewTriangle; if
      // tvName and viewTriangle were both missing, the exception would name tvName, because the
      // break skips the later checks.
      id = R.id.ivCarImage;
      ImageView ivCarImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCarImage == null) {
        break missingId;
      }

      id = R.id.llScheduleTypeBg;
      LinearLayout llScheduleTypeBg = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleTypeBg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTypeLabel;
      TextView tvTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeLabel == null) {
        break missingId;
      }

      id = R.id.viewTriangle;
      View viewTriangle = ViewBindings.findChildViewById(rootView, id);
      if (viewTriangle == null) {
        break missingId;
      }

      // The LinearLayout cast follows all six checks, so a missing child is reported before a
      // wrong root type would be.
      return new TravelAdapterSpexialScheduleTypeBinding((LinearLayout) rootView, viewTriangle);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the travel_adapter_combine_order layout, whose root is a ConstraintLayout. inflate builds
 * the view, optionally adds it to parent, and calls bind. bind looks up no children; it only
 * rejects a null view and casts the root.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadavan.customer.R;

public final class TravelAdapterCombineOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public TravelAdapterCombineOrderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAdapterCombineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterCombineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_adapter_combine_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterCombineOrderBinding bind(@NonNull View rootView) {
    // Only a null root is rejected, and the exception message is the literal "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new TravelAdapterCombineOrderBinding((ConstraintLayout) rootView);
  }
}

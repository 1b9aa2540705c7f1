/*
 * Binds the view tree from R.layout.travel_adapter_spinner_item, whose root is itself a TextView,
 * so there are no child views to look up. Both inflate methods load that layout and end in bind,
 * which only null-checks and casts the root.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quadavan.customer.R;

public final class TravelAdapterSpinnerItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public TravelAdapterSpinnerItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAdapterSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.travel_adapter_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterSpinnerItemBinding bind(@NonNull View rootView) {
    // This null check takes the place of the child-id checks in bind; a non-null root of a type
    // other than TextView fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TravelAdapterSpinnerItemBinding((TextView) rootView);
  }
}

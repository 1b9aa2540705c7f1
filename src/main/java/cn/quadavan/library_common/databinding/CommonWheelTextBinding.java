/*
 * Binds the wheel-text layout, whose root is itself a TextView, so rootView and getRoot return the
 * same view. Both inflate overloads end in bind, which does no child lookups.
 */
package cn.quadavan.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quadavan.customer.R;

public final class CommonWheelTextBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public CommonWheelTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonWheelTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonWheelTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false and added by hand, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.common_wheel_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonWheelTextBinding bind(@NonNull View rootView) {
    // A null root gives a NullPointerException with the message "rootView". A root that is not a
    // TextView throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommonWheelTextBinding((TextView) rootView);
  }
}

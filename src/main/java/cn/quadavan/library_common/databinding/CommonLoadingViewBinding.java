/*
 * Binds the loading-view layout, whose root is a FrameLayout. No children are looked up by id, so
 * the binding holds only the root. Both inflate overloads end in bind.
 */
package cn.quadavan.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quadavan.customer.R;

public final class CommonLoadingViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public CommonLoadingViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false and then added by hand, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.common_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLoadingViewBinding bind(@NonNull View rootView) {
    // A null root gives a NullPointerException with the message "rootView". A root that is not a
    // FrameLayout fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommonLoadingViewBinding((FrameLayout) rootView);
  }
}

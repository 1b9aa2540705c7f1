/*
 * Wraps the res_layout_empty_view layout, whose LinearLayout root is the only view the binding
 * holds. Inflate builds the view tree and hands it to bind, which does no id lookups and only
 * checks and casts the root.
 */
package cn.quadavan.library_res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quadavan.customer.R;

public final class ResLayoutEmptyViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ResLayoutEmptyViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.res_layout_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResLayoutEmptyViewBinding bind(@NonNull View rootView) {
    // With no child views to find, there are two failure paths: a null root, reported here, and a
    // root that is not a LinearLayout, which throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ResLayoutEmptyViewBinding((LinearLayout) rootView);
  }
}

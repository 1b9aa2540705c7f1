/*
 * Inflates R.layout.home_adapter_complain_option and wraps its LinearLayout root. bind checks for
 * an ivImage and a tvTitle child under the root, and throws a NullPointerException naming the
 * first absent one. The returned binding exposes only the root, through getRoot.
 */
package cn.quadavan.module_home.databinding;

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

public final class HomeAdapterComplainOptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public HomeAdapterComplainOptionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterComplainOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterComplainOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The parent, when given, only shapes the root's
    // layout params, and any attaching is done by the check below.
    View root = inflater.inflate(R.layout.home_adapter_complain_option, parent, false);
    // Calling with attachToParent true and a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterComplainOptionBinding bind(@NonNull View rootView) {
    int id;
    // ivImage is checked before tvTitle. A layout missing both reports ivImage, because id still
    // holds R.id.ivImage when the block is left.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeAdapterComplainOptionBinding((LinearLayout) rootView);
    }
    // Resolves the id left by the failed lookup to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

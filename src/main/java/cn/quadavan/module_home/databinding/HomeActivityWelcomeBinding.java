/*
 * Binds the FrameLayout-rooted welcome layout and exposes only its root. bind requires an image
 * view with id img to exist but keeps no reference to it.
 */
package cn.quadavan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class HomeActivityWelcomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public HomeActivityWelcomeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity_welcome, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityWelcomeBinding bind(@NonNull View rootView) {
    // With a single required view, a plain null check replaces the labeled block used for several
    // lookups.
    ImageView img = ViewBindings.findChildViewById(rootView, R.id.img);
    if (img == null) {
      String missingId = rootView.getResources().getResourceName(R.id.img);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a FrameLayout fails here with ClassCastException, but only after img is
    // found.
    return new HomeActivityWelcomeBinding((FrameLayout) rootView);
  }
}

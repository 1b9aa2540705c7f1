/*
 * Binds charter_adapter_tab_menu, whose root is a ConstraintLayout, after checking for the
 * tvTabIntro and tvTabName text views and the viewTabIndicator view. The binding keeps the root
 * and the indicator view. Both inflate overloads reach bind, so the checks apply on each path, and
 * the first id not found ends construction with an exception naming it.
 */
package cn.quadavan.module_charter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class CharterAdapterTabMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view found under R.id.viewTabIndicator. Its type is plain View, so the layout may
   * use any view class for it.
   */
  @NonNull
  public final View tabIndicatorView;

  public CharterAdapterTabMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull View tabIndicatorView) {
    this.rootView = rootView;
    this.tabIndicatorView = tabIndicatorView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CharterAdapterTabMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharterAdapterTabMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params for the ConstraintLayout root without attaching it;
    // attaching waits for the branch below.
    View root = inflater.inflate(R.layout.charter_adapter_tab_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharterAdapterTabMenuBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tvTabIntro;
      TextView tvTabIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvTabIntro == null) {
        break missingId;
      }

      id = R.id.tvTabName;
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      id = R.id.viewTabIndicator;
      View viewTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewTabIndicator == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, unlike the bindings here that cast to
      // LinearLayout, so changing the layout's root tag breaks this line.
      return new CharterAdapterTabMenuBinding((ConstraintLayout) rootView, viewTabIndicator);
    }
    // If tvTabIntro is missing, the checks stop there and its name is reported, even when later
    // ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates R.layout.home_adapter_digital_wallet and holds its views. bind finds two ImageViews
 * (ivBankImage, ivBankLogo) and two TextViews (tvBankManager, tvBankName) under the
 * ConstraintLayout root, and stores each in a final field so they can be used without further
 * lookups. The checks stop at the first child that cannot be found, with a NullPointerException
 * naming it. inflate always ends in bind, so inflating a layout that lacks any of these four ids
 * fails the same way.
 */
package cn.quadavan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class HomeAdapterDigitalWalletBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBankImage;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final TextView tvBankManager;

  @NonNull
  public final TextView tvBankName;

  public HomeAdapterDigitalWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBankImage, @NonNull ImageView ivBankLogo,
      @NonNull TextView tvBankManager, @NonNull TextView tvBankName) {
    this.rootView = rootView;
    this.ivBankImage = ivBankImage;
    this.ivBankLogo = ivBankLogo;
    this.tvBankManager = tvBankManager;
    this.tvBankName = tvBankName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterDigitalWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is detached and has no layout params taken from its
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterDigitalWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view. A given parent only shapes the root's
    // layout params, and attaching is done by the check below.
    View root = inflater.inflate(R.layout.home_adapter_digital_wallet, parent, false);
    // Calling with attachToParent true and a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterDigitalWalletBinding bind(@NonNull View rootView) {
    int id;
    // The lookups follow the order of the fields, and each assigns id first. If ivBankImage and
    // ivBankLogo are found but tvBankManager is not, the break leaves id as R.id.tvBankManager and
    // tvBankName is never searched for.
    missingId: {
      id = R.id.ivBankImage;
      ImageView ivBankImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBankImage == null) {
        break missingId;
      }

      id = R.id.ivBankLogo;
      ImageView ivBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = R.id.tvBankManager;
      TextView tvBankManager = ViewBindings.findChildViewById(rootView, id);
      if (tvBankManager == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      // Every local passed here was checked non-null above, which is what makes the @NonNull
      // fields hold. The cast requires the layout's root to be a ConstraintLayout.
      return new HomeAdapterDigitalWalletBinding((ConstraintLayout) rootView, ivBankImage,
          ivBankLogo, tvBankManager, tvBankName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

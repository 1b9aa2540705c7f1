/*
 * Binds the home_dialog_call_police layout and keeps its LinearLayout root together with two
 * children, ivClose and llCallPolice. bind looks up ivClose and then llCallPolice, and passes both
 * to the constructor with the cast root. If either is missing, it throws naming the first id it
 * cannot find.
 */
package cn.quadavan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class HomeDialogCallPoliceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Never null in a handle built by bind, which throws before construction if this ImageView is
   * absent.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * Expected to be a LinearLayout. The found view is assigned through a generic lookup, so a
   * different view class at this id fails with a ClassCastException at that assignment.
   */
  @NonNull
  public final LinearLayout llCallPolice;

  public HomeDialogCallPoliceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llCallPolice) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llCallPolice = llCallPolice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogCallPoliceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogCallPoliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_dialog_call_police, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogCallPoliceBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // If ivClose is absent, llCallPolice is not checked and the message names ivClose.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llCallPolice;
      LinearLayout llCallPolice = ViewBindings.findChildViewById(rootView, id);
      if (llCallPolice == null) {
        break missingId;
      }

      return new HomeDialogCallPoliceBinding((LinearLayout) rootView, ivClose, llCallPolice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Builds and checks a menu tab cell whose root is a ConstraintLayout. inflate builds the cell from
 * its layout and may attach it to a parent. bind then checks tabCount and tabImage, both image
 * views, and the text view tabTitle, in that order. It returns an object holding only the root.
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

public final class HomeAdapterMineMenuTabBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so bind's cast requires the layout's root element to be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public HomeAdapterMineMenuTabBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterMineMenuTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterMineMenuTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_adapter_mine_menu_tab, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterMineMenuTabBinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tabCount;
      // tabCount must be an ImageView; another view class under this id fails the assignment with
      // ClassCastException.
      ImageView tabCount = ViewBindings.findChildViewById(rootView, id);
      if (tabCount == null) {
        break missingId;
      }

      id = R.id.tabImage;
      ImageView tabImage = ViewBindings.findChildViewById(rootView, id);
      if (tabImage == null) {
        break missingId;
      }

      id = R.id.tabTitle;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // The cast runs only after all three children are found.
      return new HomeAdapterMineMenuTabBinding((ConstraintLayout) rootView);
    }
    // If tabTitle were missing, id would hold R.id.tabTitle, and the message would end with its
    // resolved name, id/tabTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

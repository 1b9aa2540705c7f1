/*
 * Builds and checks a navigation tab cell. inflate builds it from its layout and may attach it to
 * a parent. bind casts the root to LinearLayout, then requires the image view tabImage and the
 * text view tabTitle. It returns an object holding only that root.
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

public final class HomeAdapterNavTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public HomeAdapterNavTabBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterNavTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterNavTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_adapter_nav_tab, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or NullPointerException is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterNavTabBinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException whether or not the children exist.
      LinearLayout rootView1 = (LinearLayout) rootView;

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

      return new HomeAdapterNavTabBinding(rootView1);
    }
    // If tabTitle is absent, id still holds R.id.tabTitle from the last lookup, and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

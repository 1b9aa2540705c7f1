/*
 * Binds the home_activity_complain_image layout, exposing a PhotoView and a status bar view under
 * a LinearLayout root. inflate creates the tree and delegates to bind. bind throws, naming the
 * first of the two ids it cannot find.
 */
package cn.quadavan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

import com.lxj.xpopup.photoview.PhotoView;

public final class HomeActivityComplainImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * PhotoView from the XPopup library, found by R.id.ivImage in bind.
   */
  @NonNull
  public final PhotoView ivImage;

  @NonNull
  public final View viewBar;

  public HomeActivityComplainImageBinding(@NonNull LinearLayout rootView,
      @NonNull PhotoView ivImage, @NonNull View viewBar) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityComplainImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityComplainImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets layout params here; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.home_activity_complain_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityComplainImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked before viewBar, so when both are missing the message names ivImage.
      id = R.id.ivImage;
      PhotoView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      return new HomeActivityComplainImageBinding((LinearLayout) rootView, ivImage, viewBar);
    }
    // id holds whichever lookup failed, and getResourceName makes it readable as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

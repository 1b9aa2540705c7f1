/*
 * Turns the cancel-account layout into typed references to its root and two TextView choices.
 * inflate builds the tree from R.layout.home_layout_cancel_account and passes it to bind, which
 * takes the container straight from the root and looks up tvCancel and tvNotCancel. getRoot
 * returns the LinearLayout root.
 */
package cn.quadavan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class HomeLayoutCancelAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView notCancelText;

  /**
   * rootView and containerLayout receive the same object when the binding comes from bind, so
   * changing one changes the other.
   */
  public HomeLayoutCancelAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull TextView cancelText,
      @NonNull TextView notCancelText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.cancelText = cancelText;
    this.notCancelText = notCancelText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_layout_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutCancelAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // containerLayout is the root itself, not a child found by ID, so it needs no missing-view
      // check.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.tvCancel;
      // The fields are named cancelText and notCancelText while the layout IDs are tvCancel and
      // tvNotCancel.
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tvNotCancel;
      TextView notCancelText = ViewBindings.findChildViewById(rootView, id);
      if (notCancelText == null) {
        break missingId;
      }

      // The root is cast again and passed twice, once as rootView and once as containerLayout.
      return new HomeLayoutCancelAccountBinding((LinearLayout) rootView, containerLayout, cancelText,
          notCancelText);
    }
    // Only tvCancel or tvNotCancel can be named here, because those are the only lookups that can
    // break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

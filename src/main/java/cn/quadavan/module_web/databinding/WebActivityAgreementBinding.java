/*
 * Binds the views of the web_activity_agreement layout. inflate builds the layout and then calls
 * bind, which looks up the child views flWeb, toolbar and viewBar by id and wraps them together
 * with the root LinearLayout. If a child is missing, binding stops with a NullPointerException
 * carrying that id's resource name.
 */
package cn.quadavan.module_web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.Toolbar;

public final class WebActivityAgreementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout flWeb;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewBar;

  public WebActivityAgreementBinding(@NonNull LinearLayout root, @NonNull FrameLayout flWeb,
      @NonNull Toolbar toolbar, @NonNull View viewBar) {
    this.root = root;
    this.flWeb = flWeb;
    this.toolbar = toolbar;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static WebActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view separately, so the returned root is the
    // layout itself rather than the parent. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.web_activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebActivityAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so when a break leaves the block, id names
    // the first missing view in the order flWeb, toolbar, viewBar.
    missingId: {
      id = R.id.flWeb;
      FrameLayout flWeb = ViewBindings.findChildViewById(rootView, id);
      if (flWeb == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root view is a LinearLayout.
      return new WebActivityAgreementBinding((LinearLayout) rootView, flWeb, toolbar, viewBar);
    }
    // Reached only through a break; the resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

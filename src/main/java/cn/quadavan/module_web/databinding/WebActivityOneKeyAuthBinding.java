/*
 * Binds the views of the web_activity_one_key_auth layout. inflate builds the layout and passes it
 * to bind, which finds toolbar, viewBar and the WebView webProtocol by id and stores them with the
 * root LinearLayout. The first child it cannot find ends binding with a NullPointerException that
 * names that id's resource.
 */
package cn.quadavan.module_web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.Toolbar;

public final class WebActivityOneKeyAuthBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewBar;

  @NonNull
  public final WebView webProtocol;

  public WebActivityOneKeyAuthBinding(@NonNull LinearLayout root, @NonNull Toolbar toolbar,
      @NonNull View viewBar, @NonNull WebView webProtocol) {
    this.root = root;
    this.toolbar = toolbar;
    this.viewBar = viewBar;
    this.webProtocol = webProtocol;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static WebActivityOneKeyAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebActivityOneKeyAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters only; the view is added by hand when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.web_activity_one_key_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebActivityOneKeyAuthBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the id of the first missing
    // child, checked in the order toolbar, viewBar, webProtocol.
    missingId: {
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

      id = R.id.webProtocol;
      WebView webProtocol = ViewBindings.findChildViewById(rootView, id);
      if (webProtocol == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new WebActivityOneKeyAuthBinding((LinearLayout) rootView, toolbar, viewBar,
          webProtocol);
    }
    // The missing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

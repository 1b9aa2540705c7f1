/*
 * Binds the views of the web_activity_pdf_preview layout. inflate builds the layout and passes it
 * to bind, which finds the WebView flWeb, progressBar, toolbar and viewBar by id and keeps all of
 * them except toolbar, together with the root LinearLayout. The first child that cannot be found
 * ends binding with a NullPointerException naming that id's resource.
 */
package cn.quadavan.module_web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.Toolbar;

public final class WebActivityPdfPreviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final WebView flWeb;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View viewBar;

  public WebActivityPdfPreviewBinding(@NonNull LinearLayout root, @NonNull WebView flWeb,
      @NonNull ProgressBar progressBar, @NonNull View viewBar) {
    this.root = root;
    this.flWeb = flWeb;
    this.progressBar = progressBar;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static WebActivityPdfPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebActivityPdfPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand when asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.web_activity_pdf_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebActivityPdfPreviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first missing id, checked in the
    // order flWeb, progressBar, toolbar, viewBar.
    missingId: {
      id = R.id.flWeb;
      WebView flWeb = ViewBindings.findChildViewById(rootView, id);
      if (flWeb == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // toolbar must be present for binding to succeed, even though the binding object has no
      // field for it.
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

      // The cast requires the layout's root to be a LinearLayout.
      return new WebActivityPdfPreviewBinding((LinearLayout) rootView, flWeb, progressBar, viewBar);
    }
    // Reached only through a break; the missing id's resource name becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates home_activity_invoice_template, a LinearLayout holding a PhotoView and a bar view, and
 * exposes both as fields. Both inflate overloads reach bind, which finds the two IDs or throws
 * naming the missing one.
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

import com.luck.picture.lib.photoview.PhotoView;

public final class HomeActivityInvoiceTemplateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PhotoView imageView;

  @NonNull
  public final View viewBar;

  public HomeActivityInvoiceTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull PhotoView imageView, @NonNull View viewBar) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityInvoiceTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added to parent only on request, so the returned view is
   * the layout root. The parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static HomeActivityInvoiceTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity_invoice_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityInvoiceTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivImage;
      PhotoView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast follows the ivImage check, so a missing ivImage is reported before a root of the
      // wrong type raises ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      return new HomeActivityInvoiceTemplateBinding(root, imageView, viewBar);
    }
    // Example: with ivImage present and viewBar missing, id is R.id.viewBar at the break and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

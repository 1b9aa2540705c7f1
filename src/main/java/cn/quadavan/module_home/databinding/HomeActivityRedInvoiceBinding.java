/*
 * Binds the red invoice layout, whose root is a LinearLayout, and exposes a submit text view and a
 * bar view. Both inflate methods delegate to bind, which requires both IDs and throws, naming the
 * first one it could not find.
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

public final class HomeActivityRedInvoiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View viewBar;

  public HomeActivityRedInvoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSubmit,
      @NonNull View viewBar) {
    this.rootView = rootView;
    this.tvSubmit = tvSubmit;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityRedInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityRedInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the addView below attaches only on request and needs a non-null
    // parent when it does.
    View root = inflater.inflate(R.layout.home_activity_red_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityRedInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the return means both lookups succeeded; either failure jumps past it to the throw.
    missingId: {
      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // Cast after both lookups, so a root that is not a LinearLayout throws ClassCastException
      // rather than the missing-view error.
      return new HomeActivityRedInvoiceBinding((LinearLayout) rootView, tvSubmit, viewBar);
    }
    // For example, if tvSubmit is found but viewBar is not, id was last set to R.id.viewBar, so
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

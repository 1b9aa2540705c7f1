/*
 * Wraps the views of the home_activity_bind_mobile layout in one object, so callers get typed,
 * non-null references instead of repeated lookups. Both inflate overloads end in bind, which
 * resolves every required id under the root and stops at the first absent one. The found views are
 * then handed to the constructor. The fields are final and set once, so a binding stays tied to
 * the view tree it was built from, and a fresh tree needs a fresh inflate.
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
import cn.quadavan.library_common.widget.Toolbar;
import cn.quadavan.library_common.widget.XEditText;

public final class HomeActivityBindMobileBinding implements ViewBinding {
  /**
   * getRoot returns this same object, and bind casts the root to LinearLayout, so the layout's
   * outermost element must be one or bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final XEditText etCode;

  @NonNull
  public final XEditText etMobile;

  @NonNull
  public final LinearLayout llCodeView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBindSure;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvOriginalMobile;

  @NonNull
  public final View viewBar;

  /**
   * Stores the references as given without checking them; bind is what ensures each one was found.
   */
  public HomeActivityBindMobileBinding(@NonNull LinearLayout rootView, @NonNull XEditText etCode,
      @NonNull XEditText etMobile, @NonNull LinearLayout llCodeView, @NonNull Toolbar toolbar,
      @NonNull TextView tvBindSure, @NonNull TextView tvGetCode,
      @NonNull TextView tvOriginalMobile, @NonNull View viewBar) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.llCodeView = llCodeView;
    this.toolbar = toolbar;
    this.tvBindSure = tvBindSure;
    this.tvGetCode = tvGetCode;
    this.tvOriginalMobile = tvOriginalMobile;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params that fit it, while false leaves
    // attaching to the step below.
    View root = inflater.inflate(R.layout.home_activity_bind_mobile, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityBindMobileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order and id always holds the one being tried, so the message
      // names the first absent view; with etCode present but etMobile absent, the exception names
      // etMobile.
      id = R.id.etCode;
      XEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etMobile;
      XEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.llCodeView;
      LinearLayout llCodeView = ViewBindings.findChildViewById(rootView, id);
      if (llCodeView == null) {
        break missingId;
      }

      // Only a presence check: the toolbar is not passed to the constructor, yet a layout without
      // it still aborts binding.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBindSure;
      TextView tvBindSure = ViewBindings.findChildViewById(rootView, id);
      if (tvBindSure == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvOriginalMobile;
      TextView tvOriginalMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalMobile == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      return new HomeActivityBindMobileBinding((LinearLayout) rootView, etCode, etMobile,
          llCodeView, toolbar, tvBindSure, tvGetCode, tvOriginalMobile, viewBar);
    }
    // getResourceName turns the numeric id into readable text of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

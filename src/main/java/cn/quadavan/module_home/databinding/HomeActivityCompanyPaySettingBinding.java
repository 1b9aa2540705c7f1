/*
 * Binds the home_activity_company_pay_setting layout, exposing the company name text, the three
 * pay-password action texts and the status bar view. Both inflate overloads end in bind. bind
 * requires seven ids to resolve under the root in order and throws on the first that does not. The
 * company-info container and the toolbar must be present, but the binding keeps no field for
 * either.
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

public final class HomeActivityCompanyPaySettingBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts the root to LinearLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvChangePayPassword;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvForgotPayPassword;

  @NonNull
  public final TextView tvSetPayPassword;

  @NonNull
  public final View viewBar;

  /**
   * Assigns the given views without checks; bind is what ensures each was found.
   */
  public HomeActivityCompanyPaySettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChangePayPassword, @NonNull TextView tvCompanyName,
      @NonNull TextView tvForgotPayPassword, @NonNull TextView tvSetPayPassword,
      @NonNull View viewBar) {
    this.rootView = rootView;
    this.tvChangePayPassword = tvChangePayPassword;
    this.tvCompanyName = tvCompanyName;
    this.tvForgotPayPassword = tvForgotPayPassword;
    this.tvSetPayPassword = tvSetPayPassword;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityCompanyPaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityCompanyPaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; addView below does the attaching and is called on
    // parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_activity_company_pay_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityCompanyPaySettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked first and then dropped: if llCompanyInfo is absent, binding fails naming it before
      // any of the stored views are looked up.
      id = R.id.llCompanyInfo;
      LinearLayout llCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // id is overwritten before each lookup so that, at the break, it identifies exactly the view
      // that was missing.
      id = R.id.tvChangePayPassword;
      TextView tvChangePayPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePayPassword == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvForgotPayPassword;
      TextView tvForgotPayPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPayPassword == null) {
        break missingId;
      }

      id = R.id.tvSetPayPassword;
      TextView tvSetPayPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPayPassword == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded.
      return new HomeActivityCompanyPaySettingBinding((LinearLayout) rootView, tvChangePayPassword,
          tvCompanyName, tvForgotPayPassword, tvSetPayPassword, viewBar);
    }
    // Converts the failing id into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the forgot pay password layout's views, a TextView and a bar view under a LinearLayout
 * root. Callers obtain it through inflate, or through bind on an existing tree. bind throws naming
 * the first of the two ids it cannot find.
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

public final class HomeActivityForgotPayPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView knowText;

  @NonNull
  public final View bar;

  public HomeActivityForgotPayPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView knowText, @NonNull View bar) {
    this.rootView = rootView;
    this.knowText = knowText;
    this.bar = bar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityForgotPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityForgotPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout parameters here. Attaching happens afterwards, only when
    // asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.home_activity_forgot_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityForgotPayPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both tvKnow and viewBar are absent, only tvKnow is named in the
      // exception.
      id = R.id.tvKnow;
      TextView knowText = ViewBindings.findChildViewById(rootView, id);
      if (knowText == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      // This layout's root must be a LinearLayout, not a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new HomeActivityForgotPayPasswordBinding((LinearLayout) rootView, knowText, bar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the account status screen: four TextViews (tvApplyCancelTime,
 * tvCompleteCancelTime, tvLogin, tvNotLogin) and a viewBar view beneath a LinearLayout root. Every
 * inflate path ends in bind, which resolves the five ids in the order the fields are declared. It
 * returns a holder only when all five are found, so code reading these fields never sees null from
 * binding.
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

public final class HomeActivityAccountStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvApplyCancelTime;

  @NonNull
  public final TextView tvCompleteCancelTime;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNotLogin;

  @NonNull
  public final View viewBar;

  public HomeActivityAccountStatusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvApplyCancelTime, @NonNull TextView tvCompleteCancelTime,
      @NonNull TextView tvLogin, @NonNull TextView tvNotLogin, @NonNull View viewBar) {
    this.rootView = rootView;
    this.tvApplyCancelTime = tvApplyCancelTime;
    this.tvCompleteCancelTime = tvCompleteCancelTime;
    this.tvLogin = tvLogin;
    this.tvNotLogin = tvNotLogin;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityAccountStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityAccountStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params, and attaching happens afterwards through
    // addView when the flag is set.
    View root = inflater.inflate(R.layout.home_activity_account_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityAccountStatusBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in sequence and stop at the first null. For example, if tvLogin is missing,
    // the first two lookups have already succeeded, id equals R.id.tvLogin at the break, and
    // tvNotLogin and viewBar are never looked up.
    missingId: {
      id = R.id.tvApplyCancelTime;
      TextView tvApplyCancelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCancelTime == null) {
        break missingId;
      }

      id = R.id.tvCompleteCancelTime;
      TextView tvCompleteCancelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteCancelTime == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvNotLogin;
      TextView tvNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvNotLogin == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The two cancel-time views come first,
      // so swapping them would store each view in the other's field without any error.
      return new HomeActivityAccountStatusBinding((LinearLayout) rootView, tvApplyCancelTime,
          tvCompleteCancelTime, tvLogin, tvNotLogin, viewBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

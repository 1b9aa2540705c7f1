/*
 * Turns R.layout.home_activity_withdraw_result into a typed holder for its views. inflate builds
 * the view tree, adds it to a parent if asked, and passes the root to bind. bind finds four
 * required children by id and keeps them, with the LinearLayout root, in final fields, so callers
 * can reach tvComplete, tvWithdrawCommission, tvWithdrawTime and viewBar without looking them up
 * again. If the layout lacks any of the four, bind throws a NullPointerException that names the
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

public final class HomeActivityWithdrawResultBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned unchanged by getRoot; bind fails with a
   * ClassCastException if the layout's root is not a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvWithdrawCommission;

  @NonNull
  public final TextView tvWithdrawTime;

  @NonNull
  public final View viewBar;

  public HomeActivityWithdrawResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvComplete, @NonNull TextView tvWithdrawCommission,
      @NonNull TextView tvWithdrawTime, @NonNull View viewBar) {
    this.rootView = rootView;
    this.tvComplete = tvComplete;
    this.tvWithdrawCommission = tvWithdrawCommission;
    this.tvWithdrawTime = tvWithdrawTime;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityWithdrawResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityWithdrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself. A non-null parent only
    // supplies layout params here, and the attach step below happens after inflation, so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.home_activity_withdraw_result, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityWithdrawResultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break out of this labeled block therefore
    // leaves id set to the first absent view, checked in field order: with tvComplete found but
    // tvWithdrawCommission absent, id is R.id.tvWithdrawCommission.
    missingId: {
      id = R.id.tvComplete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvWithdrawCommission;
      TextView tvWithdrawCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawCommission == null) {
        break missingId;
      }

      id = R.id.tvWithdrawTime;
      TextView tvWithdrawTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTime == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      return new HomeActivityWithdrawResultBinding((LinearLayout) rootView, tvComplete,
          tvWithdrawCommission, tvWithdrawTime, viewBar);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry, so
    // the exception message names the layout child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated commission screen layout and exposes its views as typed final fields, so
 * callers skip repeated lookups. Callers either use one of the two inflate methods, which both end
 * in bind, or pass a view they already inflated straight to bind. bind checks the required IDs one
 * at a time in a fixed order. It either builds the holder or throws, naming the first ID it could
 * not find. An instance built through bind therefore never holds a null field.
 */
package cn.quadavan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.Toolbar;

public final class HomeActivityPopularizeCommissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCommissionDetail;

  @NonNull
  public final TextView tvRealNameInfo;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawCommission;

  @NonNull
  public final TextView tvWithdrawRule;

  @NonNull
  public final View viewBar;

  public HomeActivityPopularizeCommissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCommissionDetail, @NonNull TextView tvRealNameInfo,
      @NonNull TextView tvWithdraw, @NonNull TextView tvWithdrawCommission,
      @NonNull TextView tvWithdrawRule, @NonNull View viewBar) {
    this.rootView = rootView;
    this.tvCommissionDetail = tvCommissionDetail;
    this.tvRealNameInfo = tvRealNameInfo;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawCommission = tvWithdrawCommission;
    this.tvWithdrawRule = tvWithdrawRule;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityPopularizeCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout parameters
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityPopularizeCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the explicit addView below does that instead, so
    // bind receives the same root either way. When attachToParent is true the parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.home_activity_popularize_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityPopularizeCommissionBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID of the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below; reaching the return
    // inside means every lookup succeeded.
    missingId: {
      id = R.id.clCommission;
      ConstraintLayout clCommission = ViewBindings.findChildViewById(rootView, id);
      if (clCommission == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCommissionDetail;
      TextView tvCommissionDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionDetail == null) {
        break missingId;
      }

      id = R.id.tvCommissionTitle;
      TextView tvCommissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionTitle == null) {
        break missingId;
      }

      id = R.id.tvRealNameInfo;
      TextView tvRealNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameInfo == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tvWithdrawCommission;
      TextView tvWithdrawCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawCommission == null) {
        break missingId;
      }

      id = R.id.tvWithdrawRule;
      TextView tvWithdrawRule = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawRule == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      return new HomeActivityPopularizeCommissionBinding((ConstraintLayout) rootView,
          tvCommissionDetail, tvRealNameInfo, tvWithdraw, tvWithdrawCommission, tvWithdrawRule,
          viewBar);
    }
    // For example, if all views up to tvRealNameInfo are found but tvWithdraw is not, id still
    // equals R.id.tvWithdraw here, and the message carries that resource's full name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code catching that type also catches a layout that lacks
    // a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

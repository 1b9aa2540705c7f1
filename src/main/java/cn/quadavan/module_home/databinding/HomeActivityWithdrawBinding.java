/*
 * Binds the LinearLayout-rooted withdraw layout, exposing the amount field, a clear image,
 * withdraw and withdraw-all text views, a commission text view and the bar view. inflate creates
 * the tree and passes its root to bind. bind resolves all six children by id in order and builds
 * the binding only when every one is found. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package cn.quadavan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.XEditText;

public final class HomeActivityWithdrawBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final XEditText etMoney;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawAll;

  @NonNull
  public final TextView tvWithdrawCommission;

  @NonNull
  public final View viewBar;

  /**
   * Stores the six children and the root as passed; bind guarantees all are non-null.
   */
  public HomeActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull XEditText etMoney,
      @NonNull ImageView ivClear, @NonNull TextView tvWithdraw, @NonNull TextView tvWithdrawAll,
      @NonNull TextView tvWithdrawCommission, @NonNull View viewBar) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.ivClear = ivClear;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawAll = tvWithdrawAll;
    this.tvWithdrawCommission = tvWithdrawCommission;
    this.viewBar = viewBar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout root; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.home_activity_withdraw, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityWithdrawBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.etMoney;
      // etMoney is checked first, so a layout missing both it and ivClear reports only
      // R.id.etMoney.
      XEditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tvWithdrawAll;
      TextView tvWithdrawAll = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAll == null) {
        break missingId;
      }

      id = R.id.tvWithdrawCommission;
      // id is set before each lookup, so a miss here carries R.id.tvWithdrawCommission to the
      // message.
      TextView tvWithdrawCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawCommission == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // The cast comes after all six lookups, so missing views are reported before a wrong root
      // type causes ClassCastException.
      return new HomeActivityWithdrawBinding((LinearLayout) rootView, etMoney, ivClear, tvWithdraw,
          tvWithdrawAll, tvWithdrawCommission, viewBar);
    }
    // Turns the id from the failed step into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

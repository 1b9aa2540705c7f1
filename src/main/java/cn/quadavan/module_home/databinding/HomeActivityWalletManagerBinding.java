/*
 * Binds the wallet-manager layout, whose root must be a LinearLayout, and holds references to its
 * refresh container, wallet list, status layout, three text views and bar view. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each child by id in a
 * fixed order and builds an instance only when all seven are found. The first missing child stops
 * the lookups and raises a NullPointerException naming that id, after which callers read the
 * public final fields and use getRoot as the screen's content.
 */
package cn.quadavan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.StatusLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeActivityWalletManagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvWallet;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvAddWallet;

  @NonNull
  public final TextView tvWalletAddGuide;

  @NonNull
  public final TextView tvWalletNum;

  @NonNull
  public final View viewBar;

  /**
   * The constructor stores the references as given and checks nothing; bind is the path that
   * ensures each one is present.
   */
  public HomeActivityWalletManagerBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvWallet,
      @NonNull StatusLayout statusLayout, @NonNull TextView tvAddWallet,
      @NonNull TextView tvWalletAddGuide, @NonNull TextView tvWalletNum, @NonNull View viewBar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvWallet = rvWallet;
    this.statusLayout = statusLayout;
    this.tvAddWallet = tvAddWallet;
    this.tvWalletAddGuide = tvWalletAddGuide;
    this.tvWalletNum = tvWalletNum;
    this.viewBar = viewBar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityWalletManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityWalletManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false uses the parent only to create layout params; attaching
    // is done below so bind always gets the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.home_activity_wallet_manager, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with a NullPointerException, so callers
      // that attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityWalletManagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing-view error.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.refreshLayout;
      // Lookups run in field order; if both refreshLayout and rvWallet were absent, only
      // refreshLayout's name would reach the message.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvWallet;
      RecyclerView rvWallet = ViewBindings.findChildViewById(rootView, id);
      if (rvWallet == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tvAddWallet;
      TextView tvAddWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWallet == null) {
        break missingId;
      }

      id = R.id.tvWalletAddGuide;
      TextView tvWalletAddGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAddGuide == null) {
        break missingId;
      }

      id = R.id.tvWalletNum;
      TextView tvWalletNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletNum == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, so every @NonNull field holds a
      // real view.
      return new HomeActivityWalletManagerBinding(rootView_, refreshLayout, rvWallet,
          statusLayout, tvAddWallet, tvWalletAddGuide, tvWalletNum, viewBar);
    }
    // id still holds the last value assigned before the break; for example, it is
    // R.id.statusLayout when the first two views exist but the status layout does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

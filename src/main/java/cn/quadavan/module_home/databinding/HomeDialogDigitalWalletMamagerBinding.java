/*
 * Collects the views of R.layout.home_dialog_digital_wallet_mamager, a LinearLayout, into typed
 * fields, one of which is itself a HomeAdapterDigitalWalletBinding built from an included subtree.
 * bind first finds the ilDigitalWallet view and binds it with that nested class, then finds
 * ivClose, tvBindingTime and tvWalletUnbind. A missing id ends the labeled block and is reported
 * through a NullPointerException, while the constructor just stores the results.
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

/**
 * 数字钱包管理弹窗
 */
public final class HomeDialogDigitalWalletMamagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * A nested binding object rather than a View, created by HomeAdapterDigitalWalletBinding.bind on
   * the subtree found under ilDigitalWallet.
   */
  @NonNull
  public final HomeAdapterDigitalWalletBinding walletItem;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBindingTime;

  @NonNull
  public final TextView tvWalletUnbind;

  public HomeDialogDigitalWalletMamagerBinding(@NonNull LinearLayout root,
      @NonNull HomeAdapterDigitalWalletBinding walletItem, @NonNull ImageView ivClose,
      @NonNull TextView tvBindingTime, @NonNull TextView tvWalletUnbind) {
    this.root = root;
    this.walletItem = walletItem;
    this.ivClose = ivClose;
    this.tvBindingTime = tvBindingTime;
    this.tvWalletUnbind = tvWalletUnbind;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static HomeDialogDigitalWalletMamagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogDigitalWalletMamagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_dialog_digital_wallet_mamager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogDigitalWalletMamagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ilDigitalWallet;
      // Fetched as plain View because it is only handed to the nested bind call below.
      View ilDigitalWallet = ViewBindings.findChildViewById(rootView, id);
      if (ilDigitalWallet == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception thrown from this call propagates out of
      // bind before ivClose is searched; id is not changed by it.
      HomeAdapterDigitalWalletBinding walletItem = HomeAdapterDigitalWalletBinding.bind(ilDigitalWallet);

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvBindingTime;
      TextView tvBindingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingTime == null) {
        break missingId;
      }

      id = R.id.tvWalletUnbind;
      TextView tvWalletUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletUnbind == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new HomeDialogDigitalWalletMamagerBinding((LinearLayout) rootView, walletItem, ivClose,
          tvBindingTime, tvWalletUnbind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

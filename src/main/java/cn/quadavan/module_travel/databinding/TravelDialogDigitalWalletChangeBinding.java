/*
 * Inflates travel_dialog_digital_wallet_change, or binds an existing view, and keeps an ImageView,
 * a RecyclerView and a TextView beside the LinearLayout root. Both inflate overloads end in bind.
 * bind finds each child by id in field order and throws, naming the first one absent, rather than
 * return a binding with a null field.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.quadavan.customer.R;

/** The views of travel_dialog_digital_wallet_change that its screen uses. */
public final class TravelDialogDigitalWalletChangeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvWallet;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Only bind calls this, with views it has already checked.
   */
  private TravelDialogDigitalWalletChangeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull RecyclerView rvWallet, @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvWallet = rvWallet;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelDialogDigitalWalletChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDialogDigitalWalletChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added on the next line instead,
    // and a null parent with attachToParent true makes that addView throw.
    View root = inflater.inflate(R.layout.travel_dialog_digital_wallet_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDialogDigitalWalletChangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      // If ivClose was found but rvWallet is missing, the break here leaves id at R.id.rvWallet
      // and the throw names that id.
      id = R.id.rvWallet;
      RecyclerView rvWallet = ViewBindings.findChildViewById(rootView, id);
      if (rvWallet == null) {
        break missingId;
      }
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }
      return new TravelDialogDigitalWalletChangeBinding((LinearLayout) rootView, ivClose, rvWallet, btnConfirm);
    }
    // getResourceName turns the int id back into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

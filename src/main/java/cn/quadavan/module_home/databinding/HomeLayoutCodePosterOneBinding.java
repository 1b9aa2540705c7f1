/*
 * Exposes the views of the poster layout R.layout.home_layout_code_poster_one as typed fields. The
 * one-argument inflate forwards with no parent, and the three-argument one may attach the tree to
 * a parent. Both end in bind, which finds the image and date views by ID and constructs the
 * binding from them.
 */
package cn.quadavan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class HomeLayoutCodePosterOneBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Bound to the child with ID ivExtensionCode, so renaming that ID in the layout requires
   * changing bind.
   */
  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final TextView expiredDate;

  public HomeLayoutCodePosterOneBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView qrCodeImage, @NonNull TextView expiredDate) {
    this.rootView = rootView;
    this.qrCodeImage = qrCodeImage;
    this.expiredDate = expiredDate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutCodePosterOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutCodePosterOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching is done by hand below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_layout_code_poster_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutCodePosterOneBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivExtensionCode;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.tvExpiredDate;
      TextView expiredDate = ViewBindings.findChildViewById(rootView, id);
      if (expiredDate == null) {
        break missingId;
      }

      return new HomeLayoutCodePosterOneBinding((FrameLayout) rootView, qrCodeImage, expiredDate);
    }
    // With tvExpiredDate missing, id still holds R.id.tvExpiredDate here, and the thrown message
    // names it as package:id/tvExpiredDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

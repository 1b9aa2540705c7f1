/*
 * Exposes the digital-wallet guide layout, rooted in a NestedScrollView, through typed fields.
 * Inflation from R.layout.home_layout_digital_wallet_guide goes through bind, which finds the
 * guide image and message by ID and builds the binding. A missing child aborts with an exception
 * naming its ID.
 */
package cn.quadavan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class HomeLayoutDigitalWalletGuideBinding implements ViewBinding {
  /**
   * The scroll container is the layout root and is what getRoot returns, so callers add this view,
   * not its children, to a hierarchy.
   */
  @NonNull
  public final NestedScrollView rootScrollView;

  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final TextView guideMessage;

  public HomeLayoutDigitalWalletGuideBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull ImageView guideImage, @NonNull TextView guideMessage) {
    this.rootScrollView = rootScrollView;
    this.guideImage = guideImage;
    this.guideMessage = guideMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static HomeLayoutDigitalWalletGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutDigitalWalletGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false for the inflater and done manually, so a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_layout_digital_wallet_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutDigitalWalletGuideBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivGuideImage;
      ImageView guideImage = ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.tvGuideMessage;
      TextView guideMessage = ViewBindings.findChildViewById(rootView, id);
      if (guideMessage == null) {
        break missingId;
      }

      // The root must be a NestedScrollView or the cast throws; the lookups above search its
      // descendants, not the root itself.
      return new HomeLayoutDigitalWalletGuideBinding((NestedScrollView) rootView, guideImage,
          guideMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the extension code screen's views, including the code image, user avatar
 * and nickname, the validity and rebuild texts, and a status layout. inflate builds the view tree
 * and delegates to bind, which finds each required view by id in a fixed order. bind constructs
 * the binding only after every lookup succeeds, and otherwise reports the first absent id in an
 * exception.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.CircleImageView;
import cn.quadavan.library_common.widget.StatusLayout;
import cn.quadavan.library_common.widget.Toolbar;

public final class HomeActivityExtensionCodeBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it must be a ConstraintLayout for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.ivExtensionCode.
   */
  @NonNull
  public final ImageView extensionCodeImage;

  /**
   * Filled from R.id.ivUserAvatar, and must be a CircleImageView; a plain ImageView under that id
   * fails with ClassCastException in bind.
   */
  @NonNull
  public final CircleImageView userAvatar;

  /**
   * Filled from R.id.llCodeShare.
   */
  @NonNull
  public final LinearLayout codeShareLayout;

  @NonNull
  public final StatusLayout statusLayout;

  /**
   * Filled from R.id.tvCodeValidityPeriod; rebuildCodeText and userNicknameText come from
   * tvRebuildCode and tvUserNickname.
   */
  @NonNull
  public final TextView codeValidityText;

  @NonNull
  public final TextView rebuildCodeText;

  @NonNull
  public final TextView userNicknameText;

  @NonNull
  public final View bar;

  /**
   * Argument order must match the call at the end of bind. Three same-typed TextViews follow, and
   * a swap among them compiles but wires the wrong views.
   */
  public HomeActivityExtensionCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView extensionCodeImage, @NonNull CircleImageView userAvatar,
      @NonNull LinearLayout codeShareLayout, @NonNull StatusLayout statusLayout,
      @NonNull TextView codeValidityText, @NonNull TextView rebuildCodeText,
      @NonNull TextView userNicknameText, @NonNull View bar) {
    this.rootView = rootView;
    this.extensionCodeImage = extensionCodeImage;
    this.userAvatar = userAvatar;
    this.codeShareLayout = codeShareLayout;
    this.statusLayout = statusLayout;
    this.codeValidityText = codeValidityText;
    this.rebuildCodeText = rebuildCodeText;
    this.userNicknameText = userNicknameText;
    this.bar = bar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityExtensionCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityExtensionCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that bind receives the layout root, not parent. A
    // true attachToParent needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.home_activity_extension_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityExtensionCodeBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before each lookup, a break leaves it set to the id that failed. If
    // ivExtensionCode and ivShareTitle are found but ivUserAvatar is not, the message names
    // ivUserAvatar.
    missingId: {
      id = R.id.ivExtensionCode;
      ImageView extensionCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (extensionCodeImage == null) {
        break missingId;
      }

      id = R.id.ivShareTitle;
      ImageView ivShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivShareTitle == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.llCodeShare;
      LinearLayout codeShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeShareLayout == null) {
        break missingId;
      }

      id = R.id.llCodeView;
      LinearLayout llCodeView = ViewBindings.findChildViewById(rootView, id);
      if (llCodeView == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCodeValidityPeriod;
      TextView codeValidityText = ViewBindings.findChildViewById(rootView, id);
      if (codeValidityText == null) {
        break missingId;
      }

      id = R.id.tvRebuildCode;
      TextView rebuildCodeText = ViewBindings.findChildViewById(rootView, id);
      if (rebuildCodeText == null) {
        break missingId;
      }

      id = R.id.tvUserNickname;
      TextView userNicknameText = ViewBindings.findChildViewById(rootView, id);
      if (userNicknameText == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      // Reached only after every lookup above has succeeded; the cast fails if the root is not a
      // ConstraintLayout.
      return new HomeActivityExtensionCodeBinding((ConstraintLayout) rootView, extensionCodeImage,
          userAvatar, codeShareLayout, statusLayout, codeValidityText, rebuildCodeText,
          userNicknameText, bar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

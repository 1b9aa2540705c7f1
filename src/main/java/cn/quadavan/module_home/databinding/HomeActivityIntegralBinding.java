/*
 * Binds the integral (points) layout's views: the user avatar, three texts and two plain views.
 * inflate creates the tree and hands the root to bind. bind checks six ids in order and constructs
 * the binding only when all are found. Otherwise it throws an exception carrying the resource name
 * of the first id that was missing.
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
import cn.quadavan.library_common.widget.CircleImageView;

public final class HomeActivityIntegralBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.ivUserAvatar and must be a CircleImageView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView userAvatar;

  /**
   * Filled from R.id.tvFollowCodeTips; lookCodeText and userIntegralText come from tvLookCode and
   * tvUserIntegral.
   */
  @NonNull
  public final TextView followCodeTipsText;

  @NonNull
  public final TextView lookCodeText;

  @NonNull
  public final TextView userIntegralText;

  @NonNull
  public final View bar;

  /**
   * Filled from R.id.viewBg, kept as a plain View; bar above comes from R.id.viewBar.
   */
  @NonNull
  public final View background;

  /**
   * Arguments must arrive in the same order as bind passes them. Three TextViews and two Views sit
   * side by side, where a swap compiles but binds the wrong views.
   */
  public HomeActivityIntegralBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView userAvatar, @NonNull TextView followCodeTipsText,
      @NonNull TextView lookCodeText, @NonNull TextView userIntegralText, @NonNull View bar,
      @NonNull View background) {
    this.rootView = rootView;
    this.userAvatar = userAvatar;
    this.followCodeTipsText = followCodeTipsText;
    this.lookCodeText = lookCodeText;
    this.userIntegralText = userIntegralText;
    this.bar = bar;
    this.background = background;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters while the layout root itself is returned. Attaching is
    // done separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.home_activity_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityIntegralBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If everything through tvUserIntegral is found but viewBar
    // is not, the message names viewBar and viewBg is never checked.
    missingId: {
      id = R.id.ivUserAvatar;
      CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.tvFollowCodeTips;
      TextView followCodeTipsText = ViewBindings.findChildViewById(rootView, id);
      if (followCodeTipsText == null) {
        break missingId;
      }

      id = R.id.tvLookCode;
      TextView lookCodeText = ViewBindings.findChildViewById(rootView, id);
      if (lookCodeText == null) {
        break missingId;
      }

      id = R.id.tvUserIntegral;
      TextView userIntegralText = ViewBindings.findChildViewById(rootView, id);
      if (userIntegralText == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws here.
      return new HomeActivityIntegralBinding((ConstraintLayout) rootView, userAvatar,
          followCodeTipsText, lookCodeText, userIntegralText, bar, background);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

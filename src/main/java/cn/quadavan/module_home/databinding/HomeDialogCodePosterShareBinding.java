/*
 * Holds typed references to the views of R.layout.home_dialog_code_poster_share under a
 * NestedScrollView root: a close ImageView, an indicator RecyclerView, two TextView actions and a
 * ViewPager. The inflate overloads create the tree and delegate to bind. bind finds each child by
 * id in a fixed order, stops at the first missing one and throws a NullPointerException naming it,
 * so an instance returned by bind has non-null child fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.quadavan.customer.R;

/**
 * 海报分享弹窗
 */
public final class HomeDialogCodePosterShareBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvIndicator;

  @NonNull
  public final TextView tvAlbumSave;

  @NonNull
  public final TextView tvWechatShare;

  @NonNull
  public final ViewPager viewPager;

  public HomeDialogCodePosterShareBinding(@NonNull NestedScrollView root,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvIndicator,
      @NonNull TextView tvAlbumSave, @NonNull TextView tvWechatShare,
      @NonNull ViewPager viewPager) {
    this.root = root;
    this.ivClose = ivClose;
    this.rvIndicator = rvIndicator;
    this.tvAlbumSave = tvAlbumSave;
    this.tvWechatShare = tvWechatShare;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is left
   * detached.
   */
  @NonNull
  public static HomeDialogCodePosterShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogCodePosterShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams matching its type; attachment
    // is done separately below so that bind receives the inflated root rather than the parent that
    // an attaching inflate would return.
    View root = inflater.inflate(R.layout.home_dialog_code_poster_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogCodePosterShareBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each check that fails jumps past the return to the throw below, with id still
    // set to the view that was not found.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvIndicator;
      RecyclerView rvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvIndicator == null) {
        break missingId;
      }

      id = R.id.tvAlbumSave;
      TextView tvAlbumSave = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumSave == null) {
        break missingId;
      }

      id = R.id.tvWechatShare;
      TextView tvWechatShare = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatShare == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting to NestedScrollView throws ClassCastException if the layout's root element is
      // another type.
      return new HomeDialogCodePosterShareBinding((NestedScrollView) rootView, ivClose,
          rvIndicator, tvAlbumSave, tvWechatShare, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

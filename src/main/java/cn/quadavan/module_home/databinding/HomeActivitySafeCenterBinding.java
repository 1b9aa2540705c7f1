/*
 * Binds the safety centre layout: a banner, a call-out row, an intro list and two plain views,
 * held beside a ConstraintLayout root. The inflate methods end in bind. bind looks up seven IDs in
 * order and throws at the first one missing, so a returned instance has every field set.
 */
package cn.quadavan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.Toolbar;

import com.to.aboomy.pager2banner.Banner;

public final class HomeActivitySafeCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the pager2banner Banner so callers reach its paging API without casting.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llCallPolice;

  @NonNull
  public final RecyclerView rvSafeIntro;

  @NonNull
  public final View viewBar;

  /**
   * Plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewBg;

  /**
   * No run-time null checks here; only bind guarantees the arguments were found.
   */
  public HomeActivitySafeCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull LinearLayout llCallPolice,
      @NonNull RecyclerView rvSafeIntro, @NonNull View viewBar, @NonNull View viewBg) {
    this.rootView = rootView;
    this.banner = banner;
    this.llCallPolice = llCallPolice;
    this.rvSafeIntro = rvSafeIntro;
    this.viewBar = viewBar;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivitySafeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivitySafeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The explicit addView below replaces the inflater's own attach, and it requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_activity_safe_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivitySafeCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which ID is reported: if banner and rvSafeIntro are both missing,
      // banner is named.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.llBarTitle;
      LinearLayout llBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (llBarTitle == null) {
        break missingId;
      }

      id = R.id.llCallPolice;
      LinearLayout llCallPolice = ViewBindings.findChildViewById(rootView, id);
      if (llCallPolice == null) {
        break missingId;
      }

      id = R.id.rvSafeIntro;
      RecyclerView rvSafeIntro = ViewBindings.findChildViewById(rootView, id);
      if (rvSafeIntro == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Cast only after every lookup succeeds, so a root of another type fails with
      // ClassCastException.
      return new HomeActivitySafeCenterBinding((ConstraintLayout) rootView, banner, llCallPolice,
          rvSafeIntro, viewBar, viewBg);
    }
    // For example, with only viewBg missing, id still equals R.id.viewBg and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

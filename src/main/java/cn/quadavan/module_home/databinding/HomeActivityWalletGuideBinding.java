/*
 * Binds the wallet guide layout: a toolbar, a page view, next and previous step text views and a
 * bar view, under a LinearLayout root. The inflate methods end in bind. bind casts the root first,
 * then looks up five IDs in order, throwing at the first missing one.
 */
package cn.quadavan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.Toolbar;

public final class HomeActivityWalletGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Kept as a typed field, so callers can configure the common-widget Toolbar directly.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvPreviousStep;

  @NonNull
  public final View viewBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Nothing at run time rejects nulls here; only bind ensures each view was found.
   */
  public HomeActivityWalletGuideBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar, @NonNull TextView tvNextStep, @NonNull TextView tvPreviousStep,
      @NonNull View viewBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvNextStep = tvNextStep;
    this.tvPreviousStep = tvPreviousStep;
    this.viewBar = viewBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityWalletGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityWalletGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_activity_wallet_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityWalletGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // even when views are also missing.
      LinearLayout root = (LinearLayout) rootView;

      // Lookup order decides the reported ID: if toolbar and viewPager are both absent, toolbar is
      // named.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tvPreviousStep;
      TextView tvPreviousStep = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousStep == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new HomeActivityWalletGuideBinding(root, toolbar, tvNextStep, tvPreviousStep, viewBar,
          viewPager);
    }
    // For example, with only tvPreviousStep missing, id still equals R.id.tvPreviousStep, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

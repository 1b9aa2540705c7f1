/*
 * Binds the apply-company-complete layout, exposing its back-home text and separator view; inflate
 * routes through bind, which throws naming the first missing ID, before the constructor runs.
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

import cn.quadavan.customer.R;

public final class HomeActivityApplyCompanyCompleteBinding implements ViewBinding {
    @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final View viewBar;

  public HomeActivityApplyCompanyCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBackHome, @NonNull View viewBar) {
    this.rootView = rootView;
    this.tvBackHome = tvBackHome;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityApplyCompanyCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityApplyCompanyCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.home_activity_apply_company_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityApplyCompanyCompleteBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // tvBackHome is checked before viewBar, so if both are missing, the exception names
    // tvBackHome.
    missingId: {
      id = R.id.tvBackHome;
      TextView tvBackHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBackHome == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root that is not a LinearLayout fails at this
      // cast.
      return new HomeActivityApplyCompanyCompleteBinding((LinearLayout) rootView, tvBackHome,
          viewBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

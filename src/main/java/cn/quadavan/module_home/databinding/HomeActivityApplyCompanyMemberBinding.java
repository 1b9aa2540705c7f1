/*
 * Binds the apply-company-member layout, exposing a call-consult text and separator view; inflate
 * routes through bind, which requires three child IDs and throws naming the first one it cannot
 * find.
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

public final class HomeActivityApplyCompanyMemberBinding implements ViewBinding {
    @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCallConsultMobile;

  @NonNull
  public final View viewBar;

  public HomeActivityApplyCompanyMemberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCallConsultMobile, @NonNull View viewBar) {
    this.rootView = rootView;
    this.tvCallConsultMobile = tvCallConsultMobile;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityApplyCompanyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityApplyCompanyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity_apply_company_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityApplyCompanyMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvCallConsultMobile;
      TextView tvCallConsultMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvCallConsultMobile == null) {
        break missingId;
      }

      // The tvConsultMobile lookup only gates construction: the layout must contain it or bind
      // throws, though the constructor receives just tvCallConsultMobile and viewBar.
      id = R.id.tvConsultMobile;
      TextView tvConsultMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultMobile == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // Runs only after all three lookups succeeded; the cast fails with ClassCastException for a
      // root that is not a LinearLayout.
      return new HomeActivityApplyCompanyMemberBinding((LinearLayout) rootView, tvCallConsultMobile,
          viewBar);
    }
    // id still holds the ID of the failed lookup, so the message names that view in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

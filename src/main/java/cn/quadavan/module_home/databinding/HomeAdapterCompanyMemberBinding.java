/*
 * Inflates R.layout.home_adapter_company_member and binds its ConstraintLayout root. bind checks
 * that ivCompanyMemberSetting and tvCompanyMemberName exist under the root, in that order. If
 * either is absent it throws a NullPointerException naming it; otherwise it returns a binding
 * whose getRoot gives that root.
 */
package cn.quadavan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class HomeAdapterCompanyMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public HomeAdapterCompanyMemberBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterCompanyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is not yet part
    // of any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterCompanyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_adapter_company_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterCompanyMemberBinding bind(@NonNull View rootView) {
    int id;
    // If ivCompanyMemberSetting is absent, the break skips the second lookup. The message then
    // names ivCompanyMemberSetting even when tvCompanyMemberName is absent as well.
    missingId: {
      id = R.id.ivCompanyMemberSetting;
      ImageView ivCompanyMemberSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyMemberSetting == null) {
        break missingId;
      }

      id = R.id.tvCompanyMemberName;
      TextView tvCompanyMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyMemberName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or a ClassCastException is
      // thrown here.
      return new HomeAdapterCompanyMemberBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

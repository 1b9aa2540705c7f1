/*
 * Wraps the home_dialog_set_company_pay_password_success layout, whose root is a ConstraintLayout,
 * in an object exposing the root and tvBackText. The inflate overloads create the view tree, and
 * bind checks the required IDs before building the object. If any required ID is missing, bind
 * throws instead.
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

public final class HomeDialogSetCompanyPayPasswordSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBackText;

  public HomeDialogSetCompanyPayPasswordSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBackText) {
    this.rootView = rootView;
    this.tvBackText = tvBackText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogSetCompanyPayPasswordSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflated root receives no layout parameters from a container, so its
    // layout_ attributes take effect only once it is added to a parent with proper parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogSetCompanyPayPasswordSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_dialog_set_company_pay_password_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogSetCompanyPayPasswordSuccessBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.ivSuccessImg;
      ImageView ivSuccessImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessImg == null) {
        break missingId;
      }

      id = R.id.tvBackText;
      TextView tvBackText = ViewBindings.findChildViewById(rootView, id);
      if (tvBackText == null) {
        break missingId;
      }

      id = R.id.tvSuccessText;
      TextView tvSuccessText = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessText == null) {
        break missingId;
      }

      return new HomeDialogSetCompanyPayPasswordSuccessBinding((ConstraintLayout) rootView,
          tvBackText);
    }
    // Example: if ivSuccessImg and tvBackText are found but tvSuccessText is not, id still equals
    // R.id.tvSuccessText, and that resource name is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

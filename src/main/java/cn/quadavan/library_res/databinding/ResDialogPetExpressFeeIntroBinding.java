/*
 * Binds a layout whose only required child is a sure text, under a ConstraintLayout root. inflate
 * hands its root to bind, which looks up tvSure and throws a NullPointerException naming that id
 * if it is absent, so a binding returned by bind always has sureText set.
 */
package cn.quadavan.library_res.databinding;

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

public final class ResDialogPetExpressFeeIntroBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView sureText;

  public ResDialogPetExpressFeeIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sureText) {
    this.rootView = rootView;
    this.sureText = sureText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResDialogPetExpressFeeIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResDialogPetExpressFeeIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. When attachToParent is true, the root is added explicitly below,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.res_dialog_pet_express_fee_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResDialogPetExpressFeeIntroBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Only one id is checked, so on the failure path id always equals R.id.tvSure.
    missingId: {
      id = R.id.tvSure;
      TextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings beside it, this cast requires the layout's root to
      // be a ConstraintLayout.
      return new ResDialogPetExpressFeeIntroBinding((ConstraintLayout) rootView, sureText);
    }
    // The resource name has the form package:id/tvSure, so the message names the missing view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

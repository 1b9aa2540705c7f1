/*
 * Binds the express_dialog_pet_relax_care_intro layout, which has a ConstraintLayout root. inflate
 * creates the tree and calls bind. bind requires both an ImageView ivClose and a LinearLayout
 * llIntro, but the binding exposes only ivClose besides the root. A missing view makes bind throw
 * a NullPointerException naming the first absent id.
 */
package cn.quadavan.module_express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class ExpressDialogPetRelaxCareIntroBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivClose;

  public ExpressDialogPetRelaxCareIntroBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView ivClose) {
    this.rootLayout = rootLayout;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ExpressDialogPetRelaxCareIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressDialogPetRelaxCareIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root. That root is what bind
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.express_dialog_pet_relax_care_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressDialogPetRelaxCareIntroBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // llIntro must exist for bind to succeed, although it is not passed to the constructor and
      // no field holds it.
      id = R.id.llIntro;
      LinearLayout llIntro = ViewBindings.findChildViewById(rootView, id);
      if (llIntro == null) {
        break missingId;
      }

      // Only ivClose and the cast root are stored. If the root is not a ConstraintLayout, a
      // ClassCastException is thrown here.
      return new ExpressDialogPetRelaxCareIntroBinding((ConstraintLayout) rootView, ivClose);
    }
    // When ivClose is missing, llIntro is never checked, so the message names ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

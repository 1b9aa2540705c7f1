/*
 * Binds the express_dialog_pet_cancel_change_rule layout, whose root is a ConstraintLayout.
 * inflate creates the tree and passes it to bind. bind requires ivClose, tvCancelChangeRule and
 * tvSure to exist, but the binding keeps only ivClose and tvSure. If any of the three is missing,
 * bind throws a NullPointerException naming the first missing id.
 */
package cn.quadavan.module_express.databinding;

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

public final class ExpressDialogPetCancelChangeRuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSure;

  public ExpressDialogPetCancelChangeRuleBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView ivClose, @NonNull TextView tvSure) {
    this.rootLayout = rootLayout;
    this.ivClose = ivClose;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ExpressDialogPetCancelChangeRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressDialogPetCancelChangeRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, the code below adds the
    // view to the parent and needs that parent to be non-null.
    View root = inflater.inflate(R.layout.express_dialog_pet_cancel_change_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressDialogPetCancelChangeRuleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // tvCancelChangeRule must be present for bind to succeed, although it is not passed to the
      // constructor and has no field here. Removing it from the layout makes every bind throw.
      id = R.id.tvCancelChangeRule;
      TextView tvCancelChangeRule = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelChangeRule == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Unlike most of the other bindings, the root is cast to ConstraintLayout. Changing the
      // layout's top element to another type throws a ClassCastException here.
      return new ExpressDialogPetCancelChangeRuleBinding((ConstraintLayout) rootView, ivClose,
          tvSure);
    }
    // For example, if ivClose is found but tvCancelChangeRule is not, id holds
    // R.id.tvCancelChangeRule, and tvSure is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

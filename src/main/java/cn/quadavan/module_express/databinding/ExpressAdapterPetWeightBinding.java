/*
 * Gives typed access to the express_adapter_pet_weight layout: a ConstraintLayout root plus the
 * view found under ivBreedSelected, exposed as breedSelected. bind requires ivBreedSelected and
 * then tvPetWeight, throwing NullPointerException with the first missing id's resource name.
 * tvPetWeight is checked but not stored.
 */
package cn.quadavan.module_express.databinding;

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

public final class ExpressAdapterPetWeightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View breedSelected;

  public ExpressAdapterPetWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull View breedSelected) {
    this.rootView = rootView;
    this.breedSelected = breedSelected;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressAdapterPetWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressAdapterPetWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; a true attachToParent with a null parent would make
    // addView throw.
    View root = inflater.inflate(R.layout.express_adapter_pet_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressAdapterPetWeightBinding bind(@NonNull View rootView) {
    // Every required child is checked in turn; id holds the one reported if missing.
    int id;
    missingId: {
      id = R.id.ivBreedSelected;
      // Typed as View, so this id may sit on any view class; only absence fails the check.
      View ivBreedSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivBreedSelected == null) {
        break missingId;
      }

      id = R.id.tvPetWeight;
      TextView tvPetWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvPetWeight == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException, after both
      // children were found.
      return new ExpressAdapterPetWeightBinding((ConstraintLayout) rootView, ivBreedSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout with tvPetWeight but no ivBreedSelected breaks at the first check and
    // reports ivBreedSelected.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

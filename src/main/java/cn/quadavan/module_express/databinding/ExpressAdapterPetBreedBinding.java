/*
 * Gives typed access to the express_adapter_pet_breed layout: a LinearLayout root plus two plain
 * views. bind requires ivBreedImage, ivBreedSelected, tvBreedName and viewBreedBg in that order.
 * It then stores ivBreedSelected as breedSelected and viewBreedBg as breedBackground, so the field
 * names differ from the ids. A missing child throws NullPointerException with its resource name.
 */
package cn.quadavan.module_express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class ExpressAdapterPetBreedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View breedBackground;

  @NonNull
  public final View breedSelected;

  /**
   * The argument order is breedSelected then breedBackground, the reverse of the field declaration
   * order; bind passes them in this order.
   */
  public ExpressAdapterPetBreedBinding(@NonNull LinearLayout rootView,
      @NonNull View breedSelected, @NonNull View breedBackground) {
    this.rootView = rootView;
    this.breedSelected = breedSelected;
    this.breedBackground = breedBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressAdapterPetBreedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressAdapterPetBreedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.express_adapter_pet_breed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressAdapterPetBreedBinding bind(@NonNull View rootView) {
    // Every required child is checked in turn; id holds the one reported if missing.
    int id;
    missingId: {
      id = R.id.ivBreedImage;
      ImageView ivBreedImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBreedImage == null) {
        break missingId;
      }

      id = R.id.ivBreedSelected;
      // Declared as View, so a view of any class with this id is accepted without a cast failure.
      View ivBreedSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivBreedSelected == null) {
        break missingId;
      }

      id = R.id.tvBreedName;
      TextView tvBreedName = ViewBindings.findChildViewById(rootView, id);
      if (tvBreedName == null) {
        break missingId;
      }

      id = R.id.viewBreedBg;
      View viewBreedBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBreedBg == null) {
        break missingId;
      }

      // ivBreedSelected fills breedSelected and viewBreedBg fills breedBackground; swapping them
      // would still compile, as both are View.
      return new ExpressAdapterPetBreedBinding((LinearLayout) rootView, ivBreedSelected,
          viewBreedBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if viewBreedBg is absent, the three earlier checks pass and its package:type/entry
    // name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the express_adapter_pet_box_spec row layout through its LinearLayout root.
 * inflate builds the view and hands it to bind. bind requires ivBoxImg followed by five text views
 * (tvBoxAdd, tvBoxName, tvBoxNum, tvBoxReduce, tvBoxVolume) and throws NullPointerException naming
 * the first absent one. Only rootView is exposed after a successful bind.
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

public final class ExpressAdapterPetBoxSpecBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ExpressAdapterPetBoxSpecBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressAdapterPetBoxSpecBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater derives no LayoutParams from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressAdapterPetBoxSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.express_adapter_pet_box_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressAdapterPetBoxSpecBinding bind(@NonNull View rootView) {
    // Every required child is checked in turn; id holds the one reported if missing.
    int id;
    missingId: {
      id = R.id.ivBoxImg;
      ImageView ivBoxImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxImg == null) {
        break missingId;
      }

      id = R.id.tvBoxAdd;
      // Each text lookup is cast to TextView on assignment, so a view with this id but of another
      // class throws ClassCastException rather than reaching the missing-id report.
      TextView tvBoxAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxAdd == null) {
        break missingId;
      }

      id = R.id.tvBoxName;
      TextView tvBoxName = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxName == null) {
        break missingId;
      }

      id = R.id.tvBoxNum;
      TextView tvBoxNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxNum == null) {
        break missingId;
      }

      id = R.id.tvBoxReduce;
      TextView tvBoxReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxReduce == null) {
        break missingId;
      }

      id = R.id.tvBoxVolume;
      TextView tvBoxVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxVolume == null) {
        break missingId;
      }

      return new ExpressAdapterPetBoxSpecBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with tvBoxNum and tvBoxVolume both absent, the break happens at tvBoxNum, the
    // earlier check, so only its name is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

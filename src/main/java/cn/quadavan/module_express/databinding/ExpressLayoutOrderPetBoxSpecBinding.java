/*
 * Binds the pet box spec layout, a LinearLayout root holding an ImageView and a TextView. Callers
 * get an instance from either inflate overload or from bind on an existing view. In each case bind
 * resolves both children by id, ivBoxImg first and then tvBoxTypeNum, and returns only when both
 * exist.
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

public final class ExpressLayoutOrderPetBoxSpecBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBoxImg;

  @NonNull
  public final TextView tvBoxTypeNum;

  public ExpressLayoutOrderPetBoxSpecBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBoxImg, @NonNull TextView tvBoxTypeNum) {
    this.rootView = rootView;
    this.ivBoxImg = ivBoxImg;
    this.tvBoxTypeNum = tvBoxTypeNum;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressLayoutOrderPetBoxSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressLayoutOrderPetBoxSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root pick up layout params fitted to
    // that parent. The flag then decides whether addView runs.
    View root = inflater.inflate(R.layout.express_layout_order_pet_box_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressLayoutOrderPetBoxSpecBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the return to the throw below, carrying the id of the view that was
    // not found. If ivBoxImg is missing, tvBoxTypeNum is never looked up.
    missingId: {
      id = R.id.ivBoxImg;
      ImageView ivBoxImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxImg == null) {
        break missingId;
      }

      id = R.id.tvBoxTypeNum;
      TextView tvBoxTypeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxTypeNum == null) {
        break missingId;
      }

      return new ExpressLayoutOrderPetBoxSpecBinding((LinearLayout) rootView, ivBoxImg,
          tvBoxTypeNum);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

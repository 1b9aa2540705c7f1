/*
 * Builds a binding for a LinearLayout-rooted layout that must contain a TextView with ID
 * tvAddressTips, stored as addressTipsText. Inflation runs through the three-argument inflate,
 * which hands the new view to bind for the lookup and the cast.
 */
package cn.quadavan.module_travel.databinding;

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

public final class TravelLayoutAddressTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addressTipsText;

  public TravelLayoutAddressTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTipsText) {
    this.rootView = rootView;
    this.addressTipsText = addressTipsText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelLayoutAddressTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelLayoutAddressTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_layout_address_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelLayoutAddressTipsBinding bind(@NonNull View rootView) {
    // The field name differs from the ID: the view found under tvAddressTips ends up in
    // addressTipsText.
    int id = R.id.tvAddressTips;
    TextView tvAddressTips = ViewBindings.findChildViewById(rootView, id);
    if (tvAddressTips == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast comes only after the lookup succeeds, so a missing view is reported before a root
    // that is not a LinearLayout can raise ClassCastException.
    return new TravelLayoutAddressTipsBinding((LinearLayout) rootView, tvAddressTips);
  }
}

/*
 * Binds travel_adapter_section_letter and exposes only its LinearLayout root, once bind has
 * confirmed that the tvLetterTitle child exists.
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

public final class TravelAdapterSectionLetterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TravelAdapterSectionLetterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAdapterSectionLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterSectionLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the root is added to parent only if attachToParent is true, and
    // a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.travel_adapter_section_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterSectionLetterBinding bind(@NonNull View rootView) {
    // id records which lookup failed. With only one required child, the block can be left early
    // only for tvLetterTitle, so that is the ID reported.
    int id;
    missingId: {
      id = R.id.tvLetterTitle;
      TextView tvLetterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterTitle == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the bound root is not a LinearLayout.
      return new TravelAdapterSectionLetterBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

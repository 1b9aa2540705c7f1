/*
 * Binds the res_adapter_common_option_tab layout, whose LinearLayout root must contain a TextView
 * with ID tvOptionTab. Inflation through either overload ends in bind, so the same existence check
 * guards both paths. Only the root is held afterwards.
 */
package cn.quadavan.library_res.databinding;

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

public final class ResAdapterCommonOptionTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ResAdapterCommonOptionTabBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResAdapterCommonOptionTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, as for a standalone view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResAdapterCommonOptionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachToParent is honoured by the addView call below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.res_adapter_common_option_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResAdapterCommonOptionTabBinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tvOptionTab;
      TextView tvOptionTab = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionTab == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException even though the child check passed.
      return new ResAdapterCommonOptionTabBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

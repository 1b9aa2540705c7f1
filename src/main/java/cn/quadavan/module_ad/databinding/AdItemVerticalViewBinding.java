/*
 * Wraps the ad_item_vertical_view layout with a LinearLayout root. Both inflate overloads funnel
 * into bind, which requires a TextView with id tvAdContent under the root and then builds a
 * binding holding the root alone. The three-argument path adds the root to parent only after
 * inflation.
 */
package cn.quadavan.module_ad.databinding;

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

public final class AdItemVerticalViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public AdItemVerticalViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdItemVerticalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdItemVerticalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_item_vertical_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdItemVerticalViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labeled block gives one exit for any missing view. On success the return leaves the
      // method, and only a break reaches the resource-name lookup and the throw.
      id = R.id.tvAdContent;
      TextView tvAdContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAdContent == null) {
        break missingId;
      }

      return new AdItemVerticalViewBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

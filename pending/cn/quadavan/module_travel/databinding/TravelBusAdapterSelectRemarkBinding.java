/*
 * Binds the root LinearLayout of the travel_bus_adapter_select_remark layout, requiring it to
 * contain the tvContent text view. Both inflate overloads route through bind, so a missing
 * tvContent fails with a NullPointerException naming that resource before any binding is returned.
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

public final class TravelBusAdapterSelectRemarkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TravelBusAdapterSelectRemarkBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelBusAdapterSelectRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelBusAdapterSelectRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below attaches the view and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.travel_bus_adapter_select_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelBusAdapterSelectRemarkBinding bind(@NonNull View rootView) {
    // Typed as TextView; a view of a different type under this id throws ClassCastException
    // instead.
    TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tvContent);
    if (tvContent == null) {
      throw new NullPointerException("Missing required view with ID: "
              + rootView.getResources().getResourceName(R.id.tvContent));
    }

    // The root is cast to LinearLayout; the found tvContent is not retained.
    return new TravelBusAdapterSelectRemarkBinding((LinearLayout) rootView);
  }
}

/*
 * Gives typed access to the express_adapter_cost_detail layout: a LinearLayout root plus the
 * separated view. Both inflate overloads inflate the layout and pass the new view to bind. bind
 * looks up separated, tvDescribe, tvPrice and tvTitle in that order and throws
 * NullPointerException naming the first one that is absent. Only rootView and separated are kept
 * as fields.
 */
package cn.quadavan.module_express.databinding;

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

public final class ExpressAdapterCostDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View separated;

  public ExpressAdapterCostDetailBinding(@NonNull LinearLayout rootView,
      @NonNull View separated) {
    this.rootView = rootView;
    this.separated = separated;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressAdapterCostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressAdapterCostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root without attaching it; attaching is done by
    // hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.express_adapter_cost_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressAdapterCostDetailBinding bind(@NonNull View rootView) {
    // Every required child is checked in turn; id holds the one reported if missing.
    int id;
    missingId: {
      id = R.id.separated;
      View separated = ViewBindings.findChildViewById(rootView, id);
      if (separated == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ExpressAdapterCostDetailBinding((LinearLayout) rootView, separated);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tvPrice is absent, id was last set to R.id.tvPrice before the break, so the
    // message ends with that id's full resource name in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated home_adapter_popularize_record layout in a handle that exposes its
 * LinearLayout root. Both inflate overloads end in bind, which checks that tvPopularizeNickname,
 * tvPopularizeProgress and tvPopularizeTime exist under the root. It builds the handle if they do
 * and throws otherwise.
 */
package cn.quadavan.module_home.databinding;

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

public final class HomeAdapterPopularizeRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public HomeAdapterPopularizeRecordBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterPopularizeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterPopularizeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_adapter_popularize_record, parent, false);
    // Adding the view here after a detached inflate attaches it just as attaching during inflation
    // would, but the inflate call still returns the layout's own root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterPopularizeRecordBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // If tvPopularizeProgress is the only missing view, the first lookup succeeds, the second
    // breaks out, and the throw below reports tvPopularizeProgress.
    missingId: {
      id = R.id.tvPopularizeNickname;
      TextView tvPopularizeNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularizeNickname == null) {
        break missingId;
      }

      id = R.id.tvPopularizeProgress;
      TextView tvPopularizeProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularizeProgress == null) {
        break missingId;
      }

      id = R.id.tvPopularizeTime;
      TextView tvPopularizeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularizeTime == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new HomeAdapterPopularizeRecordBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

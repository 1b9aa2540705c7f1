/*
 * Inflates R.layout.home_adapter_complain_record and binds its LinearLayout root. bind checks for
 * four children under the root in a fixed order: the RecyclerView rvComplainImage, then
 * tvComplainContext, tvComplainStatus and tvComplainTime. It stops at the first one it cannot find
 * and throws a NullPointerException naming it. On success the binding holds only the root, which
 * getRoot returns.
 */
package cn.quadavan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class HomeAdapterComplainRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public HomeAdapterComplainRecordBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterComplainRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterComplainRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the check below, so bind always receives the inflated row
    // itself and never the parent.
    View root = inflater.inflate(R.layout.home_adapter_complain_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterComplainRecordBinding bind(@NonNull View rootView) {
    int id;
    // The id is assigned before each lookup, so when a lookup returns null the code after the
    // block knows which child failed. With rvComplainImage and tvComplainContext found but
    // tvComplainStatus absent, the message names tvComplainStatus.
    missingId: {
      id = R.id.rvComplainImage;
      // findChildViewById is generic, so the same call returns a RecyclerView here and a TextView
      // below, with the type taken from the variable.
      RecyclerView rvComplainImage = ViewBindings.findChildViewById(rootView, id);
      if (rvComplainImage == null) {
        break missingId;
      }

      id = R.id.tvComplainContext;
      TextView tvComplainContext = ViewBindings.findChildViewById(rootView, id);
      if (tvComplainContext == null) {
        break missingId;
      }

      id = R.id.tvComplainStatus;
      TextView tvComplainStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvComplainStatus == null) {
        break missingId;
      }

      id = R.id.tvComplainTime;
      TextView tvComplainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvComplainTime == null) {
        break missingId;
      }

      // All four checks have passed. The cast requires the layout's root to be a LinearLayout.
      return new HomeAdapterComplainRecordBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

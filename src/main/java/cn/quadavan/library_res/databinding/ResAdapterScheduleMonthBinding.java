/*
 * Binds the res_adapter_schedule_month layout: bind requires a RecyclerView rvDay and a TextView
 * tvMonth beneath a LinearLayout root and wraps that root. inflate builds the tree and always ends
 * in bind.
 */
package cn.quadavan.library_res.databinding;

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

public final class ResAdapterScheduleMonthBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ResAdapterScheduleMonthBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResAdapterScheduleMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResAdapterScheduleMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; when attachToParent is true it is added to
    // parent next, so parent must then be non-null.
    View root = inflater.inflate(R.layout.res_adapter_schedule_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResAdapterScheduleMonthBinding bind(@NonNull View rootView) {
    // Required children are checked in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.rvDay;
      RecyclerView rvDay = ViewBindings.findChildViewById(rootView, id);
      if (rvDay == null) {
        break missingId;
      }

      // rvDay is checked first, so if both children are missing the error names rvDay.
      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // Neither child is kept as a field; only the LinearLayout root reaches the binding.
      return new ResAdapterScheduleMonthBinding((LinearLayout) rootView);
    }
    // getResourceName turns the int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the res_adapter_more_option layout, which needs a tvOptionTab text view and a viewDivider
 * view beneath the root. inflate creates the tree and passes it to bind. bind returns a binding
 * that holds the LinearLayout root and the divider, or throws if either child is missing.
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

public final class ResAdapterMoreOptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by bind under R.id.viewDivider, so it is non-null once a binding exists.
   */
  @NonNull
  public final View viewDivider;

  public ResAdapterMoreOptionBinding(@NonNull LinearLayout rootView, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResAdapterMoreOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResAdapterMoreOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.res_adapter_more_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResAdapterMoreOptionBinding bind(@NonNull View rootView) {
    // Required children are checked in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.tvOptionTab;
      TextView tvOptionTab = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionTab == null) {
        break missingId;
      }

      // Reached only after tvOptionTab was found, so if both are missing the error names
      // tvOptionTab.
      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ResAdapterMoreOptionBinding((LinearLayout) rootView, viewDivider);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

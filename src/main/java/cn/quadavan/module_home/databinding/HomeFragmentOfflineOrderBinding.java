/*
 * Turns the offline-order query form layout into typed view references: two XEditText inputs for
 * mobile and code, plus two TextView actions. inflate builds the tree from
 * R.layout.home_fragment_offline_order and gives the root to bind, which resolves the four
 * children in order and throws on the first absent one. getRoot returns the LinearLayout root.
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
import cn.quadavan.library_common.widget.XEditText;

public final class HomeFragmentOfflineOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final XEditText etCode;

  @NonNull
  public final XEditText etMobile;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvQueryOrder;

  /**
   * Stores already resolved views without any lookup or check; bind is the path that ensures they
   * are non-null children of rootView.
   */
  public HomeFragmentOfflineOrderBinding(@NonNull LinearLayout rootView, @NonNull XEditText etCode,
      @NonNull XEditText etMobile, @NonNull TextView tvGetCode, @NonNull TextView tvQueryOrder) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.tvGetCode = tvGetCode;
    this.tvQueryOrder = tvQueryOrder;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentOfflineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentOfflineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation by calling addView, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.home_fragment_offline_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentOfflineOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Both inputs are fetched as XEditText, so the views with these IDs must be XEditText
      // instances for the assignment to hold.
      id = R.id.etCode;
      XEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etMobile;
      XEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvQueryOrder;
      TextView tvQueryOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryOrder == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails the cast with ClassCastException.
      return new HomeFragmentOfflineOrderBinding((LinearLayout) rootView, etCode, etMobile,
          tvGetCode, tvQueryOrder);
    }
    // The name of the ID that failed, not its raw number, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

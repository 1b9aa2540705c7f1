/*
 * Ties the home_adapter_passenger_item layout to a typed handle whose root is a LinearLayout. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up eight child views
 * in a fixed order and either wraps the root or throws, naming the first id it could not find.
 * Only the root is stored, so the child lookups act as a presence check.
 */
package cn.quadavan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class HomeAdapterPassengerItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public HomeAdapterPassengerItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterPassengerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterPassengerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the parent supply the root's layout
    // params without adding the root yet. The add happens below only when asked for, so a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_adapter_passenger_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterPassengerItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run in the listed order and stop at the first miss. For example, with ivEdit and
    // ivOption present but llAddChild absent, id holds R.id.llAddChild and no later view is
    // checked.
    missingId: {
      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivOption;
      ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.llAddChild;
      LinearLayout llAddChild = ViewBindings.findChildViewById(rootView, id);
      if (llAddChild == null) {
        break missingId;
      }

      id = R.id.tvPassengerAuth;
      ImageView tvPassengerAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerAuth == null) {
        break missingId;
      }

      id = R.id.tvPassengerIDCode;
      TextView tvPassengerIDCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerIDCode == null) {
        break missingId;
      }

      id = R.id.tvPassengerMobile;
      TextView tvPassengerMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerMobile == null) {
        break missingId;
      }

      id = R.id.tvPassengerName;
      TextView tvPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerName == null) {
        break missingId;
      }

      id = R.id.tvPassengerType;
      TextView tvPassengerType = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerType == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new HomeAdapterPassengerItemBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

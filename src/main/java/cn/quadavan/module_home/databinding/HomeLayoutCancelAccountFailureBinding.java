/*
 * Turns the cancel-account-failure layout into an object with typed view fields. Either inflate
 * overload builds the tree from R.layout.home_layout_cancel_account_failure, adds it to a parent
 * only when asked, and passes it to bind. bind casts the root, finds four TextViews by ID, and
 * hands everything to the constructor. Instances keep only final view references.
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

public final class HomeLayoutCancelAccountFailureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Holds the same object as rootLayout: bind fills it by casting the root view rather than by
   * looking up a child.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView invoiceDesc;

  @NonNull
  public final TextView invoiceTitle;

  @NonNull
  public final TextView orderDesc;

  @NonNull
  public final TextView orderTitle;

  public HomeLayoutCancelAccountFailureBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout containerLayout, @NonNull TextView invoiceDesc,
      @NonNull TextView invoiceTitle, @NonNull TextView orderDesc, @NonNull TextView orderTitle) {
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.invoiceDesc = invoiceDesc;
    this.invoiceTitle = invoiceTitle;
    this.orderDesc = orderDesc;
    this.orderTitle = orderTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HomeLayoutCancelAccountFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout's root layout_* attributes have no container to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutCancelAccountFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params; attachToParent true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.home_layout_cancel_account_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutCancelAccountFailureBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root must itself be a LinearLayout, or this cast throws ClassCastException before any
      // child is searched.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.tvInvoiceDesc;
      TextView invoiceDesc = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDesc == null) {
        break missingId;
      }

      id = R.id.tvInvoiceTitle;
      TextView invoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderDesc;
      TextView orderDesc = ViewBindings.findChildViewById(rootView, id);
      if (orderDesc == null) {
        break missingId;
      }

      id = R.id.tvOrderTitle;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      return new HomeLayoutCancelAccountFailureBinding((LinearLayout) rootView, containerLayout,
          invoiceDesc, invoiceTitle, orderDesc, orderTitle);
    }
    // Reached only through a break, with id holding the failing lookup; if tvOrderDesc is absent,
    // the message ends with its full resource name of the form package:id/tvOrderDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

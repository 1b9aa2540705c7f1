/*
 * Inflates R.layout.home_adapter_all_invoice_record and binds it. bind checks that eight child
 * views exist under the root, from llOption through viewDivider, and builds a binding that holds
 * the LinearLayout root and viewDivider. Both inflate overloads pass their inflated view straight
 * to bind, so the same checks apply whether the layout is inflated here or the caller supplies an
 * existing view to bind. A layout missing any of the eight children fails with a
 * NullPointerException naming that child.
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

public final class HomeAdapterAllInvoiceRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The one child view kept on the binding besides the root. It is the last id that bind checks,
   * so it is only set once the seven earlier checks have passed.
   */
  @NonNull
  public final View viewDivider;

  public HomeAdapterAllInvoiceRecordBinding(@NonNull LinearLayout rootView,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterAllInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's own layout_ attributes are not
    // turned into layout params, and the caller must add the view to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterAllInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become layout params that fit it.
    // The attach step is done separately below, so the returned binding always wraps the inflated
    // row itself.
    View root = inflater.inflate(R.layout.home_adapter_all_invoice_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterAllInvoiceRecordBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and the first null breaks to the error path with id still
    // holding that view's id. For example, if llOption and tvInvoicePrice are found but
    // tvInvoiceTime is not, id is R.id.tvInvoiceTime when the block exits.
    missingId: {
      id = R.id.llOption;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.tvInvoicePrice;
      TextView tvInvoicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoicePrice == null) {
        break missingId;
      }

      id = R.id.tvInvoiceTime;
      TextView tvInvoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTime == null) {
        break missingId;
      }

      id = R.id.tvItinerary;
      TextView tvItinerary = ViewBindings.findChildViewById(rootView, id);
      if (tvItinerary == null) {
        break missingId;
      }

      id = R.id.tvProceed;
      TextView tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      id = R.id.tvSendEmail;
      TextView tvSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSendEmail == null) {
        break missingId;
      }

      id = R.id.tvTravelType;
      TextView tvTravelType = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelType == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires the layout's root to be a
      // LinearLayout.
      return new HomeAdapterAllInvoiceRecordBinding((LinearLayout) rootView, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the add-invoice-address form: three FixedEditText inputs, a Toolbar, a TextView tvAddSure,
 * a FixedTextView tvCity and a viewBar view, under a LinearLayout root. bind checks eight ids in
 * sequence, including llPerson, which is required but not exposed as a field, and stops at the
 * first one missing. Either inflate overload builds the view tree and delegates to bind, so a
 * holder from any entry point has all seven view fields set.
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
import cn.quadavan.library_common.widget.FixedEditText;
import cn.quadavan.library_common.widget.FixedTextView;
import cn.quadavan.library_common.widget.Toolbar;

public final class HomeActivityAddInvoiceAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FixedEditText etAddress;

  @NonNull
  public final FixedEditText etMobile;

  @NonNull
  public final FixedEditText etName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddSure;

  @NonNull
  public final FixedTextView tvCity;

  @NonNull
  public final View viewBar;

  /**
   * Takes views that are already resolved. Constructing it directly bypasses bind's checks, so
   * each argument must already be the matching view from the same layout.
   */
  public HomeActivityAddInvoiceAddressBinding(@NonNull LinearLayout rootView,
      @NonNull FixedEditText etAddress, @NonNull FixedEditText etMobile,
      @NonNull FixedEditText etName, @NonNull Toolbar toolbar, @NonNull TextView tvAddSure,
      @NonNull FixedTextView tvCity, @NonNull View viewBar) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etMobile = etMobile;
    this.etName = etName;
    this.toolbar = toolbar;
    this.tvAddSure = tvAddSure;
    this.tvCity = tvCity;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityAddInvoiceAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityAddInvoiceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, and attachment is deferred to the flag,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_activity_add_invoice_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityAddInvoiceAddressBinding bind(@NonNull View rootView) {
    int id;
    // A single id variable tracks the current lookup. Whichever of the eight lookups returns null
    // first breaks out with its id, and the views after it are not searched.
    missingId: {
      id = R.id.etAddress;
      FixedEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etMobile;
      FixedEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etName;
      FixedEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // llPerson must exist under the root or bind throws with its name, even though the holder
      // keeps no reference to it.
      id = R.id.llPerson;
      LinearLayout llPerson = ViewBindings.findChildViewById(rootView, id);
      if (llPerson == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddSure;
      TextView tvAddSure = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSure == null) {
        break missingId;
      }

      id = R.id.tvCity;
      FixedTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and the seven found views are passed in declared field
      // order. The three FixedEditText arguments share a type, so their order is what keeps each
      // one in the right field.
      return new HomeActivityAddInvoiceAddressBinding((LinearLayout) rootView, etAddress, etMobile,
          etName, toolbar, tvAddSure, tvCity, viewBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

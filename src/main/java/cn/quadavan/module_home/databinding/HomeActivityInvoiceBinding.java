/*
 * Inflates home_activity_invoice and exposes its two RecyclerViews, intro text and bar view as
 * typed fields under a ConstraintLayout root. Both inflate overloads reach bind, which resolves
 * the IDs in a fixed order and either constructs the binding or throws with the name of the first
 * missing ID.
 */
package cn.quadavan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.Toolbar;

public final class HomeActivityInvoiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view with ID rvInvoiceService, and travelTypeList and digitalInvoiceIntro likewise
   * come from rvTravelType and tvDigitalInvoiceIntro.
   */
  @NonNull
  public final RecyclerView invoiceServiceList;

  @NonNull
  public final RecyclerView travelTypeList;

  @NonNull
  public final TextView digitalInvoiceIntro;

  @NonNull
  public final View viewBar;

  /**
   * Both lists share the type RecyclerView, so swapping them here would still compile and bind
   * each list to the other's view.
   */
  public HomeActivityInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView invoiceServiceList, @NonNull RecyclerView travelTypeList,
      @NonNull TextView digitalInvoiceIntro, @NonNull View viewBar) {
    this.rootView = rootView;
    this.invoiceServiceList = invoiceServiceList;
    this.travelTypeList = travelTypeList;
    this.digitalInvoiceIntro = digitalInvoiceIntro;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because the root is added to it
   * directly; the inflater itself is never asked to attach.
   */
  @NonNull
  public static HomeActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityInvoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches below rootView, so a required ID placed on the
      // root view itself would not be found.
      id = R.id.rvInvoiceService;
      RecyclerView rvInvoiceService = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoiceService == null) {
        break missingId;
      }

      id = R.id.rvTravelType;
      RecyclerView rvTravelType = ViewBindings.findChildViewById(rootView, id);
      if (rvTravelType == null) {
        break missingId;
      }

      // The toolbar must exist for bind to succeed, although the binding does not keep it.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDigitalInvoiceIntro;
      TextView tvDigitalInvoiceIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitalInvoiceIntro == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      return new HomeActivityInvoiceBinding((ConstraintLayout) rootView, rvInvoiceService,
          rvTravelType, tvDigitalInvoiceIntro, viewBar);
    }
    // getResourceName gives the readable name of whichever ID was last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the contract signing screen, a ConstraintLayout holding a contract RecyclerView, a
 * StatusLayout, a Toolbar, a sign text view and a bar view. inflate creates the view tree and
 * passes it to bind, which finds all five children in order and hands each one to the constructor.
 * As a result, every public field of a binding built this way refers to a view that was present
 * when bind ran.
 */
package cn.quadavan.module_travel.databinding;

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
import cn.quadavan.library_common.widget.StatusLayout;
import cn.quadavan.library_common.widget.Toolbar;

public final class TravelBusActivityContractSignBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set from the view with the ID rvContract; the field name differs from the layout ID.
   */
  @NonNull
  public final RecyclerView contractList;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set from the view with the ID tvSign.
   */
  @NonNull
  public final TextView signButton;

  @NonNull
  public final View viewBar;

  public TravelBusActivityContractSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contractList, @NonNull StatusLayout statusLayout,
      @NonNull Toolbar toolbar, @NonNull TextView signButton, @NonNull View viewBar) {
    this.rootView = rootView;
    this.contractList = contractList;
    this.statusLayout = statusLayout;
    this.toolbar = toolbar;
    this.signButton = signButton;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelBusActivityContractSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelBusActivityContractSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate reaches here with a null parent and false, so the screen root is
    // created without parent layout params and is left detached for the caller to place.
    View root = inflater.inflate(R.layout.travel_bus_activity_contract_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelBusActivityContractSignBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing ID is reported.
    int id;
    // Each failed lookup breaks out with id already assigned, and the checks go in the order
    // rvContract, statusLayout, toolbar, tvSign, viewBar.
    missingId: {
      id = R.id.rvContract;
      RecyclerView rvContract = ViewBindings.findChildViewById(rootView, id);
      if (rvContract == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // The argument order must match the constructor: rvContract becomes contractList and tvSign
      // becomes signButton.
      return new TravelBusActivityContractSignBinding((ConstraintLayout) rootView, rvContract,
          statusLayout, toolbar, tvSign, viewBar);
    }
    // getResourceName gives the full resource name of the failed ID, so the NullPointerException
    // text identifies the view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

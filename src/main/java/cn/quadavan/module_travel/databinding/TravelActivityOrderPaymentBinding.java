/*
 * Wraps the views of the travel_activity_order_payment layout so callers reach them as typed final
 * fields instead of repeated lookups. Either inflate overload builds the view tree from that
 * layout and hands its root to bind. bind looks up seventeen child views by id and passes them,
 * with the root, to the private constructor. bind also works on a tree inflated elsewhere. A
 * binding exists only when every lookup succeeded, so no field is null; a view that cannot be
 * found makes bind throw rather than return a partial object.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.quadavan.customer.R;

/** The views of travel_activity_order_payment that its screen uses. */
public final class TravelActivityOrderPaymentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as LinearLayout because bind casts the given root to that
   * class; getRoot returns this same reference.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTotalPrice;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final LinearLayout llCompanyDiscount;

  @NonNull
  public final TextView tvCompanyDiscount;

  @NonNull
  public final TextView tvInsuranceTips;

  /**
   * bind only locates this RecyclerView; nothing in this binding gives it an adapter or items.
   */
  @NonNull
  public final RecyclerView rvPayment;

  /**
   * Typed as plain View, so only generic View calls such as visibility or click listeners are
   * available on it without a cast; the same holds for viewDigitalWalletEnable.
   */
  @NonNull
  public final View viewWalletLine;

  @NonNull
  public final ConstraintLayout clDigitalWallet;

  @NonNull
  public final TextView tvNotWalletTips;

  @NonNull
  public final LinearLayout llWalletInfo;

  @NonNull
  public final TextView tvWalletNo;

  @NonNull
  public final TextView tvChangeWallet;

  @NonNull
  public final TextView tvAddWallet;

  @NonNull
  public final ImageView ivWalletSelected;

  @NonNull
  public final View viewDigitalWalletEnable;

  @NonNull
  public final TextView tvPay;

  /**
   * Private, so instances come only from bind, which passes only views it actually found; the body
   * just stores each reference.
   */
  private TravelActivityOrderPaymentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull LinearLayout llTotalPrice, @NonNull TextView tvTotalPrice, @NonNull LinearLayout llCompanyDiscount, @NonNull TextView tvCompanyDiscount, @NonNull TextView tvInsuranceTips, @NonNull RecyclerView rvPayment, @NonNull View viewWalletLine, @NonNull ConstraintLayout clDigitalWallet, @NonNull TextView tvNotWalletTips, @NonNull LinearLayout llWalletInfo, @NonNull TextView tvWalletNo, @NonNull TextView tvChangeWallet, @NonNull TextView tvAddWallet, @NonNull ImageView ivWalletSelected, @NonNull View viewDigitalWalletEnable, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llTotalPrice = llTotalPrice;
    this.tvTotalPrice = tvTotalPrice;
    this.llCompanyDiscount = llCompanyDiscount;
    this.tvCompanyDiscount = tvCompanyDiscount;
    this.tvInsuranceTips = tvInsuranceTips;
    this.rvPayment = rvPayment;
    this.viewWalletLine = viewWalletLine;
    this.clDigitalWallet = clDigitalWallet;
    this.tvNotWalletTips = tvNotWalletTips;
    this.llWalletInfo = llWalletInfo;
    this.tvWalletNo = tvWalletNo;
    this.tvChangeWallet = tvChangeWallet;
    this.tvAddWallet = tvAddWallet;
    this.ivWalletSelected = ivWalletSelected;
    this.viewDigitalWalletEnable = viewDigitalWalletEnable;
    this.tvPay = tvPay;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; same as the
   * three-argument overload with null and false.
   */
  @NonNull
  public static TravelActivityOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static TravelActivityOrderPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is always false so the call returns the layout's own root rather than the parent, which is
    // what bind needs; attaching is done below by hand.
    View root = inflater.inflate(R.layout.travel_activity_order_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelActivityOrderPaymentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and identifies the
    // view that was not found.
    int id;
    missingId: {
      // Each step stores the id before the lookup, and this order fixes which id is reported when
      // several are absent: if both tvTotalPrice and tvPay are absent, the error names
      // tvTotalPrice.
      id = R.id.ivClose;
      // findChildViewById searches below rootView and returns null when no view carries the id.
      // The generic result is cast to ImageView at assignment, so a view of another class with
      // this id fails with ClassCastException instead.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.llTotalPrice;
      LinearLayout llTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (llTotalPrice == null) {
        break missingId;
      }
      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }
      id = R.id.llCompanyDiscount;
      LinearLayout llCompanyDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyDiscount == null) {
        break missingId;
      }
      id = R.id.tvCompanyDiscount;
      TextView tvCompanyDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyDiscount == null) {
        break missingId;
      }
      id = R.id.tvInsuranceTips;
      TextView tvInsuranceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceTips == null) {
        break missingId;
      }
      id = R.id.rvPayment;
      RecyclerView rvPayment = ViewBindings.findChildViewById(rootView, id);
      if (rvPayment == null) {
        break missingId;
      }
      id = R.id.viewWalletLine;
      View viewWalletLine = ViewBindings.findChildViewById(rootView, id);
      if (viewWalletLine == null) {
        break missingId;
      }
      id = R.id.clDigitalWallet;
      ConstraintLayout clDigitalWallet = ViewBindings.findChildViewById(rootView, id);
      if (clDigitalWallet == null) {
        break missingId;
      }
      id = R.id.tvNotWalletTips;
      TextView tvNotWalletTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNotWalletTips == null) {
        break missingId;
      }
      id = R.id.llWalletInfo;
      LinearLayout llWalletInfo = ViewBindings.findChildViewById(rootView, id);
      if (llWalletInfo == null) {
        break missingId;
      }
      id = R.id.tvWalletNo;
      TextView tvWalletNo = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletNo == null) {
        break missingId;
      }
      id = R.id.tvChangeWallet;
      TextView tvChangeWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeWallet == null) {
        break missingId;
      }
      id = R.id.tvAddWallet;
      TextView tvAddWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWallet == null) {
        break missingId;
      }
      id = R.id.ivWalletSelected;
      ImageView ivWalletSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletSelected == null) {
        break missingId;
      }
      id = R.id.viewDigitalWalletEnable;
      View viewDigitalWalletEnable = ViewBindings.findChildViewById(rootView, id);
      if (viewDigitalWalletEnable == null) {
        break missingId;
      }
      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }
      // Reached only when all seventeen lookups returned non-null; casting rootView throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new TravelActivityOrderPaymentBinding((LinearLayout) rootView, ivClose, llTotalPrice, tvTotalPrice, llCompanyDiscount, tvCompanyDiscount, tvInsuranceTips, rvPayment, viewWalletLine, clDigitalWallet, tvNotWalletTips, llWalletInfo, tvWalletNo, tvChangeWallet, tvAddWallet, ivWalletSelected, viewDigitalWalletEnable, tvPay);
    }
    // getResourceName turns the numeric id back into its resource name for the message, for
    // example one ending in id/tvPay.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so no binding with a null field can be created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

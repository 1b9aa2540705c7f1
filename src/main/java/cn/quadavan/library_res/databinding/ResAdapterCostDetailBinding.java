/*
 * Binds res_adapter_cost_detail, a LinearLayout root that must contain eight children: llSeatInfo,
 * separated and six TextViews. bind checks them all, then stores only the root and the child found
 * under separated, exposed as separatedView. llSeatInfo and the text views are checked for
 * presence only, so callers fetch them from getRoot(). Both inflate overloads reach bind after
 * inflating.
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

public final class ResAdapterCostDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The child under ID separated, held as a plain View so any View subtype satisfies it.
   */
  @NonNull
  public final View separatedView;

  public ResAdapterCostDetailBinding(@NonNull LinearLayout rootView,
      @NonNull View separatedView) {
    this.rootView = rootView;
    this.separatedView = separatedView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResAdapterCostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResAdapterCostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true with a null parent fails at addView
    // below.
    View root = inflater.inflate(R.layout.res_adapter_cost_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResAdapterCostDetailBinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; the first missing one is reported by its ID.
    int id;
    // When several children are absent the earliest in this order is reported; for example, with
    // tvPrice and tvTitle both gone, the block stops at tvPrice.
    missingId: {
      id = R.id.llSeatInfo;
      LinearLayout llSeatInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSeatInfo == null) {
        break missingId;
      }

      id = R.id.separated;
      View separated = ViewBindings.findChildViewById(rootView, id);
      if (separated == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRefund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tvSeatName;
      TextView tvSeatName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // separated is non-null here because its check ran earlier in the block, which satisfies the
      // @NonNull field.
      return new ResAdapterCostDetailBinding((LinearLayout) rootView, separated);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

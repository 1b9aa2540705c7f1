/*
 * Binds a close icon and two cost-detail RecyclerViews, one old and one new, under a LinearLayout
 * root. The inflate path calls bind, which finds each view by id and throws NullPointerException
 * naming the first missing id. Only when all are found is an instance built.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class TravelDialogChangeAddressCostDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  /**
   * Taken from id rvNewCostDetail, while oldCostDetailList comes from rvOldCostDetail. Since both
   * are RecyclerViews, a swap in bind would compile and show each list in the other's place.
   */
  @NonNull
  public final RecyclerView newCostDetailList;

  @NonNull
  public final RecyclerView oldCostDetailList;

  public TravelDialogChangeAddressCostDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage, @NonNull RecyclerView newCostDetailList,
      @NonNull RecyclerView oldCostDetailList) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.newCostDetailList = newCostDetailList;
    this.oldCostDetailList = oldCostDetailList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelDialogChangeAddressCostDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDialogChangeAddressCostDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the single attach happens at addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.travel_dialog_change_address_cost_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDialogChangeAddressCostDetailBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it naming the missing
    // view.
    missingId: {
      id = R.id.ivClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.rvNewCostDetail;
      RecyclerView newCostDetailList = ViewBindings.findChildViewById(rootView, id);
      if (newCostDetailList == null) {
        break missingId;
      }

      id = R.id.rvOldCostDetail;
      RecyclerView oldCostDetailList = ViewBindings.findChildViewById(rootView, id);
      if (oldCostDetailList == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new TravelDialogChangeAddressCostDetailBinding((LinearLayout) rootView, closeImage,
          newCostDetailList, oldCostDetailList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

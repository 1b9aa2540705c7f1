/*
 * Binds a coupon layout with a close icon, two RecyclerViews, two count texts, an exchange text
 * and a sure text. inflate builds the tree and passes the root to bind. bind resolves the seven
 * children in a fixed order and throws a NullPointerException naming the first missing id, so a
 * binding from bind holds a non-null reference for each.
 */
package cn.quadavan.library_res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class ResDialogTravelCouponBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  /**
   * This list and notAvailableCouponList are separate RecyclerViews. The binding sets no adapter
   * or layout manager on either, so each must be configured by the caller.
   */
  @NonNull
  public final RecyclerView availableCouponList;

  @NonNull
  public final RecyclerView notAvailableCouponList;

  @NonNull
  public final TextView availableCouponNumText;

  @NonNull
  public final TextView exchangeCouponText;

  @NonNull
  public final TextView notAvailableCouponNumText;

  @NonNull
  public final TextView sureText;

  /**
   * The arguments are positional, and two RecyclerViews and four TextViews share types. Swapping
   * any pair still compiles but wires the wrong view, so keep the order that bind passes them in.
   */
  public ResDialogTravelCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage, @NonNull RecyclerView availableCouponList,
      @NonNull RecyclerView notAvailableCouponList, @NonNull TextView availableCouponNumText,
      @NonNull TextView exchangeCouponText, @NonNull TextView notAvailableCouponNumText,
      @NonNull TextView sureText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.availableCouponList = availableCouponList;
    this.notAvailableCouponList = notAvailableCouponList;
    this.availableCouponNumText = availableCouponNumText;
    this.exchangeCouponText = exchangeCouponText;
    this.notAvailableCouponNumText = notAvailableCouponNumText;
    this.sureText = sureText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResDialogTravelCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResDialogTravelCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. The explicit addView below attaches the root when asked, and it
    // requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.res_dialog_travel_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResDialogTravelCouponBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in the order written, and each sets id before searching. For example, if
    // rvNotAvailableCoupon and tvSure are both absent, the break happens at rvNotAvailableCoupon
    // and only that id is reported.
    missingId: {
      id = R.id.ivClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.rvAvailableCoupon;
      RecyclerView availableCouponList = ViewBindings.findChildViewById(rootView, id);
      if (availableCouponList == null) {
        break missingId;
      }

      id = R.id.rvNotAvailableCoupon;
      RecyclerView notAvailableCouponList = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableCouponList == null) {
        break missingId;
      }

      id = R.id.tvAvailableCouponNum;
      TextView availableCouponNumText = ViewBindings.findChildViewById(rootView, id);
      if (availableCouponNumText == null) {
        break missingId;
      }

      id = R.id.tvExchangeCoupon;
      TextView exchangeCouponText = ViewBindings.findChildViewById(rootView, id);
      if (exchangeCouponText == null) {
        break missingId;
      }

      id = R.id.tvNotAvailableCouponNum;
      TextView notAvailableCouponNumText = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableCouponNumText == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      // All seven children were found. The root cast fails unless the layout's top element is a
      // LinearLayout.
      return new ResDialogTravelCouponBinding((LinearLayout) rootView, closeImage,
          availableCouponList, notAvailableCouponList, availableCouponNumText, exchangeCouponText,
          notAvailableCouponNumText, sureText);
    }
    // getResourceName yields the package:type/entry form of the id left by the break, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

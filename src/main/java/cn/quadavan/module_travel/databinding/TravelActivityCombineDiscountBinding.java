/*
 * Binds the combined-discount layout: a close image, a confirm text, company, coupon and platform
 * discount sections with their selection images and labels, and a divider line. The inflate
 * overloads inflate the layout and hand its root to bind. bind checks 17 IDs in a fixed order and
 * passes every view it finds to the constructor. The first absent ID ends the search and is
 * reported by resource name in a NullPointerException.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class TravelActivityCombineDiscountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView companySelectedImage;

  @NonNull
  public final ImageView couponSelectedImage;

  @NonNull
  public final LinearLayout companyDiscountLayout;

  @NonNull
  public final TextView companyDiscountCountText;

  @NonNull
  public final View companyDiscountLineView;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final LinearLayout couponSelectedLayout;

  @NonNull
  public final TextView couponInfoText;

  @NonNull
  public final TextView exchangeCouponText;

  @NonNull
  public final ImageView platformBestDiscountLabelImage;

  /**
   * Unlike the other section containers this one is a ConstraintLayout. bind fetches it as that
   * type, so a layout whose view with this ID is of another class fails with ClassCastException
   * during bind.
   */
  @NonNull
  public final ConstraintLayout platformDiscountLayout;

  @NonNull
  public final ImageView platformDiscountSelectedImage;

  @NonNull
  public final LinearLayout platformDiscountSelectedLayout;

  @NonNull
  public final TextView platformDiscountPriceText;

  @NonNull
  public final ImageView platformDiscountTypeImage;

  @NonNull
  public final TextView sureText;

  /**
   * Parameters are grouped by type (six ImageViews, then four layouts, six TextViews and one
   * View), an order unlike the field declarations. Within a group, swapping two arguments compiles
   * but assigns views to the wrong fields.
   */
  public TravelActivityCombineDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage, @NonNull ImageView companySelectedImage,
      @NonNull ImageView couponSelectedImage,
      @NonNull ImageView platformBestDiscountLabelImage,
      @NonNull ImageView platformDiscountSelectedImage, @NonNull ImageView platformDiscountTypeImage,
      @NonNull LinearLayout companyDiscountLayout, @NonNull LinearLayout couponSelectedLayout,
      @NonNull ConstraintLayout platformDiscountLayout,
      @NonNull LinearLayout platformDiscountSelectedLayout,
      @NonNull TextView companyDiscountCountText, @NonNull TextView companyNameText,
      @NonNull TextView couponInfoText, @NonNull TextView exchangeCouponText,
      @NonNull TextView platformDiscountPriceText, @NonNull TextView sureText,
      @NonNull View companyDiscountLineView) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.companySelectedImage = companySelectedImage;
    this.couponSelectedImage = couponSelectedImage;
    this.companyDiscountLayout = companyDiscountLayout;
    this.companyDiscountCountText = companyDiscountCountText;
    this.companyDiscountLineView = companyDiscountLineView;
    this.companyNameText = companyNameText;
    this.couponSelectedLayout = couponSelectedLayout;
    this.couponInfoText = couponInfoText;
    this.exchangeCouponText = exchangeCouponText;
    this.platformBestDiscountLabelImage = platformBestDiscountLabelImage;
    this.platformDiscountLayout = platformDiscountLayout;
    this.platformDiscountSelectedImage = platformDiscountSelectedImage;
    this.platformDiscountSelectedLayout = platformDiscountSelectedLayout;
    this.platformDiscountPriceText = platformDiscountPriceText;
    this.platformDiscountTypeImage = platformDiscountTypeImage;
    this.sureText = sureText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelActivityCombineDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelActivityCombineDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given but attachToRoot false, LayoutInflater still derives the root's layout
    // params from parent; attaching is left to the check below.
    View root = inflater.inflate(R.layout.travel_activity_combine_discount, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelActivityCombineDiscountBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID to report it.
    int id;
    // id is set before every lookup, so the failing ID is the one left in it. Example: if tvSure
    // is missing, the 15 earlier lookups pass, id holds R.id.tvSure, and the message names it.
    missingId: {
      id = R.id.ivClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.ivCompanySelected;
      ImageView companySelectedImage = ViewBindings.findChildViewById(rootView, id);
      if (companySelectedImage == null) {
        break missingId;
      }

      id = R.id.ivCouponSelected;
      ImageView couponSelectedImage = ViewBindings.findChildViewById(rootView, id);
      if (couponSelectedImage == null) {
        break missingId;
      }

      id = R.id.ivPlatformBestDiscountLabel;
      ImageView platformBestDiscountLabelImage = ViewBindings.findChildViewById(rootView, id);
      if (platformBestDiscountLabelImage == null) {
        break missingId;
      }

      id = R.id.ivPlatformDiscountSelected;
      ImageView platformDiscountSelectedImage = ViewBindings.findChildViewById(rootView, id);
      if (platformDiscountSelectedImage == null) {
        break missingId;
      }

      id = R.id.ivPlatformDiscountType;
      ImageView platformDiscountTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (platformDiscountTypeImage == null) {
        break missingId;
      }

      id = R.id.llCompanyDiscount;
      LinearLayout companyDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyDiscountLayout == null) {
        break missingId;
      }

      id = R.id.llCouponSelected;
      LinearLayout couponSelectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponSelectedLayout == null) {
        break missingId;
      }

      // The declared ConstraintLayout type, not the ll prefix of the ID, decides what this lookup
      // is cast to.
      id = R.id.llPlatformDiscount;
      ConstraintLayout platformDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (platformDiscountLayout == null) {
        break missingId;
      }

      id = R.id.llPlatformDiscountSelected;
      LinearLayout platformDiscountSelectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (platformDiscountSelectedLayout == null) {
        break missingId;
      }

      // The root is cast here, between the ten image and layout lookups and the text lookups. If
      // one of the first ten views is missing, the NullPointerException comes first. If those ten
      // are present but the root is not a LinearLayout, ClassCastException is thrown here, even if
      // a later ID is absent.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tvCompanyDiscountCount;
      TextView companyDiscountCountText = ViewBindings.findChildViewById(rootView, id);
      if (companyDiscountCountText == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView companyNameText = ViewBindings.findChildViewById(rootView, id);
      if (companyNameText == null) {
        break missingId;
      }

      id = R.id.tvCouponInfo;
      TextView couponInfoText = ViewBindings.findChildViewById(rootView, id);
      if (couponInfoText == null) {
        break missingId;
      }

      id = R.id.tvExchangeCoupon;
      TextView exchangeCouponText = ViewBindings.findChildViewById(rootView, id);
      if (exchangeCouponText == null) {
        break missingId;
      }

      id = R.id.tvPlatformDiscountPrice;
      TextView platformDiscountPriceText = ViewBindings.findChildViewById(rootView, id);
      if (platformDiscountPriceText == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      id = R.id.viewCompanyDiscountLine;
      View companyDiscountLineView = ViewBindings.findChildViewById(rootView, id);
      if (companyDiscountLineView == null) {
        break missingId;
      }

      // rootLayout, cast earlier, becomes the root field; the remaining arguments follow the
      // constructor's type-grouped order.
      return new TravelActivityCombineDiscountBinding(rootLayout, closeImage,
          companySelectedImage, couponSelectedImage, platformBestDiscountLabelImage,
          platformDiscountSelectedImage, platformDiscountTypeImage, companyDiscountLayout,
          couponSelectedLayout, platformDiscountLayout, platformDiscountSelectedLayout,
          companyDiscountCountText, companyNameText, couponInfoText, exchangeCouponText,
          platformDiscountPriceText, sureText, companyDiscountLineView);
    }
    // getResourceName maps the failing int ID to its resource name for the message; an ID unknown
    // to these Resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

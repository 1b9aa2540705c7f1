/*
 * Gives typed references to the views of the travel_activity_combine_seat layout. Callers get an
 * instance either from inflate, which inflates the layout and then delegates to bind, or from bind
 * on an existing root. bind looks up a fixed sequence of ids, builds a nested binding for the
 * included area view, and constructs the instance only once all of them are found. Otherwise it
 * throws a NullPointerException naming the first missing id. Fields are final and filled once by
 * the constructor, and getRoot returns the ConstraintLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.StatusLayout;
import cn.quadavan.library_common.widget.Toolbar;

public final class TravelActivityCombineSeatBinding implements ViewBinding {
  /**
   * The root that getRoot returns; it is filled by casting the view handed to bind, so that view
   * has to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSeatSelected;

  /**
   * A nested binding for the included area layout, giving typed access to that layout's own
   * children instead of one opaque view.
   */
  @NonNull
  public final TravelLayoutScheduleAreaBinding ilAreaView;

  @NonNull
  public final ImageView ivBestDiscountLabel;

  @NonNull
  public final ImageView ivDiscountType;

  @NonNull
  public final LinearLayout llMarquee;

  @NonNull
  public final ConstraintLayout llPlatformDiscount;

  @NonNull
  public final RecyclerView rvSeat;

  @NonNull
  public final RecyclerView rvSelectedSeat;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvDepartureDate;

  @NonNull
  public final TextView tvDepartureTime;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvNotSeatTips;

  @NonNull
  public final TextView tvRemarkTips;

  @NonNull
  public final TextView tvSeatCancel;

  @NonNull
  public final TextView tvSeatSure;

  @NonNull
  public final TextView tvSelectedSeatNum;

  @NonNull
  public final TextView tvSetChildSeat;

  @NonNull
  public final View viewBar;

  /**
   * Stores arguments as given with no checks; the guarantee that each reference is a real view
   * from one hierarchy comes from bind, not from this constructor.
   */
  public TravelActivityCombineSeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSeatSelected,
      @NonNull TravelLayoutScheduleAreaBinding ilAreaView, @NonNull ImageView ivBestDiscountLabel,
      @NonNull ImageView ivDiscountType, @NonNull LinearLayout llMarquee,
      @NonNull ConstraintLayout llPlatformDiscount, @NonNull RecyclerView rvSeat,
      @NonNull RecyclerView rvSelectedSeat, @NonNull StatusLayout statusLayout,
      @NonNull TextView tvDepartureDate, @NonNull TextView tvDepartureTime,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvNotSeatTips,
      @NonNull TextView tvRemarkTips, @NonNull TextView tvSeatCancel,
      @NonNull TextView tvSeatSure, @NonNull TextView tvSelectedSeatNum,
      @NonNull TextView tvSetChildSeat, @NonNull View viewBar) {
    this.rootView = rootView;
    this.clSeatSelected = clSeatSelected;
    this.ilAreaView = ilAreaView;
    this.ivBestDiscountLabel = ivBestDiscountLabel;
    this.ivDiscountType = ivDiscountType;
    this.llMarquee = llMarquee;
    this.llPlatformDiscount = llPlatformDiscount;
    this.rvSeat = rvSeat;
    this.rvSelectedSeat = rvSelectedSeat;
    this.statusLayout = statusLayout;
    this.tvDepartureDate = tvDepartureDate;
    this.tvDepartureTime = tvDepartureTime;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvNotSeatTips = tvNotSeatTips;
    this.tvRemarkTips = tvRemarkTips;
    this.tvSeatCancel = tvSeatCancel;
    this.tvSeatSure = tvSeatSure;
    this.tvSelectedSeatNum = tvSelectedSeatNum;
    this.tvSetChildSeat = tvSetChildSeat;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelActivityCombineSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching, so the returned
    // root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelActivityCombineSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params for the XML root; the inflater never attaches,
    // and that is done explicitly below when requested.
    View root = inflater.inflate(R.layout.travel_activity_combine_seat, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which needs a non-null parent, since it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelActivityCombineSeatBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported below.
    int id;
    // Every failed lookup breaks out of this block to the shared error path, and id keeps the
    // value of the failing lookup.
    missingId: {
      // The lookup order fixes which id is reported: if several views are absent, only the first
      // in this sequence shows up in the exception.
      id = R.id.clSeatSelected;
      ConstraintLayout clSeatSelected = ViewBindings.findChildViewById(rootView, id);
      if (clSeatSelected == null) {
        break missingId;
      }

      id = R.id.ilAreaView;
      // The include is first checked as a plain View; its children are resolved by the nested bind
      // on the next line.
      View ilAreaView = ViewBindings.findChildViewById(rootView, id);
      if (ilAreaView == null) {
        break missingId;
      }
      // This nested bind performs its own required-view checks, so a missing child of the included
      // layout throws from there.
      TravelLayoutScheduleAreaBinding binding_ilAreaView = TravelLayoutScheduleAreaBinding.bind(ilAreaView);

      id = R.id.ivBestDiscountLabel;
      ImageView ivBestDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivBestDiscountLabel == null) {
        break missingId;
      }

      id = R.id.ivDiscountType;
      ImageView ivDiscountType = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountType == null) {
        break missingId;
      }

      // llDepartureTime is required for bind to succeed, although no field keeps it; llSeatTips,
      // llSureView, toolbar, tvSeatPriceTips and tvSeatSelectedTitle are handled the same way.
      id = R.id.llDepartureTime;
      LinearLayout llDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (llDepartureTime == null) {
        break missingId;
      }

      id = R.id.llMarquee;
      LinearLayout llMarquee = ViewBindings.findChildViewById(rootView, id);
      if (llMarquee == null) {
        break missingId;
      }

      id = R.id.llPlatformDiscount;
      ConstraintLayout llPlatformDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llPlatformDiscount == null) {
        break missingId;
      }

      id = R.id.llSeatTips;
      LinearLayout llSeatTips = ViewBindings.findChildViewById(rootView, id);
      if (llSeatTips == null) {
        break missingId;
      }

      id = R.id.llSureView;
      LinearLayout llSureView = ViewBindings.findChildViewById(rootView, id);
      if (llSureView == null) {
        break missingId;
      }

      id = R.id.rvSeat;
      RecyclerView rvSeat = ViewBindings.findChildViewById(rootView, id);
      if (rvSeat == null) {
        break missingId;
      }

      id = R.id.rvSelectedSeat;
      RecyclerView rvSelectedSeat = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedSeat == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // Checked for presence only: bind fails without this id, even though the binding does not
      // store the Toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDepartureDate;
      TextView tvDepartureDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureDate == null) {
        break missingId;
      }

      id = R.id.tvDepartureTime;
      TextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvNotSeatTips;
      TextView tvNotSeatTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSeatTips == null) {
        break missingId;
      }

      id = R.id.tvRemarkTips;
      TextView tvRemarkTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTips == null) {
        break missingId;
      }

      id = R.id.tvSeatCancel;
      TextView tvSeatCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatCancel == null) {
        break missingId;
      }

      id = R.id.tvSeatPriceTips;
      TextView tvSeatPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatPriceTips == null) {
        break missingId;
      }

      id = R.id.tvSeatSelectedTitle;
      TextView tvSeatSelectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatSelectedTitle == null) {
        break missingId;
      }

      id = R.id.tvSeatSure;
      TextView tvSeatSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatSure == null) {
        break missingId;
      }

      id = R.id.tvSelectedSeatNum;
      TextView tvSelectedSeatNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSeatNum == null) {
        break missingId;
      }

      id = R.id.tvSetChildSeat;
      TextView tvSetChildSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSetChildSeat == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the given
      // root is not a ConstraintLayout.
      return new TravelActivityCombineSeatBinding((ConstraintLayout) rootView, clSeatSelected,
          binding_ilAreaView, ivBestDiscountLabel, ivDiscountType, llMarquee, llPlatformDiscount,
          rvSeat, rvSelectedSeat, statusLayout, tvDepartureDate, tvDepartureTime, tvDiscountPrice,
          tvNotSeatTips, tvRemarkTips, tvSeatCancel, tvSeatSure, tvSelectedSeatNum, tvSetChildSeat,
          viewBar);
    }
    // Turns the numeric id into its resource name for the message. For example, if clSeatSelected
    // and ilAreaView are found but ivBestDiscountLabel is not, id holds R.id.ivBestDiscountLabel
    // and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported by throwing, so bind never returns a binding that has a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
